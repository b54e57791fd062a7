/*
 * Bundles the Android Context with an AdditionalStatus3Support instance into one immutable holder;
 * the constructor throws on a null for either argument before storing them.
 */
package appconfig;

import android.content.Context;

import app.auth3.AdditionalStatus3Support;

import kotlin.jvm.internal.Intrinsics;

public final class AppBuildContext {
    public final Context appContext;
    public final AdditionalStatus3Support buildInfoProvider;

    public AppBuildContext(Context appContext, AdditionalStatus3Support buildInfoProvider) {
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        Intrinsics.checkNotNullParameter(buildInfoProvider, "buildInfoProvider");
        this.appContext = appContext;
        this.buildInfoProvider = buildInfoProvider;
    }
}
