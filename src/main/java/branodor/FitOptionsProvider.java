/*
 * Supplies, as one shared no-argument function, an options extension built from four fitness data
 * types, the same types for which the uploader fetches data sources when it builds a session.
 */
package branodor;

import com.google.android.gms.fitness.data.DataType;

import kr.l_2;

public final class FitOptionsProvider extends l_2 implements jr.a_2 {
    public static final FitOptionsProvider instance = new FitOptionsProvider();

    public FitOptionsProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        final ak.c_2.a_2 builder = new ak.c_2.a_2();
        builder.a(DataType.C);
        builder.a(DataType.H);
        builder.a(DataType.E);
        builder.a(DataType.K);
        return new ak.c_2(builder);
    }
}
