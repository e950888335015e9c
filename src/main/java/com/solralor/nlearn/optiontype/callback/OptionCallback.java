/*
 * Callback contract for a changed string value and a clear event.
 */
package com.solralor.nlearn.optiontype.callback;

public interface OptionCallback {

    void onValueChanged(String value);

    void onCleared();

}
