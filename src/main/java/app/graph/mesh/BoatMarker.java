/*
 * Keeps one participant's marker on the lake view: a 3D pin model plus flat sprites for a text
 * label, a profile photo, a shadow and an optional machine icon. update eases the model toward the
 * given frame position. When asked, it also turns the model to face its direction of travel, then
 * derives a rotation from the model transform and places each non-null sprite from that rotation
 * and position. The label is drawn into an offscreen frame buffer whenever its text changes, and
 * the photo is fetched through Glide and becomes a texture in a BoatMarkerTask. render recolors
 * the pin by hover state and draws everything, but only while the heading stays near the one
 * stored by update.
 */
package app.graph.mesh;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.opengl.GLES20;

import androidx.compose.ui.platform.l0_2;

import app.race.lake.ZenroNorParticipant;

import au.k_2;

import com.badlogic.gdx.math.Matrix4;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.ixravik.domain.models.api.lake.ZenroNorMachineType;

import g5.j_2;

import h5.h_2;

import java.util.Arrays;

import r5.i_2;

import u5.p_2;
import u5.q;

public final class BoatMarker {
    public final h5.f_2 batch;
    public final k5.d_2 spriteRenderer;
    public final k5.d_2 machineRenderer;
    public final h5.a_2 fontData;
    /**
     * Tolerance that render allows between the heading remainders before it skips drawing the
     * marker.
     */
    public final float snapThreshold = 80.0f;
    public final boolean showMachine;
    public final Context context;
    public final BoatPinColor defaultPinColor;
    public final BoatPinColor selectedPinColor;

    /**
     * The pin model; update writes position and rotation into its transform and then reads that
     * transform back to place the sprites.
     */
    public final i5.f_2 modelInstance;
    public h_2 mainTextRegion;
    public k5.c_2 mainTextSprite;
    public final j_2 shadowTexture;
    public k5.c_2 shadowSprite;
    public j_2 photoTexture;
    public k5.c_2 photoSprite;
    public k5.c_2 machineSprite;
    /**
     * Heading given to the most recent update, which render compares against on each draw.
     */
    public float heading;
    /**
     * False until the first update, which puts the model straight at its target instead of easing
     * toward it.
     */
    public boolean initialized;
    /**
     * Label text most recently drawn into the label texture; the offscreen draw runs again only
     * when incoming text differs from it.
     */
    public String lastText = "";
    /**
     * Set once a photo load starts, so update asks for the photo only once; later attempts come
     * only from the retry path inside loadPhoto.
     */
    public boolean photoRequested;
    /**
     * Counts failed photo loads for this marker; retries stop once it reaches 3.
     */
    public int photoRetryCount;

    /**
     * Loads the shadow texture once and builds its sprite at a fixed scale of 0.0022, then builds
     * the model instance from modelSource and the two components of sourceSize.
     */
    public BoatMarker(r5.h_2 sourceSize, i5.d_2 modelSource, h5.f_2 batch, k5.d_2 spriteRenderer, k5.d_2 machineRenderer, h5.a_2 fontData,
                boolean showMachine, Context context, BoatPinColor defaultPinColor, BoatPinColor selectedPinColor) {
        this.batch = batch;
        this.spriteRenderer = spriteRenderer;
        this.machineRenderer = machineRenderer;
        this.fontData = fontData;
        this.showMachine = showMachine;
        this.context = context;
        this.defaultPinColor = defaultPinColor;
        this.selectedPinColor = selectedPinColor;
        shadowTexture = new j_2(l0_2.y.a("drawable/lake_boat_shadow.png"), 0);
        k5.c_2 sprite = k5.c_2.a(new h_2(shadowTexture));
        r5.h_2 spriteScale = sprite.d;
        spriteScale.n = 0.0022f;
        spriteScale.w = 0.0022f;
        sprite.h = false;
        shadowSprite = sprite;
        modelInstance = new i5.f_2(modelSource, sourceSize.n, sourceSize.w, 0.5f);
    }

