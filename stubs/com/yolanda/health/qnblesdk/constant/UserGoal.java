// Stand-in for the Yolanda QN scale SDK (com.yolanda.health.qnblesdk.constant.UserGoal): the user's weight goal.
package com.yolanda.health.qnblesdk.constant;

public enum UserGoal {
    GOAL_NONE
}
