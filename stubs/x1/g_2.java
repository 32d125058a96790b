// Stand-in for Glide's GifOptions: a is the decode format option of GIF frames (no GIF is decoded here).
package x1;

public final class g_2 {
    /**
     * A String, not an Option.
     */
    public static final String a = "GifOptions.DecodeFormat";
}
