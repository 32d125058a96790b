// Stand-in for Firebase Authentication, no sign-in service: holds the signed-in user, taken at start from the setting auth.uid. It checks nothing.
package com.google.firebase.auth;

public final class FirebaseAuth {
    private static FirebaseAuth instance;

    /** The signed-in user, or null. */
    public E4.k_2 f;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
            String uid = System.getProperty("auth.uid");
            if (uid != null) instance.f = new F4.A_2(uid);
        }
        return instance;
    }
}
