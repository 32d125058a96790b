// Stand-in for Glide's DownsampleStrategy: the transformation alone fits images here.
package com.bumptech.glide.load.resource.bitmap;

public final class DownsampleStrategy {
    public static final DownsampleStrategy FIT_CENTER = new DownsampleStrategy();
}
