// Stand-in for Glide's ViewTarget: a view that a load delivers into, on the main thread.
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

public class k_2 {
    public final View view;

    public k_2(View view) {
        this.view = view;
    }

    public void onResourceReady(Bitmap bitmap) {
        if (view instanceof ImageView) ((ImageView) view).setImageBitmap(bitmap);
    }
}
