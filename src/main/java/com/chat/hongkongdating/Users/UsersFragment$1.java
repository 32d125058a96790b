package com.chat.hongkongdating.Users;

import C0.p0_2;

import U6.b_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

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
class UsersFragment$1 extends FirestorePagingAdapter<UsersClass, UsersViewHolder> {
    public final UsersFragment fragment;
    public final LayoutInflater inflater;

    public UsersFragment$1(UsersFragment usersFragment, n_2 pagingOptions, LayoutInflater layoutInflater) {
        super(pagingOptions);
        this.fragment = usersFragment;
        this.inflater = layoutInflater;
    }

    @Override
    public final p0_2 l(ViewGroup viewGroup, int i) {
        // Inflated without attaching; the parent attaches the row itself.
        View inflate = this.inflater.inflate(R.layout.users_item, viewGroup, false);
        // Tracks the id being looked up so the exception names the first view the layout lacks.
        int missingId = R.id.age_ucard;
        CircleImage circleImage = (CircleImage) b_2.f(inflate, R.id.age_ucard);
        if (circleImage != null) {
            missingId = R.id.age_upcard;
            CircleImage circleImage2 = (CircleImage) b_2.f(inflate, R.id.age_upcard);
            if (circleImage2 != null) {
                missingId = R.id.image_u_card;
                RoundedImage roundedImage = (RoundedImage) b_2.f(inflate, R.id.image_u_card);
                if (roundedImage != null) {
                    missingId = R.id.l3_u_card;
                    View layoutView = b_2.f(inflate, R.id.l3_u_card);
                    if (layoutView != null) {
                        missingId = R.id.username_u_card;
                        TextView textView = (TextView) b_2.f(inflate, R.id.username_u_card);
                        if (textView != null) {
                            missingId = R.id.username_up_card;
                            TextView textView2 = (TextView) b_2.f(inflate, R.id.username_up_card);
                            if (textView2 != null) {
                                missingId = R.id.username_uu_card;
                                TextView textView3 = (TextView) b_2.f(inflate, R.id.username_uu_card);
                                if (textView3 != null) {
                                    missingId = R.id.view_age_ucard;
                                    TextView textView4 = (TextView) b_2.f(inflate, R.id.view_age_ucard);
                                    if (textView4 != null) {
                                        // Reached only when all eight child views exist.
                                        UsersItemBinding usersItemBinding = new UsersItemBinding((FrameLayout) inflate, circleImage, circleImage2, roundedImage, layoutView, textView, textView2, textView3, textView4, 1);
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
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void n(p0_2 viewHolder) {
        RequestManager requestManager = this.fragment.requestManager;
        if (requestManager != null) {
            requestManager.clear(((UsersViewHolder) viewHolder).a);
        }
    }

    @Override
    public final void o(p0_2 viewHolder) {
        UsersViewHolder usersViewHolder = (UsersViewHolder) viewHolder;
        usersViewHolder.requestManager.clear(usersViewHolder.binding.imageView);
        usersViewHolder.a.setTag(null);
    }

    @Override
    public final void s(int i, p0_2 viewHolder, Object obj) {
        UsersViewHolder usersViewHolder = (UsersViewHolder) viewHolder;
        UsersClass usersClass = (UsersClass) obj;
        UsersItemBinding usersItemBinding = usersViewHolder.binding;
        // A null item, or any value other than exactly "yes" (case-sensitive), hides the image.
        if (usersClass == null || !"yes".equals(usersClass.getShow_profile())) {
            usersItemBinding.imageView.setVisibility(View.GONE);
        } else {
            usersItemBinding.imageView.setVisibility(View.VISIBLE);
        }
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
            usersItemBinding.genderView.setText((usersClass.getUser_gender() == null || !usersClass.getUser_gender().equalsIgnoreCase("Male")) ? "F" : "M");
        }
        // Runs for every bind, even when the image is hidden or the item is null.
        this.fragment.executor.execute(new ProfileImageTask(usersViewHolder, usersClass, 0));
    }
}
