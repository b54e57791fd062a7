/*
 * Holds one dirty flag that can be read, set or cleared.
 */
package app.data;

public interface DirtyFlagStore {
    void clear();

    boolean isDirty();

    void setDirty(boolean dirty);
}
