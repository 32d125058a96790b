// Stand-in for AppCompatActivity: the framework Activity, with a Toolbar as its action bar.
package g;

import android.app.ActionBar;
import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

public class l_2 extends Activity {
    public n3.a_2 B() {
        ActionBar actionBar = getActionBar();
        return actionBar == null ? null : new n3.a_2(actionBar);
    }

    public void E(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /** Up pressed: goes to the parent activity, as the framework does. */
    public boolean D() {
        return onNavigateUp();
    }
}
