package app.compose;

import android.os.SystemClock;
import android.util.Log;

import com.bumptech.glide.load.EncodeStrategy;
import app.options2.Options;
import app.options2.ResourceEncoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.util.ByteBufferUtil;
import com.ixravik.api.models.user.UserProfileApiModel;
import com.ixravik.domain.models.SolriTo;
import com.ixravik.domain.models.user.Country;
import com.ixravik.domain.models.user.Gender;
import com.ixravik.domain.models.user.UserProfile;
import com.ixravik.domain.models.workout.enums.WeightClass;

import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.core3.Defaults;
import app.core3.EditTextWithLabelBinding;
import app.util.RetryConfig;
import app.util.RetryRunner;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import snapshot.NodeStyle;
import snapshot.SemanticsNode;

/**
 * Holds no fields, so the three shared instances behave identically and callers may use any of
 * them.
 */
public final class AppUtils implements io.sentry.android.core.f0_2, ResourceEncoder, EditTextWithLabelBinding, wj.a_2 {

    public static final AppUtils defaultInstance = new AppUtils();
    public static final AppUtils secondaryInstance = new AppUtils();
    public static final AppUtils tertiaryInstance = new AppUtils();
    /**
     * The first float's bits go in the high 32 bits and the second's in the low 32. The mask stops
     * sign extension: -1.0f has bits 0xBF800000, which would otherwise widen to 0xFFFFFFFFBF800000
     * and overwrite the high half.
     */
    public static final long packFloatPair(float f, float f2) {
        return (((long) Float.floatToIntBits(f)) << 32) | (Float.floatToIntBits(f2) & 4294967295L);
    }

    /**
     * Odd length or any non-hex character throws. Both upper and lower case are accepted, and an
     * empty string gives an empty array. For example, "0aFF" gives {0x0A, (byte) 0xFF}.
     */
    public static byte[] hexToBytes(String str) {
        if (str.length() % 2 != 0) {
            throw new IllegalArgumentException("Expected a string of even length");
        }
        byte[] bArr = new byte[str.length() / 2];
        for (int i = 0; i < bArr.length; i++) {
            int digit = Character.digit(str.charAt(i * 2), 16);
            int digit2 = Character.digit(str.charAt((i * 2) + 1), 16);
            if (digit == -1 || digit2 == -1) {
                throw new IllegalArgumentException("input is not hexadecimal");
            }
            // Values 128..255 wrap to negative bytes, so 0xFF is stored as -1.
            bArr[i] = (byte) ((digit * 16) + digit2);
        }
        return bArr;
    }

    /**
     * Writes two lowercase hex characters per byte. Masking with 0xff turns negative bytes into
     * 0..255, so (byte) -1 gives "ff". The output reads back through hexToBytes unchanged.
     */
    public static String bytesToHex(byte[] bArr) {
        StringBuilder sb2 = new StringBuilder(bArr.length * 2);
        for (byte b10 : bArr) {
            sb2.append("0123456789abcdef".charAt((b10 & 0xff) / 16));
            sb2.append("0123456789abcdef".charAt((b10 & 0xff) % 16));
        }
        return sb2.toString();
    }

