/*
 * Translates between AndroidPermission values and their string names using one map supplied at
 * construction. toName is a direct key lookup and fromName a scan over the entries. Both throw
 * IllegalArgumentException with "unexpected permission" when nothing matches.
 */
package permissions.mapping;

import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import app.permission.AndroidPermission;
import app.permission.PermissionNameMapper;

public final class PermissionNameMap implements PermissionNameMapper {

    /**
     * Holds the very map passed in, so changes the caller later makes to it show up in lookups.
     */
    public final Map<AndroidPermission, String> permissionNames;

    public PermissionNameMap(Map<AndroidPermission, String> permissionToPermissionNameMap) {
        Intrinsics.checkNotNullParameter(permissionToPermissionNameMap, "permissionToPermissionNameMap");
        this.permissionNames = permissionToPermissionNameMap;
    }

    @Override
    public final AndroidPermission fromName(String name) {
        Object next;
        Iterator<Map.Entry<AndroidPermission, String>> it = this.permissionNames.entrySet().iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            // The search goes by value. With duplicate names, the first entry in the map's
            // iteration order wins, and a null name matches an entry whose value is null.
            if (Intrinsics.areEqual(((Map.Entry) next).getValue(), name)) {
                break;
            }
        }
        Map.Entry entry = (Map.Entry) next;
        // No match and a match whose key is null both end in the exception below.
        AndroidPermission permission = entry == null ? null : (AndroidPermission) entry.getKey();
        if (permission != null) {
            return permission;
        }
        throw new IllegalArgumentException("unexpected permission");
    }

    @Override
    public final String toName(AndroidPermission permission) {
        Intrinsics.checkNotNullParameter(permission, "permission");
        // A permission missing from the map and one mapped to null both give null here, so both
        // throw.
        String str = this.permissionNames.get(permission);
        if (str != null) {
            return str;
        }
        throw new IllegalArgumentException("unexpected permission");
    }
}
