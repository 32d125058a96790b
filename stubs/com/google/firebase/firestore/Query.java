// Stand-in for Firestore's Query: the documents of one collection, ordered and limited for real.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class Query {
    public enum Direction { ASCENDING, DESCENDING }

    final FirebaseFirestore store;
    final String path;
    private String orderField;
    private Direction direction;
    private long limit = Long.MAX_VALUE;

    Query(FirebaseFirestore store, String path) {
        this.store = store;
        this.path = path;
    }

    private Query copy() {
        Query query = new Query(store, path);
        query.orderField = orderField;
        query.direction = direction;
        query.limit = limit;
        return query;
    }

    public Query orderBy(String field, Direction direction) {
        Query query = copy();
        query.orderField = field;
        query.direction = direction;
        return query;
    }

    public Query limit(long limit) {
        Query query = copy();
        query.limit = limit;
        return query;
    }

    /** As in Firestore, a document without the order field is left out. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    List<DocumentSnapshot> run() {
        List<DocumentSnapshot> found = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> document : store.documents.entrySet()) {
            String key = document.getKey();
            int slash = key.lastIndexOf('/');
            if (slash > 0 && key.substring(0, slash).equals(path)
                    && (orderField == null || document.getValue().get(orderField) != null)) {
                found.add(new DocumentSnapshot(key, document.getValue()));
            }
        }
        if (orderField != null) {
            // Firestore breaks ties by document ID and orders values of different types by type,
            // but this keeps map order for ties and throws on mixed types.
            Comparator<DocumentSnapshot> order = (x, y) -> ((Comparable) x.get(orderField)).compareTo(y.get(orderField));
            found.sort(direction == Direction.DESCENDING ? order.reversed() : order);
        }
        return new ArrayList<>(found.subList(0, (int) Math.min(limit, found.size())));
    }

    public Task<List<DocumentSnapshot>> get() {
        return new Task<>(() -> {
            // Firestore answers offline from its cache; this fails instead.
            if (store.offline) throw new IllegalStateException("offline");
            return run();
        });
    }

    /** Hears the documents now and after every change, on the main thread. */
    public ListenerRegistration addSnapshotListener(Task.OnSuccessListener<List<DocumentSnapshot>> listener) {
        Runnable delivery = () -> listener.onSuccess(run());
        store.listeners.add(delivery);
        store.deliver(delivery);
        return () -> store.listeners.remove(delivery);
    }
}
