package com.solralor.nlearn.utils;

public final class LogUtils {

    /**
     * Passes the tag and the varargs array through to b.a.a_2.d unchanged.
     */
    public static void log(final String tag, final Object... args) {
        b.a.a_2.d(tag, args);
    }
}
