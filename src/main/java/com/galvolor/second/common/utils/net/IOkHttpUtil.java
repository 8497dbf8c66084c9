/*
 * Declares AGPS operations: fetching the latest AGPS file info, and downloading a file to a
 * directory and name.
 */
package com.galvolor.second.common.utils.net;

import com.vallelia.veryfitpro.common.bean.AgpsInfoBean;

public interface IOkHttpUtil {

    void checkAgpsFile(final IOkHttpCallBack<AgpsInfoBean> iOkHttpCallBackt);

    void downLoadAgpsFile(String url, String destFileDir, String destFileName, final IOkHttpCallBack<String> iOkHttpCallBack);
}
