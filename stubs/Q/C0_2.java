// Stand-in for WindowInsetsControllerCompat before API 23: status bar icons cannot be made dark.
package Q;

import android.view.Window;

public class C0_2 extends U0.A_2 {
    public final Window window;

    public C0_2(Window window, d1.l_2 keyboard) {
        this.window = window;
    }

    @Override
    public void m(boolean light) {
    }
}
