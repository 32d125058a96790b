// Stand-in for a merged class: FirestorePagingOptions and the admin screen's view binding.
package d1;

public final class n_2 {
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;

    public n_2(Object b, Object c, Object d, Object e, int mergeTag) {
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
