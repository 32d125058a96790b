// Stand-in for RecyclerView.LayoutManager.
package C0;

import androidx.recyclerview.widget.RecyclerView;

public abstract class X_2 {
    public RecyclerView b;

    /** Removes every row view from the owning RecyclerView. */
    public final void g0() {
        if (b != null) b.removeAllViews();
    }
}
