/*
 * The constructor runs inside the adapter's bind on the main thread, so the newest bind always
 * owns the card's tag. The executor side only filters out hidden profiles, and the image load
 * itself always happens on the main thread.
 */
package com.chat.hongkongdating.Users;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.k_2;

/**
 * Run on the executor for every bind: loads a shown picture on the main thread, while the card's tag
 * still marks this item.
 */
final class ProfileImageTask implements Runnable {
    private final UsersViewHolder holder;
    private final UsersClass item;

    ProfileImageTask(UsersViewHolder holder, UsersClass item, int mergeTag) {
        this.holder = holder;
        this.item = item;
        holder.itemView.setTag(item);
    }

    @Override
    public void run() {
        if (item == null || !"yes".equals(item.getShow_profile())) return;
        holder.handler.post(() -> {
            // This is an identity check. If a newer bind or onViewRecycled has replaced the tag,
            // the card now shows another item or none, and the load is skipped.
            if (holder.itemView.getTag() != item) return;
            RequestBuilder request = holder.requestManager.load(item.getUser_image());
            request.into(new k_2(holder.binding.imageView), request);
        });
    }
}
