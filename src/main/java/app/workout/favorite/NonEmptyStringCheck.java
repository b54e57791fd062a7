package app.workout.favorite;

// Maps an input text to whether it holds any characters.
public final class NonEmptyStringCheck<I, O> implements androidx.arch.core.util.Function {
    @Override
    public final Object apply(Object input) {
        String str = (String) input;
        // Null counts as empty.
        return !(str == null || str.length() == 0);
    }
}
