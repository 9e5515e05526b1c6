/*
 * Dagger scope marking bindings that live once per activity subcomponent rather than once for the
 * whole app.
 */
package com.mibelix.clipdoll.base;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {
}
