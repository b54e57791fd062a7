/*
 * Answers package questions about the app that made the current binder call, using the context
 * given at construction for every PackageManager lookup. isCallerInstantApp chooses between
 * checking this app itself and looking up the caller by its uid.
 */
package app.device;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Process;

public final class InstantAppChecker {

    public final Context context;

    public InstantAppChecker(Context context) {
        this.context = context;
    }

    /**
     * Throws NameNotFoundException when no installed package has that name; flags choose which
     * extra details the PackageInfo carries.
     */
    public final PackageInfo getPackageInfo2(int flags, String callingPkg)
            throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(callingPkg, flags);
    }

    /**
     * Checks whether the calling binder belongs to an instant app.
     */
    public final boolean isCallerInstantApp() {
        // Outside a binder call, getCallingUid returns this process's own uid, so this branch also
        // covers direct local calls.
        if (Binder.getCallingUid() == Process.myUid()) {
            return com.google.android.gms.common.wrappers.InstantApps.isInstantApp(context);
        }

        String instantAppPackageName = context.getPackageManager()
                .getNameForUid(Binder.getCallingUid());
        // A uid with no known name gives null, and the caller is then treated as not an instant
        // app.
        if (instantAppPackageName != null) {
            return context.getPackageManager().isInstantApp(instantAppPackageName);
        }

        return false;
    }
}
