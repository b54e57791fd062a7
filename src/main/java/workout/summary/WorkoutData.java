/*
 * Decodes one binary workout record into a list of SplitRecord rows and a short summary label.
 * parse reads a header holding the workout type and date, then handles up to three byte layouts:
 * workout types 0 to 5, types accepted by Concept2Utils.isSpecialMode, and types accepted by
 * isAlternateMode. Each layout first adds a whole-workout row and then per-split rows, and it
 * calls computeSpeed before each row to refresh the shared pace, power and calorie fields that the
 * row copies. buildSummary then labels every row and stores averages and SolriToEngine state on
 * row 0, after which SolriToEngine.splitIndexes is cleared.
 */
package workout.summary;

import java.util.ArrayList;
import java.util.Iterator;

import app.stroke.SolriToEngine;

import workout.data.SplitRecord;

import app.util3.Concept2Utils;

public final class WorkoutData {
    /**
     * Replaced by a new list on each parse call; when a layout matched, index 0 holds the
     * whole-workout row that buildSummary reads and updates.
     */
    public ArrayList samples;
    public boolean hasSplits;
    public int workoutType;
    /**
     * Rows are built while this still holds its earlier value; buildSummary later writes the final
     * label into the workoutName of every row.
     */
    public String summary = "TBD";
    public double speed = 0.0d;
    /**
     * Holds distance divided by count from the last computeSpeed call, halved when
     * SolriToEngine.bikeActive is set.
     */
    public double pace = 0.0d;
    public String date;
    public int powerWatts = 0;
    public int calorieRate = 0;
    public int strokeRate = 0;
    public int heartRate = 0;
    public int dataOffset = 0;
    public int recordSize = 0;
    /**
     * The 1-based number of the current split; the rest rows added after a loop reuse the last
     * value it held.
     */
    public int splitIndex;
    public int splitDistance = 0;
    public int flagBit = 0;
    public double restDistance = 0.0d;
    public int restTime = 0;
    public int intervalCount = 0;
    public int intervalLength = 0;

    /**
     * Renders seconds as h:mm:ss, m:ss or :ss and drops any fraction, e.g. 3725 gives "1:02:05",
     * 125 gives "2:05" and 45 gives ":45".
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
     * Reads length bytes from offset as one big-endian unsigned number, e.g. bytes 0x01 0x2C give
     * 300; the array must hold at least offset plus length bytes.
     */
    public static int readUnsigned(byte[] bytes, int offset, int length) {
        int value = 0;
        for (int i = 0; i < length; i++) {
            value = (value << 8) + (bytes[offset + i] & 255);
        }
        return value;
    }

    /**
     * Left-pads a one-character number with "0", e.g. 7 becomes "07"; longer strings pass through
     * unchanged.
     */
    public static String padTwo(int inVal) {
        String sval = inVal + "";
        return sval.length() == 1 ? "0" + sval : sval;
    }

