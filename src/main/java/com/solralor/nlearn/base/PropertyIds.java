/*
 * Integer ids for the title and message properties, used for change notices and for the names the
 * binder mapper returns.
 */
package com.solralor.nlearn.base;

public final class PropertyIds {

  public static final int TITLE = 1;

  public static final int MESSAGE = 2;
}
