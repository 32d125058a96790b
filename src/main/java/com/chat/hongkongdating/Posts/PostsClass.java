package com.chat.hongkongdating.Posts;

import u4.q;

/**
 * A document of posts, as a row shows it: its author (uid, name, thumb), text, image and time.
 */
public final class PostsClass {
    private String postUid;
    private String postUname;
    private String postUthumb;
    private String postText;
    private String postImage;
    private q postTime;

    public String getPostUid() {
        return postUid;
    }

    public String getPostUname() {
        return postUname;
    }

    public String getPostUthumb() {
        return postUthumb;
    }

    public String getPostText() {
        return postText;
    }

    public String getPostImage() {
        return postImage;
    }

    public q getPostTime() {
        return postTime;
    }
}
