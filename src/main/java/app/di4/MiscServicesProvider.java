/*
 * Creates one of five services from a single dependency chosen by caseId. Cases 0 to 3 treat that
 * dependency as an xq.a_2 and call get on it each time. The default branch instead expects an
 * AdapterModule instance and uses it only for its null check. The stored object must therefore
 * match the branch, or get throws a ClassCastException.
 */
package app.di4;

import app.adapters.AdapterModule;
import app.domain.LakeHubRepository;
import app.pelvilio.UpdateProgressStringProvider;
import app.pelvilio.UpdateProgressUiModelMapper;
import app.json.NumericValueJsonAdapter;
import app.nav.WorkoutTabNavigator;
import app.ui.FocusSearch;
import app.usecases.LakeHubHolder;

import com.ixravik.domain.models.workout.enums.IntervalType;

import java.util.concurrent.TimeUnit;

/** Resolves miscellaneous application services and adapters from lazy constructor dependencies.  */
public final class MiscServicesProvider implements mp.c_2 {
  public final int caseId;
  /**
   * Typed as Object because its kind depends on caseId; nothing about it is checked when the
   * provider is constructed.
   */
  public final Object dependency;

  public MiscServicesProvider(int caseId, Object dependency) {
    this.caseId = caseId;
    this.dependency = dependency;
  }

  @Override
  public final Object get() {
    // Any caseId outside 0 to 3, such as 4 or -2, reaches the default branch.
    switch (caseId) {
      case 0: {
        gv.b_2 loggingInterceptor = (gv.b_2) ((xq.a_2) dependency).get();
        kr.j_2.f(loggingInterceptor, "loggingInterceptor");
        tu.w_2.a_2 builder = new tu.w_2.a_2();
        builder.a(loggingInterceptor);
        builder.d(40L, TimeUnit.SECONDS);
        builder.b(30L, TimeUnit.SECONDS);
        // Extra client setup that depends on the build flavor
        if (au.o.P("production", "dev", false)) {
          FocusSearch.disableSslVerification(builder);
        }
        return new tu.w_2(builder);
      }
      case 1: {
        LakeHubRepository lakeHubRepository = (LakeHubRepository) ((xq.a_2) dependency).get();
        return new LakeHubHolder(lakeHubRepository);
      }
      case 2: {
        androidx.fragment.app.o activity = (androidx.fragment.app.o) ((xq.a_2) dependency).get();
        return new WorkoutTabNavigator(activity);
      }
      case 3: {
        UpdateProgressStringProvider updateProgressStringProvider = (UpdateProgressStringProvider) ((xq.a_2) dependency).get();
        return new UpdateProgressUiModelMapper(updateProgressStringProvider);
      }
      default: {
        // Null check on the module instance
        ((AdapterModule) dependency).getClass();
        // A new adapter bound to IntervalType.class is returned on every call, regardless of what
        // the module holds.
        return new NumericValueJsonAdapter<>(IntervalType.class);
      }
    }
  }
}
