/*
 * Holds one reported-user row and fills it in bind. It sets the name, starts an avatar load
 * through the shared Glide manager, and then tells its AdminRefreshListener that a row is shown.
 */
package com.chat.hongkongdating.Reports;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.k_2;

import reportviews.ReportedUserItemBinding;

/**
 * Row of a reported user: the name, and the picture loaded through the activity's Glide manager.
 */
public final class ReportedUserViewHolder extends RecyclerView.ViewHolder {
    public final ReportedUserItemBinding binding;
    public final RequestManager requestManager;
    public final AdminRefreshListener listener;
    /**
     * Set in bind and cleared in the adapter's onViewRecycled.
     */
    public ReportedUserClass boundItem;

    public ReportedUserViewHolder(ReportedUserItemBinding binding, RequestManager requestManager,
            AdminRefreshListener listener) {
        super(binding.root);
        this.binding = binding;
        this.requestManager = requestManager;
        this.listener = listener;
    }

    /**
     * item must be non-null, because its getters are called without a check.
     */
    public void bind(ReportedUserClass item) {
        boundItem = item;
        binding.name.setText(item.getUser_name());
        RequestBuilder request = requestManager.load(item.getUser_image());
        request.into(new k_2(binding.avatar), request);
        listener.onRowShown();
    }
}
