// Stand-in for Glide's ViewTarget: a view that a load delivers into.
package com.bumptech.glide.request.target;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

public class ViewTarget {
    public final View view;

    public ViewTarget(View view) {
        this.view = view;
    }

    public void onResourceReady(Bitmap bitmap) {
        if (view instanceof ImageView) ((ImageView) view).setImageBitmap(bitmap);
    }
}
