/*
 * Implements FavoriteWorkoutsDao over Room for the favorite_workouts table. Four adapters turn
 * FavoriteWorkoutEntity or UpdateFavoritePartial objects into bound parameters, flattening the
 * embedded WorkoutTemplateEntity into columns and storing each enum by its constant name through
 * the static converters, while five shared statements cover fixed deletes and status changes.
 * Suspend methods hand their work to CoroutinesRoom.execute or withTransaction, and calls that
 * pass true run on Room's transaction dispatcher. Reads bind their arguments into a pooled
 * RoomSQLiteQuery and pass it to a callable that builds the result. watchAll and getAll return
 * Flows that re-query whenever the table changes.
 */
package data.favorites;

import android.os.CancellationSignal;


import com.ixravik.domain.models.workout.enums.SyncStatus;
import com.ixravik.domain.models.workout.enums.TargetPaceType;
import com.ixravik.domain.models.workout.enums.WorkoutType;
import com.ixravik.functionalitydatabaseroom.deafult.entities.favorites.FavoriteWorkoutEntity;
import com.ixravik.functionalitydatabaseroom.deafult.entities.favorites.UpdateFavoritePartial;
import com.ixravik.functionalitydatabaseroom.deafult.entities.favorites.WorkoutTemplateEntity;

import converters.IntervalConverters;

import kotlin.coroutines.Continuation;


import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;


import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * All adapters and shared statements are created once in the constructor against the same
 * RoomDatabase held in __db, so each call on one instance reuses their compiled SQL rather than
 * preparing it again.
 */
public final class FavoriteWorkoutDaoImpl implements FavoriteWorkoutsDao {
    /**
     * Shared by every adapter, statement and query here; each beginTransaction on it must be
     * paired with endTransaction, which the finally blocks below take care of.
     */
    public final RoomDatabase __db;
    /**
     * Writes a full entity with INSERT OR REPLACE: a row that clashes on a primary key or unique
     * constraint replaces the existing row instead of failing. insert uses this adapter.
     */
    public final EntityInsertionAdapter<FavoriteWorkoutEntity> __insertAdapterOfFavoriteWorkoutEntity;
    public final IntervalConverters __converters = new IntervalConverters();
    /**
     * Same column binding as the adapter above but with INSERT OR IGNORE, so a conflicting row is
     * skipped and the existing one kept; insertAndReturnId then yields -1 for the skipped row.
     */
    public final EntityInsertionAdapter<FavoriteWorkoutEntity> __insertionAdapterOfFavoriteWorkoutEntity_1;
    /**
     * Updates the row matched by localId from an UpdateFavoritePartial; its SET list omits
     * remoteId, so that column keeps the value the row already holds.
     */
    public final EntityDeletionOrUpdateAdapter<UpdateFavoritePartial> __updateAdapterOfUpdateFavoritePartial;
    /**
     * Updates every column, remoteId included, of the row whose localId equals the entity's own
     * localId.
     */
    public final EntityDeletionOrUpdateAdapter<FavoriteWorkoutEntity> __updateAdapterOfFavoriteWorkoutEntity;
    /**
     * Fixed statements that Room compiles on first acquire and caches; each use must acquire,
     * execute and release so the cached statement can be handed out again.
     */
    public final DeleteUpToDateStatement __preparedStmtOfDeleteUpToDate;
    public final DeleteByLocalIdStatement __preparedStmtOfDeleteByLocalId;
    public final DeleteAllStatement __preparedStmtOfDeleteAll;
    public final MarkDeletedStatement __preparedStmtOfMarkDeleted;
    public final MarkUpToDateStatement __preparedStmtOfMarkUpToDate;

