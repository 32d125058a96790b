// Stand-in for Glide's RequestManager: loads on the main thread, one load per view.
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class RequestManager {
    private final Glide glide;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<View, Runnable> loads = new WeakHashMap<>();
    private final List<Runnable> held = new ArrayList<>();
    private boolean paused;
    private C1.f_2 options = new C1.f_2();

    RequestManager(Glide glide) {
        this.glide = glide;
    }

    public void setRequestOptions(C1.f_2 options) {
        this.options = options;
    }

    public RequestBuilder load(String url) {
        return new RequestBuilder(this, url);
    }

    /** Cancels the view's load and clears the image it shows. */
    public void clear(View view) {
        Runnable load = loads.remove(view);
        if (load != null) {
            main.removeCallbacks(load);
            held.remove(load);
        }
        if (view instanceof ImageView) ((ImageView) view).setImageDrawable(null);
    }

    public void clear(k_2 target) {
        clear(target.view);
    }

    public void pauseRequests() {
        paused = true;
    }

    public void resumeRequests() {
        paused = false;
        for (Runnable load : held) main.post(load);
        held.clear();
    }

    void start(String url, k_2 target) {
        clear(target.view);
        C1.f_2 options = this.options;
        Runnable load = new Runnable() {
            @Override
            public void run() {
                if (loads.get(target.view) != this) return;
                loads.remove(target.view);
                // The read and the decode run on the main thread here, while Glide loads on
                // background threads.
                Bitmap bitmap = url == null ? null : glide.load(url, options);
                if (bitmap != null) target.onResourceReady(bitmap);
            }
        };
        loads.put(target.view, load);
        if (paused) held.add(load);
        else main.post(load);
    }
}
