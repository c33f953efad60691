/*
 * Shows and edits the admission investigation results of the case held by the enclosing
 * CaseLifecycleActivity: three blood tests, thyroid T3/T4/TSH, a sonography note, and seven
 * dropdowns (blood group, urine albumin and sugar, malaria, HIV, VDRL/RPR, HBsAg). onCreateView
 * inflates the data-bound layout, fills each dropdown with localized category items behind a
 * placeholder at index 0, and disables every control in read-only mode. onViewCreated then binds
 * the case, moves each dropdown to the case's stored value and only after that attaches the change
 * listeners. Those listeners write straight into the shared Case object, so edits take effect
 * without any save call; the presenter callbacks do nothing.
 */
package com.zenrezo.asman.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseFragment;
import com.zenrezo.asman.databinding.FragmentAdmissionInvestigationBinding;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.AppCategories;
import com.zenrezo.asman.localDB.data_model.AppCategoryItemsI18n;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.mvp.admission_investigation.AdmissionInvestigationPresenter;
import com.zenrezo.asman.mvp.admission_investigation.IAdmissionInvestigationInteracter;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.rules.VitalInputValidation;
import com.zenrezo.asman.ui.activity.CaseLifecycleActivity;
import com.zenrezo.asman.ui.adapter.GenericAdapter;
import com.zenrezo.asman.util.GeneralUtils;
import com.zenrezo.asman.util.Util;
import com.jakewharton.rxbinding.widget.RxTextView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Tab page inside the activity's ViewPager; it keeps no case copy of its own and always reads and
 * writes the activity's Case through the cast activity.
 */
