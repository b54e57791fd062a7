/*
 * Samples a curve at fixed steps and, at each sample, places two marker models on either side of
 * the curve. Every second sample also gets a SegmentLineMesh of short strokes across the curve.
 * The cross direction comes from the point and a point slightly further along, rotated a quarter
 * turn, and everything is mirrored about the curve. All work happens in the constructor, which
 * fills markers and segments once.
 */
package app.graph.mesh;

import app.animation.RaceTrack;

import java.util.ArrayList;

import r5.h_2;

import yq.i_2;

public final class CurveTickMarks {
	public final RaceTrack curve;
	public final float tickLength;
	public final float tickSpacing;
	public final int tickCount;
	public final i5.d_2 majorTickModel;
	public final i5.d_2 minorTickModel;
	public final ArrayList markers;
	public final i5.e_2 modelBatch;
	public final ArrayList segments;

	public CurveTickMarks(RaceTrack curve, i5.e_2 modelBatch) {
		this.curve = curve;
		this.tickSpacing = 5.0F;
		this.tickCount = 25;
		this.modelBatch = modelBatch;
		this.tickLength = 80.0F;
		this.majorTickModel = (new o5.g_2()).b(new i5.c_2(new i5.a_2[]{j5.b_2.f(g5.b_2.g("#CADB00"))}));
        this.minorTickModel = (new o5.g_2()).b(new i5.c_2(new i5.a_2[]{j5.b_2.f(g5.b_2.g("#555573"))}));
		this.markers = new ArrayList();
		this.segments = new ArrayList();
		int segmentLength = this.curve.segmentLength;
		// Samples are tickCount (25) units apart, so a segmentLength of 100 gives 4 samples. A
		// segmentLength below 25 gives none and leaves both lists empty.
		int count = segmentLength / this.tickCount;
		if (count > 0) {
			int i = 0;
			do {
				// Maps to [0, 1): with a segmentLength of 100, i = 0..3 gives positions 0, 0.25,
				// 0.5 and 0.75.
				float position = this.tickCount * i / (float) segmentLength;
				float[] point = this.curve.getPointAt(position);
				float x = point[0];
				float y = point[1];
				float[] nextPoint = this.curve.getPointAt(position + 0.01F);
				float nextX = nextPoint[0];
				float nextY = nextPoint[1];
				// Points backwards along the curve. Its sign does not matter, because everything
				// below is mirrored on both sides.
				h_2 normal = new h_2(x - nextX, y - nextY);
				normal.a();
				// rotate the direction by 90 degrees
				float normalX = -normal.w;
				float normalY = normal.n;
				normal.n = normalX;
				normal.w = normalY;
				if (i % 2 == 0) {
					float distance = (float) i * (float) this.tickCount;
					ArrayList lines = new ArrayList();
					// At distance 0 there is one solid stroke, 2.5 times the rotated vector to
					// each side. Elsewhere there are eight pairs of dashes 0.2 long at offsets of
					// j * 0.3125; for example, j = 2 gives a dash from 0.525 to 0.725 and its
					// mirror.
					if (distance == 0.0F) {
						h_2 start = new h_2(normalX * 2.5F + x, normalY * 2.5F + y);
						lines.add(new i_2(start, new h_2(normalX * -2.5F + x, normalY * -2.5F + y)));
					} else {
						for (int j = 0; j < 8; j++) {
							float offset = this.tickSpacing / 2.0F / 8.0F * (float) j;
							float outer = offset + 0.1F;
							float outerX = normalX * outer;
							float outerY = normalY * outer;
							float inner = offset - 0.1F;
							float innerX = normalX * inner;
							float innerY = normalY * inner;
							h_2 outerStart = new h_2(outerX * 1.0F + x, outerY * 1.0F + y);
							h_2 innerStart = new h_2(innerX * 1.0F + x, innerY * 1.0F + y);
							lines.add(new i_2(outerStart, innerStart));
							h_2 outerEnd = new h_2(outerX * -1.0F + x, outerY * -1.0F + y);
							h_2 innerEnd = new h_2(innerX * -1.0F + x, innerY * -1.0F + y);
							lines.add(new i_2(outerEnd, innerEnd));
						}
					}

					// Distance i * 25 becomes startOffset, so only the sample at 0 gets the
					// zero-offset colour in SegmentLineMesh. tickLength (80) becomes endOffset.
					this.segments.add(new SegmentLineMesh(lines, this.modelBatch, distance, this.tickLength));
				}

				normal.b(this.tickSpacing / 2.0F);
				float offsetX = normal.n * 1.0F;
				float offsetY = normal.w * 1.0F;
				float oppositeX = normal.n * -1.0F;
				float oppositeY = normal.w * -1.0F;
				// Even samples use the major model and odd samples the minor one, so markers
				// alternate and the list ends with two entries per sample.
				i5.d_2 model = i % 2 == 0 ? this.majorTickModel : this.minorTickModel;
				h_2 markerStart = new h_2(offsetX + x, offsetY + y);
                this.markers.add(new PositionedModel(markerStart, model, modelBatch));
				h_2 markerEnd = new h_2(x + oppositeX, y + oppositeY);
                this.markers.add(new PositionedModel(markerEnd, model, modelBatch));
				i++;
			} while (i < count);
		}

	}
}
