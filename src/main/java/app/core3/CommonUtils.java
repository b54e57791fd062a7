/*
 * Groups unrelated static helpers: Job lookups on a CoroutineContext, conversion of failures into
 * TypedException using an HTTP error body, ASCII string tweaks, a 16-byte block doubling, Kotlin
 * reflection name and annotation lookups, a sliding-window iterator guard and a call into a
 * measurement object's function. The helpers share no state; INSTANCE holds no data. toApiError
 * has the longest path: it reads the error body, parses it with Moshi and merges per-field errors
 * with the top-level message.
 */
package app.core3;

import com.ixravik.api.models.ApiErrorResponseModel;

import app.errors.TypedException;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless helpers.
 */
public final class CommonUtils {
    public static final CommonUtils INSTANCE = new CommonUtils();

    /**
     * Cancels the context's Job with the given cause; a context without a Job is left alone and
     * raises no error.
     */
    public static final void cancelJob(kotlin.coroutines.CoroutineContext context, CancellationException cancellationException) {
        kotlinx.coroutines.Job job = context.get(kotlinx.coroutines.Job.Key);
        if (job != null) {
            job.cancel(cancellationException);
        }
    }

    /**
     * False both when the context holds no Job and when its Job is no longer active.
     */
    public static final boolean isJobActive(kotlin.coroutines.CoroutineContext context) {
        kotlinx.coroutines.Job jobActive = context.get(kotlinx.coroutines.Job.Key);
        return jobActive != null && jobActive.isActive();
    }

    /**
     * Unlike the lookups above, a missing Job is an error here, and the exception names the
     * context.
     */
    public static final kotlinx.coroutines.Job requireJob(kotlin.coroutines.CoroutineContext context) {
        kotlinx.coroutines.Job jobRequired = context.get(kotlinx.coroutines.Job.Key);
        if (jobRequired != null) {
            return jobRequired;
        }
        throw new IllegalStateException(Intrinsics.stringPlus("Current context doesn't contain Job in it: ", context).toString());
    }

    /**
     * The null argument gives the new Job no parent.
     */
    public static kotlinx.coroutines.CompletableJob newEmptyContext() {
        return new kotlinx.coroutines.JobImpl(null);
    }

    /**
     * Wraps an error; for HTTP errors the message is taken from the API error body when it can be parsed.
     */
    public static final TypedException toApiError(Throwable th, com.squareup.moshi.Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // An error that is already typed passes through unchanged, so converting twice returns the
        // same object.
        if (th instanceof TypedException) {
            return (TypedException) th;
        }
        if (th instanceof retrofit2.HttpException) {
            retrofit2.HttpException httpError = (retrofit2.HttpException) th;
            // The exception's own message is the fallback whenever the body can't be read or
            // parsed.
            String localizedMessage = httpError.getLocalizedMessage();
            if (localizedMessage == null) {
                localizedMessage = "";
            }
            // Holds only the body's top-level message, or stays empty; the join below tests its
            // length.
            String errorMessage = "";
            // Any failure while reading or parsing the body lands in the outer catch, keeping
            // whatever message was set by then.
            try {
                retrofit2.Response<?> response = httpError.response();
                String str = null;
                if (response != null) {
                    okhttp3.ResponseBody errorBody = response.errorBody();
                    if (errorBody != null) {
                        okio.BufferedSource source = errorBody.source();
                        try {
                            okhttp3.MediaType contentType = errorBody.contentType();
                            // Uses the charset from the body's content type, falling back to
                            // UTF-8 when none is given.
                            Charset charset = contentType != null ? contentType.charset(kotlin.text.Charsets.UTF_8) : null;
                            if (charset == null) {
                                charset = kotlin.text.Charsets.UTF_8;
                            }
                            // readBomAsCharset lets a byte-order mark at the start of the body
                            // override the chosen charset.
                            str = source.readString(okhttp3.internal.Util.readBomAsCharset(source, charset));
                        } catch (Throwable closeCause) {
                            // The source goes through closeFinally on both paths, with the failure
                            // attached when reading throws.
                            kotlin.io.CloseableKt.closeFinally(source, closeCause);
                            throw closeCause;
                        }
                        kotlin.io.CloseableKt.closeFinally(source, null);
                    }
                }
                // A body that Moshi parses to null keeps the exception's message.
                if (str != null) {
                    ApiErrorResponseModel model = (ApiErrorResponseModel) moshi.adapter(ApiErrorResponseModel.class).fromJson(str);
                    if (model != null) {
                        // May set localizedMessage to null, but the try below reassigns it on
                        // every path.
                        localizedMessage = model.getMessage();
                        if (localizedMessage != null) {
                            errorMessage = localizedMessage;
                        }
                        try {
                            Map<String, List<String>> errors = model.getErrors();
                            Collection<List<String>> collectionValues;
                            if (errors != null && (collectionValues = errors.values()) != null) {
                                // Flattens each field's message list into one list, in the map's
                                // iteration order.
                                ArrayList arrayList = new ArrayList();
                                for (List<String> iterable : collectionValues) {
                                    kotlin.collections.CollectionsKt.addAll(arrayList, iterable);
                                }
                                // A limit of -1 means no truncation, so the "..." marker is never
                                // added.
                                String joined = kotlin.collections.CollectionsKt.joinToString(arrayList, "\n", "", "", -1, "...", null);
                                // Example: errors {email: ["Required"]} and message "Invalid" give
                                // "Required\nInvalid"; with no message the result is just
                                // "Required".
                                if (errorMessage.length() > 0) {
                                    errorMessage = Intrinsics.stringPlus("\n", errorMessage);
                                }
                                localizedMessage = Intrinsics.stringPlus(joined, errorMessage);
                            } else {
                                // No errors map: the result is the top-level message, or empty
                                // when it was null.
                                localizedMessage = errorMessage;
                            }
                        } catch (Throwable th2) {
                            kotlin.ResultKt.createFailure(th2);
                            localizedMessage = errorMessage;
                        }
                    }
                }
            } catch (Throwable th2) {
                kotlin.ResultKt.createFailure(th2);
            }
            // Kind codes passed last: 2 for HTTP errors, 1 for I/O, 3 for the rest; non-HTTP
            // errors pass 0 in place of httpError.code().
            return new TypedException(localizedMessage, httpError, httpError.code(), 2);
        }
        if (th instanceof IOException) {
            IOException iOException = (IOException) th;
            return new TypedException(iOException.getLocalizedMessage(), iOException, 0, 1);
        }
        return new TypedException(th.getLocalizedMessage(), th, 0, 3);
    }

