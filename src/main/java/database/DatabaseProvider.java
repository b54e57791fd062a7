/*
 * Declares one accessor through which callers obtain the DefaultErgDataDatabase.
 */
package database;

import com.ixravik.functionalitydatabaseroom.deafult.DefaultErgDataDatabase;

public interface DatabaseProvider {
    DefaultErgDataDatabase getDatabase();
}
