// Stand-in for the maker's common library: the server address the app's requests go to.
package com.id.app.comm.lib.http;

public abstract class AbstractHttpManager {

    /**
     * Every region and the test server are one server here, set with the system property
     * server.base.url; 127.0.0.1 when it is not set.
     */
    private static final String SERVER_URL = System.getProperty("server.base.url", "http://127.0.0.1:8080/");

    public static boolean isTest = false;

    public static String BASE_URL = SERVER_URL;

    public static GameH5Url gameH5Url = GameH5Url.CN;

    /**
     * After the user picks a country: America (true) is served by the US region, others by the
     * default one.
     */
    public static void resetServerBaseUrl(boolean america) {
        BASE_URL = SERVER_URL;
        gameH5Url = america ? GameH5Url.US : GameH5Url.CN;
    }
}
