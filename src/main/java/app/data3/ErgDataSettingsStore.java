/*
 * Reads and writes an ErgDataSettings value directly, with no continuation involved.
 */
package app.data3;

import com.ixravik.domain.models.settings.ErgDataSettings;

public interface ErgDataSettingsStore {
    ErgDataSettings read();

    void write(ErgDataSettings ergDataSettings);
}
