package com.galvolor.second.common.utils.permission.internal;

public class Utils {
}
