/*
 * Static helpers for several unrelated jobs: packing a float and tag bits into one long and
 * testing or ordering such values, building a cylinder model from two mesh assets plus a thin box
 * pin, hit-testing points against an ellipse or an outline, checking instant-app status with a
 * cache, measuring a bundle's parceled size, and wrapping a drawable with layout coordinates.
 * packDouble and packInt both go through combineFloatBits. The instant-app check keeps its cache
 * in two static fields and holds the class lock while it reads and replaces them, so the cached
 * answer and the context it belongs to stay paired.
 */
package app.device;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;

import com.badlogic.gdx.math.Matrix4;

import units.LakeRaceAllUsersBinding;
import units.Segments;

import app.core3.EditTextWithLabelBinding;
import app.core3.UnauthorizedException;
import app.core3.WorkoutDeviceLayoutBinding;

import layers.LayerModifiers;

import assets.Assets;

import models.MeshData;
import models.WorkoutLogDetailsViewModel;

import mesh.Meshes;

import java.util.List;

import engine.Engine;

import meshbuild.Corner;
import meshbuild.MainComponent;
import meshbuild.MeshBuilder;

import geometry.ModelScaler;
import geometry.PinConstants;
import geometry.PinGeometry;

import ui.UiModifier;

import drawing.Drawable;
import drawing.HeartRateZonesLayoutBinding;
import drawing.Layered;
import drawing.LayoutCoordinatesSource;
import drawing.OriginLayered;
import drawing.OriginWrapped;
import drawing.PmDeviceStore;

import vector.LakeRaceUserBinding;

import bounds.FocusRect;
import bounds.PackedSize;

import shapes.Outline;
import shapes.Region;
import shapes.Shape;

import errors.UnknownTypeException;

public final class DrawHelper implements EditTextWithLabelBinding {

    public static final DrawHelper instance = new DrawHelper();

    /**
     * Each table is indexed by a 4-bit value to get its hex character; for example, index 11 gives
     * 'B' here and 'b' in the lowercase table.
     */
    public static final char[] HEX_DIGITS_UPPER = "0123456789ABCDEF".toCharArray();
    public static final char[] HEX_DIGITS_LOWER = "0123456789abcdef".toCharArray();

    /**
     * Application context whose instant-app answer is held in cachedInstantApp; isInstantApp2
     * compares it by identity before reusing that answer.
     */
    public static Context context;
    public static Boolean cachedInstantApp;

    @Override
    public Object getSpec() {
        List devices = WorkoutDeviceLayoutBinding.devices;
        return Engine.instance.componentBuilders().build();
    }

    public static final UiModifier applyShape(UiModifier modifier, Shape shape) {
        return LayerModifiers.graphicsLayer(modifier, 0f, 0f, 0f, shape, true, 10239);
    }

    /**
     * Orders two packed values: a specified value comes before an unspecified one, and otherwise
     * the floats decide. Two unspecified values also fall through to the float comparison.
     */
    public static final int compareUnitValues(long first, long second) {
        boolean firstSpecified = isSpecified(first);

        // A specified value orders before an unspecified one.
        if (firstSpecified != isSpecified(second)){
            return firstSpecified ? -1 : 1;
        }

        // The high 32 bits hold the raw bits of a float; compare those floats.
        float firstFloat = Float.intBitsToFloat((int) (first >> 32));
        float secondFloat = Float.intBitsToFloat((int) (second >> 32));

        // Math.signum keeps the result at -1, 0 or 1. If either float is NaN, the difference is
        // NaN and the int cast gives 0, so NaN compares equal to anything.
        return (int) Math.signum(firstFloat - secondFloat);
    }

