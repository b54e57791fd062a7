package app.pelvilio;

/**
 * Built by DialogContentProviderFactory. Its callers only hold it and null-check it (getClass()): the strings it
 * stood for are read as resource ids where they are used.
 */
public final class DialogContentProvider {
}
