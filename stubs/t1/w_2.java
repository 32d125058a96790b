// Stand-in for Glide's FitCenter: scales the image to fit inside the requested size, keeping its shape.
package t1;

import android.graphics.Bitmap;

public final class w_2 {
    public Bitmap transform(Bitmap bitmap, int width, int height) {
        // Glide throws on invalid sizes, but here a non-positive size returns the bitmap
        // unchanged.
        if (width <= 0 || height <= 0) return bitmap;
        float scale = Math.min(width / (float) bitmap.getWidth(), height / (float) bitmap.getHeight());
        int w = Math.max(1, Math.round(bitmap.getWidth() * scale));
        int h = Math.max(1, Math.round(bitmap.getHeight() * scale));
        return w == bitmap.getWidth() && h == bitmap.getHeight() ? bitmap : Bitmap.createScaledBitmap(bitmap, w, h, true);
    }
}
