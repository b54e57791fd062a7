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

import jk.lb_2;
import jk.mb_2;

/**
 * Stateless helpers; INSTANCE lets the class also be passed where a ValueSupplier is expected.
 */
public final class CommonUtils implements ValueSupplier {
    public static final CommonUtils INSTANCE = new CommonUtils();

    @Override
    public Object get() {
        return ((mb_2) lb_2.w.n.a()).b();
    }

    /**
     * Does nothing when the context holds no job.
     */
    public static final void cancelJob(cr.f_2 context, CancellationException cancellationException) {
        cu.l1_2 job = context.get(cu.l1_2.b_2.n);
        if (job != null) {
            job.c(cancellationException);
        }
    }

    /**
     * False when the context holds no job.
     */
    public static final boolean isJobActive(cr.f_2 context) {
        cu.l1_2 jobActive = context.get(cu.l1_2.b_2.n);
        return jobActive != null && jobActive.b();
    }

    /**
     * Unlike the other job helpers, a missing job is an error here.
     */
    public static final cu.l1_2 requireJob(cr.f_2 context) {
        cu.l1_2 jobRequired = context.get(cu.l1_2.b_2.n);
        if (jobRequired != null) {
            return jobRequired;
        }
        throw new IllegalStateException(kr.j_2.k(context, "Current context doesn't contain Job in it: ").toString());
    }

    public static cu.o1_2 newEmptyContext() {
        return new cu.o1_2(null);
    }

    /**
     * Wraps an error; for HTTP errors the message is taken from the API error body when it can be parsed.
     */
    public static final TypedException toApiError(Throwable th, bp.f0_2 moshi) {
        kr.j_2.f(moshi, "moshi");
        if (th instanceof TypedException) {
            return (TypedException) th;
        }
        // For HTTP errors the message prefers the parsed error body; if reading or parsing the
        // body throws, the HTTP exception's own message is kept.
        if (th instanceof zv.j_2) {
            zv.j_2 httpError = (zv.j_2) th;
            String localizedMessage = httpError.getLocalizedMessage();
            if (localizedMessage == null) {
                localizedMessage = "";
            }
            String errorMessage = "";
            try {
                zv.b0_2 response = httpError.w;
                String str = null;
                if (response != null) {
                    tu.f0_2 errorBody = response.c;
                    if (errorBody != null) {
                        hv.g_2 source = errorBody.f();
                        try {
                            tu.u_2 contentType = errorBody.e();
                            // Uses the charset from the body's content type, falling back to
                            // au.a_2.b when none is given.
                            Charset charset = contentType != null ? contentType.a(au.a_2.b) : null;
                            if (charset == null) {
                                charset = au.a_2.b;
                            }
                            str = source.d0(uu.c_2.s(source, charset));
                        } catch (Throwable closeCause) {
                            // The source goes through km.r_2.f on both paths, with the failure
                            // attached when reading throws.
                            km.r_2.f(source, closeCause);
                            throw closeCause;
                        }
                        km.r_2.f(source, null);
                    }
                }
                if (str != null) {
                    ApiErrorResponseModel model = (ApiErrorResponseModel) moshi.a(ApiErrorResponseModel.class).fromJson(str);
                    if (model != null) {
                        localizedMessage = model.getMessage();
                        if (localizedMessage != null) {
                            errorMessage = localizedMessage;
                        }
                        try {
                            Map<String, List<String>> errors = model.getErrors();
                            Collection<List<String>> collectionValues;
                            // Error lists are flattened and joined by newlines, then the message
                            // follows on its own line: errors {a:[x,y]} with message m give
                            // "x\ny\nm". Without errors only the message is used.
                            if (errors != null && (collectionValues = errors.values()) != null) {
                                ArrayList arrayList = new ArrayList();
                                for (List<String> iterable : collectionValues) {
                                    zq.t_2.D(iterable, arrayList);
                                }
                                String joined = zq.x_2.U(arrayList, "\n", null, null, null, 62);
                                if (errorMessage.length() > 0) {
                                    errorMessage = kr.j_2.k("\n", errorMessage);
                                }
                                localizedMessage = kr.j_2.k(joined, errorMessage);
                            } else {
                                localizedMessage = errorMessage;
                            }
                        } catch (Throwable th2) {
                            MiscUtils.failure(th2);
                            localizedMessage = errorMessage;
                        }
                    }
                }
            } catch (Throwable th2) {
                MiscUtils.failure(th2);
            }
            // Kind codes passed last: 2 for HTTP errors, 1 for I/O, 3 for the rest; non-HTTP
            // errors pass 0 in place of httpError.n.
            return new TypedException(localizedMessage, httpError, httpError.n, 2);
        }
        if (th instanceof IOException) {
            IOException iOException = (IOException) th;
            return new TypedException(iOException.getLocalizedMessage(), iOException, 0, 1);
        }
        return new TypedException(th.getLocalizedMessage(), th, 0, 3);
    }

    /**
     * Uppercases only an ASCII a-z first character; empty strings and any other first character
     * are returned unchanged.
     */
    public static final String capitalize(String str) {
        kr.j_2.f(str, "<this>");
        if (str.length() == 0) {
            return str;
        }
        char cCharAt = str.charAt(0);
        if (!('a' <= cCharAt && cCharAt <= 'z')) {
            return str;
        }
        char upperCase = Character.toUpperCase(cCharAt);
        String strSubstring = str.substring(1);
        kr.j_2.e(strSubstring, "(this as java.lang.String).substring(startIndex)");
        return upperCase + strSubstring;
    }

