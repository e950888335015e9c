package com.solralor.nlearn;

public final class AppConstants {
    public static final Integer STATE_ZERO = 0;
    public static final Integer STATE_ONE = 2;
    /**
     * Aliases STATE_ONE, so the default is 2 and changes with STATE_ONE.
     */
    public static final Integer STATE_DEFAULT = STATE_ONE;
    /** The app's version, x.y.z, as the interceptor's appVersion header names it. */
    public static final int VERSION_MAJOR = 2;
    public static final int VERSION_MINOR = 0;
    public static final int VERSION_PATCH = 2;
}
