/*
 * Syncs favorite workout changes. execute returns a flow that runs runSendFavoriteWorkoutsChanges
 * with this use case, and actionFor maps each SyncStatus to the action object for it. New and
 * Edited get UploadNew and Update, both built from all three repositories. Deleted gets Delete
 * without the WOD repository, and UpToDate gets null.
 */
package app.usecases;

import api.services.FavoritesApiServiceImpl;
import com.ixravik.domain.models.workout.enums.SyncStatus;
import app.data2.FavoritesRepositoryImpl;
import app.data2.WorkoutOfTheDayRepositoryImpl;
import app.domain.FavoriteWodRepository;
import app.domain.WorkoutRepository;
import app.data3.FavoritesSyncRepository;

public final class SendFavoriteWorkoutsChangesUseCase2 implements UseCase {
    public final WorkoutRepository workoutRepository;
    public final FavoriteWodRepository favoriteWodRepository;
    public final FavoritesSyncRepository favoritesSyncRepository;

    /**
     * Takes concrete implementations and stores them as their interfaces, so each argument type
     * must implement the matching field type.
     */
    public SendFavoriteWorkoutsChangesUseCase2(FavoritesRepositoryImpl favoritesRepository, WorkoutOfTheDayRepositoryImpl wodRepositoryImpl, FavoritesApiServiceImpl favoritesApiServiceImpl) {
        this.workoutRepository = favoritesRepository;
        this.favoriteWodRepository = wodRepositoryImpl;
        this.favoritesSyncRepository = favoritesApiServiceImpl;
    }

    /**
     * Static, with the use case passed in, so it reads the three repository fields from that
     * argument.
     */
    public static final SendFavoriteWorkoutsChangesUseCase actionFor(SendFavoriteWorkoutsChangesUseCase2 sendFavoriteWorkoutsChangesUseCase2, SyncStatus syncStatus) {
        SendFavoriteWorkoutsChangesUseCase sendFavoriteWorkoutsChangesUseCase;
        // getClass throws NullPointerException when the use case is null, before the switch is
        // reached.
        sendFavoriteWorkoutsChangesUseCase2.getClass();
        // A null syncStatus throws NullPointerException in the switch itself.
        switch (syncStatus) {
            case New:
                FavoriteWodRepository favoriteWodRepository = sendFavoriteWorkoutsChangesUseCase2.favoriteWodRepository;
                WorkoutRepository workoutRepository = sendFavoriteWorkoutsChangesUseCase2.workoutRepository;
                FavoritesSyncRepository favoritesSyncRepository = sendFavoriteWorkoutsChangesUseCase2.favoritesSyncRepository;
                // Arguments go in as workout repository, WOD repository, sync repository, which is
                // not the order in which they were read.
                sendFavoriteWorkoutsChangesUseCase = new SendFavoriteWorkoutsChangesUseCase.UploadNew(workoutRepository, favoriteWodRepository, favoritesSyncRepository);
                break;
            case Edited:
                FavoriteWodRepository favoriteWodRepository2 = sendFavoriteWorkoutsChangesUseCase2.favoriteWodRepository;
                WorkoutRepository workoutRepository2 = sendFavoriteWorkoutsChangesUseCase2.workoutRepository;
                FavoritesSyncRepository favoritesSyncRepository2 = sendFavoriteWorkoutsChangesUseCase2.favoritesSyncRepository;
                sendFavoriteWorkoutsChangesUseCase = new SendFavoriteWorkoutsChangesUseCase.Update(workoutRepository2, favoriteWodRepository2, favoritesSyncRepository2);
                break;
            case Deleted:
                WorkoutRepository workoutRepository3 = sendFavoriteWorkoutsChangesUseCase2.workoutRepository;
                FavoritesSyncRepository favoritesSyncRepository3 = sendFavoriteWorkoutsChangesUseCase2.favoritesSyncRepository;
                // Delete takes only the workout and sync repositories.
                sendFavoriteWorkoutsChangesUseCase = new SendFavoriteWorkoutsChangesUseCase.Delete(workoutRepository3, favoritesSyncRepository3);
                break;
            case UpToDate:
                // Callers must handle a null action for this status.
                sendFavoriteWorkoutsChangesUseCase = null;
                break;
            // Reached only if SyncStatus holds a constant that is not listed here.
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        return sendFavoriteWorkoutsChangesUseCase;
    }

    @Override
    public final kotlinx.coroutines.flow.Flow execute(Object obj) {
        kotlin.Unit unit = (kotlin.Unit) obj;
        // No dispatcher or catch step is added, so the routine runs in the collector's context and
        // its exceptions reach the collector.
        return kotlinx.coroutines.flow.FlowKt.flow((c, k) -> SendFavoriteWorkoutsRunContinuationKt.runSendFavoriteWorkoutsChanges((kotlinx.coroutines.flow.FlowCollector) c, this, (kotlin.coroutines.Continuation) k));
    }

    @Override
    public final kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, Object input, kotlin.jvm.functions.Function1 block) {
        return UseCase.DefaultImpls.launchOn(this, scope, (kotlin.Unit) input, block);
    }
}
