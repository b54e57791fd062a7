package workout.fragment;

/**
 * Type under which the profile editing screen holds its navigator. Its implementation is
 * WorkoutFragmentHost, and the callers cast to that class before using it, so the interface
 * declares no members of its own.
 */
public interface FragmentHost {
}
