/**
 * Stand-in for Realm's @Ignore (the Realm library can't run on the JVM): a field the database does
 * not store. Kept at run time, since the in-memory Realm skips such fields by reflection.
 */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Ignore {
}
