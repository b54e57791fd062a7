/*
 * Runnable that does one of two jobs chosen by kind. Kind 0 turns a loaded Bitmap into a new
 * texture for a BoatMarker and, when the marker has no photo sprite yet, builds one from it at a
 * fixed scale. Any other kind casts payload to a Map.Entry and passes argument to the entry's key
 * as an event.
 */
package app.graph.mesh;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import g5.h_2;

import java.util.Map;

public final class BoatMarkerTask implements Runnable {
    public final int kind;
    public final Object payload;
    public final Object argument;

    public BoatMarkerTask(int kind, Object payload, Object argument) {
        this.kind = kind;
        this.payload = payload;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                BoatMarker boatMarker = (BoatMarker) this.payload;
                Bitmap bitmap = (Bitmap) this.argument;
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                // A pixmap of the bitmap's size backs the new texture; the pixels themselves come
                // from the bitmap through GLUtils.texImage2D on the bound texture, and the binding
                // is cleared afterward.
                h_2 pixmap = new h_2(width, height, 7);
                q5.j_2 textureData = new q5.j_2(pixmap, true);
                // upload the bitmap into the new texture
                GLES20.glBindTexture(3553, (boatMarker.photoTexture = new g5.j_2(textureData)).b);
                GLUtils.texImage2D(3553, 0, bitmap, 0);
                GLES20.glBindTexture(3553, 0);
                // The photo sprite is built only once per marker; update then places it and render
                // draws it in place of the label.
                if (boatMarker.photoSprite == null) {
                    g5.j_2 planeTexture = boatMarker.photoTexture;
                    if (planeTexture != null) {
                        k5.c_2 sprite = k5.c_2.a(new h5.h_2(planeTexture));
                        r5.h_2 scale = sprite.d;
                        scale.n = 0.0051f;
                        scale.w = 0.0051f;
                        sprite.h = false;
                        boatMarker.photoSprite = sprite;
                    }
                }
                break;
            }
            default: {
                Map.Entry entry = (Map.Entry) this.payload;
                kn.a_2 event = (kn.a_2) this.argument;
                ((kn.b_2) entry.getKey()).a(event);
                break;
            }
        }
    }
}
