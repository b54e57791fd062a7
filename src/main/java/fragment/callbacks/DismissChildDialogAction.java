/*
 * No-argument action bound to a MainFragment. It finds the first child fragment of the fragment's
 * navigation host that implements Listener and calls its onEvent. When no child implements
 * Listener, nothing happens.
 */
package fragment.callbacks;

import androidx.fragment.app.Fragment;

import com.ixravik.ergdata.main.fragments.MainFragment;

import java.util.Iterator;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import app.callback.Listener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissChildDialogAction extends Lambda<Unit> implements Function0<Unit> {

    public final MainFragment fragment;

    public DismissChildDialogAction(MainFragment mainFragment) {
        super(0);
        this.fragment = mainFragment;
    }

    @Override
    public final Unit invoke() {
        MainFragment mainFragment = this.fragment;
        int defaultId = MainFragment.DEFAULT_ID;
        // Only the direct children registered with the navigation host's child fragment manager
        // are searched, in that list's order.
        Iterable fragments = mainFragment.getNavHostFragment().getChildFragmentManager().getFragments();
        Intrinsics.checkNotNullExpressionValue(fragments, "getNavHost().childFragmentManager\n            .fragments");
        Iterator it = fragments.iterator();
        Object next;
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            // The scan stops at the first match, so if several children implement Listener, only
            // the earliest is notified.
            if ((Fragment) next instanceof Listener) {
                break;
            }
        }
        Fragment listenerFragment = (Fragment) next;
        // A null here means no child matched, and the action returns Unit without side effects.
        if (listenerFragment != null) {
            ((Listener) listenerFragment).onEvent();
        }
        return Unit.INSTANCE;
    }
}
