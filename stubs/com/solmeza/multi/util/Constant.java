// Stand-in for the band SDK com.solmeza.multi (its missing part): where the SDK keeps its files
package com.solmeza.multi.util;

import android.os.Environment;

public class Constant {
    public static final String APP_ROOT_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/solmeza2.2";
}
