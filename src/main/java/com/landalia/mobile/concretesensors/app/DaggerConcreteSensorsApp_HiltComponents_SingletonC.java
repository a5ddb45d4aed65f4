/*
 * Wires the app's object graph for Hilt. The application-wide component builds and caches the
 * long-lived services: the database, the Retrofit clients, authentication, the BLE gateway, the
 * sync engine and the sensor connection manager. It also hands out builders for service,
 * activity-retained, activity, fragment, view and ViewModel child components, each of which keeps
 * references to its ancestors and reaches shared objects through singletonC. Every lookup goes
 * through a SwitchingProvider whose integer id selects a switch case, and scoped bindings wrap
 * that provider in DoubleCheck or SingleCheck so the first get() builds the object and later calls
 * reuse it. Unscoped helpers are constructed again on every request. The component must be built
 * with an ApplicationContextModule before anything is injected; injecting the application then
 * pulls in the startup tasks and, through them, most of the singletons.
 */
package com.landalia.mobile.concretesensors.app;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.landalia.mobile.concretesensors.app.startup.RefreshBlacklistUseCase;
import com.landalia.mobile.concretesensors.app.startup.RefreshPreferencesUseCase;
import com.landalia.mobile.concretesensors.app.startup.SendDeviceAnalyticsUseCase;
import com.landalia.mobile.concretesensors.app.startup.StartupTasks;
import com.landalia.mobile.concretesensors.authentication.AuthenticationApiService;
import com.landalia.mobile.concretesensors.authentication.AuthenticationService;
import com.landalia.mobile.concretesensors.authentication.AuthenticationServiceImpl;
import com.landalia.mobile.concretesensors.authentication.AuthorizationEndpoints;
import com.landalia.mobile.concretesensors.ble.BleGateway;
import com.landalia.mobile.concretesensors.ble.DataCollectionCreator;
import com.landalia.mobile.concretesensors.ble.GetSensorBleStatusUseCase;
import com.landalia.mobile.concretesensors.ble.NeedsConnectionService;
import com.landalia.mobile.concretesensors.ble.SamplesCollectionRepository;
import com.landalia.mobile.concretesensors.ble.SamplesDataPersister;
import com.landalia.mobile.concretesensors.ble.SensorConnection;
import com.landalia.mobile.concretesensors.ble.SensorConnectionManager;
import com.landalia.mobile.concretesensors.ble.SensorConnectionStatusService;
import com.landalia.mobile.concretesensors.ble.SensorRangeStatusService;
import com.landalia.mobile.concretesensors.di.AuthenticationModule;
import com.landalia.mobile.concretesensors.di.AuthenticationModule_ProvideAuthenticationConstantsFactory;
import com.landalia.mobile.concretesensors.di.AuthenticationModule_ProvideAuthenticationServiceFactory;
import com.landalia.mobile.concretesensors.di.AuthenticationModule_ProvideAuthorizationEndpointsFactory;
import com.landalia.mobile.concretesensors.di.AuthenticationModule_ProvideAuthorizationRetrofitFactory;
import com.landalia.mobile.concretesensors.di.BleModule;
import com.landalia.mobile.concretesensors.di.BleModule_ProvideBleGatewayFactory;
import com.landalia.mobile.concretesensors.di.DatabaseModule;
import com.landalia.mobile.concretesensors.di.DatabaseModule_ProvideAppDatabaseFactory;
import com.landalia.mobile.concretesensors.di.DatabaseModule_ProvideDatabaseFactory;
import com.landalia.mobile.concretesensors.di.DispatcherModule;
import com.landalia.mobile.concretesensors.di.DispatcherModule_ProvideDispatcherProviderFactory;
import com.landalia.mobile.concretesensors.di.JsonModule;
import com.landalia.mobile.concretesensors.di.JsonModule_ProvideMoshiFactory;
import com.landalia.mobile.concretesensors.di.KeyValueStoreModule;
import com.landalia.mobile.concretesensors.di.KeyValueStoreModule_ProvideKeyValueStoreFactory;
import com.landalia.mobile.concretesensors.di.NetworkingModule;
import com.landalia.mobile.concretesensors.di.NetworkingModule_ProvideBackendFactory;
import com.landalia.mobile.concretesensors.di.NetworkingModule_ProvideBase64GatewayFactory;
import com.landalia.mobile.concretesensors.di.NetworkingModule_ProvideNetworkingConstantsFactory;
import com.landalia.mobile.concretesensors.di.NetworkingModule_ProvideNonAuthenticatingRetrofitFactory;
import com.landalia.mobile.concretesensors.di.NetworkingModule_ProvideReachabilityGatewayFactory;
import com.landalia.mobile.concretesensors.di.NetworkingModule_ProvideResponsesFactory;
import com.landalia.mobile.concretesensors.di.NetworkingModule_ProvideRetrofitFactory;
import com.landalia.mobile.concretesensors.di.ServicesModule;
import com.landalia.mobile.concretesensors.di.ServicesModule_ProvideUUIDFactoryFactory;
import com.landalia.mobile.concretesensors.di.UiModule;
import com.landalia.mobile.concretesensors.di.UiModule_ProvideAssetGatewayFactory;
import com.landalia.mobile.concretesensors.di.UiModule_ProvideBarcodeScanningProcessorFactory;
import com.landalia.mobile.concretesensors.di.UiModule_ProvideLocaleGatewayFactory;
import com.landalia.mobile.concretesensors.di.UiModule_ProvideTimeZoneFactory;
import com.landalia.mobile.concretesensors.localstorage.database.AppDatabase;
import com.landalia.mobile.concretesensors.localstorage.database.RoomAppDatabase;
import com.landalia.mobile.concretesensors.localstorage.filesystem.ContextFileSystemGateway;
import com.landalia.mobile.concretesensors.localstorage.filesystem.FileSystem;
import com.landalia.mobile.concretesensors.localstorage.keyvalue.KeyValueStore;
import com.landalia.mobile.concretesensors.model.DispatcherProvider;
import com.landalia.mobile.concretesensors.networking.Backend;
import com.landalia.mobile.concretesensors.networking.ReachabilityGateway;
import com.landalia.mobile.concretesensors.networking.retrofit.interceptor.AuthenticationInterceptor;
import com.landalia.mobile.concretesensors.networking.retrofit.interceptor.LandaliaAccessTokenInterceptor;
import com.landalia.mobile.concretesensors.sync.SyncEngine;
import com.landalia.mobile.concretesensors.sync.SyncEngineImpl;
import com.landalia.mobile.concretesensors.ui.MainActivity;
import com.landalia.mobile.concretesensors.ui.MainActivity_MembersInjector;
import com.landalia.mobile.concretesensors.ui.activity.ActivityNotRecentlySyncedHandler;
import com.landalia.mobile.concretesensors.ui.activity.ActivitySensorUpdatedHandler;
import com.landalia.mobile.concretesensors.ui.activity.ActivityUpgradeRequiredHandler;
import com.landalia.mobile.concretesensors.ui.alerts.AlertsListFragment;
import com.landalia.mobile.concretesensors.ui.alerts.AlertsListViewModel;
import com.landalia.mobile.concretesensors.ui.alerts.AlertsListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.landalia.mobile.concretesensors.ui.alerts.CurrentlySyncingErrorDialogFragment;
import com.landalia.mobile.concretesensors.ui.authentication.LocaleGateway;
import com.landalia.mobile.concretesensors.ui.authentication.LogOutDialogFragment;
import com.landalia.mobile.concretesensors.ui.authentication.LogOutViewModel;
import com.landalia.mobile.concretesensors.ui.authentication.LogOutViewModel_HiltModules_KeyModule_ProvideFactory;
import com.landalia.mobile.concretesensors.ui.authentication.LoginFragment;
import com.landalia.mobile.concretesensors.ui.authentication.LoginFragment_MembersInjector;
import com.landalia.mobile.concretesensors.ui.authentication.LoginViewModel;
import com.landalia.mobile.concretesensors.ui.authentication.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.landalia.mobile.concretesensors.ui.authentication.SelectCountryFragment;
import com.landalia.mobile.concretesensors.ui.authentication.SelectCountryViewModel;
import com.landalia.mobile.concretesensors.ui.authentication.SelectCountryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.landalia.mobile.concretesensors.ui.authentication.SelectLanguageFragment;
import com.landalia.mobile.concretesensors.ui.authentication.SelectLanguageViewModel;
import com.landalia.mobile.concretesensors.ui.authentication.SelectLanguageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.landalia.mobile.concretesensors.ui.authentication.SelectLocaleFragment;
import com.landalia.mobile.concretesensors.ui.authentication.SelectLocaleViewModel;
import com.landalia.mobile.concretesensors.ui.authentication.SelectLocaleViewModel_HiltModules_KeyModule_ProvideFactory;
import com.landalia.mobile.concretesensors.ui.authentication.TermsAndConditionsFragment;
import com.landalia.mobile.concretesensors.ui.authentication.TermsAndConditionsFragment_MembersInjector;
import com.landalia.mobile.concretesensors.ui.drawings.DrawingDetailsFragment;
import com.landalia.mobile.concretesensors.ui.drawings.DrawingDetailsViewModel;
import com.landalia.mobile.concretesensors.ui.drawings.DrawingDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.landalia.mobile.concretesensors.ui.drawings.DrawingFormFragment;
import com.landalia.mobile.concretesensors.ui.drawings.DrawingFormViewModel;
import com.landalia.mobile.concretesensors.ui.drawings.DrawingFormViewModel_HiltModules_KeyModule_ProvideFactory;
import com.landalia.mobile.concretesensors.ui.drawings.DrawingsListFragment;
import com.landalia.mobile.concretesensors.ui.drawings.DrawingsListViewModel;
import com.landalia.mobile.concretesensors.ui.drawings.DrawingsListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.landalia.mobile.concretesensors.ui.gateways.GatewayFormFragment;
import com.landalia.mobile.concretesensors.ui.gateways.GatewayFormViewModel;
import com.landalia.mobile.concretesensors.ui.gateways.GatewayFormViewModel_HiltModules_KeyModule_ProvideFactory;
import com.landalia.mobile.concretesensors.ui.gateways.GatewaysListFragment;
import com.landalia.mobile.concretesensors.ui.gateways.GatewaysListViewModel;
import com.landalia.mobile.concretesensors.ui.gateways.GatewaysListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.landalia.mobile.concretesensors.ui.gateways.ScanGatewayBarcodeFragment;
import com.landalia.mobile.concretesensors.ui.gateways.ScanGatewayBarcodeViewModel;
import com.landalia.mobile.concretesensors.ui.gateways.ScanGatewayBarcodeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.landalia.mobile.concretesensors.ui.pours.details.DownloadPourReportDialogFragment;
import com.landalia.mobile.concretesensors.ui.pours.details.DownloadPourReportViewModel;
import com.landalia.mobile.concretesensors.ui.pours.details.DownloadPourReportViewModel_HiltModules_KeyModule_ProvideFactory;
import com.landalia.mobile.concretesensors.ui.pours.details.PourDetailsFragment;
import com.landalia.mobile.concretesensors.ui.pours.details.PourDetailsViewModel;
import com.landalia.mobile.concretesensors.ui.pours.details.PourDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.landalia.mobile.concretesensors.ui.pours.details.ViewPourReportFragment;
import com.landalia.mobile.concretesensors.ui.pours.details.ViewPourReportFragment_MembersInjector;
import com.landalia.mobile.concretesensors.ui.pours.form.PourFormFragment;
import com.landalia.mobile.concretesensors.ui.pours.form.PourFormViewModel;
import com.landalia.mobile.concretesensors.ui.pours.form.PourFormViewModel_HiltModules_KeyModule_ProvideFactory;
import com.landalia.mobile.concretesensors.ui.pours.form.SelectMixDesignFragment;
import com.landalia.mobile.concretesensors.ui.pours.form.SelectMixDesignViewModel;
import com.landalia.mobile.concretesensors.ui.pours.form.SelectMixDesignViewModel_HiltModules_KeyModule_ProvideFactory;
import com.landalia.mobile.concretesensors.ui.pours.list.PoursListFragment;
import com.landalia.mobile.concretesensors.ui.pours.list.PoursListViewModel;
import com.landalia.mobile.concretesensors.ui.pours.list.PoursListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.landalia.mobile.concretesensors.ui.pours.overview.PourOverviewFragment;
import com.landalia.mobile.concretesensors.ui.pours.overview.PourOverviewViewModel;
import com.landalia.mobile.concretesensors.ui.pours.overview.PourOverviewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.landalia.mobile.concretesensors.ui.projects.details.InviteCollaboratorDialogFragment;
import com.landalia.mobile.concretesensors.ui.projects.details.InviteCollaboratorDialogFragment_MembersInjector;
import com.landalia.mobile.concretesensors.ui.projects.details.InviteCollaboratorViewModel;
import com.landalia.mobile.concretesensors.ui.projects.details.InviteCollaboratorViewModel_HiltModules_KeyModule_ProvideFactory;
import com.landalia.mobile.concretesensors.ui.projects.details.LeaveProjectDialogFragment;
import com.landalia.mobile.concretesensors.ui.projects.details.LeaveProjectViewModel;
import com.landalia.mobile.concretesensors.ui.projects.details.LeaveProjectViewModel_HiltModules_KeyModule_ProvideFactory;
import com.landalia.mobile.concretesensors.ui.projects.details.ProjectDetailsFragment;
import com.landalia.mobile.concretesensors.ui.projects.details.ProjectDetailsViewModel;
import com.landalia.mobile.concretesensors.ui.projects.details.ProjectDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.landalia.mobile.concretesensors.ui.projects.details.ShareAllSensorDataDialogFragment;
import com.landalia.mobile.concretesensors.ui.projects.details.ShareAllSensorDataDialogFragment_MembersInjector;
import com.landalia.mobile.concretesensors.ui.projects.details.ShareAllSensorDataViewModel;
import com.landalia.mobile.concretesensors.ui.projects.details.ShareAllSensorDataViewModel_HiltModules_KeyModule_ProvideFactory;
import com.landalia.mobile.concretesensors.ui.projects.form.ProjectFormFragment;
import com.landalia.mobile.concretesensors.ui.projects.form.ProjectFormViewModel;
import com.landalia.mobile.concretesensors.ui.projects.form.ProjectFormViewModel_HiltModules_KeyModule_ProvideFactory;
import com.landalia.mobile.concretesensors.ui.projects.join.JoinProjectDialogFragment;
import com.landalia.mobile.concretesensors.ui.projects.join.JoinProjectViewModel;
import com.landalia.mobile.concretesensors.ui.projects.join.JoinProjectViewModel_HiltModules_KeyModule_ProvideFactory;
import com.landalia.mobile.concretesensors.ui.projects.list.GenerateSampleProjectDialogFragment;
import com.landalia.mobile.concretesensors.ui.projects.list.GenerateSampleProjectViewModel;
import com.landalia.mobile.concretesensors.ui.projects.list.GenerateSampleProjectViewModel_HiltModules_KeyModule_ProvideFactory;
import com.landalia.mobile.concretesensors.ui.projects.list.ProjectsListFragment;
import com.landalia.mobile.concretesensors.ui.projects.list.ProjectsListViewModel;
import com.landalia.mobile.concretesensors.ui.projects.list.ProjectsListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.landalia.mobile.concretesensors.ui.sensors.details.SensorDetailsFragment;
import com.landalia.mobile.concretesensors.ui.sensors.details.SensorDetailsViewModel;
import com.landalia.mobile.concretesensors.ui.sensors.details.SensorDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.landalia.mobile.concretesensors.ui.sensors.details.ShareSensorDataDialogFragment;
import com.landalia.mobile.concretesensors.ui.sensors.details.ShareSensorDataDialogFragment_MembersInjector;
import com.landalia.mobile.concretesensors.ui.sensors.details.ShareSensorDataViewModel;
import com.landalia.mobile.concretesensors.ui.sensors.details.ShareSensorDataViewModel_HiltModules_KeyModule_ProvideFactory;
import com.landalia.mobile.concretesensors.ui.sensors.form.SelectDrawingFragment;
import com.landalia.mobile.concretesensors.ui.sensors.form.SelectDrawingLocationFragment;
import com.landalia.mobile.concretesensors.ui.sensors.form.SelectDrawingViewModel;
import com.landalia.mobile.concretesensors.ui.sensors.form.SelectDrawingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.landalia.mobile.concretesensors.ui.sensors.form.SelectPourFragment;
import com.landalia.mobile.concretesensors.ui.sensors.form.SelectPourViewModel;
import com.landalia.mobile.concretesensors.ui.sensors.form.SelectPourViewModel_HiltModules_KeyModule_ProvideFactory;
import com.landalia.mobile.concretesensors.ui.sensors.form.SensorFormFragment;
import com.landalia.mobile.concretesensors.ui.sensors.form.SensorFormViewModel;
import com.landalia.mobile.concretesensors.ui.sensors.form.SensorFormViewModel_HiltModules_KeyModule_ProvideFactory;
import com.landalia.mobile.concretesensors.ui.sensors.form.ViewPhotoFragment;
import com.landalia.mobile.concretesensors.ui.sensors.internal.LinkSensorsUseCase;
import com.landalia.mobile.concretesensors.ui.sensors.internal.TimeSeriesService;
import com.landalia.mobile.concretesensors.ui.sensors.links.ComparativeCuringFragment;
import com.landalia.mobile.concretesensors.ui.sensors.links.ComparativeCuringViewModel;
import com.landalia.mobile.concretesensors.ui.sensors.links.ComparativeCuringViewModel_HiltModules_KeyModule_ProvideFactory;
import com.landalia.mobile.concretesensors.ui.sensors.links.SensorLinkDetailsFragment;
import com.landalia.mobile.concretesensors.ui.sensors.links.SensorLinkDetailsViewModel;
import com.landalia.mobile.concretesensors.ui.sensors.links.SensorLinkDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.landalia.mobile.concretesensors.ui.sensors.links.SensorLinksListFragment;
import com.landalia.mobile.concretesensors.ui.sensors.links.SensorLinksListViewModel;
import com.landalia.mobile.concretesensors.ui.sensors.links.SensorLinksListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.landalia.mobile.concretesensors.ui.sensors.links.TemperatureDifferentialsFragment;
import com.landalia.mobile.concretesensors.ui.sensors.links.TemperatureDifferentialsViewModel;
import com.landalia.mobile.concretesensors.ui.sensors.links.TemperatureDifferentialsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.landalia.mobile.concretesensors.ui.sensors.list.SensorsListFragment;
import com.landalia.mobile.concretesensors.ui.sensors.list.SensorsListViewModel;
import com.landalia.mobile.concretesensors.ui.sensors.list.SensorsListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.landalia.mobile.concretesensors.ui.sensors.scan.ScanSensorBarcodeFragment;
import com.landalia.mobile.concretesensors.ui.sensors.scan.ScanSensorBarcodeViewModel;
import com.landalia.mobile.concretesensors.ui.sensors.scan.ScanSensorBarcodeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.landalia.mobile.concretesensors.ui.sensors.scan.SearchSensorsDialogFragment;
import com.landalia.mobile.concretesensors.ui.sensors.scan.SearchSensorsViewModel;
import com.landalia.mobile.concretesensors.ui.sensors.scan.SearchSensorsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.landalia.mobile.concretesensors.ui.sensors.select.SelectSensorsFragment;
import com.landalia.mobile.concretesensors.ui.sensors.select.SelectSensorsViewModel;
import com.landalia.mobile.concretesensors.ui.sensors.select.SelectSensorsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.landalia.mobile.concretesensors.ui.settings.AlertSettingsFragment;
import com.landalia.mobile.concretesensors.ui.settings.AlertSettingsViewModel;
import com.landalia.mobile.concretesensors.ui.settings.AlertSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.landalia.mobile.concretesensors.ui.settings.ComposeSupportEmailDialogFragment;
import com.landalia.mobile.concretesensors.ui.settings.ComposeSupportEmailDialogFragment_MembersInjector;
import com.landalia.mobile.concretesensors.ui.settings.ComposeSupportEmailViewModel;
import com.landalia.mobile.concretesensors.ui.settings.ComposeSupportEmailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.landalia.mobile.concretesensors.ui.settings.FindUnknownNearbySensorsUseCase;
import com.landalia.mobile.concretesensors.ui.settings.SelectTimeZoneDialogFragment;
import com.landalia.mobile.concretesensors.ui.settings.SettingsFragment;
import com.landalia.mobile.concretesensors.ui.settings.SettingsFragment_MembersInjector;
import com.landalia.mobile.concretesensors.ui.settings.SettingsViewModel;
import com.landalia.mobile.concretesensors.ui.settings.SettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.landalia.mobile.concretesensors.ui.settings.TimeZoneUnitsFragment;
import com.landalia.mobile.concretesensors.ui.settings.TimeZoneUnitsViewModel;
import com.landalia.mobile.concretesensors.ui.settings.TimeZoneUnitsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.landalia.mobile.concretesensors.ui.settings.UnknownNearbySensorsFragment;
import com.landalia.mobile.concretesensors.ui.settings.UnknownNearbySensorsViewModel;
import com.landalia.mobile.concretesensors.ui.settings.UnknownNearbySensorsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.landalia.mobile.concretesensors.ui.shared.AssetGateway;
import com.landalia.mobile.concretesensors.ui.shared.IntentHandler;
import com.landalia.mobile.concretesensors.ui.shared.SyncViewModel;
import com.landalia.mobile.concretesensors.ui.shared.SyncViewModel_HiltModules_KeyModule_ProvideFactory;
import com.landalia.mobile.concretesensors.ui.shared.addphoto.AddPhotoDialogFragment;
import com.landalia.mobile.concretesensors.ui.shared.addphoto.AddPhotoDialogFragment_MembersInjector;
import com.landalia.mobile.concretesensors.ui.shared.addphoto.AddPhotoViewModel;
import com.landalia.mobile.concretesensors.ui.shared.addphoto.AddPhotoViewModel_HiltModules_KeyModule_ProvideFactory;
import com.landalia.mobile.concretesensors.ui.shared.addphoto.MediaGateway;
import com.landalia.mobile.concretesensors.ui.shared.barcode.ScanBarcodeFragment_MembersInjector;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;
import dagger.internal.SingleCheck;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import kotlinx.coroutines.flow.Flow;

