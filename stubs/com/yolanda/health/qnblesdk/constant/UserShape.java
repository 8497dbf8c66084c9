// Stand-in for the Yolanda QN scale SDK (com.yolanda.health.qnblesdk.constant.UserShape): the user's body shape.
package com.yolanda.health.qnblesdk.constant;

public enum UserShape {
    SHAPE_NONE
}
