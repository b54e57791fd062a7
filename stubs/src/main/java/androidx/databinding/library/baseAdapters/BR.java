// Stand-in for the BR class that the data-binding compiler generates for the databinding-adapters
// library in each app build (no annotation processor runs here). Only _all, the id the bindings
// compare with, is here; the compiler gives it the value 0.
package androidx.databinding.library.baseAdapters;

public class BR {
    public static final int _all = 0;
}
