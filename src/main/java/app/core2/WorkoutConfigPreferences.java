/*
 * Persists which workout cell type appears at each position of each workout data screen, keyed by
 * screen, device family and position in a private preferences file. Every value is a one-entry
 * JSON map from position to cell type, written through cellTypeMapAdapter by setCell or swapCells
 * and read back by readCellType. The Row and Ski device types share one set of keys while Bike has
 * its own, so a change stored for Row also shows for Ski. saveScreenElements routes each element
 * to one of the writers. getCellType and getDefaultCellType choose the key prefix for a lookup,
 * and a failed read comes back as null.
 */
package app.core2;

import android.content.Context;
import android.content.SharedPreferences;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import app.data.WorkoutCellLayoutStore;

import com.squareup.moshi.Types;

import com.ixravik.domain.models.DeviceType;
import com.ixravik.domain.models.workout.WorkoutCellPosition;
import com.ixravik.domain.models.workout.WorkoutCellType;
import com.ixravik.domain.models.workout.WorkoutDataScreenType;
import com.ixravik.domain.models.workout.WorkoutScreenElement;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

public final class WorkoutConfigPreferences implements WorkoutCellLayoutStore {

	public final SharedPreferences prefs;
	/**
	 * Moshi adapter for a Map of position to cell type, built once in the constructor; every write
	 * encodes a single-entry map with it and every read decodes with it.
	 */
	public JsonAdapter<Map<WorkoutCellPosition, WorkoutCellType>> cellTypeMapAdapter;

	public WorkoutConfigPreferences(Context appContext, Moshi moshi) {
		Intrinsics.checkNotNullParameter(appContext, "appContext");
		Intrinsics.checkNotNullParameter(moshi, "moshi");
		// Types.newParameterizedType gives Moshi the generic Map type with both type arguments,
		// which a plain Map.class would not carry.
		this.cellTypeMapAdapter = moshi.adapter(Types.newParameterizedType(Map.class, WorkoutCellPosition.class, WorkoutCellType.class));
		SharedPreferences sharedPreferences = appContext.getSharedPreferences("com.ixravik.ergdata.workoutconfigpreferences", 0);
		Intrinsics.checkNotNullExpressionValue(sharedPreferences, "appContext.getSharedPreferences(\n        PREFERENCES_NAME, Context.MODE_PRIVATE\n    )");
		this.prefs = sharedPreferences;
	}

	/**
	 * Writes two cells of a box screen in one edit: leftBoxOutputCellType under the BoxLeft key
	 * and topBoxOutputCellType under the BoxTop key. Only Small, Medium and Large screens are
	 * handled; any other screen type returns before an editor is opened, so nothing is written.
	 * Both putString calls share one apply, so the pair is saved together.
	 */
	@Override
	public final void swapCells(WorkoutDataScreenType screenType, DeviceType deviceType, WorkoutCellType topBoxOutputCellType, WorkoutCellType leftBoxOutputCellType) {
		String leftKey;
		String topKey;
		Intrinsics.checkNotNullParameter(screenType, "screenType");
		Intrinsics.checkNotNullParameter(deviceType, "deviceType");
		Intrinsics.checkNotNullParameter(topBoxOutputCellType, "topBoxOutputCellType");
		Intrinsics.checkNotNullParameter(leftBoxOutputCellType, "leftBoxOutputCellType");
		switch (screenType) {
			case Small:
				switch (deviceType) {
					case Row:
					case Ski:
						// The key is the prefix followed by the string form of BoxLeft; Row and
						// Ski use the same prefix, so both device types share these cells.
						leftKey = Intrinsics.stringPlus("small_typerow_ski_type", WorkoutCellPosition.BoxLeft);
						topKey = Intrinsics.stringPlus("small_typerow_ski_type", WorkoutCellPosition.BoxTop);
						break;
					case Bike:
						leftKey = Intrinsics.stringPlus("small_typebike_type", WorkoutCellPosition.BoxLeft);
						topKey = Intrinsics.stringPlus("small_typebike_type", WorkoutCellPosition.BoxTop);
						break;
					default:
						// Reached only by a DeviceType constant other than Row, Ski and Bike.
						throw new kotlin.NoWhenBranchMatchedException();
				}
				break;
			case Medium:
				switch (deviceType) {
					case Row:
					case Ski:
						leftKey = Intrinsics.stringPlus("medium_typerow_ski_type", WorkoutCellPosition.BoxLeft);
						topKey = Intrinsics.stringPlus("medium_typerow_ski_type", WorkoutCellPosition.BoxTop);
						break;
					case Bike:
						leftKey = Intrinsics.stringPlus("medium_typebike_type", WorkoutCellPosition.BoxLeft);
						topKey = Intrinsics.stringPlus("medium_typebike_type", WorkoutCellPosition.BoxTop);
						break;
					default:
						throw new kotlin.NoWhenBranchMatchedException();
				}
				break;
			case Large:
				switch (deviceType) {
					case Row:
					case Ski:
						leftKey = Intrinsics.stringPlus("large_typerow_ski_type", WorkoutCellPosition.BoxLeft);
						topKey = Intrinsics.stringPlus("large_typerow_ski_type", WorkoutCellPosition.BoxTop);
						break;
					case Bike:
						leftKey = Intrinsics.stringPlus("large_typebike_type", WorkoutCellPosition.BoxLeft);
						topKey = Intrinsics.stringPlus("large_typebike_type", WorkoutCellPosition.BoxTop);
						break;
					default:
						throw new kotlin.NoWhenBranchMatchedException();
				}
				break;
			default:
				return;
		}
		SharedPreferences.Editor edit = this.prefs.edit();
		Intrinsics.checkNotNullExpressionValue(edit, "editor");
		// Each stored value holds exactly one entry whose key matches the position in the
		// preference key, which readCellType relies on when it looks up that position.
		edit.putString(leftKey, cellTypeMapAdapter.toJson(kotlin.collections.MapsKt.mapOf(new kotlin.Pair<>(WorkoutCellPosition.BoxLeft, leftBoxOutputCellType))));
		edit.putString(topKey, cellTypeMapAdapter.toJson(kotlin.collections.MapsKt.mapOf(new kotlin.Pair<>(WorkoutCellPosition.BoxTop, topBoxOutputCellType))));
		edit.apply();
	}

