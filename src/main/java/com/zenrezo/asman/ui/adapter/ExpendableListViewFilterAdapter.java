/*
 * Shows geographic areas as groups that expand to their institutes, with a check box on every
 * group row and every institute row. An institute box sets that institute's selected flag and adds
 * or removes its id in selectedInstitute. A group box does the same for every institute in its
 * area and records the area code in selectedGeoArea. After each change both lists are passed to
 * the FilterApplyListener. A group's children are found by looking up the group's code in the map
 * given at construction.
 */
package com.zenrezo.asman.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenrezo.asman.R;
import com.zenrezo.asman.object.FilterGeoArea;
import com.zenrezo.asman.object.FilterInstitute;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ExpendableListViewFilterAdapter extends BaseExpandableListAdapter {

    private Context context;
    /**
     * Keyed by FilterGeoArea code; getChild and getChildrenCount look up the group's code here, so
     * each group code needs an entry.
     */
    private HashMap<String, List<FilterInstitute>> expandableChildList = new HashMap<>();
    private List<FilterGeoArea> groupList = new ArrayList<>();
    /**
     * Holds the area codes whose group box is checked; it starts empty, so no group box shows as
     * checked until the user ticks one.
     */
    private List<String> selectedGeoArea = new ArrayList();
    /**
     * Institute ids are kept as strings, so remove() removes by value and never by index. It
     * starts from the institutes passed in already selected, so a restored choice is kept.
     */
    private List<String> selectedInstitute = new ArrayList();
    private FilterApplyListener filterApplyListener;

    public ExpendableListViewFilterAdapter(Context context, List<FilterGeoArea> groupList,
                                           HashMap<String, List<FilterInstitute>> expandableChildList,
                                           FilterApplyListener filterApplyListener) {
        this.context = context;
        if (groupList != null)
            this.groupList = groupList;
        if (expandableChildList != null)
            this.expandableChildList = expandableChildList;
        for (List<FilterInstitute> institutes : this.expandableChildList.values())
            for (FilterInstitute institute : institutes)
                if (institute.isSelected())
                    selectedInstitute.add(institute.getId() + "");
        this.filterApplyListener = filterApplyListener;
    }

    @Override
    public Object getChild(int listPosition, int expanded_ListPosition) {
        return this.expandableChildList.
                get(this.groupList.get(listPosition).getCode()).get(expanded_ListPosition);
    }

    @Override
    public long getChildId(int listPosition, int expanded_ListPosition) {
        return expanded_ListPosition;
    }

    @Override
    public View getChildView(int listPosition, final int expandedListPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {

        // The row view may be recycled from another child, so the text and the box state are set
        // again each time.
        final FilterInstitute institutions = (FilterInstitute) getChild(listPosition, expandedListPosition);
        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.filter_list_item, parent, false);
        }
        TextView expendableTextView = (TextView) convertView
                .findViewById(R.id.expandedListItem);
        expendableTextView.setText(institutions.getName());
        CheckBox cbChild = (CheckBox) convertView.findViewById(R.id.cbChildSelection);
        // The old listener is removed before setChecked, so restoring the state of a recycled box
        // does not fire the previous child's listener and change its selection.
        cbChild.setOnCheckedChangeListener(null);
        cbChild.setChecked(institutions.isSelected());
        cbChild.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                institutions.setSelected(isChecked);
                if (isChecked)
                    selectedInstitute.add(institutions.getId() + "");
                else
                    selectedInstitute.remove(institutions.getId() + "");
                // The listener gets the adapter's own lists, not copies, so later ticks change
                // what it was given.
                filterApplyListener.onFilterApplyListener(selectedGeoArea, selectedInstitute);
            }
        });
        return convertView;
    }

    @Override
    public int getChildrenCount(int listPosition) {
        // The map is never null after construction, so the count comes from the list stored under
        // the group's code.
        if (expandableChildList == null)
            return 0;
        else
            return this.expandableChildList.get(this.groupList.get(listPosition).getCode()).size();
    }

    @Override
    public Object getGroup(int listPosition) {
        return this.groupList.get(listPosition);
    }

    @Override
    public int getGroupCount() {
        return this.groupList.size();
    }

    @Override
    public long getGroupId(int listPosition) {
        return listPosition;
    }

    @Override
    public View getGroupView(int listPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {

        FilterGeoArea geoArea = (FilterGeoArea) getGroup(listPosition);

        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) this.context.
                    getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.filter_list_group, parent, false);
        }

        TextView listTitleTextView = (TextView) convertView.findViewById(R.id.listTitle);

        CheckBox cbGroup = (CheckBox) convertView.findViewById(R.id.cbGroupSelection);
        // As with children, the listener is cleared first, so showing the stored state does not
        // run the selection logic below.
        cbGroup.setOnCheckedChangeListener(null);
        // A group shows as checked only while its code is in selectedGeoArea; the group's own
        // selected flag is not used here.
        cbGroup.setChecked(selectedGeoArea.contains(geoArea.getCode()));

        ImageView iv_group_indicator = (ImageView) convertView.findViewById(R.id.iv_group_indicator);

        cbGroup.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isGroupSelected) {

                // Ticking a group selects all its institutes and adds each id only if it is
                // absent. Unticking clears all of them and removes their ids, so ids picked one by
                // one in that area are removed too. Example: in an area with ids 5 and 7 where 7
                // is already listed, ticking adds only 5, and unticking removes both.
                if (isGroupSelected) {
                    selectedGeoArea.add(geoArea.getCode());
                    for (FilterInstitute institute : expandableChildList.get(geoArea.getCode())) {
                        institute.setSelected(true);
                        if (!selectedInstitute.contains(institute.getId() + ""))
                            selectedInstitute.add(institute.getId() + "");
                    }
                } else {
                    selectedGeoArea.remove(geoArea.getCode());
                    for (FilterInstitute institute : expandableChildList.get(geoArea.getCode())) {
                        institute.setSelected(false);
                        if (selectedInstitute.contains(institute.getId() + ""))
                            selectedInstitute.remove(institute.getId() + "");
                    }
                }

                // Redraws all rows so the child boxes, which read each institute's flag, show the
                // new state; the lists and flags are already updated at this point.
                notifyDataSetChanged();
                geoArea.setSelected(isGroupSelected);
                filterApplyListener.onFilterApplyListener(selectedGeoArea, selectedInstitute);
            }
        });

        listTitleTextView.setTypeface(null, Typeface.BOLD);

        listTitleTextView.setText(geoArea.getName());

        if (isExpanded)
            Glide.with(context).asBitmap().load(R.drawable.ic_list_collepsed).into(iv_group_indicator);
        else
            Glide.with(context).asBitmap().load(R.drawable.ic_list_expended).into(iv_group_indicator);

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int listPosition, int expandedListPosition) {
        return true;
    }

    /**
     * Receives the selected area codes and institute ids, as strings, after every box change.
     */
    public interface FilterApplyListener {
        void onFilterApplyListener(List<String> geoArea, List<String> institute);
    }
}
