/*
 * Stand-in for Realm (io.realm, realm-android). The served Realm AAR needs its native library,
 * which does not load on the JVM, so this plain replacement keeps objects in memory, one store per
 * configuration name. Only the members the app calls are here.
 */
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * The objects a query found.
 */
public class RealmResults<E extends RealmObject> extends AbstractList<E> {

    private final Realm realm;
    private final Class<E> clazz;
    private final List<E> objects;

    RealmResults(Realm realm, Class<E> clazz, List<E> objects) {
        this.realm = realm;
        this.clazz = clazz;
        this.objects = objects;
    }

    @Override
    public E get(int index) {
        return objects.get(index);
    }

    @Override
    public int size() {
        return objects.size();
    }

    /**
     * Deletes the found objects from the store and empties these results.
     */
    public boolean deleteAllFromRealm() {
        // No write-transaction check here; Realm throws IllegalStateException outside one.
        if (objects.isEmpty()) {
            return false;
        }
        realm.deleteObjects(clazz, new ArrayList<>(objects));
        objects.clear();
        return true;
    }
}
