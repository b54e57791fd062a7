/*
 * Builds the short workout label and the row-0 averages for a list of SplitRecord rows kept in
 * splits. buildSummaryText is a static mapping from workout type and interval settings to a label.
 * updateSummary passes it this object's fields plus the static activeWorkoutType, writes the label
 * into every row and stores the average rest and split times on row 0. computeSpeed sets speed,
 * power and calories from a distance and a count.
 */
package workout.summary;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.stroke.SolriToEngine;

import app.stroke.SharedCounters;

import workout.data.SplitRecord;

public final class WorkoutSummaryBuilder {
    public ArrayList splits;
    public String dateText;
    public String restText;
    public int splitCount;
    public String summary = "TBD";
    public boolean summaryBuilt = false;
    public double speed = 0.0d;
    public int powerWatts = 0;
    public int calorieRate = 0;
    public int strokeRate = 0;
    public int unitCount = 0;
    public int intervalLength = 0;
    public int intervalCount = 0;
    public boolean hasSplits = false;
    public int sampleCount = 0;
    public int flagBit = 0;
    public double restTime = 0.0d;
    public int heartRate;
    public int splitIndex;
    public int restSeconds;
    public double distance;
    /**
     * Static, so every builder shares it, and updateSummary reads it.
     */
    public static int activeWorkoutType = 0;

    /**
     * Formats seconds as h:mm:ss, m:ss or :ss with fractions dropped, e.g. 125 gives "2:05".
     */
    public static String formatTime(double secsIn) {
        int calcHours = (int) (secsIn / 3600.0d);
        int calcMins = (int) ((secsIn % 3600.0d) / 60.0d);
        double secsMulti = Math.pow(10.0d, 0);
        double secsDouble = (int) (secsIn * secsMulti);
        int secsDoublePrecise = (int) (secsDouble % Math.pow(10.0d, 0));
        String newtime = calcHours > 0 ? calcHours + ":" : "";
        String newtime2 = (newtime + (calcHours > 0 ? padTwo(calcMins) : calcMins == 0 ? "" : calcMins + "")) + ":" + padTwo((int) (secsIn % 60.0d));
        return newtime2;
    }

    /**
     * Big-endian unsigned read of length bytes starting at offset, e.g. 0x01 0x2C gives 300.
     */
    public static int readUnsigned(byte[] bytes, int offset, int length) {
        int value = 0;
        for (int i = 0; i < length; i++) {
            value = (value << 8) + (bytes[offset + i] & 255);
        }
        return value;
    }

    /**
     * Needs at least one split; the interval cases read split 1 and read split 2 only when it
     * exists.
     */
    public static String buildSummaryText(List<SplitRecord> splits, int workoutType, int intervalCount, double restTimeSec, int sampleCount, int flagBit, boolean isCsafeSession) {
        String summary = "TBD";
        switch (workoutType) {
            case 0:
            case 1:
            case 4:
            case 5:
            case 14:
                summary = formatTime(splits.get(0).time);
                break;
            case 2:
            case 3:
                summary = splits.get(0).distance + "m";
                break;
            case 6:
                summary = intervalCount + "x";
                // Only CSAFE sessions with the shared flag report the length unscaled
                int length = !SharedCounters.enabled || !isCsafeSession ? sampleCount / 10 : sampleCount;
                // sampleCount / 10 is integer division, so e.g. 1205 becomes 120 seconds and shows
                // as "2:00".
                summary += formatTime(length);
                if (restTimeSec > 0.0d) {
                    summary += "/" + formatTime(restTimeSec) + "r";
                    break;
                } else {
                    break;
                }
            case 7:
                summary = intervalCount + "x";
                summary += sampleCount + "m";
                if (restTimeSec > 0.0d) {
                    summary += "/" + formatTime(restTimeSec) + "r";
                    break;
                } else {
                    break;
                }
            case 8:
            case 9:
                summary = "v";
                if (intervalCount > 0) {
                    // flagBit 1 labels the first split by distance, 0 by time and 6 by stroke
                    // count followed by "c/"; any other value adds nothing before the rest part.
                    if (flagBit == 1) {
                        summary += splits.get(1).distance + "m/";
                    } else if (flagBit == 0) {
                        summary += formatTime(splits.get(1).time) + "/";
                    } else if (flagBit == 6) {
                        summary += splits.get(1).strokeCount + "c/";
                    }
                    if (splits.size() > 2 && splits.get(2).time > 0.0d) {
                        summary += formatTime(splits.get(2).time);
                    }
                    summary += "r...";
                    summary += intervalCount + "";
                    break;
                } else {
                    summary += splits.get(0).distance + "m";
                    break;
                }
            // Type 10 leaves the label unset here and gets its answer after the switch from the
            // strokeCount of row 0.
            case 10:
                break;
            case 12:
                // e.g. 5 intervals of 20 with 30 s of rest give "5x20c/:30r".
                summary = intervalCount + "x" + sampleCount + "c";
                if (restTimeSec > 0.0d) {
                    summary += "/" + formatTime(restTimeSec) + "r";
                }
                break;
            default:
                summary = "undefined";
                break;
        }
        if (workoutType == 10) {
            return splits.get(0).strokeCount + "c";
        }
        return summary;
    }

