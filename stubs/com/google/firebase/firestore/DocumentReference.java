// Stand-in for Firestore's DocumentReference.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

import java.util.LinkedHashMap;
import java.util.Map;

public final class DocumentReference {
    private final FirebaseFirestore store;
    private final String path;

    DocumentReference(FirebaseFirestore store, String path) {
        this.store = store;
        this.path = path;
    }

    public CollectionReference collection(String id) {
        return new CollectionReference(store, path + "/" + id);
    }

    public Task<DocumentSnapshot> get() {
        return new Task<>(() -> {
            if (store.offline) throw new IllegalStateException("offline");
            return new DocumentSnapshot(path, store.documents.get(path));
        });
    }

    /**
     * Writes at once and returns nothing, while Firestore returns a Task.
     */
    public void set(Map<String, Object> data) {
        store.documents.put(path, new LinkedHashMap<>(data));
        store.changed();
    }
}