    /**
     * Builds a model of three parts in order: an outer part from topFileName, an inner part from
     * sideFileName, and a pin whose mesh data again comes from topFileName and whose box geometry
     * is added by hand. mb is reassigned at each begin call, so each scale or transform must come
     * after the begin of the part it is meant for.
     */
    public static WorkoutLogDetailsViewModel createCylinderModel(String topFileName, String sideFileName) {
        MainComponent modelBuilder = new MainComponent();
        modelBuilder.reset();

        MeshBuilder mb;

        // --- A. The outer shell ---
        mb = modelBuilder.begin("cylinder",
                4,
                9L,
                new MeshData("cylinder",
                        Meshes.fromBytes(Assets.read(topFileName))));

        ModelScaler.scale(mb, 0.900f, 0.050f, 0.900f);

        // --- B. The inner plug ---
        mb = modelBuilder.begin("cylinder_inner",
                4,
                9L,
                new MeshData("cylinder_inner",
                        Meshes.fromBytes(Assets.read(sideFileName))));

        // The inner part's x and z factors, 0.765, are 85% of the outer part's 0.9, while its
        // middle factor, 0.0525, is slightly larger than the outer part's 0.05.
        ModelScaler.scale(mb, 0.765f, 0.0525f, 0.765f);

        // --- C. The pin, built as a box ---

        // Translation and scale written straight into the matrix values, then two rotations
        Matrix4 pinTransform = new Matrix4();
        // libGDX stores Matrix4 values column-major, so indices 12 to 14 are the translation and
        // 0, 5 and 10 are the diagonal. A new Matrix4 is the identity, so after these lines the
        // matrix moves by -0.288 along z and scales z by 1.05, while x and y keep factor 1.
        float[] vals = pinTransform.val;
        float translate = -0.288f;
        vals[12] = 0.0f;
        vals[13] = 0.0f;
        vals[14] = translate;

        vals[0] *= 1.0f;
        vals[5] *= 1.0f;
        vals[10] *= 1.05f;

        pinTransform.e(LakeRaceUserBinding.UNIT_Y, 90f);
        pinTransform.e(LakeRaceUserBinding.UNIT_Z, 45f);

        mb = modelBuilder.begin("pin",
                4,
                9L,
                new MeshData("pin",
                        Meshes.fromBytes(Assets.read(topFileName))));

        // The pin transform is given to the builder before any corner or rectangle is added to it.
        mb.applyTransform(pinTransform);

        int pinCount = PinConstants.PIN_COUNT;

        // The full box measures twice each half value: 0.495 by 0.495, with a thickness of 0.05.
        float ex = 0.2475f; // Half width
        float ey = 0.2475f; // Half depth
        float ez = 0.025f; // Half thickness

        // The 8 corners of the box
        final LakeRaceUserBinding p0 = PinGeometry.newPoint(); p0.set(-ex, -ey, -ez);
        final LakeRaceUserBinding p1 = PinGeometry.newPoint(); p1.set(-ex, ey, -ez);
        final LakeRaceUserBinding p2 = PinGeometry.newPoint(); p2.set(ex, -ey, -ez);
        final LakeRaceUserBinding p3 = PinGeometry.newPoint(); p3.set(ex, ey, -ez);
        final LakeRaceUserBinding p4 = PinGeometry.newPoint(); p4.set(-ex, -ey, ez);
        final LakeRaceUserBinding p5 = PinGeometry.newPoint(); p5.set(-ex, ey, ez);
        final LakeRaceUserBinding p6 = PinGeometry.newPoint(); p6.set(ex, -ey, ez);
        final LakeRaceUserBinding p7 = PinGeometry.newPoint(); p7.set(ex, ey, ez);

        // Any of the attribute bits 0x198 selects the per-face path below
        boolean nativeFlag = (mb.attributes.getMask() & 0x198L) != 0L;

        if (!nativeFlag) {
            // Shared corner vertices, referenced by index
            Corner c0 = PinGeometry.corner1;
            c0.attach(p0, null);
            Corner c1 = PinGeometry.corner2;
            c1.attach(p1, null);
            Corner c2 = PinGeometry.corner3;
            c2.attach(p2, null);
            Corner c3 = PinGeometry.corner4;
            c3.attach(p3, null);
            Corner c4 = PinGeometry.corner5;
            c4.attach(p4, null);
            Corner c5 = PinGeometry.corner6;
            c5.attach(p5, null);
            Corner c6 = PinGeometry.corner7;
            c6.attach(p6, null);
            Corner c7 = PinGeometry.corner8;
            c7.attach(p7, null);

            // This branch uses only eight vertices for the whole box, so each corner index below
            // appears in several quads.
            mb.reserveVertices(8);

            short i0 = mb.indexOf(c0); short i2 = mb.indexOf(c2); short i3 = mb.indexOf(c3); short i1 = mb.indexOf(c1);
            short i4 = mb.indexOf(c4); short i6 = mb.indexOf(c6); short i7 = mb.indexOf(c7); short i5 = mb.indexOf(c5);

            int variant = mb.variant;
            // variant picks the faces. With 1, the builder adds the -z and +z quads and then calls
            // addBox with all eight indices. With 0, it adds only those two quads. Any other value
            // adds all six sides as quads.
            if (variant == 1) {
                mb.reserveIndices(24);
                mb.addQuad(i0, i2, i3, i1);
                mb.addQuad(i6, i4, i5, i7);
                mb.addBox(i0, i4, i1, i5, i3, i7, i2, i6);

            } else if (variant == 0) {
                mb.reserveRects(2);
                mb.addQuad(i0, i2, i3, i1);
                mb.addQuad(i6, i4, i5, i7);

            } else {
                // All 6 sides
                mb.reserveRects(6);
                mb.addQuad(i0, i2, i3, i1);
                mb.addQuad(i6, i4, i5, i7);
                mb.addQuad(i0, i1, i5, i4);
                mb.addQuad(i6, i7, i3, i2);
                mb.addQuad(i6, i2, i0, i4);
                mb.addQuad(i3, i7, i5, i1);
            }
        } else {
            // One rectangle per face, each with its own normal

            mb.reserveVertices(24);
            mb.reserveRects(6);

            final LakeRaceUserBinding normal = PinGeometry.scratchA;
            final LakeRaceUserBinding edge = PinGeometry.scratchB;

            // -Z
            normal.set(p0.x, p0.y, p0.z);
            normal.mulAdd(p3, 0.5f);
            edge.set(p4.x, p4.y, p4.z);
            edge.mulAdd(p7, 0.5f);
            normal.crs(edge);
            normal.nor();
            mb.addRect(p0, p1, p3, p2, normal);

            // +Z
            normal.scl(-1f);
            mb.addRect(p5, p4, p6, p7, normal);

            // -Y
            normal.set(p0.x, p0.y, p0.z);
            normal.mulAdd(p6, 0.5f);
            edge.set(p1.x, p1.y, p1.z);
            edge.mulAdd(p7, 0.5f);
            normal.crs(edge);
            normal.nor();
            mb.addRect(p4, p0, p2, p6, normal);

            // +Y
            normal.scl(-1f);
            mb.addRect(p1, p5, p7, p3, normal);

            // -X
            normal.set(p0.x, p0.y, p0.z);
            normal.mulAdd(p5, 0.5f);
            edge.set(p2.x, p2.y, p2.z);
            edge.mulAdd(p7, 0.5f);
            normal.crs(edge);
            normal.nor();
            mb.addRect(p4, p5, p1, p0, normal);

            // +X
            normal.scl(-1f);
            mb.addRect(p2, p3, p7, p6, normal);
        }

        // Both pools are cleared after the last addRect on either branch, just before the model is
        // ended.
        PinGeometry.pointPool.freeAll();
        PinGeometry.scratchPool.freeAll();

        return modelBuilder.end();
    }

