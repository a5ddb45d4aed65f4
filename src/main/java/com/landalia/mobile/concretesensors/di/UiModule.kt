/*
 * Supplies UI-side services: an asset gateway that runs on the injected dispatchers, a locale
 * gateway over the default SharedPreferences, the default time zone and a barcode scanning
 * processor.
 */
package com.landalia.mobile.concretesensors.di

import android.app.Application
import android.preference.PreferenceManager
import com.landalia.mobile.concretesensors.model.DispatcherProvider
import com.landalia.mobile.concretesensors.ui.authentication.AndroidLocaleGateway
import com.landalia.mobile.concretesensors.ui.authentication.LocaleGateway
import com.landalia.mobile.concretesensors.ui.shared.AndroidAssetGateway
import com.landalia.mobile.concretesensors.ui.shared.AssetGateway
import com.landalia.mobile.concretesensors.ui.shared.barcode.BarcodeScanningProcessor
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.TimeZone

/** The UI's gateways and helpers; none is scoped, so each injection gets a new one. */
@Module
@InstallIn(SingletonComponent::class)
object UiModule {
    /**
     * Receives the singleton DispatcherProvider, so every asset gateway shares the same dispatcher
     * mapping.
     */
    @Provides
    fun provideAssetGateway(application: Application, dispatcherProvider: DispatcherProvider): AssetGateway =
        AndroidAssetGateway(application, dispatcherProvider)

    /**
     * The suppression covers android.preference.PreferenceManager, which is deprecated; the
     * gateway reads the app's default preferences file.
     */
    @Suppress("DEPRECATION")
    @Provides
    fun provideLocaleGateway(application: Application): LocaleGateway =
        AndroidLocaleGateway(PreferenceManager.getDefaultSharedPreferences(application))

    /**
     * Read at each injection, so an object gets whatever zone is the default when it is built.
     */
    @Provides
    fun provideTimeZone(): TimeZone = TimeZone.getDefault()

    /**
     * A new processor for each injection point; nothing shares one.
     */
    @Provides
    fun provideBarcodeScanningProcessor(): BarcodeScanningProcessor = BarcodeScanningProcessor()
}
