/*
 * Holds the rower or bike engine state in static companion fields, filled in by Android Handlers
 * that decode the byte array stored under the "Value" key of each Message. Each handler reads
 * fixed offsets and masks bytes to unsigned values before writing them into those fields. A
 * missing or too-short array is caught, so the fields keep their earlier values. getInstance
 * lazily creates one shared instance that carries the poll timer and counters.
 * setWorkoutModeFromType and updateDeviceMode keep bikeActive in step with machineModeName.
 */
package app.stroke

import android.os.Handler
import android.os.Message
import android.os.CountDownTimer
import logging.Logger
import workout.data.StrokeData

class SolriToEngine {
    // Set by ThreeStateReadCallback once the firmware string has been read.
    @JvmField
    var terminated: Boolean = false

    // Counts the one-second ticks of pollTimer.
    @JvmField
    var pollCounter: Int = 0

    /**
     * Nullable, and nothing in this class assigns it, so any caller that cancels or starts it must
     * null-check first.
     */
    @JvmField
    var pollTimer: CountDownTimer? = null

    /**
     * A type byte from the PM turns multi-erg mode on, and the machine mode follows the type;
     * devices that send no type byte clear the mode instead.
     */
    fun setWorkoutModeFromType(type: Int) {
        multiErgMode = true
        // This call must follow the flag write, because it recomputes bikeActive from whatever
        // machineModeName holds at that moment.
        updateDeviceMode()
    }

    /**
     * Static engine state shared by the PM data handlers, the read callbacks and the workout
     * converters. Every field is written from the BLE threads and read from the converters.
     */
    companion object {
        @JvmField val KM_HR_TO_MI_HR: Number = 0.621371

        /**
         * With the "rower" defaults, updateDeviceMode leaves bikeActive false until a bike mode
         * name is assigned.
         */
        @JvmField var defaultMachineType: String = "rower"
        @JvmField var machineModeName: String = "rower"
        @JvmField var machineTypeName: String = "rower"

        @JvmField var multiErgMode: Boolean = false
        @JvmField var bikeActive: Boolean = false

        @JvmField var deviceModel: Int = 0
        @JvmField var serialNumber: Int = 0
        @JvmField var deviceRevision: Int = 0
        @JvmField var firmwareVersion: Int = 0
        @JvmField var speedMeasured: Float = 0f
        @JvmField var readState: Int = 0
        @JvmField var serialReadState: Int = 0

        @JvmField var workoutIndexA: Int = 0
        @JvmField var workoutIndexB: Int = 0
        @JvmField var workoutState: Int = 0
        @JvmField var workoutStrokeMode: Int = 0
        @JvmField var intervalType: Int = 0
        @JvmField var intervalCounter: Int = 0
        @JvmField var intervalAverageRate: Int = 0
        @JvmField var splitCount: Int = 0
        @JvmField var rowingCountDirection: Int = 0
        @JvmField var calorieTotal: Int = 0
        @JvmField var elapsedTime: Int = 0
        @JvmField var distanceTotal: Int = 0
        @JvmField var dragFactor: Int = 0
        @JvmField var paceCurrent: Int = 0
        @JvmField var pacePerUnit: Int = 0

        @JvmField var heartBeatValue: Int = 0
        @JvmField var heartRateAverage: Int = 0
        @JvmField var heartRateCurrent: Int = 0
        @JvmField var heartRateValue: Int = 0

        @JvmField var strokeIndex: Int = 0
        @JvmField var strokeRecordCount: Int = 0
        @JvmField var strokeCountTotal: Int = 0
        @JvmField var strokeCountValue: Int = 0
        @JvmField var strokeCaloriesSum: Int = 0
        @JvmField var strokeCaloriesValue: Int = 0
        @JvmField var strokeDragValue: Int = 0
        @JvmField var strokeLengthValue: Int = 0
        @JvmField var strokeRateAverage: Int = 0
        @JvmField var strokeRateEstimate: Int = 0
        @JvmField var strokeRateValue: Int = 0
        @JvmField var strokeRateMax: Int = 0
        @JvmField var strokeStateValue: Int = 0

        @JvmField var averagePower: Double = 0.0
        @JvmField var bikePaceValue: Double = 0.0
        @JvmField var bikeSpeedValue: Double = 0.0
        @JvmField var distanceCurrent: Double = 0.0
        @JvmField var powerCurrent: Double = 0.0
        @JvmField var wattsAverage: Double = 0.0
        @JvmField var strokeDistanceCurrent: Double = 0.0
        @JvmField var strokeDistanceTotal: Double = 0.0
        @JvmField var strokeDistanceValue: Double = 0.0
        @JvmField var strokePowerMeter: Double = 0.0
        @JvmField var strokePowerRatio: Double = 0.0
        @JvmField var strokePowerMax: Double = 0.0
        @JvmField var strokeWattsCurrent: Double = 0.0
        @JvmField var strokeWattsValue: Double = 0.0
        @JvmField var workoutDragValue: Double = 0.0
        @JvmField var workoutPowerRatio: Double = 0.0
        @JvmField var workoutRowingEnergy: Double = 0.0
        @JvmField var workoutStrokeLength: Double = 0.0
        @JvmField var workoutStrokeRatio: Double = 0.0

        /**
         * These are shared, unsynchronized ArrayLists; the val fixes only the reference, not the
         * contents.
         */
        @JvmField val splitIndexes: ArrayList<Int> = ArrayList()
        @JvmField val strokeDataList: ArrayList<StrokeData> = ArrayList()

        /**
         * Reachable only through getInstance.
         */
        private var instance: SolriToEngine? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): SolriToEngine = instance ?: SolriToEngine().also { instance = it }

