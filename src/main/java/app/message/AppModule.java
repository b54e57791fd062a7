/*
 * Combines Initializer and ConfigurableModule into one type and adds no members of its own.
 */
package app.message;

@Deprecated
public interface AppModule extends Initializer, ConfigurableModule {}
