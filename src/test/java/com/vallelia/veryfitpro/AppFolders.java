package com.vallelia.veryfitpro;

import com.id.app.comm.lib.utils.LogPath;

import org.robolectric.shadows.ShadowEnvironment;

import java.nio.file.Paths;

/**
 * The app's folders are constants, laid down in the first test of a sandbox: the phone keeps
 * them, so each later test's storage is put back under them (the share sheet's FileProvider only
 * hands out files under the storage of the test that runs).
 */
public final class AppFolders {
    private AppFolders() {
    }

    public static void keep() {
        String root = LogPath.APP_ROOT_PATH;
        if (root.contains("/Android/data/")) {
            ShadowEnvironment.setExternalStorageDirectory(Paths.get(root.substring(0, root.indexOf("/Android/data/"))));
        }
    }
}
