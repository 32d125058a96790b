// Stand-in for androidx ViewBindings.
package U6;

import android.view.View;
import android.view.ViewGroup;

public final class b_2 {
    /** The first descendant of root with the id, else null. */
    public static View f(View root, int id) {
        if (!(root instanceof ViewGroup)) return null;
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) return found;
        }
        return null;
    }
}
