package app.ids2;

import mp.c_2;

public final class RandomUuidGeneratorFactory implements c_2 {

    public static final class Holder {
        public static final RandomUuidGeneratorFactory INSTANCE = new RandomUuidGeneratorFactory();
    }

    /**
     * Every call returns a new generator instance, never a shared one.
     */
    @Override // mp.c_2
    public Object get() {
        return new RandomUuidGenerator();
    }
}
