// R8-merged library internals (copies of Compose text, kotlin-reflect, Tink and Play services code
// under obfuscated names that exist nowhere) that were merged into crypto.CryptoHelper; nothing in
// the app calls them. This file stays left out of the build.
package crypto

import java.security.GeneralSecurityException
import java.security.NoSuchAlgorithmException
import java.text.BreakIterator
import java.util.ArrayList
import java.util.Locale
import `as`.a_2
import `as`.e_2
import `as`.w0_2
import ds.u0_2
import gm.f0_2
import gm.m0_2
import gm.x_2
import jk.ec_2
import jk.fc_2
import ks.k_2
import ms.w_2
import app.core3.d1_2
import app.core3.f1_2
import o1.m_2
import vn.j_2

class CryptoHelperLibraryCopies : d1_2, j_2 {

    // Sets up a word BreakIterator over the sequence, up to the end index.
    constructor(sequence: CharSequence, end: Int, locale: Locale) {
        require(sequence.length >= 0) { "input start index is outside the CharSequence" }
        // end may equal the length but not exceed it: for a 10-character sequence, end 10 passes
        // and end 11 throws IllegalArgumentException with the end-index message.
        require(end in 0..sequence.length) { "input end index is outside the CharSequence" }
        val wordInstance: BreakIterator = BreakIterator.getWordInstance(locale)
        Math.max(0, -50)
        Math.min(sequence.length, end + 50)
        wordInstance.setText(p1.a_2(sequence, end))
    }

    override fun a(): Any? {
        f1_2.a
        // Returns a() of ec_2.w.n.a() after casting it to fc_2, so a value of any other type
        // throws ClassCastException here.
        return (ec_2.w.n.a() as fc_2).a()
    }

    override fun p(): Any? {
        // Each call builds and returns a new vn.i_2 instance.
        return vn.i_2<Any?, Any?>()
    }

    companion object {
        @JvmStatic
        fun copyValueParameters(arrayIntHashcode: ArrayList<k_2>,
              oldValueParameters: List<w0_2>,
              newOwner: a_2): ArrayList<u0_2> {
            arrayIntHashcode.size
            oldValueParameters.size
            // zip pairs the lists by position and stops at the shorter one: with three k_2 entries
            // and two old parameters, only two new parameters are built and the third entry is
            // dropped.
            val fluidPairs = arrayIntHashcode.zip(oldValueParameters)
            val lakeMappedModel = fluidPairs.size
            val valueFromPair = ArrayList<u0_2>(lakeMappedModel)
            for (valueParameter in fluidPairs) {
                val lake = valueParameter.first
                val classSymbol = valueParameter.second
                val index = classSymbol.index
                val annotations = classSymbol.annotations
                val name = classSymbol.name
                // The two values a and b come from the k_2 entry, while index, annotations, name,
                // the two flags and the source are carried over from the old parameter.
                val firstmodel = lake.a
                val secondmodel = lake.b
                val varargElementType = classSymbol.h0()
                val isCrossInline = classSymbol.e0()
                // This value is built from lake.a only when the old parameter's p0() is non-null;
                // otherwise the new parameter gets null.
                val varargElementType0 = if (classSymbol.p0() != null) ft.a_2.k(newOwner).r().g(lake.a)
                else null
                val source = classSymbol.l()
                // Every new u0_2 takes newOwner as its owner and null as its second argument, in
                // the same order as the input pairs.
                val classSymbols = u0_2(newOwner, null, index, annotations, name, firstmodel, secondmodel, varargElementType, isCrossInline, varargElementType0, source)
                valueFromPair.add(classSymbols)
            }
            return valueFromPair
        }

        // Walks up the supertypes to the nearest class descriptor whose X() is a w_2.
        @JvmStatic
        fun findConstructorDescriptor(classDescriptor: e_2): w_2? {
            ft.a_2.a_5
            val superTypes = classDescriptor.u().R0().a()
            val filtered = superTypes.iterator()
            var superClassDescriptor: e_2? = null
            while (filtered.hasNext()) {
                val baseType = filtered.next()
                // Supertypes for which xr.j_2.x returns true are passed over without looking at
                // their kind.
                if (xr.j_2.x(baseType)) {
                    continue
                }
                val kind = baseType.R0().b()
                // The first supertype whose kind passes bt.g_2.n with 1 or with 3 wins and the
                // loop stops, so the order of the supertypes decides which one is used.
                if (bt.g_2.n(kind, 1) || bt.g_2.n(kind, 3)) {
                    superClassDescriptor = kind as e_2
                    break
                }
            }
            // With no matching supertype the search ends with null.
            if (superClassDescriptor == null) {
                return null
            }
            // superClassDescriptor is not null
            val superClassConstructor = superClassDescriptor.X()
            // If the found class's X() is not a w_2, the same search starts again from that class;
            // it ends at the first w_2 or at a level with no matching supertype.
            return if (superClassConstructor is w_2) {
                superClassConstructor
            } else findConstructorDescriptor(superClassDescriptor)
        }

        @JvmStatic
        fun hasAnyNonNull(m: m_2): Boolean {
            // False only when all three fields are null.
            return m.f != null || m.d != null || m.c != null
        }

        @JvmStatic
        @Throws(GeneralSecurityException::class)
        fun toCurveType(curve: m0_2): Int {
            // Ordinals 1, 2 and 3 map to the same numbers (ordinal 2 gives 2); ordinal 0 and any
            // ordinal above 3 throw GeneralSecurityException naming the curve.
            when (curve.ordinal) {
                1 -> return 1
                2 -> return 2
                3 -> return 3
            }
            throw GeneralSecurityException("unknown curve type: $curve")
        }

        @JvmStatic
        @Throws(NoSuchAlgorithmException::class)
        fun toHmacAlgorithm(hash: gm.o0_2): String {
            // Ordinal 1 gives HmacSha1, 3 gives HmacSha256 and 4 gives HmacSha512; ordinal 0, 2
            // and any other throw NoSuchAlgorithmException.
            when (hash.ordinal) {
                1 -> return "HmacSha1"
                3 -> return "HmacSha256"
                4 -> return "HmacSha512"
            }
            throw NoSuchAlgorithmException("hash unsupported for HMAC: $hash")
        }

        @JvmStatic
        @Throws(GeneralSecurityException::class)
        fun toPointFormat(format: x_2): Int {
            when (format.ordinal) {
                1 -> return 1
                2 -> return 2
                3 -> return 3
            }
            throw GeneralSecurityException("unknown point format: $format")
        }

        @JvmStatic
        @Throws(GeneralSecurityException::class)
        fun validateParams(params: f0_2) {
            // Checks run in order: curve, hash, point format, then the v() part. The first one
            // that throws stops the rest, and the converter results are only used for the check.
            km.r_2.j(toCurveType(params.x().u()))
            toHmacAlgorithm(params.x().w())
            if (params.w() == x_2.UNKNOWN_FORMAT) {
                throw GeneralSecurityException("unknown EC point format")
            }
            yl.x_2.e(params.v().u())
        }

    }
}
