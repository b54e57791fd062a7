/*
 * Reads a block of log memory from the PM through repeated CSAFE get-memory requests sent via
 * SolriToEngine. Before calling readNextChunk, a caller sets the public fields nextAddress,
 * memoryType, remainingChunks and remainingBytes. Each call requests one chunk, checks the reply
 * with isValidResponse (retrying once), appends the payload to accumulated and recurses until both
 * counters reach zero, then returns the whole buffer. lastRequest keeps the latest request bytes
 * for the retry, and chunkSize is shared with the logger calls.
 */
package app.stroke;

import com.ixravik.domain.models.workout.analytics.VpmMemoryProcessorLogger;

import app.logging.VpmMemoryProcessorLoggerImpl;
import app.util3.AppUtils;
import app.util3.CsafeGetMemoryCommand;
import app.util3.MemoryRequestPrefixes;

import kr.j_2;

public final class LogMemoryReader {
    public final VpmMemoryProcessorLogger logger;
    public int nextAddress;
    public int memoryType;
    public int chunkSize;
    public int pendingCount;
    public int remainingBytes;
    public int remainingChunks;
    public byte[] lastRequest;
    public byte[] accumulated;
    public final SolriToEngine vpm;

    public LogMemoryReader(VpmMemoryProcessorLoggerImpl logger, SolriToEngine vpm) {
        j_2.f(vpm, "vpm");
        this.logger = logger;
        this.vpm = vpm;
        this.accumulated = new byte[0];
        this.lastRequest = new byte[0];
    }

    /**
     * Accepts a reply only when it is non-empty, its byte 3 equals the log-card or the
     * internal-log get-memory command code, and it is longer than the six header bytes that
     * precede the payload; each rejection is logged with its own reason.
     */
    public final boolean isValidResponse(byte[] response) {
        this.logger.logCurrentDataState(response, this.chunkSize, this.remainingChunks);
        if (response != null && response.length != 0) {
            byte commandCode = response[3];
            if (commandCode != CsafeGetMemoryCommand.CSAFE_PM_GET_LOGCARDMEMORY.cCode) {
                if (commandCode != CsafeGetMemoryCommand.CSAFE_PM_GET_INTERNALLOGMEMORY.cCode) {
                    this.logger.logResponseForDifferentCommand(response, 3, CsafeGetMemoryCommand.CSAFE_PM_GET_LOGCARDMEMORY.cCode, CsafeGetMemoryCommand.CSAFE_PM_GET_INTERNALLOGMEMORY.cCode);
                    return false;
                }
            }
            if (6 < response.length) {
                return true;
            }
            this.logger.logTooSmallData(response, this.chunkSize);
            return false;
        }
        this.logger.logNoData();
        return false;
    }

    // Reads the remaining memory chunk by chunk (64 bytes, then the rest), appending to accumulated.
    public final byte[] readNextChunk() {
        // The recursion ends here once both counters are used up, handing back everything
        // gathered.
        if (this.remainingChunks <= 0 && this.remainingBytes <= 0) {
            this.logger.logData(this.accumulated);
            return this.accumulated;
        }
        // Full 64-byte chunks are requested first, then the leftover once: remainingChunks 2 and
        // remainingBytes 10 give requests of 64, 64 and 10 bytes, then the base case.
        int chunks = this.remainingChunks;
        if (chunks > 0) {
            this.chunkSize = 64;
            this.remainingChunks = chunks - 1;
        } else {
            int bytes = this.remainingBytes;
            if (bytes > 0) {
                this.chunkSize = bytes;
                this.remainingBytes = 0;
            }
        }
        int address = this.nextAddress;
        // The address always advances by 64, which works because the short leftover chunk is
        // requested last; starting at 0x1000 the requests use 0x1000, 0x1040 and 0x1080.
        this.nextAddress = address + 64;
        // Start address as 4 big-endian bytes
        byte[] addressBytes = new byte[4];
        // Fills from index 3 downwards with the low byte each pass, so address 0x00012345 becomes
        // 00 01 23 45; the unsigned shift keeps a negative address from sign-extending.
        int index = 0;
        while (true) {
            int next = index + 1;
            addressBytes[3 - index] = (byte) (address & 255);
            address >>>= 8;
            if (next >= 4) {
                break;
            }
            index = next;
        }

        // A request is the prefix, the four address bytes and the low byte of chunkSize; the
        // extended prefix is chosen only for memory type 1 on firmware version 5 or later.
        this.lastRequest = AppUtils.concat(AppUtils.concat((this.memoryType == 1 && SolriToEngine.firmwareVersion >= 5) ? MemoryRequestPrefixes.extendedPrefix : MemoryRequestPrefixes.standardPrefix, addressBytes), new byte[]{(byte) (this.chunkSize & 255)});
        byte[] response = this.vpm.sendCsafeCommand(null, (byte) 2, this.lastRequest);
        byte[] chunk = new byte[this.chunkSize];
        try {
            // One retry with the same request bytes; if the second reply is also rejected, the
            // read stops with IllegalStateException.
            if (!isValidResponse(response)) {
                this.logger.logDataReFetching();
                response = this.vpm.sendCsafeCommand(null, (byte) 2, this.lastRequest);
                if (!isValidResponse(response)) {
                    throw new IllegalStateException("Data after re-fetch are still invalid".toString());
                }
            }
            int size = this.chunkSize;
            j_2.d(response);
            // The payload starts right after the six header bytes, and exactly chunkSize bytes are
            // copied into the new chunk.
            System.arraycopy(response, 6, chunk, 0, size);
        } catch (Exception e) {
            // Logs the failure together with the bytes gathered so far, then rethrows it, so the
            // caller receives the original exception.
            this.logger.logException(e, this.accumulated);
            throw e;
        }
        this.accumulated = AppUtils.concat(this.accumulated, chunk);
        // Each chunk adds one stack frame, so the recursion depth equals the number of requests.
        return readNextChunk();
    }
}
