/*
 * Stand-in for Realm (io.realm, realm-android). The served Realm AAR needs its native library,
 * which does not load on the JVM, so this plain replacement keeps objects in memory, one store per
 * configuration name. Only the members the app calls are here.
 */
package io.realm;

import java.util.HashMap;
import java.util.Map;

/**
 * The classes of a store, by name.
 */
public class RealmSchema {

    private final Map<String, RealmObjectSchema> classes = new HashMap<>();

    /**
     * @return the class schema, or null when the store has no such class
     */
    public RealmObjectSchema get(String className) {
        return classes.get(className);
    }

    /**
     * Names are not checked here; Realm rejects empty or too-long class names.
     */
    public RealmObjectSchema create(String className) {
        if (classes.containsKey(className)) {
            throw new IllegalArgumentException("Class already exists: " + className);
        }
        RealmObjectSchema objectSchema = new RealmObjectSchema();
        classes.put(className, objectSchema);
        return objectSchema;
    }

    public boolean contains(String className) {
        return classes.containsKey(className);
    }

    public void remove(String className) {
        if (classes.remove(className) == null) {
            throw new IllegalArgumentException("No such class: " + className);
        }
    }
}
