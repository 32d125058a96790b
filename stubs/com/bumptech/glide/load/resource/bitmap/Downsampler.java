// Stand-in for Glide's Downsampler: the decode format option of bitmaps.
package com.bumptech.glide.load.resource.bitmap;

public final class Downsampler {
    public static final String DECODE_FORMAT = "Downsampler.DecodeFormat";
}
