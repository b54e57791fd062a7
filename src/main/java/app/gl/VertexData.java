package app.gl;

import app.graphics.VertexAttributes;
import app.utils.Disposable;

/**
 * locations pair with attributes by position, and null means lookup by alias.
 */
public interface VertexData extends Disposable {
    void bind(ShaderProgram program, int[] locations);

    void unbind(ShaderProgram program, int[] locations);

    void invalidate();

    @Override
    void dispose();

    VertexAttributes getAttributes();

    int getNumVertices();

    int getMaxVertices();

    /**
     * count is a number of floats.
     */
    void setVertices(float[] vertices, int count);
}
