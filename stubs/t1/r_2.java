// Stand-in for Glide's Downsampler: f is the decode format option of bitmaps.
package t1;

public final class r_2 {
    /**
     * A String, not an Option.
     */
    public static final String f = "Downsampler.DecodeFormat";
}
