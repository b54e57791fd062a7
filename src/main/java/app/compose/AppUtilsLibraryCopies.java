// R8-merged library internals (copies of Compose semantics, kotlinx-metadata, okio, protobuf, Glide
// and Sentry code under obfuscated names that exist nowhere) that were merged into
// app.compose.AppUtils; nothing in the app calls them. This file stays left out of the build.
package app.compose;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.load.EncodeStrategy;
import app.options2.Options;
import app.options2.ResourceEncoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.util.ByteBufferUtil;
import app.core3.Defaults;
import app.core3.EditTextWithLabelBinding;
import snapshot.NodeStyle;
import snapshot.SemanticsNode;

/**
 * The static helpers search and order semantics nodes, read types out of metadata protos, locate a
 * byte position's segment and escape bytes as text. The instance methods supply a value through
 * provide and write a GIF resource's bytes to a file.
 */
public final class AppUtilsLibraryCopies implements io.sentry.android.core.f0_2, ResourceEncoder, EditTextWithLabelBinding, wj.a_2 {

    /**
     * Depth-first search in pre-order. A node is tested before its children, the children are
     * tried in index order, and the first match wins. Null is returned only when no node in the
     * subtree matches.
     */
    public static final SemanticsNode findNodeWhere(SemanticsNode semanticsNode, Function1 predicate) {
        Intrinsics.checkNotNullParameter(semanticsNode, "<this>");
        if (((Boolean) predicate.invoke(semanticsNode)).booleanValue()) {
            return semanticsNode;
        }
        // The loop bound is read from the children's n.x field rather than from a size call.
        g0.e_2.a_2 children = (g0.e_2.a_2) semanticsNode.getChildren();
        int i = children.n.x;
        for (int i2 = 0; i2 < i; i2++) {
            SemanticsNode findNodeWhere = findNodeWhere((SemanticsNode) children.get(i2), predicate);
            if (findNodeWhere != null) {
                return findNodeWhere;
            }
        }
        return null;
    }

    /**
     * Appends results to list and returns nothing. A node without children adds nothing, and
     * children that themselves have no children are skipped.
     */
    public static final void collectRoutes(SemanticsNode semanticsNode, List list) {
        Intrinsics.checkNotNullParameter(semanticsNode, "<this>");
        Intrinsics.checkNotNullParameter(list, "list");
        if (semanticsNode.hasChildren()) {
            ArrayList arrayList = new ArrayList();
            g0.e_2.a_2 children = (g0.e_2.a_2) semanticsNode.getChildren();
            int i = children.n.x;
            for (int i3 = 0; i3 < i; i3++) {
                SemanticsNode semanticsNode2 = (SemanticsNode) children.get(i3);
                if (semanticsNode2.hasChildren()) {
                    // Each child with children is paired with its parent, so the sort can order
                    // the children.
                    arrayList.add(new m1.f_2(semanticsNode, semanticsNode2));
                }
            }
            // Sort in the first comparison mode; if sorting throws IllegalArgumentException, retry in the second mode
            ArrayList sortedCopy;
            try {
                // The comparison mode is a static field. A call that falls back leaves it at 2
                // until the next call sets it back to 1.
                m1.f_2.z = 1;
                // The sort works on a copy, so the retry starts again from the unsorted arrayList.
                sortedCopy = (java.util.ArrayList) kotlin.collections.CollectionsKt.toMutableList((java.util.Collection) arrayList);
                if (sortedCopy.size() > 1) {
                    Collections.sort(sortedCopy);
                }
            } catch (IllegalArgumentException e) {
                m1.f_2.z = 2;
                sortedCopy = (java.util.ArrayList) kotlin.collections.CollectionsKt.toMutableList((java.util.Collection) arrayList);
                if (sortedCopy.size() > 1) {
                    Collections.sort(sortedCopy);
                }
            }
            ArrayList arrayList2 = new ArrayList(sortedCopy.size());
            int size = sortedCopy.size();
            for (int i10 = 0; i10 < size; i10++) {
                // Only the node held in each pair's w field is kept, in the sorted order.
                arrayList2.add(((m1.f_2) sortedCopy.get(i10)).w);
            }
            int size2 = arrayList2.size();
            for (int i11 = 0; i11 < size2; i11++) {
                SemanticsNode semanticsNode3 = (SemanticsNode) arrayList2.get(i11);
                // When findFirstNode finds a node for a child, only that node is added and the
                // child's subtree is not searched further.
                m1.z_2 findFirstNode = app.util3.AppUtils.findFirstNode(semanticsNode3);
                if (findFirstNode != null) {
                    list.add(findFirstNode);
                } else {
                    collectRoutes(semanticsNode3, list);
                }
            }
        }
    }

