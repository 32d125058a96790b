// Stand-in for Glide's RequestBuilder: one URL to load.
package com.bumptech.glide;

public final class RequestBuilder {
    private final RequestManager manager;
    private final String url;

    RequestBuilder(RequestManager manager, String url) {
        this.manager = manager;
        this.url = url;
    }

    public void into(k_2 target, RequestBuilder request) {
        manager.start(request.url, target);
    }
}
