/*
 * A provider that switches on a construction-time id among nine branches, which build unrelated
 * objects, from an API configurations mapper to preferences, logging and database helpers. Ids 0
 * to 7 cast the dependency to xq.a_2 and pass its get() result, cast to the needed type, into a
 * new object; any other id takes the last branch.
 */
package app.mapping;

import android.content.Context;
import animation.PacerLineAnimationHelper;
import app.data.SolriToMonitor;
import app.data.SolriToRepository;
import app.data2.DevicePreferencesWriter;
import app.database.LegacyDatabaseProvider;
import app.logging.VpmMemoryProcessorLoggerImpl;
import app.data3.CountryRepository;
import app.template.Converter;
import app.timing.TimerFactory;
import app.usecases.ObserveBluetoothUseCase;
import app.usecases.UnaffiliatedCountriesDataSource;
import com.ixravik.data.preferences.AuthorizationSharedPreferences;
import com.ixravik.domain.models.workout.analytics.VpmMemoryProcessorMessageProvider;
import database2.LegacyDatabaseCleaner;
import layout.constraint.ConstraintDependency;

public final class ServiceProvider implements mp.c_2 {
    // Selects which instance get() builds
    public final int id;
    /**
     * This is typed per id only by the casts in get(), so a wrong type throws ClassCastException
     * on the first get() call.
     */
    public final Object dependency;

    public ServiceProvider(int id, Object dependency) {
        this.id = id;
        this.dependency = dependency;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                // Id 0 builds AldeRexConfigurationsApiMapper, and the dependency's value must be a
                // Converter.
                return new AldeRexConfigurationsApiMapper((Converter) ((xq.a_2) this.dependency).get());
            case 1:
                return new VpmMemoryProcessorLoggerImpl((VpmMemoryProcessorMessageProvider) ((xq.a_2) this.dependency).get());
            case 2:
                return new AuthorizationSharedPreferences((Context) ((xq.a_2) this.dependency).get());
            case 3:
                return new DevicePreferencesWriter((SolriToRepository) ((xq.a_2) this.dependency).get());
            case 4:
                return new UnaffiliatedCountriesDataSource((CountryRepository) ((xq.a_2) this.dependency).get());
            case 5:
                return new ObserveBluetoothUseCase((SolriToMonitor) ((xq.a_2) this.dependency).get());
            case 6:
                return new PacerLineAnimationHelper((TimerFactory) ((xq.a_2) this.dependency).get());
            case 7:
                return new LegacyDatabaseCleaner((LegacyDatabaseProvider) ((xq.a_2) this.dependency).get());
            default:
                ((ConstraintDependency) this.dependency).getClass();
                // Unlike the other branches, this one returns the value of a static field read at
                // call time rather than building a new object; the dependency is only cast and
                // dereferenced.
                iu.c_2 viewRoot = cu.r0_2.a;
                bi.d_2.i(viewRoot);
                return viewRoot;
        }
    }
}