	/**
	 * Stores a list of screen elements one by one. Box positions go through swapCells when their
	 * type has a pairing, Unknown positions are skipped, and other positions are written with
	 * setCell. Later elements overwrite earlier ones that hit the same key.
	 */
	@Override
	public final void saveScreenElements(DeviceType deviceType, WorkoutDataScreenType screenType, List<WorkoutScreenElement> elementList) {
		Intrinsics.checkNotNullParameter(deviceType, "deviceType");
		Intrinsics.checkNotNullParameter(screenType, "screenType");
		Intrinsics.checkNotNullParameter(elementList, "elementList");
		for (Object obj : elementList) {
			WorkoutScreenElement it = (WorkoutScreenElement) obj;
			// For BoxTop, BoxLeft and BoxRight, a matched element goes to swapCells, which writes
			// only the BoxTop and BoxLeft keys whatever the element's own position. On screens
			// swapCells does not handle, such as Pacer, nothing is written for these elements.
			switch (it.getPosition()) {
				case BoxTop:
				case BoxLeft:
				case BoxRight:
					// box cells showing a live value are paired with their average counterpart
					boolean isRowOrSki = deviceType == DeviceType.Row || deviceType == DeviceType.Ski;
					// Example: on a Small screen for Row, a PaceRow element calls swapCells with
					// PaceRow as the top type and AveragePaceRow as the left type. PaceRow is
					// stored under the BoxTop key and AveragePaceRow under the BoxLeft key.
					boolean isRowPace = (isRowOrSki && it.getType() == WorkoutCellType.PaceRow);
					if (isRowPace) {
						WorkoutCellType averageCellType = WorkoutCellType.AveragePaceRow;
						swapCells(screenType, deviceType, it.getType(), averageCellType);
						break;
					} else {
						boolean isBike = deviceType == DeviceType.Bike;
						// The PaceBike pairing applies only to Bike, while the Watts and
						// CaloriesPerHour pairings below are checked for every device type, after
						// both pace checks.
						boolean isBikePace = (isBike && it.getType() == WorkoutCellType.PaceBike);
						if (isBikePace) {
							WorkoutCellType averageCellType2 = WorkoutCellType.AveragePaceBike;
							swapCells(screenType, deviceType, it.getType(), averageCellType2);
							break;
						} else {
							boolean isWatts = it.getType() == WorkoutCellType.Watts;
							if (isWatts) {
								WorkoutCellType averageCellType3 = WorkoutCellType.AverageWatts;
								swapCells(screenType, deviceType, it.getType(), averageCellType3);
								break;
							} else {
								boolean isCaloriesPerHour = it.getType() == WorkoutCellType.CaloriesPerHour;
								if (isCaloriesPerHour) {
									// CaloriesPerHour is paired with AccumulatedCalories rather
									// than an average type.
									WorkoutCellType averageCellType4 = WorkoutCellType.AccumulatedCalories;
									swapCells(screenType, deviceType, it.getType(), averageCellType4);
									break;
								}
							}
						}
					}
				// A box element whose type matches none of the four pairings falls through to this
				// case and is not stored.
				case Unknown:
					break;
				default:
					// Every other non-Unknown position is stored as one cell via setCell, which
					// handles all seven named screen types.
					setCell(deviceType, it.getPosition(), it.getType(), screenType);
					break;
			}
		}
	}

