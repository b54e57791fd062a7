/*
 * Single yes-or-no query for whether AdditionalStatus3 is supported.
 */
package app.auth3;

public interface AdditionalStatus3Support {

    boolean isSupported();
}