    /**
     * The buffer must be long enough for the chosen layout and all its split records; header bytes
     * 0 to 5 are read for every workout type.
     */
    public final void parse(byte[] bungo) {
        ArrayList records = new ArrayList();
        this.samples = records;
        int desc = bungo[0];
        // Only the low four bits of byte 1 give the workout type, so it ranges from 0 to 15.
        int type = bungo[1] & 15;
        this.workoutType = type;
        int magic1 = bungo[2] & 255;
        int magic2 = bungo[3] & 255;
        // Hour comes from the low five bits of byte 4 and minute from the low six bits of byte 5.
        // In the date line below, the year is the top seven bits of byte 2 plus 2000, added as
        // ints before any string joins, the month is the low nibble of byte 3, and the day joins
        // the high nibble of byte 3 with the low bit of byte 2 as its fifth bit.
        int hour = bungo[4] & 31;
        int min = bungo[5] & 63;
        // Year, month and day are bit-packed into bytes 2 and 3
        this.date = (magic1 >>> 1) + 2000 + "-" + padTwo(magic2 & 15) + "-" + padTwo(((magic2 & 240) >>> 4) + ((magic1 & 1) << 4)) + " " + padTwo(hour) + ":" + padTwo(min);
        // Layout for types 0 to 5: bytes 14-17 divided by ten give the total distance, bytes 18-19
        // the total time, the top bit of byte 21 the flag and its low five bits the split count
        // (at most 31), bytes 22-23 the split length and byte 24 the heart rate.
        if (type >= 0 && type <= 5) {
            this.dataOffset = 12;
            this.recordSize = 26;
            int fixedOff_splitType = bungo[12];
            double applitMeters = readUnsigned(bungo, 14, 4) / 10.0d;
            int applitSeconds = readUnsigned(bungo, this.dataOffset + 6, 2);
            int applitCount = readUnsigned(bungo, this.dataOffset + 8, 1);
            this.strokeRate = 0;
            this.flagBit = (bungo[this.dataOffset + 9] & 128) >>> 7;
            this.intervalCount = bungo[this.dataOffset + 9] & 31;
            this.intervalLength = readUnsigned(bungo, this.dataOffset + 10, 2);
            this.heartRate = readUnsigned(bungo, this.dataOffset + 12, 1);
            // Refreshes pace, power and calories so the row below copies the values for the whole
            // workout.
            computeSpeed(applitSeconds, applitMeters);
            this.samples.add(new SplitRecord(this.flagBit, this.workoutType, this.summary, this.date, 0, true, applitSeconds, applitMeters, this.pace, this.powerWatts, this.calorieRate, this.strokeRate, this.heartRate, SolriToEngine.machineModeName));
            double lastlength = 0.0d;
            int lastSeconds = 0;
            double restvalue = applitMeters;
            int index = 0;
            // Each split takes 4 bytes starting at offset 26: a 2-byte value, then heart rate,
            // then stroke rate.
            while (index < this.intervalCount) {
                int off = (index * 4) + this.recordSize;
                this.splitIndex = index + 1;
                this.heartRate = readUnsigned(bungo, off + 2, 1);
                this.strokeRate = readUnsigned(bungo, off + 3, 1);
                // With flag 1 the value is the split distance in tenths and time is a cumulative
                // mark: split n ends at n times intervalLength and the last split ends at the
                // total time, and computeSpeed gets the gap since the previous mark; e.g. length
                // 300, 4 splits and a total of 1150 give 250 for split 4.
                if (this.flagBit == 1) {
                    this.speed = readUnsigned(bungo, off, 2) / 10.0d;
                    int currentSplit = this.splitIndex;
                    this.splitDistance = currentSplit < this.intervalCount ? currentSplit * this.intervalLength : applitSeconds;
                    computeSpeed(this.splitDistance - lastSeconds, this.speed);
                } else {
                    int splitValue = readUnsigned(bungo, off, 2);
                    this.splitDistance = splitValue;
                    int currentSplit = this.splitIndex;
                    this.speed = currentSplit < this.intervalCount ? ((double) currentSplit * this.intervalLength) / 10.0d : restvalue;
                    computeSpeed(this.splitDistance, this.speed - lastlength);
                }
                this.samples.add(new SplitRecord(this.flagBit, this.workoutType, this.summary, this.date, this.splitIndex, true, this.splitDistance, this.speed, this.pace, this.powerWatts, this.calorieRate, this.strokeRate, this.heartRate, SolriToEngine.machineModeName));
                // Keeps the cumulative marks so that the next split can take a difference from
                // them.
                lastlength = this.speed;
                lastSeconds = this.splitDistance;
                index++;
            }
            // buildSummary copies splitIndexes.size() into row 0, so the clear has to come after
            // it.
            buildSummary();
            SolriToEngine.splitIndexes.clear();
        }
        // The three layout checks are separate ifs, and each one appends to the same samples list.
        if (Concept2Utils.isSpecialMode(this.workoutType)) {
            // In this layout the top bit of byte 13 is the flag and its low seven bits the split
            // count; bytes 14-15 hold the split length, 16-17 the rest distance in units of five,
            // 18-21 a total and 22-23 the rest time.
            this.dataOffset = 12;
            this.recordSize = 24;
            int fixedOff_splitType2 = bungo[12];
            this.flagBit = (bungo[13] & 128) >>> 7;
            this.intervalCount = bungo[13] & Byte.MAX_VALUE;
            this.intervalLength = readUnsigned(bungo, 14, 2);
            this.restDistance = readUnsigned(bungo, this.dataOffset + 4, 2) * 5.0d;
            this.restTime = readUnsigned(bungo, this.dataOffset + 10, 2);
            // With flag 1, bytes 18-21 divided by ten are the distance and the time is length
            // times count; otherwise those bytes are the time and the distance is length divided
            // by ten, times count.
            if (this.flagBit == 1) {
                this.speed = readUnsigned(bungo, this.dataOffset + 6, 4) / 10.0d;
                this.splitDistance = this.intervalLength * this.intervalCount;
            } else {
                this.splitDistance = readUnsigned(bungo, this.dataOffset + 6, 4);
                this.speed = (this.intervalLength / 10.0d) * this.intervalCount;
            }
            computeSpeed(this.splitDistance, this.speed);
            this.samples.add(new SplitRecord(this.flagBit, this.workoutType, this.summary, this.date, 0, true, this.splitDistance, this.speed, this.pace, this.powerWatts, this.calorieRate, this.strokeRate, this.heartRate, SolriToEngine.machineModeName));
            int index2 = 0;
            // Splits take 6 bytes each starting at offset 24, with the value at +0, heart rate at
            // +2 and stroke rate at +4; unlike the types 0 to 5 layout, each split uses the full
            // intervalLength, not a difference.
            while (index2 < this.intervalCount) {
                int off2 = (index2 * 6) + this.recordSize;
                this.splitIndex = index2 + 1;
                this.heartRate = readUnsigned(bungo, off2 + 2, 1);
                int heartRate_low = readUnsigned(bungo, off2 + 3, 1);
                this.strokeRate = readUnsigned(bungo, off2 + 4, 1);
                if (this.flagBit == 1) {
                    this.speed = readUnsigned(bungo, off2, 2) / 10.0d;
                    this.splitDistance = this.intervalLength;
                } else {
                    this.splitDistance = readUnsigned(bungo, off2, 2);
                    this.speed = this.intervalLength / 10.0d;
                }
                computeSpeed(this.splitDistance, this.speed);
                this.samples.add(new SplitRecord(this.flagBit, this.workoutType, this.summary, this.date, this.splitIndex, true, this.splitDistance, this.speed, this.pace, this.powerWatts, this.calorieRate, this.strokeRate, this.heartRate, SolriToEngine.machineModeName));
                index2++;
            }
            // Two closing rows follow the splits: one with flag 2 carries restTime, and one with
            // flag -1 at the next index carries the rest distance times the split count, e.g. 3
            // splits with 100 stored in bytes 16-17 give 500 * 3 = 1500.
            this.samples.add(new SplitRecord(2, this.workoutType, this.summary, this.date, this.splitIndex, false, this.restTime, 0.0d, 0.0d, 0, 0, 0, 0, false));
            this.samples.add(new SplitRecord(-1, this.workoutType, this.summary, this.date, this.splitIndex + 1, false, 0, this.restDistance * this.intervalCount, 0.0d, 0, 0, 0, 0, false));
            buildSummary();
            SolriToEngine.splitIndexes.clear();
        }
        // Alternate layout: the split count is in the low seven bits of byte 13, bytes 14-17
        // divided by ten give the total distance, and bytes 18-21 the total time.
        if (Concept2Utils.isAlternateMode(this.workoutType)) {
            this.dataOffset = 12;
            this.recordSize = 22;
            int fixedOff_splitType3 = bungo[12];
            this.intervalCount = bungo[13] & Byte.MAX_VALUE;
            double totalMeters = readUnsigned(bungo, 14, 4) / 10.0d;
            int dutura = readUnsigned(bungo, this.dataOffset + 6, 4);
            computeSpeed(dutura, totalMeters);
            this.samples.add(new SplitRecord(this.flagBit, this.workoutType, this.summary, this.date, 0, true, dutura, totalMeters, this.pace, this.powerWatts, this.calorieRate, this.strokeRate, this.heartRate, SolriToEngine.machineModeName));
            int firstFlagValue = 0;
            int index3 = 0;
            // Each interval takes 16 bytes starting at offset 22 and yields two rows: a work row
            // at odd index 2i+1 and a rest row with flag 3 at 2i+2; e.g. interval 1 starts at byte
            // 38 and fills indexes 3 and 4.
            while (index3 < this.intervalCount) {
                int magic12 = this.recordSize;
                int off3 = (index3 * 16) + magic12;
                this.splitIndex = (index3 * 2) + 1;
                this.flagBit = (bungo[off3 + 0] & 128) >>> 7;
                if (index3 == 0) {
                    firstFlagValue = this.flagBit;
                }
                // hasSplits is true only while the work row is built, and it is reset before the
                // rest row.
                this.hasSplits = true;
                this.strokeRate = readUnsigned(bungo, off3 + 1, 1);
                double splitMeters = readUnsigned(bungo, off3 + 2, 4) / 10.0d;
                int serious = readUnsigned(bungo, off3 + 6, 4);
                int hr = readUnsigned(bungo, off3 + 10, 1);
                computeSpeed(serious, splitMeters);
                this.samples.add(new SplitRecord(this.flagBit, this.workoutType, this.summary, this.date, this.splitIndex, this.hasSplits, serious, splitMeters, this.pace, this.powerWatts, this.calorieRate, this.strokeRate, hr, SolriToEngine.machineModeName));
                this.hasSplits = false;
                // Byte 11 of the interval goes into the rest row in the slot where the work row
                // passes heart rate; the rest distance is bytes 12-13 times five and the rest time
                // is bytes 14-15.
                int humid = readUnsigned(bungo, off3 + 11, 1);
                double intervalRestDistance = readUnsigned(bungo, off3 + 12, 2) * 5.0d;
                int intervalRestTime = readUnsigned(bungo, off3 + 14, 2);
                this.samples.add(new SplitRecord(3, this.workoutType, this.summary, this.date, this.splitIndex + 1, this.hasSplits, intervalRestTime, intervalRestDistance, 0.0d, 0, 0, 0, humid, false));
                index3++;
            }
            // buildSummary chooses distance or time text from flagBit, so it is reset to the flag
            // of the first interval rather than the last.
            this.flagBit = firstFlagValue;
            buildSummary();
            SolriToEngine.splitIndexes.clear();
        }
    }

