package firmware.update.ui;

import kr.Lambda;

import jr.Function0;

import yq.Unit;

/**
 * Default for usbUpdateClick when i2 bit 8 is set. It does nothing and returns Unit; all such
 * calls share INSTANCE.
 */
public final class NoOpActionOne extends Lambda implements Function0 {
    public static final NoOpActionOne INSTANCE = new NoOpActionOne();

    public NoOpActionOne() {
        super(0);
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
