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
class PostsFragment$1 extends FirestorePagingAdapter<PostsClass, PostsViewHolder> {
    public final PostsFragment fragment;
    public final LayoutInflater inflater;

    public PostsFragment$1(PostsFragment fragment, d1.n_2 config, LayoutInflater inflater) {
        super(config);
        this.fragment = fragment;
        this.inflater = inflater;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Infla el layout R.layout.neww_posts_item y busca cada vista requerida
        View view = inflater.inflate(R.layout.neww_posts_item, parent, false);
        // missingId is updated before each lookup, so if a check fails, the exception at the end
        // names exactly the view that was absent.
        int missingId = 2131296530;
        View header = findChildViewById(view, 2131296530);
        if (header != null) {
            missingId = 2131296531;
            View footer = findChildViewById(view, 2131296531);
            if (footer != null) {
                missingId = 2131296644;
                ImageView postImage = (ImageView) findChildViewById(view, 2131296644);
                if (postImage != null) {
                    missingId = 2131296645;
                    CircleImage thumbImage = (CircleImage) findChildViewById(view, 2131296645);
                    if (thumbImage != null) {
                        missingId = 2131296711;
                        if (findChildViewById(view, 2131296711) != null) {
                            // The fifth lookup only has to be non-null. The inflated root itself,
                            // which must be a LinearLayout, fills both that binding slot and the
                            // root slot.
                            LinearLayout root = (LinearLayout) view;
                            missingId = 2131297016;
                            RelativeTime timeView = (RelativeTime) findChildViewById(view, 2131297016);
                            if (timeView != null) {
                                missingId = 2131297225;
                                TextView primaryText = (TextView) findChildViewById(view, 2131297225);
                                if (primaryText != null) {
                                    missingId = 2131297226;
                                    TextView secondaryText = (TextView) findChildViewById(view, 2131297226);
                                    if (secondaryText != null) {
                                        missingId = 2131297227;
                                        TextView label3 = (TextView) findChildViewById(view, 2131297227);
                                        if (label3 != null) {
                                            missingId = 2131297228;
                                            TextView label4 = (TextView) findChildViewById(view, 2131297228);
                                            if (label4 != null) {
                                                missingId = 2131297229;
                                                TextView label5 = (TextView) findChildViewById(view, 2131297229);
                                                if (label5 != null) {
                                                    missingId = 2131297230;
                                                    TextView label6 = (TextView) findChildViewById(view, 2131297230);
                                                    if (label6 != null) {
                                                        missingId = 2131297231;
                                                        TextView label7 = (TextView) findChildViewById(view, 2131297231);
                                                        if (label7 != null) {
                                                            missingId = 2131297232;
                                                            TextView label8 = (TextView) findChildViewById(view, 2131297232);
                                                            if (label8 != null) {
                                                                PostItemBinding binding = new PostItemBinding(root,
                                                                        header, footer, postImage, thumbImage,
                                                                        root, timeView, primaryText, secondaryText,
                                                                        label3, label4, label5, label6,
                                                                        label7, label8);
                                                                // Retorna el ViewHolder con el ViewBinding, el gestor de Glide, el Executor y el Handler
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

        viewHolder.boundPosition = RecyclerView.NO_POSITION;
        viewHolder.recycled.set(true);

        PostItemBinding binding = viewHolder.binding;
        ImageView postImage = binding.postImage;
        CircleImage thumbImage = binding.thumbImage;

        // Clear Glide targets to prevent memory leaks
        viewHolder.requestManager.clear(postImage);
        viewHolder.requestManager.clear(thumbImage);

        // Reset image views
        postImage.setVisibility(View.GONE);
        postImage.setImageDrawable(null);
        thumbImage.setImageDrawable(null);

        // Clear tags
        postImage.setTag(null);
        thumbImage.setTag(null);

        // Reset text views
        binding.primaryText.setText("");
        binding.secondaryText.setText("");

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
        disposables.clear();

        // The holder is the token of the image task posted from the bind method, so only this row's
        // pending task is removed from the shared handler.
        viewHolder.handler.removeCallbacksAndMessages(viewHolder);
        viewHolder.boundPost = null;
        viewHolder.boundKey = null;
        viewHolder.itemView.setTag(null);
    }

    @Override
    public final void onBindViewHolder(int position, RecyclerView.ViewHolder holder, Object item) {
        PostsViewHolder viewHolder = (PostsViewHolder) holder;
        PostsClass post = (PostsClass) item;

        // Take the position from the RecyclerView that owns the holder
        RecyclerView recyclerView = viewHolder.mOwnerRecyclerView;
        // NO_POSITION is used when the holder's r is null.
        final int actualPosition = recyclerView == null ? RecyclerView.NO_POSITION : recyclerView.getAdapterPositionInRecyclerView(viewHolder);

        // Prepare ViewHolder for new data if post is valid
        if (post != null && !post.getPostUid().isEmpty()) {
            viewHolder.recycled.set(false);
            viewHolder.boundPosition = actualPosition;

            String uthumb = post.getPostUthumb();
            String image = post.getPostImage();

            // Post the main processing to the handler
            viewHolder.handler.postDelayed(new PostImageTask(viewHolder, post, uthumb, image), viewHolder, 0);
        }

        // This runs on every bind, including a null post or an empty uid.
        fragment.executor.execute(new PostBackgroundTask(viewHolder, post, 0));
    }
}
