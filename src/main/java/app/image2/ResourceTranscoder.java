package app.image2;

import app.options2.Options;

import resource.Resource;

/**
 * An interface for transcoding one type of resource to another.
 *
 * @param <Z> The type of data being transcoded from.
 * @param <R> The type that is result of transcoding the data.
 */
public interface ResourceTranscoder<Z, R> {

    /**
     * Transcodes a resource of one type to a resource of a second type. The method may return
     * null.
     *
     * @param toTranscode The resource to transcode.
     * @return A new resource containing the transcoded data or null.
     */
    Resource<R> transcode(Resource<Z> toTranscode, Options options);
}
