// R8-merged library internals (a copy of Play services flag-supplier code under obfuscated names
// that exist nowhere) that were merged into view.ViewUtils; nothing in the app calls them. This
// file stays left out of the build.
package view

import jk.ab_2
import jk.za_2
import app.core3.d1_2
import app.core3.f1_2

object ViewUtilsLibraryCopies : d1_2 {
    override fun a(): Any? {
        f1_2.a
        return (za_2.w.n.a() as ab_2).b()
    }
}
