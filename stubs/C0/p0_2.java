// Stand-in for RecyclerView.ViewHolder: a row view and where the RecyclerView placed it.
package C0;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class p0_2 {
    public final View a;
    public RecyclerView r;
    public int position = RecyclerView.NO_POSITION;
    public int type;
    public boolean recyclable = true;

    public p0_2(View itemView) {
        a = itemView;
    }

    /** The adapter position, or NO_POSITION while no RecyclerView holds the row. */
    public final int b() {
        return r == null ? RecyclerView.NO_POSITION : position;
    }

    public final void p(boolean recyclable) {
        this.recyclable = recyclable;
    }
}
