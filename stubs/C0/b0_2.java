// Stand-in for RecycledViewPool.ScrapData: the holders kept for one view type.
package C0;

import java.util.ArrayList;

public final class b0_2 {
    public final ArrayList a = new ArrayList();
    public int b = 5;
}
