/*
 * Database file provider that also offers release and recreate operations.
 */
package database.files;

public interface ManagedDatabaseFileProvider extends DatabaseFileProvider {

    void release();

    void recreate();
}