    /**
     * Only stores and builds objects; no SQL runs here, because each adapter and shared statement
     * compiles its query when it is first acquired.
     */
    public FavoriteWorkoutDaoImpl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        // Anonymous adapter whose createQuery and bind together define the insert; the 14
        // placeholders are filled by position, so the column order in the SQL and the bind indexes
        // must change together.
        this.__insertAdapterOfFavoriteWorkoutEntity = new EntityInsertionAdapter<FavoriteWorkoutEntity>(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public final String createQuery() {
                return "INSERT OR REPLACE INTO `favorite_workouts` (`localId`,`remoteId`,`syncStatus`,`name`,`notes`,`workoutType`,`duration`,`splitDuration`,`targetPaceType`,`targetPace`,`targetRate`,`targetHr`,`constantIntervalRestDuration`,`intervals`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Fills the 14 placeholders in column order, turning null object fields into SQL NULL
            // instead of throwing. For example a template with duration 2000 and no targetPace
            // binds 2000 at index 7 and NULL at index 10.
            @Override
            public final void bind(SupportSQLiteStatement supportSQLiteStatement, FavoriteWorkoutEntity favoriteWorkoutEntity) {
                FavoriteWorkoutEntity favoriteWorkoutEntity2 = favoriteWorkoutEntity;
                // localId and remoteId are bound directly as longs with no null branch, unlike
                // every other column.
                supportSQLiteStatement.bindLong(1, favoriteWorkoutEntity2.getLocalId());
                supportSQLiteStatement.bindLong(2, favoriteWorkoutEntity2.getRemoteId());
                // SyncStatus is stored as its constant name, such as 'Edited', which is the same
                // text the shared statements write and the WHERE clauses compare against.
                SyncStatus syncStatus = favoriteWorkoutEntity2.getSyncStatus();
                if (syncStatus == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, FavoriteWorkoutDaoImpl.syncStatusToString(FavoriteWorkoutDaoImpl.this, syncStatus));
                }
                String name = favoriteWorkoutEntity2.getName();
                if (name == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, name);
                }
                String notes = favoriteWorkoutEntity2.getNotes();
                if (notes == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, notes);
                }
                // The embedded template is flattened into columns 6 through 14; when it is
                // present, each nullable part gets its own NULL check.
                WorkoutTemplateEntity workoutTemplateEntity = favoriteWorkoutEntity2.getWorkout();
                if (workoutTemplateEntity != null) {
                    if (workoutTemplateEntity.getWorkoutType() == null) {
                        supportSQLiteStatement.bindNull(6);
                    } else {
                        supportSQLiteStatement.bindString(6, FavoriteWorkoutDaoImpl.workoutTypeToString(workoutTemplateEntity.getWorkoutType()));
                    }
                    if (workoutTemplateEntity.getDuration() == null) {
                        supportSQLiteStatement.bindNull(7);
                    } else {
                        // Integer fields are unboxed with intValue and widened to long for
                        // bindLong; the null check above has to come first because unboxing a null
                        // Integer throws.
                        supportSQLiteStatement.bindLong(7, workoutTemplateEntity.getDuration().intValue());
                    }
                    if (workoutTemplateEntity.getSplitDuration() == null) {
                        supportSQLiteStatement.bindNull(8);
                    } else {
                        supportSQLiteStatement.bindLong(8, workoutTemplateEntity.getSplitDuration().intValue());
                    }
                    if (workoutTemplateEntity.getTargetPaceType() == null) {
                        supportSQLiteStatement.bindNull(9);
                    } else {
                        supportSQLiteStatement.bindString(9, FavoriteWorkoutDaoImpl.targetPaceTypeToString(FavoriteWorkoutDaoImpl.this, workoutTemplateEntity.getTargetPaceType()));
                    }
                    if (workoutTemplateEntity.getTargetPace() == null) {
                        supportSQLiteStatement.bindNull(10);
                    } else {
                        supportSQLiteStatement.bindLong(10, workoutTemplateEntity.getTargetPace().intValue());
                    }
                    if (workoutTemplateEntity.getTargetRate() == null) {
                        supportSQLiteStatement.bindNull(11);
                    } else {
                        supportSQLiteStatement.bindLong(11, workoutTemplateEntity.getTargetRate().intValue());
                    }
                    if (workoutTemplateEntity.getTargetHr() == null) {
                        supportSQLiteStatement.bindNull(12);
                    } else {
                        supportSQLiteStatement.bindLong(12, workoutTemplateEntity.getTargetHr().intValue());
                    }
                    if (workoutTemplateEntity.getConstantIntervalRestDuration() == null) {
                        supportSQLiteStatement.bindNull(13);
                    } else {
                        supportSQLiteStatement.bindLong(13, workoutTemplateEntity.getConstantIntervalRestDuration().intValue());
                    }
                    // intervals has no null branch of its own: IntervalConverters.toJsonString
                    // turns the template's intervals into JSON text, which is bound as a string.
                    supportSQLiteStatement.bindString(14, IntervalConverters.toJsonString(workoutTemplateEntity.getIntervals()));
                    // Returning here skips the NULL fill below, which applies only when the entity
                    // has no template.
                    return;
                }
                // A missing template sets all nine template columns to NULL, intervals included,
                // so the row stores no template values at all.
                supportSQLiteStatement.bindNull(6);
                supportSQLiteStatement.bindNull(7);
                supportSQLiteStatement.bindNull(8);
                supportSQLiteStatement.bindNull(9);
                supportSQLiteStatement.bindNull(10);
                supportSQLiteStatement.bindNull(11);
                supportSQLiteStatement.bindNull(12);
                supportSQLiteStatement.bindNull(13);
                supportSQLiteStatement.bindNull(14);
            }
        };
        // Binding here is identical to the REPLACE adapter, so a column added or reordered must be
        // changed in both bind methods and both column lists.
        this.__insertionAdapterOfFavoriteWorkoutEntity_1 = new EntityInsertionAdapter<FavoriteWorkoutEntity>(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public final String createQuery() {
                return "INSERT OR IGNORE INTO `favorite_workouts` (`localId`,`remoteId`,`syncStatus`,`name`,`notes`,`workoutType`,`duration`,`splitDuration`,`targetPaceType`,`targetPace`,`targetRate`,`targetHr`,`constantIntervalRestDuration`,`intervals`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement supportSQLiteStatement, FavoriteWorkoutEntity favoriteWorkoutEntity) {
                FavoriteWorkoutEntity favoriteWorkoutEntity2 = favoriteWorkoutEntity;
                supportSQLiteStatement.bindLong(1, favoriteWorkoutEntity2.getLocalId());
                supportSQLiteStatement.bindLong(2, favoriteWorkoutEntity2.getRemoteId());
                SyncStatus syncStatus = favoriteWorkoutEntity2.getSyncStatus();
                if (syncStatus == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, FavoriteWorkoutDaoImpl.syncStatusToString(FavoriteWorkoutDaoImpl.this, syncStatus));
                }
                String name = favoriteWorkoutEntity2.getName();
                if (name == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, name);
                }
                String notes = favoriteWorkoutEntity2.getNotes();
                if (notes == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, notes);
                }
                WorkoutTemplateEntity workoutTemplateEntity = favoriteWorkoutEntity2.getWorkout();
                if (workoutTemplateEntity != null) {
                    if (workoutTemplateEntity.getWorkoutType() == null) {
                        supportSQLiteStatement.bindNull(6);
                    } else {
                        supportSQLiteStatement.bindString(6, FavoriteWorkoutDaoImpl.workoutTypeToString(workoutTemplateEntity.getWorkoutType()));
                    }
                    if (workoutTemplateEntity.getDuration() == null) {
                        supportSQLiteStatement.bindNull(7);
                    } else {
                        supportSQLiteStatement.bindLong(7, workoutTemplateEntity.getDuration().intValue());
                    }
                    if (workoutTemplateEntity.getSplitDuration() == null) {
                        supportSQLiteStatement.bindNull(8);
                    } else {
                        supportSQLiteStatement.bindLong(8, workoutTemplateEntity.getSplitDuration().intValue());
                    }
                    if (workoutTemplateEntity.getTargetPaceType() == null) {
                        supportSQLiteStatement.bindNull(9);
                    } else {
                        supportSQLiteStatement.bindString(9, FavoriteWorkoutDaoImpl.targetPaceTypeToString(FavoriteWorkoutDaoImpl.this, workoutTemplateEntity.getTargetPaceType()));
                    }
                    if (workoutTemplateEntity.getTargetPace() == null) {
                        supportSQLiteStatement.bindNull(10);
                    } else {
                        supportSQLiteStatement.bindLong(10, workoutTemplateEntity.getTargetPace().intValue());
                    }
                    if (workoutTemplateEntity.getTargetRate() == null) {
                        supportSQLiteStatement.bindNull(11);
                    } else {
                        supportSQLiteStatement.bindLong(11, workoutTemplateEntity.getTargetRate().intValue());
                    }
                    if (workoutTemplateEntity.getTargetHr() == null) {
                        supportSQLiteStatement.bindNull(12);
                    } else {
                        supportSQLiteStatement.bindLong(12, workoutTemplateEntity.getTargetHr().intValue());
                    }
                    if (workoutTemplateEntity.getConstantIntervalRestDuration() == null) {
                        supportSQLiteStatement.bindNull(13);
                    } else {
                        supportSQLiteStatement.bindLong(13, workoutTemplateEntity.getConstantIntervalRestDuration().intValue());
                    }
                    supportSQLiteStatement.bindString(14, IntervalConverters.toJsonString(workoutTemplateEntity.getIntervals()));
                    return;
                }
                supportSQLiteStatement.bindNull(6);
                supportSQLiteStatement.bindNull(7);
                supportSQLiteStatement.bindNull(8);
                supportSQLiteStatement.bindNull(9);
                supportSQLiteStatement.bindNull(10);
                supportSQLiteStatement.bindNull(11);
                supportSQLiteStatement.bindNull(12);
                supportSQLiteStatement.bindNull(13);
                supportSQLiteStatement.bindNull(14);
            }
        };
        // Parameter layout differs from the entity adapters: name, notes and syncStatus come
        // before the template and remoteId is absent. The template columns therefore start at
        // index 5, and the WHERE key is index 14.
        this.__updateAdapterOfUpdateFavoritePartial = new EntityDeletionOrUpdateAdapter<UpdateFavoritePartial>(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public final String createQuery() {
                return "UPDATE OR ABORT `favorite_workouts` SET `localId` = ?,`name` = ?,`notes` = ?,`syncStatus` = ?,`workoutType` = ?,`duration` = ?,`splitDuration` = ?,`targetPaceType` = ?,`targetPace` = ?,`targetRate` = ?,`targetHr` = ?,`constantIntervalRestDuration` = ?,`intervals` = ? WHERE `localId` = ?";
            }

            // localId is bound twice, at index 1 as the new value and at index 14 as the row key,
            // so SET localId writes back the same value it matched on.
            public final void bind(SupportSQLiteStatement supportSQLiteStatement, UpdateFavoritePartial updateFavoritePartial) {
                UpdateFavoritePartial updateFavoritePartial2 = updateFavoritePartial;
                supportSQLiteStatement.bindLong(1, updateFavoritePartial2.getLocalId());
                if (updateFavoritePartial2.getName() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, updateFavoritePartial2.getName());
                }
                if (updateFavoritePartial2.getNotes() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, updateFavoritePartial2.getNotes());
                }
                if (updateFavoritePartial2.getSyncStatus() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, FavoriteWorkoutDaoImpl.syncStatusToString(FavoriteWorkoutDaoImpl.this, updateFavoritePartial2.getSyncStatus()));
                }
                WorkoutTemplateEntity workoutTemplateEntity = updateFavoritePartial2.getWorkout();
                if (workoutTemplateEntity != null) {
                    if (workoutTemplateEntity.getWorkoutType() == null) {
                        supportSQLiteStatement.bindNull(5);
                    } else {
                        supportSQLiteStatement.bindString(5, FavoriteWorkoutDaoImpl.workoutTypeToString(workoutTemplateEntity.getWorkoutType()));
                    }
                    if (workoutTemplateEntity.getDuration() == null) {
                        supportSQLiteStatement.bindNull(6);
                    } else {
                        supportSQLiteStatement.bindLong(6, workoutTemplateEntity.getDuration().intValue());
                    }
                    if (workoutTemplateEntity.getSplitDuration() == null) {
                        supportSQLiteStatement.bindNull(7);
                    } else {
                        supportSQLiteStatement.bindLong(7, workoutTemplateEntity.getSplitDuration().intValue());
                    }
                    if (workoutTemplateEntity.getTargetPaceType() == null) {
                        supportSQLiteStatement.bindNull(8);
                    } else {
                        supportSQLiteStatement.bindString(8, FavoriteWorkoutDaoImpl.targetPaceTypeToString(FavoriteWorkoutDaoImpl.this, workoutTemplateEntity.getTargetPaceType()));
                    }
                    if (workoutTemplateEntity.getTargetPace() == null) {
                        supportSQLiteStatement.bindNull(9);
                    } else {
                        supportSQLiteStatement.bindLong(9, workoutTemplateEntity.getTargetPace().intValue());
                    }
                    if (workoutTemplateEntity.getTargetRate() == null) {
                        supportSQLiteStatement.bindNull(10);
                    } else {
                        supportSQLiteStatement.bindLong(10, workoutTemplateEntity.getTargetRate().intValue());
                    }
                    if (workoutTemplateEntity.getTargetHr() == null) {
                        supportSQLiteStatement.bindNull(11);
                    } else {
                        supportSQLiteStatement.bindLong(11, workoutTemplateEntity.getTargetHr().intValue());
                    }
                    if (workoutTemplateEntity.getConstantIntervalRestDuration() == null) {
                        supportSQLiteStatement.bindNull(12);
                    } else {
                        supportSQLiteStatement.bindLong(12, workoutTemplateEntity.getConstantIntervalRestDuration().intValue());
                    }
                    // Index 13 holds intervals here, one lower than in the insert adapters,
                    // because remoteId is not part of this SET list.
                    supportSQLiteStatement.bindString(13, IntervalConverters.toJsonString(workoutTemplateEntity.getIntervals()));
                } else {
                    // A partial with no template clears all nine template columns on the matched
                    // row rather than leaving them as they were.
                    supportSQLiteStatement.bindNull(5);
                    supportSQLiteStatement.bindNull(6);
                    supportSQLiteStatement.bindNull(7);
                    supportSQLiteStatement.bindNull(8);
                    supportSQLiteStatement.bindNull(9);
                    supportSQLiteStatement.bindNull(10);
                    supportSQLiteStatement.bindNull(11);
                    supportSQLiteStatement.bindNull(12);
                    supportSQLiteStatement.bindNull(13);
                }
                supportSQLiteStatement.bindLong(14, updateFavoritePartial2.getLocalId());
            }
        };
        // Full-entity update: bind fills the 14 SET values in the same order as the insert
        // adapters, then adds the key as a fifteenth parameter.
        this.__updateAdapterOfFavoriteWorkoutEntity = new EntityDeletionOrUpdateAdapter<FavoriteWorkoutEntity>(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public final String createQuery() {
                // UPDATE OR ABORT undoes only this statement's changes on a constraint violation
                // and reports it as an error; a localId with no matching row changes nothing.
                return "UPDATE OR ABORT `favorite_workouts` SET `localId` = ?,`remoteId` = ?,`syncStatus` = ?,`name` = ?,`notes` = ?,`workoutType` = ?,`duration` = ?,`splitDuration` = ?,`targetPaceType` = ?,`targetPace` = ?,`targetRate` = ?,`targetHr` = ?,`constantIntervalRestDuration` = ?,`intervals` = ? WHERE `localId` = ?";
            }

            public final void bind(SupportSQLiteStatement supportSQLiteStatement, FavoriteWorkoutEntity favoriteWorkoutEntity) {
                FavoriteWorkoutEntity favoriteWorkoutEntity2 = favoriteWorkoutEntity;
                supportSQLiteStatement.bindLong(1, favoriteWorkoutEntity2.getLocalId());
                supportSQLiteStatement.bindLong(2, favoriteWorkoutEntity2.getRemoteId());
                SyncStatus syncStatus = favoriteWorkoutEntity2.getSyncStatus();
                if (syncStatus == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, FavoriteWorkoutDaoImpl.syncStatusToString(FavoriteWorkoutDaoImpl.this, syncStatus));
                }
                String name = favoriteWorkoutEntity2.getName();
                if (name == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, name);
                }
                String notes = favoriteWorkoutEntity2.getNotes();
                if (notes == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, notes);
                }
                WorkoutTemplateEntity workoutTemplateEntity = favoriteWorkoutEntity2.getWorkout();
                if (workoutTemplateEntity != null) {
                    if (workoutTemplateEntity.getWorkoutType() == null) {
                        supportSQLiteStatement.bindNull(6);
                    } else {
                        supportSQLiteStatement.bindString(6, FavoriteWorkoutDaoImpl.workoutTypeToString(workoutTemplateEntity.getWorkoutType()));
                    }
                    if (workoutTemplateEntity.getDuration() == null) {
                        supportSQLiteStatement.bindNull(7);
                    } else {
                        supportSQLiteStatement.bindLong(7, workoutTemplateEntity.getDuration().intValue());
                    }
                    if (workoutTemplateEntity.getSplitDuration() == null) {
                        supportSQLiteStatement.bindNull(8);
                    } else {
                        supportSQLiteStatement.bindLong(8, workoutTemplateEntity.getSplitDuration().intValue());
                    }
                    if (workoutTemplateEntity.getTargetPaceType() == null) {
                        supportSQLiteStatement.bindNull(9);
                    } else {
                        supportSQLiteStatement.bindString(9, FavoriteWorkoutDaoImpl.targetPaceTypeToString(FavoriteWorkoutDaoImpl.this, workoutTemplateEntity.getTargetPaceType()));
                    }
                    if (workoutTemplateEntity.getTargetPace() == null) {
                        supportSQLiteStatement.bindNull(10);
                    } else {
                        supportSQLiteStatement.bindLong(10, workoutTemplateEntity.getTargetPace().intValue());
                    }
                    if (workoutTemplateEntity.getTargetRate() == null) {
                        supportSQLiteStatement.bindNull(11);
                    } else {
                        supportSQLiteStatement.bindLong(11, workoutTemplateEntity.getTargetRate().intValue());
                    }
                    if (workoutTemplateEntity.getTargetHr() == null) {
                        supportSQLiteStatement.bindNull(12);
                    } else {
                        supportSQLiteStatement.bindLong(12, workoutTemplateEntity.getTargetHr().intValue());
                    }
                    if (workoutTemplateEntity.getConstantIntervalRestDuration() == null) {
                        supportSQLiteStatement.bindNull(13);
                    } else {
                        supportSQLiteStatement.bindLong(13, workoutTemplateEntity.getConstantIntervalRestDuration().intValue());
                    }
                    supportSQLiteStatement.bindString(14, IntervalConverters.toJsonString(workoutTemplateEntity.getIntervals()));
                } else {
                    supportSQLiteStatement.bindNull(6);
                    supportSQLiteStatement.bindNull(7);
                    supportSQLiteStatement.bindNull(8);
                    supportSQLiteStatement.bindNull(9);
                    supportSQLiteStatement.bindNull(10);
                    supportSQLiteStatement.bindNull(11);
                    supportSQLiteStatement.bindNull(12);
                    supportSQLiteStatement.bindNull(13);
                    supportSQLiteStatement.bindNull(14);
                }
                // The WHERE key repeats the entity's own localId, so this adapter updates a row in
                // place and cannot move it to a different localId.
                supportSQLiteStatement.bindLong(15, favoriteWorkoutEntity2.getLocalId());
            }
        };
        this.__preparedStmtOfDeleteUpToDate = new DeleteUpToDateStatement(roomDatabase);
        this.__preparedStmtOfDeleteByLocalId = new DeleteByLocalIdStatement(roomDatabase);
        this.__preparedStmtOfDeleteAll = new DeleteAllStatement(roomDatabase);
        this.__preparedStmtOfMarkDeleted = new MarkDeletedStatement(roomDatabase);
        this.__preparedStmtOfMarkUpToDate = new MarkUpToDateStatement(roomDatabase);
        new AtomicBoolean(false);
    }

    /**
     * Maps each WorkoutType constant to its exact name for storage, and stringToWorkoutType is the
     * inverse, so a renamed or added constant must be handled in both switches or the round trip
     * throws. The null check comes before the switch because switching on a null enum throws
     * NullPointerException.
     */
    public static String workoutTypeToString(WorkoutType workoutType) {
        if (workoutType == null) {
            return null;
        }
        switch (workoutType) {
            case JustRow:
                return "JustRow";
            case JustRowSplits:
                return "JustRowSplits";
            case SingleDistance:
                return "SingleDistance";
            case SingleDistanceSplits:
                return "SingleDistanceSplits";
            case SingleTime:
                return "SingleTime";
            case SingleTimeSplits:
                return "SingleTimeSplits";
            case IntervalTime:
                return "IntervalTime";
            case IntervalDistance:
                return "IntervalDistance";
            case IntervalVariable:
                return "IntervalVariable";
            case IntervalVariableUndefinedRest:
                return "IntervalVariableUndefinedRest";
            case SingleCaloriesSplits:
                return "SingleCaloriesSplits";
            case SingleWattsMinSplits:
                return "SingleWattsMinSplits";
            case IntervalCalorie:
                return "IntervalCalorie";
            case Unknown:
                return "Unknown";
            // Reached only for a WorkoutType constant that has no case above, so adding a constant
            // without a case makes converting it throw IllegalArgumentException.
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + workoutType);
        }
    }

    /**
     * Matching is exact and case-sensitive: 'SingleTime' gives WorkoutType.SingleTime, while
     * 'singletime' or any unlisted text throws IllegalArgumentException. NULL column text maps to
     * null, and it is checked before the switch because a String switch on null throws.
     */
    public static WorkoutType stringToWorkoutType(FavoriteWorkoutDaoImpl dao, String str) {
        if (str == null) {
            return null;
        }
        switch (str) {
            case "IntervalTime":
                return WorkoutType.IntervalTime;
            case "SingleTime":
                return WorkoutType.SingleTime;
            case "IntervalDistance":
                return WorkoutType.IntervalDistance;
            case "Unknown":
                return WorkoutType.Unknown;
            case "IntervalCalorie":
                return WorkoutType.IntervalCalorie;
            case "SingleCaloriesSplits":
                return WorkoutType.SingleCaloriesSplits;
            case "JustRowSplits":
                return WorkoutType.JustRowSplits;
            case "SingleTimeSplits":
                return WorkoutType.SingleTimeSplits;
            case "SingleDistanceSplits":
                return WorkoutType.SingleDistanceSplits;
            case "IntervalVariable":
                return WorkoutType.IntervalVariable;
            case "IntervalVariableUndefinedRest":
                return WorkoutType.IntervalVariableUndefinedRest;
            case "SingleDistance":
                return WorkoutType.SingleDistance;
            case "JustRow":
                return WorkoutType.JustRow;
            case "SingleWattsMinSplits":
                return WorkoutType.SingleWattsMinSplits;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + str);
        }
    }

    /**
     * Stores SyncStatus by constant name. The 'UpToDate' and 'Deleted' strings produced here must
     * match the SQL literals in the shared statements and in the watchAll and getAllSorted
     * filters, or those filters stop matching rows written through the adapters.
     */
    public static String syncStatusToString(FavoriteWorkoutDaoImpl dao, SyncStatus syncStatus) {
        if (syncStatus == null) {
            return null;
        }
        switch (syncStatus) {
            case UpToDate:
                return "UpToDate";
            case New:
                return "New";
            case Edited:
                return "Edited";
            case Deleted:
                return "Deleted";
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + syncStatus);
        }
    }

    /**
     * Inverse of syncStatusToString: for example 'Edited' yields SyncStatus.Edited, NULL yields
     * null, and any unlisted text throws IllegalArgumentException.
     */
    public static SyncStatus stringToSyncStatus(FavoriteWorkoutDaoImpl dao, String str) {
        if (str == null) {
            return null;
        }
        switch (str) {
            case "Deleted":
                return SyncStatus.Deleted;
            case "Edited":
                return SyncStatus.Edited;
            case "New":
                return SyncStatus.New;
            case "UpToDate":
                return SyncStatus.UpToDate;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + str);
        }
    }

    /**
     * Stores TargetPaceType by name in the same way: each of its three constants maps to its own
     * name, and a constant without a case throws.
     */
    public static String targetPaceTypeToString(FavoriteWorkoutDaoImpl dao, TargetPaceType targetPaceType) {
        if (targetPaceType == null) {
            return null;
        }
        switch (targetPaceType) {
            case TimeDistance:
                return "TimeDistance";
            case Watts:
                return "Watts";
            case Calories:
                return "Calories";
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + targetPaceType);
        }
    }

    /**
     * Reverse mapping for the targetPaceType column: 'Watts' gives TargetPaceType.Watts, NULL
     * gives null and any other text throws.
     */
    public static TargetPaceType stringToTargetPaceType(FavoriteWorkoutDaoImpl dao, String str) {
        if (str == null) {
            return null;
        }
        switch (str) {
            case "TimeDistance":
                return TargetPaceType.TimeDistance;
            case "Watts":
                return TargetPaceType.Watts;
            case "Calories":
                return TargetPaceType.Calories;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + str);
        }
    }

    /**
     * Runs ClearWorkoutsCallable with the transaction flag set; the caller suspends until it
     * finishes and then resumes with Unit.
     */
    @Override // data.favorites.FavoriteWorkoutsDao
    public final Object deleteUpToDate(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new ClearWorkoutsCallable(this), continuation);
    }

    @Override // data.favorites.FavoriteWorkoutsDao
    public final Object deleteById(long id, Continuation<? super Unit> continuation) {
        // The id is captured by DeleteByLocalIdCallable and run with the transaction flag set;
        // nothing is bound in this method.
        return CoroutinesRoom.execute(this.__db, true, new DeleteByLocalIdCallable(this, id), continuation);
    }

    @Override // data.favorites.FavoriteWorkoutsDao
    public final Object clearFavorites(Continuation<? super Unit> continuation) {
        // Deletes every row with the shared DELETE statement inside an explicit transaction,
        // resuming with Unit.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public final Unit call() {
                // acquire hands out the cached compiled DELETE; once the try is entered, the
                // finally block returns it through release.
                SupportSQLiteStatement acquire = FavoriteWorkoutDaoImpl.this.__preparedStmtOfDeleteAll.acquire();
                FavoriteWorkoutDaoImpl.this.__db.beginTransaction();
                try {
                    // executeUpdateDelete returns the number of rows removed; the count is
                    // discarded, and the call still resumes with Unit when the table was already
                    // empty.
                    acquire.executeUpdateDelete();
                    // Marking success before endTransaction is what commits the delete; if
                    // executeUpdateDelete throws, this is skipped and endTransaction rolls the
                    // delete back.
                    FavoriteWorkoutDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // endTransaction runs first and release second, so the statement goes back to
                    // the cache only after the transaction is closed.
                    FavoriteWorkoutDaoImpl.this.__db.endTransaction();
                    FavoriteWorkoutDaoImpl.this.__preparedStmtOfDeleteAll.release(acquire);
                }
            }
        }, continuation);
    }

    @Override // data.favorites.FavoriteWorkoutsDao
    public final Flow<List<FavoriteWorkoutEntity>> watchAll() {
        // Returns a Flow that re-runs the query whenever Room reports a write to
        // favorite_workouts. Rows marked 'Deleted' are hidden, and because != against NULL is not
        // true in SQL, rows with a NULL syncStatus are hidden too; the remaining rows come with
        // the highest remoteId first, for example 12, 7, 3.
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"favorite_workouts"}, new FavoriteWorkoutListFinalizingCallable(this, RoomSQLiteQuery.acquire("SELECT * FROM favorite_workouts WHERE syncStatus != 'Deleted' ORDER BY remoteId DESC", 0)));
    }

    @Override // data.favorites.FavoriteWorkoutsDao
    public final Object getFavoritesByType(WorkoutType workoutType, Integer duration, Integer constantIntervalRestDuration, Continuation<? super List<FavoriteWorkoutEntity>> continuation) {
        // IS treats NULL as equal, so a null argument matches NULL columns. For example, type
        // SingleTime with null duration and null rest binds 'SingleTime', NULL, NULL and finds
        // only SingleTime rows whose two number columns are NULL. The 3 passed to acquire is the
        // placeholder count.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM favorite_workouts WHERE workoutType IS ? AND duration IS ? AND constantIntervalRestDuration IS ?", 3);
        if (workoutType == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, workoutTypeToString(workoutType));
        }
        if (duration == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindLong(2, duration.intValue());
        }
        if (constantIntervalRestDuration == null) {
            acquire.bindNull(3);
        } else {
            acquire.bindLong(3, constantIntervalRestDuration.intValue());
        }
        // The CancellationSignal lets Room abort the running query if the calling coroutine is
        // cancelled; false means no transaction is opened for this read.
        CancellationSignal cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(this.__db, false, cancellationSignal, new FavoriteWorkoutListClosingCallable(this, acquire), continuation);
    }

    @Override // data.favorites.FavoriteWorkoutsDao
    public final Object insert(final FavoriteWorkoutEntity favoriteWorkoutEntity, Continuation<? super Long> continuation) {
        // Writes one entity through the INSERT OR REPLACE adapter and resumes with the row id
        // SQLite assigned to the written row.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Long>() {
            @Override // java.util.concurrent.Callable
            public final Long call() {
                // The explicit transaction wraps the single insert, so it commits only when
                // setTransactionSuccessful is reached.
                FavoriteWorkoutDaoImpl.this.__db.beginTransaction();
                try {
                    EntityInsertionAdapter<FavoriteWorkoutEntity> entityInsertionAdapter = FavoriteWorkoutDaoImpl.this.__insertAdapterOfFavoriteWorkoutEntity;
                    FavoriteWorkoutEntity entity = favoriteWorkoutEntity;
                    // insertAndReturnId binds inside its own try, so a converter exception still
                    // releases the statement before propagating.
                    long rowId = entityInsertionAdapter.insertAndReturnId(entity);
                    FavoriteWorkoutDaoImpl.this.__db.setTransactionSuccessful();
                    return rowId;
                } finally {
                    // endTransaction always runs; if the insert threw, success was never set, so
                    // the transaction rolls back before the exception reaches the caller.
                    FavoriteWorkoutDaoImpl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // data.favorites.FavoriteWorkoutsDao
    public final Object deleteMany(FavoriteWorkoutEntity[] favoriteWorkoutEntityArr, Continuation<? super Unit> continuation) {
        // withTransaction runs the UpsertAllFunction block as one suspending transaction, so all
        // database work the block does commits or rolls back together.
        return RoomDatabaseKt.withTransaction(this.__db, new UpsertAllFunction(this, favoriteWorkoutEntityArr), continuation);
    }

    @Override // data.favorites.FavoriteWorkoutsDao
    public final Object insertMany(List<FavoriteWorkoutEntity> arrayList, Continuation<? super Unit> continuation) {
        // Same transactional wrapping, using ClearAndInsertFunction with the given list; an
        // exception from the block rolls back the whole batch.
        return RoomDatabaseKt.withTransaction(this.__db, new ClearAndInsertFunction(this, arrayList), continuation);
    }

    @Override // data.favorites.FavoriteWorkoutsDao
    public final Flow<List<FavoriteWorkoutEntity>> getAll() {
        // Unfiltered, unordered Flow over the whole table, including rows marked 'Deleted' or with
        // a NULL syncStatus, re-queried after each change to favorite_workouts.
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"favorite_workouts"}, new FavoriteWorkoutListCallable(this, RoomSQLiteQuery.acquire("SELECT * FROM favorite_workouts", 0)));
    }

    @Override // data.favorites.FavoriteWorkoutsDao
    public final Object getAllSorted(Continuation<? super List<FavoriteWorkoutEntity>> continuation) {
        // Selects every row whose syncStatus is anything but 'UpToDate', such as New, Edited or
        // Deleted; rows with a NULL syncStatus fail the != test and are left out.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM favorite_workouts WHERE syncStatus != 'UpToDate'", 0);
        CancellationSignal cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(this.__db, false, cancellationSignal, new FavoriteWorkoutListReleasingCallable(this, acquire), continuation);
    }

    @Override // data.favorites.FavoriteWorkoutsDao
    public final Object getEntityById(long id, Continuation<? super FavoriteWorkoutEntity> continuation) {
        // With a non-null long bound, IS ? behaves like equality; the query goes to
        // FirstFavoriteWorkoutCallable together with a CancellationSignal and runs outside a
        // transaction.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM favorite_workouts WHERE localId IS ?", 1);
        acquire.bindLong(1, id);
        CancellationSignal cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(this.__db, false, cancellationSignal, new FirstFavoriteWorkoutCallable(this, acquire), continuation);
    }

    @Override // data.favorites.FavoriteWorkoutsDao
    public final Object getFavoriteById(long id, Continuation<? super Unit> continuation) {
        // Passes the id to DeleteWorkoutTemplateCallable and runs it with the transaction flag
        // set; the call resumes with Unit, not an entity.
        return CoroutinesRoom.execute(this.__db, true, new DeleteWorkoutTemplateCallable(this, id), continuation);
    }

    @Override // data.favorites.FavoriteWorkoutsDao
    public final Object removeById(long id, Continuation<? super FavoriteWorkoutEntity> continuation) {
        // Reads the row whose localId equals id using == rather than IS, which behaves the same
        // with a non-null long bound. QueryFavoriteWorkoutCallable produces the
        // FavoriteWorkoutEntity the call resumes with.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM favorite_workouts WHERE localId == ?", 1);
        acquire.bindLong(1, id);
        CancellationSignal cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(this.__db, false, cancellationSignal, new QueryFavoriteWorkoutCallable(this, acquire), continuation);
    }

    @Override // data.favorites.FavoriteWorkoutsDao
    public final Object upsert(FavoriteWorkoutEntity favoriteWorkoutEntity, Continuation<? super Unit> continuation) {
        // Delegates to the interface's compiled default body in FavoriteWorkoutsDao.DefaultImpls,
        // passing this DAO as the instance it works on.
        return FavoriteWorkoutsDao.DefaultImpls.upsert(this, favoriteWorkoutEntity, continuation);
    }

    @Override // data.favorites.FavoriteWorkoutsDao
    public final Object updatePartial(UpdateFavoritePartial[] updateFavoritePartialArr, Continuation<? super Unit> continuation) {
        // Hands the whole array to UpdateWorkoutPartialsCallable in a single execute call with the
        // transaction flag set, rather than making one call per element.
        return CoroutinesRoom.execute(this.__db, true, new UpdateWorkoutPartialsCallable(this, updateFavoritePartialArr), continuation);
    }

    @Override // data.favorites.FavoriteWorkoutsDao
    public final Object getByIdWithDetails(long id, Continuation<? super FavoriteWorkoutEntity> continuation) {
        // Matches on remoteId, not localId, so the id argument here is compared against the
        // remoteId column; FirstFavoriteWorkoutReleasingCallable produces the resulting entity.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM favorite_workouts WHERE remoteId IS ?", 1);
        acquire.bindLong(1, id);
        CancellationSignal cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(this.__db, false, cancellationSignal, new FirstFavoriteWorkoutReleasingCallable(this, acquire), continuation);
    }

    @Override // data.favorites.FavoriteWorkoutsDao
    public final Object insertAll(List<FavoriteWorkoutEntity> list, Continuation<? super Unit> continuation) {
        // Passes the list to InsertAllWorkoutsCallable with the transaction flag set; the call
        // resumes with Unit.
        return CoroutinesRoom.execute(this.__db, true, new InsertAllWorkoutsCallable(this, list), continuation);
    }

    @Override // data.favorites.FavoriteWorkoutsDao
    public final Object updateFavorite(FavoriteWorkoutEntity favoriteWorkoutEntity, Continuation<? super Unit> continuation) {
        // Runs UpdateWorkoutCallable for the single entity with the transaction flag set; the call
        // resumes with Unit rather than a row count.
        return CoroutinesRoom.execute(this.__db, true, new UpdateWorkoutCallable(this, favoriteWorkoutEntity), continuation);
    }

    @Override // data.favorites.FavoriteWorkoutsDao
    public final Object findById(long id, Continuation<? super Unit> continuation) {
        // Sends the id to DeleteFavoriteByIdCallable with the transaction flag set; the call
        // resumes with Unit, so no entity reaches the caller.
        return CoroutinesRoom.execute(this.__db, true, new DeleteFavoriteByIdCallable(this, id), continuation);
    }

    @Override // data.favorites.FavoriteWorkoutsDao
    public final Object insertFavorite(FavoriteWorkoutEntity favoriteWorkoutEntity, Continuation<? super Long> continuation) {
        // InsertWorkoutCallable receives the entity with the transaction flag set, and the call
        // resumes with the Long that the callable returns.
        return CoroutinesRoom.execute(this.__db, true, new InsertWorkoutCallable(this, favoriteWorkoutEntity), continuation);
    }
}
