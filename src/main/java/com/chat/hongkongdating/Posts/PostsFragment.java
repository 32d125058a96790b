package com.chat.hongkongdating.Posts;

import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import r0.G0_2;

/**
 * The posts collection, newest first, paged.
 */
public final class PostsFragment extends Fragment {
    public RequestManager requestManager;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public PostsFragment$1 adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        requestManager = Glide.h(getActivity());
        d1.i_2 builder = new d1.i_2(10, false);
        builder.l(FirebaseFirestore.getInstance().collection("posts").orderBy("postTime", Query.Direction.DESCENDING),
                new G0_2(10, 0), PostsClass.class);
        adapter = new PostsFragment$1(this, builder.a(), inflater);
        RecyclerView list = new RecyclerView(getActivity(), null);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.setAdapter(adapter);
        return list;
    }

    @Override
    public void onStart() {
        super.onStart();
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
        executor.shutdownNow();
    }
}
