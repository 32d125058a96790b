// Stand-in for Firebase Authentication, no service: the user comes from the setting auth.uid. It checks nothing.
package com.google.firebase.auth;

public final class FirebaseAuth {
    private static FirebaseAuth instance;

    public FirebaseUser currentUser;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
            String uid = System.getProperty("auth.uid");
            if (uid != null) instance.currentUser = new FirebaseUser(uid);
        }
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }
}
