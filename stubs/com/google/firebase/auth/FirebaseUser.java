// Stand-in for Firebase's FirebaseUser: a signed-in user's id.
package com.google.firebase.auth;

public final class FirebaseUser {
    private final String uid;

    public FirebaseUser(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }
}
