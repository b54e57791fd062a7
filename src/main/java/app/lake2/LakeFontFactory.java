/*
 * Builds a bitmap font from the bundled TrueType file on each invoke call. Size, colour and filter
 * settings go into a parameter object, and the face's metrics fill fontData. Every character of
 * parameter.e is then rendered, tallest first, into a packer sized from the character count and
 * line height. Kerning pairs are added, and the packer's pages become the returned font's texture
 * regions. generator.d() is called once packing ends, and before each failure raised earlier.
 */
package app.lake2;

import androidx.compose.ui.platform.l0_2;

import com.badlogic.gdx.graphics.g2d.freetype.FreeType;

import h5.d_2;
import h5.h_2;

import kr.l_2;

import u5.g_2;

/**
 * Generates the bitmap font from font/manrope_medium.ttf.
 */
public final class LakeFontFactory extends l_2 implements jr.a_2 {
    /**
     * invoke reads and writes only objects it creates itself, so this one instance serves repeated
     * calls.
     */
    public static final LakeFontFactory INSTANCE = new LakeFontFactory();

    public LakeFontFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        com.badlogic.gdx.graphics.g2d.freetype.a_2 generator = new com.badlogic.gdx.graphics.g2d.freetype.a_2(l0_2.y.a("font/manrope_medium.ttf"));
        com.badlogic.gdx.graphics.g2d.freetype.a_2.b_2 parameter = new com.badlogic.gdx.graphics.g2d.freetype.a_2.b_2();
        // This value is reused as the font name suffix and as the size passed to generator.g, e.g.
        // a name ending in -35.
        parameter.a = 35;
        parameter.b = g5.b_2.g("#FFFFFF");
        // These three fields are read back after packing as the min filter, mag filter and mipmap
        // flag handed to packer.f.
        parameter.h = 7;
        parameter.i = 7;
        parameter.g = true;
        com.badlogic.gdx.graphics.g2d.freetype.a_2.a_3 fontData = new com.badlogic.gdx.graphics.g2d.freetype.a_2.a_3();
        fontData.a = generator.c + "-" + parameter.a;
        // toCharArray yields a new array, so the reordering done below leaves parameter.e
        // untouched.
        char[] charArray = parameter.e.toCharArray();
        int length = charArray.length;
        generator.g(parameter.a);
        FreeType.SizeMetrics metrics = generator.b.v().e();
        fontData.d = false;
        fontData.k = FreeType.b(metrics.e());
        fontData.l = FreeType.b(metrics.f());
        float lineHeight = FreeType.b(metrics.g());
        fontData.i = lineHeight;
        float baseLine = fontData.k;
        // When generator.d is set and the metrics give no line height, the tallest loadable glyph
        // over generator.b.u() codes starting at 32 is used; glyph heights 20, 34 and 28 give 34.
        if (generator.d && lineHeight == 0.0f) {
            for (int i = 32; i < generator.b.u() + 32; i++) {
                if (generator.f(i)) {
                    float glyphHeight = FreeType.b(generator.b.g().g().e());
                    float current = fontData.i;
                    if (!(glyphHeight > current)) {
                        glyphHeight = current;
                    }
                    fontData.i = glyphHeight;
                }
            }
        }
        fontData.i += (float) 0;
        if (generator.f(32) || generator.f(108)) {
            fontData.p = FreeType.b(generator.b.g().g().f());
        } else {
            fontData.p = generator.b.k();
        }
        // The first loadable character of fontData.r sets q; if none loads and q stays zero, the
        // build stops.
        for (char c : fontData.r) {
            if (generator.f(c)) {
                fontData.q = FreeType.b(generator.b.g().g().e());
                break;
            }
        }
        if (fontData.q == 0.0f) {
            generator.d();
            throw new g_2("No x-height character found in font");
        }
        for (char c : fontData.s) {
            if (generator.f(c)) {
                fontData.j = FreeType.b(generator.b.g().g().e()) + Math.abs(0);
                break;
            }
        }
        if (!generator.d && fontData.j == 1.0f) {
            generator.d();
            throw new g_2("No cap character found in font");
        }
        // For example, k 30, j 25 and i 40 leave k at 5 and m at -40.
        fontData.k -= fontData.j;
        fontData.m = -fontData.i;
        // The page side allows one cell per character: a line height of 40.3 gives cell 41, and 95
        // characters give sqrt(41*41*95), truncated to 399.
        int cellSize = (int) Math.ceil(fontData.i);
        int sqrt = (int) Math.sqrt(cellSize * cellSize * length);
        // round up to the next power of two
        if (sqrt == 0) {
            sqrt = 1;
        } else {
            // Smearing the top bit of sqrt - 1 downward and adding one gives the next power of
            // two: 399 becomes 512, and 512 stays 512.
            int bits = sqrt - 1;
            bits |= bits >> 1;
            bits |= bits >> 2;
            bits |= bits >> 4;
            bits |= bits >> 8;
            sqrt = (bits | (bits >> 16)) + 1;
        }
        int min = Math.min(sqrt, 1024);
        d_2.d_3 strategy = new d_2.d_3();
        d_2 packer = new d_2(min, min, strategy);
        packer.g.d(parameter.b);
        packer.g.d = 0.0f;
        // Characters that fail to load get height 0 and are rendered last; the sort needs no
        // second glyph lookup.
        int[] heights = new int[length];
        for (int index = 0; index < length; index++) {
            char c = charArray[index];
            heights[index] = generator.f(c) ? FreeType.b(generator.b.g().g().e()) : 0;
            // Character zero becomes the missing glyph under code 0 only if it renders with
            // nonzero d and e.
            if (c == 0) {
                h5.a_2.b_2 missingGlyph = generator.e('\0', parameter, baseLine, packer);
                if (!(missingGlyph == null || missingGlyph.d == 0 || missingGlyph.e == 0)) {
                    fontData.k(0, missingGlyph);
                    fontData.o = missingGlyph;
                }
            }
        }
        // create the glyphs tallest first
        for (int remaining = length; remaining > 0; remaining--) {
            // Each pass renders the tallest of the first remaining entries, then swaps it to slot
            // remaining - 1 so later passes skip it. Heights 5, 9, 7 render as 9, 7, 5, and ties
            // keep the earliest index.
            int tallest = heights[0];
            int tallestIndex = 0;
            for (int j = 1; j < remaining; j++) {
                int height = heights[j];
                if (height > tallest) {
                    tallestIndex = j;
                    tallest = height;
                }
            }
            char tallestChar = charArray[tallestIndex];
            // Characters already stored, such as repeats in parameter.e, are rendered only once.
            if (fontData.f(tallestChar) == null) {
                h5.a_2.b_2 glyph = generator.e(tallestChar, parameter, baseLine, packer);
                if (glyph != null) {
                    fontData.k(tallestChar, glyph);
                }
            }
            int last = remaining - 1;
            heights[tallestIndex] = heights[last];
            char swapped = charArray[tallestIndex];
            charArray[tallestIndex] = charArray[last];
            charArray[last] = swapped;
        }
        // The compound assignment clears parameter.f when generator.b.w() is false, so kerning is
        // read only if both hold.
        if (parameter.f &= generator.b.w()) {
            for (int i = 0; i < length; i++) {
                char left = charArray[i];
                h5.a_2.b_2 leftGlyph = fontData.f(left);
                if (leftGlyph != null) {
                    int leftIndex = generator.b.e(left);
                    // Starting j at i visits each unordered pair once, a character paired with
                    // itself included, and queries both directions. Each nonzero value goes on the
                    // left glyph, keyed by the right character.
                    for (int j = i; j < length; j++) {
                        char right = charArray[j];
                        h5.a_2.b_2 rightGlyph = fontData.f(right);
                        if (rightGlyph != null) {
                            int rightIndex = generator.b.e(right);
                            int kerning = generator.b.i(leftIndex, rightIndex);
                            if (kerning != 0) {
                                leftGlyph.a(right, FreeType.b(kerning));
                            }
                            int reverseKerning = generator.b.i(rightIndex, leftIndex);
                            if (reverseKerning != 0) {
                                rightGlyph.a(left, FreeType.b(reverseKerning));
                            }
                        }
                    }
                }
            }
        }
        // Every glyph is packed, so d() disposes the generator here, releasing its native face and
        // font data. The failed builds above dispose it before they throw.
        generator.d();
        // Filling starts at the list's current size, so only pages not yet wrapped are added.
        u5.a_2<h_2> regions = new u5.a_2<>();
        fontData.t = regions;
        int minFilter = parameter.h;
        int magFilter = parameter.i;
        boolean genMipMaps = parameter.g;
        synchronized (packer) {
            packer.f(minFilter, magFilter, genMipMaps);
            for (int index = regions.w; index < packer.h.w; index++) {
                regions.a(new h_2(((d_2.b_2) packer.h.get(index)).b));
            }
        }
        // fontData always holds a space glyph afterwards, synthesized from fontData.p if missing;
        // a zero d becomes l plus fontData.f.
        h5.a_2.b_2 spaceGlyph = fontData.f(' ');
        if (spaceGlyph == null) {
            spaceGlyph = new h5.a_2.b_2();
            spaceGlyph.l = (int) fontData.p + 0;
            spaceGlyph.a = 32;
            fontData.k(32, spaceGlyph);
        }
        if (spaceGlyph.d == 0) {
            spaceGlyph.d = (int) (spaceGlyph.l + fontData.f);
        }
        u5.a_2 textureRegions = fontData.t;
        if (textureRegions.w == 0) {
            throw new g_2("Unable to create a font with no texture regions.");
        }
        h5.a_2 font = new h5.a_2(fontData, textureRegions);
        font.e = true;
        font.d = false;
        font.c.b = false;
        return font;
    }
}
