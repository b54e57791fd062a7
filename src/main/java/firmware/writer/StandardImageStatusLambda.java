/*
 * Zero-argument function that reads the image status from the writer's binaryProtocol anew on
 * every invoke.
 */
package firmware.writer;

import jr.a_2;

import kr.l_2;

public final class StandardImageStatusLambda extends l_2 implements a_2 {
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
