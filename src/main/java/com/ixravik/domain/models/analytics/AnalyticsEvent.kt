/*
 * Defines analytics events as a name plus an optional map of string parameters, grouped into
 * sealed families for workouts, logbook, users, connectivity, settings, firmware updates and the
 * finish flow, alongside a few standalone classes. Events that carry data build their parameter
 * map once, in an init block or a constructor argument, from their own constructor values. The
 * object events in these families keep null parameters. Workout summaries pick duration, split and
 * targets from a PrileTec according to its workout type. HTTP errors become events only for one
 * error type, and firmware events rewrite names and byte dumps into underscore-separated text.
 */
package com.ixravik.domain.models.analytics

import com.ixravik.domain.models.Value
import com.ixravik.domain.models.firmware.EraseSectorInfo
import com.ixravik.domain.models.workout.data.WorkoutMachineType
import com.ixravik.domain.models.workout.data.PrileTec
import com.ixravik.domain.models.workout.data.WorkoutTargets
import app.errors.TypedException

private const val HTTP_EXCEPTION = "http_exception"

/**
 * An analytics event: a name and optional string parameters.
 */
sealed interface AnalyticsEvent {
    /**
     * Each subtype fixes its name, except HttpException and the finish-flow classes, whose names
     * are constructor parameters with defaults, and WritingImage, which takes its name from the
     * caller.
     */
    val name: String
    /**
     * Null means the event has no parameters; every value is already text, so numbers and booleans
     * are turned into strings with toString before they are stored.
     */
    val params: Map<String, String>?
    //region Workout Events
    sealed class Workout(
        override val name: String,
    ) : AnalyticsEvent {
        // Starts null and stays null for the object events; each data class's init replaces it
        // once. Because it is declared in the base class, it is not part of the data classes'
        // equals or hashCode, while copy runs init again and so rebuilds it from the copied
        // values.
        override var params: Map<String, String>? = null

        object WorkoutStarted : Workout("workout_started")

        object WorkoutCompleted : Workout("workout_completed")

        object WorkoutStopped : Workout("workout_stopped")

        object WorkoutStoppedAndDisconnect : Workout("workout_stopped_disconnect")

        data class WorkoutFromApp(
            val prileTec: PrileTec,
            val originScreen: String,
            val undefinedRest: Boolean,
        ) : Workout("workout_from_app") {

            init {
                // Only the first split is reported; with no splits, split stays null and its key
                // is later dropped.
                val splitData = prileTec.splits?.firstOrNull()
                val workoutType = prileTec.workoutType
                // Duration and split follow the workout type: for a distance workout duration is
                // prileTec.distance and split is the first split's distance. A null type, or one
                // that matches none of the checks, falls back to time; isTimeType is tested first,
                // so it wins if several checks are true.
                val duration = when {
                    workoutType?.isTimeType == true -> prileTec.time
                    workoutType?.isDistanceType == true -> prileTec.distance
                    workoutType?.isCalorieType == true -> prileTec.caloriesTotal
                    else -> prileTec.time
                }
                val split = when {
                    workoutType?.isTimeType == true -> splitData?.time
                    workoutType?.isDistanceType == true -> splitData?.distance
                    workoutType?.isCalorieType == true -> splitData?.calories
                    else -> splitData?.time
                }

                // Variable-interval workouts report the first interval's targets; all other
                // workouts report the workout-level targets.
                val targets: WorkoutTargets? = when {
                    workoutType?.isVariableIntervalType == true -> prileTec.variableIntervals?.firstOrNull()?.targets
                    else -> prileTec.targets
                }

                // Parameters without a value are left out
                params = mapOf(
                    WORKOUT_TYPE_KEY to (prileTec.workoutType?.name ?: ""),
                    WORKOUT_DURATION_KEY to duration.toString(),
                    WORKOUT_SPLIT_KEY to split?.toString(),
                    WORKOUT_TARGET_PACE_KEY to targets?.pace?.toString(),
                    WORKOUT_TARGET_STROKE_RATE_KEY to targets?.strokeRate?.toString(),
                    WORKOUT_TARGET_HR_KEY to targets?.heartRateZone?.let {
                        // A heart-rate zone of 0 counts as absent, so zone 0 drops the key while
                        // zone 3 sends "3". Duration, type, origin screen and undefined rest are
                        // never filtered out, since a null duration still becomes the text "null".
                        // After the filter, the cast in mapValues cannot fail.
                        if (it != 0) it.toString() else null
                    },
                    WORKOUT_ORIGIN_SCREEN_KEY to originScreen,
                    WORKOUT_REST_TIME_KEY to prileTec.restTime?.toString(),
                    WORKOUT_UNDEFINED_REST_KEY to undefinedRest.toString(),
                ).filterValues { it != null }
                    .mapValues { it.value as String }
            }
        }

        // Reports only type and duration, chosen by the same type rules as WorkoutFromApp; the
        // string template turns a null duration into "null", so both keys are always sent.
        data class WorkoutFromPM(val prileTec: PrileTec) : Workout("workout_from_pm") {

            init {
                val workoutType = prileTec.workoutType
                val duration = when {
                    workoutType?.isTimeType == true -> prileTec.time
                    workoutType?.isDistanceType == true -> prileTec.distance
                    workoutType?.isCalorieType == true -> prileTec.caloriesTotal
                    else -> prileTec.time
                }

                params = mapOf(
                    WORKOUT_TYPE_KEY to (prileTec.workoutType?.name ?: ""),
                    WORKOUT_DURATION_KEY to "$duration",
                )
            }
        }

        // This and the following single-value events each map one fixed key to their constructor
        // argument unchanged.
        data class WorkoutFinalScreen(val screenName: String) : Workout("workout_final_screen") {
            init {
                params = mapOf(
                    FINAL_SCREEN_KEY to screenName,
                )
            }
        }

        data class WorkoutGraphSelection(val graphType: String) : Workout("workout_graph_selection") {
            init {
                params = mapOf(
                    GRAPH_SELECTION_KEY to graphType,
                )
            }
        }

        data class WorkoutPacerUnits(val pacerUnits: String) : Workout("workout_pacer_units") {
            init {
                params = mapOf(
                    PACER_UNITS_KEY to pacerUnits,
                )
            }
        }

        data class WorkoutTableUnits(val tableUnits: String) : Workout("workout_table_units") {
            init {
                params = mapOf(
                    TABLE_UNITS_KEY to tableUnits,
                )
            }
        }

        // Private to Workout and shared by all its subclasses; WORKOUT_TYPE_KEY and
        // WORKOUT_DURATION_KEY are used by both WorkoutFromApp and WorkoutFromPM.
        private companion object {
            const val FINAL_SCREEN_KEY: String = "screen_name"

            const val WORKOUT_TYPE_KEY: String = "workout_type"

            const val WORKOUT_DURATION_KEY: String = "workout_duration"

            const val WORKOUT_SPLIT_KEY: String = "workout_split"

            const val WORKOUT_TARGET_PACE_KEY: String = "workout_target_pace"

            const val WORKOUT_TARGET_STROKE_RATE_KEY: String = "workout_target_stroke_rate"

            const val WORKOUT_TARGET_HR_KEY: String = "workout_target_hr"

            const val WORKOUT_ORIGIN_SCREEN_KEY: String = "workout_origin_screen"

            const val WORKOUT_REST_TIME_KEY: String = "workout_rest_time"

            const val WORKOUT_UNDEFINED_REST_KEY: String = "workout_undefined_rest"

            const val GRAPH_SELECTION_KEY: String = "graph_type"

            const val PACER_UNITS_KEY: String = "pacer_units"

            const val TABLE_UNITS_KEY: String = "table_units"
        }
    }
    //endregion

