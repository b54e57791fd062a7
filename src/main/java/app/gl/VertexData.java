/*
 * Defines the contract for vertex stores: binding to and unbinding from a shader, optionally with
 * explicit attribute locations; re-creating GPU state; disposal; and filling the store with floats
 * while reporting current and maximum vertex counts.
 */
package app.gl;

import com.badlogic.gdx.graphics.VertexAttributes;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;

public interface VertexData extends Disposable {
    void bind(ShaderProgram program, int[] locations);

    void unbind(ShaderProgram program, int[] locations);

    void invalidate();

    @Override
    void dispose();

    VertexAttributes getAttributes();

    int getNumVertices();

    int getMaxVertices();

    void setVertices(float[] vertices, int count);
}
