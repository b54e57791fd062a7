package app.account

import com.ixravik.domain.models.analytics.AnalyticsEvent
import com.ixravik.domain.models.user.User
import com.ixravik.domain.models.wrappers.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

class CreateAccount(
    private val viewModel: SignUpViewModel,
    private val user: User,
) {
    /**
     * Runs invoke() in scope: the way in for the Java click listener (SignUpSubmitClickListener), where
     * the R8 code launched this class as a suspend lambda on the view model's scope.
     */
    fun launchIn(scope: CoroutineScope): Job = scope.launch { invoke() }

    suspend operator fun invoke() {
        viewModel.signUp.execute(user).collect {
            when (it) {
                is Resource.Loading<*> -> viewModel.isSubmitting.value = true

                is Resource.Error<*> -> {
                    viewModel.isSubmitting.value = false
                    @Suppress("UNCHECKED_CAST")
                    viewModel.signUpResult.value = it as Resource<Unit>
                }

                is Resource.Success<*> -> {
                    // Waits for the first workout sync emission before submission ends.
                    val workouts = viewModel.syncWorkoutsResultsUseCase.execute(Unit).firstOrNull()
                    viewModel.isSubmitting.value = false
                    // Null when the sync flow completes without emitting.
                    viewModel.signUpResult.value = workouts?.map { }
                    // Sign-up is logged only on success, after the sync.
                    viewModel.analyticsHelper.logEvent(AnalyticsEvent.User.SignUp(user.username))
                }
            }
        }
    }
}
