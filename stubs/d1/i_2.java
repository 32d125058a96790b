// Stand-in for FirestorePagingOptions.Builder.
package d1;

import com.google.firebase.firestore.Query;

public final class i_2 {
    /** The lifecycle owner, which makes the adapter listen by itself. */
    public Object d;
    private Query query;
    private androidx.paging.PagingConfig config;
    private Class<?> modelClass;

    public i_2(int mergeTag, boolean unused) {
    }

    /**
     * Unlike FirebaseUI's build, this never checks that a query was set.
     */
    public void l(Query query, androidx.paging.PagingConfig config, Class<?> modelClass) {
        this.query = query;
        this.config = config;
        this.modelClass = modelClass;
    }

    public n_2 a() {
        return new n_2(query, config, modelClass, d, 0);
    }
}
