/*
 * One post as read from the posts collection: author uid, name and thumbnail, text, image and
 * time, exposed only through getters.
 */
package com.chat.hongkongdating.Posts;

import com.google.firebase.Timestamp;

/**
 * A document of posts.
 */
public final class PostsClass {
    /**
     * Must be non-null in any post given to the adapter, because binding calls isEmpty on it; an
     * empty uid marks a post that is not shown.
     */
    private String postUid;
    private String postUname;
    private String postUthumb;
    private String postText;
    private String postImage;
    private Timestamp postTime;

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

    public Timestamp getPostTime() {
        return postTime;
    }
}
