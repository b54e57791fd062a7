// Stand-in for the data-binding compiler's generated BR class of the app module (no annotation
// processor runs in this build); holds only the ids the sources read.
package com.ixravik.ergdata;

public class BR {
    public static final int _all = 0;
}