    //region LogbookDetails Events
    sealed class LogbookDetails(
        override val name: String,
    ) : AnalyticsEvent {
        /**
         * Fixed as null, unlike the var params in Workout, User and Settings, so these events
         * never carry parameters.
         */
        override val params: Map<String, String>? = null

        object SplitsExamined : LogbookDetails("logbook_splits_examined")

        object IntervalsExamined : LogbookDetails("logbook_intervals_examined")
    }
    //endregion

    //region User Events
    sealed class User(
        override val name: String,
    ) : AnalyticsEvent {
        /**
         * Set once by each subclass's init; SignUp and SignIn send the same username key and
         * differ only in event name.
         */
        override var params: Map<String, String>? = null

        data class SignUp(val username: String) : User("user_sign_up") {
            init {
                params = mapOf(
                    USERNAME_KEY to username,
                )
            }
        }

        data class SignIn(val username: String) : User("user_sign_in") {
            init {
                params = mapOf(
                    USERNAME_KEY to username,
                )
            }
        }

        private companion object {
            const val USERNAME_KEY: String = "username"
        }
    }
    //endregion

    //region Connectivity Events
    sealed class Connectivity(
        override val name: String,
    ) : AnalyticsEvent {
        /**
         * Fixed as null, as in LogbookDetails, so connection events are told apart by name alone.
         */
        override val params: Map<String, String>? = null

        object AutoConnect : Connectivity("pm_auto_connect")

        object ManualConnect : Connectivity("pm_manual_connect")

        object NfcConnect : Connectivity("pm_nfc_connect")

        object Disconnect : Connectivity("pm_manual_disconnect")

        object LostConnection : Connectivity("pm_lost_connection")

        object ConnectionHelp : Connectivity("pm_connect_help")
    }
    //endregion

