/*
 * Turns a raw string response into a typed callback result for heat-log requests. The text is
 * parsed into HeatLogResultBean. A code of 1 hands the bean's message to the wrapped callback,
 * cast to T. Any other code, or a null parse result, reports a failure that carries the raw text.
 */
package com.vallelia.veryfitpro.common.http;

import com.id.app.comm.lib.http.HttpException;
import com.id.app.comm.lib.http.IHttpCallback;
import com.id.app.comm.lib.utils.GsonUtil;
import com.vallelia.veryfitpro.common.bean.HeatLogResultBean;
import com.vallelia.veryfitpro.util.ObjectUtil;

public class IHttpCallbackForHeatLog<T> implements IHttpCallback<String> {

    public IHttpCallback<T> callback;

    public IHttpCallbackForHeatLog(IHttpCallback<T> callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(String result) {
        Class clz = (Class<T>) ObjectUtil.getParameterizedType(callback.getClass(), Boolean.TRUE);

        HeatLogResultBean resultBean;


        resultBean = GsonUtil.fromJson(result, HeatLogResultBean.class);


        if (resultBean == null) {
            if (callback != null) {
                HttpException exception = new HttpException(result);
                callback.onFaild(exception);
            }
            return;
        }


        int resultCode = resultBean.getCode();

        // Only code 1 succeeds; 502, 30004 and every other code take the same failure path with
        // the raw response.
        switch (resultCode){
            case 1://success
                callback.onSuccess((T)resultBean.getMessage());
                break;
            case 502:
            default:
                callback.onFaild(new HttpException(result));
                break;
            case 30004:

                callback.onFaild(new HttpException(result));
                break;
        }

    }

    @Override
    public void onFaild(HttpException exception) {
        if (callback != null) {
            callback.onFaild(exception);
        }
    }
}
