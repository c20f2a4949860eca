/*
 * Declares the Dagger component tree for the app. SingletonC is the root, and its builder modules
 * make ActivityRetainedC and ServiceC its children. ActivityRetainedC parents ActivityC and
 * ViewModelC, ActivityC parents FragmentC and ViewC, and FragmentC parents ViewWithFragmentC. Each
 * builder module binds a child's Builder to the matching Hilt builder interface, so Hilt's
 * managers can create children without knowing these concrete classes. Activities and fragments
 * are injected because ActivityC and FragmentC implement their injector interfaces.
 */
package dev.selmetix.photoplay;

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
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import dev.selmetix.photoplay.di.AppModule;
import dev.selmetix.photoplay.ui.MainActivity_GeneratedInjector;
import dev.selmetix.photoplay.ui.detail.DetailFragment_GeneratedInjector;
import dev.selmetix.photoplay.ui.detail.DetailViewModel_HiltModules;
import dev.selmetix.photoplay.ui.home.HomeFragment_GeneratedInjector;
import dev.selmetix.photoplay.ui.home.HomeViewModel_HiltModules;
import dev.selmetix.photoplay.ui.search.SearchResultFragment_GeneratedInjector;
import dev.selmetix.photoplay.ui.search.SearchViewModel_HiltModules;
import dev.selmetix.photoplay.ui.watchlist.WatchlistDetailsFragment_GeneratedInjector;
import dev.selmetix.photoplay.ui.watchlist.WatchlistFragment_GeneratedInjector;
import dev.selmetix.photoplay.ui.watchlist.WatchlistViewModel_HiltModules;

import javax.inject.Singleton;

public final class PhotoPlayApplication_HiltComponents {
    /**
     * The private constructor leaves this class as a pure namespace that is never instantiated.
     */
    private PhotoPlayApplication_HiltComponents() {}

    @Component(modules = {AppModule.class, ApplicationContextModule.class, HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class, ActivityRetainedCBuilderModule.class, ServiceCBuilderModule.class})
    @Singleton
    public static abstract class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent, PhotoPlayApplication_GeneratedInjector {
    }

    /**
     * ActivityCBuilderModule lists this class, and that module is installed only in
     * ActivityRetainedC, so this component is its child. It installs the fragment and view builder
     * modules so its own children can be created. It implements MainActivity_GeneratedInjector so
     * MainActivity is injected here.
     */
    @Subcomponent(modules = {HiltWrapper_ActivityModule.class, HiltWrapper_DefaultViewModelFactories_ActivityModule.class, FragmentCBuilderModule.class, ViewCBuilderModule.class})
    public static abstract class ActivityC implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent, MainActivity_GeneratedInjector {
        // Extending ActivityComponentBuilder is what lets ActivityCBuilderModule bind this builder
        // to that interface.
        @Subcomponent.Builder
        abstract interface Builder extends ActivityComponentBuilder {
        }
    }