    //region Settings Events
    sealed class Settings(
        override val name: String,
    ) : AnalyticsEvent {
        override var params: Map<String, String>? = null

        /**
         * Reports the toggle as the text "true" or "false" under the is_enabled key.
         */
        data class GaltaVanState(val isEnabled: Boolean) : Settings("settings_audio_guidance_state") {
            init {
                params = mapOf(
                    IS_AUDIO_GUIDANCE_ENABLED_KEY to isEnabled.toString(),
                )
            }
        }

        private companion object {
            const val IS_AUDIO_GUIDANCE_ENABLED_KEY: String = "is_enabled"
        }
    }
    //endregion

    //region MachineData Event
    data class MachineData(val machineData: MachineAndMobileData) : AnalyticsEvent {
        override val name: String = "machine_data"
        override var params: Map<String, String>? = null

        /**
         * Copies the six MachineAndMobileData fields into params as given, with no conversion or
         * filtering.
         */
        init {
            params = mapOf(
                PM_TYPE_KEY to machineData.pmType,
                HARDWARE_VERSION_KEY to machineData.hardwareVersion,
                FIRMWARE_VERSION_KEY to machineData.firmwareVersion,
                MACHINE_TYPE_KEY to machineData.machineType,
                MOBILE_DEVICE_MODEL_KEY to machineData.mobileDeviceModel,
                OS_VERSION_KEY to machineData.operatingSystemVersion,
            )
        }

        private companion object {
            const val PM_TYPE_KEY = "pm_type"

            const val HARDWARE_VERSION_KEY = "hardware_version"

            const val FIRMWARE_VERSION_KEY = "firmware_version"

            const val MACHINE_TYPE_KEY = "machine_type"

            const val MOBILE_DEVICE_MODEL_KEY = "mobile_device_model"

            const val OS_VERSION_KEY = "os_version"
        }
    }
    //endregion

    //region Redo Workout Event
    data class RedoWorkout(val machineType: WorkoutMachineType?) : AnalyticsEvent {
        override val name: String = "redo_workout"
        /**
         * Declared as a val and assigned in init, so it cannot be replaced after construction and
         * is never null.
         */
        override val params: Map<String, String>

