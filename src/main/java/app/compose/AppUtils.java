/*
 * Holds stateless helpers for packing two floats into a long, hex encoding and decoding, aligning
 * a progression's end, building a retry runner, and mapping an API user profile to the domain
 * model with defaults for missing fields. The static methods share no state. Only nowMillis and
 * elapsedRealtimeMillis need an instance, reachable through the static instances.
 */
package app.compose;

import android.os.SystemClock;
import android.util.Log;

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

import app.util.RetryConfig;
import app.util.RetryRunner;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AppUtils {

    public static final AppUtils defaultInstance = new AppUtils();
    public static final AppUtils secondaryInstance = new AppUtils();
    public static final AppUtils tertiaryInstance = new AppUtils();
    /**
     * Puts f's raw bits in the high 32 bits and f2's in the low 32; the mask stops a negative int
     * from sign-extending over f's half.
     */
    public static final long packFloatPair(float f, float f2) {
        return (((long) Float.floatToIntBits(f)) << 32) | (Float.floatToIntBits(f2) & 4294967295L);
    }

    /**
     * Reads two hex digits per byte, high digit first, in either case; "0aFF" gives {10, -1}. Odd
     * length or a non-hex character throws IllegalArgumentException.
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
            bArr[i] = (byte) ((digit * 16) + digit2);
        }
        return bArr;
    }

    public static String bytesToHex(byte[] bArr) {
        StringBuilder sb2 = new StringBuilder(bArr.length * 2);
        for (byte b10 : bArr) {
            // Masking with 0xff maps a negative byte into 0..255 so the index is never negative;
            // -1 becomes 255 and writes "ff".
            sb2.append("0123456789abcdef".charAt((b10 & 0xff) / 16));
            sb2.append("0123456789abcdef".charAt((b10 & 0xff) % 16));
        }
        return sb2.toString();
    }

    public static final String deviceShortName(SolriTo solriTo) {
        Intrinsics.checkNotNullParameter(solriTo, "<this>");
        // Returns the second space-separated word when there are at least two, otherwise the first
        // token; "A B C" gives "B", and an empty name gives an empty string.
        List split = kotlin.text.StringsKt.split(solriTo.getName(), new char[]{' '}, false, 0);
        return split.size() > 1 ? (String) split.get(1) : (String) split.get(0);
    }

    /**
     * Pulls the end (i2) toward start (i) until they differ by a whole number of steps, using
     * non-negative remainders. With step 3, start 0, end 10: 10 mod 3 minus 0 mod 3 is 1, so end
     * becomes 9. With step -3, start 10, end 0: 1 is added, giving 1. An empty range returns end
     * unchanged, and step 0 throws.
     */
    public static final int alignToStep(int i, int i2, int i10) {
        if (i10 > 0) {
            if (i < i2) {
                int i11 = i2 % i10;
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
     * The predicate gets a fresh RetryConfig and returns the config to use, which goes with the
     * callback into a RetryRunner run on the given continuation.
     */
    public static final Object buildSequence(Function0 callback, Function1 predicate, Continuation continuation) {
        RetryConfig retryConfig = (RetryConfig) predicate.invoke(new RetryConfig());
        return new RetryRunner(callback, retryConfig).run(continuation);
    }

    /**
     * Null text fields become empty strings, gender becomes Male, a null birth date becomes now,
     * and a null or unmatched country becomes Usa. Weight is divided by 100, so 7250 becomes 72.5,
     * and the weight class is always Heavy.
     */
    public static final UserProfile toUserProfile(UserProfileApiModel userProfileApiModel) {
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
            // A birth date that is present but not yyyy-MM-dd propagates the ParseException
            // unchecked instead of falling back to now.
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
     * Two nulls are equal; a null str against a non-null obj is false.
     */
    public static boolean equalsNullable(String str, Object obj) {
        if (str == obj) {
            return true;
        }
        return str != null && str.equals(obj);
    }

    public long nowMillis() {
        return System.currentTimeMillis();
    }

    /**
     * Counts from boot and ignores wall-clock changes, so it suits measuring intervals.
     */
    public long elapsedRealtimeMillis() {
        return SystemClock.elapsedRealtime();
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
