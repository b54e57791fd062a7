package app.di;

/**
 * Holds one constant, BEGIN, which begin() sets to 0 when the interface is initialized.
 */
public interface ProviderConstants {
    int BEGIN = begin();

    static int begin() {
        return 0;
    }
}
