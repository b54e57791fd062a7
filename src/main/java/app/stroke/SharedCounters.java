/*
 * Static, process-wide state: an on/off flag and name-keyed counters held in a synchronized
 * Hashtable.
 */
package app.stroke;

import java.util.Hashtable;

public final class SharedCounters {
    public static boolean enabled;
    public static final Hashtable<String, Integer> counters = new Hashtable<>();
}
