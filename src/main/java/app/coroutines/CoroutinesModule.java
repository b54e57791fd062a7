package app.coroutines;

/**
 * Module of the coroutine scope bindings; it holds no state, the graph only checks it is set.
 */
public final class CoroutinesModule {
}
