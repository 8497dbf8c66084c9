/*
 * Single-method callback that receives a progress value as a double.
 */
package com.jalmebex.multi.inter;

public interface ProgressCallback {
	void progress(double progress);
}
