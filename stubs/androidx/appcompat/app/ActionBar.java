// Stand-in for AppCompat's ActionBar: the framework ActionBar.
package androidx.appcompat.app;

/**
 * Unlike AppCompat's abstract ActionBar, this one is final.
 */
public final class ActionBar {
    private final android.app.ActionBar actionBar;

    ActionBar(android.app.ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void setTitle(CharSequence title) {
        actionBar.setTitle(title);
    }

    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }
}
