/*
 * Keeps one group of an ExpandableListView in step with a compound button: checking the button
 * expands the group at the stored position, and unchecking it collapses that group.
 */
package app.options;

import android.widget.CompoundButton;
import android.widget.ExpandableListView;

public final class ExpandableGroupToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final ExpandableListView parentList;
    public final int groupPosition;

    public ExpandableGroupToggleListener(ExpandableListView parentList, int i) {
        this.parentList = parentList;
        this.groupPosition = i;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        if (z) {
            this.parentList.expandGroup(this.groupPosition);
        } else {
            this.parentList.collapseGroup(this.groupPosition);
        }
    }
}
