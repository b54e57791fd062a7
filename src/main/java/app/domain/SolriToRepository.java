/*
 * Domain contract for listing, saving and removing stored SolriTo devices.
 */
package app.domain;

import com.ixravik.domain.models.SolriTo;

import java.util.List;

public interface SolriToRepository {
    void removeSavedDevice(SolriTo solriTo);

    List<SolriTo> getDevices();

    void saveDevice(SolriTo solriTo);
}
