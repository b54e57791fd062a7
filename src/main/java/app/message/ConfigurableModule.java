package app.message;

/**
 * The part of AppModule that takes options; it declares no methods of its own.
 */
@Deprecated
public interface ConfigurableModule {}
