// Stand-in for Glide's RequestBuilder: one URL to load.
package com.bumptech.glide;

import com.bumptech.glide.request.target.ViewTarget;

public final class RequestBuilder {
    private final RequestManager manager;
    private final String url;

    RequestBuilder(RequestManager manager, String url) {
        this.manager = manager;
        this.url = url;
    }

    public void into(ViewTarget target, RequestBuilder request) {
        manager.start(request.url, target);
    }
}
