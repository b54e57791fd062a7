/*
 * Joins a string with an object's string form; a null object appends the text "null".
 */
package app.message;

public final class Strings {
  public static String concat(String s, Object o) {
    return s + o;
  }
}
