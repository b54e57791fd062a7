/*
 * Stores a single one-way flag in a private preferences file. isEnabled reads the flag and
 * defaults to false, and toggle sets it to true.
 */
package app.core2;

import android.content.Context;
import android.content.SharedPreferences;

import app.data.ActivityToggle;

import kotlin.jvm.internal.Intrinsics;

public final class AppPreferences implements ActivityToggle {
	public final SharedPreferences prefs;

	public AppPreferences(Context appContext) {
		Intrinsics.checkNotNullParameter(appContext, "appContext");
		SharedPreferences sharedPreferences = appContext.getSharedPreferences("com.ixravik.ergdata.apppreferences", 0);
		Intrinsics.checkNotNullExpressionValue(sharedPreferences, "appContext.getSharedPreferences(\n        PREFERENCES_NAME, Context.MODE_PRIVATE\n    )");
		this.prefs = sharedPreferences;
	}

	@Override
	public final boolean isEnabled() {
		// Returns false until toggle has run at least once on this file.
		return this.prefs.getBoolean("didBluetoothInitialCheck", false);
	}

	@Override
	public final void toggle() {
		SharedPreferences.Editor edit = this.prefs.edit();
		Intrinsics.checkNotNullExpressionValue(edit, "editor");
		edit.putBoolean("didBluetoothInitialCheck", true);
		edit.apply();
	}
}
