/*
 * Runnable that records the time of a chat change on the shared adapter, marks the last item as
 * pending and scrolls to it; ChatScrollListener later clears the mark.
 */
package com.chat.hongkongdating.Message;

import android.os.SystemClock;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Posted after each change of the chat: scrolls to the newest message, which stays pending until
 * the scroll listener sees it shown.
 */
public final class ScrollToNewestTask implements Runnable {
    private final MessageFirestore adapter;
    private final RecyclerView recyclerView;

    public ScrollToNewestTask(int mergeTag, MessageFirestore adapter, RecyclerView recyclerView) {
        this.adapter = adapter;
        this.recyclerView = recyclerView;
    }

    @Override
    public void run() {
        if (!adapter.listening) return;
        adapter.lastChangeTime = SystemClock.uptimeMillis();
        int newest = adapter.getItemCount() - 1;
        // For an empty list getItemCount is 0 and newest is -1. Nothing is marked pending, and -1
        // is also the listener's "nothing pending" value.
        if (newest < 0) return;
        adapter.pendingPosition = newest;
        recyclerView.scrollToPosition(newest);
    }
}
