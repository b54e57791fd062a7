/*
 * Domain contract for fetching a LakeRoom as a suspending call through a continuation.
 */
package app.domain;

import com.ixravik.domain.models.api.lake.LakeRoom;

import kotlin.coroutines.Continuation;

public interface LakeRoomSource {
    Object fetchLakeRoom(Continuation<? super LakeRoom> continuation);
}
