/*
 * Stand-in for ActiveAndroid's @Column (com.activeandroid is not served): a field of a Model that is
 * stored in a column of its table, with an index on it when index is true.
 */
package com.activeandroid.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Column {
    String name();

    boolean index() default false;
}
