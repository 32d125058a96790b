// Stand-in for Glide's DiskCacheStrategy; there is no disk cache here.
package com.bumptech.glide.load.engine;

public final class DiskCacheStrategy {
    public static final DiskCacheStrategy AUTOMATIC = new DiskCacheStrategy();
}
