/*
 * Holds a post row's root and the six views that bind code fills: post image, round thumb,
 * relative time and two texts. Header, footer, body and the label views are passed in but not kept
 * as fields, so they can be reached only through root.
 */
package postviews;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chat.hongkongdating.java.CircleImage;
import com.chat.hongkongdating.java.RelativeTime;

/**
 * View binding of layout neww_posts_item: the name, the text and six fixed labels.
 */
public final class PostItemBinding {
    public final LinearLayout root;
    public final ImageView postImage;
    public final CircleImage thumbImage;
    /**
     * This is a RelativeTime, so callers set it with setTime, and a time of 0 leaves it blank.
     */
    public final RelativeTime timeView;
    /**
     * Shows the poster's name in the tests (Ann, Ben).
     */
    public final TextView primaryText;
    /**
     * Shows the post text in the tests (New, Old).
     */
    public final TextView secondaryText;

    public PostItemBinding(LinearLayout root, View header, View footer, ImageView postImage, CircleImage thumbImage,
            LinearLayout body, RelativeTime timeView, TextView primaryText, TextView secondaryText, TextView label3,
            TextView label4, TextView label5, TextView label6, TextView label7, TextView label8) {
        this.root = root;
        this.postImage = postImage;
        this.thumbImage = thumbImage;
        this.timeView = timeView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
