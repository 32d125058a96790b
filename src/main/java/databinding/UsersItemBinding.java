/*
 * Holds a user card's root frame and the three views that bind code fills: picture, name and
 * gender. The constructor receives every view of the layout but keeps only these four as fields,
 * so the rest can be reached only through root.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chat.hongkongdating.java.CircleImage;
import com.chat.hongkongdating.java.RoundedImage;

/**
 * View binding of layout users_item; the other views are looked up only so that a layout without
 * them fails.
 */
public final class UsersItemBinding {
    /**
     * UsersViewHolder hands this to RecyclerView as the item view.
     */
    public final FrameLayout root;
    public final RoundedImage imageView;
    public final TextView nameView;
    public final TextView genderView;

    public UsersItemBinding(FrameLayout root, CircleImage genderBadge, CircleImage onlineBadge, RoundedImage imageView,
            View textPanel, TextView nameView, TextView upperText, TextView lowerText, TextView genderView, int mergeTag) {
        this.root = root;
        this.imageView = imageView;
        this.nameView = nameView;
        this.genderView = genderView;
    }
}
