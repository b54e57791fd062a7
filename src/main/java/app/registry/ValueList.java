/*
 * Wraps a single untyped ArrayList of values with no further behavior.
 */
package app.registry;

import java.util.ArrayList;

public final class ValueList {
    public final ArrayList values = new ArrayList<>();
}
