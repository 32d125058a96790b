// Stand-in for androidx WindowInsetsControllerCompat and its API-level forms.
package androidx.core.view;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public final class WindowInsetsControllerCompat {
    public abstract static class Impl {
        public abstract void setAppearanceLightStatusBars(boolean light);
    }

    /** Before API 23 the status bar icons cannot be made dark. */
    public static class Impl20 extends Impl {
        public final Window window;

        public Impl20(Window window, SoftwareKeyboardControllerCompat keyboard) {
            this.window = window;
        }

        @Override
        public void setAppearanceLightStatusBars(boolean light) {
        }
    }

    public static class Impl23 extends Impl20 {
        public Impl23(Window window, SoftwareKeyboardControllerCompat keyboard) {
            super(window, keyboard);
        }

        @Override
        public void setAppearanceLightStatusBars(boolean light) {
            // Replaces every system UI flag with only this one or with none, while androidx sets
            // or clears just the light status bar bit and keeps the rest.
            window.getDecorView().setSystemUiVisibility(light ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : 0);
        }
    }

    public static class Impl26 extends Impl23 {
        public Impl26(Window window, SoftwareKeyboardControllerCompat keyboard) {
            super(window, keyboard);
        }
    }

    public static class Impl30 extends Impl {
        public final WindowInsetsController controller;
        public Window mWindow;

        public Impl30(WindowInsetsController controller, SoftwareKeyboardControllerCompat keyboard) {
            this.controller = controller;
        }

        @Override
        public void setAppearanceLightStatusBars(boolean light) {
            int flag = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
            controller.setSystemBarsAppearance(light ? flag : 0, flag);
        }
    }
}
