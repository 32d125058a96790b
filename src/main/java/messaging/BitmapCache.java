/*
 * LRU cache of chat bitmaps keyed by URL, whose capacity is counted in kilobytes.
 */
package messaging;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * Loaded chat images by URL, up to a size in kilobytes.
 */
public final class BitmapCache extends LruCache<String, Bitmap> {

    public BitmapCache(int maxKilobytes, int mergeTag) {
        super(maxKilobytes);
    }

    @Override
    protected int sizeOf(String url, Bitmap bitmap) {
        // Integer division rounds down: a 100 by 100 ARGB_8888 bitmap of 40,000 bytes counts as
        // 39.
        return bitmap.getByteCount() / 1024;
    }
}
