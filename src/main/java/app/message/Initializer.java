/*
 * Single-method contract for objects that run setup when initialize is called.
 */
package app.message;

@Deprecated
public interface Initializer {
  void initialize();
}
