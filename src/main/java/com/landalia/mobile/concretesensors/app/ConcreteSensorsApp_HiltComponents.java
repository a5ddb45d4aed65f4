/*
 * Declares the app's dependency-injection graph as one root Dagger component with a tree of
 * subcomponents. Each subcomponent matches an Android lifetime: application, retained activity,
 * activity, view model, fragment, view, view inside a fragment, and service. A parent reaches each
 * child through a small module: the module's subcomponents attribute registers the child, and its
 * @Binds method exposes the child's builder under Hilt's generic builder type. The parent hands
 * that builder out through an entry-point interface it implements, which is how Hilt's component
 * managers create children in lifetime order. Bindings flow downward only: a child sees everything
 * its ancestors bind, never the reverse.
 */
package com.landalia.mobile.concretesensors.app;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.landalia.mobile.concretesensors.di.AuthenticationModule;
import com.landalia.mobile.concretesensors.di.BleModule;
import com.landalia.mobile.concretesensors.di.DatabaseModule;
import com.landalia.mobile.concretesensors.di.DispatcherModule;
import com.landalia.mobile.concretesensors.di.FileSystemModule;
import com.landalia.mobile.concretesensors.di.JsonModule;
import com.landalia.mobile.concretesensors.di.KeyValueStoreModule;
import com.landalia.mobile.concretesensors.di.NetworkingModule;
import com.landalia.mobile.concretesensors.di.ServicesModule;
import com.landalia.mobile.concretesensors.di.SyncModule;
import com.landalia.mobile.concretesensors.di.UiModule;
import com.landalia.mobile.concretesensors.ui.MainActivity_GeneratedInjector;
import com.landalia.mobile.concretesensors.ui.alerts.AlertsListFragment_GeneratedInjector;
import com.landalia.mobile.concretesensors.ui.alerts.AlertsListViewModel_HiltModules;
import com.landalia.mobile.concretesensors.ui.alerts.CurrentlySyncingErrorDialogFragment_GeneratedInjector;
import com.landalia.mobile.concretesensors.ui.authentication.LogOutDialogFragment_GeneratedInjector;
import com.landalia.mobile.concretesensors.ui.authentication.LogOutViewModel_HiltModules;
import com.landalia.mobile.concretesensors.ui.authentication.LoginFragment_GeneratedInjector;
import com.landalia.mobile.concretesensors.ui.authentication.LoginViewModel_HiltModules;
import com.landalia.mobile.concretesensors.ui.authentication.SelectCountryFragment_GeneratedInjector;
import com.landalia.mobile.concretesensors.ui.authentication.SelectCountryViewModel_HiltModules;
import com.landalia.mobile.concretesensors.ui.authentication.SelectLanguageFragment_GeneratedInjector;
import com.landalia.mobile.concretesensors.ui.authentication.SelectLanguageViewModel_HiltModules;
import com.landalia.mobile.concretesensors.ui.authentication.SelectLocaleFragment_GeneratedInjector;
import com.landalia.mobile.concretesensors.ui.authentication.SelectLocaleViewModel_HiltModules;
import com.landalia.mobile.concretesensors.ui.authentication.TermsAndConditionsFragment_GeneratedInjector;
import com.landalia.mobile.concretesensors.ui.drawings.DrawingDetailsFragment_GeneratedInjector;
import com.landalia.mobile.concretesensors.ui.drawings.DrawingDetailsViewModel_HiltModules;
import com.landalia.mobile.concretesensors.ui.drawings.DrawingFormFragment_GeneratedInjector;
import com.landalia.mobile.concretesensors.ui.drawings.DrawingFormViewModel_HiltModules;
import com.landalia.mobile.concretesensors.ui.drawings.DrawingsListFragment_GeneratedInjector;
import com.landalia.mobile.concretesensors.ui.drawings.DrawingsListViewModel_HiltModules;
import com.landalia.mobile.concretesensors.ui.gateways.GatewayFormFragment_GeneratedInjector;
import com.landalia.mobile.concretesensors.ui.gateways.GatewayFormViewModel_HiltModules;
import com.landalia.mobile.concretesensors.ui.gateways.GatewaysListFragment_GeneratedInjector;
import com.landalia.mobile.concretesensors.ui.gateways.GatewaysListViewModel_HiltModules;
import com.landalia.mobile.concretesensors.ui.gateways.ScanGatewayBarcodeFragment_GeneratedInjector;
import com.landalia.mobile.concretesensors.ui.gateways.ScanGatewayBarcodeViewModel_HiltModules;
import com.landalia.mobile.concretesensors.ui.pours.details.DownloadPourReportDialogFragment_GeneratedInjector;
import com.landalia.mobile.concretesensors.ui.pours.details.DownloadPourReportViewModel_HiltModules;
import com.landalia.mobile.concretesensors.ui.pours.details.PourDetailsFragment_GeneratedInjector;
import com.landalia.mobile.concretesensors.ui.pours.details.PourDetailsViewModel_HiltModules;
import com.landalia.mobile.concretesensors.ui.pours.details.ViewPourReportFragment_GeneratedInjector;
import com.landalia.mobile.concretesensors.ui.pours.form.PourFormFragment_GeneratedInjector;
import com.landalia.mobile.concretesensors.ui.pours.form.PourFormViewModel_HiltModules;
import com.landalia.mobile.concretesensors.ui.pours.form.SelectMixDesignFragment_GeneratedInjector;
import com.landalia.mobile.concretesensors.ui.pours.form.SelectMixDesignViewModel_HiltModules;
import com.landalia.mobile.concretesensors.ui.pours.list.PoursListFragment_GeneratedInjector;
import com.landalia.mobile.concretesensors.ui.pours.list.PoursListViewModel_HiltModules;
import com.landalia.mobile.concretesensors.ui.pours.overview.PourOverviewFragment_GeneratedInjector;
import com.landalia.mobile.concretesensors.ui.pours.overview.PourOverviewViewModel_HiltModules;
import com.landalia.mobile.concretesensors.ui.projects.details.InviteCollaboratorDialogFragment_GeneratedInjector;
import com.landalia.mobile.concretesensors.ui.projects.details.InviteCollaboratorViewModel_HiltModules;
import com.landalia.mobile.concretesensors.ui.projects.details.LeaveProjectDialogFragment_GeneratedInjector;
import com.landalia.mobile.concretesensors.ui.projects.details.LeaveProjectViewModel_HiltModules;
import com.landalia.mobile.concretesensors.ui.projects.details.ProjectDetailsFragment_GeneratedInjector;
import com.landalia.mobile.concretesensors.ui.projects.details.ProjectDetailsViewModel_HiltModules;
import com.landalia.mobile.concretesensors.ui.projects.details.ShareAllSensorDataDialogFragment_GeneratedInjector;
import com.landalia.mobile.concretesensors.ui.projects.details.ShareAllSensorDataViewModel_HiltModules;
import com.landalia.mobile.concretesensors.ui.projects.form.ProjectFormFragment_GeneratedInjector;
import com.landalia.mobile.concretesensors.ui.projects.form.ProjectFormViewModel_HiltModules;
import com.landalia.mobile.concretesensors.ui.projects.join.JoinProjectDialogFragment_GeneratedInjector;
import com.landalia.mobile.concretesensors.ui.projects.join.JoinProjectViewModel_HiltModules;
import com.landalia.mobile.concretesensors.ui.projects.list.GenerateSampleProjectDialogFragment_GeneratedInjector;
import com.landalia.mobile.concretesensors.ui.projects.list.GenerateSampleProjectViewModel_HiltModules;
import com.landalia.mobile.concretesensors.ui.projects.list.ProjectsListFragment_GeneratedInjector;
import com.landalia.mobile.concretesensors.ui.projects.list.ProjectsListViewModel_HiltModules;
import com.landalia.mobile.concretesensors.ui.sensors.details.SensorDetailsFragment_GeneratedInjector;
import com.landalia.mobile.concretesensors.ui.sensors.details.SensorDetailsViewModel_HiltModules;
import com.landalia.mobile.concretesensors.ui.sensors.details.ShareSensorDataDialogFragment_GeneratedInjector;
import com.landalia.mobile.concretesensors.ui.sensors.details.ShareSensorDataViewModel_HiltModules;
import com.landalia.mobile.concretesensors.ui.sensors.form.SelectDrawingFragment_GeneratedInjector;
import com.landalia.mobile.concretesensors.ui.sensors.form.SelectDrawingLocationFragment_GeneratedInjector;
import com.landalia.mobile.concretesensors.ui.sensors.form.SelectDrawingViewModel_HiltModules;
import com.landalia.mobile.concretesensors.ui.sensors.form.SelectPourFragment_GeneratedInjector;
import com.landalia.mobile.concretesensors.ui.sensors.form.SelectPourViewModel_HiltModules;
import com.landalia.mobile.concretesensors.ui.sensors.form.SensorFormFragment_GeneratedInjector;
import com.landalia.mobile.concretesensors.ui.sensors.form.SensorFormViewModel_HiltModules;
import com.landalia.mobile.concretesensors.ui.sensors.form.ViewPhotoFragment_GeneratedInjector;
import com.landalia.mobile.concretesensors.ui.sensors.links.ComparativeCuringFragment_GeneratedInjector;
import com.landalia.mobile.concretesensors.ui.sensors.links.ComparativeCuringViewModel_HiltModules;
import com.landalia.mobile.concretesensors.ui.sensors.links.SensorLinkDetailsFragment_GeneratedInjector;
import com.landalia.mobile.concretesensors.ui.sensors.links.SensorLinkDetailsViewModel_HiltModules;
import com.landalia.mobile.concretesensors.ui.sensors.links.SensorLinksListFragment_GeneratedInjector;
import com.landalia.mobile.concretesensors.ui.sensors.links.SensorLinksListViewModel_HiltModules;
import com.landalia.mobile.concretesensors.ui.sensors.links.TemperatureDifferentialsFragment_GeneratedInjector;
import com.landalia.mobile.concretesensors.ui.sensors.links.TemperatureDifferentialsViewModel_HiltModules;
import com.landalia.mobile.concretesensors.ui.sensors.list.SensorsListFragment_GeneratedInjector;
import com.landalia.mobile.concretesensors.ui.sensors.list.SensorsListViewModel_HiltModules;
import com.landalia.mobile.concretesensors.ui.sensors.scan.ScanSensorBarcodeFragment_GeneratedInjector;
import com.landalia.mobile.concretesensors.ui.sensors.scan.ScanSensorBarcodeViewModel_HiltModules;
import com.landalia.mobile.concretesensors.ui.sensors.scan.SearchSensorsDialogFragment_GeneratedInjector;
import com.landalia.mobile.concretesensors.ui.sensors.scan.SearchSensorsViewModel_HiltModules;
import com.landalia.mobile.concretesensors.ui.sensors.select.SelectSensorsFragment_GeneratedInjector;
import com.landalia.mobile.concretesensors.ui.sensors.select.SelectSensorsViewModel_HiltModules;
import com.landalia.mobile.concretesensors.ui.settings.AlertSettingsFragment_GeneratedInjector;
import com.landalia.mobile.concretesensors.ui.settings.AlertSettingsViewModel_HiltModules;
import com.landalia.mobile.concretesensors.ui.settings.ComposeSupportEmailDialogFragment_GeneratedInjector;
import com.landalia.mobile.concretesensors.ui.settings.ComposeSupportEmailViewModel_HiltModules;
import com.landalia.mobile.concretesensors.ui.settings.SelectTimeZoneDialogFragment_GeneratedInjector;
import com.landalia.mobile.concretesensors.ui.settings.SettingsFragment_GeneratedInjector;
import com.landalia.mobile.concretesensors.ui.settings.SettingsViewModel_HiltModules;
import com.landalia.mobile.concretesensors.ui.settings.TimeZoneUnitsFragment_GeneratedInjector;
import com.landalia.mobile.concretesensors.ui.settings.TimeZoneUnitsViewModel_HiltModules;
import com.landalia.mobile.concretesensors.ui.settings.UnknownNearbySensorsFragment_GeneratedInjector;
import com.landalia.mobile.concretesensors.ui.settings.UnknownNearbySensorsViewModel_HiltModules;
import com.landalia.mobile.concretesensors.ui.shared.SyncViewModel_HiltModules;
import com.landalia.mobile.concretesensors.ui.shared.addphoto.AddPhotoDialogFragment_GeneratedInjector;
import com.landalia.mobile.concretesensors.ui.shared.addphoto.AddPhotoViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * The outer class only groups the nested modules and component classes under one name; all the
 * wiring lives in those nested types.
 */
