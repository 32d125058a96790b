// Stand-in for FirebaseUI's FirestorePagingAdapter: a page at a time, the next when the last row is bound.
package com.firebase.ui.firestore.paging;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.Query;

import java.util.ArrayList;
import java.util.List;

public abstract class FirestorePagingAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private final Query query;
    private final int pageSize;
    private final Class<T> modelClass;
    private final List<T> items = new ArrayList<>();
    private boolean listening, loading, more = true;

    @SuppressWarnings("unchecked")
    public FirestorePagingAdapter(d1.n_2 options) {
        query = (Query) options.b;
        pageSize = ((androidx.paging.PagingConfig) options.c).pageSize;
        modelClass = (Class<T>) options.d;
        if (options.e != null) startListening();
    }

    public void startListening() {
        listening = true;
        if (items.isEmpty()) loadPage();
    }

    public void stopListening() {
        listening = false;
    }

    /** Loads the query again from its first page. */
    public void refresh() {
        items.clear();
        more = true;
        loadPage();
    }

    private void loadPage() {
        if (loading || !more) return;
        loading = true;
        // Each page fetches the whole query and keeps only the next slice, while FirebaseUI
        // queries with a limit after the last document.
        query.get().addOnSuccessListener(documents -> {
            loading = false;
            if (!listening) return;
            int end = Math.min(documents.size(), items.size() + pageSize);
            for (DocumentSnapshot document : documents.subList(items.size(), end)) items.add(document.toObject(modelClass));
            more = end < documents.size();
            notifyDataSetChanged();
        }).addOnFailureListener(e -> loading = false);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    protected void bind(RecyclerView.ViewHolder holder, int position) {
        // The next page is asked for only when the last row binds, while androidx paging
        // prefetches ahead by a distance.
        if (position == items.size() - 1) loadPage();
        onBindViewHolder(position, holder, items.get(position));
    }

    public abstract void onBindViewHolder(int position, RecyclerView.ViewHolder holder, Object item);
}
