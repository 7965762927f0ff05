/*
 * Stand-in for Realm (io.realm, realm-android). The served Realm AAR needs its native library,
 * which does not load on the JVM, so this plain replacement keeps objects in memory, one store per
 * configuration name. Only the members the app calls are here.
 */
package io.realm;

/**
 * The store as seen by a migration: its schema.
 */
public class DynamicRealm {

    private final RealmSchema schema;

    DynamicRealm(RealmSchema schema) {
        this.schema = schema;
    }

    /**
     * Opens the named store as it is, running no migration.
     */
    public static DynamicRealm getInstance(RealmConfiguration configuration) {
        return new DynamicRealm(Realm.storeOf(configuration).schema);
    }

    public RealmSchema getSchema() {
        return schema;
    }
}
