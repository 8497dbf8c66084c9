package com.vallelia.veryfitpro.common.http;

import com.id.app.comm.lib.http.HttpException;
import com.id.app.comm.lib.http.IHttpCallback;

import java.lang.ref.WeakReference;

/**
 * Hands a result to the source callback only while the weakly held view is still there. Without a
 * reference (no view attached) every result is handed on.
 */
public class HttpCallbackWRWrapper<T> implements IHttpCallback<T> {

    private final WeakReference<?> reference;

    private IHttpCallback<T> source;

    public HttpCallbackWRWrapper(WeakReference<?> reference) {
        this.reference = reference;
    }

    public void setSource(IHttpCallback<T> source) {
        this.source = source;
    }

    private boolean isAlive() {
        return source != null && (reference == null || reference.get() != null);
    }

    @Override
    public void onSuccess(T t) {
        if (isAlive()) {
            source.onSuccess(t);
        }
    }

    @Override
    public void onFaild(HttpException e) {
        if (isAlive()) {
            source.onFaild(e);
        }
    }
}
