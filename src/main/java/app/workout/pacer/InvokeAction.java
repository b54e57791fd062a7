package app.workout.pacer;

/**
 * Runs the wrapped action and returns yq.t_2.a, whatever the action returns.
 */
public final class InvokeAction extends kr.l_2 implements jr.a_2 {
    public final jr.a_2<yq.t_2> action;

    public InvokeAction(jr.a_2<yq.t_2> action) {
        super(0);
        this.action = action;
    }

    @Override
    public final Object invoke() {
        action.invoke();
        return yq.t_2.a;
    }
}
