/*
 * Backs an expandable list that has exactly one group. Its header row shows an icon and a label
 * taken from labelPair, plus a switch that follows the group's expanded state. getGroupView is
 * called again with each expand or collapse, and that sets the switch to isExpanded. Changing the
 * switch goes to ExpandableGroupToggleListener for that list and position. Subclasses supply the
 * child views and may change the child count.
 */
package app.options

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ExpandableListView

import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.ixravik.ergdata.R

import app.ui.binding.IconLabelBinding

/**
 * first is a string resource id for the label and second is a drawable resource id for the icon.
 * Both are resolved on every getGroupView.
 */
abstract class OptionsSwitchAdapter(val labelPair: Pair<Int, Int>) : BaseExpandableListAdapter() {

    /**
     * Left open so subclasses can override it. The group count and item lookups below are final.
     */
    override fun getChildrenCount(groupPosition: Int) = 1
    /**
     * Groups and children have no data objects. The 0 returned here and by getChild is only a
     * filler, and ids are just positions since ids are not stable.
     */
    final override fun getGroup(groupPosition: Int): Any = 0
    final override fun getGroupCount() = 1
    final override fun getGroupId(groupPosition: Int) = groupPosition.toLong()
    final override fun getChild(groupPosition: Int, childPosition: Int): Any = 0
    final override fun getChildId(groupPosition: Int, childPosition: Int) = childPosition.toLong()
    final override fun hasStableIds() = false
    final override fun isChildSelectable(groupPosition: Int, childPosition: Int) = true

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        // Throws if the parent is null or is not an ExpandableListView, since the toggle listener
        // needs the list itself.
        val expandableListView = parent as ExpandableListView
        val context = expandableListView.context
        val inflater = LayoutInflater.from(context)

        // The cast only succeeds if a recycled convertView was inflated from this same group
        // layout.
        val groupViewBinding =
            bindOrInflate(convertView, inflater, parent, R.layout.options_switch_group_item) as IconLabelBinding

        val toggler = groupViewBinding.toggleSwitch

        // The listener is replaced on each bind, so a recycled switch reports to the current list
        // and position. It is attached before isChecked is set, so that assignment reaches it
        // whenever the recycled switch was in the other state.
        toggler.setOnCheckedChangeListener(ExpandableGroupToggleListener(expandableListView, groupPosition))
        toggler.isChecked = isExpanded

        context?.let {
            groupViewBinding.setLabel(it.getString(labelPair.first))
            groupViewBinding.setIcon(ContextCompat.getDrawable(it, labelPair.second))
            // Applies label and icon now instead of on the next frame, so the returned row is
            // measured with its content.
            groupViewBinding.executePendingBindings()
        }

        return groupViewBinding.root
    }

    /**
     * getBinding returns null for a view with no binding, which falls through to inflating.
     * Inflation does not attach to the parent, because the list adds the returned root itself. The
     * trailing !! turns a null binding into a NullPointerException.
     */
    companion object {
        // Reuses the binding attached to a recycled view, otherwise inflates a new one
        @JvmStatic
        fun bindOrInflate(
            convertView: View?,
            inflater: LayoutInflater,
            parent: ViewGroup?,
            @LayoutRes layout: Int
        ): ViewDataBinding =
            ((if (convertView != null)
                DataBindingUtil.getBinding<ViewDataBinding>(convertView)
            else null)
                ?: DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, parent, false, null))!!
    }
}
