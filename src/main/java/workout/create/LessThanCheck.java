/*
 * Deferred strict less-than test that validateField evaluates lazily: invoke returns value <
 * minValue boxed, so 99 against 100 gives true.
 */
package workout.create;

import kotlin.jvm.internal.Lambda;

public final class LessThanCheck extends Lambda implements kotlin.jvm.functions.Function0 {

    public final int value;
    public final int minValue;

    public LessThanCheck(int value, int minValue){

        super(0);
        this.value=value;
        this.minValue=minValue;
    }

    @Override
    public final Object invoke(){

        return this.value < this.minValue;
    }


}
