/*
 * Calls the favourites migration only when the use case's preferences report empty, emitting
 * nothing.
 */
package app.usecases

import kotlinx.coroutines.flow.FlowCollector

class MigrateFavoritesSuspendLambda(
    val useCase: TryMigrateFavoritesPreferencesToDbUseCase
) : suspend (FlowCollector<*>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<*>) {
        if (useCase.preferences.isEmpty()) {
            useCase.migrate()
        }
    }
}