    /**
     * Copies the shared rotation into the sprite, turns it further by a yaw built from yawStep,
     * and moves it to position shifted by aircraftSize times baseScale in x and y and by
     * sinkAmount in z. Example: baseScale -0.6 with aircraftSize (10, 20) and sinkAmount -0.45
     * puts the sprite at position plus (-6, -12, -0.45). A null sprite returns at once, so update
     * can call it for a photo or machine sprite that does not exist yet.
     */
    public static void placeSprite(k5.c_2 sprite, float baseScale, r5.e_2 rotation, float yawStep, float sinkAmount, i_2 position, r5.h_2 aircraftSize) {
        if (sprite == null) {
            return;
        }

        float textWidth = aircraftSize.n * baseScale;
        float textHeight = aircraftSize.w * baseScale;
        r5.e_2 spriteRotation = sprite.c;
        spriteRotation.n = rotation.n;
        spriteRotation.w = rotation.w;
        spriteRotation.x = rotation.x;
        spriteRotation.y = rotation.y;
        sprite.h = false;
        // The yaw quaternion k5.c_2.i is static scratch shared by every sprite, so it is rebuilt
        // from yawStep on every call before use.
        k5.c_2.i.b(i_2.y, yawStep);
        r5.e_2 rot = sprite.c;
        r5.e_2 yaw = k5.c_2.i;
        // rot = rot * yaw
        float productX = rot.y * yaw.n + rot.n * yaw.y + rot.w * yaw.x - rot.x * yaw.w;
        float productY = rot.y * yaw.w + rot.w * yaw.y + rot.x * yaw.n - rot.n * yaw.x;
        float productZ = rot.y * yaw.x + rot.x * yaw.y + rot.n * yaw.w - rot.w * yaw.n;
        // Field y holds the scalar part, so this is the product's scalar: the two scalars
        // multiplied minus the dot product of the vector parts.
        float productW = rot.y * yaw.y - rot.n * yaw.n - rot.w * yaw.w - rot.x * yaw.x;
        rot.n = productX;
        rot.w = productY;
        rot.x = productZ;
        rot.y = productW;
        sprite.h = false;
        i_2 offsetPosition = new i_2(textWidth + position.n, textHeight + position.w, sinkAmount + position.x);
        sprite.b.h(offsetPosition);
        sprite.h = false;
    }

    /**
     * Draws nothing unless the two headings, each reduced modulo angleStep, lie within
     * snapThreshold of each other, also across the wrap at angleStep. When it does draw, it
     * recolors every material of the pin and draws the model through camera. Then it draws the
     * label or the photo, always the shadow, and the machine icon when one exists.
     */
    public final void render(i5.e_2 camera, float heading, int angleStep, boolean hovered) {
        // Example with angleStep 360: heading 350 and stored 10 give remainders 350 and 10, a
        // difference of 340, but 360 - 350 + 10 = 20 is within 80, so the marker still draws. An
        // angleStep of 0 makes both remainders NaN, every comparison fails and nothing draws.
        float angleRemainder = heading % angleStep;
        float headingRemainder = this.heading % angleStep;
        // draw only while the given heading is close to the heading of the last update
        boolean shouldRender = Math.abs(angleRemainder - headingRemainder) <= snapThreshold ||
                Math.abs((float) angleStep - angleRemainder + headingRemainder) <= snapThreshold ||
                Math.abs((float) angleStep - headingRemainder + angleRemainder) <= snapThreshold;
        if (shouldRender) {
            u5.a_2<i5.c_2> materials = modelInstance.a;
            u5.a_2.b_2<i5.c_2> material = materials.iterator();
            while (material.hasNext()) {
                i5.c_2 materialEntry = material.next();
                // Materials matching "cylinder_inner" take innerColor and every other material
                // takes mainColor, from the selected pin colors while hovered and the default ones
                // otherwise.
                boolean isInnerMaterial = kr.j_2.b(materialEntry.y, "cylinder_inner");
                BoatPinColor kind = hovered ? selectedPinColor : defaultPinColor;
                String hex = isInnerMaterial ? kind.innerColor : kind.mainColor;
                // The hex string is parsed again on every draw for every material, so both
                // BoatPinColor values must hold strings that g5.b_2.g accepts.
                g5.b_2 color = g5.b_2.g(hex);
                j5.b_2 colorAttribute = j5.b_2.f(color);
                materialEntry.p(colorAttribute);
            }
            camera.e(modelInstance);
            // The label stands in for the photo: it is drawn only while no photo sprite exists,
            // and the photo takes its place once loaded.
            if (photoSprite == null && mainTextSprite != null) {
                spriteRenderer.e(mainTextSprite);
            }
            if (photoSprite != null) {
                k5.c_2 photo = photoSprite;
                spriteRenderer.e(photo);
            }
            k5.c_2 shadow = shadowSprite;
            spriteRenderer.e(shadow);
            // The machine sprite goes through its own renderer and exists only when showMachine is
            // set and the participant had a Bike or Ski machine type.
            if (machineSprite != null) {
                k5.c_2 machine = machineSprite;
                machineRenderer.e(machine);
            }
        }
    }