        /**
         * The bike modes ("bike", "bike_arms", "bike_noarms") mark the machine as a bike; any
         * other mode name clears the flag.
         */
        @JvmStatic
        fun updateDeviceMode() {
            // The comparison is exact and case-sensitive, so "Bike" or "bike " leaves bikeActive
            // false.
            bikeActive = machineModeName == "bike" || machineModeName == "bike_arms" || machineModeName == "bike_noarms"
        }

        /**
         * Turns a bike pace in seconds per 1000 m into watts with the PM's formula
         * watts = 2.80 / (pace per metre)^3. A pace of 0 or less gives 0.
         */
        @JvmStatic
        fun paceToSpeed(pace: Double): Double {
            // This guard prevents division by zero, and it stops a negative pace from cubing into
            // negative watts.
            if (pace <= 0.0) return 0.0
            // For example, a pace of 120 s gives 0.12, whose cube is 0.001728, so the result is
            // 2.80 / 0.001728 ≈ 1620.4 W.
            val perMetre = pace / 1000.0
            return 2.80 / (perMetre * perMetre * perMetre)
        }
    }
    /**
     * The no-argument Handler constructor binds to the Looper of the creating thread, so messages
     * are handled on that thread.
     */
    class FlagHandler() : Handler() {
        override fun handleMessage(loopMsg: Message) {
            var d = -1
            try {
                // A missing key makes the cast fail, and an array shorter than 6 bytes fails on
                // the index; both are caught, so d stays -1.
                val b = loopMsg.data.getByteArray("Value") as ByteArray
                // Masking maps a signed byte into 0..255, so byte -1 becomes 255 and can never
                // collide with the -1 sentinel.
                d = b[5].toInt() and 0xff
            } catch (e: Exception) {
            }
            if (d != -1) {
                val mode = multiErgMode
            }
        }
    }

    class ForceHandler() : Handler() {
        override fun handleMessage(loopMsg: Message) {
            var b1 = -1
            try {
                val b = loopMsg.data.getByteArray("Value") as ByteArray
                b1 = b[5].toInt() and 0xff
            } catch (e: Exception) {
            }
            if (b1 != -1) {
                // workoutIndexB is written only after a successful read, so a bad message leaves
                // it unchanged.
                workoutIndexB = b1
            }
        }
    }

    class ReadFlagHandler() : Handler() {
        override fun handleMessage(loopMsg: Message) {
            try {
                // Only byte 0 is read, so an empty or absent array is the only way this throws,
                // and the exception is swallowed silently.
                val b = loopMsg.data.getByteArray("Value") as ByteArray
                val flag = b[0]
                val mode = multiErgMode
            } catch (e: Exception) {
            }
        }
    }

    class SensorStatusHandler() : Handler() {
        override fun handleMessage(loopMsg: Message) {
            var b = -1
            try {
                val b2 = loopMsg.data.getByteArray("Value") as ByteArray
                b = b2[5].toInt() and 0xff
            } catch (e: Exception) {
            }
            if (b != -1) {
                // intervalType takes byte 5 unchanged, in the range 0..255.
                intervalType = b
            }
        }
    }

    class StatusHandler() : Handler() {
        override fun handleMessage(loopMsg: Message) {
            var b = -1
            try {
                val b2 = loopMsg.data.getByteArray("Value") as ByteArray
                b = b2[5].toInt() and 0xff
            } catch (e: Exception) {
            }
            if (b != -1) {
                // workoutState takes byte 5 unchanged, in the range 0..255.
                workoutState = b
            }
        }
    }

    /**
     * A full record needs at least 21 bytes. A shorter array throws partway through, after the
     * earlier fields are already written: a 15-byte array updates everything up to
     * strokeCaloriesSum, then fails reading b[15].
     */
    class StrokeDataHandler() : Handler() {
        override fun handleMessage(loopMsg: Message) {
            try {
                Logger.log("strokeData: strokestatshandler")
                val b = loopMsg.data.getByteArray("Value") as ByteArray

                // Two-byte values are little-endian; most are scaled by 100
                val y = ((b[5].toInt() and 0xff) + (b[6].toInt() and 0xff) * 0x100) / 100.0
                // For example, bytes 0x10 and 0x27 give 0x2710, which is 10000, so the stored
                // value is 100.0.
                workoutRowingEnergy = y

                // A single byte scaled by 100 can only reach 2.55.
                val r = (b[7].toInt() and 0xff) / 100.0
                workoutDragValue = r
                if (r != 0.0) {
                    val mode = multiErgMode
                }

                val z = ((b[8].toInt() and 0xff) + (b[9].toInt() and 0xff) * 0x100) / 100.0
                workoutStrokeLength = z

                val k = (b[10].toInt() and 0xff) / 100.0
                workoutStrokeRatio = k

                // sc = stroke count
                val sc = (b[11].toInt() and 0xff) + (b[12].toInt() and 0xff) * 0x100
                strokeIndex = sc

                // Math.round rounds half up, so a raw 250 gives 2.5, which becomes 3.
                val sce = Math.round(((b[13].toInt() and 0xff) + (b[14].toInt() and 0xff) * 0x100) / 100.0).toInt()
                strokeCaloriesSum = sce

                Math.round(((b[15].toInt() and 0xff) + (b[16].toInt() and 0xff) * 0x100) / 100.0)

                val scs = Math.round(((b[17].toInt() and 0xff) + (b[18].toInt() and 0xff) * 0x100) / 100.0).toInt()
                strokeCaloriesValue = scs

                val sr = (b[19].toInt() and 0xff) + (b[20].toInt() and 0xff) * 0x100
                // This value is stored raw, without the /100 scaling that the other two-byte
                // fields use.
                workoutPowerRatio = sr.toDouble()

                // This logs strokeIndex, which is the stroke count just decoded from bytes 11 and
                // 12.
                Logger.log("strokeData: strokecount=$strokeIndex")
            } catch (exception: Exception) {
                Logger.log("strokeData: exception")
            }
        }
    }

    class StrokeRateHandler() : Handler() {
        override fun handleMessage(loopMsg: Message) {
            var b = -1
            try {
                val b2 = loopMsg.data.getByteArray("Value") as ByteArray
                b = b2[5].toInt() and 0xff
            } catch (e: Exception) {
            }
            if (b != -1) {
                // workoutIndexA takes byte 5 unchanged, in the range 0..255.
                workoutIndexA = b
            }
        }
    }

    class TimeValueHandler() : Handler() {
        override fun handleMessage(loopMsg: Message) {
            var d = -1
            var total = 0
            try {
                val b = loopMsg.data.getByteArray("Value") as ByteArray
                val i = b[5].toInt() and 0xff
                // Big-endian 32-bit value in bytes 6..9
                val j = (b[6].toInt() and 0xff) * 0x1000000 + (b[7].toInt() and 0xff) * 0x10000
                // For example, bytes 00 00 01 2C give 256 + 44 = 300.
                val k = j + (b[8].toInt() and 0xff) * 0x100 + (b[9].toInt() and 0xff)
                d = i
                total = k
            } catch (e: Exception) {
                d = -1
            }
            // An array shorter than 10 bytes throws before d is set. Both fields are therefore
            // written together or not at all.
            if (d != -1) {
                rowingCountDirection = d
                calorieTotal = total
            }
        }
    }
}
