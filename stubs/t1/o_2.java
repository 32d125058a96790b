// Stand-in for Glide's DownsampleStrategy: the transformation alone fits images here.
package t1;

public final class o_2 {
    public static final o_2 b = new o_2();
}
