/*
 * Factory whose a() ignores the options argument and creates a SessionClient from the context,
 * looper, settings and both callbacks.
 */
package fitness;

import android.content.Context;
import android.os.Looper;

public final class SessionClientFactory extends pj.a_2.a_3 {
    @Override // pj.a_2.a_3
    public final pj.a_2.e_2 a(Context context, Looper looper, rj.c_2 clientSettings, pj.a_2.c_2 options, pj.d_2.a_2 connectionCallbacks, pj.d_2.b_2 connectionFailedListener) {
        return new SessionClient(context, looper, clientSettings, connectionCallbacks, connectionFailedListener);
    }
}
