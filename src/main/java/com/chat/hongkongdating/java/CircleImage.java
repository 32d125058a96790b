/*
 * Draws the image clipped to the largest circle centred in the view. onSizeChanged rebuilds the
 * circular path for each new size, and onDraw clips the canvas to it before the parent draws.
 */
package com.chat.hongkongdating.java;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public final class CircleImage extends AppCompatImageView {

    public final Path clipPath = new Path();

    public CircleImage(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        int saveCount = canvas.save();
        try {
            canvas.clipPath(clipPath);
            super.onDraw(canvas);
        } catch (Exception ignored) {
        } finally {
            // Restoring to the saved count removes the clip even when drawing throws.
            canvas.restoreToCount(saveCount);
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        clipPath.reset();
        // The radius is half the shorter side, so a 200x100 view gets a circle of radius 50
        // centred at (100, 50).
        clipPath.addCircle(
                w * 0.5f,
                h * 0.5f,
                Math.min(w, h) * 0.5f,
                Path.Direction.CW
        );
        invalidate();
    }
}
