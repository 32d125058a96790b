/*
 * Built on the main thread during a bind, this task records itself on the holder as boundKey and
 * subscription and joins the holder's disposables. run reads the post on the executor thread and
 * posts one main-thread step. That step leaves the disposables, then writes the texts and time
 * only if the task is undisposed, the holder is not recycled and boundKey is still this task.
 */
package com.chat.hongkongdating.Posts;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Run on the executor for every bind: makes the row's texts and time, then shows them on the main
 * thread while the row still waits for this task. A null post, or one with no uid, gives an empty row.
 */
final class PostBackgroundTask implements Runnable, Disposable {
    private final PostsViewHolder holder;
    private final PostsClass post;
    /**
     * volatile because dispose is called on the main thread while run reads the flag on the
     * executor.
     */
    private volatile boolean disposed;

    PostBackgroundTask(PostsViewHolder holder, PostsClass post, int mergeTag) {
        this.holder = holder;
        this.post = post;
        holder.boundPost = post;
        holder.boundKey = this;
        holder.subscription = this;
        holder.disposables.add(this);
    }

    @Override
    public void run() {
        if (disposed) return;
        // For a non-null post, getPostUid must not return null, or isEmpty throws on the executor
        // thread.
        boolean shown = post != null && !post.getPostUid().isEmpty();
        String name = shown && post.getPostUname() != null ? post.getPostUname().trim() : "";
        String text = shown && post.getPostText() != null ? post.getPostText().trim() : "";
        // Seconds become milliseconds, so 90 seconds gives 90000; the nanosecond part is dropped.
        long time = shown && post.getPostTime() != null ? post.getPostTime().getSeconds() * 1000L : 0L;
        holder.handler.post(() -> {
            holder.disposables.delete(this);
            if (disposed || holder.recycled.get() || holder.boundKey != this) return;
            holder.binding.primaryText.setText(name);
            holder.binding.secondaryText.setText(text);
            holder.binding.timeView.setTime(time);
        });
    }

    @Override
    public void dispose() {
        disposed = true;
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
