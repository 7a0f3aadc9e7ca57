/*
 * Declares the dependency-injection component tree for the app, with a singleton root that holds
 * app-wide modules: data sources, dispatchers, network, repositories, storage and use cases. Each
 * child hangs under its parent through a builder module that lists the child subcomponent and
 * binds its Builder to the matching Hilt builder type, which is how Hilt's component managers
 * create children at runtime. The chain runs from SingletonC to ActivityRetainedC and ServiceC,
 * from ActivityRetainedC to ActivityC and ViewModelC, from ActivityC to FragmentC and ViewC, and
 * from FragmentC to ViewWithFragmentC. The injector interfaces mixed into each component supply
 * the members-injection methods for the app's activities, fragments, service and application
 * class.
 */
package mx.sydavio.dgire.android.credencialsi.app;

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
import dagger.hilt.android.scopes.ActivityRetainedScoped;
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
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import mx.sydavio.dgire.android.credencialsi.di.DataSourceModule;
import mx.sydavio.dgire.android.credencialsi.di.DialogFragmentModule;
import mx.sydavio.dgire.android.credencialsi.di.DispatcherModule;
import mx.sydavio.dgire.android.credencialsi.di.NetworkModule;
import mx.sydavio.dgire.android.credencialsi.di.RepositoryModule;
import mx.sydavio.dgire.android.credencialsi.di.StorageModule;
import mx.sydavio.dgire.android.credencialsi.di.UsesCasesModule;
import mx.sydavio.dgire.android.credencialsi.presentation.about.fragment.PrivacyNoticeFragment_GeneratedInjector;
import mx.sydavio.dgire.android.credencialsi.presentation.about.viewmodels.PrivacyNoticeViewModel_HiltModules;
import mx.sydavio.dgire.android.credencialsi.presentation.code.activities.VerificationCodeActivity_GeneratedInjector;
import mx.sydavio.dgire.android.credencialsi.presentation.code.viewmodels.VerificationCodeViewModel_HiltModules;
import mx.sydavio.dgire.android.credencialsi.presentation.credential.fragments.CredentialFragment_GeneratedInjector;
import mx.sydavio.dgire.android.credencialsi.presentation.credential.viewmodels.CredentialViewModel_HiltModules;
import mx.sydavio.dgire.android.credencialsi.presentation.login.activities.LoginActivity_GeneratedInjector;
import mx.sydavio.dgire.android.credencialsi.presentation.login.activities.RecoverPasswordActivity_GeneratedInjector;
import mx.sydavio.dgire.android.credencialsi.presentation.login.viewmodels.LoginViewModel_HiltModules;
import mx.sydavio.dgire.android.credencialsi.presentation.login.viewmodels.RecoverPasswordViewModel_HiltModules;
import mx.sydavio.dgire.android.credencialsi.presentation.main.activities.MainActivity_GeneratedInjector;
import mx.sydavio.dgire.android.credencialsi.presentation.main.activities.PrivacyNoticeActivity_GeneratedInjector;
import mx.sydavio.dgire.android.credencialsi.presentation.main.activities.RoutingActivity_GeneratedInjector;
import mx.sydavio.dgire.android.credencialsi.presentation.main.viewmodels.MainViewModel_HiltModules;
import mx.sydavio.dgire.android.credencialsi.presentation.main.viewmodels.RoutingViewModel_HiltModules;
import mx.sydavio.dgire.android.credencialsi.presentation.notifications.fragments.NotificationsFragment_GeneratedInjector;
import mx.sydavio.dgire.android.credencialsi.presentation.notifications.viewmodels.NotificationsViewModel_HiltModules;
import mx.sydavio.dgire.android.credencialsi.presentation.password.fragment.ChangePasswordFragment_GeneratedInjector;
import mx.sydavio.dgire.android.credencialsi.presentation.password.viewmodel.ChangePasswordViewModel_HiltModules;
import mx.sydavio.dgire.android.credencialsi.presentation.signup.activities.SignupActivity_GeneratedInjector;
import mx.sydavio.dgire.android.credencialsi.presentation.signup.viewmodels.SignupViewModel_HiltModules;

/**
 * A class containing Hilt's component hierarchy. Components listed as inner-classes here are not
 * the actual components, but rather are used to generate them via the component builders listed
 * in the Builder interfaces.
 */
public final class App_HiltComponents {
  /**
   * The private constructor keeps this holder from being instantiated, so it serves only as a
   * namespace for the nested component and module types.
   */
  private App_HiltComponents() {
  }

