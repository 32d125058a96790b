// Stand-in for Glide's RequestOptions: decode options, size and transformation.
package com.bumptech.glide.request;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.FitCenter;

import java.util.HashMap;
import java.util.Map;

public class RequestOptions {
    public final Map<String, Object> decodeOptions = new HashMap<>();
    public int width, height;
    public FitCenter transformation;

    public RequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return this;
    }

    public RequestOptions set(String option, Object value) {
        decodeOptions.put(option, value);
        return this;
    }

    public RequestOptions override(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public RequestOptions scaleOnlyTransform(DownsampleStrategy strategy, FitCenter transformation, boolean required) {
        this.transformation = transformation;
        return this;
    }
}