    /**
     * The style is chosen in a fixed order: the focusable node first, then the first node, then
     * the node's own style field.
     */
    public static final NodeStyle resolveNodeStyle(SemanticsNode semanticsNode) {
        Intrinsics.checkNotNullParameter(semanticsNode, "<this>");
        NodeStyle findFocusableNode = app.util3.AppUtils.findFocusableNode(semanticsNode);
        if (findFocusableNode == null && (findFocusableNode = app.util3.AppUtils.findFirstNode(semanticsNode)) == null) {
            findFocusableNode = semanticsNode.style;
        }
        return findFocusableNode;
    }

    /**
     * Halves both components of a packed size value, read by d and b and packed again by c. For
     * example, 100 by 40 becomes 50 by 20.
     */
    public static final long halfSize(long j10) {
        return b1.b_2.c(u0.g_2.d(j10) / 2.0f, u0.g_2.b(j10) / 2.0f);
    }

    public static final ts.p_2 resolveReceiverType(ts.p_2 type, vs.e_2 typeTable) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        Intrinsics.checkNotNullParameter(typeTable, "typeTable");
        if ((type.x & 256) == 256) {
            return type.H;
        }
        if ((type.x & 512) == 512) {
            return typeTable.a(type.I);
        }
        return null;
    }

    /**
     * Same scheme as above with bits 32 and 64: inline in E, or indexed by F.
     */
    public static final ts.p_2 resolveExtensionReceiverType(ts.h_2 protoFunction, vs.e_2 typeTable) {
        Intrinsics.checkNotNullParameter(protoFunction, "<this>");
        Intrinsics.checkNotNullParameter(typeTable, "typeTable");
        if ((protoFunction.x & 32) == 32) {
            return protoFunction.E;
        }
        if ((protoFunction.x & 64) == 64) {
            return typeTable.a(protoFunction.F);
        }
        return null;
    }

    /**
     * Same scheme with bits 8 and 16, but a function without a return type throws
     * IllegalStateException rather than returning null.
     */
    public static final ts.p_2 getFunctionReturnType(ts.h_2 protoFunction, vs.e_2 typeTable) {
        Intrinsics.checkNotNullParameter(protoFunction, "<this>");
        Intrinsics.checkNotNullParameter(typeTable, "typeTable");
        if ((protoFunction.x & 8) == 8) {
            ts.p_2 returnType = protoFunction.B;
            Intrinsics.checkNotNullExpressionValue(returnType, "returnType");
            return returnType;
        }
        if ((protoFunction.x & 16) == 16) {
            return typeTable.a(protoFunction.C);
        }
        throw new IllegalStateException("No returnType in ProtoBuf.Function".toString());
    }

    /**
     * Same as the function case: B is inline, C is an index, and neither set throws.
     */
    public static final ts.p_2 getPropertyReturnType(ts.m_2 protoProperty, vs.e_2 typeTable) {
        Intrinsics.checkNotNullParameter(protoProperty, "<this>");
        Intrinsics.checkNotNullParameter(typeTable, "typeTable");
        if ((protoProperty.x & 8) == 8) {
            ts.p_2 returnType = protoProperty.B;
            Intrinsics.checkNotNullExpressionValue(returnType, "returnType");
            return returnType;
        }
        if ((protoProperty.x & 16) == 16) {
            return typeTable.a(protoProperty.C);
        }
        throw new IllegalStateException("No returnType in ProtoBuf.Property".toString());
    }

    /**
     * Binary-searches i + 1 among the first z.length entries of the directory A. For example, with
     * a directory of 4, 10, 15: i = 3 finds 4 and gives 0, i = 4 misses, ending with low = 1, so
     * it gives 1, and i = 9 finds 10 and gives 1.
     */
    public static final int findSegmentIndex(hv.x_2 segment, int i) {
        Intrinsics.checkNotNullParameter(segment, "$this$segment");
        int[] directory = segment.A;
        int value = i + 1;
        int low = 0;
        int size = segment.z.length;
        Intrinsics.checkNotNullParameter(directory, "$this$binarySearch");
        int high = size - 1;
        // Binary search; a miss yields the insertion point encoded as -(insertion point) - 1
        int index;
        while (true) {
            if (low > high) {
                index = -low - 1;
                break;
            }
            // The unsigned shift halves low + high without the overflow that a plain divide could
            // hit.
            int mid = (low + high) >>> 1;
            int midValue = directory[mid];
            if (midValue < value) {
                low = mid + 1;
            } else if (midValue > value) {
                high = mid - 1;
            } else {
                index = mid;
                break;
            }
        }
        // On a miss, ~index turns -p - 1 back into the insertion point p.
        return index < 0 ? ~index : index;
    }

    /**
     * Same scheme with bits 4 and 8: inline in A, or indexed by B; neither set throws
     * IllegalStateException.
     */
    public static final ts.p_2 getValueParameterType(ts.t_2 protoValueParameter, vs.e_2 typeTable) {
        Intrinsics.checkNotNullParameter(typeTable, "typeTable");
        if ((protoValueParameter.x & 4) == 4) {
            ts.p_2 type = protoValueParameter.A;
            Intrinsics.checkNotNullExpressionValue(type, "type");
            return type;
        }
        if ((protoValueParameter.x & 8) == 8) {
            return typeTable.a(protoValueParameter.B);
        }
        throw new IllegalStateException("No type in ProtoBuf.ValueParameter".toString());
    }

    /**
     * Quote, apostrophe and backslash get a backslash prefix, and bytes 7 to 13 get letter
     * escapes. All other bytes below 32 or above 126 become a backslash and three octal digits.
     * Bytes are signed, so negative bytes fall under the below-32 test; byte -1 comes out as \377
     * and byte 0 as \000.
     */
    public static String escapeToCString(jk.q6_2 byteString) {
        StringBuilder sb2 = new StringBuilder(byteString.g());
        for (int i = 0; i < byteString.g(); i++) {
            byte byteAt = byteString.a(i);
            if (byteAt == 34) {
                sb2.append("\\\"");
            } else if (byteAt == 39) {
                sb2.append("\\'");
            } else if (byteAt != 92) {
                switch (byteAt) {
                    case 7:
                        sb2.append("\\a");
                        break;
                    case 8:
                        sb2.append("\\b");
                        break;
                    case 9:
                        sb2.append("\\t");
                        break;
                    case 10:
                        sb2.append("\\n");
                        break;
                    case 11:
                        sb2.append("\\v");
                        break;
                    case 12:
                        sb2.append("\\f");
                        break;
                    case 13:
                        sb2.append("\\r");
                        break;
                    default:
                        // Non-printable bytes become three-digit octal escapes
                        if (byteAt < 32 || byteAt > 126) {
                            sb2.append('\\');
                            sb2.append((char) (((byteAt >>> 6) & 3) + 48));
                            sb2.append((char) (((byteAt >>> 3) & 7) + 48));
                            sb2.append((char) ((byteAt & 7) + 48));
                            break;
                        } else {
                            sb2.append((char) byteAt);
                            break;
                        }
                }
            } else {
                sb2.append("\\\\");
            }
        }
        return sb2.toString();
    }

    @Override
    public Object provide() {
        List list = Defaults.EMPTY;
        return jk.ba_2.w.a().c();
    }

    @Override
    public boolean encode(Object obj, File file, Options options) {
        boolean z10;
        GifDrawable gifDrawable = (GifDrawable) ((Resource) obj).get();
        try {
            ByteBufferUtil.toFile(gifDrawable.n.a.a.getData().asReadOnlyBuffer(), file);
            z10 = true;
        } catch (IOException e) {
            if (Log.isLoggable("GifEncoder", 5)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
            }
            z10 = false;
        }
        return z10;
    }

    @Override
    public EncodeStrategy getEncodeStrategy(Options options) {
        // SOURCE tells Glide to store the original encoded data rather than a re-encoded result.
        return EncodeStrategy.SOURCE;
    }

}
