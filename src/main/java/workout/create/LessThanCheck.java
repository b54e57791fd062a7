package workout.create;

import kr.l_2;

public final class LessThanCheck extends l_2 implements jr.a_2 {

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
