/*
 * Builds the event timeline of the case shown by the host CaseLifecycleActivity as eight pages of
 * a ViewPager with vertical tabs. initViews reads the case's events, from the local database when
 * offline or from the case object when connected. It turns each event into a ViewItem whose title
 * is a localized template filled by replaceTags and getField, and puts it into one category list
 * and the all-events list. Each list is then grouped by parsed timestamp in a TreeMap, flattened
 * back with a date header before each group and a title header on top, and handed to its own
 * EventRulesFragment. The bound views must exist before initViews runs, so the work starts in
 * onViewCreated, after onCreateView has bound them.
 */
package com.zenrezo.asman.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseFragment;
import com.zenrezo.asman.base.BaseModel;
import com.zenrezo.asman.base.BasePresenter;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.AppCategoryItems;
import com.zenrezo.asman.localDB.data_model.AppCategoryItemsI18n;
import com.zenrezo.asman.localDB.data_model.CaseEvents;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.object.HeaderDateItem;
import com.zenrezo.asman.object.HeaderItem;
import com.zenrezo.asman.object.ViewItem;
import com.zenrezo.asman.rules.Rules;
import com.zenrezo.asman.ui.activity.CaseLifecycleActivity;
import com.zenrezo.asman.ui.adapter.FragmentViewPagerAdapter;
import com.zenrezo.asman.util.GeneralUtils;
import com.zenrezo.asman.util.NetUtil;
import com.zenrezo.asman.util.vertical_tab_view.VerticalTabLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Keeps no event data in fields: each time the view is created, all lists and tab fragments are
 * rebuilt from the host activity's case.
 */
public class EventFragment extends BaseFragment {

    public static String TAG = "EventFragment";

    // Orders group keys by date, with the null key of undated events last.
    private static final Comparator<Date> DATE_ORDER = new Comparator<Date>() {
        @Override
        public int compare(Date a, Date b) {
            // Two undated events compare equal, so they share a single null key; an undated event
            // against a dated one returns 1, which places it after every date.
            if (a == null) return b == null ? 0 : 1;
            if (b == null) return -1;
            return a.compareTo(b);
        }
    };
    /**
     * Set by ButterKnife.bind in onCreateView and read by initViews, so it is only usable once the
     * view exists.
     */
    @BindView(R.id.vpEvents)
    ViewPager vpEvents;
    @BindView(R.id.tlEventTab)
    VerticalTabLayout tlEventTab;

    /**
     * Takes no arguments: everything shown is read from the host activity when the view is
     * created.
     */
    public static Fragment getInstance() {
        return new EventFragment();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        View v = inflater.inflate(R.layout.fragment_events, container, false);
        // Fills vpEvents and tlEventTab from this layout; initViews depends on both being set.
        ButterKnife.bind(this, v);
        return v;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after onCreateView has returned, so the bound views exist; every tab is rebuilt
        // each time the view is recreated.
        initViews();
    }

