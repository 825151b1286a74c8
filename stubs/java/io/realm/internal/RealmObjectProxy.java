/**
 * Stand-in for Realm's internal RealmObjectProxy (the Realm library can't run on the JVM): the
 * type of a managed proxy object. The in-memory Realm makes no proxies, so nothing implements it
 * but the proxy classes the models name for Parceler.
 */
package io.realm.internal;

public interface RealmObjectProxy {

    void realm$injectObjectContext();
}
