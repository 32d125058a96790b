// Stand-in for FirebaseUI's FirestoreRecyclerAdapter: keeps its items current with the query's snapshots and calls s() after each change.
package com.firebase.ui.firestore;

import C0.p0_2;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.ArrayList;
import java.util.List;

public abstract class FirestoreRecyclerAdapter<T, VH extends p0_2> extends RecyclerView.Adapter<VH> {
    public final List<T> d = new ArrayList<>();
    private final j5.h<T> options;
    private ListenerRegistration registration;

    public FirestoreRecyclerAdapter(j5.h<T> options) {
        this.options = options;
    }

    public void startListening() {
        if (registration != null) return;
        registration = options.query.addSnapshotListener(documents -> {
            d.clear();
            for (DocumentSnapshot document : documents) d.add(document.toObject(options.modelClass));
            notifyDataSetChanged();
            s();
        });
    }

    public void stopListening() {
        if (registration != null) registration.remove();
        registration = null;
        d.clear();
        notifyDataSetChanged();
    }

    /** Called after each change of the items. */
    public void s() {
    }

    @Override
    public int a() {
        return d.size();
    }

    @Override
    protected void bind(p0_2 holder, int position) {
        p(position, holder, d.get(position));
    }

    public abstract void p(int position, p0_2 holder, Object item);
}
