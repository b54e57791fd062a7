/*
 * Places a ModelInstance of the given model at the 2D position with z set to 0, and keeps the
 * passed ModelBatch alongside it.
 */
package app.graph.mesh;

import com.badlogic.gdx.math.Vector2;

public final class PositionedModel {
	public final com.badlogic.gdx.graphics.g3d.ModelBatch modelBatch;
	public final com.badlogic.gdx.graphics.g3d.ModelInstance instance;

	public PositionedModel(Vector2 position, com.badlogic.gdx.graphics.g3d.Model model, com.badlogic.gdx.graphics.g3d.ModelBatch modelBatch) {
		this.modelBatch = modelBatch;
		this.instance = new com.badlogic.gdx.graphics.g3d.ModelInstance(model, position.x, position.y, 0.0f);
	}
}
