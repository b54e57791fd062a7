/*
 * Builds one mesh of line primitives from a list of two-endpoint segments, reading fields n and w
 * as the ends. Each segment is lifted to z 0 and adds two vertices and two indices. A startOffset
 * of exactly 0 picks one colour and any other value another. endOffset is only stored, and the
 * finished mesh is wrapped in instance.
 */
package app.graph.mesh;

import android.opengl.GLES20;

import java.util.ArrayList;

import r5.h_2;

import yq.i_2;

public final class SegmentLineMesh
{
	public final i5.e_2 modelBatch;
	public final o5.g_2 meshBuilder;
	public final i5.f_2 instance;
	public final float startOffset;
	public final float endOffset;

	public SegmentLineMesh(ArrayList segments, i5.e_2 modelBatch, float startOffset, float endOffset) {
		this.modelBatch = modelBatch;
		this.startOffset = startOffset;
		this.endOffset = endOffset;
		this.meshBuilder = new o5.g_2();
		this.meshBuilder.a();
		o5.e_2 builderExtracted = this.meshBuilder.d("line", 1, 5L, new i5.c_2());
		// glLineWidth sets the line width of the current GL context, not of this mesh, so it
		// applies to all later line drawing there.
		GLES20.glLineWidth(7.0f);

		if ((startOffset == 0.0F ? 1 : 0) != 0) {
			builderExtracted.i(g5.b_2.g("#CADB00"));
		} else {
			builderExtracted.i(g5.b_2.g("#738DAA"));
		}

		for (i_2 segment : (ArrayList<i_2>) segments) {
			h_2 start = (h_2) segment.n;
			r5.i_2 startPoint = new r5.i_2(start.n, start.w, 0.0F);
			h_2 end = (h_2) segment.w;
			r5.i_2 endPoint = new r5.i_2(end.n, end.w, 0.0F);
			o5.f_2 v1 = builderExtracted.a;
			v1.a(startPoint, null);
			o5.f_2 v2 = builderExtracted.b;
			v2.a(endPoint, null);
			builderExtracted.d(2);
			short startIndex = builderExtracted.n(v1);
			short endIndex = builderExtracted.n(v2);
			// Compares against the 1 passed to d above; a mismatch throws before any index is
			// added.
			if (builderExtracted.y != 1) {
				throw new u5.g_2("Incorrect primitive type");
			}

			builderExtracted.b(2);
			builderExtracted.h.a(startIndex);
			builderExtracted.h.a(endIndex);
		}

		this.instance = new i5.f_2(this.meshBuilder.c());
	}
}
