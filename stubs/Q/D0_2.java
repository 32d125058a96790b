// Stand-in for WindowInsetsControllerCompat on API 23 to 25: light status bars through the decor view's flag.
package Q;

import android.view.View;
import android.view.Window;

public class D0_2 extends C0_2 {
    public D0_2(Window window, d1.l_2 keyboard) {
        super(window, keyboard);
    }

    @Override
    public void m(boolean light) {
        window.getDecorView().setSystemUiVisibility(light ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : 0);
    }
}
