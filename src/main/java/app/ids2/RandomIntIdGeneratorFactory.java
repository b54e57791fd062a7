package app.ids2;

import mp.c_2;

public final class RandomIntIdGeneratorFactory implements c_2 {

    /**
     * The holder creates INSTANCE only when Holder is first used.
     */
    public static final class Holder {
        public static final RandomIntIdGeneratorFactory INSTANCE = new RandomIntIdGeneratorFactory();
    }

    /**
     * Every call returns a new generator, never a shared one.
     */
    @Override // mp.c_2
    public Object get() {
        return new RandomIntIdGenerator();
    }
}
