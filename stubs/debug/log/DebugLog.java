package debug.log;

import timber.log.Timber;

/**
 * Stand-in for the debug logging helper the app imports (not served by a registry): the members the app calls,
 * handed on to Timber.
 */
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
