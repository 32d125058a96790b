// Stand-in for FirebaseUI's FirestoreRecyclerOptions.
package com.firebase.ui.firestore;

import com.google.firebase.firestore.Query;

public final class FirestoreRecyclerOptions<T> {
    public final Query query;
    public final Class<T> modelClass;

    /**
     * FirebaseUI builds these only through its Builder, not this constructor.
     */
    public FirestoreRecyclerOptions(Query query, Class<T> modelClass) {
        this.query = query;
        this.modelClass = modelClass;
    }
}
