/*
 * Runs after bind. It first checks that the holder is neither recycled nor showing a different
 * post object. Only then does it load the thumb and, when the image URL is non-empty, the post
 * image, through the holder's request manager.
 */
package posttasks;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.k_2;
import com.chat.hongkongdating.Posts.PostsClass;
import com.chat.hongkongdating.Posts.PostsViewHolder;

/**
 * Posted at bind: loads the thumb and the image while the row is still bound to the post; no image
 * hides the image view.
 */
public final class PostImageTask implements Runnable {
    private final PostsViewHolder holder;
    private final PostsClass post;
    private final String thumb;
    private final String image;

    public PostImageTask(PostsViewHolder holder, PostsClass post, String thumb, String image) {
        this.holder = holder;
        this.post = post;
        this.thumb = thumb;
        this.image = image;
    }

    @Override
    public void run() {
        // This is an identity check. If the holder was rebound to another post in the meantime,
        // the task does nothing, so an old post's images never land on a reused row.
        if (holder.recycled.get() || holder.boundPost != post) return;
        // The thumb is loaded without the emptiness test that guards the post image.
        load(holder.binding.thumbImage, thumb);
        ImageView postImage = holder.binding.postImage;
        // Null and "" both count as no image. The view is then GONE, taking no space, and nothing
        // is loaded into it.
        boolean hasImage = image != null && !image.isEmpty();
        postImage.setVisibility(hasImage ? View.VISIBLE : View.GONE);
        if (hasImage) load(postImage, image);
    }

    private void load(View view, String url) {
        RequestBuilder request = holder.requestManager.load(url);
        request.into(new k_2(view), request);
    }
}
