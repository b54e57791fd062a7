package utils;

/**
 * Module of the utility bindings; it holds no state, the graph only checks it is set.
 */
public final class AppUtils {
}