import okhttp3.Response;

import retrofit2.Retrofit;

/**
 * Root component for the whole application lifetime. It owns the scoped providers declared below,
 * implements the application's injection entry point and hands out builders for retained and
 * service children. Every child reaches back to it through its singletonC field. Private helper
 * methods such as backend() or fileSystem() hold no cache, so an object is shared only when it
 * sits behind a DoubleCheck or SingleCheck provider assigned in initialize.
 */
public final class DaggerConcreteSensorsApp_HiltComponents_SingletonC extends ConcreteSensorsApp_HiltComponents.SingletonC {
  /**
   * The only module instance the component keeps. Every helper that needs the Application or a
   * Context passes it to ApplicationContextModule's static factory methods at call time, so the
   * context is looked up through this module rather than stored in each helper.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Self-reference passed to each SwitchingProvider and child builder, so that code in those
   * nested static classes can call this component's private helpers and read its provider fields.
   */
  private final DaggerConcreteSensorsApp_HiltComponents_SingletonC singletonC = this;

  /**
   * Wrapped in DoubleCheck (see initialize), so the Room database is created once, on the first
   * get(), and every later appDatabase() call and the application's injected database field reuse
   * that same object.
   */
  private Provider<RoomAppDatabase> provideDatabaseProvider;

  /**
   * Retrofit client for the authorization endpoints. Case 2 builds it from authentication
   * constants and Moshi only, without the interceptors that the main client in
   * provideRetrofitProvider receives.
   */
  private Provider<Retrofit> provideAuthorizationRetrofitProvider;

  /**
   * Single DispatcherProvider shared by the file system gateway, asset and media gateways, the
   * sync engine, the sensor connection manager and several ViewModels.
   */
  private Provider<DispatcherProvider> provideDispatcherProvider;

  /**
   * Cached, so the authenticated Retrofit (case 4) and the non-authenticating Retrofit (case 6)
   * hold the very same access-token interceptor object rather than two copies.
   */
  private Provider<LandaliaAccessTokenInterceptor> landaliaAccessTokenInterceptorProvider;

  /**
   * Retrofit built without the AuthenticationInterceptor. It exists so that interceptor has a
   * client to use that does not route back through itself (see case 5).
   */
  private Provider<Retrofit> provideNonAuthenticatingRetrofitProvider;

  /**
   * Scoped, so the main Retrofit carries exactly one AuthenticationInterceptor for the life of the
   * app, and any state inside that interceptor is shared by all calls.
   */
  private Provider<AuthenticationInterceptor> authenticationInterceptorProvider;

  /**
   * Main Retrofit client used by backend(). Its first get() pulls in both interceptors and the
   * non-authenticating client, as traced at case 4.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * Holds the one AuthenticationService the app uses. The application's StartupTasks,
   * MainActivity, LoginFragment, the messaging service and the login and logout ViewModels all
   * receive this same instance.
   */
  private Provider<AuthenticationService> provideAuthenticationServiceProvider;

  /**
   * Single BLE gateway. The startup tasks, NeedsConnectionService, the range status service and
   * the sensor search ViewModels all talk to this same gateway object.
   */
  private Provider<BleGateway> provideBleGatewayProvider;

  /**
   * Unscoped: calling get() on this provider directly builds a brand-new SyncEngineImpl every
   * time. Consumers use bindSyncEngineProvider instead, which wraps this provider so that only one
   * engine ever exists.
   */
  private Provider<SyncEngineImpl> syncEngineImplProvider;

  /**
   * The shared SyncEngine seen by every consumer. It caches the first SyncEngineImpl produced by
   * syncEngineImplProvider, so startup tasks, activities, workers and ViewModels all coordinate
   * through one engine.
   */
  private Provider<SyncEngine> bindSyncEngineProvider;

