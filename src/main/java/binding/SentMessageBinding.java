/*
 * Holds the views of a sent-message row in public final fields set once by the constructor, so
 * code that fills the row reads each view directly.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of layout chat_message_sent.
 */
public final class SentMessageBinding {
    public final ConstraintLayout root;
    public final ImageView image;
    public final ImageView unseenIcon;
    public final ImageView seenIcon;
    public final TextView messageText;
    public final TextView dateText;

    /**
     * Each argument is stored as given, and nothing checks for null.
     */
    public SentMessageBinding(ConstraintLayout root, ImageView image, ImageView unseenIcon, ImageView seenIcon,
            TextView messageText, TextView dateText, View spacer) {
        this.root = root;
        this.image = image;
        this.unseenIcon = unseenIcon;
        this.seenIcon = seenIcon;
        this.messageText = messageText;
        this.dateText = dateText;
    }
}
