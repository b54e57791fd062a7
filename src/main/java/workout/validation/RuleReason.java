/*
 * Reason markers that rules place in RuleResult.Invalid. Each subclass carries no state and
 * exposes one shared INSTANCE, which is the object every rule here uses.
 */
package workout.validation;

public abstract class RuleReason {

    /**
     * Given by NullResultsRule when the workout is null.
     */
    public static final class MissingResultsReason extends RuleReason {
        public static final MissingResultsReason INSTANCE = new MissingResultsReason();
    }

    /**
     * Given by FixedIntervalRule for a fixed-interval workout with no intervals.
     */
    public static final class NoFixedIntervalsReason extends RuleReason {
        public static final NoFixedIntervalsReason INSTANCE = new NoFixedIntervalsReason();
    }

    /**
     * Given by SplitsRule for a single workout with no splits.
     */
    public static final class NoSplitsReason extends RuleReason {
        public static final NoSplitsReason INSTANCE = new NoSplitsReason();
    }

    /**
     * Given by NoStrokesRule when the stroke list is empty.
     */
    public static final class NoStrokesReason extends RuleReason {
        public static final NoStrokesReason INSTANCE = new NoStrokesReason();
    }

    /**
     * Given by VariableIntervalRule for a variable-interval workout with no intervals.
     */
    public static final class NoVariableIntervalsReason extends RuleReason {
        public static final NoVariableIntervalsReason INSTANCE = new NoVariableIntervalsReason();
    }

    /**
     * Given by ShortJustRowRule when a just-row time is 60 or less.
     */
    public static final class ShortTimeReason extends RuleReason {
        public static final ShortTimeReason INSTANCE = new ShortTimeReason();
    }

    /**
     * Given by MinStrokesRule below three strokes.
     */
    public static final class TooFewStrokesReason extends RuleReason {
        public static final TooFewStrokesReason INSTANCE = new TooFewStrokesReason();
    }
}
