/*
 * Generic asynchronous result callback: success delivers the result, error delivers an
 * AGException.
 */
package com.jalmebex.multi.inter;

import com.jalmebex.multi.bean.AGException;

/**
 * sdk回调接口
 * 
 * @param <T>
 */
public interface AngleFitCallback<T> {
	void success(T result);

	void error(AGException exception);
}
