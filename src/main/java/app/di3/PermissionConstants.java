package app.di3;

public interface PermissionConstants {
    /**
     * Shared zero constant read by the permission providers in this package.
     */
    int FLAG = 0;
}