        init {
            // The enum name is lowercased, and a null machine type still sends the key, just with
            // no text.
            params = mapOf(
                MACHINE_TYPE to (machineType?.name?.lowercase() ?: ""),
            )
        }

        private companion object {
            const val MACHINE_TYPE = "machine_type"
        }
    }
    //endregion

    data class HttpException(override val name: String = "http_exception", override val params: Map<String, String> = mapOf()) : AnalyticsEvent {
        /**
         * Builds events from typed errors; the constructor defaults supply the event name and an
         * empty map.
         */
        companion object {
            private const val CODE = "code"
            private const val MESSAGE = "message"

            /**
             * Returns Value.NoData for every error whose type is not 2, so callers must handle the
             * case where no event is produced. For type 2, the code and message are stored as text
             * through toString.
             */
            fun fromException(exception: TypedException): Value<HttpException> {
                // Only errors of type 2 are reported as HTTP exceptions
                return when (exception.type) {
                    2 -> {
                        Value.Data(
                            HttpException(
                                params = mapOf(
                                    CODE to exception.code.toString(),
                                    MESSAGE to exception.message.toString(),
                                ),
                            ),
                        )
                    }

                    else -> {
                        Value.NoData()
                    }
                }
            }
        }
    }

    /**
     * The nested classes implement AnalyticsEvent directly rather than extending
     * WorkoutFinishFlow, so this sealed class only groups them by name. Each has a default name
     * and an empty parameter map that a caller may override.
     */
    sealed class WorkoutFinishFlow : AnalyticsEvent {
        /**
         * Most steps have a start event plus Fail and Success variants whose names share the
         * step's prefix.
         */
        data class ReadPmLogbook(override val name: String = "read_pm_logbook", override val params: Map<String, String> = mapOf()) : AnalyticsEvent

        data class ReadPmLogbookFail(override val name: String = "read_pm_logbook_fail", override val params: Map<String, String> = mapOf()) : AnalyticsEvent

        data class ReadPmLogbookSuccess(override val name: String = "read_pm_logbook_success", override val params: Map<String, String> = mapOf()) :
            AnalyticsEvent

        data class SavePmLogbook(override val name: String = "save_pm_logbook", override val params: Map<String, String> = mapOf()) : AnalyticsEvent

        data class SavePmLogbookFail(override val name: String = "save_pm_logbook_fail", override val params: Map<String, String> = mapOf()) : AnalyticsEvent

        data class SavePmLogbookSuccess(override val name: String = "save_pm_logbook_success", override val params: Map<String, String> = mapOf()) :
            AnalyticsEvent

        data class AssembleWorkoutRawData(override val name: String = "assemble_workout_raw_data", override val params: Map<String, String> = mapOf()) :
            AnalyticsEvent

        data class AssembleWorkoutRawDataFail(override val name: String = "assemble_workout_raw_data_fail", override val params: Map<String, String> = mapOf()) :
            AnalyticsEvent

        data class AssembleWorkoutRawDataSuccess(override val name: String = "assemble_workout_raw_data_success", override val params: Map<String, String> = mapOf()) :
            AnalyticsEvent

        data class SaveWorkoutRawData(override val name: String = "save_workout_raw_data", override val params: Map<String, String> = mapOf()) :
            AnalyticsEvent

        data class SaveWorkoutRawDataFail(override val name: String = "save_workout_raw_data_fail", override val params: Map<String, String> = mapOf()) :
            AnalyticsEvent

        data class SaveWorkoutRawDataSuccess(override val name: String = "save_workout_raw_data_success", override val params: Map<String, String> = mapOf()) :
            AnalyticsEvent

        data class FinishFlowRetryPopup(override val name: String = "finish_flow_retry_popup", override val params: Map<String, String> = mapOf()) :
            AnalyticsEvent

