// Stand-in for the cloud account SDK (com.bradalin): request timeouts in seconds.
package com.bradalin.common;

public class ACConfiguration {

    public static int READ_TIMEOUT = 10;

    public static int CONNECT_TIMEOUT = 10;
}