  /**
   * Leaf component for views tied to a fragment; it declares no modules, so it sees only bindings
   * inherited from FragmentC, which reaches it through ViewWithFragmentCBuilderModule.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Extending Hilt's builder interface lets ViewWithFragmentCBuilderModule expose this builder
     * under that type, so ViewComponentManager can request it.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Fragment-level component: DialogFragmentModule adds fragment-scoped bindings, and the four
   * fragment injector interfaces give those fragments their members-injection methods; a new
   * injected fragment needs its injector added to this list.
   */
  @Subcomponent(
      modules = {
          App_HiltComponents.ViewWithFragmentCBuilderModule.class,
          DialogFragmentModule.class
      }
  )
  public abstract static class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent, PrivacyNoticeFragment_GeneratedInjector, CredentialFragment_GeneratedInjector, NotificationsFragment_GeneratedInjector, ChangePasswordFragment_GeneratedInjector {
    // Bound to FragmentComponentBuilder by FragmentCBuilderModule, which ActivityC includes so
    // that FragmentComponentManager can build fragment components from an activity component.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Component for views attached directly to an activity; with no modules of its own it relies
   * entirely on ActivityC's bindings.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Each of the ten BindsModule entries contributes one view model to the map read by
   * HiltViewModelFactory through ViewModelFactoriesEntryPoint; a view model listed here must also
   * have its KeyModule listed on ActivityRetainedC, or the factory will not find its key.
   */
  @Subcomponent(
      modules = {
          ChangePasswordViewModel_HiltModules.BindsModule.class,
          CredentialViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          NotificationsViewModel_HiltModules.BindsModule.class,
          PrivacyNoticeViewModel_HiltModules.BindsModule.class,
          RecoverPasswordViewModel_HiltModules.BindsModule.class,
          RoutingViewModel_HiltModules.BindsModule.class,
          SignupViewModel_HiltModules.BindsModule.class,
          VerificationCodeViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Bound to ViewModelComponentBuilder by ViewModelCBuilderModule, which is installed on
    // ActivityRetainedC, so view models are built from the retained component and not the activity
    // one.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Activity-level component: it includes the builder modules for FragmentC and ViewC, which makes
   * it their parent, and implements the seven activity injector interfaces plus entry points for
   * default view-model factories and child builders.
   */
  @Subcomponent(
      modules = {
          App_HiltComponents.FragmentCBuilderModule.class,
          App_HiltComponents.ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent, VerificationCodeActivity_GeneratedInjector, LoginActivity_GeneratedInjector, RecoverPasswordActivity_GeneratedInjector, MainActivity_GeneratedInjector, PrivacyNoticeActivity_GeneratedInjector, RoutingActivity_GeneratedInjector, SignupActivity_GeneratedInjector {
    // Bound to ActivityComponentBuilder by ActivityCBuilderModule on ActivityRetainedC, so
    // ActivityComponentManager creates activity components from the retained one.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * The ActivityRetainedScoped annotation makes bindings with that scope shared for the life of
   * this component, which Hilt keeps across configuration changes of one activity; its KeyModule
   * entries publish the view-model keys used alongside ViewModelC's binds modules.
   */
  @Subcomponent(
      modules = {
          App_HiltComponents.ActivityCBuilderModule.class,
          App_HiltComponents.ViewModelCBuilderModule.class,
          ChangePasswordViewModel_HiltModules.KeyModule.class,
          CredentialViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          NotificationsViewModel_HiltModules.KeyModule.class,
          PrivacyNoticeViewModel_HiltModules.KeyModule.class,
          RecoverPasswordViewModel_HiltModules.KeyModule.class,
          RoutingViewModel_HiltModules.KeyModule.class,
          SignupViewModel_HiltModules.KeyModule.class,
          VerificationCodeViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // Bound to ActivityRetainedComponentBuilder by ActivityRetainedCBuilderModule on SingletonC,
    // and reached through the builder entry point that SingletonC implements.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Service component with no modules of its own, so the messaging service injected through
   * MyFirebaseMessagingService_GeneratedInjector receives only bindings available from SingletonC.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent, MyFirebaseMessagingService_GeneratedInjector {
    /**
     * Bound to ServiceComponentBuilder by ServiceCBuilderModule, used by ServiceComponentManager
     * through the entry point on SingletonC.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Root component: the Singleton scope means Singleton-annotated bindings from these modules are
   * created once per component instance and shared with every descendant, and
   * App_GeneratedInjector supplies the method that injects the application class.
   */
  @Singleton
  @Component(
      modules = {
          App_HiltComponents.ActivityRetainedCBuilderModule.class,
          App_HiltComponents.ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          DataSourceModule.class,
          DispatcherModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          NetworkModule.class,
          RepositoryModule.class,
          StorageModule.class,
          UsesCasesModule.class
      }
  )
  public abstract static class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent, App_GeneratedInjector {
  }

  @dagger.Module(
      subcomponents = App_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Aliases the concrete builder as ViewWithFragmentComponentBuilder without creating any new
     * object, since Binds only maps one type to another.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(
        App_HiltComponents.ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed on ActivityC, making FragmentC its child.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Exposes FragmentC's builder as FragmentComponentBuilder for FragmentComponentManager.
     */
    @Binds
    FragmentComponentBuilder bind(App_HiltComponents.FragmentC.Builder builder);
  }

  /**
   * Installed on ActivityC, making ViewC its child alongside FragmentC.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Exposes ViewC's builder as ViewComponentBuilder for ViewComponentManager.
     */
    @Binds
    ViewComponentBuilder bind(App_HiltComponents.ViewC.Builder builder);
  }

  /**
   * Installed on ActivityRetainedC, so view-model components share the retained lifetime instead
   * of the activity's.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Exposes ViewModelC's builder as ViewModelComponentBuilder for Hilt's view-model factory.
     */
    @Binds
    ViewModelComponentBuilder bind(App_HiltComponents.ViewModelC.Builder builder);
  }

  /**
   * Installed on ActivityRetainedC, so each activity component is created as a child of the
   * retained component.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Exposes ActivityC's builder as ActivityComponentBuilder for ActivityComponentManager.
     */
    @Binds
    ActivityComponentBuilder bind(App_HiltComponents.ActivityC.Builder builder);
  }

  /**
   * Installed on SingletonC, linking the retained component directly to the root.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Exposes ActivityRetainedC's builder as ActivityRetainedComponentBuilder through the entry
     * point on SingletonC.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(
        App_HiltComponents.ActivityRetainedC.Builder builder);
  }

  /**
   * Installed on SingletonC, so service components are direct children of the root.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Exposes ServiceC's builder as ServiceComponentBuilder for ServiceComponentManager.
     */
    @Binds
    ServiceComponentBuilder bind(App_HiltComponents.ServiceC.Builder builder);
  }
}
