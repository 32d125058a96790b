package com.chat.hongkongdating.Users;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.ViewTarget;

/**
 * Run on the fragment's executor for every bind: loads the user's picture into the card on the
 * main thread, unless the item is null or its picture hidden. The card's tag marks the item it is
 * bound to, so a card recycled or bound again meanwhile gets no picture from here.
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
            if (holder.itemView.getTag() != item) return;
            RequestBuilder request = holder.requestManager.load(item.getUser_image());
            request.into(new ViewTarget(holder.binding.imageView), request);
        });
    }
}