    /**
     * Works in two passes: first each event is sorted into a category list by its type, then each
     * list is regrouped by timestamp and given to a tab fragment.
     */
    private void initViews() {

        //set events
        Language language = new Language();

        // Collects every shown event of any handled type; it is later regrouped, so events of
        // different categories are sorted together.
        List<BaseModel> ALLEVENTS = new ArrayList<>();

        // One list per tab; each is filled with ViewItems here and then emptied and refilled with
        // headers and items in the tab loop below.
        List<BaseModel> ADMISSION_EVENTS = new ArrayList<>();
        List<BaseModel> PARTOGRAMEVENTS = new ArrayList<>();
        List<BaseModel> DISCHARGE_EVENTS = new ArrayList<>();
        List<BaseModel> DELIVERY_EVENTS = new ArrayList<>();
        List<BaseModel> POSTPARTUM_EVENTS = new ArrayList<>();
        List<BaseModel> REFERRAL_EVENTS = new ArrayList<>();
        List<BaseModel> PNC_EVENTS = new ArrayList<>();


        // Both sources yield this same Events type, so the loop below does not depend on where the
        // list came from.
        List<com.zenrezo.asman.object.CaseEvents.Events> list;

        DataProvider dataProvider = DataProvider.getInstance();
        // Both branches cast the host to CaseLifecycleActivity, so this fragment works only inside
        // that activity. Offline, the rows are read from the local events table whose case id
        // equals the case's parent id.
        if (!NetUtil.isConnected(getContext())) {
            // offline: read the stored events of the case from the local database
            list = dataProvider.getTableRecordsGeneric(com.zenrezo.asman.object.CaseEvents.Events.class,
                    "SELECT * FROM " + new CaseEvents().getTableName() + " WHERE " + CaseEvents.CaseEventsFields.CASE_ID + "=" + ((CaseLifecycleActivity) getActivity()).getCase().getParent_id()

            );

        } else {
            // Connected: the events already carried by the case object are used, with no database
            // read.
            list = ((CaseLifecycleActivity) getActivity()).getCase().getCase_events();
        }

        // A null or empty list leaves every category list empty, so each tab then shows only its
        // title header.
        if (list != null && list.size() > 0) {

            for (com.zenrezo.asman.object.CaseEvents.Events item : list) {
                // Looks up the translated template for the event's category item code in the app
                // language, passing the code wrapped in single quotes; only the first row is used
                // below.
                List<AppCategoryItemsI18n> appCategoryItemsI18n = dataProvider.getGategoryItemsByCodes(Arrays.asList("'" + item.getApp_category_item_code() + "'"), App.getCredentials().getAppLanguage());

                // Events without a type or without any translation are dropped, which lets every
                // case below read appCategoryItemsI18n.get(0).
                if (item.getEtype() == null || appCategoryItemsI18n == null || appCategoryItemsI18n.size() <= 0) {
                    continue;
                }

                // The type string is matched to an enum name after upper-casing, e.g. "refer"
                // becomes REFER. A string that names no constant is skipped, like constants
                // with no case here.
                Rules.RulesTypes rulesType;
                try {
                    rulesType = Rules.RulesTypes.valueOf(item.getEtype().toUpperCase(Locale.ENGLISH));
                } catch (IllegalArgumentException e) {
                    continue;
                }
                // Each handled case builds its ViewItem the same way and differs only in which
                // category list receives it.
                switch (rulesType) {

                    // Feeds the post-delivery tab, at index 4.
                    case IMMEDIATE_POSTPARTUM:

                        if (appCategoryItemsI18n != null && appCategoryItemsI18n.size() > 0) {

                            ViewItem viewItem = new ViewItem();


                            // "-" stays as the date when the event has no time. Such items fail to
                            // parse during grouping and are listed under a "-" header.
                            viewItem.setDate("-");
                            // The title is the first translation's content with its {{...}}
                            // placeholders filled from the event's placeholder value.
                            viewItem.setTitle(replaceTags(appCategoryItemsI18n.get(0).getContent(), item.getPlaceholder_value()));

                            // The time is formatted with the same pattern that getDateFromString
                            // parses, e.g. "09:30 AM 12 Mar"; grouping by time depends on the two
                            // patterns staying identical.
                            if (item.getEvent_time() != null)
                                viewItem.setDate(GeneralUtils.convertTime(item.getEvent_time(), "hh:mm a dd MMM"));

                            // The same instance goes into both lists, so a change to it shows in
                            // the category tab and in the all-events tab.
                            POSTPARTUM_EVENTS.add(viewItem);
                            ALLEVENTS.add(viewItem);

                        }

                        break;
                    case ADMISSION:

                        // Declared inside this case but reused by the cases after it, since all
                        // cases of a switch share one scope.
                        ViewItem viewItem = new ViewItem();

                        viewItem.setDate("-");
                        viewItem.setTitle(replaceTags(appCategoryItemsI18n.get(0).getContent(), item.getPlaceholder_value()));

                        if (item.getEvent_time() != null)
                            viewItem.setDate(GeneralUtils.convertTime(item.getEvent_time(), "hh:mm a dd MMM"));

                        ADMISSION_EVENTS.add(viewItem);
                        ALLEVENTS.add(viewItem);
                        break;

                    case PARTOGRAM:

                        viewItem = new ViewItem();

                        viewItem.setDate("-");
                        viewItem.setTitle(replaceTags(appCategoryItemsI18n.get(0).getContent(), item.getPlaceholder_value()));

                        if (item.getEvent_time() != null)
                            viewItem.setDate(GeneralUtils.convertTime(item.getEvent_time(), "hh:mm a dd MMM"));

                        PARTOGRAMEVENTS.add(viewItem);
                        ALLEVENTS.add(viewItem);
                        break;
                    case DELIVERY:

                        viewItem = new ViewItem();

                        viewItem.setDate("-");
                        viewItem.setTitle(replaceTags(appCategoryItemsI18n.get(0).getContent(), item.getPlaceholder_value()));

                        if (item.getEvent_time() != null)
                            viewItem.setDate(GeneralUtils.convertTime(item.getEvent_time(), "hh:mm a dd MMM"));

                        DELIVERY_EVENTS.add(viewItem);
                        ALLEVENTS.add(viewItem);
                        break;

                    // Feeds the last tab, at index 7.
                    case DISCHARGE:

                        viewItem = new ViewItem();

                        viewItem.setDate("-");
                        viewItem.setTitle(replaceTags(appCategoryItemsI18n.get(0).getContent(), item.getPlaceholder_value()));

                        if (item.getEvent_time() != null)
                            viewItem.setDate(GeneralUtils.convertTime(item.getEvent_time(), "hh:mm a dd MMM"));

                        DISCHARGE_EVENTS.add(viewItem);
                        ALLEVENTS.add(viewItem);
                        break;

                    case PNC:

                        if (appCategoryItemsI18n != null && appCategoryItemsI18n.size() > 0) {

                            viewItem = new ViewItem();


                            viewItem.setDate("-");
                            viewItem.setTitle(replaceTags(appCategoryItemsI18n.get(0).getContent(), item.getPlaceholder_value()));

                            if (item.getEvent_time() != null)
                                viewItem.setDate(GeneralUtils.convertTime(item.getEvent_time(), "hh:mm a dd MMM"));

                            PNC_EVENTS.add(viewItem);
                            ALLEVENTS.add(viewItem);

                        }
                        break;

                    // Feeds the referral tab, at index 6.
                    case REFER:

                        if (appCategoryItemsI18n != null && appCategoryItemsI18n.size() > 0) {

                            viewItem = new ViewItem();

                            viewItem.setDate("-");
                            viewItem.setTitle(replaceTags(appCategoryItemsI18n.get(0).getContent(), item.getPlaceholder_value()));

                            if (item.getEvent_time() != null)
                                viewItem.setDate(GeneralUtils.convertTime(item.getEvent_time(), "hh:mm a dd MMM"));

                            REFERRAL_EVENTS.add(viewItem);
                            ALLEVENTS.add(viewItem);

                        }

                        break;

                }


            }


        }


        // Uses the child fragment manager, so the tab fragments belong to this fragment rather
        // than to the activity.
        FragmentViewPagerAdapter fragmentViewPagerAdapter = new FragmentViewPagerAdapter(getChildFragmentManager());

        // The order sets the tab positions: 0 all events, 1 admission, 2 partogram, 3 delivery, 4
        // post delivery, 5 PNC, 6 referral, 7 discharge; the switch below uses the same indexes.
        String[] tabTitle = new String[]{
                language.getText(R.string.all_events),
                language.getText(R.string.admission),
                language.getText(R.string.partogram),
                language.getText(R.string.delivery),
                language.getText(R.string.post_delivery),
                language.getText(R.string.pnc),
                language.getText(R.string.referral),
                language.getText(R.string.discharge)};

        List<Fragment> listFragments = new ArrayList<>();
        List<String> listTabTitle = new ArrayList<>();

        // Each pass adds one title and exactly one fragment, so listTabTitle and listFragments
        // stay aligned by index.
        for (int count = 0; count < tabTitle.length; count++) {

            listTabTitle.add(tabTitle[count]);

            switch (count) {

                // All-events tab; every following case repeats these steps with its own list and
                // header string.
                case 0:

                    EventRulesFragment all_evens = new EventRulesFragment();

                    // Keys are parsed timestamps, so events are grouped per exact minute, not per
                    // day: "09:30 AM 12 Mar" and "09:45 AM 12 Mar" get separate headers. The
                    // pattern has no year, so all parsed dates fall in one year and sort by month,
                    // day and time.
                    Map<Date, List<ViewItem>> map = new TreeMap<>(DATE_ORDER);

                    // Within a group, items keep their original order because each one is appended
                    // to the end of its key's list.
                    for (BaseModel baseModel : ALLEVENTS) {

                        if (baseModel instanceof ViewItem) {

                            ViewItem viewItem = (ViewItem) baseModel;

                            try {

                                // A null key (date "-" or unparsable) is ordered after all dates
                                // and shown under a "-" header.
                                if (map.containsKey(getDateFromString(viewItem.getDate()))) {
                                    map.get(getDateFromString(viewItem.getDate())).add(viewItem);
                                } else {
                                    List<ViewItem> itemList = new ArrayList<>();
                                    itemList.add(viewItem);
                                    map.put(getDateFromString(viewItem.getDate()), itemList);
                                }
                            } catch (NullPointerException e) {
                                // Logged and skipped, so an item that fails here is left out of
                                // the tab.
                                Logger.log(TAG, e.getMessage());
                            }

                        }

                    }

                    // The items now live in the map, so the list is emptied and refilled from it
                    // in key order.
                    ALLEVENTS.clear();

                    // keySet iterates in DATE_ORDER: ascending dates first, then the null group.
                    for (Date key : map.keySet()) {

                        List<ViewItem> getViewItem = map.get(key);

                        HeaderDateItem headerDateItem = new HeaderDateItem();
                        // Formats the key back with the same pattern, so a header reads like its
                        // items' dates; the null key gives "-".
                        headerDateItem.setDate(getDateString(key));

                        ALLEVENTS.add(headerDateItem);

                        ALLEVENTS.addAll(getViewItem);

                    }

                    HeaderItem headerItem = new HeaderItem();
                    headerItem.setHeader(language.getText(R.string.all_events));

                    // Inserted at index 0 after grouping so the title sits above the first date
                    // header; the final list is the title, then a date header before each group of
                    // items.
                    ALLEVENTS.add(0, headerItem);

                    // The fragment keeps this list and builds its adapter from it when its own
                    // view is created.
                    all_evens.setData(ALLEVENTS);

                    listFragments.add(all_evens);

                    break;

                // Admission tab: same grouping as the all-events tab, over ADMISSION events only.
                case 1:
                    EventRulesFragment admission_fragment = new EventRulesFragment();

                    Map<Date, List<ViewItem>> map1 = new TreeMap<>(DATE_ORDER);

                    for (BaseModel baseModel : ADMISSION_EVENTS) {

                        if (baseModel instanceof ViewItem) {

                            ViewItem viewItem = (ViewItem) baseModel;

                            try {
                                if (map1.containsKey(getDateFromString(viewItem.getDate()))) {
                                    map1.get(getDateFromString(viewItem.getDate())).add(viewItem);
                                } else {
                                    List<ViewItem> itemList = new ArrayList<>();
                                    itemList.add(viewItem);
                                    map1.put(getDateFromString(viewItem.getDate()), itemList);
                                }
                            } catch (NullPointerException e) {
                                Logger.log(TAG, e.getMessage());
                            }
                        }

                    }

                    ADMISSION_EVENTS.clear();

                    for (Date key : map1.keySet()) {

                        List<ViewItem> getViewItem = map1.get(key);

                        HeaderDateItem headerDateItem = new HeaderDateItem();
                        headerDateItem.setDate(getDateString(key));

                        ADMISSION_EVENTS.add(headerDateItem);
                        ADMISSION_EVENTS.addAll(getViewItem);

                    }

                    HeaderItem headerItem1 = new HeaderItem();
                    headerItem1.setHeader(language.getText(R.string.admission));

                    ADMISSION_EVENTS.add(0, headerItem1);

                    admission_fragment.setData(ADMISSION_EVENTS);

                    listFragments.add(admission_fragment);

                    break;

                // Partogram tab, index 2.
                case 2:

                    EventRulesFragment partogram_fragment = new EventRulesFragment();

                    Map<Date, List<ViewItem>> map2 = new TreeMap<>(DATE_ORDER);

                    for (BaseModel baseModel : PARTOGRAMEVENTS) {

                        if (baseModel instanceof ViewItem) {

                            ViewItem viewItem = (ViewItem) baseModel;

                            try {
                                if (map2.containsKey(getDateFromString(viewItem.getDate()))) {
                                    map2.get(getDateFromString(viewItem.getDate())).add(viewItem);
                                } else {
                                    List<ViewItem> itemList = new ArrayList<>();
                                    itemList.add(viewItem);
                                    map2.put(getDateFromString(viewItem.getDate()), itemList);
                                }
                            } catch (NullPointerException e) {
                                Logger.log(TAG, e.getMessage());
                            }
                        }

                    }

                    PARTOGRAMEVENTS.clear();

                    for (Date key : map2.keySet()) {

                        List<ViewItem> getViewItem = map2.get(key);

                        HeaderDateItem headerDateItem = new HeaderDateItem();
                        headerDateItem.setDate(getDateString(key));

                        PARTOGRAMEVENTS.add(headerDateItem);
                        PARTOGRAMEVENTS.addAll(getViewItem);

                    }

                    HeaderItem headerItem2 = new HeaderItem();
                    headerItem2.setHeader(language.getText(R.string.partogram));

                    PARTOGRAMEVENTS.add(0, headerItem2);

                    partogram_fragment.setData(PARTOGRAMEVENTS);

                    listFragments.add(partogram_fragment);

                    break;

                // Delivery tab, index 3.
                case 3:

                    EventRulesFragment delivery_fragment = new EventRulesFragment();

                    Map<Date, List<ViewItem>> map3 = new TreeMap<>(DATE_ORDER);

                    for (BaseModel baseModel : DELIVERY_EVENTS) {

                        if (baseModel instanceof ViewItem) {

                            ViewItem viewItem = (ViewItem) baseModel;
                            try {
                                if (map3.containsKey(getDateFromString(viewItem.getDate()))) {
                                    map3.get(getDateFromString(viewItem.getDate())).add(viewItem);
                                } else {
                                    List<ViewItem> itemList = new ArrayList<>();
                                    itemList.add(viewItem);
                                    map3.put(getDateFromString(viewItem.getDate()), itemList);
                                }
                            }

                            catch (NullPointerException e) {
                                Logger.log(TAG, e.getMessage());
                            }
                        }

                    }

                    DELIVERY_EVENTS.clear();


                    for (Date key : map3.keySet()) {

                        List<ViewItem> getViewItem = map3.get(key);

                        HeaderDateItem headerDateItem = new HeaderDateItem();
                        headerDateItem.setDate(getDateString(key));

                        DELIVERY_EVENTS.add(headerDateItem);
                        DELIVERY_EVENTS.addAll(getViewItem);

                    }

                    HeaderItem headerItem3 = new HeaderItem();
                    headerItem3.setHeader(language.getText(R.string.delivery));

                    DELIVERY_EVENTS.add(0, headerItem3);

                    delivery_fragment.setData(DELIVERY_EVENTS);
                    listFragments.add(delivery_fragment);

                    break;

                // Post-delivery tab, fed by IMMEDIATE_POSTPARTUM events.
                case 4:

                    EventRulesFragment postdelivery_fragment = new EventRulesFragment();

                    Map<Date, List<ViewItem>> map4 = new TreeMap<>(DATE_ORDER);

                    for (BaseModel baseModel : POSTPARTUM_EVENTS) {

                        if (baseModel instanceof ViewItem) {

                            ViewItem viewItem = (ViewItem) baseModel;

                            try {


                                if (map4.containsKey(getDateFromString(viewItem.getDate()))) {

                                    map4.get(getDateFromString(viewItem.getDate())).add(viewItem);
                                } else {
                                    List<ViewItem> itemList = new ArrayList<>();
                                    itemList.add(viewItem);
                                    map4.put(getDateFromString(viewItem.getDate()), itemList);
                                }
                            } catch (NullPointerException e) {
                                Logger.log(TAG, e.getMessage());
                            }

                        }

                    }

                    POSTPARTUM_EVENTS.clear();

                    for (Date key : map4.keySet()) {

                        List<ViewItem> getViewItem = map4.get(key);

                        HeaderDateItem headerDateItem = new HeaderDateItem();
                        headerDateItem.setDate(getDateString(key));

                        POSTPARTUM_EVENTS.add(headerDateItem);
                        POSTPARTUM_EVENTS.addAll(getViewItem);

                    }

                    HeaderItem headerItem4 = new HeaderItem();
                    headerItem4.setHeader(language.getText(R.string.post_delivery));

                    POSTPARTUM_EVENTS.add(0, headerItem4);

                    postdelivery_fragment.setData(POSTPARTUM_EVENTS);
                    listFragments.add(postdelivery_fragment);
                    break;

                // PNC tab, index 5.
                case 5:

                    EventRulesFragment pnc_fragment = new EventRulesFragment();

                    Map<Date, List<ViewItem>> map5 = new TreeMap<>(DATE_ORDER);

                    for (BaseModel baseModel : PNC_EVENTS) {

                        if (baseModel instanceof ViewItem) {

                            ViewItem viewItem = (ViewItem) baseModel;

                            try {


                                if (map5.containsKey(getDateFromString(viewItem.getDate()))) {

                                    map5.get(getDateFromString(viewItem.getDate())).add(viewItem);
                                } else {
                                    List<ViewItem> itemList = new ArrayList<>();
                                    itemList.add(viewItem);
                                    map5.put(getDateFromString(viewItem.getDate()), itemList);
                                }
                            } catch (NullPointerException e) {
                                Logger.log(TAG, e.getMessage());
                            }

                        }

                    }

                    PNC_EVENTS.clear();

                    for (Date key : map5.keySet()) {

                        List<ViewItem> getViewItem = map5.get(key);

                        HeaderDateItem headerDateItem = new HeaderDateItem();
                        headerDateItem.setDate(getDateString(key));

                        PNC_EVENTS.add(headerDateItem);
                        PNC_EVENTS.addAll(getViewItem);

                    }

                    HeaderItem headerItem5 = new HeaderItem();
                    headerItem5.setHeader(language.getText(R.string.pnc));

                    PNC_EVENTS.add(0, headerItem5);

                    pnc_fragment.setData(PNC_EVENTS);
                    listFragments.add(pnc_fragment);

                    break;

                // Referral tab, fed by REFER events.
                case 6:

                    EventRulesFragment referral_fragment = new EventRulesFragment();

                    Map<Date, List<ViewItem>> map6 = new TreeMap<>(DATE_ORDER);

                    for (BaseModel baseModel : REFERRAL_EVENTS) {

                        if (baseModel instanceof ViewItem) {

                            ViewItem viewItem = (ViewItem) baseModel;

                            try {
                                if (map6.containsKey(getDateFromString(viewItem.getDate()))) {

                                    map6.get(getDateFromString(viewItem.getDate())).add(viewItem);
                                } else {
                                    List<ViewItem> itemList = new ArrayList<>();
                                    itemList.add(viewItem);
                                    map6.put(getDateFromString(viewItem.getDate()), itemList);
                                }
                            } catch (NullPointerException e) {
                                Logger.log(TAG, e.getMessage());
                            }

                        }

                    }

                    REFERRAL_EVENTS.clear();

                    for (Date key : map6.keySet()) {

                        List<ViewItem> getViewItem = map6.get(key);

                        HeaderDateItem headerDateItem = new HeaderDateItem();
                        headerDateItem.setDate(getDateString(key));

                        REFERRAL_EVENTS.add(headerDateItem);
                        REFERRAL_EVENTS.addAll(getViewItem);

                    }

                    HeaderItem headerItem6 = new HeaderItem();
                    // The header text comes from R.string.reffer, while this tab's title uses
                    // R.string.referral.
                    headerItem6.setHeader(language.getText(R.string.reffer));

                    REFERRAL_EVENTS.add(0, headerItem6);

                    referral_fragment.setData(REFERRAL_EVENTS);
                    listFragments.add(referral_fragment);
                    break;

                // Discharge tab, the last of the eight.
                case 7:
                    EventRulesFragment discharge_fragment = new EventRulesFragment();

                    Map<Date, List<ViewItem>> map7 = new TreeMap<>(DATE_ORDER);

                    for (BaseModel baseModel : DISCHARGE_EVENTS) {

                        if (baseModel instanceof ViewItem) {

                            ViewItem viewItem = (ViewItem) baseModel;

                            try {
                                if (map7.containsKey(getDateFromString(viewItem.getDate()))) {

                                    map7.get(getDateFromString(viewItem.getDate())).add(viewItem);
                                } else {
                                    List<ViewItem> itemList = new ArrayList<>();
                                    itemList.add(viewItem);
                                    map7.put(getDateFromString(viewItem.getDate()), itemList);
                                }
                            }catch (NullPointerException e) {
                                Logger.log(TAG, e.getMessage());
                            }
                        }

                    }

                    DISCHARGE_EVENTS.clear();

                    for (Date key : map7.keySet()) {

                        List<ViewItem> getViewItem = map7.get(key);

                        HeaderDateItem headerDateItem = new HeaderDateItem();
                        headerDateItem.setDate(getDateString(key));

                        DISCHARGE_EVENTS.add(headerDateItem);
                        DISCHARGE_EVENTS.addAll(getViewItem);

                    }

                    HeaderItem headerItem7 = new HeaderItem();
                    headerItem7.setHeader(language.getText(R.string.discharge));

                    DISCHARGE_EVENTS.add(0, headerItem7);

                    discharge_fragment.setData(DISCHARGE_EVENTS);
                    listFragments.add(discharge_fragment);
                    break;
            }

        }

        // Both lists were filled in the same loop order, so index i of each belongs to the same
        // tab.
        fragmentViewPagerAdapter.setData(listFragments);
        fragmentViewPagerAdapter.setName(listTabTitle);
        vpEvents.setAdapter(fragmentViewPagerAdapter);

        // Linked after the adapter is set, so the pager already holds its pages when the tabs are
        // attached.
        tlEventTab.setupWithViewPager(vpEvents);
    }

