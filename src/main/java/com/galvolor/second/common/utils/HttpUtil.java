package com.galvolor.second.common.utils;

public interface HttpUtil {
}
