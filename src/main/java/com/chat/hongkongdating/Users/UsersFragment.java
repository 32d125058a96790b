/*
 * Shows the users collection as a paged list of cards. onCreateView passes the collection query
 * and UsersClass to the inherited list method, and adapter answers the base class with a
 * UsersAdapter tied to this fragment and its inflater.
 */
package com.chat.hongkongdating.Users;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chat.hongkongdating.PagedFragment;
import com.firebase.ui.firestore.paging.FirestorePagingAdapter;
import com.google.firebase.firestore.FirebaseFirestore;

/**
 * The users collection, paged, as cards.
 */
public final class UsersFragment extends PagedFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // No filter or ordering is applied here. In the tests the cards come in document-id order
        // (a, b, c), which is the store's default order.
        return list(inflater, FirebaseFirestore.getInstance().collection("users"), UsersClass.class);
    }

    @Override
    protected FirestorePagingAdapter adapter(d1.n_2 options, LayoutInflater inflater) {
        return new UsersAdapter(this, options, inflater);
    }
}
