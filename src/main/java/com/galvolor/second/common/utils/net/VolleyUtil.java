package com.galvolor.second.common.utils.net;

public class VolleyUtil {
}
