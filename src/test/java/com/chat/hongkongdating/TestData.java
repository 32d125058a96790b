/*
 * Test helpers that drive the static Firebase test objects. signIn sets FirebaseAuth's current
 * user field, store turns the network on and loads JSON, and settle alternates main-looper idling
 * with real sleeps.
 */
package com.chat.hongkongdating;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;

import java.time.Duration;
import java.util.concurrent.locks.LockSupport;

/** Sets the signed-in user and the store, and lets posted and background work finish. */
public final class TestData {
    public static void signIn(String uid) {
        // Passing null signs out.
        FirebaseAuth.getInstance().currentUser = uid == null ? null : new FirebaseUser(uid);
    }

    public static void store(String json) {
        // Enabling the network first undoes a disableNetwork left by an earlier start, so newly
        // stored data is readable.
        FirebaseFirestore.getInstance().enableNetwork();
        FirebaseFirestore.getInstance().load(json);
    }

    public static void settle() {
        // Thirty rounds of 10 ms of looper time plus 10 ms of real time take about 300 ms. That
        // gives work on other threads time to post back to the main looper.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            LockSupport.parkNanos(10_000_000);
        }
    }
}
