// Stand-in for an own class that no file declares (machines.MachineTypes), used by
// workout.table.WorkoutTableViewModel.
package machines;

import com.ixravik.domain.models.workout.data.WorkoutMachineType;

public final class MachineTypes {
    private MachineTypes() {
    }

    // Inferred from callers: a non-null result means "the machine type maps"; the PM reports a
    // machine type only for multi-erg legs, so any reported type maps, to itself.
    public static WorkoutMachineType mapMachineType(WorkoutMachineType machineType) {
        return machineType;
    }
}
