/*
 * Copies the favorite workout's name into the view model's favoriteName, taking it from a pair
 * whose second element is the workout. create() builds a fresh instance bound to the same view
 * model and stores the incoming pair in result. invoke() chains create() and invokeSuspend(), so
 * each call works on its own instance. invokeSuspend() never suspends and returns Unit on every
 * path.
 */
package app.base;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function2;

import com.ixravik.domain.models.Value;
import com.ixravik.domain.models.workout.Workout;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Coroutine step that receives a pair whose second element is the favorite workout, and copies that
 * workout's name into favoriteName.
 */
@DebugMetadata(c = "com.ixravik.featureworkout.workout.single.common.viewmodels.SingleWorkoutBaseViewModel$getFavoriteWorkoutName$1", f = "SingleWorkoutBaseViewModel.kt", l = {}, m = "invokeSuspend")
public final class FavoriteWorkoutNameLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    // Holds the pair given to create(). invokeSuspend() casts it back to Pair, so it must be set
    // before that runs.
    public Object result;

    public final SingleWorkoutBaseViewModel viewModel;

    public FavoriteWorkoutNameLoader(SingleWorkoutBaseViewModel singleWorkoutBaseViewModel, Continuation<? super FavoriteWorkoutNameLoader> completion) {
        // Arity 2 matches Function2: the pair and the continuation.
        super(2, (Continuation) completion);
        this.viewModel = singleWorkoutBaseViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        FavoriteWorkoutNameLoader favoriteWorkoutNameLoader = new FavoriteWorkoutNameLoader(this.viewModel, (Continuation) completion);
        favoriteWorkoutNameLoader.result = value;
        return (Continuation<Unit>) (Continuation) favoriteWorkoutNameLoader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FavoriteWorkoutNameLoader) (Object) create((Pair) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object resumeValue) {
        ResultKt.throwOnFailure(resumeValue);
        Pair intPair = (Pair) this.result;
        Workout workout = (Workout) intPair.getSecond();
        // With no favorite workout yet, favoriteName is left as it is.
        if (workout == null) {
            return Unit.INSTANCE;
        }
        Value nameValue = workout.getNameValue();
        // Only a name held as Value.Data is copied, and only while favoriteName is still null. A
        // value set earlier, even an empty string, is never overwritten here.
        if ((nameValue instanceof Value.Data) && this.viewModel.favoriteName.getValue() == null) {
            MutableLiveData favoriteName = this.viewModel.favoriteName;
            Value.Data data = (Value.Data) nameValue;
            favoriteName.setValue(data.getData());
        }
        return Unit.INSTANCE;
    }
}
