/*
 * Source-only int codes for game list queries, marking methods or fields: 1 for recommended games
 * and 2 for past ones.
 */
package com.vallelia.veryfitpro.module.me.game.status;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.METHOD, ElementType.FIELD})
public @interface GameQueryStatus {
    int RECOMMEND = 1;
    int PAST = 2;
}
