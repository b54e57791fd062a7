/*
 * A workout repository that adds clearing its local store and an emptiness check.
 */
package app.data;

public interface LocalWorkoutRepository extends WorkoutRepository {
    void clearLocal();

    boolean isEmpty();
}
