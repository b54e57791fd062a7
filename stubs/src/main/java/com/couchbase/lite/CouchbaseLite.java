// Stand-in for Couchbase Lite, written for this app: the registry serves only Couchbase Lite 2.1.2,
// whose API differs from the 3.x API the app calls and whose native core does not load under
// Robolectric. Only the classes and members the app calls are here.
package com.couchbase.lite;

import android.content.Context;

/**
 * Keeps the application context; a DatabaseConfiguration places its databases in that context's
 * files directory.
 */
public final class CouchbaseLite {
    private static volatile Context context;

    private CouchbaseLite() {
    }

    public static void init(Context ctx) {
        if (ctx == null) {
            throw new IllegalArgumentException("context must not be null");
        }
        Context app = ctx.getApplicationContext();
        context = app != null ? app : ctx;
    }

    static String defaultDirectory() {
        Context ctx = context;
        if (ctx == null) {
            throw new IllegalStateException("CouchbaseLite.init(Context) must be called first");
        }
        return ctx.getFilesDir().getAbsolutePath();
    }
}
