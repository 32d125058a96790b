// Stand-in for Glide: decodes file: and loopback http: URLs into a memory cache.
package com.bumptech.glide;

import android.app.Activity;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.LruCache;

import java.io.InputStream;
import java.net.URL;

public final class Glide {
    private static Glide glide;

    /**
     * Sized to an eighth of the heap, while Glide sizes its cache from the screen and the device
     * memory.
     */
    final LruCache<String, Bitmap> memoryCache = new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 8)) {
        @Override
        protected int sizeOf(String key, Bitmap bitmap) {
            return bitmap.getByteCount();
        }
    };

    public static synchronized Glide get(Context context) {
        if (glide == null) glide = new Glide();
        return glide;
    }

    public static RequestManagerRetriever getRetriever(Context context) {
        return new RequestManagerRetriever();
    }

    public static RequestManager with(Context context) {
        return new RequestManager(get(context));
    }

    public void clearMemory() {
        memoryCache.evictAll();
    }

    public void trimMemory(int level) {
        if (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) clearMemory();
        else if (level >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN || level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
            memoryCache.trimToSize(memoryCache.maxSize() / 2);
        }
    }

    /** The decoded image, or null when it cannot be read. */
    Bitmap load(String url, C1.f_2 options) {
        Object format = options.decodeOptions.get(t1.r_2.f);
        String key = url + " " + options.width + "x" + options.height + " " + format;
        Bitmap bitmap = memoryCache.get(key);
        if (bitmap != null) return bitmap;
        byte[] bytes;
        try (InputStream in = new URL(url).openStream()) {
            bytes = in.readAllBytes();
        } catch (Exception e) {
            return null;
        }
        BitmapFactory.Options decode = new BitmapFactory.Options();
        decode.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, decode);
        decode.inJustDecodeBounds = false;
        decode.inSampleSize = 1;
        // Shrinks only by powers of two while both sides stay at least the target, while Glide
        // also scales to the exact size its downsample strategy asks for.
        while (options.width > 0 && decode.outWidth / (decode.inSampleSize * 2) >= options.width
                && decode.outHeight / (decode.inSampleSize * 2) >= options.height) {
            decode.inSampleSize *= 2;
        }
        if (format == k1.a_2.PREFER_RGB_565) decode.inPreferredConfig = Bitmap.Config.RGB_565;
        bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, decode);
        if (bitmap == null) return null;
        if (options.transformation != null) bitmap = options.transformation.transform(bitmap, options.width, options.height);
        memoryCache.put(key, bitmap);
        return bitmap;
    }

    public static final class RequestManagerRetriever {
        public RequestManager get(Activity activity) {
            return with(activity);
        }
    }
}
