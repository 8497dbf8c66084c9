/*
 * Turns a raw JSON string into a typed result for a wrapped callback. It reads the type argument T
 * from the callback's class and parses the body into a ResultBean whose data has that type, either
 * as a list or as a single class. It judges success by resultCode or by code, as chosen through
 * the constructor, then forwards the data or an HttpException holding the raw text.
 */
package com.vallelia.veryfitpro.common.http;

import com.id.app.comm.lib.http.HttpException;
import com.id.app.comm.lib.http.IHttpCallback;
import com.id.app.comm.lib.utils.GsonUtil;
import com.vallelia.veryfitpro.common.bean.ResultBean;
import com.vallelia.veryfitpro.util.ObjectUtil;

public class IHttpCallbackWrapper<T> implements IHttpCallback<String> {

    public IHttpCallback<T> callback;

    /**
     * Defaults to false with the one-argument constructor, so success is then judged on code
     * rather than resultCode.
     */
    public boolean isResultCode;

    public IHttpCallbackWrapper(IHttpCallback<T> callback) {
        this.callback = callback;
    }

    public IHttpCallbackWrapper(IHttpCallback<T> callback,
                                boolean newType) {
        this.callback = callback;
        this.isResultCode = newType;
    }

    @Override
    public void onSuccess(String result) {
        try {
            Class clz = (Class<T>) ObjectUtil.getParameterizedType(callback.getClass(), Boolean.TRUE);

            ResultBean<T> resultBean;

            // A null clz means the body is parsed with no typed data field.
            if (clz != null) {
                //data
                if (ObjectUtil.isList(clz)) { //T is a class with List
                    // Lists need the full parameterized type so each element is built as its
                    // element type rather than left as a raw List entry.
                    resultBean = GsonUtil.fromJsonType(result, ResultBean.class
                            , ObjectUtil.getParameterizedTypeList(callback.getClass(), Boolean.TRUE));
                } else { //normal class
                    resultBean = GsonUtil.fromJson(result, ResultBean.class, clz);
                }
            } else { // no data
                resultBean = GsonUtil.fromJson(result, ResultBean.class);
            }

            if (resultBean == null) {
                if (callback != null) {
                    HttpException exception = new HttpException(result);
                    callback.onFaild(exception);
                }
                return;
            }


            if (isResultCode) {
                if (resultBean.resultCode == 1) { //success
                    if (callback != null) {
                        callback.onSuccess(resultBean.data);
                    }
                    return;
                }
            } else {
                if (resultBean.code == 1) { //success
                    if (callback != null) {
                        callback.onSuccess(resultBean.data);
                    }
                    return;
                }
            }

            // Reached when the body parsed but the chosen code field was not 1.
            if (callback != null) {
                HttpException exception = new HttpException(result);
                callback.onFaild(exception);
            }


        } catch (Exception e) {
            HttpException exception = new HttpException(result);
            callback.onFaild(exception);
        }
    }

    @Override
    public void onFaild(HttpException exception) {
        if (callback != null) {
            callback.onFaild(exception);
        }
    }
}
