/*
 * Stand-in for Realm (io.realm, realm-android). The served Realm AAR needs its native library,
 * which does not load on the JVM, so this plain replacement keeps objects in memory, one store per
 * configuration name. Only the members the app calls are here.
 */
package io.realm;

/**
 * Names a store and its schema version and migration.
 */
public class RealmConfiguration {

    private final String realmFileName;
    private final long schemaVersion;
    private final RealmMigration migration;

    private RealmConfiguration(Builder builder) {
        this.realmFileName = builder.name;
        this.schemaVersion = builder.schemaVersion;
        this.migration = builder.migration;
    }

    public String getRealmFileName() {
        return realmFileName;
    }

    public long getSchemaVersion() {
        return schemaVersion;
    }

    public RealmMigration getMigration() {
        return migration;
    }

    public static class Builder {
        private String name = "default.realm";
        private long schemaVersion;
        private RealmMigration migration;

        public Builder name(String name) {
            // Null or empty names are kept here; Realm throws.
            this.name = name;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            // Negative versions are kept here; Realm throws.
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            this.migration = migration;
            return this;
        }

        /**
         * Kept for the calls; the in-memory store has no UI-thread rule.
         */
        public Builder allowWritesOnUiThread(boolean allow) {
            return this;
        }

        /**
         * Kept for the calls; the in-memory store has no UI-thread rule.
         */
        public Builder allowQueriesOnUiThread(boolean allow) {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
