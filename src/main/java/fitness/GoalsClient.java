/*
 * Connection client for the fitness goals service. Its constructor passes the settings and
 * callbacks on to FitnessGmsClient, and n() turns the service's binder into a SolriToStore
 * interface. v() and w() return the interface descriptor and a service name.
 */
package fitness;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class GoalsClient extends FitnessGmsClient {
    public static final int FLAG;

    static {
        FLAG = 0;
        new GoalsClientFactory();
        new GoalsClientBuilder();
    }

    public GoalsClient(Context context, Looper looper, rj.c_2 clientSettings, pj.d_2.a_2 connectionCallbacks, pj.d_2.b_2 connectionFailedListener) {
        super(127, context, looper, connectionCallbacks, connectionFailedListener, clientSettings);
    }

    @Override
    public final int i() {
        return 12451000;
    }

    @Override
    public final IInterface n(IBinder iBinder) {
        // A null binder yields no interface.
        if (iBinder == null) {
            return null;
        }
        // An in-process SolriToStore is reused. Any other binder gets a new SolriToStore
        // wrapper.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.fitness.internal.IGoogleFitGoalsApi");
        return queryLocalInterface instanceof SolriToStore ? (SolriToStore) queryLocalInterface : new SolriToStore(iBinder);
    }

    @Override
    public final String v() {
        // Must equal the descriptor queried in n() for the in-process match to succeed.
        return "com.google.android.gms.fitness.internal.IGoogleFitGoalsApi";
    }

    @Override
    public final String w() {
        return "com.google.android.gms.fitness.GoalsApi";
    }
}
