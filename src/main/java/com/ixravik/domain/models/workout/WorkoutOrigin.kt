/*
 * Lists workout origins, each with a string code that getOrigin maps back to its constant.
 */
package com.ixravik.domain.models.workout

enum class WorkoutOrigin(
	val value: String,
) {
	FAVORITES("favorites"),
	RECENT("recent"),
	CREATE("create"),
	WOD("wod"),
	JUST_ROW("just_row"),
	REROW("rerow"),
	;

	companion object {
		/**
		 * Matching is exact and case-sensitive; null or an unknown code gives null.
		 */
		fun getOrigin(origin: String?): WorkoutOrigin? =
			when (origin) {
				FAVORITES.value -> FAVORITES
				RECENT.value -> RECENT
				CREATE.value -> CREATE
				WOD.value -> WOD
				JUST_ROW.value -> JUST_ROW
				REROW.value -> REROW
				else -> null
			}
	}
}
