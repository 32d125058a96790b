/*
 * Base for the list fragments. A subclass's onCreateView calls list with a query and item class.
 * list creates the Glide request manager, passes the query, a PagingConfig and the item class to a
 * d1.i_2 builder, hands the result to the subclass's adapter method, and returns a new vertical
 * RecyclerView as the view. Listening then follows onStart and onStop, and the shared executor
 * lives until onDestroy.
 */
package com.chat.hongkongdating;

import android.app.Fragment;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.firebase.ui.firestore.paging.FirestorePagingAdapter;
import com.google.firebase.firestore.Query;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A paged list of a query, ten items a page, started and stopped with the fragment; its rows share
 * the fragment's request manager, executor and handler.
 */
public abstract class PagedFragment extends Fragment {
    public RequestManager requestManager;
    /**
     * One worker thread, so row tasks run one at a time in the order they were submitted.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public FirestorePagingAdapter adapter;

    protected abstract FirestorePagingAdapter adapter(d1.n_2 options, LayoutInflater inflater);

    protected View list(LayoutInflater inflater, Query query, Class<?> itemClass) {
        requestManager = Glide.with(getActivity());
        d1.i_2 builder = new d1.i_2(10, false);
        builder.l(query, new androidx.paging.PagingConfig(10, 0), itemClass);
        adapter = adapter(builder.a(), inflater);
        RecyclerView list = new RecyclerView(getActivity(), null);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.setAdapter(adapter);
        return list;
    }

    @Override
    public void onStart() {
        super.onStart();
        // adapter is set only inside list, so onCreateView must have called list before onStart
        // runs.
        adapter.startListening();
    }

    @Override
    public void onStop() {
        super.onStop();
        adapter.stopListening();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, queued row tasks are dropped and any new execute is rejected.
        executor.shutdownNow();
    }
}
