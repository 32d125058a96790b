// Stand-in for FirebaseUI's FirestoreRecyclerAdapter: live items, and onDataChanged() after each change.
package com.firebase.ui.firestore;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.ArrayList;
import java.util.List;

public abstract class FirestoreRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public final List<T> mSnapshots = new ArrayList<>();
    private final FirestoreRecyclerOptions<T> options;
    private ListenerRegistration registration;

    public FirestoreRecyclerAdapter(FirestoreRecyclerOptions<T> options) {
        this.options = options;
    }

    public void startListening() {
        if (registration != null) return;
        registration = options.query.addSnapshotListener(documents -> {
            mSnapshots.clear();
            for (DocumentSnapshot document : documents) mSnapshots.add(document.toObject(options.modelClass));
            // Every snapshot rebuilds all rows, while FirebaseUI reports each insert, move and
            // removal separately.
            notifyDataSetChanged();
            onDataChanged();
        });
    }

    public void stopListening() {
        if (registration != null) registration.remove();
        registration = null;
        mSnapshots.clear();
        notifyDataSetChanged();
    }

    public void onDataChanged() {
    }

    @Override
    public int getItemCount() {
        return mSnapshots.size();
    }

    @Override
    protected void bind(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder(position, holder, mSnapshots.get(position));
    }

    public abstract void onBindViewHolder(int position, RecyclerView.ViewHolder holder, Object item);
}
