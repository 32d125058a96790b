// Stand-in for androidx SoftwareKeyboardControllerCompat; nothing here calls it.
package androidx.core.view;

import android.view.View;

public final class SoftwareKeyboardControllerCompat {
    /**
     * The view is not kept, unlike androidx.
     */
    public SoftwareKeyboardControllerCompat(View view) {
    }
}
