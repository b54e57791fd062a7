package fitness.sync;

import yq.t_2;

/** No-op callback that returns Unit. */
public final class ConnectionFailureCallback extends kr.l_2 implements jr.a_2 {
  /**
   * It holds no state, so the one INSTANCE is reused.
   */
  public static final ConnectionFailureCallback INSTANCE = new ConnectionFailureCallback();

  public ConnectionFailureCallback() {
    super(0);
  }

  @Override
  public final Object invoke() {
    // Returns t_2.a and does nothing else.
    return t_2.a;
  }
}
