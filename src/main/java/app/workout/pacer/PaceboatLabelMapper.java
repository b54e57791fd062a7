/*
 * Keeps the StringProvider passed to its constructor and defines no methods.
 */
package app.workout.pacer;

import app.ui3.StringProvider;

public final class PaceboatLabelMapper {
    public final StringProvider stringProvider;

    public PaceboatLabelMapper(StringProvider stringProvider) {
        this.stringProvider = stringProvider;
    }
}
