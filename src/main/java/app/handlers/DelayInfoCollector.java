package app.handlers;

import app.core3.MiscUtils;
import app.databinding.MainDrawerBaseBinding;
import app.delay.Elapsed;

import com.ixravik.ergdata.R;
import com.ixravik.featurelake.fragments.ZenroNorFragment;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

@er.e_2(c = "com.ixravik.featurelake.fragments.ZenroNorFragment$observeUpdateDelayInfo$1", f = "ZenroNorFragment.kt", l = {}, m = "invokeSuspend")
public final class DelayInfoCollector extends SuspendLambda implements Function2 {
    public Object signalState;
    public final ZenroNorFragment fragment;

    public DelayInfoCollector(ZenroNorFragment zenroNorFragment, Continuation<? super DelayInfoCollector> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = zenroNorFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        DelayInfoCollector delayInfoCollector = new DelayInfoCollector(this.fragment, (Continuation) continuation);
        // Holds the emitted value for invokeSuspend to read.
        delayInfoCollector.signalState = obj;
        return (Continuation<Unit>) (Continuation) delayInfoCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DelayInfoCollector) (Object) create((Elapsed) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MiscUtils.throwOnFailure(obj);
        Elapsed elapsed = (Elapsed) this.signalState;
        if (elapsed instanceof Elapsed.Empty) {
            int i = ZenroNorFragment.DEFAULT_INDEX;
            ((MainDrawerBaseBinding) this.fragment.getBinding()).avatarImage.setVisibility(8);
        } else if (elapsed instanceof Elapsed.Millis) {
            int i = ZenroNorFragment.DEFAULT_INDEX;
            ((MainDrawerBaseBinding) this.fragment.getBinding()).avatarImage.setVisibility(0);
            // Bands: 0–199 ms is high, 200–499 ms is medium, and anything else, negative values
            // included, is low. For example, 350 gives medium.
            long longValue = ((Elapsed.Millis) elapsed).millis;
            ZenroNorFragment zenroNorFragment = this.fragment;
            // Fails if resourceProvider was not set before the first Millis value.
            if (zenroNorFragment.resourceProvider == null) {
                Intrinsics.throwUninitializedPropertyAccessException("resourceProvider");
                throw null;
            }
            // Signal quality icon by delay in milliseconds
            int iconRes = (0L <= longValue && longValue <= 199L) ? R.drawable.ic_signal_quality_high
                    : (200L <= longValue && longValue <= 499L) ? R.drawable.ic_signal_quality_medium
                    : R.drawable.ic_signal_quality_low;
            ((MainDrawerBaseBinding) zenroNorFragment.getBinding()).avatarImage.setImageResource(iconRes);
            cw.a_2.d(Intrinsics.stringPlus("Delay: ", new Long(longValue)));
        }
        return Unit.INSTANCE;
    }
}
