// Stand-in: the performance monitor's GATT service/characteristic UUIDs, chosen here for the PM stand-in device; the real device's values are not in the tree.
package pmgatt;

import java.util.UUID;

public final class PmUuids {
    private static UUID uuid(int part) {
        return UUID.fromString(String.format("7a3c%04x-5e21-4b8d-9f60-1c2d3e4f5a6b", part));
    }

    public static final UUID PRIMARY_SERVICE = uuid(0x0010);
    public static final UUID PRIMARY = uuid(0x0011);
    public static final UUID WRITE = uuid(0x0012);
    public static final UUID SECONDARY_SERVICE = uuid(0x0020);
    public static final UUID SECONDARY = uuid(0x0021);
    public static final UUID CONTROL = uuid(0x0022);
    public static final UUID TERTIARY = uuid(0x0023);
    public static final UUID DATA_SERVICE = uuid(0x0030);
    public static final UUID DATA_A = uuid(0x0031);
    public static final UUID DATA_B = uuid(0x0032);
    public static final UUID DATA_C = uuid(0x0033);
    public static final UUID LL_DLE = uuid(0x0034);

    private PmUuids() {
    }
}
