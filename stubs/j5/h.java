// Stand-in for FirebaseUI's FirestoreRecyclerOptions.
package j5;

import com.google.firebase.firestore.Query;

public final class h<T> {
    public final Query query;
    public final Class<T> modelClass;

    public h(Query query, Class<T> modelClass) {
        this.query = query;
        this.modelClass = modelClass;
    }
}
