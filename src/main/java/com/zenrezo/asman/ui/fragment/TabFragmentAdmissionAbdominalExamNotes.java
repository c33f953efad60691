/*
 * Edits the abdominal examination part of a case admission: presentation and lie, number of
 * fetuses, uterine contraction duration and count, foetal movements, FHS, flanks, FHR, IUFD and
 * fundal height, with up to four sets of per-fetus controls. onCreateView inflates the bound
 * layout and builds every spinner adapter and IUFD radio button in initViews. onViewCreated then
 * acts only when the host CaseLifecycleActivity has a case: updateUI restores the saved choices
 * before addFieldChangedListener subscribes, and each listener ignores its first report so
 * restored values are not written back as edits. All state lives in the activity's Case; listeners
 * write user changes into it, and the contraction and FHR fields also go through the presenter's
 * insertRecordInCSFTable. Last, changeFieldStateOverTime locks the FHR, FHS and foetal movement
 * controls once 20 minutes have passed since the first FHR entry, and the read-only check runs
 * again.
 */
package com.zenrezo.asman.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseFragment;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.databinding.FragmentAdmissionAbdominalExamNotesBinding;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.AppCategories;
import com.zenrezo.asman.localDB.data_model.AppCategoryItemsI18n;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.mvp.admission_examination_notes.AdmissionExaminationNotesPresenter;
import com.zenrezo.asman.mvp.admission_examination_notes.IAdmissionExaminationNotesInteracter;
import com.zenrezo.asman.object.BasicCaseSheetRecords;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.rules.VitalInputValidation;
import com.zenrezo.asman.ui.activity.CaseLifecycleActivity;
import com.zenrezo.asman.ui.adapter.GenericAdapter;
import com.zenrezo.asman.util.GeneralUtils;
import com.zenrezo.asman.util.Util;
import com.jakewharton.rxbinding.widget.RxRadioGroup;
import com.jakewharton.rxbinding.widget.RxTextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.Interval;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import rx.android.schedulers.AndroidSchedulers;

/**
 * mPresenter, inherited from BaseFragment, is what the change listeners call to write CSF records;
 * onCreatePresenter builds it around this fragment as its view.
 */
public class TabFragmentAdmissionAbdominalExamNotes extends BaseFragment<AdmissionExaminationNotesPresenter> implements IAdmissionExaminationNotesInteracter.View {
    /**
     * Tag passed to Logger.log whenever a listener records an edit, so log lines from this screen
     * can be picked out.
     */
    private static final String TAG = TabFragmentAdmissionAbdominalExamNotes.class.getSimpleName();

    /**
     * These four labels change text in showInputFieldsAcordingFetusNumber and updateUI. A single
     * fetus gets the plain strings; two or more get the strings whose resource names end in 1.
     */
    @BindView(R.id.tv_Presentationlie)
    TextView tv_Presentationlie;
    @BindView(R.id.tv_fhr)
    TextView tv_fhr;
    @BindView(R.id.tv_fhs)
    TextView tv_fhs;
    @BindView(R.id.tv_foetal_mov)
    TextView tv_foetal_mov;

    /**
     * Presentation and lie for fetus 1. The item is stored in the case as the selected row's view
     * id, which the adapter sets to the category item's foreign key.
     */
    @BindView(R.id.spnPPTlie)
    AppCompatSpinner spnPPTlie;

    /**
     * Presentation and lie for fetuses 2 to 4. Their cards are only visible when the fetus-number
     * spinner selects FET_2, FET_3 or FET_4.
     */
    @BindView(R.id.spnPPTlieFetus2)
    AppCompatSpinner spnPPTlieFetus2;

    @BindView(R.id.spnPPTlieFetus3)
    AppCompatSpinner spnPPTlieFetus3;

    @BindView(R.id.spnPPTlieFetus4)
    AppCompatSpinner spnPPTlieFetus4;


    /**
     * Number of fetuses. Its selected foreign key is compared with the FET_1 to FET_4 nids to
     * decide how many per-fetus card groups are shown.
     */
    @BindView(R.id.spnFetusNumber)
    AppCompatSpinner spnFetusNumber;


    /**
     * Fundal height is free text. It is stored trimmed on the case by a debounced subscriber and
     * never validated or sent to the CSF table.
     */
    @BindView(R.id.edtFundalHeight)
    EditText edtFundalHeight;


    /**
     * Contraction duration is a category item; the spinner's row id is saved with setAdm_cont_dur
     * and also inserted as a CSF record.
     */
    @BindView(R.id.spnUterineContractionTime)
    AppCompatSpinner spnUterineContractionTime;

    /**
     * Contraction count uses a fixed string list, the prompt followed by "0" to "5", rather than
     * database category items.
     */
    @BindView(R.id.spnUterineContractionNo)
    AppCompatSpinner spnUterineContractionNo;

    /**
     * Foetal movements for fetuses 1 to 4. These spinners are among the controls that
     * changeFieldStateOverTime disables once the FHR capture window has passed.
     */
    @BindView(R.id.spnFoetalMovements)
    AppCompatSpinner spnFoetalMovements;

    @BindView(R.id.spnFoetalMovements2)
    AppCompatSpinner spnFoetalMovements2;

    @BindView(R.id.spnFoetalMovements3)
    AppCompatSpinner spnFoetalMovements3;

    @BindView(R.id.spnFoetalMovements4)
    AppCompatSpinner spnFoetalMovements4;

    /**
     * FHS for fetuses 1 to 4. Picking the item whose code is FHS_2 disables the matching FHR
     * field; any other item enables it again.
     */
    @BindView(R.id.spnFHS)
    AppCompatSpinner spnFHS;

    @BindView(R.id.spnFHS2)
    AppCompatSpinner spnFHS2;

    @BindView(R.id.spnFHS3)
    AppCompatSpinner spnFHS3;

    @BindView(R.id.spnFHS4)
    AppCompatSpinner spnFHS4;

    /**
     * Flanks selection, saved with setFlanks as the row's foreign key.
     */
    @BindView(R.id.spnFlanks)
    AppCompatSpinner spnFLanks;

    /**
     * FHR inputs for fetuses 1 to 4. Text is parsed as an integer, checked by
     * VitalInputValidation, and stored both on the case and as a CSF record.
     */
    @BindView(R.id.edtFHR)
    EditText edtFHR;
    @BindView(R.id.edtFHR2)
    EditText edtFHR2;
    @BindView(R.id.edtFHR3)
    EditText edtFHR3;
    @BindView(R.id.edtFHR4)
    EditText edtFHR4;

    /**
     * IUFD choice per fetus. The groups start empty in the layout, and initViews adds one
     * RadioButton per IUFD category item to each group.
     */
    @BindView(R.id.rgIUFD)
    RadioGroup rgIUFD;
    @BindView(R.id.rgIUFD2)
    RadioGroup rgIUFD2;
    @BindView(R.id.rgIUFD3)
    RadioGroup rgIUFD3;
    @BindView(R.id.rgIUFD4)
    RadioGroup rgIUFD4;


    /**
     * Card group for fetus 1, shown for every one of the four recognised fetus-number codes.
     */
    @BindView(R.id.cardFoetalMovements1)
    CardView cardFoetalMovements1;
    @BindView(R.id.cardFHR1)
    CardView cardFHR1;
    @BindView(R.id.cardPresentation_lie_fetus1)
    CardView cardPresentation_lie_fetus1;
    @BindView(R.id.cardFHS1)
    CardView cardFHS1;
    @BindView(R.id.cardIUFD)
    CardView cardIUFD;


    /**
     * Card group for fetus 2, visible only for FET_2, FET_3 and FET_4.
     */
    @BindView(R.id.cardFoetalMovements2)
    CardView cardFoetalMovements2;
    @BindView(R.id.cardFHR2)
    CardView cardFHR2;
    @BindView(R.id.cardPresentation_lie_fetus2)
    CardView cardPresentation_lie_fetus2;
    @BindView(R.id.cardFHS2)
    CardView cardFHS2;
    @BindView(R.id.cardIUFD2)
    CardView cardIUFD2;

    /**
     * Card group for fetus 3, visible only for FET_3 and FET_4.
     */
    @BindView(R.id.cardFoetalMovements3)
    CardView cardFoetalMovements3;
    @BindView(R.id.cardFHR3)
    CardView cardFHR3;
    @BindView(R.id.cardPresentation_lie_fetus3)
    CardView cardPresentation_lie_fetus3;
    @BindView(R.id.cardFHS3)
    CardView cardFHS3;
    @BindView(R.id.cardIUFD3)
    CardView cardIUFD3;

    /**
     * Card group for fetus 4, visible only for FET_4.
     */
    @BindView(R.id.cardFoetalMovements4)
    CardView cardFoetalMovements4;
    @BindView(R.id.cardFHR4)
    CardView cardFHR4;
    @BindView(R.id.cardPresentation_lie_fetus4)
    CardView cardPresentation_lie_fetus4;
    @BindView(R.id.cardFHS4)
    CardView cardFHS4;
    @BindView(R.id.cardIUFD4)
    CardView cardIUFD4;


    /**
     * IUFD section label, switched between the single and numbered string together with the other
     * labels.
     */
    @BindView(R.id.tvIUFD)
    TextView tvIUFD;


    /**
     * Outer scroll view. initViews makes it focusable so a touch on it can pull focus away from an
     * EditText.
     */
    @BindView(R.id.scrollviewMain)
    ScrollView scrollviewMain;

    /**
     * Container handed to Util.disableChildControls when the activity reports read-only mode.
     */
    @BindView(R.id.linearLayoutMain)
    LinearLayout linearLayoutMain;


    /**
     * Created in onCreateView before initViews, because every spinner prompt and label text comes
     * from language.getText.
     */
    Language language;


    /**
     * Format used for every timestamp this screen writes: capture time and IP times. It has the
     * same pattern as the SimpleDateFormat in changeFieldStateOverTime, so a captured time written
     * here parses back there.
     */
    private DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");

    /**
     * Data-binding object for the layout. It receives the Language and, in onViewCreated, the
     * current case.
     */
    FragmentAdmissionAbdominalExamNotesBinding profileBinding;

    /**
     * Returns a new fragment with no arguments; all data comes from the hosting
     * CaseLifecycleActivity's case.
     */
    public static TabFragmentAdmissionAbdominalExamNotes getInstance() {
        return new TabFragmentAdmissionAbdominalExamNotes();
    }

    /**
     * The presenter is built with this fragment as its view, so its callbacks arrive at the
     * interface methods below.
     */
    @Override
    protected AdmissionExaminationNotesPresenter onCreatePresenter() {
        return (new AdmissionExaminationNotesPresenter(this));
    }


    /**
     * Progress callbacks from the presenter; this screen shows nothing for them.
     */
    @Override
    public void showProgressBar() {

    }

    @Override
    public void hideProgressBar() {

    }

    /**
     * Result callbacks for CSF inserts are left empty, so neither a success nor an error message
     * from the presenter changes anything on this screen.
     */
    @Override
    public void insertRecordInCSFTableSuccessfully() {

    }

    @Override
    public void insertRecordInCSFTableError(String msg) {

    }


