// Stand-in for AppCompat's ActionBar: the framework ActionBar.
package n3;

import android.app.ActionBar;

public final class a_2 {
    private final ActionBar actionBar;

    public a_2(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void G(CharSequence title) {
        actionBar.setTitle(title);
    }

    public void A(boolean showHomeAsUp) {
        actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }
}
