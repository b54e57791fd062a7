/*
 * Receives each table update and, unless the race has finished, passes it to applyRaceUpdate.
 * Until the user's own entry has appeared in the table, it appends a placeholder that carries only
 * currentParticipantId, so the user still shows up. The selfAdded flag on the view model ends this
 * check, once the id has been found or when no id is known.
 */
package app.zenronor;

import com.ixravik.domain.models.api.lake.LakeParticipant;
import com.ixravik.domain.models.api.lake.ZenroNorUpdateResponse;
import com.ixravik.domain.models.wrappers.Resource;

import java.util.ArrayList;
import java.util.Iterator;

public final class RaceUpdateHandler2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ZenroNorViewModel viewModel;

    public RaceUpdateHandler2(ZenroNorViewModel zenroNorViewModel) {
        super(1);
        this.viewModel = zenroNorViewModel;
    }

    @Override
    public final Object invoke(Object value) {
        Resource resource = (Resource) value;
        // Updates arriving after isFinished are dropped, as are resources that carry no data.
        if (!this.viewModel.isFinished) {
            ZenroNorUpdateResponse zenroNorUpdateResponse = (ZenroNorUpdateResponse) resource.getData();
            if (zenroNorUpdateResponse != null) {
                ZenroNorViewModel zenroNorViewModel = this.viewModel;
                // The search runs only while selfAdded is false and an id is known; otherwise
                // selfAdded is set at once and the update passes through unchanged.
                if (!zenroNorViewModel.selfAdded && zenroNorViewModel.currentParticipantId != null) {
                    Object match;
                    Iterator<LakeParticipant> it = zenroNorUpdateResponse.getParticipants().iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            match = null;
                            break;
                        }
                        match = it.next();
                        // Compared with areEqual against the current id, which is non-null here,
                        // so an entry with a null external id never matches.
                        if (kotlin.jvm.internal.Intrinsics.areEqual(((LakeParticipant) match).getExternalId(), zenroNorViewModel.currentParticipantId)) {
                            break;
                        }
                    }
                    if (match == null) {
                        // The own participant is not in the table yet, so a placeholder stands in for it
                        ArrayList participants = (ArrayList) kotlin.collections.CollectionsKt.toMutableList((java.util.Collection) zenroNorUpdateResponse.getParticipants());
                        participants.add(new LakeParticipant("", zenroNorViewModel.currentParticipantId, "", "", null, 0.0f, 0, "", 0.0, null, false, 0));
                        // A new response is built around a copied list, so the received one is
                        // left as it was. selfAdded stays false, so the next update is searched
                        // again.
                        zenroNorUpdateResponse = new ZenroNorUpdateResponse(participants, zenroNorUpdateResponse.getAggregations());
                    } else {
                        zenroNorViewModel.selfAdded = true;
                    }
                } else {
                    zenroNorViewModel.selfAdded = true;
                }
                ZenroNorViewModel.applyRaceUpdate(zenroNorViewModel, zenroNorUpdateResponse);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
