package device.command;

/**
 * Checked failure for a device response that fails validation. Messages show the expected and
 * actual values as unsigned 16-bit numbers.
 */
public abstract class CommandException extends Exception {
    public CommandException(String message) {
        super(message);
    }

    public static final class InvalidChecksumException extends CommandException {
        public InvalidChecksumException(short expected, short actual) {
            super("Invalid command checksum, expected: " + String.valueOf(expected & 0xFFFF) + ", actual: "
                    + String.valueOf(actual & 0xFFFF) + '.');
        }
    }

    public static final class InvalidLengthException extends CommandException {
        public InvalidLengthException(short expected, short actual) {
            super("Invalid command length, expected: " + String.valueOf(expected & 0xFFFF) + ", actual: "
                    + String.valueOf(actual & 0xFFFF) + '.');
        }
    }
}
