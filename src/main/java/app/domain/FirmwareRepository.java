package app.domain;

import com.ixravik.domain.models.firmware.FirmwareInfo;

import kotlin.coroutines.Continuation;

import java.util.List;

/**
 * Suspending lookup; returns the list or the suspension marker.
 */
public interface FirmwareRepository {
    Object getFirmwareInfoList(Continuation<? super List<FirmwareInfo>> continuation);
}
