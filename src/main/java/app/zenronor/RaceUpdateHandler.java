/*
 * Processes table updates for LakeLobbyViewModel, acting only on calls made while the shared
 * counter is 0. From a processed update it publishes three values: the full participant list, the
 * number of non-bot participants as roomCount, and the number of distinct countries among non-bot
 * participants as botFreeCount. The counter flips after every call, whether or not that call
 * published anything.
 */
package app.zenronor;

import com.ixravik.domain.models.api.lake.LakeParticipant;
import com.ixravik.domain.models.api.lake.ZenroNorUpdateResponse;
import com.ixravik.domain.models.wrappers.Resource;

import androidx.lifecycle.MutableLiveData;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class RaceUpdateHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.internal.Ref.IntRef counter;
    public final LakeLobbyViewModel viewModel;

    public RaceUpdateHandler(kotlin.jvm.internal.Ref.IntRef counter, LakeLobbyViewModel viewModel) {
        super(1);
        this.counter = counter;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        Resource result = (Resource) p1;
        kotlin.jvm.internal.Ref.IntRef mutableCounter = this.counter;
        final LakeLobbyViewModel lakeLobbyViewModel = this.viewModel;
        // Only every second update is processed; the counter alternates between 0 and 1.
        if (mutableCounter.element == 0) {
            // A processed call whose Resource has null data publishes nothing.
            ZenroNorUpdateResponse zenroNorUpdateResponse = (ZenroNorUpdateResponse) result.getData();
            if (zenroNorUpdateResponse != null) {
                Iterable participants = zenroNorUpdateResponse.getParticipants();
                // destination keeps the non-bot participants in input order and feeds both
                // roomCount and the country grouping.
                ArrayList destination = new ArrayList();
                for (Object element : participants) {
                    if (!((LakeParticipant) element).isBot()) {
                        destination.add(element);
                    }
                }
                // participants gets the whole list including bots, while roomCount counts only
                // non-bots. For example, 5 participants with 2 bots give a list of 5 and a
                // roomCount of 3.
                lakeLobbyViewModel.mutableParticipants.setValue(zenroNorUpdateResponse.getParticipants());
                lakeLobbyViewModel.mutableRoomCount.setValue(Integer.valueOf(destination.size()));
                MutableLiveData<Integer> mutableLiveData = lakeLobbyViewModel.mutableBotFreeCount;
                // Group the non-bot participants by country and publish the number of countries.
                Iterable humanParticipants = (Iterable) destination;
                // LinkedHashMap accepts a null key, so all non-bot participants with a null
                // country form a single group. Example: non-bots from DE, DE and FR give the keys
                // DE and FR, so botFreeCount becomes 2.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                for (Object participant : humanParticipants) {
                    String country = ((LakeParticipant) participant).getCountry();
                    Object obj = linkedHashMap.get(country);
                    if (obj == null) {
                        ArrayList value = new ArrayList();
                        linkedHashMap.put(country, value);
                        obj = value;
                    }
                    ((List) obj).add(participant);
                }
                mutableLiveData.setValue(Integer.valueOf(linkedHashMap.size()));
            }
        }
        kotlin.jvm.internal.Ref.IntRef counterRef = this.counter;
        // This line runs even when data is null, so an empty update still uses up its turn. Over
        // calls 1, 2 and 3 the counter reads 0, 1 and 0, and only calls 1 and 3 are processed.
        counterRef.element = (counterRef.element + 1) % 2;
        return kotlin.Unit.INSTANCE;
    }
}
