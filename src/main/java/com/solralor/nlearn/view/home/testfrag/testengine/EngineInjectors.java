package com.solralor.nlearn.view.home.testfrag.testengine;

import com.solralor.nlearn.di.AppComponentImpl;
import com.solralor.nlearn.utils.workmanager.rx.RxCustomWorkManager;
import com.solralor.nlearn.utils.workmanager.rx.RxCustomWorkManagerMembersInjector;
import com.solralor.nlearn.utils.workmanager.rx.RxCustomWorkManagerSubcomponent;
import com.solralor.nlearn.view.home.testfrag.testengine.examsummary.ExamSummaryViewModel;

/**
 * The test engine's part of the graph: its view models, the answer-sync alarm's receiver and the
 * sync worker.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class EngineInjectors {
    private EngineInjectors() {
    }

    public static void register(AppComponentImpl c) {
        c.viewModel(TestEngineViewModel.class, () -> new TestEngineViewModel(c.dataManager().get(), c.schedulers().get(), c.networkUtils().get()));
        c.viewModel(ExamSummaryViewModel.class, () -> new ExamSummaryViewModel(c.dataManager().get(), c.schedulers().get(), c.networkUtils().get()));
        c.receiver(SyncAnswerBroadcastReceiver.class, receiver -> { });
        c.rxWorker(RxCustomWorkManager.class, (RxCustomWorkManagerSubcomponent) worker -> {
            RxCustomWorkManagerMembersInjector.injectRepository(worker, c.dataManager().get());
            RxCustomWorkManagerMembersInjector.injectPreferences(worker, c.schedulers().get());
        });
    }
}
