package eventstore;

public final class SchemaVersionProvider implements bj.b_2 {

    public static final class SingletonHolder {
        public static final SchemaVersionProvider INSTANCE = new SchemaVersionProvider();
    }

    @Override
    public final Object get() {
        // Returns the store's SCHEMA_VERSION constant, boxed as an Integer for the factory.
        return ImageViewBinding.SCHEMA_VERSION;
    }
}
