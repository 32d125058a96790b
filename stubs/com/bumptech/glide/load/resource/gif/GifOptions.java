// Stand-in for Glide's GifOptions: the decode format option of GIF frames (no GIF is decoded here).
package com.bumptech.glide.load.resource.gif;

public final class GifOptions {
    public static final String DECODE_FORMAT = "GifOptions.DecodeFormat";
}
