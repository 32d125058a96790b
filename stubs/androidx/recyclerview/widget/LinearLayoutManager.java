// Stand-in for androidx LinearLayoutManager: the vertical layout of RecyclerView, stacked from the top or the end.
package androidx.recyclerview.widget;

import C0.X_2;

import android.content.Context;
import android.view.Gravity;

public class LinearLayoutManager extends X_2 {
    /** Item prefetch, and how many items it takes ahead. */
    public boolean i = true;
    public int j = 2;

    public LinearLayoutManager(Context context) {
    }

    /** Stack from end: the rows sit at the bottom of the list. */
    public final void a1(boolean stackFromEnd) {
        if (b != null) b.setGravity(stackFromEnd ? Gravity.BOTTOM : Gravity.TOP);
    }
}
