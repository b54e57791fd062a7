package app.errors;

/**
 * An exception that carries an error type and an optional error code.
 */
public final class TypedException extends RuntimeException {
    /**
     * Always 0.
     */
    public static final int UNSET;

    /**
     * The error code
     */
    public final Integer code;

    /**
     * The type of error
     */
    public final int type;

    static {
        UNSET = 0;
        new Marker();
    }

    /**
     * Constructor
     *
     * @param detailMessage The detail message
     * @param cause         The cause
     * @param code          The error code (optional)
     * @param type          The type of error
     */
    public TypedException(String detailMessage, Throwable cause, Integer code, int type) {
        super(detailMessage, cause);
        // May be null when no error code applies.
        this.code = code;
        this.type = type;
    }

    /**
     * Has no members; only instantiated in the static initializer.
     */
    public final static class Marker {
    }

}
