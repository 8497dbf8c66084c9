package com.galvolor.second.common.utils;

public class ShrinkAndDiastolicUtil {
}
