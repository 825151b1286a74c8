/**
 * Stand-in for Realm's @PrimaryKey (the Realm library can't run on the JVM): marks the field that
 * identifies a stored object. Kept at run time, since DatabaseService and the in-memory Realm find
 * the key by reflection.
 */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
