/*
 * Kotlin one-argument function that stores each Resource it receives in the view model's result
 * LiveData and returns Unit.
 */
package app.account;

import com.ixravik.domain.models.wrappers.Resource;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class SendUsernameResultObserver extends Lambda implements kotlin.jvm.functions.Function1 {

	public final SendUsernameViewModel viewModel;

	public SendUsernameResultObserver(
		final SendUsernameViewModel viewModel
	) {
		super(1);

		this.viewModel = viewModel;
	}

	@Override
	public Object invoke(
		final Object obj
	) {
		final Resource<Unit> resource = (Resource)obj;
		Intrinsics.checkNotNullParameter(resource, "it");
		// Anything observing result, or its alias resultState, sees each value written here.
		this.viewModel.result.setValue(resource);

		return Unit.INSTANCE;
	}
}
