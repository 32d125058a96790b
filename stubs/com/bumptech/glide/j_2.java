// Stand-in for Glide's RequestBuilder: one URL to load.
package com.bumptech.glide;

public final class j_2 {
    private final RequestManager manager;
    private final String url;

    j_2(RequestManager manager, String url) {
        this.manager = manager;
        this.url = url;
    }

    public void into(k_2 target, j_2 request) {
        manager.start(request.url, target);
    }
}
