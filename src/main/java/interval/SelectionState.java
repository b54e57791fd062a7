/*
 * Gives each of the two selection states a background colour resource id and a text colour
 * resource id, held in public final fields.
 */
package interval;

import com.ixravik.ergdata.R;

public enum SelectionState {
    Selected(R.color.catskillWhite, R.color.colorPrimaryDark),
    Unselected(R.color.white, R.color.bermudaGrey);
    
    public final int backgroundColor;
    public final int textColor;

    SelectionState(int backgroundColor, int textColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
    }
}
