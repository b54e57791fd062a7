/*
 * Unchecked exception carrying the id of a favorite that was not found; two instances are equal
 * exactly when their ids match, regardless of message, cause or stack trace.
 */
package app.usecases;

public final class FavoriteNotFoundException extends RuntimeException {
    public final long id;

    public FavoriteNotFoundException(long id) {
        super("Favorite with id " + id + " not found");
        this.id = id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FavoriteNotFoundException)) return false;
        FavoriteNotFoundException that = (FavoriteNotFoundException) other;
        return this.id == that.id;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(id);
    }

    @Override
    public final String toString() {
        // toString replaces Throwable's default, so for id 42 it yields
        // FavoriteNotFoundException(id=42) and leaves out the "Favorite with id 42 not found"
        // message.
        StringBuilder b = new StringBuilder("FavoriteNotFoundException(id=");
        b.append(id);
        b.append(')');
        return b.toString();
    }
}