	/**
	 * Writes one cell under the key built from screen prefix, device family and position. Example:
	 * for Graph, Bike and position P, it stores the one-entry map of P to cellType as JSON under
	 * "graph_typebike_type" followed by P's string form. Unknown screens return without writing,
	 * and a screen or device constant outside the listed ones throws NoWhenBranchMatchedException.
	 */
	@Override
	public final void setCell(DeviceType deviceType, WorkoutCellPosition position, WorkoutCellType cellType, WorkoutDataScreenType screenType) {
		String key;
		Intrinsics.checkNotNullParameter(screenType, "screenType");
		Intrinsics.checkNotNullParameter(position, "position");
		Intrinsics.checkNotNullParameter(deviceType, "deviceType");
		Intrinsics.checkNotNullParameter(cellType, "cellType");
		switch (screenType) {
			case Small:
				switch (deviceType) {
					case Bike:
						key = Intrinsics.stringPlus("small_typebike_type", position);
						break;
					case Row:
					case Ski:
						key = Intrinsics.stringPlus("small_typerow_ski_type", position);
						break;
					default:
						throw new kotlin.NoWhenBranchMatchedException();
				}
				break;
			case Medium:
				switch (deviceType) {
					case Bike:
						key = Intrinsics.stringPlus("medium_typebike_type", position);
						break;
					case Row:
					case Ski:
						key = Intrinsics.stringPlus("medium_typerow_ski_type", position);
						break;
					default:
						throw new kotlin.NoWhenBranchMatchedException();
				}
				break;
			case Large:
				switch (deviceType) {
					case Bike:
						key = Intrinsics.stringPlus("large_typebike_type", position);
						break;
					case Row:
					case Ski:
						key = Intrinsics.stringPlus("large_typerow_ski_type", position);
						break;
					default:
						throw new kotlin.NoWhenBranchMatchedException();
				}
				break;
			case Pacer:
				switch (deviceType) {
					case Bike:
						key = Intrinsics.stringPlus("pacer_typebike_type", position);
						break;
					case Row:
					case Ski:
						key = Intrinsics.stringPlus("pacer_typerow_ski_type", position);
						break;
					default:
						throw new kotlin.NoWhenBranchMatchedException();
				}
				break;
			case Table:
				switch (deviceType) {
					case Bike:
						key = Intrinsics.stringPlus("table_typebike_type", position);
						break;
					case Row:
					case Ski:
						key = Intrinsics.stringPlus("table_typerow_ski_type", position);
						break;
					default:
						throw new kotlin.NoWhenBranchMatchedException();
				}
				break;
			case Graph:
				switch (deviceType) {
					case Bike:
						key = Intrinsics.stringPlus("graph_typebike_type", position);
						break;
					case Row:
					case Ski:
						key = Intrinsics.stringPlus("graph_typerow_ski_type", position);
						break;
					default:
						throw new kotlin.NoWhenBranchMatchedException();
				}
				break;
			case ForceCurve:
				switch (deviceType) {
					case Bike:
						key = Intrinsics.stringPlus("force_curve_typebike_type", position);
						break;
					case Row:
					case Ski:
						key = Intrinsics.stringPlus("force_curve_typerow_ski_type", position);
						break;
					default:
						throw new kotlin.NoWhenBranchMatchedException();
				}
				break;
			case Unknown:
				return;
			default:
				throw new kotlin.NoWhenBranchMatchedException();
		}
		SharedPreferences.Editor edit = this.prefs.edit();
		Intrinsics.checkNotNullExpressionValue(edit, "editor");
		// Overwrites any earlier value for this key, so the last call for a position wins.
		edit.putString(key, cellTypeMapAdapter.toJson(kotlin.collections.MapsKt.mapOf(new kotlin.Pair<>(position, cellType))));
		edit.apply();
	}

	@Override
	public final void clear() {
		SharedPreferences.Editor edit = this.prefs.edit();
		Intrinsics.checkNotNullExpressionValue(edit, "editor");
		edit.clear();
		edit.apply();
	}

