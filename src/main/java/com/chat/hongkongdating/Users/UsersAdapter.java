/*
 * Turns pages of user documents into cards. onCreateViewHolder inflates the user card, checks its
 * eight child views in a fixed order and wraps them in a UsersItemBinding. onBindViewHolder sets
 * image visibility, the first name and a one-letter gender at once, then queues a ProfileImageTask
 * on the fragment's executor for the picture. Recycling clears the picture request and the card
 * tag, and a pending ProfileImageTask checks that tag before loading, so an old load never lands
 * on a reused card.
 */
package com.chat.hongkongdating.Users;

import static androidx.viewbinding.ViewBindings.findChildViewById;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.chat.hongkongdating.R;
import com.chat.hongkongdating.java.CircleImage;
import com.chat.hongkongdating.java.RoundedImage;
import com.firebase.ui.firestore.paging.FirestorePagingAdapter;

import d1.n_2;

import databinding.UsersItemBinding;

/**
 * Paging adapter that builds and fills user cards from UsersClass items, sharing the fragment's
 * request manager, executor and handler.
 */
class UsersAdapter extends FirestorePagingAdapter<UsersClass, UsersViewHolder> {
    /**
     * Gives every holder the same request manager, executor and handler, read when the holder is
     * created.
     */
    public final UsersFragment fragment;
    public final LayoutInflater inflater;

    public UsersAdapter(UsersFragment usersFragment, n_2 pagingOptions, LayoutInflater layoutInflater) {
        super(pagingOptions);
        this.fragment = usersFragment;
        this.inflater = layoutInflater;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching; the parent attaches the row itself.
        View view = this.inflater.inflate(R.layout.users_item, parent, false);
        // Tracks the id being looked up so the exception names the first view the layout lacks.
        int missingId = R.id.age_ucard;
        // Lookups are chained, so the first absent view stops them. With age_ucard and age_upcard
        // present but image_u_card absent, missingId names image_u_card and no later id is tried.
        CircleImage genderBadge = (CircleImage) findChildViewById(view, R.id.age_ucard);
        if (genderBadge != null) {
            missingId = R.id.age_upcard;
            CircleImage onlineBadge = (CircleImage) findChildViewById(view, R.id.age_upcard);
            if (onlineBadge != null) {
                missingId = R.id.image_u_card;
                // A view of another type makes this cast throw ClassCastException rather than the
                // missing-view exception.
                RoundedImage imageView = (RoundedImage) findChildViewById(view, R.id.image_u_card);
                if (imageView != null) {
                    missingId = R.id.l3_u_card;
                    View textPanel = findChildViewById(view, R.id.l3_u_card);
                    if (textPanel != null) {
                        missingId = R.id.username_u_card;
                        TextView nameView = (TextView) findChildViewById(view, R.id.username_u_card);
                        if (nameView != null) {
                            missingId = R.id.username_up_card;
                            TextView upperText = (TextView) findChildViewById(view, R.id.username_up_card);
                            if (upperText != null) {
                                missingId = R.id.username_uu_card;
                                TextView lowerText = (TextView) findChildViewById(view, R.id.username_uu_card);
                                if (lowerText != null) {
                                    missingId = R.id.view_age_ucard;
                                    TextView genderView = (TextView) findChildViewById(view, R.id.view_age_ucard);
                                    if (genderView != null) {
                                        // Reached only when all eight child views exist.
                                        UsersItemBinding usersItemBinding = new UsersItemBinding((FrameLayout) view, genderBadge, onlineBadge, imageView, textPanel, nameView, upperText, lowerText, genderView, 1);
                                        // list sets the fragment's request manager before this
                                        // adapter exists, so each holder receives a non-null one.
                                        return new UsersViewHolder(usersItemBinding, fragment.requestManager, fragment.executor, fragment.handler);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reports the resource name of the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder viewHolder) {
        RequestManager requestManager = this.fragment.requestManager;
        if (requestManager != null) {
            // Clears by the card's root view; the image view's own request is cleared in
            // onViewRecycled.
            requestManager.clear(((UsersViewHolder) viewHolder).itemView);
        }
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        UsersViewHolder usersViewHolder = (UsersViewHolder) viewHolder;
        // Clears the picture request, so a load that finishes later does not show on the reused
        // card.
        usersViewHolder.requestManager.clear(usersViewHolder.binding.imageView);
        // Nulling the tag makes any ProfileImageTask step still queued for this card fail its
        // identity check and skip the load.
        usersViewHolder.itemView.setTag(null);
    }

    @Override
    public final void onBindViewHolder(int position, RecyclerView.ViewHolder viewHolder, Object item) {
        UsersViewHolder usersViewHolder = (UsersViewHolder) viewHolder;
        UsersClass usersClass = (UsersClass) item;
        UsersItemBinding usersItemBinding = usersViewHolder.binding;
        // A null item, or any value other than exactly "yes" (case-sensitive), hides the image.
        if (usersClass == null || !"yes".equals(usersClass.getShow_profile())) {
            usersItemBinding.imageView.setVisibility(View.GONE);
        } else {
            // Visibility is set both ways on every bind, because a reused card keeps the previous
            // user's setting.
            usersItemBinding.imageView.setVisibility(View.VISIBLE);
        }
        // For a null item, the name and gender views keep what an earlier bind left, because
        // recycling does not reset these texts.
        if (usersClass != null) {
            String user_name = usersClass.getUser_name();
            // A null or blank name shows "N/A".
            if (user_name == null || user_name.trim().isEmpty()) {
                user_name = "N/A";
            } else {
                // Trimming first keeps a leading space from giving an empty first token, so "  Ann
                // Lee " shows "Ann".
                user_name = user_name.trim().split("\\s+")[0];
            }
            usersItemBinding.nameView.setText(user_name);
            // Only a case-insensitive "Male" gives "M", so "MALE" shows M. Null, "man", an empty
            // string or any other value gives "F".
            usersItemBinding.genderView.setText((usersClass.getUser_gender() == null || !usersClass.getUser_gender().equalsIgnoreCase("Male")) ? "F" : "M");
        }
        // Runs for every bind, even when the image is hidden or the item is null.
        this.fragment.executor.execute(new ProfileImageTask(usersViewHolder, usersClass, 0));
    }
}
