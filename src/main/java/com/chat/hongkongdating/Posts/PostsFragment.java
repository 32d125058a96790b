/*
 * Posts screen: it gives the base class a posts query ordered by postTime descending, and supplies
 * a PostsAdapter when the base class asks for one.
 */
package com.chat.hongkongdating.Posts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chat.hongkongdating.PagedFragment;
import com.firebase.ui.firestore.paging.FirestorePagingAdapter;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;

/**
 * The posts collection, newest first, paged.
 */
public final class PostsFragment extends PagedFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return list(inflater, FirebaseFirestore.getInstance().collection("posts")
                .orderBy("postTime", Query.Direction.DESCENDING), PostsClass.class);
    }

    @Override
    protected FirestorePagingAdapter adapter(d1.n_2 options, LayoutInflater inflater) {
        // Called from list during onCreateView, after list has set the request manager, so the
        // adapter's holders receive a non-null one.
        return new PostsAdapter(this, options, inflater);
    }
}
