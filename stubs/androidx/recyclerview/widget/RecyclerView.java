// Stand-in for androidx RecyclerView: a vertical layout of every row, holders reused per view type.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;

/**
 * Creates and binds a row for every item at once, while androidx binds only the rows near the
 * visible area.
 */
public class RecyclerView extends LinearLayout {
    public static final int NO_POSITION = -1;

    public final Recycler mRecycler = new Recycler();
    public final ArrayList<OnScrollListener> mScrollListeners = new ArrayList<>();
    private final ArrayList<ViewHolder> rows = new ArrayList<>();
    private Adapter adapter;
    private LayoutManager layoutManager;
    private RecycledViewPool pool = new RecycledViewPool();
    private boolean computing;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            recycleRows();
            this.adapter.mObservable.unregisterObserver(this);
            this.adapter.onDetachedFromRecyclerView(this);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.mObservable.registerObserver(this);
            adapter.onAttachedToRecyclerView(this);
        }
        rebuild();
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        // A null manager throws here, while androidx accepts null.
        layoutManager.mRecyclerView = this;
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void setRecycledViewPool(RecycledViewPool pool) {
        this.pool = pool;
    }

    public RecycledViewPool getRecycledViewPool() {
        return pool;
    }

    /** Every row is laid out, so these three change nothing. */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void setItemViewCacheSize(int size) {
    }

    public void setItemAnimator(ItemAnimator animator) {
    }

    public final int getAdapterPositionInRecyclerView(ViewHolder holder) {
        return holder.mOwnerRecyclerView == this ? holder.position : NO_POSITION;
    }

    public ViewHolder getChildViewHolder(View child) {
        for (ViewHolder holder : rows) if (holder.itemView == child) return holder;
        return null;
    }

    public final void addOnScrollListener(OnScrollListener listener) {
        mScrollListeners.add(listener);
    }

    /**
     * Does nothing here, while androidx halts any running scroll.
     */
    public final void stopScroll() {
    }

    public final boolean isComputingLayout() {
        return computing;
    }

    public void scrollToPosition(int position) {
        if (position < 0 || position >= rows.size()) return;
        View row = rows.get(position).itemView;
        int y = getScrollY();
        if (row.getBottom() > y + getHeight()) y = row.getBottom() - getHeight();
        else if (row.getTop() < y) y = row.getTop();
        int dy = y - getScrollY();
        scrollTo(0, y);
        for (OnScrollListener listener : new ArrayList<>(mScrollListeners)) listener.onScrolled(this, 0, dy);
    }

    /** Recycles every row, then binds one row per item. */
    void rebuild() {
        computing = true;
        recycleRows();
        int count = adapter == null ? 0 : adapter.getItemCount();
        for (int position = 0; position < count; position++) {
            int type = adapter.getItemViewType(position);
            ViewHolder holder = pool.get(type);
            if (holder == null) {
                holder = adapter.onCreateViewHolder(this, type);
                holder.type = type;
            }
            holder.mOwnerRecyclerView = this;
            holder.position = position;
            rows.add(holder);
            addView(holder.itemView);
            adapter.bind(holder, position);
        }
        computing = false;
    }

    private void recycleRows() {
        for (ViewHolder holder : rows) {
            // Runs for every row, but the attach callback is never called, while androidx calls
            // onViewAttachedToWindow and onViewDetachedFromWindow in pairs.
            adapter.onViewDetachedFromWindow(holder);
            if (holder.recyclable) {
                adapter.onViewRecycled(holder);
                pool.put(holder);
            }
            holder.mOwnerRecyclerView = null;
            holder.position = NO_POSITION;
        }
        rows.clear();
        removeAllViews();
    }

    public abstract static class ViewHolder {
        public final View itemView;
        public RecyclerView mOwnerRecyclerView;
        public int position = NO_POSITION;
        public int type;
        public boolean recyclable = true;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getBindingAdapterPosition() {
            return mOwnerRecyclerView == null ? NO_POSITION : position;
        }

        public final void setIsRecyclable(boolean recyclable) {
            this.recyclable = recyclable;
        }
    }

    public abstract static class LayoutManager {
        public RecyclerView mRecyclerView;

        public final void removeAllViews() {
            if (mRecyclerView != null) mRecyclerView.removeAllViews();
        }
    }

    public static final class RecycledViewPool {
        private final SparseArray<ScrapData> scrap = new SparseArray<>();

        public static final class ScrapData {
            public final ArrayList mScrapHeap = new ArrayList();
            public int mMaxScrap = 5;
        }

        public final ScrapData getScrapDataForType(int viewType) {
            ScrapData data = scrap.get(viewType);
            if (data == null) scrap.put(viewType, data = new ScrapData());
            return data;
        }

        public final void clear() {
            for (int i = 0; i < scrap.size(); i++) scrap.valueAt(i).mScrapHeap.clear();
        }

        final void put(ViewHolder holder) {
            ScrapData data = getScrapDataForType(holder.type);
            if (data.mScrapHeap.size() < data.mMaxScrap) data.mScrapHeap.add(holder);
        }

        final ViewHolder get(int viewType) {
            ScrapData data = getScrapDataForType(viewType);
            return data.mScrapHeap.isEmpty() ? null : (ViewHolder) data.mScrapHeap.remove(data.mScrapHeap.size() - 1);
        }
    }

    public final class Recycler {
        /** No cache beside the pool. */
        public void updateViewCacheSize() {
        }
    }

    public abstract static class ItemAnimator {
    }

    public abstract static class OnScrollListener {
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        public final AdapterDataObservable mObservable = new AdapterDataObservable();
        public boolean mHasStableIds;

        public abstract int getItemCount();

        public long getItemId(int position) {
            return NO_POSITION;
        }

        public int getItemViewType(int position) {
            return 0;
        }

        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        }

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        }

        public void onViewDetachedFromWindow(ViewHolder holder) {
        }

        public void onViewRecycled(ViewHolder holder) {
        }

        /**
         * Rows are bound through bind, not through androidx's onBindViewHolder(VH, int).
         */
        protected abstract void bind(ViewHolder holder, int position);

        public final void notifyDataSetChanged() {
            // Rows are rebuilt and bound before this returns, while androidx only requests a
            // layout pass.
            for (RecyclerView recyclerView : new ArrayList<>(mObservable.views())) recyclerView.rebuild();
        }
    }

    public static final class AdapterDataObservable extends android.database.Observable<RecyclerView> {
        public boolean hasObservers() {
            return !mObservers.isEmpty();
        }

        ArrayList<RecyclerView> views() {
            return mObservers;
        }
    }
}
