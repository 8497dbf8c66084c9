/*
 * A callback pair reporting either a typed result or an AGException failure.
 */
package com.galvolor.second.common.utils.net;

import com.jalmebex.multi.bean.AGException;

public interface IOkHttpCallBack<T> {

    public void success(T t);

    public void fail(AGException e);
}
