/*
 * Stages vertex floats in a direct buffer and mirrors them into a GL array buffer object.
 * setVertices fills the staging buffer and marks it dirty, and it uploads at once only while the
 * buffer is bound. bind uploads any pending data, then enables each attribute and points it at its
 * shader location; unbind disables those attributes and clears the binding. invalidate creates a
 * fresh handle and marks the data dirty, so the next bind re-uploads everything. dispose deletes
 * the handle.
 */
package app.gl;

import android.opengl.GLES20;

import androidx.compose.ui.platform.l0_2;

import app.backend.AndroidGL20;
import app.graphics.VertexAttribute;
import app.graphics.VertexAttributes;
import app.utils.Array;
import app.utils.ObjectIntMap;

import com.badlogic.gdx.utils.BufferUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public final class VertexBufferObject implements VertexData {
    public final VertexAttributes attributes;
    public final ByteBuffer byteBuffer;
    public final FloatBuffer floatBuffer;
    public final boolean isDirect;
    public final int usage;
    /**
     * True while byteBuffer holds data that has not yet been sent to GL.
     */
    public boolean dirty = false;
    /**
     * GL buffer name; it is reset to 0 by dispose.
     */
    public int bufferHandle;
    /**
     * Set by bind and cleared by unbind; decides whether setVertices uploads immediately or waits
     * for the next bind.
     */
    public boolean bound = false;

    public VertexBufferObject(int numVertices, VertexAttributes attributes) {
        this.attributes = attributes;
        // For example, 100 vertices of 20 bytes each need 2000 bytes.
        int byteSize = attributes.vertexSize * numVertices;

        isDirect = true;
        Array<ByteBuffer> allocatedBuffers = BufferUtils.a;
        ByteBuffer allocateDirect = ByteBuffer.allocateDirect(byteSize);
        // Native byte order lets GL read the floats as the platform lays them out in memory.
        allocateDirect.order(ByteOrder.nativeOrder());
        byteBuffer = allocateDirect;

        this.usage = 35048; // GL_DYNAMIC_DRAW
        this.floatBuffer = byteBuffer.asFloatBuffer();
        // createBuffer reads byteBuffer's capacity and the usage value, so this call must come
        // after both are assigned.
        this.bufferHandle = createBuffer();

        // Flipping sets both limits to 0, so the object starts with no vertices.
        floatBuffer.flip();
        byteBuffer.flip();
    }

    @Override
    public final void setVertices(float[] vertices, int count) {
        dirty = true;
        if (isDirect) {
            BufferUtils.d(vertices, byteBuffer, count);
            // Only the float view's limit is set on this path; bind later derives the byte limit
            // from it.
            floatBuffer.position(0);
            floatBuffer.limit(count);
        } else {
            floatBuffer.clear();
            floatBuffer.put(vertices, 0, count);
            floatBuffer.flip();
            byteBuffer.position(0);
            // The byte limit is the float count times 4 (shifted left by 2); for example, 30
            // floats give 120 bytes.
            byteBuffer.limit(floatBuffer.limit() << 2);
        }

        // If the buffer is not bound, dirty stays true and bind performs the upload later.
        if (bound) {
            AndroidGL20 gl = l0_2.A;
            int limit = byteBuffer.limit();
            ByteBuffer buffer = byteBuffer;
            gl.getClass();

            // 34962 is GL_ARRAY_BUFFER. The upload replaces contents from offset 0 up to the byte
            // limit.
            GLES20.glBufferSubData(34962, 0, limit, buffer);
            dirty = false;
        }
    }

    @Override
    public final void dispose() {
        AndroidGL20 gl = l0_2.A;
        gl.getClass();

        // The array buffer binding is cleared before the handle is deleted.
        GLES20.glBindBuffer(34962, 0);
        int handle = bufferHandle;
        // The handle is passed to GL through the gl object's shared int array.
        int[] handles = gl.ints;
        handles[0] = handle;

        GLES20.glDeleteBuffers(1, handles, 0);
        bufferHandle = 0;
    }

    /**
     * Generates a handle, allocates storage for the full byte capacity with no initial data, then
     * unbinds it. The method returns the handle without leaving any buffer bound.
     */
    public final int createBuffer() {
        int handle = l0_2.A.glGenBuffer();

        l0_2.A.getClass();
        GLES20.glBindBuffer(34962, handle);

        AndroidGL20 gl = l0_2.A;
        int capacity = byteBuffer.capacity();
        int currentUsage = usage;
        gl.getClass();

        GLES20.glBufferData(34962, capacity, null, currentUsage);
        l0_2.A.getClass();
        GLES20.glBindBuffer(34962, 0);

        return handle;
    }

    @Override
    public final VertexAttributes getAttributes() {
        return attributes;
    }

    @Override
    public final int getMaxVertices() {
        return byteBuffer.capacity() / attributes.vertexSize;
    }

    @Override
    public final int getNumVertices() {
        // Same arithmetic as the float-limit case: for example, 50 floats × 4 = 200 bytes, and 200
        // / 20 gives 10 vertices.
        return floatBuffer.limit() * 4 / attributes.vertexSize;
    }

    @Override
    public final void invalidate() {
        // Marking the data dirty makes the next bind upload the whole staged buffer into the new
        // handle.
        bufferHandle = createBuffer();
        dirty = true;
    }

    @Override
    public final void unbind(ShaderProgram shader, int[] indices) {
        AndroidGL20 gl = l0_2.A;
        int length = attributes.attributes.length;

        // With no locations given, attributes are disabled by their alias names; otherwise each
        // given location is used, and negative ones are skipped.
        if (indices == null) {
            for (int i = 0; i < length; i++) {
                shader.disableVertexAttribute(attributes.attributes[i].alias);
            }
        } else {
            for (int i = 0; i < length; i++) {
                int location = indices[i];
                if (location >= 0) {
                    AndroidGL20 glCurrent = l0_2.A;
                    shader.checkManaged();

                    glCurrent.getClass();
                    GLES20.glDisableVertexAttribArray(location);
                }
            }
        }

        gl.getClass();
        // The binding is cleared after the attributes, and bound is reset so later setVertices
        // calls wait for the next bind.
        GLES20.glBindBuffer(34962, 0);
        bound = false;
    }

    @Override
    public final void bind(ShaderProgram shader, int[] indices) {
        AndroidGL20 gl = l0_2.A;
        int handle = bufferHandle;

        gl.getClass();
        GLES20.glBindBuffer(34962, handle);

        int i = 0;
        if (dirty) {
            // The byte limit is recomputed from the float limit, because the direct path of
            // setVertices sets only the float limit; for example, 30 floats give a 120-byte
            // upload.
            byteBuffer.limit(floatBuffer.limit() * 4);
            GLES20.glBufferData(34962, byteBuffer.limit(), byteBuffer, usage);
            dirty = false;
        }

        int length = attributes.attributes.length;
        if (indices == null) {
            while (i < length) {
                VertexAttribute attr = attributes.attributes[i];
                String name = attr.alias;

                ObjectIntMap locations = shader.attributeLocations;
                int index = locations.locateKey(name);
                // A negative slot from locateKey means the shader has no attribute with this
                // alias, which maps to location -1.
                int loc = index < 0 ? -1 : locations.valueTable[index];

                // Attributes the shader does not declare are skipped instead of enabled.
                if (loc >= 0) {
                    shader.enableVertexAttribute(loc);
                    // Every attribute uses the full vertex size as its stride and its own byte
                    // offset within the vertex.
                    shader.setVertexAttribute(loc, attr.numComponents, attr.type, attr.normalized, attributes.vertexSize, attr.offset);
                }
                i++;
            }
        } else {
            while (i < length) {
                VertexAttribute attr = attributes.attributes[i];
                // indices must hold at least one entry per attribute; a negative entry skips that
                // attribute.
                int loc = indices[i];

                if (loc >= 0) {
                    shader.enableVertexAttribute(loc);
                    shader.setVertexAttribute(loc, attr.numComponents, attr.type, attr.normalized, attributes.vertexSize, attr.offset);
                }
                i++;
            }
        }

        bound = true;
    }
}
