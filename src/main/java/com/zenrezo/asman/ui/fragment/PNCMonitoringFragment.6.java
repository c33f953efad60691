package com.zenrezo.asman.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseFragment;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.listener.OnRuleEventListener;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.AppCategories;
import com.zenrezo.asman.localDB.data_model.AppCategoryItemsI18n;
import com.zenrezo.asman.logger.AsmanAlert;
import com.zenrezo.asman.mvp.pnc_monitoring.IPncMonitoringInteracter;
import com.zenrezo.asman.mvp.pnc_monitoring.PncMonitoring1Presenter;
import com.zenrezo.asman.object.Data;
import com.zenrezo.asman.object.PncData;
import com.zenrezo.asman.object.User;
import com.zenrezo.asman.rules.Rules;
import com.zenrezo.asman.rules.VitalInputValidation;
import com.zenrezo.asman.ui.activity.CaseLifecycleActivity;
import com.zenrezo.asman.ui.adapter.GenericAdapter;
import com.zenrezo.asman.util.CheckBoxUtils;
import com.zenrezo.asman.util.GeneralUtils;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxbinding.widget.TextViewTextChangeEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Fragment for PNC monitoring of up to four newborns. It serves as the presenter's view, receives
 * PNC errors through onReceivedPncDataFromApiError, and passes itself as the listener when
 * clinical rules run.
 */
public class PNCMonitoringFragment extends BaseFragment<PncMonitoring1Presenter> implements IPncMonitoringInteracter.View, OnRuleEventListener {

    /**
     * Bound by ButterKnife; null until binding has run.
     */
    @BindView(R.id.lvFirstColumnMother)
    ListView lvFirstColumnMother;

    @BindView(R.id.llDataNewBorn4)
    LinearLayout llDataNewBorn4;
    @BindView(R.id.llDataNewBorn3)
    LinearLayout llDataNewBorn3;
    @BindView(R.id.llDataNewBorn2)
    LinearLayout llDataNewBorn2;
    @BindView(R.id.llDataNewBorn1)
    LinearLayout llDataNewBorn1;

