package app.graph.mesh;

import r5.h_2;

public final class PositionedModel {
	public final i5.e_2 modelBatch;
	public final i5.f_2 instance;

	/**
	 * Places the model instance at (n, w) of the given position, with z fixed at 0.
	 */
	public PositionedModel(h_2 position, i5.d_2 model, i5.e_2 modelBatch) {
		this.modelBatch = modelBatch;
		this.instance = new i5.f_2(model, position.n, position.w, 0.0f);
	}
}