  /**
   * Cached connection manager. Activity handlers and ViewModel status services wrap it in new
   * helper objects, but every one of those wrappers points at this single manager.
   */
  private Provider<SensorConnectionManager> sensorConnectionManagerProvider;

  /**
   * Held in SingleCheck rather than DoubleCheck. The first value is kept, but without locking two
   * threads racing on the first call may each build one. The factory only captures this component,
   * so whichever instance is kept behaves the same.
   */
  private Provider<SyncWorker_AssistedFactory> syncWorker_AssistedFactoryProvider;

  /**
   * Singleton flow of okhttp responses. Every activity's ActivityUpgradeRequiredHandler receives
   * this same cached flow object rather than a new one.
   */
  private Provider<Flow<Response>> provideResponsesProvider;

  /**
   * Private; instances come only from Builder.build(), which has already rejected a missing
   * ApplicationContextModule. initialize assigns every provider field before the constructor
   * returns, and no get() runs inside it, so nothing can observe a half-filled component.
   */
  private DaggerConcreteSensorsApp_HiltComponents_SingletonC(
      ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    initialize(applicationContextModuleParam);

  }

  /**
   * Entry point for creating the component. Call applicationContextModule(...) on the returned
   * builder before build(), otherwise build() throws IllegalStateException.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Not cached here: every call invokes KeyValueStoreModule's factory again with the Application.
   * Whether the callers share one underlying store depends on that factory, not on this component.
   * It is called from many places, including the interceptors, StartupTasks' dependencies and
   * several ViewModels.
   */
  private KeyValueStore keyValueStore() {
    return KeyValueStoreModule_ProvideKeyValueStoreFactory.provideKeyValueStore(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
  }

  /**
   * Unscoped as well. The application injection and the country, language and locale ViewModels
   * each get the result of a separate factory call.
   */
  private LocaleGateway localeGateway() {
    return UiModule_ProvideLocaleGatewayFactory.provideLocaleGateway(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
  }

  /**
   * The endpoint object is new on each call, but it is built from the cached authorization
   * Retrofit, so every instance shares one underlying HTTP client.
   */
  private AuthorizationEndpoints authorizationEndpoints() {
    return AuthenticationModule_ProvideAuthorizationEndpointsFactory.provideAuthorizationEndpoints(provideAuthorizationRetrofitProvider.get());
  }

  /**
   * Each call builds a new gateway around the application Context and the shared
   * DispatcherProvider; fileSystem() is its only caller here.
   */
  private ContextFileSystemGateway contextFileSystemGateway() {
    return new ContextFileSystemGateway(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideDispatcherProvider.get());
  }

  /**
   * Each call creates a new FileSystem wrapping a new ContextFileSystemGateway. Many helpers below
   * call this, so one object graph can hold several FileSystem objects over the same Context.
   */
  private FileSystem fileSystem() {
    return new FileSystem(contextFileSystemGateway());
  }

  /**
   * Unscoped reachability gateway, rebuilt from the Application on every backend() call.
   */
  private ReachabilityGateway reachabilityGateway() {
    return NetworkingModule_ProvideReachabilityGatewayFactory.provideReachabilityGateway(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
  }

  /**
   * Assembles a Backend from a Base64 gateway, a new FileSystem, a reachability gateway and the
   * cached main Retrofit. The first call anywhere triggers the whole Retrofit chain: main
   * Retrofit, then AuthenticationInterceptor, then non-authenticating Retrofit, then access-token
   * interceptor. Later calls reuse those cached clients and only rebuild the light wrappers.
   */
  private Backend backend() {
    return NetworkingModule_ProvideBackendFactory.provideBackend(NetworkingModule_ProvideBase64GatewayFactory.provideBase64Gateway(), fileSystem(), reachabilityGateway(), provideRetrofitProvider.get());
  }

  /**
   * Combines authentication constants, authorization endpoints and a Backend. It therefore touches
   * both the authorization Retrofit and the main Retrofit.
   */
  private AuthenticationApiService authenticationApiService() {
    return new AuthenticationApiService(AuthenticationModule_ProvideAuthenticationConstantsFactory.provideAuthenticationConstants(), authorizationEndpoints(), backend());
  }

  /**
   * Delegates to the cached RoomAppDatabase. Every AppDatabase handed out is therefore produced
   * from the same database object, even though this method itself caches nothing.
   */
  private AppDatabase appDatabase() {
    return DatabaseModule_ProvideAppDatabaseFactory.provideAppDatabase(provideDatabaseProvider.get());
  }

  /**
   * Calls backend() and fileSystem() both directly and indirectly through
   * authenticationApiService(), so the API service and the impl receive results of separate calls.
   * In the code shown it runs once, because only case 1, which sits behind DoubleCheck, calls it.
   */
  private AuthenticationServiceImpl authenticationServiceImpl() {
    return new AuthenticationServiceImpl(authenticationApiService(), backend(), appDatabase(), keyValueStore(), fileSystem());
  }

  /**
   * Built anew for each startupTasks() call. It combines networking, database and file access with
   * the shared SyncEngine and networking constants.
   */
  private RefreshBlacklistUseCase refreshBlacklistUseCase() {
    return new RefreshBlacklistUseCase(backend(), appDatabase(), fileSystem(), NetworkingModule_ProvideNetworkingConstantsFactory.provideNetworkingConstants(), bindSyncEngineProvider.get());
  }

  /**
   * Takes a TimeZone value from UiModule at construction, together with the shared SyncEngine and
   * a fresh Backend and AppDatabase.
   */
  private RefreshPreferencesUseCase refreshPreferencesUseCase() {
    return new RefreshPreferencesUseCase(backend(), appDatabase(), bindSyncEngineProvider.get(), UiModule_ProvideTimeZoneFactory.provideTimeZone());
  }

  /**
   * Joins the singleton BleGateway and SyncEngine with per-call database and FileSystem wrappers.
   * Its only caller here is case 10, so in practice one instance lives inside the cached
   * SensorConnectionManager.
   */
  private NeedsConnectionService needsConnectionService() {
    return new NeedsConnectionService(provideBleGatewayProvider.get(), appDatabase(), fileSystem(), bindSyncEngineProvider.get());
  }

  /**
   * Needs only the database. A new one is built for each samples repository and for each
   * GenerateSampleProjectViewModel.
   */
  private DataCollectionCreator dataCollectionCreator() {
    return new DataCollectionCreator(appDatabase());
  }

  /**
   * Each call builds a new repository with its own DataCollectionCreator, all over the same
   * underlying RoomAppDatabase.
   */
  private SamplesCollectionRepository samplesCollectionRepository() {
    return new SamplesCollectionRepository(dataCollectionCreator(), appDatabase(), fileSystem());
  }

  /**
   * Chain of new objects on each call: factory, then repository, then creator. It is only used
   * when case 10 builds the scoped SensorConnectionManager, so a single chain survives for the
   * app's lifetime.
   */
  private SamplesDataPersister.Factory samplesDataPersisterFactory() {
    return new SamplesDataPersister.Factory(appDatabase(), samplesCollectionRepository());
  }

  /**
   * Factory with database, file system and shared SyncEngine. Like the persister factory, it is
   * passed only to the cached SensorConnectionManager.
   */
  private SensorConnection.Factory sensorConnectionFactory() {
    return new SensorConnection.Factory(appDatabase(), fileSystem(), bindSyncEngineProvider.get());
  }

  /**
   * Used by StartupTasks and by the messaging service injection; each of them gets its own
   * instance built from a fresh Backend and KeyValueStore.
   */
  private SendDeviceAnalyticsUseCase sendDeviceAnalyticsUseCase() {
    return new SendDeviceAnalyticsUseCase(backend(), keyValueStore());
  }

  /**
   * Gathers the Application, four scoped singletons (auth service, BLE gateway,
   * SensorConnectionManager, SyncEngine) and three freshly built use cases. Calling it therefore
   * forces creation of all four singletons and, through them, the database and all three Retrofit
   * clients. This happens when the application is injected.
   */
  private StartupTasks startupTasks() {
    return new StartupTasks(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), provideAuthenticationServiceProvider.get(), provideBleGatewayProvider.get(), refreshBlacklistUseCase(), refreshPreferencesUseCase(), sensorConnectionManagerProvider.get(), sendDeviceAnalyticsUseCase(), bindSyncEngineProvider.get());
  }

  /**
   * One-entry map keyed by SyncWorker's fully qualified class name. HiltWorkerFactory matches the
   * worker class name WorkManager gives it against these keys. As a result only SyncWorker is
   * built with injected fields, and moving or renaming that class means changing this string too.
   * The raw Provider cast adapts Provider<SyncWorker_AssistedFactory> to the wildcard value type
   * the map declares.
   */
  private Map<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf(
      ) {
    // Collections.singletonMap is immutable, so no other worker factory can be added to this map
    // at runtime.
    return Collections.<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>>singletonMap("com.landalia.mobile.concretesensors.app.SyncWorker", ((Provider) syncWorker_AssistedFactoryProvider));
  }

  /**
   * Each call wraps a new map in a new HiltWorkerFactory. The map values point at the same
   * SingleCheck provider, so the assisted factory inside is shared.
   */
  private HiltWorkerFactory hiltWorkerFactory() {
    return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
  }

  /**
   * New AssetGateway per call, built from the Application and the shared dispatchers. The
   * sample-project, country and locale ViewModels each construct their own.
   */
  private AssetGateway assetGateway() {
    return UiModule_ProvideAssetGatewayFactory.provideAssetGateway(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), provideDispatcherProvider.get());
  }

  /**
   * Fills every provider field. Each SwitchingProvider id ties a field to a case in
   * SwitchingProvider.get. The assignment order does not follow the ids; this works because
   * providers look up their dependencies through singletonC only when get() runs, and nothing here
   * calls get(). Adding a binding means adding a new id, a field and a matching case together.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationContextModule applicationContextModuleParam) {
    this.provideDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<RoomAppDatabase>(singletonC, 0));
    this.provideAuthorizationRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonC, 2));
    this.provideDispatcherProvider = DoubleCheck.provider(new SwitchingProvider<DispatcherProvider>(singletonC, 3));
    this.landaliaAccessTokenInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<LandaliaAccessTokenInterceptor>(singletonC, 7));
    this.provideNonAuthenticatingRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonC, 6));
    this.authenticationInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<AuthenticationInterceptor>(singletonC, 5));
    this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonC, 4));
    this.provideAuthenticationServiceProvider = DoubleCheck.provider(new SwitchingProvider<AuthenticationService>(singletonC, 1));
    this.provideBleGatewayProvider = DoubleCheck.provider(new SwitchingProvider<BleGateway>(singletonC, 8));
    // Deliberately left unwrapped. The caching happens one line down, on the interface binding
    // that consumers actually read.
    this.syncEngineImplProvider = new SwitchingProvider<SyncEngineImpl>(singletonC, 9);
    // The raw cast lets a Provider<SyncEngineImpl> stand in as a Provider<SyncEngine>. First
    // bindSyncEngineProvider.get() calls case 9, which builds the engine from backend(),
    // appDatabase(), the dispatchers and keyValueStore(); every later call returns that cached
    // engine.
    this.bindSyncEngineProvider = DoubleCheck.provider((Provider) syncEngineImplProvider);
    this.sensorConnectionManagerProvider = DoubleCheck.provider(new SwitchingProvider<SensorConnectionManager>(singletonC, 10));
    this.syncWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<SyncWorker_AssistedFactory>(singletonC, 11));
    this.provideResponsesProvider = DoubleCheck.provider(new SwitchingProvider<Flow<Response>>(singletonC, 12));
  }

  /**
   * Called by the application during its own setup. It delegates to injectConcreteSensorsApp2,
   * which sets the five fields in a fixed order.
   */
  @Override
  public void injectConcreteSensorsApp(ConcreteSensorsApp concreteSensorsApp) {
    injectConcreteSensorsApp2(concreteSensorsApp);
  }

  /**
   * Returns an empty set: no binding in this component contributes a value for this flag.
   */
  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    return Collections.<Boolean>emptySet();
  }

