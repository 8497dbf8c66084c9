// Stand-in for the maker's common library: the server region of the game web pages.
package com.id.app.comm.lib.http;

import java.util.Locale;

public enum GameH5Url {
    CN, EU, US;

    /**
     * The region's game page on the configured server.
     */
    public String getUrl() {
        return AbstractHttpManager.BASE_URL + "h5/game/" + name().toLowerCase(Locale.US) + "/";
    }
}
