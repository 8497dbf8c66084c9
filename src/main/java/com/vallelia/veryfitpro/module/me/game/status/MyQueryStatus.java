/*
 * Source-only int codes for the user's own exercise queries, on methods or fields: 1 signed up, 2
 * finished and 3 in progress.
 */
package com.vallelia.veryfitpro.module.me.game.status;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * @Decs: 我的运动状态
 */
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.METHOD, ElementType.FIELD})
public @interface MyQueryStatus {

    int SING_UP = 1;
    int FINISH = 2;
    int DOING = 3;


}
