/*
 * Caches workout results and their stroke, split, fixed-interval and variable-interval records as
 * separate Couchbase Lite documents, and rebuilds full results from them. A result is written by
 * storing each child list in its own batch and then saving the result itself with those lists
 * emptied; every stored entry expires cacheDays ahead. Reads query documents by type, turn each
 * row into a map and then into a model through Moshi, and fillWorkoutData attaches the children
 * found by workoutId. The data-access methods catch every Throwable except CancellationException,
 * report it to Crashlytics and return an empty or null value instead of throwing.
 */
package app.cache

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.ixravik.domain.models.cache.CacheEntry
import com.ixravik.domain.models.workout.data.IntervalData
import com.ixravik.domain.models.workout.data.SplitData
import com.ixravik.domain.models.workout.data.VariableIntervalData
import com.ixravik.domain.models.workout.data.PrileTec
import com.ixravik.domain.models.workout.data.WorkoutStrokeData
import com.couchbase.lite.CouchbaseLiteException
import com.couchbase.lite.Database
import com.couchbase.lite.Expression
import com.couchbase.lite.MutableDocument

import app.di2.DatabaseHolder

import app.throttle.WorkoutUtilsKt

import logging.Logger

import java.util.Calendar
import java.util.concurrent.CancellationException

import app.data3.LocalPrileTecDao

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Implements LocalPrileTecDao on top of CacheBase, which receives moshi and supplies the query and
 * delete helpers used here.
 */
