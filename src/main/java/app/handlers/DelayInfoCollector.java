/*
 * Coroutine body that handles one Elapsed value for the fragment: an Empty value hides
 * avatarImage, while a Millis value shows it, sets a signal-quality icon chosen from the delay and
 * logs the delay. create copies the fragment into a fresh instance and stores the emitted value in
 * signalState. invoke builds that instance and runs invokeSuspend on it, so each emission is
 * handled by its own instance.
 */
package app.handlers;

import app.core3.MiscUtils;
import app.databinding.MainDrawerBaseBinding;
import app.delay.Elapsed;

import com.ixravik.ergdata.R;
import com.ixravik.featurelake.fragments.ZenroNorFragment;

import cr.d_2;

import er.i_2;

import jr.p_2;

import kr.j_2;

import yq.t_2;

@er.e_2(c = "com.ixravik.featurelake.fragments.ZenroNorFragment$observeUpdateDelayInfo$1", f = "ZenroNorFragment.kt", l = {}, m = "invokeSuspend")
public final class DelayInfoCollector extends i_2 implements p_2 {
    // Set by create before invokeSuspend reads it; any Elapsed subtype other than Empty or Millis
    // matches neither branch and changes nothing.
    public Object signalState;
    public final ZenroNorFragment fragment;

    public DelayInfoCollector(ZenroNorFragment zenroNorFragment, d_2<? super DelayInfoCollector> continuation) {
        super(2, (d_2) continuation);
        this.fragment = zenroNorFragment;
    }

    @Override
    public final d_2<t_2> create(Object obj, d_2<?> continuation) {
        DelayInfoCollector delayInfoCollector = new DelayInfoCollector(this.fragment, (d_2) continuation);
        delayInfoCollector.signalState = obj;
        return (d_2<t_2>) (d_2) delayInfoCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DelayInfoCollector) (Object) create((Elapsed) obj, (d_2) obj2)).invokeSuspend(t_2.a);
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
            // The icon ranges below are inclusive: 150 gives the high icon, 350 medium and 500
            // low, and a negative delay also gets low.
            long longValue = ((Elapsed.Millis) elapsed).millis;
            ZenroNorFragment zenroNorFragment = this.fragment;
            // resourceProvider must be set before a Millis value arrives, because a null value
            // ends this path in a throw.
            if (zenroNorFragment.resourceProvider == null) {
                j_2.l("resourceProvider");
                throw null;
            }
            // Signal quality icon by delay in milliseconds
            int iconRes = (0L <= longValue && longValue <= 199L) ? R.drawable.ic_signal_quality_high
                    : (200L <= longValue && longValue <= 499L) ? R.drawable.ic_signal_quality_medium
                    : R.drawable.ic_signal_quality_low;
            ((MainDrawerBaseBinding) zenroNorFragment.getBinding()).avatarImage.setImageResource(iconRes);
            cw.a_2.d(j_2.k(new Long(longValue), "Delay: "));
        }
        return t_2.a;
    }
}
