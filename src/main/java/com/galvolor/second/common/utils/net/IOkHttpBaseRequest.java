/*
 * Declares two download requests: one yields an AgpsInfoBean, and the other saves a URL into a
 * given directory and file name.
 */
package com.galvolor.second.common.utils.net;

import com.vallelia.veryfitpro.common.bean.AgpsInfoBean;

public interface IOkHttpBaseRequest {

    void downLoadRequestMethod(String url, final IOkHttpCallBack<AgpsInfoBean> iOkHttpCallBack);

    void downLoadRequestMethod(String url, String destFileDir, String destFileName, final IOkHttpCallBack<String> iOkHttpCallBack);
}
