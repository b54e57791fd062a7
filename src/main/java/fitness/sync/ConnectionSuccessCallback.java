package fitness.sync;

import kotlin.Unit;

/** No-op callback that returns Unit. */
public final class ConnectionSuccessCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
  /**
   * It holds no state, so the one INSTANCE is reused.
   */
  public static final ConnectionSuccessCallback INSTANCE = new ConnectionSuccessCallback();

  public ConnectionSuccessCallback() {
    super(0);
  }

  @Override
  public final Object invoke() {
    // Returns Unit.INSTANCE and does nothing else.
    return Unit.INSTANCE;
  }
}
