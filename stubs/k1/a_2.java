// Stand-in for Glide's DecodeFormat.
package k1;

public enum a_2 {
    /**
     * Lacks PREFER_ARGB_8888.
     */
    PREFER_RGB_565
}
