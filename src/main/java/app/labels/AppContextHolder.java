/*
 * Holds an application Context given at construction and rejects a null one through
 * checkNotNullParameter.
 */
package app.labels;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class AppContextHolder {
    public final Context appContext;

    public AppContextHolder(Context context) {
        Intrinsics.checkNotNullParameter(context, "appContext");
        this.appContext = context;
    }
}
