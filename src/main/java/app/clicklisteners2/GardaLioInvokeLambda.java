package app.clicklisteners2;

import com.ixravik.featureconnectpm.fragments.GardaLioDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument Kotlin function that asks the connect dialog's view model to connect and returns
 * Unit.
 */
public final class GardaLioInvokeLambda extends Lambda implements Function0 {
    public final GardaLioDialogFragment fragment;

    public GardaLioInvokeLambda(GardaLioDialogFragment gardaLioDialogFragment) {
        // Arity 0 matches Function0.
        super(0);
        this.fragment = gardaLioDialogFragment;
    }

    @Override
    public final Object invoke() {
        GardaLioDialogFragment gardaLioDialogFragment = this.fragment;
        gardaLioDialogFragment.getViewModel().connect();
        return Unit.INSTANCE;
    }
}
