package app.navbar;

import app.core.Unit;
import app.functions.Callback;
import app.intrinsics.FunctionBase;

/**
 * Stateless do-nothing callback; invoke always returns Unit.INSTANCE.
 */
public final class NoOpAction extends FunctionBase implements Callback {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
