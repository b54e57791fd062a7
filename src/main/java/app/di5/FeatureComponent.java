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
import base.BaseActivity;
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
      ForgotNavigator, DialogActionProvider, BottomSheetProvider, FragmentRouter, ScreenPresenter, ScenarioFactory, ScreenComponentFactory, ComponentFactory, RecordsScope, RecordsFactory, RecordsHandle, RecordsProvider, NavigationDelegate, DialogCreator,
      FragmentBinderFactory, FragmentComponentBuilderProvider, EditorProvider, FragmentBinder, OverlayDialogFactory, NavigationFactory, PermissionChecker, SyncComponentFactory {

   /**
    * Cached feature components. Each get method builds one on first use and then returns that same
    * one, whatever fragment is passed, until the matching clear method nulls it.
    */
   public static AppComponent.ScreenComponent screenComponent;
   public static AppComponent.CellComponent cellComponent;
   public static AppComponent.ProgressComponent progressComponent;
   public static AppComponent.DetailsComponent detailsComponent;
   public static AppComponent.CoordinatorComponent coordinatorComponent;
   public static AppComponent.EditorComponent editorComponent;
   /**
    * Must be set before createActivityComponent, createFlowComponent or createServiceComponent;
    * while it is null those throw UninitializedPropertyAccessException.
    */
   public static ComponentContract appComponent;
   /**
    * Every fragment, worker and service-screen component is built from this. While it is null, the
    * create and get methods throw IllegalStateException instead of returning null.
    */
   public static AppComponent.ActivityComponent activityComponent;
   public static AppComponent.NavigatorComponent navigatorComponent;
   public static AppComponent.PresenterComponent presenterComponent;
   /**
    * Holds no instance state; every method reads and writes the static fields above.
    */
   public static final FeatureComponent INSTANCE = new FeatureComponent();

   /**
    * Only drops the cached reference; the next getEditorComponent builds a new one with whatever
    * fragment that call passes.
    */
   @Override
   public void clearEditorComponent() {
      editorComponent = null;
   }

   /**
    * Builds a new component on every call from the current activity component. Throws
    * IllegalStateException if none is set, as before createActivityComponent or after
    * clearActivityComponent.
    */
   @Override
   public AppComponent.BinderComponent createBinderComponent(Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      AppComponent.ActivityComponent current = activityComponent;
      AppComponent.BinderComponent component;
      if (current == null) {
         component = null;
      } else {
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
    * Cached: the fragment matters only on the first call after clearDetailsComponent. Later
    * callers receive the component built with that earlier fragment.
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
         // Stored before the null check, so on failure the cache stays null and the next call
         // tries again.
         detailsComponent = component;
         if (component == null) {
            throw new IllegalStateException();
         }
      }
      return component;
   }

   /**
    * New component per call; needs a live activity component or throws IllegalStateException.
    */
   @Override
   public AppComponent.BottomSheetComponent createBottomSheetComponent(Fragment fragment) {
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
    * Passes only the activity component and fragment, not the app component, but still throws when
    * no activity component is set.
    */
   @Override
   public AppComponent.BindingComponent createBindingComponent(Fragment fragment) {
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
    * Cached like getDetailsComponent; cleared only by clearProgressComponent, not by
    * clearActivityComponent.
    */
   @Override
   public ProgressHandle getProgressComponent(Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      AppComponent.ProgressComponent component = progressComponent;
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
    * Cached until clearScreenComponent. If the activity component is replaced meanwhile, the
    * cached one still holds the previous activity component.
    */
   @Override
   public ScreenProvider getScreenComponent(Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      AppComponent.ScreenComponent component = screenComponent;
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
    * Fresh component per call, so each fragment gets its own instance.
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
    * The next getPresenterComponent rebuilds using the fragment passed to that call.
    */
   @Override
   public void clearPresenterComponent() {
      presenterComponent = null;
   }

   /**
    * Uncached; throws IllegalStateException without an activity component.
    */
   @Override
   public AppComponent.DialogComponent createDialogComponent(Fragment fragment) {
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

   @Override
   public AppComponent.FragmentScreenComponent createFragmentScreenComponent(Fragment fragment) {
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
    * Cached until clearCellComponent; a second fragment receives the component built for the first
    * one.
    */
   @Override
   public WorkoutCellHandle getCellComponent(Fragment fragment) {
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
         cellComponent = component;
         if (component == null) {
            throw new IllegalStateException();
         }
      }
      return component;
   }

   @Override
   public AppComponent.BuilderComponent createBuilderComponent(Fragment fragment) {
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
    * Only checks that appComponent is set. The returned component is built with no arguments and
    * does not read activityComponent, so it works for a service while no activity component
    * exists.
    */
   @Override
   public AppComponent.ServiceComponent createServiceComponent(Service service) {
      Intrinsics.checkNotNullParameter(service, "service");
      if (appComponent == null) {
         Intrinsics.throwUninitializedPropertyAccessException("appComponent");
         // Never reached, because the call above always throws; it ends the branch for the
         // compiler.
         throw null;
      }
      return new AppComponent.ServiceComponent();
   }

   @Override
   public AppComponent.ScenarioComponent createScenarioComponent(Fragment fragment) {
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
    * Clears only the screen cache; the other cached components are untouched.
    */
   @Override
   public void clearScreenComponent() {
      screenComponent = null;
   }

   @Override
   public void clearNavigatorComponent() {
      navigatorComponent = null;
   }

   /**
    * Built from the activity component alone; no app component is passed.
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
    * The fragment is null-checked but not used. Only the app component is passed on, yet an
    * activity component must still exist or this throws.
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
    * own clear methods run, and create calls throw until createActivityComponent runs again.
    */
   @Override
   public void clearActivityComponent() {
      activityComponent = null;
   }

   /**
    * Workers still depend on a live activity component: with none set this throws
    * IllegalStateException, even though only the app component is passed on.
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
    * Cached until clearPresenterComponent.
    */
   @Override
   public PresenterHandle getPresenterComponent(Fragment fragment) {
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
         presenterComponent = component;
         if (component == null) {
            throw new IllegalStateException();
         }
      }
      return component;
   }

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

   @Override
   public void clearDetailsComponent() {
      detailsComponent = null;
   }

   @Override
   public AppComponent.FragmentBuilderComponent createFragmentBuilderComponent(Fragment fragment) {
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
    * Like createActionComponent, passes only the activity component and fragment.
    */
   @Override
   public AppComponent.StateComponent createStateComponent(Fragment fragment) {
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
    * Drops only the coordinator cache; getCoordinatorComponent rebuilds on its next call.
    */
   @Override
   public void clearCoordinatorComponent() {
      coordinatorComponent = null;
   }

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
    * Same precondition as createWorkerComponent: needs an activity component though only the app
    * component is used; the service itself is not passed on.
    */
   @Override
   public AppComponent.ServiceScreenComponent createServiceScreenComponent(Service service) {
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

   @Override
   public void clearProgressComponent() {
      progressComponent = null;
   }

   /**
    * The fragment is only null-checked; the route component is built from the app and activity
    * components.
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
    * Cached until clearCoordinatorComponent.
    */
   @Override
   public NavigationHandle getCoordinatorComponent(Fragment fragment) {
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
         coordinatorComponent = component;
         if (component == null) {
            throw new IllegalStateException();
         }
      }
      return component;
   }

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

   @Override
   public void clearCellComponent() {
      cellComponent = null;
   }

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
    * Builds a new flow component on each call from appComponent, without needing or changing
    * activityComponent.
    */
   @Override
   public AppComponent.FlowComponent createFlowComponent(BaseActivity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      ComponentContract contract = appComponent;
      if (contract == null) {
         Intrinsics.throwUninitializedPropertyAccessException("appComponent");
         throw null;
      }
      // The cast fails with ClassCastException if appComponent holds another ComponentContract
      // type.
      AppComponent self = ((AppComponent) contract).self;
      return new AppComponent.FlowComponent(self, activity);
   }

   /**
    * Cached until clearNavigatorComponent.
    */
   @Override
   public NavigatorHandle getNavigatorComponent(Fragment fragment) {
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
         navigatorComponent = component;
         if (component == null) {
            throw new IllegalStateException();
         }
      }
      return component;
   }

   /**
    * Replaces activityComponent, so later create calls use this activity. Cached components built
    * earlier are not rebuilt.
    */
   @Override
   public AppComponent.ActivityComponent createActivityComponent(BaseActivity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      ComponentContract contract = appComponent;
      if (contract == null) {
         Intrinsics.throwUninitializedPropertyAccessException("appComponent");
         throw null;
      }
      // Same cast as createFlowComponent; appComponent must be an AppComponent.
      AppComponent self = ((AppComponent) contract).self;
      // Assigned and returned in one step, so the caller gets the instance that later calls read.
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
}
