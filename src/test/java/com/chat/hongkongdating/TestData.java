package com.chat.hongkongdating;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

/** Sets the signed-in user and the store, and lets posted and background work finish. */
public final class TestData {
    public static void signIn(String uid) {
        FirebaseAuth.getInstance().f = uid == null ? null : new F4.A_2(uid);
    }

    public static void store(String json) {
        FirebaseFirestore.getInstance().enableNetwork();
        FirebaseFirestore.getInstance().load(json);
    }

    public static void settle() {
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
