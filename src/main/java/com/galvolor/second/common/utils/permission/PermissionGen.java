package com.galvolor.second.common.utils.permission;

public class PermissionGen {
}