	/**
	 * Looks up the stored cell type for a device, position and screen, using the same prefix table
	 * as setCell, so a value written by setCell reads back here. Unknown screens give null without
	 * touching storage. An unreadable value, or a map without this position, also gives null
	 * through readCellType.
	 */
	@Override
	public final WorkoutCellType getCellType(DeviceType deviceType, WorkoutCellPosition position, WorkoutDataScreenType dataScreen) {
		Intrinsics.checkNotNullParameter(dataScreen, "dataScreen");
		Intrinsics.checkNotNullParameter(position, "position");
		Intrinsics.checkNotNullParameter(deviceType, "deviceType");
		switch (dataScreen) {
			case Small:
				switch (deviceType) {
					case Row:
					case Ski:
						return readCellType("small_typerow_ski_type", position);
					case Bike:
						return readCellType("small_typebike_type", position);
					default:
						throw new kotlin.NoWhenBranchMatchedException();
				}
			case Medium:
				switch (deviceType) {
					case Row:
					case Ski:
						return readCellType("medium_typerow_ski_type", position);
					case Bike:
						return readCellType("medium_typebike_type", position);
					default:
						throw new kotlin.NoWhenBranchMatchedException();
				}
			case Large:
				switch (deviceType) {
					case Row:
					case Ski:
						return readCellType("large_typerow_ski_type", position);
					case Bike:
						return readCellType("large_typebike_type", position);
					default:
						throw new kotlin.NoWhenBranchMatchedException();
				}
			case Pacer:
				switch (deviceType) {
					case Row:
					case Ski:
						return readCellType("pacer_typerow_ski_type", position);
					case Bike:
						return readCellType("pacer_typebike_type", position);
					default:
						throw new kotlin.NoWhenBranchMatchedException();
				}
			case Table:
				switch (deviceType) {
					case Row:
					case Ski:
						return readCellType("table_typerow_ski_type", position);
					case Bike:
						return readCellType("table_typebike_type", position);
					default:
						throw new kotlin.NoWhenBranchMatchedException();
				}
			case Graph:
				switch (deviceType) {
					case Row:
					case Ski:
						return readCellType("graph_typerow_ski_type", position);
					case Bike:
						return readCellType("graph_typebike_type", position);
					default:
						throw new kotlin.NoWhenBranchMatchedException();
				}
			case ForceCurve:
				switch (deviceType) {
					case Row:
					case Ski:
						return readCellType("force_curve_typerow_ski_type", position);
					case Bike:
						return readCellType("force_curve_typebike_type", position);
					default:
						throw new kotlin.NoWhenBranchMatchedException();
				}
			case Unknown:
				return null;
			default:
				throw new kotlin.NoWhenBranchMatchedException();
		}
	}

	/**
	 * Uses the same prefixes and stored keys as getCellType, so for Small, Medium and Large it
	 * returns what getCellType returns; every other screen type, Unknown included, gives null.
	 */
	@Override
	public final WorkoutCellType getDefaultCellType(DeviceType deviceType, WorkoutCellPosition position, WorkoutDataScreenType dataScreen) {
		Intrinsics.checkNotNullParameter(dataScreen, "dataScreen");
		Intrinsics.checkNotNullParameter(deviceType, "deviceType");
		Intrinsics.checkNotNullParameter(position, "position");
		switch (dataScreen) {
			case Small:
				switch (deviceType) {
					case Row:
					case Ski:
						return readCellType("small_typerow_ski_type", position);
					case Bike:
						return readCellType("small_typebike_type", position);
					default:
						throw new kotlin.NoWhenBranchMatchedException();
				}
			case Medium:
				switch (deviceType) {
					case Row:
					case Ski:
						return readCellType("medium_typerow_ski_type", position);
					case Bike:
						return readCellType("medium_typebike_type", position);
					default:
						throw new kotlin.NoWhenBranchMatchedException();
				}
			case Large:
				switch (deviceType) {
					case Row:
					case Ski:
						return readCellType("large_typerow_ski_type", position);
					case Bike:
						return readCellType("large_typebike_type", position);
					default:
						throw new kotlin.NoWhenBranchMatchedException();
				}
			default:
				return null;
		}
	}

	/**
	 * Reads the key formed by suffix followed by the position's string form, decodes the JSON map
	 * and returns the entry for that position. Any Throwable in these steps, including a parse
	 * error or a map lacking the position, is caught and turned into null, so callers see no
	 * exception from storage.
	 */
	public final WorkoutCellType readCellType(String suffix, WorkoutCellPosition position) {
		Object result;
		try {
			String json = prefs.getString(Intrinsics.stringPlus(suffix, position), "");
			JsonAdapter<Map<WorkoutCellPosition, WorkoutCellType>> jsonAdapter = this.cellTypeMapAdapter;
			if (json == null) {
				throw new IllegalArgumentException("Required value was null.");
			}
			Map<WorkoutCellPosition, WorkoutCellType> cellTypes = jsonAdapter.fromJson(json);
			// MapsKt.getValue throws NoSuchElementException when the position is absent, which the
			// catch below turns into null; a null decode result gives null directly.
			result = cellTypes == null ? null : (WorkoutCellType) kotlin.collections.MapsKt.getValue(cellTypes, position);
		} catch (Throwable e) {
			// Wraps the throwable in a Result failure so the return line can tell it apart from a
			// decoded value by its type.
			result = kotlin.ResultKt.createFailure(e);
		}
		// any failure while reading or parsing yields null
		return (WorkoutCellType) ((result instanceof kotlin.Result.Failure) ? null : result);
	}
}
