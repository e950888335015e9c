/*
 * Stand-in for the small debug-logging helper the code calls as DebugLog (not served on Maven Central); it hands
 * each message on to Timber.
 */
package debug.log;

import timber.log.Timber;

public final class DebugLog {

    private DebugLog() {
    }

    public static void d(String message) {
        Timber.d(message);
    }

    public static void le(String message) {
        Timber.e(message);
    }

    public static void logError(Throwable error) {
        Timber.e(error);
    }
}
