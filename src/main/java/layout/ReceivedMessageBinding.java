/*
 * Holds the views of an incoming chat row that other code reads or fills: the root, the image, the
 * message text and the date text.
 */
package layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of layout chat_message_recieved.
 */
public final class ReceivedMessageBinding {
    /**
     * ReceivedMessageHolder passes this to RecyclerView as the item view.
     */
    public final ConstraintLayout root;
    public final ImageView image;
    public final TextView messageText;
    public final TextView dateText;

    public ReceivedMessageBinding(ConstraintLayout root, ImageView image, TextView messageText, TextView dateText,
            View spacer, int mergeTag) {
        this.root = root;
        this.image = image;
        this.messageText = messageText;
        this.dateText = dateText;
    }
}
