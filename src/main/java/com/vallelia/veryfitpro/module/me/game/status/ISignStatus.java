/*
 * Source-only int codes for a sign-up filter on methods or fields: -1 matches all, 1 applied and 0
 * not applied.
 */
package com.vallelia.veryfitpro.module.me.game.status;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.METHOD, ElementType.FIELD})
public @interface ISignStatus {
    int ALL = -1;
    int APPLIED = 1;
    int UN_APPLIED = 0;
}
