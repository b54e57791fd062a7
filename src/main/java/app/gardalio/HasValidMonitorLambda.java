/*
 * Reports whether the view model has both a Valid heart rate monitor info and a connected device,
 * returning the answer as a boxed Boolean; a null monitor value fails the instanceof check and
 * gives false.
 */
package app.gardalio;

import com.ixravik.domain.models.HeartRateMonitorInfo;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HasValidMonitorLambda extends Lambda implements Function0 {

    public HasValidMonitorLambda(final GardaLioViewModel vie) {
        super(0);
        this.viewModel = vie;
    }

    @Override
    public Object invoke() {
        Object hrInfo = viewModel.heartRateMonitorLiveData.getValue();
        return (
            (hrInfo instanceof HeartRateMonitorInfo.Valid) 
            && viewModel.connectedDeviceLiveData.getValue() != null
        );
    }

    public final GardaLioViewModel viewModel;
}
