/*
 * Lists four categories; the int argument of the constructor is discarded and never stored.
 */
package app.model;

public enum WorkoutCategory {
    Create(0),
    Favorite(1),
    Recent(2),
    WOD(3);

    WorkoutCategory(int value) {}
}
