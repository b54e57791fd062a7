package app.clicklisteners2;

import com.ixravik.featureconnectpm.fragments.GardaLioDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument Kotlin function that runs the connect screen's view model action for the location
 * services dialog's confirm and returns Unit.
 */
public final class GardaLioInvokeLambda extends Lambda<Unit> implements Function0<Unit> {
    public final GardaLioDialogFragment fragment;

    public GardaLioInvokeLambda(GardaLioDialogFragment gardaLioDialogFragment) {
        // Arity 0 matches Function0.
        super(0);
        this.fragment = gardaLioDialogFragment;
    }

    @Override
    public final Unit invoke() {
        GardaLioDialogFragment gardaLioDialogFragment = this.fragment;
        // The location services dialog's confirm: the view model's location services action
        // (onAction opens the system location settings), as MainActivity does for its own such dialog.
        gardaLioDialogFragment.getViewModel().onAction();
        return Unit.INSTANCE;
    }
}