    /**
     * Both window size and step must be positive; equal invalid values get the shorter message,
     * e.g. (0, 0) reports size 0.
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
        if (bArr.length != 16) {
            throw new IllegalArgumentException("value must be a block.");
        }
        byte[] bArr2 = new byte[16];
        for (int i = 0; i < 16; i++) {
            // Masking with 254 drops the sign-extended bits of the shifted byte.
            bArr2[i] = (byte) ((bArr[i] << 1) & 254);
            if (i < 15) {
                // The next byte's top bit carries in; the & 1 is needed because >> sign-extends.
                bArr2[i] = (byte) (bArr2[i] | ((bArr[i + 1] >> 7) & 1));
            }
        }
        // (b >> 7) is all ones when byte 0's top bit was set, so & 135 yields 0x87, otherwise 0.
        bArr2[15] = (byte) ((bArr[0] >> 7) & 135 ^ bArr2[15]);
        return bArr2;
    }

    /**
     * Throws the exception obtained from the job once it is no longer active; a context without a
     * job passes.
     */
    public static final void ensureActive(cr.f_2 context) {
        cu.l1_2 job = context.get(cu.l1_2.b_2.n);
        if (job != null && !job.b()) {
            throw job.o();
        }
    }

    /**
     * Returns the first annotation whose class has the given qualified name, wrapped, or null when
     * none matches.
     */
    public static final gs.c_2 findAnnotation(Annotation[] annotationArr, ys.b_2 fqName) {
        Object next;
        kr.j_2.f(annotationArr, "<this>");
        kr.j_2.f(fqName, "fqName");
        int length = annotationArr.length;
        int i = 0;
        while (true) {
            if (i < length) {
                next = annotationArr[i];
                if (kr.j_2.b(gs.b_2.a(UnauthorizedException.toJavaClass(UnauthorizedException.classOf((Annotation) next))).b(), fqName)) {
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
            return new gs.c_2(annotation);
        }
        return null;
    }

    /**
     * One wrapper per annotation, in array order.
     */
    public static final ArrayList wrapAnnotations(Annotation[] annotationArr) {
        kr.j_2.f(annotationArr, "<this>");
        ArrayList<gs.c_2> arrayList = new ArrayList<>(annotationArr.length);
        for (Annotation annotation : annotationArr) {
            arrayList.add(new gs.c_2(annotation));
        }
        return arrayList;
    }

    public static final ys.a_2 getClassId(vs.c_2 nameResolver, int i) {
        kr.j_2.f(nameResolver, "<this>");
        return ys.a_2.f(nameResolver.a(i), nameResolver.b(i));
    }

    public static final ys.d_2 getFqName(vs.c_2 nameResolver, int i) {
        kr.j_2.f(nameResolver, "<this>");
        return ys.d_2.i(nameResolver.getString(i));
    }

    /**
     * ASCII A-Z only; charAt throws for an index outside the string.
     */
    public static final boolean isUpperCaseAt(String str, int i) {
        char cCharAt = str.charAt(i);
        return 'A' <= cCharAt && cCharAt <= 'Z';
    }

    /**
     * Lowercases ASCII A-Z only; every other character, including non-ASCII letters, is copied
     * unchanged, so length is preserved.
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
        kr.j_2.e(string, "builder.toString()");
        return string;
    }

    /**
     * Rounds to one decimal place by truncating and then testing the remainder against 0.5: 1.25
     * gives 12.5, then 13, so "1.3"; -1.25 gives -12 after truncation toward zero, so "-1.2".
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
     * An empty source returns zq.y_2.n at once without building the windowing block.
     */
    public static final Iterator windowedIterator(Iterator it, int i, int i2, boolean z) {
        kr.j_2.f(it, "iterator");
        if (!it.hasNext()) {
            return zq.y_2.n;
        }
        zq.m0_2 block = new zq.m0_2(i, i2, it, z, true, null);
        zt.i_2 iterator = new zt.i_2<>();
        iterator.x = androidx.compose.ui.platform.w2_2.f(iterator, iterator, block);
        return iterator;
    }

    /**
     * A member of target named call.n must be a function and is invoked with the arguments;
     * otherwise only hasOwnProperty is handled, answering from target.a on the first argument
     * evaluated in scope.
     */
    public static jk.o callObjectFunction(jk.k_2 target, jk.s_2 call, jk.c4_2 scope, ArrayList arrayList) {
        if (target.a(call.n)) {
            jk.o member = target.p(call.n);
            if (!(member instanceof jk.i_2)) {
                throw new IllegalArgumentException(String.format("%s is not a function", call.n));
            }
            return ((jk.i_2) member).b(scope, arrayList);
        }
        if (!"hasOwnProperty".equals(call.n)) {
            throw new IllegalArgumentException(String.format("Object has no function %s", call.n));
        }
        jk.a5_2.h("hasOwnProperty", 1, arrayList);
        return target.a(scope.b((jk.o) arrayList.get(0)).g()) ? jk.o.l : jk.o.m;
    }
}