  /**
   * Each call returns a new builder, and each build() creates a new ActivityRetainedCImpl. All of
   * them share this one singleton component and its cached providers.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonC);
  }

  /**
   * New builder per call. It must receive the Service instance before build(), or build() throws.
   */
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(singletonC);
  }

  /**
   * Reached only from the SyncWorker assisted factory in case 11. Fields are set after
   * SyncWorker's constructor has finished, so code in that constructor would still see the three
   * fields unset.
   */
  private SyncWorker injectSyncWorker(SyncWorker instance) {
    SyncWorker_MembersInjector.injectAuthenticationService(instance, provideAuthenticationServiceProvider.get());
    SyncWorker_MembersInjector.injectKeyValueStore(instance, keyValueStore());
    SyncWorker_MembersInjector.injectSyncEngine(instance, bindSyncEngineProvider.get());
    return instance;
  }

  /**
   * Sets fields in this order: database, key-value store, locale gateway, startup tasks, worker
   * factory. Building StartupTasks is the step that first creates the auth service, BLE gateway,
   * sensor connection manager, sync engine and all Retrofit clients. The worker factory is set
   * last, from the single-entry SyncWorker map.
   */
  private ConcreteSensorsApp injectConcreteSensorsApp2(ConcreteSensorsApp instance) {
    ConcreteSensorsApp_MembersInjector.injectDatabase(instance, provideDatabaseProvider.get());
    ConcreteSensorsApp_MembersInjector.injectKeyValueStore(instance, keyValueStore());
    ConcreteSensorsApp_MembersInjector.injectLocaleGateway(instance, localeGateway());
    ConcreteSensorsApp_MembersInjector.injectStartupTasks(instance, startupTasks());
    ConcreteSensorsApp_MembersInjector.injectWorkerFactory(instance, hiltWorkerFactory());
    return instance;
  }

  /**
   * Collects the one required module. Every other setter exists only for compatibility with the
   * builder interface.
   */
  public static final class Builder {
    /**
     * Null until applicationContextModule(...) is called; build() checks it.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Rejects null right away with NullPointerException, so a bad argument fails at the call site
     * instead of later inside build().
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * This and every other deprecated setter down to uiModule null-checks its argument and returns
     * the builder without storing the module. The component reaches these modules only through
     * static factory methods and needs no instance.
     */
    @Deprecated
    public Builder authenticationModule(AuthenticationModule authenticationModule) {
      Preconditions.checkNotNull(authenticationModule);
      return this;
    }

    @Deprecated
    public Builder bleModule(BleModule bleModule) {
      Preconditions.checkNotNull(bleModule);
      return this;
    }

    @Deprecated
    public Builder databaseModule(DatabaseModule databaseModule) {
      Preconditions.checkNotNull(databaseModule);
      return this;
    }

    @Deprecated
    public Builder dispatcherModule(DispatcherModule dispatcherModule) {
      Preconditions.checkNotNull(dispatcherModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_WorkerFactoryModule(
        HiltWrapper_WorkerFactoryModule hiltWrapper_WorkerFactoryModule) {
      Preconditions.checkNotNull(hiltWrapper_WorkerFactoryModule);
      return this;
    }

    @Deprecated
    public Builder jsonModule(JsonModule jsonModule) {
      Preconditions.checkNotNull(jsonModule);
      return this;
    }

    @Deprecated
    public Builder keyValueStoreModule(KeyValueStoreModule keyValueStoreModule) {
      Preconditions.checkNotNull(keyValueStoreModule);
      return this;
    }

    @Deprecated
    public Builder networkingModule(NetworkingModule networkingModule) {
      Preconditions.checkNotNull(networkingModule);
      return this;
    }

    @Deprecated
    public Builder servicesModule(ServicesModule servicesModule) {
      Preconditions.checkNotNull(servicesModule);
      return this;
    }

    @Deprecated
    public Builder uiModule(UiModule uiModule) {
      Preconditions.checkNotNull(uiModule);
      return this;
    }

    /**
     * Throws IllegalStateException if applicationContextModule was never set. Each successful call
     * creates a separate component with its own singletons, so calling it twice yields two
     * databases, two sync engines and so on.
     */
    public ConcreteSensorsApp_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerConcreteSensorsApp_HiltComponents_SingletonC(applicationContextModule);
    }
  }

  /**
   * One provider class serves all thirteen application-level bindings; the id chooses which switch
   * case runs. It does no caching itself: the DoubleCheck or SingleCheck wrapper from initialize
   * does. An unwrapped instance such as id 9 therefore builds a new object on each get().
   */
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerConcreteSensorsApp_HiltComponents_SingletonC singletonC;

    /**
     * Fixed at construction; it must be one of the ids handled by the switch in get(), 0 through
     * 12.
     */
    private final int id;

    SwitchingProvider(DaggerConcreteSensorsApp_HiltComponents_SingletonC singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        case 0: // com.landalia.mobile.concretesensors.localstorage.database.RoomAppDatabase 
        // Builds the Room database from the Application. Because provideDatabaseProvider wraps
        // this case in DoubleCheck, the database is opened once per component.
        return (T) DatabaseModule_ProvideDatabaseFactory.provideDatabase(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));

        case 1: // com.landalia.mobile.concretesensors.authentication.AuthenticationService 
        // Wraps the result of authenticationServiceImpl(). DoubleCheck keeps that first impl,
        // together with the Backend, FileSystem and API service it captured, for the app's
        // lifetime.
        return (T) AuthenticationModule_ProvideAuthenticationServiceFactory.provideAuthenticationService(singletonC.authenticationServiceImpl());

        case 2: // retrofit2.Retrofit used for authorization
        // Constants and Moshi only: unlike case 4, no interceptor from this component is attached
        // to this client.
        return (T) AuthenticationModule_ProvideAuthorizationRetrofitFactory.provideAuthorizationRetrofit(AuthenticationModule_ProvideAuthenticationConstantsFactory.provideAuthenticationConstants(), JsonModule_ProvideMoshiFactory.provideMoshi());

        case 3: // com.landalia.mobile.concretesensors.model.DispatcherProvider 
        return (T) DispatcherModule_ProvideDispatcherProviderFactory.provideDispatcherProvider();

        case 4: // retrofit2.Retrofit 
        // Trace of the first call: case 4 asks for the AuthenticationInterceptor (case 5). Case 5
        // asks for the non-authenticating Retrofit (case 6), which asks for the token interceptor
        // (case 7), and that interceptor is built and cached. Back in case 4, the token
        // interceptor get() returns that cached object, so both Retrofit clients share it.
        return (T) NetworkingModule_ProvideRetrofitFactory.provideRetrofit(singletonC.authenticationInterceptorProvider.get(), singletonC.landaliaAccessTokenInterceptorProvider.get(), JsonModule_ProvideMoshiFactory.provideMoshi(), NetworkingModule_ProvideNetworkingConstantsFactory.provideNetworkingConstants());

        case 5: // com.landalia.mobile.concretesensors.networking.retrofit.interceptor.AuthenticationInterceptor 
        // Receives the non-authenticating Retrofit, not provideRetrofitProvider. Using the main
        // client here would make case 4 depend on case 5 and case 5 on case 4, a loop that would
        // recurse inside get() without end.
        return (T) new AuthenticationInterceptor(singletonC.provideNonAuthenticatingRetrofitProvider.get(), singletonC.keyValueStore());

        case 6: // non-authenticating retrofit2.Retrofit
        // Needs only the token interceptor, Moshi and networking constants, so it can be built
        // before, and independently of, the AuthenticationInterceptor.
        return (T) NetworkingModule_ProvideNonAuthenticatingRetrofitFactory.provideNonAuthenticatingRetrofit(singletonC.landaliaAccessTokenInterceptorProvider.get(), JsonModule_ProvideMoshiFactory.provideMoshi(), NetworkingModule_ProvideNetworkingConstantsFactory.provideNetworkingConstants());

        case 7: // com.landalia.mobile.concretesensors.networking.retrofit.interceptor.LandaliaAccessTokenInterceptor 
        // Built from a fresh keyValueStore() and the networking constants; cached afterwards, so
        // the key-value store handle it captures is the one from this first call.
        return (T) new LandaliaAccessTokenInterceptor(singletonC.keyValueStore(), NetworkingModule_ProvideNetworkingConstantsFactory.provideNetworkingConstants());

        case 8: // com.landalia.mobile.concretesensors.ble.BleGateway 
        // BLE gateway made from the Application; cached by provideBleGatewayProvider.
        return (T) BleModule_ProvideBleGatewayFactory.provideBleGateway(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));

        case 9: // com.landalia.mobile.concretesensors.sync.SyncEngineImpl 
        // Reached through bindSyncEngineProvider, whose DoubleCheck caches the first result. The
        // Backend and AppDatabase captured here stay with the engine for its lifetime.
        return (T) new SyncEngineImpl(singletonC.backend(), singletonC.appDatabase(), singletonC.provideDispatcherProvider.get(), singletonC.keyValueStore());

        case 10: // com.landalia.mobile.concretesensors.ble.SensorConnectionManager 
        // Combines the shared dispatchers with a NeedsConnectionService, a persister factory and a
        // connection factory. Those three are built fresh here, but since this case is cached they
        // exist once per app.
        return (T) new SensorConnectionManager(singletonC.provideDispatcherProvider.get(), singletonC.needsConnectionService(), singletonC.samplesDataPersisterFactory(), singletonC.sensorConnectionFactory());

        case 11: // com.landalia.mobile.concretesensors.app.SyncWorker_AssistedFactory 
        // Anonymous factory capturing only singletonC. Each create() makes a new SyncWorker
        // through SyncWorker_Factory.newInstance with WorkManager's context and parameters, then
        // sets its auth service, key-value store and sync engine fields.
        return (T) new SyncWorker_AssistedFactory() {
          @Override
          public SyncWorker create(Context appContext, WorkerParameters workerParams) {
            return singletonC.injectSyncWorker(SyncWorker_Factory.newInstance(appContext, workerParams));
          }
        };

        case 12: // kotlinx.coroutines.flow.Flow<okhttp3.Response> 
        // Builds the response flow once; the DoubleCheck wrapper hands this same flow to every
        // later caller.
        return (T) NetworkingModule_ProvideResponsesFactory.provideResponses();

        // Reached only if an id outside 0–12 is used. A new binding added without its case fails
        // here with AssertionError on the first get().
        default: throw new AssertionError(id);
      }
    }
  }

  /**
   * Makes the activity-retained child component; it needs nothing beyond the parent, so build()
   * has no precondition.
   */
  private static final class ActivityRetainedCBuilder implements ConcreteSensorsApp_HiltComponents.ActivityRetainedC.Builder {
    private final DaggerConcreteSensorsApp_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCBuilder(DaggerConcreteSensorsApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ConcreteSensorsApp_HiltComponents.ActivityRetainedC build() {
      // Each build() returns a new retained component with its own lifecycle provider, linked to
      // this same singleton parent.
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  /**
   * Builds a service-scoped child. The Service is required and checked, though the built component
   * only uses the parent's bindings.
   */
  private static final class ServiceCBuilder implements ConcreteSensorsApp_HiltComponents.ServiceC.Builder {
    private final DaggerConcreteSensorsApp_HiltComponents_SingletonC singletonC;

    private Service service;

    private ServiceCBuilder(DaggerConcreteSensorsApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // Null is rejected at once with NullPointerException.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ConcreteSensorsApp_HiltComponents.ServiceC build() {
      // Throws IllegalStateException if service(...) was never called.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  /**
   * Created by FragmentCImpl, carrying all four ancestors so the view component built from it can
   * reach each level.
   */
  private static final class ViewWithFragmentCBuilder implements ConcreteSensorsApp_HiltComponents.ViewWithFragmentC.Builder {
    private final DaggerConcreteSensorsApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(DaggerConcreteSensorsApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ConcreteSensorsApp_HiltComponents.ViewWithFragmentC build() {
      // A View must have been supplied, otherwise IllegalStateException is thrown here.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Holds ancestor references only. The view passed in is not stored and no injection method is
   * declared, so it resolves nothing of its own.
   */
  private static final class ViewWithFragmentCImpl extends ConcreteSensorsApp_HiltComponents.ViewWithFragmentC {
    private final DaggerConcreteSensorsApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(DaggerConcreteSensorsApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * Created by ActivityCImpl for views that are not tied to a fragment; it carries the singleton,
   * retained and activity components.
   */
  private static final class ViewCBuilder implements ConcreteSensorsApp_HiltComponents.ViewC.Builder {
    private final DaggerConcreteSensorsApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(DaggerConcreteSensorsApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ConcreteSensorsApp_HiltComponents.ViewC build() {
      // Same requirement as the fragment-bound variant: the view must be set first.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Created by ActivityRetainedCImpl, so every activity component built from one retained
   * component shares it as parent.
   */
  private static final class ActivityCBuilder implements ConcreteSensorsApp_HiltComponents.ActivityC.Builder {
    private final DaggerConcreteSensorsApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(DaggerConcreteSensorsApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ConcreteSensorsApp_HiltComponents.ActivityC build() {
      // Throws IllegalStateException if activity(...) was never called; the check happens before
      // any component is created.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
    }
  }

  /**
   * Created by ActivityCImpl; passes the singleton, retained and activity components down to the
   * new fragment component.
   */
  private static final class FragmentCBuilder implements ConcreteSensorsApp_HiltComponents.FragmentC.Builder {
    private final DaggerConcreteSensorsApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(DaggerConcreteSensorsApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public ConcreteSensorsApp_HiltComponents.FragmentC build() {
      // The fragment must be set first; otherwise build() throws IllegalStateException before any
      // component exists.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builds the per-ViewModel child component. Its parent is the activity-retained component, not
   * the activity, so ViewModels built here only reach singleton and retained bindings.
   */
  private static final class ViewModelCBuilder implements ConcreteSensorsApp_HiltComponents.ViewModelC.Builder {
    private final DaggerConcreteSensorsApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(DaggerConcreteSensorsApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Null is rejected at once; the handle is later given to each ViewModel that takes a
      // SavedStateHandle.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ConcreteSensorsApp_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      // Throws IllegalStateException if no SavedStateHandle was given. Each build() creates a new
      // ViewModelCImpl and therefore a new set of unscoped providers.
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
    }
  }

  /**
   * View component for activity-hosted views. It keeps ancestor references only, with no stored
   * view and no injection methods.
   */
  private static final class ViewCImpl extends ConcreteSensorsApp_HiltComponents.ViewC {
    private final DaggerConcreteSensorsApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(DaggerConcreteSensorsApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * One instance per activity. It injects MainActivity and supplies the ViewModel factory wiring,
   * and fragment and view components built from it keep it as their activity ancestor.
   */
  private static final class ActivityCImpl extends ConcreteSensorsApp_HiltComponents.ActivityC {
    private final DaggerConcreteSensorsApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(DaggerConcreteSensorsApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Delegates to injectMainActivity2, which sets six fields in order.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    /**
     * Bundles the Application, the 46 ViewModel keys and a new ViewModelCBuilder tied to the
     * retained component. Hilt's ViewModel factory uses the key set to decide which ViewModel
     * classes it builds through this graph.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Builds a set sized for 46 keys, one per ViewModel provider in ViewModelCImpl. Adding a
      // ViewModel means adding its key here and its entry in getHiltViewModelMap; a class present
      // in only one of the two is not built through this graph.
      return SetBuilder.<String>newSetBuilder(46).add(AddPhotoViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AlertSettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AlertsListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ComparativeCuringViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ComposeSupportEmailViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(DownloadPourReportViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(DrawingDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(DrawingFormViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(DrawingsListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(GatewayFormViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(GatewaysListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(GenerateSampleProjectViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(InviteCollaboratorViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(JoinProjectViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LeaveProjectViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LogOutViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PourDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PourFormViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PourOverviewViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PoursListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ProjectDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ProjectFormViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ProjectsListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ScanGatewayBarcodeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ScanSensorBarcodeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SearchSensorsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SelectCountryViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SelectDrawingViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SelectLanguageViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SelectLocaleViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SelectMixDesignViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SelectPourViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SelectSensorsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SensorDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SensorFormViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SensorLinkDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SensorLinksListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SensorsListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ShareAllSensorDataViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ShareSensorDataViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SyncViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TemperatureDifferentialsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TimeZoneUnitsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(UnknownNearbySensorsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // New builder on each call; each built ViewModel component is parented to this activity's
      // retained component.
      return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Each fragment gets its own builder, which records this activity component and the retained
      // component as ancestors.
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Builder for views hosted directly by the activity; they see the same ancestors as the
      // activity itself.
      return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    /**
     * The three handlers are built new for each injection. The auth service and sync engine are
     * the shared singletons, and the key-value store comes from a fresh factory call.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivity_MembersInjector.injectActivityNotRecentlySyncedHandler(instance, activityNotRecentlySyncedHandler());
      MainActivity_MembersInjector.injectActivitySensorUpdatedHandler(instance, activitySensorUpdatedHandler());
      MainActivity_MembersInjector.injectActivityUpgradeRequiredHandler(instance, activityUpgradeRequiredHandler());
      MainActivity_MembersInjector.injectAuthenticationService(instance, singletonC.provideAuthenticationServiceProvider.get());
      MainActivity_MembersInjector.injectKeyValueStore(instance, singletonC.keyValueStore());
      MainActivity_MembersInjector.injectSyncEngine(instance, singletonC.bindSyncEngineProvider.get());
      return instance;
    }

    /**
     * Receives the same auth service and sync engine objects that MainActivity gets directly, so
     * the handler and the activity act on shared state.
     */
    private ActivityNotRecentlySyncedHandler activityNotRecentlySyncedHandler() {
      return new ActivityNotRecentlySyncedHandler(singletonC.provideAuthenticationServiceProvider.get(), singletonC.keyValueStore(), singletonC.bindSyncEngineProvider.get());
    }

    /**
     * Couples a fresh AppDatabase wrapper with the single cached SensorConnectionManager.
     */
    private ActivitySensorUpdatedHandler activitySensorUpdatedHandler() {
      return new ActivitySensorUpdatedHandler(singletonC.appDatabase(), singletonC.sensorConnectionManagerProvider.get());
    }

    /**
     * Gets the singleton response flow, so every activity's handler collects from one shared flow.
     */
    private ActivityUpgradeRequiredHandler activityUpgradeRequiredHandler() {
      return new ActivityUpgradeRequiredHandler(singletonC.provideResponsesProvider.get());
    }
  }

  /**
   * One instance per fragment. A few fragments get an IntentHandler, the auth service, a key-value
   * store or a barcode processor set on them; the others get nothing from here.
   */
  private static final class FragmentCImpl extends ConcreteSensorsApp_HiltComponents.FragmentC {
    private final DaggerConcreteSensorsApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Self-reference passed down when a view-with-fragment builder is created.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(DaggerConcreteSensorsApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Delegates to the private injector below, which sets the fragment's IntentHandler.
     */
    @Override
    public void injectAddPhotoDialogFragment(AddPhotoDialogFragment addPhotoDialogFragment) {
      injectAddPhotoDialogFragment2(addPhotoDialogFragment);
    }

    /**
     * No-op: this component sets nothing on this fragment. The same holds for every other override
     * below whose body is empty.
     */
    @Override
    public void injectAlertSettingsFragment(AlertSettingsFragment alertSettingsFragment) {
    }

    @Override
    public void injectAlertsListFragment(AlertsListFragment alertsListFragment) {
    }

    @Override
    public void injectComparativeCuringFragment(ComparativeCuringFragment comparativeCuringFragment) {
    }

    @Override
    public void injectComposeSupportEmailDialogFragment(
        ComposeSupportEmailDialogFragment composeSupportEmailDialogFragment) {
      injectComposeSupportEmailDialogFragment2(composeSupportEmailDialogFragment);
    }

    @Override
    public void injectCurrentlySyncingErrorDialogFragment(
        CurrentlySyncingErrorDialogFragment currentlySyncingErrorDialogFragment) {
    }

    @Override
    public void injectDownloadPourReportDialogFragment(
        DownloadPourReportDialogFragment downloadPourReportDialogFragment) {
    }

    @Override
    public void injectDrawingDetailsFragment(DrawingDetailsFragment drawingDetailsFragment) {
    }

    @Override
    public void injectDrawingFormFragment(DrawingFormFragment drawingFormFragment) {
    }

    @Override
    public void injectDrawingsListFragment(DrawingsListFragment drawingsListFragment) {
    }

    @Override
    public void injectGatewayFormFragment(GatewayFormFragment gatewayFormFragment) {
    }

    @Override
    public void injectGatewaysListFragment(GatewaysListFragment gatewaysListFragment) {
    }

    @Override
    public void injectGenerateSampleProjectDialogFragment(
        GenerateSampleProjectDialogFragment generateSampleProjectDialogFragment) {
    }

    @Override
    public void injectInviteCollaboratorDialogFragment(
        InviteCollaboratorDialogFragment inviteCollaboratorDialogFragment) {
      injectInviteCollaboratorDialogFragment2(inviteCollaboratorDialogFragment);
    }

    @Override
    public void injectJoinProjectDialogFragment(
        JoinProjectDialogFragment joinProjectDialogFragment) {
    }

    @Override
    public void injectLeaveProjectDialogFragment(
        LeaveProjectDialogFragment leaveProjectDialogFragment) {
    }

    @Override
    public void injectLoginFragment(LoginFragment loginFragment) {
      injectLoginFragment2(loginFragment);
    }

    @Override
    public void injectLogOutDialogFragment(LogOutDialogFragment logOutDialogFragment) {
    }

    @Override
    public void injectPourDetailsFragment(PourDetailsFragment pourDetailsFragment) {
    }

    @Override
    public void injectPourFormFragment(PourFormFragment pourFormFragment) {
    }

    @Override
    public void injectPourOverviewFragment(PourOverviewFragment pourOverviewFragment) {
    }

    @Override
    public void injectPoursListFragment(PoursListFragment poursListFragment) {
    }

    @Override
    public void injectProjectDetailsFragment(ProjectDetailsFragment projectDetailsFragment) {
    }

    @Override
    public void injectProjectFormFragment(ProjectFormFragment projectFormFragment) {
    }

    @Override
    public void injectProjectsListFragment(ProjectsListFragment projectsListFragment) {
    }

    @Override
    public void injectScanGatewayBarcodeFragment(
        ScanGatewayBarcodeFragment scanGatewayBarcodeFragment) {
      injectScanGatewayBarcodeFragment2(scanGatewayBarcodeFragment);
    }

    @Override
    public void injectScanSensorBarcodeFragment(ScanSensorBarcodeFragment scanSensorBarcodeFragment) {
      injectScanSensorBarcodeFragment2(scanSensorBarcodeFragment);
    }

    @Override
    public void injectSearchSensorsDialogFragment(
        SearchSensorsDialogFragment searchSensorsDialogFragment) {
    }

    @Override
    public void injectSelectCountryFragment(SelectCountryFragment selectCountryFragment) {
    }

    @Override
    public void injectSelectDrawingFragment(SelectDrawingFragment selectDrawingFragment) {
    }

    @Override
    public void injectSelectDrawingLocationFragment(
        SelectDrawingLocationFragment selectDrawingLocationFragment) {
    }

    @Override
    public void injectSelectLanguageFragment(SelectLanguageFragment selectLanguageFragment) {
    }

    @Override
    public void injectSelectLocaleFragment(SelectLocaleFragment selectLocaleFragment) {
    }

    @Override
    public void injectSelectMixDesignFragment(SelectMixDesignFragment selectMixDesignFragment) {
    }

    @Override
    public void injectSelectPourFragment(SelectPourFragment selectPourFragment) {
    }

    @Override
    public void injectSelectSensorsFragment(SelectSensorsFragment selectSensorsFragment) {
    }

    @Override
    public void injectSelectTimeZoneDialogFragment(
        SelectTimeZoneDialogFragment selectTimeZoneDialogFragment) {
    }

    @Override
    public void injectSensorDetailsFragment(SensorDetailsFragment sensorDetailsFragment) {
    }

    @Override
    public void injectSensorFormFragment(SensorFormFragment sensorFormFragment) {
    }

    @Override
    public void injectSensorLinkDetailsFragment(SensorLinkDetailsFragment sensorLinkDetailsFragment) {
    }

    @Override
    public void injectSensorLinksListFragment(SensorLinksListFragment sensorLinksListFragment) {
    }

    @Override
    public void injectSensorsListFragment(SensorsListFragment sensorsListFragment) {
    }

    @Override
    public void injectSettingsFragment(SettingsFragment settingsFragment) {
      injectSettingsFragment2(settingsFragment);
    }

    @Override
    public void injectShareAllSensorDataDialogFragment(
        ShareAllSensorDataDialogFragment shareAllSensorDataDialogFragment) {
      injectShareAllSensorDataDialogFragment2(shareAllSensorDataDialogFragment);
    }

    @Override
    public void injectShareSensorDataDialogFragment(
        ShareSensorDataDialogFragment shareSensorDataDialogFragment) {
      injectShareSensorDataDialogFragment2(shareSensorDataDialogFragment);
    }

    @Override
    public void injectTemperatureDifferentialsFragment(
        TemperatureDifferentialsFragment temperatureDifferentialsFragment) {
    }

    @Override
    public void injectTermsAndConditionsFragment(
        TermsAndConditionsFragment termsAndConditionsFragment) {
      injectTermsAndConditionsFragment2(termsAndConditionsFragment);
    }

    @Override
    public void injectTimeZoneUnitsFragment(TimeZoneUnitsFragment timeZoneUnitsFragment) {
    }

    @Override
    public void injectUnknownNearbySensorsFragment(
        UnknownNearbySensorsFragment unknownNearbySensorsFragment) {
    }

    @Override
    public void injectViewPhotoFragment(ViewPhotoFragment viewPhotoFragment) {
    }

    @Override
    public void injectViewPourReportFragment(ViewPourReportFragment viewPourReportFragment) {
      injectViewPourReportFragment2(viewPourReportFragment);
    }

    /**
     * Delegates to the activity, so a fragment and its host activity use the same ViewModel key
     * set and a ViewModel builder tied to the same retained component.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Each call carries this fragment's component as an ancestor into the new view component.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Sets the photo dialog's IntentHandler; like every injector below, it returns the same
     * instance it was given.
     */
    private AddPhotoDialogFragment injectAddPhotoDialogFragment2(AddPhotoDialogFragment instance) {
      AddPhotoDialogFragment_MembersInjector.injectIntentHandler(instance, intentHandler());
      return instance;
    }

    /**
     * Fresh IntentHandler per injection, built from the Context supplied by
     * ApplicationContextModule; each fragment that needs one gets its own.
     */
    private IntentHandler intentHandler() {
      return new IntentHandler(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    /**
     * Support email dialog receives its own IntentHandler, not one shared with other fragments.
     */
    private ComposeSupportEmailDialogFragment injectComposeSupportEmailDialogFragment2(
        ComposeSupportEmailDialogFragment instance) {
      ComposeSupportEmailDialogFragment_MembersInjector.injectIntentHandler(instance, intentHandler());
      return instance;
    }

    private InviteCollaboratorDialogFragment injectInviteCollaboratorDialogFragment2(
        InviteCollaboratorDialogFragment instance) {
      InviteCollaboratorDialogFragment_MembersInjector.injectIntentHandler(instance, intentHandler());
      return instance;
    }

    /**
     * Sets the same cached AuthenticationService that LoginViewModel receives in case 16.
     */
    private LoginFragment injectLoginFragment2(LoginFragment instance) {
      LoginFragment_MembersInjector.injectAuthenticationService(instance, singletonC.provideAuthenticationServiceProvider.get());
      return instance;
    }

    private ScanGatewayBarcodeFragment injectScanGatewayBarcodeFragment2(
        ScanGatewayBarcodeFragment instance) {
      // Both scan fragments go through ScanBarcodeFragment_MembersInjector and receive a processor
      // from a separate module factory call each time.
      ScanBarcodeFragment_MembersInjector.injectBarcodeScanningProcessor(instance, UiModule_ProvideBarcodeScanningProcessorFactory.provideBarcodeScanningProcessor());
      return instance;
    }

    /**
     * Same injector as the gateway scan fragment above; only the fragment type differs.
     */
    private ScanSensorBarcodeFragment injectScanSensorBarcodeFragment2(
        ScanSensorBarcodeFragment instance) {
      ScanBarcodeFragment_MembersInjector.injectBarcodeScanningProcessor(instance, UiModule_ProvideBarcodeScanningProcessorFactory.provideBarcodeScanningProcessor());
      return instance;
    }

    /**
     * Settings screen gets a freshly built IntentHandler.
     */
    private SettingsFragment injectSettingsFragment2(SettingsFragment instance) {
      SettingsFragment_MembersInjector.injectIntentHandler(instance, intentHandler());
      return instance;
    }

    /**
     * Share-all dialog gets its own IntentHandler; the share-single dialog below follows the same
     * pattern.
     */
    private ShareAllSensorDataDialogFragment injectShareAllSensorDataDialogFragment2(
        ShareAllSensorDataDialogFragment instance) {
      ShareAllSensorDataDialogFragment_MembersInjector.injectIntentHandler(instance, intentHandler());
      return instance;
    }

    private ShareSensorDataDialogFragment injectShareSensorDataDialogFragment2(
        ShareSensorDataDialogFragment instance) {
      ShareSensorDataDialogFragment_MembersInjector.injectIntentHandler(instance, intentHandler());
      return instance;
    }

    /**
     * The only fragment here given a key-value store, taken from a fresh factory call.
     */
    private TermsAndConditionsFragment injectTermsAndConditionsFragment2(
        TermsAndConditionsFragment instance) {
      TermsAndConditionsFragment_MembersInjector.injectKeyValueStore(instance, singletonC.keyValueStore());
      return instance;
    }

    /**
     * The pour report viewer receives its own IntentHandler, built the same way as the others.
     */
    private ViewPourReportFragment injectViewPourReportFragment2(ViewPourReportFragment instance) {
      ViewPourReportFragment_MembersInjector.injectIntentHandler(instance, intentHandler());
      return instance;
    }
  }

  /**
   * Per-ViewModel component. It holds 46 unscoped providers keyed by class name, plus helpers that
   * build use cases and services fresh for each ViewModel, while shared state comes through
   * singletonC.
   */
  private static final class ViewModelCImpl extends ConcreteSensorsApp_HiltComponents.ViewModelC {
    private final DaggerConcreteSensorsApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * One handle per component instance. Every ViewModel built by this instance that takes a
     * SavedStateHandle receives this same object.
     */
    private final SavedStateHandle savedStateHandle;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Like every ViewModel provider below, not wrapped in any cache: each get() constructs a new
     * ViewModel, and keeping one per screen is left to the ViewModelStore that calls the Hilt
     * factory.
     */
    private Provider<AddPhotoViewModel> addPhotoViewModelProvider;

    private Provider<AlertSettingsViewModel> alertSettingsViewModelProvider;

    private Provider<AlertsListViewModel> alertsListViewModelProvider;

    private Provider<ComparativeCuringViewModel> comparativeCuringViewModelProvider;

    private Provider<ComposeSupportEmailViewModel> composeSupportEmailViewModelProvider;

    private Provider<DownloadPourReportViewModel> downloadPourReportViewModelProvider;

    private Provider<DrawingDetailsViewModel> drawingDetailsViewModelProvider;

    private Provider<DrawingFormViewModel> drawingFormViewModelProvider;

    private Provider<DrawingsListViewModel> drawingsListViewModelProvider;

    private Provider<GatewayFormViewModel> gatewayFormViewModelProvider;

    private Provider<GatewaysListViewModel> gatewaysListViewModelProvider;

    private Provider<GenerateSampleProjectViewModel> generateSampleProjectViewModelProvider;

    private Provider<InviteCollaboratorViewModel> inviteCollaboratorViewModelProvider;

    private Provider<JoinProjectViewModel> joinProjectViewModelProvider;

    private Provider<LeaveProjectViewModel> leaveProjectViewModelProvider;

    private Provider<LogOutViewModel> logOutViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<PourDetailsViewModel> pourDetailsViewModelProvider;

    private Provider<PourFormViewModel> pourFormViewModelProvider;

    private Provider<PourOverviewViewModel> pourOverviewViewModelProvider;

    private Provider<PoursListViewModel> poursListViewModelProvider;

    private Provider<ProjectDetailsViewModel> projectDetailsViewModelProvider;

    private Provider<ProjectFormViewModel> projectFormViewModelProvider;

    private Provider<ProjectsListViewModel> projectsListViewModelProvider;

    private Provider<ScanGatewayBarcodeViewModel> scanGatewayBarcodeViewModelProvider;

    private Provider<ScanSensorBarcodeViewModel> scanSensorBarcodeViewModelProvider;

    private Provider<SearchSensorsViewModel> searchSensorsViewModelProvider;

    private Provider<SelectCountryViewModel> selectCountryViewModelProvider;

    private Provider<SelectDrawingViewModel> selectDrawingViewModelProvider;

    private Provider<SelectLanguageViewModel> selectLanguageViewModelProvider;

    private Provider<SelectLocaleViewModel> selectLocaleViewModelProvider;

    private Provider<SelectMixDesignViewModel> selectMixDesignViewModelProvider;

    private Provider<SelectPourViewModel> selectPourViewModelProvider;

    private Provider<SelectSensorsViewModel> selectSensorsViewModelProvider;

    private Provider<SensorDetailsViewModel> sensorDetailsViewModelProvider;

    private Provider<SensorFormViewModel> sensorFormViewModelProvider;

    private Provider<SensorLinkDetailsViewModel> sensorLinkDetailsViewModelProvider;

    private Provider<SensorLinksListViewModel> sensorLinksListViewModelProvider;

    private Provider<SensorsListViewModel> sensorsListViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<ShareAllSensorDataViewModel> shareAllSensorDataViewModelProvider;

    private Provider<ShareSensorDataViewModel> shareSensorDataViewModelProvider;

    private Provider<SyncViewModel> syncViewModelProvider;

    private Provider<TemperatureDifferentialsViewModel> temperatureDifferentialsViewModelProvider;

    private Provider<TimeZoneUnitsViewModel> timeZoneUnitsViewModelProvider;

    private Provider<UnknownNearbySensorsViewModel> unknownNearbySensorsViewModelProvider;

    /**
     * Stores both ancestors and the handle, then assigns all 46 providers before any can be
     * requested.
     */
    private ViewModelCImpl(DaggerConcreteSensorsApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      initialize(savedStateHandleParam);

    }

    /**
     * Fresh media gateway per call, built from the application Context and the shared dispatchers;
     * used only by AddPhotoViewModel.
     */
    private MediaGateway mediaGateway() {
      return new MediaGateway(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.provideDispatcherProvider.get());
    }

    /**
     * New wrapper each call, but it always wraps the single cached SensorConnectionManager.
     */
    private SensorConnectionStatusService sensorConnectionStatusService() {
      return new SensorConnectionStatusService(singletonC.sensorConnectionManagerProvider.get());
    }

    /**
     * New wrapper around the singleton BleGateway.
     */
    private SensorRangeStatusService sensorRangeStatusService() {
      return new SensorRangeStatusService(singletonC.provideBleGatewayProvider.get());
    }

    /**
     * Builds two new status services along with the use case. Each ViewModel that takes it gets
     * its own trio, while connection and range data still come from the shared manager and
     * gateway.
     */
    private GetSensorBleStatusUseCase getSensorBleStatusUseCase() {
      return new GetSensorBleStatusUseCase(singletonC.appDatabase(), sensorConnectionStatusService(), sensorRangeStatusService());
    }

    /**
     * New time series service per call, over the shared database, dispatchers and a new
     * FileSystem.
     */
    private TimeSeriesService timeSeriesService() {
      return new TimeSeriesService(singletonC.appDatabase(), singletonC.provideDispatcherProvider.get(), singletonC.fileSystem());
    }

    /**
     * Joins a fresh AppDatabase wrapper with the shared SyncEngine; the scan and sensor form
     * ViewModels each get their own.
     */
    private LinkSensorsUseCase linkSensorsUseCase() {
      return new LinkSensorsUseCase(singletonC.appDatabase(), singletonC.bindSyncEngineProvider.get());
    }

    /**
     * Needs the singleton BLE gateway, database and dispatchers; used only by
     * UnknownNearbySensorsViewModel.
     */
    private FindUnknownNearbySensorsUseCase findUnknownNearbySensorsUseCase() {
      return new FindUnknownNearbySensorsUseCase(singletonC.provideBleGatewayProvider.get(), singletonC.appDatabase(), singletonC.provideDispatcherProvider.get());
    }

    /**
     * Assigns ids 0–45 in the same order as the keys in getHiltViewModelMap. Each id must match
     * its case in the nested SwitchingProvider, or the wrong ViewModel type would be cast and
     * returned.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      this.addPhotoViewModelProvider = new SwitchingProvider<AddPhotoViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
      this.alertSettingsViewModelProvider = new SwitchingProvider<AlertSettingsViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
      this.alertsListViewModelProvider = new SwitchingProvider<AlertsListViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 2);
      this.comparativeCuringViewModelProvider = new SwitchingProvider<ComparativeCuringViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 3);
      this.composeSupportEmailViewModelProvider = new SwitchingProvider<ComposeSupportEmailViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 4);
      this.downloadPourReportViewModelProvider = new SwitchingProvider<DownloadPourReportViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 5);
      this.drawingDetailsViewModelProvider = new SwitchingProvider<DrawingDetailsViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 6);
      this.drawingFormViewModelProvider = new SwitchingProvider<DrawingFormViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 7);
      this.drawingsListViewModelProvider = new SwitchingProvider<DrawingsListViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 8);
      this.gatewayFormViewModelProvider = new SwitchingProvider<GatewayFormViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 9);
      this.gatewaysListViewModelProvider = new SwitchingProvider<GatewaysListViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 10);
      this.generateSampleProjectViewModelProvider = new SwitchingProvider<GenerateSampleProjectViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 11);
      this.inviteCollaboratorViewModelProvider = new SwitchingProvider<InviteCollaboratorViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 12);
      this.joinProjectViewModelProvider = new SwitchingProvider<JoinProjectViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 13);
      this.leaveProjectViewModelProvider = new SwitchingProvider<LeaveProjectViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 14);
      this.logOutViewModelProvider = new SwitchingProvider<LogOutViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 15);
      this.loginViewModelProvider = new SwitchingProvider<LoginViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 16);
      this.pourDetailsViewModelProvider = new SwitchingProvider<PourDetailsViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 17);
      this.pourFormViewModelProvider = new SwitchingProvider<PourFormViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 18);
      this.pourOverviewViewModelProvider = new SwitchingProvider<PourOverviewViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 19);
      this.poursListViewModelProvider = new SwitchingProvider<PoursListViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 20);
      this.projectDetailsViewModelProvider = new SwitchingProvider<ProjectDetailsViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 21);
      this.projectFormViewModelProvider = new SwitchingProvider<ProjectFormViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 22);
      this.projectsListViewModelProvider = new SwitchingProvider<ProjectsListViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 23);
      this.scanGatewayBarcodeViewModelProvider = new SwitchingProvider<ScanGatewayBarcodeViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 24);
      this.scanSensorBarcodeViewModelProvider = new SwitchingProvider<ScanSensorBarcodeViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 25);
      this.searchSensorsViewModelProvider = new SwitchingProvider<SearchSensorsViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 26);
      this.selectCountryViewModelProvider = new SwitchingProvider<SelectCountryViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 27);
      this.selectDrawingViewModelProvider = new SwitchingProvider<SelectDrawingViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 28);
      this.selectLanguageViewModelProvider = new SwitchingProvider<SelectLanguageViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 29);
      this.selectLocaleViewModelProvider = new SwitchingProvider<SelectLocaleViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 30);
      this.selectMixDesignViewModelProvider = new SwitchingProvider<SelectMixDesignViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 31);
      this.selectPourViewModelProvider = new SwitchingProvider<SelectPourViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 32);
      this.selectSensorsViewModelProvider = new SwitchingProvider<SelectSensorsViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 33);
      this.sensorDetailsViewModelProvider = new SwitchingProvider<SensorDetailsViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 34);
      this.sensorFormViewModelProvider = new SwitchingProvider<SensorFormViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 35);
      this.sensorLinkDetailsViewModelProvider = new SwitchingProvider<SensorLinkDetailsViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 36);
      this.sensorLinksListViewModelProvider = new SwitchingProvider<SensorLinksListViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 37);
      this.sensorsListViewModelProvider = new SwitchingProvider<SensorsListViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 38);
      this.settingsViewModelProvider = new SwitchingProvider<SettingsViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 39);
      this.shareAllSensorDataViewModelProvider = new SwitchingProvider<ShareAllSensorDataViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 40);
      this.shareSensorDataViewModelProvider = new SwitchingProvider<ShareSensorDataViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 41);
      this.syncViewModelProvider = new SwitchingProvider<SyncViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 42);
      this.temperatureDifferentialsViewModelProvider = new SwitchingProvider<TemperatureDifferentialsViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 43);
      this.timeZoneUnitsViewModelProvider = new SwitchingProvider<TimeZoneUnitsViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 44);
      this.unknownNearbySensorsViewModelProvider = new SwitchingProvider<UnknownNearbySensorsViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 45);
    }

    /**
     * Maps each ViewModel's fully qualified class name to its provider. For example, a request for
     * SyncViewModel looks up its class name, gets syncViewModelProvider, runs case 42 and returns
     * a new SyncViewModel holding the shared sync engine. A key that differs from the class name
     * by even one character leaves that ViewModel unreachable through this map.
     */
    @Override
    public Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return MapBuilder.<String, javax.inject.Provider<ViewModel>>newMapBuilder(46).put("com.landalia.mobile.concretesensors.ui.shared.addphoto.AddPhotoViewModel", ((Provider) addPhotoViewModelProvider)).put("com.landalia.mobile.concretesensors.ui.settings.AlertSettingsViewModel", ((Provider) alertSettingsViewModelProvider)).put("com.landalia.mobile.concretesensors.ui.alerts.AlertsListViewModel", ((Provider) alertsListViewModelProvider)).put("com.landalia.mobile.concretesensors.ui.sensors.links.ComparativeCuringViewModel", ((Provider) comparativeCuringViewModelProvider)).put("com.landalia.mobile.concretesensors.ui.settings.ComposeSupportEmailViewModel", ((Provider) composeSupportEmailViewModelProvider)).put("com.landalia.mobile.concretesensors.ui.pours.details.DownloadPourReportViewModel", ((Provider) downloadPourReportViewModelProvider)).put("com.landalia.mobile.concretesensors.ui.drawings.DrawingDetailsViewModel", ((Provider) drawingDetailsViewModelProvider)).put("com.landalia.mobile.concretesensors.ui.drawings.DrawingFormViewModel", ((Provider) drawingFormViewModelProvider)).put("com.landalia.mobile.concretesensors.ui.drawings.DrawingsListViewModel", ((Provider) drawingsListViewModelProvider)).put("com.landalia.mobile.concretesensors.ui.gateways.GatewayFormViewModel", ((Provider) gatewayFormViewModelProvider)).put("com.landalia.mobile.concretesensors.ui.gateways.GatewaysListViewModel", ((Provider) gatewaysListViewModelProvider)).put("com.landalia.mobile.concretesensors.ui.projects.list.GenerateSampleProjectViewModel", ((Provider) generateSampleProjectViewModelProvider)).put("com.landalia.mobile.concretesensors.ui.projects.details.InviteCollaboratorViewModel", ((Provider) inviteCollaboratorViewModelProvider)).put("com.landalia.mobile.concretesensors.ui.projects.join.JoinProjectViewModel", ((Provider) joinProjectViewModelProvider)).put("com.landalia.mobile.concretesensors.ui.projects.details.LeaveProjectViewModel", ((Provider) leaveProjectViewModelProvider)).put("com.landalia.mobile.concretesensors.ui.authentication.LogOutViewModel", ((Provider) logOutViewModelProvider)).put("com.landalia.mobile.concretesensors.ui.authentication.LoginViewModel", ((Provider) loginViewModelProvider)).put("com.landalia.mobile.concretesensors.ui.pours.details.PourDetailsViewModel", ((Provider) pourDetailsViewModelProvider)).put("com.landalia.mobile.concretesensors.ui.pours.form.PourFormViewModel", ((Provider) pourFormViewModelProvider)).put("com.landalia.mobile.concretesensors.ui.pours.overview.PourOverviewViewModel", ((Provider) pourOverviewViewModelProvider)).put("com.landalia.mobile.concretesensors.ui.pours.list.PoursListViewModel", ((Provider) poursListViewModelProvider)).put("com.landalia.mobile.concretesensors.ui.projects.details.ProjectDetailsViewModel", ((Provider) projectDetailsViewModelProvider)).put("com.landalia.mobile.concretesensors.ui.projects.form.ProjectFormViewModel", ((Provider) projectFormViewModelProvider)).put("com.landalia.mobile.concretesensors.ui.projects.list.ProjectsListViewModel", ((Provider) projectsListViewModelProvider)).put("com.landalia.mobile.concretesensors.ui.gateways.ScanGatewayBarcodeViewModel", ((Provider) scanGatewayBarcodeViewModelProvider)).put("com.landalia.mobile.concretesensors.ui.sensors.scan.ScanSensorBarcodeViewModel", ((Provider) scanSensorBarcodeViewModelProvider)).put("com.landalia.mobile.concretesensors.ui.sensors.scan.SearchSensorsViewModel", ((Provider) searchSensorsViewModelProvider)).put("com.landalia.mobile.concretesensors.ui.authentication.SelectCountryViewModel", ((Provider) selectCountryViewModelProvider)).put("com.landalia.mobile.concretesensors.ui.sensors.form.SelectDrawingViewModel", ((Provider) selectDrawingViewModelProvider)).put("com.landalia.mobile.concretesensors.ui.authentication.SelectLanguageViewModel", ((Provider) selectLanguageViewModelProvider)).put("com.landalia.mobile.concretesensors.ui.authentication.SelectLocaleViewModel", ((Provider) selectLocaleViewModelProvider)).put("com.landalia.mobile.concretesensors.ui.pours.form.SelectMixDesignViewModel", ((Provider) selectMixDesignViewModelProvider)).put("com.landalia.mobile.concretesensors.ui.sensors.form.SelectPourViewModel", ((Provider) selectPourViewModelProvider)).put("com.landalia.mobile.concretesensors.ui.sensors.select.SelectSensorsViewModel", ((Provider) selectSensorsViewModelProvider)).put("com.landalia.mobile.concretesensors.ui.sensors.details.SensorDetailsViewModel", ((Provider) sensorDetailsViewModelProvider)).put("com.landalia.mobile.concretesensors.ui.sensors.form.SensorFormViewModel", ((Provider) sensorFormViewModelProvider)).put("com.landalia.mobile.concretesensors.ui.sensors.links.SensorLinkDetailsViewModel", ((Provider) sensorLinkDetailsViewModelProvider)).put("com.landalia.mobile.concretesensors.ui.sensors.links.SensorLinksListViewModel", ((Provider) sensorLinksListViewModelProvider)).put("com.landalia.mobile.concretesensors.ui.sensors.list.SensorsListViewModel", ((Provider) sensorsListViewModelProvider)).put("com.landalia.mobile.concretesensors.ui.settings.SettingsViewModel", ((Provider) settingsViewModelProvider)).put("com.landalia.mobile.concretesensors.ui.projects.details.ShareAllSensorDataViewModel", ((Provider) shareAllSensorDataViewModelProvider)).put("com.landalia.mobile.concretesensors.ui.sensors.details.ShareSensorDataViewModel", ((Provider) shareSensorDataViewModelProvider)).put("com.landalia.mobile.concretesensors.ui.shared.SyncViewModel", ((Provider) syncViewModelProvider)).put("com.landalia.mobile.concretesensors.ui.sensors.links.TemperatureDifferentialsViewModel", ((Provider) temperatureDifferentialsViewModelProvider)).put("com.landalia.mobile.concretesensors.ui.settings.TimeZoneUnitsViewModel", ((Provider) timeZoneUnitsViewModelProvider)).put("com.landalia.mobile.concretesensors.ui.settings.UnknownNearbySensorsViewModel", ((Provider) unknownNearbySensorsViewModelProvider)).build();
    }

    /**
     * Dispatches ViewModel creation by id, with access to the singleton, retained and ViewModel
     * components; no instance is cached between calls.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerConcreteSensorsApp_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(DaggerConcreteSensorsApp_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.landalia.mobile.concretesensors.ui.shared.addphoto.AddPhotoViewModel 
          // Combines a fresh media gateway with the UUID factory from ServicesModule; this
          // ViewModel takes no saved state.
          return (T) new AddPhotoViewModel(viewModelCImpl.mediaGateway(), ServicesModule_ProvideUUIDFactoryFactory.provideUUIDFactory());

          case 1: // com.landalia.mobile.concretesensors.ui.settings.AlertSettingsViewModel 
          // Like AlertsListViewModel in the next case, this takes the database and the shared sync
          // engine only.
          return (T) new AlertSettingsViewModel(singletonC.appDatabase(), singletonC.bindSyncEngineProvider.get());

          case 2: // com.landalia.mobile.concretesensors.ui.alerts.AlertsListViewModel 
          return (T) new AlertsListViewModel(singletonC.appDatabase(), singletonC.bindSyncEngineProvider.get());

          case 3: // com.landalia.mobile.concretesensors.ui.sensors.links.ComparativeCuringViewModel 
          // The widest constructor among the sensor-link ViewModels. It receives shared
          // dispatchers, a new BLE status use case, the saved handle and a new time series
          // service.
          return (T) new ComparativeCuringViewModel(singletonC.appDatabase(), singletonC.provideDispatcherProvider.get(), viewModelCImpl.getSensorBleStatusUseCase(), viewModelCImpl.savedStateHandle, viewModelCImpl.timeSeriesService());

          case 4: // com.landalia.mobile.concretesensors.ui.settings.ComposeSupportEmailViewModel 
          return (T) new ComposeSupportEmailViewModel(singletonC.appDatabase(), singletonC.fileSystem(), singletonC.keyValueStore());

          case 5: // com.landalia.mobile.concretesensors.ui.pours.details.DownloadPourReportViewModel 
          // The only pour ViewModel with a Backend; it also gets a FileSystem and the saved
          // handle.
          return (T) new DownloadPourReportViewModel(singletonC.backend(), singletonC.appDatabase(), singletonC.fileSystem(), viewModelCImpl.savedStateHandle);

          case 6: // com.landalia.mobile.concretesensors.ui.drawings.DrawingDetailsViewModel 
          // Gets both a BLE status use case and the shared sync engine, together with the saved
          // handle.
          return (T) new DrawingDetailsViewModel(singletonC.appDatabase(), viewModelCImpl.getSensorBleStatusUseCase(), viewModelCImpl.savedStateHandle, singletonC.bindSyncEngineProvider.get());

          case 7: // com.landalia.mobile.concretesensors.ui.drawings.DrawingFormViewModel 
          return (T) new DrawingFormViewModel(singletonC.appDatabase(), viewModelCImpl.savedStateHandle, singletonC.bindSyncEngineProvider.get());

          case 8: // com.landalia.mobile.concretesensors.ui.drawings.DrawingsListViewModel 
          return (T) new DrawingsListViewModel(singletonC.appDatabase(), viewModelCImpl.savedStateHandle, singletonC.bindSyncEngineProvider.get());

          case 9: // com.landalia.mobile.concretesensors.ui.gateways.GatewayFormViewModel 
          return (T) new GatewayFormViewModel(singletonC.appDatabase(), viewModelCImpl.savedStateHandle, singletonC.bindSyncEngineProvider.get());

          case 10: // com.landalia.mobile.concretesensors.ui.gateways.GatewaysListViewModel 
          // Unlike the gateway form in case 9, this list ViewModel is not given the sync engine.
          return (T) new GatewaysListViewModel(singletonC.appDatabase(), viewModelCImpl.savedStateHandle);

          case 11: // com.landalia.mobile.concretesensors.ui.projects.list.GenerateSampleProjectViewModel 
          // Most dependencies of any ViewModel here: Application, asset gateway, a new
          // DataCollectionCreator, database, FileSystem and the shared sync engine.
          return (T) new GenerateSampleProjectViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.assetGateway(), singletonC.dataCollectionCreator(), singletonC.appDatabase(), singletonC.fileSystem(), singletonC.bindSyncEngineProvider.get());

          case 12: // com.landalia.mobile.concretesensors.ui.projects.details.InviteCollaboratorViewModel 
          // Collaborator invitation uses Backend, database and saved handle; no sync engine.
          return (T) new InviteCollaboratorViewModel(singletonC.backend(), singletonC.appDatabase(), viewModelCImpl.savedStateHandle);

          case 13: // com.landalia.mobile.concretesensors.ui.projects.join.JoinProjectViewModel 
          // Joining a project adds the shared sync engine to Backend, database and saved handle.
          return (T) new JoinProjectViewModel(singletonC.backend(), singletonC.appDatabase(), viewModelCImpl.savedStateHandle, singletonC.bindSyncEngineProvider.get());

          case 14: // com.landalia.mobile.concretesensors.ui.projects.details.LeaveProjectViewModel 
          return (T) new LeaveProjectViewModel(singletonC.backend(), singletonC.appDatabase(), viewModelCImpl.savedStateHandle);

          case 15: // com.landalia.mobile.concretesensors.ui.authentication.LogOutViewModel 
          // Shares the one cached AuthenticationService with the login screen in case 16 and with
          // MainActivity.
          return (T) new LogOutViewModel(singletonC.provideAuthenticationServiceProvider.get());

          case 16: // com.landalia.mobile.concretesensors.ui.authentication.LoginViewModel 
          // Gets the same auth service object that LoginFragment receives through field injection.
          return (T) new LoginViewModel(singletonC.provideAuthenticationServiceProvider.get());

          case 17: // com.landalia.mobile.concretesensors.ui.pours.details.PourDetailsViewModel 
          return (T) new PourDetailsViewModel(singletonC.appDatabase(), viewModelCImpl.savedStateHandle, singletonC.bindSyncEngineProvider.get());

          case 18: // com.landalia.mobile.concretesensors.ui.pours.form.PourFormViewModel 
          return (T) new PourFormViewModel(singletonC.appDatabase(), viewModelCImpl.savedStateHandle, singletonC.bindSyncEngineProvider.get());

          case 19: // com.landalia.mobile.concretesensors.ui.pours.overview.PourOverviewViewModel 
          return (T) new PourOverviewViewModel(singletonC.appDatabase(), viewModelCImpl.savedStateHandle);

          case 20: // com.landalia.mobile.concretesensors.ui.pours.list.PoursListViewModel 
          // Receives a connection status service that wraps the shared SensorConnectionManager.
          return (T) new PoursListViewModel(singletonC.appDatabase(), viewModelCImpl.savedStateHandle, viewModelCImpl.sensorConnectionStatusService());

          case 21: // com.landalia.mobile.concretesensors.ui.projects.details.ProjectDetailsViewModel 
          return (T) new ProjectDetailsViewModel(singletonC.appDatabase(), viewModelCImpl.savedStateHandle, singletonC.bindSyncEngineProvider.get());

          case 22: // com.landalia.mobile.concretesensors.ui.projects.form.ProjectFormViewModel 
          return (T) new ProjectFormViewModel(singletonC.appDatabase(), viewModelCImpl.savedStateHandle, singletonC.bindSyncEngineProvider.get());

          case 23: // com.landalia.mobile.concretesensors.ui.projects.list.ProjectsListViewModel 
          // Receives a status service as well, but no saved handle.
          return (T) new ProjectsListViewModel(singletonC.appDatabase(), viewModelCImpl.sensorConnectionStatusService());

          case 24: // com.landalia.mobile.concretesensors.ui.gateways.ScanGatewayBarcodeViewModel 
          // Needs only the database.
          return (T) new ScanGatewayBarcodeViewModel(singletonC.appDatabase());

          case 25: // com.landalia.mobile.concretesensors.ui.sensors.scan.ScanSensorBarcodeViewModel 
          // Receives a new LinkSensorsUseCase, which has its own database wrapper and the shared
          // sync engine.
          return (T) new ScanSensorBarcodeViewModel(singletonC.appDatabase(), singletonC.fileSystem(), viewModelCImpl.linkSensorsUseCase(), viewModelCImpl.savedStateHandle);

          case 26: // com.landalia.mobile.concretesensors.ui.sensors.scan.SearchSensorsViewModel 
          // Talks to the singleton BLE gateway directly instead of through a status use case.
          return (T) new SearchSensorsViewModel(singletonC.provideBleGatewayProvider.get(), viewModelCImpl.savedStateHandle);

          case 27: // com.landalia.mobile.concretesensors.ui.authentication.SelectCountryViewModel 
          // The country and locale ViewModels each build their own asset and locale gateways
          // through the singleton component's helpers.
          return (T) new SelectCountryViewModel(singletonC.assetGateway(), singletonC.localeGateway());

          case 28: // com.landalia.mobile.concretesensors.ui.sensors.form.SelectDrawingViewModel 
          return (T) new SelectDrawingViewModel(singletonC.appDatabase(), viewModelCImpl.savedStateHandle);

          case 29: // com.landalia.mobile.concretesensors.ui.authentication.SelectLanguageViewModel 
          // Needs only the locale gateway.
          return (T) new SelectLanguageViewModel(singletonC.localeGateway());

          case 30: // com.landalia.mobile.concretesensors.ui.authentication.SelectLocaleViewModel 
          return (T) new SelectLocaleViewModel(singletonC.assetGateway(), singletonC.localeGateway());

          case 31: // com.landalia.mobile.concretesensors.ui.pours.form.SelectMixDesignViewModel 
          return (T) new SelectMixDesignViewModel(singletonC.appDatabase(), viewModelCImpl.savedStateHandle);

          case 32: // com.landalia.mobile.concretesensors.ui.sensors.form.SelectPourViewModel 
          return (T) new SelectPourViewModel(singletonC.appDatabase(), viewModelCImpl.savedStateHandle);

          case 33: // com.landalia.mobile.concretesensors.ui.sensors.select.SelectSensorsViewModel 
          return (T) new SelectSensorsViewModel(singletonC.appDatabase(), viewModelCImpl.savedStateHandle);

          case 34: // com.landalia.mobile.concretesensors.ui.sensors.details.SensorDetailsViewModel 
          // Gets a fresh time series service along with the shared sync engine.
          return (T) new SensorDetailsViewModel(singletonC.appDatabase(), viewModelCImpl.savedStateHandle, singletonC.bindSyncEngineProvider.get(), viewModelCImpl.timeSeriesService());

          case 35: // com.landalia.mobile.concretesensors.ui.sensors.form.SensorFormViewModel 
          // Shares the LinkSensorsUseCase type with case 25, but receives its own instance.
          return (T) new SensorFormViewModel(singletonC.appDatabase(), viewModelCImpl.linkSensorsUseCase(), viewModelCImpl.savedStateHandle, singletonC.bindSyncEngineProvider.get());

          case 36: // com.landalia.mobile.concretesensors.ui.sensors.links.SensorLinkDetailsViewModel 
          return (T) new SensorLinkDetailsViewModel(singletonC.appDatabase(), viewModelCImpl.savedStateHandle);

          case 37: // com.landalia.mobile.concretesensors.ui.sensors.links.SensorLinksListViewModel 
          // Shares dispatchers and a new time series service with the other link-analysis
          // ViewModels.
          return (T) new SensorLinksListViewModel(singletonC.appDatabase(), singletonC.provideDispatcherProvider.get(), viewModelCImpl.savedStateHandle, viewModelCImpl.timeSeriesService());

          case 38: // com.landalia.mobile.concretesensors.ui.sensors.list.SensorsListViewModel 
          return (T) new SensorsListViewModel(singletonC.appDatabase(), viewModelCImpl.getSensorBleStatusUseCase(), viewModelCImpl.savedStateHandle);

          case 39: // com.landalia.mobile.concretesensors.ui.settings.SettingsViewModel 
          // Database and a key-value store from a fresh factory call; no sync engine.
          return (T) new SettingsViewModel(singletonC.appDatabase(), singletonC.keyValueStore());

          case 40: // com.landalia.mobile.concretesensors.ui.projects.details.ShareAllSensorDataViewModel 
          // Case 40 and case 41 take the same four dependency types, each built fresh for its
          // ViewModel.
          return (T) new ShareAllSensorDataViewModel(singletonC.appDatabase(), singletonC.fileSystem(), viewModelCImpl.savedStateHandle, viewModelCImpl.timeSeriesService());

          case 41: // com.landalia.mobile.concretesensors.ui.sensors.details.ShareSensorDataViewModel 
          return (T) new ShareSensorDataViewModel(singletonC.appDatabase(), singletonC.fileSystem(), viewModelCImpl.savedStateHandle, viewModelCImpl.timeSeriesService());

          case 42: // com.landalia.mobile.concretesensors.ui.shared.SyncViewModel 
          // Only dependency is the shared sync engine, so every SyncViewModel observes the same
          // engine the rest of the app uses.
          return (T) new SyncViewModel(singletonC.bindSyncEngineProvider.get());

          case 43: // com.landalia.mobile.concretesensors.ui.sensors.links.TemperatureDifferentialsViewModel 
          // Same dependency set as ComparativeCuringViewModel in case 3, each item built new for
          // this instance.
          return (T) new TemperatureDifferentialsViewModel(singletonC.appDatabase(), singletonC.provideDispatcherProvider.get(), viewModelCImpl.getSensorBleStatusUseCase(), viewModelCImpl.savedStateHandle, viewModelCImpl.timeSeriesService());

          case 44: // com.landalia.mobile.concretesensors.ui.settings.TimeZoneUnitsViewModel 
          return (T) new TimeZoneUnitsViewModel(singletonC.appDatabase(), singletonC.bindSyncEngineProvider.get());

          case 45: // com.landalia.mobile.concretesensors.ui.settings.UnknownNearbySensorsViewModel 
          // Receives a new FindUnknownNearbySensorsUseCase built over the singleton BLE gateway.
          return (T) new UnknownNearbySensorsViewModel(singletonC.appDatabase(), viewModelCImpl.findUnknownNearbySensorsUseCase());

          // Reached only by an id outside 0–45, which would mean a provider was assigned without a
          // matching case.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Service component; its only injection target is the Firebase messaging service. The Service
   * passed in is not stored.
   */
  private static final class ServiceCImpl extends ConcreteSensorsApp_HiltComponents.ServiceC {
    private final DaggerConcreteSensorsApp_HiltComponents_SingletonC singletonC;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(DaggerConcreteSensorsApp_HiltComponents_SingletonC singletonC,
        Service serviceParam) {
      this.singletonC = singletonC;


    }

    /**
     * Delegates to the private injector below, which sets three fields.
     */
    @Override
    public void injectConcreteSensorsFirebaseMessagingService(
        ConcreteSensorsFirebaseMessagingService concreteSensorsFirebaseMessagingService) {
      injectConcreteSensorsFirebaseMessagingService2(concreteSensorsFirebaseMessagingService);
    }

    /**
     * Sets the shared auth service, a key-value store from a fresh factory call and a new
     * SendDeviceAnalyticsUseCase, separate from the one StartupTasks holds.
     */
    private ConcreteSensorsFirebaseMessagingService injectConcreteSensorsFirebaseMessagingService2(
        ConcreteSensorsFirebaseMessagingService instance) {
      ConcreteSensorsFirebaseMessagingService_MembersInjector.injectAuthenticationService(instance, singletonC.provideAuthenticationServiceProvider.get());
      ConcreteSensorsFirebaseMessagingService_MembersInjector.injectKeyValueStore(instance, singletonC.keyValueStore());
      ConcreteSensorsFirebaseMessagingService_MembersInjector.injectSendDeviceAnalytics(instance, singletonC.sendDeviceAnalyticsUseCase());
      return instance;
    }
  }

  /**
   * Activity-retained component. Under Hilt it outlives configuration changes, is the parent of
   * each activity component and of each ViewModel component, and holds one cached lifecycle
   * object.
   */
  private static final class ActivityRetainedCImpl extends ConcreteSensorsApp_HiltComponents.ActivityRetainedC {
    private final DaggerConcreteSensorsApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Raw Provider type; getActivityRetainedLifecycle casts its value to
     * ActivityRetainedLifecycle.
     */
    private Provider lifecycleProvider;

    private ActivityRetainedCImpl(DaggerConcreteSensorsApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck makes the lifecycle object a single instance for this retained component, so
      // every caller observes the same lifecycle.
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider(singletonC, activityRetainedCImpl, 0));
    }

    /**
     * New builder per call; every activity component it builds shares this retained component and
     * its lifecycle.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call creates the lifecycle through case 0; later calls return the cached object.
      return (ActivityRetainedLifecycle) lifecycleProvider.get();
    }

    /**
     * Same id dispatch as the singleton-level provider, with one binding only.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerConcreteSensorsApp_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(DaggerConcreteSensorsApp_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.internal.managers.ActivityRetainedComponentManager.Lifecycle 
          // Creates a new lifecycle object; caching comes from the DoubleCheck wrapper in
          // initialize.
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          // Only id 0 is assigned in this component, so any other id fails here with
          // AssertionError.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
