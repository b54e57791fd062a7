package device.command;

import runtime.UShortBox;

/**
 * Checked failure for a device response that fails validation. Messages show the expected and
 * actual values through UShortBox.format.
 */
public abstract class CommandException extends Exception {
    public CommandException(String message) {
        super(message);
    }

    public static final class InvalidChecksumException extends CommandException {
        public InvalidChecksumException(short expected, short actual) {
            super("Invalid command checksum, expected: " + UShortBox.format(expected) + ", actual: "
                    + UShortBox.format(actual) + '.');
        }
    }

    public static final class InvalidLengthException extends CommandException {
        public InvalidLengthException(short expected, short actual) {
            super("Invalid command length, expected: " + UShortBox.format(expected) + ", actual: "
                    + UShortBox.format(actual) + '.');
        }
    }
}
