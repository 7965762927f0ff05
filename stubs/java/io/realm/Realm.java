/*
 * Stand-in for Realm (io.realm, realm-android). The served Realm AAR needs its native library,
 * which does not load on the JVM, so this plain replacement keeps objects in memory, one store per
 * configuration name. Only the members the app calls are here.
 */
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An open store. Objects are kept per class in the store named by the configuration.
 */
public class Realm implements Closeable {

    /**
     * Work run inside a write transaction.
     */
    public interface Transaction {
        void execute(Realm realm);
    }

    /**
     * The objects and the schema version of one named store.
     */
    static final class Store {
        final Map<Class<?>, List<RealmObject>> objects = new HashMap<>();
        final RealmSchema schema = new RealmSchema();
        long version;
    }

    private static final Map<String, Store> STORES = new HashMap<>();
    private static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;

    private final Store store;

    private Realm(Store store) {
        this.store = store;
    }

    public static synchronized void init(Context context) {
        // Stores last as long as the application: a new one (each test has its own) starts with none.
        if (applicationContext != context.getApplicationContext()) {
            STORES.clear();
        }
        applicationContext = context.getApplicationContext();
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    /**
     * Opens the default store. A store written with an older schema version is migrated first.
     */
    public static synchronized Realm getDefaultInstance() {
        if (applicationContext == null || defaultConfiguration == null) {
            throw new IllegalStateException("Call Realm.init(Context) and setDefaultConfiguration first");
        }
        Store store = storeOf(defaultConfiguration);
        if (store.version < defaultConfiguration.getSchemaVersion()) {
            if (defaultConfiguration.getMigration() != null) {
                defaultConfiguration.getMigration().migrate(new DynamicRealm(store.schema), store.version, defaultConfiguration.getSchemaVersion());
            }
            store.version = defaultConfiguration.getSchemaVersion();
        }
        return new Realm(store);
    }

    /**
     * The named store as it is; one not written yet starts empty at the configuration's version.
     */
    static synchronized Store storeOf(RealmConfiguration configuration) {
        Store store = STORES.get(configuration.getRealmFileName());
        if (store == null) {
            store = new Store();
            store.version = configuration.getSchemaVersion();
            STORES.put(configuration.getRealmFileName(), store);
        }
        return store;
    }

    public RealmSchema getSchema() {
        return store.schema;
    }

    public void executeTransaction(Transaction transaction) {
        synchronized (store) {
            // An exception leaves earlier writes in place, unlike Realm, which cancels the
            // transaction.
            transaction.execute(this);
        }
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    /**
     * Stores the object; used to write the data the app later reads.
     */
    public <E extends RealmObject> E copyToRealm(E object) {
        // No write transaction is required, unlike Realm, which throws outside one; the object
        // itself is stored, not a copy.
        synchronized (store) {
            List<RealmObject> list = store.objects.get(object.getClass());
            if (list == null) {
                list = new ArrayList<>();
                store.objects.put(object.getClass(), list);
            }
            list.add(object);
        }
        return object;
    }

    public void delete(Class<? extends RealmObject> clazz) {
        synchronized (store) {
            store.objects.remove(clazz);
        }
    }

    public void close() {
        // Nothing to release: the store stays in memory.
    }

    /**
     * The objects are plain ones already; the copy is a list of its own.
     */
    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> objects) {
        // Changes to the returned objects change the store, unlike Realm's detached copies.
        List<E> copy = new ArrayList<>();
        for (E object : objects) {
            copy.add(object);
        }
        return copy;
    }

    @SuppressWarnings("unchecked")
    <E extends RealmObject> List<E> findAll(Class<E> clazz) {
        synchronized (store) {
            List<RealmObject> list = store.objects.get(clazz);
            return list == null ? new ArrayList<>() : new ArrayList<>((List<E>) list);
        }
    }

    void deleteObjects(Class<?> clazz, List<?> objects) {
        synchronized (store) {
            List<RealmObject> list = store.objects.get(clazz);
            if (list != null) {
                list.removeAll(objects);
            }
        }
    }
}
