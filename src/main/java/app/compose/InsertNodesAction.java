/*
 * Applies a stored array of nodes to the tree through the applier, calling insertBottomUp once per
 * element in array order. The slot writer and remember manager must be non-null but are not used.
 * An empty array makes no calls.
 */
package app.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InsertNodesAction extends Lambda implements Function3 {
    public final Object[] children;

    public InsertNodesAction(Object[] objArr) {
        super(3);
        this.children = objArr;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Applier applier = (Applier) obj;
        SlotWriter slots = (SlotWriter) obj2;
        RememberManager rememberManager = (RememberManager) obj3;
        Intrinsics.checkNotNullParameter(applier, "applier");
        Intrinsics.checkNotNullParameter(slots, "$noName_1");
        Intrinsics.checkNotNullParameter(rememberManager, "$noName_2");
        Object[] objArr = this.children;
        int length = objArr.length;
        for (int i = 0; i < length; i++) {
            applier.insertBottomUp(objArr[i]);
        }
        return Unit.INSTANCE;
    }
}