    /**
     * Only a leading ASCII a–z letter changes; "Abc", "éclair" and the empty string come back as
     * the same instance.
     */
    public static final String capitalize(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        if (str.length() == 0) {
            return str;
        }
        char cCharAt = str.charAt(0);
        if (!('a' <= cCharAt && cCharAt <= 'z')) {
            return str;
        }
        char upperCase = Character.toUpperCase(cCharAt);
        String strSubstring = str.substring(1);
        Intrinsics.checkNotNullExpressionValue(strSubstring, "(this as java.lang.String).substring(startIndex)");
        return upperCase + strSubstring;
    }

    /**
     * Both window size and step must be positive. The message names both only when they differ:
     * (3, 0) reports size and step, (0, 0) reports just size 0.
     */
    public static final void checkWindowArgs(int i, int i2) {
        if (!(i > 0 && i2 > 0)) {
            String message = i != i2 ? "Both size " + i + " and step " + i2 + " must be greater than zero."
                    : "size " + i + " must be greater than zero.";
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Doubles a 16-byte block in GF(2^128): shifts left by one bit and, if the top bit was set, XORs 0x87 into the last byte.
     */
    public static byte[] doubleBlock(byte[] bArr) {
        // The input is left unchanged; the result is a new array.
        if (bArr.length != 16) {
            throw new IllegalArgumentException("value must be a block.");
        }
        byte[] bArr2 = new byte[16];
        for (int i = 0; i < 16; i++) {
            // Each byte is shifted left with the sign-extended bits masked off, then takes the top
            // bit of the next byte as its lowest bit; byte 15 has no next byte.
            bArr2[i] = (byte) ((bArr[i] << 1) & 254);
            if (i < 15) {
                bArr2[i] = (byte) (bArr2[i] | ((bArr[i + 1] >> 7) & 1));
            }
        }
        // bArr[0] >> 7 sign-extends to all ones when the top bit is set, so the mask yields 0x87
        // (135) or 0. Example: 0x80 followed by fifteen zero bytes doubles to fifteen zeros and a
        // last byte of 0x87.
        bArr2[15] = (byte) ((bArr[0] >> 7) & 135 ^ bArr2[15]);
        return bArr2;
    }

    /**
     * Throws the Job's CancellationException once the Job is no longer active; a context with no
     * Job passes.
     */
    public static final void ensureActive(kotlin.coroutines.CoroutineContext context) {
        kotlinx.coroutines.Job job = context.get(kotlinx.coroutines.Job.Key);
        if (job != null && !job.isActive()) {
            throw job.getCancellationException();
        }
    }

    /**
     * Linear scan for the first annotation whose class's fully qualified name equals fqName,
     * wrapped for reflection; null when none matches or the array is empty.
     */
    public static final kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaAnnotation findAnnotation(Annotation[] annotationArr, kotlin.reflect.jvm.internal.impl.name.FqName fqName) {
        Object next;
        Intrinsics.checkNotNullParameter(annotationArr, "<this>");
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        int length = annotationArr.length;
        int i = 0;
        while (true) {
            if (i < length) {
                next = annotationArr[i];
                if (Intrinsics.areEqual(kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt.getClassId(kotlin.jvm.JvmClassMappingKt.getJavaClass(kotlin.jvm.JvmClassMappingKt.getAnnotationClass((Annotation) next))).asSingleFqName(), fqName)) {
                    break;
                }
                i++;
            } else {
                next = null;
                break;
            }
        }
        Annotation annotation = (Annotation) next;
        if (annotation != null) {
            return new kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaAnnotation(annotation);
        }
        return null;
    }

    /**
     * Wraps each annotation in array order, into a list presized to the array length.
     */
    public static final ArrayList wrapAnnotations(Annotation[] annotationArr) {
        Intrinsics.checkNotNullParameter(annotationArr, "<this>");
        ArrayList<kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaAnnotation> arrayList = new ArrayList<>(annotationArr.length);
        for (Annotation annotation : annotationArr) {
            arrayList.add(new kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaAnnotation(annotation));
        }
        return arrayList;
    }

    /**
     * Resolves index i through the name table, keeping whether that name was recorded as local.
     */
    public static final kotlin.reflect.jvm.internal.impl.name.ClassId getClassId(kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver nameResolver, int i) {
        Intrinsics.checkNotNullParameter(nameResolver, "<this>");
        return kotlin.reflect.jvm.internal.impl.name.ClassId.fromString(nameResolver.getQualifiedClassName(i), nameResolver.isLocalClassName(i));
    }

    /**
     * Reads string index i from the resolver and turns it into a Name based on its first
     * character.
     */
    public static final kotlin.reflect.jvm.internal.impl.name.Name getFqName(kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver nameResolver, int i) {
        Intrinsics.checkNotNullParameter(nameResolver, "<this>");
        return kotlin.reflect.jvm.internal.impl.name.Name.guessByFirstCharacter(nameResolver.getString(i));
    }

    /**
     * ASCII A–Z only; an index outside the string makes charAt throw.
     */
    public static final boolean isUpperCaseAt(String str, int i) {
        char cCharAt = str.charAt(i);
        return 'A' <= cCharAt && cCharAt <= 'Z';
    }

    /**
     * Lowercases only A–Z and copies every other character, including non-ASCII capitals, so the
     * result has the same length and doesn't depend on the locale.
     */
    public static final String toLowerCaseAscii(String str) {
        StringBuilder sb = new StringBuilder(str.length());
        int length = str.length();
        int i = 0;
        while (i < length) {
            char cCharAt = str.charAt(i);
            i++;
            if ('A' <= cCharAt && cCharAt <= 'Z') {
                cCharAt = Character.toLowerCase(cCharAt);
            }
            sb.append(cCharAt);
        }
        String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, "builder.toString()");
        return string;
    }

    /**
     * iMax is always 1, so fPow is 10 and the value is rounded to one decimal place. Example: 2.46
     * → 24.6 → int 24, remainder 0.6 ≥ 0.5 → 25 → 2.5 → "2.5".
     */
    public static final String formatFloat(float f) {
        int iMax = Math.max(1, 0);
        float fPow = (float) Math.pow(10.0f, (double) iMax);
        float scaled = f * fPow;
        int i = (int) scaled;
        if (scaled - ((float) i) >= 0.5f) {
            i++;
        }
        scaled = ((float) i) / fPow;
        return iMax > 0 ? String.valueOf(scaled) : String.valueOf((int) scaled);
    }

    /**
     * An empty source returns the empty iterator at once without building the windowing block.
     */
    public static final Iterator windowedIterator(Iterator it, int i, int i2, boolean z) {
        Intrinsics.checkNotNullParameter(it, "iterator");
        if (!it.hasNext()) {
            return kotlin.collections.EmptyIterator.INSTANCE;
        }
        // z is the partial-windows flag; the trailing true makes the windowing reuse one buffer
        // between windows, so a caller must copy a window before advancing.
        return kotlin.collections.SlidingWindowKt.windowedIterator(it, i, i2, z, true);
    }

    /**
     * If target has a member under call's string, that member must be a zzai and is invoked with
     * scope and the arguments. Otherwise only "hasOwnProperty" is accepted: the argument list is
     * checked against the count 1, the first argument is evaluated in scope, and zzk or zzl is
     * returned depending on target.zzt for its string.
     */
    public static com.google.android.gms.internal.measurement.zzap callObjectFunction(com.google.android.gms.internal.measurement.zzal target, com.google.android.gms.internal.measurement.zzap call, com.google.android.gms.internal.measurement.zzg scope, ArrayList arrayList) {
        if (target.zzt(call.zzi())) {
            com.google.android.gms.internal.measurement.zzap member = target.zzf(call.zzi());
            if (!(member instanceof com.google.android.gms.internal.measurement.zzai)) {
                throw new IllegalArgumentException(String.format("%s is not a function", call.zzi()));
            }
            return ((com.google.android.gms.internal.measurement.zzai) member).zza(scope, arrayList);
        }
        if (!"hasOwnProperty".equals(call.zzi())) {
            throw new IllegalArgumentException(String.format("Object has no function %s", call.zzi()));
        }
        com.google.android.gms.internal.measurement.zzh.zzh("hasOwnProperty", 1, arrayList);
        return target.zzt(scope.zzb((com.google.android.gms.internal.measurement.zzap) arrayList.get(0)).zzi()) ? com.google.android.gms.internal.measurement.zzap.zzk : com.google.android.gms.internal.measurement.zzap.zzl;
    }
}
