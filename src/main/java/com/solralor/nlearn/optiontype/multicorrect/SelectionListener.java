/*
 * Receives ';'-joined selected option ids, or null after clearing.
 */
package com.solralor.nlearn.optiontype.multicorrect;

public interface SelectionListener {

  public void onSelectionChanged(String answers);

}
