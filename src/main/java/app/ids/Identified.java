/*
 * Lets any implementing type expose its identity as a UUID.
 */
package app.ids;

import java.util.UUID;

public interface Identified {
    UUID getUuid();
}
