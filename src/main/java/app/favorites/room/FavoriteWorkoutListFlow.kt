/*
 * Turns a flow of favorite workout entity lists into a flow of FavoriteWorkout lists. On
 * collection, the source is collected with a collector that maps every emitted list. Each entity's
 * local and remote ids are paired with the workout converted by the service's display mapper, and
 * the mapped list is forwarded downstream.
 */
package app.favorites.room

import com.ixravik.domain.models.workout.FavoriteWorkout
import com.ixravik.functionalitydatabaseroom.deafult.entities.favorites.FavoriteWorkoutEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FavoriteWorkoutListFlow(
    private val source: Flow<List<FavoriteWorkoutEntity?>>,
    private val service: FavoriteWorkoutsDatabaseRoomService,
) : Flow<List<FavoriteWorkout>> {

    override suspend fun collect(collector: FlowCollector<List<FavoriteWorkout>>) {
        // Nothing is read from the source until this flow is collected, and each collection starts
        // its own source collection with a new collector.
        source.collect(FavoriteWorkoutListCollector(collector, service))
    }

    class FavoriteWorkoutListCollector<Entry>(
        private val collector: FlowCollector<List<FavoriteWorkout>>,
        private val service: FavoriteWorkoutsDatabaseRoomService,
    ) : FlowCollector<Entry> {

        override suspend fun emit(value: Entry) {
            // At runtime the cast checks only that the value is a List, and the mapping then
            // treats each element as an entity. An empty list is forwarded as an empty list.
            @Suppress("UNCHECKED_CAST")
            val entries = value as List<FavoriteWorkoutEntity>
            collector.emit(
                entries.map {
                    FavoriteWorkout(
                        it.localId,
                        it.remoteId,
                        service.dbToDisplayMapper.workoutMapper.convert(it),
                    )
                }
            )
        }
    }
}
