// Stand-in for WindowInsetsControllerCompat on API 26 to 29: as on API 23 for the status bar.
package Q;

import android.view.Window;

public class E0_2 extends D0_2 {
    public E0_2(Window window, d1.l_2 keyboard) {
        super(window, keyboard);
    }
}
