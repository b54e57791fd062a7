/*
 * Builds byte commands that start with a one-byte code, passes each with the next sequence value
 * to o.d, and sends the result through bluetoothManager. Chunk writes, erases and resets do not
 * examine any reply. The two status queries go through parseResponse, which checks the reply's
 * length field, checksum field and echoed code before handing back the payload. A query whose
 * reply fails any check returns null instead of an ImageStatus.
 */
package device.command;

import androidx.compose.ui.platform.w2_2;

import app.util.Helpers;

import bytes.ByteReader;

import com.ixravik.domain.models.firmware.ImageStatus;

import app.data.SolriToMonitor;

import text.StringUtils;

import firmware.FirmwareTransfer;

import checks.ArgumentChecks;
import checks.NullChecks;

import app.core3.MiscUtils;

import ranges.IndexRange;

import runtime.Outcome;
import runtime.UByteArrayBox;
import runtime.UByteBox;
import runtime.UIntBox;
import runtime.UShortBox;
import runtime.UnknownTypeException;

public final class FirmwareImageCommands implements FirmwareTransfer {
    public final SolriToMonitor bluetoothManager;

    /**
     * Advanced only by nextSequence, once per command built; as a byte it runs past 127 to -128
     * and repeats every 256 commands.
     */
    public byte sequenceCounter;

    public FirmwareImageCommands(SolriToMonitor bluetoothManager) {
        NullChecks.checkParameter(bluetoothManager, "bluetoothManager");
        this.bluetoothManager = bluetoothManager;
    }

    @Override // firmware.FirmwareTransfer
    public final void writeChunk(byte imageNumber, FirmwareTransfer.MemoryRegion memoryRegion, int offset,
            byte[] data) {
        NullChecks.checkParameter(memoryRegion, "memoryType");

        int dataLength = 0;
        int num;
        // Length counts bytes for region ordinal 0 and two-byte units for ordinal 1, rounded up
        // below for odd data; other regions throw UnknownTypeException. Example, ordinal 1 with 7
        // bytes: 7 / 2 = 3, plus 1 gives 4.
        switch (memoryRegion.ordinal()) {
            case 0:
                num = data.length;
                break;
            case 1:
                num = data.length / 2;
                break;
            default:
                throw new UnknownTypeException();
        }
        int lengthValue = (short) num;

        int header;
        switch (memoryRegion.ordinal()) {
            case 0:
                header = 41;
                break;
            case 1:
                if (data.length % 2 != 0) {
                    dataLength++;
                }
                lengthValue = (short) (lengthValue + dataLength);
                header = 34;
                break;
            default:
                throw new UnknownTypeException();
        }

        // Code, 32-bit offset, 16-bit length and data are handed to serializeToBytes in that
        // order.
        byte[] packet = Helpers.serializeToBytes(new UByteBox((byte) header), new UIntBox(offset),
                new UShortBox((short) lengthValue), new UByteArrayBox(data));
        byte currentSequence = nextSequence();

        byte[] finalPacket = androidx.appcompat.widget.o.d(packet, currentSequence, imageNumber, 12);
        // writeBytes is used instead of processPacket, so no reply is read for a chunk.
        bluetoothManager.writeBytes(finalPacket);
    }

    @Override // firmware.FirmwareTransfer
    public final ImageStatus getImageStatus() {
        byte[] command = Helpers.serializeToBytes(new UByteBox((byte) 53));
        byte[] packet = androidx.appcompat.widget.o.d(command, nextSequence(), (byte) 0, 14);

        // Passing 8 requires a length field of 9; a failure outcome becomes null, so the caller
        // cannot tell which check failed.
        Object response = parseResponse((byte) 53, 8, packet);
        if (response instanceof Outcome.Failure) {
            response = null;
        }
        UByteArrayBox responseData = (UByteArrayBox) response;
        byte[] rawData = responseData != null ? responseData.bytes : null;
        return rawData != null ? w2_2.w(rawData) : null;
    }

