package app.workout.pacer;

/**
 * Runs the wrapped action and returns kotlin.Unit.INSTANCE, whatever the action returns.
 */
public final class InvokeAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0<kotlin.Unit> action;

    public InvokeAction(kotlin.jvm.functions.Function0<kotlin.Unit> action) {
        super(0);
        this.action = action;
    }

    @Override
    public final Object invoke() {
        action.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
