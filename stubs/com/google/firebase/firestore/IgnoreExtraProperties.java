/*
 * Stand-in for the Firestore SDK (not served here): marks a class whose unknown document fields
 * are ignored when mapping; the stand-in mapping ignores them for every class.
 */
package com.google.firebase.firestore;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface IgnoreExtraProperties {
}
