package dashboard

import android.content.Context
import androidx.room.Room
import app.template.Converter
import com.ixravik.data.models.database.LegacyCompletePrileTecEntity
import com.ixravik.data.models.database.LegacySplitEntity
import com.ixravik.data.models.database.LegacyStrokeEntity
import com.ixravik.data.models.database.LegacyVariableIntervalEntity
import com.ixravik.domain.models.workout.data.HeartRateData
import com.ixravik.domain.models.workout.data.legacy.LegacyCompletePrileTec
import com.ixravik.domain.models.workout.data.legacy.LegacySplit
import com.ixravik.domain.models.workout.data.legacy.LegacyStroke
import com.ixravik.domain.models.workout.data.legacy.LegacyVariableInterval
import com.ixravik.functionalitydatabaseroom.legacymigration.LegacyMigrationErgDataDatabase
import database.files.DatabaseFileInfo
import legacy.LegacyDatabaseProvider

// The parts of the dashboard's legacy-results migration (MigrateLegacyPrileTecUseCase) that no
// file declares: the legacy database holder and the mappers its reader and PrileTecMapper take.

/**
 * The legacy results database, opened once from the migration database file ("db_ergdata" in the
 * app's databases folder, where AppFileLocator looks for it). LegacyDatabaseCleaner closes it after
 * the migration.
 * Inferred from callers: opened with Room by the file name of the DatabaseFileInfo.
 */
class LegacyMigrationDatabaseHolder(
    private val appContext: Context,
    private val fileInfo: DatabaseFileInfo,
) : LegacyDatabaseProvider {
    @Volatile
    private var database: LegacyMigrationErgDataDatabase? = null

    override fun getDatabase(): LegacyMigrationErgDataDatabase =
        database ?: synchronized(this) {
            database ?: Room.databaseBuilder(appContext, LegacyMigrationErgDataDatabase::class.java, fileInfo.filename)
                .build().also { database = it }
        }
}

/**
 * Heart rate of a legacy split.
 * Inferred from callers: as ConstantIntervalHeartRateMapper, missing values become 0 and hrRest
 * passes through.
 */
class LegacySplitHeartRateMapper : Converter<LegacySplit, HeartRateData> {
    override fun convert(source: LegacySplit): HeartRateData =
        HeartRateData(source.heartRate ?: 0, source.hrMin ?: 0, source.hrMax ?: 0, source.hrEnding ?: 0, source.hrRecovery ?: 0, source.hrRest)
}

/**
 * Heart rate of a legacy variable interval.
 * Inferred from callers: as ConstantIntervalHeartRateMapper.
 */
class LegacyVariableIntervalHeartRateMapper : Converter<LegacyVariableInterval, HeartRateData> {
    override fun convert(source: LegacyVariableInterval): HeartRateData =
        HeartRateData(source.heartRate ?: 0, source.hrMin ?: 0, source.hrMax ?: 0, source.hrEnding ?: 0, source.hrRecovery ?: 0, source.hrRest)
}

/**
 * The stored legacy workout with its lists, field for field into the domain model (as
 * app.workout.mapping.LegacyIntervalMapper does for the constant intervals, which it is given).
 */
class LegacyCompletePrileTecEntityMapper(
    private val constantIntervalMapper: Converter<com.ixravik.data.models.database.LegacyConstantIntervalEntity, com.ixravik.domain.models.workout.data.legacy.LegacyConstantInterval>,
) : Converter<LegacyCompletePrileTecEntity, LegacyCompletePrileTec> {
    override fun convert(source: LegacyCompletePrileTecEntity): LegacyCompletePrileTec = with(source.prileTec) {
        LegacyCompletePrileTec(
            id, splitType, workoutType, workoutName, date, pieceNumber, work, distance, time, pace, power, calories,
            strokeRate, heartRate, weight, slides, uploaded, timestamp, workoutId, userId, totalCalories, strokeCount,
            dragFactor, notes, exerciseType, source.prileTec.source, markedForDeletion, verified, ranked, hrMin, hrMax,
            hrEnding, hrRest, hrRecovery,
            source.strokeList.map(::stroke),
            source.splitList.map(::split),
            source.constantIntervalList.map(constantIntervalMapper::convert),
            source.variableIntervalList.map(::variableInterval),
        )
    }

    private fun stroke(e: LegacyStrokeEntity) =
        LegacyStroke(e.id, e.date, e.timestamp, e.distance, e.time, e.pace, e.strokeRate, e.heartRate)

    private fun split(e: LegacySplitEntity) = with(e) {
        LegacySplit(
            id, splitType, workoutType, workoutName, date, pieceNumber, work, distance, time, pace, power, calories,
            strokeRate, heartRate, weight, slides, uploaded, timestamp, workoutId, userId, totalCalories, strokeCount,
            dragFactor, notes, exerciseType, source, markedForDeletion, verified, ranked, hrMin, hrMax, hrEnding, hrRest,
            hrRecovery,
        )
    }

    private fun variableInterval(e: LegacyVariableIntervalEntity) = with(e) {
        LegacyVariableInterval(
            id, splitType, workoutType, workoutName, date, pieceNumber, work, distance, time, pace, power, calories,
            strokeRate, heartRate, weight, slides, uploaded, timestamp, workoutId, userId, totalCalories, strokeCount,
            dragFactor, notes, exerciseType, source, markedForDeletion, verified, ranked, hrMin, hrMax, hrEnding, hrRest,
            hrRecovery,
        )
    }
}
