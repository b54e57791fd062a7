// R8-merged library internals (a copy of Play services flag-supplier code under obfuscated names
// that exist nowhere) that were merged into app.ui3.SplinePathBuilder; nothing in the app calls
// them. This file stays left out of the build.
package app.ui3;

import java.util.List;

import jk.hc_2;
import app.core3.d1_2;
import app.core3.f1_2;

public final class SplinePathBuilderLibraryCopies implements d1_2 {

    @Override
    public Object a() {
        List list = f1_2.a;
        return hc_2.w.a().j();
    }
}
