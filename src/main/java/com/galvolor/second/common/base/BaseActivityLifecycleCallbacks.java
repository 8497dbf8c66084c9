package com.galvolor.second.common.base;

public class BaseActivityLifecycleCallbacks {
}