    public static String padTwo(int inVal) {
        String sval = inVal + "";
        return sval.length() == 1 ? "0" + sval : sval;
    }

    // Derives the pace and from it the calorie rate and power
    public final void computeSpeed(int count, double distance) {
        // Speed is distance divided by count, doubled for the three bike machine mode names and 0
        // when count is 0; power is round(2.8 / s^3) and calories are round(3.4416 * 2.8 / s^3 +
        // 300).
        double callF = 0.0d;
        if (count != 0) {
            if (SolriToEngine.machineModeName.equals("bike") || SolriToEngine.machineModeName.equals("bike_arms") || SolriToEngine.machineModeName.equals("bike_noarms")) {
                callF = (distance / count) * 2.0d;
            } else {
                callF = distance / count;
            }
        }
        this.speed = callF;
        // Avoids dividing by zero and leaves power and calories at 0.
        if (this.speed == 0.0d) {
            this.calorieRate = 0;
            this.powerWatts = 0;
            return;
        }
        double calFglub = 2.8d / (this.speed * this.speed * this.speed);
        this.calorieRate = (int) Math.round((3.4416d * calFglub) + 300.0d);
        double watts = 2.8d / (this.speed * this.speed * this.speed);
        this.powerWatts = (int) Math.round(watts);
    }

    /**
     * actuallyPort is passed through as isCsafeSession; splits must be set and non-empty, because
     * row 0 receives the averages.
     */
    public final void updateSummary(boolean actuallyPort) {
        this.summary = buildSummaryText(this.splits, activeWorkoutType, this.intervalCount, this.restTime, this.sampleCount, this.flagBit, actuallyPort);
        // The averages use only work rows with a positive restTime and truncate to int; when there
        // are none, row 0 gets 0 for both.
        int count = 0;
        double restSum = 0.0d;
        double timeSum = 0.0d;
        Iterator<SplitRecord> it = this.splits.iterator();
        while (it.hasNext()) {
            SplitRecord splitRecord = it.next();
            splitRecord.workoutName = this.summary;
            if (splitRecord.restTime > 0 && splitRecord.isWork) {
                restSum += splitRecord.restTime;
                timeSum += splitRecord.splitSeconds;
                count++;
            }
        }
        int avgRest = 0;
        int avgSplit = 0;
        if (count != 0) {
            avgRest = (int) (restSum / count);
            avgSplit = (int) (timeSum / count);
        }
        ((SplitRecord) this.splits.get(0)).restTime = avgRest;
        ((SplitRecord) this.splits.get(0)).splitSeconds = avgSplit;
    }
}
