/*
 * Shows a dialog that picks institutions, either directly or by first choosing a geographic area,
 * with a search box that filters the visible list by case-insensitive name prefix. setData has to
 * supply the list and the filter type before the view is created. initViews then builds both
 * adapters and shows institutions for DISTRICT_USER and areas otherwise. Tapping an area loads
 * that area's institutions from DataProvider into lvChild and slides that list in. Typed text is
 * debounced and sent to the institution filter or the area filter, depending on the user type and
 * on whether the child list is shown.
 */
package com.zenrezo.asman.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseDialogFragment;
import com.zenrezo.asman.base.BasePresenter;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.GeoAreas;
import com.zenrezo.asman.localDB.data_model.Institutions;
import com.zenrezo.asman.ui.adapter.GenericAdapterWithFilter;
import com.zenrezo.asman.util.GeneralUtils;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxbinding.widget.TextViewAfterTextChangeEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class CMFilterOtherFilter extends BaseDialogFragment {

    @BindView(R.id.lvOtherRecords)
    ListView lvOtherRecords;
    @BindView(R.id.lvChild)
    ListView lvChild;
    @BindView(R.id.etSearch)
    EditText etSearch;

    private Language language = new Language();
    GenericAdapterWithFilter<Institutions> genericAdapterInstitutions;
    GenericAdapterWithFilter<GeoAreas> genericAdapterGeoArea;
    /**
     * Replaced by a fresh query each time an area is tapped.
     */
    private List<Institutions> institutionsList;
    private List<GeoAreas> geoAreasList;
    /**
     * Stays null if setData was never called, and null never equals DISTRICT_USER, so the area
     * adapter is shown.
     */
    AppConstants.FilterType filterType;

    public static CMFilterOtherFilter getInstance() {
        return new CMFilterOtherFilter();
    }

    @Override
    protected BasePresenter onCreatePresenter() {
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_cm_filter_other_filter, container, false);
        ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void initInstituteAdapter(List<Institutions> institutionsList) {
        // The filter below reads the adapter's inherited tList and writes the shown rows into
        // mDataFiltered.
        genericAdapterInstitutions = new GenericAdapterWithFilter<Institutions>(getContext(), institutionsList) {
            @Override
            public View getMyView(int position, View view, ViewGroup parent, Institutions institutions) {
                TextView tv = (TextView) view;
                if (tv == null) {
                    tv = (TextView) CMFilterOtherFilter.this.getLayoutInflater().inflate(R.layout.layout_search_filter_item_child, parent, false);
                    tv.setHeight(GeneralUtils.dpToPx(65, App.getContext()));
                    tv.setTextColor(CMFilterOtherFilter.this.getContext().getResources().getColor(R.color.black));
                }
                tv.setText(institutions.getName());
                // The row's tag holds the whole Institutions object so that a click handler can
                // read it back from the view.
                tv.setTag(institutions);
                return tv;
            }

            @Override
            public Filter getFilter() {
                return new Filter() {
                    @Override
                    protected FilterResults performFiltering(CharSequence charSequence) {
                        FilterResults filterResults = new FilterResults();
                        // Text that is null or empty gives back the full list. Otherwise only
                        // names that start with the text match. For example "ab" keeps "Abc
                        // Clinic" but drops "Main Abc Clinic".
                        if (charSequence != null && !charSequence.equals("") && charSequence.length() != 0) {
                            List<Institutions> NoOfItems = new ArrayList<Institutions>();
                            for (Institutions model : tList) {
                                if (model.getName().toUpperCase().startsWith(charSequence.toString().toUpperCase())) {
                                    NoOfItems.add(model);
                                }
                            }
                            filterResults.count = NoOfItems.size();
                            filterResults.values = NoOfItems;
                        } else {
                            filterResults.count = tList.size();
                            filterResults.values = tList;
                        }
                        return filterResults;
                    }

                    @Override
                    protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                        // Swaps the shown rows for the filter result and redraws the list.
                        mDataFiltered = (ArrayList<Institutions>) filterResults.values;
                        notifyDataSetChanged();
                    }
                };
            }
        };
    }

    private void initAdapterGeoArea(List<GeoAreas> geoAreasList) {
        genericAdapterGeoArea = new GenericAdapterWithFilter<GeoAreas>(getContext(), geoAreasList) {
            @Override
            public View getMyView(int position, View view, ViewGroup parent, final GeoAreas geoAreas) {
                // The holder stores the row's two child views in the row's tag, so findViewById
                // runs only when a row is first inflated.
                final ViewHolder viewHolder;
                if (view == null) {
                    viewHolder = new ViewHolder();
                    view = CMFilterOtherFilter.this.getLayoutInflater().inflate(R.layout.layout_search_filter_item_parent_selector, parent, false);
                    viewHolder.tvCaseRecord = view.findViewById(R.id.tvCaseRecord);
                    viewHolder.cbParentSelector = view.findViewById(R.id.cbParentSelector);
                    viewHolder.tvCaseRecord.setTextColor(CMFilterOtherFilter.this.getContext().getResources().getColor(R.color.black));
                    view.setTag(viewHolder);
                } else {
                    viewHolder = (ViewHolder) view.getTag();
                }
                viewHolder.tvCaseRecord.setText(geoAreas.getName());
                viewHolder.tvCaseRecord.setTag(geoAreas);
                // Tapping an area loads its institutes into the child list
                viewHolder.tvCaseRecord.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        inflateInstituteWithData("" + geoAreas.getId());
                        slideFromRightToLeft(lvOtherRecords, lvChild);
                        // The hint names the chosen area so the user knows the box now searches
                        // that area's institutions.
                        etSearch.setHint("Institute found in " + geoAreas.getName());
                    }
                });
                return view;
            }

            class ViewHolder {
                TextView tvCaseRecord;
                CheckBox cbParentSelector;
            }

            @Override
            public Filter getFilter() {
                return new Filter() {
                    @Override
                    protected FilterResults performFiltering(CharSequence charSequence) {
                        FilterResults filterResults = new FilterResults();
                        if (charSequence != null && !charSequence.equals("") && charSequence.length() != 0) {
                            List<GeoAreas> NoOfItems = new ArrayList<>();
                            for (GeoAreas model : tList) {
                                if (model.getName().toUpperCase().startsWith(charSequence.toString().toUpperCase())) {
                                    NoOfItems.add(model);
                                }
                            }
                            filterResults.count = NoOfItems.size();
                            filterResults.values = NoOfItems;
                        } else {
                            filterResults.count = tList.size();
                            filterResults.values = tList;
                        }
                        return filterResults;
                    }

                    @Override
                    protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                        // A null result leaves the current rows unchanged.
                        if (filterResults != null)
                        {
                            mDataFiltered = (List<GeoAreas>) filterResults.values;
                            notifyDataSetChanged();
                        }
                    }
                };
            }
        };
    }

    private void inflateInstituteWithData(String id) {
        // Fetches the institutions whose geo_area_id equals the tapped area's id, sorted by name
        // in ascending order.
        institutionsList = DataProvider.getInstance().getTableRecords(new Institutions(), Institutions.class, -1, "geo_area_id=" + id, "name asc");
        // Builds a new adapter each time, so the institution adapter used by the search handler
        // always belongs to the most recently tapped area.
        initInstituteAdapter(institutionsList);
        lvChild.setAdapter(genericAdapterInstitutions);
        // Filtering with empty text sets the shown rows to the whole fetched list, so the child
        // list is filled right away.
        genericAdapterInstitutions.getFilter().filter("");
    }

    private void initViews() {
        // Both adapters are built from whatever setData stored, so setData has to be called before
        // this runs or the lists are still null.
        initInstituteAdapter(institutionsList);
        initAdapterGeoArea(geoAreasList);
        etSearch.setHint(language.getText(R.string.search_health_institute));
        if (filterType == AppConstants.FilterType.DISTRICT_USER) {
            lvOtherRecords.setAdapter(genericAdapterInstitutions);
        } else
            lvOtherRecords.setAdapter(genericAdapterGeoArea);
        lvChild.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (getParentFragment() != null && getParentFragment() instanceof CaseManagementFilter) {
                    Institutions institutions = (Institutions) view.getTag();
                }
            }
        });
        // Only the last text change after 300 ms without typing reaches the filter. observeOn
        // moves the handler to the main thread before it touches the list views.
        RxTextView.afterTextChangeEvents(etSearch).debounce(300, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<TextViewAfterTextChangeEvent>() {
                        @Override
                        public void call(TextViewAfterTextChangeEvent textViewAfterTextChangeEvent) {
                            if (filterType == AppConstants.FilterType.DISTRICT_USER) {
                                genericAdapterInstitutions.getFilter().filter(textViewAfterTextChangeEvent.view().getText());
                            } else {
                                // lvChild becomes visible only after an area has been tapped, so
                                // its visibility tells whether the user is looking at institutions
                                // or at areas.
                                if (lvChild.isShown()) {
                                    genericAdapterInstitutions.getFilter().filter(textViewAfterTextChangeEvent.view().getText());
                                } else {
                                    genericAdapterGeoArea.getFilter().filter(textViewAfterTextChangeEvent.view().getText());
                                }
                            }
                        }
                    });

    }

    /**
     * The list's type is read from its first element: Institutions fills institutionsList,
     * GeoAreas fills geoAreasList, and any other type is ignored. A null or empty list still sets
     * filterType but leaves both lists as they were.
     */
    public <T> void setData(List<T> list, AppConstants.FilterType filterType) {
        this.filterType = filterType;
        if (list != null && list.size() > 0) {
            if (list.get(0) instanceof Institutions)
                institutionsList = (List<Institutions>) list;
            else if (list.get(0) instanceof GeoAreas)
                geoAreasList = (List<GeoAreas>) list;
        }
    }

    /**
     * Slides viewToReplace in from the right and leaves toAnimateView itself still. The start
     * offset is the width of toAnimateView, or half of it when its height is 0. For example, a
     * width of 1080 px gives a start of 1080 px, or 540 px when the height is 0. The slide lasts
     * 500 ms, fillAfter keeps the end position, and the view is made visible right away.
     */
    public void slideFromRightToLeft(final View toAnimateView, final View viewToReplace) {
        TranslateAnimation animationSlide;
        if (toAnimateView.getHeight() == 0)
            animationSlide = new TranslateAnimation(toAnimateView.getWidth() / 2, 0, 0, 0);
        else
            animationSlide = new TranslateAnimation(toAnimateView.getWidth(), 0, 0, 0);
        animationSlide.setDuration(500);
        animationSlide.setFillAfter(true);
        viewToReplace.startAnimation(animationSlide);
        viewToReplace.setVisibility(View.VISIBLE);

    }
}
