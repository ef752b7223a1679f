/*
 * Builds and holds the app's object graph: one AppComponent per application, plus nested
 * components for retained activity state, each activity, each fragment and each view model
 * request, all made through builders. App-wide objects are made on first request through
 * AppSwitchingProvider and then cached by DoubleCheck, so every caller gets the same instance.
 * These are two Room databases, a ScheduleDao from each, a PreferenceHelper and one RecyclerView
 * pool. View models are made fresh through ViewModelSwitchingProvider, each with a new
 * ScheduleRepository wired to those cached DAOs and helper. Builders that take an argument throw
 * in build if it was never set.
 */
package com.minerex.android.frontale.application;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.minerex.android.frontale.db.OverseaScheduleDatabase;
import com.minerex.android.frontale.db.ScheduleDao;
import com.minerex.android.frontale.db.ScheduleDatabase;
import com.minerex.android.frontale.repository.PreferenceHelper;
import com.minerex.android.frontale.repository.ScheduleRepository;
import com.minerex.android.frontale.ui.base.AdBaseActivity;
import com.minerex.android.frontale.ui.fragment.schedule.ScheduleTaFragment;
import com.minerex.android.frontale.ui.fragment.schedule.ScheduleViewModel;
import com.minerex.android.frontale.ui.fragment.schedule.ScheduleViewModel_HiltModules_KeyModule_ProvideFactory;
import com.minerex.android.frontale.ui.fragment.schedule.oversea.OverseaScheduleViewModel;
import com.minerex.android.frontale.ui.fragment.schedule.oversea.OverseaScheduleViewModel_HiltModules_KeyModule_ProvideFactory;
import com.minerex.android.frontale.ui.widget.twitter.TwitterListView;
import com.minerex.android.frontale.ui.widget.twitter.TwitterListView_MembersInjector;

import components.ActivityC;
import components.ActivityRetainedC;
import components.FragmentC;
import components.SingletonC;
import components.ViewModelC;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import di.OverseaScheduleDaoFactory;
import di.OverseaScheduleDatabaseFactory;
import di.PreferenceHelperFactory;
import di.RepositoryDependencyFactory;
import di.ScheduleDaoFactory;
import di.ScheduleDatabaseFactory;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

public final class AppComponent extends SingletonC {
  /**
   * Source of the Application and its Context; the three context-based provide methods and
   * ActivityCImpl's view model factory all read it.
   */
  private final ApplicationContextModule applicationContextModule;

  private final AppComponent appComponent = this;

  /**
   * Each of the six provider fields is set once in initialize to a DoubleCheck around an
   * AppSwitchingProvider; the first get builds the object and every later get returns that same
   * object.
   */
  private Provider<ScheduleDatabase> scheduleDatabaseProvider;

  private Provider<ScheduleDao> scheduleDaoProvider;

  private Provider<OverseaScheduleDatabase> overseaScheduleDatabaseProvider;

  /**
   * DAO from the oversea database. It has the same type as scheduleDaoProvider, so only the field
   * used (id 2 versus id 0) decides which database a caller reads.
   */
  private Provider<ScheduleDao> overseaScheduleDaoProvider;

  private Provider<PreferenceHelper> preferenceHelperProvider;

  /**
   * One pool handed to every TwitterListView injected here, so those lists can reuse each other's
   * recycled item views.
   */
  private Provider<RecyclerView.RecycledViewPool> sharedRecycledViewPoolProvider;

  /**
   * Private so instances come only from Builder.build, which has already checked that the module
   * is set.
   */
  private AppComponent(ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    initialize(applicationContextModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Throws on null at once, so a missing context fails here rather than at the first injection.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Throws if applicationContextModule was never called. Each build makes a new AppComponent
     * with its own providers, so two builds would give two separate sets of databases and helper.
     */
    public SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new AppComponent(applicationContextModule);
    }
  }

