/*
 * Checks PmCoordinator's CSAFE exchange against an in-memory ByteChannel that records every
 * outgoing frame and answers each write at once by feeding bytes back through processRawData. Each
 * test builds its own coordinator and channel. The connected helper wires the two together and
 * marks the link up, so canRecord, sendFrame and setWorkoutDate get their answer inside the write
 * call itself. When it publishes a snapshot, the coordinator reads static fields of SolriToEngine,
 * which are shared across tests and set back to zero after each one. Frames are checked byte for
 * byte, or by their count and length byte.
 */
package app.stroke;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.io.ByteChannel;

import com.ixravik.domain.models.Value;
import com.ixravik.domain.models.workout.PmRowing;
import com.ixravik.domain.models.workout.Workout;
import com.ixravik.domain.models.workout.WorkoutGoal;
import com.ixravik.domain.models.workout.WorkoutTime;
import com.ixravik.domain.models.workout.enums.WorkoutState;
import com.ixravik.domain.models.workout.enums.WorkoutType;
import com.ixravik.domain.models.workout.options.WorkoutOptions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The PM coordinator's CSAFE exchange, workout programming and data publishing, without a PM. It
 * runs under Robolectric because a damaged answer is reported through android.util.Log.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PmCoordinatorTest {
    /**
     * All three options are null, and every goal built in these tests shares this one instance.
     */
    private static final WorkoutOptions NO_OPTIONS = new WorkoutOptions(null, null, null);

    /** Records each write and answers it with an accepting CSAFE frame split over two notifications. */
    private static final class AnsweringChannel implements ByteChannel {
        /**
         * Every frame passed to writeBytes or readBytes, kept in order for the tests to count and
         * compare.
         */
        final List<byte[]> written = new ArrayList<>();
        /**
         * Must be set before the first write, because writeBytes calls it directly to deliver the
         * answer.
         */
        PmCoordinator coordinator;
        /**
         * When false and reply is null, writes get no answer at all, as in
         * noAnswerMeansNotProgrammed.
         */
        boolean answer = true;
        /** When set, sent as the whole answer instead of the accepting frame. */
        byte[] reply;

        @Override
        public void writeBytes(byte[] data) {
            written.add(data);
            // A set reply takes the place of the accepting frame, so a test can hand back a
            // malformed answer in one piece.
            if (reply != null) {
                coordinator.processRawData(reply);
            } else if (answer) {
                // Status 0x01: previous frame accepted; checksum 0x01.
                coordinator.processRawData(new byte[]{(byte) 0xF1, 0x01});
                // The accepting frame arrives as two separate calls, so the coordinator has to
                // join the notifications before it can read a status.
                coordinator.processRawData(new byte[]{0x01, (byte) 0xF2});
            }
        }

        @Override
        public void readBytes(byte[] data) {
            // Reads go into the same list as writes and are never answered.
            written.add(data);
        }
    }

    /**
     * The channel gets its coordinator first, so any write from here on can be answered.
     * setConnected(true) is what lets requests be built and sent at all;
     * nothingIsSentWithoutAConnection leaves it out.
     */
    private PmCoordinator connected(AnsweringChannel channel) {
        PmCoordinator coordinator = new PmCoordinator();
        channel.coordinator = coordinator;
        coordinator.setDataCallback(channel);
        coordinator.setConnected(true);
        return coordinator;
    }

    @After
    public void tearDown() {
        // These SolriToEngine fields are static, so the values set in
        // snapshotIsPublishedOnlyAfterPmData would otherwise carry into later tests.
        SolriToEngine.workoutState = 0;
        SolriToEngine.workoutIndexA = 0;
        SolriToEngine.elapsedTime = 0;
        SolriToEngine.strokeIndex = 0;
        SolriToEngine.dragFactor = 0;
    }

    @Test
    public void singleDistanceIsProgrammedInOneFrame() {
        AnsweringChannel channel = new AnsweringChannel();
        PmCoordinator coordinator = connected(channel);
        Workout workout = new Workout(1L, Collections.singletonList(new WorkoutGoal.Distance(2000, 500, NO_OPTIONS)),
                WorkoutType.SingleDistanceSplits, new Value.NoData());

        assertTrue(coordinator.canRecord(workout));
        coordinator.setConnected(false);

        // Programming a single distance with splits takes exactly one write, and since the channel
        // accepted it, workoutProgrammed is set.
        assertEquals(1, channel.written.size());
        byte[] expected = {(byte) 0xF1, 0x76, 0x18, 0x01, 0x01, 0x03, 0x03, 0x05, (byte) 0x80, 0x00, 0x00, 0x07, (byte) 0xD0,
                0x05, 0x05, (byte) 0x80, 0x00, 0x00, 0x01, (byte) 0xF4, 0x14, 0x01, 0x01, 0x13, 0x02, 0x01, 0x01, 0x4C, (byte) 0xF2};
        assertArrayEquals(expected, channel.written.get(0));
        assertTrue(coordinator.workoutProgrammed);
    }

    @Test
    public void variableIntervalsGoThreePerFrame() {
        AnsweringChannel channel = new AnsweringChannel();
        PmCoordinator coordinator = connected(channel);
        List<WorkoutGoal> goals = new ArrayList<>();
        // Five intervals of 500 to 504 m share one rest of one minute. At three per frame they
        // need two frames: three intervals, then two.
        for (int i = 0; i < 5; i++) {
            goals.add(new WorkoutGoal.IntervalDistance(500 + i, new WorkoutTime(0, 1, 0), NO_OPTIONS));
        }

        assertTrue(coordinator.canRecord(new Workout(2L, goals, WorkoutType.IntervalVariable, new Value.NoData())));
        coordinator.setConnected(false);

        assertEquals(2, channel.written.size());
        // Each frame's length byte matches what follows it up to the checksum.
        for (byte[] frame : channel.written) {
            // frame.length - 5 leaves out the three bytes up to and including the length byte,
            // plus the checksum and end flag after the data.
            assertEquals(frame.length - 5, frame[2] & 0xFF);
        }
    }

    @Test
    public void noAnswerMeansNotProgrammed() {
        AnsweringChannel channel = new AnsweringChannel();
        // With the channel silent, canRecord gets no accepting answer and reports false.
        channel.answer = false;
        PmCoordinator coordinator = connected(channel);
        Workout workout = new Workout(3L, Collections.singletonList(new WorkoutGoal.Distance(2000, 500, NO_OPTIONS)),
                WorkoutType.SingleDistanceSplits, new Value.NoData());

        assertFalse(coordinator.canRecord(workout));
        coordinator.setConnected(false);
        assertFalse(coordinator.workoutProgrammed);
    }

    @Test
    public void anAnswerOfALoneStuffingByteIsNotAccepted() {
        AnsweringChannel channel = new AnsweringChannel();
        // Only the stuffing byte between the frame flags: no status and no checksum.
        channel.reply = new byte[]{(byte) 0xF1, (byte) 0xF3, (byte) 0xF2};
        PmCoordinator coordinator = connected(channel);

        // The stuffed byte leaves no status to read, so sendFrame reports the single-byte command
        // as not accepted.
        assertFalse(coordinator.sendFrame(new byte[]{0x01}));
        coordinator.setConnected(false);
    }

    @Test
    public void nothingIsSentWithoutAConnection() {
        PmCoordinator coordinator = new PmCoordinator();
        AnsweringChannel channel = new AnsweringChannel();
        channel.coordinator = coordinator;
        coordinator.setDataCallback(channel);

        // Without setConnected(true), no request is built and nothing reaches the channel.
        assertNull(coordinator.buildRequest(new byte[]{1}));
        assertTrue(channel.written.isEmpty());
    }

    @Test
    public void snapshotIsPublishedOnlyAfterPmData() {
        PmCoordinator coordinator = new PmCoordinator();
        // Before any PM values are set, publishing emits nothing, so the replay cache stays empty.
        coordinator.publishSnapshot();
        assertTrue(coordinator.rowingFlow.getReplayCache().isEmpty());

        SolriToEngine.workoutState = 1;
        SolriToEngine.workoutIndexA = 3;
        SolriToEngine.elapsedTime = 250;
        SolriToEngine.strokeIndex = 12;
        SolriToEngine.dragFactor = 1;
        // PmDataHandler calls this after each status packet.
        coordinator.clearIntervals();
        coordinator.publishSnapshot();

        // The snapshot carries the static values back out: elapsedTime 250 appears as the current
        // distance and strokeIndex 12 as the stroke count. workoutState 1 shows as WorkoutRow, and
        // splitState, isWorkoutActive and isWorkoutPaused all agree with it.
        PmRowing rowing = coordinator.rowingFlow.getReplayCache().get(0);
        assertEquals(WorkoutState.WorkoutRow, rowing.getRowingStatus().getWorkoutState());
        assertEquals(WorkoutType.SingleDistanceSplits, rowing.getRowingStatus().getWorkoutType());
        assertEquals(Integer.valueOf(250), rowing.getRowingStatus().getCurrentDistance());
        assertEquals(Integer.valueOf(12), rowing.getStrokeData().getStrokeCount());
        assertEquals(WorkoutState.WorkoutRow, coordinator.splitState.getValue());
        assertTrue(coordinator.isWorkoutActive());
        assertFalse(coordinator.isWorkoutPaused());
    }

    @Test
    public void workoutDateIsKeptAsPmText() {
        AnsweringChannel channel = new AnsweringChannel();
        PmCoordinator coordinator = connected(channel);
        // Calendar months count from zero, so 11 here is December and the text reads month 12. The
        // seconds are left out of the text.
        java.util.Calendar calendar = new java.util.GregorianCalendar(2026, 11, 15, 21, 5, 9);

        coordinator.setWorkoutDate(calendar.getTime());
        coordinator.setConnected(false);

        assertEquals("2026-12-15 21:05", coordinator.getWorkoutDateText());
        // Only the first eleven bytes are compared: the time fields 21, 5 and 9 after their two
        // leading bytes, then the date's block.
        byte[] frame = channel.written.get(0);
        assertArrayEquals(new byte[]{(byte) 0xF1, 0x11, 0x03, 21, 5, 9, 0x12, 0x03, 126, 12, 15},
                Arrays.copyOf(frame, 11));
    }
}
