package app.account;

import com.ixravik.domain.models.wrappers.Resource;

import intrinsics.FunctionBase;
import intrinsics.NullChecks;

import stdlib.Unit;

/**
 * One-argument callback that forwards each Resource to the view model's result holder and returns
 * Unit.
 */
public final class ResetPasswordResultObserver extends FunctionBase implements functions.UnaryFunction {

	public final ResetPasswordViewModel viewModel;

	public ResetPasswordResultObserver(
		final ResetPasswordViewModel viewModel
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
