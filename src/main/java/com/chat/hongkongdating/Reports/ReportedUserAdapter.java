/*
 * Feeds reported-user documents into rows. Each holder is inflated through ReportedUserItemBinding
 * with the activity's Glide manager and a new AdminRefreshListener. Binding is delegated to the
 * holder, and recycling cancels the avatar load, empties the image and drops the bound item.
 */
package com.chat.hongkongdating.Reports;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.firebase.ui.firestore.paging.FirestorePagingAdapter;

import reportviews.ReportedUserItemBinding;

/**
 * Paging adapter for reported users. Each holder gets the activity's Glide manager and its own
 * AdminRefreshListener.
 */
class ReportedUserAdapter extends FirestorePagingAdapter<ReportedUserClass, ReportedUserViewHolder> {
    /**
     * Supplies the Glide manager, and is the target of the refresh listener, for every holder.
     */
    public final AdminUserManagementActivity activity;

    public ReportedUserAdapter(AdminUserManagementActivity activity, d1.n_2 options) {
        super(options);
        this.activity = activity;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with the parent's context, so it takes the parent's theme.
        return new ReportedUserViewHolder(ReportedUserItemBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent), activity.glideManager, new AdminRefreshListener(activity));
    }

    /**
     * The avatar request is cleared before the drawable, so a load still in flight cannot repaint
     * the recycled view.
     */
    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        ReportedUserViewHolder viewHolder = (ReportedUserViewHolder) holder;
        ReportedUserItemBinding binding = viewHolder.binding;

        // Stop any ongoing image loading immediately
        viewHolder.requestManager.clear(binding.avatar);

        // Clear the image view to prevent showing old images
        binding.avatar.setImageDrawable(null);

        // Only the avatar and the item are reset; the name text stays until the next bind
        // overwrites it.
        viewHolder.boundItem = null;

    }

    /**
     * The position argument is unused; binding depends only on the item.
     */
    @Override
    public final void onBindViewHolder(int position, RecyclerView.ViewHolder holder, Object item) {

        ((ReportedUserViewHolder) holder).bind((ReportedUserClass) item);

    }
}
