package app.options2;

import b6.z_2;

import app.options2.c_2;

/**
 * Writes a whole resource to a file, using the given options.
 */
public interface ResourceEncoder<T> extends FileEncoder<z_2<T>> {
   c_2 getEncoder(Options options);
}
