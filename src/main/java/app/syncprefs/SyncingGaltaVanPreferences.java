/*
 * Decorates a SettingsStore so that writes can raise a shared sync flag. Every getter and clear()
 * pass straight to the delegate. Each setter first reads a current value through this object's own
 * getters and calls the delegate's setter only when that value differs from the argument; it then
 * sets the DirtyFlagStore to dirty. A call whose argument matches the compared value neither
 * writes nor flags.
 */
package app.syncprefs;

import app.data.DirtyFlagStore;
import app.data.SettingsStore;

// Delegating store that marks settings for sync whenever a stored value actually changes.
public final class SyncingGaltaVanPreferences implements SettingsStore {
    /**
     * The real store: every read and write ends up here, and this wrapper keeps no values of its
     * own.
     */
    public final SettingsStore delegate;
    /**
     * Shared flag store, which this class only ever sets to true and never clears.
     */
    public final DirtyFlagStore syncPreferences;

    public SyncingGaltaVanPreferences(SettingsStore delegate, DirtyFlagStore syncPreferences) {
        this.delegate = delegate;
        this.syncPreferences = syncPreferences;
    }

    @Override
    public final void clear() {
        // Clearing passes through without touching the dirty flag.
        delegate.clear();
    }

    @Override
    public final int getDisplayMode() {
        return delegate.getDisplayMode();
    }

    @Override
    public final int getSelectedIndex() {
        return delegate.getSelectedIndex();
    }

    @Override
    public final int getTheme() {
        return delegate.getTheme();
    }

    @Override
    public final boolean isAnimated() {
        return delegate.isAnimated();
    }

    @Override
    public final boolean isAutoSave() {
        return delegate.isAutoSave();
    }

    @Override
    public final boolean isCompact() {
        return delegate.isCompact();
    }

    @Override
    public final boolean isFullscreen() {
        return delegate.isFullscreen();
    }

    @Override
    public final boolean isKeepScreenOn() {
        return delegate.isKeepScreenOn();
    }

    @Override
    public final boolean isLandscape() {
        return delegate.isLandscape();
    }

    @Override
    public final boolean isShowingHints() {
        return delegate.isShowingHints();
    }

    @Override
    public final boolean isSoundEnabled() {
        return delegate.isSoundEnabled();
    }

    @Override
    public final boolean isVibrationEnabled() {
        return delegate.isVibrationEnabled();
    }

    @Override
    public final void setAnimated(boolean z) {
        if (isSoundEnabled() != z) {
            delegate.setAnimated(z);
            // The flag is set after the delegate write, so if the delegate throws, this call
            // leaves the flag unchanged.
            syncPreferences.setDirty(true);
        }
    }

    @Override
    public final void setAutoSave(boolean z) {
        if (isFullscreen() != z) {
            delegate.setAutoSave(z);
            syncPreferences.setDirty(true);
        }
    }

    @Override
    public final void setCompact(boolean z) {
        if (isAnimated() != z) {
            delegate.setCompact(z);
            syncPreferences.setDirty(true);
        }
    }

    @Override
    public final void setDisplayMode(int i) {
        // Example: with display mode 2 stored, setDisplayMode(2) returns without writing or
        // flagging, while setDisplayMode(3) writes 3 and sets the flag.
        if (getDisplayMode() != i) {
            delegate.setDisplayMode(i);
            syncPreferences.setDirty(true);
        }
    }

    @Override
    public final void setFullscreen(boolean z) {
        if (isVibrationEnabled() != z) {
            delegate.setFullscreen(z);
            syncPreferences.setDirty(true);
        }
    }

    @Override
    public final void setGaltaVanEnabled(boolean z) {
        if (isCompact() != z) {
            delegate.setGaltaVanEnabled(z);
            syncPreferences.setDirty(true);
        }
    }

    @Override
    public final void setLandscape(boolean z) {
        // Reads through isLandscape(), which asks the delegate, so the check sees the stored value
        // rather than a cached one.
        if (isLandscape() != z) {
            delegate.setLandscape(z);
            syncPreferences.setDirty(true);
        }
    }

    @Override
    public final void setSelectedIndex(int i) {
        // Uses the same compare-then-write pattern for the index. No range check is made here, so
        // any int that differs from the stored one reaches the delegate.
        if (getSelectedIndex() != i) {
            delegate.setSelectedIndex(i);
            syncPreferences.setDirty(true);
        }
    }

    @Override
    public final void setShowHints(boolean z) {
        if (isAutoSave() != z) {
            delegate.setShowHints(z);
            syncPreferences.setDirty(true);
        }
    }

    @Override
    public final void setSoundEnabled(boolean z) {
        if (isKeepScreenOn() != z) {
            delegate.setSoundEnabled(z);
            syncPreferences.setDirty(true);
        }
    }

    @Override
    public final void setTheme(int i) {
        // The theme is compared as a plain int, so any different int value is written and flagged.
        if (getTheme() != i) {
            delegate.setTheme(i);
            syncPreferences.setDirty(true);
        }
    }

    @Override
    public final void setVibrationEnabled(boolean z) {
        if (isShowingHints() != z) {
            delegate.setVibrationEnabled(z);
            syncPreferences.setDirty(true);
        }
    }
}