    // Derives the pace and from it the calorie rate and power
    public final void computeSpeed(int count, double distance) {
        // Pace is distance divided by count, halved when SolriToEngine.bikeActive is set, and 0
        // when count is 0; a non-zero pace p gives power round(2.8 / p^3) and calories
        // round(3.4416 * 2.8 / p^3 + 300), e.g. count 2 and distance 1 give p = 0.5, 22 W and 377.
        double callF = 0.0d;
        if (count != 0) {
            double distance2 = distance / count;
            callF = SolriToEngine.bikeActive ? distance2 / 2.0d : distance2;
        }
        this.pace = callF;
        double d = this.pace;
        if (d != 0.0d) {
            double calFglub = 2.8d / (d * d * d);
            this.calorieRate = (int) Math.round((3.4416d * calFglub) + 300.0d);
            double watts = 2.8d / (this.pace * this.pace * this.pace);
            this.powerWatts = (int) Math.round(watts);
            return;
        }
        // A zero pace would divide by zero above, so power and calories fall back to 0.
        this.powerWatts = 0;
        this.calorieRate = 0;
    }

    /**
     * Needs samples filled by parse with row 0 present; the label depends on workoutType, and for
     * types 8 and 9 with intervals it also reads rows 1 and 2.
     */
    public final void buildSummary() {
        switch (this.workoutType) {
            case 0:
            case 1:
            case 4:
            case 5:
                this.summary = formatTime(((SplitRecord) this.samples.get(0)).time);
                break;
            case 2:
            case 3:
                this.summary = ((SplitRecord) this.samples.get(0)).distance + "m";
                break;
            // e.g. 4 intervals, intervalLength 1200 and restDistance 60 give "4x2:00/1:00r".
            case 6:
                this.summary = this.intervalCount + "x";
                this.summary += formatTime(this.intervalLength / 10.0d);
                if (this.restDistance > 0.0d) {
                    this.summary += "/" + formatTime(this.restDistance) + "r";
                    break;
                }
                break;
            case 7:
                this.summary = this.intervalCount + "x";
                this.summary += this.intervalLength + "m";
                if (this.restDistance > 0.0d) {
                    this.summary += "/" + formatTime(this.restDistance) + "r";
                    break;
                }
                break;
            // Variable-interval label: "v", then the first split as a distance (flag 1) or a time,
            // then the time of row 2 if it is above zero, then "r..." and the interval count.
            case 8:
            case 9:
                this.summary = "v";
                if (this.intervalCount > 0) {
                    if (this.flagBit == 1) {
                        this.summary += ((SplitRecord) this.samples.get(1)).distance + "m/";
                    } else {
                        this.summary += formatTime(((SplitRecord) this.samples.get(1)).time) + "/";
                    }
                    if (((SplitRecord) this.samples.get(2)).time > 0.0d) {
                        this.summary += formatTime(((SplitRecord) this.samples.get(2)).time);
                    }
                    this.summary = new StringBuilder().append(this.summary).append("r...").toString();
                    this.summary += this.intervalCount + "";
                    break;
                } else {
                    this.summary += ((SplitRecord) this.samples.get(0)).distance + "m";
                    break;
                }
            default:
                this.summary = "undefined";
                break;
        }
        // Only work rows with a positive restTime count toward the averages, and both averages
        // truncate to int, e.g. rests of 60 and 91 average to 75.
        int count = 0;
        double restSum = 0.0d;
        double timeSum = 0.0d;
        Iterator<SplitRecord> it = this.samples.iterator();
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
        // With no matching rows both averages stay 0; the results are written onto row 0 along
        // with the current splitIndexes size and SolriToEngine.heartRateAverage.
        if (count != 0) {
            avgRest = (int) (restSum / count);
            avgSplit = (int) (timeSum / count);
        }
        ((SplitRecord) this.samples.get(0)).restTime = avgRest;
        ((SplitRecord) this.samples.get(0)).endIndex = SolriToEngine.splitIndexes.size();
        ((SplitRecord) this.samples.get(0)).strokeCount = SolriToEngine.heartRateAverage;
        ((SplitRecord) this.samples.get(0)).splitSeconds = avgSplit;
    }
}
