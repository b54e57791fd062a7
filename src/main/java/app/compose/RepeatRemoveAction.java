/*
 * Calls the applier's up once per count when invoked, so count 3 makes three calls and zero or a
 * negative count makes none. The slot writer and remember manager are null-checked but not used.
 */
package app.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RepeatRemoveAction extends Lambda implements Function3 {
    public final int count;

    public RepeatRemoveAction(int count) {
        super(3);
        this.count = count;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Applier applier = (Applier) obj;
        SlotWriter slotWriter = (SlotWriter) obj2;
        RememberManager rememberManager = (RememberManager) obj3;
        Intrinsics.checkNotNullParameter(applier, "applier");
        Intrinsics.checkNotNullParameter(slotWriter, "$noName_1");
        Intrinsics.checkNotNullParameter(rememberManager, "$noName_2");
        int i = this.count;
        for (int i2 = 0; i2 < i; i2++) {
            applier.up();
        }
        return Unit.INSTANCE;
    }
}
