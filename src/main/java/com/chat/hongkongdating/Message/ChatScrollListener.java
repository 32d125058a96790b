/*
 * Scroll listener: on the first scroll after a newest position is marked pending, it clears that
 * mark and flags the adapter as attached.
 */
package com.chat.hongkongdating.Message;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Once a scroll shows the pending newest message, the list is attached to its newest message.
 */
public final class ChatScrollListener extends RecyclerView.OnScrollListener {
    private final MessageFirestore adapter;

    public ChatScrollListener(MessageFirestore adapter, int mergeTag) {
        this.adapter = adapter;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // -1 means nothing is pending, so later scrolls leave the attached flag alone.
        if (adapter.pendingPosition != -1) {
            adapter.pendingPosition = -1;
            adapter.attached.set(true);
        }
    }
}
