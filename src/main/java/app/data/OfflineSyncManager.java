/*
 * Syncs offline workouts, either on demand through syncNow or through a background auto-sync job
 * that can be cancelled. Status is published as a state flow of events.
 */
package app.data;

import com.ixravik.domain.models.workout.sync.SyncedOfflineWorkoutInfo;

import kotlinx.coroutines.flow.StateFlow;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface OfflineSyncManager {

    interface OfflineSyncEvent {

        /**
         * Shared singleton event for when no sync result is pending.
         */
        final class IdleEvent implements OfflineSyncEvent {
            public static final OfflineSyncEvent.IdleEvent INSTANCE = new OfflineSyncEvent.IdleEvent();
        }

        /**
         * Carries the list of workouts a sync completed.
         */
        final class SyncedEvent implements OfflineSyncEvent {
            public final List<SyncedOfflineWorkoutInfo> syncedWorkouts;

            public SyncedEvent(List<SyncedOfflineWorkoutInfo> syncedWorkoutsIds) {
                this.syncedWorkouts = syncedWorkoutsIds;
            }
        }
    }

    void cancelSync();

    void startAutoSyncJob();

    StateFlow<OfflineSyncEvent> observeStatus();

    /**
     * This is a Kotlin suspend function seen from Java. It takes the caller's Continuation and
     * returns Object, which may be the suspension marker instead of a result.
     */
    Object syncNow(Continuation<? super Unit> continuation);
}
