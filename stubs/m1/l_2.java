// Stand-in for Glide's DiskCacheStrategy; there is no disk cache here.
package m1;

public final class l_2 {
    public static final l_2 e = new l_2();
}