    /**
     * Parent of both ActivityC and ViewModelC. The four KeyModules pair one-to-one with the four
     * BindsModules in ViewModelC: Detail, Home, Search and Watchlist. The lifecycle module lets
     * Hilt obtain this component's retained lifecycle through the implemented entry point.
     */
    @Subcomponent(modules = {DetailViewModel_HiltModules.KeyModule.class, HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class, HomeViewModel_HiltModules.KeyModule.class, ActivityCBuilderModule.class, ViewModelCBuilderModule.class, SearchViewModel_HiltModules.KeyModule.class, WatchlistViewModel_HiltModules.KeyModule.class})
    public static abstract class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
        @Subcomponent.Builder
        abstract interface Builder extends ActivityRetainedComponentBuilder {
        }
    }

    /**
     * Holds each view model's BindsModule together with the HiltViewModelFactory module.
     * Implementing ViewModelFactoriesEntryPoint lets the factory read those bindings when it
     * builds a requested view model.
     */
    @Subcomponent(modules = {DetailViewModel_HiltModules.BindsModule.class, HiltWrapper_HiltViewModelFactory_ViewModelModule.class, HomeViewModel_HiltModules.BindsModule.class, SearchViewModel_HiltModules.BindsModule.class, WatchlistViewModel_HiltModules.BindsModule.class})
    public static abstract class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
        // ViewModelCBuilderModule binds this builder, which is how ActivityRetainedC creates a
        // ViewModelC.
        @Subcomponent.Builder
        abstract interface Builder extends ViewModelComponentBuilder {
        }
    }

    /**
     * Lists no modules and implements no injector interface, so it adds no bindings of its own
     * beyond what it inherits from SingletonC.
     */
    @Subcomponent
    public static abstract class ServiceC implements ServiceComponent, GeneratedComponent {
        @Subcomponent.Builder
        abstract interface Builder extends ServiceComponentBuilder {
        }
    }

    /**
     * Child of ActivityC through FragmentCBuilderModule. It implements the injectors for five
     * fragments: detail, home, search result, watchlist details and watchlist. It installs the
     * builder module for views that belong to a fragment.
     */
    @Subcomponent(modules = ViewWithFragmentCBuilderModule.class)
    public static abstract class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent, DetailFragment_GeneratedInjector, HomeFragment_GeneratedInjector, SearchResultFragment_GeneratedInjector, WatchlistDetailsFragment_GeneratedInjector, WatchlistFragment_GeneratedInjector {
        @Subcomponent.Builder
        abstract interface Builder extends FragmentComponentBuilder {
        }
    }

    /**
     * Child of ActivityC through ViewCBuilderModule; it declares no modules or injectors.
     */
    @Subcomponent
    public static abstract class ViewC implements ViewComponent, GeneratedComponent {
        @Subcomponent.Builder
        abstract interface Builder extends ViewComponentBuilder {
        }
    }

    /**
     * Child of FragmentC through ViewWithFragmentCBuilderModule, so its views can use
     * fragment-level bindings.
     */
    @Subcomponent
    public static abstract class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
        @Subcomponent.Builder
        abstract interface Builder extends ViewWithFragmentComponentBuilder {
        }
    }

    /**
     * Installed in SingletonC. The subcomponents attribute makes ActivityRetainedC a child of
     * whichever component installs this module.
     */
    @Module(subcomponents = ActivityRetainedC.class)
    interface ActivityRetainedCBuilderModule {
        @Binds
        ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
    }

    /**
     * Installed in ActivityRetainedC, which makes ActivityC its child.
     */
    @Module(subcomponents = ActivityC.class)
    interface ActivityCBuilderModule {
        @Binds
        ActivityComponentBuilder bind(ActivityC.Builder builder);
    }

    /**
     * Installed in SingletonC alongside the retained-activity builder module.
     */
    @Module(subcomponents = ServiceC.class)
    interface ServiceCBuilderModule {
        @Binds
        ServiceComponentBuilder bind(ServiceC.Builder builder);
    }

    /**
     * Installed in ActivityC, which makes FragmentC an activity-level child.
     */
    @Module(subcomponents = FragmentC.class)
    interface FragmentCBuilderModule {
        @Binds
        FragmentComponentBuilder bind(FragmentC.Builder builder);
    }

    /**
     * Installed in ActivityC, so plain views get activity-level bindings but none from fragments.
     */
    @Module(subcomponents = ViewC.class)
    interface ViewCBuilderModule {
        @Binds
        ViewComponentBuilder bind(ViewC.Builder builder);
    }

    /**
     * Installed in ActivityRetainedC, so view models outlive the activity instances beside them.
     */
    @Module(subcomponents = ViewModelC.class)
    interface ViewModelCBuilderModule {
        @Binds
        ViewModelComponentBuilder bind(ViewModelC.Builder builder);
    }

    /**
     * Installed only in FragmentC, so ViewWithFragmentC can exist only under a fragment component.
     */
    @Module(subcomponents = ViewWithFragmentC.class)
    interface ViewWithFragmentCBuilderModule {
        /**
         * Maps the concrete builder to the Hilt interface that ViewComponentManager asks for
         * through FragmentC's entry point.
         */
        @Binds
        ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
    }
}
