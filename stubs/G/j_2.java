// Stand-in for androidx ContextCompat.
package G;

import android.content.Context;

public final class j_2 {
    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
