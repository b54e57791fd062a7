/*
 * Holds static helpers for view visibility and vertical centering, a one-pass UTF-8 checker whose
 * truncated tail is packed by decodeMultiByte, and a reflective change to an AppCompat spinner's
 * dropdown window. The checker consumes each multi-byte sequence whole, so its index always lands
 * on a sequence start.
 */
package app.ui2;

import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.ListPopupWindow;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;

import logging.Logger;
import kotlin.jvm.internal.Intrinsics;

public final class ViewHelpers {
    public static final ViewHelpers INSTANCE = new ViewHelpers();
    public static final int fingerprint = 947912703;
    /**
     * Visibility 0 is View.VISIBLE; hideView's 8 is View.GONE, which takes no layout space.
     */
    public static final void showView(View view) {
        view.setVisibility(0);
    }

    public static final void hideView(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setVisibility(8);
    }

    public static final void setCenteredY(View view, float center) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // The half height is an integer division before the cast, so a view 101 pixels tall
        // centered at 200 gets y = 150.
        view.setY(center - ((float) (view.getHeight() / 2)));
    }

    // Returns 0 if the bytes in [start, n) are well-formed UTF-8, -1 if malformed,
    // or an encoded state for an incomplete trailing sequence.
    public static int findMalformedUtf8(byte[] out, int start, int n) {
        int i = start;
        // ASCII bytes are non-negative as signed Java bytes, so all-ASCII input returns 0 here.
        while (i < n && out[i] >= 0) {
            i++;
        }
        if (i >= n) {
            return 0;
        }
        while (i < n) {
            int temp = i + 1;
            byte current = out[i];

            if (current < 0) {
                // Stray continuation bytes also land here and fail the -62 test; for input {65,
                // -61} the lone trailing lead comes back as -61.
                if (current < -32) { // two-byte sequence
                    if (temp >= n) {
                        return current;
                    }
                    // Leads below -62 are the overlong C0 and C1 forms; a second byte above -65 is
                    // not a continuation byte.
                    if (current < -62 || out[temp] > -65) {
                        return -1;
                    }
                    temp++;
                } else if (current < -16) { // three-byte sequence
                    if (temp >= n - 1) {
                        return decodeMultiByte(out, temp, n);
                    }
                    byte marker = out[temp];
                    // Besides checking continuation bytes, this rejects overlong forms after lead
                    // -32 and surrogates after lead -19.
                    if (marker > -65 || (current == -32 && marker < -96) || (current == -19 && marker >= -96) || out[temp + 1] > -65) {
                        return -1;
                    }
                    temp += 2;
                } else { // four-byte sequence
                    if (temp >= n - 2) {
                        return decodeMultiByte(out, temp, n);
                    }
                    byte marker2 = out[temp];
                    // The top two bits of this sum are nonzero exactly when lead and second byte
                    // give an overlong form or a code point above U+10FFFF.
                    if (marker2 > -65 || (((current << 28) + (marker2 + 112)) >> 30) != 0 || out[temp + 1] > -65) {
                        return -1;
                    }
                    temp += 3;
                    if (out[temp - 1] > -65) {
                        return -1;
                    }
                }
            }
            i = temp;
        }
        return 0;
    }

    // Encodes the state of an incomplete sequence at the end of the input, or -1 if it is malformed.
    public static int decodeMultiByte(byte[] src, int offset, int remaining) {
        // The caller passes the index after the lead, so first is the lead and remaining - offset
        // counts the continuation bytes present.
        byte first = src[offset - 1];
        switch (remaining - offset) {
            case 0:
                return first > -12 ? -1 : (int) first;
            case 1:
                byte second1 = src[offset];
                if (first > -12 || second1 > -65) {
                    return -1;
                }
                return first ^ (second1 << 8);
            case 2:
                byte second = src[offset];
                byte third = src[offset + 1];
                if (first <= -12 && second <= -65 && third <= -65) {
                    return first ^ (second << 8) ^ (third << 16);
                }
                return -1;
            default:
                throw new AssertionError();
        }
    }

    // Makes the spinner's dropdown non-focusable and dismissable by touches outside it.
    public static final void fixSpinnerPopup(AppCompatSpinner spinner) {
        try {
            // Both private fields are read by name; any failure is logged and the spinner is left
            // as it was.
            Field mPopupField = AppCompatSpinner.class.getDeclaredField("mPopup");
            mPopupField.setAccessible(true);
            Object popup = mPopupField.get(spinner);

            if (ListPopupWindow.class.isInstance(popup)) {
                Field mFullPopupField = ListPopupWindow.class.getDeclaredField("mPopup");
                mFullPopupField.setAccessible(true);
                Object fullPopup = mFullPopupField.get(popup);

                if (fullPopup instanceof PopupWindow) {
                    ((PopupWindow) fullPopup).setFocusable(false);
                    ((PopupWindow) fullPopup).setOutsideTouchable(true);
                }
            }
        } catch (Exception e) {
            Logger.log(e);
        }
    }
}
