/*
 * Lists three input-field looks, each pairing a stroke color resource with a background color
 * resource; Error reuses Empty's background and differs only by its stroke.
 */
package app.velretro;

import com.ixravik.ergdata.R;

public enum InputFieldState {
    Default(R.color.velreTroStateStrokeDefault, R.color.velreTroStateBackgroundDefault),
    Empty(R.color.velreTroStateStrokeEmpty, R.color.velreTroStateBackgroundEmpty),
    Error(R.color.velreTroStateStrokeError, R.color.velreTroStateBackgroundEmpty);

    public final int backgroundColorRes;
    public final int strokeColorRes;

    InputFieldState(int strokeColorRes, int backgroundColorRes) {
        this.strokeColorRes = strokeColorRes;
        this.backgroundColorRes = backgroundColorRes;
    }
}
