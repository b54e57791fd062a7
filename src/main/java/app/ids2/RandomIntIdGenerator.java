/*
 * Supplies integer ids by hashing a fresh random UUID and negating its absolute value, so every
 * result is zero or negative.
 */
package app.ids2;

import app.ids.IdGenerator;

import java.util.UUID;

public final class RandomIntIdGenerator implements IdGenerator {
    @Override // app.ids.IdGenerator
    public int generateId() {
        return -Math.abs(UUID.randomUUID().hashCode());
    }
}
