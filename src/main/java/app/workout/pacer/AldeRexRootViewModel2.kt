package app.workout.pacer

/**
 * The name PacerFragment gives the live screens' root view model (shared through
 * nav_graph_workout_screens); the force curve screen imports it under the same alias.
 */
typealias AldeRexRootViewModel2 = AldeRexRootViewModel