    /**
     * Depth-first, pre-order. The node itself wins if it matches; otherwise the first match among
     * its children is returned, in child order. Returns null when nothing matches.
     */
    public static final SemanticsNode findNodeWhere(SemanticsNode semanticsNode, Function1 predicate) {
        Intrinsics.checkNotNullParameter(semanticsNode, "<this>");
        if (((Boolean) predicate.invoke(semanticsNode)).booleanValue()) {
            return semanticsNode;
        }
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
     * Appends to list without clearing it. Only children that have children of their own are
     * considered. Each one adds its findFirstNode result if there is one; otherwise this method
     * recurses into it.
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
                    arrayList.add(new m1.f_2(semanticsNode, semanticsNode2));
                }
            }
            // Sort in the first comparison mode; if sorting throws IllegalArgumentException, retry in the second mode
            ArrayList sortedCopy;
            try {
                // The mode has to be set before copying and sorting. The field is static, so it
                // keeps the last mode used after this method returns.
                m1.f_2.z = 1;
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
                arrayList2.add(((m1.f_2) sortedCopy.get(i10)).w);
            }
            int size2 = arrayList2.size();
            for (int i11 = 0; i11 < size2; i11++) {
                SemanticsNode semanticsNode3 = (SemanticsNode) arrayList2.get(i11);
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
     * Tries the focusable node first, then findFirstNode, and falls back to the node's own style.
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
     * Both components are halved separately and packed again.
     */
    public static final long halfSize(long j10) {
        return b1.b_2.c(u0.g_2.d(j10) / 2.0f, u0.g_2.b(j10) / 2.0f);
    }

    /**
     * Returns the second space-separated piece when there is more than one; otherwise returns the
     * first.
     */
    public static final String deviceShortName(SolriTo solriTo) {
        Intrinsics.checkNotNullParameter(solriTo, "<this>");
        List split = au.o.g0(solriTo.getName(), new char[]{' '});
        return split.size() > 1 ? (String) split.get(1) : (String) split.get(0);
    }

    /**
     * Returns the last value reachable from i in steps of i10 that does not pass i2. With i=0,
     * i2=10 and step 3 the result is 9 (0, 3, 6, 9). With i=10, i2=0 and step -3 the result is 1
     * (10, 7, 4, 1). If the start is already past the end, i2 is returned unchanged. A step of 0
     * throws.
     */
    public static final int alignToStep(int i, int i2, int i10) {
        if (i10 > 0) {
            if (i < i2) {
                int i11 = i2 % i10;
                // Java's % keeps the sign of the dividend, so negative remainders are shifted into
                // 0..step-1.
                if (i11 < 0) {
                    i11 += i10;
                }
                int i12 = i % i10;
                if (i12 < 0) {
                    i12 += i10;
                }
                int i13 = (i11 - i12) % i10;
                if (i13 < 0) {
                    i13 += i10;
                }
                i2 -= i13;
            }
        } else {
            if (i10 >= 0) {
                throw new IllegalArgumentException("Step is zero.");
            }
            if (i > i2) {
                int i14 = -i10;
                int i15 = i % i14;
                if (i15 < 0) {
                    i15 += i14;
                }
                int i16 = i2 % i14;
                if (i16 < 0) {
                    i16 += i14;
                }
                int i17 = (i15 - i16) % i14;
                if (i17 < 0) {
                    i17 += i14;
                }
                i2 += i17;
            }
        }
        return i2;
    }

    /**
     * Flag 256 means the type is held in H; flag 512 means it is fetched from typeTable using I. H
     * wins if both are set. Returns null if neither is set.
     */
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
     * Flag 32 means the type is in E; flag 64 means it comes from typeTable via F. Returns null if
     * neither is set.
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
     * predicate receives a fresh RetryConfig, and whatever it returns is the config that gets
     * used. Suspends through continuation.
     */
    public static final Object buildSequence(Function0 callback, Function1 predicate, Continuation continuation) {
        RetryConfig retryConfig = (RetryConfig) predicate.invoke(new RetryConfig());
        return new RetryRunner(callback, retryConfig).run(continuation);
    }

    /**
     * Flag 8 means the type is in B; flag 16 means it comes from typeTable via C. If neither is
     * set this throws instead of returning null.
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
     * Same flag rule as for functions: 8 means inline, 16 means typeTable lookup, neither throws.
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
     * Returns the first directory entry greater than i. Only the first z.length entries are
     * searched. With directory {3, 7, 10}: i=2 gives 0, i=3 gives 1, and i=6 gives 1.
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
            // An unsigned shift keeps the midpoint correct even if low + high overflows int.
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
        // On a miss, ~index recovers the insertion point.
        return index < 0 ? ~index : index;
    }

    /**
     * Missing fields become "", Male, the current date and Usa. Weight arrives in hundredths, so
     * 8250 becomes 82.5. The weight class is always Heavy.
     */
    public static final UserProfile toUserProfile(UserProfileApiModel userProfileApiModel) {
        // A fixed locale keeps parsing independent of the device locale. SimpleDateFormat is
        // lenient by default, so out-of-range fields roll over instead of failing.
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        String userName = userProfileApiModel.getUsername();
        if (userName == null) {
            userName = "";
        }
        String firstName = userProfileApiModel.getFirstName();
        if (firstName == null) {
            firstName = "";
        }
        String lastName = userProfileApiModel.getLastName();
        if (lastName == null) {
            lastName = "";
        }
        Gender gender = userProfileApiModel.getGender();
        if (gender == null) {
            gender = Gender.Male;
        }
        String dateOfBirth = userProfileApiModel.getDateOfBirth();
        Date parse;
        try {
            parse = dateOfBirth != null ? format.parse(dateOfBirth) : null;
        } catch (ParseException e) {
            // An unparseable date propagates as an undeclared ParseException; it is not defaulted.
            throw sneakyThrow(e);
        }
        if (parse == null) {
            parse = new Date();
        }
        String email = userProfileApiModel.getEmail();
        if (email == null) {
            email = "";
        }
        String country = userProfileApiModel.getCountry();
        Country fromCode = country != null ? Country.Companion.fromCode(country) : null;
        if (fromCode == null) {
            fromCode = Country.Usa;
        }
        Country country2 = fromCode;
        Integer maxHeartRate = userProfileApiModel.getMaxHeartRate();
        String photoUrl = userProfileApiModel.getPhotoUrl();
        if (photoUrl == null) {
            photoUrl = "";
        }
        Double userWeight = userProfileApiModel.getUserWeight();
        return new UserProfile(userName, firstName, lastName, gender, parse, email, country2, maxHeartRate, photoUrl, userWeight != null ? Double.valueOf(userWeight.doubleValue() / 100.0) : null, WeightClass.Heavy);
    }

    /**
     * Flag 4 means the type is in A; flag 8 means it comes from typeTable via B. Neither throws.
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
     * Produces C-style escapes. Bytes are signed, so values of 128 and above are negative and take
     * the octal branch.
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
                            // The masks keep only the byte's own bits after promotion to int. So
                            // 0xFF prints as \377 and 0x00 as \000.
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

    /**
     * Two nulls are equal; a null and a non-null value are not.
     */
    public static boolean equalsNullable(String str, Object obj) {
        if (str == obj) {
            return true;
        }
        return str != null && str.equals(obj);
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
        return EncodeStrategy.SOURCE;
    }

    /**
     * Wall-clock time, which can jump when the user or the network changes the clock.
     */
    public long nowMillis() {
        return System.currentTimeMillis();
    }

    /**
     * Monotonic time since boot, including deep sleep, so it suits measuring intervals.
     */
    public long elapsedRealtimeMillis() {
        return SystemClock.elapsedRealtime();
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the checked exception passes through unchanged. The
        // return type lets callers write throw.
        throw (T) thrown;
    }
}
