// Stand-in for RecyclerView.RecycledViewPool: recycled holders per view type.
package C0;

import android.util.SparseArray;

public final class c0 {
    private final SparseArray<b0_2> scrap = new SparseArray<>();

    public final b0_2 b(int viewType) {
        b0_2 data = scrap.get(viewType);
        if (data == null) scrap.put(viewType, data = new b0_2());
        return data;
    }

    public final void a() {
        for (int i = 0; i < scrap.size(); i++) scrap.valueAt(i).a.clear();
    }

    public final void put(p0_2 holder) {
        b0_2 data = b(holder.type);
        if (data.a.size() < data.b) data.a.add(holder);
    }

    public final p0_2 get(int viewType) {
        b0_2 data = b(viewType);
        return data.a.isEmpty() ? null : (p0_2) data.a.remove(data.a.size() - 1);
    }
}
