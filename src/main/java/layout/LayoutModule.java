package layout;

/**
 * Module of the layout bindings; it holds no state, the graph only checks it is set.
 */
public final class LayoutModule {
}
