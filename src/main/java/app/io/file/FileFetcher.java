/*
 * Wraps a non-null File as a Glide Resource: get() returns that same file, getSize() always
 * reports 1, recycle() does nothing, and getResourceClass() returns the file's runtime class.
 */
package app.io.file;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.util.Preconditions;

import java.io.File;

public final class FileFetcher implements Resource {
    public final Object file;

    public FileFetcher(File file) {
        Preconditions.checkNotNull(file);
        this.file = file;
    }

    @Override
    public int getSize() {
        return 1;
    }

    @Override
    public void recycle() {
    }

    @Override
    public Class<File> getResourceClass() {
        return (Class<File>) this.file.getClass();
    }

    @Override
    public final Object get() {
        return this.file;
    }
}