  /**
   * Each provider gets an id that AppSwitchingProvider.get maps to a provide method, and ids 0 to
   * 5 must stay in step with that switch. Providers resolve other fields only inside get, so
   * assignment order here does not matter as long as all six are set before the first get.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationContextModule applicationContextModuleParam) {
    // Example: the first scheduleDaoProvider.get() runs case 0, which calls provideScheduleDao,
    // which calls scheduleDatabaseProvider.get() for case 1 to build the database and then makes
    // the DAO from it; later gets of either provider return the cached objects without reaching
    // the switch.
    this.scheduleDatabaseProvider = DoubleCheck.provider(new AppSwitchingProvider<ScheduleDatabase>(appComponent, 1));
    this.scheduleDaoProvider = DoubleCheck.provider(new AppSwitchingProvider<ScheduleDao>(appComponent, 0));
    this.overseaScheduleDatabaseProvider = DoubleCheck.provider(new AppSwitchingProvider<OverseaScheduleDatabase>(appComponent, 3));
    this.overseaScheduleDaoProvider = DoubleCheck.provider(new AppSwitchingProvider<ScheduleDao>(appComponent, 2));
    this.preferenceHelperProvider = DoubleCheck.provider(new AppSwitchingProvider<PreferenceHelper>(appComponent, 4));
    this.sharedRecycledViewPoolProvider = DoubleCheck.provider(new AppSwitchingProvider<RecyclerView.RecycledViewPool>(appComponent, 5));
  }

  /**
   * Sets no members on the application; Hilt_MyApplication.onCreate still calls it after fetching
   * this component.
   */
  @Override
  public void inject(MyApplication application) {
  }

  /**
   * Called through di.ComponentHolder: every TwitterListView gets the one shared pool.
   */
  public void inject(TwitterListView view) {
    TwitterListView_MembersInjector.injectSharedRecycledViewPool(view, sharedRecycledViewPoolProvider.get());
  }

  /**
   * Returns a new builder each call; every retained component built from it has its own lifecycle
   * provider.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(appComponent);
  }

  private static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    private final AppComponent appComponent;

    private ActivityRetainedCBuilder(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityRetainedC build() {
      return new ActivityRetainedCImpl(appComponent);
    }
  }

  /**
   * Retained-scope component; it creates one lifecycle object lazily and passes itself to every
   * activity component built from it, so those activities share it.
   */
  private static final class ActivityRetainedCImpl extends ActivityRetainedC {
    private final AppComponent appComponent;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Raw Provider around id 0 of ActivityRetainedSwitchingProvider, wrapped in DoubleCheck; the
     * cast in getActivityRetainedLifecycle holds because that case returns an
     * ActivityRetainedLifecycle implementation.
     */
    private Provider activityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(AppComponent appComponent) {
      this.appComponent = appComponent;
      initialize();
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return ((ActivityRetainedLifecycle) (activityRetainedLifecycleProvider.get()));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(appComponent, activityRetainedCImpl);
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.activityRetainedLifecycleProvider = DoubleCheck.provider(new ActivityRetainedSwitchingProvider<Object>(appComponent, activityRetainedCImpl, 0));
    }

    /**
     * Each builder carries the retained component it came from and needs an Activity before build.
     */
    private static final class ActivityCBuilder implements ActivityComponentBuilder {
      private final AppComponent appComponent;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private Activity activity;

      private ActivityCBuilder(AppComponent appComponent,
          ActivityRetainedCImpl activityRetainedCImpl) {
        this.appComponent = appComponent;
        this.activityRetainedCImpl = activityRetainedCImpl;
      }

      @Override
      public ActivityCBuilder activity(Activity activityParam) {
        this.activity = Preconditions.checkNotNull(activityParam);
        return this;
      }

      /**
       * activity must be set through activity(...) before this is called.
       */
      @Override
      public ActivityC build() {
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityCImpl(appComponent, activityRetainedCImpl, activity);
      }
    }

    /**
     * Per-activity component: it supplies the view model factory and builds fragment components
     * that share its app and retained components.
     */
    private static final class ActivityCImpl extends ActivityC {
      private final AppComponent appComponent;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl = this;

      private ActivityCImpl(AppComponent appComponent,
          ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
        this.appComponent = appComponent;
        this.activityRetainedCImpl = activityRetainedCImpl;


      }

      @Override
      public void injectAdBaseActivity(AdBaseActivity activity) {
      }

      /**
       * Combines the Application, the key set from getViewModelKeys and a new ViewModelCBuilder.
       * Hilt's default factory uses the keys to tell which view model classes it builds itself.
       * For those it builds a ViewModelC with the request's SavedStateHandle and takes the
       * provider stored under the class name in getHiltViewModelMap.
       */
      @Override
      public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(appComponent, activityRetainedCImpl));
      }

