/*
 * Listens for changes in a preferences file. When the changed key passes the j_2.b check against
 * AUTH_TOKEN_KEY, it publishes the current email from the given AuthorizationSharedPreferences
 * into that object's authState.
 */
package app.core2;

import android.content.SharedPreferences;

import com.ixravik.data.preferences.AuthorizationSharedPreferences;

import kr.j_2;

public final class AuthTokenPreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {
	public final AuthorizationSharedPreferences authPreferences;

	public AuthTokenPreferenceListener(AuthorizationSharedPreferences authorizationSharedPreferences) {
		this.authPreferences = authorizationSharedPreferences;
	}

	@Override
	public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
		AuthorizationSharedPreferences authPreferences = this.authPreferences;
		j_2.f(authPreferences, "this$0");
		// Any other key is ignored, so edits to unrelated preferences trigger no update.
		if (j_2.b(key, "AUTH_TOKEN_KEY")) {
			authPreferences.authState.setValue(authPreferences.getEmail());
		}
	}
}
