/*
 * Writes a T to a file under given Options, returning a boolean.
 */
package app.options2;

import java.io.File;

public interface FileEncoder<T> {
   boolean encode(T data, File file, Options options);
}
