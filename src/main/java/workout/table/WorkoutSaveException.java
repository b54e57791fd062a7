/*
 * Checked throwable that holds its message and cause in fields. getMessage and getCause return
 * those fields as given to the constructor.
 */
package workout.table;

public final class WorkoutSaveException extends Throwable {

    public final String message;

    public final Throwable cause;

    public WorkoutSaveException(String str, Throwable th) {
        super(str, th);
        this.message = str;
        this.cause = th;
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
