package firmware.writer;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Reads the image status through the writer's binaryProtocol each time it is invoked.
 */
public final class StandardImageStatusLambda extends Lambda implements Function0 {
    public final StandardImageWriter writer;

    public StandardImageStatusLambda(StandardImageWriter writer) {
        super(0);
        this.writer = writer;
    }

    @Override
    public final Object invoke() {
        return this.writer.binaryProtocol.getImageStatus();
    }
}
