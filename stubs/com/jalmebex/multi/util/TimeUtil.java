// Stand-in for the missing part of the REST client library com.jalmebex.multi: TimeUtil
package com.jalmebex.multi.util;

public class TimeUtil {
}
