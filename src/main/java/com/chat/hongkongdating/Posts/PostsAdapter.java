/*
 * Turns pages of post documents into rows and manages per-row work. onCreateViewHolder inflates
 * the post layout, checks every required child in a fixed order and wraps them in a
 * PostItemBinding. onBindViewHolder marks the holder live for a post with a uid, posts an image
 * task to the main-thread handler and always queues a PostBackgroundTask on the fragment's
 * executor. onViewRecycled undoes this: it marks the holder released, clears images, texts and
 * tags, disposes the task and removes the holder's queued handler work, so late results from an
 * old bind never reach a reused row.
 */
package com.chat.hongkongdating.Posts;

import static androidx.viewbinding.ViewBindings.findChildViewById;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.hongkongdating.R;
import com.chat.hongkongdating.java.CircleImage;
import com.chat.hongkongdating.java.RelativeTime;
import com.firebase.ui.firestore.paging.FirestorePagingAdapter;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import posttasks.PostImageTask;
import postviews.PostItemBinding;

/**
 * Paging adapter for post items. Each holder shares the fragment's request manager, executor and
 * handler.
 */
class PostsAdapter extends FirestorePagingAdapter<PostsClass, PostsViewHolder> {
    /**
     * Read for its request manager, executor and handler; every holder created gets these same
     * three shared objects.
     */
    public final PostsFragment fragment;
    /**
     * The inflater passed in from onCreateView is used for every row rather than one taken from
     * the parent's context.
     */
    public final LayoutInflater inflater;

