/*
 * Provider that returns a new FirmwareUpdateUseCase on every get call; Holder keeps a single
 * shared provider instance that is created eagerly.
 */
package firmwareupdate;

import factories.Provider;

public final class FirmwareUseCaseProvider implements Provider {
    @Override
    public final Object get() {
        return new FirmwareUpdateUseCase();
    }

    // Holds the shared provider instance.
    public static final class Holder {
        public static final FirmwareUseCaseProvider instance = new FirmwareUseCaseProvider();
    }
}