    @Override // firmware.FirmwareTransfer
    public final void eraseRange(int startOffset, int endOffset) {
        byte[] command = Helpers.serializeToBytes(new UByteBox((byte) 44), new UIntBox(startOffset),
                new UIntBox(endOffset));
        byte[] packet = androidx.appcompat.widget.o.d(command, nextSequence(), (byte) 0, 14);
        // The reply from processPacket is dropped, so the erase is not confirmed.
        bluetoothManager.processPacket(packet);
    }

    /**
     * Reply layout: bytes 0-1 length, 2-3 checksum, 4 and 5 single bytes, 6 onward payload.
     * Returns a UByteArrayBox with the payload minus its first byte, or a failure outcome from
     * MiscUtils.toFailure.
     */
    public final Object parseResponse(byte expectedCommand, Integer sequenceNumber, byte[] packet) {
        byte[] processedResponse = this.bluetoothManager.processPacket(packet);
        if (processedResponse == null) {
            return MiscUtils.toFailure(new NullPointerException("Response was null."));
        }

        byte[] lengthBytes = ByteReader.copyRange(processedResponse, 0, 2);
        short actualLength = ByteReader.readShort(lengthBytes, 2);

        byte[] checksumBytes = ByteReader.copyRange(processedResponse, 2, 4);
        short actualChecksum = ByteReader.readShort(checksumBytes, 2);

        byte[] sequenceBytes = ByteReader.copyRange(processedResponse, 4, 5);
        ArgumentChecks.checkArgument(2, "endian");
        StringUtils.decode(2, sequenceBytes);

        byte[] flagsBytes = ByteReader.copyRange(processedResponse, 5, 6);
        ArgumentChecks.checkArgument(2, "endian");
        StringUtils.decode(2, flagsBytes);

        byte[] payload = ByteReader.slice(processedResponse, new IndexRange(6, processedResponse.length));

        // A given number n requires a length field of n + 1; with null the reply's own length is
        // taken, leaving only the 1024 bound.
        UShortBox expectedLengthObj = null;
        if (sequenceNumber != null) {
            expectedLengthObj = new UShortBox((short) (sequenceNumber.intValue() + 1));
        }
        short expectedLength = expectedLengthObj != null ? expectedLengthObj.value : actualLength;
        // Compared unsigned, so a length field above 1024 fails even when it matches.
        if (expectedLength != actualLength || NullChecks.compare(actualLength & 0xFFFF, 1024) > 0) {
            return MiscUtils.toFailure(new CommandException.InvalidLengthException(expectedLength, actualLength));
        }

        short calculatedChecksum = androidx.appcompat.widget.o.i(payload);
        // Needs the checksum field to equal o.i of the payload and the payload's first byte to
        // echo the code sent.
        if (actualChecksum == calculatedChecksum && payload[0] == expectedCommand) {
            byte[] dataWithoutCommand = ByteReader.copyRange(payload, 1, payload.length);
            return new UByteArrayBox(dataWithoutCommand);
        } else {
            return MiscUtils.toFailure(
                    new CommandException.InvalidChecksumException(actualChecksum, androidx.appcompat.widget.o.i(payload)));
        }
    }

    public final ImageStatus readFirmwareStatus() {
        byte[] command = Helpers.serializeToBytes(new UByteBox((byte) 54));
        byte[] packet = androidx.appcompat.widget.o.d(command, nextSequence(), (byte) 0, 14);

        // Same flow as getImageStatus, with code 54 and a required length field of 11.
        Object response = parseResponse((byte) 54, 10, packet);
        if (response instanceof Outcome.Failure) {
            response = null;
        }
        UByteArrayBox responseData = (UByteArrayBox) response;
        byte[] rawData = responseData != null ? responseData.bytes : null;
        return rawData != null ? w2_2.w(rawData) : null;
    }

    /**
     * Post-increment: returns the stored value, then stores one more, so a new instance starts at
     * 0.
     */
    public final byte nextSequence() {
        byte currentSequence = this.sequenceCounter;
        this.sequenceCounter = (byte) (currentSequence + 1);
        return currentSequence;
    }

    public final void sendReset() {
        byte[] command = Helpers.serializeToBytes(new UByteBox((byte) 51), (byte) 0, 0);
        byte[] packet = androidx.appcompat.widget.o.d(command, nextSequence(), (byte) 0, 14);
        bluetoothManager.processPacket(packet);
    }
}