    /**
     * With userDetails present, it requests the photo once, redraws the label when the text is
     * non-blank and changed, and creates the machine sprite at most once. It then stores heading
     * and eases the model toward frameSize at depth 0.5. If useMachineAlignment is set it rotates
     * the model toward its travel direction, then places the sprites from the resulting transform.
     * A null userDetails skips the data part but still moves the model and sprites.
     */
    public final void update(r5.h_2 frameSize, r5.h_2 renderSize, ZenroNorParticipant userDetails, boolean useMachineAlignment, float heading) {
        if (userDetails != null) {
            if (!photoRequested) {
                loadPhoto(userDetails.profileImage);
            }
            String labelText = userDetails.avatarData;
            // Repeated calls with the same text skip the whole offscreen draw below, which
            // allocates a new frame buffer and sprite each time it runs.
            boolean textNeedsUpdate = !k_2.H(labelText) && !kr.j_2.b(labelText, lastText);
            if (textNeedsUpdate) {
                lastText = labelText;
                h5.a_2 font = fontData;
                h5.c_2 textLayout = new h5.c_2(font, labelText, font.c.f);

                // render the label text into an offscreen frame buffer
                q5.c_2 frameBuffer = new q5.b_2();
                batch.g.g(100.0f, 50.0f);
                j_2 textTexture = (j_2) frameBuffer.a.first();
                (mainTextRegion = new h_2(textTexture)).a();
                // From here until the framebuffer is unbound further down, drawing lands in
                // frameBuffer's texture, which mainTextRegion already wraps.
                GLES20.glBindFramebuffer(36160, frameBuffer.b);
                q5.c_2.c_3 bufferSize = frameBuffer.e;
                int viewportWidth = bufferSize.a;
                int viewportHeight = bufferSize.b;
                GLES20.glViewport(0, 0, viewportWidth, viewportHeight);

                h5.f_2 textBatch = batch;
                // Mirrors a sprite batch begin: it refuses a batch already begun, turns off depth
                // writes, binds the shader, uploads textBatch.h, built from the batch's g and f
                // matrices, as u_projTrans, and marks the batch as drawing.
                if (textBatch.e) {
                    throw new IllegalStateException("SpriteBatch.end must be called before begin.");
                }
                GLES20.glDepthMask(false);
                textBatch.m.h();
                Matrix4 combinedMatrix = textBatch.h;
                combinedMatrix.f(textBatch.g);
                combinedMatrix.c(textBatch.f);
                q5.k_2 shader = textBatch.m;
                Matrix4 projectionMatrix = textBatch.h;
                int projectionLocation = shader.k("u_projTrans", true);
                shader.e();
                float[] projectionValues = projectionMatrix.n;
                GLES20.glUniformMatrix4fv(projectionLocation, 1, false, projectionValues, 0);
                textBatch.m.w(0, "u_texture");
                // The drawing flag must be set here because the end block below throws when it is
                // not set.
                textBatch.e = true;

                float textTop = textLayout.e / 2 + 25.0f;

                // clear the font cache
                h5.b_2 cache = font.c;
                u5.a_2 pooledLayouts = cache.d;
                if (pooledLayouts == null) {
                    throw new IllegalArgumentException("objects cannot be null.");
                }
                int pooledCount = pooledLayouts.w;
                p_2 pool = null;
                // Each non-null pooled layout is handed back to a pool looked up from the class of
                // the first layout; if no pool is found, the lookup is retried on the next layout.
                for (int index = 0; index < pooledCount; index++) {
                    Object layout = pooledLayouts.get(index);
                    if (layout != null) {
                        if (pool == null) {
                            pool = q.a.d(layout.getClass());
                            if (pool == null) {
                                continue;
                            }
                        }
                        pool.a(layout);
                    }
                }
                cache.d.clear();
                cache.c.clear();
                // Zeroing each page's vertex count and glyph index list makes the vertex writes
                // below start at offset 0 on every page.
                int pageCount = cache.h.length;
                for (int page = 0; page < pageCount; page++) {
                    u5.h_2[] pageGlyphIndices = cache.i;
                    if (pageGlyphIndices != null) {
                        pageGlyphIndices[page].b = 0;
                    }
                    cache.h[page] = 0;
                }

                // add the text layout to the font cache
                h5.a_2 cacheFont = cache.a;
                float lineY = textTop + cacheFont.a.k;
                int lineCount = textLayout.a.w;
                // A layout with no runs leaves every page count at 0, so the draw loop below draws
                // nothing.
                if (lineCount != 0) {
                    float[][] pageVertices = cache.g;
                    int oldPageCount = pageVertices.length;
                    int fontPageCount = cacheFont.b.w;
                    // The per-page arrays grow to the font's page count and keep their old
                    // entries. New glyph index lists are made only for slots past the old ones,
                    // and cache.j is replaced outright because it is zeroed before each use.
                    if (oldPageCount < fontPageCount) {
                        float[][] newVertices = new float[fontPageCount][];
                        System.arraycopy(pageVertices, 0, newVertices, 0, pageVertices.length);
                        cache.g = newVertices;
                        int[] newIndices = new int[fontPageCount];
                        int[] oldIndices = cache.h;
                        System.arraycopy(oldIndices, 0, newIndices, 0, oldIndices.length);
                        cache.h = newIndices;
                        u5.h_2[] newGlyphIndices = new u5.h_2[fontPageCount];
                        u5.h_2[] oldGlyphIndices = cache.i;
                        int filled;
                        if (oldGlyphIndices != null) {
                            filled = oldGlyphIndices.length;
                            System.arraycopy(oldGlyphIndices, 0, newGlyphIndices, 0, oldGlyphIndices.length);
                        } else {
                            filled = 0;
                        }
                        for (; filled < fontPageCount; filled++) {
                            newGlyphIndices[filled] = new u5.h_2();
                        }
                        cache.i = newGlyphIndices;
                        cache.j = new int[fontPageCount];
                    }
                    cache.c.a(textLayout);
                    // With a single page, cache.a gets textLayout.c for page 0; otherwise glyphs
                    // are counted per page across all runs and cache.a is called once per page
                    // with that count, e.g. glyphs on pages 0, 1, 0 give counts [2, 1].
                    if (cache.g.length == 1) {
                        cache.a(0, textLayout.c);
                    } else {
                        int[] glyphCountPerPage = cache.j;
                        Arrays.fill(glyphCountPerPage, 0);
                        int runCount = textLayout.a.w;
                        for (int run = 0; run < runCount; run++) {
                            u5.a_2 glyphs = textLayout.a.get(run).a;
                            Object[] glyphItems = glyphs.n;
                            int glyphCount = glyphs.w;
                            for (int glyphInRun = 0; glyphInRun < glyphCount; glyphInRun++) {
                                // A glyph's n field picks the page counter to bump, the same page
                                // index used when its vertices are written below.
                                glyphCountPerPage[((h5.a_2.b_2) glyphItems[glyphInRun]).n]++;
                            }
                        }
                        int countedPages = glyphCountPerPage.length;
                        for (int pageIndex = 0; pageIndex < countedPages; pageIndex++) {
                            cache.a(pageIndex, glyphCountPerPage[pageIndex]);
                        }
                    }
                    // colors is read as alternating start glyph index and packed color. At each
                    // glyph whose running index equals nextColorGlyph, the next color is taken and
                    // the next start index becomes the target, or -1 past the end. Example: [0,
                    // c0, 3, c1] colors glyphs 0–2 with c0 and glyph 3 onward with c1.
                    u5.h_2 colors = textLayout.b;
                    float color = 0.0f;
                    int nextColorGlyph = 0;
                    int glyphIndex = 0;
                    int colorIndex = 0;
                    for (int run = 0; run < lineCount; run++) {
                        h5.c_2.a_2 glyphRun = textLayout.a.get(run);
                        u5.a_2 glyphs = glyphRun.a;
                        Object[] glyphItems = glyphs.n;
                        float[] advances = glyphRun.b.a;
                        // Each run starts at its own x offset plus 50 and its y offset plus lineY;
                        // x grows by each glyph's advance before that glyph is placed, and
                        // glyphIndex runs on across lines so color spans can cross line breaks.
                        float x = glyphRun.c + 50.0f;
                        float y = glyphRun.d + lineY;
                        int glyphCount = glyphs.w;
                        int glyphInRun = 0;
                        while (glyphInRun < glyphCount) {
                            int nextGlyphIndex = glyphIndex + 1;
                            if (glyphIndex == nextColorGlyph) {
                                int colorValueIndex = colorIndex + 1;
                                // The color stays packed in a float's bits; the mask clears bit 24
                                // of those bits before they are reinterpreted.
                                color = Float.intBitsToFloat(colors.b(colorValueIndex) & 0xfeffffff);
                                colorIndex = colorValueIndex + 1;
                                if (colorIndex < colors.b) {
                                    nextColorGlyph = colors.b(colorIndex);
                                } else {
                                    nextColorGlyph = -1;
                                }
                            }
                            x += advances[glyphInRun];
                            h5.a_2.b_2 glyph = (h5.a_2.b_2) glyphItems[glyphInRun];
                            float startX = glyph.j * 1.0f + x;
                            float startY = glyph.k * 1.0f + y;
                            float width = glyph.d * 1.0f;
                            float height = glyph.e * 1.0f;
                            float u = glyph.f;
                            float u2 = glyph.h;
                            float v = glyph.g;
                            float v2 = glyph.i;
                            // When cache.b is set, position and size are rounded to whole numbers
                            // before the corners are computed.
                            if (cache.b) {
                                startX = Math.round(startX);
                                startY = Math.round(startY);
                                width = Math.round(width);
                                height = Math.round(height);
                            }
                            float endX = width + startX;
                            float endY = height + startY;
                            int glyphPageIndex = glyph.n;
                            int[] pageIndices = cache.h;
                            int offset = pageIndices[glyphPageIndex];
                            // Each glyph takes 20 floats on its page: four corners of x, y, color,
                            // u and v. The page count therefore marks the next free offset and is
                            // the vertex count the draw loop hands to the batch.
                            pageIndices[glyphPageIndex] = offset + 20;
                            u5.h_2[] pageGlyphIndices = cache.i;
                            if (pageGlyphIndices != null) {
                                u5.h_2 glyphIndices = pageGlyphIndices[glyphPageIndex];
                                // The running counter cache.e is recorded in the page's index list
                                // only when index lists exist, and it keeps counting across pages.
                                int glyphCounter = cache.e;
                                cache.e = glyphCounter + 1;
                                glyphIndices.a(glyphCounter);
                            }
                            float[] vertices = cache.g[glyphPageIndex];
                            // Corners are written as (startX, startY), (startX, endY), (endX,
                            // endY), (endX, startY), each with the matching u or u2 and v or v2
                            // from the glyph.
                            vertices[offset++] = startX;
                            vertices[offset++] = startY;
                            vertices[offset++] = color;
                            vertices[offset++] = u;
                            vertices[offset++] = v;
                            vertices[offset++] = startX;
                            vertices[offset++] = endY;
                            vertices[offset++] = color;
                            vertices[offset++] = u;
                            vertices[offset++] = v2;
                            vertices[offset++] = endX;
                            vertices[offset++] = endY;
                            vertices[offset++] = color;
                            vertices[offset++] = u2;
                            vertices[offset++] = v2;
                            vertices[offset++] = endX;
                            vertices[offset++] = startY;
                            vertices[offset++] = color;
                            vertices[offset++] = u2;
                            vertices[offset] = v;
                            glyphInRun++;
                            glyphIndex = nextGlyphIndex;
                        }
                    }
                }

                // draw the font cache
                u5.a_2<h_2> pageRegions = cache.a.b;
                int drawPageCount = cache.g.length;
                for (int drawPage = 0; drawPage < drawPageCount; drawPage++) {
                    // Pages that received no vertices are skipped; each other page is drawn with
                    // its own texture and its vertex count.
                    if (cache.h[drawPage] > 0) {
                        float[] pageVertexData = cache.g[drawPage];
                        batch.e(pageRegions.get(drawPage).a, pageVertexData, cache.h[drawPage]);
                    }
                }

                h5.f_2 endBatch = batch;
                // Mirrors the batch end: refuses a batch that was not begun, flushes pending draws
                // when c is positive, clears d and the drawing flag, and restores depth writes.
                if (!endBatch.e) {
                    throw new IllegalStateException("SpriteBatch.begin must be called before end.");
                }
                if (endBatch.c > 0) {
                    endBatch.f();
                }
                endBatch.d = null;
                endBatch.e = false;
                GLES20.glDepthMask(true);
                GLES20.glDisable(3042);
                d5.j_2 graphics = l0_2.x;
                int screenWidth = graphics.x;
                int screenHeight = graphics.y;
                // Rebinding framebuffer 0 with the full screen viewport sends later drawing back
                // to the screen; without it, the rest of the frame would go into the label
                // texture.
                GLES20.glBindFramebuffer(36160, 0);
                GLES20.glViewport(0, 0, screenWidth, screenHeight);

                // A fresh sprite replaces the previous label sprite whenever the text changes.
                k5.c_2 textSprite = k5.c_2.a(new h_2(mainTextRegion));
                // Two-character labels get the larger scale, 0.009 against 0.007 for any other
                // length.
                float scale = labelText.length() == 2 ? 0.009f : 0.007f;
                r5.h_2 spriteScale = textSprite.d;
                spriteScale.n = scale;
                spriteScale.w = scale;
                textSprite.h = false;
                mainTextSprite = textSprite;
            }

            ZenroNorMachineType machineType = userDetails.machineType;
            // The machine sprite is built at most once; later machine type changes are ignored.
            // Only Bike and Ski have textures, and any other type leaves the sprite null, so the
            // check repeats on the next update.
            if (showMachine && machineType != null && machineSprite == null) {
                j_2 machineTexture;
                switch (machineType) {
                    case Bike:
                        machineTexture = new j_2(l0_2.y.a("drawable/lake_machine_bike.png"), 0);
                        break;
                    case Ski:
                        machineTexture = new j_2(l0_2.y.a("drawable/lake_machine_ski.png"), 0);
                        break;
                    default:
                        machineTexture = null;
                        break;
                }
                if (machineTexture != null) {
                    k5.c_2 machineSpriteInstance = k5.c_2.a(new h_2(machineTexture));
                    r5.h_2 machineScale = machineSpriteInstance.d;
                    machineScale.n = 0.0037f;
                    machineScale.w = 0.0037f;
                    machineSpriteInstance.h = false;
                    machineSprite = machineSpriteInstance;
                }
            }
        }
        // Stored for render's heading check whether or not userDetails was null.
        this.heading = heading;
        Matrix4 modelTransform = modelInstance.d;
        i_2 currentPosition = new i_2();
        modelTransform.a(currentPosition);
        i_2 targetPosition;
        if (!initialized) {
            // The first update jumps straight to the target; later ones ease in, e.g. from x 0
            // toward x 10 gives 1 after one call and 1.9 after the next.
            targetPosition = new i_2(frameSize.n, frameSize.w, 0.5f);
        } else {
            // move a tenth of the way towards the new position
            targetPosition = new i_2(currentPosition);
            targetPosition.b(new i_2(frameSize.n, frameSize.w, 0.5f), 0.1f);
        }
        double atan2;
        if (!initialized) {
            initialized = true;
            // With no motion yet, direction is built so that currentPosition minus direction is
            // just renderSize, giving atan2(renderSize.w, renderSize.n).
            i_2 direction = new i_2(currentPosition.n - renderSize.n, currentPosition.w - renderSize.w, 0.5f);
            atan2 = Math.atan2(currentPosition.w - direction.w, currentPosition.n - direction.n);
        } else {
            atan2 = Math.atan2(targetPosition.w - currentPosition.w, targetPosition.n - currentPosition.n);
        }
        // Converts radians to degrees and subtracts 90, so travel along positive w (90 degrees)
        // gives 0 and travel along positive n (0 degrees) gives -90.
        double adjustedAngle = (float) atan2 * 180.0f / 3.141592653589793 + -90.0f;
        if (useMachineAlignment) {
            Matrix4 rotationTransform = modelInstance.d;
            i_2 rotationAxis = i_2.z;
            float angle = (float) adjustedAngle;
            // An angle of exactly 0 goes through rotationTransform.b(); the rotation branch zeroes
            // the translation slots, and both branches have their translation refilled from
            // targetPosition below.
            if (angle == 0.0f) {
                rotationTransform.b();
            } else {
                // set the transform to a rotation around the z axis
                r5.e_2 orientation = Matrix4.w;
                // Matrix4.w is static scratch shared across calls, rebuilt here from the z axis
                // and angle each time.
                orientation.b(rotationAxis, angle);
                float qx = orientation.n;
                float qy = orientation.w;
                float qz = orientation.x;
                float qw = orientation.y;
                float tx = qx * 2.0f;
                float ty = qy * 2.0f;
                float tz = 2.0f * qz;
                float twx = qw * tx;
                float twy = qw * ty;
                float twz = qw * tz;
                float txx = tx * qx;
                float txy = qx * ty;
                float txz = qx * tz;
                float tyy = ty * qy;
                float tyz = qy * tz;
                float tzz = tz * qz;
                float[] rotationMatrix = rotationTransform.n;
                // Standard quaternion to matrix expansion in column-major slots, so indices 0, 1
                // and 2 form the first column.
                rotationMatrix[0] = 1.0f - (tyy + tzz);
                rotationMatrix[4] = txy - twz;
                rotationMatrix[8] = txz + twy;
                rotationMatrix[12] = 0.0f;
                rotationMatrix[1] = txy + twz;
                rotationMatrix[5] = 1.0f - (tzz + txx);
                rotationMatrix[9] = tyz - twx;
                rotationMatrix[13] = 0.0f;
                rotationMatrix[2] = txz - twy;
                rotationMatrix[6] = tyz + twx;
                rotationMatrix[10] = 1.0f - (txx + tyy);
                rotationMatrix[14] = 0.0f;
                rotationMatrix[3] = 0.0f;
                rotationMatrix[7] = 0.0f;
                rotationMatrix[11] = 0.0f;
                rotationMatrix[15] = 1.0f;
            }
            modelInstance.d.e(i_2.y, -48.0f);
        }
        Matrix4 finalTransform = modelInstance.d;
        float[] translation = finalTransform.n;
        // Translation is written after any rotation so it survives; when useMachineAlignment is
        // false, the rotation from earlier calls stays in the transform.
        translation[12] = targetPosition.n;
        translation[13] = targetPosition.w;
        translation[14] = targetPosition.x;

        // rotation of the model transform as a quaternion
        r5.e_2 cameraRotation = new r5.e_2();
        float[] values = finalTransform.n;
        float m00 = values[0];
        float m01 = values[4];
        float m02 = values[8];
        float m10 = values[1];
        float m11 = values[5];
        float m12 = values[9];
        float m20 = values[2];
        float m21 = values[6];
        float m22 = values[10];
        float trace = m00 + m11 + m22;
        // Trace-based extraction takes the branch with the largest diagonal term so the root is
        // never near zero; field y receives the scalar part.
        if (trace >= 0.0f) {
            float root = (float) Math.sqrt(trace + 1.0f);
            cameraRotation.y = root * 0.5f;
            float factor = 0.5f / root;
            cameraRotation.n = (m21 - m12) * factor;
            cameraRotation.w = (m02 - m20) * factor;
            cameraRotation.x = (m10 - m01) * factor;
        } else if (m00 > m11 && m00 > m22) {
            float root = (float) Math.sqrt(m00 + 1.0 - m11 - m22);
            cameraRotation.n = root * 0.5f;
            float factor = 0.5f / root;
            cameraRotation.w = (m10 + m01) * factor;
            cameraRotation.x = (m02 + m20) * factor;
            cameraRotation.y = (m21 - m12) * factor;
        } else if (m11 > m22) {
            float root = (float) Math.sqrt(m11 + 1.0 - m00 - m22);
            cameraRotation.w = root * 0.5f;
            float factor = 0.5f / root;
            cameraRotation.n = (m10 + m01) * factor;
            cameraRotation.x = (m21 + m12) * factor;
            cameraRotation.y = (m02 - m20) * factor;
        } else {
            float root = (float) Math.sqrt(m22 + 1.0 - m00 - m11);
            cameraRotation.x = root * 0.5f;
            float factor = 0.5f / root;
            cameraRotation.n = (m02 + m20) * factor;
            cameraRotation.w = (m21 + m12) * factor;
            cameraRotation.y = (m10 - m01) * factor;
        }
        // Each sprite gets its own scale, yaw and z offset: 0.03 for the label, 0.02 for the
        // photo, -0.45 for the shadow and -0.25 for the machine.
        placeSprite(mainTextSprite, -0.01f, cameraRotation, 90.0f, 0.03f, targetPosition, renderSize);
        placeSprite(shadowSprite, -0.6f, cameraRotation, 48.0f, -0.45f, targetPosition, renderSize);
        placeSprite(photoSprite, -0.02f, cameraRotation, 90.0f, 0.02f, targetPosition, renderSize);
        placeSprite(machineSprite, -0.32f, cameraRotation, 90.0f, -0.25f, targetPosition, renderSize);
    }

