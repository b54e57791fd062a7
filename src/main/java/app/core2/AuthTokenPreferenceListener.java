package app.core2;

import android.content.SharedPreferences;

import com.ixravik.data.preferences.AuthorizationSharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class AuthTokenPreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {
	public final AuthorizationSharedPreferences authPreferences;

	public AuthTokenPreferenceListener(AuthorizationSharedPreferences authorizationSharedPreferences) {
		this.authPreferences = authorizationSharedPreferences;
	}

	@Override
	public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
		AuthorizationSharedPreferences authPreferences = this.authPreferences;
		Intrinsics.checkNotNullParameter(authPreferences, "this$0");
		// Only a change to the auth token key refreshes authState with the current email; changes
		// to any other key are ignored.
		if (Intrinsics.areEqual(key, "AUTH_TOKEN_KEY")) {
			authPreferences.authState.setValue(authPreferences.getEmail());
		}
	}
}
