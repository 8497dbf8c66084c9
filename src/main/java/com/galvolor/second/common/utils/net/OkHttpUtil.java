/*
 * A shared instance that checks the latest AGPS info at a fixed URL and downloads AGPS files,
 * passing both to the inherited download methods.
 */
package com.galvolor.second.common.utils.net;

import com.vallelia.veryfitpro.common.bean.AgpsInfoBean;

import java.io.File;

public class OkHttpUtil extends OkHttpBaseRequest implements IOkHttpUtil {
    private static OkHttpUtil instance;

    public static final OkHttpUtil getInstance() {
        // The first call creates the instance, and later calls return the same one.
        if (instance == null) {
            instance = new OkHttpUtil();
        }
        return instance;
    }

    @Override
    public void checkAgpsFile(final IOkHttpCallBack<AgpsInfoBean> iOkHttpCallBackt) {
        String url = "http://agps.vendor.example/agps/getLatestAgpsInfo";

        downLoadRequestMethod(url, iOkHttpCallBackt);
    }

    @Override
    public void downLoadAgpsFile(String url, String destFileDir, String destFileName, final IOkHttpCallBack<String> iOkHttpCallBack) {
        // Make dir
        File dir = new File(destFileDir);
        if (!dir.exists()) {
            // mkdir creates only the last path level, so the parent of destFileDir must already
            // exist.
            dir.mkdir();
        }
        downLoadRequestMethod(url, destFileDir, destFileName, iOkHttpCallBack);
    }
}