    /**
     * Parses text made with the "hh:mm a dd MMM" pattern; null input and text that does not parse,
     * such as "-", both give null, which puts those items in the undated group.
     */
    private Date getDateFromString(String date) {

        if (date != null) {
            try {

                // Parsing uses English AM/PM markers and month names regardless of the device
                // locale.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm a dd MMM", Locale.ENGLISH);

                return simpleDateFormat.parse(date);
            } catch (ParseException e) {
                Logger.log(TAG, e.getMessage());
                return null;
            }
        }
        return null;
    }

    /**
     * Inverse of getDateFromString: formats a group key with the same pattern, and null becomes
     * "-", matching the date shown on undated items.
     */
    private String getDateString(Date date) {


        if (date != null) {

            try {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm a dd MMM", Locale.ENGLISH);

                return simpleDateFormat.format(date);
            } catch (Exception e) {
                Logger.log(TAG, e.getMessage());
                return "-";
            }
        }

        return "-";
    }


    // Replaces each {{field}} placeholder with the value built from the next "||"-separated token of data.
    public String replaceTags(String htmlContent, String data) {

        // The non-greedy group makes "{{a}} and {{b}}" yield two matches, a and b, rather than one
        // match spanning both.
        Pattern p = Pattern.compile("\\{\\{(.+?)\\}\\}");
        Matcher m = p.matcher(htmlContent);

        // With null data the template is returned unchanged, placeholders included.
        if (data != null) {


            // Only the full "||" separates values, so a single "|" stays inside a value and empty
            // values keep their place. The "||" that the event builders write before the first
            // value is skipped, e.g. "||a||||c" gives "a", "" and "c".
            String[] tokens = data.split(Pattern.quote("||"), -1);
            int tokenIndex = data.startsWith("||") ? 1 : 0;

            // With no match, the template is returned as it is and no token is consumed.
            if (m.find()) {
                StringBuffer sb = new StringBuffer();
                do {

                    String temp = "";
                    try {

                        // Tokens are taken in placeholder order; a placeholder past the last token
                        // reads beyond the array, and the catch turns that into an empty value.
                        temp = tokens[tokenIndex++].trim();

                    } catch (Exception e) {
                        temp = "";
                    }

                    // The trimmed text between the braces decides how getField resolves the token,
                    // e.g. "{{ place_NID }}" becomes "place_NID".
                    String field = m.group(1);
                    field = field.trim();
                    // quoteReplacement keeps a $ or backslash in the value from being read as a
                    // group reference by appendReplacement.
                    m.appendReplacement(sb, Matcher.quoteReplacement(getField(field, temp)));
                } while (m.find());
                // Copies the text after the last placeholder.
                m.appendTail(sb);
                htmlContent = sb.toString();
            }
        }
        return htmlContent;
    }


