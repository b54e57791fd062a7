/*
 * Reacts to each new lake race participant list in two steps. On calls where the shared counter is
 * 0, it feeds the list to two race tracks: the one held by the render fragment's renderer and the
 * one behind the fragment's lake view. On every call, it takes the order that
 * computeRelativeOffsets gives for the current participant id, drops bots, and publishes the first
 * four humans, with their closestDistance, to the view model's track, bow, left and right slots.
 * The fragment supplies the view model, the binding and the render fragment that both steps read.
 */
package app.handlers;

import androidx.lifecycle.Observer;

import app.animation.RaceTrack;
import app.collections.DataPointListsKt;
import app.collections.EmptyCollections;
import app.databinding.MainDrawerBaseBinding;
import app.lake2.LakeRenderer;
import app.zenronor.ZenroNorViewModel;
import app.race.lake.ZenroNorParticipant;
import app.util.IntRef;
import app.util.NullChecks;

import com.ixravik.featurelake.fragments.ZenroNorFragment;
import com.ixravik.featurelake.views.LakeView;

import java.util.ArrayList;
import java.util.List;

/**
 * Pushes lake race participant updates to the race renderer and the lake view, and publishes
 * the leading non-bot participants to the view model.
 */
public final class LakeParticipantsObserver implements Observer {
    /**
     * Toggles between 0 and 1 at the end of each call. It is held by reference, so any other
     * holder of the same IntRef sees and shares the same toggle.
     */
    public final IntRef updateIteration;

    public final ZenroNorFragment fragment;

    public LakeParticipantsObserver(IntRef updateIteration, ZenroNorFragment fragment) {
        this.updateIteration = updateIteration;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        IntRef iteration = updateIteration;
        ZenroNorFragment zenroNorFragment = fragment;
        // Any value that is not a List throws ClassCastException here, before any update happens.
        List<ZenroNorParticipant> participants = (List) obj;
        int defaultIndex = ZenroNorFragment.DEFAULT_INDEX;
        NullChecks.checkNotNullParameter(iteration, "$updateIteration");
        NullChecks.checkNotNullParameter(zenroNorFragment, "this$0");
        // Only calls that find the counter at 0 update the tracks. Starting from 0, the first,
        // third and fifth calls render, and the calls between them skip straight to ranking.
        if (iteration.element == 0) {
            // Rejoining counts only when isRejoiningLive holds exactly Boolean.TRUE; null and
            // false both mean a fresh join.
            boolean isRejoining = NullChecks.areEqual(zenroNorFragment.getWorkoutViewModel().isRejoiningLive.getValue(), Boolean.TRUE);
            LakeFragment lakeFragment = zenroNorFragment.raceRenderFragment;
            if (lakeFragment != null) {
                NullChecks.checkNotNullExpressionValue(participants, "participants");
                LakeRenderer lakeRenderer = lakeFragment.lakeModel;
                if (lakeRenderer != null) {
                    RaceTrack rendererTrack = lakeRenderer.lakeManager;
                    if (rendererTrack != null) {
                        // The renderer's track gets the live rejoin flag and the renderer's
                        // externalId, while the lake view's track below always gets false.
                        rendererTrack.updateParticipants(participants, true, true, lakeRenderer.externalId, isRejoining);
                        // The renderer's current list moves to previousParticipants only after its
                        // track is updated. Since only every other call reaches this point,
                        // previous holds the list from two calls back. Nothing shifts when the
                        // renderer or its track is missing.
                        lakeRenderer.previousParticipants = lakeRenderer.currentParticipants;
                        lakeRenderer.currentParticipants = participants;
                    }
                }
            }
            // The lake view is updated even when there is no render fragment; it depends only on
            // the counter.
            LakeView lakeView = ((MainDrawerBaseBinding) zenroNorFragment.getBinding()).lakeView;
            NullChecks.checkNotNullExpressionValue(participants, "participants");
            RaceTrack lakeManager = lakeView.getLakeManager();
            if (lakeManager != null) {
                lakeManager.updateParticipants(participants, true, true, lakeView.externalId, false);
            }
            // 8 is View.GONE, so while rejoining the avatar image also gives up its layout space.
            if (isRejoining) {
                ((MainDrawerBaseBinding) zenroNorFragment.getBinding()).avatarImage.setVisibility(8);
            }
        }
        // Ranking runs whatever the counter is. It needs a current participant id, a render
        // fragment, its renderer and that renderer's track, and does nothing if any of them is
        // null.
        String id = zenroNorFragment.getWorkoutViewModel().currentParticipantId;
        if (id != null) {
            LakeFragment lakeFragment2 = zenroNorFragment.raceRenderFragment;
            if (lakeFragment2 != null) {
                LakeRenderer lakeRenderer2 = lakeFragment2.lakeModel;
                Integer noDistance = null;
                RaceTrack lakeManager2 = lakeRenderer2 != null ? lakeRenderer2.lakeManager : null;
                if (lakeManager2 != null) {
                    Iterable relativeOffsets = lakeManager2.computeRelativeOffsets(id);
                    ZenroNorViewModel workoutViewModel = zenroNorFragment.getWorkoutViewModel();
                    List participants2;
                    // A null offsets result becomes the empty list below, so all four slots then
                    // receive null.
                    if (relativeOffsets == null) {
                        participants2 = null;
                    } else {
                        // Bots are left out of the ranked positions.
                        ArrayList humanParticipants = new ArrayList<>();
                        participants2 = humanParticipants;
                        for (Object element : relativeOffsets) {
                            if (!((ZenroNorParticipant) element).isBot) {
                                humanParticipants.add(element);
                            }
                        }
                    }
                    if (participants2 == null) {
                        participants2 = EmptyCollections.EMPTY_LIST;
                    }
                    // Slots follow position among the humans: 0 to track, 1 to bow, 2 to left, 3
                    // to right. For example, with offsets [A, bot, B], B is at index 1 once the
                    // bot is dropped, so B goes to bow. A null participant also sends a null
                    // distance to its index slot.
                    ZenroNorParticipant participant0 = (ZenroNorParticipant) DataPointListsKt.getOrNull(0, participants2);
                    workoutViewModel.trackColorLive.j(participant0);
                    workoutViewModel.trackColorIndexLive.j(participant0 == null ? null : participant0.closestDistance);
                    ZenroNorParticipant participant1 = (ZenroNorParticipant) DataPointListsKt.getOrNull(1, participants2);
                    workoutViewModel.bowColorLive.j(participant1);
                    workoutViewModel.bowColorIndexLive.j(participant1 == null ? null : participant1.closestDistance);
                    ZenroNorParticipant participant2 = (ZenroNorParticipant) DataPointListsKt.getOrNull(2, participants2);
                    workoutViewModel.leftColorLive.j(participant2);
                    workoutViewModel.leftColorIndexLive.j(participant2 == null ? null : participant2.closestDistance);
                    ZenroNorParticipant participant3 = (ZenroNorParticipant) DataPointListsKt.getOrNull(3, participants2);
                    workoutViewModel.rightColorLive.j(participant3);
                    workoutViewModel.rightColorIndexLive.j(participant3 != null ? participant3.closestDistance : noDistance);
                }
            }
        }
        // Advances the toggle, 0 to 1 or 1 to 0, so the next call takes the other path. The write
        // goes through the field, which refers to the same IntRef read at the start.
        updateIteration.element = (updateIteration.element + 1) % 2;
    }
}
