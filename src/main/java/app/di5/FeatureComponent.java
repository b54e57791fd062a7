/*
 * Keeps a shared registry that builds per-screen dependency components from an application
 * component and the current activity component. appComponent must be set first; onRequest then
 * wraps it in a new activity component for one activity. The builders that take a fragment, the
 * worker builder and createServiceScreen build from that activity component and throw
 * IllegalStateException when they must build while it is null. Most builders return a new
 * component on every call. Nine are memoized in static fields and returned unchanged, whatever
 * fragment is passed, until their own clear method nulls that field.
 */
package app.di5;

import android.app.Service;

import androidx.fragment.app.Fragment;
import androidx.work.CoroutineWorker;

import app.binding.FragmentBinder;
import app.callbacks.FirmwareUpdateCallback;
import app.callbacks.ProgressStateProvider;
import app.di3.PermissionChecker;
import app.navigation2.BottomSheetProvider;
import app.navigation2.DialogActionProvider;
import app.navigation2.ForgotNavigator;
import app.navigation2.NavigatorHandle;
import app.overlay.OverlayDialogFactory;
import app.presenter.PresenterHandle;
import app.presenter.ScreenPresenter;
import app.provider2.ScreenFactory;
import app.provider2.ScreenProvider;
import app.provider2.ServiceBindingProvider;
import app.workout.screen.WorkoutCellFactory;
import app.workout.screen.WorkoutCellHandle;
import androidx.appcompat.app.AppCompatActivity;
import components.ComponentFactory;
import details.DetailsHandle;
import details.DetailsProvider;
import editor.EditorHandle;
import editor.EditorProvider;
import fragment.factory.FragmentBinderFactory;
import kotlin.jvm.internal.Intrinsics;
import navigation3.FlowFactory;
import progress.ProgressHandle;
import progress.ProgressHost;
import records.RecordsFactory;
import records.RecordsHandle;
import records.RecordsProvider;
import records.RecordsScope;
import scenario.ScenarioFactory;
import sync.SyncComponentFactory;
import ui.coordinator.DialogCreator;
import ui.coordinator.NavigationDelegate;
import ui.coordinator.NavigationHandle;
import ui.factory.ScreenComponentFactory;
import ui.units.FragmentComponentBuilderProvider;
import ui.workers.FragmentComponentFactory;
import ui.workers.WorkerComponentFactory;
import workout.fragmentnav.FragmentRouter;
import workout.navigation2.NavigationFactory;

/**
 * Holds the app and activity components and creates the feature components from them;
 * some feature components are cached until they are cleared.
 */
