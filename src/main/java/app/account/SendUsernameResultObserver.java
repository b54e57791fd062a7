package app.account;

import com.ixravik.domain.models.wrappers.Resource;

import intrinsics.FunctionBase;
import intrinsics.NullChecks;

import stdlib.Unit;

/**
 * One-argument callback that forwards each Resource to the view model's result holder and returns
 * Unit.
 */
public final class SendUsernameResultObserver extends FunctionBase implements functions.UnaryFunction {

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
		// A null resource throws here before result is touched.
		NullChecks.checkParameterNotNull(resource, "it");
		this.viewModel.result.j(resource);

		return Unit.INSTANCE;
	}
}
