package mappers;

import android.app.Application;

/**
 * Named by MainActivity (mappers.PermissionModule) and declared nowhere in the tree; written from
 * its only caller. MainActivity hands it the application once, during injection and before the
 * permission checker is built; it keeps that application for the permission bindings.
 */
public final class PermissionModule {
    public static Application application;

    private PermissionModule() {
    }

    public static void initialize(Application application) {
        PermissionModule.application = application;
    }
}
