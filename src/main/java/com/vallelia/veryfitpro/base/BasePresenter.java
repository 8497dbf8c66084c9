package com.vallelia.veryfitpro.base;

import java.lang.ref.WeakReference;

/**
 * Presenter of one screen. The view is held weakly, so a closed screen can be collected while a
 * request is still running; check isAttachView before calling back.
 */
public class BasePresenter<V extends IBaseView> {

    protected WeakReference<V> mWeak;

    public void attachView(V view) {
        mWeak = new WeakReference<>(view);
    }

    public void detachView() {
        if (mWeak != null) {
            mWeak.clear();
        }
    }

    public V getView() {
        return mWeak == null ? null : mWeak.get();
    }

    public boolean isAttachView() {
        return mWeak != null && mWeak.get() != null;
    }
}
