package firmware.update.ui;

import kr.Lambda;

import jr.Function0;

import yq.Unit;

/**
 * Default for onMoreInfoClick when i2 bit 16 is set. It does nothing and returns Unit; all such
 * calls share INSTANCE.
 */
public final class NoOpActionTwo extends Lambda implements Function0 {
    public static final NoOpActionTwo INSTANCE = new NoOpActionTwo();

    public NoOpActionTwo() {
        super(0);
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