public final class ConcreteSensorsApp_HiltComponents {
  /**
   * Private and empty, so the holder itself can never be instantiated and only its nested types
   * are used.
   */
  private ConcreteSensorsApp_HiltComponents() {
  }

  /**
   * Registers ServiceC as a child of whichever component installs this module. SingletonC installs
   * it, so each service component can use every singleton binding. The same pattern repeats below
   * for each child: a child exists in the graph only if some parent installs its builder module.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed by SingletonC, making ActivityRetainedC its child. That child in turn installs the
   * activity and view-model builder modules, so both of those hang below the retained layer rather
   * than directly below the root.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Backs the retained-component builder entry point that SingletonC implements; that is where a
     * new retained component is requested when an activity first needs one.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC, so each ActivityC sits under a retained component and can see
   * everything bound there and in the root.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Supplies the builder returned through ActivityComponentBuilderEntryPoint on
     * ActivityRetainedC, so an activity's component is always built from its retained parent, not
     * from the root.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Also installed by ActivityRetainedC, so ViewModelC is a sibling of ActivityC rather than its
   * child. View models therefore see retained and singleton bindings but nothing bound only in
   * ActivityC, such as the activity instance supplied through HiltWrapper_ActivityModule.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * ActivityC can still reach this binding because it descends from ActivityRetainedC. The
     * view-model creator entry point that ActivityC implements is the route by which the
     * view-model factory obtains this builder.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed by ActivityC, so a view attached directly to an activity gets a ViewC that sees
   * activity bindings but no fragment bindings.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Feeds ViewComponentBuilderEntryPoint, which ActivityC implements so Hilt can request view
     * components from it.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed by ActivityC, placing FragmentC below the activity; each fragment component's parent
   * is the component of the activity hosting it.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Returned through FragmentComponentBuilderEntryPoint on ActivityC when a fragment asks for
     * its component.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed only by FragmentC, so ViewWithFragmentC is the only view component here that can see
   * fragment bindings. A view that needs a fragment-level dependency must be built through this
   * path instead of ViewC.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Backs ViewWithFragmentComponentBuilderEntryPoint, which FragmentC implements for views
     * hosted inside fragments.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Component for one activity. Its modules add the fragment and view children, the binding of the
   * activity instance, and the default view-model factory wiring. It implements only
   * MainActivity_GeneratedInjector, so MainActivity is the one activity type with an inject method
   * here. The other interfaces let Hilt pull out of it the default view-model factories, the
   * view-model builder, and the fragment and view builders.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Declares no methods of its own; all come from ActivityComponentBuilder, through which Hilt's
    // activity manager supplies the activity before calling build.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Component for one fragment, child of ActivityC. Each _GeneratedInjector it implements adds one
   * inject method, so every listed fragment shares this single component type. A fragment whose
   * injector interface is not listed here has no inject method on this component.
   * FragmentEntryPoint provides the fragment's default view-model factory, and the
   * view-with-fragment entry point yields builders for views inside the fragment.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class
      }
  )
  public abstract static class FragmentC implements AlertsListFragment_GeneratedInjector,
      CurrentlySyncingErrorDialogFragment_GeneratedInjector,
      LogOutDialogFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector,
      SelectCountryFragment_GeneratedInjector,
      SelectLanguageFragment_GeneratedInjector,
      SelectLocaleFragment_GeneratedInjector,
      TermsAndConditionsFragment_GeneratedInjector,
      DrawingDetailsFragment_GeneratedInjector,
      DrawingFormFragment_GeneratedInjector,
      DrawingsListFragment_GeneratedInjector,
      GatewayFormFragment_GeneratedInjector,
      GatewaysListFragment_GeneratedInjector,
      ScanGatewayBarcodeFragment_GeneratedInjector,
      DownloadPourReportDialogFragment_GeneratedInjector,
      PourDetailsFragment_GeneratedInjector,
      ViewPourReportFragment_GeneratedInjector,
      PourFormFragment_GeneratedInjector,
      SelectMixDesignFragment_GeneratedInjector,
      PoursListFragment_GeneratedInjector,
      PourOverviewFragment_GeneratedInjector,
      InviteCollaboratorDialogFragment_GeneratedInjector,
      LeaveProjectDialogFragment_GeneratedInjector,
      ProjectDetailsFragment_GeneratedInjector,
      ShareAllSensorDataDialogFragment_GeneratedInjector,
      ProjectFormFragment_GeneratedInjector,
      JoinProjectDialogFragment_GeneratedInjector,
      GenerateSampleProjectDialogFragment_GeneratedInjector,
      ProjectsListFragment_GeneratedInjector,
      SensorDetailsFragment_GeneratedInjector,
      ShareSensorDataDialogFragment_GeneratedInjector,
      SelectDrawingFragment_GeneratedInjector,
      SelectDrawingLocationFragment_GeneratedInjector,
      SelectPourFragment_GeneratedInjector,
      SensorFormFragment_GeneratedInjector,
      ViewPhotoFragment_GeneratedInjector,
      ComparativeCuringFragment_GeneratedInjector,
      SensorLinkDetailsFragment_GeneratedInjector,
      SensorLinksListFragment_GeneratedInjector,
      TemperatureDifferentialsFragment_GeneratedInjector,
      SensorsListFragment_GeneratedInjector,
      ScanSensorBarcodeFragment_GeneratedInjector,
      SearchSensorsDialogFragment_GeneratedInjector,
      SelectSensorsFragment_GeneratedInjector,
      AlertSettingsFragment_GeneratedInjector,
      ComposeSupportEmailDialogFragment_GeneratedInjector,
      SelectTimeZoneDialogFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      TimeZoneUnitsFragment_GeneratedInjector,
      UnknownNearbySensorsFragment_GeneratedInjector,
      AddPhotoDialogFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Inherits its whole contract from FragmentComponentBuilder, through which the fragment
    // instance is supplied before build.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Bare component for views attached to an activity. It adds no modules or injectors of its own,
   * so a view using it can draw only on activity, retained and singleton bindings.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Builder contract comes entirely from ViewComponentBuilder, which takes the view before
     * build.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Same shape as ViewC but parented by FragmentC, so fragment bindings are also visible to views
   * created through it.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Builder contract comes entirely from ViewWithFragmentComponentBuilder, which takes the view
     * before build.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Component for one view-model instance, child of ActivityRetainedC. Each BindsModule puts its
   * view model into a map keyed by view-model class name, and HiltViewModelFactory's module plus
   * ViewModelFactoriesEntryPoint let the factory read that map. A view model appears in the map
   * only if its BindsModule is listed here. Every name in this list also has a KeyModule in
   * ActivityRetainedC, so the two lists match one for one.
   */
  @Subcomponent(
      modules = {
          AddPhotoViewModel_HiltModules.BindsModule.class,
          AlertSettingsViewModel_HiltModules.BindsModule.class,
          AlertsListViewModel_HiltModules.BindsModule.class,
          ComparativeCuringViewModel_HiltModules.BindsModule.class,
          ComposeSupportEmailViewModel_HiltModules.BindsModule.class,
          DownloadPourReportViewModel_HiltModules.BindsModule.class,
          DrawingDetailsViewModel_HiltModules.BindsModule.class,
          DrawingFormViewModel_HiltModules.BindsModule.class,
          DrawingsListViewModel_HiltModules.BindsModule.class,
          GatewayFormViewModel_HiltModules.BindsModule.class,
          GatewaysListViewModel_HiltModules.BindsModule.class,
          GenerateSampleProjectViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          InviteCollaboratorViewModel_HiltModules.BindsModule.class,
          JoinProjectViewModel_HiltModules.BindsModule.class,
          LeaveProjectViewModel_HiltModules.BindsModule.class,
          LogOutViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          PourDetailsViewModel_HiltModules.BindsModule.class,
          PourFormViewModel_HiltModules.BindsModule.class,
          PourOverviewViewModel_HiltModules.BindsModule.class,
          PoursListViewModel_HiltModules.BindsModule.class,
          ProjectDetailsViewModel_HiltModules.BindsModule.class,
          ProjectFormViewModel_HiltModules.BindsModule.class,
          ProjectsListViewModel_HiltModules.BindsModule.class,
          ScanGatewayBarcodeViewModel_HiltModules.BindsModule.class,
          ScanSensorBarcodeViewModel_HiltModules.BindsModule.class,
          SearchSensorsViewModel_HiltModules.BindsModule.class,
          SelectCountryViewModel_HiltModules.BindsModule.class,
          SelectDrawingViewModel_HiltModules.BindsModule.class,
          SelectLanguageViewModel_HiltModules.BindsModule.class,
          SelectLocaleViewModel_HiltModules.BindsModule.class,
          SelectMixDesignViewModel_HiltModules.BindsModule.class,
          SelectPourViewModel_HiltModules.BindsModule.class,
          SelectSensorsViewModel_HiltModules.BindsModule.class,
          SensorDetailsViewModel_HiltModules.BindsModule.class,
          SensorFormViewModel_HiltModules.BindsModule.class,
          SensorLinkDetailsViewModel_HiltModules.BindsModule.class,
          SensorLinksListViewModel_HiltModules.BindsModule.class,
          SensorsListViewModel_HiltModules.BindsModule.class,
          SettingsViewModel_HiltModules.BindsModule.class,
          ShareAllSensorDataViewModel_HiltModules.BindsModule.class,
          ShareSensorDataViewModel_HiltModules.BindsModule.class,
          SyncViewModel_HiltModules.BindsModule.class,
          TemperatureDifferentialsViewModel_HiltModules.BindsModule.class,
          TimeZoneUnitsViewModel_HiltModules.BindsModule.class,
          UnknownNearbySensorsViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Inherits from ViewModelComponentBuilder, which takes the SavedStateHandle of the view model
    // being created before build.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          AddPhotoViewModel_HiltModules.KeyModule.class,
          AlertSettingsViewModel_HiltModules.KeyModule.class,
          AlertsListViewModel_HiltModules.KeyModule.class,
          ComparativeCuringViewModel_HiltModules.KeyModule.class,
          ComposeSupportEmailViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          DownloadPourReportViewModel_HiltModules.KeyModule.class,
          DrawingDetailsViewModel_HiltModules.KeyModule.class,
          DrawingFormViewModel_HiltModules.KeyModule.class,
          DrawingsListViewModel_HiltModules.KeyModule.class,
          GatewayFormViewModel_HiltModules.KeyModule.class,
          GatewaysListViewModel_HiltModules.KeyModule.class,
          GenerateSampleProjectViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          InviteCollaboratorViewModel_HiltModules.KeyModule.class,
          JoinProjectViewModel_HiltModules.KeyModule.class,
          LeaveProjectViewModel_HiltModules.KeyModule.class,
          LogOutViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          PourDetailsViewModel_HiltModules.KeyModule.class,
          PourFormViewModel_HiltModules.KeyModule.class,
          PourOverviewViewModel_HiltModules.KeyModule.class,
          PoursListViewModel_HiltModules.KeyModule.class,
          ProjectDetailsViewModel_HiltModules.KeyModule.class,
          ProjectFormViewModel_HiltModules.KeyModule.class,
          ProjectsListViewModel_HiltModules.KeyModule.class,
          ScanGatewayBarcodeViewModel_HiltModules.KeyModule.class,
          ScanSensorBarcodeViewModel_HiltModules.KeyModule.class,
          SearchSensorsViewModel_HiltModules.KeyModule.class,
          SelectCountryViewModel_HiltModules.KeyModule.class,
          SelectDrawingViewModel_HiltModules.KeyModule.class,
          SelectLanguageViewModel_HiltModules.KeyModule.class,
          SelectLocaleViewModel_HiltModules.KeyModule.class,
          SelectMixDesignViewModel_HiltModules.KeyModule.class,
          SelectPourViewModel_HiltModules.KeyModule.class,
          SelectSensorsViewModel_HiltModules.KeyModule.class,
          SensorDetailsViewModel_HiltModules.KeyModule.class,
          SensorFormViewModel_HiltModules.KeyModule.class,
          SensorLinkDetailsViewModel_HiltModules.KeyModule.class,
          SensorLinksListViewModel_HiltModules.KeyModule.class,
          SensorsListViewModel_HiltModules.KeyModule.class,
          SettingsViewModel_HiltModules.KeyModule.class,
          ShareAllSensorDataViewModel_HiltModules.KeyModule.class,
          ShareSensorDataViewModel_HiltModules.KeyModule.class,
          SyncViewModel_HiltModules.KeyModule.class,
          TemperatureDifferentialsViewModel_HiltModules.KeyModule.class,
          TimeZoneUnitsViewModel_HiltModules.KeyModule.class,
          UnknownNearbySensorsViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Inherits its contract from ActivityRetainedComponentBuilder. The lifecycle entry point on
    // the component is how Hilt later reaches the retained lifecycle to notify it when the
    // component is cleared.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Component for one service, child of SingletonC with no modules of its own, so a service sees
   * only singleton bindings. Its one injector interface gives it an inject method for
   * ConcreteSensorsFirebaseMessagingService, the only service type it can inject.
   */
  @Subcomponent
  public abstract static class ServiceC implements ConcreteSensorsFirebaseMessagingService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * Builder contract comes from ServiceComponentBuilder, which takes the service instance before
     * build.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          AuthenticationModule.class,
          BleModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          DatabaseModule.class,
          DispatcherModule.class,
          FileSystemModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          JsonModule.class,
          KeyValueStoreModule.class,
          NetworkingModule.class,
          ServicesModule.class,
          SyncModule.class,
          SyncWorker_HiltModule.class,
          UiModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements ConcreteSensorsApp_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }
}
