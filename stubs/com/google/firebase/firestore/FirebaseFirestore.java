// Stand-in for Cloud Firestore: documents in memory by path, loaded from the JSON file that store.data names.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FirebaseFirestore {
    private static FirebaseFirestore instance;

    final Map<String, Map<String, Object>> documents = new LinkedHashMap<>();
    final List<Runnable> listeners = new ArrayList<>();
    boolean offline;

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
            String file = System.getProperty("store.data");
            try {
                if (file != null) instance.load(Files.readString(Paths.get(file)));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return instance;
    }

    /** Replaces the documents; an object with "seconds" is a Timestamp. */
    public void load(String json) {
        documents.clear();
        try {
            JSONObject all = new JSONObject(json);
            for (Iterator<String> paths = all.keys(); paths.hasNext(); ) {
                String path = paths.next();
                documents.put(path, fields(all.getJSONObject(path)));
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        changed();
    }

    private static Map<String, Object> fields(JSONObject object) throws JSONException {
        Map<String, Object> fields = new LinkedHashMap<>();
        for (Iterator<String> names = object.keys(); names.hasNext(); ) {
            String name = names.next();
            Object value = object.get(name);
            if (value instanceof JSONObject) {
                JSONObject inner = (JSONObject) value;
                value = inner.has("seconds") ? new com.google.firebase.Timestamp(inner.getLong("seconds")) : fields(inner);
            }
            fields.put(name, value == JSONObject.NULL ? null : value);
        }
        return fields;
    }

    /** Offline, reads fail as they do with no cache. */
    public void disableNetwork() {
        offline = true;
    }

    public void enableNetwork() {
        offline = false;
    }

    public CollectionReference collection(String path) {
        return new CollectionReference(this, path);
    }

    void changed() {
        // Every listener runs on any change, whatever it watches, while Firestore notifies only
        // the queries whose results change.
        for (Runnable listener : listeners) deliver(listener);
    }

    void deliver(Runnable listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listeners.contains(listener)) listener.run();
        });
    }
}
