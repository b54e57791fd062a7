/*
 * Turns a point list into a closed strip of vertices offset to both sides of each segment, with a
 * matching list of zero normals. The constructor also builds a model from an object filled with
 * one packed colour value. The cursor field is scratch state shared by every loop pass.
 */
package app.graph.mesh;

import g5.j_2;

import java.util.ArrayList;

import r5.h_2;

public final class PolylineStroke {
    public final j_2 model;

    public final ArrayList normals;

    public final ArrayList vertices;

	public q5.e_2 pathBuffer;

	/**
	 * Overwritten on every loop pass with the current pair's offset.
	 */
	public h_2 cursor;

    public final float lineWidth = 5.0f;
    public final g5.b_2 strokeColor;

	public PolylineStroke(h_2[] points) {
        this.pathBuffer = new q5.e_2();
        g5.h_2 pixmap = new g5.h_2(1, 1, 7);
        // Component d fills the low byte, and a, b, c fill the bytes above it from high to low.
        // Each 0..1 component is scaled to 0..255, so 1.0 becomes 255.
        g5.b_2 fillColor = g5.b_2.e;
        // pack the four colour components into one int, 8 bits each
        int packedColor = pixmap.b = (int) (fillColor.d * 255.0F)
                | ((int) (fillColor.a * 255.0F) << 24 | (int) (fillColor.b * 255.0F) << 16 | (int) (fillColor.c * 255.0F) << 8);
        pixmap.a.e(packedColor);
        this.model = new j_2(new q5.j_2(pixmap, false));
        pixmap.d();

        this.normals = new ArrayList();
        this.vertices = new ArrayList();
        this.cursor = new h_2();
        this.strokeColor = g5.b_2.g("#33465b");

        // With fewer than two points, last is 0 or -1, so nothing is added.
        int last = points.length - 1;
        if (last > 0) {
            int i = 0;

            while (true) {
                int next = i + 1;
                h_2 p1 = points[i];
                h_2 p2 = points[next];
                h_2 target = this.cursor;

                target.n = p1.n;
                target.w = p1.w;
                target.n -= p2.n;
                target.w -= p2.w;
                target.a();
                target = this.cursor;

                // rotate by 90 degrees and scale to half the line width
                float rotatedX = -target.w;
                float rotatedY = target.n;
                target.n = rotatedX;
                target.w = rotatedY;
                target.b(lineWidth / 2.0F);

                float f2 = this.cursor.n * 1.0F;
                float var11 = this.cursor.w * 1.0F;
                float f3 = this.cursor.n * -1.0F;
                float var12 = this.cursor.w * -1.0F;
                // The first pair also emits p1 minus the offset; every pair then emits p1 plus the
                // offset and p2 minus it. Three points give p0-, p0+, p1-, then p1+ and copies of
                // entries 0 and 1, six vertices in all.
                if (i == 0) {
                    this.vertices.add(new h_2(p1.n + f3, p1.w + var12));
                    // Every vertex add is matched by a zero normal, so both lists keep the same
                    // length.
                    this.normals.add(new h_2(0.0F, 0.0F));
                }

                this.vertices.add(new h_2(p1.n + f2, p1.w + var11));
                this.normals.add(new h_2(0.0F, 0.0F));
                if (i == points.length - 2) {
                    // close the strip with the first two vertices
                    this.vertices.add(this.vertices.get(0));
                    this.normals.add(new h_2(0.0F, 0.0F));
                    this.vertices.add(this.vertices.get(1));
                    this.normals.add(new h_2(0.0F, 0.0F));
                } else {
                    this.vertices.add(new h_2(p2.n + f3, p2.w + var12));
                    this.normals.add(new h_2(0.0F, 0.0F));
                }

                // Stops after the pair that ends at the last point, when next equals last.
                if (next >= last) {
                    return;
                }

                i = next;
            }
        }
    }
}
