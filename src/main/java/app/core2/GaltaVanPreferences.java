/*
 * Keeps audio guidance settings in a private preferences file, one key per setting, behind the
 * SettingsStore interface. Each setter opens an editor, writes one value and calls apply, which
 * changes the in-memory copy at once and writes to disk in the background. Each getter reads one
 * key with a fixed default. Because every getter falls back to its default when its key is absent,
 * clear returns all settings to their defaults.
 */
package app.core2;

import android.content.Context;
import android.content.SharedPreferences;

import app.data.SettingsStore;

import kotlin.jvm.internal.Intrinsics;

public final class GaltaVanPreferences implements SettingsStore {
	/**
	 * Shared handle to the file; every getter and setter goes through it, so a value written by
	 * one method is visible to the others at once.
	 */
	public final SharedPreferences prefs;

	public GaltaVanPreferences(Context appContext) {
		Intrinsics.checkNotNullParameter(appContext, "appContext");
		SharedPreferences sharedPreferences = appContext.getSharedPreferences("com.ixravik.ergdata.audioguidancepreferences", 0);
		Intrinsics.checkNotNullExpressionValue(sharedPreferences, "appContext.getSharedPreferences(\n        PREFERENCES_NAME, Context.MODE_PRIVATE\n    )");
		this.prefs = sharedPreferences;
	}

	@Override
	public final void setSelectedIndex(int value) {
		// Each setter creates its own editor, so two setters called in a row issue two separate
		// apply calls rather than one batched write.
		SharedPreferences.Editor edit = this.prefs.edit();
		Intrinsics.checkNotNullExpressionValue(edit, "editor");
		// No range check is made; any int is stored exactly as given.
		edit.putInt("voice_speed", value);
		edit.apply();
	}

	@Override
	public final void setDisplayMode(int value) {
		SharedPreferences.Editor edit = this.prefs.edit();
		Intrinsics.checkNotNullExpressionValue(edit, "editor");
		edit.putInt("voice_volume", value);
		edit.apply();
	}

	@Override
	public final boolean isShowingHints() {
		// Defaults to true when the key has never been written or after clear.
		return this.prefs.getBoolean("cue_calories", true);
	}

	@Override
	public final void clear() {
		SharedPreferences.Editor edit = this.prefs.edit();
		Intrinsics.checkNotNullExpressionValue(edit, "editor");
		// Removes every key in this file only; later reads fall back to each getter's default. For
		// example, getSelectedIndex then returns 100 and getDisplayMode returns 50.
		edit.clear();
		edit.apply();
	}

	@Override
	public final boolean isAutoSave() {
		return this.prefs.getBoolean("cue_current_pace", true);
	}

	@Override
	public final void setAutoSave(boolean enabled) {
		SharedPreferences.Editor edit = this.prefs.edit();
		Intrinsics.checkNotNullExpressionValue(edit, "editor");
		edit.putBoolean("audio_guidance_enabled", enabled);
		edit.apply();
	}

	@Override
	public final boolean isVibrationEnabled() {
		return this.prefs.getBoolean("cue_heart_rate", true);
	}

	@Override
	public final void setVibrationEnabled(boolean enabled) {
		SharedPreferences.Editor edit = this.prefs.edit();
		Intrinsics.checkNotNullExpressionValue(edit, "editor");
		edit.putBoolean("cue_calories", enabled);
		edit.apply();
	}

	@Override
	public final void setSoundEnabled(boolean enabled) {
		SharedPreferences.Editor edit = this.prefs.edit();
		Intrinsics.checkNotNullExpressionValue(edit, "editor");
		edit.putBoolean("cue_meters", enabled);
		edit.apply();
	}

	@Override
	public final void setShowHints(boolean enabled) {
		SharedPreferences.Editor edit = this.prefs.edit();
		Intrinsics.checkNotNullExpressionValue(edit, "editor");
		edit.putBoolean("cue_current_pace", enabled);
		edit.apply();
	}

	@Override
	public final boolean isSoundEnabled() {
		return this.prefs.getBoolean("cue_average_pace", true);
	}

	@Override
	public final void setGaltaVanEnabled(boolean enabled) {
		SharedPreferences.Editor edit = this.prefs.edit();
		Intrinsics.checkNotNullExpressionValue(edit, "editor");
		edit.putBoolean("cue_summary", enabled);
		edit.apply();
	}

	@Override
	public final boolean isKeepScreenOn() {
		return this.prefs.getBoolean("cue_meters", true);
	}

	@Override
	public final int getSelectedIndex() {
		return this.prefs.getInt("voice_speed", 100);
	}

	@Override
	public final boolean isLandscape() {
		return this.prefs.getBoolean("cue_stroke_rate", true);
	}

	@Override
	public final void setLandscape(boolean enabled) {
		SharedPreferences.Editor edit = this.prefs.edit();
		Intrinsics.checkNotNullExpressionValue(edit, "editor");
		edit.putBoolean("cue_stroke_rate", enabled);
		edit.apply();
	}

	@Override
	public final int getDisplayMode() {
		// Returns 50 when unset; like the other int settings, a stored value is passed back
		// exactly as written.
		return this.prefs.getInt("voice_volume", 50);
	}

	@Override
	public final void setFullscreen(boolean enabled) {
		SharedPreferences.Editor edit = this.prefs.edit();
		Intrinsics.checkNotNullExpressionValue(edit, "editor");
		edit.putBoolean("cue_heart_rate", enabled);
		edit.apply();
	}

	@Override
	public final void setTheme(int value) {
		SharedPreferences.Editor edit = this.prefs.edit();
		Intrinsics.checkNotNullExpressionValue(edit, "editor");
		// Stored without validation; getTheme returns 30 until a value has been written.
		edit.putInt("voice_interval", value);
		edit.apply();
	}

	@Override
	public final void setCompact(boolean enabled) {
		SharedPreferences.Editor edit = this.prefs.edit();
		Intrinsics.checkNotNullExpressionValue(edit, "editor");
		edit.putBoolean("cue_time", enabled);
		edit.apply();
	}

	@Override
	public final boolean isFullscreen() {
		// Unlike the other boolean getters here, the default is false, so this reads false until
		// the key is written.
		return this.prefs.getBoolean("audio_guidance_enabled", false);
	}

	@Override
	public final boolean isCompact() {
		return this.prefs.getBoolean("cue_summary", true);
	}

	@Override
	public final void setAnimated(boolean enabled) {
		SharedPreferences.Editor edit = this.prefs.edit();
		Intrinsics.checkNotNullExpressionValue(edit, "editor");
		edit.putBoolean("cue_average_pace", enabled);
		edit.apply();
	}

	@Override
	public final boolean isAnimated() {
		return this.prefs.getBoolean("cue_time", true);
	}

	@Override
	public final int getTheme() {
		return this.prefs.getInt("voice_interval", 30);
	}
}
