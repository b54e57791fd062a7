/*
 * Decodes any input by casting it to File and wrapping it in a new FileFetcher, ignoring width,
 * height and options.
 */
package app.io.file;

import java.io.File;

import app.options2.Options;
import app.options2.ResourceDecoder;

import com.bumptech.glide.load.engine.Resource;

public final class FileLoaderFactory implements ResourceDecoder {
    @Override
    public boolean handles(Object obj, Options options) {
        // handles never returns false; a non-File input fails the cast instead.
        File file = (File) obj;
        return true;
    }

    @Override
    public Resource decode(Object obj, int width, int height, Options options) {
        File file = (File) obj;
        return new FileFetcher(file);
    }
}
