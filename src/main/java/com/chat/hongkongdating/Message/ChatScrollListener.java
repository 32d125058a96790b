package com.chat.hongkongdating.Message;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The chat list's scroll listener: once a scroll has shown the newest message that a change asked
 * for, nothing is pending and the list is attached to its newest message.
 */
public final class ChatScrollListener extends RecyclerView.OnScrollListener {
    private final MessageFirestore adapter;

    public ChatScrollListener(MessageFirestore adapter, int mergeTag) {
        this.adapter = adapter;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (adapter.pendingPosition != -1) {
            adapter.pendingPosition = -1;
            adapter.attached.set(true);
        }
    }
}
