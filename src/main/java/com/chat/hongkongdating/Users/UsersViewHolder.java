/*
 * Holds a user card's binding together with the Glide request manager and the handler that
 * bind-time work uses to reach the card's views.
 */
package com.chat.hongkongdating.Users;

import android.os.Handler;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;

import java.util.concurrent.Executor;

import databinding.UsersItemBinding;

/**
 * A user card.
 */
public final class UsersViewHolder extends RecyclerView.ViewHolder {
    public final UsersItemBinding binding;
    public final RequestManager requestManager;
    public final Handler handler;

    public UsersViewHolder(UsersItemBinding binding, RequestManager requestManager, Executor executor, Handler handler) {
        // The binding's root FrameLayout becomes the item view that RecyclerView lays out and
        // recycles.
        super(binding.root);
        this.binding = binding;
        this.requestManager = requestManager;
        this.handler = handler;
    }
}
