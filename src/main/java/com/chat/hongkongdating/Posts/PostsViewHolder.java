/*
 * State of one post row, shared by the adapter, the main-thread handler and executor tasks. It
 * holds the binding and Glide manager it was built with, a recycled flag and bound position
 * written by bind and recycle, and the current background task tracked as subscription, as
 * boundKey and as a member of disposables.
 */
package com.chat.hongkongdating.Posts;

import android.os.Handler;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import postviews.PostItemBinding;

/**
 * A post row. The last bind's background task is the subscription; boundKey is the task whose result
 * the row waits for.
 */
public final class PostsViewHolder extends RecyclerView.ViewHolder {
    public final PostItemBinding binding;
    public final RequestManager requestManager;
    public final Handler handler;
    public final AtomicBoolean recycled = new AtomicBoolean();
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * volatile, so a value written on the main thread is visible to other threads.
     */
    public volatile int boundPosition = RecyclerView.NO_POSITION;
    public Disposable subscription;
    public PostsClass boundPost;
    public Object boundKey;

    public PostsViewHolder(PostItemBinding binding, RequestManager requestManager, Executor executor, Handler handler) {
        super(binding.root);
        this.binding = binding;
        this.requestManager = requestManager;
        this.handler = handler;
    }

    /**
     * Disposes only the current subscription; tasks from older binds still in disposables are left
     * for the clear in onViewRecycled.
     */
    public void cancelPendingWork() {
        if (subscription != null) subscription.dispose();
    }
}
