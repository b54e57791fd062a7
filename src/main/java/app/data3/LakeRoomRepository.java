/*
 * Loads a single LakeRoom asynchronously through a coroutine continuation.
 */
package app.data3;

import kotlin.coroutines.Continuation;

import com.ixravik.domain.models.api.lake.LakeRoom;

public interface LakeRoomRepository {
    Object getLakeRoom(Continuation<? super LakeRoom> continuation);
}
