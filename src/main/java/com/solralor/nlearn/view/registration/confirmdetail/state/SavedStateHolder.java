/*
 * Keeps one Bundle in a process-wide instance that is created lazily. getInstance creates the
 * instance on first use or after clearInstance. getBundle returns null until setBundle runs on the
 * current instance.
 */
package com.solralor.nlearn.view.registration.confirmdetail.state;

import android.os.Bundle;

public final class SavedStateHolder {

    private static SavedStateHolder instance;
    private Bundle bundle;

    public static SavedStateHolder getInstance(){

        if(instance == null){
            instance = new SavedStateHolder();
        }
        return instance;
    }

    public void setBundle(Bundle bundle){
        this.bundle = bundle;
    }

    public Bundle getBundle()
    {
        return bundle;
    }

    public static void clearInstance()
    {
        instance = null;
    }
}
