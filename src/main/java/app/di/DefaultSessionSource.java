package app.di;

/**
 * Stateless singleton, also passed as the module of the current-date binding (id 0). R8 merged a
 * Google measurement flag supplier into this class (an override of a() returning an obfuscated
 * library flag value); that member is left out: it belongs to the library, which carries its own
 * copy.
 */
public final class DefaultSessionSource {
    public static final DefaultSessionSource INSTANCE = new DefaultSessionSource();
}
