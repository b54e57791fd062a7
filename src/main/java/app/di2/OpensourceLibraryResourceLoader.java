/*
 * Loads a list of OpensourceLibrary entries from an Android raw resource holding JSON. The
 * resource bytes are read fully, decoded as UTF-8 and parsed with the Moshi instance held by
 * MoshiHolder.
 */
package app.di2;

import android.content.Context;
import android.content.res.Resources;

import com.squareup.moshi.Types;

import com.ixravik.domain.models.OpensourceLibrary;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.List;

import app.serialization.MoshiHolder;

import kotlin.jvm.internal.Intrinsics;

import app.auth3.OpensourceLibrarySource;

import kotlin.collections.CollectionsKt;

public final class OpensourceLibraryResourceLoader implements OpensourceLibrarySource {

    public final Context context;
    public final MoshiHolder jsonMapper;

    public OpensourceLibraryResourceLoader(Context context, MoshiHolder jsonMapper) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(jsonMapper, "jsonMapper");
        this.context = context;
        this.jsonMapper = jsonMapper;
    }

    @Override
    public List<OpensourceLibrary> loadOpensourceLibraries(int resId) {
        // Returned when the JSON parses to null, such as the literal null.
        List defaultValue = CollectionsKt.emptyList();
        InputStream stream = null;
        try {

            Resources resources = this.context.getResources();
            stream = resources.openRawResource(resId);
            Intrinsics.checkNotNullExpressionValue(stream, "context.resources\n            .openRawResource(res)");

            // Bytes are gathered in reads of up to 1024 until read returns -1. A 2500-byte
            // resource could arrive as 1024, 1024 and 452 bytes, each written with its actual
            // length.
            ByteArrayOutputStream result = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];

            while (true) {
                int length = stream.read(buffer);
                if (length == -1) {
                    break;
                }
                result.write(buffer, 0, length);
            }

            String newResult = result.toString("UTF-8");
            Intrinsics.checkNotNullExpressionValue(newResult, "result.toString(CHARSET)");

            MoshiHolder moshiHolder = this.jsonMapper;
            // The parameterized type lets Moshi build an adapter for the whole list, not for a
            // single element.
            Type listMyData = Types.newParameterizedType(List.class, OpensourceLibrary.class);

            List<OpensourceLibrary> list = moshiHolder.moshi.<List<OpensourceLibrary>>adapter(listMyData).fromJson(newResult);
            if (list == null) {
                list = defaultValue;
            }
            return list;
        } catch (Throwable throwable) {
            // Any failure, such as a missing resource or malformed JSON, is rethrown unchanged
            // rather than wrapped.
            throw rethrow(throwable);
        } finally {
            // The stream is closed in every outcome. An IOException from close is swallowed, so it
            // cannot replace the result or the original error.
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, which lets checked exceptions pass
     * without being declared; the call never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

}
