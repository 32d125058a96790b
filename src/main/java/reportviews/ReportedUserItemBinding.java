/*
 * Inflates the reported-user row layout and looks up its avatar and name views by id. inflate is
 * the only way to build an instance.
 */
package reportviews;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chat.hongkongdating.R;
import com.chat.hongkongdating.java.CircleImage;

/**
 * View binding of layout reported_user_item.
 */
public final class ReportedUserItemBinding {
    public final View root;
    public final CircleImage avatar;
    public final TextView name;

    private ReportedUserItemBinding(View root) {
        this.root = root;
        // findViewById returns null when the layout lacks the id, so a missing view only shows up
        // later as a null field.
        avatar = root.findViewById(R.id.avatar);
        name = root.findViewById(R.id.reported_name);
    }

    public static ReportedUserItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent only
        // supplies layout params.
        return new ReportedUserItemBinding(inflater.inflate(R.layout.reported_user_item, parent, false));
    }
}
