/*
 * Builds the worker injector as a lambda that pulls values from the AppComponentImpl's providers
 * at each injection, then keys that injector by CustomWorkManager's class.
 */
package com.solralor.nlearn.utils.workmanager;

import com.solralor.nlearn.di.AppComponentImpl;

/**
 * The answer-submit worker's part of the graph: its subcomponent sets the fields through
 * CustomWorkManagerMembersInjector when WorkerInjection asks NLearnApp's worker injector.
 */
public final class WorkManagerInjectors {
    private WorkManagerInjectors() {
    }

    public static void register(AppComponentImpl c) {
        // Nothing is fetched here; get() runs once for each worker injected.
        CustomWorkManagerSubcomponent injector = worker -> {
            CustomWorkManagerMembersInjector.injectRepository(worker, c.dataManager().get());
            CustomWorkManagerMembersInjector.injectPreferences(worker, c.schedulers().get());
        };
        c.worker(CustomWorkManager.class, injector);
    }
}