        data class FinishFlowRetryPopupRetry(override val name: String = "finish_flow_retry_popup_retry", override val params: Map<String, String> = mapOf()) :
            AnalyticsEvent

        data class FinishFlowRetryPopupCancel(override val name: String = "finish_flow_retry_popup_cancel", override val params: Map<String, String> = mapOf()) :
            AnalyticsEvent

        data class PmLogbookResultsSaveFail(override val name: String = "pm_logbook_results_save_fail", override val params: Map<String, String> = mapOf()) :
            AnalyticsEvent
    }

    /**
     * Parameters default to null; subclasses pass both name and map up through the constructor, so
     * both are fixed when the event is created.
     */
    sealed class FirmwareUpdate(
        override val name: String,
        override val params: Map<String, String>? = null,
    ) : AnalyticsEvent {
        object Validation : FirmwareUpdate("Validation")
        /**
         * The groups list is recorded through its toString, without the byte sanitizing applied to
         * commands.
         */
        data class ErasingSectorInfo(val groups: List<EraseSectorInfo>) : FirmwareUpdate("Erasing sector info", mapOf("Sector groups" to groups.toString()))
        /**
         * Spaces in the caller's name become underscores, so "Writing image" becomes
         * "Writing_image".
         */
        class WritingImage(name: String) : FirmwareUpdate(ensureNameIsSuitableForFirebase(name))

        object ErasingUpdateInfoSector : FirmwareUpdate("Erasing_update_sector_info")
        /**
         * The data text is sanitized, so "[1, 2, 3]" becomes "1_2_3".
         */
        class PmInitData(data: String) : FirmwareUpdate("Pm_init_data", mapOf("data" to ensureBytesStringIsSuitableForFirebase(data)))
        /**
         * Builds a map with the command under its own name as key and, when present, the response
         * under "response"; a command named "response" is overwritten by the response. This
         * constructor does no sanitizing itself; the factory functions below do it.
         */
        class BinaryCommand(commandName: String, command: String, response: String? = null) :
            FirmwareUpdate(
                "BinaryCommand",
                buildMap {
                    putAll(
                        mapOf(
                            commandName to command,
                        ),
                    )
                    if (response != null) {
                        put("response", response)
                    }
                },
            ) {
            companion object {
                /**
                 * Spaces in the name become underscores, and only the first 24 bytes are kept
                 * before sanitizing, so a 30-byte command is cut to 24.
                 */
                fun fromCommand(commandName: String, command: UByteArray): BinaryCommand =
                    BinaryCommand(ensureNameIsSuitableForFirebase(commandName), ensureBytesAreSuitableForFirebase(command))

                /**
                 * The response is sanitized the same way, so it is also cut to its first 24 bytes.
                 */
                fun fromCommandAndResponse(commandName: String, command: UByteArray, response: UByteArray): BinaryCommand =
                    BinaryCommand(ensureNameIsSuitableForFirebase(commandName), ensureBytesAreSuitableForFirebase(command), ensureBytesAreSuitableForFirebase(response))
            }
        }

        companion object {
            // Only the first bytes of a command are reported
            private const val MAX_COMMAND_BYTES_LENGTH = 24
            private fun ensureNameIsSuitableForFirebase(name: String) = name.replace(' ', '_')

            /**
             * take returns a List<UByte>, whose toString prints unsigned decimals such as "[1,
             * 255]"; sanitizing then turns that into "1_255".
             */
            fun ensureBytesAreSuitableForFirebase(bytes: UByteArray) =
                ensureBytesStringIsSuitableForFirebase(
                    bytes.take(MAX_COMMAND_BYTES_LENGTH)
                        .toString(),
                )

            /**
             * Removes brackets and spaces, then turns commas into underscores; text without those
             * characters passes through unchanged.
             */
            fun ensureBytesStringIsSuitableForFirebase(string: String) =
                string.filterNot { it == '[' || it == ']' || it == ' ' }
                    .replace(',', '_')
        }
    }
}