      @Override
      public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentCBuilder(appComponent, activityRetainedCImpl, activityCImpl);
      }

      /**
       * Exactly two keys, one for each view model that ViewModelCImpl.getHiltViewModelMap maps. Adding a
       * view model means updating both places.
       */
      public Set<String> getViewModelKeys() {
        return ImmutableSet.<String>of(OverseaScheduleViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ScheduleViewModel_HiltModules_KeyModule_ProvideFactory.provide());
      }

      /**
       * Needs the Fragment before build; build throws if fragment was never called.
       */
      private static final class FragmentCBuilder implements FragmentComponentBuilder {
        private final AppComponent appComponent;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private Fragment fragment;

        private FragmentCBuilder(AppComponent appComponent,
            ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
          this.appComponent = appComponent;
          this.activityRetainedCImpl = activityRetainedCImpl;
          this.activityCImpl = activityCImpl;
        }

        @Override
        public FragmentCBuilder fragment(Fragment fragmentParam) {
          this.fragment = Preconditions.checkNotNull(fragmentParam);
          return this;
        }

        @Override
        public FragmentC build() {
          Preconditions.checkBuilderRequirement(fragment, Fragment.class);
          return new FragmentCImpl(appComponent, activityRetainedCImpl, activityCImpl, fragment);
        }
      }

      /**
       * Per-fragment component that keeps only the activity component, since all it serves is the
       * activity's view model factory.
       */
      private static final class FragmentCImpl extends FragmentC {
        private final ActivityCImpl activityCImpl;

        private FragmentCImpl(AppComponent appComponent,
            ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
            Fragment fragmentParam) {
          this.activityCImpl = activityCImpl;


        }

        /**
         * Delegates to the activity, so a view model requested from a fragment is matched against
         * the same keys and built the same way as one requested from the activity.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
          return activityCImpl.getHiltInternalFactoryFactory();
        }

        @Override
        public void injectScheduleTaFragment(ScheduleTaFragment fragment) {
        }
      }

      /**
       * Needs a SavedStateHandle before build; each factory from getHiltInternalFactoryFactory has
       * its own builder.
       */
      private static final class ViewModelCBuilder implements ViewModelComponentBuilder {
        private final AppComponent appComponent;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private SavedStateHandle savedStateHandle;

        private ViewModelCBuilder(AppComponent appComponent,
            ActivityRetainedCImpl activityRetainedCImpl) {
          this.appComponent = appComponent;
          this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
          this.savedStateHandle = Preconditions.checkNotNull(handle);
          return this;
        }

        /**
         * savedStateHandle must be set through savedStateHandle(...) before this is called.
         */
        @Override
        public ViewModelC build() {
          Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
          return new ViewModelCImpl(appComponent, activityRetainedCImpl, savedStateHandle);
        }
      }

      /**
       * Component for view model creation; its two providers are not wrapped in DoubleCheck, so
       * every get builds a new view model with a new ScheduleRepository.
       */
      private static final class ViewModelCImpl extends ViewModelC {
        private final AppComponent appComponent;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ViewModelCImpl viewModelCImpl = this;

        private Provider<OverseaScheduleViewModel> overseaScheduleViewModelProvider;

        private Provider<ScheduleViewModel> scheduleViewModelProvider;

        private ViewModelCImpl(AppComponent appComponent,
            ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
          this.appComponent = appComponent;
          this.activityRetainedCImpl = activityRetainedCImpl;

          initialize(savedStateHandleParam);

        }

        /**
         * The raw casts let the two typed providers be stored as Provider<ViewModel>.
         * ImmutableMap.of throws on a repeated key, so the two class names must differ. A new map
         * is built on every call.
         */
        @Override
        public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
          return ImmutableMap.<String, Provider<ViewModel>>of("com.minerex.android.frontale.ui.fragment.schedule.oversea.OverseaScheduleViewModel", ((Provider) (overseaScheduleViewModelProvider)), "com.minerex.android.frontale.ui.fragment.schedule.ScheduleViewModel", ((Provider) (scheduleViewModelProvider)));
        }

        @SuppressWarnings("unchecked")
        private void initialize(final SavedStateHandle savedStateHandleParam) {
          // Ids 0 and 1 must match the cases in ViewModelSwitchingProvider.get; initialize passes
          // no other id.
          this.overseaScheduleViewModelProvider = new ViewModelSwitchingProvider<OverseaScheduleViewModel>(appComponent, activityRetainedCImpl, viewModelCImpl, 0);
          this.scheduleViewModelProvider = new ViewModelSwitchingProvider<ScheduleViewModel>(appComponent, activityRetainedCImpl, viewModelCImpl, 1);
        }

        /**
         * Maps an id to a provide method of its ViewModelCImpl; it keeps only that component and
         * the id.
         */
        private static final class ViewModelSwitchingProvider<T> implements Provider<T> {
          private final ViewModelCImpl viewModelCImpl;

          private final int id;

          ViewModelSwitchingProvider(AppComponent appComponent,
              ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
            this.viewModelCImpl = viewModelCImpl;
            this.id = id;
          }

          @SuppressWarnings("unchecked")
          @Override
          public T get() {
            switch (id) {
              case 0: // com.minerex.android.frontale.ui.fragment.schedule.oversea.OverseaScheduleViewModel
              return (T) viewModelCImpl.provideOverseaScheduleViewModel();

              case 1: // com.minerex.android.frontale.ui.fragment.schedule.ScheduleViewModel
              return (T) viewModelCImpl.provideScheduleViewModel();

              // Reached only for an id other than 0 or 1.
              default: throw new AssertionError(id);
            }
          }
        }

        private OverseaScheduleViewModel provideOverseaScheduleViewModel() {
          return new OverseaScheduleViewModel(provideScheduleRepository());
        }

        private ScheduleViewModel provideScheduleViewModel() {
          return new ScheduleViewModel(provideScheduleRepository());
        }

        /**
         * Each call builds a new repository, but the two DAOs and the PreferenceHelper come from
         * app-level cached providers. Example: creating ScheduleViewModel and then
         * OverseaScheduleViewModel gives two repositories holding the same main DAO, the same
         * oversea DAO and the same helper. The first DAO argument comes from the main database,
         * the second from the oversea one.
         */
        private ScheduleRepository provideScheduleRepository() {
          return new ScheduleRepository(RepositoryDependencyFactory.provide(), ((ScheduleDao) (appComponent.scheduleDaoProvider.get())), ((ScheduleDao) (appComponent.overseaScheduleDaoProvider.get())), ((PreferenceHelper) (appComponent.preferenceHelperProvider.get())));
        }
      }
    }
  }

  /**
   * Serves the single retained-scope binding, id 0; it stores only the id.
   */
  private static final class ActivityRetainedSwitchingProvider<T> implements Provider<T> {
    private final int id;

    ActivityRetainedSwitchingProvider(AppComponent appComponent,
        ActivityRetainedCImpl activityRetainedCImpl, int id) {
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        case 0:
        // Each call makes a new lifecycle object; the DoubleCheck set in
        // ActivityRetainedCImpl.initialize keeps it to one per retained component.
        return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

        default: throw new AssertionError(id);
      }
    }
  }

  /**
   * This method, provideScheduleDatabase and providePreferenceHelper all take the same application
   * Context from applicationContextModule.
   */
  private OverseaScheduleDatabase provideOverseaScheduleDatabase() {
    return OverseaScheduleDatabaseFactory.provide(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Goes through the cached oversea database provider, so building this DAO never creates a second
   * oversea database object.
   */
  private ScheduleDao provideOverseaScheduleDao() {
    return OverseaScheduleDaoFactory.provide(overseaScheduleDatabaseProvider.get());
  }

  private ScheduleDatabase provideScheduleDatabase() {
    return ScheduleDatabaseFactory.provide(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Builds the main DAO from the database held by scheduleDatabaseProvider, creating that database
   * on first use.
   */
  private ScheduleDao provideScheduleDao() {
    return ScheduleDaoFactory.provide(scheduleDatabaseProvider.get());
  }

  private PreferenceHelper providePreferenceHelper() {
    return PreferenceHelperFactory.provide(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Maps ids 0 to 5 to the app-level provide methods. In this class it is only used inside
   * DoubleCheck, so each case runs at most once per AppComponent.
   */
  private static final class AppSwitchingProvider<T> implements Provider<T> {
    private final AppComponent appComponent;

    private final int id;

    AppSwitchingProvider(AppComponent appComponent, int id) {
      this.appComponent = appComponent;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        case 0: // com.minerex.android.frontale.db.ScheduleDao
        return (T) appComponent.provideScheduleDao();

        case 1: // com.minerex.android.frontale.db.ScheduleDatabase
        return (T) appComponent.provideScheduleDatabase();

        case 2: // com.minerex.android.frontale.db.ScheduleDao
        return (T) appComponent.provideOverseaScheduleDao();

        case 3: // com.minerex.android.frontale.db.OverseaScheduleDatabase
        return (T) appComponent.provideOverseaScheduleDatabase();

        case 4: // com.minerex.android.frontale.repository.PreferenceHelper
        return (T) appComponent.providePreferenceHelper();

        // Built inline since it needs no dependencies; the DoubleCheck around id 5 makes it the
        // one shared pool.
        case 5: // androidx.recyclerview.widget.RecyclerView.RecycledViewPool
        return (T) new RecyclerView.RecycledViewPool();

        // Reached only for an id outside 0 to 5.
        default: throw new AssertionError(id);
      }
    }
  }
}
