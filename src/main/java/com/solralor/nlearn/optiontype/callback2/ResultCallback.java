/*
 * Callback pair that reports a string result and, separately, that work has finished.
 */
package com.solralor.nlearn.optiontype.callback2;

public interface ResultCallback {

	void onFinished();
    void onResult(String result);
}