    /**
     * Starts an asynchronous 150 by 150 bitmap load through Glide. It returns at once for a null
     * or blank url or when a photo sprite already exists. A loaded bitmap is handed to a
     * BoatMarkerTask of kind 0, and a failed load calls this method again until three failures
     * have occurred.
     */
    public final void loadPhoto(String photoUrl) {
        boolean missingUrl = photoUrl == null || k_2.H(photoUrl);
        if (missingUrl) {
            return;
        }
        boolean hasPhoto = this.photoSprite != null;
        if (hasPhoto) {
            return;
        }
        // Set before the request starts so update does not start a second load while this one is
        // pending.
        photoRequested = true;
        RequestManager glide = Glide.with(context);
        r6.a_2 request = (RequestBuilder) new RequestBuilder<>(glide.n, glide, Bitmap.class, glide.w).u(RequestManager.F).A(photoUrl)
                .g(150, 150);
        RequestBuilder requestBuilder = ((RequestBuilder) request.p(i6.m_2.b, new i6.k_2())).t(new r6.e_2<Bitmap>() {
            @Override
            public final void a(Object resource) {
                // the target below handles the loaded bitmap
            }

            @Override
            public final boolean b() {
                BoatMarker marker = BoatMarker.this;
                // retry a failed load up to three times
                if (++marker.photoRetryCount < 3) {
                    marker.loadPhoto(photoUrl);
                }
                return true;
            }
        });
        requestBuilder.y(new s6.c_2<Bitmap>() {
            @Override
            public final void a(Object resource) {
                Bitmap bitmap = (Bitmap) resource;
                d5.g_2 application = l0_2.w;
                // the texture is created from the bitmap by a posted task
                application.x0(new BoatMarkerTask(0, BoatMarker.this, bitmap));
            }

            @Override
            public final void j(Drawable placeholder) {
            }
        }, requestBuilder);
    }
}