    /**
     * Applies the ellipse test dx*dx/(a*a) + dy*dy/(b*b) <= 1, with a and b taken from the packed
     * width and height, so a point on the edge counts as inside. Example: width 2, height 1,
     * center (0, 0) and point (1, 0.5) give 0.25 + 0.25 = 0.5, which is inside. A zero width or
     * height divides by zero: a nonzero offset on that axis gives infinity and false, and a zero
     * offset gives NaN, which is also false.
     */
    public static final boolean isPointInEllipse(float x, float y, float ellipseX, float ellipseY, long size) {

        float dx = x - ellipseX;
        float dy = y - ellipseY;

        float a = PackedSize.width(size);
        float b = PackedSize.height(size);

        return (dx * dx) / (a * a) + (dy * dy) / (b * b) <= 1f;
    }

    /**
     * Tests a 0.01 by 0.01 square centered on the probe instead of a bare point. It combines the
     * outline with that square and returns true when the combined region is not empty.
     */
    public static final boolean isPointOutsideShape(Outline outline, float xProbe, float yProbe) {
        // 1. Define our point as a "needle" (tiny rectangle)
        FocusRect needle = new FocusRect(
                xProbe - 0.005f,
                yProbe - 0.005f,
                xProbe + 0.005f,
                yProbe + 0.005f
        );

        // 2. Setup the two Regions
        Region shapeRegion = UnauthorizedException.newRegion();
        shapeRegion.setRect(needle); // Make the needle a Region

        Region outlineRegion = UnauthorizedException.newRegion();
        outlineRegion.combine(outline, shapeRegion, 1);

        final boolean isOutside = !outlineRegion.isEmpty();

        // Both regions are reset only after the emptiness result has been read into isOutside.
        outlineRegion.reset();
        shapeRegion.reset();

        return isOutside;
    }

