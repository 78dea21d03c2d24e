/*
 * Declares the dependency-injection component tree: a singleton root, an activity-retained child,
 * and below that view-model, activity, fragment, view and view-with-fragment components, plus a
 * service component under the root. Each subcomponent is attached to its parent by a small module
 * whose @Binds maps the subcomponent's Builder onto the matching Hilt builder interface. For most
 * of them the parent also implements an entry point that hands that builder out. Components are
 * created top down: a child can only be built from a live parent instance, so the root must exist
 * before any activity, fragment or service is injected.
 */
package com.app.wabn;

import com.app.wabn.di.AppModule;
import com.app.wabn.di.RepositoryModule;
import com.app.wabn.ui.bottomSheetDialog.ReportProblemBottomSheetDialog_GeneratedInjector;
import com.app.wabn.ui.bottomSheetDialog.VirtualNumberBottomSheetDialog_GeneratedInjector;
import com.app.wabn.ui.bottomSheetDialog.viewModel.CountryViewModel_HiltModules;
import com.app.wabn.ui.bottomSheetDialog.viewModel.ReportViewModel_HiltModules;
import com.app.wabn.ui.home.HomeFragment_GeneratedInjector;
import com.app.wabn.ui.home.MessageFragment_GeneratedInjector;
import com.app.wabn.ui.home.MyNumberFragment_GeneratedInjector;
import com.app.wabn.ui.home.SendFragment_GeneratedInjector;
import com.app.wabn.ui.home.viewModel.HomeViewModel_HiltModules;
import com.app.wabn.ui.home.viewModel.MyNumberViewModel_HiltModules;
import com.app.wabn.ui.onBoarding.OnBoardingActivity_GeneratedInjector;
import com.app.wabn.ui.premium.Premium03Activity_GeneratedInjector;
import com.app.wabn.ui.premium.Premium05Activity_GeneratedInjector;
import com.app.wabn.ui.smsdetail.SmsDetailActivity_GeneratedInjector;
import com.app.wabn.ui.smsdetail.SmsDetailViewModel_HiltModules;
import com.app.wabn.ui.splash.SplashActivity_GeneratedInjector;
import com.app.wabn.ui.splash.SplashViewModel_HiltModules;
import com.app.wabn.ui.takeCodeActivity.TakeCodeActivity_GeneratedInjector;
import com.app.wabn.ui.takeCodeActivity.TakeCodeViewModel_HiltModules;
import com.app.wabn.ui.virtualNumber.VirtualNumberActivity_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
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
 * Only a holder for the nested component and module types; the private constructor stops it from
 * being instantiated.
 */
public final class Service_HiltComponents {
  private Service_HiltComponents() {
  }

  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          RepositoryModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements Service_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Listing ActivityRetainedC as a subcomponent here makes it a child of whichever component
   * installs this module, which is SingletonC.
   */
  @dagger.Module(subcomponents = Service_HiltComponents.ActivityRetainedC.class)
  abstract interface ActivityRetainedCBuilderModule {
    /**
     * Code that only knows ActivityRetainedComponentBuilder gets this subcomponent's Builder;
     * SingletonC exposes it through the builder entry point it implements.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(
        Service_HiltComponents.ActivityRetainedC.Builder builder);
  }

  @Subcomponent(
      modules = {
          CountryViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          MyNumberViewModel_HiltModules.KeyModule.class,
          ReportViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          SmsDetailViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          TakeCodeViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // No extra setters; Hilt's builder contract is enough, and ActivityRetainedCBuilderModule
    // binds this type to it.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Installed in ActivityRetainedC, so view-model components are children of the retained
   * component.
   */
  @dagger.Module(subcomponents = Service_HiltComponents.ViewModelC.class)
  abstract interface ViewModelCBuilderModule {
    /**
     * ActivityRetainedC implements no entry point for this builder; it is reached through Hilt's
     * view-model factory modules.
     */
    @Binds
    ViewModelComponentBuilder bind(Service_HiltComponents.ViewModelC.Builder builder);
  }

