package app.workout.favorite;

// Maps an input text to whether it holds any characters.
public final class NonEmptyStringCheck<I, O> implements kotlin.jvm.functions.Function1 {
    @Override
    public final Object invoke(Object input) {
        String str = (String) input;
        // Null counts as empty.
        return !(str == null || str.length() == 0);
    }
}