    public PostsAdapter(PostsFragment fragment, d1.n_2 config, LayoutInflater inflater) {
        super(config);
        this.fragment = fragment;
        this.inflater = inflater;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates R.layout.neww_posts_item and looks up each required view
        View view = inflater.inflate(R.layout.neww_posts_item, parent, false);
        // missingId is updated before each lookup, so if a check fails, the exception at the end
        // names exactly the view that was absent.
        int missingId = R.id.post_header;
        // Each lookup runs only if the one before it found its view, so one id at most is missing
        // at the throw. For example, with post_header present and post_footer absent, missingId is
        // post_footer and no later view is looked up.
        View header = findChildViewById(view, R.id.post_header);
        if (header != null) {
            missingId = R.id.post_footer;
            View footer = findChildViewById(view, R.id.post_footer);
            if (footer != null) {
                missingId = R.id.post_image;
                // The casts assume the layout's view types; a view of another class throws
                // ClassCastException instead of the missing-view exception.
                ImageView postImage = (ImageView) findChildViewById(view, R.id.post_image);
                if (postImage != null) {
                    missingId = R.id.post_thumb;
                    CircleImage thumbImage = (CircleImage) findChildViewById(view, R.id.post_thumb);
                    if (thumbImage != null) {
                        missingId = R.id.post_body;
                        if (findChildViewById(view, R.id.post_body) != null) {
                            // The fifth lookup only has to be non-null. The inflated root itself,
                            // which must be a LinearLayout, fills both that binding slot and the
                            // root slot.
                            LinearLayout root = (LinearLayout) view;
                            missingId = R.id.post_time;
                            RelativeTime timeView = (RelativeTime) findChildViewById(view, R.id.post_time);
                            if (timeView != null) {
                                missingId = R.id.post_name;
                                TextView primaryText = (TextView) findChildViewById(view, R.id.post_name);
                                if (primaryText != null) {
                                    missingId = R.id.post_text;
                                    TextView secondaryText = (TextView) findChildViewById(view, R.id.post_text);
                                    if (secondaryText != null) {
                                        missingId = R.id.post_like;
                                        TextView label3 = (TextView) findChildViewById(view, R.id.post_like);
                                        if (label3 != null) {
                                            missingId = R.id.post_comment;
                                            TextView label4 = (TextView) findChildViewById(view, R.id.post_comment);
                                            if (label4 != null) {
                                                missingId = R.id.post_share;
                                                TextView label5 = (TextView) findChildViewById(view, R.id.post_share);
                                                if (label5 != null) {
                                                    missingId = R.id.post_save;
                                                    TextView label6 = (TextView) findChildViewById(view, R.id.post_save);
                                                    if (label6 != null) {
                                                        missingId = R.id.post_follow;
                                                        TextView label7 = (TextView) findChildViewById(view, R.id.post_follow);
                                                        if (label7 != null) {
                                                            missingId = R.id.post_report;
                                                            TextView label8 = (TextView) findChildViewById(view, R.id.post_report);
                                                            if (label8 != null) {
                                                                // The argument order must match the PostItemBinding
                                                                // constructor. Several slots share the TextView
                                                                // type, so a swap would still compile but fill the
                                                                // wrong fields.
                                                                PostItemBinding binding = new PostItemBinding(root,
                                                                        header, footer, postImage, thumbImage,
                                                                        root, timeView, primaryText, secondaryText,
                                                                        label3, label4, label5, label6,
                                                                        label7, label8);
                                                                // The holder gets the binding, the Glide manager, the executor and the handler
                                                                return new PostsViewHolder(binding,
                                                                        fragment.requestManager, fragment.executor,
                                                                        fragment.handler);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null. The message carries the resource name
        // of the last id tried.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Does nothing when the fragment's request manager is null.
     */
    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        // Clears a Glide request tied to the row's root view as the row leaves the window; the
        // post and thumb images are cleared separately in onViewRecycled.
        PostsViewHolder viewHolder = (PostsViewHolder) holder;
        com.bumptech.glide.RequestManager requestManager = fragment.requestManager;
        if (requestManager != null) {
            requestManager.clear(viewHolder.itemView);
        }
    }

    /**
     * Releases the holder. Position and the recycled flag are set first, ahead of the view and
     * work cleanup below, so any task that reads them already sees the holder as released.
     */
    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        PostsViewHolder viewHolder = (PostsViewHolder) holder;

        // NO_POSITION, which is -1, stays until a later bind of a post with a uid writes a real
        // position.
        viewHolder.boundPosition = RecyclerView.NO_POSITION;
        // PostBackgroundTask's main-thread step reads this flag, and once it is true the step
        // returns without writing texts or time.
        viewHolder.recycled.set(true);

        PostItemBinding binding = viewHolder.binding;
        ImageView postImage = binding.postImage;
        CircleImage thumbImage = binding.thumbImage;

        // Clear Glide targets to prevent memory leaks
        viewHolder.requestManager.clear(postImage);
        viewHolder.requestManager.clear(thumbImage);

        // Reset image views
        postImage.setVisibility(View.GONE);
        // Only the post image is hidden; the thumbnail keeps its visibility and just loses its
        // drawable.
        postImage.setImageDrawable(null);
        thumbImage.setImageDrawable(null);

        // Clear tags
        postImage.setTag(null);
        thumbImage.setTag(null);

        // Reset text views
        binding.primaryText.setText("");
        // Both texts stay blank on a reused row until the next bind's background task posts its
        // result.
        binding.secondaryText.setText("");

        // Disposes the current background task, so its run returns early if it has not started,
        // and its posted step skips the texts.
        viewHolder.cancelPendingWork();

        // Dispose the current subscription and clear the remaining ones
        Disposable subscription = viewHolder.subscription;
        CompositeDisposable disposables = viewHolder.disposables;
        // The subscription is taken out of the container before it is disposed on its own. Nulling
        // the field makes a second reset skip this branch, and the remaining disposables are still
        // cleared either way.
        if (subscription != null) {
            disposables.delete(subscription);
            a6.a_2.a(viewHolder.subscription);
            viewHolder.subscription = null;
        }
        // clear disposes every task still in the container, including tasks from earlier binds
        // whose main-thread step has not run yet; a task also removes itself when its step runs.
        disposables.clear();

        // The holder is the token of the image task posted from the bind method, so only this row's
        // pending task is removed from the shared handler.
        viewHolder.handler.removeCallbacksAndMessages(viewHolder);
        viewHolder.boundPost = null;
        // With boundKey null no task matches it, so any step still queued for this holder returns
        // without touching the views.
        viewHolder.boundKey = null;
        viewHolder.itemView.setTag(null);
    }

    @Override
    public final void onBindViewHolder(int position, RecyclerView.ViewHolder holder, Object item) {
        // item may be null, and both branches below allow for that.
        PostsViewHolder viewHolder = (PostsViewHolder) holder;
        PostsClass post = (PostsClass) item;

        // Take the position from the RecyclerView that owns the holder
        RecyclerView recyclerView = viewHolder.mOwnerRecyclerView;
        // NO_POSITION is used when the holder's r is null.
        final int actualPosition = recyclerView == null ? RecyclerView.NO_POSITION : recyclerView.getAdapterPositionInRecyclerView(viewHolder);

        // Prepare ViewHolder for new data if post is valid
        if (post != null && !post.getPostUid().isEmpty()) {
            // Runs only for a non-null post with a uid, and getPostUid must not be null or isEmpty
            // throws. For a null post or an empty uid, recycled and boundPosition keep their old
            // values and no image task is posted. The background task below still writes empty
            // texts unless recycled is already true.
            viewHolder.recycled.set(false);
            viewHolder.boundPosition = actualPosition;

            // Post the main processing to the handler
            viewHolder.handler.postDelayed(new PostImageTask(viewHolder, post, post.getPostUthumb(), post.getPostImage()), viewHolder, 0);
        }

        // This runs on every bind, including a null post or an empty uid.
        fragment.executor.execute(new PostBackgroundTask(viewHolder, post, 0));
    }
}
