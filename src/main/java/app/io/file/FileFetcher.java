package app.io.file;

import resource.LoadedResource;

import app.util.Helpers;

import java.io.File;

public final class FileFetcher implements LoadedResource {
    public final Object file;

    public FileFetcher(File file) {
        Helpers.checkNotNull(file);
        this.file = file;
    }

    @Override
    public int size() {
        // Always reports size 1, regardless of file length.
        return 1;
    }

    @Override
    public void release() {
    }

    @Override
    public Class<File> resourceClass() {
        // Uses the runtime class of the stored object, which can be a File subclass.
        return (Class<File>) this.file.getClass();
    }

    @Override
    public final Object get() {
        return this.file;
    }
}
