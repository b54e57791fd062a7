/*
 * Turns a flow of favorite workout entity lists into a flow of domain Workout lists. Each
 * collection collects the source once. For every emitted list it converts each entity with the
 * service's dbToDomainMapper, then emits the result downstream.
 */
package app.favorites.room

import com.ixravik.domain.models.workout.Workout
import com.ixravik.functionalitydatabaseroom.deafult.entities.favorites.FavoriteWorkoutEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WorkoutListFlow(
    private val source: Flow<List<FavoriteWorkoutEntity?>>,
    private val service: FavoriteWorkoutsDatabaseRoomService,
) : Flow<List<Workout>> {

    override suspend fun collect(collector: FlowCollector<List<Workout>>) {
        source.collect(WorkoutListCollector(collector, service))
    }

    class WorkoutListCollector<Entry>(
        private val collector: FlowCollector<List<Workout>>,
        private val service: FavoriteWorkoutsDatabaseRoomService,
    ) : FlowCollector<Entry> {

        override suspend fun emit(value: Entry) {
            // At runtime the cast checks only the List type, and elements are passed to the mapper
            // as entities. An empty source list produces an empty emitted list.
            @Suppress("UNCHECKED_CAST")
            val entries = value as List<FavoriteWorkoutEntity>
            collector.emit(entries.map(service.dbToDomainMapper::convert))
        }
    }
}