public class TabFragmentAdmissionInvestigation extends BaseFragment<AdmissionInvestigationPresenter>
        implements IAdmissionInvestigationInteracter.View {

    /**
     * Tag passed to Logger for every value this screen writes to the case.
     */
    private static final String TAG = "TabFragmentAdmissionInvestigation";
    /**
     * Kept as a field because onViewCreated must reach the same binding to set the case data after
     * onCreateView has inflated it.
     */
    FragmentAdmissionInvestigationBinding investigationBinding;

    /**
     * The scroll view is used to take focus and dismiss the keyboard when the user touches outside
     * an input field.
     */
    @BindView(R.id.scrollviewMain)
    ScrollView scrollviewMain;
    /**
     * Root container whose child controls are disabled together when the case is opened read-only.
     */
    @BindView(R.id.linearLayoutMain)
    LinearLayout linearLayoutMain;

    @BindView(R.id.edtHemoglobin)
    EditText edtHemoglobin;
    @BindView(R.id.edtBloodSugarRandom)
    EditText edtBloodSugarRandom;
    @BindView(R.id.edtBloodSugarOGTT)
    EditText edtBloodSugarOGTT;

    @BindView(R.id.edtT3)
    EditText edtT3;
    @BindView(R.id.edtT4)
    EditText edtT4;
    @BindView(R.id.edtTSH)
    EditText edtTSH;
    @BindView(R.id.edtSonography)
    EditText edtSonography;

    @BindView(R.id.spinnerBloodGroup)
    Spinner spinnerBloodGroup;
    @BindView(R.id.spnUrineAlbumin)
    AppCompatSpinner spnUrineAlbumin;
    @BindView(R.id.spnUrineSugar)
    AppCompatSpinner spnUrineSugar;

    @BindView(R.id.spnMalaria)
    AppCompatSpinner spnMalaria;
    @BindView(R.id.spnHIV)
    AppCompatSpinner spnHIV;
    @BindView(R.id.spnVDRL)
    AppCompatSpinner spnVDRL;
    @BindView(R.id.spnHBSAG)
    AppCompatSpinner spnHBSAG;

    /**
     * Supplies localized strings both to the layout through data binding and to the placeholder
     * rows of every dropdown.
     */
    Language language;

    /**
     * Takes no arguments, because the case comes from the host activity at view time and not from
     * fragment arguments.
     */
    public static TabFragmentAdmissionInvestigation getInstance() {
        return new TabFragmentAdmissionInvestigation();
    }

    /**
     * Requires the host to be a CaseLifecycleActivity; any other host fails with a
     * ClassCastException on the cast.
     */
    private Case getCase() {
        return ((CaseLifecycleActivity) getActivity()).getCase();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false for attach leaves adding the root to the container to the fragment
        // framework.
        investigationBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_admission_investigation, container, false);
        // ButterKnife binds against the data-binding root, so every @BindView field is set before
        // initViews runs below.
        ButterKnife.bind(this, investigationBinding.getRoot());

        // Created before initViews, which reads placeholder texts from it, and before the binding
        // needs it for its own labels.
        language = new Language();
        investigationBinding.setLanguage(language);

        // Read-only handling must run after initViews so that the adapters already exist when the
        // children are disabled.
        initViews();
        checkIfReadOnlyPermission();

        return investigationBinding.getRoot();
    }

    /**
     * The lint suppression covers the touch listener below, which handles touches without ever
     * calling performClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initViews() {

        // Letting the scroll view take focus ahead of its children gives an edit field somewhere
        // to hand focus off to when the user touches outside it.
        scrollviewMain.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        scrollviewMain.setFocusable(true);
        scrollviewMain.setFocusableInTouchMode(true);
        // Returning false leaves the touch unconsumed, so scrolling keeps working while focus
        // moves and the keyboard closes.
        scrollviewMain.setOnTouchListener((v, event)->{
            v.requestFocusFromTouch();
            GeneralUtils.hideKeyboard(getActivity(), v);
            return false;
        });

        // Fetches the blood-group items in the user's app language; the list is modified in place
        // just below, so it must be a mutable list.
        List<AppCategoryItemsI18n> categoryItems = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.BLOOD_GROUP, App.getCredentials().getAppLanguage());
        // Placeholder row with foreign key 0 at position 0, so a spinner with no stored value
        // shows the prompt and every real item is shifted down by one.
        categoryItems.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_blood_group)));
        // Each dropdown gets its own anonymous adapter; they differ only in the list and in what
        // is stored as the row tag.
        GenericAdapter<AppCategoryItemsI18n> adapter = new GenericAdapter<AppCategoryItemsI18n>(getContext(), categoryItems) {

            @Override
            public View getMyView(int position, View convertView, ViewGroup parent, AppCategoryItemsI18n i18n) {

                // Reuses the recycled row when one is passed in; only a freshly inflated row needs
                // its colour and gravity set.
                TextView textView = (TextView) convertView;
                if (textView == null) {
                    textView = (TextView) TabFragmentAdmissionInvestigation.this.getLayoutInflater().inflate(R.layout.spinner_list_item, parent, false);
                    textView.setTextColor(TabFragmentAdmissionInvestigation.this.getContext().getResources().getColor(R.color.black));
                    textView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                }
                textView.setText(i18n.getContent());
                // The view id and the tag both carry the item's foreign key; the blood-group
                // listener later reads the tag, while the other dropdowns read the id.
                textView.setId(i18n.getForeign_key());
                textView.setTag(i18n.getForeign_key());

                return textView;
            }
        };
        spinnerBloodGroup.setAdapter(adapter);

        // Urine albumin follows the same pattern with its own placeholder; here the tag holds the
        // item's is-other flag instead of its key.
        List<AppCategoryItemsI18n> urineAlbuminCategoryItems = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.URINE_ALBUMIN, App.getCredentials().getAppLanguage());
        urineAlbuminCategoryItems.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_urine_albumin)));
        GenericAdapter<AppCategoryItemsI18n> urineAlbuminAdapter = new GenericAdapter<AppCategoryItemsI18n>(getContext(), urineAlbuminCategoryItems) {

            @Override
            public View getMyView(int position, View convertView, ViewGroup parent, AppCategoryItemsI18n i18n) {

                TextView textView = (TextView) convertView;
                if (textView == null) {
                    textView = (TextView) TabFragmentAdmissionInvestigation.this.getLayoutInflater().inflate(R.layout.spinner_list_item, parent, false);
                    textView.setTextColor(TabFragmentAdmissionInvestigation.this.getContext().getResources().getColor(R.color.black));
                    textView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                }
                textView.setText(i18n.getContent());
                // The tag here is the is-other flag, so the foreign key reaches the urine-albumin
                // listener only through setId.
                textView.setTag(i18n.isIs_other());
                textView.setId(i18n.getForeign_key());

                return textView;
            }
        };
        // Spinners call getMyView for each visible row and each recycled row, so the colour and
        // gravity set on inflation persist across rebinding.
        spnUrineAlbumin.setAdapter(urineAlbuminAdapter);

        // Urine sugar uses the same row layout and the same id and tag rules as urine albumin.
        List<AppCategoryItemsI18n> urineSugarCategoryItems = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.URINE_SUGAR, App.getCredentials().getAppLanguage());
        urineSugarCategoryItems.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_urine_sugar)));
        GenericAdapter<AppCategoryItemsI18n> urineSugarAdapter = new GenericAdapter<AppCategoryItemsI18n>(getContext(), urineSugarCategoryItems) {

            @Override
            public View getMyView(int position, View convertView, ViewGroup parent, AppCategoryItemsI18n i18n) {

                TextView textView = (TextView) convertView;
                if (textView == null) {
                    textView = (TextView) TabFragmentAdmissionInvestigation.this.getLayoutInflater().inflate(R.layout.spinner_list_item, parent, false);
                    textView.setTextColor(TabFragmentAdmissionInvestigation.this.getContext().getResources().getColor(R.color.black));
                    textView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                }
                textView.setText(i18n.getContent());
                textView.setTag(i18n.isIs_other());
                textView.setId(i18n.getForeign_key());

                return textView;
            }
        };
        spnUrineSugar.setAdapter(urineSugarAdapter);


        // Malaria list, same placeholder-at-0 layout, so selection index i maps to category list
        // index i.
        List<AppCategoryItemsI18n> malariaCategoryItems = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.MALARIA, App.getCredentials().getAppLanguage());
        malariaCategoryItems.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_malaria)));
        GenericAdapter<AppCategoryItemsI18n> malariaAdapter = new GenericAdapter<AppCategoryItemsI18n>(getContext(), malariaCategoryItems) {

            @Override
            public View getMyView(int position, View convertView, ViewGroup parent, AppCategoryItemsI18n i18n) {

                TextView textView = (TextView) convertView;
                if (textView == null) {
                    textView = (TextView) TabFragmentAdmissionInvestigation.this.getLayoutInflater().inflate(R.layout.spinner_list_item, parent, false);
                    textView.setTextColor(TabFragmentAdmissionInvestigation.this.getContext().getResources().getColor(R.color.black));
                    textView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                }
                textView.setText(i18n.getContent());
                textView.setTag(i18n.isIs_other());
                textView.setId(i18n.getForeign_key());

                return textView;
            }
        };
        spnMalaria.setAdapter(malariaAdapter);


        // HIV list, built the same way; its listener later reads the row id as the stored value.
        List<AppCategoryItemsI18n> hivCategoryItems = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.HIV, App.getCredentials().getAppLanguage());
        hivCategoryItems.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_hiv)));
        GenericAdapter<AppCategoryItemsI18n> hivAdapter = new GenericAdapter<AppCategoryItemsI18n>(getContext(), hivCategoryItems) {

            @Override
            public View getMyView(int position, View convertView, ViewGroup parent, AppCategoryItemsI18n i18n) {

                TextView textView = (TextView) convertView;
                if (textView == null) {
                    textView = (TextView) TabFragmentAdmissionInvestigation.this.getLayoutInflater().inflate(R.layout.spinner_list_item, parent, false);
                    textView.setTextColor(TabFragmentAdmissionInvestigation.this.getContext().getResources().getColor(R.color.black));
                    textView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                }
                textView.setText(i18n.getContent());
                textView.setTag(i18n.isIs_other());
                textView.setId(i18n.getForeign_key());

                return textView;
            }
        };
        spnHIV.setAdapter(hivAdapter);


        // VDRL/RPR list, built the same way as the other result dropdowns.
        List<AppCategoryItemsI18n> vdrlRprCategoryItems = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.VDRL_RPR, App.getCredentials().getAppLanguage());
        vdrlRprCategoryItems.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_vdrl_rpr)));
        GenericAdapter<AppCategoryItemsI18n> vdrlRprAdapter = new GenericAdapter<AppCategoryItemsI18n>(getContext(), vdrlRprCategoryItems) {

            @Override
            public View getMyView(int position, View convertView, ViewGroup parent, AppCategoryItemsI18n i18n) {

                TextView textView = (TextView) convertView;
                if (textView == null) {
                    textView = (TextView) TabFragmentAdmissionInvestigation.this.getLayoutInflater().inflate(R.layout.spinner_list_item, parent, false);
                    textView.setTextColor(TabFragmentAdmissionInvestigation.this.getContext().getResources().getColor(R.color.black));
                    textView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                }
                textView.setText(i18n.getContent());
                textView.setTag(i18n.isIs_other());
                textView.setId(i18n.getForeign_key());

                return textView;
            }
        };
        spnVDRL.setAdapter(vdrlRprAdapter);

        // HBsAg list, the last of the seven dropdowns, also with the foreign key carried in the
        // row id.
        List<AppCategoryItemsI18n> hbsagCategoryItems = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.HBSAG, App.getCredentials().getAppLanguage());
        hbsagCategoryItems.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_hbsag)));
        GenericAdapter<AppCategoryItemsI18n> hbsagAdapter = new GenericAdapter<AppCategoryItemsI18n>(getContext(), hbsagCategoryItems) {

            @Override
            public View getMyView(int position, View convertView, ViewGroup parent, AppCategoryItemsI18n i18n) {

                TextView textView = (TextView) convertView;
                if (textView == null) {
                    textView = (TextView) TabFragmentAdmissionInvestigation.this.getLayoutInflater().inflate(R.layout.spinner_list_item, parent, false);
                    textView.setTextColor(TabFragmentAdmissionInvestigation.this.getContext().getResources().getColor(R.color.black));
                    textView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                }
                textView.setText(i18n.getContent());
                textView.setTag(i18n.isIs_other());
                textView.setId(i18n.getForeign_key());

                return textView;
            }
        };
        spnHBSAG.setAdapter(hbsagAdapter);
    }

    /**
     * Reads the activity's read-only flag on each call, so this must run after the views are bound
     * and the adapters are set.
     */
    private void checkIfReadOnlyPermission() {
        // Passing false to Util.disableChildControls turns off the controls under
        // linearLayoutMain, including the Next and Previous buttons inside it.
        if(((CaseLifecycleActivity) getActivity()).isReadModeOnly())
            Util.disableChildControls(false, linearLayoutMain);
    }

    /**
     * Does nothing when the activity has no case yet, which also leaves all listeners unattached,
     * so no edits can be recorded on this page.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (((CaseLifecycleActivity) getActivity()).getCase() != null) {
            // Hands the case to the layout so bound fields such as the edit texts show its stored
            // values.
            investigationBinding.setCaseData(((CaseLifecycleActivity) getActivity()).getCase());
            // Selections are restored before the listeners exist, so restoring them cannot write
            // back into the case.
            updateUIData(((CaseLifecycleActivity) getActivity()).getCase());
            // Attached last; the first selection callback that each spinner still delivers after
            // layout is dropped by the listeners' counters.
            addFieldChangedListener();
        }
    }

    /**
     * Both buttons move the host ViewPager by one page, letting this tab work without knowing its
     * own index.
     */
    @OnClick({R.id.btnNext, R.id.btnPrevious})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnNext:
                ViewPager viewPager = getActivity().findViewById(R.id.vpPatientAdmission);
                // Incrementing past the last page or decrementing below zero is left to ViewPager,
                // which keeps the index inside its page range.
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                break;
            case R.id.btnPrevious:
                viewPager = getActivity().findViewById(R.id.vpPatientAdmission);
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                break;
        }
    }

    /**
     * Rebuilds the same list that initViews gave the adapter so list indexes match adapter
     * positions one for one.
     */
    private void showSelectedBloodGroup() {

        // A fresh list is fetched each time, so the placeholder added below does not pile up in
        // the list the adapter holds.
        List<AppCategoryItemsI18n> categoryItems = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.BLOOD_GROUP, App.getCredentials().getAppLanguage());
        categoryItems.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_blood_group)));

        // An empty or null stored value leaves the spinner where it is, which on first display is
        // the placeholder at position 0.
        if (!TextUtils.isEmpty(((CaseLifecycleActivity) getActivity()).getCase().getBg())) {
            // The stored value is the item's foreign key written as a decimal string, the form in
            // which the spinner listener saves it.
            int id = Integer.parseInt(((CaseLifecycleActivity) getActivity()).getCase().getBg());
            int pos = 0;
            // No break, so the last match wins; with items [placeholder key 0, A key 5, B key 7]
            // and stored "7", pos ends at 2. With no match pos stays 0.
            for (int i = 0; i < categoryItems.size(); i++)
                if (categoryItems.get(i).getForeign_key() == id) pos = i;
            // Selecting programmatically can fire onItemSelected once listeners are attached,
            // which is why the blood-group onNothingSelected path may call this again.
            spinnerBloodGroup.setSelection(pos);
        }
    }

    /**
     * Same lookup as for blood group, against the urine-albumin list and the case's urine_alb
     * value.
     */
    private void showSelectedUrineAlbumin() {

        List<AppCategoryItemsI18n> categoryItems = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.URINE_ALBUMIN, App.getCredentials().getAppLanguage());
        categoryItems.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_urine_albumin)));

        // Only a non-empty urine_alb is parsed; otherwise the spinner keeps its current position.
        if (!TextUtils.isEmpty(((CaseLifecycleActivity) getActivity()).getCase().getUrine_alb())) {
            int id = Integer.parseInt(((CaseLifecycleActivity) getActivity()).getCase().getUrine_alb());
            int pos = 0;
            // Position 0 is the placeholder with key 0, so a stored "0" reselects the prompt row.
            for (int i = 0; i < categoryItems.size(); i++)
                if (categoryItems.get(i).getForeign_key() == id) {
                    pos = i;
                }
            spnUrineAlbumin.setSelection(pos);
        }

    }

    /**
     * Same lookup against the urine-sugar list and the case's urine_sug value.
     */
    private void showSelectedUrineSugar() {

        List<AppCategoryItemsI18n> categoryItems = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.URINE_SUGAR, App.getCredentials().getAppLanguage());
        categoryItems.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_urine_sugar)));

        // Skips the lookup when urine_sug is empty, so the placeholder stays selected.
        if (!TextUtils.isEmpty(((CaseLifecycleActivity) getActivity()).getCase().getUrine_sug())) {
            int id = Integer.parseInt(((CaseLifecycleActivity) getActivity()).getCase().getUrine_sug());
            int pos = 0;
            for (int i = 0; i < categoryItems.size(); i++)
                if (categoryItems.get(i).getForeign_key() == id) {
                    pos = i;
                }
            spnUrineSugar.setSelection(pos);
        }

    }

    /**
     * Same lookup against the malaria list and the case's malaria value.
     */
    private void showSelectedMalaria() {

        List<AppCategoryItemsI18n> categoryItems = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.MALARIA, App.getCredentials().getAppLanguage());
        categoryItems.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_malaria)));

        // An empty malaria value means nothing was chosen, so the selection is left alone.
        if (!TextUtils.isEmpty(((CaseLifecycleActivity) getActivity()).getCase().getMalaria())) {
            int id = Integer.parseInt(((CaseLifecycleActivity) getActivity()).getCase().getMalaria());
            int pos = 0;
            for (int i = 0; i < categoryItems.size(); i++)
                if (categoryItems.get(i).getForeign_key() == id) {
                    pos = i;
                }
            spnMalaria.setSelection(pos);
        }
    }

    /**
     * Same lookup against the HIV list and the case's hiv value.
     */
    private void showSelectedHiv() {

        List<AppCategoryItemsI18n> categoryItems = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.HIV, App.getCredentials().getAppLanguage());
        categoryItems.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_hiv)));

        // An empty hiv value keeps the placeholder row selected.
        if (!TextUtils.isEmpty(((CaseLifecycleActivity) getActivity()).getCase().getHiv())) {
            int id = Integer.parseInt(((CaseLifecycleActivity) getActivity()).getCase().getHiv());
            int pos = 0;
            for (int i = 0; i < categoryItems.size(); i++)
                if (categoryItems.get(i).getForeign_key() == id) {
                    pos = i;
                }
            spnHIV.setSelection(pos);
        }
    }

    /**
     * Same lookup against the VDRL/RPR list and the case's vdrl_rpr value.
     */
    private void showSelectedVdrlRpr() {
        List<AppCategoryItemsI18n> categoryItems = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.VDRL_RPR, App.getCredentials().getAppLanguage());
        categoryItems.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_vdrl_rpr)));

        // An empty vdrl_rpr value leaves the spinner on its current row.
        if (!TextUtils.isEmpty(((CaseLifecycleActivity) getActivity()).getCase().getVdrl_rpr())) {
            int id = Integer.parseInt(((CaseLifecycleActivity) getActivity()).getCase().getVdrl_rpr());
            int pos = 0;
            for (int i = 0; i < categoryItems.size(); i++)
                if (categoryItems.get(i).getForeign_key() == id) {
                    pos = i;
                }
            spnVDRL.setSelection(pos);
        }
    }

    /**
     * Same lookup against the HBsAg list and the case's hbsag value.
     */
    private void showSelectedHbsag() {

        List<AppCategoryItemsI18n> categoryItems = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.HBSAG, App.getCredentials().getAppLanguage());
        categoryItems.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_hbsag)));

        // An empty hbsag value leaves the placeholder row selected.
        if (!TextUtils.isEmpty(((CaseLifecycleActivity) getActivity()).getCase().getHbsag())) {
            int id = Integer.parseInt(((CaseLifecycleActivity) getActivity()).getCase().getHbsag());
            int pos = 0;
            for (int i = 0; i < categoryItems.size(); i++)
                if (categoryItems.get(i).getForeign_key() == id) {
                    pos = i;
                }
            spnHBSAG.setSelection(pos);
        }
    }


    /**
     * The aCase argument is not read; each helper fetches the case from the activity itself, and
     * together they restore only the seven dropdowns, since the text fields come from data
     * binding.
     */
    private void updateUIData(Case aCase) {
        showSelectedBloodGroup();
        showSelectedUrineAlbumin();
        showSelectedUrineSugar();
        showSelectedMalaria();
        showSelectedHiv();
        showSelectedVdrlRpr();
        showSelectedHbsag();
    }

    /**
     * The presenter is built with this fragment as its view so its callbacks arrive through the
     * methods below.
     */
    @Override
    protected AdmissionInvestigationPresenter onCreatePresenter() {
        return new AdmissionInvestigationPresenter(this);
    }

    /**
     * Left empty, so a successful insert reported by the presenter causes no change on this
     * screen.
     */
    @Override
    public void insertRecordInCSFTableSuccessfully() {

    }

    /**
     * Left empty; the error text from the presenter is neither shown nor logged here.
     */
    @Override
    public void insertRecordInCSFTableError(String error) {

    }

    /**
     * Left empty; this page shows no progress indicator while the presenter works.
     */
    @Override
    public void showProgressBar() {

    }

    /**
     * Left empty, matching showProgressBar.
     */
    @Override
    public void hideProgressBar() {

    }

    /**
     * Called once per view creation; each text field gets one subscription, and no subscription
     * handle is stored.
     */
    private void addFieldChangedListener() {
        // Blood group, unlike the other dropdowns, updates the activity's sub-header after each
        // change and restores the saved selection when nothing is selected.
        spinnerBloodGroup.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // the first callback comes from the initial selection, not from the user
            int check = 0;

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // The counter lives in this listener instance, so only its first callback is
                // dropped; each later one, even a reselect, is handled.
                check += 1;
                if (check <= 1)
                    return;
                // The row view can be null, for example when the adapter is empty; nothing is
                // written then.
                if (view == null)
                    return;
                ((CaseLifecycleActivity) getActivity()).getCase().setBg(view.getTag() != null ? String.valueOf(view.getTag()) : null);
                // Logs the same value just stored: the row's foreign key as text, or null when the
                // row has no tag; the placeholder row stores "0".
                Logger.log(TAG,String.valueOf(view.getTag() != null ? String.valueOf(view.getTag()) : null));
                ((CaseLifecycleActivity) getActivity()).updateSubHeaderTitle();
            }

            // Reapplies the case's stored blood group so the spinner never stays blank while the
            // case holds a value.
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                showSelectedBloodGroup();
            }
        });

        // skip(1) drops the emission for the text already in the field when subscribing, so only
        // user edits reach the case.
        RxTextView.textChangeEvents(edtHemoglobin)
                .skip(1)
                .observeOn(AndroidSchedulers.mainThread())
                .debounce(1000, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(textViewTextChangeEvent -> {
                    // Ignores changes arriving while the tab is not shown, such as text restored
                    // by the framework when the page is recreated off screen.
                    if (!isVisible())
                        return;
                    // Nothing is written when GeneralUtils.isEquals finds the case's hemoglobin
                    // matching the current text, so re-emitted text causes no update.
                    if (!GeneralUtils.isEquals(getCase().getHg(), textViewTextChangeEvent.text().toString())) {

                        Logger.log(TAG, textViewTextChangeEvent.text().toString().trim());
                        VitalInputValidation inputValidation = new VitalInputValidation();
                        // An empty field or a lone decimal point clears the hemoglobin value,
                        // since neither is a number yet.
                        if (TextUtils.isEmpty(textViewTextChangeEvent.text().toString().trim()) ||
                                textViewTextChangeEvent.text().toString().trim().equalsIgnoreCase(".")) {
                            ((CaseLifecycleActivity) getActivity()).getCase().setHg(null);
                        } else {
                            // The trimmed text is parsed and checked by VitalInputValidation
                            // before it is stored.
                            if (inputValidation.isNotValidHemoglobin(Double.valueOf(textViewTextChangeEvent.text().toString().trim()))) {
                                // An invalid reading shows the error on the field and leaves the
                                // case's previous hemoglobin unchanged.
                                edtHemoglobin.setError(inputValidation.getValidationMessage());
                            } else
                                ((CaseLifecycleActivity) getActivity()).getCase().setHg(!textViewTextChangeEvent.text().toString().equalsIgnoreCase("") ? Double.valueOf(textViewTextChangeEvent.text().toString()) : null);
                        }
                    }
                });

        // Stores the selected row's id, which is the item's foreign key; choosing the placeholder
        // stores "0".
        spnUrineAlbumin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            int check = 0;

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                check += 1;
                if (check <= 1)
                    return;
                // Selections made while the tab is hidden are not written to the case.
                if (!isVisible())
                    return;
                if (view == null)
                    return;
                // The view id was set from the foreign key in the adapter, so "" + view.getId()
                // gives the key as a decimal string, e.g. key 3 becomes "3".
                Logger.log(TAG, "" + view.getId());
                ((CaseLifecycleActivity) getActivity()).getCase().setUrine_alb("" + view.getId());
            }

            // Left empty, so clearing the selection keeps whatever urine-albumin value the case
            // already holds.
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Same handling as urine albumin, writing the selected key to urine_sug.
        spnUrineSugar.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            int check = 0;

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                check += 1;
                if (check <= 1)
                    return;
                if (!isVisible())
                    return;
                if (view == null)
                    return;
                Logger.log(TAG, "" + view.getId());
                ((CaseLifecycleActivity) getActivity()).getCase().setUrine_sug("" + view.getId());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Random blood sugar is stored as trimmed free text with no number check, unlike
        // hemoglobin.
        RxTextView.textChangeEvents(edtBloodSugarRandom)
                .skip(1)
                .debounce(1000, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(textViewTextChangeEvent -> {
                    if (!isVisible())
                        return;
                    // Compares the untrimmed text with the stored value, while the value written
                    // below is trimmed.
                    if (!GeneralUtils.isEquals(getCase().getBs_ran(), textViewTextChangeEvent.text().toString())) {

                        Logger.log(TAG, textViewTextChangeEvent.text().toString().trim());
                        ((CaseLifecycleActivity) getActivity()).getCase().setBs_ran(textViewTextChangeEvent.text().toString().trim());
                    }
                });

        // OGTT blood sugar follows the same rules as random blood sugar.
        RxTextView.textChangeEvents(edtBloodSugarOGTT)
                .skip(1)
                .debounce(1000, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(textViewTextChangeEvent -> {
                    if (!isVisible())
                        return;
                    // Skips the write when the stored OGTT value matches the current text.
                    if (!GeneralUtils.isEquals(getCase().getBs_ogtt(), textViewTextChangeEvent.text().toString())) {

                        Logger.log(TAG, textViewTextChangeEvent.text().toString().trim());
                        ((CaseLifecycleActivity) getActivity()).getCase().setBs_ogtt(textViewTextChangeEvent.text().toString().trim());
                    }
                });

        // Same handling as urine albumin, writing the selected key to malaria.
        spnMalaria.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            int check = 0;

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                check += 1;
                if (check <= 1)
                    return;
                if (!isVisible())
                    return;
                if (view == null)
                    return;
                Logger.log(TAG, "" + view.getId());
                ((CaseLifecycleActivity) getActivity()).getCase().setMalaria("" + view.getId());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Same handling, writing the selected key to hiv.
        spnHIV.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            int check = 0;

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                check += 1;
                if (check <= 1)
                    return;
                if (!isVisible())
                    return;
                if (view == null)
                    return;
                Logger.log(TAG, "" + view.getId());
                ((CaseLifecycleActivity) getActivity()).getCase().setHiv("" + view.getId());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Same handling, writing the selected key to vdrl_rpr.
        spnVDRL.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            int check = 0;

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                check += 1;
                if (check <= 1)
                    return;
                if (!isVisible())
                    return;
                if (view == null)
                    return;
                Logger.log(TAG, "" + view.getId());
                ((CaseLifecycleActivity) getActivity()).getCase().setVdrl_rpr("" + view.getId());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Same handling, writing the selected key to hbsag.
        spnHBSAG.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            int check = 0;

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                check += 1;
                if (check <= 1)
                    return;
                if (!isVisible())
                    return;
                if (view == null)
                    return;
                Logger.log(TAG, "" + view.getId());
                ((CaseLifecycleActivity) getActivity()).getCase().setHbsag("" + view.getId());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // T3, T4, TSH and sonography follow the blood-sugar pattern: skip the initial emission,
        // debounce 1000 ms, then store the trimmed text if it differs from the
        // case.
        RxTextView.textChangeEvents(edtT3)
                .skip(1)
                .debounce(1000, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(textViewTextChangeEvent -> {
                    // Debounced events are delivered on the main thread, so reading visibility and
                    // updating the case here happen on the UI thread.
                    if (!isVisible())
                        return;
                    if (!GeneralUtils.isEquals(getCase().getThyroid_t3(), textViewTextChangeEvent.text().toString())) {

                        Logger.log(TAG, textViewTextChangeEvent.text().toString().trim());
                        ((CaseLifecycleActivity) getActivity()).getCase().setThyroid_t3(textViewTextChangeEvent.text().toString().trim());
                    }
                });

        RxTextView.textChangeEvents(edtT4)
                .skip(1)
                .debounce(1000, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(textViewTextChangeEvent -> {
                    if (!isVisible())
                        return;
                    if (!GeneralUtils.isEquals(getCase().getThyroid_t4(), textViewTextChangeEvent.text().toString())) {

                        Logger.log(TAG, textViewTextChangeEvent.text().toString().trim());
                        ((CaseLifecycleActivity) getActivity()).getCase().setThyroid_t4(textViewTextChangeEvent.text().toString().trim());
                    }
                });

        RxTextView.textChangeEvents(edtTSH)
                .skip(1)
                .debounce(1000, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(textViewTextChangeEvent -> {
                    if (!isVisible())
                        return;
                    if (!GeneralUtils.isEquals(getCase().getThyroid_tsh(), textViewTextChangeEvent.text().toString())) {

                        Logger.log(TAG, textViewTextChangeEvent.text().toString().trim());
                        ((CaseLifecycleActivity) getActivity()).getCase().setThyroid_tsh(textViewTextChangeEvent.text().toString().trim());
                    }
                });

        RxTextView.textChangeEvents(edtSonography)
                .skip(1)
                .debounce(1000, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(textViewTextChangeEvent -> {
                    if (!isVisible())
                        return;
                    // The sonography note is free text, stored trimmed, with an empty field giving
                    // an empty string rather than null.
                    if (!GeneralUtils.isEquals(getCase().getSono(), textViewTextChangeEvent.text().toString())) {

                        Logger.log(TAG, textViewTextChangeEvent.text().toString().trim());
                        ((CaseLifecycleActivity) getActivity()).getCase().setSono(textViewTextChangeEvent.text().toString().trim());
                    }
                });
    }

}
