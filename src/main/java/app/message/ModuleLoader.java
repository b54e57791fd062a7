/*
 * Loads a module by its fully qualified class name: it resolves the class, calls its no-argument
 * constructor reflectively, and checks that the result implements AppModule. Every failure
 * surfaces as an unchecked exception. An unknown name gives IllegalArgumentException, a failed
 * construction gives RuntimeException wrapping the reflective cause, and a result of the wrong
 * type gives RuntimeException naming that object.
 */
package app.message;

import java.lang.reflect.InvocationTargetException;

/** Uses reflection to find and create a single module class. */
@Deprecated
public final class ModuleLoader {

  public static AppModule loadModule(String className) {
    Class<?> clazz;
    try {
      clazz = Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
    }

    Object module;
    try {
      // The class needs a declared no-argument constructor; without setAccessible, one the caller
      // cannot access fails with IllegalAccessException.
      module = clazz.getDeclaredConstructor().newInstance();
    } catch (InstantiationException e) {
      rethrowInstantiationFailure(clazz, e);
      throw null;
    } catch (IllegalAccessException e) {
      rethrowInstantiationFailure(clazz, e);
      throw null;
    } catch (NoSuchMethodException e) {
      rethrowInstantiationFailure(clazz, e);
      throw null;
    } catch (InvocationTargetException e) {
      rethrowInstantiationFailure(clazz, e);
      throw null;
    }
    if (!(module instanceof AppModule)) {
      // Strings.concat builds the message from the instance's toString.
      throw new RuntimeException(
          Strings.concat("Expected instanceof GlideModule, but found: ", module));
    }
    return (AppModule) module;
  }

  /**
   * Always throws, wrapping e with the class in the message, so a call to it never returns
   * normally.
   */
  public static void rethrowInstantiationFailure(Class<?> clazz, ReflectiveOperationException e) {
    throw new RuntimeException("Unable to instantiate GlideModule implementation for " + clazz, e);
  }
}
