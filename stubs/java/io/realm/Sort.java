/**
 * Stand-in for Realm's Sort (the Realm library can't run on the JVM): the direction of a query's
 * sort.
 */
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
