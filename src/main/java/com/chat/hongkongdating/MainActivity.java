/*
 * Launcher screen: inflates its layout and puts a users fragment and a posts fragment into their
 * two containers.
 */
package com.chat.hongkongdating;

import android.app.Activity;
import android.os.Bundle;

import com.chat.hongkongdating.Posts.PostsFragment;
import com.chat.hongkongdating.Users.UsersFragment;

/**
 * The launcher: the users list above the posts list.
 */
public final class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Skipped after recreation, when the framework restores both fragments; adding them again
        // would duplicate them.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(R.id.users, new UsersFragment())
                    .add(R.id.posts, new PostsFragment()).commitNow();
        }
    }
}
