package app.navbar;

import app.core.Unit;
import app.functions.Callback;
import app.intrinsics.FunctionBase;

/**
 * Stateless do-nothing callback; reuse INSTANCE. invoke always returns Unit.INSTANCE.
 */
public final class NoOpCallback extends FunctionBase implements Callback {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    public NoOpCallback() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
