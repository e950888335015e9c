// Stand-in for the Crashlytics crash reporter, which no registry here serves. It keeps the user
// keys in memory and writes logs and caught exceptions to the Android log.
package com.crashlytics.android;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Crashlytics {
    private static final String TAG = "Crashlytics";
    private static final Map<String, String> KEYS = new LinkedHashMap<>();

    private Crashlytics() {
    }

    public static void log(String message) {
        Log.i(TAG, message);
    }

    public static void logException(Throwable throwable) {
        // Sends no report, unlike Crashlytics, which records the exception as a non-fatal issue.
        Log.w(TAG, "logged exception " + KEYS, throwable);
    }

    public static void setUserIdentifier(String id) {
        setString("userId", id);
    }

    public static void setUserName(String name) {
        setString("userName", name);
    }

    public static void setUserEmail(String email) {
        setString("userEmail", email);
    }

    public static synchronized void setString(String key, String value) {
        KEYS.put(key, value);
    }
}
