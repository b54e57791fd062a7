/*
 * Models an elapsed amount as either the shared Empty instance or a Millis value holding a raw
 * long count.
 */
package app.delay;

public interface Elapsed {

    public static final class Empty implements Elapsed {
        public static final Empty instance = new Empty();
    }

    public static final class Millis implements Elapsed {
        public final long millis;

        public Millis(long millis) {
            this.millis = millis;
        }
    }
}
