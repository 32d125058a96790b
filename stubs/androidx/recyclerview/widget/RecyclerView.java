// Stand-in for androidx RecyclerView: a plain vertical layout of every row of its adapter, holders reused per view type through its pool.
package androidx.recyclerview.widget;

import C0.X_2;
import C0.c0;
import C0.p0_2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class RecyclerView extends LinearLayout {
    public static final int NO_POSITION = -1;

    public final Recycler c = new Recycler();
    public final ArrayList<OnScrollListener> q0 = new ArrayList<>();
    private final ArrayList<p0_2> rows = new ArrayList<>();
    private Adapter adapter;
    private X_2 layoutManager;
    private c0 pool = new c0();
    private boolean computing;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            recycleRows();
            this.adapter.a.unregisterObserver(this);
            this.adapter.m(this);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.a.registerObserver(this);
            adapter.h(this);
        }
        rebuild();
    }

    public void setLayoutManager(X_2 layoutManager) {
        this.layoutManager = layoutManager;
        layoutManager.b = this;
    }

    public X_2 getLayoutManager() {
        return layoutManager;
    }

    public void setRecycledViewPool(c0 pool) {
        this.pool = pool;
    }

    public c0 getRecycledViewPool() {
        return pool;
    }

    /** Every row is laid out here, so neither a fixed size, a view cache nor an animator changes anything. */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void setItemViewCacheSize(int size) {
    }

    public void setItemAnimator(ItemAnimator animator) {
    }

    /** The layout position of a row held by this RecyclerView. */
    public final int I(p0_2 holder) {
        return holder.r == this ? holder.position : NO_POSITION;
    }

    public p0_2 getChildViewHolder(View child) {
        for (p0_2 holder : rows) if (holder.a == child) return holder;
        return null;
    }

    public final void j(OnScrollListener listener) {
        q0.add(listener);
    }

    /** Nothing scrolls on its own here, so there is no scroll to stop. */
    public final void m0() {
    }

    public final boolean O() {
        return computing;
    }

    public void scrollToPosition(int position) {
        if (position < 0 || position >= rows.size()) return;
        View row = rows.get(position).a;
        int y = getScrollY();
        if (row.getBottom() > y + getHeight()) y = row.getBottom() - getHeight();
        else if (row.getTop() < y) y = row.getTop();
        int dy = y - getScrollY();
        scrollTo(0, y);
        for (OnScrollListener listener : new ArrayList<>(q0)) listener.onScrolled(this, 0, dy);
    }

    /** Recycles every row through the pool, then creates or reuses and binds one row per adapter item. */
    void rebuild() {
        computing = true;
        recycleRows();
        int count = adapter == null ? 0 : adapter.a();
        for (int position = 0; position < count; position++) {
            int type = adapter.f(position);
            p0_2 holder = pool.get(type);
            if (holder == null) {
                holder = adapter.l(this, type);
                holder.type = type;
            }
            holder.r = this;
            holder.position = position;
            rows.add(holder);
            addView(holder.a);
            adapter.bind(holder, position);
        }
        computing = false;
    }

    private void recycleRows() {
        for (p0_2 holder : rows) {
            adapter.n(holder);
            if (holder.recyclable) {
                adapter.o(holder);
                pool.put(holder);
            }
            holder.r = null;
            holder.position = NO_POSITION;
        }
        rows.clear();
        removeAllViews();
    }

    public final class Recycler {
        /** Rows are never cached beside the pool here, so there is no cache size to update. */
        public void m() {
        }
    }

    public abstract static class ItemAnimator {
    }

    public abstract static class OnScrollListener {
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    public abstract static class Adapter<VH extends p0_2> {
        public final Observers a = new Observers();
        public boolean b;

        public abstract int a();

        public long e(int position) {
            return NO_POSITION;
        }

        public int f(int position) {
            return 0;
        }

        public void h(RecyclerView recyclerView) {
        }

        public abstract p0_2 l(ViewGroup parent, int viewType);

        public void m(RecyclerView recyclerView) {
        }

        public void n(p0_2 holder) {
        }

        public void o(p0_2 holder) {
        }

        protected abstract void bind(p0_2 holder, int position);

        public final void notifyDataSetChanged() {
            for (RecyclerView recyclerView : new ArrayList<>(a.views())) recyclerView.rebuild();
        }
    }

    public static final class Observers extends android.database.Observable<RecyclerView> {
        /** Whether any RecyclerView observes the adapter. */
        public boolean a() {
            return !mObservers.isEmpty();
        }

        ArrayList<RecyclerView> views() {
            return mObservers;
        }
    }
}
