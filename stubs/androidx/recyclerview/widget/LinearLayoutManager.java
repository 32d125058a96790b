// Stand-in for androidx LinearLayoutManager: rows from the top, or stacked from the end.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.Gravity;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public boolean mItemPrefetchEnabled = true;
    public int mPrefetchMaxCountObserved = 2;

    public LinearLayoutManager(Context context) {
    }

    public final void setStackFromEnd(boolean stackFromEnd) {
        // Before setLayoutManager attaches it, this does nothing, while androidx keeps the flag
        // and applies it at layout.
        if (mRecyclerView != null) mRecyclerView.setGravity(stackFromEnd ? Gravity.BOTTOM : Gravity.TOP);
    }
}