  /**
   * Has no scope annotation and holds the BindsModule half of each view model.
   * HiltViewModelFactory reads these bindings through the ViewModelFactoriesEntryPoint implemented
   * here.
   */
  @Subcomponent(
      modules = {
          CountryViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          MyNumberViewModel_HiltModules.BindsModule.class,
          ReportViewModel_HiltModules.BindsModule.class,
          SmsDetailViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          TakeCodeViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Installed in ActivityRetainedC, making activity components children of the retained one.
   */
  @dagger.Module(subcomponents = Service_HiltComponents.ActivityC.class)
  abstract interface ActivityCBuilderModule {
    /**
     * ActivityRetainedC hands this builder out through ActivityComponentBuilderEntryPoint.
     */
    @Binds
    ActivityComponentBuilder bind(Service_HiltComponents.ActivityC.Builder builder);
  }

  /**
   * Implements one injector interface per injected activity, so a new injected activity must be
   * added to this list. It installs the builder modules that make FragmentC and ViewC its
   * children, and it exposes the default view-model factories to activities.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      OnBoardingActivity_GeneratedInjector,
      Premium03Activity_GeneratedInjector,
      Premium05Activity_GeneratedInjector,
      SmsDetailActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      TakeCodeActivity_GeneratedInjector,
      VirtualNumberActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Installed in ActivityC, so fragment components are children of the activity component.
   */
  @dagger.Module(subcomponents = Service_HiltComponents.FragmentC.class)
  abstract interface FragmentCBuilderModule {
    /**
     * ActivityC provides this builder through FragmentComponentBuilderEntryPoint.
     */
    @Binds
    FragmentComponentBuilder bind(
        Service_HiltComponents.FragmentC.Builder builder);
  }

  /**
   * Injects the listed fragments and bottom-sheet dialogs. It installs
   * ViewWithFragmentCBuilderModule so that views inside a fragment get a child of this component.
   */
  @Subcomponent(modules = ViewWithFragmentCBuilderModule.class)
  public abstract static class FragmentC implements ReportProblemBottomSheetDialog_GeneratedInjector,
      VirtualNumberBottomSheetDialog_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      MessageFragment_GeneratedInjector,
      MyNumberFragment_GeneratedInjector,
      SendFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Installed in FragmentC only, so this component always has a fragment component as its parent.
   */
  @dagger.Module(subcomponents = Service_HiltComponents.ViewWithFragmentC.class)
  abstract interface ViewWithFragmentCBuilderModule {
    /**
     * FragmentC exposes this builder through ViewWithFragmentComponentBuilderEntryPoint.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(
        Service_HiltComponents.ViewWithFragmentC.Builder builder);
  }

  /**
   * Leaf with no modules of its own; it sees only what its fragment, activity and higher parents
   * provide.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Installed in ActivityC, so plain view components hang off the activity and not off a fragment.
   */
  @dagger.Module(subcomponents = Service_HiltComponents.ViewC.class)
  abstract interface ViewCBuilderModule {
    /**
     * ActivityC exposes this builder through ViewComponentBuilderEntryPoint.
     */
    @Binds
    ViewComponentBuilder bind(Service_HiltComponents.ViewC.Builder builder);
  }

  /**
   * Leaf for views attached directly to an activity; it adds no bindings.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Installed in SingletonC, making service components direct children of the root.
   */
  @dagger.Module(subcomponents = Service_HiltComponents.ServiceC.class)
  abstract interface ServiceCBuilderModule {
    /**
     * SingletonC exposes this builder through ServiceComponentBuilderEntryPoint.
     */
    @Binds
    ServiceComponentBuilder bind(Service_HiltComponents.ServiceC.Builder builder);
  }

  /**
   * Leaf with no modules and no injector interfaces, so services get their fields from the root's
   * injector.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
