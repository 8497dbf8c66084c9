package com.galvolor.second.common.utils.permission;

public @interface PermissionFail {
}
