/*
 * Dagger graph scoped to the app as a singleton, built from the auth and data modules. The builder
 * must be handed the Application before build(), and the graph then injects NLearnApp.
 */
package com.solralor.nlearn.di

import android.app.Application
import com.solralor.nlearn.NLearnApp
import com.solralor.nlearn.di.factories.AuthModule
import com.solralor.nlearn.di.providers.DataModule
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [AuthModule::class, DataModule::class])
interface AppComponent {

    fun inject(app: NLearnApp)

    @Component.Builder
    interface AppComponentBuilder {
        @BindsInstance
        fun application(application: Application): AppComponentBuilder

        fun build(): AppComponent
    }
}
