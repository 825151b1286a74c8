/*
 * Marker annotation for method parameters; SOURCE retention keeps it in source only, not in class
 * files or at runtime.
 */
package com.rensafen.bidder.base.view;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.SOURCE)
public @interface Visibility {
}
