/**
 * Stand-in for Realm's RealmObject (the Realm library can't run on the JVM): the base of stored
 * models. An object the in-memory Realm holds knows its store; a new or copied-out object holds
 * none and is unmanaged.
 */
package io.realm;

public abstract class RealmObject {

    // Transient, so Gson leaves it out of the JSON of every model.
    transient Realm.Store store;

    /**
     * An unmanaged object is always valid; a managed one until it is deleted or replaced.
     */
    public boolean isValid() {
        return store == null || store.contains(this);
    }

    public void deleteFromRealm() {
        if (store == null) {
            throw new IllegalStateException("Object not managed by Realm, so it cannot be removed.");
        }
        store.checkInTransaction();
        store.remove(this);
    }
}