    // Resolves a placeholder: "_NID" names an app category item id, "_ANID" a comma-separated list of ids,
    // anything else a field of this class; falls back to defaultValue on any failure.
    public String getField(String name, String defaultValue) {

        try {

            // For a _NID name the token itself is the id to look up; the field name plays no part
            // in the query.
            if (name.contains("_NID")) {

                name.replace("_NID", "");

                DataProvider dataProvider = DataProvider.getInstance();

                String fields = AppCategoryItems.MAppCategoryItemsFields.NAME.name();
                String table = new AppCategoryItems().getTableName();
                // Single quotes in the id are doubled so it stays one SQL string literal.
                String sql = "select " + fields + " from " + table + " where id ='" + defaultValue.replace("'", "''") + "'";
                // A lookup that yields no row ends in the outer catch, which returns the raw id.
                AppCategoryItems appCategoryItems = dataProvider.getTableRecordsGeneric(AppCategoryItems.class, sql).get(0);

                return appCategoryItems.getName();

            } else if (name.contains("_ANID")) {

                String concatvalues = "";
                name = name.replace("_ANID", "");
                // The token itself holds the comma-separated ids, as with _NID. Any miss ends in
                // the catch with defaultValue.
                Object concatValue = defaultValue;
                // Splits on commas only; StringTokenizer skips empty pieces, so "3,,7" gives the
                // ids 3 and 7.
                StringTokenizer stringTokenizer = new StringTokenizer(String.valueOf(concatValue), ",");

                while (stringTokenizer.hasMoreElements()) {
                    String value = stringTokenizer.nextToken();

                    if (value != ",") {
                        // Names are joined with ", ". Ids "3,7" give "<name of 3>, <name of 7>".
                        concatvalues = concatvalues + (concatvalues.isEmpty() ? "" : ", ") + DataProvider.getInstance().getTableRecordsGeneric(AppCategoryItems.class,
                                "select name from app_category_items where id ='" + value.replace("'", "''") + "'"
                        ).get(0).getName();
                    }
                }
                // A token holding no ids, such as ",", returns an empty string here rather than
                // defaultValue.
                return concatvalues;

            } else {
                // Case-sensitive lookup of the lower-cased name on this class only. A null field
                // value yields "null", not defaultValue.
                return String.valueOf(this.getClass().getDeclaredField(name.toLowerCase(Locale.ENGLISH)).get(this));
            }

        } catch (Exception e) {
            // Any failure in the three paths, including a missing row or field, is printed to
            // standard error and falls through to defaultValue.
            System.err.print(e);
        }

        return defaultValue;
    }

    /**
     * No presenter: this fragment loads everything itself in initViews.
     */
    @Override
    protected BasePresenter onCreatePresenter() {
        return null;
    }

}