public final class FeatureComponent implements FlowFactory, FirmwareUpdateCallback, ProgressStateProvider, FragmentComponentFactory, WorkerComponentFactory, WorkoutCellFactory, ProgressHost, DetailsProvider, ScreenFactory, ServiceBindingProvider,
      com.ixravik.featurelogin.di.LoginComponentProvider, com.ixravik.featurelogin.di.SignUpComponentProvider, com.ixravik.featurelogin.di.ForgotUsernameComponentProvider, com.ixravik.featureonboarding.di.OnboardingComponentProvider,
      ForgotNavigator, DialogActionProvider, BottomSheetProvider, FragmentRouter, ScreenPresenter, ScenarioFactory, ScreenComponentFactory, ComponentFactory, RecordsScope, RecordsFactory, RecordsHandle, RecordsProvider, NavigationDelegate, DialogCreator,
      FragmentBinderFactory, FragmentComponentBuilderProvider, EditorProvider, FragmentBinder, OverlayDialogFactory, NavigationFactory, PermissionChecker, SyncComponentFactory,
      com.ixravik.featuresettings.galtavan.di.SettingsGaltaVanComponentProvider, com.ixravik.featuresettings.connections.di.AppConnectionsComponentProvider,
      branodor.LakeComponentProvider,
      com.ixravik.featureworkout.workout.single.time.di.WorkoutSingleTimeComponentProvider,
      com.ixravik.featureworkout.workout.interval.fixed.di.WorkoutFixedIntervalComponentProvider,
      com.ixravik.featureworkout.workout.interval.variable.di.WorkoutVariableIntervalSummaryComponentProvider,
      com.ixravik.featuresettings.workout.di.SettingsWorkoutComponentProvider {

   /**
    * Screen cache: filled by createScreen on first use and nulled only by dispose.
    */
   public static AppComponent.ScreenComponent screenComponent;
   /**
    * Cell cache: filled by createCell and nulled only by reset.
    */
   public static AppComponent.CellComponent cellComponent;
   /**
    * Progress cache: filled by createProgressView and nulled only by dismiss2.
    */
   public static AppComponent.ProgressComponent progressComponent;
   /**
    * Single-time workout cache: filled by component(fragment) and nulled only by releaseComponent;
    * provideComponent never touches it.
    */
   public static AppComponent.WorkoutSingleTimeComponent workoutSingleTimeComponent;
   /**
    * Details cache: filled by getDetailsComponent and nulled only by clearDetailsComponent.
    */
   public static AppComponent.DetailsComponent detailsComponent;
   /**
    * Coordinator cache: filled by selectCreateType and nulled only by dismiss.
    */
   public static AppComponent.CoordinatorComponent coordinatorComponent;
   /**
    * Editor cache: filled by getEditorComponent and nulled only by clearEditorComponent.
    */
   public static AppComponent.EditorComponent editorComponent;
   /**
    * Must be set before onRequest, createFlow or provideServiceComponent;
    * while it is null those throw UninitializedPropertyAccessException.
    */
   public static ComponentContract appComponent;
   /**
    * Set by onRequest and nulled by onFinished. The nine caches are not tied to it, so they can
    * outlive it.
    */
   public static AppComponent.ActivityComponent activityComponent;
   /**
    * Navigator cache: filled by createNavigator and nulled only by dismiss3.
    */
   public static AppComponent.NavigatorComponent navigatorComponent;
   /**
    * Presenter cache: filled by bind and nulled only by refresh.
    */
   public static AppComponent.PresenterComponent presenterComponent;
   /**
    * All state sits in static fields, so this instance and any other reference to the class see
    * the same components.
    */
   public static final FeatureComponent INSTANCE = new FeatureComponent();

   /**
    * Only the editor cache is dropped. The next getEditorComponent builds from the fragment passed
    * then and from the activity component current at that time.
    */
   @Override
   public void clearEditorComponent() {
      editorComponent = null;
   }

   /**
    * Builds a new component on every call from the current activity component. Throws
    * IllegalStateException if none is set, as before onRequest or after
    * onFinished.
    */
   @Override
   public AppComponent.BinderComponent createBinder(Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      AppComponent.ActivityComponent current = activityComponent;
      AppComponent.BinderComponent component;
      // A missing activity component leaves component null, so the single check below raises the
      // error. Nothing is stored, so the next call tries again.
      if (current == null) {
         component = null;
      } else {
         // The activity component's appComponent and self fields are the two parents passed to the
         // new component, along with the fragment.
         AppComponent app = current.appComponent;
         AppComponent.ActivityComponent self = current.self;
         component = new AppComponent.BinderComponent(app, self, fragment);
      }
      if (component == null) {
         throw new IllegalStateException();
      }
      return component;
   }

   /**
    * Memoized: the first call made while an activity component exists builds a DetailsComponent
    * for that fragment. Later calls return that same component for any fragment until
    * clearDetailsComponent.
    */
   @Override
   public DetailsHandle getDetailsComponent(Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      AppComponent.DetailsComponent component = detailsComponent;
      if (component == null) {
         AppComponent.ActivityComponent current = activityComponent;
         if (current == null) {
            component = null;
         } else {
            AppComponent app = current.appComponent;
            AppComponent.ActivityComponent self = current.self;
            component = new AppComponent.DetailsComponent(app, self, fragment);
         }
         // The cache is written before the null check, so a failed build leaves detailsComponent
         // null and the next call retries instead of returning a stale value.
         detailsComponent = component;
         if (component == null) {
            throw new IllegalStateException();
         }
      }
      return component;
   }

   /**
    * Builds a new bottom-sheet component on every call from the current activity component. It
    * throws IllegalStateException before onRequest or after onFinished.
    */
   @Override
   public AppComponent.BottomSheetComponent resolveBottomSheet(Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      AppComponent.ActivityComponent current = activityComponent;
      AppComponent.BottomSheetComponent component;
      if (current == null) {
         component = null;
      } else {
         AppComponent app = current.appComponent;
         AppComponent.ActivityComponent self = current.self;
         component = new AppComponent.BottomSheetComponent(app, self, fragment);
      }
      if (component == null) {
         throw new IllegalStateException();
      }
      return component;
   }

   /**
    * Unlike most builders here, this one passes only the activity component's self and the
    * fragment, not the application component.
    */
   @Override
   public AppComponent.BindingComponent createBinding(Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      AppComponent.ActivityComponent current = activityComponent;
      AppComponent.BindingComponent component;
      if (current == null) {
         component = null;
      } else {
         AppComponent.ActivityComponent self = current.self;
         component = new AppComponent.BindingComponent(self, fragment);
      }
      if (component == null) {
         throw new IllegalStateException();
      }
      return component;
   }

   /**
    * Cached like getDetailsComponent; cleared only by dismiss2, not by
    * onFinished.
    */
   @Override
   public ProgressHandle createProgressView(Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      AppComponent.ProgressComponent component = progressComponent;
      // Only an empty cache consults activityComponent. Example: onRequest(A1) then
      // createProgressView(f1) caches P1 built on A1 and f1. After onFinished, onRequest(A2) and
      // createProgressView(f2), the call still returns P1 until dismiss2.
      if (component == null) {
         AppComponent.ActivityComponent current = activityComponent;
         if (current == null) {
            component = null;
         } else {
            AppComponent app = current.appComponent;
            AppComponent.ActivityComponent self = current.self;
            component = new AppComponent.ProgressComponent(app, self, fragment);
         }
         progressComponent = component;
         if (component == null) {
            throw new IllegalStateException();
         }
      }
      return component;
   }

   /**
    * Cached until dispose. If the activity component is replaced meanwhile, the
    * cached one still holds the previous activity component.
    */
   @Override
   public ScreenProvider createScreen(Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      AppComponent.ScreenComponent component = screenComponent;
      // A cached screen component is returned even after onFinished has cleared activityComponent,
      // because this branch is skipped whenever the cache holds a value.
      if (component == null) {
         AppComponent.ActivityComponent current = activityComponent;
         if (current == null) {
            component = null;
         } else {
            AppComponent app = current.appComponent;
            AppComponent.ActivityComponent self = current.self;
            component = new AppComponent.ScreenComponent(app, self, fragment);
         }
         screenComponent = component;
         if (component == null) {
            throw new IllegalStateException();
         }
      }
      return component;
   }

   /**
    * Builds a new FragmentComponent on every call; nothing is cached, so there is no clear method
    * to pair with it.
    */
   @Override
   public AppComponent.FragmentComponent createFragmentComponent(Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      AppComponent.ActivityComponent current = activityComponent;
      AppComponent.FragmentComponent component;
      if (current == null) {
         component = null;
      } else {
         AppComponent app = current.appComponent;
         AppComponent.ActivityComponent self = current.self;
         component = new AppComponent.FragmentComponent(app, self, fragment);
      }
      if (component == null) {
         throw new IllegalStateException();
      }
      return component;
   }

   /**
    * The next bind rebuilds using the fragment passed to that call.
    */
   @Override
   public void refresh() {
      presenterComponent = null;
   }

   /**
    * Builds a new dialog component on every call. createDialog and createDialog2 delegate here, so
    * all three throw IllegalStateException alike when no activity component is set.
    */
   @Override
   public AppComponent.DialogComponent resolveDialog(Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      AppComponent.ActivityComponent current = activityComponent;
      AppComponent.DialogComponent component;
      if (current == null) {
         component = null;
      } else {
         AppComponent app = current.appComponent;
         AppComponent.ActivityComponent self = current.self;
         component = new AppComponent.DialogComponent(app, self, fragment);
      }
      if (component == null) {
         throw new IllegalStateException();
      }
      return component;
   }

   /**
    * The creator dialog and the overlay dialog use the same dialog component as resolveDialog.
    */
   @Override
   public AppComponent.DialogComponent createDialog2(Fragment parent) {
      return resolveDialog(parent);
   }

   @Override
   public AppComponent.DialogComponent createDialog(Fragment fragment) {
      return resolveDialog(fragment);
   }

   /**
    * Returns the current activity component; throws IllegalStateException if none is set.
    */
   @Override
   public AppComponent.ActivityComponent check(Fragment host) {
      // The returned object is the same activity component for every host until onRequest replaces
      // it or onFinished clears it.
      Intrinsics.checkNotNullParameter(host, "host");
      AppComponent.ActivityComponent current = activityComponent;
      if (current == null) {
         throw new IllegalStateException();
      }
      return current;
   }

   /**
    * Builds a new FragmentScreenComponent on every call from the current activity component;
    * nothing is cached.
    */
   @Override
   public AppComponent.FragmentScreenComponent createFragmentScreen(Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      AppComponent.ActivityComponent current = activityComponent;
      AppComponent.FragmentScreenComponent component;
      if (current == null) {
         component = null;
      } else {
         AppComponent app = current.appComponent;
         AppComponent.ActivityComponent self = current.self;
         component = new AppComponent.FragmentScreenComponent(app, self, fragment);
      }
      if (component == null) {
         throw new IllegalStateException();
      }
      return component;
   }

   /**
    * Cached until reset; a second fragment receives the component built for the first
    * one.
    */
   @Override
   public WorkoutCellHandle createCell(Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      AppComponent.CellComponent component = cellComponent;
      if (component == null) {
         AppComponent.ActivityComponent current = activityComponent;
         if (current == null) {
            component = null;
         } else {
            AppComponent app = current.appComponent;
            AppComponent.ActivityComponent self = current.self;
            component = new AppComponent.CellComponent(app, self, fragment);
         }
         // As with the other caches, the field is assigned before the null check, so a build
         // attempted without an activity component leaves the cache empty.
         cellComponent = component;
         if (component == null) {
            throw new IllegalStateException();
         }
      }
      return component;
   }

   /**
    * Builds a new BuilderComponent on every call. It shares the throw-on-missing-activity rule of
    * the other builders.
    */
   @Override
   public AppComponent.BuilderComponent createMainScreen(Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      AppComponent.ActivityComponent current = activityComponent;
      AppComponent.BuilderComponent component;
      if (current == null) {
         component = null;
      } else {
         AppComponent app = current.appComponent;
         AppComponent.ActivityComponent self = current.self;
         component = new AppComponent.BuilderComponent(app, self, fragment);
      }
      if (component == null) {
         throw new IllegalStateException();
      }
      return component;
   }

   /**
    * Needs only appComponent to be set, not an activity component, so it works for a service
    * before onRequest or after onFinished. The ServiceComponent is built without arguments.
    */
   @Override
   public AppComponent.ServiceComponent provideServiceComponent(Service service) {
      Intrinsics.checkNotNullParameter(service, "service");
      if (appComponent == null) {
         Intrinsics.throwUninitializedPropertyAccessException("appComponent");
         // throwUninitializedPropertyAccessException always throws, so this statement is never
         // reached; it only closes the branch so the method needs no return here.
         throw null;
      }
      return new AppComponent.ServiceComponent();
   }

   /**
    * Builds a new ScenarioComponent on every call from the current activity component; nothing is
    * cached.
    */
   @Override
   public AppComponent.ScenarioComponent createScenario(Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      AppComponent.ActivityComponent current = activityComponent;
      AppComponent.ScenarioComponent component;
      if (current == null) {
         component = null;
      } else {
         AppComponent app = current.appComponent;
         AppComponent.ActivityComponent self = current.self;
         component = new AppComponent.ScenarioComponent(app, self, fragment);
      }
      if (component == null) {
         throw new IllegalStateException();
      }
      return component;
   }

   /**
    * Builds a new HistoryComponent on every call; it throws IllegalStateException when no activity
    * component is set.
    */
   @Override
   public AppComponent.HistoryComponent createHistoryComponent(Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      AppComponent.ActivityComponent current = activityComponent;
      AppComponent.HistoryComponent component;
      if (current == null) {
         component = null;
      } else {
         AppComponent app = current.appComponent;
         AppComponent.ActivityComponent self = current.self;
         component = new AppComponent.HistoryComponent(app, self, fragment);
      }
      if (component == null) {
         throw new IllegalStateException();
      }
      return component;
   }

   /**
    * Clears only the screen cache. The next createScreen builds again with the fragment and
    * activity component current at that call.
    */
   @Override
   public void dispose() {
      screenComponent = null;
   }

   /**
    * Clears only the navigator cache read by createNavigator.
    */
   @Override
   public void dismiss3() {
      navigatorComponent = null;
   }

   /**
    * Like createBinding and createState, this passes only self and the fragment to the new
    * component.
    */
   @Override
   public AppComponent.ActionComponent createActionComponent(Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      AppComponent.ActivityComponent current = activityComponent;
      AppComponent.ActionComponent component;
      if (current == null) {
         component = null;
      } else {
         AppComponent.ActivityComponent self = current.self;
         component = new AppComponent.ActionComponent(self, fragment);
      }
      if (component == null) {
         throw new IllegalStateException();
      }
      return component;
   }

   /**
    * Built from the application component alone, yet it still throws IllegalStateException when no
    * activity component is set, because the application component is read through it.
    */
   @Override
   public AppComponent.CheckComponent createCheckComponent(Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      AppComponent.ActivityComponent current = activityComponent;
      AppComponent.CheckComponent component;
      if (current == null) {
         component = null;
      } else {
         AppComponent app = current.appComponent;
         component = new AppComponent.CheckComponent(app);
      }
      if (component == null) {
         throw new IllegalStateException();
      }
      return component;
   }

   /**
    * Builds a new ResultsComponent on every call from the current activity component.
    */
   @Override
   public AppComponent.ResultsComponent createResultsComponent(Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      AppComponent.ActivityComponent current = activityComponent;
      AppComponent.ResultsComponent component;
      if (current == null) {
         component = null;
      } else {
         AppComponent app = current.appComponent;
         AppComponent.ActivityComponent self = current.self;
         component = new AppComponent.ResultsComponent(app, self, fragment);
      }
      if (component == null) {
         throw new IllegalStateException();
      }
      return component;
   }

   /**
    * Only this field is cleared. Cached components keep their old activity component until their
    * own clear methods run, and create calls throw until onRequest runs again.
    */
   @Override
   public void onFinished() {
      activityComponent = null;
   }

   /**
    * The worker's component gets only the activity component's appComponent. Building one while no
    * activity component is set throws IllegalStateException, even though no activity-scoped value
    * is passed on.
    */
   @Override
   public AppComponent.WorkerComponent createWorkerComponent(CoroutineWorker worker) {
      Intrinsics.checkNotNullParameter(worker, "worker");
      AppComponent.ActivityComponent current = activityComponent;
      AppComponent.WorkerComponent component;
      if (current == null) {
         component = null;
      } else {
         AppComponent app = current.appComponent;
         component = new AppComponent.WorkerComponent(app);
      }
      if (component == null) {
         throw new IllegalStateException();
      }
      return component;
   }

   /**
    * Follows the same contract as the other new-per-call builders, written with an early throw
    * instead of a null component.
    */
   @Override
   public AppComponent.SettingsWorkoutComponent settingsWorkout(Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      AppComponent.ActivityComponent current = activityComponent;
      if (current == null) {
         throw new IllegalStateException();
      }
      return new AppComponent.SettingsWorkoutComponent(current.appComponent, current.self, fragment);
   }

   /**
    * Returns a new AppConnectionsComponent on every call, built from the current activity
    * component's two parents and the fragment.
    */
   @Override
   public AppComponent.AppConnectionsComponent createBuilder(Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      AppComponent.ActivityComponent current = activityComponent;
      if (current == null) {
         throw new IllegalStateException();
      }
      return new AppComponent.AppConnectionsComponent(current.appComponent, current.self, fragment);
   }

   /**
    * Returns a new GaltaVanComponent on every call; it throws IllegalStateException while
    * activityComponent is null.
    */
   @Override
   public AppComponent.GaltaVanComponent galtaVan(Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      AppComponent.ActivityComponent current = activityComponent;
      if (current == null) {
         throw new IllegalStateException();
      }
      return new AppComponent.GaltaVanComponent(current.appComponent, current.self, fragment);
   }

   /**
    * Cached until refresh.
    */
   @Override
   public PresenterHandle bind(Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      AppComponent.PresenterComponent component = presenterComponent;
      if (component == null) {
         AppComponent.ActivityComponent current = activityComponent;
         if (current == null) {
            component = null;
         } else {
            AppComponent app = current.appComponent;
            AppComponent.ActivityComponent self = current.self;
            component = new AppComponent.PresenterComponent(app, self, fragment);
         }
         // Writing the cache before the check keeps a failed build from leaving anything behind.
         // After refresh, the next bind builds again for whatever fragment it receives.
         presenterComponent = component;
         if (component == null) {
            throw new IllegalStateException();
         }
      }
      return component;
   }

   /**
    * Memoized until clearEditorComponent. A missing activity component leaves the cache empty and
    * throws, so a later call after onRequest succeeds.
    */
   @Override
   public EditorHandle getEditorComponent(Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      AppComponent.EditorComponent component = editorComponent;
      if (component == null) {
         AppComponent.ActivityComponent current = activityComponent;
         if (current == null) {
            component = null;
         } else {
            AppComponent app = current.appComponent;
            AppComponent.ActivityComponent self = current.self;
            component = new AppComponent.EditorComponent(app, self, fragment);
         }
         editorComponent = component;
         if (component == null) {
            throw new IllegalStateException();
         }
      }
      return component;
   }

   /**
    * Clears the details cache so the next getDetailsComponent builds a component for the fragment
    * it is given.
    */
   @Override
   public void clearDetailsComponent() {
      detailsComponent = null;
   }

   /**
    * Builds a new FragmentBuilderComponent on every call from the current activity component.
    */
   @Override
   public AppComponent.FragmentBuilderComponent createFragmentComponentBuilder(Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      AppComponent.ActivityComponent current = activityComponent;
      AppComponent.FragmentBuilderComponent component;
      if (current == null) {
         component = null;
      } else {
         AppComponent app = current.appComponent;
         AppComponent.ActivityComponent self = current.self;
         component = new AppComponent.FragmentBuilderComponent(app, self, fragment);
      }
      if (component == null) {
         throw new IllegalStateException();
      }
      return component;
   }

   /**
    * Builds a new StateComponent on every call from the activity component's self and the fragment
    * only.
    */
   @Override
   public AppComponent.StateComponent createState(Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      AppComponent.ActivityComponent current = activityComponent;
      AppComponent.StateComponent component;
      if (current == null) {
         component = null;
      } else {
         AppComponent.ActivityComponent self = current.self;
         component = new AppComponent.StateComponent(self, fragment);
      }
      if (component == null) {
         throw new IllegalStateException();
      }
      return component;
   }

   /**
    * Drops only the coordinator cache; selectCreateType rebuilds on its next call.
    */
   @Override
   public void dismiss() {
      coordinatorComponent = null;
   }

   /**
    * Builds a new ConfirmationComponent on every call from the current activity component.
    */
   @Override
   public AppComponent.ConfirmationComponent createConfirmationComponent(Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      AppComponent.ActivityComponent current = activityComponent;
      AppComponent.ConfirmationComponent component;
      if (current == null) {
         component = null;
      } else {
         AppComponent app = current.appComponent;
         AppComponent.ActivityComponent self = current.self;
         component = new AppComponent.ConfirmationComponent(app, self, fragment);
      }
      if (component == null) {
         throw new IllegalStateException();
      }
      return component;
   }

   /**
    * Takes a Service but still depends on the activity component. It throws IllegalStateException
    * when none is set and passes on only its appComponent; provideServiceComponent does not share
    * this rule.
    */
   @Override
   public AppComponent.ServiceScreenComponent createServiceScreen(Service service) {
      Intrinsics.checkNotNullParameter(service, "service");
      AppComponent.ActivityComponent current = activityComponent;
      AppComponent.ServiceScreenComponent component;
      if (current == null) {
         component = null;
      } else {
         AppComponent app = current.appComponent;
         component = new AppComponent.ServiceScreenComponent(app);
      }
      if (component == null) {
         throw new IllegalStateException();
      }
      return component;
   }

   /**
    * Clears the progress cache, the only way createProgressView will build a new component.
    */
   @Override
   public void dismiss2() {
      progressComponent = null;
   }

   /**
    * The RouteComponent is built from the two parents alone; the fragment is not one of its
    * constructor arguments.
    */
   @Override
   public AppComponent.RouteComponent createRouteComponent(Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      AppComponent.ActivityComponent current = activityComponent;
      AppComponent.RouteComponent component;
      if (current == null) {
         component = null;
      } else {
         AppComponent app = current.appComponent;
         AppComponent.ActivityComponent self = current.self;
         component = new AppComponent.RouteComponent(app, self);
      }
      if (component == null) {
         throw new IllegalStateException();
      }
      return component;
   }

   /**
    * Cached until dismiss.
    */
   @Override
   public NavigationHandle selectCreateType(Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      AppComponent.CoordinatorComponent component = coordinatorComponent;
      if (component == null) {
         AppComponent.ActivityComponent current = activityComponent;
         if (current == null) {
            component = null;
         } else {
            AppComponent app = current.appComponent;
            AppComponent.ActivityComponent self = current.self;
            component = new AppComponent.CoordinatorComponent(app, self, fragment);
         }
         // Cached before the check, like the other memoized builders, so a failed build can be
         // retried after onRequest.
         coordinatorComponent = component;
         if (component == null) {
            throw new IllegalStateException();
         }
      }
      return component;
   }

   /**
    * Builds a new ErrorDialogComponent on every call from the current activity component.
    */
   @Override
   public AppComponent.ErrorDialogComponent createErrorDialogComponent(Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      AppComponent.ActivityComponent current = activityComponent;
      AppComponent.ErrorDialogComponent component;
      if (current == null) {
         component = null;
      } else {
         AppComponent app = current.appComponent;
         AppComponent.ActivityComponent self = current.self;
         component = new AppComponent.ErrorDialogComponent(app, self, fragment);
      }
      if (component == null) {
         throw new IllegalStateException();
      }
      return component;
   }

   /**
    * Clears the cell cache; until this runs, createCell returns the component built for its first
    * fragment.
    */
   @Override
   public void reset() {
      cellComponent = null;
   }

   /**
    * Builds a new ListComponent on every call from the current activity component.
    */
   @Override
   public AppComponent.ListComponent createListComponent(Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      AppComponent.ActivityComponent current = activityComponent;
      AppComponent.ListComponent component;
      if (current == null) {
         component = null;
      } else {
         AppComponent app = current.appComponent;
         AppComponent.ActivityComponent self = current.self;
         component = new AppComponent.ListComponent(app, self, fragment);
      }
      if (component == null) {
         throw new IllegalStateException();
      }
      return component;
   }

   /**
    * Needs only appComponent, so it can run before onRequest. Each call builds a new FlowComponent
    * for the given activity.
    */
   @Override
   public AppComponent.FlowComponent createFlow(AppCompatActivity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      ComponentContract contract = appComponent;
      if (contract == null) {
         Intrinsics.throwUninitializedPropertyAccessException("appComponent");
         throw null;
      }
      // appComponent is declared as ComponentContract, but this cast throws ClassCastException
      // unless it is an AppComponent. Its self field becomes the flow component's parent.
      AppComponent self = ((AppComponent) contract).self;
      return new AppComponent.FlowComponent(self, activity);
   }

   /**
    * Cached until dismiss3.
    */
   @Override
   public NavigatorHandle createNavigator(Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      AppComponent.NavigatorComponent component = navigatorComponent;
      if (component == null) {
         AppComponent.ActivityComponent current = activityComponent;
         if (current == null) {
            component = null;
         } else {
            AppComponent app = current.appComponent;
            AppComponent.ActivityComponent self = current.self;
            component = new AppComponent.NavigatorComponent(app, self, fragment);
         }
         // Cached before the check, so dismiss3 or a failed build leaves the next call to build
         // again.
         navigatorComponent = component;
         if (component == null) {
            throw new IllegalStateException();
         }
      }
      return component;
   }

   /**
    * Replaces activityComponent with a new one for this activity and returns it. Memoized
    * components built on the previous activity component stay as they are until their own clear
    * methods run.
    */
   @Override
   public AppComponent.ActivityComponent onRequest(AppCompatActivity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      ComponentContract contract = appComponent;
      if (contract == null) {
         Intrinsics.throwUninitializedPropertyAccessException("appComponent");
         throw null;
      }
      // Same cast as createFlow; appComponent must be an AppComponent.
      AppComponent self = ((AppComponent) contract).self;
      // The assignment and return happen in one expression, so the caller gets exactly the
      // instance the builders will use from now on.
      return activityComponent = new AppComponent.ActivityComponent(self, activity);
   }

   @Override
   public AppComponent.PickerComponent createPickerComponent(Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      AppComponent.ActivityComponent current = activityComponent;
      AppComponent.PickerComponent component;
      if (current == null) {
         component = null;
      } else {
         AppComponent app = current.appComponent;
         AppComponent.ActivityComponent self = current.self;
         component = new AppComponent.PickerComponent(app, self, fragment);
      }
      if (component == null) {
         throw new IllegalStateException();
      }
      return component;
   }

   /**
    * New component per call; throws IllegalStateException without an activity component.
    */
   @Override
   public AppComponent.LogbookComponent provideLogbookComponent(Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      AppComponent.ActivityComponent current = activityComponent;
      AppComponent.LogbookComponent component;
      if (current == null) {
         component = null;
      } else {
         AppComponent app = current.appComponent;
         component = new AppComponent.LogbookComponent(app, current.self, fragment);
      }
      if (component == null) {
         throw new IllegalStateException();
      }
      return component;
   }

   /**
    * New component per call; throws IllegalStateException without an activity component.
    */
   @Override
   public AppComponent.ChallengesComponent createChallengesState(Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      AppComponent.ActivityComponent current = activityComponent;
      AppComponent.ChallengesComponent component;
      if (current == null) {
         component = null;
      } else {
         AppComponent app = current.appComponent;
         component = new AppComponent.ChallengesComponent(app, current.self, fragment);
      }
      if (component == null) {
         throw new IllegalStateException();
      }
      return component;
   }

   /**
    * Builds a new SettingsComponent on every call from the current activity component.
    */
   @Override
   public AppComponent.SettingsComponent createSettingsComponent(Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      AppComponent.ActivityComponent current = activityComponent;
      AppComponent.SettingsComponent component;
      if (current == null) {
         component = null;
      } else {
         AppComponent app = current.appComponent;
         AppComponent.ActivityComponent self = current.self;
         component = new AppComponent.SettingsComponent(app, self, fragment);
      }
      if (component == null) {
         throw new IllegalStateException();
      }
      return component;
   }

   /**
    * New component per call for the sign-in screen; throws IllegalStateException without an activity component.
    */
   @Override
   public AppComponent.LoginComponent createLoginComponent(Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      AppComponent.ActivityComponent current = activityComponent;
      AppComponent.LoginComponent component;
      if (current == null) {
         component = null;
      } else {
         AppComponent app = current.appComponent;
         component = new AppComponent.LoginComponent(app, current.self, fragment);
      }
      if (component == null) {
         throw new IllegalStateException();
      }
      return component;
   }

   /**
    * New component per call for the sign-up screen.
    */
   @Override
   public AppComponent.SignUpComponent createSignUpComponent(Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      AppComponent.ActivityComponent current = activityComponent;
      AppComponent.SignUpComponent component;
      if (current == null) {
         component = null;
      } else {
         AppComponent app = current.appComponent;
         component = new AppComponent.SignUpComponent(app, current.self, fragment);
      }
      if (component == null) {
         throw new IllegalStateException();
      }
      return component;
   }

   /**
    * Cached like createProgressView until releaseComponent, for the single-time setup screen.
    */
   @Override
   public AppComponent.WorkoutSingleTimeComponent component(Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      AppComponent.WorkoutSingleTimeComponent component = workoutSingleTimeComponent;
      if (component == null) {
         AppComponent.ActivityComponent current = activityComponent;
         if (current == null) {
            component = null;
         } else {
            AppComponent app = current.appComponent;
            component = new AppComponent.WorkoutSingleTimeComponent(app, current.self, fragment);
         }
         // Stored before the check, so a build attempted without an activity component leaves the
         // cache empty for the next try.
         workoutSingleTimeComponent = component;
         if (component == null) {
            throw new IllegalStateException();
         }
      }
      return component;
   }

   /**
    * Clears the single-time cache; the next component(fragment) call builds a new one from the
    * current activity component.
    */
   @Override
   public void releaseComponent() {
      workoutSingleTimeComponent = null;
   }

   /**
    * The fixed-interval setup screen's component, built anew for each call (the screen and its
    * options child each read their providers once, in onAttach); releaseComponent (shared with the
    * single-time screen) has nothing of it to drop.
    */
   @Override
   public AppComponent.FixedIntervalComponentImpl provideComponent(Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      AppComponent.ActivityComponent current = activityComponent;
      if (current == null) {
         throw new IllegalStateException();
      }
      return new AppComponent.FixedIntervalComponentImpl(current.appComponent, current.self, fragment);
   }

   /**
    * New component per call for the variable-interval summary screen.
    */
   @Override
   public AppComponent.WorkoutVariableIntervalSummaryComponent provideWorkoutVariableIntervalSummaryComponent(Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      AppComponent.ActivityComponent current = activityComponent;
      if (current == null) {
         throw new IllegalStateException();
      }
      return new AppComponent.WorkoutVariableIntervalSummaryComponent(current.appComponent, current.self, fragment);
   }

   /**
    * New component per call for the lake flow's root screen.
    */
   @Override
   public AppComponent.LakeComponent createLakeComponent(Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      AppComponent.ActivityComponent current = activityComponent;
      AppComponent.LakeComponent component;
      if (current == null) {
         component = null;
      } else {
         AppComponent app = current.appComponent;
         component = new AppComponent.LakeComponent(app, current.self, fragment);
      }
      if (component == null) {
         throw new IllegalStateException();
      }
      return component;
   }

   /**
    * New component per call for the forgot-username screen.
    */
   @Override
   public AppComponent.ForgotUsernameComponent createForgotUsernameComponent(Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      AppComponent.ActivityComponent current = activityComponent;
      AppComponent.ForgotUsernameComponent component;
      if (current == null) {
         component = null;
      } else {
         AppComponent app = current.appComponent;
         component = new AppComponent.ForgotUsernameComponent(app, current.self, fragment);
      }
      if (component == null) {
         throw new IllegalStateException();
      }
      return component;
   }

   /**
    * New component per call for the onboarding start screen.
    */
   @Override
   public AppComponent.OnboardingComponent start(Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      AppComponent.ActivityComponent current = activityComponent;
      AppComponent.OnboardingComponent component;
      if (current == null) {
         component = null;
      } else {
         AppComponent app = current.appComponent;
         component = new AppComponent.OnboardingComponent(app, current.self, fragment);
      }
      if (component == null) {
         throw new IllegalStateException();
      }
      return component;
   }

   /**
    * New component per call for an onboarding step dialog.
    */
   @Override
   public AppComponent.OnboardingRouteComponent createRoute(Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      AppComponent.ActivityComponent current = activityComponent;
      AppComponent.OnboardingRouteComponent component;
      if (current == null) {
         component = null;
      } else {
         AppComponent app = current.appComponent;
         component = new AppComponent.OnboardingRouteComponent(app, current.self, fragment);
      }
      // As in every non-cached builder here, the IllegalStateException carries no message, so the
      // stack trace is the only sign that onRequest has not run or onFinished already ran.
      if (component == null) {
         throw new IllegalStateException();
      }
      return component;
   }
}
