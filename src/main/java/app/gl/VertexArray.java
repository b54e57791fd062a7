/*
 * Keeps vertex data in a native byte buffer that is also read through a float view, and implements
 * VertexData on top of it.
 */
package app.gl;

import com.badlogic.gdx.Gdx;

import com.badlogic.gdx.graphics.VertexAttributes;
import com.badlogic.gdx.utils.IntArray;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;

import com.badlogic.gdx.utils.BufferUtils;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;

public final class VertexArray implements VertexData {
    public final VertexAttributes attributes;
    public final ByteBuffer byteBuffer;
    public final FloatBuffer floatBuffer;

    public VertexArray(int numVertices, VertexAttributes attributes) {
        new IntArray();

        this.attributes = attributes;
        // The size is bytes per vertex times the vertex count; for example, 20-byte vertices times
        // 100 vertices gives 2000 bytes.
        int totalBytes = attributes.vertexSize * numVertices;
        byteBuffer = BufferUtils.newUnsafeByteBuffer(totalBytes);
        // The float view shares storage with byteBuffer, so anything written through one is
        // visible through the other.
        floatBuffer = byteBuffer.asFloatBuffer();

        // Flipping a fresh buffer sets its limit to 0, so both views start empty.
        floatBuffer.flip();
        byteBuffer.flip();

        Gdx.gl20.glGenBuffer();
        tmpHandles.clear();

        throw null;
    }

    @Override
    public final VertexAttributes getAttributes() {
        return attributes;
    }

    @Override
    public final int getMaxVertices() {
        // Capacity is measured in bytes, so dividing by the vertex size gives the number of
        // vertices that fit.
        return byteBuffer.capacity() / attributes.vertexSize;
    }

    @Override
    public final int getNumVertices() {
        // The limit counts floats. Multiplying by 4 bytes and dividing by the vertex size gives
        // vertices; for example, a limit of 50 floats gives 200 bytes, which is 10 vertices of 20
        // bytes.
        return floatBuffer.limit() * 4 / attributes.vertexSize;
    }

    @Override
    public final void setVertices(float[] vertices, int count) {
        // Here count is a number of floats, not vertices. Afterwards the float view is reset to
        // cover exactly those floats, so getNumVertices reports them.
        BufferUtils.copy(vertices, byteBuffer, count, 0);
        floatBuffer.position(0);
        floatBuffer.limit(count);
    }

    @Override
    public final void bind(ShaderProgram shaderProgram, int[] locations) {
        throw null;
    }

    @Override
    public final void unbind(ShaderProgram shaderProgram, int[] locations) {
        throw null;
    }

    @Override
    public final void invalidate() {
        throw null;
    }

    @Override
    public final void dispose() {
        throw null;
    }

    /**
     * One-int scratch buffer; it is static, so every instance shares it.
     */
    public static final IntBuffer tmpHandles = BufferUtils.newIntBuffer(1);
}
