package com.solralor.nlearn.utils;

public final class LogUtils {

    /**
     * Passes the tag and the varargs array through to Timber.e unchanged.
     */
    public static void log(final String tag, final Object... args) {
        timber.log.Timber.e(tag, args);
    }
}
