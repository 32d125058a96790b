// Stand-in for Firestore's CollectionReference.
package com.google.firebase.firestore;

public final class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore store, String path) {
        super(store, path);
    }

    /**
     * Unlike Firestore, which rejects malformed paths, the id goes unchecked here.
     */
    public DocumentReference document(String id) {
        return new DocumentReference(store, path + "/" + id);
    }
}
