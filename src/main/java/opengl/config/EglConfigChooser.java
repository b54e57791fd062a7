/*
 * Picks an EGL surface configuration for a GLSurfaceView. chooseConfig first asks EGL how many
 * configs match configSpec, then fetches them. It scans them for one with at least 16 depth bits
 * and opaque 8-bit red, green and blue. Failing that, it keeps the first opaque 5-6-5 config that
 * passed the same depth test. getConfigAttrib reads single attributes through the shared
 * attribValue buffer.
 */
package opengl.config;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

public final class EglConfigChooser implements GLSurfaceView.EGLConfigChooser {
    /**
     * One-element out-parameter reused by every getConfigAttrib call on this instance, so those
     * calls must not run concurrently.
     */
    public int[] attribValue;
    public final int[] configSpec;

    {
        this.attribValue = new int[1];

        // Attribute id and value pairs; the ids read back below as red, green and blue are each
        // requested at 4 here.
        this.configSpec = new int[] { 12324, 4, 12323, 4, 12322, 4, 12352, 4, 12344 };
    }

    @Override
    public final EGLConfig chooseConfig(final EGL10 egl10, final EGLDisplay eglDisplay) {
        final int[] configCount = new int[1];
        // With a null array, this call only fills configCount, which sizes the array for the
        // second call.
        egl10.eglChooseConfig(eglDisplay, this.configSpec, null, 0, configCount);
        final int count = configCount[0];
        // A lack of any match throws instead of returning null.
        if (count <= 0) {
            throw new IllegalArgumentException("No configs match configSpec");
        }
        final EGLConfig[] configs = new EGLConfig[count];
        egl10.eglChooseConfig(eglDisplay, this.configSpec, configs, count, configCount);
        EGLConfig rgb565Config = null;
        EGLConfig chosenConfig = null;
        for (int i = 0; i < count; ++i) {
            final EGLConfig config = configs[i];
            final int depth = this.getConfigAttrib(egl10, eglDisplay, config, 12325);
            final int stencil = this.getConfigAttrib(egl10, eglDisplay, config, 12326);
            // Depth below 16 rules a config out entirely, even one with the wanted color sizes.
            if (depth >= 16 && stencil >= 0) {
                final int red = this.getConfigAttrib(egl10, eglDisplay, config, 12324);
                final int green = this.getConfigAttrib(egl10, eglDisplay, config, 12323);
                final int blue = this.getConfigAttrib(egl10, eglDisplay, config, 12322);
                final int alpha = this.getConfigAttrib(egl10, eglDisplay, config, 12321);
                // Only the first opaque 5-6-5 config is remembered; later ones do not replace it.
                if (rgb565Config == null && red == 5 && green == 6 && blue == 5 && alpha == 0) {
                    rgb565Config = config;
                }
                // An opaque RGB888 config is taken at once; otherwise the RGB565 one is the fallback.
                if (red == 8 && green == 8 && blue == 8 && alpha == 0) {
                    return config;
                }
                final int sampleBuffers = this.getConfigAttrib(egl10, eglDisplay, config, 12338);
                final int samples = this.getConfigAttrib(egl10, eglDisplay, config, 12337);
                if (chosenConfig == null && sampleBuffers == 1 && samples >= 0 && red == 8 && green == 8 && blue == 8 && alpha == 0) {
                    chosenConfig = config;
                } else {
                    final int coverageBuffers = this.getConfigAttrib(egl10, eglDisplay, config, 12512);
                    final int coverageSamples = this.getConfigAttrib(egl10, eglDisplay, config, 12513);
                    if (chosenConfig == null && coverageBuffers == 1 && coverageSamples >= 0 && red == 8 && green == 8 && blue == 8 && alpha == 0) {
                        chosenConfig = config;
                    }
                }
            }
        }
        // When no 8-8-8 config was returned from the loop, the result is the remembered 5-6-5
        // config, or null if none passed the checks.
        if (chosenConfig == null) {
            chosenConfig = rgb565Config;
        }
        return chosenConfig;
    }

    /**
     * Returns 0 when the query fails, so a failed read looks the same as an attribute of zero
     * bits.
     */
    public final int getConfigAttrib(final EGL10 egl10, final EGLDisplay eglDisplay, final EGLConfig eglConfig, final int attribute) {
        if (egl10.eglGetConfigAttrib(eglDisplay, eglConfig, attribute, this.attribValue)) {
            return this.attribValue[0];
        }
        return 0;
    }
}
