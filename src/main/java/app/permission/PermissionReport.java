/*
 * Immutable pair of a permission and an integer status code. The code is printed by name through
 * PermissionStatusNames, and equality and hashing use both fields.
 */
package app.permission;

public final class PermissionReport {

    public final AndroidPermission permission;

    public final int status;

    public PermissionReport(AndroidPermission permission, int status) {
        this.permission = permission;
        this.status = status;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PermissionReport)) return false;

        PermissionReport report = (PermissionReport) o;

        // Enum constants are singletons, so reference comparison of the permissions is enough
        // here.
        if (permission != report.permission) return false;
        return status == report.status;
    }

    @Override
    public int hashCode() {
        int result = permission.hashCode();
        result = 31 * result + Integer.hashCode(status);
        return result;
    }

    @Override
    public String toString() {
        // A status outside 1 to 3 prints as status=null.
        return "AndroidPermissionReport(permission=" + permission + ", status=" + PermissionStatusNames.statusName(status) + ')';
    }
}
