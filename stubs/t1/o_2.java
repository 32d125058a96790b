// Stand-in for Glide's DownsampleStrategy: b fits the image inside the requested size.
package t1;

public final class o_2 {
    public static final o_2 b = new o_2();
}
