// Stand-in for WindowInsetsControllerCompat on API 30 and up: the platform WindowInsetsController.
package Q;

import android.view.Window;
import android.view.WindowInsetsController;

public class F0_2 extends U0.A_2 {
    public final WindowInsetsController controller;
    public Window c;

    public F0_2(WindowInsetsController controller, d1.l_2 keyboard) {
        this.controller = controller;
    }

    @Override
    public void m(boolean light) {
        int flag = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
        controller.setSystemBarsAppearance(light ? flag : 0, flag);
    }
}
