/*
 * Wires ThankYouViewModel into Dagger for TestEngineThankYouActivity. One provider builds it from
 * the data, scheduling and network services and places it in a map keyed by its class. The other
 * asks ViewModelProviders for the activity's instance through the injected factory.
 */
package com.solralor.nlearn.view.home.testfrag.testengine.thankyou.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.solralor.datamanager.DataManager
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.nlearn.di.ViewModelKey
import com.solralor.nlearn.view.home.testfrag.testengine.thankyou.TestEngineThankYouActivity
import com.solralor.nlearn.view.home.testfrag.testengine.thankyou.viewmodel.ThankYouViewModel
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
object ThankYouModule {

    @JvmStatic  @Provides
    fun provideViewModel(target: TestEngineThankYouActivity, factory: ViewModelProvider.Factory): ThankYouViewModel {

        // ViewModelProviders keeps one instance per activity ViewModelStore, so a recreated
        // activity gets the existing ViewModel back and the factory runs only when none exists.
        return ViewModelProviders.of(target, factory).get<ThankYouViewModel>(ThankYouViewModel::class.java)

    }

    @JvmStatic @Provides
    @IntoMap
    @ViewModelKey(ThankYouViewModel::class)
    fun createViewModel(nLearnDataManager: DataManager,
                        schedulerProvider: SchedulerProvider,
                        networkUtils: NetworkUtils): ViewModel {
        return ThankYouViewModel(nLearnDataManager, schedulerProvider, networkUtils)
    }

}