class CacheWorkoutsService(
    val databaseProvider: DatabaseHolder,
    moshi: Moshi,
    val firebaseCrashlytics: FirebaseCrashlytics
) : CacheBase(moshi), LocalPrileTecDao {

    /**
     * Days added to the current date in store to set each document's expiration, so an entry
     * written on day 100 of the year expires on day 114.
     */
    val cacheDays = 14

    /**
     * Delegates to databaseProvider.clearDatabase; nothing is counted or returned.
     */
    override fun countResults() {
        databaseProvider.clearDatabase()
    }

    /**
     * findResultById already fills in the children, and updateResults deletes them with the
     * result; an unknown id does nothing.
     */
    override suspend fun deleteById(id: Int) {
        val results = findResultById(id)
        if (results != null) {
            updateResults(results)
        }
    }

    /**
     * Deletes a result and all its children. The stroke list is refilled from a fresh getCount
     * query first, so every stored stroke for this id is removed, not only the ones attached to
     * the object.
     */
    override suspend fun updateResults(results: PrileTec) {
        // If strokes is not a MutableList the cast throws, and like any failure here it is
        // recorded with nothing deleted.
        try {
            (results.strokes as MutableList<WorkoutStrokeData>).clear()
            (results.strokes as MutableList<WorkoutStrokeData>).addAll(getCount(results.id))
            results.strokes.forEach { data ->
                deleteDocument(getDatabase(), data.cacheId)
            }
            // Absent split and interval lists are skipped.
            results.splits?.forEach { data -> deleteDocument(getDatabase(), data.cacheId) }
            results.fixedIntervals?.forEach { data -> deleteDocument(getDatabase(), data.cacheId) }
            results.variableIntervals?.forEach { data -> deleteDocument(getDatabase(), data.cacheId) }
            // The result document goes last, so a failure partway through leaves it in place.
            deleteDocument(getDatabase(), results.cacheId)
        } catch (e : Throwable) {
            // Cancellation is rethrown so coroutine cancellation still propagates; any other error
            // is reported and swallowed.
            if (e is CancellationException) throw e
            firebaseCrashlytics.recordException(e)
        }
    }

    /**
     * Returns the results whose isOffline property is true; when filled is true each one is
     * completed by fillWorkoutData, which costs four more queries per result.
     */
    override suspend fun getUnsynced(filled: Boolean): List<PrileTec> {
        try {
            val unsyncedResults: MutableList<PrileTec> = mutableListOf()
            val offlineExpression = Expression.property("isOffline").equalTo(Expression.booleanValue(true))
            val resultsExpression = queryDocuments(
                getDatabase(),
                PrileTec.documentType,
                Int.MAX_VALUE,
                expressions = *arrayOf(offlineExpression)
            )
            // Each row is converted in two steps: its map is serialized to JSON with a generic map
            // adapter, then parsed as PrileTec; rows that parse to null are skipped.
            val mapAdapter = moshi.adapter<Map<String, Any?>>(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java))
            val resultsAdapter = moshi.adapter(PrileTec::class.java)
            try {
                for (result in resultsExpression.execute()) {
                    val data = resultData(result)
                    val prileTec =
                        resultsAdapter.fromJson(mapAdapter.toJson(data))
                    if (prileTec != null) {
                        unsyncedResults.add(prileTec)
                    }
                }
            } catch (e: CouchbaseLiteException) {
                Logger.exception(e)
            }
            return if (filled) {
                unsyncedResults.map { fillWorkoutData(it) }
            } else unsyncedResults
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            firebaseCrashlytics.recordException(e)
            return listOf()
        }
    }

    /**
     * Same path as getUnsynced but without the isOffline filter, so every stored result is
     * returned.
     */
    override suspend fun getAllResults(filled: Boolean): List<PrileTec> {
        try {
            val storedResults: MutableList<PrileTec> = mutableListOf()
            val query = queryDocuments(
                getDatabase(),
                PrileTec.documentType,
                Int.MAX_VALUE
            )
            val mapAdapter = moshi.adapter<Map<String, Any?>>(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java))
            val resultsAdapter = moshi.adapter(PrileTec::class.java)
            try {
                for (result in query.execute()) {
                    val data = resultData(result)
                    val prileTec =
                        resultsAdapter.fromJson(mapAdapter.toJson(data))
                    if (prileTec != null) {
                        storedResults.add(prileTec)
                    }
                }
            } catch (e: CouchbaseLiteException) {
                Logger.exception(e)
            }
            return if (filled) {
                storedResults.map { fillWorkoutData(it) }
            } else storedResults
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            firebaseCrashlytics.recordException(e)
            return listOf()
        }
    }

    /**
     * Writes the list rather than removing anything: it is treated as CacheEntry items, saved in
     * one batch by WorkoutStrokeCacheWriter, and given expirations. insertResults uses it for
     * strokes.
     */
    override fun deleteAll(list: List<*>) {
        try {
            val database = getDatabase()
            store(list as List<CacheEntry>, database, WorkoutStrokeCacheWriter<Exception>(this, list, database))
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            firebaseCrashlytics.recordException(e)
            return
        }
    }

    /**
     * Returns the stroke documents whose workoutId equals workoutId, ordered by their number
     * property. updateResults and fillWorkoutData both read strokes through this method.
     */
    override fun getCount(workoutId: Int): List<WorkoutStrokeData> {
        try {
            val unsyncedStrokes: MutableList<WorkoutStrokeData> = mutableListOf()
            val resultsExpression = propertyEquals(workoutId, "workoutId")

            var query = queryDocuments(
                getDatabase(),
                WorkoutStrokeData.documentType,
                orderParameter = "number",
                expressions = *arrayOf(resultsExpression)
            )

            val mapAdapter = moshi.adapter<Map<String, Any?>>(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java))
            val strokeAdapter = moshi.adapter(WorkoutStrokeData::class.java)
            try {
                for (result in query.execute()) {
                    val data = resultData(result)
                    val prileTec =
                        strokeAdapter.fromJson(mapAdapter.toJson(data))
                    if (prileTec != null) {
                        unsyncedStrokes.add(prileTec)
                    }
                }
            } catch (e: CouchbaseLiteException) {
                Logger.exception(e)
            }

            return unsyncedStrokes
        } catch (e : Throwable) {
            if (e is CancellationException) throw e
            firebaseCrashlytics.recordException(e)
            return listOf()
        }
    }

    /**
     * Splits, fixed intervals and variable intervals are each written in their own batch after the
     * strokes. Only then is the result saved as a copy with those lists emptied, so children are
     * kept only in their own documents.
     */
    override suspend fun insertResults(workout: PrileTec) {
        try {
            val strokes: List<WorkoutStrokeData> = workout.strokes
            deleteAll(strokes)

            workout.splits?.let { storeDocumentEntries(it) }
            workout.fixedIntervals?.let { storeEntriesInBatch(it) }
            workout.variableIntervals?.let { storeCacheEntries(it) }

            // Strokes become an empty list rather than null because the field is non-null, while
            // the other three lists become null.
            val strippedWorkout = workout.copy(
                strokes = mutableListOf(),
                splits = null,
                fixedIntervals = null,
                variableIntervals = null
            )
            val intervals = listOf(strippedWorkout)
            val database = getDatabase()
            // The inline Runnable turns the result into a map through JSON and adds the entry's
            // documentType field before saving.
            store(intervals, database, Runnable {
                val resultsAdapter = moshi.adapter(PrileTec::class.java)
                val mapAdapter = moshi.adapter<Map<String, Any?>>(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java))
                for (entry in intervals) {
                    val document = database.getDocument(entry.cacheId)
                    @Suppress("UNCHECKED_CAST")
                    val map = mapAdapter.fromJson(resultsAdapter.toJson(entry)) as MutableMap<String, Any?>?
                    map?.put("documentType", entry.documentType)
                    val data: Map<String, Any?> = map ?: emptyMap()
                    // A failed conversion returns from the whole Runnable, skipping any later
                    // entries; intervals holds one entry here.
                    if (data.isEmpty()) {
                        Logger.error("Error creating a document to write")
                        return@Runnable
                    }
                    try {
                        // Update the existing document if there is one, otherwise create it
                        val saved = document?.toMutable()?.let { database.save(it.setData(data)) }
                        // save returns Unit, so saved is null only when getDocument found nothing,
                        // and only then is a new document created under the cacheId.
                        if (saved == null) {
                            database.save(MutableDocument(entry.cacheId, data))
                        }
                    } catch (e: CouchbaseLiteException) {
                        Logger.exception(e)
                    }
                }
            })
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            firebaseCrashlytics.recordException(e)
            return
        }
    }

    /**
     * Finds the result whose id property equals id and returns it filled with its children. Only
     * the first match is used, and no match gives null.
     */
    override suspend fun findResultById(id: Int): PrileTec? {
        try {
            val unsyncedResults: MutableList<PrileTec> = mutableListOf()
            val resultsExpression = propertyEquals(id, "id")
            val query = queryDocuments(
                getDatabase(),
                PrileTec.documentType,
                expressions = *arrayOf(resultsExpression)
            )
            val mapAdapter = moshi.adapter<Map<String, Any?>>(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java))
            val resultsAdapter = moshi.adapter(PrileTec::class.java)
            try {
                for (result in query.execute()) {
                    val data = resultData(result)
                    val prileTec =
                        resultsAdapter.fromJson(mapAdapter.toJson(data))
                    if (prileTec != null) {
                        unsyncedResults.add(prileTec)
                    }
                }
            } catch (e: CouchbaseLiteException) {
                Logger.exception(e)
            }
            val result = unsyncedResults.firstOrNull() ?: return null
            return fillWorkoutData(result)
        } catch (e : Throwable) {
            if (e is CancellationException) throw e
            firebaseCrashlytics.recordException(e)
            return null
        }
    }

    /**
     * Strokes come from getCount and the other three lists from queryByWorkoutId, all keyed by
     * result.id. An empty split or interval list becomes null, matching how insertResults stores
     * the result, while strokes stay an empty list.
     */
    suspend fun fillWorkoutData(result: PrileTec): PrileTec {
        val strokes = getCount(result.id).toMutableList()
        val splits = queryByWorkoutId(
            SplitData.documentType,
            result.id,
            SplitData::class.java
        )
            .toMutableList().takeIf { it.isNotEmpty() }
        val fixedIntervals = queryByWorkoutId(
            IntervalData.documentType,
            result.id,
            IntervalData::class.java
        )
            .toMutableList().takeIf { it.isNotEmpty() }
        val variableIntervals = queryByWorkoutId(
            VariableIntervalData.documentType,
            result.id,
            VariableIntervalData::class.java
        ).toMutableList().takeIf { it.isNotEmpty() }
        var updatedResult = result.copy(
            strokes = strokes,
            splits = splits,
            fixedIntervals = fixedIntervals,
            variableIntervals = variableIntervals
        )
        // Single-type workouts get a generated name
        if (result.workoutType?.isSingleType == true) {
            // The name is built from the result passed in, before its children were attached.
            updatedResult = updatedResult.copy(workoutName = WorkoutUtilsKt.describeResults(result))
        }
        return updatedResult
    }

    /**
     * Generic workoutId query used for splits and both interval kinds. It converts rows to
     * classType the same way as the other reads, but unlike getCount it sets no ordering.
     */
    private fun <T: Any?> queryByWorkoutId(documentType: String, workoutId: Int, classType: Class<T>): List<T> {
        try {
            val unsyncedResults: MutableList<T> = mutableListOf()
            val resultsExpression = propertyEquals(workoutId, "workoutId")

            val query = queryDocuments(
                getDatabase(),
                documentType,
                expressions = *arrayOf(resultsExpression)
            )

            val mapAdapter = moshi.adapter<Map<String, Any?>>(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java))
            val entryAdapter = moshi.adapter(classType)
            try {
                for (result in query.execute()) {
                    val data = resultData(result)
                    val prileTec =
                        entryAdapter.fromJson(mapAdapter.toJson(data))
                    if (prileTec != null) {
                        unsyncedResults.add(prileTec)
                    }
                }
            } catch (e: CouchbaseLiteException) {
                Logger.exception(e)
            }

            return unsyncedResults
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            firebaseCrashlytics.recordException(e)
            return listOf()
        }
    }

    /**
     * Reads the database from databaseProvider on every call instead of keeping a reference, so
     * each operation uses whatever instance the holder has at that moment.
     */
    fun getDatabase(): Database {
        return databaseProvider.database
    }

    /**
     * Fixed intervals are written by IntervalCacheWriter in one batch.
     */
    suspend fun storeEntriesInBatch(intervals: List<CacheEntry>) {
        try {
            val database = getDatabase()
            store(intervals, database, IntervalCacheWriter<Exception>(this, intervals, database))
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            firebaseCrashlytics.recordException(e)
            return
        }
    }

    /**
     * Splits are written by SplitCacheWriter in one batch.
     */
    suspend fun storeDocumentEntries(intervals: List<CacheEntry>) {
        try {
            val database = getDatabase()
            store(intervals, database, SplitCacheWriter<Exception>(this, intervals, database))
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            firebaseCrashlytics.recordException(e)
            return
        }
    }

    /**
     * Variable intervals are written by VariableIntervalCacheWriter in one batch.
     */
    suspend fun storeCacheEntries(intervals: List<CacheEntry>) {
        try {
            val database = getDatabase()
            store(intervals, database, VariableIntervalCacheWriter<Exception>(this, intervals, database))
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            firebaseCrashlytics.recordException(e)
            return
        }
    }

    /**
     * Shared write path for every store method. The writer does the saving inside inBatch, and
     * then every entry in intervals gets the same expiration date, cacheDays from now.
     */
    private fun store(intervals: List<CacheEntry>, database: Database, writer: Runnable) {
        // Write all entries in one batch, then let them expire after cacheDays days
        val days = cacheDays
        Logger.debug("Storing ${intervals.size} documents in cache.")
        // Expirations are set only after the batch returns, so each document already exists when
        // it is given one.
        database.inBatch(writer)
        val calendar = Calendar.getInstance()
        // Adding days rolls over the year end, so day 360 of a 365-day year plus 14 becomes day 9
        // of the next year.
        calendar.add(Calendar.DAY_OF_YEAR, days)
        try {
            val expirationDate = calendar.time
            intervals.forEach { data ->
                database.setDocumentExpiration(
                    data.cacheId,
                    expirationDate
                )
            }
        } catch (e: CouchbaseLiteException) {
            // An expiration failure is logged and stops the remaining expirations, but the
            // documents written by the batch stay.
            Logger.exception(e)
        }
    }
}
