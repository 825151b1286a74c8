/**
 * Stand-in for Realm's RealmList (the Realm library can't run on the JVM): the list type a model
 * stores; here a plain list whose items the in-memory Realm copies with their owner.
 */
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {

    public RealmList() {
    }
}