    /**
     * Loaded once, when the fragment is created, in the app language of that moment. getContent is
     * the text shown on each radio button and the text compared against the row to pre-select.
     * getForeign_key becomes the button id that gets saved.
     */
    List<AppCategoryItemsI18n> categoryUrinePassed = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.URINE_PASSED, App.getCredentials().getAppLanguage());
    List<AppCategoryItemsI18n> categoryVomiting = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.VOMIT, App.getCredentials().getAppLanguage());

    /**
     * Holds the selected complication ids as a comma list with a leading and a trailing comma, for
     * example ",4,9,". The value "," alone means no complication is selected, and the OK handler
     * saves nothing for complications in that case.
     */
    String pd_anycomp_id = ",";
    VitalInputValidation validation = new VitalInputValidation();

    /**
     * Per-baby lists: the suffix 1 to 4 is the baby and the index is sequence. set(sequence, ...)
     * throws IndexOutOfBoundsException unless the list already holds an entry at that index.
     * add(sequence, ...) needs sequence to be no larger than the size, and it shifts later entries
     * up by one.
     */
    List<Data> tempNewBorn1 = new ArrayList<>();
    List<Data> respiratoryRateNewBorn1 = new ArrayList<>();
    List<Data> urine_passed1 = new ArrayList<>();
    List<Data> diarrhoea1 = new ArrayList<>();
    List<Data> vomiting1 = new ArrayList<>();
    List<Data> convulsions1 = new ArrayList<>();
    List<Data> response_on_stimulation1 = new ArrayList<>();
    List<Data> breast_feeding1 = new ArrayList<>();
    List<Data> chest_in_drawing1 = new ArrayList<>();
    List<Data> jaundice1 = new ArrayList<>();
    List<Data> umbilical_stump1 = new ArrayList<>();
    List<Data> skin_pustules1 = new ArrayList<>();
    List<Data> any_complications1 = new ArrayList<>();
    List<Data> complication1 = new ArrayList<>();
    List<Data> baby_nurse1 = new ArrayList<>();
    List<Data> baby_doctor1 = new ArrayList<>();
    List<Data> tempNewBorn2 = new ArrayList<>();
    List<Data> respiratoryRateNewBorn2 = new ArrayList<>();
    List<Data> urine_passed2 = new ArrayList<>();
    List<Data> diarrhoea2 = new ArrayList<>();
    List<Data> vomiting2 = new ArrayList<>();
    List<Data> convulsions2 = new ArrayList<>();
    List<Data> response_on_stimulation2 = new ArrayList<>();
    List<Data> breast_feeding2 = new ArrayList<>();
    List<Data> chest_in_drawing2 = new ArrayList<>();
    List<Data> jaundice2 = new ArrayList<>();
    List<Data> umbilical_stump2 = new ArrayList<>();
    List<Data> skin_pustules2 = new ArrayList<>();
    List<Data> any_complications2 = new ArrayList<>();
    List<Data> complication2 = new ArrayList<>();
    List<Data> baby_nurse2 = new ArrayList<>();
    List<Data> baby_doctor2 = new ArrayList<>();
    List<Data> tempNewBorn3 = new ArrayList<>();
    List<Data> respiratoryRateNewBorn3 = new ArrayList<>();
    List<Data> urine_passed3 = new ArrayList<>();
    List<Data> diarrhoea3 = new ArrayList<>();
    List<Data> vomiting3 = new ArrayList<>();
    List<Data> convulsions3 = new ArrayList<>();
    List<Data> response_on_stimulation3 = new ArrayList<>();
    List<Data> breast_feeding3 = new ArrayList<>();
    List<Data> chest_in_drawing3 = new ArrayList<>();
    List<Data> jaundice3 = new ArrayList<>();
    List<Data> umbilical_stump3 = new ArrayList<>();
    List<Data> skin_pustules3 = new ArrayList<>();
    List<Data> any_complications3 = new ArrayList<>();
    List<Data> complication3 = new ArrayList<>();
    List<Data> baby_nurse3 = new ArrayList<>();
    List<Data> baby_doctor3 = new ArrayList<>();
    List<Data> tempNewBorn4 = new ArrayList<>();
    List<Data> respiratoryRateNewBorn4 = new ArrayList<>();
    List<Data> urine_passed4 = new ArrayList<>();
    List<Data> diarrhoea4 = new ArrayList<>();
    List<Data> vomiting4 = new ArrayList<>();
    List<Data> convulsions4 = new ArrayList<>();
    List<Data> response_on_stimulation4 = new ArrayList<>();
    List<Data> breast_feeding4 = new ArrayList<>();
    List<Data> chest_in_drawing4 = new ArrayList<>();
    List<Data> jaundice4 = new ArrayList<>();
    List<Data> umbilical_stump4 = new ArrayList<>();
    List<Data> any_complications4 = new ArrayList<>();
    List<Data> complication4 = new ArrayList<>();
    List<Data> baby_nurse4 = new ArrayList<>();
    List<Data> baby_doctor4 = new ArrayList<>();

    /**
     * Opens the entry dialog for one baby at one sequence. Every field is pre-filled from a row of
     * listView. On OK it is written back to that row, to the per-baby list at index sequence, to
     * the case held by CaseLifecycleActivity, and to the PncData list sent to the presenter. Row
     * positions are fixed: 1 temperature, 2 respiratory rate, 3 urine, 4 stool, 5 diarrhoea, 6
     * vomiting, 7 convulsions, 8 response on stimulation, 9 breast feeding, 10 chest in-drawing,
     * 11 jaundice, 12 umbilical stump, 13 skin pustules, 14 complications, 15 other complications
     * text, 16 nurse, 17 doctor. A row text of "-" means nothing is recorded for that field.
     */
    private void openBabyVitalEntryDialog(Context context, final int sequence, final ListView listView, final int id) {
        final Dialog dialog = new Dialog(context);
        // Must come before setContentView; Android rejects window feature requests once content
        // has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_pnc_baby_vitals);
        // Stops a stray tap outside from dropping everything typed. The dialog closes only through
        // Cancel, OK or the back key.
        dialog.setCanceledOnTouchOutside(false);

        Window window = dialog.getWindow();
        // Sized to 80% of the screen in each direction; for example, 1080 x 1920 pixels gives 864
        // x 1536. The cast truncates, so 0.8 x 1081 = 864.8 becomes 864.
        window.setLayout((int) (0.80 * context.getResources().getDisplayMetrics().widthPixels), (int) (0.80 * context.getResources().getDisplayMetrics().heightPixels));

        dialog.show();

        final Button cancelButton = (Button) dialog.findViewById(R.id.btnCancel);
        final Button okButton = (Button) dialog.findViewById(R.id.btnOk);

        TextView tvToolbarHeading = (TextView) dialog.findViewById(R.id.tvToolbarHeading);
        String babyTitle = language.getText(R.string.baby1);
        // Falls back to the baby 1 title when id matches none of the four cases.
        switch (id) {
            case R.id.llBaby1:
                babyTitle = language.getText(R.string.baby1);
                break;
            case R.id.llBaby2:
                babyTitle = language.getText(R.string.baby2);
                break;
            case R.id.llBaby3:
                babyTitle = language.getText(R.string.baby3);
                break;
            case R.id.llBaby4:
                babyTitle = language.getText(R.string.baby4);
                break;
        }
        // The heading has the shape "<baby title> (<period> <day word> <day>)". %d needs getDay to
        // return an integral type, otherwise String.format throws
        // IllegalFormatConversionException.
        tvToolbarHeading.setText(String.format("%s (%s %s %d)", babyTitle, GeneralUtils.toTitelCase(getContext(), getPeriodOfTime(sequence)), language.getText(R.string.day), getDay(sequence)));

        ((TextView) dialog.findViewById(R.id.tviBabyTemp)).setText(language.getText(R.string.temperature_f));
        final EditText edtBabyTemp = (EditText) dialog.findViewById(R.id.edtBabyTemp);
        edtBabyTemp.setHint(language.getText(R.string.please_enter_temperature_value));

        View viewTemp1 = getViewByPosition(1, listView);
        if (viewTemp1 != null) {
            TextView textTemp1 = (TextView) viewTemp1;
            // The "-" placeholder is not copied, so the field stays empty and shows its hint.
            if (!textTemp1.getText().toString().equalsIgnoreCase("-")) {
                edtBabyTemp.setText(textTemp1.getText());
            }
        }

        ((TextView) dialog.findViewById(R.id.tviBabyRespRate)).setText(language.getText(R.string.respiratory_rate));
        final EditText edtBabyRespRate = (EditText) dialog.findViewById(R.id.edtBabyRespRate);
        edtBabyRespRate.setHint(language.getText(R.string.enter_respiratory_rate));

        View viewResp1 = getViewByPosition(2, listView);
        if (viewResp1 != null) {
            TextView textResp1 = (TextView) viewResp1;
            if (!textResp1.getText().toString().equalsIgnoreCase("-")) {
                edtBabyRespRate.setText(textResp1.getText());
            }
        }

        ((TextView) dialog.findViewById(R.id.tviUrinePassed)).setText(language.getText(R.string.urine_passed));
        final RadioGroup rgUrinePassed = (RadioGroup) dialog.findViewById(R.id.rgUrinePassed);
        for (int i = 0; i < categoryUrinePassed.size(); i++) {
            RadioButton radioButton = new RadioButton(context);
            radioButton.setText(categoryUrinePassed.get(i).getContent());
            radioButton.setLayoutParams(new RadioGroup.LayoutParams(
                    RadioGroup.LayoutParams.MATCH_PARENT,
                    RadioGroup.LayoutParams.WRAP_CONTENT));
            radioButton.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            // The button id is the category's foreign key, so getCheckedRadioButtonId on OK yields
            // the value stored in the case. Foreign keys must be positive, because the OK handler
            // treats any id of zero or below as no selection. They must also be unique within a
            // group.
            radioButton.setId(categoryUrinePassed.get(i).getForeign_key());
            rgUrinePassed.addView(radioButton);

            // Pre-selection matches the row text against the category content, ignoring case. A
            // row whose text matches no category leaves the group with nothing checked.
            View viewUinePassed = getViewByPosition(3, listView);
            if (viewUinePassed != null) {
                TextView textUinePassed = (TextView) viewUinePassed;
                if (!textUinePassed.getText().toString().equalsIgnoreCase("-")) {
                    if (textUinePassed.getText().toString().equalsIgnoreCase(categoryUrinePassed.get(i).getContent()))
                        radioButton.setChecked(true);
                }
            }
        }

        ((TextView) dialog.findViewById(R.id.tviStoolPassed)).setText(language.getText(R.string.stool_passed));
        final RadioGroup rgStoolPassed = (RadioGroup) dialog.findViewById(R.id.rgStoolPassed);
        for (int i = 0; i < categoryStoolPassed.size(); i++) {
            RadioButton radioButton = new RadioButton(context);
            radioButton.setText(categoryStoolPassed.get(i).getContent());
            radioButton.setLayoutParams(new RadioGroup.LayoutParams(
                    RadioGroup.LayoutParams.MATCH_PARENT,
                    RadioGroup.LayoutParams.WRAP_CONTENT));
            radioButton.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            radioButton.setId(categoryStoolPassed.get(i).getForeign_key());
            rgStoolPassed.addView(radioButton);

            View viewStool1 = getViewByPosition(4, listView);
            if (viewStool1 != null) {
                TextView textStool = (TextView) viewStool1;
                if (!textStool.getText().toString().equalsIgnoreCase("-")) {
                    if (textStool.getText().toString().equalsIgnoreCase(categoryStoolPassed.get(i).getContent()))
                        radioButton.setChecked(true);
                }
            }
        }

        ((TextView) dialog.findViewById(R.id.tviDiarrhoea)).setText(language.getText(R.string.diarrhoea));
        final RadioGroup rgDiarrhoea = (RadioGroup) dialog.findViewById(R.id.rgDiarrhoea);
        for (int i = 0; i < categoryDiarrhoea.size(); i++) {
            RadioButton radioButton = new RadioButton(context);
            radioButton.setText(categoryDiarrhoea.get(i).getContent());
            radioButton.setLayoutParams(new RadioGroup.LayoutParams(
                    RadioGroup.LayoutParams.MATCH_PARENT,
                    RadioGroup.LayoutParams.WRAP_CONTENT));
            radioButton.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            radioButton.setId(categoryDiarrhoea.get(i).getForeign_key());
            rgDiarrhoea.addView(radioButton);

            View viewDiarrhoea = getViewByPosition(5, listView);
            if (viewDiarrhoea != null) {
                TextView textDiarrhoea = (TextView) viewDiarrhoea;
                if (!textDiarrhoea.getText().toString().equalsIgnoreCase("-")) {
                    if (textDiarrhoea.getText().toString().equalsIgnoreCase(categoryDiarrhoea.get(i).getContent()))
                        radioButton.setChecked(true);
                }
            }
        }

        ((TextView) dialog.findViewById(R.id.tviVomiting)).setText(language.getText(R.string.vomiting));
        final RadioGroup rgVomiting = (RadioGroup) dialog.findViewById(R.id.rgVomiting);
        for (int i = 0; i < categoryVomiting.size(); i++) {
            RadioButton radioButton = new RadioButton(context);
            radioButton.setText(categoryVomiting.get(i).getContent());
            radioButton.setLayoutParams(new RadioGroup.LayoutParams(
                    RadioGroup.LayoutParams.MATCH_PARENT,
                    RadioGroup.LayoutParams.WRAP_CONTENT));
            radioButton.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            radioButton.setId(categoryVomiting.get(i).getForeign_key());
            rgVomiting.addView(radioButton);

            View viewVomiting = getViewByPosition(6, listView);
            if (viewVomiting != null) {
                TextView textVomiting = (TextView) viewVomiting;
                if (!textVomiting.getText().toString().equalsIgnoreCase("-")) {
                    if (textVomiting.getText().toString().equalsIgnoreCase(categoryVomiting.get(i).getContent()))
                        radioButton.setChecked(true);
                }
            }
        }

        ((TextView) dialog.findViewById(R.id.tviConvulsions)).setText(language.getText(R.string.convulsions));
        final RadioGroup rgConvulsions = (RadioGroup) dialog.findViewById(R.id.rgConvulsions);
        for (int i = 0; i < categoryConvulsions.size(); i++) {
            RadioButton radioButton = new RadioButton(context);
            radioButton.setText(categoryConvulsions.get(i).getContent());
            radioButton.setLayoutParams(new RadioGroup.LayoutParams(
                    RadioGroup.LayoutParams.MATCH_PARENT,
                    RadioGroup.LayoutParams.WRAP_CONTENT));
            radioButton.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            radioButton.setId(categoryConvulsions.get(i).getForeign_key());
            rgConvulsions.addView(radioButton);

            View viewConvulsions = getViewByPosition(7, listView);
            if (viewConvulsions != null) {
                TextView textConvulsions = (TextView) viewConvulsions;
                if (!textConvulsions.getText().toString().equalsIgnoreCase("-")) {
                    if (textConvulsions.getText().toString().equalsIgnoreCase(categoryConvulsions.get(i).getContent()))
                        radioButton.setChecked(true);
                }
            }
        }

        ((TextView) dialog.findViewById(R.id.tviStimulation)).setText(language.getText(R.string.response_on_stimulation));
        final RadioGroup rgStimulation = (RadioGroup) dialog.findViewById(R.id.rgStimulation);
        for (int i = 0; i < categoryResponseOnStimulation.size(); i++) {
            RadioButton radioButton = new RadioButton(context);
            radioButton.setText(categoryResponseOnStimulation.get(i).getContent());
            radioButton.setLayoutParams(new RadioGroup.LayoutParams(
                    RadioGroup.LayoutParams.MATCH_PARENT,
                    RadioGroup.LayoutParams.WRAP_CONTENT));
            radioButton.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            radioButton.setId(categoryResponseOnStimulation.get(i).getForeign_key());
            rgStimulation.addView(radioButton);

            View viewResponseOnStim = getViewByPosition(8, listView);
            if (viewResponseOnStim != null) {
                TextView textResponseOnStim = (TextView) viewResponseOnStim;
                if (!textResponseOnStim.getText().toString().equalsIgnoreCase("-")) {
                    if (textResponseOnStim.getText().toString().equalsIgnoreCase(categoryResponseOnStimulation.get(i).getContent()))
                        radioButton.setChecked(true);
                }
            }
        }

        ((TextView) dialog.findViewById(R.id.tviBreastFeeding)).setText(language.getText(R.string.sucking_breast_feeding));
        final RadioGroup rgBreastFeeding = (RadioGroup) dialog.findViewById(R.id.rgBreastFeeding);
        for (int i = 0; i < categoryBreastFeeding.size(); i++) {
            RadioButton radioButton = new RadioButton(context);
            radioButton.setText(categoryBreastFeeding.get(i).getContent());
            radioButton.setLayoutParams(new RadioGroup.LayoutParams(
                    RadioGroup.LayoutParams.MATCH_PARENT,
                    RadioGroup.LayoutParams.WRAP_CONTENT));
            radioButton.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            radioButton.setId(categoryBreastFeeding.get(i).getForeign_key());
            rgBreastFeeding.addView(radioButton);

            View viewBreastFeeding = getViewByPosition(9, listView);
            if (viewBreastFeeding != null) {
                TextView textBreastFeeding = (TextView) viewBreastFeeding;
                if (!textBreastFeeding.getText().toString().equalsIgnoreCase("-")) {
                    if (textBreastFeeding.getText().toString().equalsIgnoreCase(categoryBreastFeeding.get(i).getContent()))
                        radioButton.setChecked(true);
                }
            }
        }

        ((TextView) dialog.findViewById(R.id.tviChestInDrawing)).setText(language.getText(R.string.chest_in_drawing));
        final RadioGroup rgChestInDrawing = (RadioGroup) dialog.findViewById(R.id.rgChestInDrawing);
        for (int i = 0; i < categoryChestInDrawing.size(); i++) {
            RadioButton radioButton = new RadioButton(context);
            radioButton.setText(categoryChestInDrawing.get(i).getContent());
            radioButton.setLayoutParams(new RadioGroup.LayoutParams(
                    RadioGroup.LayoutParams.MATCH_PARENT,
                    RadioGroup.LayoutParams.WRAP_CONTENT));
            radioButton.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            radioButton.setId(categoryChestInDrawing.get(i).getForeign_key());
            rgChestInDrawing.addView(radioButton);

            View viewChestInDrawing = getViewByPosition(10, listView);
            if (viewChestInDrawing != null) {
                TextView textChestInDrawing = (TextView) viewChestInDrawing;
                if (!textChestInDrawing.getText().toString().equalsIgnoreCase("-")) {
                    if (textChestInDrawing.getText().toString().equalsIgnoreCase(categoryChestInDrawing.get(i).getContent()))
                        radioButton.setChecked(true);
                }
            }
        }

        ((TextView) dialog.findViewById(R.id.tviJaundice)).setText(language.getText(R.string.jaundice));
        final RadioGroup rgJaundice = (RadioGroup) dialog.findViewById(R.id.rgJaundice);
        for (int i = 0; i < categoryJaundice.size(); i++) {
            RadioButton radioButton = new RadioButton(context);
            radioButton.setText(categoryJaundice.get(i).getContent());
            radioButton.setLayoutParams(new RadioGroup.LayoutParams(
                    RadioGroup.LayoutParams.MATCH_PARENT,
                    RadioGroup.LayoutParams.WRAP_CONTENT));
            radioButton.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            radioButton.setId(categoryJaundice.get(i).getForeign_key());
            rgJaundice.addView(radioButton);

            View viewJaundice = getViewByPosition(11, listView);
            if (viewJaundice != null) {
                TextView textJaundice = (TextView) viewJaundice;
                if (!textJaundice.getText().toString().equalsIgnoreCase("-")) {
                    if (textJaundice.getText().toString().equalsIgnoreCase(categoryJaundice.get(i).getContent()))
                        radioButton.setChecked(true);
                }
            }
        }

        ((TextView) dialog.findViewById(R.id.tviUmbilicalStump)).setText(language.getText(R.string.condition_of_umbilical_stump));
        final RadioGroup rgUmbilicalStump = (RadioGroup) dialog.findViewById(R.id.rgUmbilicalStump);
        for (int i = 0; i < categoryUmbilicalStump.size(); i++) {
            RadioButton radioButton = new RadioButton(context);
            radioButton.setText(categoryUmbilicalStump.get(i).getContent());
            radioButton.setLayoutParams(new RadioGroup.LayoutParams(
                    RadioGroup.LayoutParams.MATCH_PARENT,
                    RadioGroup.LayoutParams.WRAP_CONTENT));
            radioButton.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            radioButton.setId(categoryUmbilicalStump.get(i).getForeign_key());
            rgUmbilicalStump.addView(radioButton);

            View viewUmbilicalStump = getViewByPosition(12, listView);
            if (viewUmbilicalStump != null) {
                TextView textUmbilicalStump = (TextView) viewUmbilicalStump;
                if (!textUmbilicalStump.getText().toString().equalsIgnoreCase("-")) {
                    if (textUmbilicalStump.getText().toString().equalsIgnoreCase(categoryUmbilicalStump.get(i).getContent()))
                        radioButton.setChecked(true);
                }
            }
        }

        ((TextView) dialog.findViewById(R.id.tviSkinPustules)).setText(language.getText(R.string.skin_pustules));
        final RadioGroup rgSkinPustules = (RadioGroup) dialog.findViewById(R.id.rgSkinPustules);
        for (int i = 0; i < categorySkinPustules.size(); i++) {
            RadioButton radioButton = new RadioButton(context);
            radioButton.setText(categorySkinPustules.get(i).getContent());
            radioButton.setLayoutParams(new RadioGroup.LayoutParams(
                    RadioGroup.LayoutParams.MATCH_PARENT,
                    RadioGroup.LayoutParams.WRAP_CONTENT));
            radioButton.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            radioButton.setId(categorySkinPustules.get(i).getForeign_key());
            rgSkinPustules.addView(radioButton);

            View viewSkinPustules = getViewByPosition(13, listView);
            if (viewSkinPustules != null) {
                TextView textSkinPustules = (TextView) viewSkinPustules;
                if (!textSkinPustules.getText().toString().equalsIgnoreCase("-")) {
                    if (textSkinPustules.getText().toString().equalsIgnoreCase(categorySkinPustules.get(i).getContent()))
                        radioButton.setChecked(true);
                }
            }
        }

        // This card holds the free-text complications field. Its visibility follows the selection
        // handled below.
        final CardView cardViewBabyComplications = (CardView) dialog.findViewById(R.id.cardViewBabyComplications);
        ((TextView) dialog.findViewById(R.id.tviAnyComplications)).setText(language.getText(R.string.any_other_complications));
        final EditText edtComplications = (EditText) dialog.findViewById(R.id.edtComplications);
        edtComplications.setHint(language.getText(R.string.any_other_complications));

        ((TextView) dialog.findViewById(R.id.tviComplications)).setText(language.getText(R.string.complications));
        // Complication options are spread over two groups, and the id list can hold several
        // selections at once.
        final RadioGroup rgComplicationsLeft = (RadioGroup) dialog.findViewById(R.id.rgComplicationsLeft);
        final RadioGroup rgComplicationsRight = (RadioGroup) dialog.findViewById(R.id.rgComplicationsRight);

        // Position 14 holds the complication names joined by commas, as written by the OK handler.
        final View viewComplications = getViewByPosition(14, listView);
        // Reset on every open so that ids from an earlier dialog don't carry over into this one.
        pd_anycomp_id = ",";
        if (viewComplications != null) {
            TextView textTempt1 = (TextView) viewComplications;
            if (!textTempt1.getText().toString().equalsIgnoreCase("-")) {
                for (AppCategoryItemsI18n appCategoryItemsI18n : categoryBabyComplications) {
                    // Rebuilds the id list from the displayed names. For example, row text "A,B"
                    // with A keyed 4 and B keyed 9 gives ",4,9,". Each name is looked for as a
                    // substring of the joined text, so the text is never split.
                    if (!TextUtils.isEmpty(textTempt1.getText().toString()) && textTempt1.getText().toString().contains("" + appCategoryItemsI18n.getContent())) {
                        pd_anycomp_id += appCategoryItemsI18n.getForeign_key() + ",";
                    }
                }
            }
        }

        // CheckBoxUtils receives the current id list and the two groups. Its callback replaces
        // pd_anycomp_id with the list it passes back, and that list is what the OK handler saves.
        new CheckBoxUtils(getContext(), categoryBabyComplications, pd_anycomp_id, rgComplicationsLeft, rgComplicationsRight, new CheckBoxUtils.CheckBoxEvents1() {
            @Override
            public void onSetChecked(String complications_ids) {
                pd_anycomp_id = complications_ids;
                // The free-text card is shown only while the id for code BABY_PD_PNC_COMP_13 is in
                // the list. Hiding it clears the text, so a hidden entry is not saved, because the
                // OK handler saves any non-empty text.
                if (!TextUtils.isEmpty(pd_anycomp_id) && pd_anycomp_id.contains("" + DataProvider.getInstance().getNidFromCode("BABY_PD_PNC_COMP_13"))) {
                    cardViewBabyComplications.setVisibility(View.VISIBLE);
                } else {
                    cardViewBabyComplications.setVisibility(View.GONE);
                    edtComplications.setText("");
                }
            }
        });

        // Applies the same visibility rule to the starting selection, before any checkbox change
        // has fired the callback.
        if (!TextUtils.isEmpty(pd_anycomp_id) && pd_anycomp_id.contains("" + DataProvider.getInstance().getNidFromCode("BABY_PD_PNC_COMP_13"))) {
            cardViewBabyComplications.setVisibility(View.VISIBLE);
        } else {
            cardViewBabyComplications.setVisibility(View.GONE);
            edtComplications.setText("");
        }

        // Restores the earlier free text from position 15.
        View viewComplicationsText = getViewByPosition(15, listView);
        if (viewComplicationsText != null) {
            TextView textResp1 = (TextView) viewComplicationsText;
            if (!textResp1.getText().toString().equalsIgnoreCase("-")) {
                edtComplications.setText(textResp1.getText());
            }
        }

        ((TextView) dialog.findViewById(R.id.tviAttendingNurse)).setText(language.getText(R.string.attending_nurse));
        ((TextView) dialog.findViewById(R.id.tviAttendingDoctor)).setText(language.getText(R.string.attending_doctor));

        final Spinner spnAttendingNurse = (Spinner) dialog.findViewById(R.id.spnAttendingNurse);
        // Position 0 of each spinner counts as no choice. The OK handler refuses to save while
        // either spinner is still there, so the user list must begin with a placeholder entry.
        spnAttendingNurse.setAdapter(new GenericAdapter<User>(getContext(), userRolesNurse) {
            @Override
            public long getItemId(int pos) {
                // The item id is the user's id, not the list position.
                return userRolesNurse.get(pos).getId();
            }

            @Override
            public View getMyView(int pos, View recycledView, ViewGroup parent, User obj) {
                TextView textView = (TextView) recycledView;
                if (textView == null) {
                    textView = (TextView) PNCMonitoringFragment.this.getLayoutInflater().inflate(R.layout.spinner_list_item, parent, false);
                    textView.setTextColor(PNCMonitoringFragment.this.getContext().getResources().getColor(R.color.black));
                    textView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                }

                // The label is the first name, a space, the last name if there is one, then the
                // designation in brackets with no space before it. For example "A B(Nurse)", or "A
                // (Nurse)" when there is no last name.
                textView.setText(obj.getFname() + " " + (!TextUtils.isEmpty(obj.getLname()) ? obj.getLname() : "") + (!TextUtils.isEmpty(obj.getDesignation()) ? "(" + obj.getDesignation() + ")" : ""));
                // The view id carries the user id. The OK handler reads it back through
                // getSelectedView().getId() and saves it as the nurse or doctor id.
                textView.setId(obj.getId());

                return textView;
            }
        });

        // Position 16 keeps the nurse's user id in its tag, set by the OK handler. A "-" row or a
        // missing tag means no nurse was saved, so the spinner keeps its default. The OK handler
        // stores an Integer there, so its toString parses back with Integer.valueOf.
        View viewNurse = getViewByPosition(16, listView);
        if (viewNurse != null) {
            TextView textNurse = (TextView) viewNurse;
            if (!textNurse.getText().toString().equalsIgnoreCase("-") && viewNurse.getTag() != null) {
                GeneralUtils.getIndexById(spnAttendingNurse, Integer.valueOf(viewNurse.getTag().toString()));
            }
        }

        final Spinner spnAttendingDoctor = (Spinner) dialog.findViewById(R.id.spnAttendingDoctor);
        spnAttendingDoctor.setAdapter(new GenericAdapter<User>(getContext(), userRolesDoc) {
            @Override
            public long getItemId(int pos) {
                return userRolesDoc.get(pos).getId();
            }

            @Override
            public View getMyView(int pos, View recycledView, ViewGroup parent, User obj) {
                TextView textView = (TextView) recycledView;
                if (textView == null) {
                    textView = (TextView) PNCMonitoringFragment.this.getLayoutInflater().inflate(R.layout.spinner_list_item, parent, false);
                    textView.setTextColor(PNCMonitoringFragment.this.getContext().getResources().getColor(R.color.black));
                    textView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                }

                textView.setText(obj.getFname() + " " + (!TextUtils.isEmpty(obj.getLname()) ? obj.getLname() : "") + (!TextUtils.isEmpty(obj.getDesignation()) ? "(" + obj.getDesignation() + ")" : ""));
                textView.setId(obj.getId());

                return textView;
            }
        });

        // Same as for the nurse, using the doctor's user id kept in the tag of position 17.
        View viewDoctor = getViewByPosition(17, listView);
        if (viewDoctor != null) {
            TextView textDoctor = (TextView) viewDoctor;
            if (!textDoctor.getText().toString().equalsIgnoreCase("-") && viewDoctor.getTag() != null) {
                GeneralUtils.getIndexById(spnAttendingDoctor, Integer.valueOf(viewDoctor.getTag().toString()));
            }
        }

        // Checks the temperature while the user types. skip(1) drops the event that RxTextView
        // emits for the current text on subscribing, so pre-filled text is neither converted nor
        // flagged when the dialog opens. debounce waits 300 ms after the last keystroke and emits
        // on a background scheduler. observeOn therefore moves delivery back to the main thread
        // before any view is touched.
        RxTextView.textChangeEvents(edtBabyTemp)
                .skip(1)
                .filter(new Func1<TextViewTextChangeEvent, Boolean>() {
                    @Override
                    public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        // An emptied field emits nothing, so clearing it neither converts nor
                        // tries to parse an empty string.
                        return textViewTextChangeEvent.text().length() >= 1;
                    }
                })
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TextViewTextChangeEvent>() {
                    @Override
                    public void call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        String temp = textViewTextChangeEvent.text().toString();
                        if (temp.length() >= 2) {
                            temp = temp.trim();

                            // A trailing dot is padded, so "37." becomes "37.0". That is four
                            // characters long and is therefore never treated as Celsius.
                            if (temp.charAt(temp.length() - 1) == '.')
                                temp = temp.concat("0");

                            double degreeCelsius = Double.valueOf(temp);

                            // a two-digit value in the Celsius range is converted to Fahrenheit
                            if (degreeCelsius > 33 && degreeCelsius < 44 && temp.length() == 2) {
                                // Worked example: 37 becomes 37 x 9 / 5 + 32 = 98.6, shown as
                                // "98.6". Only values of exactly two characters from 34 to 43
                                // qualify; "33", "44" and "370" stay as typed.
                                Double tempFahrenheit = ((degreeCelsius * 9) / 5) + 32;
                                // Setting the text fires another change event. "98.6" has four
                                // characters, so it is not converted again.
                                textViewTextChangeEvent.view().setText(String.format("%s", tempFahrenheit));
                            }
                        }

                        if (!TextUtils.isEmpty(edtBabyTemp.getText().toString().trim()) &&
                                !textViewTextChangeEvent.text().toString().trim().equalsIgnoreCase(".")) {
                            // Reads the field again rather than the event text, so a value just
                            // converted above is the one that gets checked.
                            if (validation.isNotValidTemperature(Float.valueOf(edtBabyTemp.getText().toString().trim()))) {
                                edtBabyTemp.setError(validation.getValidationMessage());
                                return;
                            } else if (!GeneralUtils.isNumberValid(edtBabyTemp.getText().toString().trim())) {
                                edtBabyTemp.setError(language.getText(R.string.please_enter_valid_number));
                                return;
                            }
                        }
                    }
                });

        // Closes without writing anything; all saving happens in the OK handler.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // The doctor check, the nurse check and the temperature checks are the only early returns,
        // and all of them come before any row, list or case field is changed. A failed check
        // therefore leaves everything as it was and keeps the dialog open. Past the temperature
        // block, every field that has a value is written.
        okButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceType")
            @Override
            public void onClick(View v) {
                // Collects only the changes of this save, one entry per written field, in the
                // order the fields are checked.
                List<PncData> pncDataList = new ArrayList<>();
                havePostDeliveryEnteredVitals(((CaseLifecycleActivity) getActivity()).getCase());
                VitalInputValidation validation = new VitalInputValidation();

                // Checked before anything is written, so a missing doctor or nurse leaves the
                // rows, lists and case untouched and keeps the dialog open.
                if (spnAttendingDoctor.getSelectedItemPosition() == 0) {
                    AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_doc_name));
                    return;
                }
                if (spnAttendingNurse.getSelectedItemPosition() == 0) {
                    AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_nurse_name));
                    return;
                }

                // An empty temperature field skips this block, leaving the row, list and case
                // temperature as they were.
                if (!TextUtils.isEmpty(edtBabyTemp.getText().toString().trim())) {
                    String temp = edtBabyTemp.getText().toString();
                    // Repeats the Celsius conversion from the typing check, because OK can be
                    // pressed within the 300 ms debounce, before that check has run. The same rule
                    // applies here: "37" is saved as 98.6.
                    if (temp.length() >= 2) {
                        temp = temp.trim();

                        if (temp.charAt(temp.length() - 1) == '.')
                            temp = temp.concat("0");

                        float degreeCelsius = Float.valueOf(temp);

                        // a two-digit value in the Celsius range is converted to Fahrenheit
                        if (degreeCelsius > 33 && degreeCelsius < 44 && temp.length() == 2) {
                            Float tempFahrenheit = ((degreeCelsius * 9) / 5) + 32;
                            edtBabyTemp.setText(String.format("%s", tempFahrenheit));
                        }
                    }

                    // The number format is checked first, then the allowed range. Either failure
                    // marks the field and stops the whole save.
                    if (!GeneralUtils.isNumberValid(edtBabyTemp.getText().toString().trim())) {
                        edtBabyTemp.setError(language.getText(R.string.please_enter_valid_number));
                        return;
                    }
                    if (validation.isNotValidTemperature(Float.valueOf(edtBabyTemp.getText().toString().trim()))) {
                        edtBabyTemp.setError(validation.getValidationMessage());
                        return;
                    }

                    TextView tempText = (TextView) getViewByPosition(1, listView);
                    tempText.setText(edtBabyTemp.getText());
                    // The text color comes from the same parsed value that is saved.
                    tempText.setTextColor(VitalInputValidation.PNCValidation.getBabyTempColor(Float.parseFloat(edtBabyTemp.getText().toString())));
                    ((CaseLifecycleActivity) getActivity()).getCase().setPnc_temp1(Float.parseFloat(edtBabyTemp.getText().toString()));

                    // id picks the baby: the four llDataNewBorn ids map to the fields and lists
                    // numbered 1 to 4. Any other id adds no PncData and changes no list for this
                    // field.
                    switch (id) {
                        case R.id.llDataNewBorn1:
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_TEMP1, edtBabyTemp.getText().toString()));
                            // set needs an entry already present at sequence in this list.
                            tempNewBorn1.set(sequence, new Data(edtBabyTemp.getText().toString().trim()));
                            break;
                        case R.id.llDataNewBorn2:
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_TEMP2, edtBabyTemp.getText().toString()));
                            tempNewBorn2.set(sequence, new Data(edtBabyTemp.getText().toString().trim()));
                            break;
                        case R.id.llDataNewBorn3:
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_TEMP3, edtBabyTemp.getText().toString()));
                            tempNewBorn3.set(sequence, new Data(edtBabyTemp.getText().toString().trim()));
                            break;
                        case R.id.llDataNewBorn4:
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_TEMP4, edtBabyTemp.getText().toString()));
                            tempNewBorn4.set(sequence, new Data(edtBabyTemp.getText().toString().trim()));
                            break;
                    }
                }

                // Integer.parseInt accepts only whole-number text, so "40.5" or "abc" throws
                // NumberFormatException.
                if (!TextUtils.isEmpty(edtBabyRespRate.getText().toString().trim())) {
                    TextView respText = (TextView) getViewByPosition(2, listView);
                    respText.setText(edtBabyRespRate.getText());
                    respText.setTextColor(VitalInputValidation.PNCValidation.getBabyRespRateColor(Integer.parseInt(edtBabyRespRate.getText().toString())));
                    switch (id) {
                        case R.id.llDataNewBorn1:
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_RESP1, edtBabyRespRate.getText().toString()));
                            respiratoryRateNewBorn1.set(sequence, new Data(edtBabyRespRate.getText().toString().trim()));
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_resp1(edtBabyRespRate.getText().toString());
                            break;
                        case R.id.llDataNewBorn2:
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_RESP2, edtBabyRespRate.getText().toString()));
                            respiratoryRateNewBorn2.set(sequence, new Data(edtBabyRespRate.getText().toString().trim()));
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_resp2(edtBabyRespRate.getText().toString());
                            break;
                        case R.id.llDataNewBorn3:
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_RESP3, edtBabyRespRate.getText().toString()));
                            respiratoryRateNewBorn3.set(sequence, new Data(edtBabyRespRate.getText().toString().trim()));
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_resp3(edtBabyRespRate.getText().toString());
                            break;
                        case R.id.llDataNewBorn4:
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_RESP4, edtBabyRespRate.getText().toString()));
                            respiratoryRateNewBorn4.set(sequence, new Data(edtBabyRespRate.getText().toString().trim()));
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_resp4(edtBabyRespRate.getText().toString());
                            break;
                    }
                }

                // getCheckedRadioButtonId returns -1 when nothing is checked. Unanswered groups
                // are therefore skipped and keep their earlier row text and case value.
                if (rgUrinePassed.getCheckedRadioButtonId() > 0) {
                    RadioButton rg = rgUrinePassed.findViewById(rgUrinePassed.getCheckedRadioButtonId());
                    TextView urinePassedText = (TextView) getViewByPosition(3, listView);
                    urinePassedText.setText(rg.getText());

                    // Data keeps both the shown text and the foreign key. The color lookup and the
                    // saved value use the key, not the text.
                    Data data = new Data();
                    data.setContent(rg.getText().toString().trim());
                    data.setId(rgUrinePassed.getCheckedRadioButtonId());
                    urinePassedText.setTextColor(VitalInputValidation.PNCValidation.getBabyUrinePassedColor(data.getId()));
                    switch (id) {
                        case R.id.llDataNewBorn1:
                            // The saved value is the foreign key as text, for example "5", not the
                            // label.
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_URINE_P1, String.valueOf(rgUrinePassed.getCheckedRadioButtonId())));
                            urine_passed1.add(sequence, data);
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_urine_p1(rgUrinePassed.getCheckedRadioButtonId());
                            break;
                        case R.id.llDataNewBorn2:
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_URINE_P2, String.valueOf(rgUrinePassed.getCheckedRadioButtonId())));
                            urine_passed2.add(sequence, data);
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_urine_p2(rgUrinePassed.getCheckedRadioButtonId());
                            break;
                        case R.id.llDataNewBorn3:
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_URINE_P3, String.valueOf(rgUrinePassed.getCheckedRadioButtonId())));
                            urine_passed3.add(sequence, data);
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_urine_p3(rgUrinePassed.getCheckedRadioButtonId());
                            break;
                        case R.id.llDataNewBorn4:
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_URINE_P4, String.valueOf(rgUrinePassed.getCheckedRadioButtonId())));
                            urine_passed4.add(sequence, data);
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_urine_p4(rgUrinePassed.getCheckedRadioButtonId());
                            break;
                    }

                }

                if (rgStoolPassed.getCheckedRadioButtonId() > 0) {
                    RadioButton rg = rgStoolPassed.findViewById(rgStoolPassed.getCheckedRadioButtonId());
                    TextView urinePassedText = (TextView) getViewByPosition(4, listView);
                    urinePassedText.setText(rg.getText());

                    Data data = new Data();
                    data.setContent(rg.getText().toString().trim());
                    data.setId(rgStoolPassed.getCheckedRadioButtonId());
                    urinePassedText.setTextColor(VitalInputValidation.PNCValidation.getBabyStoolPassesColor(data.getId()));
                    switch (id) {
                        case R.id.llDataNewBorn1:
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_STOOL_P1, String.valueOf(rgStoolPassed.getCheckedRadioButtonId())));
                            urine_passed1.add(sequence, data);
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_stool_p1(rgStoolPassed.getCheckedRadioButtonId());
                            break;
                        case R.id.llDataNewBorn2:
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_STOOL_P2, String.valueOf(rgStoolPassed.getCheckedRadioButtonId())));
                            urine_passed2.add(sequence, data);
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_stool_p2(rgStoolPassed.getCheckedRadioButtonId());
                            break;
                        case R.id.llDataNewBorn3:
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_STOOL_P3, String.valueOf(rgStoolPassed.getCheckedRadioButtonId())));
                            urine_passed3.add(sequence, data);
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_stool_p3(rgStoolPassed.getCheckedRadioButtonId());
                            break;
                        case R.id.llDataNewBorn4:
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_STOOL_P4, String.valueOf(rgStoolPassed.getCheckedRadioButtonId())));
                            urine_passed4.add(sequence, data);
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_stool_p4(rgStoolPassed.getCheckedRadioButtonId());
                            break;
                    }
                }

                if (rgDiarrhoea.getCheckedRadioButtonId() > 0) {
                    RadioButton rg = rgDiarrhoea.findViewById(rgDiarrhoea.getCheckedRadioButtonId());
                    TextView diarrhoeaText = (TextView) getViewByPosition(5, listView);
                    diarrhoeaText.setText(rg.getText());

                    Data data = new Data();
                    data.setContent(rg.getText().toString().trim());
                    data.setId(rgDiarrhoea.getCheckedRadioButtonId());
                    diarrhoeaText.setTextColor(VitalInputValidation.PNCValidation.getBabyDiarrhoeaColor(data.getId()));
                    switch (id) {
                        case R.id.llDataNewBorn1:
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_DIARRHOEA1, String.valueOf(rgDiarrhoea.getCheckedRadioButtonId())));
                            diarrhoea1.add(sequence, data);
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_diarrhoea1(rgDiarrhoea.getCheckedRadioButtonId());
                            break;
                        case R.id.llDataNewBorn2:
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_DIARRHOEA2, String.valueOf(rgDiarrhoea.getCheckedRadioButtonId())));
                            diarrhoea2.add(sequence, data);
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_diarrhoea2(rgDiarrhoea.getCheckedRadioButtonId());
                            break;
                        case R.id.llDataNewBorn3:
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_DIARRHOEA3, String.valueOf(rgDiarrhoea.getCheckedRadioButtonId())));
                            diarrhoea3.add(sequence, data);
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_diarrhoea3(rgDiarrhoea.getCheckedRadioButtonId());
                            break;
                        case R.id.llDataNewBorn4:
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_DIARRHOEA4, String.valueOf(rgDiarrhoea.getCheckedRadioButtonId())));
                            diarrhoea4.add(sequence, data);
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_diarrhoea4(rgDiarrhoea.getCheckedRadioButtonId());
                            break;
                    }
                }

                if (rgVomiting.getCheckedRadioButtonId() > 0) {
                    RadioButton rg = rgVomiting.findViewById(rgVomiting.getCheckedRadioButtonId());
                    TextView vomitingText = (TextView) getViewByPosition(6, listView);
                    vomitingText.setText(rg.getText());

                    Data data = new Data();
                    data.setContent(rg.getText().toString().trim());
                    data.setId(rgVomiting.getCheckedRadioButtonId());
                    vomitingText.setTextColor(VitalInputValidation.PNCValidation.getBabyVomitColor(data.getId()));
                    switch (id) {
                        case R.id.llDataNewBorn1:
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_VOMITING1, String.valueOf(rgVomiting.getCheckedRadioButtonId())));
                            vomiting1.add(sequence, data);
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_vomiting1(rgVomiting.getCheckedRadioButtonId());
                            break;
                        case R.id.llDataNewBorn2:
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_VOMITING2, String.valueOf(rgVomiting.getCheckedRadioButtonId())));
                            vomiting2.add(sequence, data);
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_vomiting2(rgVomiting.getCheckedRadioButtonId());
                            break;
                        case R.id.llDataNewBorn3:
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_VOMITING3, String.valueOf(rgVomiting.getCheckedRadioButtonId())));
                            vomiting3.add(sequence, data);
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_vomiting3(rgVomiting.getCheckedRadioButtonId());
                            break;
                        case R.id.llDataNewBorn4:
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_VOMITING4, String.valueOf(rgVomiting.getCheckedRadioButtonId())));
                            vomiting4.add(sequence, data);
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_vomiting4(rgVomiting.getCheckedRadioButtonId());
                            break;
                    }
                }

                if (rgConvulsions.getCheckedRadioButtonId() > 0) {
                    RadioButton rg = rgConvulsions.findViewById(rgConvulsions.getCheckedRadioButtonId());
                    TextView convulsionsText = (TextView) getViewByPosition(7, listView);
                    convulsionsText.setText(rg.getText());

                    Data data = new Data();
                    data.setContent(rg.getText().toString().trim());
                    data.setId(rgConvulsions.getCheckedRadioButtonId());
                    convulsionsText.setTextColor(VitalInputValidation.PNCValidation.getBabyConvelsionColor(data.getId()));
                    switch (id) {
                        case R.id.llDataNewBorn1:
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_CONV1, String.valueOf(rgConvulsions.getCheckedRadioButtonId())));
                            convulsions1.add(sequence, data);
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_conv1(rgConvulsions.getCheckedRadioButtonId());
                            break;
                        case R.id.llDataNewBorn2:
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_CONV2, String.valueOf(rgConvulsions.getCheckedRadioButtonId())));
                            convulsions2.add(sequence, data);
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_conv2(rgConvulsions.getCheckedRadioButtonId());
                            break;
                        case R.id.llDataNewBorn3:
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_CONV3, String.valueOf(rgConvulsions.getCheckedRadioButtonId())));
                            convulsions3.add(sequence, data);
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_conv3(rgConvulsions.getCheckedRadioButtonId());
                            break;
                        case R.id.llDataNewBorn4:
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_CONV4, String.valueOf(rgConvulsions.getCheckedRadioButtonId())));
                            convulsions4.add(sequence, data);
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_conv4(rgConvulsions.getCheckedRadioButtonId());
                            break;
                    }
                }

                if (rgStimulation.getCheckedRadioButtonId() > 0) {
                    RadioButton rg = rgStimulation.findViewById(rgStimulation.getCheckedRadioButtonId());
                    TextView responseText = (TextView) getViewByPosition(8, listView);
                    responseText.setText(rg.getText());

                    Data data = new Data();
                    data.setContent(rg.getText().toString().trim());
                    data.setId(rgStimulation.getCheckedRadioButtonId());
                    responseText.setTextColor(VitalInputValidation.PNCValidation.getBabyBabyActivityColor(data.getId()));
                    switch (id) {
                        case R.id.llDataNewBorn1:
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_ACTIT1, String.valueOf(rgStimulation.getCheckedRadioButtonId())));
                            response_on_stimulation1.add(sequence, data);
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_actit1(rgStimulation.getCheckedRadioButtonId());
                            break;
                        case R.id.llDataNewBorn2:
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_ACTIT2, String.valueOf(rgStimulation.getCheckedRadioButtonId())));
                            response_on_stimulation2.add(sequence, data);
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_actit2(rgStimulation.getCheckedRadioButtonId());
                            break;
                        case R.id.llDataNewBorn3:
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_ACTIT3, String.valueOf(rgStimulation.getCheckedRadioButtonId())));
                            response_on_stimulation3.add(sequence, data);
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_actit3(rgStimulation.getCheckedRadioButtonId());
                            break;
                        case R.id.llDataNewBorn4:
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_ACTIT4, String.valueOf(rgStimulation.getCheckedRadioButtonId())));
                            response_on_stimulation4.add(sequence, data);
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_actit4(rgStimulation.getCheckedRadioButtonId());
                            break;
                    }
                }

                if (rgBreastFeeding.getCheckedRadioButtonId() > 0) {
                    RadioButton rg = rgBreastFeeding.findViewById(rgBreastFeeding.getCheckedRadioButtonId());
                    TextView breastFeedingText = (TextView) getViewByPosition(9, listView);
                    breastFeedingText.setText(rg.getText());

                    Data data = new Data();
                    data.setContent(rg.getText().toString().trim());
                    data.setId(rgBreastFeeding.getCheckedRadioButtonId());
                    breastFeedingText.setTextColor(VitalInputValidation.PNCValidation.getBabyBreastFeedingColor(data.getId()));
                    ((CaseLifecycleActivity) getActivity()).getCase().setPnc_such_bf1(data.getId());
                    switch (id) {
                        case R.id.llDataNewBorn1:
                            breast_feeding1.add(sequence, data);
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_SUCH_BF1, String.valueOf(rgBreastFeeding.getCheckedRadioButtonId())));
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_such_bf1(rgBreastFeeding.getCheckedRadioButtonId());
                            break;
                        case R.id.llDataNewBorn2:
                            breast_feeding2.add(sequence, data);
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_SUCH_BF2, String.valueOf(rgBreastFeeding.getCheckedRadioButtonId())));
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_such_bf2(rgBreastFeeding.getCheckedRadioButtonId());
                            break;
                        case R.id.llDataNewBorn3:
                            breast_feeding3.add(sequence, data);
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_SUCH_BF3, String.valueOf(rgBreastFeeding.getCheckedRadioButtonId())));
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_such_bf3(rgBreastFeeding.getCheckedRadioButtonId());
                            break;
                        case R.id.llDataNewBorn4:
                            breast_feeding4.add(sequence, data);
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_SUCH_BF4, String.valueOf(rgBreastFeeding.getCheckedRadioButtonId())));
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_such_bf4(rgBreastFeeding.getCheckedRadioButtonId());
                            break;
                    }
                }

                if (rgChestInDrawing.getCheckedRadioButtonId() > 0) {
                    RadioButton rg = rgChestInDrawing.findViewById(rgChestInDrawing.getCheckedRadioButtonId());
                    TextView chestDrawingText = (TextView) getViewByPosition(10, listView);
                    chestDrawingText.setText(rg.getText());

                    Data data = new Data();
                    data.setContent(rg.getText().toString().trim());
                    data.setId(rgChestInDrawing.getCheckedRadioButtonId());
                    chestDrawingText.setTextColor(VitalInputValidation.PNCValidation.getBabyChestDrawingColor(data.getId()));
                    switch (id) {
                        case R.id.llDataNewBorn1:
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_CHEST_IND1, String.valueOf(rgChestInDrawing.getCheckedRadioButtonId())));
                            chest_in_drawing1.add(sequence, data);
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_chest_ind1(rgChestInDrawing.getCheckedRadioButtonId());
                            break;
                        case R.id.llDataNewBorn2:
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_CHEST_IND2, String.valueOf(rgChestInDrawing.getCheckedRadioButtonId())));
                            chest_in_drawing2.add(sequence, data);
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_chest_ind2(rgChestInDrawing.getCheckedRadioButtonId());
                            break;
                        case R.id.llDataNewBorn3:
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_CHEST_IND3, String.valueOf(rgChestInDrawing.getCheckedRadioButtonId())));
                            chest_in_drawing3.add(sequence, data);
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_chest_ind3(rgChestInDrawing.getCheckedRadioButtonId());
                            break;
                        case R.id.llDataNewBorn4:
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_CHEST_IND4, String.valueOf(rgChestInDrawing.getCheckedRadioButtonId())));
                            chest_in_drawing4.add(sequence, data);
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_chest_ind4(rgChestInDrawing.getCheckedRadioButtonId());
                            break;
                    }
                }

                if (rgJaundice.getCheckedRadioButtonId() > 0) {
                    RadioButton rg = rgJaundice.findViewById(rgJaundice.getCheckedRadioButtonId());
                    TextView jaundiceText = (TextView) getViewByPosition(11, listView);
                    jaundiceText.setText(rg.getText());

                    Data data = new Data();
                    data.setContent(rg.getText().toString().trim());
                    data.setId(rgJaundice.getCheckedRadioButtonId());
                    jaundiceText.setTextColor(VitalInputValidation.PNCValidation.getBabyJaundiceColor(data.getId()));
                    switch (id) {
                        case R.id.llDataNewBorn1:
                            jaundice1.add(sequence, data);
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_JAUNDICE1, String.valueOf(rgJaundice.getCheckedRadioButtonId())));
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_jaundice1(rgJaundice.getCheckedRadioButtonId());
                            break;
                        case R.id.llDataNewBorn2:
                            jaundice2.add(sequence, data);
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_JAUNDICE2, String.valueOf(rgJaundice.getCheckedRadioButtonId())));
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_jaundice2(rgJaundice.getCheckedRadioButtonId());
                            break;
                        case R.id.llDataNewBorn3:
                            jaundice3.add(sequence, data);
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_JAUNDICE3, String.valueOf(rgJaundice.getCheckedRadioButtonId())));
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_jaundice3(rgJaundice.getCheckedRadioButtonId());
                            break;
                        case R.id.llDataNewBorn4:
                            jaundice4.add(sequence, data);
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_JAUNDICE4, String.valueOf(rgJaundice.getCheckedRadioButtonId())));
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_jaundice4(rgJaundice.getCheckedRadioButtonId());
                            break;
                    }
                }

                if (rgUmbilicalStump.getCheckedRadioButtonId() > 0) {
                    RadioButton rg = rgUmbilicalStump.findViewById(rgUmbilicalStump.getCheckedRadioButtonId());
                    TextView umbilicalStumpText = (TextView) getViewByPosition(12, listView);
                    umbilicalStumpText.setText(rg.getText());

                    Data data = new Data();
                    data.setContent(rg.getText().toString().trim());
                    data.setId(rgUmbilicalStump.getCheckedRadioButtonId());
                    umbilicalStumpText.setTextColor(VitalInputValidation.PNCValidation.getBabyUmbilicalStumpColor(data.getId()));
                    switch (id) {
                        case R.id.llDataNewBorn1:
                            umbilical_stump1.add(sequence, data);
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_UMBICAL1, String.valueOf(rgUmbilicalStump.getCheckedRadioButtonId())));
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_umbical1(rgUmbilicalStump.getCheckedRadioButtonId());
                            break;
                        case R.id.llDataNewBorn2:
                            umbilical_stump2.add(sequence, data);
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_UMBICAL2, String.valueOf(rgUmbilicalStump.getCheckedRadioButtonId())));
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_umbical2(rgUmbilicalStump.getCheckedRadioButtonId());
                            break;
                        case R.id.llDataNewBorn3:
                            umbilical_stump3.add(sequence, data);
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_UMBICAL3, String.valueOf(rgUmbilicalStump.getCheckedRadioButtonId())));
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_umbical3(rgUmbilicalStump.getCheckedRadioButtonId());
                            break;
                        case R.id.llDataNewBorn4:
                            umbilical_stump4.add(sequence, data);
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_UMBICAL4, String.valueOf(rgUmbilicalStump.getCheckedRadioButtonId())));
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_umbical4(rgUmbilicalStump.getCheckedRadioButtonId());
                            break;
                    }
                }

                if (rgSkinPustules.getCheckedRadioButtonId() > 0) {
                    RadioButton rg = rgSkinPustules.findViewById(rgSkinPustules.getCheckedRadioButtonId());
                    TextView skinPustulesText = (TextView) getViewByPosition(13, listView);
                    skinPustulesText.setText(rg.getText());

                    Data data = new Data();
                    data.setContent(rg.getText().toString().trim());
                    data.setId(rgSkinPustules.getCheckedRadioButtonId());
                    skinPustulesText.setTextColor(VitalInputValidation.PNCValidation.getBabySkinPulseColor(data.getId()));
                    switch (id) {
                        case R.id.llDataNewBorn1:
                            skin_pustules1.add(sequence, data);
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_SKIN_PUST1, String.valueOf(rgSkinPustules.getCheckedRadioButtonId())));
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_skin_pust1(rgSkinPustules.getCheckedRadioButtonId());
                            break;
                        case R.id.llDataNewBorn2:
                            skin_pustules2.add(sequence, data);
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_SKIN_PUST2, String.valueOf(rgSkinPustules.getCheckedRadioButtonId())));
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_skin_pust2(rgSkinPustules.getCheckedRadioButtonId());
                            break;
                        case R.id.llDataNewBorn3:
                            skin_pustules3.add(sequence, data);
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_SKIN_PUST3, String.valueOf(rgSkinPustules.getCheckedRadioButtonId())));
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_skin_pust3(rgSkinPustules.getCheckedRadioButtonId());
                            break;
                        case R.id.llDataNewBorn4:
                            skin_pustules3.add(sequence, data);
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_SKIN_PUST4, String.valueOf(rgSkinPustules.getCheckedRadioButtonId())));
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_skin_pust4(rgSkinPustules.getCheckedRadioButtonId());
                            break;
                    }
                }

                // Treats a null list as empty so the checks below can run. An empty list passes
                // the "," test: position 14 then shows "-" and empty ids are saved.
                if (pd_anycomp_id == null)
                    pd_anycomp_id = "";

                // "," alone is the untouched start value and means no complication, so position 14
                // and the case keep what they had.
                if (pd_anycomp_id != null && !pd_anycomp_id.equalsIgnoreCase(",")) {
                    Data data = new Data();
                    data.setIds(pd_anycomp_id);
                    String content = "";
                    // Names are joined in category order, not in the order they were ticked, with
                    // a bare comma between them. This is the form the dialog parses back from
                    // position 14 on its next open. Example: ids ",9,4," with 4 named A and 9
                    // named B gives "A,B".
                    for (AppCategoryItemsI18n appCategoryItemsI18n : categoryBabyComplications) {
                        if (!TextUtils.isEmpty(pd_anycomp_id) && !pd_anycomp_id.equalsIgnoreCase(",") && pd_anycomp_id.contains("" + appCategoryItemsI18n.getForeign_key())) {
                            if (TextUtils.isEmpty(content)) {
                                content = appCategoryItemsI18n.getContent();
                            } else {
                                content += "," + appCategoryItemsI18n.getContent();
                            }
                        }
                    }
                    data.setContent(content);
                    ((TextView) getViewByPosition(14, listView)).setText(!TextUtils.isEmpty(data.getContent()) ? data.getContent() : "-");
                    switch (id) {
                        case R.id.llDataNewBorn1:
                            any_complications1.add(sequence, data);
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_ANYCOMP1, pd_anycomp_id));
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_anycomp1(pd_anycomp_id);
                            break;
                        case R.id.llDataNewBorn2:
                            any_complications2.add(sequence, data);
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_ANYCOMP2, pd_anycomp_id));
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_anycomp2(pd_anycomp_id);
                            break;
                        case R.id.llDataNewBorn3:
                            any_complications3.add(sequence, data);
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_ANYCOMP3, pd_anycomp_id));
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_anycomp3(pd_anycomp_id);
                            break;
                        case R.id.llDataNewBorn4:
                            any_complications4.add(sequence, data);
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_ANYCOMP4, pd_anycomp_id));
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_anycomp4(pd_anycomp_id);
                            break;
                    }
                }

                // Free text is saved only when it is present and not "-". The row, the list and
                // the PncData get the trimmed text; the case setter gets it as typed.
                if (!TextUtils.isEmpty(edtComplications.getText()) && !edtComplications.getText().toString().equals("-")) {
                    TextView complicationsText = (TextView) getViewByPosition(15, listView);
                    complicationsText.setText(!TextUtils.isEmpty(edtComplications.getText().toString().trim()) ? edtComplications.getText().toString().trim() : "-");
                    switch (id) {
                        case R.id.llDataNewBorn1:
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_ANYCOMP1_OTHR, String.valueOf(edtComplications.getText().toString().trim())));
                            complication1.set(sequence, new Data(edtComplications.getText().toString().trim()));
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_anycomp1_othr(edtComplications.getText().toString());
                            break;
                        case R.id.llDataNewBorn2:
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_ANYCOMP2_OTHR, String.valueOf(edtComplications.getText().toString().trim())));
                            complication2.set(sequence, new Data(edtComplications.getText().toString().trim()));
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_anycomp2_othr(edtComplications.getText().toString());
                            break;
                        case R.id.llDataNewBorn3:
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_ANYCOMP3_OTHR, String.valueOf(edtComplications.getText().toString().trim())));
                            complication3.set(sequence, new Data(edtComplications.getText().toString().trim()));
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_anycomp3_othr(edtComplications.getText().toString());
                            break;
                        case R.id.llDataNewBorn4:
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_ANYCOMP4_OTHR, String.valueOf(edtComplications.getText().toString().trim())));
                            complication4.set(sequence, new Data(edtComplications.getText().toString().trim()));
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_anycomp4_othr(edtComplications.getText().toString());
                            break;
                    }
                }

                // getSelectedItemPosition is already above 0 here, because of the check at the
                // start of the handler.
                if (spnAttendingNurse.getSelectedItemPosition() > 0 && !TextUtils.isEmpty(((TextView) spnAttendingNurse.getSelectedView()).getText())) {
                    TextView nurseText = (TextView) getViewByPosition(16, listView);
                    nurseText.setText(((TextView) spnAttendingNurse.getSelectedView()).getText());
                    // The tag keeps the user id so that the next open can restore the spinner from
                    // position 16.
                    nurseText.setTag(spnAttendingNurse.getSelectedView().getId());
                    Data data = new Data(nurseText.getText().toString());
                    data.setId(spnAttendingNurse.getSelectedView().getId());
                    switch (id) {
                        case R.id.llDataNewBorn1:
                            // Each baby gets two PncData entries: the label as shown and the user
                            // id on its own.
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_ANURSE1, String.valueOf(nurseText.getText().toString())));
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_ANURSE1_ID, String.valueOf(spnAttendingNurse.getSelectedView().getId())));
                            baby_nurse1.set(sequence, data);
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_anurse1(nurseText.getText().toString());
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_anurse1_id(spnAttendingNurse.getSelectedView().getId());
                            break;
                        case R.id.llDataNewBorn2:
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_ANURSE2, String.valueOf(nurseText.getText().toString())));
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_ANURSE2_ID, String.valueOf(spnAttendingNurse.getSelectedView().getId())));
                            baby_nurse2.set(sequence, data);
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_anurse2(nurseText.getText().toString());
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_anurse2_id(spnAttendingNurse.getSelectedView().getId());
                            break;
                        case R.id.llDataNewBorn3:
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_ANURSE3, String.valueOf(nurseText.getText().toString())));
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_ANURSE3_ID, String.valueOf(spnAttendingNurse.getSelectedView().getId())));
                            baby_nurse3.set(sequence, data);
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_anurse3(nurseText.getText().toString());
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_anurse3_id(spnAttendingNurse.getSelectedView().getId());
                            break;
                        case R.id.llDataNewBorn4:
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_ANURSE4, String.valueOf(nurseText.getText().toString())));
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_ANURSE4_ID, String.valueOf(spnAttendingNurse.getSelectedView().getId())));
                            baby_nurse4.set(sequence, data);
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_anurse4(nurseText.getText().toString());
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_anurse4_id(spnAttendingNurse.getSelectedView().getId());
                            break;
                    }
                }

                if (spnAttendingDoctor.getSelectedItemPosition() > 0 && !TextUtils.isEmpty(((TextView) spnAttendingDoctor.getSelectedView()).getText())) {
                    TextView doctorText = (TextView) getViewByPosition(17, listView);
                    doctorText.setText(((TextView) spnAttendingDoctor.getSelectedView()).getText());
                    doctorText.setTag(spnAttendingDoctor.getSelectedView().getId());
                    Data data = new Data(doctorText.getText().toString());
                    data.setId(spnAttendingDoctor.getSelectedView().getId());
                    switch (id) {
                        case R.id.llDataNewBorn1:
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_ADOCTOR1, String.valueOf(doctorText.getText().toString())));
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_ADOCTOR1_ID, String.valueOf(spnAttendingDoctor.getSelectedView().getId())));
                            baby_doctor1.set(sequence, data);
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_adoctor1(doctorText.getText().toString());
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_adoctor1_id(spnAttendingDoctor.getSelectedView().getId());
                            break;
                        case R.id.llDataNewBorn2:
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_ADOCTOR2, String.valueOf(doctorText.getText().toString())));
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_ADOCTOR2_ID, String.valueOf(spnAttendingDoctor.getSelectedView().getId())));
                            baby_doctor2.set(sequence, data);
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_adoctor2(doctorText.getText().toString());
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_adoctor2_id(spnAttendingDoctor.getSelectedView().getId());
                            break;
                        case R.id.llDataNewBorn3:
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_ADOCTOR3, String.valueOf(doctorText.getText().toString())));
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_ADOCTOR3_ID, String.valueOf(spnAttendingDoctor.getSelectedView().getId())));
                            baby_doctor3.set(sequence, data);
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_adoctor3(doctorText.getText().toString());
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_adoctor3_id(spnAttendingDoctor.getSelectedView().getId());
                            break;
                        case R.id.llDataNewBorn4:
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_ADOCTOR4, String.valueOf(doctorText.getText().toString())));
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_ADOCTOR4_ID, String.valueOf(spnAttendingDoctor.getSelectedView().getId())));
                            baby_doctor4.set(sequence, data);
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_adoctor4(doctorText.getText().toString());
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_adoctor4_id(spnAttendingDoctor.getSelectedView().getId());
                            break;
                    }
                }

                // Runs after every case setter above, so the rules see the values entered in this
                // dialog.
                executeClinicalRules(Rules.PNC.BABY);
                // Only fields entered in this dialog go into pncDataList. Unanswered groups and
                // empty text fields add nothing.
                mPresenter.sendDataToCSF(((CaseLifecycleActivity) getActivity()).getCase(), pncDataList);

                // Reached only after a full save. Every early return above leaves the dialog open
                // so the entry can be corrected.
                dialog.dismiss();
            }
        });
    }

    private Language language = new Language();
    /**
     * Passes this fragment as the OnRuleEventListener for PNC rules of the given event type.
     */
    private void executeClinicalRules(Rules.PNC eventType) {
        ((CaseLifecycleActivity) getActivity()).executeClinicalRules(this, Rules.RulesTypes.PNC, eventType);
    }

    @Override
    public void onReceivedPncDataFromApiError(String message) {
        // Error path from the presenter. The message is shown through AsmanAlert with
        // lvFirstColumnMother as the view argument, so the views must already be bound.
        AsmanAlert.showAlert(lvFirstColumnMother, message);
    }
}
