// Stand-in for Firestore's DocumentSnapshot, mapped onto app classes by bean property.
package com.google.firebase.firestore;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

public final class DocumentSnapshot {
    private final String path;
    private final Map<String, Object> data;

    DocumentSnapshot(String path, Map<String, Object> data) {
        this.path = path;
        this.data = data;
    }

    public boolean exists() {
        return data != null;
    }

    public Object get(String field) {
        return data == null ? null : data.get(field);
    }

    public Boolean getBoolean(String field) {
        return (Boolean) get(field);
    }

    /** Each getXyz of the class reads field xyz. */
    public <T> T toObject(Class<T> type) {
        try {
            // A document that does not exist still gives an instance with null fields, while
            // Firestore returns null.
            T object = type.getDeclaredConstructor().newInstance();
            for (Method getter : type.getMethods()) {
                String name = getter.getName();
                if (!name.startsWith("get") || name.equals("getClass") || getter.getParameterCount() != 0) continue;
                Field field = type.getDeclaredField(Character.toLowerCase(name.charAt(3)) + name.substring(4));
                field.setAccessible(true);
                // Values are set as they are stored, with no number conversion.
                field.set(object, get(field.getName()));
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot map " + path + " onto " + type.getName(), e);
        }
    }
}