    /**
     * Builds the view in a fixed order: binding, view lookup, language, adapters, then the first
     * read-only check. The saved case is restored later, in onViewCreated.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the root and the framework adds it to
        // the container.
        profileBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_admission_abdominal_exam_notes, container, false);
        // Binding ButterKnife to the inflated root fills every @BindView field; initViews
        // dereferences them, so this must come first.
        ButterKnife.bind(this, profileBinding.getRoot());
        // Must be set before initViews, whose placeholder rows and labels call language.getText.
        language = new Language();
        profileBinding.setLanguage(language);

        initViews();

        // First application of the read-only state. It is applied again at the end of
        // onViewCreated, after restoring and the timeout check have changed enabled states.
        checkIfReadOnlyPermission();

        return profileBinding.getRoot();
    }

    /**
     * Precondition: the host activity must be a CaseLifecycleActivity, or the cast throws
     * ClassCastException. The call only happens in read-only mode, so in edit mode nothing is
     * touched.
     */
    private void checkIfReadOnlyPermission() {
        if (((CaseLifecycleActivity) getActivity()).isReadModeOnly()) {
            Util.disableChildControls(false, linearLayoutMain);
        }
    }

    /**
     * Builds all spinner adapters and IUFD radio buttons. Every category list gets a prompt row at
     * index 0, so the showSelected methods, which rebuild the same lists, get matching indexes.
     */
    private void initViews() {
        // FOCUS_BEFORE_DESCENDANTS lets the scroll view take focus itself instead of handing it to
        // the first EditText inside it.
        scrollviewMain.setDescendantFocusability(ScrollView.FOCUS_BEFORE_DESCENDANTS);
        scrollviewMain.setFocusable(true);
        scrollviewMain.setFocusableInTouchMode(true);

        // A touch anywhere on the scroll view moves focus to it and hides the soft keyboard, which
        // ends editing in any focused field.
        scrollviewMain.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                v.requestFocusFromTouch();
                GeneralUtils.hideKeyboard(getActivity(), v);
                // Returning false leaves the touch unconsumed, so the ScrollView still scrolls
                // normally.
                return false;
            }
        });

        // The empty ArrayList is replaced on the next line by the DataProvider result. The prompt
        // is inserted at index 0, which shifts every real item up by one; showSelectedPPTlie
        // relies on this same layout.
        List<AppCategoryItemsI18n> spnPPTlie_items = new ArrayList<>();
        spnPPTlie_items = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.PRESENTATION_LIE, App.getCredentials().getAppLanguage());
        spnPPTlie_items.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_presentation_lie)));

        // Every adapter in initViews renders rows the same way: a spinner_list_item TextView whose
        // text is the item content, whose tag is the is_other flag and whose id is the foreign
        // key.
        spnPPTlie.setAdapter(new GenericAdapter<AppCategoryItemsI18n>(getContext(), spnPPTlie_items) {
            @Override
            public View getMyView(int position, View convertView, ViewGroup parent, AppCategoryItemsI18n object) {
                TextView textView = (TextView) convertView;
                // A new row is inflated only when there is no recycled view. Colour and gravity
                // are set only at that point because a recycled row keeps them.
                if (textView == null) {
                    textView = (TextView) getLayoutInflater().inflate(R.layout.spinner_list_item, parent, false);

                    textView.setTextColor(getContext().getResources().getColor(R.color.black));
                    textView.setGravity(Gravity.START | Gravity.CENTER);
                }
                textView.setText(object.getContent());
                textView.setTag(object.isIs_other());
                // The view id is reused as data: each OnItemSelectedListener reads view.getId() to
                // get the chosen item's foreign key, so changing this line changes what is stored.
                textView.setId(object.getForeign_key());
                return textView;
            }
        });

        // Fetus 2 gets its own fresh list with its own prompt row, so changes to one spinner's
        // list do not reach the others.
        List<AppCategoryItemsI18n> spnPresentationlie = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.PRESENTATION_LIE, App.getCredentials().getAppLanguage());
        spnPresentationlie.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_presentation_lie)));

        spnPPTlieFetus2.setAdapter(new GenericAdapter<AppCategoryItemsI18n>(getContext(), spnPresentationlie) {
            @Override
            public View getMyView(int position, View convertView, ViewGroup parent, AppCategoryItemsI18n object) {
                TextView textView = (TextView) convertView;
                if (textView == null) {
                    textView = (TextView) getLayoutInflater().inflate(R.layout.spinner_list_item, parent, false);

                    textView.setTextColor(getContext().getResources().getColor(R.color.black));
                    textView.setGravity(Gravity.START | Gravity.CENTER);
                }
                textView.setText(object.getContent());
                textView.setTag(object.isIs_other());
                textView.setId(object.getForeign_key());
                return textView;
            }
        });
        // This list backs both the fetus 3 adapter and the fetus 4 adapter below, so both spinners
        // show the same rows in the same order.
        List<AppCategoryItemsI18n> spnPresentationlie3 = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.PRESENTATION_LIE, App.getCredentials().getAppLanguage());
        spnPresentationlie3.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_presentation_lie)));

        spnPPTlieFetus3.setAdapter(new GenericAdapter<AppCategoryItemsI18n>(getContext(), spnPresentationlie3) {
            @Override
            public View getMyView(int position, View convertView, ViewGroup parent, AppCategoryItemsI18n object) {
                TextView textView = (TextView) convertView;
                if (textView == null) {
                    textView = (TextView) getLayoutInflater().inflate(R.layout.spinner_list_item, parent, false);

                    textView.setTextColor(getContext().getResources().getColor(R.color.black));
                    textView.setGravity(Gravity.START | Gravity.CENTER);
                }
                textView.setText(object.getContent());
                textView.setTag(object.isIs_other());
                textView.setId(object.getForeign_key());
                return textView;
            }
        });

        // Uses the same spnPresentationlie3 instance as fetus 3, so indexes computed by
        // showSelectedPPTlie4 from a freshly loaded list still line up.
        spnPPTlieFetus4.setAdapter(new GenericAdapter<AppCategoryItemsI18n>(getContext(), spnPresentationlie3) {
            @Override
            public View getMyView(int position, View convertView, ViewGroup parent, AppCategoryItemsI18n object) {
                TextView textView = (TextView) convertView;
                if (textView == null) {
                    textView = (TextView) getLayoutInflater().inflate(R.layout.spinner_list_item, parent, false);

                    textView.setTextColor(getContext().getResources().getColor(R.color.black));
                    textView.setGravity(Gravity.START | Gravity.CENTER);
                }
                textView.setText(object.getContent());
                textView.setTag(object.isIs_other());
                textView.setId(object.getForeign_key());
                return textView;
            }
        });

        // FETUS category items. The chosen row's foreign key is matched against getNidFromCode for
        // FET_1 to FET_4 in showInputFieldsAcordingFetusNumber.
        List<AppCategoryItemsI18n> spnFetusNumber_items = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.FETUS, App.getCredentials().getAppLanguage());
        spnFetusNumber_items.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_fetus_number)));

        spnFetusNumber.setAdapter(new GenericAdapter<AppCategoryItemsI18n>(getContext(), spnFetusNumber_items) {
            @Override
            public View getMyView(int position, View convertView, ViewGroup parent, AppCategoryItemsI18n object) {
                TextView textView = (TextView) convertView;
                if (textView == null) {
                    textView = (TextView) getLayoutInflater().inflate(R.layout.spinner_list_item, parent, false);

                    textView.setTextColor(getContext().getResources().getColor(R.color.black));
                    textView.setGravity(Gravity.START | Gravity.CENTER);
                }
                textView.setText(object.getContent());
                textView.setTag(object.isIs_other());
                textView.setId(object.getForeign_key());
                return textView;
            }
        });

        // Uterine contraction duration items with the select_utr_cont_dur prompt at index 0.
        List<AppCategoryItemsI18n> spnUterineContractionTime_items = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.UTERINE_CONTRACTION, App.getCredentials().getAppLanguage());
        spnUterineContractionTime_items.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_utr_cont_dur)));

        spnUterineContractionTime.setAdapter(new GenericAdapter<AppCategoryItemsI18n>(getContext(), spnUterineContractionTime_items) {
            @Override
            public View getMyView(int position, View convertView, ViewGroup parent, AppCategoryItemsI18n object) {
                TextView textView = (TextView) convertView;
                if (textView == null) {
                    textView = (TextView) getLayoutInflater().inflate(R.layout.spinner_list_item, parent, false);

                    textView.setTextColor(getContext().getResources().getColor(R.color.black));
                    textView.setGravity(Gravity.START | Gravity.CENTER);
                }
                textView.setText(object.getContent());
                textView.setTag(object.isIs_other());
                textView.setId(object.getForeign_key());
                return textView;
            }
        });

        // Fixed list in which each value's index is the count plus one: "0" is at index 1 and "5"
        // at index 6. Arrays.asList makes it fixed-size, and nothing is added to it.
        List<String> spnUterineContractionNo_items = Arrays.asList(language.getText(R.string.select_contraction_frequency), "0", "1", "2", "3", "4", "5");

        // String rows carry their text as the tag and get no explicit id, so the count listener
        // reads the tag rather than view.getId().
        spnUterineContractionNo.setAdapter(new GenericAdapter<String>(getContext(), spnUterineContractionNo_items) {
            @Override
            public View getMyView(int position, View convertView, ViewGroup parent, String object) {
                TextView textView = (TextView) convertView;
                if (textView == null) {
                    textView = (TextView) getLayoutInflater().inflate(R.layout.spinner_list_item, parent, false);

                    textView.setTextColor(getContext().getResources().getColor(R.color.black));
                    textView.setGravity(Gravity.START | Gravity.CENTER);
                }
                textView.setText(object);
                textView.setTag(object);
                return textView;
            }
        });


        // Each foetal movement spinner gets its own freshly loaded FOETAL list with the same
        // prompt row at index 0.
        List<AppCategoryItemsI18n> spnFoetalMovements_items = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.FOETAL, App.getCredentials().getAppLanguage());
        spnFoetalMovements_items.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_foetal_movements)));

        spnFoetalMovements.setAdapter(new GenericAdapter<AppCategoryItemsI18n>(getContext(), spnFoetalMovements_items) {
            @Override
            public View getMyView(int position, View convertView, ViewGroup parent, AppCategoryItemsI18n object) {
                TextView textView = (TextView) convertView;
                if (textView == null) {
                    textView = (TextView) getLayoutInflater().inflate(R.layout.spinner_list_item, parent, false);

                    textView.setTextColor(getContext().getResources().getColor(R.color.black));
                    textView.setGravity(Gravity.START | Gravity.CENTER);
                }
                textView.setText(object.getContent());
                textView.setTag(object.isIs_other());
                textView.setId(object.getForeign_key());
                return textView;
            }
        });
        // Fetus 2 foetal movement list, built the same way as fetus 1.
        List<AppCategoryItemsI18n> spnFoetalMovements2_items = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.FOETAL, App.getCredentials().getAppLanguage());
        spnFoetalMovements2_items.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_foetal_movements)));

        spnFoetalMovements2.setAdapter(new GenericAdapter<AppCategoryItemsI18n>(getContext(), spnFoetalMovements2_items) {
            @Override
            public View getMyView(int position, View convertView, ViewGroup parent, AppCategoryItemsI18n object) {
                TextView textView = (TextView) convertView;
                if (textView == null) {
                    textView = (TextView) getLayoutInflater().inflate(R.layout.spinner_list_item, parent, false);

                    textView.setTextColor(getContext().getResources().getColor(R.color.black));
                    textView.setGravity(Gravity.START | Gravity.CENTER);
                }
                textView.setText(object.getContent());
                textView.setTag(object.isIs_other());
                textView.setId(object.getForeign_key());
                return textView;
            }
        });

        // Fetus 3 foetal movement list.
        List<AppCategoryItemsI18n> spnFoetalMovements3_items = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.FOETAL, App.getCredentials().getAppLanguage());
        spnFoetalMovements3_items.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_foetal_movements)));

        spnFoetalMovements3.setAdapter(new GenericAdapter<AppCategoryItemsI18n>(getContext(), spnFoetalMovements3_items) {
            @Override
            public View getMyView(int position, View convertView, ViewGroup parent, AppCategoryItemsI18n object) {
                TextView textView = (TextView) convertView;
                if (textView == null) {
                    textView = (TextView) getLayoutInflater().inflate(R.layout.spinner_list_item, parent, false);

                    textView.setTextColor(getContext().getResources().getColor(R.color.black));
                    textView.setGravity(Gravity.START | Gravity.CENTER);
                }
                textView.setText(object.getContent());
                textView.setTag(object.isIs_other());
                textView.setId(object.getForeign_key());
                return textView;
            }
        });

        // Fetus 4 foetal movement list.
        List<AppCategoryItemsI18n> spnFoetalMovements4_items = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.FOETAL, App.getCredentials().getAppLanguage());
        spnFoetalMovements4_items.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_foetal_movements)));

        spnFoetalMovements4.setAdapter(new GenericAdapter<AppCategoryItemsI18n>(getContext(), spnFoetalMovements4_items) {
            @Override
            public View getMyView(int position, View convertView, ViewGroup parent, AppCategoryItemsI18n object) {
                TextView textView = (TextView) convertView;
                if (textView == null) {
                    textView = (TextView) getLayoutInflater().inflate(R.layout.spinner_list_item, parent, false);

                    textView.setTextColor(getContext().getResources().getColor(R.color.black));
                    textView.setGravity(Gravity.START | Gravity.CENTER);
                }
                textView.setText(object.getContent());
                textView.setTag(object.isIs_other());
                textView.setId(object.getForeign_key());
                return textView;
            }
        });

        // FHS items. The prompt row uses the select_foetal_movements string, the same prompt as
        // the foetal movement spinners.
        List<AppCategoryItemsI18n> spnFHS_items = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.FHS, App.getCredentials().getAppLanguage());
        spnFHS_items.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_foetal_movements)));

        spnFHS.setAdapter(new GenericAdapter<AppCategoryItemsI18n>(getContext(), spnFHS_items) {
            @Override
            public View getMyView(int position, View convertView, ViewGroup parent, AppCategoryItemsI18n object) {
                TextView textView = (TextView) convertView;
                if (textView == null) {
                    textView = (TextView) getLayoutInflater().inflate(R.layout.spinner_list_item, parent, false);

                    textView.setTextColor(getContext().getResources().getColor(R.color.black));
                    textView.setGravity(Gravity.START | Gravity.CENTER);
                }
                textView.setText(object.getContent());
                textView.setTag(object.isIs_other());
                textView.setId(object.getForeign_key());
                return textView;
            }
        });

        // FHS list for fetus 2.
        List<AppCategoryItemsI18n> spnFHS2_items = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.FHS, App.getCredentials().getAppLanguage());
        spnFHS2_items.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_foetal_movements)));

        spnFHS2.setAdapter(new GenericAdapter<AppCategoryItemsI18n>(getContext(), spnFHS2_items) {
            @Override
            public View getMyView(int position, View convertView, ViewGroup parent, AppCategoryItemsI18n object) {
                TextView textView = (TextView) convertView;
                if (textView == null) {
                    textView = (TextView) getLayoutInflater().inflate(R.layout.spinner_list_item, parent, false);

                    textView.setTextColor(getContext().getResources().getColor(R.color.black));
                    textView.setGravity(Gravity.START | Gravity.CENTER);
                }
                textView.setText(object.getContent());
                textView.setTag(object.isIs_other());
                textView.setId(object.getForeign_key());
                return textView;
            }
        });

        // FHS list for fetus 3.
        List<AppCategoryItemsI18n> spnFHS3_items = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.FHS, App.getCredentials().getAppLanguage());
        spnFHS3_items.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_foetal_movements)));

        spnFHS3.setAdapter(new GenericAdapter<AppCategoryItemsI18n>(getContext(), spnFHS3_items) {
            @Override
            public View getMyView(int position, View convertView, ViewGroup parent, AppCategoryItemsI18n object) {
                TextView textView = (TextView) convertView;
                if (textView == null) {
                    textView = (TextView) getLayoutInflater().inflate(R.layout.spinner_list_item, parent, false);

                    textView.setTextColor(getContext().getResources().getColor(R.color.black));
                    textView.setGravity(Gravity.START | Gravity.CENTER);
                }
                textView.setText(object.getContent());
                textView.setTag(object.isIs_other());
                textView.setId(object.getForeign_key());
                return textView;
            }
        });

        // FHS list for fetus 4.
        List<AppCategoryItemsI18n> spnFHS4_items = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.FHS, App.getCredentials().getAppLanguage());
        spnFHS4_items.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_foetal_movements)));

        spnFHS4.setAdapter(new GenericAdapter<AppCategoryItemsI18n>(getContext(), spnFHS4_items) {
            @Override
            public View getMyView(int position, View convertView, ViewGroup parent, AppCategoryItemsI18n object) {
                TextView textView = (TextView) convertView;
                if (textView == null) {
                    textView = (TextView) getLayoutInflater().inflate(R.layout.spinner_list_item, parent, false);

                    textView.setTextColor(getContext().getResources().getColor(R.color.black));
                    textView.setGravity(Gravity.START | Gravity.CENTER);
                }
                textView.setText(object.getContent());
                textView.setTag(object.isIs_other());
                textView.setId(object.getForeign_key());
                return textView;
            }
        });

        // Flanks items, again with the select_foetal_movements prompt at index 0.
        List<AppCategoryItemsI18n> spnFlanks_items = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.FLANKS, App.getCredentials().getAppLanguage());
        spnFlanks_items.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_foetal_movements)));

        spnFLanks.setAdapter(new GenericAdapter<AppCategoryItemsI18n>(getContext(), spnFlanks_items) {
            @Override
            public View getMyView(int position, View convertView, ViewGroup parent, AppCategoryItemsI18n object) {
                TextView textView = (TextView) convertView;
                if (textView == null) {
                    textView = (TextView) getLayoutInflater().inflate(R.layout.spinner_list_item, parent, false);

                    textView.setTextColor(getContext().getResources().getColor(R.color.black));
                    textView.setGravity(Gravity.START | Gravity.CENTER);
                }
                textView.setText(object.getContent());
                textView.setTag(object.isIs_other());
                textView.setId(object.getForeign_key());
                return textView;
            }
        });


        // IUFD items get no prompt row. Each item becomes a RadioButton in all four groups, so an
        // empty category leaves the four groups empty.
        List<AppCategoryItemsI18n> rbtnIUFD_items = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.IUFD, App.getCredentials().getAppLanguage());

        for (int i = 0; i < rbtnIUFD_items.size(); i++) {

            RadioButton rdbtn = new RadioButton(getContext());
            rdbtn.setText(rbtnIUFD_items.get(i).getContent());
            // Width 0 with weight 1 splits the row evenly among the buttons. The same params
            // object is shared by the four buttons made in each iteration.
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(0,
                    RadioGroup.LayoutParams.MATCH_PARENT, 1.0f);
            rdbtn.setLayoutParams(params);
            // The button id is the item's foreign key, so the same id appears once in each of the
            // four groups. Lookups use each group's own findViewById, so they never reach another
            // group's button.
            rdbtn.setId(rbtnIUFD_items.get(i).getForeign_key());
            rgIUFD.addView(rdbtn);

            RadioButton rdbtn2 = new RadioButton(getContext());
            rdbtn2.setText(rbtnIUFD_items.get(i).getContent());
            rdbtn2.setLayoutParams(params);
            rdbtn2.setId(rbtnIUFD_items.get(i).getForeign_key());
            rgIUFD2.addView(rdbtn2);

            RadioButton rdbtn3 = new RadioButton(getContext());
            rdbtn3.setText(rbtnIUFD_items.get(i).getContent());
            rdbtn3.setLayoutParams(params);
            rdbtn3.setId(rbtnIUFD_items.get(i).getForeign_key());
            rgIUFD3.addView(rdbtn3);

            RadioButton rdbtn4 = new RadioButton(getContext());
            rdbtn4.setText(rbtnIUFD_items.get(i).getContent());
            rdbtn4.setLayoutParams(params);
            rdbtn4.setId(rbtnIUFD_items.get(i).getForeign_key());
            rgIUFD4.addView(rdbtn4);
        }

    }


    /**
     * Restores fetus 1 presentation and lie. It reloads the category list with the prompt at index
     * 0, finds the row whose foreign key equals the stored value, and selects that index; a value
     * with no matching row selects the prompt.
     */
    private void showSelectedPPTlie() {
        List<AppCategoryItemsI18n> spnPPTlie_items = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.PRESENTATION_LIE, App.getCredentials().getAppLanguage());
        spnPPTlie_items.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_presentation_lie)));

        // A missing case or an empty stored value leaves the spinner at its default position.
        if (getCase() != null && !TextUtils.isEmpty(getCase().getPst_lie1())) {

            // The stored value is a numeric string. Integer.parseInt throws NumberFormatException
            // if it holds anything else, and nothing here catches that.
            int selected_Category_Item_Id = Integer.parseInt(getCase().getPst_lie1());

            int myCategory_Index = 0;

            // Linear search that stops at the first match. For example, if the stored key matches
            // the item loaded third, the prompt shift puts it at index 3.
            for (int i = 0; i < spnPPTlie_items.size(); i++) {
                if (spnPPTlie_items.get(i).getForeign_key() == selected_Category_Item_Id) {
                    myCategory_Index = i;
                    break;
                }
            }
            // Runs before addFieldChangedListener attaches the listener, and the listener also
            // skips its first callback, so this restore is not written back to the case.
            spnPPTlie.setSelection(myCategory_Index);
        }
    }

    /**
     * Same restore for fetus 2, using getPst_lie2 and spnPPTlieFetus2.
     */
    private void showSelectedPPTlie2() {
        List<AppCategoryItemsI18n> spn_item = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.PRESENTATION_LIE, App.getCredentials().getAppLanguage());
        spn_item.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_presentation_lie)));

        if (getCase() != null && !TextUtils.isEmpty(getCase().getPst_lie2())) {

            int selected_Category_Item_Id = Integer.parseInt(getCase().getPst_lie2());

            int myCategory_Index = 0;

            for (int i = 0; i < spn_item.size(); i++) {
                if (spn_item.get(i).getForeign_key() == selected_Category_Item_Id) {
                    myCategory_Index = i;
                    break;
                }
            }
            spnPPTlieFetus2.setSelection(myCategory_Index);
        }
    }

    /**
     * Same restore for fetus 3. This version has no null check on the case, so it depends on
     * updateUI being reached only when the activity has a case, as onViewCreated ensures.
     */
    private void showSelectedPPTlie3() {
        List<AppCategoryItemsI18n> spn_item = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.PRESENTATION_LIE, App.getCredentials().getAppLanguage());
        spn_item.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_presentation_lie)));

        if (!TextUtils.isEmpty(((CaseLifecycleActivity) getActivity()).getCase().getPst_lie3())) {

            int selected_Category_Item_Id = Integer.parseInt(((CaseLifecycleActivity) getActivity()).getCase().getPst_lie3());

            int myCategory_Index = 0;

            for (int i = 0; i < spn_item.size(); i++) {
                if (spn_item.get(i).getForeign_key() == selected_Category_Item_Id) {
                    myCategory_Index = i;
                    break;
                }
            }
            spnPPTlieFetus3.setSelection(myCategory_Index);
        }
    }

    /**
     * Same restore for fetus 4 from getPst_lie4, also without a case null check.
     */
    private void showSelectedPPTlie4() {
        List<AppCategoryItemsI18n> spn_item = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.PRESENTATION_LIE, App.getCredentials().getAppLanguage());
        spn_item.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_presentation_lie)));

        if (!TextUtils.isEmpty(((CaseLifecycleActivity) getActivity()).getCase().getPst_lie4())) {

            int selected_Category_Item_Id = Integer.parseInt(((CaseLifecycleActivity) getActivity()).getCase().getPst_lie4());

            int myCategory_Index = 0;

            for (int i = 0; i < spn_item.size(); i++) {
                if (spn_item.get(i).getForeign_key() == selected_Category_Item_Id) {
                    myCategory_Index = i;
                    break;
                }
            }
            spnPPTlieFetus4.setSelection(myCategory_Index);
        }
    }


    /**
     * Restores the fetus count. It also calls showInputFieldsAcordingFetusNumber directly because
     * the spinner listener ignores its first callback and would not update the cards for the
     * restored value.
     */
    private void showSelectedFetusNumber() {
        List<AppCategoryItemsI18n> spn_item = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.FETUS, App.getCredentials().getAppLanguage());
        spn_item.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_fetus_number)));

        if (!TextUtils.isEmpty(((CaseLifecycleActivity) getActivity()).getCase().getNo_fetus())) {

            int selected_Category_Item_Id = Integer.parseInt(((CaseLifecycleActivity) getActivity()).getCase().getNo_fetus());

            int myCategory_Index = 0;

            for (int i = 0; i < spn_item.size(); i++) {
                if (spn_item.get(i).getForeign_key() == selected_Category_Item_Id) {
                    myCategory_Index = i;
                    break;
                }
            }
            spnFetusNumber.setSelection(myCategory_Index);
            // Passes the stored nid rather than the found index. For example, a stored value equal
            // to the FET_2 nid shows the fetus 1 and 2 card groups even if no row matched.
            showInputFieldsAcordingFetusNumber(selected_Category_Item_Id);
        }
    }

    /**
     * Duration is stored as an int, and 0 is treated as nothing recorded, so the prompt stays
     * selected.
     */
    private void showSelectedUterineContractionTime() {
        List<AppCategoryItemsI18n> spn_items = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.UTERINE_CONTRACTION, App.getCredentials().getAppLanguage());
        spn_items.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_utr_cont_dur)));

        if (((CaseLifecycleActivity) getActivity()).getCase().getAdm_cont_dur() != 0) {

            int selected_Category_Item_Id = ((CaseLifecycleActivity) getActivity()).getCase().getAdm_cont_dur();

            int myCategory_Index = 0;

            for (int i = 0; i < spn_items.size(); i++) {
                if (spn_items.get(i).getForeign_key() == selected_Category_Item_Id) {
                    myCategory_Index = i;
                    break;
                }
            }
            spnUterineContractionTime.setSelection(myCategory_Index);
        }
    }

    /**
     * Restores the contraction count by matching its decimal text against the fixed list. A stored
     * 3 becomes "3", which is found at index 4.
     */
    private void showSelectedUterineContractionNumber() {
        List<String> spn_items = Arrays.asList(language.getText(R.string.select_contraction_frequency), "0", "1", "2", "3", "4", "5");

        String selected_item_Name;

        int myCategory_Index = 0;
        // A stored count of 0 is treated as unset, so the spinner stays on the prompt even though
        // "0" is in the list.
        if (getCase() != null && getCase().getAdm_cont() != 0) {
            selected_item_Name = getCase().getAdm_cont() + "";

            for (int i = 0; i < spn_items.size(); i++) {
                if (spn_items.get(i).equalsIgnoreCase(selected_item_Name)) {
                    myCategory_Index = i;
                    break;
                }
            }
            spnUterineContractionNo.setSelection(myCategory_Index);
        }
    }

    /**
     * Restores fetus 1 foetal movements from its numeric string with the same prompt-offset
     * search.
     */
    private void showSelectedFoetalMovements() {
        List<AppCategoryItemsI18n> spn_items = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.FOETAL, App.getCredentials().getAppLanguage());
        spn_items.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_foetal_movements)));

        int myCategory_Index = 0;
        if (!TextUtils.isEmpty(((CaseLifecycleActivity) getActivity()).getCase().getFo_mov1())) {
            int selected_Category_Item_Id = Integer.parseInt(((CaseLifecycleActivity) getActivity()).getCase().getFo_mov1());

            for (int i = 0; i < spn_items.size(); i++) {
                if (spn_items.get(i).getForeign_key() == selected_Category_Item_Id) {
                    myCategory_Index = i;
                    break;
                }
            }
            spnFoetalMovements.setSelection(myCategory_Index);
        }
    }

    /**
     * Fetus 2 foetal movements restore from getFo_mov2.
     */
    private void showSelectedFoetalMovements2() {
        List<AppCategoryItemsI18n> spn_items = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.FOETAL, App.getCredentials().getAppLanguage());
        spn_items.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_foetal_movements)));

        int myCategory_Index = 0;
        if (!TextUtils.isEmpty(((CaseLifecycleActivity) getActivity()).getCase().getFo_mov2())) {
            int selected_Category_Item_Id = Integer.parseInt(((CaseLifecycleActivity) getActivity()).getCase().getFo_mov2());

            for (int i = 0; i < spn_items.size(); i++) {
                if (spn_items.get(i).getForeign_key() == selected_Category_Item_Id) {
                    myCategory_Index = i;
                    break;
                }
            }
            spnFoetalMovements2.setSelection(myCategory_Index);
        }
    }

    /**
     * Fetus 3 foetal movements restore from getFo_mov3.
     */
    private void showSelectedFoetalMovements3() {
        List<AppCategoryItemsI18n> spn_items = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.FOETAL, App.getCredentials().getAppLanguage());
        spn_items.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_foetal_movements)));

        int myCategory_Index = 0;
        if (!TextUtils.isEmpty(((CaseLifecycleActivity) getActivity()).getCase().getFo_mov3())) {
            int selected_Category_Item_Id = Integer.parseInt(((CaseLifecycleActivity) getActivity()).getCase().getFo_mov3());

            for (int i = 0; i < spn_items.size(); i++) {
                if (spn_items.get(i).getForeign_key() == selected_Category_Item_Id) {
                    myCategory_Index = i;
                    break;
                }
            }
            spnFoetalMovements3.setSelection(myCategory_Index);
        }
    }

    /**
     * Fetus 4 foetal movements restore. Unlike the fetus 1 to 3 versions, it checks the case for
     * null.
     */
    private void showSelectedFoetalMovements4() {
        List<AppCategoryItemsI18n> spn_items = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.FOETAL, App.getCredentials().getAppLanguage());
        spn_items.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_foetal_movements)));

        int myCategory_Index = 0;
        if (getCase() != null && !TextUtils.isEmpty(getCase().getFo_mov4())) {
            int selected_Category_Item_Id = Integer.parseInt(getCase().getFo_mov4());

            for (int i = 0; i < spn_items.size(); i++) {
                if (spn_items.get(i).getForeign_key() == selected_Category_Item_Id) {
                    myCategory_Index = i;
                    break;
                }
            }
            spnFoetalMovements4.setSelection(myCategory_Index);
        }
    }

    /**
     * Restores fetus 1 FHS, stored as an int where only values above 0 count, and then sets
     * whether the FHR field can be edited.
     */
    private void showSelectedFHS() {
        List<AppCategoryItemsI18n> spn_items = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.FHS, App.getCredentials().getAppLanguage());
        spn_items.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_foetal_movements)));

        int myCategory_Index = 0;
        if (getCase() != null && getCase().getFhs1() > 0) {
            int selected_Category_Item_Id = getCase().getFhs1();

            for (int i = 0; i < spn_items.size(); i++) {
                if (spn_items.get(i).getForeign_key() == selected_Category_Item_Id) {
                    myCategory_Index = i;
                    break;
                }
            }
            spnFHS.setSelection(myCategory_Index);

            // The FHS item whose code is FHS_2 disables the FHR field, and any other stored item
            // enables it. changeFieldStateOverTime and the read-only check run after this, so they
            // can still disable it again.
            if (selected_Category_Item_Id == DataProvider.getInstance().getNidFromCode("FHS_2")) {
                edtFHR.setEnabled(false);
            } else {
                edtFHR.setEnabled(true);
            }
        }
    }

    /**
     * Same restore and FHR enable rule for fetus 2, using edtFHR2.
     */
    private void showSelectedFHS2() {
        List<AppCategoryItemsI18n> spn_items = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.FHS, App.getCredentials().getAppLanguage());
        spn_items.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_foetal_movements)));

        int myCategory_Index = 0;
        if (getCase() != null && getCase().getFhs2() > 0) {
            int selected_Category_Item_Id = getCase().getFhs2();

            for (int i = 0; i < spn_items.size(); i++) {
                if (spn_items.get(i).getForeign_key() == selected_Category_Item_Id) {
                    myCategory_Index = i;
                    break;
                }
            }
            spnFHS2.setSelection(myCategory_Index);

            if (selected_Category_Item_Id == DataProvider.getInstance().getNidFromCode("FHS_2")) {
                edtFHR2.setEnabled(false);
            } else {
                edtFHR2.setEnabled(true);
            }
        }
    }

    /**
     * Same restore and FHR enable rule for fetus 3.
     */
    private void showSelectedFHS3() {
        List<AppCategoryItemsI18n> spn_items = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.FHS, App.getCredentials().getAppLanguage());
        spn_items.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_foetal_movements)));

        int myCategory_Index = 0;
        if (getCase() != null && getCase().getFhs3() > 0) {
            int selected_Category_Item_Id = getCase().getFhs3();

            for (int i = 0; i < spn_items.size(); i++) {
                if (spn_items.get(i).getForeign_key() == selected_Category_Item_Id) {
                    myCategory_Index = i;
                    break;
                }
            }
            spnFHS3.setSelection(myCategory_Index);

            if (selected_Category_Item_Id == DataProvider.getInstance().getNidFromCode("FHS_2")) {
                edtFHR3.setEnabled(false);
            } else {
                edtFHR3.setEnabled(true);
            }
        }
    }

    /**
     * Same restore and FHR enable rule for fetus 4.
     */
    private void showSelectedFHS4() {
        List<AppCategoryItemsI18n> spn_items = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.FHS, App.getCredentials().getAppLanguage());
        spn_items.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_foetal_movements)));

        int myCategory_Index = 0;
        if (getCase() != null && getCase().getFhs4() > 0) {
            int selected_Category_Item_Id = getCase().getFhs4();

            for (int i = 0; i < spn_items.size(); i++) {
                if (spn_items.get(i).getForeign_key() == selected_Category_Item_Id) {
                    myCategory_Index = i;
                    break;
                }
            }
            spnFHS4.setSelection(myCategory_Index);

            if (selected_Category_Item_Id == DataProvider.getInstance().getNidFromCode("FHS_2")) {
                edtFHR4.setEnabled(false);
            } else {
                edtFHR4.setEnabled(true);
            }
        }
    }

    /**
     * Restores flanks. Unlike the other searches, this loop does not break, which is why the last
     * match is the one selected.
     */
    private void showSelectedFlanks() {
        List<AppCategoryItemsI18n> spn_items = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.FLANKS, App.getCredentials().getAppLanguage());
        spn_items.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_foetal_movements)));
        int myCategory_Index = 0;
        if (((CaseLifecycleActivity) getActivity()).getCase().getFlanks() > 0) {
            Boolean other = false;
            // The id is boxed as an Integer; comparing it with the int foreign key unboxes it, so
            // the test compares numbers, not references.
            Integer selected_Category_Item_Id = Integer.valueOf(((CaseLifecycleActivity) getActivity()).getCase().getFlanks());

            // The last matching item wins
            for (int i = 0; i < spn_items.size(); i++) {
                if (spn_items.get(i).getForeign_key() == selected_Category_Item_Id) {
                    myCategory_Index = i;
                    other = spn_items.get(i).isIs_other();
                }
            }

            spnFLanks.setSelection(myCategory_Index);
        }
    }


    /**
     * Returns the case held by the host activity. It can be null, and several callers check for
     * that first; the cast needs a CaseLifecycleActivity host.
     */
    private Case getCase() {
        return ((CaseLifecycleActivity) getActivity()).getCase();
    }


    /**
     * Restoring happens here rather than in onCreateView so the views and adapters already exist.
     * Nothing runs without a case, so no listeners are attached in that case either.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (((CaseLifecycleActivity) getActivity()).getCase() != null) {
            // Hands the case to the data-binding layout so its binding expressions can read case
            // values.
            profileBinding.setCaseData(((CaseLifecycleActivity) getActivity()).getCase());
            // Order matters: restoring before attaching listeners keeps restored values from being
            // treated as edits, and the timeout check and read-only check come after updateUI so
            // the FHR enable state it sets does not override them.
            updateUI(((CaseLifecycleActivity) getActivity()).getCase());
            addFieldChangedListener();

            changeFieldStateOverTime();

            checkIfReadOnlyPermission();
        }
    }

    /**
     * Locks the monitored fields once the window after the first FHR capture has passed. It runs
     * only once, from onViewCreated, so an open screen is not locked when the 20 minutes end, only
     * when the view is next created.
     */
    private void changeFieldStateOverTime() {
        String adm_fhr_captured = ((CaseLifecycleActivity) getActivity()).getCase().getAdm_fhr_captured();
        if (!TextUtils.isEmpty(adm_fhr_captured)) {
            // Same pattern as dateTimeFormatter, which wrote the captured time. Locale.ENGLISH
            // keeps digit parsing independent of the device language.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            try {

                // Changing Date Format to Joda DateTime format
                Date startDateTime_withMs = sdf.parse(adm_fhr_captured);
                // Converts the parsed java.util.Date into a Joda DateTime so plusMinutes and
                // Interval can be used.
                DateTime startTime_withMs = new DateTime(startDateTime_withMs);

                // Adding time of Interval to that Date Time
                DateTime endTime_withMs = startTime_withMs.plusMinutes(20);

                // Getting Current Time
                DateTime currentTime = DateTime.now();

                // Checking if current time lies in that Interval Time
                Interval interval = new Interval(startTime_withMs, endTime_withMs);
                // A Joda Interval includes its start and excludes its end. With a capture time of
                // 10:00:00, the fields stay editable through 10:19:59 and lock from 10:20:00; a
                // current time before the capture also counts as outside.
                if (!interval.contains(currentTime)) {

                    // Making Monitored Fields Disabled, Hence User can not change value of these fields after timeout interval
                    spnFoetalMovements.setEnabled(false);
                    spnFoetalMovements2.setEnabled(false);
                    spnFoetalMovements3.setEnabled(false);
                    spnFoetalMovements4.setEnabled(false);

                    edtFHR.setEnabled(false);
                    edtFHR2.setEnabled(false);
                    edtFHR3.setEnabled(false);
                    edtFHR4.setEnabled(false);

                    spnFHS.setEnabled(false);
                    spnFHS2.setEnabled(false);
                    spnFHS3.setEnabled(false);
                    spnFHS4.setEnabled(false);
                }

            } catch (Exception e) {
                // A capture time that does not parse is only printed, and the fields keep whatever
                // enabled state they already had.
                e.printStackTrace();
            }
        }
    }

    /**
     * Attaches every change listener: fundal height and FHR text fields via RxTextView, spinners
     * via OnItemSelectedListener, and IUFD groups via RxRadioGroup. Every path writes into the
     * activity's case.
     */
    private void addFieldChangedListener() {

        // Same skip and debounce as the FHR fields. The debounce runs on the main thread,
        // so this subscriber does too. Fundal height goes only onto the case object; no CSF insert
        // is made.
        RxTextView.textChangeEvents(edtFundalHeight)
                .skip(1)
                .debounce(1000L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(textViewTextChangeEvent -> {
                    // isVisible guards against debounced events that arrive after the fragment is
                    // hidden or its view is gone; those events change nothing.
                    if (TabFragmentAdmissionAbdominalExamNotes.this.isVisible()) {
                        // The stored value is compared with the raw text but saved trimmed, so
                        // text that differs only by surrounding spaces still triggers a save.
                        if (!GeneralUtils.isEquals(getCase().getFun_hght(), textViewTextChangeEvent.text().toString())) {
                            Logger.log(TAG, textViewTextChangeEvent.text().toString().trim());
                            ((CaseLifecycleActivity) getActivity()).getCase().setFun_hght(textViewTextChangeEvent.text().toString().trim());
                        }
                    }
                });

        // Each spinner listener keeps its own check counter. Spinner reports its current selection
        // once after the listener is attached, and check > 1 skips that first report so only later
        // selections are stored.
        spnPPTlie.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            int check = 0;

            public void onItemSelected(AdapterView<?> parent, View view, int position,
                                       long id) {
                check++;
                if (check > 1) {
                    if (TabFragmentAdmissionAbdominalExamNotes.this.isVisible()) {
                        // The row view can be null, for example when nothing is selected. The id
                        // is only read from a real row.
                        if (view != null) {
                            Logger.log(TAG, view.getId() + "");
                            ((CaseLifecycleActivity) getActivity()).getCase().setPst_lie1(view.getId() + "");
                        }
                    }
                }
            }

            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Fetus 2 presentation listener; stores the row id with setPst_lie2 as a string.
        spnPPTlieFetus2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            int check = 0;

            public void onItemSelected(AdapterView<?> parent, View view, int position,
                                       long id) {
                check++;
                if (check > 1) {
                    if (TabFragmentAdmissionAbdominalExamNotes.this.isVisible()) {
                        if (view != null) {
                            Logger.log(TAG, view.getId() + "");
                            ((CaseLifecycleActivity) getActivity()).getCase().setPst_lie2(view.getId() + "");
                        }
                    }
                }
            }

            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Fetus 3 presentation listener, storing with setPst_lie3.
        spnPPTlieFetus3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            int check = 0;

            public void onItemSelected(AdapterView<?> parent, View view, int position,
                                       long id) {
                check++;
                if (check > 1) {
                    if (TabFragmentAdmissionAbdominalExamNotes.this.isVisible()) {
                        if (view != null) {
                            Logger.log(TAG, view.getId() + "");
                            ((CaseLifecycleActivity) getActivity()).getCase().setPst_lie3(view.getId() + "");
                        }
                    }
                }
            }

            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Fetus 4 presentation listener, storing with setPst_lie4.
        spnPPTlieFetus4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            int check = 0;

            public void onItemSelected(AdapterView<?> parent, View view, int position,
                                       long id) {
                check++;
                if (check > 1) {
                    if (TabFragmentAdmissionAbdominalExamNotes.this.isVisible()) {
                        if (view != null) {
                            Logger.log(TAG, view.getId() + "");
                            ((CaseLifecycleActivity) getActivity()).getCase().setPst_lie4(view.getId() + "");
                        }
                    }
                }
            }

            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // Fetus-number listener. It stores the chosen nid as a string, updates which card groups
        // are visible, and asks the activity to reset its baby icon.
        spnFetusNumber.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            int check = 0;

            public void onItemSelected(AdapterView<?> parent, View view, int position,
                                       long id) {
                check++;
                if (check > 1) {
                    if (TabFragmentAdmissionAbdominalExamNotes.this.isVisible()) {
                        if (view != null) {
                            Logger.log(TAG, view.getId() + "");
                            ((CaseLifecycleActivity) getActivity()).getCase().setNo_fetus(view.getId() + "");


                            // Picking the prompt row passes an id that matches no FET code, so the
                            // cards and labels keep their previous state.
                            showInputFieldsAcordingFetusNumber(view.getId());

                            // Update Baby Icon when selection changes.
                            ((CaseLifecycleActivity) getActivity()).resetBabyIcon();
                        }
                    }
                }
            }

            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // Contraction duration is written to the CSF table before being set on the case. The
        // record key is the enum name lower-cased, so ADM_CONT_DUR becomes adm_cont_dur.
        spnUterineContractionTime.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            int check = 0;

            public void onItemSelected(AdapterView<?> parent, View view, int position,
                                       long id) {
                check++;
                if (check > 1) {
                    if (TabFragmentAdmissionAbdominalExamNotes.this.isVisible()) {
                        if (view != null) {
                            Logger.log(TAG, view.getId() + "");

                            mPresenter.insertRecordInCSFTable(((CaseLifecycleActivity) getActivity()).getCase(), BasicCaseSheetRecords.ADM_CONT_DUR.name().toLowerCase(), view.getId() + "");

                            ((CaseLifecycleActivity) getActivity()).getCase().setAdm_cont_dur(view.getId());
                        }
                    }
                }
            }

            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Contraction count listener. The count comes from the row tag string, so picking "3"
        // stores 3 on the case and sends "3" to the CSF table under adm_cont.
        spnUterineContractionNo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            int check = 0;

            public void onItemSelected(AdapterView<?> parent, View view, int position,
                                       long id) {
                check++;
                if (check > 1) {
                    // Position 0 is the prompt text, which Integer.valueOf could not parse; this
                    // guard skips it, so going back to the prompt leaves the stored count
                    // unchanged.
                    if (parent.getSelectedItemPosition() > 0) {
                        if (TabFragmentAdmissionAbdominalExamNotes.this.isVisible()) {
                            if (view != null) {
                                Logger.log(TAG, Integer.valueOf((String) view.getTag()) + "");


                                mPresenter.insertRecordInCSFTable(((CaseLifecycleActivity) getActivity()).getCase(), BasicCaseSheetRecords.ADM_CONT.name().toLowerCase(), Integer.valueOf((String) view.getTag()).intValue() + "");

                                ((CaseLifecycleActivity) getActivity()).getCase().setAdm_cont(Integer.valueOf((String) view.getTag()).intValue());

                                // Record the contraction IP interval unless it has already been marked
                                DateTime now = DateTime.now();
                                // IP times are written only while isIp_cont_ms is false. The T
                                // record is now and the D record is now plus IP_INTERVAL_CONT_HR
                                // minutes for high-risk cases, else IP_INTERVAL_CONT minutes. This
                                // screen never sets the flag, so while it stays false each
                                // accepted change writes a fresh pair.
                                if (!((CaseLifecycleActivity) getActivity()).getCase().isIp_cont_ms()) {
                                    mPresenter.insertRecordInCSFTable(((CaseLifecycleActivity) getActivity()).getCase(), BasicCaseSheetRecords.IP_CONT_T.name().toLowerCase(), dateTimeFormatter.print(now));
                                    mPresenter.insertRecordInCSFTable(((CaseLifecycleActivity) getActivity()).getCase(), BasicCaseSheetRecords.IP_CONT_D.name().toLowerCase(), dateTimeFormatter.print(now.plusMinutes(((CaseLifecycleActivity) getActivity()).getCase().isHigh_risk() ? AppConstants.IP_INTERVAL_CONT_HR : AppConstants.IP_INTERVAL_CONT)));
                                }
                            }
                        }
                    }
                }
            }

            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // Foetal movement listeners store only on the case as a string id; unlike contraction and
        // FHR, there is no CSF insert.
        spnFoetalMovements.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            int check = 0;

            public void onItemSelected(AdapterView<?> parent, View view, int position,
                                       long id) {
                check++;
                if (check > 1) {
                    if (TabFragmentAdmissionAbdominalExamNotes.this.isVisible()) {
                        if (view != null) {
                            Logger.log(TAG, view.getId() + "");

                            ((CaseLifecycleActivity) getActivity()).getCase().setFo_mov1(view.getId() + "");
                        }
                    }
                }
            }

            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Fetus 2 foetal movement listener, storing with setFo_mov2.
        spnFoetalMovements2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            int check = 0;

            public void onItemSelected(AdapterView<?> parent, View view, int position,
                                       long id) {
                check++;
                if (check > 1) {
                    if (TabFragmentAdmissionAbdominalExamNotes.this.isVisible()) {
                        if (view != null) {
                            Logger.log(TAG, view.getId() + "");

                            ((CaseLifecycleActivity) getActivity()).getCase().setFo_mov2(view.getId() + "");
                        }
                    }
                }
            }

            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Fetus 3 foetal movement listener, storing with setFo_mov3.
        spnFoetalMovements3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            int check = 0;

            public void onItemSelected(AdapterView<?> parent, View view, int position,
                                       long id) {
                check++;
                if (check > 1) {
                    if (TabFragmentAdmissionAbdominalExamNotes.this.isVisible()) {
                        if (view != null) {
                            Logger.log(TAG, view.getId() + "");

                            ((CaseLifecycleActivity) getActivity()).getCase().setFo_mov3(view.getId() + "");
                        }
                    }
                }
            }

            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Fetus 4 foetal movement listener, storing with setFo_mov4.
        spnFoetalMovements4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            int check = 0;

            public void onItemSelected(AdapterView<?> parent, View view, int position,
                                       long id) {
                check++;
                if (check > 1) {
                    if (TabFragmentAdmissionAbdominalExamNotes.this.isVisible()) {
                        if (view != null) {
                            Logger.log(TAG, view.getId() + "");

                            ((CaseLifecycleActivity) getActivity()).getCase().setFo_mov4(view.getId() + "");
                        }
                    }
                }
            }

            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // FHS listener for fetus 1. It stores the id as an int and applies the same FHS_2 rule as
        // showSelectedFHS to edtFHR.
        spnFHS.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            int check = 0;

            public void onItemSelected(AdapterView<?> parent, View view, int position,
                                       long id) {
                check++;
                if (check > 1) {
                    if (TabFragmentAdmissionAbdominalExamNotes.this.isVisible()) {
                        if (view != null) {
                            Logger.log(TAG, view.getId() + "");

                            ((CaseLifecycleActivity) getActivity()).getCase().setFhs1(view.getId());

                            // This can re-enable edtFHR even after changeFieldStateOverTime
                            // disabled it, but the FHS spinner is disabled too in that case, so
                            // the user cannot reach this path then.
                            if (view.getId() == DataProvider.getInstance().getNidFromCode("FHS_2")) {
                                edtFHR.setEnabled(false);
                            } else {
                                edtFHR.setEnabled(true);
                            }
                        }
                    }
                }
            }

            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // FHS listener for fetus 2, controlling edtFHR2.
        spnFHS2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            int check = 0;

            public void onItemSelected(AdapterView<?> parent, View view, int position,
                                       long id) {
                check++;
                if (check > 1) {
                    if (TabFragmentAdmissionAbdominalExamNotes.this.isVisible()) {
                        if (view != null) {
                            Logger.log(TAG, view.getId() + "");
                            ((CaseLifecycleActivity) getActivity()).getCase().setFhs2(view.getId());

                            if (view.getId() == DataProvider.getInstance().getNidFromCode("FHS_2")) {
                                edtFHR2.setEnabled(false);
                            } else {
                                edtFHR2.setEnabled(true);
                            }
                        }
                    }
                }
            }

            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // FHS listener for fetus 3, controlling edtFHR3.
        spnFHS3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            int check = 0;

            public void onItemSelected(AdapterView<?> parent, View view, int position,
                                       long id) {
                check++;
                if (check > 1) {
                    if (TabFragmentAdmissionAbdominalExamNotes.this.isVisible()) {
                        if (view != null) {
                            Logger.log(TAG, view.getId() + "");
                            ((CaseLifecycleActivity) getActivity()).getCase().setFhs3(view.getId());

                            if (view.getId() == DataProvider.getInstance().getNidFromCode("FHS_2")) {
                                edtFHR3.setEnabled(false);
                            } else {
                                edtFHR3.setEnabled(true);
                            }
                        }
                    }
                }
            }

            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // FHS listener for fetus 4, controlling edtFHR4.
        spnFHS4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            int check = 0;

            public void onItemSelected(AdapterView<?> parent, View view, int position,
                                       long id) {
                check++;
                if (check > 1) {
                    if (TabFragmentAdmissionAbdominalExamNotes.this.isVisible()) {
                        if (view != null) {
                            Logger.log(TAG, view.getId() + "");
                            ((CaseLifecycleActivity) getActivity()).getCase().setFhs4(view.getId());

                            if (view.getId() == DataProvider.getInstance().getNidFromCode("FHS_2")) {
                                edtFHR4.setEnabled(false);
                            } else {
                                edtFHR4.setEnabled(true);
                            }
                        }
                    }
                }
            }

            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Flanks listener; stores the row id as an int with no CSF insert.
        spnFLanks.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            int check = 0;

            public void onItemSelected(AdapterView<?> parent, View view, int position,
                                       long id) {
                check++;
                if (check > 1) {
                    if (TabFragmentAdmissionAbdominalExamNotes.this.isVisible()) {
                        if (view != null) {
                            Logger.log(TAG, view.getId() + "");
                            ((CaseLifecycleActivity) getActivity()).getCase().setFlanks(view.getId());
                        }
                    }
                }
            }

            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // skip(1) drops the text RxTextView emits on subscribe, which is the restored value. The
        // debounce delivers only the last text after 1000 ms without change, on the main thread:
        // typing 1, 4, 0 within a second yields a single "140".
        RxTextView.textChangeEvents(edtFHR)
                .skip(1)
                .observeOn(AndroidSchedulers.mainThread())
                .debounce(1000L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(textViewTextChangeEvent -> {
                    if (TabFragmentAdmissionAbdominalExamNotes.this.isVisible()) {
                        // Nothing is done when the field already matches the stored FHR, so
                        // re-showing the same value writes no record.
                        if (!GeneralUtils.isEquals(getCase().getAdm_fhr1(), textViewTextChangeEvent.text().toString())) {
                            Logger.log(TAG, textViewTextChangeEvent.text().toString().trim());
                            // The validator and the timestamp are created per event; now is shared
                            // by the T and D IP records so both come from one instant.
                            VitalInputValidation vitalInputValidation = new VitalInputValidation();
                            DateTime now = DateTime.now();

                            // Clearing the field clears the stored FHR.
                            if (TextUtils.isEmpty(textViewTextChangeEvent.text())) {
                                // Clearing the field writes an empty CSF value and sets the case
                                // value to null.
                                mPresenter.insertRecordInCSFTable(((CaseLifecycleActivity) getActivity()).getCase(), BasicCaseSheetRecords.ADM_FHR1.name().toLowerCase(), "");
                                ((CaseLifecycleActivity) getActivity()).getCase().setAdm_fhr1(null);
                            } else if (!TextUtils.isEmpty(textViewTextChangeEvent.text()) && vitalInputValidation.isNotValidFHR(Integer.parseInt(textViewTextChangeEvent.text().toString().trim()))) {
                                // A rejected number only shows the validator's message on the
                                // field; neither the case nor the CSF table changes.
                                edtFHR.setError(vitalInputValidation.getValidationMessage());
                            } else {
                                // An accepted reading goes to the CSF table as trimmed text and to
                                // the case as an int.
                                mPresenter.insertRecordInCSFTable(((CaseLifecycleActivity) getActivity()).getCase(), BasicCaseSheetRecords.ADM_FHR1.name().toLowerCase(), textViewTextChangeEvent.text().toString().trim());
                                ((CaseLifecycleActivity) getActivity()).getCase().setAdm_fhr1(Integer.parseInt(textViewTextChangeEvent.text().toString().trim()));

                                // Checking if IP Interval Feature has been marked or not
                                if (!((CaseLifecycleActivity) getActivity()).getCase().isIp_fhr1_ms()) {
                                    // First accepted reading while isIp_fhr1_ms is false records
                                    // the IP start now and the due time now plus
                                    // IP_INTERVAL_FHR_HR minutes for high-risk cases or
                                    // IP_INTERVAL_FHR minutes otherwise.
                                    mPresenter.insertRecordInCSFTable(((CaseLifecycleActivity) getActivity()).getCase(), BasicCaseSheetRecords.IP_FHR1_T.name().toLowerCase(), dateTimeFormatter.print(now));
                                    mPresenter.insertRecordInCSFTable(((CaseLifecycleActivity) getActivity()).getCase(), BasicCaseSheetRecords.IP_FHR1_D.name().toLowerCase(), dateTimeFormatter.print(now.plusMinutes(((CaseLifecycleActivity) getActivity()).getCase().isHigh_risk() ? AppConstants.IP_INTERVAL_FHR_HR : AppConstants.IP_INTERVAL_FHR)));
                                }
                            }


                            // Record when FHR was first captured
                            if (TextUtils.isEmpty(((CaseLifecycleActivity) getActivity()).getCase().getAdm_fhr_captured())) {
                                // This runs whichever branch above was taken, including a rejected
                                // or cleared value, so the first change to any of the four FHR
                                // fields starts the 20-minute window that changeFieldStateOverTime
                                // checks. The CSF record and the case each get their own
                                // DateTime.now().
                                mPresenter.insertRecordInCSFTable(((CaseLifecycleActivity) getActivity()).getCase(), BasicCaseSheetRecords.ADM_FHR_CAPTURED.name().toLowerCase(), dateTimeFormatter.print(DateTime.now()));
                                ((CaseLifecycleActivity) getActivity()).getCase().setAdm_fhr_captured(dateTimeFormatter.print(DateTime.now()));
                            }
                        }
                    }
                });


        // FHR for fetus 2. It has the same debounce, validation and IP flow as fetus 1, but the
        // case is updated before the CSF insert, and the branches test the live field text.
        RxTextView.textChangeEvents(edtFHR2)
                .skip(1)
                .observeOn(AndroidSchedulers.mainThread())
                .debounce(1000L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(textViewTextChangeEvent -> {
                    if (TabFragmentAdmissionAbdominalExamNotes.this.isVisible()) {
                        if (!GeneralUtils.isEquals(getCase().getAdm_fhr2(), textViewTextChangeEvent.text().toString())) {
                            Logger.log(TAG, textViewTextChangeEvent.text().toString().trim());

                            VitalInputValidation vitalInputValidation = new VitalInputValidation();
                            DateTime now = DateTime.now();

                            // After the debounce the live field text and the event text normally
                            // agree, since the event carries the last change. When the field is
                            // empty, the ternary stores null on the case and the CSF record gets
                            // an empty value.
                            if (TextUtils.isEmpty(edtFHR2.getText().toString().trim()) || edtFHR2.getText().toString().trim().equalsIgnoreCase("")) {
                                ((CaseLifecycleActivity) getActivity()).getCase().setAdm_fhr2(!textViewTextChangeEvent.text().toString().trim().equalsIgnoreCase("") ? Integer.parseInt(textViewTextChangeEvent.text().toString().trim()) : null);
                                mPresenter.insertRecordInCSFTable(((CaseLifecycleActivity) getActivity()).getCase(), BasicCaseSheetRecords.ADM_FHR2.name().toLowerCase(), textViewTextChangeEvent.text().toString().trim());
                            } else if (vitalInputValidation.isNotValidFHR(Integer.parseInt(edtFHR2.getText().toString().trim()))) {
                                // Out-of-range values show the validator message and store
                                // nothing.
                                edtFHR2.setError(vitalInputValidation.getValidationMessage());
                            } else {
                                ((CaseLifecycleActivity) getActivity()).getCase().setAdm_fhr2(!textViewTextChangeEvent.text().toString().trim().equalsIgnoreCase("") ? Integer.parseInt(textViewTextChangeEvent.text().toString().trim()) : null);
                                mPresenter.insertRecordInCSFTable(((CaseLifecycleActivity) getActivity()).getCase(), BasicCaseSheetRecords.ADM_FHR2.name().toLowerCase(), textViewTextChangeEvent.text().toString().trim());

                                // Checking if IP Interval Feature has been marked or not
                                if (!((CaseLifecycleActivity) getActivity()).getCase().isIp_fhr2_ms()) {

                                    // IP start and due times for fetus 2, written only while
                                    // isIp_fhr2_ms is false; the high-risk flag chooses the
                                    // interval constant.
                                    mPresenter.insertRecordInCSFTable(((CaseLifecycleActivity) getActivity()).getCase(), BasicCaseSheetRecords.IP_FHR2_T.name().toLowerCase(), dateTimeFormatter.print(now));
                                    mPresenter.insertRecordInCSFTable(((CaseLifecycleActivity) getActivity()).getCase(), BasicCaseSheetRecords.IP_FHR2_D.name().toLowerCase(), dateTimeFormatter.print(now.plusMinutes(((CaseLifecycleActivity) getActivity()).getCase().isHigh_risk() ? AppConstants.IP_INTERVAL_FHR_HR : AppConstants.IP_INTERVAL_FHR)));
                                }
                            }

                            // Sets the shared capture time if no FHR field has set it yet; the
                            // capture time is shared by all four fetuses.
                            if (TextUtils.isEmpty(((CaseLifecycleActivity) getActivity()).getCase().getAdm_fhr_captured())) {
                                mPresenter.insertRecordInCSFTable(((CaseLifecycleActivity) getActivity()).getCase(), BasicCaseSheetRecords.ADM_FHR_CAPTURED.name().toLowerCase(), dateTimeFormatter.print(DateTime.now()));
                                ((CaseLifecycleActivity) getActivity()).getCase().setAdm_fhr_captured(dateTimeFormatter.print(DateTime.now()));
                            }
                        }
                    }
                });

        // FHR for fetus 3, following the fetus 2 flow with ADM_FHR3 and the IP_FHR3 records.
        RxTextView.textChangeEvents(edtFHR3)
                .skip(1)
                .observeOn(AndroidSchedulers.mainThread())
                .debounce(1000L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(textViewTextChangeEvent -> {
                    if (TabFragmentAdmissionAbdominalExamNotes.this.isVisible()) {
                        if (!GeneralUtils.isEquals(getCase().getAdm_fhr3(), textViewTextChangeEvent.text().toString())) {
                            Logger.log(TAG, textViewTextChangeEvent.text().toString().trim());

                            VitalInputValidation vitalInputValidation = new VitalInputValidation();
                            DateTime now = DateTime.now();

                            // An empty field stores null on the case and an empty CSF value.
                            if (TextUtils.isEmpty(edtFHR3.getText().toString().trim()) || edtFHR3.getText().toString().trim().equalsIgnoreCase("")) {
                                ((CaseLifecycleActivity) getActivity()).getCase().setAdm_fhr3(!textViewTextChangeEvent.text().toString().trim().equalsIgnoreCase("") ? Integer.parseInt(textViewTextChangeEvent.text().toString().trim()) : null);
                                mPresenter.insertRecordInCSFTable(((CaseLifecycleActivity) getActivity()).getCase(), BasicCaseSheetRecords.ADM_FHR3.name().toLowerCase(), textViewTextChangeEvent.text().toString().trim());
                            } else if (vitalInputValidation.isNotValidFHR(Integer.parseInt(edtFHR3.getText().toString().trim()))) {
                                edtFHR3.setError(vitalInputValidation.getValidationMessage());
                            } else {
                                ((CaseLifecycleActivity) getActivity()).getCase().setAdm_fhr3(!textViewTextChangeEvent.text().toString().trim().equalsIgnoreCase("") ? Integer.parseInt(textViewTextChangeEvent.text().toString().trim()) : null);
                                mPresenter.insertRecordInCSFTable(((CaseLifecycleActivity) getActivity()).getCase(), BasicCaseSheetRecords.ADM_FHR3.name().toLowerCase(), textViewTextChangeEvent.text().toString().trim());

                                // Checking if IP Interval Feature has been marked or not
                                if (!((CaseLifecycleActivity) getActivity()).getCase().isIp_fhr3_ms()) {
                                    // IP times for fetus 3, written while isIp_fhr3_ms is false.
                                    mPresenter.insertRecordInCSFTable(((CaseLifecycleActivity) getActivity()).getCase(), BasicCaseSheetRecords.IP_FHR3_T.name().toLowerCase(), dateTimeFormatter.print(now));
                                    mPresenter.insertRecordInCSFTable(((CaseLifecycleActivity) getActivity()).getCase(), BasicCaseSheetRecords.IP_FHR3_D.name().toLowerCase(), dateTimeFormatter.print(now.plusMinutes(((CaseLifecycleActivity) getActivity()).getCase().isHigh_risk() ? AppConstants.IP_INTERVAL_FHR_HR : AppConstants.IP_INTERVAL_FHR)));
                                }
                            }

                            if (TextUtils.isEmpty(((CaseLifecycleActivity) getActivity()).getCase().getAdm_fhr_captured())) {
                                mPresenter.insertRecordInCSFTable(((CaseLifecycleActivity) getActivity()).getCase(), BasicCaseSheetRecords.ADM_FHR_CAPTURED.name().toLowerCase(), dateTimeFormatter.print(DateTime.now()));
                                ((CaseLifecycleActivity) getActivity()).getCase().setAdm_fhr_captured(dateTimeFormatter.print(DateTime.now()));
                            }
                        }
                    }
                });

        // FHR for fetus 4, following the fetus 2 flow with ADM_FHR4 and the IP_FHR4 records.
        RxTextView.textChangeEvents(edtFHR4)
                .skip(1)
                .observeOn(AndroidSchedulers.mainThread())
                .debounce(1000L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(textViewTextChangeEvent -> {
                    if (TabFragmentAdmissionAbdominalExamNotes.this.isVisible()) {
                        if (!GeneralUtils.isEquals(getCase().getAdm_fhr4(), textViewTextChangeEvent.text().toString())) {
                            Logger.log(TAG, textViewTextChangeEvent.text().toString().trim());

                            VitalInputValidation vitalInputValidation = new VitalInputValidation();
                            DateTime now = DateTime.now();

                            if (TextUtils.isEmpty(edtFHR4.getText().toString().trim()) || edtFHR4.getText().toString().trim().equalsIgnoreCase("")) {
                                ((CaseLifecycleActivity) getActivity()).getCase().setAdm_fhr4(!textViewTextChangeEvent.text().toString().trim().equalsIgnoreCase("") ? Integer.parseInt(textViewTextChangeEvent.text().toString().trim()) : null);
                                mPresenter.insertRecordInCSFTable(((CaseLifecycleActivity) getActivity()).getCase(), BasicCaseSheetRecords.ADM_FHR4.name().toLowerCase(), textViewTextChangeEvent.text().toString().trim());
                            } else if (vitalInputValidation.isNotValidFHR(Integer.parseInt(edtFHR4.getText().toString().trim()))) {
                                edtFHR4.setError(vitalInputValidation.getValidationMessage());
                            } else {
                                ((CaseLifecycleActivity) getActivity()).getCase().setAdm_fhr4(!textViewTextChangeEvent.text().toString().trim().equalsIgnoreCase("") ? Integer.parseInt(textViewTextChangeEvent.text().toString().trim()) : null);
                                mPresenter.insertRecordInCSFTable(((CaseLifecycleActivity) getActivity()).getCase(), BasicCaseSheetRecords.ADM_FHR4.name().toLowerCase(), textViewTextChangeEvent.text().toString().trim());

                                // Checking if IP Interval Feature has been marked or not
                                if (!((CaseLifecycleActivity) getActivity()).getCase().isIp_fhr4_ms()) {

                                    // IP times for fetus 4, written while isIp_fhr4_ms is false.
                                    mPresenter.insertRecordInCSFTable(((CaseLifecycleActivity) getActivity()).getCase(), BasicCaseSheetRecords.IP_FHR4_T.name().toLowerCase(), dateTimeFormatter.print(now));
                                    mPresenter.insertRecordInCSFTable(((CaseLifecycleActivity) getActivity()).getCase(), BasicCaseSheetRecords.IP_FHR4_D.name().toLowerCase(), dateTimeFormatter.print(now.plusMinutes(((CaseLifecycleActivity) getActivity()).getCase().isHigh_risk() ? AppConstants.IP_INTERVAL_FHR_HR : AppConstants.IP_INTERVAL_FHR)));
                                }
                            }

                            if (TextUtils.isEmpty(((CaseLifecycleActivity) getActivity()).getCase().getAdm_fhr_captured())) {
                                mPresenter.insertRecordInCSFTable(((CaseLifecycleActivity) getActivity()).getCase(), BasicCaseSheetRecords.ADM_FHR_CAPTURED.name().toLowerCase(), dateTimeFormatter.print(DateTime.now()));
                                ((CaseLifecycleActivity) getActivity()).getCase().setAdm_fhr_captured(dateTimeFormatter.print(DateTime.now()));
                            }
                        }
                    }
                });


        // skip(1) drops the checked id emitted on subscribe, which is the one restored by
        // updateUI. debounce without a scheduler runs on RxJava's computation scheduler, so
        // observeOn brings the view lookup and case write back to the main thread.
        RxRadioGroup.checkedChanges(rgIUFD)
                .skip(1)
                .debounce(1000L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(checkId -> {
                    // The lookup is limited to this group, so the shared foreign-key ids in the
                    // other three groups cannot be returned.
                    RadioButton rdButton = (RadioButton) rgIUFD.findViewById(checkId);
                    if (TabFragmentAdmissionAbdominalExamNotes.this.isVisible()) {
                        // A cleared group reports View.NO_ID, for which findViewById returns null,
                        // so clearing stores nothing and the old value stays on the case.
                        if (rdButton != null) {
                            Logger.log(TAG, rdButton.getText().toString().trim());
                            ((CaseLifecycleActivity) getActivity()).getCase().setIufd1(rdButton.getId());
                        }
                    }
                });
        // IUFD for fetus 2, stored with setIufd2.
        RxRadioGroup.checkedChanges(rgIUFD2)
                .skip(1)
                .debounce(1000L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(checkId -> {
                    RadioButton rdButton = (RadioButton) rgIUFD2.findViewById(checkId);
                    if (TabFragmentAdmissionAbdominalExamNotes.this.isVisible()) {
                        if (rdButton != null) {
                            Logger.log(TAG, rdButton.getText().toString().trim());
                            ((CaseLifecycleActivity) getActivity()).getCase().setIufd2(rdButton.getId());
                        }
                    }
                });
        // IUFD for fetus 3, stored with setIufd3.
        RxRadioGroup.checkedChanges(rgIUFD3)
                .skip(1)
                .debounce(1000L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(checkId -> {
                    RadioButton rdButton = (RadioButton) rgIUFD3.findViewById(checkId);
                    if (TabFragmentAdmissionAbdominalExamNotes.this.isVisible()) {
                        if (rdButton != null) {
                            Logger.log(TAG, rdButton.getText().toString().trim());
                            ((CaseLifecycleActivity) getActivity()).getCase().setIufd3(rdButton.getId());
                        }
                    }
                });
        // IUFD for fetus 4, stored with setIufd4.
        RxRadioGroup.checkedChanges(rgIUFD4)
                .skip(1)
                .debounce(1000L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(checkId -> {
                    RadioButton rdButton = (RadioButton) rgIUFD4.findViewById(checkId);
                    if (TabFragmentAdmissionAbdominalExamNotes.this.isVisible()) {
                        if (rdButton != null) {
                            Logger.log(TAG, rdButton.getText().toString().trim());
                            ((CaseLifecycleActivity) getActivity()).getCase().setIufd4(rdButton.getId());
                        }
                    }
                });

    }

    /**
     * Restores every control from the activity's case; each showSelected method reads the case
     * itself. Must run before addFieldChangedListener so the restored selections count as initial
     * values.
     */
    private void updateUI(Case aCase) {
        showSelectedPPTlie();
        showSelectedPPTlie2();
        showSelectedPPTlie3();
        showSelectedPPTlie4();
        showSelectedFetusNumber();
        showSelectedUterineContractionTime();
        showSelectedUterineContractionNumber();
        showSelectedFoetalMovements();
        showSelectedFoetalMovements2();
        showSelectedFoetalMovements3();
        showSelectedFoetalMovements4();
        showSelectedFHS();
        showSelectedFHS2();
        showSelectedFHS3();
        showSelectedFHS4();
        showSelectedFlanks();

        // For a single fetus the plain labels are set again here, the same texts
        // showSelectedFetusNumber already applied through showInputFieldsAcordingFetusNumber.
        if (!TextUtils.isEmpty(((CaseLifecycleActivity) getActivity()).getCase().getNo_fetus())) {

            if (Integer.parseInt(((CaseLifecycleActivity) getActivity()).getCase().getNo_fetus()) == DataProvider.getInstance().getNidFromCode("FET_1")) {

                tv_fhr.setText(language.getText(R.string.fetal_heart_rate));
                tv_fhs.setText(language.getText(R.string.fhs));
                tv_foetal_mov.setText(language.getText(R.string.foetal_movements));
                tv_Presentationlie.setText(language.getText(R.string.presentation_lie));
            }
        }


        // Only positive ids are checked. Checking happens before RxRadioGroup subscribes, so the
        // restored id is the value that skip(1) drops.
        if (((CaseLifecycleActivity) getActivity()).getCase().getIufd1() > 0) {
            rgIUFD.check(((CaseLifecycleActivity) getActivity()).getCase().getIufd1());
        }
        if (((CaseLifecycleActivity) getActivity()).getCase().getIufd2() > 0) {
            rgIUFD2.check(((CaseLifecycleActivity) getActivity()).getCase().getIufd2());
        }
        if (((CaseLifecycleActivity) getActivity()).getCase().getIufd3() > 0) {
            rgIUFD3.check(((CaseLifecycleActivity) getActivity()).getCase().getIufd3());
        }
        if (((CaseLifecycleActivity) getActivity()).getCase().getIufd4() > 0) {
            rgIUFD4.check(((CaseLifecycleActivity) getActivity()).getCase().getIufd4());
        }

    }


    /**
     * Page buttons move the activity's admission ViewPager; the pager is looked up by id on each
     * click.
     */
    @OnClick({R.id.btnNext, R.id.btnPrevious})
    void onClick(View view) {
        ViewPager viewPager;
        switch (view.getId()) {
            case R.id.btnNext:
                viewPager = (ViewPager) getActivity().findViewById(R.id.vpPatientAdmission);
                // ViewPager clamps the index, so Next on the last page or Previous on the first
                // leaves the page unchanged.
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                break;
            case R.id.btnPrevious:
                viewPager = (ViewPager) getActivity().findViewById(R.id.vpPatientAdmission);
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                break;
        }
    }


    /**
     * Shows the first N per-fetus card groups for FET_1 to FET_4 and hides the rest, then picks
     * plain labels for one fetus or numbered ones for more. An nid matching none of the four
     * codes, such as the prompt row, changes nothing.
     */
    private void showInputFieldsAcordingFetusNumber(int nid) {


        // Single fetus: only group 1 stays visible. Hidden groups use GONE, so they also take no
        // space in the layout.
        if (nid == DataProvider.getInstance().getNidFromCode("FET_1")) {
            cardFoetalMovements1.setVisibility(View.VISIBLE);
            cardFHR1.setVisibility(View.VISIBLE);
            cardPresentation_lie_fetus1.setVisibility(View.VISIBLE);
            cardFHS1.setVisibility(View.VISIBLE);
            cardIUFD.setVisibility(View.VISIBLE);

            cardFoetalMovements2.setVisibility(View.GONE);
            cardFHR2.setVisibility(View.GONE);
            cardPresentation_lie_fetus2.setVisibility(View.GONE);
            cardFHS2.setVisibility(View.GONE);
            cardIUFD2.setVisibility(View.GONE);

            cardFoetalMovements3.setVisibility(View.GONE);
            cardFHR3.setVisibility(View.GONE);
            cardPresentation_lie_fetus3.setVisibility(View.GONE);
            cardFHS3.setVisibility(View.GONE);
            cardIUFD3.setVisibility(View.GONE);

            cardFoetalMovements4.setVisibility(View.GONE);
            cardFHR4.setVisibility(View.GONE);
            cardPresentation_lie_fetus4.setVisibility(View.GONE);
            cardFHS4.setVisibility(View.GONE);
            cardIUFD4.setVisibility(View.GONE);


            // Plain labels, since there is only one fetus to tell apart.
            tv_fhr.setText(language.getText(R.string.fetal_heart_rate));
            tv_fhs.setText(language.getText(R.string.fhs));
            tv_foetal_mov.setText(language.getText(R.string.foetal_movements));
            tv_Presentationlie.setText(language.getText(R.string.presentation_lie));
            tvIUFD.setText(language.getText(R.string.iufd));

        } else if (nid == DataProvider.getInstance().getNidFromCode("FET_2")) {

            // Two fetuses: groups 1 and 2 are visible and groups 3 and 4 are hidden.
            cardFoetalMovements1.setVisibility(View.VISIBLE);
            cardFHR1.setVisibility(View.VISIBLE);
            cardPresentation_lie_fetus1.setVisibility(View.VISIBLE);
            cardFHS1.setVisibility(View.VISIBLE);

            cardIUFD.setVisibility(View.VISIBLE);
            cardFoetalMovements2.setVisibility(View.VISIBLE);
            cardFHR2.setVisibility(View.VISIBLE);
            cardPresentation_lie_fetus2.setVisibility(View.VISIBLE);
            cardFHS2.setVisibility(View.VISIBLE);
            cardIUFD2.setVisibility(View.VISIBLE);

            cardFoetalMovements3.setVisibility(View.GONE);
            cardFHR3.setVisibility(View.GONE);
            cardPresentation_lie_fetus3.setVisibility(View.GONE);
            cardFHS3.setVisibility(View.GONE);
            cardIUFD3.setVisibility(View.GONE);

            cardFoetalMovements4.setVisibility(View.GONE);
            cardFHR4.setVisibility(View.GONE);
            cardPresentation_lie_fetus4.setVisibility(View.GONE);
            cardFHS4.setVisibility(View.GONE);
            cardIUFD4.setVisibility(View.GONE);

            // With more than one fetus, the labels switch to the strings whose resource names end
            // in 1, to match the cards of the first fetus.
            tv_fhr.setText(language.getText(R.string.fetal_heart_rate1));
            tv_fhs.setText(language.getText(R.string.fhs1));
            tv_foetal_mov.setText(language.getText(R.string.foetal_movements1));
            tv_Presentationlie.setText(language.getText(R.string.presentation_lie1));
            tvIUFD.setText(language.getText(R.string.iufd1));

        } else if (nid == DataProvider.getInstance().getNidFromCode("FET_3")) {

            // Three fetuses: groups 1 to 3 are visible and group 4 is hidden.
            cardFoetalMovements1.setVisibility(View.VISIBLE);
            cardFHR1.setVisibility(View.VISIBLE);
            cardPresentation_lie_fetus1.setVisibility(View.VISIBLE);
            cardFHS1.setVisibility(View.VISIBLE);
            cardIUFD.setVisibility(View.VISIBLE);

            cardFoetalMovements2.setVisibility(View.VISIBLE);
            cardFHR2.setVisibility(View.VISIBLE);
            cardPresentation_lie_fetus2.setVisibility(View.VISIBLE);
            cardFHS2.setVisibility(View.VISIBLE);
            cardIUFD2.setVisibility(View.VISIBLE);

            cardFoetalMovements3.setVisibility(View.VISIBLE);
            cardFHR3.setVisibility(View.VISIBLE);
            cardPresentation_lie_fetus3.setVisibility(View.VISIBLE);
            cardFHS3.setVisibility(View.VISIBLE);
            cardIUFD3.setVisibility(View.VISIBLE);

            cardFoetalMovements4.setVisibility(View.GONE);
            cardFHR4.setVisibility(View.GONE);
            cardPresentation_lie_fetus4.setVisibility(View.GONE);
            cardFHS4.setVisibility(View.GONE);
            cardIUFD4.setVisibility(View.GONE);
            tv_fhr.setText(language.getText(R.string.fetal_heart_rate1));
            tv_fhs.setText(language.getText(R.string.fhs1));
            tv_foetal_mov.setText(language.getText(R.string.foetal_movements1));
            tv_Presentationlie.setText(language.getText(R.string.presentation_lie1));
            tvIUFD.setText(language.getText(R.string.iufd1));
        } else if (nid == DataProvider.getInstance().getNidFromCode("FET_4")) {

            // Four fetuses: all four groups are visible, with the same numbered labels as the two-
            // and three-fetus cases.
            cardFoetalMovements1.setVisibility(View.VISIBLE);
            cardFHR1.setVisibility(View.VISIBLE);
            cardPresentation_lie_fetus1.setVisibility(View.VISIBLE);
            cardFHS1.setVisibility(View.VISIBLE);
            cardIUFD.setVisibility(View.VISIBLE);

            cardFoetalMovements2.setVisibility(View.VISIBLE);
            cardFHR2.setVisibility(View.VISIBLE);
            cardPresentation_lie_fetus2.setVisibility(View.VISIBLE);
            cardFHS2.setVisibility(View.VISIBLE);
            cardIUFD2.setVisibility(View.VISIBLE);

            cardFoetalMovements3.setVisibility(View.VISIBLE);
            cardFHR3.setVisibility(View.VISIBLE);
            cardPresentation_lie_fetus3.setVisibility(View.VISIBLE);
            cardFHS3.setVisibility(View.VISIBLE);
            cardIUFD3.setVisibility(View.VISIBLE);

            cardFoetalMovements4.setVisibility(View.VISIBLE);
            cardFHR4.setVisibility(View.VISIBLE);
            cardPresentation_lie_fetus4.setVisibility(View.VISIBLE);
            cardFHS4.setVisibility(View.VISIBLE);
            cardIUFD4.setVisibility(View.VISIBLE);
            tv_fhr.setText(language.getText(R.string.fetal_heart_rate1));
            tv_fhs.setText(language.getText(R.string.fhs1));
            tv_foetal_mov.setText(language.getText(R.string.foetal_movements1));
            tv_Presentationlie.setText(language.getText(R.string.presentation_lie1));
            tvIUFD.setText(language.getText(R.string.iufd1));
        }
    }


}
