package app.di;

import java.util.List;
import jk.cb_2;
import jk.db_2;
import app.core3.d1_2;
import app.core3.f1_2;

/**
 * Stateless singleton, also passed as the module for DateAndPacePresetProvider id 0.
 */
public final class DefaultSessionSource implements d1_2 {
    public static final DefaultSessionSource INSTANCE = new DefaultSessionSource();

    @Override
    public Object a() {
        List list = f1_2.a;
        return ((db_2) cb_2.w.n.a()).b();
    }
}
