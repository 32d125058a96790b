// Stand-in for androidx SoftwareKeyboardControllerCompat: the insets controllers take it; nothing here calls it.
package d1;

import android.view.View;

public final class l_2 {
    public l_2(View view) {
    }
}
