/*
 * Image view whose drawing is clipped to a rounded-rectangle path. onSizeChanged rebuilds the path
 * for the new size, and onDraw only wraps the normal image drawing in that clip.
 */
package com.chat.hongkongdating.java;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view drawn clipped to a rectangle with rounded corners, a tenth of the smaller side.
 */
public final class RoundedImage extends AppCompatImageView {

    public final Path clipPath = new Path();

    public RoundedImage(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Saving and restoring keeps the clip to this view's own drawing, so anything drawn later
        // on the same canvas is not clipped.
        int saveCount = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(saveCount);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The path is reset first; otherwise each resize would add one more rectangle to it.
        clipPath.reset();
        // Example: a 200 by 120 view gives a radius of 12 pixels on every corner.
        float radius = Math.min(w, h) * 0.1f;
        clipPath.addRoundRect(0, 0, w, h, radius, radius, Path.Direction.CW);
    }
}
