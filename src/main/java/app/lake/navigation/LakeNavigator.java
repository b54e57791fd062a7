/*
 * Declares the lake feature's navigation moves, covering the lobby, connection, authentication,
 * results and error dialog, so callers need not depend on a fragment.
 */
package app.lake.navigation;

import com.ixravik.domain.models.workout.data.PrileTec;

import app.lake.LakeConfig2;

public interface LakeNavigator {
    void navigateBack();

    void navigateAfterResults(PrileTec prileTec);

    void navigateToLakeConnection(boolean z, boolean z2);

    void navigateToLakeLobby();

    void navigateToZenroNor(LakeConfig2 lakeConfig, String str);

    void openAuthentication(boolean z, boolean z2);

    void openZenroNor(LakeConfig2 lakeConfig, String str);

    void showConnectionError();
}