    /**
     * A cached answer is reused only when a Boolean is cached and the stored context is the very
     * object returned as this call's application context. Any other context triggers a new
     * PackageManager query and replaces the cache.
     */
    public static synchronized boolean isInstantApp2(Context context) {
        Context applicationContext = context.getApplicationContext();

        // The result is cached per application context.
        Context cachedContext = DrawHelper.context;
        if (cachedContext != null) {
            Boolean cached = cachedInstantApp;
            if (cached != null && cachedContext == applicationContext) {
                return cached;
            }
        }

        // The cache is cleared before the query, so if isInstantApp throws, no answer is left
        // cached, although the old context stays stored.
        cachedInstantApp = null;
        Boolean isInstantApp = cachedInstantApp = applicationContext.getPackageManager().isInstantApp();
        DrawHelper.context = applicationContext;
        return isInstantApp;
    }

    /**
     * Java's & binds tighter than |, so the float bits are masked to 32 bits before the OR. The
     * mask stops sign extension: -1f has int bits 0xBF800000, which widen to 0xFFFFFFFFBF800000
     * and would otherwise set every high bit above typeId.
     */
    public static final long combineFloatBits(long typeId, float rawValue) {
        // The low 32 bits take the float's raw bits, the high bits come from typeId.
        long combined = typeId | Float.floatToIntBits(rawValue) & 0xffffffffL;
        LakeRaceAllUsersBinding[] segments = Segments.SEGMENTS;
        return combined;
    }

    public static final boolean isZeroMask(long value) {
        // True when bits 32 to 39 are all zero.
        LakeRaceAllUsersBinding[] segments = Segments.SEGMENTS;
        // Example: a value packed by packDouble or packInt has bit 32 set, so this method returns
        // false for it.
        return (value & 0xff00000000L) == 0L;
    }

    public static final long packDouble(double value) {
        // 4294967296 is 1L << 32, so the result carries tag bit 32 with the float in the low 32
        // bits. The double is narrowed to float first, so digits beyond float precision are lost.
        return combineFloatBits(4294967296L, (float) value);
    }

    public static final long packInt(int value) {
        // The int-to-float conversion rounds above 2^24, so 16777217 packs the same as 16777216.
        return combineFloatBits(4294967296L, (float) value);
    }

    /**
     * Zero packs to all-zero low bits, so packDouble(0.0) and packInt(0) are unspecified. -0.0
     * keeps its sign bit and counts as specified.
     */
    public static final boolean isSpecified(long value) {
        // Specified when the low 32 bits are not zero
        return (int) (value & 0xFFFFFFFFL) != 0;
    }

    /**
     * Returns the number of bytes the Bundle takes when written into a Parcel. The Parcel comes
     * from Android's pool and is recycled in finally, so it goes back to the pool even if
     * writeBundle throws.
     */
    public static final int getBundleSize(Bundle bundle) {
        Parcel fullParcel = Parcel.obtain();

        try {
            // Write the bundle and measure the written bytes
            fullParcel.writeBundle(bundle);

            return fullParcel.dataSize();

        } finally {
            fullParcel.recycle();
        }
    }

    /**
     * Returns the coordinates only when the argument implements LayoutCoordinatesSource; any other
     * value, including null, yields null.
     */
    public static final HeartRateZonesLayoutBinding toLayoutCoordinates(HeartRateZonesLayoutBinding this_) {
        HeartRateZonesLayoutBinding heartRateZonesLayoutBinding;
        if (this_ instanceof LayoutCoordinatesSource) {
            heartRateZonesLayoutBinding = this_;
        } else {
            heartRateZonesLayoutBinding = null;
        }
        if (heartRateZonesLayoutBinding != null) {
            return ((LayoutCoordinatesSource) heartRateZonesLayoutBinding).getCoordinates();
        }
        return null;
    }


    /**
     * An origin that is not a LayoutCoordinatesSource gives null coordinates, so the drawable
     * comes back unwrapped.
     */
    public static final Drawable applyOriginTransform(Drawable drawable, HeartRateZonesLayoutBinding origin) {
        return wrapWithOrigin(drawable, toLayoutCoordinates(origin));
    }

    /**
     * A null provider returns the drawable untouched before any type check. Otherwise Layered is
     * checked first, so a drawable that is both Layered and PmDeviceStore becomes an
     * OriginLayered, and one that is neither throws UnknownTypeException.
     */
    public static final Drawable wrapWithOrigin(Drawable drawable, HeartRateZonesLayoutBinding coordinateProvider) {
        Drawable drawable2;
        if (coordinateProvider == null) {
            return drawable;
        }
        if (drawable instanceof Layered) {
            drawable2 = new OriginLayered((Layered) drawable, coordinateProvider);
        } else {
            if (!(drawable instanceof PmDeviceStore)) {
                throw new UnknownTypeException();
            }
            drawable2 = new OriginWrapped((PmDeviceStore) drawable, coordinateProvider);
        }
        return drawable2;
    }


    public DrawHelper() {
    }
}
