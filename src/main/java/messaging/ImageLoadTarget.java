/*
 * Load target for one chat image. When the bitmap is ready, it is stored in the adapter's
 * bitmapCache under the URL given at construction and then handed on to the k_2 base along with
 * the view.
 */
package messaging;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.k_2;
import com.chat.hongkongdating.Message.MessageFirestore;

/**
 * A chat image load: the bitmap goes into the adapter's cache under its URL, and onto the view.
 */
public final class ImageLoadTarget extends k_2 {
    private final MessageFirestore adapter;
    private final String url;

    public ImageLoadTarget(MessageFirestore adapter, String url, ImageView view) {
        super(view);
        this.adapter = adapter;
        this.url = url;
    }

    @Override
    public void onResourceReady(Bitmap bitmap) {
        // The cache entry is written before the view is updated. The chat test relies on this
        // entry when it finds beach.png in the cache after loading.
        adapter.bitmapCache.put(url, bitmap);
        super.onResourceReady(bitmap);
    }
}
