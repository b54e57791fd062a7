package dispatchers;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Supplies the coroutine dispatchers the graph hands to repositories and use cases.
 */
public final class DispatchersModule {

   public final CoroutineDispatcher provideIoDispatcher() {
      CoroutineDispatcher dispatcher = Dispatchers.getIO();
      ProvidesChecks.checkNotNull(dispatcher);
      return dispatcher;
   }

   public final CoroutineDispatcher provideMainDispatcher() {
      CoroutineDispatcher dispatcher = Dispatchers.getMain();
      ProvidesChecks.checkNotNull(dispatcher);
      return dispatcher;
   }
}
