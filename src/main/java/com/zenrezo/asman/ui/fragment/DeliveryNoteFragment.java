package com.zenrezo.asman.ui.fragment;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseFragment;
import com.zenrezo.asman.databinding.FragmentDeliveryNoteBinding;
import com.zenrezo.asman.listener.OnRuleEventListener;
import com.zenrezo.asman.mvp.delivery_note.DeliveryNotePresenter;
import com.zenrezo.asman.mvp.delivery_note.IDeliveryNoteInteracter;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import com.zenrezo.asman.language.Language;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import butterknife.ButterKnife;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.localDB.data_model.CaseDeliveryNotes;
import com.zenrezo.asman.localDB.data_model.CaseDischargeNotes;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.ui.activity.CaseLifecycleActivity;
import com.zenrezo.asman.util.Util;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.CheckBox;
import android.widget.RadioButton;
import com.zenrezo.asman.App;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.AppCategories;
import com.zenrezo.asman.localDB.data_model.AppCategoryItemsI18n;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.object.BasicCaseSheetRecords;
import com.zenrezo.asman.object.User;
import com.zenrezo.asman.ui.adapter.GenericAdapter;
import com.zenrezo.asman.util.CheckBoxUtils;
import com.zenrezo.asman.util.GeneralUtils;
import java.util.List;
import android.annotation.SuppressLint;
import java.util.Locale;
import org.joda.time.format.DateTimeFormat;
import android.widget.DatePicker;
import android.widget.TimePicker;
import androidx.fragment.app.FragmentTransaction;
import butterknife.OnClick;
import com.zenrezo.asman.listener.SetDate;
import com.zenrezo.asman.listener.SetTime;
import com.zenrezo.asman.logger.AsmanAlert;
import com.zenrezo.asman.ui.dialog.DatePickerDialog;
import com.zenrezo.asman.ui.dialog.TimePickerDialog;
import java.text.SimpleDateFormat;
import java.util.Date;
import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import androidx.fragment.app.FragmentManager;
import com.zenrezo.asman.rules.Rules;
import com.zenrezo.asman.rules.case_outcome.Alert;
import com.zenrezo.asman.rules.case_outcome.HighRisk;
import com.zenrezo.asman.rules.case_outcome.Notification;
import com.zenrezo.asman.ui.activity.CaseManagementActivity;
import com.zenrezo.asman.ui.dialog.RuleAlertDialog;
import com.jaredrummler.android.util.HtmlBuilder;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import org.joda.time.Interval;
import android.app.Dialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import com.zenrezo.asman.ui.dialog.NeonatalDeathEntryDialog;
import java.util.Calendar;
import java.util.Objects;
import static com.zenrezo.asman.object.BasicCaseSheetRecords.*;
import android.widget.AdapterView;
import com.jakewharton.rxbinding.widget.RxRadioGroup;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxbinding.widget.TextViewTextChangeEvent;
import java.util.concurrent.TimeUnit;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Delivery note screen: the form for recording a delivery and its babies.
 *
 * Screen for a delivery note, driven by DeliveryNotePresenter through the BaseFragment type
 * parameter. It serves both as the view side of IDeliveryNoteInteracter and as an
 * OnRuleEventListener. Apart from language, every field is a view injected by ButterKnife, so none
 * can be private or static. Each one is null until binding has run against the inflated layout.
 *
 * Screen for a case's delivery note. It shows the form only when the case has reached a delivery
 * or later stage, and it can be locked for read-only viewing.
 *
 * Fragment for the delivery note form. Nearly all choice controls are built at run time from
 * category items in the language set in App.getCredentials(), not from the layout. Groups for a
 * single baby carry no suffix for baby 1 and the suffixes 2, 3 and 4 for babies 2 to 4. Controls
 * that belong to the mother have no suffix and exist only once.
 *
 * Shows a case's delivery note. The stored number of deliveries decides how many sets of outcome,
 * date and type cards and baby sections are visible, up to four.
 *
 * Fragment for the delivery note form, which holds up to four babies. Each per-baby widget has a
 * copy whose name ends in 2, 3 or 4, and the first baby's widget has no suffix. Every restore
 * method below repeats the same block for babies 1 to 4.
 *
 * Restores saved delivery and discharge answers into the spinners. Each spinner position assumes
 * the adapter lists the same category items in the same order, with a placeholder first.
 *
 * This fragment shows the delivery note form for up to four babies. Views with suffix 2, 3 or 4
 * repeat the first baby's views for those babies. It reads from both the delivery note and the
 * discharge note.
 *
 * Screen section for the delivery note, built from checkbox columns. Each group is a left and
 * right LinearLayout pair plus a card for an "other" free-text entry. Every change rebuilds the
 * group's full selection string, sends it to the presenter and copies it into the case's delivery
 * note.
 *
 * Delivery note screen for up to four babies. Each checkbox group is saved as a comma-wrapped list
 * of the checked boxes' view ids, and some choices reveal or hide a follow-up card.
 *
 * Delivery note screen for the current case. It holds delivery, feeding, SNCU referral and SNCU
 * return date/time fields for up to four babies, plus a PPIUCD date, print and save. It also
 * receives rule events as an OnRuleEventListener.
 *
 * Delivery note screen for a case. Neonatal death entries for up to four deliveries go to the
 * presenter, one insert per field, keyed by the case's parent id, asman code and id.
 */
public class DeliveryNoteFragment extends BaseFragment<DeliveryNotePresenter> implements IDeliveryNoteInteracter.View, OnRuleEventListener {
    /**
     * Log tag, kept to the class name.
     *
     * Log tag used in the SNCU referral-reason callbacks in initViews.
     */
    private static final String TAG = "DeliveryNoteFragment";

    @BindView(R.id.edtDateOfDelivery)
    EditText edtDateOfDelivery;
    /**
     * Fields that end in 2, 3 or 4 are the same input repeated for a further baby, up to four. In
     * most groups the first entry has no suffix, but some groups end it in 1 instead. Any change
     * to one entry of a group has to be repeated across all four.
     */
    @BindView(R.id.edtDateOfDelivery2)
    EditText edtDateOfDelivery2;
    @BindView(R.id.edtDateOfDelivery3)
    EditText edtDateOfDelivery3;
    @BindView(R.id.edtDateOfDelivery4)
    EditText edtDateOfDelivery4;
    @BindView(R.id.edtDateOfFeeding)
    EditText edtDateOfFeeding;
    @BindView(R.id.edtDateOfFeeding2)
    EditText edtDateOfFeeding2;
    @BindView(R.id.edtDateOfBabyReturnedFromSNCU1)
    EditText edtDateOfBabyReturnedFromSNCU1;
    @BindView(R.id.edtDateOfBabyReturnedFromSNCU2)
    EditText edtDateOfBabyReturnedFromSNCU2;
    @BindView(R.id.edtDateOfBabyReturnedFromSNCU3)
    EditText edtDateOfBabyReturnedFromSNCU3;
    @BindView(R.id.edtDateOfBabyReturnedFromSNCU4)
    EditText edtDateOfBabyReturnedFromSNCU4;
    @BindView(R.id.edtCauseOfCeasarean)
    EditText edtCauseOfCeasarean;
    @BindView(R.id.edtCauseOfCeasarean2)
    EditText edtCauseOfCeasarean2;
    @BindView(R.id.edtCauseOfCeasarean3)
    EditText edtCauseOfCeasarean3;
    @BindView(R.id.edtCauseOfCeasarean4)
    EditText edtCauseOfCeasarean4;
    @BindView(R.id.edtBabyWeight)
    EditText edtBabyWeight;
    @BindView(R.id.edtBabyWeight2)
    EditText edtBabyWeight2;
    @BindView(R.id.edtBabyWeight3)
    EditText edtBabyWeight3;
    @BindView(R.id.edtBabyWeight4)
    EditText edtBabyWeight4;
    @BindView(R.id.edtBaby1RemarkIfAny)
    EditText edtBaby1RemarkIfAny;
    @BindView(R.id.edtBaby2RemarkIfAny)
    EditText edtBaby2RemarkIfAny;
    @BindView(R.id.edtBaby3RemarkIfAny)
    EditText edtBaby3RemarkIfAny;
    @BindView(R.id.edtBaby4RemarkIfAny)
    EditText edtBaby4RemarkIfAny;
    @BindView(R.id.edtAntiDDose)
    EditText edtAntiDDose;

    @BindView(R.id.cardViewAntiD)
    CardView cardViewAntiD;
    @BindView(R.id.cardViewAntiDDose)
    CardView cardViewAntiDDose;
    @BindView(R.id.cardViewTypeOfDelivery1)
    CardView cardViewTypeOfDelivery1;
    @BindView(R.id.cardViewTypeOfDelivery2)
    CardView cardViewTypeOfDelivery2;
    @BindView(R.id.cardViewTypeOfDelivery3)
    CardView cardViewTypeOfDelivery3;
    @BindView(R.id.cardViewTypeOfDelivery4)
    CardView cardViewTypeOfDelivery4;

    @BindView(R.id.cardViewStillBirth)
    CardView cardViewStillBirth;
    @BindView(R.id.cardViewStillBirth2)
    CardView cardViewStillBirth2;
    @BindView(R.id.cardViewStillBirth3)
    CardView cardViewStillBirth3;
    @BindView(R.id.cardViewStillBirth4)
    CardView cardViewStillBirth4;

    /**
     * This is the first entry of the delivery-date group, even though its casing differs from
     * entries 2 to 4. Its id in the layout uses the same spelling.
     *
     * This is the first date card. It is shown for every stored number of deliveries, together
     * with the first card of each other set.
     */
    @BindView(R.id.cardViewdate_of_delivery1)
    CardView cardViewdate_of_delivery1;
    /**
     * The first date card is cardViewdate_of_delivery1 below; these three are the second to fourth
     * sets.
     */
    @BindView(R.id.cardViewDateOfDelivery2)
    CardView cardViewDateOfDelivery2;
    @BindView(R.id.cardViewDateOfDelivery3)
    CardView cardViewDateOfDelivery3;
    @BindView(R.id.cardViewDateOfDelivery4)
    CardView cardViewDateOfDelivery4;

    @BindView(R.id.cardViewTimeOfFeeding)
    CardView cardViewTimeOfFeeding;
    @BindView(R.id.cardViewTimeOfFeeding2)
    CardView cardViewTimeOfFeeding2;
    @BindView(R.id.cardViewTimeOfFeeding3)
    CardView cardViewTimeOfFeeding3;
    @BindView(R.id.cardViewTimeOfFeeding4)
    CardView cardViewTimeOfFeeding4;

    @BindView(R.id.cardViewRgNeonatalDeath1)
    CardView cardViewRgNeonatalDeath1;
    @BindView(R.id.cardViewRgNeonatalDeath2)
    CardView cardViewRgNeonatalDeath2;
    @BindView(R.id.cardViewRgNeonatalDeath3)
    CardView cardViewRgNeonatalDeath3;
    @BindView(R.id.cardViewRgNeonatalDeath4)
    CardView cardViewRgNeonatalDeath4;

    @BindView(R.id.cardViewCauseOfCeasarean)
    CardView cardViewCauseOfCeasarean;
    @BindView(R.id.cardViewCauseOfCeasarean2)
    CardView cardViewCauseOfCeasarean2;
    @BindView(R.id.cardViewCauseOfCeasarean3)
    CardView cardViewCauseOfCeasarean3;
    @BindView(R.id.cardViewCauseOfCeasarean4)
    CardView cardViewCauseOfCeasarean4;

    @BindView(R.id.cardViewrgOutcomeOfDelivery1)
    CardView cardViewrgOutcomeOfDelivery1;
    @BindView(R.id.cardViewrgOutcomeOfDelivery2)
    CardView cardViewrgOutcomeOfDelivery2;
    @BindView(R.id.cardViewrgOutcomeOfDelivery3)
    CardView cardViewrgOutcomeOfDelivery3;
    @BindView(R.id.cardViewrgOutcomeOfDelivery4)
    CardView cardViewrgOutcomeOfDelivery4;

    @BindView(R.id.cardViewOtherComplication)
    CardView cardViewOtherComplication;
    @BindView(R.id.cardViewOtherReferralReason)
    CardView cardViewOtherReferralReason;
    /**
     * Holds the free-text field for another referral reason for baby 1. onSetChecked makes it
     * visible when the chosen SNCU reasons include the BABY_SNCU_9 item and hides it otherwise.
     * The cards with suffixes 2 to 4 do the same for babies 2 to 4.
     */
    @BindView(R.id.cardViewOtherBabyReferralReason)
    CardView cardViewOtherBabyReferralReason;
    @BindView(R.id.cardViewOtherBabyReferralReason2)
    CardView cardViewOtherBabyReferralReason2;
    @BindView(R.id.cardViewOtherBabyReferralReason3)
    CardView cardViewOtherBabyReferralReason3;
    @BindView(R.id.cardViewOtherBabyReferralReason4)
    CardView cardViewOtherBabyReferralReason4;
    @BindView(R.id.cardViewOtherBabyComplication)
    CardView cardViewOtherBabyComplication;
    @BindView(R.id.cardViewOtherBabyComplication2)
    CardView cardViewOtherBabyComplication2;
    @BindView(R.id.cardViewOtherBabyComplication3)
    CardView cardViewOtherBabyComplication3;
    @BindView(R.id.cardViewOtherBabyComplication4)
    CardView cardViewOtherBabyComplication4;
    /**
     * This is the third birth-defects card, declared apart from entries 1, 2 and 4 further down.
     * All four still have to exist in the layout.
     */
    @BindView(R.id.cardViewOtherBirthDefects3)
    CardView cardViewOtherBirthDefects3;
    @BindView(R.id.cardViewBloodTransfusionType)
    CardView cardViewBloodTransfusionType;
    @BindView(R.id.cardViewBloodTransfusionUnits)
    CardView cardViewBloodTransfusionUnits;
    @BindView(R.id.cardViewComplications)
    CardView cardViewComplications;
    @BindView(R.id.cardViewDeliveryComplicationManaged)
    CardView cardViewDeliveryComplicationManaged;
    /**
     * The save button is declared among the cards, but it is a Button, not a CardView.
     */
    @BindView(R.id.btnSave)
    Button btnSave;
    @BindView(R.id.cardViewDexamethasoneDose)
    CardView cardViewDexamethasoneDose;
    @BindView(R.id.cardViewVitK1Dose)
    CardView cardViewVitK1Dose;
    @BindView(R.id.cardbreast_feeding_initiated1)
    CardView cardbreast_feeding_initiated1;
    @BindView(R.id.cardbreast_feeding_initiated2)
    CardView cardbreast_feeding_initiated2;
    @BindView(R.id.cardbreast_feeding_initiated3)
    CardView cardbreast_feeding_initiated3;
    @BindView(R.id.cardbreast_feeding_initiated4)
    CardView cardbreast_feeding_initiated4;
    /**
     * This is declared as a plain View, so the layout can use any widget type for this id.
     * ButterKnife casts to the declared type, so narrowing it to CardView would fail at bind time
     * if the layout element is not one.
     */
    @BindView(R.id.cvDesignation)
    View cvDesignation;
    @BindView(R.id.cvHealthWorkerName)
    View cvHealthWorkerName;
    @BindView(R.id.cardViewWasDeliCompManagedText)
    CardView cardViewWasDeliCompManagedText;
    /**
     * Only entries 2 to 4 of this time group are declared here. Entry 1 is declared separately
     * further down.
     */
    @BindView(R.id.cardViewTimeOfBabyReturnedFromSNCU2)
    CardView cardViewTimeOfBabyReturnedFromSNCU2;
    @BindView(R.id.cardViewTimeOfBabyReturnedFromSNCU3)
    CardView cardViewTimeOfBabyReturnedFromSNCU3;
    @BindView(R.id.cardViewTimeOfBabyReturnedFromSNCU4)
    CardView cardViewTimeOfBabyReturnedFromSNCU4;
    @BindView(R.id.cardViewDateOfBabyReturnedFromSNCU1)
    CardView cardViewDateOfBabyReturnedFromSNCU1;
    @BindView(R.id.cardViewDateOfBabyReturnedFromSNCU2)
    CardView cardViewDateOfBabyReturnedFromSNCU2;
    @BindView(R.id.cardViewDateOfBabyReturnedFromSNCU3)
    CardView cardViewDateOfBabyReturnedFromSNCU3;
    @BindView(R.id.cardViewDateOfBabyReturnedFromSNCU4)
    CardView cardViewDateOfBabyReturnedFromSNCU4;
    @BindView(R.id.cardViewAssDelType)
    CardView cardViewAssDelType;
    @BindView(R.id.cardViewAssDelType2)
    CardView cardViewAssDelType2;
    @BindView(R.id.cardViewAssDelType3)
    CardView cardViewAssDelType3;
    @BindView(R.id.cardViewAssDelType4)
    CardView cardViewAssDelType4;
    /**
     * The name fields use View for the same reason as cvDesignation, so any widget type in the
     * layout satisfies the binding.
     */
    @BindView(R.id.cvNameOfNurse)
    View cvNameOfNurse;
    @BindView(R.id.cvNameOfAnesthetist)
    View cvNameOfAnesthetist;
    @BindView(R.id.cvNameOfSurgeon)
    View cvNameOfSurgeon;
    @BindView(R.id.cardViewOtherBirthDefects)
    CardView cardViewOtherBirthDefects;
    @BindView(R.id.cardViewOtherBirthDefects2)
    CardView cardViewOtherBirthDefects2;
    @BindView(R.id.cardViewOtherBirthDefects4)
    CardView cardViewOtherBirthDefects4;
    @BindView(R.id.cardViewBirthDefectsReasons)
    CardView cardViewBirthDefectsReasons;
    @BindView(R.id.cardViewBirthDefectsReasons2)
    CardView cardViewBirthDefectsReasons2;
    @BindView(R.id.cardViewBirthDefectsReasons3)
    CardView cardViewBirthDefectsReasons3;
    @BindView(R.id.cardViewBirthDefectsReasons4)
    CardView cardViewBirthDefectsReasons4;

    @BindView(R.id.cardViewBabyComplications)
    CardView cardViewBabyComplications;
    @BindView(R.id.cardViewBabyComplications2)
    CardView cardViewBabyComplications2;
    @BindView(R.id.cardViewBabyComplications3)
    CardView cardViewBabyComplications3;
    @BindView(R.id.cardViewBabyComplications4)
    CardView cardViewBabyComplications4;
    @BindView(R.id.cardViewTimeOfReferredToSNCU1)
    CardView cardViewTimeOfReferredToSNCU1;
    @BindView(R.id.cardViewTimeOfReferredToSNCU2)
    CardView cardViewTimeOfReferredToSNCU2;
    @BindView(R.id.cardViewTimeOfReferredToSNCU3)
    CardView cardViewTimeOfReferredToSNCU3;
    @BindView(R.id.cardViewTimeOfReferredToSNCU4)
    CardView cardViewTimeOfReferredToSNCU4;
    @BindView(R.id.cardViewDateOfReferredToSNCU1)
    CardView cardViewDateOfReferredToSNCU1;
    @BindView(R.id.cardViewDateOfReferredToSNCU2)
    CardView cardViewDateOfReferredToSNCU2;
    @BindView(R.id.cardViewDateOfReferredToSNCU3)
    CardView cardViewDateOfReferredToSNCU3;
    @BindView(R.id.cardViewDateOfReferredToSNCU4)
    CardView cardViewDateOfReferredToSNCU4;
    @BindView(R.id.cardViewVitK1Dose2)
    CardView cardViewVitK1Dose2;
    @BindView(R.id.cardViewVitK1Dose3)
    CardView cardViewVitK1Dose3;
    @BindView(R.id.cardViewVitK1Dose4)
    CardView cardViewVitK1Dose4;
    @BindView(R.id.cardViewBabyReferredToSNCU)
    CardView cardViewBabyReferredToSNCU;
    @BindView(R.id.cardViewBabyReferredToSNCU2)
    CardView cardViewBabyReferredToSNCU2;
    @BindView(R.id.cardViewBabyReferredToSNCU3)
    CardView cardViewBabyReferredToSNCU3;
    @BindView(R.id.cardViewBabyReferredToSNCU4)
    CardView cardViewBabyReferredToSNCU4;
    @BindView(R.id.cardViewBabyReturnedFromSNCU)
    CardView cardViewBabyReturnedFromSNCU;
    @BindView(R.id.cardViewBabyReturnedFromSNCU2)
    CardView cardViewBabyReturnedFromSNCU2;
    @BindView(R.id.cardViewBabyReturnedFromSNCU3)
    CardView cardViewBabyReturnedFromSNCU3;
    @BindView(R.id.cardViewBabyReturnedFromSNCU4)
    CardView cardViewBabyReturnedFromSNCU4;
    /**
     * This is the first entry of the time-of-return group whose other entries are declared near
     * cvHealthWorkerName.
     */
    @BindView(R.id.cardViewTimeOfBabyReturnedFromSNCU1)
    CardView cardViewTimeOfBabyReturnedFromSNCU1;
    /**
     * Cards bound below are shown or hidden from the stored answers. Each one without a suffix or
     * with suffix 1 belongs to the first baby.
     */
    @BindView(R.id.cardSpnDegree)
    CardView cardSpnDegree;
    @BindView(R.id.cvPPIUCDInsertedDate)
    CardView cvPPIUCDInsertedDate;
    @BindView(R.id.cvPPIUCDInsertedHeathWorker)
    CardView cvPPIUCDInsertedHeathWorker;

    FragmentDeliveryNoteBinding deliveryNoteBinding;
    /**
     * Source of the localized hint strings that fill the first, placeholder row of each spinner
     * and the placeholder user rows.
     *
     * Must be set before any restore method runs, because each one reads its placeholder prompt
     * text from here.
     *
     * This supplies the localized text written into fields, such as the gestation-term labels.
     *
     * Supplies the localized text for every alert on this screen; the baby number is appended to
     * that text as a plain suffix.
     */
    Language language;

    @BindView(R.id.edtLabourRoomRegNumber)
    EditText edtLabourRoomRegNumber;
    @BindView(R.id.edtPncWardNo)
    EditText edtPncWardNo;
    @BindView(R.id.edtPncBedNo)
    EditText edtPncBedNo;
    @BindView(R.id.edtDurationOfGestation)
    EditText edtDurationOfGestation;
    //region >> Bind views
    @BindView(R.id.edtGestationPeriod)
    EditText edtGestationPeriod;
    /**
     * The outcome fields come in a numbered set. The unsuffixed field is the first entry and 2 to
     * 4 follow it. Every per-baby group below repeats this scheme, so a change to one entry
     * usually has to be made to all four.
     */
    @BindView(R.id.rgOutcomeOfDelivery)
    RadioGroup rgOutcomeOfDelivery;
    @BindView(R.id.rgOutcomeOfDelivery2)
    RadioGroup rgOutcomeOfDelivery2;
    @BindView(R.id.rgOutcomeOfDelivery3)
    RadioGroup rgOutcomeOfDelivery3;
    @BindView(R.id.rgOutcomeOfDelivery4)
    RadioGroup rgOutcomeOfDelivery4;
    @BindView(R.id.edtTimeOfDelivery)
    EditText edtTimeOfDelivery;
    @BindView(R.id.edtTimeOfDelivery2)
    EditText edtTimeOfDelivery2;
    @BindView(R.id.edtTimeOfDelivery3)
    EditText edtTimeOfDelivery3;
    @BindView(R.id.edtTimeOfDelivery4)
    EditText edtTimeOfDelivery4;
    @BindView(R.id.rgNeonatalDeath)
    RadioGroup rgNeonatalDeath;
    @BindView(R.id.rgNeonatalDeath2)
    RadioGroup rgNeonatalDeath2;
    @BindView(R.id.rgNeonatalDeath3)
    RadioGroup rgNeonatalDeath3;
    @BindView(R.id.rgNeonatalDeath4)
    RadioGroup rgNeonatalDeath4;
    @BindView(R.id.rgMaternalDeath)
    RadioGroup rgMaternalDeath;
    @BindView(R.id.rgComplicationDuringDelivery)
    RadioGroup rgComplicationDuringDelivery;
    @BindView(R.id.edtOtherComplication)
    EditText edtOtherComplication;
    @BindView(R.id.rgDeliveryComplicationManaged)
    RadioGroup rgDeliveryComplicationManaged;
    @BindView(R.id.edtWasDeliCompManagedText)
    EditText edtWasDeliCompManagedText;
    @BindView(R.id.rgBloodTransfusion)
    RadioGroup rgBloodTransfusion;
    @BindView(R.id.rgBloodTransfusionType)
    RadioGroup rgBloodTransfusionType;
    @BindView(R.id.rgAntiD)
    RadioGroup rgAntiD;
    @BindView(R.id.rgEpisiotomyDone)
    RadioGroup rgEpisiotomyDone;
    @BindView(R.id.rgInjectionOxytocinGiven)
    RadioGroup rgInjectionOxytocinGiven;
    @BindView(R.id.rgInjOxytocinGivenImmediatelyAfterBirth)
    RadioGroup rgInjOxytocinGivenImmediatelyAfterBirth;

    @BindView(R.id.edtNameOfAnesthetist)
    EditText edtNameOfAnesthetist;
    @BindView(R.id.edtDesignation)
    EditText edtDesignation;

    @BindView(R.id.rgInjectionDexaBetaGiven)
    RadioGroup rgInjectionDexaBetaGiven;

    /**
     * Filled in initViews with one button per ARM category item. This is a mother-level group, so
     * it has no copy per baby.
     */
    @BindView(R.id.rgARM)
    RadioGroup rgARM;

    @BindView(R.id.rgPPIUCDInserted)
    RadioGroup rgPPIUCDInserted;
    @BindView(R.id.edtPPIUCDInsertedDate)
    EditText edtPPIUCDInsertedDate;
    @BindView(R.id.edtservice_provider_ppiucd)
    EditText edtservice_provider_ppiucd;
    /**
     * Unlike the other per-baby groups, these date and time fields number the first entry 1 rather
     * than leaving it unsuffixed. Match on the suffix actually used when pairing them with other
     * fields.
     */
    @BindView(R.id.edtDateOfReferredToSNCU1)
    EditText edtDateOfReferredToSNCU1;
    @BindView(R.id.edtTimeOfReferredToSNCU1)
    EditText edtTimeOfReferredToSNCU1;
    @BindView(R.id.edtDateOfReferredToSNCU2)
    EditText edtDateOfReferredToSNCU2;
    @BindView(R.id.edtTimeOfReferredToSNCU2)
    EditText edtTimeOfReferredToSNCU2;
    @BindView(R.id.edtDateOfReferredToSNCU3)
    EditText edtDateOfReferredToSNCU3;
    @BindView(R.id.edtTimeOfReferredToSNCU3)
    EditText edtTimeOfReferredToSNCU3;
    @BindView(R.id.edtDateOfReferredToSNCU4)
    EditText edtDateOfReferredToSNCU4;
    @BindView(R.id.edtTimeOfReferredToSNCU4)
    EditText edtTimeOfReferredToSNCU4;
    /**
     * Bound as the root container of the form.
     */
    @BindView(R.id.linearLayoutMain)
    LinearLayout linearLayoutMain;
    /**
     * Left and Right layouts are bound in pairs, one pair per group and per numbered entry. Code
     * that fills or reads one side of a pair likely needs the matching other side as well.
     */
    @BindView(R.id.linearLayoutComplicationsLeft)
    LinearLayout linearLayoutComplicationsLeft;
    @BindView(R.id.linearLayoutComplicationsRight)
    LinearLayout linearLayoutComplicationsRight;

    /**
     * Left columns of the birth-defect-type check boxes for babies 1 and 2. They take the first
     * ceil(n/2) TYPE_BIRTH_DEFECT items.
     */
    @BindView(R.id.linearLayoutBirthDefectsLeft)
    LinearLayout linearLayoutBirthDefectsLeft;
    @BindView(R.id.linearLayoutBirthDefectsRight)
    LinearLayout linearLayoutBirthDefectsRight;

    @BindView(R.id.linearLayoutBirthDefectsLeft2)
    LinearLayout linearLayoutBirthDefectsLeft2;
    @BindView(R.id.linearLayoutBirthDefectsRight2)
    LinearLayout linearLayoutBirthDefectsRight2;

    @BindView(R.id.linearLayoutBirthDefectsLeft3)
    LinearLayout linearLayoutBirthDefectsLeft3;
    @BindView(R.id.linearLayoutBirthDefectsRight3)
    LinearLayout linearLayoutBirthDefectsRight3;

    @BindView(R.id.linearLayoutBirthDefectsLeft4)
    LinearLayout linearLayoutBirthDefectsLeft4;
    @BindView(R.id.linearLayoutBirthDefectsRight4)
    LinearLayout linearLayoutBirthDefectsRight4;

    /**
     * Left and right columns of the baby-complication check boxes for babies 1 to 4. The left
     * column holds the first ceil(n/2) items of BABY_CMPLCTION and the right column holds the
     * rest.
     */
    //Baby Complications#1
    @BindView(R.id.linearLayoutBabyComplicationsLeft)
    LinearLayout linearLayoutBabyComplicationsLeft;
    @BindView(R.id.linearLayoutBabyComplicationsRight)
    LinearLayout linearLayoutBabyComplicationsRight;

    //Baby Complications#2
    @BindView(R.id.linearLayoutBabyComplicationsLeft2)
    LinearLayout linearLayoutBabyComplicationsLeft2;
    @BindView(R.id.linearLayoutBabyComplicationsRight2)
    LinearLayout linearLayoutBabyComplicationsRight2;
    //Baby Complications#3
    @BindView(R.id.linearLayoutBabyComplicationsLeft3)
    LinearLayout linearLayoutBabyComplicationsLeft3;
    @BindView(R.id.linearLayoutBabyComplicationsRight3)
    LinearLayout linearLayoutBabyComplicationsRight3;

    @BindView(R.id.linearLayoutBabyComplicationsLeft4)
    LinearLayout linearLayoutBabyComplicationsLeft4;
    @BindView(R.id.linearLayoutBabyComplicationsRight4)
    LinearLayout linearLayoutBabyComplicationsRight4;

    /**
     * Left column of the vaccination check boxes for baby 1. Babies 2 to 4 use the suffixed
     * fields.
     */
    @BindView(R.id.linearLayoutBabyVaccinationLeft)
    LinearLayout linearLayoutBabyVaccinationLeft;
    /**
     * ButterKnife resolves views by the id in the annotation, not by the field name. This field
     * and its id share the spelling linearLayouBabyVaccinationRight, and the XML id, the R
     * reference and this binding must agree. Renaming only the field is harmless; renaming the id
     * alone breaks binding.
     *
     * Right column of the vaccination check boxes for baby 1. It takes the items from index
     * ceil(n/2) onward. This field name is spelled "Layou", and the name must match exactly where
     * it is used.
     */
    @BindView(R.id.linearLayouBabyVaccinationRight)
    LinearLayout linearLayouBabyVaccinationRight;

    @BindView(R.id.linearLayoutBabyVaccinationLeft2)
    LinearLayout linearLayoutBabyVaccinationLeft2;
    @BindView(R.id.linearLayouBabyVaccinationRight2)
    LinearLayout linearLayouBabyVaccinationRight2;
    @BindView(R.id.linearLayoutBabyVaccinationLeft3)
    LinearLayout linearLayoutBabyVaccinationLeft3;
    @BindView(R.id.linearLayouBabyVaccinationRight3)
    LinearLayout linearLayouBabyVaccinationRight3;
    @BindView(R.id.linearLayoutBabyVaccinationLeft4)
    LinearLayout linearLayoutBabyVaccinationLeft4;
    @BindView(R.id.linearLayouBabyVaccinationRight4)
    LinearLayout linearLayouBabyVaccinationRight4;

    /**
     * One container per numbered entry, so four at most. Showing or hiding a whole entry goes
     * through these. The fields inside each entry still stay bound even while their container is
     * not shown.
     */
    @BindView(R.id.linearLayoutBaby1)
    LinearLayout linearLayoutBaby1;
    @BindView(R.id.linearLayoutBaby2)
    LinearLayout linearLayoutBaby2;
    @BindView(R.id.linearLayoutBaby3)
    LinearLayout linearLayoutBaby3;
    @BindView(R.id.linearLayoutBaby4)
    LinearLayout linearLayoutBaby4;

    @BindView(R.id.rgBirthDefects)
    RadioGroup rgBirthDefects;

    @BindView(R.id.rgBirthDefects2)
    RadioGroup rgBirthDefects2;

    @BindView(R.id.rgBirthDefects3)
    RadioGroup rgBirthDefects3;

    @BindView(R.id.rgBirthDefects4)
    RadioGroup rgBirthDefects4;

    @BindView(R.id.edtIpdNumberBaby)
    EditText edtIpdNumberBaby;

    /**
     * Left and right columns of the SNCU referral-reason check boxes for babies 1 to 4.
     * CheckBoxUtils fills them in initViews, not the loops in this class.
     */
    @BindView(R.id.linearLayoutBabyReferredToSNCULeft)
    LinearLayout linearLayoutBabyReferredToSNCULeft;

    @BindView(R.id.linearLayoutBabyReferredToSNCURight)
    LinearLayout linearLayoutBabyReferredToSNCURight;

    @BindView(R.id.edtIpdNumberBaby2)
    EditText edtIpdNumberBaby2;

    @BindView(R.id.linearLayoutBabyReferredToSNCULeft2)
    LinearLayout linearLayoutBabyReferredToSNCULeft2;

    @BindView(R.id.linearLayoutBabyReferredToSNCURight2)
    LinearLayout linearLayoutBabyReferredToSNCURight2;

    @BindView(R.id.edtIpdNumberBaby3)
    EditText edtIpdNumberBaby3;

    @BindView(R.id.linearLayoutBabyReferredToSNCULeft3)
    LinearLayout linearLayoutBabyReferredToSNCULeft3;

    @BindView(R.id.linearLayoutBabyReferredToSNCURight3)
    LinearLayout linearLayoutBabyReferredToSNCURight3;

    @BindView(R.id.edtIpdNumberBaby4)
    EditText edtIpdNumberBaby4;

    @BindView(R.id.linearLayoutBabyReferredToSNCULeft4)
    LinearLayout linearLayoutBabyReferredToSNCULeft4;

    @BindView(R.id.linearLayoutBabyReferredToSNCURight4)
    LinearLayout linearLayoutBabyReferredToSNCURight4;

    /**
     * Numbered 1 to 4, following the same scheme as the SNCU referral date and time fields.
     */
    @BindView(R.id.edtTimeOfBabyReturnedFromSNCU1)
    EditText edtTimeOfBabyReturnedFromSNCU1;

    @BindView(R.id.edtTimeOfBabyReturnedFromSNCU2)
    EditText edtTimeOfBabyReturnedFromSNCU2;

    @BindView(R.id.edtTimeOfBabyReturnedFromSNCU3)
    EditText edtTimeOfBabyReturnedFromSNCU3;

    @BindView(R.id.edtTimeOfBabyReturnedFromSNCU4)
    EditText edtTimeOfBabyReturnedFromSNCU4;

    @BindView(R.id.edtDateOfFeeding3)
    EditText edtDateOfFeeding3;

    @BindView(R.id.edtTimeOfFeeding3)
    EditText edtTimeOfFeeding3;

    @BindView(R.id.edtDateOfFeeding4)
    EditText edtDateOfFeeding4;

    @BindView(R.id.edtTimeOfFeeding4)
    EditText edtTimeOfFeeding4;

    /**
     * The feeding time fields cover all four entries. The feeding date fields are bound only for
     * entries 3 and 4.
     */
    @BindView(R.id.edtTimeOfFeeding)
    EditText edtTimeOfFeeding;

    @BindView(R.id.edtTimeOfFeeding2)
    EditText edtTimeOfFeeding2;

    @BindView(R.id.edtOtherBirthDefects)
    EditText edtOtherBirthDefects;

    @BindView(R.id.edtOtherBabyComplication)
    EditText edtOtherBabyComplication;

    @BindView(R.id.edtOtherBabyReferralReason)
    EditText edtOtherBabyReferralReason;

    @BindView(R.id.edtOtherBirthDefects2)
    EditText edtOtherBirthDefects2;

    @BindView(R.id.edtOtherBabyComplication2)
    EditText edtOtherBabyComplication2;

    @BindView(R.id.edtOtherBabyReferralReason2)
    EditText edtOtherBabyReferralReason2;

    @BindView(R.id.edtOtherBirthDefects3)
    EditText edtOtherBirthDefects3;

    @BindView(R.id.edtOtherBabyComplication3)
    EditText edtOtherBabyComplication3;

    @BindView(R.id.edtOtherBabyReferralReason3)
    EditText edtOtherBabyReferralReason3;

    @BindView(R.id.edtOtherBirthDefects4)
    EditText edtOtherBirthDefects4;

    @BindView(R.id.edtOtherBabyComplication4)
    EditText edtOtherBabyComplication4;

    @BindView(R.id.edtOtherBabyReferralReason4)
    EditText edtOtherBabyReferralReason4;

    @BindView(R.id.rgBabyCried)
    RadioGroup rgBabyCried;

    @BindView(R.id.rgBabyDried)
    RadioGroup rgBabyDried;

    @BindView(R.id.rgBabyComplications)
    RadioGroup rgBabyComplications;

    /**
     * Has no numbered counterparts, unlike the baby groups around it.
     */
    @BindView(R.id.rgIfReferred)
    RadioGroup rgIfReferred;

    @BindView(R.id.rgBabyCried2)
    RadioGroup rgBabyCried2;

    @BindView(R.id.rgBabyDried2)
    RadioGroup rgBabyDried2;

    @BindView(R.id.rgBabyComplications2)
    RadioGroup rgBabyComplications2;

    @BindView(R.id.rgBabyCried3)
    RadioGroup rgBabyCried3;

    @BindView(R.id.rgBabyDried3)
    RadioGroup rgBabyDried3;

    @BindView(R.id.rgBabyComplications3)
    RadioGroup rgBabyComplications3;

    @BindView(R.id.rgBabyCried4)
    RadioGroup rgBabyCried4;

    @BindView(R.id.rgBabyDried4)
    RadioGroup rgBabyDried4;

    @BindView(R.id.rgBabyComplications4)
    RadioGroup rgBabyComplications4;

    @BindView(R.id.edtOthernotes)
    EditText edtOthernotes;

    @BindView(R.id.edtOtherReferralReason)
    EditText edtOtherReferralReason;
    int parent_id = 0, case_id = 0;
    String asman_code = null;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.tviShowMessage)
    TextView tviShowMessage;

    @BindView(R.id.txtTimeOfReferredToSNCU1)
    TextView txtTimeOfReferredToSNCU1;

    @BindView(R.id.txtDateOfReferredToSNCU1)
    TextView txtDateOfReferredToSNCU1;

    @BindView(R.id.spnDegree)
    AppCompatSpinner spnDegree;

    @BindView(R.id.spnTypeOfDelivery)
    AppCompatSpinner spnTypeOfDelivery;
    @BindView(R.id.spnTypeOfDelivery2)
    AppCompatSpinner spnTypeOfDelivery2;
    @BindView(R.id.spnTypeOfDelivery3)
    AppCompatSpinner spnTypeOfDelivery3;
    @BindView(R.id.spnTypeOfDelivery4)
    AppCompatSpinner spnTypeOfDelivery4;


    @BindView(R.id.rgTypeOfAssistedDelivery)
    RadioGroup rgTypeOfAssistedDelivery;
    @BindView(R.id.rgTypeOfAssistedDelivery2)
    RadioGroup rgTypeOfAssistedDelivery2;
    @BindView(R.id.rgTypeOfAssistedDelivery3)
    RadioGroup rgTypeOfAssistedDelivery3;
    @BindView(R.id.rgTypeOfAssistedDelivery4)
    RadioGroup rgTypeOfAssistedDelivery4;

    @BindView(R.id.rgStillBirth)
    RadioGroup rgStillBirth;
    @BindView(R.id.rgStillBirth2)
    RadioGroup rgStillBirth2;
    @BindView(R.id.rgStillBirth3)
    RadioGroup rgStillBirth3;
    @BindView(R.id.rgStillBirth4)
    RadioGroup rgStillBirth4;

    @BindView(R.id.rgPerinealTear)
    RadioGroup rgPerinealTear;

    @BindView(R.id.rgThirdStageOfLabourDone)
    RadioGroup rgThirdStageOfLabourDone;

    @BindView(R.id.tviStillBirth)
    TextView tviStillBirth;

    /*delivery note card*/
    @BindView(R.id.tviTypeOfDelivery)
    TextView tviTypeOfDelivery;

    @BindView(R.id.tviTypeOfDeliveryassisted)
    TextView tviTypeOfDeliveryassisted;

    @BindView(R.id.tviCauseofCeasariean)
    TextView tviCauseofCeasariean;


    @BindView(R.id.tviIpdNumberBaby)
    TextView tviIpdNumberBaby;

    @BindView(R.id.tviDateOfDelivery)
    TextView tviDateOfDelivery;

    @BindView(R.id.tviOutcomeOfDelivery)
    TextView tviOutcomeOfDelivery;


    /**
     * This holds the heading for the first baby section only. Its text becomes the numbered form
     * when more than one delivery is stored.
     */
    @BindView(R.id.tviHeadingbaby)
    TextView tviHeadingbaby;

    @BindView(R.id.tviSexOfBaby)
    TextView tviSexOfBaby;
    @BindView(R.id.spnSexOfBaby)
    AppCompatSpinner spnSexOfBaby;
    @BindView(R.id.spnSexOfBaby2)
    AppCompatSpinner spnSexOfBaby2;
    @BindView(R.id.spnSexOfBaby3)
    AppCompatSpinner spnSexOfBaby3;
    @BindView(R.id.spnSexOfBaby4)
    AppCompatSpinner spnSexOfBaby4;

    @BindView(R.id.tviBirthDefects)
    TextView tviBirthDefects;
    @BindView(R.id.tviBirthDefectsReasons)
    TextView tviBirthDefectsReasons;
    @BindView(R.id.tviOtherBirthDefects)
    TextView tviOtherBirthDefects;


    @BindView(R.id.tviPPTCTGiven)
    TextView tviPPTCTGiven;
    @BindView(R.id.spnPPTCTGiven)
    AppCompatSpinner spnPPTCTGiven;
    @BindView(R.id.spnPPTCTGiven2)
    AppCompatSpinner spnPPTCTGiven2;
    @BindView(R.id.spnPPTCTGiven3)
    AppCompatSpinner spnPPTCTGiven3;
    @BindView(R.id.spnPPTCTGiven4)
    AppCompatSpinner spnPPTCTGiven4;

    @BindView(R.id.tviresonBabyComplications)
    TextView tviresonBabyComplications;


    @BindView(R.id.tviBabyWeight)
    TextView tviBabyWeight;


    @BindView(R.id.tviWasBabyResuscitated)
    TextView tviWasBabyResuscitated;

    @BindView(R.id.tviUseOfRadiantWarmer)
    TextView tviUseOfRadiantWarmer;

    @BindView(R.id.spnUseOfRadiantWarmer)
    AppCompatSpinner spnUseOfRadiantWarmer;
    @BindView(R.id.spnWasBabyResuscitated)
    AppCompatSpinner spnWasBabyResuscitated;

    @BindView(R.id.spnUseOfRadiantWarmer2)
    AppCompatSpinner spnUseOfRadiantWarmer2;
    @BindView(R.id.spnUseOfRadiantWarmer3)
    AppCompatSpinner spnUseOfRadiantWarmer3;
    @BindView(R.id.spnUseOfRadiantWarmer4)
    AppCompatSpinner spnUseOfRadiantWarmer4;
    @BindView(R.id.spnWasBabyResuscitated2)
    AppCompatSpinner spnWasBabyResuscitated2;
    @BindView(R.id.spnWasBabyResuscitated3)
    AppCompatSpinner spnWasBabyResuscitated3;
    @BindView(R.id.spnWasBabyResuscitated4)
    AppCompatSpinner spnWasBabyResuscitated4;

    @BindView(R.id.tviVitaminK1Dosage)
    TextView tviVitaminK1Dosage;

    @BindView(R.id.rgVitaminK1Dosage)
    RadioGroup rgVitaminK1Dosage;
    @BindView(R.id.rgVitaminK1Dosage2)
    RadioGroup rgVitaminK1Dosage2;
    @BindView(R.id.rgVitaminK1Dosage3)
    RadioGroup rgVitaminK1Dosage3;
    @BindView(R.id.rgVitaminK1Dosage4)
    RadioGroup rgVitaminK1Dosage4;

    @BindView(R.id.spnDexamethasoneDose)
    AppCompatSpinner spnDexamethasoneDose;

    @BindView(R.id.tviSkinToSkinContact)
    TextView tviSkinToSkinContact;

    @BindView(R.id.rgSkinToSkinContact)
    RadioGroup rgSkinToSkinContact;
    @BindView(R.id.rgSkinToSkinContact2)
    RadioGroup rgSkinToSkinContact2;
    @BindView(R.id.rgSkinToSkinContact3)
    RadioGroup rgSkinToSkinContact3;
    @BindView(R.id.rgSkinToSkinContact4)
    RadioGroup rgSkinToSkinContact4;

    @BindView(R.id.tvibreast_feeding_initiated)
    TextView tvibreast_feeding_initiated;
    @BindView(R.id.tvibreast_feeding_initiated2)
    TextView tvibreast_feeding_initiated2;
    @BindView(R.id.tvibreast_feeding_initiated3)
    TextView tvibreast_feeding_initiated3;
    @BindView(R.id.tvibreast_feeding_initiated4)
    TextView tvibreast_feeding_initiated4;

    @BindView(R.id.tviComplications)
    TextView tviComplications;

    @BindView(R.id.tviBabyComplications)
    TextView tviBabyComplications;
    @BindView(R.id.tviOtherBabyComplication)
    TextView tviOtherBabyComplication;

    @BindView(R.id.tviNeonatalDeath)
    TextView tviNeonatalDeath;

    @BindView(R.id.tviTimeOfFeeding)
    TextView tviTimeOfFeeding;
    @BindView(R.id.tviBabyCried)
    TextView tviBabyCried;
    @BindView(R.id.tviBabyDried)
    TextView tviBabyDried;

    @BindView(R.id.tviBabyVaccination)
    TextView tviBabyVaccination;

    @BindView(R.id.spinnerBloodGroupBaby1)
    AppCompatSpinner spinnerBloodGroupBaby1;
    @BindView(R.id.spinnerBloodGroupBaby2)
    AppCompatSpinner spinnerBloodGroupBaby2;
    @BindView(R.id.spinnerBloodGroupBaby3)
    AppCompatSpinner spinnerBloodGroupBaby3;
    @BindView(R.id.spinnerBloodGroupBaby4)
    AppCompatSpinner spinnerBloodGroupBaby4;

    @BindView(R.id.rgViewBabyReturnedFromSNCU)
    RadioGroup rgViewBabyReturnedFromSNCU;

    @BindView(R.id.tviDateOfFeeding)
    TextView tviDateOfFeeding;

    @BindView(R.id.tviWetherBabyReferredToSNCU)
    TextView tviWetherBabyReferredToSNCU;
    @BindView(R.id.spnWetherBabyReferredToSNCU)
    AppCompatSpinner spnWetherBabyReferredToSNCU;
    @BindView(R.id.spnWetherBabyReferredToSNCU2)
    AppCompatSpinner spnWetherBabyReferredToSNCU2;
    @BindView(R.id.spnWetherBabyReferredToSNCU3)
    AppCompatSpinner spnWetherBabyReferredToSNCU3;
    @BindView(R.id.spnWetherBabyReferredToSNCU4)
    AppCompatSpinner spnWetherBabyReferredToSNCU4;

    @BindView(R.id.rgViewBabyReturnedFromSNCU2)
    RadioGroup rgViewBabyReturnedFromSNCU2;
    @BindView(R.id.rgViewBabyReturnedFromSNCU3)
    RadioGroup rgViewBabyReturnedFromSNCU3;
    @BindView(R.id.rgViewBabyReturnedFromSNCU4)
    RadioGroup rgViewBabyReturnedFromSNCU4;


    @BindView(R.id.spnNameOfSurgeon)
    AppCompatSpinner spnNameOfSurgeon;
    /**
     * Its list has the prompt at position 0 ahead of the category items; see
     * showSelectedNumberOfDeliveries.
     */
    @BindView(R.id.spnNumberOfDeliveries)
    AppCompatSpinner spnNumberOfDeliveries;

    @BindView(R.id.spnNameOfNurse)
    AppCompatSpinner spnNameOfNurse;
    @BindView(R.id.spnHealthWorkerName)
    AppCompatSpinner spnHealthWorkerName;

    @BindView(R.id.spnBloodTransfusionUnits)
    AppCompatSpinner spnBloodTransfusionUnits;

    /**
     * Takes no arguments; all case data comes from the host activity at run time.
     */
    public static DeliveryNoteFragment getInstance() {
        return new DeliveryNoteFragment();
    }

    /**
     * The cast assumes the host is a CaseLifecycleActivity; any other host throws
     * ClassCastException. The case is fetched again on each call and never cached here.
     */
    private Case getCase() {
        return ((CaseLifecycleActivity) getActivity()).getCase();
    }

    /**
     * This reads from the current case on each call, so it follows any case the activity swaps in.
     */
    private CaseDeliveryNotes deliveryNote() {
        return getCase().getCase_delivery_note();
    }

    private CaseDischargeNotes dischargeNote() {
        return getCase().getCase_discharge_note();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The same root view serves both data binding and ButterKnife, so every @BindView field
        // and the binding expressions refer to one view tree.
        deliveryNoteBinding = (FragmentDeliveryNoteBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_delivery_note, container, false);
        ButterKnife.bind(this, deliveryNoteBinding.getRoot());

        return deliveryNoteBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The binding needs the Language object before initViews runs, because the layout's text
        // comes from it.
        language = new Language();
        deliveryNoteBinding.setLanguage(language);
        initViews();

        // Read-only mode is applied after initViews, so it disables every child control under the
        // main layout, including any that initViews set up.
        if (((CaseLifecycleActivity) getActivity()).isReadModeOnly())
            Util.disableChildControls(false, linearLayoutMain);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The form is shown only for these five stages, compared case-insensitively against the
        // enum names. Any other stage, or a missing case or stage, shows the message instead.
        if (getCase() != null && getCase().getCase_stage() != null &&
                (getCase().getCase_stage().equalsIgnoreCase(AppConstants.CaseStage.POST_DELIVERY.name()) || getCase().getCase_stage().equalsIgnoreCase(AppConstants.CaseStage.POSTPARTUM.name()) || getCase().getCase_stage().equalsIgnoreCase(AppConstants.CaseStage.DISCHARGED.name()) || getCase().getCase_stage().equalsIgnoreCase(AppConstants.CaseStage.POST_DELIVERY_RO.name()) || getCase().getCase_stage().equalsIgnoreCase(AppConstants.CaseStage.POSTPARTUM_RO.name()))) {
            // INVISIBLE keeps the hidden view's layout space, so the message and the form swap
            // without the layout moving.
            tviShowMessage.setVisibility(View.INVISIBLE);
            scrollView.setVisibility(View.VISIBLE);

            // This runs on every resume, so the binding and the UI always show the case the
            // activity currently holds. The case data is bound first, the UI is filled from it
            // next, and the change listeners are attached last.
            deliveryNoteBinding.setCaseData(getCase());
            updateDataInUI();
            addFieldChangedListener(getCase());
        } else {
            tviShowMessage.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.INVISIBLE);
        }

        // Classify the gestational age in weeks as pre-, full- or post-term
        if (!TextUtils.isEmpty(getCase().getGest_age()) && Integer.valueOf(getCase().getGest_age().trim()) != 0) {
            if (Integer.valueOf(getCase().getGest_age().trim()) > 42)
                edtGestationPeriod.setText(language.getText(R.string.post_term));
            else if (Integer.valueOf(getCase().getGest_age().trim()) < 37)
                edtGestationPeriod.setText(language.getText(R.string.pre_term));
            else {
                edtGestationPeriod.setText(language.getText(R.string.full_term));
                edtGestationPeriod.getText().toString();
            }
        } else {
            // An empty or zero gestational age clears the field, so a value from an earlier resume
            // is never left on screen.
            edtGestationPeriod.setText("");
        }
    }

    /**
     * Builds every dynamic radio button, spinner adapter and check box on the form. Each block
     * appends views with addView and never clears a parent first. A second call on the same view
     * hierarchy would therefore show every option twice. Each button and box takes its category
     * item's foreign key as its view id. The same ids repeat across the four baby groups, so look
     * a control up through its own group or column, not from the fragment root.
     */
    private void initViews() {

        // The scroll view takes focus before its children. It can then hold focus itself once a
        // touch draws focus away from a text field.
        scrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        scrollView.setFocusable(true);
        scrollView.setFocusableInTouchMode(true);
        // On every touch inside the scroll view, focus moves to the scroll view and the keyboard
        // hides. The listener returns false, so the touch still reaches the scroll view and
        // scrolling and flings keep working.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.requestFocusFromTouch();
                GeneralUtils.hideKeyboard(getActivity(), v);
                return false;
            }
        });

        // For each OUTCOME_DELIVERY item, four buttons with the same text and id are made, one for
        // each baby's outcome group. A group's checked id is therefore the item's foreign key
        // whichever baby it belongs to. With no items returned (null), all four groups stay empty.
        List<AppCategoryItemsI18n> radioItem = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.OUTCOME_DELIVERY,
                App.getCredentials().getAppLanguage());
        if (radioItem != null) {
            for (int i = 0; i < radioItem.size(); i++) {
                RadioButton radioButton = new RadioButton(getContext());
                radioButton.setText(radioItem.get(i).getContent());
                // A width of 0 with weight 1 splits the group's width evenly among its buttons.
                // With three items, each button gets one third. The same params object is shared
                // by the four copies of an item, so a change to it for one copy affects all four.
                RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.MATCH_PARENT, 1);
                radioButton.setLayoutParams(layoutParams);
                radioButton.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
                // The view id is the category foreign key. This lets the checked id of the group
                // be stored as the chosen value without a lookup table.
                radioButton.setId(radioItem.get(i).getForeign_key());

                // The tag is the Integer 1 for the item marked is_other and 0 for all others. The
                // checked button alone can then say whether the free-text "other" choice was
                // picked. Spinner rows use a Boolean tag for the same flag, so do not compare the
                // two types.
                if (radioItem.get(i).isIs_other())
                    radioButton.setTag(1);
                else
                    radioButton.setTag(0);
                rgOutcomeOfDelivery.addView(radioButton);

                // Copy for baby 2. It reuses the text, id, tag rule and layout params of the
                // baby-1 button built just above.
                RadioButton radioButton2 = new RadioButton(getContext());
                radioButton2.setText(radioItem.get(i).getContent());
                radioButton2.setLayoutParams(layoutParams);
                radioButton2.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
                radioButton2.setId(radioItem.get(i).getForeign_key());

                if (radioItem.get(i).isIs_other())
                    radioButton2.setTag(1);
                else
                    radioButton2.setTag(0);
                rgOutcomeOfDelivery2.addView(radioButton2);

                // Copy for baby 3. It follows the same rules as the baby-1 button.
                RadioButton radioButton3 = new RadioButton(getContext());
                radioButton3.setText(radioItem.get(i).getContent());
                radioButton3.setLayoutParams(layoutParams);
                radioButton3.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
                radioButton3.setId(radioItem.get(i).getForeign_key());

                if (radioItem.get(i).isIs_other())
                    radioButton3.setTag(1);
                else
                    radioButton3.setTag(0);
                rgOutcomeOfDelivery3.addView(radioButton3);

                // Copy for baby 4. It follows the same rules as the baby-1 button.
                RadioButton radioButton4 = new RadioButton(getContext());
                radioButton4.setText(radioItem.get(i).getContent());
                radioButton4.setLayoutParams(layoutParams);
                radioButton4.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
                radioButton4.setId(radioItem.get(i).getForeign_key());

                if (radioItem.get(i).isIs_other())
                    radioButton4.setTag(1);
                else
                    radioButton4.setTag(0);
                rgOutcomeOfDelivery4.addView(radioButton4);

            }
        }

        // BABY_RET_SNCU items fill the returned-from-SNCU group of each of the four babies. They
        // carry the same 1/0 "other" tag as the outcome buttons. With a null list, all four groups
        // stay empty.
        radioItem = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.BABY_RET_SNCU,
                App.getCredentials().getAppLanguage());
        if (radioItem != null) {
            for (int i = 0; i < radioItem.size(); i++) {
                RadioButton radioButton = new RadioButton(getContext());
                radioButton.setText(radioItem.get(i).getContent());
                RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.MATCH_PARENT, 1);
                radioButton.setLayoutParams(layoutParams);
                radioButton.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
                radioButton.setId(radioItem.get(i).getForeign_key());

                if (radioItem.get(i).isIs_other())
                    radioButton.setTag(1);
                else
                    radioButton.setTag(0);
                rgViewBabyReturnedFromSNCU.addView(radioButton);

                RadioButton radioButton2 = new RadioButton(getContext());
                radioButton2.setText(radioItem.get(i).getContent());
                radioButton2.setLayoutParams(layoutParams);
                radioButton2.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
                radioButton2.setId(radioItem.get(i).getForeign_key());

                if (radioItem.get(i).isIs_other())
                    radioButton2.setTag(1);
                else
                    radioButton2.setTag(0);
                rgViewBabyReturnedFromSNCU2.addView(radioButton2);


                RadioButton radioButton3 = new RadioButton(getContext());
                radioButton3.setText(radioItem.get(i).getContent());
                radioButton3.setLayoutParams(layoutParams);
                radioButton3.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
                radioButton3.setId(radioItem.get(i).getForeign_key());

                if (radioItem.get(i).isIs_other())
                    radioButton3.setTag(1);
                else
                    radioButton3.setTag(0);
                rgViewBabyReturnedFromSNCU3.addView(radioButton3);

                RadioButton radioButton4 = new RadioButton(getContext());
                radioButton4.setText(radioItem.get(i).getContent());
                radioButton4.setLayoutParams(layoutParams);
                radioButton4.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
                radioButton4.setId(radioItem.get(i).getForeign_key());

                if (radioItem.get(i).isIs_other())
                    radioButton4.setTag(1);
                else
                    radioButton4.setTag(0);
                rgViewBabyReturnedFromSNCU4.addView(radioButton4);
            }
        }

        // ANTI_D is a mother-level question, so only one group is built. Its buttons are tagged
        // 1/0 for the is_other item.
        radioItem = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.ANTI_D,
                App.getCredentials().getAppLanguage());
        if (radioItem != null) {
            for (int i = 0; i < radioItem.size(); i++) {
                RadioButton radioButton = new RadioButton(getContext());
                radioButton.setText(radioItem.get(i).getContent());
                RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.MATCH_PARENT, 1);
                radioButton.setLayoutParams(layoutParams);
                radioButton.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
                radioButton.setId(radioItem.get(i).getForeign_key());

                if (radioItem.get(i).isIs_other())
                    radioButton.setTag(1);
                else
                    radioButton.setTag(0);
                rgAntiD.addView(radioButton);
            }
        }


        // BLOOD_GROUP items back all four baby blood-group spinners through one shared list.
        // getGategoryItems must return a non-null list that allows add, because this block has no
        // null guard.
        List<AppCategoryItemsI18n> spinnItems = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.BLOOD_GROUP,
                App.getCredentials().getAppLanguage());
        // A placeholder built from the hint text, with zero for its numeric fields, is put at
        // position 0. Position 0 therefore means that no blood group has been chosen yet. The list
        // is shared, so adding to or removing from it later changes all four spinners at once.
        spinnItems.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_blood_group)));

        // Blood-group spinner for baby 1. Babies 2 to 4 get adapters of the same form over the
        // same list.
        spinnerBloodGroupBaby1.setAdapter(new GenericAdapter<AppCategoryItemsI18n>(getContext(), spinnItems) {
            @Override
            public View getMyView(int i, View view, ViewGroup viewGroup, AppCategoryItemsI18n data) {
                // Recycles the view handed in when there is one. Text colour and gravity are set
                // only when a row is newly inflated, and recycled rows keep them. Text, id and tag
                // are set on every call, because a recycled row may have shown another item.
                TextView txtSpinnerListItem = (TextView) view;
                if (view == null) {
                    txtSpinnerListItem = (TextView) getLayoutInflater().inflate(R.layout.spinner_list_item, viewGroup, false);
                    txtSpinnerListItem.setTextColor(getContext().getResources().getColor(R.color.black));
                    txtSpinnerListItem.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                }

                txtSpinnerListItem.setText(data.getContent());
                // The row's id and tag both hold the item's foreign key. The placeholder row gets
                // the value from its own fields.
                txtSpinnerListItem.setId(data.getForeign_key());
                txtSpinnerListItem.setTag(data.getForeign_key());

                return txtSpinnerListItem;
            }
        });

        spinnerBloodGroupBaby2.setAdapter(new GenericAdapter<AppCategoryItemsI18n>(getContext(), spinnItems) {
            @Override
            public View getMyView(int i, View view, ViewGroup viewGroup, AppCategoryItemsI18n data) {
                TextView txtSpinnerListItem = (TextView) view;
                if (view == null) {
                    txtSpinnerListItem = (TextView) getLayoutInflater().inflate(R.layout.spinner_list_item, viewGroup, false);
                    txtSpinnerListItem.setTextColor(getContext().getResources().getColor(R.color.black));
                    txtSpinnerListItem.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                }

                txtSpinnerListItem.setText(data.getContent());
                txtSpinnerListItem.setId(data.getForeign_key());
                txtSpinnerListItem.setTag(data.getForeign_key());

                return txtSpinnerListItem;
            }
        });

        spinnerBloodGroupBaby3.setAdapter(new GenericAdapter<AppCategoryItemsI18n>(getContext(), spinnItems) {
            @Override
            public View getMyView(int i, View view, ViewGroup viewGroup, AppCategoryItemsI18n data) {
                TextView txtSpinnerListItem = (TextView) view;
                if (view == null) {
                    txtSpinnerListItem = (TextView) getLayoutInflater().inflate(R.layout.spinner_list_item, viewGroup, false);
                    txtSpinnerListItem.setTextColor(getContext().getResources().getColor(R.color.black));
                    txtSpinnerListItem.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                }

                txtSpinnerListItem.setText(data.getContent());
                txtSpinnerListItem.setId(data.getForeign_key());
                txtSpinnerListItem.setTag(data.getForeign_key());

                return txtSpinnerListItem;
            }
        });

        spinnerBloodGroupBaby4.setAdapter(new GenericAdapter<AppCategoryItemsI18n>(getContext(), spinnItems) {
            @Override
            public View getMyView(int i, View view, ViewGroup viewGroup, AppCategoryItemsI18n data) {
                TextView txtSpinnerListItem = (TextView) view;
                if (view == null) {
                    txtSpinnerListItem = (TextView) getLayoutInflater().inflate(R.layout.spinner_list_item, viewGroup, false);
                    txtSpinnerListItem.setTextColor(getContext().getResources().getColor(R.color.black));
                    txtSpinnerListItem.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                }

                txtSpinnerListItem.setText(data.getContent());
                txtSpinnerListItem.setId(data.getForeign_key());
                txtSpinnerListItem.setTag(data.getForeign_key());

                return txtSpinnerListItem;
            }
        });

         // NUMBER_DELIVERIES items fill a single mother-level spinner, with a hint row at position
         // 0. The spinnItems variable is reassigned here, but the four blood-group adapters keep
         // the list they were given.
         spinnItems = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.NUMBER_DELIVERIES,
                App.getCredentials().getAppLanguage());
        spinnItems.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_no_of_delivery)));

        spnNumberOfDeliveries.setAdapter(new GenericAdapter<AppCategoryItemsI18n>(getContext(), spinnItems) {
            @Override
            public View getMyView(int i, View view, ViewGroup viewGroup, AppCategoryItemsI18n data) {
                TextView txtSpinnerListItem = (TextView) view;
                if (view == null) {
                    txtSpinnerListItem = (TextView) getLayoutInflater().inflate(R.layout.spinner_list_item, viewGroup, false);
                    txtSpinnerListItem.setTextColor(getContext().getResources().getColor(R.color.black));
                }

                txtSpinnerListItem.setText(data.getContent());
                // Spinner rows store is_other as a Boolean tag, unlike the Integer 1/0 on the
                // radio buttons and check boxes.
                txtSpinnerListItem.setTag(data.isIs_other());
                txtSpinnerListItem.setId(data.getForeign_key());

                return txtSpinnerListItem;
            }
        });

        // Users who hold a SERVICE_PROVIDER, LBR_INCHARGE or DOCTOR role. The JOIN yields one row
        // per matching role, so a user with two of these roles is listed twice.
        List<User> userHealthWorkers = DataProvider.getInstance().getTableRecordsGeneric(User.class,
                "select Users.*,user_roles.role_id from Users  JOIN user_roles on users.id=user_roles.user_id " +
                        "and (User_roles.role_id in (select Roles.id from Roles where Roles.code in ('SERVICE_PROVIDER',"
                        + "'LBR_INCHARGE','DOCTOR')))");
        // A placeholder user with id -1 always goes first. When no user matches, it shows the name
        // already saved in del_abor_con_name, so a name recorded earlier stays visible. It falls
        // back to the hint when that name is null. When users exist, it shows the hint.
        if (userHealthWorkers.size() == 0)
            userHealthWorkers.add(0, new User(-1,
                    getCase().getCase_delivery_note().getDel_abor_con_name() == null ? language.getText(R.string.select_category) :
                            getCase().getCase_delivery_note().getDel_abor_con_name(), null, null));
        else
            userHealthWorkers.add(0, new User(-1, language.getText(R.string.select_category)
                    , null, null));
        // The spinner for the name of the health worker.
        spnHealthWorkerName.setAdapter(new GenericAdapter<User>(getContext(), userHealthWorkers) {
            // Reports the user id as the item id. The spinner's selected item id is then the
            // chosen user's id, or -1 for the placeholder row.
            @Override
            public long getItemId(int i) {
                return userHealthWorkers.get(i).getId();
            }

            @Override
            public View getMyView(int i, View view, ViewGroup viewGroup, User data) {
                TextView txtSpinnerListItem = (TextView) view;
                if (view == null) {
                    txtSpinnerListItem = (TextView) getLayoutInflater().inflate(R.layout.spinner_list_item, viewGroup, false);
                    txtSpinnerListItem.setTextColor(getContext().getResources().getColor(R.color.black));
                    txtSpinnerListItem.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                }

                // The row shows first name, a space, the last name if any, and then the
                // designation in brackets if any. For first name "A", no last name and designation
                // "X", the text is "A (X)". An empty first name still prints, as given by
                // getFname.
                txtSpinnerListItem.setText(data.getFname() + " " + (TextUtils.isEmpty(data.getLname()) ? "" : data.getLname())
                        + (TextUtils.isEmpty(data.getDesignation()) ? "" : "(" + data.getDesignation() + ")"));
                txtSpinnerListItem.setId(data.getId());

                return txtSpinnerListItem;
            }
        });

        // Users whose role is DOCTOR, for the surgeon spinner. A placeholder with id -1 is added
        // as for the health workers, and it falls back to surgeon_name when the query finds
        // nobody.
        List<User> userDoctors = DataProvider.getInstance().getTableRecordsGeneric(User.class,
                "select Users.*,user_roles.role_id from Users  JOIN user_roles on users.id=user_roles.user_id and  User_roles.role_id=(select Roles.id from Roles where Roles.code='DOCTOR')");
        if (userDoctors.size() == 0)
            userDoctors.add(0, new User(-1,
                    getCase().getCase_delivery_note().getSurgeon_name() == null ? language.getText(R.string.select_category) :
                            getCase().getCase_delivery_note().getSurgeon_name(), null, null));
        else
            userDoctors.add(0, new User(-1, language.getText(R.string.select_category)
                    , null, null));

        // getItemId returns the user id here as well, so -1 marks the placeholder row.
        spnNameOfSurgeon.setAdapter(new GenericAdapter<User>(getContext(), userDoctors) {
            @Override
            public long getItemId(int i) {
                return userDoctors.get(i).getId();
            }

            @Override
            public View getMyView(int i, View view, ViewGroup viewGroup, User data) {
                TextView txtSpinnerListItem = (TextView) view;
                if (view == null) {
                    txtSpinnerListItem = (TextView) getLayoutInflater().inflate(R.layout.spinner_list_item, viewGroup, false);
                    txtSpinnerListItem.setTextColor(getContext().getResources().getColor(R.color.black));
                    txtSpinnerListItem.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                }

                txtSpinnerListItem.setText(data.getFname() + " " + (TextUtils.isEmpty(data.getLname()) ? "" : data.getLname())
                        + (TextUtils.isEmpty(data.getDesignation()) ? "" : "(" + data.getDesignation() + ")"));
                txtSpinnerListItem.setId(data.getId());

                return txtSpinnerListItem;
            }
        });

        // Users who hold either the SERVICE_PROVIDER or the LBR_INCHARGE role, for the nurse
        // spinner. The placeholder with id -1 falls back to the saved nurse_name when the list is
        // empty.
        List<User> users = DataProvider.getInstance().getTableRecordsGeneric(User.class,
                "select Users.*,user_roles.role_id from Users  JOIN user_roles on users.id=user_roles.user_id and " +
                        "(User_roles.role_id=(select Roles.id from Roles where Roles.code='SERVICE_PROVIDER') " +
                        "or User_roles.role_id= (select Roles.id from Roles where Roles.code='LBR_INCHARGE'))");
        if (users.size() == 0)
            users.add(0, new User(-1,
                    getCase().getCase_delivery_note().getNurse_name() == null ? language.getText(R.string.select_category) :
                            getCase().getCase_delivery_note().getNurse_name(), null, null));
        else
            users.add(0, new User(-1, language.getText(R.string.select_category)
                    , null, null));

        // The spinner for the name of the nurse.
        spnNameOfNurse.setAdapter(new GenericAdapter<User>(getContext(), users) {
            @Override
            public long getItemId(int i) {
                return users.get(i).getId();
            }

            @Override
            public View getMyView(int i, View view, ViewGroup viewGroup, User data) {
                TextView txtSpinnerListItem = (TextView) view;
                if (view == null) {
                    txtSpinnerListItem = (TextView) getLayoutInflater().inflate(R.layout.spinner_list_item, viewGroup, false);
                    txtSpinnerListItem.setTextColor(getContext().getResources().getColor(R.color.black));
                    txtSpinnerListItem.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                }

                txtSpinnerListItem.setText(data.getFname() + " " + (TextUtils.isEmpty(data.getLname()) ? "" : data.getLname())
                        + (TextUtils.isEmpty(data.getDesignation()) ? "" : "(" + data.getDesignation() + ")"));
                txtSpinnerListItem.setId(data.getId());

                return txtSpinnerListItem;
            }
        });

        // STILL_BIRTH items fill the still-birth group of each of the four babies. These buttons
        // get no tag, so reading their tag returns null.
        radioItem = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.STILL_BIRTH,
                App.getCredentials().getAppLanguage());
        if (radioItem != null) {
            for (int i = 0; i < radioItem.size(); i++) {
                RadioButton radioButton = new RadioButton(getContext());
                radioButton.setText(radioItem.get(i).getContent());
                RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.MATCH_PARENT, 1);
                radioButton.setLayoutParams(layoutParams);
                radioButton.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
                radioButton.setId(radioItem.get(i).getForeign_key());
                rgStillBirth.addView(radioButton);

                RadioButton radioButton2 = new RadioButton(getContext());
                radioButton2.setText(radioItem.get(i).getContent());
                radioButton2.setLayoutParams(layoutParams);
                radioButton2.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
                radioButton2.setId(radioItem.get(i).getForeign_key());
                rgStillBirth2.addView(radioButton2);

                RadioButton radioButton3 = new RadioButton(getContext());
                radioButton3.setText(radioItem.get(i).getContent());
                radioButton3.setLayoutParams(layoutParams);
                radioButton3.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
                radioButton3.setId(radioItem.get(i).getForeign_key());
                rgStillBirth3.addView(radioButton3);

                RadioButton radioButton4 = new RadioButton(getContext());
                radioButton4.setText(radioItem.get(i).getContent());
                radioButton4.setLayoutParams(layoutParams);
                radioButton4.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
                radioButton4.setId(radioItem.get(i).getForeign_key());
                rgStillBirth4.addView(radioButton4);

            }
        }


        // TYPE_DELIVERY items back the four type-of-delivery spinners through one shared list,
        // with a hint row at position 0.
        spinnItems = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.TYPE_DELIVERY,
                App.getCredentials().getAppLanguage());
        spinnItems.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_type_of_delivery)));

        spnTypeOfDelivery.setAdapter(new GenericAdapter<AppCategoryItemsI18n>(getContext(), spinnItems) {
            @Override
            public View getMyView(int i, View view, ViewGroup viewGroup, AppCategoryItemsI18n data) {
                TextView txtSpinnerListItem = (TextView) view;
                if (view == null) {
                    txtSpinnerListItem = (TextView) getLayoutInflater().inflate(R.layout.spinner_list_item, viewGroup, false);
                    txtSpinnerListItem.setTextColor(getContext().getResources().getColor(R.color.black));
                }

                txtSpinnerListItem.setText(data.getContent());
                txtSpinnerListItem.setTag(data.isIs_other());
                txtSpinnerListItem.setId(data.getForeign_key());

                return txtSpinnerListItem;
            }
        });

        spnTypeOfDelivery2.setAdapter(new GenericAdapter<AppCategoryItemsI18n>(getContext(), spinnItems) {
            @Override
            public View getMyView(int i, View view, ViewGroup viewGroup, AppCategoryItemsI18n data) {
                TextView txtSpinnerListItem = (TextView) view;
                if (view == null) {
                    txtSpinnerListItem = (TextView) getLayoutInflater().inflate(R.layout.spinner_list_item, viewGroup, false);
                    txtSpinnerListItem.setTextColor(getContext().getResources().getColor(R.color.black));
                }

                txtSpinnerListItem.setText(data.getContent());
                txtSpinnerListItem.setTag(data.isIs_other());
                txtSpinnerListItem.setId(data.getForeign_key());

                return txtSpinnerListItem;
            }
        });

        spnTypeOfDelivery3.setAdapter(new GenericAdapter<AppCategoryItemsI18n>(getContext(), spinnItems) {
            @Override
            public View getMyView(int i, View view, ViewGroup viewGroup, AppCategoryItemsI18n data) {
                TextView txtSpinnerListItem = (TextView) view;
                if (view == null) {
                    txtSpinnerListItem = (TextView) getLayoutInflater().inflate(R.layout.spinner_list_item, viewGroup, false);
                    txtSpinnerListItem.setTextColor(getContext().getResources().getColor(R.color.black));
                }

                txtSpinnerListItem.setText(data.getContent());
                txtSpinnerListItem.setTag(data.isIs_other());
                txtSpinnerListItem.setId(data.getForeign_key());

                return txtSpinnerListItem;
            }
        });

        spnTypeOfDelivery4.setAdapter(new GenericAdapter<AppCategoryItemsI18n>(getContext(), spinnItems) {
            @Override
            public View getMyView(int i, View view, ViewGroup viewGroup, AppCategoryItemsI18n data) {
                TextView txtSpinnerListItem = (TextView) view;
                if (view == null) {
                    txtSpinnerListItem = (TextView) getLayoutInflater().inflate(R.layout.spinner_list_item, viewGroup, false);
                    txtSpinnerListItem.setTextColor(getContext().getResources().getColor(R.color.black));
                }

                txtSpinnerListItem.setText(data.getContent());
                txtSpinnerListItem.setTag(data.isIs_other());
                txtSpinnerListItem.setId(data.getForeign_key());

                return txtSpinnerListItem;
            }
        });

        // SEX_BABY items back all four sex-of-baby spinners through one list, with a hint row at
        // position 0.
        spinnItems = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.SEX_BABY,
                App.getCredentials().getAppLanguage());
        spinnItems.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_sex_of_baby)));

        spnSexOfBaby.setAdapter(new GenericAdapter<AppCategoryItemsI18n>(getContext(), spinnItems) {
            @Override
            public View getMyView(int i, View view, ViewGroup viewGroup, AppCategoryItemsI18n data) {
                TextView txtSpinnerListItem = (TextView) view;
                if (view == null) {
                    txtSpinnerListItem = (TextView) getLayoutInflater().inflate(R.layout.spinner_list_item, viewGroup, false);
                    txtSpinnerListItem.setTextColor(getContext().getResources().getColor(R.color.black));
                }

                txtSpinnerListItem.setText(data.getContent());
                txtSpinnerListItem.setTag(data.isIs_other());
                txtSpinnerListItem.setId(data.getForeign_key());

                return txtSpinnerListItem;
            }
        });
        // The sex of baby 1 in the note is copied from pd_sex1 of the case. The baby-1 spinner is
        // always enabled.
        deliveryNote().setSex_of_baby1(getCase().getPd_sex1());
        spnSexOfBaby.setEnabled(true);

        spnSexOfBaby2.setAdapter(new GenericAdapter<AppCategoryItemsI18n>(getContext(), spinnItems) {
            @Override
            public View getMyView(int i, View view, ViewGroup viewGroup, AppCategoryItemsI18n data) {
                TextView txtSpinnerListItem = (TextView) view;
                if (view == null) {
                    txtSpinnerListItem = (TextView) getLayoutInflater().inflate(R.layout.spinner_list_item, viewGroup, false);
                    txtSpinnerListItem.setTextColor(getContext().getResources().getColor(R.color.black));
                }

                txtSpinnerListItem.setText(data.getContent());
                txtSpinnerListItem.setTag(data.isIs_other());
                txtSpinnerListItem.setId(data.getForeign_key());

                return txtSpinnerListItem;
            }
        });
        // The sex of baby 2 in the note is copied from pd_sex2 of the case. The spinner is enabled
        // only when that value is above 0. Otherwise it keeps the enabled state it had before this
        // call.
        deliveryNote().setSex_of_baby2(getCase().getPd_sex2());
        if (getCase().getPd_sex2() > 0)
            spnSexOfBaby2.setEnabled(true);


        spnSexOfBaby3.setAdapter(new GenericAdapter<AppCategoryItemsI18n>(getContext(), spinnItems) {
            @Override
            public View getMyView(int i, View view, ViewGroup viewGroup, AppCategoryItemsI18n data) {
                TextView txtSpinnerListItem = (TextView) view;
                if (view == null) {
                    txtSpinnerListItem = (TextView) getLayoutInflater().inflate(R.layout.spinner_list_item, viewGroup, false);
                    txtSpinnerListItem.setTextColor(getContext().getResources().getColor(R.color.black));
                }

                txtSpinnerListItem.setText(data.getContent());
                txtSpinnerListItem.setTag(data.isIs_other());
                txtSpinnerListItem.setId(data.getForeign_key());

                return txtSpinnerListItem;
            }
        });
        // The same rule applies to baby 3: pd_sex3 above 0 enables the spinner.
        deliveryNote().setSex_of_baby3(getCase().getPd_sex3());
        if (getCase().getPd_sex3() > 0)
            spnSexOfBaby3.setEnabled(true);


        spnSexOfBaby4.setAdapter(new GenericAdapter<AppCategoryItemsI18n>(getContext(), spinnItems) {
            @Override
            public View getMyView(int i, View view, ViewGroup viewGroup, AppCategoryItemsI18n data) {
                TextView txtSpinnerListItem = (TextView) view;
                if (view == null) {
                    txtSpinnerListItem = (TextView) getLayoutInflater().inflate(R.layout.spinner_list_item, viewGroup, false);
                    txtSpinnerListItem.setTextColor(getContext().getResources().getColor(R.color.black));
                }

                txtSpinnerListItem.setText(data.getContent());
                txtSpinnerListItem.setTag(data.isIs_other());
                txtSpinnerListItem.setId(data.getForeign_key());

                return txtSpinnerListItem;
            }
        });
        // The same rule applies to baby 4: pd_sex4 above 0 enables the spinner.
        deliveryNote().setSex_of_baby4(getCase().getPd_sex4());
        if (getCase().getPd_sex4() > 0)
            spnSexOfBaby4.setEnabled(true);


        // ASSIST_DELIVERY items fill the assisted-delivery group of each of the four babies, with
        // no tags.
        radioItem = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.ASSIST_DELIVERY,
                App.getCredentials().getAppLanguage());
        if (radioItem != null) {
            for (int i = 0; i < radioItem.size(); i++) {
                RadioButton radioButton = new RadioButton(getContext());
                radioButton.setText(radioItem.get(i).getContent());
                RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.MATCH_PARENT, 1);
                radioButton.setLayoutParams(layoutParams);
                radioButton.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
                radioButton.setId(radioItem.get(i).getForeign_key());
                rgTypeOfAssistedDelivery.addView(radioButton);

                RadioButton radioButton2 = new RadioButton(getContext());
                radioButton2.setText(radioItem.get(i).getContent());
                radioButton2.setLayoutParams(layoutParams);
                radioButton2.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
                radioButton2.setId(radioItem.get(i).getForeign_key());
                rgTypeOfAssistedDelivery2.addView(radioButton2);

                RadioButton radioButton3 = new RadioButton(getContext());
                radioButton3.setText(radioItem.get(i).getContent());
                radioButton3.setLayoutParams(layoutParams);
                radioButton3.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
                radioButton3.setId(radioItem.get(i).getForeign_key());
                rgTypeOfAssistedDelivery3.addView(radioButton3);

                RadioButton radioButton4 = new RadioButton(getContext());
                radioButton4.setText(radioItem.get(i).getContent());
                radioButton4.setLayoutParams(layoutParams);
                radioButton4.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
                radioButton4.setId(radioItem.get(i).getForeign_key());
                rgTypeOfAssistedDelivery4.addView(radioButton4);

            }
        }


        // DEXA_BETA items fill a single mother-level group, with no tags.
        radioItem = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.DEXA_BETA,
                App.getCredentials().getAppLanguage());
        if (radioItem != null) {
            for (int i = 0; i < radioItem.size(); i++) {
                RadioButton radioButton = new RadioButton(getContext());
                radioButton.setText(radioItem.get(i).getContent());
                RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.MATCH_PARENT, 1);
                radioButton.setLayoutParams(layoutParams);
                radioButton.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
                radioButton.setId(radioItem.get(i).getForeign_key());
                rgInjectionDexaBetaGiven.addView(radioButton);
            }
        }

        // EPISIOTOMY items fill a single group, with no tags.
        radioItem = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.EPISIOTOMY,
                App.getCredentials().getAppLanguage());
        if (radioItem != null) {
            for (int i = 0; i < radioItem.size(); i++) {
                RadioButton radioButton = new RadioButton(getContext());
                radioButton.setText(radioItem.get(i).getContent());
                RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.MATCH_PARENT, 1);
                radioButton.setLayoutParams(layoutParams);
                radioButton.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
                radioButton.setId(radioItem.get(i).getForeign_key());
                rgEpisiotomyDone.addView(radioButton);
            }
        }


        // PERINEAL_TEAR items fill a single group, with no tags.
        radioItem = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.PERINEAL_TEAR,
                App.getCredentials().getAppLanguage());
        if (radioItem != null) {
            for (int i = 0; i < radioItem.size(); i++) {
                RadioButton radioButton = new RadioButton(getContext());
                radioButton.setText(radioItem.get(i).getContent());
                RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.MATCH_PARENT, 1);
                radioButton.setLayoutParams(layoutParams);
                radioButton.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
                radioButton.setId(radioItem.get(i).getForeign_key());
                rgPerinealTear.addView(radioButton);
            }
        }


        // ARM items fill rgARM, with no tags.
        radioItem = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.ARM,
                App.getCredentials().getAppLanguage());
        if (radioItem != null) {
            for (int i = 0; i < radioItem.size(); i++) {
                RadioButton radioButton = new RadioButton(getContext());
                radioButton.setText(radioItem.get(i).getContent());
                RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.MATCH_PARENT, 1);
                radioButton.setLayoutParams(layoutParams);
                radioButton.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
                radioButton.setId(radioItem.get(i).getForeign_key());
                rgARM.addView(radioButton);
            }
        }


        // CMPLCT_DELIVERY items fill a single group for the mother. Each button is tagged 1 for
        // the is_other item and 0 otherwise.
        radioItem = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.CMPLCT_DELIVERY,
                App.getCredentials().getAppLanguage());
        if (radioItem != null) {
            for (int i = 0; i < radioItem.size(); i++) {
                RadioButton radioButton = new RadioButton(getContext());
                radioButton.setText(radioItem.get(i).getContent());
                RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.MATCH_PARENT, 1);
                radioButton.setLayoutParams(layoutParams);
                radioButton.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
                radioButton.setId(radioItem.get(i).getForeign_key());
                if (radioItem.get(i).isIs_other())
                    radioButton.setTag(1);
                else
                    radioButton.setTag(0);
                rgComplicationDuringDelivery.addView(radioButton);
            }
        }


        // CMPLCT_BABY items fill one complications group per baby. Each button is tagged 1/0 for
        // the is_other item. This block has no null check, so getGategoryItems must return a list
        // here.
        radioItem = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.CMPLCT_BABY,
                App.getCredentials().getAppLanguage());

        for (int i = 0; i < radioItem.size(); i++) {
            RadioButton radioButton = new RadioButton(getContext());
            radioButton.setText(radioItem.get(i).getContent());
            RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.MATCH_PARENT, 1);
            radioButton.setLayoutParams(layoutParams);
            radioButton.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            radioButton.setId(radioItem.get(i).getForeign_key());

            if (radioItem.get(i).isIs_other())
                radioButton.setTag(1);
            else
                radioButton.setTag(0);
            rgBabyComplications.addView(radioButton);

            // Copy for baby 2, with the same id, text and tag as the baby-1 button.
            RadioButton radioButton2 = new RadioButton(getContext());
            radioButton2.setText(radioItem.get(i).getContent());
            radioButton2.setLayoutParams(layoutParams);
            radioButton2.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            radioButton2.setId(radioItem.get(i).getForeign_key());

            if (radioItem.get(i).isIs_other())
                radioButton2.setTag(1);
            else
                radioButton2.setTag(0);

            rgBabyComplications2.addView(radioButton2);

            RadioButton radioButton3 = new RadioButton(getContext());
            radioButton3.setText(radioItem.get(i).getContent());
            radioButton3.setLayoutParams(layoutParams);
            radioButton3.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            radioButton3.setId(radioItem.get(i).getForeign_key());

            if (radioItem.get(i).isIs_other())
                radioButton3.setTag(1);
            else
                radioButton3.setTag(0);
            rgBabyComplications3.addView(radioButton3);

            RadioButton radioButton4 = new RadioButton(getContext());
            radioButton4.setText(radioItem.get(i).getContent());
            radioButton4.setLayoutParams(layoutParams);
            radioButton4.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            radioButton4.setId(radioItem.get(i).getForeign_key());
            if (radioItem.get(i).isIs_other())
                radioButton4.setTag(1);
            else
                radioButton4.setTag(0);
            rgBabyComplications4.addView(radioButton4);

        }


        // WAS_M_COMP_MANAGED items fill a single group, with no tags.
        radioItem = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.WAS_M_COMP_MANAGED,
                App.getCredentials().getAppLanguage());
        if (radioItem != null) {
            for (int i = 0; i < radioItem.size(); i++) {
                RadioButton radioButton = new RadioButton(getContext());
                radioButton.setText(radioItem.get(i).getContent());
                RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.MATCH_PARENT, 1);
                radioButton.setLayoutParams(layoutParams);
                radioButton.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
                radioButton.setId(radioItem.get(i).getForeign_key());
                rgDeliveryComplicationManaged.addView(radioButton);
            }
        }

        // OXYTOCIN items fill a single group, with no tags.
        radioItem = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.OXYTOCIN,
                App.getCredentials().getAppLanguage());
        if (radioItem != null) {
            for (int i = 0; i < radioItem.size(); i++) {
                RadioButton radioButton = new RadioButton(getContext());
                radioButton.setText(radioItem.get(i).getContent());
                RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.MATCH_PARENT, 1);
                radioButton.setLayoutParams(layoutParams);
                radioButton.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
                radioButton.setId(radioItem.get(i).getForeign_key());
                rgInjectionOxytocinGiven.addView(radioButton);
            }
        }

        // ACTIVE_THR_STG_LBR items fill the third-stage-of-labour group.
        radioItem = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.ACTIVE_THR_STG_LBR,
                App.getCredentials().getAppLanguage());
        if (radioItem != null) {
            for (int i = 0; i < radioItem.size(); i++) {
                RadioButton radioButton = new RadioButton(getContext());
                radioButton.setText(radioItem.get(i).getContent());
                RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.MATCH_PARENT, 1);
                radioButton.setLayoutParams(layoutParams);
                radioButton.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
                radioButton.setId(radioItem.get(i).getForeign_key());
                rgThirdStageOfLabourDone.addView(radioButton);
            }
        }

        // This group is built from the same ACTIVE_THR_STG_LBR items as the third-stage group
        // above. The two groups therefore share labels and ids, and only the group they sit in
        // tells their answers apart.
        radioItem = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.ACTIVE_THR_STG_LBR,
                App.getCredentials().getAppLanguage());
        if (radioItem != null) {
            for (int i = 0; i < radioItem.size(); i++) {
                RadioButton radioButton = new RadioButton(getContext());
                radioButton.setText(radioItem.get(i).getContent());
                RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.MATCH_PARENT, 1);
                radioButton.setLayoutParams(layoutParams);
                radioButton.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
                radioButton.setId(radioItem.get(i).getForeign_key());
                rgInjOxytocinGivenImmediatelyAfterBirth.addView(radioButton);
            }
        }

        // PPIUCD items fill a single group, with no tags.
        radioItem = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.PPIUCD,
                App.getCredentials().getAppLanguage());
        if (radioItem != null) {
            for (int i = 0; i < radioItem.size(); i++) {
                RadioButton radioButton = new RadioButton(getContext());
                radioButton.setText(radioItem.get(i).getContent());
                RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.MATCH_PARENT, 1);
                radioButton.setLayoutParams(layoutParams);
                radioButton.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
                radioButton.setId(radioItem.get(i).getForeign_key());
                rgPPIUCDInserted.addView(radioButton);
            }
        }

        // TRANSFUSION items fill one group, tagged 1/0 for the is_other item. There is no null
        // check here.
        radioItem = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.TRANSFUSION,
                App.getCredentials().getAppLanguage());

        for (int i = 0; i < radioItem.size(); i++) {
            RadioButton radioButton = new RadioButton(getContext());
            radioButton.setText(radioItem.get(i).getContent());
            RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.MATCH_PARENT, 1);
            radioButton.setLayoutParams(layoutParams);
            radioButton.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            radioButton.setId(radioItem.get(i).getForeign_key());

            if (radioItem.get(i).isIs_other())
                radioButton.setTag(1);
            else
                radioButton.setTag(0);
            rgBloodTransfusion.addView(radioButton);
        }

        // BLOOD_TRANS_TYPE items fill one group, with no tags and no null check.
        radioItem = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.BLOOD_TRANS_TYPE,
                App.getCredentials().getAppLanguage());

        for (int i = 0; i < radioItem.size(); i++) {
            RadioButton radioButton = new RadioButton(getContext());
            radioButton.setText(radioItem.get(i).getContent());
            RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.MATCH_PARENT, 1);
            radioButton.setLayoutParams(layoutParams);
            radioButton.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            radioButton.setId(radioItem.get(i).getForeign_key());

            rgBloodTransfusionType.addView(radioButton);
        }

         // BLOOD_UNITS items back the blood-transfusion-units spinner, with a hint row at position
         // 0.
         spinnItems = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.BLOOD_UNITS,
                App.getCredentials().getAppLanguage());
        spinnItems.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_blood_transfusion_units)));

        spnBloodTransfusionUnits.setAdapter(new GenericAdapter<AppCategoryItemsI18n>(getContext(), spinnItems) {
            @Override
            public View getMyView(int i, View view, ViewGroup viewGroup, AppCategoryItemsI18n data) {
                TextView txtSpinnerListItem = (TextView) view;
                if (view == null) {
                    txtSpinnerListItem = (TextView) getLayoutInflater().inflate(R.layout.spinner_list_item, viewGroup, false);
                    txtSpinnerListItem.setTextColor(getContext().getResources().getColor(R.color.black));
                }

                txtSpinnerListItem.setText(data.getContent());
                txtSpinnerListItem.setTag(data.isIs_other());
                txtSpinnerListItem.setId(data.getForeign_key());

                return txtSpinnerListItem;
            }
        });


        // REFER items fill one group, tagged 1/0 for the is_other item.
        radioItem = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.REFER,
                App.getCredentials().getAppLanguage());
        if (radioItem != null) {
            for (int i = 0; i < radioItem.size(); i++) {
                RadioButton radioButton = new RadioButton(getContext());
                radioButton.setText(radioItem.get(i).getContent());
                RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.MATCH_PARENT, 1);
                radioButton.setLayoutParams(layoutParams);
                radioButton.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
                radioButton.setId(radioItem.get(i).getForeign_key());
                if (radioItem.get(i).isIs_other())
                    radioButton.setTag(1);
                else
                    radioButton.setTag(0);
                rgIfReferred.addView(radioButton);
            }
        }


        // MATERNAL_DEATH items fill one group, tagged 1/0 for the is_other item.
        radioItem = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.MATERNAL_DEATH,
                App.getCredentials().getAppLanguage());
        if (radioItem != null) {
            for (int i = 0; i < radioItem.size(); i++) {
                RadioButton radioButton = new RadioButton(getContext());
                radioButton.setText(radioItem.get(i).getContent());
                RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.MATCH_PARENT, 1);
                radioButton.setLayoutParams(layoutParams);
                radioButton.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
                radioButton.setId(radioItem.get(i).getForeign_key());
                if (radioItem.get(i).isIs_other())
                    radioButton.setTag(1);
                else
                    radioButton.setTag(0);
                rgMaternalDeath.addView(radioButton);
            }
        }

        // NEO_DEATH items fill the neonatal-death group of each of the four babies. Every copy is
        // tagged 1/0 for the is_other item.
        radioItem = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.NEO_DEATH,
                App.getCredentials().getAppLanguage());
        if (radioItem != null) {
            for (int i = 0; i < radioItem.size(); i++) {
                RadioButton radioButton = new RadioButton(getContext());
                radioButton.setText(radioItem.get(i).getContent());
                RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.MATCH_PARENT, 1);
                radioButton.setLayoutParams(layoutParams);
                radioButton.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
                radioButton.setId(radioItem.get(i).getForeign_key());
                if (radioItem.get(i).isIs_other())
                    radioButton.setTag(1);
                else
                    radioButton.setTag(0);
                rgNeonatalDeath.addView(radioButton);

                RadioButton radioButton2 = new RadioButton(getContext());
                radioButton2.setText(radioItem.get(i).getContent());
                radioButton2.setLayoutParams(layoutParams);
                radioButton2.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
                radioButton2.setId(radioItem.get(i).getForeign_key());
                if (radioItem.get(i).isIs_other())
                    radioButton2.setTag(1);
                else
                    radioButton2.setTag(0);

                rgNeonatalDeath2.addView(radioButton2);

                RadioButton radioButton3 = new RadioButton(getContext());
                radioButton3.setText(radioItem.get(i).getContent());
                radioButton3.setLayoutParams(layoutParams);
                radioButton3.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
                radioButton3.setId(radioItem.get(i).getForeign_key());
                if (radioItem.get(i).isIs_other())
                    radioButton3.setTag(1);
                else
                    radioButton3.setTag(0);

                rgNeonatalDeath3.addView(radioButton3);

                RadioButton radioButton4 = new RadioButton(getContext());
                radioButton4.setText(radioItem.get(i).getContent());
                radioButton4.setLayoutParams(layoutParams);
                radioButton4.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
                radioButton4.setId(radioItem.get(i).getForeign_key());
                if (radioItem.get(i).isIs_other())
                    radioButton4.setTag(1);
                else
                    radioButton4.setTag(0);

                rgNeonatalDeath4.addView(radioButton4);

            }
        }

        // BABY_CRIED items fill one group per baby, with no tags.
        radioItem = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.BABY_CRIED,
                App.getCredentials().getAppLanguage());
        if (radioItem != null) {
            for (int i = 0; i < radioItem.size(); i++) {
                RadioButton radioButton = new RadioButton(getContext());
                radioButton.setText(radioItem.get(i).getContent());
                RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.MATCH_PARENT, 1);
                radioButton.setLayoutParams(layoutParams);
                radioButton.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
                radioButton.setId(radioItem.get(i).getForeign_key());
                rgBabyCried.addView(radioButton);

                RadioButton radioButton2 = new RadioButton(getContext());
                radioButton2.setText(radioItem.get(i).getContent());
                radioButton2.setLayoutParams(layoutParams);
                radioButton2.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
                radioButton2.setId(radioItem.get(i).getForeign_key());
                rgBabyCried2.addView(radioButton2);

                RadioButton radioButton3 = new RadioButton(getContext());
                radioButton3.setText(radioItem.get(i).getContent());
                radioButton3.setLayoutParams(layoutParams);
                radioButton3.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
                radioButton3.setId(radioItem.get(i).getForeign_key());
                rgBabyCried3.addView(radioButton3);

                RadioButton radioButton4 = new RadioButton(getContext());
                radioButton4.setText(radioItem.get(i).getContent());
                radioButton4.setLayoutParams(layoutParams);
                radioButton4.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
                radioButton4.setId(radioItem.get(i).getForeign_key());
                rgBabyCried4.addView(radioButton4);
            }
        }


        // BABY_DRIED items fill one group per baby, with no tags.
        radioItem = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.BABY_DRIED,
                App.getCredentials().getAppLanguage());
        if (radioItem != null) {
            for (int i = 0; i < radioItem.size(); i++) {
                RadioButton radioButton = new RadioButton(getContext());
                radioButton.setText(radioItem.get(i).getContent());
                RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.MATCH_PARENT, 1);
                radioButton.setLayoutParams(layoutParams);
                radioButton.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
                radioButton.setId(radioItem.get(i).getForeign_key());
                rgBabyDried.addView(radioButton);

                RadioButton radioButton2 = new RadioButton(getContext());
                radioButton2.setText(radioItem.get(i).getContent());
                radioButton2.setLayoutParams(layoutParams);
                radioButton2.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
                radioButton2.setId(radioItem.get(i).getForeign_key());
                rgBabyDried2.addView(radioButton2);

                RadioButton radioButton3 = new RadioButton(getContext());
                radioButton3.setText(radioItem.get(i).getContent());
                radioButton3.setLayoutParams(layoutParams);
                radioButton3.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
                radioButton3.setId(radioItem.get(i).getForeign_key());
                rgBabyDried3.addView(radioButton3);

                RadioButton radioButton4 = new RadioButton(getContext());
                radioButton4.setText(radioItem.get(i).getContent());
                radioButton4.setLayoutParams(layoutParams);
                radioButton4.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
                radioButton4.setId(radioItem.get(i).getForeign_key());
                rgBabyDried4.addView(radioButton4);

            }
        }


        // SKIN_CONTACT items fill one group per baby, with no tags.
        radioItem = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.SKIN_CONTACT,
                App.getCredentials().getAppLanguage());
        if (radioItem != null) {
            for (int i = 0; i < radioItem.size(); i++) {
                RadioButton radioButton = new RadioButton(getContext());
                radioButton.setText(radioItem.get(i).getContent());
                RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.MATCH_PARENT, 1);
                radioButton.setLayoutParams(layoutParams);
                radioButton.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
                radioButton.setId(radioItem.get(i).getForeign_key());
                rgSkinToSkinContact.addView(radioButton);

                RadioButton radioButton2 = new RadioButton(getContext());
                radioButton2.setText(radioItem.get(i).getContent());
                radioButton2.setLayoutParams(layoutParams);
                radioButton2.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
                radioButton2.setId(radioItem.get(i).getForeign_key());
                rgSkinToSkinContact2.addView(radioButton2);

                RadioButton radioButton3 = new RadioButton(getContext());
                radioButton3.setText(radioItem.get(i).getContent());
                radioButton3.setLayoutParams(layoutParams);
                radioButton3.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
                radioButton3.setId(radioItem.get(i).getForeign_key());
                rgSkinToSkinContact3.addView(radioButton3);

                RadioButton radioButton4 = new RadioButton(getContext());
                radioButton4.setText(radioItem.get(i).getContent());
                radioButton4.setLayoutParams(layoutParams);
                radioButton4.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
                radioButton4.setId(radioItem.get(i).getForeign_key());
                rgSkinToSkinContact4.addView(radioButton4);

            }
        }

         // RADIANT_WARMER items, with a hint row at position 0. This list backs the warmer
         // spinners of babies 1 to 4.
         spinnItems = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.RADIANT_WARMER,
                App.getCredentials().getAppLanguage());
        spinnItems.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_use_of_radiant_warmer)));

        spnUseOfRadiantWarmer.setAdapter(new GenericAdapter<AppCategoryItemsI18n>(getContext(), spinnItems) {
            @Override
            public View getMyView(int i, View view, ViewGroup viewGroup, AppCategoryItemsI18n data) {
                TextView txtSpinnerListItem = (TextView) view;
                if (view == null) {
                    txtSpinnerListItem = (TextView) getLayoutInflater().inflate(R.layout.spinner_list_item, viewGroup, false);
                    txtSpinnerListItem.setTextColor(getContext().getResources().getColor(R.color.black));
                }

                txtSpinnerListItem.setText(data.getContent());
                txtSpinnerListItem.setTag(data.isIs_other());
                txtSpinnerListItem.setId(data.getForeign_key());

                return txtSpinnerListItem;
            }
        });


        // Degree items are kept in their own variable. spinnItems therefore still refers to the
        // radiant-warmer list when the baby 2 to 4 warmer spinners are set up below.
        List<AppCategoryItemsI18n> degreeItems = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.PERI_DEGREE,
                App.getCredentials().getAppLanguage());
        degreeItems.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_use_of_radiant_warmer)));

        spnDegree.setAdapter(new GenericAdapter<AppCategoryItemsI18n>(getContext(), degreeItems) {
            @Override
            public View getMyView(int i, View view, ViewGroup viewGroup, AppCategoryItemsI18n data) {
                TextView txtSpinnerListItem = (TextView) view;
                if (view == null) {
                    txtSpinnerListItem = (TextView) getLayoutInflater().inflate(R.layout.spinner_list_item, viewGroup, false);
                    txtSpinnerListItem.setTextColor(getContext().getResources().getColor(R.color.black));
                }

                txtSpinnerListItem.setText(data.getContent());
                txtSpinnerListItem.setTag(data.isIs_other());
                txtSpinnerListItem.setId(data.getForeign_key());

                return txtSpinnerListItem;
            }
        });

        // Radiant-warmer spinner for baby 2. It uses the same list as baby 1 because spinnItems
        // has not been reassigned since.
        spnUseOfRadiantWarmer2.setAdapter(new GenericAdapter<AppCategoryItemsI18n>(getContext(), spinnItems) {
            @Override
            public View getMyView(int i, View view, ViewGroup viewGroup, AppCategoryItemsI18n data) {
                TextView txtSpinnerListItem = (TextView) view;
                if (view == null) {
                    txtSpinnerListItem = (TextView) getLayoutInflater().inflate(R.layout.spinner_list_item, viewGroup, false);
                    txtSpinnerListItem.setTextColor(getContext().getResources().getColor(R.color.black));
                }

                txtSpinnerListItem.setText(data.getContent());
                txtSpinnerListItem.setTag(data.isIs_other());
                txtSpinnerListItem.setId(data.getForeign_key());

                return txtSpinnerListItem;
            }
        });

        spnUseOfRadiantWarmer3.setAdapter(new GenericAdapter<AppCategoryItemsI18n>(getContext(), spinnItems) {
            @Override
            public View getMyView(int i, View view, ViewGroup viewGroup, AppCategoryItemsI18n data) {
                TextView txtSpinnerListItem = (TextView) view;
                if (view == null) {
                    txtSpinnerListItem = (TextView) getLayoutInflater().inflate(R.layout.spinner_list_item, viewGroup, false);
                    txtSpinnerListItem.setTextColor(getContext().getResources().getColor(R.color.black));
                }

                txtSpinnerListItem.setText(data.getContent());
                txtSpinnerListItem.setTag(data.isIs_other());
                txtSpinnerListItem.setId(data.getForeign_key());

                return txtSpinnerListItem;
            }
        });

        spnUseOfRadiantWarmer4.setAdapter(new GenericAdapter<AppCategoryItemsI18n>(getContext(), spinnItems) {
            @Override
            public View getMyView(int i, View view, ViewGroup viewGroup, AppCategoryItemsI18n data) {
                TextView txtSpinnerListItem = (TextView) view;
                if (view == null) {
                    txtSpinnerListItem = (TextView) getLayoutInflater().inflate(R.layout.spinner_list_item, viewGroup, false);
                    txtSpinnerListItem.setTextColor(getContext().getResources().getColor(R.color.black));
                }

                txtSpinnerListItem.setText(data.getContent());
                txtSpinnerListItem.setTag(data.isIs_other());
                txtSpinnerListItem.setId(data.getForeign_key());

                return txtSpinnerListItem;
            }
        });

         // BABY_RESUSCITATED items, with a hint row at position 0, back the four resuscitation
         // spinners.
         spinnItems = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.BABY_RESUSCITATED,
                App.getCredentials().getAppLanguage());
        spinnItems.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_was_baby_resuscitated)));

        spnWasBabyResuscitated.setAdapter(new GenericAdapter<AppCategoryItemsI18n>(getContext(), spinnItems) {
            @Override
            public View getMyView(int i, View view, ViewGroup viewGroup, AppCategoryItemsI18n data) {
                TextView txtSpinnerListItem = (TextView) view;
                if (view == null) {
                    txtSpinnerListItem = (TextView) getLayoutInflater().inflate(R.layout.spinner_list_item, viewGroup, false);
                    txtSpinnerListItem.setTextColor(getContext().getResources().getColor(R.color.black));
                }

                txtSpinnerListItem.setText(data.getContent());
                txtSpinnerListItem.setTag(data.isIs_other());
                txtSpinnerListItem.setId(data.getForeign_key());

                return txtSpinnerListItem;
            }
        });


        spnWasBabyResuscitated2.setAdapter(new GenericAdapter<AppCategoryItemsI18n>(getContext(), spinnItems) {
            @Override
            public View getMyView(int i, View view, ViewGroup viewGroup, AppCategoryItemsI18n data) {
                TextView txtSpinnerListItem = (TextView) view;
                if (view == null) {
                    txtSpinnerListItem = (TextView) getLayoutInflater().inflate(R.layout.spinner_list_item, viewGroup, false);
                    txtSpinnerListItem.setTextColor(getContext().getResources().getColor(R.color.black));
                }

                txtSpinnerListItem.setText(data.getContent());
                txtSpinnerListItem.setTag(data.isIs_other());
                txtSpinnerListItem.setId(data.getForeign_key());

                return txtSpinnerListItem;
            }
        });

        spnWasBabyResuscitated3.setAdapter(new GenericAdapter<AppCategoryItemsI18n>(getContext(), spinnItems) {
            @Override
            public View getMyView(int i, View view, ViewGroup viewGroup, AppCategoryItemsI18n data) {
                TextView txtSpinnerListItem = (TextView) view;
                if (view == null) {
                    txtSpinnerListItem = (TextView) getLayoutInflater().inflate(R.layout.spinner_list_item, viewGroup, false);
                    txtSpinnerListItem.setTextColor(getContext().getResources().getColor(R.color.black));
                }

                txtSpinnerListItem.setText(data.getContent());
                txtSpinnerListItem.setTag(data.isIs_other());
                txtSpinnerListItem.setId(data.getForeign_key());

                return txtSpinnerListItem;
            }
        });

        spnWasBabyResuscitated4.setAdapter(new GenericAdapter<AppCategoryItemsI18n>(getContext(), spinnItems) {
            @Override
            public View getMyView(int i, View view, ViewGroup viewGroup, AppCategoryItemsI18n data) {
                TextView txtSpinnerListItem = (TextView) view;
                if (view == null) {
                    txtSpinnerListItem = (TextView) getLayoutInflater().inflate(R.layout.spinner_list_item, viewGroup, false);
                    txtSpinnerListItem.setTextColor(getContext().getResources().getColor(R.color.black));
                }

                txtSpinnerListItem.setText(data.getContent());
                txtSpinnerListItem.setTag(data.isIs_other());
                txtSpinnerListItem.setId(data.getForeign_key());

                return txtSpinnerListItem;
            }
        });

        // BABY_SNCU items, with a hint row at position 0, back the four referred-to-SNCU spinners.
        spinnItems = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.BABY_SNCU,
                App.getCredentials().getAppLanguage());
        spinnItems.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_wether_baby_referred_to_sncu)));

        spnWetherBabyReferredToSNCU.setAdapter(new GenericAdapter<AppCategoryItemsI18n>(getContext(), spinnItems) {
            @Override
            public View getMyView(int i, View view, ViewGroup viewGroup, AppCategoryItemsI18n data) {
                TextView txtSpinnerListItem = (TextView) view;
                if (view == null) {
                    txtSpinnerListItem = (TextView) getLayoutInflater().inflate(R.layout.spinner_list_item, viewGroup, false);
                    txtSpinnerListItem.setTextColor(getContext().getResources().getColor(R.color.black));
                }

                txtSpinnerListItem.setText(data.getContent());
                txtSpinnerListItem.setTag(data.isIs_other());
                txtSpinnerListItem.setId(data.getForeign_key());

                return txtSpinnerListItem;
            }
        });

        spnWetherBabyReferredToSNCU2.setAdapter(new GenericAdapter<AppCategoryItemsI18n>(getContext(), spinnItems) {
            @Override
            public View getMyView(int i, View view, ViewGroup viewGroup, AppCategoryItemsI18n data) {
                TextView txtSpinnerListItem = (TextView) view;
                if (view == null) {
                    txtSpinnerListItem = (TextView) getLayoutInflater().inflate(R.layout.spinner_list_item, viewGroup, false);
                    txtSpinnerListItem.setTextColor(getContext().getResources().getColor(R.color.black));
                }

                txtSpinnerListItem.setText(data.getContent());
                txtSpinnerListItem.setTag(data.isIs_other());
                txtSpinnerListItem.setId(data.getForeign_key());

                return txtSpinnerListItem;
            }
        });


        spnWetherBabyReferredToSNCU3.setAdapter(new GenericAdapter<AppCategoryItemsI18n>(getContext(), spinnItems) {
            @Override
            public View getMyView(int i, View view, ViewGroup viewGroup, AppCategoryItemsI18n data) {
                TextView txtSpinnerListItem = (TextView) view;
                if (view == null) {
                    txtSpinnerListItem = (TextView) getLayoutInflater().inflate(R.layout.spinner_list_item, viewGroup, false);
                    txtSpinnerListItem.setTextColor(getContext().getResources().getColor(R.color.black));
                }

                txtSpinnerListItem.setText(data.getContent());
                txtSpinnerListItem.setTag(data.isIs_other());
                txtSpinnerListItem.setId(data.getForeign_key());

                return txtSpinnerListItem;
            }
        });

        spnWetherBabyReferredToSNCU4.setAdapter(new GenericAdapter<AppCategoryItemsI18n>(getContext(), spinnItems) {
            @Override
            public View getMyView(int i, View view, ViewGroup viewGroup, AppCategoryItemsI18n data) {
                TextView txtSpinnerListItem = (TextView) view;
                if (view == null) {
                    txtSpinnerListItem = (TextView) getLayoutInflater().inflate(R.layout.spinner_list_item, viewGroup, false);
                    txtSpinnerListItem.setTextColor(getContext().getResources().getColor(R.color.black));
                }

                txtSpinnerListItem.setText(data.getContent());
                txtSpinnerListItem.setTag(data.isIs_other());
                txtSpinnerListItem.setId(data.getForeign_key());

                return txtSpinnerListItem;
            }
        });


         // PPTCT items, with a hint row at position 0, back the four PPTCT spinners.
         spinnItems = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.PPTCT,
                App.getCredentials().getAppLanguage());
        spinnItems.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_pptct_given)));

        spnPPTCTGiven.setAdapter(new GenericAdapter<AppCategoryItemsI18n>(getContext(), spinnItems) {
            @Override
            public View getMyView(int i, View view, ViewGroup viewGroup, AppCategoryItemsI18n data) {
                TextView txtSpinnerListItem = (TextView) view;
                if (view == null) {
                    txtSpinnerListItem = (TextView) getLayoutInflater().inflate(R.layout.spinner_list_item, viewGroup, false);
                    txtSpinnerListItem.setTextColor(getContext().getResources().getColor(R.color.black));
                }

                txtSpinnerListItem.setText(data.getContent());
                txtSpinnerListItem.setTag(data.isIs_other());
                txtSpinnerListItem.setId(data.getForeign_key());

                return txtSpinnerListItem;
            }
        });

        spnPPTCTGiven2.setAdapter(new GenericAdapter<AppCategoryItemsI18n>(getContext(), spinnItems) {
            @Override
            public View getMyView(int i, View view, ViewGroup viewGroup, AppCategoryItemsI18n data) {
                TextView txtSpinnerListItem = (TextView) view;
                if (view == null) {
                    txtSpinnerListItem = (TextView) getLayoutInflater().inflate(R.layout.spinner_list_item, viewGroup, false);
                    txtSpinnerListItem.setTextColor(getContext().getResources().getColor(R.color.black));
                }

                txtSpinnerListItem.setText(data.getContent());
                txtSpinnerListItem.setTag(data.isIs_other());
                txtSpinnerListItem.setId(data.getForeign_key());

                return txtSpinnerListItem;
            }
        });

        spnPPTCTGiven3.setAdapter(new GenericAdapter<AppCategoryItemsI18n>(getContext(), spinnItems) {
            @Override
            public View getMyView(int i, View view, ViewGroup viewGroup, AppCategoryItemsI18n data) {
                TextView txtSpinnerListItem = (TextView) view;
                if (view == null) {
                    txtSpinnerListItem = (TextView) getLayoutInflater().inflate(R.layout.spinner_list_item, viewGroup, false);
                    txtSpinnerListItem.setTextColor(getContext().getResources().getColor(R.color.black));
                }

                txtSpinnerListItem.setText(data.getContent());
                txtSpinnerListItem.setTag(data.isIs_other());
                txtSpinnerListItem.setId(data.getForeign_key());

                return txtSpinnerListItem;
            }
        });

        spnPPTCTGiven4.setAdapter(new GenericAdapter<AppCategoryItemsI18n>(getContext(), spinnItems) {
            @Override
            public View getMyView(int i, View view, ViewGroup viewGroup, AppCategoryItemsI18n data) {
                TextView txtSpinnerListItem = (TextView) view;
                if (view == null) {
                    txtSpinnerListItem = (TextView) getLayoutInflater().inflate(R.layout.spinner_list_item, viewGroup, false);
                    txtSpinnerListItem.setTextColor(getContext().getResources().getColor(R.color.black));
                }

                txtSpinnerListItem.setText(data.getContent());
                txtSpinnerListItem.setTag(data.isIs_other());
                txtSpinnerListItem.setId(data.getForeign_key());

                return txtSpinnerListItem;
            }
        });


         // DEXA_DOSE items, with a hint row at position 0, back the single dexamethasone-dose
         // spinner.
         spinnItems = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.DEXA_DOSE,
                App.getCredentials().getAppLanguage());
        spinnItems.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_dexa_dose)));

        spnDexamethasoneDose.setAdapter(new GenericAdapter<AppCategoryItemsI18n>(getContext(), spinnItems) {
            @Override
            public View getMyView(int i, View view, ViewGroup viewGroup, AppCategoryItemsI18n data) {
                TextView txtSpinnerListItem = (TextView) view;
                if (view == null) {
                    txtSpinnerListItem = (TextView) getLayoutInflater().inflate(R.layout.spinner_list_item, viewGroup, false);
                    txtSpinnerListItem.setTextColor(getContext().getResources().getColor(R.color.black));
                }

                txtSpinnerListItem.setText(data.getContent());
                txtSpinnerListItem.setTag(data.isIs_other());
                txtSpinnerListItem.setId(data.getForeign_key());

                return txtSpinnerListItem;
            }
        });

        // BIRTH_DEFECT items fill the yes/no style birth-defect group of each of the four babies,
        // with no tags.
        List<AppCategoryItemsI18n> categoryItemsI18ns = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.BIRTH_DEFECT,
                App.getCredentials().getAppLanguage());

        if (categoryItemsI18ns != null) {
            for (int i = 0; i < categoryItemsI18ns.size(); i++) {
                RadioButton radioButton = new RadioButton(getContext());
                radioButton.setText(categoryItemsI18ns.get(i).getContent());
                RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.MATCH_PARENT, 1);
                radioButton.setLayoutParams(layoutParams);
                radioButton.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
                radioButton.setId(categoryItemsI18ns.get(i).getForeign_key());
                rgBirthDefects.addView(radioButton);

                RadioButton radioButton2 = new RadioButton(getContext());
                radioButton2.setText(categoryItemsI18ns.get(i).getContent());
                radioButton2.setLayoutParams(layoutParams);
                radioButton2.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
                radioButton2.setId(categoryItemsI18ns.get(i).getForeign_key());
                rgBirthDefects2.addView(radioButton2);

                RadioButton radioButton3 = new RadioButton(getContext());
                radioButton3.setText(categoryItemsI18ns.get(i).getContent());
                radioButton3.setLayoutParams(layoutParams);
                radioButton3.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
                radioButton3.setId(categoryItemsI18ns.get(i).getForeign_key());
                rgBirthDefects3.addView(radioButton3);

                RadioButton radioButton4 = new RadioButton(getContext());
                radioButton4.setText(categoryItemsI18ns.get(i).getContent());
                radioButton4.setLayoutParams(layoutParams);
                radioButton4.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
                radioButton4.setId(categoryItemsI18ns.get(i).getForeign_key());
                rgBirthDefects4.addView(radioButton4);

            }
        }

        // TYPE_BIRTH_DEFECT items are laid out as check boxes in two columns for each baby. With 5
        // items, 5/2 + 5%2 = 3, so the left column gets indices 0 to 2 and the right column gets 3
        // and 4. With 4 items, the split is 2 and 2. With 0 items, both columns stay empty.
        categoryItemsI18ns = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.TYPE_BIRTH_DEFECT,
                App.getCredentials().getAppLanguage());

        // The first half of the items (rounded up) goes to the left column, the rest to the right column.
        for (int i = 0; i < categoryItemsI18ns.size() / 2 + categoryItemsI18ns.size() % 2; i++) {

            CheckBox checkBox = new CheckBox(getContext());
            checkBox.setText(categoryItemsI18ns.get(i).getContent());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT, 1);
            checkBox.setLayoutParams(layoutParams);
            checkBox.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            checkBox.setId(categoryItemsI18ns.get(i).getForeign_key());

            // The listener fires on a user's click, not on setChecked. Restoring saved boxes in
            // code therefore does not call birthDefectTypeChange.
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    birthDefectTypeChange();
                }
            });
            linearLayoutBirthDefectsLeft.addView(checkBox);
        }

        // The right column starts where the left one stopped, so every item appears exactly once.
        for (int i = (categoryItemsI18ns.size() / 2 + categoryItemsI18ns.size() % 2); i < categoryItemsI18ns.size(); i++) {

            CheckBox checkBox = new CheckBox(getContext());
            checkBox.setText(categoryItemsI18ns.get(i).getContent());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT, 1);
            checkBox.setLayoutParams(layoutParams);
            checkBox.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            checkBox.setId(categoryItemsI18ns.get(i).getForeign_key());

            // Only right-column boxes get the Integer 1/0 is_other tag. A left-column box's tag
            // stays null.
            if (categoryItemsI18ns.get(i).isIs_other())
                checkBox.setTag(1);
            else
                checkBox.setTag(0);
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    birthDefectTypeChange();
                }
            });
            linearLayoutBirthDefectsRight.addView(checkBox);
        }


        // The two columns for baby 2 are built from the same item list. Their clicks go to
        // birthDefectTypeChange2.
        for (int i = 0; i < categoryItemsI18ns.size() / 2 + categoryItemsI18ns.size() % 2; i++) {

            CheckBox checkBox = new CheckBox(getContext());
            checkBox.setText(categoryItemsI18ns.get(i).getContent());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT, 1);
            checkBox.setLayoutParams(layoutParams);
            checkBox.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            checkBox.setId(categoryItemsI18ns.get(i).getForeign_key());

            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    birthDefectTypeChange2();
                }
            });
            linearLayoutBirthDefectsLeft2.addView(checkBox);
        }

        for (int i = (categoryItemsI18ns.size() / 2 + categoryItemsI18ns.size() % 2); i < categoryItemsI18ns.size(); i++) {

            CheckBox checkBox = new CheckBox(getContext());
            checkBox.setText(categoryItemsI18ns.get(i).getContent());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT, 1);
            checkBox.setLayoutParams(layoutParams);
            checkBox.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            checkBox.setId(categoryItemsI18ns.get(i).getForeign_key());

            if (categoryItemsI18ns.get(i).isIs_other())
                checkBox.setTag(1);
            else
                checkBox.setTag(0);

            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    birthDefectTypeChange2();
                }
            });
            linearLayoutBirthDefectsRight2.addView(checkBox);
        }


        // The two columns for baby 3. Their clicks go to birthDefectTypeChange3.
        for (int i = 0; i < categoryItemsI18ns.size() / 2 + categoryItemsI18ns.size() % 2; i++) {

            CheckBox checkBox = new CheckBox(getContext());
            checkBox.setText(categoryItemsI18ns.get(i).getContent());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT, 1);
            checkBox.setLayoutParams(layoutParams);
            checkBox.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            checkBox.setId(categoryItemsI18ns.get(i).getForeign_key());

            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    birthDefectTypeChange3();
                }
            });
            linearLayoutBirthDefectsLeft3.addView(checkBox);
        }

        for (int i = (categoryItemsI18ns.size() / 2 + categoryItemsI18ns.size() % 2); i < categoryItemsI18ns.size(); i++) {

            CheckBox checkBox = new CheckBox(getContext());
            checkBox.setText(categoryItemsI18ns.get(i).getContent());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT, 1);
            checkBox.setLayoutParams(layoutParams);
            checkBox.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            checkBox.setId(categoryItemsI18ns.get(i).getForeign_key());

            if (categoryItemsI18ns.get(i).isIs_other())
                checkBox.setTag(1);
            else
                checkBox.setTag(0);

            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    birthDefectTypeChange3();
                }
            });
            linearLayoutBirthDefectsRight3.addView(checkBox);
        }


        // The two columns for baby 4. Their clicks go to birthDefectTypeChange4.
        for (int i = 0; i < categoryItemsI18ns.size() / 2 + categoryItemsI18ns.size() % 2; i++) {

            CheckBox checkBox = new CheckBox(getContext());
            checkBox.setText(categoryItemsI18ns.get(i).getContent());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT, 1);
            checkBox.setLayoutParams(layoutParams);
            checkBox.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            checkBox.setId(categoryItemsI18ns.get(i).getForeign_key());


            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    birthDefectTypeChange4();
                }
            });

            linearLayoutBirthDefectsLeft4.addView(checkBox);
        }

        for (int i = (categoryItemsI18ns.size() / 2 + categoryItemsI18ns.size() % 2); i < categoryItemsI18ns.size(); i++) {

            CheckBox checkBox = new CheckBox(getContext());
            checkBox.setText(categoryItemsI18ns.get(i).getContent());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT, 1);
            checkBox.setLayoutParams(layoutParams);
            checkBox.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            checkBox.setId(categoryItemsI18ns.get(i).getForeign_key());

            if (categoryItemsI18ns.get(i).isIs_other())
                checkBox.setTag(1);
            else
                checkBox.setTag(0);

            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    birthDefectTypeChange4();
                }
            });
            linearLayoutBirthDefectsRight4.addView(checkBox);
        }

        // VITAMIN_K1_DOSE items fill the dosage group of each of the four babies. Every copy is
        // tagged 1/0 for the is_other item.
        radioItem = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.VITAMIN_K1_DOSE,
                App.getCredentials().getAppLanguage());
        if (radioItem != null) {
            for (int i = 0; i < radioItem.size(); i++) {
                RadioButton radioButton = new RadioButton(getContext());
                radioButton.setText(radioItem.get(i).getContent());
                RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.MATCH_PARENT, 1);
                radioButton.setLayoutParams(layoutParams);
                radioButton.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
                radioButton.setId(radioItem.get(i).getForeign_key());
                if (radioItem.get(i).isIs_other())
                    radioButton.setTag(1);
                else
                    radioButton.setTag(0);
                rgVitaminK1Dosage.addView(radioButton);

                RadioButton radioButton2 = new RadioButton(getContext());
                radioButton2.setText(radioItem.get(i).getContent());
                radioButton2.setLayoutParams(layoutParams);
                radioButton2.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
                radioButton2.setId(radioItem.get(i).getForeign_key());
                if (radioItem.get(i).isIs_other())
                    radioButton2.setTag(1);
                else
                    radioButton2.setTag(0);
                rgVitaminK1Dosage2.addView(radioButton2);

                RadioButton radioButton3 = new RadioButton(getContext());
                radioButton3.setText(radioItem.get(i).getContent());
                radioButton3.setLayoutParams(layoutParams);
                radioButton3.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
                radioButton3.setId(radioItem.get(i).getForeign_key());
                if (radioItem.get(i).isIs_other())
                    radioButton3.setTag(1);
                else
                    radioButton3.setTag(0);
                rgVitaminK1Dosage3.addView(radioButton3);

                RadioButton radioButton4 = new RadioButton(getContext());
                radioButton4.setText(radioItem.get(i).getContent());
                radioButton4.setLayoutParams(layoutParams);
                radioButton4.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
                radioButton4.setId(radioItem.get(i).getForeign_key());
                if (radioItem.get(i).isIs_other())
                    radioButton4.setTag(1);
                else
                    radioButton4.setTag(0);
                rgVitaminK1Dosage4.addView(radioButton4);

            }
        }


        // DEL_COMPLICATION_CAU items go into the mother's two complication columns, split at
        // ceil(n/2) as for birth-defect types. Clicks in either column call
        // complicationsLeftRightChange. There is no null check here.
        radioItem = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.DEL_COMPLICATION_CAU,
                App.getCredentials().getAppLanguage());

        for (int i = 0; i < radioItem.size() / 2 + radioItem.size() % 2; i++) {

            CheckBox checkBox = new CheckBox(getContext());
            checkBox.setText(radioItem.get(i).getContent());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT, 1);
            checkBox.setLayoutParams(layoutParams);
            checkBox.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            checkBox.setId(radioItem.get(i).getForeign_key());

            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    complicationsLeftRightChange();
                }
            });

            linearLayoutComplicationsLeft.addView(checkBox);
        }

        for (int i = (radioItem.size() / 2 + radioItem.size() % 2); i < radioItem.size(); i++) {

            CheckBox checkBox = new CheckBox(getContext());
            checkBox.setText(radioItem.get(i).getContent());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT, 1);
            checkBox.setLayoutParams(layoutParams);
            checkBox.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            checkBox.setId(radioItem.get(i).getForeign_key());

            if (radioItem.get(i).isIs_other())
                checkBox.setTag(1);
            else
                checkBox.setTag(0);
            // Only right-column boxes carry the is_other tag. The left loop above sets none.
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    complicationsLeftRightChange();
                }
            });
            linearLayoutComplicationsRight.addView(checkBox);
        }

        // REASON_SNCU items go to CheckBoxUtils, which builds the left and right columns for each
        // baby. It reports the current selection as one string through onSetChecked.
        radioItem = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.REASON_SNCU,
                App.getCredentials().getAppLanguage());

        new CheckBoxUtils(getContext(), radioItem, null,
                linearLayoutBabyReferredToSNCULeft, linearLayoutBabyReferredToSNCURight, new CheckBoxUtils.CheckBoxEvents1() {
            @Override
            public void onSetChecked(String value) {
                // The "other" card shows when the selection holds the nid of code BABY_SNCU_9 as a
                // whole id (",nid,"). A null value hides the card. The nid is looked up again on every
                // callback.
                if (value != null && value.contains("," + DataProvider.getInstance().getNidFromCode("BABY_SNCU_9") + ",")) {
                    cardViewOtherBabyReferralReason.setVisibility(View.VISIBLE);
                    // Focusing the card scrolls it into view, so the free-text field that just
                    // appeared is not missed.
                    cardViewOtherBabyReferralReason.requestFocus();
                } else
                    cardViewOtherBabyReferralReason.setVisibility(View.GONE);

                // Logs the raw selection, which may be null.
                Logger.log(TAG, value);
                // Saves baby 1's reasons as the lowercase name of BABY1_REF_TO_SNCU_ITEMS. A null
                // or empty selection is written as a single ",", so clearing every box still
                // writes a value.
                mPresenter.insertRecordInCSFDeliveryNoteTable(getCase().getParent_id(), getCase().getAsman_code(),
                        getCase().getId(), BasicCaseSheetRecords.BABY1_REF_TO_SNCU_ITEMS.name().toLowerCase(),
                        TextUtils.isEmpty(value) ? "," : value);
                // The in-memory note keeps the raw value, which may be null or empty. It is not
                // the "," that was written to the table.
                deliveryNote().setBaby1_ref_to_sncu_items(value);
            }
        });

        // The reason columns for baby 2 follow the same rules as baby 1, with their own card and
        // the BABY2 record key.
        new CheckBoxUtils(getContext(), radioItem, null,
                linearLayoutBabyReferredToSNCULeft2, linearLayoutBabyReferredToSNCURight2, new CheckBoxUtils.CheckBoxEvents1() {
            @Override
            public void onSetChecked(String value) {


                if (value != null && value.contains("," + DataProvider.getInstance().getNidFromCode("BABY_SNCU_9") + ",")) {
                    cardViewOtherBabyReferralReason2.setVisibility(View.VISIBLE);
                    cardViewOtherBabyReferralReason2.requestFocus();
                } else
                    cardViewOtherBabyReferralReason2.setVisibility(View.GONE);

                Logger.log(TAG, value);
                mPresenter.insertRecordInCSFDeliveryNoteTable(getCase().getParent_id(), getCase().getAsman_code(),
                        getCase().getId(), BasicCaseSheetRecords.BABY2_REF_TO_SNCU_ITEMS.name().toLowerCase(),
                        TextUtils.isEmpty(value) ? "," : value);
                deliveryNote().setBaby2_ref_to_sncu_items(value);

            }
        });

        // The reason columns for baby 3 use their own card and the BABY3 record key.
        new CheckBoxUtils(getContext(), radioItem, null,
                linearLayoutBabyReferredToSNCULeft3, linearLayoutBabyReferredToSNCURight3,
                new CheckBoxUtils.CheckBoxEvents1() {
                    @Override
                    public void onSetChecked(String value) {

                        if (value != null && value.contains("," + DataProvider.getInstance().getNidFromCode("BABY_SNCU_9") + ",")) {
                            cardViewOtherBabyReferralReason3.setVisibility(View.VISIBLE);
                            cardViewOtherBabyReferralReason3.requestFocus();
                        } else
                            cardViewOtherBabyReferralReason3.setVisibility(View.GONE);

                        Logger.log(TAG, value);
                        mPresenter.insertRecordInCSFDeliveryNoteTable(getCase().getParent_id(), getCase().getAsman_code(),
                                getCase().getId(), BasicCaseSheetRecords.BABY3_REF_TO_SNCU_ITEMS.name().toLowerCase(),
                                TextUtils.isEmpty(value) ? "," : value);
                        deliveryNote().setBaby3_ref_to_sncu_items(value);

                    }
                });

        // The reason columns for baby 4, shown through the card with suffix 4.
        new CheckBoxUtils(getContext(), radioItem, null,
                linearLayoutBabyReferredToSNCULeft4, linearLayoutBabyReferredToSNCURight4, new CheckBoxUtils.CheckBoxEvents1() {
                    @Override
                    public void onSetChecked(String value) {

                        if (value != null && value.contains("," + DataProvider.getInstance().getNidFromCode("BABY_SNCU_9") + ",")) {
                            cardViewOtherBabyReferralReason4.setVisibility(View.VISIBLE);
                            cardViewOtherBabyReferralReason4.requestFocus();
                        } else
                            cardViewOtherBabyReferralReason4.setVisibility(View.GONE);

                        Logger.log(TAG, value);
                        mPresenter.insertRecordInCSFDeliveryNoteTable(getCase().getParent_id(), getCase().getAsman_code(),
                                getCase().getId(), BasicCaseSheetRecords.BABY3_REF_TO_SNCU_ITEMS.name().toLowerCase(),
                                TextUtils.isEmpty(value) ? "," : value);
                        deliveryNote().setBaby3_ref_to_sncu_items(value);

                    }
                });


        // BABY_CMPLCTION items are fetched again for each baby and split into two columns at
        // ceil(n/2). Clicks in either column call babyComplicationsLeftRightChange for baby 1.
        radioItem = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.BABY_CMPLCTION,
                App.getCredentials().getAppLanguage());

        for (int i = 0; i < radioItem.size() / 2 + radioItem.size() % 2; i++) {

            CheckBox checkBox = new CheckBox(getContext());
            checkBox.setText(radioItem.get(i).getContent());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT, 1);
            checkBox.setLayoutParams(layoutParams);
            checkBox.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            checkBox.setId(radioItem.get(i).getForeign_key());

            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    babyComplicationsLeftRightChange();
                }
            });

            linearLayoutBabyComplicationsLeft.addView(checkBox);
        }

        for (int i = (radioItem.size() / 2 + radioItem.size() % 2); i < radioItem.size(); i++) {

            CheckBox checkBox = new CheckBox(getContext());
            checkBox.setText(radioItem.get(i).getContent());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT, 1);
            checkBox.setLayoutParams(layoutParams);
            checkBox.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            checkBox.setId(radioItem.get(i).getForeign_key());

            // Only right-column boxes carry the 1/0 is_other tag.
            if (radioItem.get(i).isIs_other())
                checkBox.setTag(1);
            else
                checkBox.setTag(0);

            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    babyComplicationsLeftRightChange();
                }
            });
            linearLayoutBabyComplicationsRight.addView(checkBox);
        }

        // The complication columns for baby 2. Their clicks go to
        // babyComplicationsLeftRightChange2.
        radioItem = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.BABY_CMPLCTION,
                App.getCredentials().getAppLanguage());

        for (int i = 0; i < radioItem.size() / 2 + radioItem.size() % 2; i++) {

            CheckBox checkBox = new CheckBox(getContext());
            checkBox.setText(radioItem.get(i).getContent());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT, 1);
            checkBox.setLayoutParams(layoutParams);
            checkBox.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            checkBox.setId(radioItem.get(i).getForeign_key());

            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    babyComplicationsLeftRightChange2();
                }
            });

            linearLayoutBabyComplicationsLeft2.addView(checkBox);
        }

        for (int i = (radioItem.size() / 2 + radioItem.size() % 2); i < radioItem.size(); i++) {

            CheckBox checkBox = new CheckBox(getContext());
            checkBox.setText(radioItem.get(i).getContent());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT, 1);
            checkBox.setLayoutParams(layoutParams);
            checkBox.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            checkBox.setId(radioItem.get(i).getForeign_key());

            if (radioItem.get(i).isIs_other())
                checkBox.setTag(1);
            else
                checkBox.setTag(0);

            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    babyComplicationsLeftRightChange2();
                }
            });
            linearLayoutBabyComplicationsRight2.addView(checkBox);
        }


        // The complication columns for baby 3. Their clicks go to
        // babyComplicationsLeftRightChange3.
        radioItem = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.BABY_CMPLCTION,
                App.getCredentials().getAppLanguage());

        for (int i = 0; i < radioItem.size() / 2 + radioItem.size() % 2; i++) {

            CheckBox checkBox = new CheckBox(getContext());
            checkBox.setText(radioItem.get(i).getContent());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT, 1);
            checkBox.setLayoutParams(layoutParams);
            checkBox.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            checkBox.setId(radioItem.get(i).getForeign_key());

            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    babyComplicationsLeftRightChange3();
                }
            });

            linearLayoutBabyComplicationsLeft3.addView(checkBox);
        }

        for (int i = (radioItem.size() / 2 + radioItem.size() % 2); i < radioItem.size(); i++) {

            CheckBox checkBox = new CheckBox(getContext());
            checkBox.setText(radioItem.get(i).getContent());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT, 1);
            checkBox.setLayoutParams(layoutParams);
            checkBox.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            checkBox.setId(radioItem.get(i).getForeign_key());

            if (radioItem.get(i).isIs_other())
                checkBox.setTag(1);
            else
                checkBox.setTag(0);

            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    babyComplicationsLeftRightChange3();
                }
            });
            linearLayoutBabyComplicationsRight3.addView(checkBox);
        }

        // The complication columns for baby 4. Their clicks go to
        // babyComplicationsLeftRightChange4.
        radioItem = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.BABY_CMPLCTION,
                App.getCredentials().getAppLanguage());

        for (int i = 0; i < radioItem.size() / 2 + radioItem.size() % 2; i++) {

            CheckBox checkBox = new CheckBox(getContext());
            checkBox.setText(radioItem.get(i).getContent());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT, 1);
            checkBox.setLayoutParams(layoutParams);
            checkBox.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            checkBox.setId(radioItem.get(i).getForeign_key());

            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    babyComplicationsLeftRightChange4();
                }
            });

            linearLayoutBabyComplicationsLeft4.addView(checkBox);
        }

        for (int i = (radioItem.size() / 2 + radioItem.size() % 2); i < radioItem.size(); i++) {

            CheckBox checkBox = new CheckBox(getContext());
            checkBox.setText(radioItem.get(i).getContent());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT, 1);
            checkBox.setLayoutParams(layoutParams);
            checkBox.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            checkBox.setId(radioItem.get(i).getForeign_key());

            if (radioItem.get(i).isIs_other())
                checkBox.setTag(1);
            else
                checkBox.setTag(0);

            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    babyComplicationsLeftRightChange4();
                }
            });
            linearLayoutBabyComplicationsRight4.addView(checkBox);
        }

        // BABY_VACCINATION items are split into two columns for baby 1 at ceil(n/2). For example,
        // 7 items give 4 on the left and 3 on the right. Clicks call
        // babyVaccinationLeftRightChange. There is no null check here.
        radioItem = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.BABY_VACCINATION,
                App.getCredentials().getAppLanguage());

        for (int i = 0; i < radioItem.size() / 2 + radioItem.size() % 2; i++) {

            CheckBox checkBox = new CheckBox(getContext());
            checkBox.setText(radioItem.get(i).getContent());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT, 1);
            checkBox.setLayoutParams(layoutParams);
            checkBox.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            checkBox.setId(radioItem.get(i).getForeign_key());

            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    babyVaccinationLeftRightChange();
                }
            });

            linearLayoutBabyVaccinationLeft.addView(checkBox);
        }

        for (int i = (radioItem.size() / 2 + radioItem.size() % 2); i < radioItem.size(); i++) {

            CheckBox checkBox = new CheckBox(getContext());
            checkBox.setText(radioItem.get(i).getContent());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT, 1);
            checkBox.setLayoutParams(layoutParams);
            checkBox.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            checkBox.setId(radioItem.get(i).getForeign_key());

            // Only right-column vaccination boxes carry the 1/0 is_other tag.
            if (radioItem.get(i).isIs_other())
                checkBox.setTag(1);
            else
                checkBox.setTag(0);

            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    babyVaccinationLeftRightChange();
                }
            });
            linearLayouBabyVaccinationRight.addView(checkBox);
        }


        // The vaccination columns for baby 2. Their clicks go to babyVaccinationLeftRightChange2.
        radioItem = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.BABY_VACCINATION,
                App.getCredentials().getAppLanguage());

        for (int i = 0; i < radioItem.size() / 2 + radioItem.size() % 2; i++) {

            CheckBox checkBox = new CheckBox(getContext());
            checkBox.setText(radioItem.get(i).getContent());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT, 1);
            checkBox.setLayoutParams(layoutParams);
            checkBox.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            checkBox.setId(radioItem.get(i).getForeign_key());

            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    babyVaccinationLeftRightChange2();
                }
            });

            linearLayoutBabyVaccinationLeft2.addView(checkBox);
        }

        for (int i = (radioItem.size() / 2 + radioItem.size() % 2); i < radioItem.size(); i++) {

            CheckBox checkBox = new CheckBox(getContext());
            checkBox.setText(radioItem.get(i).getContent());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT, 1);
            checkBox.setLayoutParams(layoutParams);
            checkBox.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            checkBox.setId(radioItem.get(i).getForeign_key());

            if (radioItem.get(i).isIs_other())
                checkBox.setTag(1);
            else
                checkBox.setTag(0);

            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    babyVaccinationLeftRightChange2();
                }
            });
            linearLayouBabyVaccinationRight2.addView(checkBox);
        }


        // The vaccination columns for baby 3. Their clicks go to babyVaccinationLeftRightChange3.
        radioItem = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.BABY_VACCINATION,
                App.getCredentials().getAppLanguage());

        for (int i = 0; i < radioItem.size() / 2 + radioItem.size() % 2; i++) {

            CheckBox checkBox = new CheckBox(getContext());
            checkBox.setText(radioItem.get(i).getContent());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT, 1);
            checkBox.setLayoutParams(layoutParams);
            checkBox.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            checkBox.setId(radioItem.get(i).getForeign_key());

            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    babyVaccinationLeftRightChange3();
                }
            });

            linearLayoutBabyVaccinationLeft3.addView(checkBox);
        }

        for (int i = (radioItem.size() / 2 + radioItem.size() % 2); i < radioItem.size(); i++) {

            CheckBox checkBox = new CheckBox(getContext());
            checkBox.setText(radioItem.get(i).getContent());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT, 1);
            checkBox.setLayoutParams(layoutParams);
            checkBox.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            checkBox.setId(radioItem.get(i).getForeign_key());

            if (radioItem.get(i).isIs_other())
                checkBox.setTag(1);
            else
                checkBox.setTag(0);

            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    babyVaccinationLeftRightChange3();
                }
            });
            linearLayouBabyVaccinationRight3.addView(checkBox);
        }

        // The vaccination columns for baby 4. Their clicks go to babyVaccinationLeftRightChange4.
        radioItem = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.BABY_VACCINATION,
                App.getCredentials().getAppLanguage());

        for (int i = 0; i < radioItem.size() / 2 + radioItem.size() % 2; i++) {

            CheckBox checkBox = new CheckBox(getContext());
            checkBox.setText(radioItem.get(i).getContent());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT, 1);
            checkBox.setLayoutParams(layoutParams);
            checkBox.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            checkBox.setId(radioItem.get(i).getForeign_key());

            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    babyVaccinationLeftRightChange4();
                }
            });

            linearLayoutBabyVaccinationLeft4.addView(checkBox);
        }

        for (int i = (radioItem.size() / 2 + radioItem.size() % 2); i < radioItem.size(); i++) {

            CheckBox checkBox = new CheckBox(getContext());
            checkBox.setText(radioItem.get(i).getContent());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT, 1);
            checkBox.setLayoutParams(layoutParams);
            checkBox.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            checkBox.setId(radioItem.get(i).getForeign_key());

            if (radioItem.get(i).isIs_other())
                checkBox.setTag(1);
            else
                checkBox.setTag(0);

            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    babyVaccinationLeftRightChange4();
                }
            });
            linearLayouBabyVaccinationRight4.addView(checkBox);
        }

    }


    /**
     * Applies the four stored baby sexes to the four sex spinners. Slots 1 to 4 map to the
     * unsuffixed spinner and then the suffixes 2 to 4.
     */
    private void showSelectedSexOfBaby(CaseDeliveryNotes caseDeliveryNotes) {
        final List<AppCategoryItemsI18n> sexOfBbyList =
                DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.SEX_BABY, App.getCredentials().getAppLanguage());

        // Position 0 holds the "select" prompt item
        sexOfBbyList.add(0,new AppCategoryItemsI18n(0,0, language.getText(R.string.select_sex_of_baby)));


        // A null note or a null slot leaves that spinner at its current selection; it is not reset
        // to the prompt.
        if (caseDeliveryNotes != null){

            if (caseDeliveryNotes.getSex_of_baby1() != null){


                // Starts at the prompt, so a stored key with no matching item selects the prompt.
                // With [0, 7, 9], stored key 9 gives index 2 and key 5 gives index 0.
                int index = 0;
                int foreignKey = caseDeliveryNotes.getSex_of_baby1();
                // There is no break, so if several items share a key, the last one wins. A stored
                // key of 0 matches the prompt item.
                for (int i = 0; i < sexOfBbyList.size(); i++) {
                    if (sexOfBbyList.get(i).getForeign_key() == foreignKey) {
                        index = i;
                        Boolean isOthers = sexOfBbyList.get(index).isIs_other();
                    }
                }
                spnSexOfBaby.setSelection(index);
            }


            if (caseDeliveryNotes.getSex_of_baby2() != null){
                int index = 0;
                int foreignKey = caseDeliveryNotes.getSex_of_baby2();
                for (int i = 0; i < sexOfBbyList.size(); i++) {
                    if (sexOfBbyList.get(i).getForeign_key() == foreignKey) {
                        index = i;
                        Boolean isOthers = sexOfBbyList.get(index).isIs_other();
                    }
                }
                spnSexOfBaby2.setSelection(index);
            }

            if (caseDeliveryNotes.getSex_of_baby3() != null){
                int index = 0;
                int foreignKey = caseDeliveryNotes.getSex_of_baby3();
                for (int i = 0; i < sexOfBbyList.size(); i++) {
                    if (sexOfBbyList.get(i).getForeign_key() == foreignKey) {
                        index = i;
                        Boolean isOthers = sexOfBbyList.get(index).isIs_other();
                    }
                }
                spnSexOfBaby3.setSelection(index);
            }


            if (caseDeliveryNotes.getSex_of_baby4() != null){
                int index = 0;
                int foreignKey = caseDeliveryNotes.getSex_of_baby4();
                for (int i = 0; i < sexOfBbyList.size(); i++) {
                    if (sexOfBbyList.get(i).getForeign_key() == foreignKey) {
                        index = i;
                        Boolean isOthers = sexOfBbyList.get(index).isIs_other();
                    }
                }
                spnSexOfBaby4.setSelection(index);
            }




        }

    }

    /**
     * caseDeliveryNotes must not be null, because it is dereferenced without a check. This list
     * holds the TYPE_DELIVERY items, with the same prompt at index 0.
     */
    private void showSelectedTypeOfDelivery(CaseDeliveryNotes caseDeliveryNotes) {
        final List<AppCategoryItemsI18n> sexOfBbyList =
                DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.TYPE_DELIVERY, App.getCredentials().getAppLanguage());

        // Position 0 holds the "select" prompt item
        sexOfBbyList.add(0,new AppCategoryItemsI18n(0,0, language.getText(R.string.select_type_of_delivery)));



        // A value of 0 is treated like null: the spinner and both cards for this slot are left
        // untouched.
        if (caseDeliveryNotes.getType_of_delivery1() != null && caseDeliveryNotes.getType_of_delivery1() != 0) {
            int index = 0;

            int foreignKey = caseDeliveryNotes.getType_of_delivery1();
            for (int i = 0; i < sexOfBbyList.size(); i++) {
                if (sexOfBbyList.get(i).getForeign_key() == foreignKey) {
                    index = i;
                    Boolean isOthers = sexOfBbyList.get(index).isIs_other();
                }
            }
            spnTypeOfDelivery.setSelection(index);

            // The assisted-delivery card is shown only when the matched item is flagged is_other
            // and its key equals the id looked up for code TOD_2. Without the flag, even a
            // matching key falls through to the hide branch.
            if (sexOfBbyList.get(index).isIs_other() && sexOfBbyList.get(index).getForeign_key() == DataProvider.getInstance().getNidFromCode("TOD_2")) { //TOD_2 ASSISTED DELIVERY

                cardViewAssDelType.setVisibility(View.VISIBLE);
                cardViewCauseOfCeasarean.setVisibility(View.GONE);
            } else if (sexOfBbyList.get(index).isIs_other() && sexOfBbyList.get(index).getForeign_key() == DataProvider.getInstance().getNidFromCode("TOD_3")) { //TOD_3 CAESAREAN SECTION
                cardViewCauseOfCeasarean.setVisibility(View.VISIBLE);
                cardViewCauseOfCeasarean.requestFocus();
                cardViewAssDelType.setVisibility(View.GONE);

            } else {
                cardViewAssDelType.setVisibility(View.GONE);
                cardViewCauseOfCeasarean.setVisibility(View.GONE);
                // Only the cause text is cleared on this path; the hidden assisted-type card keeps
                // whatever it held.
                if (edtCauseOfCeasarean != null){
                    edtCauseOfCeasarean.setText("");
                }

            }

        }


        // Slot 2 repeats the slot 1 rules with the views suffixed 2.
        if (caseDeliveryNotes.getType_of_delivery2() != null && caseDeliveryNotes.getType_of_delivery2() != 0) {

            int index = 0;
            int foreignKey = caseDeliveryNotes.getType_of_delivery2();
            for (int i = 0; i < sexOfBbyList.size(); i++) {
                if (sexOfBbyList.get(i).getForeign_key() == foreignKey) {
                    index = i;
                    Boolean isOthers = sexOfBbyList.get(index).isIs_other();
                }
            }
            spnTypeOfDelivery2.setSelection(index);
            if (sexOfBbyList.get(index).isIs_other() && sexOfBbyList.get(index).getForeign_key() == DataProvider.getInstance().getNidFromCode("TOD_2")) {
                cardViewAssDelType2.setVisibility(View.VISIBLE);
                cardViewCauseOfCeasarean2.setVisibility(View.GONE);
            } else if (sexOfBbyList.get(index).isIs_other() && sexOfBbyList.get(index).getForeign_key() == DataProvider.getInstance().getNidFromCode("TOD_3")) { //TOD_3 CAESAREAN SECTION

                cardViewCauseOfCeasarean2.setVisibility(View.VISIBLE);
                cardViewCauseOfCeasarean2.requestFocus();
                cardViewAssDelType2.setVisibility(View.GONE);
            } else {
                cardViewAssDelType2.setVisibility(View.GONE);
                cardViewCauseOfCeasarean2.setVisibility(View.GONE);

                if (edtCauseOfCeasarean2 != null){
                    edtCauseOfCeasarean2.setText("");
                }



            }

        }


        // Slot 3 repeats the slot 1 rules with the views suffixed 3.
        if (caseDeliveryNotes.getType_of_delivery3() != null && caseDeliveryNotes.getType_of_delivery3() != 0) {
            int index = 0;
            int foreignKey = caseDeliveryNotes.getType_of_delivery3();
            for (int i = 0; i < sexOfBbyList.size(); i++) {
                if (sexOfBbyList.get(i).getForeign_key() == foreignKey) {
                    index = i;
                    Boolean isOthers = sexOfBbyList.get(index).isIs_other();
                }
            }
            spnTypeOfDelivery3.setSelection(index);


            if (sexOfBbyList.get(index).isIs_other() && sexOfBbyList.get(index).getForeign_key() == DataProvider.getInstance().getNidFromCode("TOD_2")) {
                cardViewAssDelType3.setVisibility(View.VISIBLE);
                cardViewCauseOfCeasarean3.setVisibility(View.GONE);
            } else if (sexOfBbyList.get(index).isIs_other() && sexOfBbyList.get(index).getForeign_key() == DataProvider.getInstance().getNidFromCode("TOD_3")) { //TOD_3 CAESAREAN SECTION
                cardViewCauseOfCeasarean3.setVisibility(View.VISIBLE);
                cardViewCauseOfCeasarean3.requestFocus();
                cardViewAssDelType3.setVisibility(View.GONE);
            } else {
                cardViewAssDelType3.setVisibility(View.GONE);
                cardViewCauseOfCeasarean3.setVisibility(View.GONE);

                if (edtCauseOfCeasarean3 != null){
                    edtCauseOfCeasarean3.setText("");
                }

            }
        }


        // Slot 4 repeats the slot 1 rules with the views suffixed 4.
        if (caseDeliveryNotes.getType_of_delivery4() != null && caseDeliveryNotes.getType_of_delivery4() != 0) {
            int index = 0;
            int foreignKey = caseDeliveryNotes.getType_of_delivery4();
            for (int i = 0; i < sexOfBbyList.size(); i++) {
                if (sexOfBbyList.get(i).getForeign_key() == foreignKey) {
                    index = i;
                    Boolean isOthers = sexOfBbyList.get(index).isIs_other();
                }
            }
            spnTypeOfDelivery4.setSelection(index);



            if (sexOfBbyList.get(index).isIs_other() && sexOfBbyList.get(index).getForeign_key() == DataProvider.getInstance().getNidFromCode("TOD_2")) {
                cardViewAssDelType4.setVisibility(View.VISIBLE);
                cardViewCauseOfCeasarean4.setVisibility(View.GONE);
            } else if (sexOfBbyList.get(index).isIs_other() && sexOfBbyList.get(index).getForeign_key() == DataProvider.getInstance().getNidFromCode("TOD_3")) { //TOD_3 CAESAREAN SECTION
                cardViewCauseOfCeasarean4.setVisibility(View.VISIBLE);
                cardViewCauseOfCeasarean4.requestFocus();
                cardViewAssDelType4.setVisibility(View.GONE);
            } else {
                cardViewAssDelType4.setVisibility(View.GONE);
                cardViewCauseOfCeasarean4.setVisibility(View.GONE);
                if (edtCauseOfCeasarean4 != null){
                    edtCauseOfCeasarean4.setText("");
                }

            }
        }



    }

    /**
     * This method reads del_abor_con_id into the health worker spinner. It does nothing until that
     * spinner has an adapter with at least one item, so it must run after the adapter is set.
     */
    private void showSelectedNurse() {


       if (spnHealthWorkerName.getAdapter() != null && spnHealthWorkerName.getAdapter().getCount() > 0) {
           // Ids of 0 or below are taken as no selection and are skipped.
           if (deliveryNote().getDel_abor_con_id() > 0) {
               GeneralUtils.getIndexById(spnHealthWorkerName, deliveryNote().getDel_abor_con_id());

           }

       }
    }

    /**
     * Same guard as above, applied to the surgeon spinner and surgeon_id.
     */
    private void showSelectedDocter() {

        if (spnNameOfSurgeon.getAdapter() != null && spnNameOfSurgeon.getAdapter().getCount() > 0){
            if (deliveryNote().getSurgeon_id() > 0){
                GeneralUtils.getIndexById(spnNameOfSurgeon, deliveryNote().getSurgeon_id());
            }

        }

    }

    /**
     * Same guard as above, applied to the caesarean nurse spinner and nurse_id.
     */
    private void showSelectedNurseInCaesarean() {
        if (spnNameOfNurse.getAdapter() != null && spnNameOfNurse.getAdapter().getCount() > 0){
            if (deliveryNote().getNurse_id() > 0){
                GeneralUtils.getIndexById(spnNameOfNurse, deliveryNote().getNurse_id());
            }

        }

    }

    /*
     * Selects the stored number of deliveries in the spinner, shows the delivery and baby
     * sections for that many deliveries and sets the matching labels.
     */
    private void showSelectedNumberOfDeliveries(CaseDeliveryNotes caseDeliveryNotes) {

        // 0 is the prompt's position, used when nothing in the list matches.
        int positionToSelect = 0;
        // The items come in the app language from the stored credentials, so the spinner text
        // follows that setting.
        List<AppCategoryItemsI18n> items = DataProvider.getInstance()
                .getGategoryItems(AppCategories.AppCategoryKeys.NUMBER_DELIVERIES, App.getCredentials().getAppLanguage());
        // The prompt goes in at position 0, so every category item sits one place later than in
        // the stored list. positionToSelect only lines up with the spinner if its adapter holds
        // this same prompt-first list. The list must be modifiable, since add on an unmodifiable
        // List throws UnsupportedOperationException.
        items.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_no_of_delivery)));
        // A count of 0 means none is stored. The spinner is not touched, and the sections keep
        // whatever visibility the layout or an earlier call gave them.
        if (caseDeliveryNotes.getNo_of_deliveries() != 0) {
            int numberOfDelivries = caseDeliveryNotes.getNo_of_deliveries();
            // The loop does not stop at a match, so with duplicate foreign keys the last one wins.
            // With no match positionToSelect stays 0 and the prompt is selected.
            for (int i = 0; i < items.size(); i++) {

                if (items.get(i).getForeign_key() == numberOfDelivries) {
                    Boolean isOtherSpecified = items.get(i).isIs_other();
                    positionToSelect = i;
                }

            }
            // The selection is set before the sections change. If a selection listener is attached
            // to the spinner, it may be notified of this position too.
            spnNumberOfDeliveries.setSelection(positionToSelect);

            // The stored value is compared with the nid behind each "LIV_" code, not with a count.
            // A value that matches none of the four codes leaves every section's visibility and
            // every label as they were.
            if (numberOfDelivries == DataProvider.getInstance()
                    .getNidFromCode("LIV_1")) {

                // Each branch sets all four sets of cards and baby layouts, showing or hiding each
                // one. Moving from a larger to a smaller selection therefore hides the sets left
                // over from before.
                cardViewrgOutcomeOfDelivery1.setVisibility(View.VISIBLE);
                cardViewrgOutcomeOfDelivery2.setVisibility(View.GONE);
                cardViewrgOutcomeOfDelivery3.setVisibility(View.GONE);
                cardViewrgOutcomeOfDelivery4.setVisibility(View.GONE);

                cardViewdate_of_delivery1.setVisibility(View.VISIBLE);
                cardViewDateOfDelivery2.setVisibility(View.GONE);
                cardViewDateOfDelivery3.setVisibility(View.GONE);
                cardViewDateOfDelivery4.setVisibility(View.GONE);
                cardViewTypeOfDelivery1.setVisibility(View.VISIBLE);
                cardViewTypeOfDelivery2.setVisibility(View.GONE);
                cardViewTypeOfDelivery3.setVisibility(View.GONE);
                cardViewTypeOfDelivery4.setVisibility(View.GONE);
                linearLayoutBaby1.setVisibility(View.VISIBLE);
                linearLayoutBaby2.setVisibility(View.GONE);
                linearLayoutBaby3.setVisibility(View.GONE);
                linearLayoutBaby4.setVisibility(View.GONE);

                tviOutcomeOfDelivery.setText(language.getText(R.string.outcome_of_delivery));
                tviStillBirth.setText(language.getText(R.string.still_birth));
                tviDateOfDelivery.setText(language.getText(R.string.date_of_delivery));
                tviTypeOfDelivery.setText(language.getText(R.string.type_of_delivery));
                tviTypeOfDeliveryassisted.setText(language.getText(R.string.type_of_assisted_delivery));
                tviCauseofCeasariean.setText(language.getText(R.string.cause_of_ceasarean));


                tviNeonatalDeath.setText(language.getText(R.string.neonatal_death));
                tviHeadingbaby.setText(language.getText(R.string.baby));
                tviIpdNumberBaby.setText(language.getText(R.string.baby_ipd_number));

                tviSexOfBaby.setText(language.getText(R.string.sex_of_baby));

                tviBabyWeight.setText(language.getText(R.string.weight_of_baby_gm));

                tviBabyCried.setText(language.getText(R.string.did_the_baby_cried_immediately_after_birth));
                tviBabyDried.setText(language.getText(R.string.was_the_baby_dried));
                tviSkinToSkinContact.setText(language.getText(R.string.skin_to_skin_contact));
                tviUseOfRadiantWarmer.setText(language.getText(R.string.use_of_radiant_warmer));
                tviWasBabyResuscitated.setText(language.getText(R.string.was_the_baby_resuscitated));
                tviWetherBabyReferredToSNCU.setText(language.getText(R.string.wether_baby_referred_to_sncu));
                tvibreast_feeding_initiated.setText(language.getText(R.string.breast_feeding_initiated_within_one_hour_of_birth));
                tviDateOfFeeding.setText(language.getText(R.string.date_of_breast_feeding));
                tviTimeOfFeeding.setText(language.getText(R.string.time_of_breast_feeding));
                tviPPTCTGiven.setText(language.getText(R.string.pptct_was_given));
                tviBirthDefects.setText(language.getText(R.string.birth_defects));
                tviBirthDefectsReasons.setText(language.getText(R.string.type_birth_defects));
                tviOtherBirthDefects.setText(language.getText(R.string.describe_any_other_birth_defects));
                tviBabyComplications.setText(language.getText(R.string.baby_complications));
                tviresonBabyComplications.setText(language.getText(R.string.reason_baby_complication));
                tviBabyVaccination.setText(language.getText(R.string.vaccination_of_baby));
                tviVitaminK1Dosage.setText(language.getText(R.string.vitamin_k1_dosage));
                tviOtherBabyComplication.setText(language.getText(R.string.describe_any_other_complication));
                txtTimeOfReferredToSNCU1.setText(language.getText(R.string.time_of_referred_to_sncu));
                txtDateOfReferredToSNCU1.setText(language.getText(R.string.date_of_referred_to_sncu));


            } else if (numberOfDelivries == DataProvider.getInstance()
                    .getNidFromCode("LIV_2")) {

                cardViewrgOutcomeOfDelivery1.setVisibility(View.VISIBLE);
                cardViewrgOutcomeOfDelivery2.setVisibility(View.VISIBLE);
                cardViewrgOutcomeOfDelivery3.setVisibility(View.GONE);
                cardViewrgOutcomeOfDelivery4.setVisibility(View.GONE);

                cardViewdate_of_delivery1.setVisibility(View.VISIBLE);
                cardViewDateOfDelivery2.setVisibility(View.VISIBLE);
                cardViewDateOfDelivery3.setVisibility(View.GONE);
                cardViewDateOfDelivery4.setVisibility(View.GONE);

                cardViewTypeOfDelivery1.setVisibility(View.VISIBLE);
                cardViewTypeOfDelivery2.setVisibility(View.VISIBLE);
                cardViewTypeOfDelivery3.setVisibility(View.GONE);
                cardViewTypeOfDelivery4.setVisibility(View.GONE);



                linearLayoutBaby1.setVisibility(View.VISIBLE);
                linearLayoutBaby2.setVisibility(View.VISIBLE);
                linearLayoutBaby3.setVisibility(View.GONE);
                linearLayoutBaby4.setVisibility(View.GONE);



                // With more than one delivery the shared labels head the first set, so they switch
                // to the resources ending in 1. The single-delivery branch uses the unnumbered
                // ones.
                tviOutcomeOfDelivery.setText(language.getText(R.string.outcome_of_delivery1));
                tviStillBirth.setText(language.getText(R.string.still_birth1));
                tviDateOfDelivery.setText(language.getText(R.string.date_of_delivery1));
                tviTypeOfDelivery.setText(language.getText(R.string.type_of_delivery1));
                tviTypeOfDeliveryassisted.setText(language.getText(R.string.type_of_assisted_delivery1));

                tviCauseofCeasariean.setText(language.getText(R.string.cause_of_ceasarean1));

                tviNeonatalDeath.setText(language.getText(R.string.neonatal_death1));
                tviHeadingbaby.setText(language.getText(R.string.baby1));
                tviIpdNumberBaby.setText(language.getText(R.string.baby_ipd_number1));

                tviSexOfBaby.setText(language.getText(R.string.sex_of_baby1));

                tviBabyWeight.setText(language.getText(R.string.weight_of_baby1_gm));

                tviBabyCried.setText(language.getText(R.string.did_the_baby_cried_immediately_after_birth1));
                tviBabyDried.setText(language.getText(R.string.was_the_baby1_dried));
                tviSkinToSkinContact.setText(language.getText(R.string.skin_to_skin_contact1));
                tviUseOfRadiantWarmer.setText(language.getText(R.string.use_of_radiant_warmer1));
                tviWasBabyResuscitated.setText(language.getText(R.string.was_the_baby1_resuscitated));
                tviWetherBabyReferredToSNCU.setText(language.getText(R.string.wether_baby1_referred_to_sncu));
                tvibreast_feeding_initiated.setText(language.getText(R.string.breast_feeding_initiated_within_one_hour_of_birth1));
                tviDateOfFeeding.setText(language.getText(R.string.date_of_breast_feeding1));
                tviTimeOfFeeding.setText(language.getText(R.string.time_of_breast_feeding1));
                tviPPTCTGiven.setText(language.getText(R.string.pptct_was_given1));
                tviBirthDefects.setText(language.getText(R.string.birth_defects1));
                tviBirthDefectsReasons.setText(language.getText(R.string.type_birth_defects1));
                tviOtherBirthDefects.setText(language.getText(R.string.describe_any_other_birth_defects1));
                tviBabyComplications.setText(language.getText(R.string.baby1_complications));
                tviresonBabyComplications.setText(language.getText(R.string.reason_baby_complication1));
                tviBabyVaccination.setText(language.getText(R.string.vaccination_of_baby1));
                tviVitaminK1Dosage.setText(language.getText(R.string.vitamin_k1_dosage1));
                tviOtherBabyComplication.setText(language.getText(R.string.describe_any_other_complication1));
                // These two labels have no numbered resource here, so the suffix "1" is appended
                // to the base text instead. With one delivery they keep the plain text.
                txtTimeOfReferredToSNCU1.setText(language.getText(R.string.time_of_referred_to_sncu) + "1");
                txtDateOfReferredToSNCU1.setText(language.getText(R.string.date_of_referred_to_sncu) + "1");





            } else if (numberOfDelivries == DataProvider.getInstance()
                    .getNidFromCode("LIV_3")) {

                cardViewrgOutcomeOfDelivery1.setVisibility(View.VISIBLE);
                cardViewrgOutcomeOfDelivery2.setVisibility(View.VISIBLE);
                cardViewrgOutcomeOfDelivery3.setVisibility(View.VISIBLE);
                cardViewrgOutcomeOfDelivery4.setVisibility(View.GONE);

                cardViewdate_of_delivery1.setVisibility(View.VISIBLE);
                cardViewDateOfDelivery2.setVisibility(View.VISIBLE);
                cardViewDateOfDelivery3.setVisibility(View.VISIBLE);
                cardViewDateOfDelivery4.setVisibility(View.GONE);

                cardViewTypeOfDelivery1.setVisibility(View.VISIBLE);
                cardViewTypeOfDelivery2.setVisibility(View.VISIBLE);
                cardViewTypeOfDelivery3.setVisibility(View.VISIBLE);
                cardViewTypeOfDelivery4.setVisibility(View.GONE);

                linearLayoutBaby1.setVisibility(View.VISIBLE);
                linearLayoutBaby2.setVisibility(View.VISIBLE);
                linearLayoutBaby3.setVisibility(View.VISIBLE);
                linearLayoutBaby4.setVisibility(View.GONE);




                // The labels are the same as for two deliveries; only the visibility of the third
                // set differs.
                tviOutcomeOfDelivery.setText(language.getText(R.string.outcome_of_delivery1));
                tviStillBirth.setText(language.getText(R.string.still_birth1));
                tviDateOfDelivery.setText(language.getText(R.string.date_of_delivery1));
                tviTypeOfDelivery.setText(language.getText(R.string.type_of_delivery1));
                tviTypeOfDeliveryassisted.setText(language.getText(R.string.type_of_assisted_delivery1));

                tviCauseofCeasariean.setText(language.getText(R.string.cause_of_ceasarean1));

                tviNeonatalDeath.setText(language.getText(R.string.neonatal_death1));
                tviHeadingbaby.setText(language.getText(R.string.baby1));
                tviIpdNumberBaby.setText(language.getText(R.string.baby_ipd_number1));

                tviSexOfBaby.setText(language.getText(R.string.sex_of_baby1));

                tviBabyWeight.setText(language.getText(R.string.weight_of_baby1_gm));

                tviBabyCried.setText(language.getText(R.string.did_the_baby_cried_immediately_after_birth1));
                tviBabyDried.setText(language.getText(R.string.was_the_baby1_dried));
                tviSkinToSkinContact.setText(language.getText(R.string.skin_to_skin_contact1));
                tviUseOfRadiantWarmer.setText(language.getText(R.string.use_of_radiant_warmer1));
                tviWasBabyResuscitated.setText(language.getText(R.string.was_the_baby1_resuscitated));
                tviWetherBabyReferredToSNCU.setText(language.getText(R.string.wether_baby1_referred_to_sncu));
                tvibreast_feeding_initiated.setText(language.getText(R.string.breast_feeding_initiated_within_one_hour_of_birth1));
                tviDateOfFeeding.setText(language.getText(R.string.date_of_breast_feeding1));
                tviTimeOfFeeding.setText(language.getText(R.string.time_of_breast_feeding1));
                tviPPTCTGiven.setText(language.getText(R.string.pptct_was_given1));
                tviBirthDefects.setText(language.getText(R.string.birth_defects1));
                tviBirthDefectsReasons.setText(language.getText(R.string.type_birth_defects1));
                tviOtherBirthDefects.setText(language.getText(R.string.describe_any_other_birth_defects1));
                tviBabyComplications.setText(language.getText(R.string.baby1_complications));
                tviresonBabyComplications.setText(language.getText(R.string.reason_baby_complication1));
                tviBabyVaccination.setText(language.getText(R.string.vaccination_of_baby1));
                tviVitaminK1Dosage.setText(language.getText(R.string.vitamin_k1_dosage1));
                tviOtherBabyComplication.setText(language.getText(R.string.describe_any_other_complication1));
                txtTimeOfReferredToSNCU1.setText(language.getText(R.string.time_of_referred_to_sncu) + "1");
                txtDateOfReferredToSNCU1.setText(language.getText(R.string.date_of_referred_to_sncu) + "1");




            } else if (numberOfDelivries == DataProvider.getInstance()
                    .getNidFromCode("LIV_5")) {

                // The "LIV_5" code shows all four sets; there are only four sets of cards and baby
                // layouts to show.
                cardViewrgOutcomeOfDelivery1.setVisibility(View.VISIBLE);
                cardViewrgOutcomeOfDelivery2.setVisibility(View.VISIBLE);
                cardViewrgOutcomeOfDelivery3.setVisibility(View.VISIBLE);
                cardViewrgOutcomeOfDelivery4.setVisibility(View.VISIBLE);

                cardViewdate_of_delivery1.setVisibility(View.VISIBLE);
                cardViewDateOfDelivery2.setVisibility(View.VISIBLE);
                cardViewDateOfDelivery3.setVisibility(View.VISIBLE);
                cardViewDateOfDelivery4.setVisibility(View.VISIBLE);

                cardViewTypeOfDelivery1.setVisibility(View.VISIBLE);
                cardViewTypeOfDelivery2.setVisibility(View.VISIBLE);
                cardViewTypeOfDelivery3.setVisibility(View.VISIBLE);
                cardViewTypeOfDelivery4.setVisibility(View.VISIBLE);

                linearLayoutBaby1.setVisibility(View.VISIBLE);
                linearLayoutBaby2.setVisibility(View.VISIBLE);
                linearLayoutBaby3.setVisibility(View.VISIBLE);
                linearLayoutBaby4.setVisibility(View.VISIBLE);

                tviOutcomeOfDelivery.setText(language.getText(R.string.outcome_of_delivery1));
                tviStillBirth.setText(language.getText(R.string.still_birth1));
                tviDateOfDelivery.setText(language.getText(R.string.date_of_delivery1));
                tviTypeOfDelivery.setText(language.getText(R.string.type_of_delivery1));
                tviTypeOfDeliveryassisted.setText(language.getText(R.string.type_of_assisted_delivery1));

                tviCauseofCeasariean.setText(language.getText(R.string.cause_of_ceasarean1));

                tviNeonatalDeath.setText(language.getText(R.string.neonatal_death1));
                tviHeadingbaby.setText(language.getText(R.string.baby1));
                tviIpdNumberBaby.setText(language.getText(R.string.baby_ipd_number1));

                tviSexOfBaby.setText(language.getText(R.string.sex_of_baby1));

                tviBabyWeight.setText(language.getText(R.string.weight_of_baby1_gm));

                tviBabyCried.setText(language.getText(R.string.did_the_baby_cried_immediately_after_birth1));
                tviBabyDried.setText(language.getText(R.string.was_the_baby1_dried));
                tviSkinToSkinContact.setText(language.getText(R.string.skin_to_skin_contact1));
                tviUseOfRadiantWarmer.setText(language.getText(R.string.use_of_radiant_warmer1));
                tviWasBabyResuscitated.setText(language.getText(R.string.was_the_baby1_resuscitated));
                tviWetherBabyReferredToSNCU.setText(language.getText(R.string.wether_baby1_referred_to_sncu));
                tvibreast_feeding_initiated.setText(language.getText(R.string.breast_feeding_initiated_within_one_hour_of_birth1));
                tviDateOfFeeding.setText(language.getText(R.string.date_of_breast_feeding1));
                tviTimeOfFeeding.setText(language.getText(R.string.time_of_breast_feeding1));
                tviPPTCTGiven.setText(language.getText(R.string.pptct_was_given1));
                tviBirthDefects.setText(language.getText(R.string.birth_defects1));
                tviBirthDefectsReasons.setText(language.getText(R.string.type_birth_defects1));
                tviOtherBirthDefects.setText(language.getText(R.string.describe_any_other_birth_defects1));
                tviBabyComplications.setText(language.getText(R.string.baby1_complications));
                tviresonBabyComplications.setText(language.getText(R.string.reason_baby_complication1));
                tviBabyVaccination.setText(language.getText(R.string.vaccination_of_baby1));
                tviVitaminK1Dosage.setText(language.getText(R.string.vitamin_k1_dosage1));
                tviOtherBabyComplication.setText(language.getText(R.string.describe_any_other_complication1));
                txtTimeOfReferredToSNCU1.setText(language.getText(R.string.time_of_referred_to_sncu) + "1");
                txtDateOfReferredToSNCU1.setText(language.getText(R.string.date_of_referred_to_sncu) + "1");




            }


        }
    }


    /**
     * Restores the radiant warmer spinner of each baby from the saved note. The category list is
     * fetched once and shared by all four babies, so each spinner must list its items in this same
     * order, prompt first.
     */
    private void showSelectedUseOfRadiantWarmer(CaseDeliveryNotes caseDeliveryNotes) {
        // The list returned here is changed in place by the next line, so getGategoryItems must
        // hand back a mutable list.
        List<AppCategoryItemsI18n> useOfRadiantWarmerList = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.RADIANT_WARMER, App.getCredentials().getAppLanguage());
        // The prompt is placed at position 0 with foreign key 0. Every real item moves down one
        // place, so an item at index i from DataProvider sits at spinner position i + 1. For
        // example, with items [fk 5, fk 7], a stored 7 selects position 2.
        useOfRadiantWarmerList.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_use_of_radiant_warmer)));
        // A null or 0 value means nothing was chosen. In that case the spinner is not touched and
        // keeps its current selection, which is not forced back to the prompt.
        if (caseDeliveryNotes.getUse_of_radiant_warmer1() != null && caseDeliveryNotes.getUse_of_radiant_warmer1() != 0) {
            int useOfRadiantWarmer = caseDeliveryNotes.getUse_of_radiant_warmer1();
            int selectedIndex = 0;
            // The loop has no break, so if two items share a foreign key, the last one wins. If
            // nothing matches, selectedIndex stays 0 and the prompt is shown.
            for (int i = 0; i < useOfRadiantWarmerList.size(); i++) {
                if (useOfRadiantWarmerList.get(i).getForeign_key() == useOfRadiantWarmer) {
                    // The return value is not used, and this call changes no selection.
                    useOfRadiantWarmerList.get(i).isIs_other();
                    selectedIndex = i;
                }
            }
            // Position is an index into the prompt-first list, not the foreign key itself.
            spnUseOfRadiantWarmer.setSelection(selectedIndex);
        }

        // This is the same rule as baby 1, reading the second stored value into the second
        // spinner.
        if (caseDeliveryNotes.getUse_of_radiant_warmer2() != null && caseDeliveryNotes.getUse_of_radiant_warmer2() != 0) {
            int useOfRadiantWarmer = caseDeliveryNotes.getUse_of_radiant_warmer2();
            int selectedIndex = 0;
            for (int i = 0; i < useOfRadiantWarmerList.size(); i++) {
                if (useOfRadiantWarmerList.get(i).getForeign_key() == useOfRadiantWarmer) {
                    useOfRadiantWarmerList.get(i).isIs_other();
                    selectedIndex = i;
                }
            }
            spnUseOfRadiantWarmer2.setSelection(selectedIndex);
        }

        if (caseDeliveryNotes.getUse_of_radiant_warmer3() != null && caseDeliveryNotes.getUse_of_radiant_warmer3() != 0) {
            int useOfRadiantWarmer = caseDeliveryNotes.getUse_of_radiant_warmer3();
            int selectedIndex = 0;
            for (int i = 0; i < useOfRadiantWarmerList.size(); i++) {
                if (useOfRadiantWarmerList.get(i).getForeign_key() == useOfRadiantWarmer) {
                    useOfRadiantWarmerList.get(i).isIs_other();
                    selectedIndex = i;
                }
            }
            spnUseOfRadiantWarmer3.setSelection(selectedIndex);
        }

        if (caseDeliveryNotes.getUse_of_radiant_warmer4() != null && caseDeliveryNotes.getUse_of_radiant_warmer4() != 0) {
            int useOfRadiantWarmer = caseDeliveryNotes.getUse_of_radiant_warmer4();
            int selectedIndex = 0;
            for (int i = 0; i < useOfRadiantWarmerList.size(); i++) {
                if (useOfRadiantWarmerList.get(i).getForeign_key() == useOfRadiantWarmer) {
                    useOfRadiantWarmerList.get(i).isIs_other();
                    selectedIndex = i;
                }
            }
            spnUseOfRadiantWarmer4.setSelection(selectedIndex);
        }

    }


    /**
     * Restores the "was baby resuscitated" spinner of each baby. It uses the same prompt-first
     * list and the same last-match, default-0 lookup as the radiant warmer method.
     */
    private void showSelectedWasBabyResuscitated(CaseDeliveryNotes caseDeliveryNotes) {
        List<AppCategoryItemsI18n> wasBabyResuscitatedList = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.BABY_RESUSCITATED, App.getCredentials().getAppLanguage());
        wasBabyResuscitatedList.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_was_baby_resuscitated)));
        // Null or 0 leaves this baby's spinner as it was.
        if (caseDeliveryNotes.getWas_the_baby1_resuscitated() != null && caseDeliveryNotes.getWas_the_baby1_resuscitated() != 0) {
            int wasBabyResuscitated = caseDeliveryNotes.getWas_the_baby1_resuscitated();
            int selectedIndex = 0;
            for (int i = 0; i < wasBabyResuscitatedList.size(); i++) {
                if (wasBabyResuscitatedList.get(i).getForeign_key() == wasBabyResuscitated) {
                    wasBabyResuscitatedList.get(i).isIs_other();
                    selectedIndex = i;
                }
            }
            spnWasBabyResuscitated.setSelection(selectedIndex);
        }
        if (caseDeliveryNotes.getWas_the_baby2_resuscitated() != null && caseDeliveryNotes.getWas_the_baby2_resuscitated() != 0) {
            int wasBabyResuscitated = caseDeliveryNotes.getWas_the_baby2_resuscitated();
            int selectedIndex = 0;
            for (int i = 0; i < wasBabyResuscitatedList.size(); i++) {
                if (wasBabyResuscitatedList.get(i).getForeign_key() == wasBabyResuscitated) {
                    wasBabyResuscitatedList.get(i).isIs_other();
                    selectedIndex = i;
                }
            }
            spnWasBabyResuscitated2.setSelection(selectedIndex);
        }
        if (caseDeliveryNotes.getWas_the_baby3_resuscitated() != null && caseDeliveryNotes.getWas_the_baby3_resuscitated() != 0) {
            int wasBabyResuscitated = caseDeliveryNotes.getWas_the_baby3_resuscitated();
            int selectedIndex = 0;
            for (int i = 0; i < wasBabyResuscitatedList.size(); i++) {
                if (wasBabyResuscitatedList.get(i).getForeign_key() == wasBabyResuscitated) {
                    wasBabyResuscitatedList.get(i).isIs_other();
                    selectedIndex = i;
                }
            }
            spnWasBabyResuscitated3.setSelection(selectedIndex);
        }
        if (caseDeliveryNotes.getWas_the_baby4_resuscitated() != null && caseDeliveryNotes.getWas_the_baby4_resuscitated() != 0) {
            int wasBabyResuscitated = caseDeliveryNotes.getWas_the_baby4_resuscitated();
            int selectedIndex = 0;
            for (int i = 0; i < wasBabyResuscitatedList.size(); i++) {
                if (wasBabyResuscitatedList.get(i).getForeign_key() == wasBabyResuscitated) {
                    wasBabyResuscitatedList.get(i).isIs_other();
                    selectedIndex = i;
                }
            }
            spnWasBabyResuscitated4.setSelection(selectedIndex);
        }

    }


    /**
     * Restores the SNCU referral spinner of each baby and also drives the visibility of that
     * baby's four follow-up cards. The cards are changed only when a non-zero value is stored.
     * With null or 0, both the spinner and the cards keep whatever state they had before.
     */
    private void showSelectedWetherBabyReferredToSNCU(CaseDeliveryNotes caseDeliveryNotes) {
        List<AppCategoryItemsI18n> wetherBabyReferredToSNCUList = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.BABY_SNCU, App.getCredentials().getAppLanguage());
        wetherBabyReferredToSNCUList.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_wether_baby_referred_to_sncu)));
        // The getter returns a boxed value. The null check here must come first, because the
        // intValue() call further down would throw on null.
        if (caseDeliveryNotes.getBaby1_ref_to_sncu() != null && caseDeliveryNotes.getBaby1_ref_to_sncu() != 0) {
            int wetherBabyReferredToSNCU = caseDeliveryNotes.getBaby1_ref_to_sncu();
            int selectedIndex = 0;
            for (int i = 0; i < wetherBabyReferredToSNCUList.size(); i++) {
                if (wetherBabyReferredToSNCUList.get(i).getForeign_key() == wetherBabyReferredToSNCU) {
                    wetherBabyReferredToSNCUList.get(i).isIs_other();
                    selectedIndex = i;
                }
            }
            spnWetherBabyReferredToSNCU.setSelection(selectedIndex);

            // The cards are shown only when the stored id equals the id that getNidFromCode gives
            // for "SNCU_1". Any other non-zero choice hides them. The lookup is repeated for every
            // baby rather than cached.
            if(caseDeliveryNotes.getBaby1_ref_to_sncu().intValue() == DataProvider.getInstance().getNidFromCode("SNCU_1")){
                 cardViewBabyReferredToSNCU.setVisibility(View.VISIBLE);
                 cardViewTimeOfReferredToSNCU1.setVisibility(View.VISIBLE);
                 cardViewDateOfReferredToSNCU1.setVisibility(View.VISIBLE);
                 cardViewBabyReturnedFromSNCU.setVisibility(View.VISIBLE);
            } else {
                 // Hiding the cards does not clear them by itself, so the reset call below also
                 // clears the checkbox layouts and the free-text reason. This keeps hidden answers
                 // from being kept.
                 cardViewBabyReferredToSNCU.setVisibility(View.GONE);
                 cardViewTimeOfReferredToSNCU1.setVisibility(View.GONE);
                 cardViewDateOfReferredToSNCU1.setVisibility(View.GONE);
                 cardViewBabyReturnedFromSNCU.setVisibility(View.GONE);

                 // reset values
                uncheckCheckBox(linearLayoutBabyReferredToSNCULeft, linearLayoutBabyReferredToSNCURight, edtOtherBabyReferralReason);

            }

        }
        // Baby 2 is restored the same way and uses only the widgets ending in 2.
        if (caseDeliveryNotes.getBaby2_ref_to_sncu() != null && caseDeliveryNotes.getBaby2_ref_to_sncu() != 0) {
            int wetherBabyReferredToSNCU = caseDeliveryNotes.getBaby2_ref_to_sncu();
            int selectedIndex = 0;
            for (int i = 0; i < wetherBabyReferredToSNCUList.size(); i++) {
                if (wetherBabyReferredToSNCUList.get(i).getForeign_key() == wetherBabyReferredToSNCU) {
                    wetherBabyReferredToSNCUList.get(i).isIs_other();
                    selectedIndex = i;
                }
            }
            spnWetherBabyReferredToSNCU2.setSelection(selectedIndex);

            // The same "SNCU_1" id check applies, so only that choice shows baby 2's follow-up
            // cards.
            if(caseDeliveryNotes.getBaby2_ref_to_sncu().intValue() == DataProvider.getInstance().getNidFromCode("SNCU_1")){
                cardViewBabyReferredToSNCU2.setVisibility(View.VISIBLE);
                cardViewTimeOfReferredToSNCU2.setVisibility(View.VISIBLE);
                cardViewDateOfReferredToSNCU2.setVisibility(View.VISIBLE);
                cardViewBabyReturnedFromSNCU2.setVisibility(View.VISIBLE);
            } else {
                cardViewBabyReferredToSNCU2.setVisibility(View.GONE);
                cardViewTimeOfReferredToSNCU2.setVisibility(View.GONE);
                cardViewDateOfReferredToSNCU2.setVisibility(View.GONE);
                cardViewBabyReturnedFromSNCU2.setVisibility(View.GONE);

                // Baby 2's own layouts and text field are cleared, and the first baby's are left
                // alone.
                uncheckCheckBox(linearLayoutBabyReferredToSNCULeft2, linearLayoutBabyReferredToSNCURight2, edtOtherBabyReferralReason2);

            }
        }
        // Baby 3 follows the same rules with the widgets ending in 3.
        if (caseDeliveryNotes.getBaby3_ref_to_sncu() != null && caseDeliveryNotes.getBaby3_ref_to_sncu() != 0) {
            int wetherBabyReferredToSNCU = caseDeliveryNotes.getBaby3_ref_to_sncu();
            int selectedIndex = 0;
            for (int i = 0; i < wetherBabyReferredToSNCUList.size(); i++) {
                if (wetherBabyReferredToSNCUList.get(i).getForeign_key() == wetherBabyReferredToSNCU) {
                    wetherBabyReferredToSNCUList.get(i).isIs_other();
                    selectedIndex = i;
                }
            }
            spnWetherBabyReferredToSNCU3.setSelection(selectedIndex);

            if(caseDeliveryNotes.getBaby3_ref_to_sncu().intValue() == DataProvider.getInstance().getNidFromCode("SNCU_1")){
                cardViewBabyReferredToSNCU3.setVisibility(View.VISIBLE);
                cardViewTimeOfReferredToSNCU3.setVisibility(View.VISIBLE);
                cardViewDateOfReferredToSNCU3.setVisibility(View.VISIBLE);
                cardViewBabyReturnedFromSNCU3.setVisibility(View.VISIBLE);
            } else {
                cardViewBabyReferredToSNCU3.setVisibility(View.GONE);
                cardViewTimeOfReferredToSNCU3.setVisibility(View.GONE);
                cardViewDateOfReferredToSNCU3.setVisibility(View.GONE);
                cardViewBabyReturnedFromSNCU3.setVisibility(View.GONE);
                uncheckCheckBox(linearLayoutBabyReferredToSNCULeft3, linearLayoutBabyReferredToSNCURight3, edtOtherBabyReferralReason3);

            }
        }
        // Baby 4 follows the same rules with the widgets ending in 4.
        if (caseDeliveryNotes.getBaby4_ref_to_sncu() != null && caseDeliveryNotes.getBaby4_ref_to_sncu() != 0) {
            int wetherBabyReferredToSNCU = caseDeliveryNotes.getBaby4_ref_to_sncu();
            int selectedIndex = 0;
            for (int i = 0; i < wetherBabyReferredToSNCUList.size(); i++) {
                if (wetherBabyReferredToSNCUList.get(i).getForeign_key() == wetherBabyReferredToSNCU) {
                    wetherBabyReferredToSNCUList.get(i).isIs_other();
                    selectedIndex = i;
                }
            }
            spnWetherBabyReferredToSNCU4.setSelection(selectedIndex);

            if(caseDeliveryNotes.getBaby4_ref_to_sncu().intValue() == DataProvider.getInstance().getNidFromCode("SNCU_1")){
                cardViewBabyReferredToSNCU4.setVisibility(View.VISIBLE);
                cardViewTimeOfReferredToSNCU4.setVisibility(View.VISIBLE);
                cardViewDateOfReferredToSNCU4.setVisibility(View.VISIBLE);
                cardViewBabyReturnedFromSNCU4.setVisibility(View.VISIBLE);
            } else {
                cardViewBabyReferredToSNCU4.setVisibility(View.GONE);
                cardViewTimeOfReferredToSNCU4.setVisibility(View.GONE);
                cardViewDateOfReferredToSNCU4.setVisibility(View.GONE);
                cardViewBabyReturnedFromSNCU4.setVisibility(View.GONE);
                // Only baby 4's checkbox layouts and reason text are reset here.
                uncheckCheckBox(linearLayoutBabyReferredToSNCULeft4, linearLayoutBabyReferredToSNCURight4, edtOtherBabyReferralReason4);

            }
        }

    }

    /**
     * Selects the stored PPTCT answer in each of the four spinners from one shared list.
     * deliveryNotes must be non-null.
     */
    private void showSelectedPPTCTGiven(CaseDeliveryNotes deliveryNotes) {
        List<AppCategoryItemsI18n> gategoryItems = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.PPTCT, App.getCredentials().getAppLanguage());
        // The placeholder at position 0 shifts each category item down by one, and its foreign key
        // of 0 matches a stored 0. The returned list must be mutable or add throws
        // UnsupportedOperationException.
        gategoryItems.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_pptct_given)));
        // A null or 0 value leaves the spinner unchanged rather than forcing the placeholder.
        if (deliveryNotes.getPptct_was_given1() != null && (int) deliveryNotes.getPptct_was_given1() != 0) {
            int pPTCTGiven = deliveryNotes.getPptct_was_given1();
            int index = 0;
            // The loop does not stop at a match, so with duplicate keys the last match wins. With
            // no match the index stays 0 and the placeholder is selected.
            for (int i = 0; i < gategoryItems.size(); i++) {
                if (gategoryItems.get(i).getForeign_key() == pPTCTGiven) {
                    gategoryItems.get(i).isIs_other();
                    index = i;
                }
            }
            spnPPTCTGiven.setSelection(index);
        }

        if (deliveryNotes.getPptct_was_given2() != null && (int) deliveryNotes.getPptct_was_given2() != 0) {
            int pPTCTGiven = deliveryNotes.getPptct_was_given2();
            int index = 0;
            for (int i = 0; i < gategoryItems.size(); i++) {
                if (gategoryItems.get(i).getForeign_key() == pPTCTGiven) {
                    gategoryItems.get(i).isIs_other();
                    index = i;
                }
            }
            spnPPTCTGiven2.setSelection(index);
        }

        if (deliveryNotes.getPptct_was_given3() != null && (int) deliveryNotes.getPptct_was_given3() != 0) {
            int pPTCTGiven = deliveryNotes.getPptct_was_given3();
            int index = 0;
            for (int i = 0; i < gategoryItems.size(); i++) {
                if (gategoryItems.get(i).getForeign_key() == pPTCTGiven) {
                    gategoryItems.get(i).isIs_other();
                    index = i;
                }
            }
            spnPPTCTGiven3.setSelection(index);
        }

        if (deliveryNotes.getPptct_was_given4() != null && (int) deliveryNotes.getPptct_was_given4() != 0) {
            int pPTCTGiven = deliveryNotes.getPptct_was_given4();
            int index = 0;
            for (int i = 0; i < gategoryItems.size(); i++) {
                if (gategoryItems.get(i).getForeign_key() == pPTCTGiven) {
                    gategoryItems.get(i).isIs_other();
                    index = i;
                }
            }
            spnPPTCTGiven4.setSelection(index);
        }

    }

    /**
     * Same lookup as the PPTCT spinners, applied to the single perineal degree spinner.
     * deliveryNotes must be non-null.
     */
    private void showSelectedDegree(CaseDeliveryNotes deliveryNotes) {
        List<AppCategoryItemsI18n> gategoryItems = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.PERI_DEGREE, App.getCredentials().getAppLanguage());
        gategoryItems.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_pptct_given)));
        if (deliveryNotes.getPeri_degree() != null && (int) deliveryNotes.getPeri_degree() != 0) {
            int pPTCTGiven = deliveryNotes.getPeri_degree();
            int index = 0;
            for (int i = 0; i < gategoryItems.size(); i++) {
                if (gategoryItems.get(i).getForeign_key() == pPTCTGiven) {
                    gategoryItems.get(i).isIs_other();
                    index = i;
                }
            }
            spnDegree.setSelection(index);
        }
    }



    /**
     * Same lookup for the dexamethasone dose. deliveryNotes must be non-null, and a null or 0 dose
     * leaves the spinner unchanged.
     */
    private void showSelectedDexamethasoneDose(CaseDeliveryNotes deliveryNotes) {
        List<AppCategoryItemsI18n> gategoryItems = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.DEXA_DOSE, App.getCredentials().getAppLanguage());
        gategoryItems.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_dexa_dose)));
        if (deliveryNotes.getInj_dex_beta_dose() != null && (int) deliveryNotes.getInj_dex_beta_dose() != 0) {
            int index = 0;
            for (int i = 0; i < gategoryItems.size(); i++) {
                if (gategoryItems.get(i).getForeign_key() == deliveryNotes.getInj_dex_beta_dose().intValue()) {
                    gategoryItems.get(i).isIs_other();
                    index = i;
                }
            }
            spnDexamethasoneDose.setSelection(index);
        }
    }

    /**
     * The units come from deliveryNote() and dischargeNote(), not from the parameter. The delivery
     * note takes precedence when both have a value, and with neither the placeholder is selected.
     */
    private void showSelectedBloodTransfusionUnits(CaseDischargeNotes dischargeNotes) {
        List<AppCategoryItemsI18n> gategoryItems = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.BLOOD_UNITS, App.getCredentials().getAppLanguage());
        gategoryItems.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_blood_transfusion_units)));

        if (dischargeNote() != null && !TextUtils.isEmpty(dischargeNote().getBlood_trans_unitts())
                || deliveryNote() != null && !TextUtils.isEmpty(deliveryNote().getBlood_trans_unitts())) {

            if (deliveryNote() != null && !TextUtils.isEmpty(deliveryNote().getBlood_trans_unitts())){
                int index = 0;
                for (int i = 0; i < gategoryItems.size(); i++) {
                    // Units are stored as text and parsed on every pass. Non-numeric text makes
                    // Integer.parseInt throw NumberFormatException. For example, "2" selects the
                    // item whose foreign key is 2.
                    if (gategoryItems.get(i).getForeign_key() == Integer.parseInt(deliveryNote().getBlood_trans_unitts())) {
                        index = i;
                    }
                }
                spnBloodTransfusionUnits.setSelection(index);
            }else if (dischargeNote() != null && !TextUtils.isEmpty(dischargeNote().getBlood_trans_unitts())){
                int index = 0;
                for (int i = 0; i < gategoryItems.size(); i++) {
                    if (gategoryItems.get(i).getForeign_key() == Integer.parseInt(dischargeNote().getBlood_trans_unitts())) {
                        index = i;
                    }
                }
                spnBloodTransfusionUnits.setSelection(index);
            }else {
                spnBloodTransfusionUnits.setSelection(0);
            }
        } else {
            spnBloodTransfusionUnits.setSelection(0);
        }
    }

    /**
     * Selects the stored blood group for up to four babies from one shared list. A null notes
     * object leaves all four spinners unchanged.
     */
    private void showSelectedBloodGroupBaby(CaseDeliveryNotes caseDeliveryNotes) {
        List<AppCategoryItemsI18n> gategoryItems = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.BLOOD_GROUP, App.getCredentials().getAppLanguage());
        gategoryItems.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_blood_group)));
        if (caseDeliveryNotes != null) {
            // There is no check for 0 here, so a stored 0 matches the placeholder's key and
            // selects position 0.
            if (caseDeliveryNotes.getBg_baby1() != null) {
                int bloodGroupBaby1 = caseDeliveryNotes.getBg_baby1();
                int index = 0;
                for (int i = 0; i < gategoryItems.size(); i++) {
                    if (gategoryItems.get(i).getForeign_key() == bloodGroupBaby1) {
                        index = i;
                    }
                }
                spinnerBloodGroupBaby1.setSelection(index);
            }
        }

        if (caseDeliveryNotes != null) {
            if (caseDeliveryNotes.getBg_baby2() != null) {
                int bloodGroupBaby2 = caseDeliveryNotes.getBg_baby2();
                int index = 0;
                for (int i = 0; i < gategoryItems.size(); i++) {
                    if (gategoryItems.get(i).getForeign_key() == bloodGroupBaby2) {
                        index = i;
                    }
                }
                spinnerBloodGroupBaby2.setSelection(index);
            }
        }

        if (caseDeliveryNotes != null) {
            if (caseDeliveryNotes.getBg_baby3() != null) {
                int bloodGroupBaby3 = caseDeliveryNotes.getBg_baby3();
                int index = 0;
                for (int i = 0; i < gategoryItems.size(); i++) {
                    if (gategoryItems.get(i).getForeign_key() == bloodGroupBaby3) {
                        index = i;
                    }
                }
                spinnerBloodGroupBaby3.setSelection(index);
            }
        }

        if (caseDeliveryNotes != null) {
            if (caseDeliveryNotes.getBg_baby4() != null) {
                int bloodGroupBaby4 = caseDeliveryNotes.getBg_baby4();
                int index = 0;
                for (int i = 0; i < gategoryItems.size(); i++) {
                    if (gategoryItems.get(i).getForeign_key() == bloodGroupBaby4) {
                        index = i;
                    }
                }
                spinnerBloodGroupBaby4.setSelection(index);
            }
        }
    }



    // Fills the form from the saved delivery and discharge notes and shows or hides the dependent cards.
    @SuppressLint("ResourceType")
    private void updateDataInUI() {

        // A C-section shows the anesthetist, surgeon and nurse cards in place of the health-worker
        // name and designation cards. Exactly one of these two sets is visible at a time.
        if (getCase().isCsection()) {
            cvHealthWorkerName.setVisibility(View.GONE);
            cvDesignation.setVisibility(View.GONE);
            cvNameOfAnesthetist.setVisibility(View.VISIBLE);
            cvNameOfSurgeon.setVisibility(View.VISIBLE);
            cvNameOfNurse.setVisibility(View.VISIBLE);
        } else {
            cvNameOfAnesthetist.setVisibility(View.GONE);
            cvNameOfSurgeon.setVisibility(View.GONE);
            cvNameOfNurse.setVisibility(View.GONE);
            cvHealthWorkerName.setVisibility(View.VISIBLE);
            cvDesignation.setVisibility(View.VISIBLE);
        }

        // The discharge note's blood-transfusion answer wins. The delivery note is read only when
        // there is no discharge note or its blood_trans is null.
        if (dischargeNote() != null && dischargeNote().getBlood_trans() != null) {
            // Stored answers are node ids that also serve as radio-button ids, so check() takes
            // them as they are and compares them with getNidFromCode() values.
            rgBloodTransfusion.check(dischargeNote().getBlood_trans());
            if (dischargeNote().getBlood_trans() == DataProvider.getInstance().getNidFromCode("TRANSFUSION_1")) {
                cardViewBloodTransfusionType.setVisibility(View.VISIBLE);
                cardViewBloodTransfusionUnits.setVisibility(View.VISIBLE);
            } else {
                cardViewBloodTransfusionType.setVisibility(View.GONE);
                cardViewBloodTransfusionUnits.setVisibility(View.GONE);
                Util.uncheckRadioButton(rgBloodTransfusionType);
                spnBloodTransfusionUnits.setSelection(0);
            }
            // This runs after the reset above, so a stored transfusion type is checked again even
            // when the type card has just been hidden.
            if (dischargeNote().getBlood_trans_type() != null) {
                rgBloodTransfusionType.check(dischargeNote().getBlood_trans_type());
            }
            if (dischargeNote().getBlood_trans_unitts() != null
                    && dischargeNote().getBlood_trans_unitts().length() > 0) {
                showSelectedBloodTransfusionUnits(dischargeNote());
            }
        } else {
            if (deliveryNote() != null && deliveryNote().getBlood_trans() != null) {
                rgBloodTransfusion.check(deliveryNote().getBlood_trans());
                if (deliveryNote().getBlood_trans() == DataProvider.getInstance().getNidFromCode("TRANSFUSION_1")) {
                    cardViewBloodTransfusionType.setVisibility(View.VISIBLE);
                    cardViewBloodTransfusionUnits.setVisibility(View.VISIBLE);
                } else {
                    cardViewBloodTransfusionType.setVisibility(View.GONE);
                    cardViewBloodTransfusionUnits.setVisibility(View.GONE);
                    Util.uncheckRadioButton(rgBloodTransfusionType);
                    spnBloodTransfusionUnits.setSelection(0);
                }
                // Unlike the discharge-note branch, a missing type here clears the group
                // explicitly.
                if (deliveryNote().getBlood_trans_type() != null) {
                    rgBloodTransfusionType.check(deliveryNote().getBlood_trans_type());
                } else {
                    rgBloodTransfusionType.clearCheck();
                }
                if (deliveryNote().getBlood_trans_unitts() != null
                        && deliveryNote().getBlood_trans_unitts().length() > 0) {
                    showSelectedBloodTransfusionUnits(dischargeNote());
                }

            } else {
                // Neither note has a transfusion answer, so the group is left with nothing
                // selected.
                rgBloodTransfusion.clearCheck();
            }
        }

        if (deliveryNote().getPpiucd_inserted() != null) {
            rgPPIUCDInserted.check(deliveryNote().getPpiucd_inserted());
            DateTimeFormat.forPattern("dd/MM/yyyy").withLocale(Locale.ENGLISH);
            // PPIUCD_2 hides the insertion date and provider cards and blanks both fields. Any
            // other answer shows them and fills the date through Case.getDisplayDate().
            if (deliveryNote().getPpiucd_inserted() == DataProvider.getInstance().getNidFromCode("PPIUCD_2")) {
                cvPPIUCDInsertedDate.setVisibility(View.GONE);
                cvPPIUCDInsertedHeathWorker.setVisibility(View.GONE);
                edtPPIUCDInsertedDate.setText("");
                edtservice_provider_ppiucd.setText("");
            } else {
                cvPPIUCDInsertedDate.setVisibility(View.VISIBLE);
                cvPPIUCDInsertedHeathWorker.setVisibility(View.VISIBLE);
                edtPPIUCDInsertedDate.setText(Case.getDisplayDate(deliveryNote().getPpiucd_inserted_time()));
            }
        }

        // Everything inside this block needs a delivery note. When it is null, the whole per-baby
        // section keeps whatever the views already hold.
        if (deliveryNote() != null) {

            if (deliveryNote().getNo_of_deliveries() != null) {
                showSelectedNumberOfDeliveries(deliveryNote());
            }

            showSelectedNurse();

            showSelectedDocter();

            showSelectedNurseInCaesarean();

            showSelectedTypeOfDelivery(deliveryNote());
            showSelectedBloodGroupBaby(deliveryNote());

            // Each baby has its own outcome group. OOD_2 shows the still-birth card and hides the
            // breastfeeding label, breastfeeding, feeding-time and neonatal-death cards. Any other
            // outcome reverses that and clears the still-birth answer, so no hidden still-birth
            // choice stays selected.
            if (deliveryNote().getOutcome_of_delivery1() != null) {
                rgOutcomeOfDelivery.check(deliveryNote().getOutcome_of_delivery1());

                if (deliveryNote().getOutcome_of_delivery1() == DataProvider.getInstance().getNidFromCode("OOD_2")) {
                    cardViewStillBirth.setVisibility(View.VISIBLE);

                    tvibreast_feeding_initiated.setVisibility(View.GONE);
                    cardbreast_feeding_initiated1.setVisibility(View.GONE);
                    cardViewTimeOfFeeding.setVisibility(View.GONE);
                    cardViewRgNeonatalDeath1.setVisibility(View.GONE);

                } else {
                    cardViewStillBirth.setVisibility(View.GONE);

                    tvibreast_feeding_initiated.setVisibility(View.VISIBLE);
                    cardbreast_feeding_initiated1.setVisibility(View.VISIBLE);
                    cardViewTimeOfFeeding.setVisibility(View.VISIBLE);
                    cardViewRgNeonatalDeath1.setVisibility(View.VISIBLE);

                    rgStillBirth.clearCheck();

                }
            }
            // Baby two follows the same outcome rule as baby one, using the views with suffix 2.
            if (deliveryNote().getOutcome_of_delivery2() != null) {
                rgOutcomeOfDelivery2.check(deliveryNote().getOutcome_of_delivery2());

                if (deliveryNote().getOutcome_of_delivery2() == DataProvider.getInstance().getNidFromCode("OOD_2")) {
                    cardViewStillBirth2.setVisibility(View.VISIBLE);
                    cardbreast_feeding_initiated2.setVisibility(View.GONE);
                    tvibreast_feeding_initiated2.setVisibility(View.GONE);
                    cardViewTimeOfFeeding2.setVisibility(View.GONE);
                    cardViewRgNeonatalDeath2.setVisibility(View.GONE);

                } else {
                    cardViewStillBirth2.setVisibility(View.GONE);
                    rgStillBirth2.clearCheck();
                    cardbreast_feeding_initiated2.setVisibility(View.VISIBLE);
                    tvibreast_feeding_initiated2.setVisibility(View.VISIBLE);
                    cardViewTimeOfFeeding2.setVisibility(View.VISIBLE);
                    cardViewRgNeonatalDeath2.setVisibility(View.VISIBLE);

                }
            }

            // Baby three follows the same outcome rule, using the views with suffix 3.
            if (deliveryNote().getOutcome_of_delivery3() != null) {
                rgOutcomeOfDelivery3.check(deliveryNote().getOutcome_of_delivery3());

                if (deliveryNote().getOutcome_of_delivery3() == DataProvider.getInstance().getNidFromCode("OOD_2")) {
                    cardViewStillBirth3.setVisibility(View.VISIBLE);

                    cardbreast_feeding_initiated3.setVisibility(View.GONE);
                    tvibreast_feeding_initiated3.setVisibility(View.GONE);
                    cardViewTimeOfFeeding3.setVisibility(View.GONE);
                    cardViewRgNeonatalDeath3.setVisibility(View.GONE);

                } else {
                    cardViewStillBirth3.setVisibility(View.GONE);

                    cardbreast_feeding_initiated3.setVisibility(View.VISIBLE);
                    cardViewTimeOfFeeding3.setVisibility(View.VISIBLE);
                    tvibreast_feeding_initiated3.setVisibility(View.VISIBLE);
                    cardViewRgNeonatalDeath3.setVisibility(View.VISIBLE);

                    rgStillBirth3.clearCheck();

                }
            }
            // Baby four follows the same outcome rule, using the views with suffix 4.
            if (deliveryNote().getOutcome_of_delivery4() != null) {
                rgOutcomeOfDelivery4.check(deliveryNote().getOutcome_of_delivery4());

                if (deliveryNote().getOutcome_of_delivery4() == DataProvider.getInstance().getNidFromCode("OOD_2")) {
                    cardViewStillBirth4.setVisibility(View.VISIBLE);

                    cardbreast_feeding_initiated4.setVisibility(View.GONE);
                    cardViewTimeOfFeeding4.setVisibility(View.GONE);
                    tvibreast_feeding_initiated4.setVisibility(View.GONE);
                    cardViewRgNeonatalDeath4.setVisibility(View.GONE);

                } else {
                    cardViewStillBirth4.setVisibility(View.GONE);

                    cardbreast_feeding_initiated4.setVisibility(View.VISIBLE);
                    cardViewTimeOfFeeding4.setVisibility(View.VISIBLE);
                    tvibreast_feeding_initiated4.setVisibility(View.VISIBLE);
                    cardViewRgNeonatalDeath4.setVisibility(View.VISIBLE);

                    rgStillBirth4.clearCheck();

                }
            }

            // TOD_2 shows only the assisted-delivery-type card. TOD_3 shows only the
            // cause-of-caesarean card and clears the assisted type. Any other type hides both,
            // blanks the cause text and clears the assisted type.
            if (deliveryNote().getType_of_delivery1() != null) {
                if (deliveryNote().getType_of_delivery1() == DataProvider.getInstance().getNidFromCode("TOD_2")) {
                    cardViewAssDelType.setVisibility(View.VISIBLE);
                    cardViewCauseOfCeasarean.setVisibility(View.GONE);
                } else if (deliveryNote().getType_of_delivery1() == DataProvider.getInstance().getNidFromCode("TOD_3")) {
                    cardViewCauseOfCeasarean.setVisibility(View.VISIBLE);
                    cardViewAssDelType.setVisibility(View.GONE);
                    rgTypeOfAssistedDelivery.clearCheck();

                } else {
                    cardViewCauseOfCeasarean.setVisibility(View.GONE);
                    // The cause field is null-checked before it is blanked. The radio group and
                    // the cards are not.
                    if (edtCauseOfCeasarean != null){
                        edtCauseOfCeasarean.setText("");
                    }
                    cardViewAssDelType.setVisibility(View.GONE);
                    rgTypeOfAssistedDelivery.clearCheck();
                }
            }

            // The same type-of-delivery rule applies to baby two.
            if (deliveryNote().getType_of_delivery2() != null) {
                if (deliveryNote().getType_of_delivery2() == DataProvider.getInstance().getNidFromCode("TOD_2")) {
                    cardViewAssDelType2.setVisibility(View.VISIBLE);
                    cardViewCauseOfCeasarean2.setVisibility(View.GONE);
                } else if (deliveryNote().getType_of_delivery2() == DataProvider.getInstance().getNidFromCode("TOD_3")) {
                    cardViewCauseOfCeasarean2.setVisibility(View.VISIBLE);
                    cardViewAssDelType2.setVisibility(View.GONE);
                    rgTypeOfAssistedDelivery2.clearCheck();
                } else {
                    cardViewCauseOfCeasarean2.setVisibility(View.GONE);
                    if (edtCauseOfCeasarean2 != null){
                        edtCauseOfCeasarean2.setText("");
                    }
                    cardViewAssDelType2.setVisibility(View.GONE);
                    rgTypeOfAssistedDelivery2.clearCheck();
                }
            }

            // The same type-of-delivery rule applies to baby three.
            if (deliveryNote().getType_of_delivery3() != null) {
                if (deliveryNote().getType_of_delivery3() == DataProvider.getInstance().getNidFromCode("TOD_2")) {
                    cardViewAssDelType3.setVisibility(View.VISIBLE);
                    cardViewCauseOfCeasarean3.setVisibility(View.GONE);
                } else if (deliveryNote().getType_of_delivery3() == DataProvider.getInstance().getNidFromCode("TOD_3")) {
                    cardViewCauseOfCeasarean3.setVisibility(View.VISIBLE);
                    cardViewAssDelType3.setVisibility(View.GONE);
                    rgTypeOfAssistedDelivery3.clearCheck();
                } else {
                    cardViewCauseOfCeasarean3.setVisibility(View.GONE);
                    if (edtCauseOfCeasarean3 != null){
                        edtCauseOfCeasarean3.setText("");
                    }
                    cardViewAssDelType3.setVisibility(View.GONE);
                    rgTypeOfAssistedDelivery3.clearCheck();
                }
            }

            // The same type-of-delivery rule applies to baby four.
            if (deliveryNote().getType_of_delivery4() != null) {
                if (deliveryNote().getType_of_delivery4() == DataProvider.getInstance().getNidFromCode("TOD_2")) {
                    cardViewAssDelType4.setVisibility(View.VISIBLE);
                    cardViewCauseOfCeasarean4.setVisibility(View.GONE);
                } else if (deliveryNote().getType_of_delivery4() == DataProvider.getInstance().getNidFromCode("TOD_3")) {
                    cardViewCauseOfCeasarean4.setVisibility(View.VISIBLE);
                    cardViewAssDelType4.setVisibility(View.GONE);
                    rgTypeOfAssistedDelivery4.clearCheck();
                } else {
                    cardViewCauseOfCeasarean4.setVisibility(View.GONE);
                    if (edtCauseOfCeasarean4 != null){
                        edtCauseOfCeasarean4.setText("");
                    }
                    cardViewAssDelType4.setVisibility(View.GONE);
                    rgTypeOfAssistedDelivery4.clearCheck();
                }
            }

            showSelectedSexOfBaby(deliveryNote());

            // A MACERATED_BIRTH answer forces skin-to-skin contact, cried and dried to
            // SKIN_CONTACT_3, BABY_CRIED_3 and BABY_DRIED_3 for that baby.
            if (deliveryNote().getStill1_birth_type() != null) {
                rgStillBirth.check(deliveryNote().getStill1_birth_type());

                if (deliveryNote().getStill1_birth_type() == DataProvider.getInstance().getNidFromCode("MACERATED_BIRTH")) {
                    rgSkinToSkinContact.check(DataProvider.getInstance().getNidFromCode("SKIN_CONTACT_3"));
                    rgBabyCried.check(DataProvider.getInstance().getNidFromCode("BABY_CRIED_3"));
                    rgBabyDried.check(DataProvider.getInstance().getNidFromCode("BABY_DRIED_3"));
                }

            }

            if (deliveryNote().getStill2_birth_type() != null) {
                rgStillBirth2.check(deliveryNote().getStill2_birth_type());

                if (deliveryNote().getStill2_birth_type() == DataProvider.getInstance().getNidFromCode("MACERATED_BIRTH")) {
                    rgSkinToSkinContact2.check(DataProvider.getInstance().getNidFromCode("SKIN_CONTACT_3"));
                    rgBabyCried2.check(DataProvider.getInstance().getNidFromCode("BABY_CRIED_3"));
                    rgBabyDried2.check(DataProvider.getInstance().getNidFromCode("BABY_DRIED_3"));
                }
            }

            if (deliveryNote().getStill3_birth_type() != null) {
                rgStillBirth3.check(deliveryNote().getStill3_birth_type());

                if (deliveryNote().getStill3_birth_type() == DataProvider.getInstance().getNidFromCode("MACERATED_BIRTH")) {
                    rgSkinToSkinContact3.check(DataProvider.getInstance().getNidFromCode("SKIN_CONTACT_3"));
                    rgBabyCried3.check(DataProvider.getInstance().getNidFromCode("BABY_CRIED_3"));
                    rgBabyDried3.check(DataProvider.getInstance().getNidFromCode("BABY_DRIED_3"));
                }
            }

            if (deliveryNote().getStill4_birth_type() != null) {
                rgStillBirth4.check(deliveryNote().getStill4_birth_type());

                if (deliveryNote().getStill4_birth_type() == DataProvider.getInstance().getNidFromCode("MACERATED_BIRTH")) {
                    rgSkinToSkinContact4.check(DataProvider.getInstance().getNidFromCode("SKIN_CONTACT_3"));
                    rgBabyCried4.check(DataProvider.getInstance().getNidFromCode("BABY_CRIED_3"));
                    rgBabyDried4.check(DataProvider.getInstance().getNidFromCode("BABY_DRIED_3"));
                }
            }

            // This runs after the type-of-delivery blocks, so a stored assisted type is checked
            // again even where those blocks just cleared the group and hid its card.
            if (deliveryNote().getType_of_assis_del1() != null) {
                rgTypeOfAssistedDelivery.check(deliveryNote().getType_of_assis_del1());
            }

            if (deliveryNote().getType_of_assis_del2() != null) {
                rgTypeOfAssistedDelivery2.check(deliveryNote().getType_of_assis_del2());
            }

            if (deliveryNote().getType_of_assis_del3() != null) {
                rgTypeOfAssistedDelivery3.check(deliveryNote().getType_of_assis_del3());
            }

            if (deliveryNote().getType_of_assis_del4() != null) {
                rgTypeOfAssistedDelivery4.check(deliveryNote().getType_of_assis_del4());
            }

            // IDB_1 shows the dexamethasone dose card. Any other stored answer hides it.
            if (deliveryNote().getInj_dex_beta_given() != null) {
                rgInjectionDexaBetaGiven.check(deliveryNote().getInj_dex_beta_given());
                if (deliveryNote().getInj_dex_beta_given() == DataProvider.getInstance().getNidFromCode("IDB_1")) {
                    cardViewDexamethasoneDose.setVisibility(View.VISIBLE);
                } else {
                    cardViewDexamethasoneDose.setVisibility(View.GONE);
                }
            }

            if (deliveryNote().getEpisiotomy_done() != null) {
                rgEpisiotomyDone.check(deliveryNote().getEpisiotomy_done());
            }
            // PERINEAL_TEAR_1 shows the degree spinner card. Any other stored answer hides it.
            if (deliveryNote().getPerineal_tear() != null) {
                rgPerinealTear.check(deliveryNote().getPerineal_tear());
                if (deliveryNote().getPerineal_tear() == DataProvider.getInstance().getNidFromCode("PERINEAL_TEAR_1")) {
                    cardSpnDegree.setVisibility(View.VISIBLE);
                } else {
                    cardSpnDegree.setVisibility(View.GONE);
                }
            }

            if (deliveryNote().getArti_rup_of_memb_arm() != null) {
                rgARM.check(deliveryNote().getArti_rup_of_memb_arm());
            }
            if (deliveryNote().getComplex_dur_delivery() != null) {
                rgComplicationDuringDelivery.check(deliveryNote().getComplex_dur_delivery());

                // CDD_1 shows the complication label and cards. Any other answer hides them and
                // the managed-text card, then unchecks every complication box and blanks the other
                // text. The unchecking comes before complicationsLeftRightChange() so that call
                // sees the cleared boxes.
                if (deliveryNote().getComplex_dur_delivery() == DataProvider.getInstance().getNidFromCode("CDD_1")) {
                    tviComplications.setVisibility(View.VISIBLE);
                    cardViewComplications.setVisibility(View.VISIBLE);
                    cardViewDeliveryComplicationManaged.setVisibility(View.VISIBLE);
                } else {
                    tviComplications.setVisibility(View.GONE);
                    cardViewComplications.setVisibility(View.GONE);
                    cardViewDeliveryComplicationManaged.setVisibility(View.GONE);
                    cardViewWasDeliCompManagedText.setVisibility(View.GONE);
                    uncheckCheckBox(linearLayoutComplicationsLeft, linearLayoutComplicationsRight, edtOtherComplication);
                    complicationsLeftRightChange();

                }
            }

            // Only WAS_COMP_MANAGED_YES shows the card describing how the complication was
            // managed.
            if (deliveryNote().getWas_mcomp_managed() != null) {
                rgDeliveryComplicationManaged.check(deliveryNote().getWas_mcomp_managed());
                if (deliveryNote().getWas_mcomp_managed() == DataProvider.getInstance().getNidFromCode("WAS_COMP_MANAGED_YES")) {
                    cardViewWasDeliCompManagedText.setVisibility(View.VISIBLE);
                } else {
                    cardViewWasDeliCompManagedText.setVisibility(View.GONE);
                }
            }

            if (deliveryNote().getInj_oxytocin_given() != null) {
                rgInjectionOxytocinGiven.check(deliveryNote().getInj_oxytocin_given());
            }
            if (deliveryNote().getThrd_st_of_lbr_done() != null) {
                rgThirdStageOfLabourDone.check(deliveryNote().getThrd_st_of_lbr_done());
            }
            if (deliveryNote().getInj_oxytocin_given_after_birth() != null) {
                rgInjOxytocinGivenImmediatelyAfterBirth.check(deliveryNote().getInj_oxytocin_given_after_birth());
            }
            if (deliveryNote().getPpiucd_inserted() != null) {
                rgPPIUCDInserted.check(deliveryNote().getPpiucd_inserted());
            }
            // REFER_1 shows the other-referral-reason card. Any other answer hides it and blanks
            // the reason when that field exists.
            if (deliveryNote().getIs_referred() != null) {
                rgIfReferred.check(deliveryNote().getIs_referred());
                if (deliveryNote().getIs_referred() == DataProvider.getInstance().getNidFromCode("REFER_1")) {
                    cardViewOtherReferralReason.setVisibility(View.VISIBLE);
                } else {
                    cardViewOtherReferralReason.setVisibility(View.GONE);
                    if (edtOtherReferralReason != null){
                        edtOtherReferralReason.setText("");
                    }
                }
            }

            // Maternal death lives on the case as a Boolean, not on the note. It is mapped to the
            // MATERNAL_DEATH_Y or MATERNAL_DEATH_N option. A null leaves the group untouched.
            if (getCase().getMaternal_death() != null) {
                if (getCase().getMaternal_death()) {
                    rgMaternalDeath.check(DataProvider.getInstance().getNidFromCode("MATERNAL_DEATH_Y"));
                } else {
                    rgMaternalDeath.check(DataProvider.getInstance().getNidFromCode("MATERNAL_DEATH_N"));
                }
            }

            if (deliveryNote().getNeonatal_death1() != null) {
                rgNeonatalDeath.check(deliveryNote().getNeonatal_death1());
            }
            if (deliveryNote().getNeonatal_death2() != null) {
                rgNeonatalDeath2.check(deliveryNote().getNeonatal_death2());
            }
            if (deliveryNote().getNeonatal_death3() != null) {
                rgNeonatalDeath3.check(deliveryNote().getNeonatal_death3());
            }
            if (deliveryNote().getNeonatal_death4() != null) {
                rgNeonatalDeath4.check(deliveryNote().getNeonatal_death4());
            }
            // These run after the macerated-birth defaults, so a stored cried, dried or
            // skin-contact answer replaces the forced option for the same baby.
            if (deliveryNote().getDid_baby1_cried_imme() != null) {
                rgBabyCried.check(deliveryNote().getDid_baby1_cried_imme());
            }
            if (deliveryNote().getDid_baby2_cried_imme() != null) {
                rgBabyCried2.check(deliveryNote().getDid_baby2_cried_imme());
            }
            if (deliveryNote().getDid_baby3_cried_imme() != null) {
                rgBabyCried3.check(deliveryNote().getDid_baby3_cried_imme());
            }
            if (deliveryNote().getDid_baby4_cried_imme() != null) {
                rgBabyCried4.check(deliveryNote().getDid_baby4_cried_imme());
            }
            if (deliveryNote().getWas_the_baby1_dried() != null) {
                rgBabyDried.check(deliveryNote().getWas_the_baby1_dried());
            }
            if (deliveryNote().getWas_the_baby2_dried() != null) {
                rgBabyDried2.check(deliveryNote().getWas_the_baby2_dried());
            }
            if (deliveryNote().getWas_the_baby3_dried() != null) {
                rgBabyDried3.check(deliveryNote().getWas_the_baby3_dried());
            }
            if (deliveryNote().getWas_the_baby4_dried() != null) {
                rgBabyDried4.check(deliveryNote().getWas_the_baby4_dried());
            }
            if (deliveryNote().getSkin_to_skin_contact1() != null) {
                rgSkinToSkinContact.check(deliveryNote().getSkin_to_skin_contact1());
            }
            if (deliveryNote().getSkin_to_skin_contact2() != null) {
                rgSkinToSkinContact2.check(deliveryNote().getSkin_to_skin_contact2());
            }
            if (deliveryNote().getSkin_to_skin_contact3() != null) {
                rgSkinToSkinContact3.check(deliveryNote().getSkin_to_skin_contact3());
            }
            if (deliveryNote().getSkin_to_skin_contact4() != null) {
                rgSkinToSkinContact4.check(deliveryNote().getSkin_to_skin_contact4());
            }

            showSelectedUseOfRadiantWarmer(deliveryNote());
            showSelectedWasBabyResuscitated(deliveryNote());
            showSelectedWetherBabyReferredToSNCU(deliveryNote());
            showSelectedPPTCTGiven(deliveryNote());
            showSelectedDegree(deliveryNote());
            showSelectedDexamethasoneDose(deliveryNote());

            // Gestational age is stored as text in weeks. Empty text or 0 blanks the field. Above
            // 42 is post-term, below 37 pre-term, and 37 to 42 full term. For example "36" gives
            // pre-term, "40" full term and "43" post-term. Text that is not a whole number after
            // trimming makes Integer.valueOf throw NumberFormatException.
            if (!TextUtils.isEmpty(getCase().getGest_age()) && Integer.valueOf(getCase().getGest_age().trim()) != 0) {
                if (Integer.valueOf(getCase().getGest_age().trim()) > 42) {
                    edtGestationPeriod.setText(language.getText(R.string.post_term));
                } else if (Integer.valueOf(getCase().getGest_age().trim()) < 37) {
                    edtGestationPeriod.setText(language.getText(R.string.pre_term));
                } else {
                    edtGestationPeriod.setText(language.getText(R.string.full_term));
                    edtGestationPeriod.getText().toString();
                }
            } else {
                edtGestationPeriod.setText("");
            }

            // BIRTH_DEFECT_1 shows the reasons card for that baby. Any other answer hides it,
            // unchecks every defect box, blanks the other-defect text and then calls
            // birthDefectTypeChange().
            if (deliveryNote().getBirth_defects1() != null) {
                rgBirthDefects.check(deliveryNote().getBirth_defects1());
                if (deliveryNote().getBirth_defects1() == DataProvider.getInstance().getNidFromCode("BIRTH_DEFECT_1")) {
                    cardViewBirthDefectsReasons.setVisibility(View.VISIBLE);
                } else {
                    cardViewBirthDefectsReasons.setVisibility(View.GONE);
                    uncheckCheckBox(linearLayoutBirthDefectsLeft, linearLayoutBirthDefectsRight,edtOtherBirthDefects);
                    birthDefectTypeChange();
                }
            }

            // The same birth-defect rule applies to baby two.
            if (deliveryNote().getBirth_defects2() != null) {
                rgBirthDefects2.check(deliveryNote().getBirth_defects2());
                if (deliveryNote().getBirth_defects2() == DataProvider.getInstance().getNidFromCode("BIRTH_DEFECT_1")) {
                    cardViewBirthDefectsReasons2.setVisibility(View.VISIBLE);
                } else {
                    cardViewBirthDefectsReasons2.setVisibility(View.GONE);
                    uncheckCheckBox(linearLayoutBirthDefectsLeft2, linearLayoutBirthDefectsRight2,edtOtherBirthDefects2);
                    birthDefectTypeChange2();
                }
            }

            // The same birth-defect rule applies to baby three.
            if (deliveryNote().getBirth_defects3() != null) {
                rgBirthDefects3.check(deliveryNote().getBirth_defects3());
                if (deliveryNote().getBirth_defects3() == DataProvider.getInstance().getNidFromCode("BIRTH_DEFECT_1")) {
                    cardViewBirthDefectsReasons3.setVisibility(View.VISIBLE);
                } else {
                    cardViewBirthDefectsReasons3.setVisibility(View.GONE);
                    uncheckCheckBox(linearLayoutBirthDefectsLeft3, linearLayoutBirthDefectsRight3,edtOtherBirthDefects3);
                    birthDefectTypeChange3();
                }
            }

            // The same birth-defect rule applies to baby four.
            if (deliveryNote().getBirth_defects4() != null) {
                rgBirthDefects4.check(deliveryNote().getBirth_defects4());
                if (deliveryNote().getBirth_defects4() == DataProvider.getInstance().getNidFromCode("BIRTH_DEFECT_1")) {
                    cardViewBirthDefectsReasons4.setVisibility(View.VISIBLE);
                } else {
                    cardViewBirthDefectsReasons4.setVisibility(View.GONE);
                    uncheckCheckBox(linearLayoutBirthDefectsLeft4, linearLayoutBirthDefectsRight4,edtOtherBirthDefects4);
                    birthDefectTypeChange4();
                }
            }


            // Complications are kept as a comma-separated id string. Boxes match on ",id,", so
            // ",12,34," checks box 12 but not box 2 or 4.
            if (deliveryNote().getComplications() != null) {

                for (int index = 0; index < linearLayoutComplicationsLeft.getChildCount(); index++) {
                    if (linearLayoutComplicationsLeft.getChildAt(index) instanceof CheckBox) {

                        CheckBox checkBox = (CheckBox) linearLayoutComplicationsLeft.getChildAt(index);
                        if (deliveryNote().getComplications().contains("," + checkBox.getId() + ",")) {
                            checkBox.setChecked(true);
                        }

                    }
                }


                for (int index = 0; index < linearLayoutComplicationsRight.getChildCount(); index++) {

                    if (linearLayoutComplicationsRight.getChildAt(index) instanceof CheckBox) {
                        CheckBox checkBox = (CheckBox) linearLayoutComplicationsRight.getChildAt(index);

                        if (deliveryNote().getComplications().contains("," + checkBox.getId() + ",")) {
                            checkBox.setChecked(true);
                           // CMP_13 shows the other-complication card. Any other matched box hides
                           // it and blanks its text, so the last matched box in column order
                           // decides the card.
                           if (checkBox.getId() == DataProvider.getInstance().getNidFromCode("CMP_13")) {
                               cardViewOtherComplication.setVisibility(View.VISIBLE);
                            } else {
                                cardViewOtherComplication.setVisibility(View.GONE);
                               if (edtOtherComplication != null){
                                   edtOtherComplication.setText("");
                               }
                            }
                        }
                    }
                }
            }


            // Each defect box whose id appears in the stored string is checked. Only the right
            // column can show the other-defects card.
            if (deliveryNote().getBirth_defects_items1() != null) {

                for (int index = 0; index < linearLayoutBirthDefectsLeft.getChildCount(); index++) {

                    if (linearLayoutBirthDefectsLeft.getChildAt(index) instanceof CheckBox) {

                        CheckBox checkBox = (CheckBox) linearLayoutBirthDefectsLeft.getChildAt(index);
                        if (deliveryNote().getBirth_defects_items1().contains("," + checkBox.getId() + ",")) {
                            checkBox.setChecked(true);
                        }

                    }
                }


                for (int index = 0; index < linearLayoutBirthDefectsRight.getChildCount(); index++) {

                    if (linearLayoutBirthDefectsRight.getChildAt(index) instanceof CheckBox) {
                        CheckBox checkBox = (CheckBox) linearLayoutBirthDefectsRight.getChildAt(index);

                        if (deliveryNote().getBirth_defects_items1().contains("," + checkBox.getId() + ",")) {
                            checkBox.setChecked(true);
                            // BIRTH_DEFECT13 shows the other-defects card and any other matched
                            // box hides it, so the last matched box in the column decides.
                            if (checkBox.getId() == DataProvider.getInstance().getNidFromCode("BIRTH_DEFECT13")) {
                                cardViewOtherBirthDefects.setVisibility(View.VISIBLE);
                            } else {
                                cardViewOtherBirthDefects.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }

            if (deliveryNote().getBirth_defects_items2() != null) {

                for (int index = 0; index < linearLayoutBirthDefectsLeft2.getChildCount(); index++) {

                    if (linearLayoutBirthDefectsLeft2.getChildAt(index) instanceof CheckBox) {

                        CheckBox checkBox = (CheckBox) linearLayoutBirthDefectsLeft2.getChildAt(index);
                        if (deliveryNote().getBirth_defects_items2().contains("," + checkBox.getId() + ",")) {
                            checkBox.setChecked(true);
                        }

                    }
                }


                for (int index = 0; index < linearLayoutBirthDefectsRight2.getChildCount(); index++) {

                    if (linearLayoutBirthDefectsRight2.getChildAt(index) instanceof CheckBox) {
                        CheckBox checkBox = (CheckBox) linearLayoutBirthDefectsRight2.getChildAt(index);

                        if (deliveryNote().getBirth_defects_items2().contains("," + checkBox.getId() + ",")) {
                            checkBox.setChecked(true);
                            if (checkBox.getId() == DataProvider.getInstance().getNidFromCode("BIRTH_DEFECT13")) {
                                cardViewOtherBirthDefects2.setVisibility(View.VISIBLE);
                            } else {
                                cardViewOtherBirthDefects2.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }

            if (deliveryNote().getBirth_defects_items3() != null) {

                for (int index = 0; index < linearLayoutBirthDefectsLeft3.getChildCount(); index++) {

                    if (linearLayoutBirthDefectsLeft3.getChildAt(index) instanceof CheckBox) {

                        CheckBox checkBox = (CheckBox) linearLayoutBirthDefectsLeft3.getChildAt(index);
                        if (deliveryNote().getBirth_defects_items3().contains("," + checkBox.getId() + ",")) {
                            checkBox.setChecked(true);
                        }

                    }
                }


                for (int index = 0; index < linearLayoutBirthDefectsRight3.getChildCount(); index++) {

                    if (linearLayoutBirthDefectsRight3.getChildAt(index) instanceof CheckBox) {
                        CheckBox checkBox = (CheckBox) linearLayoutBirthDefectsRight3.getChildAt(index);

                        if (deliveryNote().getBirth_defects_items3().contains("," + checkBox.getId() + ",")) {
                            checkBox.setChecked(true);
                            if (checkBox.getId() == DataProvider.getInstance().getNidFromCode("BIRTH_DEFECT13")) {
                                cardViewOtherBirthDefects3.setVisibility(View.VISIBLE);
                            } else {
                                cardViewOtherBirthDefects3.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }

            if (deliveryNote().getBirth_defects_items4() != null) {

                for (int index = 0; index < linearLayoutBirthDefectsLeft4.getChildCount(); index++) {

                    if (linearLayoutBirthDefectsLeft4.getChildAt(index) instanceof CheckBox) {

                        CheckBox checkBox = (CheckBox) linearLayoutBirthDefectsLeft4.getChildAt(index);
                        if (deliveryNote().getBirth_defects_items4().contains("," + checkBox.getId() + ",")) {
                            checkBox.setChecked(true);
                        }

                    }
                }


                for (int index = 0; index < linearLayoutBirthDefectsRight4.getChildCount(); index++) {

                    if (linearLayoutBirthDefectsRight4.getChildAt(index) instanceof CheckBox) {
                        CheckBox checkBox = (CheckBox) linearLayoutBirthDefectsRight4.getChildAt(index);

                        if (deliveryNote().getBirth_defects_items4().contains("," + checkBox.getId() + ",")) {
                            checkBox.setChecked(true);
                            if (checkBox.getId() == DataProvider.getInstance().getNidFromCode("BIRTH_DEFECT13")) {
                                cardViewOtherBirthDefects4.setVisibility(View.VISIBLE);
                            } else {
                                cardViewOtherBirthDefects4.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }


            // CheckBoxUtils is given the stored SNCU referral string and both columns for this
            // baby. The callback only ever shows the other-reason card for BABY_SNCU_9. Nothing
            // here hides it.
            if (deliveryNote().getBaby1_ref_to_sncu_items() != null) {
                new CheckBoxUtils(deliveryNote().getBaby1_ref_to_sncu_items(), linearLayoutBabyReferredToSNCULeft, linearLayoutBabyReferredToSNCURight,
                        new CheckBoxUtils.CheckBoxEvents() {
                            @Override
                            public void onSetChecked(int id, Object checkBox) {
                                if (id == DataProvider.getInstance().getNidFromCode("BABY_SNCU_9")) {
                                    cardViewOtherBabyReferralReason.setVisibility(View.VISIBLE);
                                }
                            }
                        });
            }

            if (deliveryNote().getBaby2_ref_to_sncu_items() != null) {
                new CheckBoxUtils(deliveryNote().getBaby2_ref_to_sncu_items(), linearLayoutBabyReferredToSNCULeft2, linearLayoutBabyReferredToSNCURight2,
                        new CheckBoxUtils.CheckBoxEvents() {
                            @Override
                            public void onSetChecked(int id, Object checkBox) {
                                if (id == DataProvider.getInstance().getNidFromCode("BABY_SNCU_9")) {
                                    cardViewOtherBabyReferralReason2.setVisibility(View.VISIBLE);
                                }
                            }
                        });
            }

            if (deliveryNote().getBaby3_ref_to_sncu_items() != null) {
                new CheckBoxUtils(deliveryNote().getBaby3_ref_to_sncu_items(), linearLayoutBabyReferredToSNCULeft3, linearLayoutBabyReferredToSNCURight3,
                        new CheckBoxUtils.CheckBoxEvents() {
                            @Override
                            public void onSetChecked(int id, Object checkBox) {
                                if (id == DataProvider.getInstance().getNidFromCode("BABY_SNCU_9")) {
                                    cardViewOtherBabyReferralReason3.setVisibility(View.VISIBLE);
                                }
                            }
                        });
            }
            if (deliveryNote().getBaby4_ref_to_sncu_items() != null) {
                new CheckBoxUtils(deliveryNote().getBaby4_ref_to_sncu_items(), linearLayoutBabyReferredToSNCULeft4, linearLayoutBabyReferredToSNCURight4,
                        new CheckBoxUtils.CheckBoxEvents() {
                            @Override
                            public void onSetChecked(int id, Object checkBox) {
                                if (id == DataProvider.getInstance().getNidFromCode("BABY_SNCU_9")) {
                                    cardViewOtherBabyReferralReason4.setVisibility(View.VISIBLE);
                                }
                            }
                        });
            }


            // CMPLCT_BABY_1 shows the baby-complications card. Any other answer hides it, unchecks
            // the complication boxes and blanks the other text before
            // babyComplicationsLeftRightChange() runs.
            if (deliveryNote().getBaby1_comp() != null) {
                rgBabyComplications.check(deliveryNote().getBaby1_comp());
                if (deliveryNote().getBaby1_comp() == DataProvider.getInstance().getNidFromCode("CMPLCT_BABY_1")) {
                    cardViewBabyComplications.setVisibility(View.VISIBLE);
                } else {
                    cardViewBabyComplications.setVisibility(View.GONE);
                    uncheckCheckBox(linearLayoutBabyComplicationsLeft, linearLayoutBabyComplicationsRight,edtOtherBabyComplication);
                    babyComplicationsLeftRightChange();
                }
            }

           // The same baby-complication rule applies to baby two.
           if (deliveryNote().getBaby2_comp() != null) {
                rgBabyComplications2.check(deliveryNote().getBaby2_comp());
                if (deliveryNote().getBaby2_comp() == DataProvider.getInstance().getNidFromCode("CMPLCT_BABY_1")) {
                    cardViewBabyComplications2.setVisibility(View.VISIBLE);
                } else {
                    cardViewBabyComplications2.setVisibility(View.GONE);
                    uncheckCheckBox(linearLayoutBabyComplicationsLeft2, linearLayoutBabyComplicationsRight2,edtOtherBabyComplication2);
                    babyComplicationsLeftRightChange2();
                }
            }

           // The same baby-complication rule applies to baby three.
           if (deliveryNote().getBaby3_comp() != null) {
                rgBabyComplications3.check(deliveryNote().getBaby3_comp());
                if (deliveryNote().getBaby3_comp() == DataProvider.getInstance().getNidFromCode("CMPLCT_BABY_1")) {
                    cardViewBabyComplications3.setVisibility(View.VISIBLE);
                } else {
                    cardViewBabyComplications3.setVisibility(View.GONE);
                    uncheckCheckBox(linearLayoutBabyComplicationsLeft3, linearLayoutBabyComplicationsRight3,edtOtherBabyComplication3);
                    babyComplicationsLeftRightChange3();
                }
            }

           // The same baby-complication rule applies to baby four.
           if (deliveryNote().getBaby4_comp() != null) {
                rgBabyComplications4.check(deliveryNote().getBaby4_comp());
                if (deliveryNote().getBaby4_comp() == DataProvider.getInstance().getNidFromCode("CMPLCT_BABY_1")) {
                    cardViewBabyComplications4.setVisibility(View.VISIBLE);
                } else {
                    cardViewBabyComplications4.setVisibility(View.GONE);
                    uncheckCheckBox(linearLayoutBabyComplicationsLeft4, linearLayoutBabyComplicationsRight4,edtOtherBabyComplication4);
                    babyComplicationsLeftRightChange4();

                }
            }


            // Baby complications use the same ",id," matching in both columns, so an id only
            // matches when commas surround it on both sides.
            if (deliveryNote().getBaby1_complications() != null) {
                for (int index = 0; index < linearLayoutBabyComplicationsLeft.getChildCount(); index++) {

                    if (linearLayoutBabyComplicationsLeft.getChildAt(index) instanceof CheckBox) {
                        CheckBox checkBox = (CheckBox) linearLayoutBabyComplicationsLeft.getChildAt(index);
                        if (deliveryNote().getBaby1_complications().contains("," + checkBox.getId() + ",")) {
                            checkBox.setChecked(true);
                        }
                    }
                }

                for (int index = 0; index < linearLayoutBabyComplicationsRight.getChildCount(); index++) {
                    if (linearLayoutBabyComplicationsRight.getChildAt(index) instanceof CheckBox) {
                        CheckBox checkBox = (CheckBox) linearLayoutBabyComplicationsRight.getChildAt(index);

                        if (deliveryNote().getBaby1_complications().contains("," + checkBox.getId() + ",")) {
                            checkBox.setChecked(true);
                        }

                        if (checkBox.getId() == DataProvider.getInstance().getNidFromCode("BABY_CMPLCTION_8")) {
                            cardViewOtherBabyComplication.setVisibility(View.VISIBLE);
                        } else {
                            cardViewOtherBabyComplication.setVisibility(View.GONE);
                        }
                    }
                }
            }


            if (deliveryNote().getBaby2_complications() != null) {
                for (int index = 0; index < linearLayoutBabyComplicationsLeft2.getChildCount(); index++) {

                    if (linearLayoutBabyComplicationsLeft2.getChildAt(index) instanceof CheckBox) {
                        CheckBox checkBox = (CheckBox) linearLayoutBabyComplicationsLeft2.getChildAt(index);
                        if (deliveryNote().getBaby2_complications().contains("," + checkBox.getId() + ",")) {
                            checkBox.setChecked(true);
                        }
                    }
                }

                for (int index = 0; index < linearLayoutBabyComplicationsRight2.getChildCount(); index++) {
                    if (linearLayoutBabyComplicationsRight2.getChildAt(index) instanceof CheckBox) {
                        CheckBox checkBox = (CheckBox) linearLayoutBabyComplicationsRight2.getChildAt(index);
                        if (deliveryNote().getBaby2_complications().contains("," + checkBox.getId() + ",")) {
                            checkBox.setChecked(true);
                        }
                        if (checkBox.getId() == DataProvider.getInstance().getNidFromCode("BABY_CMPLCTION_8")) {
                            cardViewOtherBabyComplication2.setVisibility(View.VISIBLE);
                        } else {
                            cardViewOtherBabyComplication2.setVisibility(View.GONE);
                        }
                    }
                }
            }


            if (deliveryNote().getBaby3_complications() != null) {
                for (int index = 0; index < linearLayoutBabyComplicationsLeft3.getChildCount(); index++) {

                    if (linearLayoutBabyComplicationsLeft3.getChildAt(index) instanceof CheckBox) {
                        CheckBox checkBox = (CheckBox) linearLayoutBabyComplicationsLeft3.getChildAt(index);
                        if (deliveryNote().getBaby3_complications().contains("," + checkBox.getId() + ",")) {
                            checkBox.setChecked(true);
                        }
                    }
                }

                for (int index = 0; index < linearLayoutBabyComplicationsRight3.getChildCount(); index++) {
                    if (linearLayoutBabyComplicationsRight3.getChildAt(index) instanceof CheckBox) {
                        CheckBox checkBox = (CheckBox) linearLayoutBabyComplicationsRight3.getChildAt(index);
                        if (deliveryNote().getBaby3_complications().contains("," + checkBox.getId() + ",")) {
                            checkBox.setChecked(true);
                        }
                        if (checkBox.getId() == DataProvider.getInstance().getNidFromCode("BABY_CMPLCTION_8")) {
                            cardViewOtherBabyComplication3.setVisibility(View.VISIBLE);
                        } else {
                            cardViewOtherBabyComplication3.setVisibility(View.GONE);
                        }
                    }
                }
            }

            if (deliveryNote().getBaby4_complications() != null) {
                for (int index = 0; index < linearLayoutBabyComplicationsLeft4.getChildCount(); index++) {

                    if (linearLayoutBabyComplicationsLeft4.getChildAt(index) instanceof CheckBox) {
                        CheckBox checkBox = (CheckBox) linearLayoutBabyComplicationsLeft4.getChildAt(index);
                        if (deliveryNote().getBaby4_complications().contains("," + checkBox.getId() + ",")) {
                            checkBox.setChecked(true);
                        }
                    }
                }

                for (int index = 0; index < linearLayoutBabyComplicationsRight4.getChildCount(); index++) {
                    if (linearLayoutBabyComplicationsRight4.getChildAt(index) instanceof CheckBox) {
                        CheckBox checkBox = (CheckBox) linearLayoutBabyComplicationsRight4.getChildAt(index);
                        if (deliveryNote().getBaby4_complications().contains("," + checkBox.getId() + ",")) {
                            checkBox.setChecked(true);
                        }
                        if (checkBox.getId() == DataProvider.getInstance().getNidFromCode("BABY_CMPLCTION_8")) {
                            cardViewOtherBabyComplication4.setVisibility(View.VISIBLE);
                        } else {
                            cardViewOtherBabyComplication4.setVisibility(View.GONE);
                        }
                    }
                }
            }


            if (!TextUtils.isEmpty(getCase().getCase_delivery_note().getTime_of_delivery1())) {
                deliveryNote().setTime_of_delivery1(deliveryNote().getTime_of_delivery1());
             }
            if (!TextUtils.isEmpty(getCase().getPd_delv2_t())) {
                deliveryNote().setTime_of_delivery2(deliveryNote().getTime_of_delivery2());
            }
            if (!TextUtils.isEmpty(getCase().getPd_delv3_t())) {
                deliveryNote().setTime_of_delivery3(deliveryNote().getTime_of_delivery3());
            }
            if (!TextUtils.isEmpty(getCase().getPd_delv4_t())) {
                deliveryNote().setTime_of_delivery4(deliveryNote().getTime_of_delivery4());
            }

            // A vaccination box is checked when its id appears in either the delivery note or the
            // discharge note, so the form shows what both notes hold together.
            if ((deliveryNote().getVaccination_of_baby1() != null) || (dischargeNote().getVaccination_of_baby1() != null)) {

                for (int index = 0; index < linearLayoutBabyVaccinationLeft.getChildCount(); index++) {

                    if (linearLayoutBabyVaccinationLeft.getChildAt(index) instanceof CheckBox) {

                        CheckBox checkBox = (CheckBox) linearLayoutBabyVaccinationLeft.getChildAt(index);
                        if (((deliveryNote().getVaccination_of_baby1() != null) && deliveryNote().getVaccination_of_baby1().contains("," + checkBox.getId() + ","))
                                || ((dischargeNote().getVaccination_of_baby1() != null) && dischargeNote().getVaccination_of_baby1().contains("," + checkBox.getId() + ","))) {
                            checkBox.setChecked(true);
                        }
                    }
                }


                for (int index = 0; index < linearLayouBabyVaccinationRight.getChildCount(); index++) {

                    if (linearLayouBabyVaccinationRight.getChildAt(index) instanceof CheckBox) {
                        CheckBox checkBox = (CheckBox) linearLayouBabyVaccinationRight.getChildAt(index);
                        if (((deliveryNote().getVaccination_of_baby1() != null) && deliveryNote().getVaccination_of_baby1().contains("," + checkBox.getId() + ","))
                                || ((dischargeNote().getVaccination_of_baby1() != null) && dischargeNote().getVaccination_of_baby1().contains("," + checkBox.getId() + ","))) {
                            checkBox.setChecked(true);
                            // BABY_VACCINATION_4 shows the vitamin K1 dose card. Any other matched
                            // box hides it and clears the dose group.
                            if (checkBox.getId() == DataProvider.getInstance().getNidFromCode("BABY_VACCINATION_4")) {
                                cardViewVitK1Dose.setVisibility(View.VISIBLE);
                            } else {
                                cardViewVitK1Dose.setVisibility(View.GONE);
                                rgVitaminK1Dosage.clearCheck();
                            }
                        }
                    }
                }
            }

            // The same vaccination rule applies to baby two.
            if ((deliveryNote().getVaccination_of_baby2() != null) || (dischargeNote().getVaccination_of_baby2() != null)) {

                for (int index = 0; index < linearLayoutBabyVaccinationLeft2.getChildCount(); index++) {

                    if (linearLayoutBabyVaccinationLeft2.getChildAt(index) instanceof CheckBox) {

                        CheckBox checkBox = (CheckBox) linearLayoutBabyVaccinationLeft2.getChildAt(index);
                        if (((deliveryNote().getVaccination_of_baby2() != null) && deliveryNote().getVaccination_of_baby2().contains("," + checkBox.getId() + ","))
                                || ((dischargeNote().getVaccination_of_baby2() != null) && dischargeNote().getVaccination_of_baby2().contains("," + checkBox.getId() + ","))) {
                            checkBox.setChecked(true);
                        }
                    }
                }


                for (int index = 0; index < linearLayouBabyVaccinationRight2.getChildCount(); index++) {

                    if (linearLayouBabyVaccinationRight2.getChildAt(index) instanceof CheckBox) {
                        CheckBox checkBox = (CheckBox) linearLayouBabyVaccinationRight2.getChildAt(index);
                        if (((deliveryNote().getVaccination_of_baby2() != null) && deliveryNote().getVaccination_of_baby2().contains("," + checkBox.getId() + ","))
                                || ((dischargeNote().getVaccination_of_baby2() != null) && dischargeNote().getVaccination_of_baby2().contains("," + checkBox.getId() + ","))) {
                            checkBox.setChecked(true);
                            if (checkBox.getId() == DataProvider.getInstance().getNidFromCode("BABY_VACCINATION_4")) {
                                cardViewVitK1Dose2.setVisibility(View.VISIBLE);
                            } else {
                                cardViewVitK1Dose2.setVisibility(View.GONE);
                                rgVitaminK1Dosage2.clearCheck();
                            }
                        }
                    }
                }
            }


            // The same vaccination rule applies to baby three.
            if ((deliveryNote().getVaccination_of_baby3() != null) || (dischargeNote().getVaccination_of_baby3() != null)) {

                for (int index = 0; index < linearLayoutBabyVaccinationLeft3.getChildCount(); index++) {

                    if (linearLayoutBabyVaccinationLeft3.getChildAt(index) instanceof CheckBox) {

                        CheckBox checkBox = (CheckBox) linearLayoutBabyVaccinationLeft3.getChildAt(index);
                        if (((deliveryNote().getVaccination_of_baby3() != null) && deliveryNote().getVaccination_of_baby3().contains("," + checkBox.getId() + ","))
                                || ((dischargeNote().getVaccination_of_baby3() != null) && dischargeNote().getVaccination_of_baby3().contains("," + checkBox.getId() + ","))) {
                            checkBox.setChecked(true);
                        }
                    }
                }


                for (int index = 0; index < linearLayouBabyVaccinationRight3.getChildCount(); index++) {

                    if (linearLayouBabyVaccinationRight3.getChildAt(index) instanceof CheckBox) {
                        CheckBox checkBox = (CheckBox) linearLayouBabyVaccinationRight3.getChildAt(index);
                        if (((deliveryNote().getVaccination_of_baby3() != null) && deliveryNote().getVaccination_of_baby3().contains("," + checkBox.getId() + ","))
                                || ((dischargeNote().getVaccination_of_baby3() != null) && dischargeNote().getVaccination_of_baby3().contains("," + checkBox.getId() + ","))) {

                            checkBox.setChecked(true);
                            if (checkBox.getId() == DataProvider.getInstance().getNidFromCode("BABY_VACCINATION_4")) {
                                cardViewVitK1Dose3.setVisibility(View.VISIBLE);
                            } else {
                                cardViewVitK1Dose3.setVisibility(View.GONE);
                                rgVitaminK1Dosage3.clearCheck();
                            }
                        }
                    }
                }
            }

            // The same vaccination rule applies to baby four.
            if ((deliveryNote().getVaccination_of_baby4() != null) || (dischargeNote().getVaccination_of_baby4() != null)) {

                for (int index = 0; index < linearLayoutBabyVaccinationLeft4.getChildCount(); index++) {

                    if (linearLayoutBabyVaccinationLeft4.getChildAt(index) instanceof CheckBox) {

                        CheckBox checkBox = (CheckBox) linearLayoutBabyVaccinationLeft4.getChildAt(index);
                        if (((deliveryNote().getVaccination_of_baby4() != null) && deliveryNote().getVaccination_of_baby4().contains("," + checkBox.getId() + ","))
                                || ((dischargeNote().getVaccination_of_baby4() != null) && dischargeNote().getVaccination_of_baby4().contains("," + checkBox.getId() + ","))) {
                            checkBox.setChecked(true);
                        }
                    }
                }


                for (int index = 0; index < linearLayouBabyVaccinationRight4.getChildCount(); index++) {

                    if (linearLayouBabyVaccinationRight4.getChildAt(index) instanceof CheckBox) {
                        CheckBox checkBox = (CheckBox) linearLayouBabyVaccinationRight4.getChildAt(index);
                        if (((deliveryNote().getVaccination_of_baby4() != null) && deliveryNote().getVaccination_of_baby4().contains("," + checkBox.getId() + ","))
                                || ((dischargeNote().getVaccination_of_baby4() != null) && dischargeNote().getVaccination_of_baby4().contains("," + checkBox.getId() + ","))) {
                            checkBox.setChecked(true);
                            if (checkBox.getId() == DataProvider.getInstance().getNidFromCode("BABY_VACCINATION_4")) {
                                cardViewVitK1Dose4.setVisibility(View.VISIBLE);
                            } else {
                                cardViewVitK1Dose4.setVisibility(View.GONE);
                                rgVitaminK1Dosage4.clearCheck();
                            }
                        }
                    }
                }
            }


            // The dose comes from the delivery note first and the discharge note second. This runs
            // after the vaccination loops, so a stored dose is checked again even when a loop just
            // cleared the group.
            if (deliveryNote().getVit_k1_dose1() != null) {
                rgVitaminK1Dosage.check(deliveryNote().getVit_k1_dose1());
            } else {
                if (dischargeNote().getVit_k1_dose1() != null) {
                    rgVitaminK1Dosage.check(dischargeNote().getVit_k1_dose1());
                }
            }

            if (deliveryNote().getVit_k1_dose2() != null) {
                rgVitaminK1Dosage2.check(deliveryNote().getVit_k1_dose2());
            } else {
                if (dischargeNote().getVit_k1_dose2() != null) {
                    rgVitaminK1Dosage2.check(dischargeNote().getVit_k1_dose2());
                }
            }
            if (deliveryNote().getVit_k1_dose3() != null) {
                rgVitaminK1Dosage3.check(deliveryNote().getVit_k1_dose3());
            } else {
                if (dischargeNote().getVit_k1_dose3() != null) {
                    rgVitaminK1Dosage3.check(dischargeNote().getVit_k1_dose3());
                }
            }
            if (deliveryNote().getVit_k1_dose4() != null) {
                rgVitaminK1Dosage4.check(deliveryNote().getVit_k1_dose4());
            } else {
                if (dischargeNote().getVit_k1_dose4() != null) {
                    rgVitaminK1Dosage4.check(dischargeNote().getVit_k1_dose4());
                }
            }

            // The anti-D card depends only on isNeedShowAntiD() for the case, not on any stored
            // answer.
            cardViewAntiD.setVisibility(isNeedShowAntiD(getCase()) ? View.VISIBLE : View.GONE);

            if (deliveryNote().getAnti_d() != null) {
                rgAntiD.check(deliveryNote().getAnti_d());
                // ANTI_D_YES shows the dose card. No branch here hides it again.
                if (deliveryNote().getAnti_d() == DataProvider.getInstance().getNidFromCode("ANTI_D_YES")) {
                    cardViewAntiDDose.setVisibility(View.VISIBLE);
                }
            }

        }

        // For a C-section the type-of-delivery spinner is forced to the TOD_3 entry. The reason
        // stored on the case then overwrites the first baby's cause of caesarean in the note.
        if (getCase().isCsection()) {
            List<AppCategoryItemsI18n> typeOfDeliveryList = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.TYPE_DELIVERY, App.getCredentials().getAppLanguage());
            // A placeholder with key 0 goes in at index 0, so every real entry moves down by one.
            // pos is an index into this list with the placeholder counted.
            typeOfDeliveryList.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_type_of_delivery)));

            int pos = 0;
            // The loop does not stop early, so if several entries carry the TOD_3 key the last one
            // is used. With no match pos stays 0 and the placeholder is selected.
            for (int index = 0; index < typeOfDeliveryList.size(); index++) {
                if (typeOfDeliveryList.get(index).getForeign_key() == DataProvider.getInstance().getNidFromCode("TOD_3")) {
                    cardViewAssDelType.setVisibility(View.GONE);
                    pos = index;
                }
            }
            spnTypeOfDelivery.setSelection(pos);
            deliveryNote().setCause_of_cesarean1(getCase().getCsection_reason());

        }

        // BABY_RET_SNCU_1 shows the date and time cards for the baby's return from SNCU. Any other
        // answer hides both. A null answer changes nothing.
        if (deliveryNote().getBaby1_ret_from_sncu() != null) {
            rgViewBabyReturnedFromSNCU.check(deliveryNote().getBaby1_ret_from_sncu());
            if (deliveryNote().getBaby1_ret_from_sncu() == DataProvider.getInstance().getNidFromCode("BABY_RET_SNCU_1")) {
                cardViewDateOfBabyReturnedFromSNCU1.setVisibility(View.VISIBLE);
                cardViewTimeOfBabyReturnedFromSNCU1.setVisibility(View.VISIBLE);

            } else {
                cardViewDateOfBabyReturnedFromSNCU1.setVisibility(View.GONE);
                cardViewTimeOfBabyReturnedFromSNCU1.setVisibility(View.GONE);
            }
        }

        // The same return-from-SNCU rule applies to baby two.
        if (deliveryNote().getBaby2_ret_from_sncu() != null) {
            rgViewBabyReturnedFromSNCU2.check(deliveryNote().getBaby2_ret_from_sncu());
            if (deliveryNote().getBaby2_ret_from_sncu() == DataProvider.getInstance().getNidFromCode("BABY_RET_SNCU_1")) {
                cardViewDateOfBabyReturnedFromSNCU2.setVisibility(View.VISIBLE);
                cardViewTimeOfBabyReturnedFromSNCU2.setVisibility(View.VISIBLE);

            } else {
                cardViewDateOfBabyReturnedFromSNCU2.setVisibility(View.GONE);
                cardViewTimeOfBabyReturnedFromSNCU2.setVisibility(View.GONE);
            }
        }

        // The same return-from-SNCU rule applies to baby three.
        if (deliveryNote().getBaby3_ret_from_sncu() != null) {
            rgViewBabyReturnedFromSNCU3.check(deliveryNote().getBaby3_ret_from_sncu());
            if (deliveryNote().getBaby3_ret_from_sncu() == DataProvider.getInstance().getNidFromCode("BABY_RET_SNCU_1")) {
                cardViewDateOfBabyReturnedFromSNCU3.setVisibility(View.VISIBLE);
                cardViewTimeOfBabyReturnedFromSNCU3.setVisibility(View.VISIBLE);

            } else {
                cardViewDateOfBabyReturnedFromSNCU3.setVisibility(View.GONE);
                cardViewTimeOfBabyReturnedFromSNCU3.setVisibility(View.GONE);
            }
        }

        // The same return-from-SNCU rule applies to baby four.
        if (deliveryNote().getBaby4_ret_from_sncu() != null) {
            rgViewBabyReturnedFromSNCU4.check(deliveryNote().getBaby4_ret_from_sncu());
            if (deliveryNote().getBaby4_ret_from_sncu() == DataProvider.getInstance().getNidFromCode("BABY_RET_SNCU_1")) {
                cardViewDateOfBabyReturnedFromSNCU4.setVisibility(View.VISIBLE);
                cardViewTimeOfBabyReturnedFromSNCU4.setVisibility(View.VISIBLE);

            } else {
                cardViewDateOfBabyReturnedFromSNCU4.setVisibility(View.GONE);
                cardViewTimeOfBabyReturnedFromSNCU4.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Registers one listener per delivery-note input, the twin of the discharge screen's. Each
     * listener writes its value through mPresenter into the CSF delivery-note table, keyed by the
     * case's parent id, asman code and id, under the lower-cased BasicCaseSheetRecords name, then
     * sets the same field on deliveryNote(). Check box groups store through their own click
     * listeners set up in initViews.
     */
    private void addFieldChangedListener(Case aCase) {
        // the number of deliveries decides which baby sections are shown, as on restore.
        addSpinnerListener(spnNumberOfDeliveries, BasicCaseSheetRecords.NO_OF_DELIVERIES, aCase, view -> {
            deliveryNote().setNo_of_deliveries((Integer) view.getId());
            showSelectedNumberOfDeliveries(deliveryNote());
        });

        // an OOD_2 outcome shows the still birth card and hides the feeding and neonatal death cards.
        addRadioListener(rgOutcomeOfDelivery, BasicCaseSheetRecords.OUTCOME_OF_DELIVERY1, aCase, btnSelected -> {
            deliveryNote().setOutcome_of_delivery1((Integer) btnSelected.getId());
            if (btnSelected.getId() == DataProvider.getInstance().getNidFromCode("OOD_2")) {
                cardViewStillBirth.setVisibility(View.VISIBLE);
                tvibreast_feeding_initiated.setVisibility(View.GONE);
                cardbreast_feeding_initiated1.setVisibility(View.GONE);
                cardViewTimeOfFeeding.setVisibility(View.GONE);
                cardViewRgNeonatalDeath1.setVisibility(View.GONE);
            } else {
                cardViewStillBirth.setVisibility(View.GONE);
                rgStillBirth.clearCheck();
                tvibreast_feeding_initiated.setVisibility(View.VISIBLE);
                cardbreast_feeding_initiated1.setVisibility(View.VISIBLE);
                cardViewTimeOfFeeding.setVisibility(View.VISIBLE);
                cardViewRgNeonatalDeath1.setVisibility(View.VISIBLE);
            }
        });

        addRadioListener(rgOutcomeOfDelivery2, BasicCaseSheetRecords.OUTCOME_OF_DELIVERY2, aCase, btnSelected -> {
            deliveryNote().setOutcome_of_delivery2((Integer) btnSelected.getId());
            if (btnSelected.getId() == DataProvider.getInstance().getNidFromCode("OOD_2")) {
                cardViewStillBirth2.setVisibility(View.VISIBLE);
                tvibreast_feeding_initiated2.setVisibility(View.GONE);
                cardbreast_feeding_initiated2.setVisibility(View.GONE);
                cardViewTimeOfFeeding2.setVisibility(View.GONE);
                cardViewRgNeonatalDeath2.setVisibility(View.GONE);
            } else {
                cardViewStillBirth2.setVisibility(View.GONE);
                rgStillBirth2.clearCheck();
                tvibreast_feeding_initiated2.setVisibility(View.VISIBLE);
                cardbreast_feeding_initiated2.setVisibility(View.VISIBLE);
                cardViewTimeOfFeeding2.setVisibility(View.VISIBLE);
                cardViewRgNeonatalDeath2.setVisibility(View.VISIBLE);
            }
        });

        addRadioListener(rgOutcomeOfDelivery3, BasicCaseSheetRecords.OUTCOME_OF_DELIVERY3, aCase, btnSelected -> {
            deliveryNote().setOutcome_of_delivery3((Integer) btnSelected.getId());
            if (btnSelected.getId() == DataProvider.getInstance().getNidFromCode("OOD_2")) {
                cardViewStillBirth3.setVisibility(View.VISIBLE);
                tvibreast_feeding_initiated3.setVisibility(View.GONE);
                cardbreast_feeding_initiated3.setVisibility(View.GONE);
                cardViewTimeOfFeeding3.setVisibility(View.GONE);
                cardViewRgNeonatalDeath3.setVisibility(View.GONE);
            } else {
                cardViewStillBirth3.setVisibility(View.GONE);
                rgStillBirth3.clearCheck();
                tvibreast_feeding_initiated3.setVisibility(View.VISIBLE);
                cardbreast_feeding_initiated3.setVisibility(View.VISIBLE);
                cardViewTimeOfFeeding3.setVisibility(View.VISIBLE);
                cardViewRgNeonatalDeath3.setVisibility(View.VISIBLE);
            }
        });

        addRadioListener(rgOutcomeOfDelivery4, BasicCaseSheetRecords.OUTCOME_OF_DELIVERY4, aCase, btnSelected -> {
            deliveryNote().setOutcome_of_delivery4((Integer) btnSelected.getId());
            if (btnSelected.getId() == DataProvider.getInstance().getNidFromCode("OOD_2")) {
                cardViewStillBirth4.setVisibility(View.VISIBLE);
                tvibreast_feeding_initiated4.setVisibility(View.GONE);
                cardbreast_feeding_initiated4.setVisibility(View.GONE);
                cardViewTimeOfFeeding4.setVisibility(View.GONE);
                cardViewRgNeonatalDeath4.setVisibility(View.GONE);
            } else {
                cardViewStillBirth4.setVisibility(View.GONE);
                rgStillBirth4.clearCheck();
                tvibreast_feeding_initiated4.setVisibility(View.VISIBLE);
                cardbreast_feeding_initiated4.setVisibility(View.VISIBLE);
                cardViewTimeOfFeeding4.setVisibility(View.VISIBLE);
                cardViewRgNeonatalDeath4.setVisibility(View.VISIBLE);
            }
        });

        // a macerated birth answers skin contact, crying and drying with their third option.
        addRadioListener(rgStillBirth, BasicCaseSheetRecords.STILL1_BIRTH_TYPE, aCase, btnSelected -> {
            deliveryNote().setStill1_birth_type((Integer) btnSelected.getId());
            if (btnSelected.getId() == DataProvider.getInstance().getNidFromCode("MACERATED_BIRTH")) {
                rgSkinToSkinContact.check(DataProvider.getInstance().getNidFromCode("SKIN_CONTACT_3"));
                rgBabyCried.check(DataProvider.getInstance().getNidFromCode("BABY_CRIED_3"));
                rgBabyDried.check(DataProvider.getInstance().getNidFromCode("BABY_DRIED_3"));
            }
        });

        addRadioListener(rgStillBirth2, BasicCaseSheetRecords.STILL2_BIRTH_TYPE, aCase, btnSelected -> {
            deliveryNote().setStill2_birth_type((Integer) btnSelected.getId());
            if (btnSelected.getId() == DataProvider.getInstance().getNidFromCode("MACERATED_BIRTH")) {
                rgSkinToSkinContact2.check(DataProvider.getInstance().getNidFromCode("SKIN_CONTACT_3"));
                rgBabyCried2.check(DataProvider.getInstance().getNidFromCode("BABY_CRIED_3"));
                rgBabyDried2.check(DataProvider.getInstance().getNidFromCode("BABY_DRIED_3"));
            }
        });

        addRadioListener(rgStillBirth3, BasicCaseSheetRecords.STILL3_BIRTH_TYPE, aCase, btnSelected -> {
            deliveryNote().setStill3_birth_type((Integer) btnSelected.getId());
            if (btnSelected.getId() == DataProvider.getInstance().getNidFromCode("MACERATED_BIRTH")) {
                rgSkinToSkinContact3.check(DataProvider.getInstance().getNidFromCode("SKIN_CONTACT_3"));
                rgBabyCried3.check(DataProvider.getInstance().getNidFromCode("BABY_CRIED_3"));
                rgBabyDried3.check(DataProvider.getInstance().getNidFromCode("BABY_DRIED_3"));
            }
        });

        addRadioListener(rgStillBirth4, BasicCaseSheetRecords.STILL4_BIRTH_TYPE, aCase, btnSelected -> {
            deliveryNote().setStill4_birth_type((Integer) btnSelected.getId());
            if (btnSelected.getId() == DataProvider.getInstance().getNidFromCode("MACERATED_BIRTH")) {
                rgSkinToSkinContact4.check(DataProvider.getInstance().getNidFromCode("SKIN_CONTACT_3"));
                rgBabyCried4.check(DataProvider.getInstance().getNidFromCode("BABY_CRIED_3"));
                rgBabyDried4.check(DataProvider.getInstance().getNidFromCode("BABY_DRIED_3"));
            }
        });

        // the type of delivery shows the assisted delivery or caesarean cause card, as on restore.
        addSpinnerListener(spnTypeOfDelivery, BasicCaseSheetRecords.TYPE_OF_DELIVERY1, aCase, view -> {
            deliveryNote().setType_of_delivery1((Integer) view.getId());
            showSelectedTypeOfDelivery(deliveryNote());
        });

        addSpinnerListener(spnTypeOfDelivery2, BasicCaseSheetRecords.TYPE_OF_DELIVERY2, aCase, view -> {
            deliveryNote().setType_of_delivery2((Integer) view.getId());
            showSelectedTypeOfDelivery(deliveryNote());
        });

        addSpinnerListener(spnTypeOfDelivery3, BasicCaseSheetRecords.TYPE_OF_DELIVERY3, aCase, view -> {
            deliveryNote().setType_of_delivery3((Integer) view.getId());
            showSelectedTypeOfDelivery(deliveryNote());
        });

        addSpinnerListener(spnTypeOfDelivery4, BasicCaseSheetRecords.TYPE_OF_DELIVERY4, aCase, view -> {
            deliveryNote().setType_of_delivery4((Integer) view.getId());
            showSelectedTypeOfDelivery(deliveryNote());
        });

        addRadioListener(rgTypeOfAssistedDelivery, BasicCaseSheetRecords.TYPE_OF_ASSIS_DEL1, aCase, btnSelected -> deliveryNote().setType_of_assis_del1((Integer) btnSelected.getId()));

        addRadioListener(rgTypeOfAssistedDelivery2, BasicCaseSheetRecords.TYPE_OF_ASSIS_DEL2, aCase, btnSelected -> deliveryNote().setType_of_assis_del2((Integer) btnSelected.getId()));

        addRadioListener(rgTypeOfAssistedDelivery3, BasicCaseSheetRecords.TYPE_OF_ASSIS_DEL3, aCase, btnSelected -> deliveryNote().setType_of_assis_del3((Integer) btnSelected.getId()));

        addRadioListener(rgTypeOfAssistedDelivery4, BasicCaseSheetRecords.TYPE_OF_ASSIS_DEL4, aCase, btnSelected -> deliveryNote().setType_of_assis_del4((Integer) btnSelected.getId()));

        addTextListener(edtCauseOfCeasarean, BasicCaseSheetRecords.CAUSE_OF_CESAREAN1, aCase, text -> deliveryNote().setCause_of_cesarean1(text));

        addTextListener(edtCauseOfCeasarean2, BasicCaseSheetRecords.CAUSE_OF_CESAREAN2, aCase, text -> deliveryNote().setCause_of_cesarean2(text));

        addTextListener(edtCauseOfCeasarean3, BasicCaseSheetRecords.CAUSE_OF_CESAREAN3, aCase, text -> deliveryNote().setCause_of_cesarean3(text));

        addTextListener(edtCauseOfCeasarean4, BasicCaseSheetRecords.CAUSE_OF_CESAREAN4, aCase, text -> deliveryNote().setCause_of_cesarean4(text));

        // the delivery date and time are stored together once both are filled.
        addDateTimeListener(edtDateOfDelivery, edtTimeOfDelivery, BasicCaseSheetRecords.TIME_OF_DELIVERY1, aCase, dateTime -> deliveryNote().setTime_of_delivery1(dateTime));

        addDateTimeListener(edtDateOfDelivery2, edtTimeOfDelivery2, BasicCaseSheetRecords.TIME_OF_DELIVERY2, aCase, dateTime -> deliveryNote().setTime_of_delivery2(dateTime));

        addDateTimeListener(edtDateOfDelivery3, edtTimeOfDelivery3, BasicCaseSheetRecords.TIME_OF_DELIVERY3, aCase, dateTime -> deliveryNote().setTime_of_delivery3(dateTime));

        addDateTimeListener(edtDateOfDelivery4, edtTimeOfDelivery4, BasicCaseSheetRecords.TIME_OF_DELIVERY4, aCase, dateTime -> deliveryNote().setTime_of_delivery4(dateTime));

        addTextListener(edtDurationOfGestation, BasicCaseSheetRecords.DUR_OF_GESTATION, aCase, text -> deliveryNote().setDur_of_gestation(text));

        addRadioListener(rgInjectionDexaBetaGiven, BasicCaseSheetRecords.INJ_DEX_BETA_GIVEN, aCase, btnSelected -> {
            deliveryNote().setInj_dex_beta_given((Integer) btnSelected.getId());
            if (btnSelected.getId() == DataProvider.getInstance().getNidFromCode("IDB_1")) {
                cardViewDexamethasoneDose.setVisibility(View.VISIBLE);
            } else {
                cardViewDexamethasoneDose.setVisibility(View.GONE);
            }
        });

        addSpinnerListener(spnDexamethasoneDose, BasicCaseSheetRecords.INJ_DEX_BETA_DOSE, aCase, view -> deliveryNote().setInj_dex_beta_dose((Integer) view.getId()));

        addRadioListener(rgBloodTransfusion, BasicCaseSheetRecords.BLOOD_TRANS, aCase, btnSelected -> {
            deliveryNote().setBlood_trans((Integer) btnSelected.getId());
            // the transfusion answer is kept in the discharge table too, as the discharge screen does the
            // other way round.
            mPresenter.insertRecordInCSFDischargeTable(aCase.getParent_id(), aCase.getAsman_code(),
                    aCase.getId(), BasicCaseSheetRecords.BLOOD_TRANS.name().toLowerCase(), btnSelected.getId() + "");
            dischargeNote().setBlood_trans((Integer) btnSelected.getId());
            if (btnSelected.getId() == DataProvider.getInstance().getNidFromCode("TRANSFUSION_1")) {
                cardViewBloodTransfusionType.setVisibility(View.VISIBLE);
                cardViewBloodTransfusionUnits.setVisibility(View.VISIBLE);
            } else {
                cardViewBloodTransfusionType.setVisibility(View.GONE);
                cardViewBloodTransfusionUnits.setVisibility(View.GONE);
                spnBloodTransfusionUnits.setSelection(0);
                mPresenter.insertRecordInCSFDeliveryNoteTable(aCase.getParent_id(), aCase.getAsman_code(),
                        aCase.getId(), BasicCaseSheetRecords.BLOOD_TRANS_UNITTS.name().toLowerCase(), "");
                deliveryNote().setBlood_trans_unitts(null);
                mPresenter.insertRecordInCSFDischargeTable(aCase.getParent_id(), aCase.getAsman_code(),
                        aCase.getId(), BasicCaseSheetRecords.BLOOD_TRANS_UNITTS.name().toLowerCase(), "");
                dischargeNote().setBlood_trans_unitts(null);
                Util.uncheckRadioButton(rgBloodTransfusionType);
                mPresenter.insertRecordInCSFDeliveryNoteTable(aCase.getParent_id(), aCase.getAsman_code(),
                        aCase.getId(), BasicCaseSheetRecords.BLOOD_TRANS_TYPE.name().toLowerCase(), "");
                deliveryNote().setBlood_trans_type(null);
                mPresenter.insertRecordInCSFDischargeTable(aCase.getParent_id(), aCase.getAsman_code(),
                        aCase.getId(), BasicCaseSheetRecords.BLOOD_TRANS_TYPE.name().toLowerCase(), "");
                dischargeNote().setBlood_trans_type(null);
            }
        });

        addRadioListener(rgBloodTransfusionType, BasicCaseSheetRecords.BLOOD_TRANS_TYPE, aCase, btnSelected -> {
            deliveryNote().setBlood_trans_type((Integer) btnSelected.getId());
            mPresenter.insertRecordInCSFDischargeTable(aCase.getParent_id(), aCase.getAsman_code(),
                    aCase.getId(), BasicCaseSheetRecords.BLOOD_TRANS_TYPE.name().toLowerCase(), btnSelected.getId() + "");
            dischargeNote().setBlood_trans_type((Integer) btnSelected.getId());
        });

        addSpinnerListener(spnBloodTransfusionUnits, BasicCaseSheetRecords.BLOOD_TRANS_UNITTS, aCase, view -> {
            deliveryNote().setBlood_trans_unitts(String.valueOf(view.getId()));
            mPresenter.insertRecordInCSFDischargeTable(aCase.getParent_id(), aCase.getAsman_code(),
                    aCase.getId(), BasicCaseSheetRecords.BLOOD_TRANS_UNITTS.name().toLowerCase(), view.getId() + "");
            dischargeNote().setBlood_trans_unitts(String.valueOf(view.getId()));
        });

        addRadioListener(rgPerinealTear, BasicCaseSheetRecords.PERINEAL_TEAR, aCase, btnSelected -> {
            deliveryNote().setPerineal_tear((Integer) btnSelected.getId());
            if (btnSelected.getId() == DataProvider.getInstance().getNidFromCode("PERINEAL_TEAR_1")) {
                cardSpnDegree.setVisibility(View.VISIBLE);
            } else {
                cardSpnDegree.setVisibility(View.GONE);
            }
        });

        addSpinnerListener(spnDegree, BasicCaseSheetRecords.PERI_DEGREE, aCase, view -> deliveryNote().setPeri_degree((Integer) view.getId()));

        addRadioListener(rgEpisiotomyDone, BasicCaseSheetRecords.EPISIOTOMY_DONE, aCase, btnSelected -> deliveryNote().setEpisiotomy_done((Integer) btnSelected.getId()));

        addRadioListener(rgARM, BasicCaseSheetRecords.ARTI_RUP_OF_MEMB_ARM, aCase, btnSelected -> deliveryNote().setArti_rup_of_memb_arm((Integer) btnSelected.getId()));

        addRadioListener(rgComplicationDuringDelivery, BasicCaseSheetRecords.COMPLEX_DUR_DELIVERY, aCase, btnSelected -> {
            deliveryNote().setComplex_dur_delivery((Integer) btnSelected.getId());
            if (btnSelected.getId() == DataProvider.getInstance().getNidFromCode("CDD_1")) {
                tviComplications.setVisibility(View.VISIBLE);
                cardViewComplications.setVisibility(View.VISIBLE);
                cardViewDeliveryComplicationManaged.setVisibility(View.VISIBLE);
            } else {
                tviComplications.setVisibility(View.GONE);
                cardViewComplications.setVisibility(View.GONE);
                cardViewDeliveryComplicationManaged.setVisibility(View.GONE);
                cardViewWasDeliCompManagedText.setVisibility(View.GONE);
                uncheckCheckBox(linearLayoutComplicationsLeft, linearLayoutComplicationsRight, edtOtherComplication);
                complicationsLeftRightChange();
            }
        });

        addTextListener(edtOtherComplication, BasicCaseSheetRecords.COMPLICATIONS_ANY_OTHR, aCase, text -> deliveryNote().setComplications_any_othr(text));

        addRadioListener(rgDeliveryComplicationManaged, BasicCaseSheetRecords.WAS_MCOMP_MANAGED, aCase, btnSelected -> {
            deliveryNote().setWas_mcomp_managed((Integer) btnSelected.getId());
            if (btnSelected.getId() == DataProvider.getInstance().getNidFromCode("WAS_COMP_MANAGED_YES")) {
                cardViewWasDeliCompManagedText.setVisibility(View.VISIBLE);
            } else {
                cardViewWasDeliCompManagedText.setVisibility(View.GONE);
            }
        });

        addTextListener(edtWasDeliCompManagedText, BasicCaseSheetRecords.WAS_MCOMP_TEXT, aCase, text -> deliveryNote().setWas_mcomp_text(text));

        addRadioListener(rgInjectionOxytocinGiven, BasicCaseSheetRecords.INJ_OXYTOCIN_GIVEN, aCase, btnSelected -> deliveryNote().setInj_oxytocin_given((Integer) btnSelected.getId()));

        addRadioListener(rgThirdStageOfLabourDone, BasicCaseSheetRecords.THRD_ST_OF_LBR_DONE, aCase, btnSelected -> deliveryNote().setThrd_st_of_lbr_done((Integer) btnSelected.getId()));

        addRadioListener(rgInjOxytocinGivenImmediatelyAfterBirth, BasicCaseSheetRecords.INJ_OXYTOCIN_GIVEN_AFTER_BIRTH, aCase, btnSelected -> deliveryNote().setInj_oxytocin_given_after_birth((Integer) btnSelected.getId()));

        addRadioListener(rgPPIUCDInserted, BasicCaseSheetRecords.PPIUCD_INSERTED, aCase, btnSelected -> {
            deliveryNote().setPpiucd_inserted((Integer) btnSelected.getId());
            if (btnSelected.getId() == DataProvider.getInstance().getNidFromCode("PPIUCD_2")) {
                cvPPIUCDInsertedDate.setVisibility(View.GONE);
                cvPPIUCDInsertedHeathWorker.setVisibility(View.GONE);
                edtPPIUCDInsertedDate.setText("");
                edtservice_provider_ppiucd.setText("");
            } else {
                cvPPIUCDInsertedDate.setVisibility(View.VISIBLE);
                cvPPIUCDInsertedHeathWorker.setVisibility(View.VISIBLE);
            }
        });

        // the PPIUCD date gets " 00:00 AM", so the stored time is midnight of that day.
        RxTextView.textChangeEvents(edtPPIUCDInsertedDate).skip(1).filter(new Func1<TextViewTextChangeEvent, Boolean>() {
            @Override
            public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                return textViewTextChangeEvent.text().length() >= 1;
            }
        }).debounce(2, TimeUnit.SECONDS).subscribe(new Action1<TextViewTextChangeEvent>() {
            @Override
            public void call(TextViewTextChangeEvent s) {
                if (isVisible()) {
                    Logger.log(TAG, convertTime(s.text().toString().trim() + " 00:00 AM"));
                    mPresenter.insertRecordInCSFDeliveryNoteTable(aCase.getParent_id(), aCase.getAsman_code(),
                            aCase.getId(), BasicCaseSheetRecords.PPIUCD_INSERTED_TIME.name().toLowerCase(), convertTime(s.text().toString().trim() + " 00:00 AM"));
                    deliveryNote().setPpiucd_inserted_time(convertTime(s.text().toString().trim() + " 00:00 AM"));
                }
            }
        });

        addTextListener(edtservice_provider_ppiucd, BasicCaseSheetRecords.PPIUCD_INSERTED_NAME_HLTH_WRKR, aCase, text -> deliveryNote().setPpiucd_inserted_name_hlth_wrkr(text));

        addRadioListener(rgIfReferred, BasicCaseSheetRecords.IS_REFERRED, aCase, btnSelected -> {
            deliveryNote().setIs_referred((Integer) btnSelected.getId());
            if (btnSelected.getId() == DataProvider.getInstance().getNidFromCode("REFER_1")) {
                cardViewOtherReferralReason.setVisibility(View.VISIBLE);
            } else {
                cardViewOtherReferralReason.setVisibility(View.GONE);
                edtOtherReferralReason.setText("");
            }
        });

        addTextListener(edtOtherReferralReason, BasicCaseSheetRecords.REASON_FOR_REFERRAL, aCase, text -> deliveryNote().setReason_for_referral(text));

        // a yes opens the maternal death entry dialog, which stores the death with its details. A no
        // is stored on the case at once.
        RxRadioGroup.checkedChanges(rgMaternalDeath).skip(1).debounce(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer checkedId) {
                RadioButton btnSelected = rgMaternalDeath.findViewById(checkedId);
                if (isVisible() && null != btnSelected) {
                    Logger.log(TAG, btnSelected.getText().toString().trim());
                    if (btnSelected.getId() == DataProvider.getInstance().getNidFromCode("MATERNAL_DEATH_Y")) {
                        ((CaseLifecycleActivity) getActivity()).openMaternalDeathEntryDialog(getContext());
                    } else {
                        mPresenter.insertRecordInCSFTable(aCase, BasicCaseSheetRecords.MATERNAL_DEATH.name().toLowerCase(), "0");
                        aCase.setMaternal_death(false);
                    }
                }
            }
        });

        // a yes opens the neonatal death entry dialog, whose submit stores the answer with its
        // details. Any other answer is stored at once.
        RxRadioGroup.checkedChanges(rgNeonatalDeath).skip(1).debounce(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer checkedId) {
                RadioButton btnSelected = rgNeonatalDeath.findViewById(checkedId);
                if (isVisible() && null != btnSelected) {
                    Logger.log(TAG, btnSelected.getText().toString().trim());
                    deliveryNote().setNeonatal_death1((Integer) btnSelected.getId());
                    if (btnSelected.getId() == DataProvider.getInstance().getNidFromCode("NEO_DEATH_1")) {
                        openNeonatalDeathDialog(getTotalNumberOfDelivery() != null && getTotalNumberOfDelivery() != 1 ? 1 : null);
                    } else {
                        mPresenter.insertRecordInCSFDeliveryNoteTable(aCase.getParent_id(), aCase.getAsman_code(),
                                aCase.getId(), BasicCaseSheetRecords.NEONATAL_DEATH1.name().toLowerCase(), btnSelected.getId() + "");
                    }
                }
            }
        });

        RxRadioGroup.checkedChanges(rgNeonatalDeath2).skip(1).debounce(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer checkedId) {
                RadioButton btnSelected = rgNeonatalDeath2.findViewById(checkedId);
                if (isVisible() && null != btnSelected) {
                    Logger.log(TAG, btnSelected.getText().toString().trim());
                    deliveryNote().setNeonatal_death2((Integer) btnSelected.getId());
                    if (btnSelected.getId() == DataProvider.getInstance().getNidFromCode("NEO_DEATH_1")) {
                        openNeonatalDeathDialog(2);
                    } else {
                        mPresenter.insertRecordInCSFDeliveryNoteTable(aCase.getParent_id(), aCase.getAsman_code(),
                                aCase.getId(), BasicCaseSheetRecords.NEONATAL_DEATH2.name().toLowerCase(), btnSelected.getId() + "");
                    }
                }
            }
        });

        RxRadioGroup.checkedChanges(rgNeonatalDeath3).skip(1).debounce(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer checkedId) {
                RadioButton btnSelected = rgNeonatalDeath3.findViewById(checkedId);
                if (isVisible() && null != btnSelected) {
                    Logger.log(TAG, btnSelected.getText().toString().trim());
                    deliveryNote().setNeonatal_death3((Integer) btnSelected.getId());
                    if (btnSelected.getId() == DataProvider.getInstance().getNidFromCode("NEO_DEATH_1")) {
                        openNeonatalDeathDialog(3);
                    } else {
                        mPresenter.insertRecordInCSFDeliveryNoteTable(aCase.getParent_id(), aCase.getAsman_code(),
                                aCase.getId(), BasicCaseSheetRecords.NEONATAL_DEATH3.name().toLowerCase(), btnSelected.getId() + "");
                    }
                }
            }
        });

        RxRadioGroup.checkedChanges(rgNeonatalDeath4).skip(1).debounce(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer checkedId) {
                RadioButton btnSelected = rgNeonatalDeath4.findViewById(checkedId);
                if (isVisible() && null != btnSelected) {
                    Logger.log(TAG, btnSelected.getText().toString().trim());
                    deliveryNote().setNeonatal_death4((Integer) btnSelected.getId());
                    if (btnSelected.getId() == DataProvider.getInstance().getNidFromCode("NEO_DEATH_1")) {
                        openNeonatalDeathDialog(4);
                    } else {
                        mPresenter.insertRecordInCSFDeliveryNoteTable(aCase.getParent_id(), aCase.getAsman_code(),
                                aCase.getId(), BasicCaseSheetRecords.NEONATAL_DEATH4.name().toLowerCase(), btnSelected.getId() + "");
                    }
                }
            }
        });

        // the user spinners store the row text as the name and the row view id as the id; a row id of
        // -1 stands for no one and clears both.
        spnHealthWorkerName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (isVisible() && view != null) {
                    TextView selectedIndexVal = (TextView) view;
                    if (selectedIndexVal.getId() == -1) {
                        mPresenter.insertRecordInCSFDeliveryNoteTable(aCase.getParent_id(), aCase.getAsman_code(),
                            aCase.getId(), BasicCaseSheetRecords.DEL_ABOR_CON_NAME.name().toLowerCase(), "");
                        deliveryNote().setDel_abor_con_name(null);
                        mPresenter.insertRecordInCSFDeliveryNoteTable(aCase.getParent_id(), aCase.getAsman_code(),
                            aCase.getId(), BasicCaseSheetRecords.DEL_ABOR_CON_ID.name().toLowerCase(), null);
                        deliveryNote().setDel_abor_con_id(0);
                    } else {
                        mPresenter.insertRecordInCSFDeliveryNoteTable(aCase.getParent_id(), aCase.getAsman_code(),
                            aCase.getId(), BasicCaseSheetRecords.DEL_ABOR_CON_NAME.name().toLowerCase(), selectedIndexVal.getText().toString());
                        deliveryNote().setDel_abor_con_name(selectedIndexVal.getText().toString());
                        mPresenter.insertRecordInCSFDeliveryNoteTable(aCase.getParent_id(), aCase.getAsman_code(),
                            aCase.getId(), BasicCaseSheetRecords.DEL_ABOR_CON_ID.name().toLowerCase(), selectedIndexVal.getId() + "");
                        deliveryNote().setDel_abor_con_id(selectedIndexVal.getId());
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        addTextListener(edtDesignation, BasicCaseSheetRecords.DEL_ABOR_CON_DESIG, aCase, text -> deliveryNote().setDel_abor_con_desig(text));

        spnNameOfSurgeon.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (isVisible() && view != null) {
                    TextView selectedIndexVal = (TextView) view;
                    if (selectedIndexVal.getId() == -1) {
                        mPresenter.insertRecordInCSFDeliveryNoteTable(aCase.getParent_id(), aCase.getAsman_code(),
                            aCase.getId(), BasicCaseSheetRecords.SURGEON_NAME.name().toLowerCase(), "");
                        deliveryNote().setSurgeon_name(null);
                        mPresenter.insertRecordInCSFDeliveryNoteTable(aCase.getParent_id(), aCase.getAsman_code(),
                            aCase.getId(), BasicCaseSheetRecords.SURGEON_ID.name().toLowerCase(), null);
                        deliveryNote().setSurgeon_id(0);
                    } else {
                        mPresenter.insertRecordInCSFDeliveryNoteTable(aCase.getParent_id(), aCase.getAsman_code(),
                            aCase.getId(), BasicCaseSheetRecords.SURGEON_NAME.name().toLowerCase(), selectedIndexVal.getText().toString());
                        deliveryNote().setSurgeon_name(selectedIndexVal.getText().toString());
                        mPresenter.insertRecordInCSFDeliveryNoteTable(aCase.getParent_id(), aCase.getAsman_code(),
                            aCase.getId(), BasicCaseSheetRecords.SURGEON_ID.name().toLowerCase(), selectedIndexVal.getId() + "");
                        deliveryNote().setSurgeon_id(selectedIndexVal.getId());
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spnNameOfNurse.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (isVisible() && view != null) {
                    TextView selectedIndexVal = (TextView) view;
                    if (selectedIndexVal.getId() == -1) {
                        mPresenter.insertRecordInCSFDeliveryNoteTable(aCase.getParent_id(), aCase.getAsman_code(),
                            aCase.getId(), BasicCaseSheetRecords.NURSE_NAME.name().toLowerCase(), "");
                        deliveryNote().setNurse_name(null);
                        mPresenter.insertRecordInCSFDeliveryNoteTable(aCase.getParent_id(), aCase.getAsman_code(),
                            aCase.getId(), BasicCaseSheetRecords.NURSE_ID.name().toLowerCase(), null);
                        deliveryNote().setNurse_id(0);
                    } else {
                        mPresenter.insertRecordInCSFDeliveryNoteTable(aCase.getParent_id(), aCase.getAsman_code(),
                            aCase.getId(), BasicCaseSheetRecords.NURSE_NAME.name().toLowerCase(), selectedIndexVal.getText().toString());
                        deliveryNote().setNurse_name(selectedIndexVal.getText().toString());
                        mPresenter.insertRecordInCSFDeliveryNoteTable(aCase.getParent_id(), aCase.getAsman_code(),
                            aCase.getId(), BasicCaseSheetRecords.NURSE_ID.name().toLowerCase(), selectedIndexVal.getId() + "");
                        deliveryNote().setNurse_id(selectedIndexVal.getId());
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        addTextListener(edtNameOfAnesthetist, BasicCaseSheetRecords.ANESTHETIST_NAME, aCase, text -> deliveryNote().setAnesthetist_name(text));

        // baby 1
        addSpinnerListener(spnSexOfBaby, BasicCaseSheetRecords.SEX_OF_BABY1, aCase, view -> deliveryNote().setSex_of_baby1((Integer) view.getId()));

        addTextListener(edtBabyWeight, BasicCaseSheetRecords.WEIGHT_OF_BABY1_GM, aCase, text -> deliveryNote().setWeight_of_baby1_gm(text));

        addRadioListener(rgBabyCried, BasicCaseSheetRecords.DID_BABY1_CRIED_IMME, aCase, btnSelected -> deliveryNote().setDid_baby1_cried_imme((Integer) btnSelected.getId()));

        addRadioListener(rgBabyDried, BasicCaseSheetRecords.WAS_THE_BABY1_DRIED, aCase, btnSelected -> deliveryNote().setWas_the_baby1_dried((Integer) btnSelected.getId()));

        addRadioListener(rgSkinToSkinContact, BasicCaseSheetRecords.SKIN_TO_SKIN_CONTACT1, aCase, btnSelected -> deliveryNote().setSkin_to_skin_contact1((Integer) btnSelected.getId()));

        addSpinnerListener(spnUseOfRadiantWarmer, BasicCaseSheetRecords.USE_OF_RADIANT_WARMER1, aCase, view -> deliveryNote().setUse_of_radiant_warmer1((Integer) view.getId()));

        addSpinnerListener(spnWasBabyResuscitated, BasicCaseSheetRecords.WAS_THE_BABY1_RESUSCITATED, aCase, view -> deliveryNote().setWas_the_baby1_resuscitated((Integer) view.getId()));

        addSpinnerListener(spnWetherBabyReferredToSNCU, BasicCaseSheetRecords.BABY1_REF_TO_SNCU, aCase, view -> {
            deliveryNote().setBaby1_ref_to_sncu((Integer) view.getId());
            showSelectedWetherBabyReferredToSNCU(deliveryNote());
        });

        addTextListener(edtOtherBabyReferralReason, BasicCaseSheetRecords.BABY1_REF_TO_SNCU_ANY_OTHR, aCase, text -> deliveryNote().setBaby1_ref_to_sncu_any_othr(text));

        addDateTimeListener(edtDateOfReferredToSNCU1, edtTimeOfReferredToSNCU1, BasicCaseSheetRecords.BABY1_REF_TO_SNCU_TIME, aCase, dateTime -> deliveryNote().setBaby1_ref_to_sncu_time(dateTime));

        addRadioListener(rgViewBabyReturnedFromSNCU, BasicCaseSheetRecords.BABY1_RET_FROM_SNCU, aCase, btnSelected -> {
            deliveryNote().setBaby1_ret_from_sncu((Integer) btnSelected.getId());
            if (btnSelected.getId() == DataProvider.getInstance().getNidFromCode("BABY_RET_SNCU_1")) {
                cardViewDateOfBabyReturnedFromSNCU1.setVisibility(View.VISIBLE);
                cardViewTimeOfBabyReturnedFromSNCU1.setVisibility(View.VISIBLE);
            } else {
                cardViewDateOfBabyReturnedFromSNCU1.setVisibility(View.GONE);
                cardViewTimeOfBabyReturnedFromSNCU1.setVisibility(View.GONE);
            }
        });

        addDateTimeListener(edtDateOfBabyReturnedFromSNCU1, edtTimeOfBabyReturnedFromSNCU1, BasicCaseSheetRecords.BABY1_RET_FROM_SNCU_TIME, aCase, dateTime -> deliveryNote().setBaby1_ret_from_sncu_time(dateTime));

        addTextListener(edtIpdNumberBaby, BasicCaseSheetRecords.BABY1_IPD_NO, aCase, text -> deliveryNote().setBaby1_ipd_no(text));

        addDateTimeListener(edtDateOfFeeding, edtTimeOfFeeding, BasicCaseSheetRecords.BREAST_FEED1_INITIATED_TIME, aCase, dateTime -> deliveryNote().setBreast_feed1_initiated_time(dateTime));

        addSpinnerListener(spnPPTCTGiven, BasicCaseSheetRecords.PPTCT_WAS_GIVEN1, aCase, view -> deliveryNote().setPptct_was_given1((Integer) view.getId()));

        addRadioListener(rgBirthDefects, BasicCaseSheetRecords.BIRTH_DEFECTS1, aCase, btnSelected -> {
            deliveryNote().setBirth_defects1((Integer) btnSelected.getId());
            if (btnSelected.getId() == DataProvider.getInstance().getNidFromCode("BIRTH_DEFECT_1")) {
                cardViewBirthDefectsReasons.setVisibility(View.VISIBLE);
            } else {
                cardViewBirthDefectsReasons.setVisibility(View.GONE);
                uncheckCheckBox(linearLayoutBirthDefectsLeft, linearLayoutBirthDefectsRight, edtOtherBirthDefects);
                birthDefectTypeChange();
            }
        });

        addTextListener(edtOtherBirthDefects, BasicCaseSheetRecords.BIRTH_DEFECTS_OTHR1, aCase, text -> deliveryNote().setBirth_defects_othr1(text));

        addRadioListener(rgBabyComplications, BasicCaseSheetRecords.BABY1_COMP, aCase, btnSelected -> {
            deliveryNote().setBaby1_comp((Integer) btnSelected.getId());
            if (btnSelected.getId() == DataProvider.getInstance().getNidFromCode("CMPLCT_BABY_1")) {
                cardViewBabyComplications.setVisibility(View.VISIBLE);
            } else {
                cardViewBabyComplications.setVisibility(View.GONE);
                uncheckCheckBox(linearLayoutBabyComplicationsLeft, linearLayoutBabyComplicationsRight, edtOtherBabyComplication);
                babyComplicationsLeftRightChange();
            }
        });

        addTextListener(edtOtherBabyComplication, BasicCaseSheetRecords.BABY1_COMPLICATIONS_OTHR, aCase, text -> deliveryNote().setBaby1_complications_othr(text));

        addRadioListener(rgVitaminK1Dosage, BasicCaseSheetRecords.VIT_K1_DOSE1, aCase, btnSelected -> deliveryNote().setVit_k1_dose1((Integer) btnSelected.getId()));

        addSpinnerListener(spinnerBloodGroupBaby1, BasicCaseSheetRecords.BG_BABY1, aCase, view -> deliveryNote().setBg_baby1((Integer) view.getId()));

        addTextListener(edtBaby1RemarkIfAny, BasicCaseSheetRecords.ANY_REMARKS_BABY1, aCase, text -> deliveryNote().setAny_remarks_baby1(text));

        // baby 2
        addSpinnerListener(spnSexOfBaby2, BasicCaseSheetRecords.SEX_OF_BABY2, aCase, view -> deliveryNote().setSex_of_baby2((Integer) view.getId()));

        addTextListener(edtBabyWeight2, BasicCaseSheetRecords.WEIGHT_OF_BABY2_GM, aCase, text -> deliveryNote().setWeight_of_baby2_gm(text));

        addRadioListener(rgBabyCried2, BasicCaseSheetRecords.DID_BABY2_CRIED_IMME, aCase, btnSelected -> deliveryNote().setDid_baby2_cried_imme((Integer) btnSelected.getId()));

        addRadioListener(rgBabyDried2, BasicCaseSheetRecords.WAS_THE_BABY2_DRIED, aCase, btnSelected -> deliveryNote().setWas_the_baby2_dried((Integer) btnSelected.getId()));

        addRadioListener(rgSkinToSkinContact2, BasicCaseSheetRecords.SKIN_TO_SKIN_CONTACT2, aCase, btnSelected -> deliveryNote().setSkin_to_skin_contact2((Integer) btnSelected.getId()));

        addSpinnerListener(spnUseOfRadiantWarmer2, BasicCaseSheetRecords.USE_OF_RADIANT_WARMER2, aCase, view -> deliveryNote().setUse_of_radiant_warmer2((Integer) view.getId()));

        addSpinnerListener(spnWasBabyResuscitated2, BasicCaseSheetRecords.WAS_THE_BABY2_RESUSCITATED, aCase, view -> deliveryNote().setWas_the_baby2_resuscitated((Integer) view.getId()));

        addSpinnerListener(spnWetherBabyReferredToSNCU2, BasicCaseSheetRecords.BABY2_REF_TO_SNCU, aCase, view -> {
            deliveryNote().setBaby2_ref_to_sncu((Integer) view.getId());
            showSelectedWetherBabyReferredToSNCU(deliveryNote());
        });

        addTextListener(edtOtherBabyReferralReason2, BasicCaseSheetRecords.BABY2_REF_TO_SNCU_ANY_OTHR, aCase, text -> deliveryNote().setBaby2_ref_to_sncu_any_othr(text));

        addDateTimeListener(edtDateOfReferredToSNCU2, edtTimeOfReferredToSNCU2, BasicCaseSheetRecords.BABY2_REF_TO_SNCU_TIME, aCase, dateTime -> deliveryNote().setBaby2_ref_to_sncu_time(dateTime));

        addRadioListener(rgViewBabyReturnedFromSNCU2, BasicCaseSheetRecords.BABY2_RET_FROM_SNCU, aCase, btnSelected -> {
            deliveryNote().setBaby2_ret_from_sncu((Integer) btnSelected.getId());
            if (btnSelected.getId() == DataProvider.getInstance().getNidFromCode("BABY_RET_SNCU_1")) {
                cardViewDateOfBabyReturnedFromSNCU2.setVisibility(View.VISIBLE);
                cardViewTimeOfBabyReturnedFromSNCU2.setVisibility(View.VISIBLE);
            } else {
                cardViewDateOfBabyReturnedFromSNCU2.setVisibility(View.GONE);
                cardViewTimeOfBabyReturnedFromSNCU2.setVisibility(View.GONE);
            }
        });

        addDateTimeListener(edtDateOfBabyReturnedFromSNCU2, edtTimeOfBabyReturnedFromSNCU2, BasicCaseSheetRecords.BABY2_RET_FROM_SNCU_TIME, aCase, dateTime -> deliveryNote().setBaby2_ret_from_sncu_time(dateTime));

        addTextListener(edtIpdNumberBaby2, BasicCaseSheetRecords.BABY2_IPD_NO, aCase, text -> deliveryNote().setBaby2_ipd_no(text));

        addDateTimeListener(edtDateOfFeeding2, edtTimeOfFeeding2, BasicCaseSheetRecords.BREAST_FEED2_INITIATED_TIME, aCase, dateTime -> deliveryNote().setBreast_feed2_initiated_time(dateTime));

        addSpinnerListener(spnPPTCTGiven2, BasicCaseSheetRecords.PPTCT_WAS_GIVEN2, aCase, view -> deliveryNote().setPptct_was_given2((Integer) view.getId()));

        addRadioListener(rgBirthDefects2, BasicCaseSheetRecords.BIRTH_DEFECTS2, aCase, btnSelected -> {
            deliveryNote().setBirth_defects2((Integer) btnSelected.getId());
            if (btnSelected.getId() == DataProvider.getInstance().getNidFromCode("BIRTH_DEFECT_1")) {
                cardViewBirthDefectsReasons2.setVisibility(View.VISIBLE);
            } else {
                cardViewBirthDefectsReasons2.setVisibility(View.GONE);
                uncheckCheckBox(linearLayoutBirthDefectsLeft2, linearLayoutBirthDefectsRight2, edtOtherBirthDefects2);
                birthDefectTypeChange2();
            }
        });

        addTextListener(edtOtherBirthDefects2, BasicCaseSheetRecords.BIRTH_DEFECTS_OTHR2, aCase, text -> deliveryNote().setBirth_defects_othr2(text));

        addRadioListener(rgBabyComplications2, BasicCaseSheetRecords.BABY2_COMP, aCase, btnSelected -> {
            deliveryNote().setBaby2_comp((Integer) btnSelected.getId());
            if (btnSelected.getId() == DataProvider.getInstance().getNidFromCode("CMPLCT_BABY_1")) {
                cardViewBabyComplications2.setVisibility(View.VISIBLE);
            } else {
                cardViewBabyComplications2.setVisibility(View.GONE);
                uncheckCheckBox(linearLayoutBabyComplicationsLeft2, linearLayoutBabyComplicationsRight2, edtOtherBabyComplication2);
                babyComplicationsLeftRightChange2();
            }
        });

        addTextListener(edtOtherBabyComplication2, BasicCaseSheetRecords.BABY2_COMPLICATIONS_OTHR, aCase, text -> deliveryNote().setBaby2_complications_othr(text));

        addRadioListener(rgVitaminK1Dosage2, BasicCaseSheetRecords.VIT_K1_DOSE2, aCase, btnSelected -> deliveryNote().setVit_k1_dose2((Integer) btnSelected.getId()));

        addSpinnerListener(spinnerBloodGroupBaby2, BasicCaseSheetRecords.BG_BABY2, aCase, view -> deliveryNote().setBg_baby2((Integer) view.getId()));

        addTextListener(edtBaby2RemarkIfAny, BasicCaseSheetRecords.ANY_REMARKS_BABY2, aCase, text -> deliveryNote().setAny_remarks_baby2(text));

        // baby 3
        addSpinnerListener(spnSexOfBaby3, BasicCaseSheetRecords.SEX_OF_BABY3, aCase, view -> deliveryNote().setSex_of_baby3((Integer) view.getId()));

        addTextListener(edtBabyWeight3, BasicCaseSheetRecords.WEIGHT_OF_BABY3_GM, aCase, text -> deliveryNote().setWeight_of_baby3_gm(text));

        addRadioListener(rgBabyCried3, BasicCaseSheetRecords.DID_BABY3_CRIED_IMME, aCase, btnSelected -> deliveryNote().setDid_baby3_cried_imme((Integer) btnSelected.getId()));

        addRadioListener(rgBabyDried3, BasicCaseSheetRecords.WAS_THE_BABY3_DRIED, aCase, btnSelected -> deliveryNote().setWas_the_baby3_dried((Integer) btnSelected.getId()));

        addRadioListener(rgSkinToSkinContact3, BasicCaseSheetRecords.SKIN_TO_SKIN_CONTACT3, aCase, btnSelected -> deliveryNote().setSkin_to_skin_contact3((Integer) btnSelected.getId()));

        addSpinnerListener(spnUseOfRadiantWarmer3, BasicCaseSheetRecords.USE_OF_RADIANT_WARMER3, aCase, view -> deliveryNote().setUse_of_radiant_warmer3((Integer) view.getId()));

        addSpinnerListener(spnWasBabyResuscitated3, BasicCaseSheetRecords.WAS_THE_BABY3_RESUSCITATED, aCase, view -> deliveryNote().setWas_the_baby3_resuscitated((Integer) view.getId()));

        addSpinnerListener(spnWetherBabyReferredToSNCU3, BasicCaseSheetRecords.BABY3_REF_TO_SNCU, aCase, view -> {
            deliveryNote().setBaby3_ref_to_sncu((Integer) view.getId());
            showSelectedWetherBabyReferredToSNCU(deliveryNote());
        });

        addTextListener(edtOtherBabyReferralReason3, BasicCaseSheetRecords.BABY3_REF_TO_SNCU_ANY_OTHR, aCase, text -> deliveryNote().setBaby3_ref_to_sncu_any_othr(text));

        addDateTimeListener(edtDateOfReferredToSNCU3, edtTimeOfReferredToSNCU3, BasicCaseSheetRecords.BABY3_REF_TO_SNCU_TIME, aCase, dateTime -> deliveryNote().setBaby3_ref_to_sncu_time(dateTime));

        addRadioListener(rgViewBabyReturnedFromSNCU3, BasicCaseSheetRecords.BABY3_RET_FROM_SNCU, aCase, btnSelected -> {
            deliveryNote().setBaby3_ret_from_sncu((Integer) btnSelected.getId());
            if (btnSelected.getId() == DataProvider.getInstance().getNidFromCode("BABY_RET_SNCU_1")) {
                cardViewDateOfBabyReturnedFromSNCU3.setVisibility(View.VISIBLE);
                cardViewTimeOfBabyReturnedFromSNCU3.setVisibility(View.VISIBLE);
            } else {
                cardViewDateOfBabyReturnedFromSNCU3.setVisibility(View.GONE);
                cardViewTimeOfBabyReturnedFromSNCU3.setVisibility(View.GONE);
            }
        });

        addDateTimeListener(edtDateOfBabyReturnedFromSNCU3, edtTimeOfBabyReturnedFromSNCU3, BasicCaseSheetRecords.BABY3_RET_FROM_SNCU_TIME, aCase, dateTime -> deliveryNote().setBaby3_ret_from_sncu_time(dateTime));

        addTextListener(edtIpdNumberBaby3, BasicCaseSheetRecords.BABY3_IPD_NO, aCase, text -> deliveryNote().setBaby3_ipd_no(text));

        addDateTimeListener(edtDateOfFeeding3, edtTimeOfFeeding3, BasicCaseSheetRecords.BREAST_FEED3_INITIATED_TIME, aCase, dateTime -> deliveryNote().setBreast_feed3_initiated_time(dateTime));

        addSpinnerListener(spnPPTCTGiven3, BasicCaseSheetRecords.PPTCT_WAS_GIVEN3, aCase, view -> deliveryNote().setPptct_was_given3((Integer) view.getId()));

        addRadioListener(rgBirthDefects3, BasicCaseSheetRecords.BIRTH_DEFECTS3, aCase, btnSelected -> {
            deliveryNote().setBirth_defects3((Integer) btnSelected.getId());
            if (btnSelected.getId() == DataProvider.getInstance().getNidFromCode("BIRTH_DEFECT_1")) {
                cardViewBirthDefectsReasons3.setVisibility(View.VISIBLE);
            } else {
                cardViewBirthDefectsReasons3.setVisibility(View.GONE);
                uncheckCheckBox(linearLayoutBirthDefectsLeft3, linearLayoutBirthDefectsRight3, edtOtherBirthDefects3);
                birthDefectTypeChange3();
            }
        });

        addTextListener(edtOtherBirthDefects3, BasicCaseSheetRecords.BIRTH_DEFECTS_OTHR3, aCase, text -> deliveryNote().setBirth_defects_othr3(text));

        addRadioListener(rgBabyComplications3, BasicCaseSheetRecords.BABY3_COMP, aCase, btnSelected -> {
            deliveryNote().setBaby3_comp((Integer) btnSelected.getId());
            if (btnSelected.getId() == DataProvider.getInstance().getNidFromCode("CMPLCT_BABY_1")) {
                cardViewBabyComplications3.setVisibility(View.VISIBLE);
            } else {
                cardViewBabyComplications3.setVisibility(View.GONE);
                uncheckCheckBox(linearLayoutBabyComplicationsLeft3, linearLayoutBabyComplicationsRight3, edtOtherBabyComplication3);
                babyComplicationsLeftRightChange3();
            }
        });

        addTextListener(edtOtherBabyComplication3, BasicCaseSheetRecords.BABY3_COMPLICATIONS_OTHR, aCase, text -> deliveryNote().setBaby3_complications_othr(text));

        addRadioListener(rgVitaminK1Dosage3, BasicCaseSheetRecords.VIT_K1_DOSE3, aCase, btnSelected -> deliveryNote().setVit_k1_dose3((Integer) btnSelected.getId()));

        addSpinnerListener(spinnerBloodGroupBaby3, BasicCaseSheetRecords.BG_BABY3, aCase, view -> deliveryNote().setBg_baby3((Integer) view.getId()));

        addTextListener(edtBaby3RemarkIfAny, BasicCaseSheetRecords.ANY_REMARKS_BABY3, aCase, text -> deliveryNote().setAny_remarks_baby3(text));

        // baby 4
        addSpinnerListener(spnSexOfBaby4, BasicCaseSheetRecords.SEX_OF_BABY4, aCase, view -> deliveryNote().setSex_of_baby4((Integer) view.getId()));

        addTextListener(edtBabyWeight4, BasicCaseSheetRecords.WEIGHT_OF_BABY4_GM, aCase, text -> deliveryNote().setWeight_of_baby4_gm(text));

        addRadioListener(rgBabyCried4, BasicCaseSheetRecords.DID_BABY4_CRIED_IMME, aCase, btnSelected -> deliveryNote().setDid_baby4_cried_imme((Integer) btnSelected.getId()));

        addRadioListener(rgBabyDried4, BasicCaseSheetRecords.WAS_THE_BABY4_DRIED, aCase, btnSelected -> deliveryNote().setWas_the_baby4_dried((Integer) btnSelected.getId()));

        addRadioListener(rgSkinToSkinContact4, BasicCaseSheetRecords.SKIN_TO_SKIN_CONTACT4, aCase, btnSelected -> deliveryNote().setSkin_to_skin_contact4((Integer) btnSelected.getId()));

        addSpinnerListener(spnUseOfRadiantWarmer4, BasicCaseSheetRecords.USE_OF_RADIANT_WARMER4, aCase, view -> deliveryNote().setUse_of_radiant_warmer4((Integer) view.getId()));

        addSpinnerListener(spnWasBabyResuscitated4, BasicCaseSheetRecords.WAS_THE_BABY4_RESUSCITATED, aCase, view -> deliveryNote().setWas_the_baby4_resuscitated((Integer) view.getId()));

        addSpinnerListener(spnWetherBabyReferredToSNCU4, BasicCaseSheetRecords.BABY4_REF_TO_SNCU, aCase, view -> {
            deliveryNote().setBaby4_ref_to_sncu((Integer) view.getId());
            showSelectedWetherBabyReferredToSNCU(deliveryNote());
        });

        addTextListener(edtOtherBabyReferralReason4, BasicCaseSheetRecords.BABY4_REF_TO_SNCU_ANY_OTHR, aCase, text -> deliveryNote().setBaby4_ref_to_sncu_any_othr(text));

        addDateTimeListener(edtDateOfReferredToSNCU4, edtTimeOfReferredToSNCU4, BasicCaseSheetRecords.BABY4_REF_TO_SNCU_TIME, aCase, dateTime -> deliveryNote().setBaby4_ref_to_sncu_time(dateTime));

        addRadioListener(rgViewBabyReturnedFromSNCU4, BasicCaseSheetRecords.BABY4_RET_FROM_SNCU, aCase, btnSelected -> {
            deliveryNote().setBaby4_ret_from_sncu((Integer) btnSelected.getId());
            if (btnSelected.getId() == DataProvider.getInstance().getNidFromCode("BABY_RET_SNCU_1")) {
                cardViewDateOfBabyReturnedFromSNCU4.setVisibility(View.VISIBLE);
                cardViewTimeOfBabyReturnedFromSNCU4.setVisibility(View.VISIBLE);
            } else {
                cardViewDateOfBabyReturnedFromSNCU4.setVisibility(View.GONE);
                cardViewTimeOfBabyReturnedFromSNCU4.setVisibility(View.GONE);
            }
        });

        addDateTimeListener(edtDateOfBabyReturnedFromSNCU4, edtTimeOfBabyReturnedFromSNCU4, BasicCaseSheetRecords.BABY4_RET_FROM_SNCU_TIME, aCase, dateTime -> deliveryNote().setBaby4_ret_from_sncu_time(dateTime));

        addTextListener(edtIpdNumberBaby4, BasicCaseSheetRecords.BABY4_IPD_NO, aCase, text -> deliveryNote().setBaby4_ipd_no(text));

        addDateTimeListener(edtDateOfFeeding4, edtTimeOfFeeding4, BasicCaseSheetRecords.BREAST_FEED4_INITIATED_TIME, aCase, dateTime -> deliveryNote().setBreast_feed4_initiated_time(dateTime));

        addSpinnerListener(spnPPTCTGiven4, BasicCaseSheetRecords.PPTCT_WAS_GIVEN4, aCase, view -> deliveryNote().setPptct_was_given4((Integer) view.getId()));

        addRadioListener(rgBirthDefects4, BasicCaseSheetRecords.BIRTH_DEFECTS4, aCase, btnSelected -> {
            deliveryNote().setBirth_defects4((Integer) btnSelected.getId());
            if (btnSelected.getId() == DataProvider.getInstance().getNidFromCode("BIRTH_DEFECT_1")) {
                cardViewBirthDefectsReasons4.setVisibility(View.VISIBLE);
            } else {
                cardViewBirthDefectsReasons4.setVisibility(View.GONE);
                uncheckCheckBox(linearLayoutBirthDefectsLeft4, linearLayoutBirthDefectsRight4, edtOtherBirthDefects4);
                birthDefectTypeChange4();
            }
        });

        addTextListener(edtOtherBirthDefects4, BasicCaseSheetRecords.BIRTH_DEFECTS_OTHR4, aCase, text -> deliveryNote().setBirth_defects_othr4(text));

        addRadioListener(rgBabyComplications4, BasicCaseSheetRecords.BABY4_COMP, aCase, btnSelected -> {
            deliveryNote().setBaby4_comp((Integer) btnSelected.getId());
            if (btnSelected.getId() == DataProvider.getInstance().getNidFromCode("CMPLCT_BABY_1")) {
                cardViewBabyComplications4.setVisibility(View.VISIBLE);
            } else {
                cardViewBabyComplications4.setVisibility(View.GONE);
                uncheckCheckBox(linearLayoutBabyComplicationsLeft4, linearLayoutBabyComplicationsRight4, edtOtherBabyComplication4);
                babyComplicationsLeftRightChange4();
            }
        });

        addTextListener(edtOtherBabyComplication4, BasicCaseSheetRecords.BABY4_COMPLICATIONS_OTHR, aCase, text -> deliveryNote().setBaby4_complications_othr(text));

        addRadioListener(rgVitaminK1Dosage4, BasicCaseSheetRecords.VIT_K1_DOSE4, aCase, btnSelected -> deliveryNote().setVit_k1_dose4((Integer) btnSelected.getId()));

        addSpinnerListener(spinnerBloodGroupBaby4, BasicCaseSheetRecords.BG_BABY4, aCase, view -> deliveryNote().setBg_baby4((Integer) view.getId()));

        addTextListener(edtBaby4RemarkIfAny, BasicCaseSheetRecords.ANY_REMARKS_BABY4, aCase, text -> deliveryNote().setAny_remarks_baby4(text));

        addRadioListener(rgAntiD, BasicCaseSheetRecords.ANTI_D, aCase, btnSelected -> {
            deliveryNote().setAnti_d((Integer) btnSelected.getId());
            if (btnSelected.getId() == DataProvider.getInstance().getNidFromCode("ANTI_D_YES")) {
                cardViewAntiDDose.setVisibility(View.VISIBLE);
            } else {
                cardViewAntiDDose.setVisibility(View.GONE);
            }
        });

        addTextListener(edtAntiDDose, BasicCaseSheetRecords.ANTI_D_DOSE, aCase, text -> deliveryNote().setAnti_d_dose(text));

        addTextListener(edtLabourRoomRegNumber, BasicCaseSheetRecords.LBR_REG_NO, aCase, text -> deliveryNote().setLbr_reg_no(text));

        // ward and bed are case sheet fields, so they go to the case sheet table.
        RxTextView.textChangeEvents(edtPncWardNo).skip(1).filter(new Func1<TextViewTextChangeEvent, Boolean>() {
            @Override
            public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                return textViewTextChangeEvent.text().length() >= 1;
            }
        }).debounce(2, TimeUnit.SECONDS).subscribe(new Action1<TextViewTextChangeEvent>() {
            @Override
            public void call(TextViewTextChangeEvent s) {
                if (isVisible()) {
                    Logger.log(TAG, s.text().toString().trim());
                    mPresenter.insertRecordInCSFTable(aCase, BasicCaseSheetRecords.PNC_WARD_NO.name().toLowerCase(), s.text().toString().trim());
                    aCase.setPnc_ward_no(s.text().toString().trim());
                }
            }
        });

        RxTextView.textChangeEvents(edtPncBedNo).skip(1).filter(new Func1<TextViewTextChangeEvent, Boolean>() {
            @Override
            public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                return textViewTextChangeEvent.text().length() >= 1;
            }
        }).debounce(2, TimeUnit.SECONDS).subscribe(new Action1<TextViewTextChangeEvent>() {
            @Override
            public void call(TextViewTextChangeEvent s) {
                if (isVisible()) {
                    Logger.log(TAG, s.text().toString().trim());
                    mPresenter.insertRecordInCSFTable(aCase, BasicCaseSheetRecords.PNC_BED_NO.name().toLowerCase(), s.text().toString().trim());
                    aCase.setPnc_bed_no(s.text().toString().trim());
                }
            }
        });

        addTextListener(edtOthernotes, BasicCaseSheetRecords.OTHER_NOTES, aCase, text -> deliveryNote().setOther_notes(text));
    }

    /**
     * Listens to a text field. Two seconds after a non-empty change, its trimmed text goes to the
     * CSF delivery-note table under the record's lower-cased name and to the setter.
     */
    private void addTextListener(EditText editText, BasicCaseSheetRecords record, Case aCase, Action1<String> setter) {
        RxTextView.textChangeEvents(editText).skip(1).filter(new Func1<TextViewTextChangeEvent, Boolean>() {
            @Override
            public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                return textViewTextChangeEvent.text().length() >= 1;
            }
        }).debounce(2, TimeUnit.SECONDS).subscribe(new Action1<TextViewTextChangeEvent>() {
            @Override
            public void call(TextViewTextChangeEvent s) {
                if (isVisible()) {
                    Logger.log(TAG, s.text().toString().trim());
                    mPresenter.insertRecordInCSFDeliveryNoteTable(aCase.getParent_id(), aCase.getAsman_code(),
                            aCase.getId(), record.name().toLowerCase(), s.text().toString().trim());
                    setter.call(s.text().toString().trim());
                }
            }
        });
    }

    /**
     * Listens to a radio group. A second after a change, the checked button's id goes to the CSF
     * delivery-note table under the record's lower-cased name, then the button to the setter.
     */
    private void addRadioListener(RadioGroup radioGroup, BasicCaseSheetRecords record, Case aCase, Action1<RadioButton> setter) {
        RxRadioGroup.checkedChanges(radioGroup).skip(1).debounce(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer checkedId) {
                RadioButton btnSelected = radioGroup.findViewById(checkedId);
                if (isVisible() && null != btnSelected) {
                    Logger.log(TAG, btnSelected.getText().toString().trim());
                    mPresenter.insertRecordInCSFDeliveryNoteTable(aCase.getParent_id(), aCase.getAsman_code(),
                            aCase.getId(), record.name().toLowerCase(), btnSelected.getId() + "");
                    setter.call(btnSelected);
                }
            }
        });
    }

    /**
     * Listens to a spinner. A chosen item past the first has its view id stored in the CSF
     * delivery-note table under the record's lower-cased name, then the view goes to the setter.
     */
    private void addSpinnerListener(AppCompatSpinner spinner, BasicCaseSheetRecords record, Case aCase, Action1<View> setter) {
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0 && isVisible() && view != null) {
                    Logger.log(TAG, view.getId() + "");
                    mPresenter.insertRecordInCSFDeliveryNoteTable(aCase.getParent_id(), aCase.getAsman_code(),
                            aCase.getId(), record.name().toLowerCase(), view.getId() + "");
                    setter.call(view);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Listens to a date field and its time field. Once both hold text, the joined value in
     * yyyy-MM-dd HH:mm:ss form goes to the CSF delivery-note table under the record's lower-cased
     * name and to the setter.
     */
    private void addDateTimeListener(EditText edtDate, EditText edtTime, BasicCaseSheetRecords record, Case aCase, Action1<String> setter) {
        for (EditText editText : new EditText[]{edtDate, edtTime}) {
            RxTextView.textChangeEvents(editText).skip(1).filter(new Func1<TextViewTextChangeEvent, Boolean>() {
                @Override
                public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                    return textViewTextChangeEvent.text().length() >= 1;
                }
            }).debounce(2, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<TextViewTextChangeEvent>() {
                @Override
                public void call(TextViewTextChangeEvent s) {
                    if (isVisible() && !TextUtils.isEmpty(edtDate.getText()) && !TextUtils.isEmpty(edtTime.getText())) {
                        String dateTime = GeneralUtils.convertDateTime(edtDate.getText().toString().trim(), edtTime.getText().toString().trim());
                        Logger.log(TAG, dateTime);
                        mPresenter.insertRecordInCSFDeliveryNoteTable(aCase.getParent_id(), aCase.getAsman_code(),
                                aCase.getId(), record.name().toLowerCase(), dateTime);
                        setter.call(dateTime);
                    }
                }
            });
        }
    }

    /**
     * Rebuilds the first birth-defect selection from scratch. Unchecked boxes drop out, so nothing
     * from an earlier call survives. Left column is scanned before right, so ids appear in
     * left-then-right, top-to-bottom order.
     */
    private void birthDefectTypeChange() {
        String birthDefects = "";
        for (int i = 0; i < linearLayoutBirthDefectsLeft.getChildCount(); i++) {
            View view = linearLayoutBirthDefectsLeft.getChildAt(i);
            if (view instanceof CheckBox) {
                CheckBox checkBox = (CheckBox) view;
                if (checkBox.isChecked()) {
                    // The checkbox's view id is the stored value, so these ids must be the ones
                    // the rest of the case data expects.
                    birthDefects += "," + checkBox.getId();
                }
            }
        }
        for (int i = 0; i < linearLayoutBirthDefectsRight.getChildCount(); i++) {
            View view = linearLayoutBirthDefectsRight.getChildAt(i);
            if (view instanceof CheckBox) {
                CheckBox checkBox = (CheckBox) view;
                if (checkBox.isChecked()) {
                    birthDefects += "," + checkBox.getId();
                }

                // Tags are compared with Integer 1, so a tag set as the String "1" never matches.
                // A null tag throws here. Only the box whose id equals the nid for
                // "BIRTH_DEFECT13" shows or hides the card; other tagged boxes leave it alone.
                if (checkBox.getTag().equals(1) && checkBox.isChecked() && checkBox.getId() == DataProvider.getInstance().getNidFromCode("BIRTH_DEFECT13")) {
                    cardViewOtherBirthDefects.setVisibility(View.VISIBLE);
                    cardViewOtherBirthDefects.requestFocus();
                } else if (checkBox.getTag().equals(1) && !checkBox.isChecked() && checkBox.getId() == DataProvider.getInstance().getNidFromCode("BIRTH_DEFECT13")) {
                    cardViewOtherBirthDefects.setVisibility(View.GONE);
                    // Clearing the text when the box is unchecked keeps a hidden "other" entry
                    // from lingering in the field.
                    edtOtherBirthDefects.setText(null);
                }

            }
        }
        // Matches the persisted value, since the ids hold no spaces for trim to remove.
        Logger.log(TAG, (birthDefects.trim() + ","));
        // Key is the enum name in lower case, e.g. BIRTH_DEFECTS_ITEMS1 becomes
        // "birth_defects_items1". Value example: ids 12 and 45 checked give ",12,45,"; nothing
        // checked gives ",". Every id sits between two commas.
        mPresenter.insertRecordInCSFDeliveryNoteTable(getCase().getParent_id(),
                getCase().getAsman_code(), getCase().getId(), BasicCaseSheetRecords.BIRTH_DEFECTS_ITEMS1.name().toLowerCase(),
                birthDefects + ",");
        // Keeps the in-memory note equal to what was just written, so later reads of the case see
        // the same string without reloading.
        getCase().getCase_delivery_note().setBirth_defects_items1(birthDefects + ",");

    }

    /**
     * Same scan as the first birth-defect group, for the second one. Here any checked box tagged 1
     * in the right column reveals the card, with no code check.
     */
    private void birthDefectTypeChange2() {
        String birthDefects2 = "";
        for (int i = 0; i < linearLayoutBirthDefectsLeft2.getChildCount(); i++) {
            View view = linearLayoutBirthDefectsLeft2.getChildAt(i);
            if (view instanceof CheckBox) {
                CheckBox checkBox = (CheckBox) view;
                if (checkBox.isChecked()) {
                    birthDefects2 += "," + checkBox.getId();
                }
            }
        }
        for (int i = 0; i < linearLayoutBirthDefectsRight2.getChildCount(); i++) {
            View view = linearLayoutBirthDefectsRight2.getChildAt(i);
            if (view instanceof CheckBox) {
                CheckBox checkBox = (CheckBox) view;
                if (checkBox.isChecked()) {
                    birthDefects2 += "," + checkBox.getId();
                }

                // Only right-column boxes drive the card; a tagged box in the left column never
                // shows it.
                if (checkBox.getTag().equals(1) && checkBox.isChecked()) {
                    cardViewOtherBirthDefects2.setVisibility(View.VISIBLE);
                    cardViewOtherBirthDefects2.requestFocus();
                } else {
                    cardViewOtherBirthDefects2.setVisibility(View.GONE);
                }

            }
        }
        Logger.log(TAG, (birthDefects2.trim() + ","));
        mPresenter.insertRecordInCSFDeliveryNoteTable(getCase().getParent_id(),
                getCase().getAsman_code(), getCase().getId(), BasicCaseSheetRecords.BIRTH_DEFECTS_ITEMS2.name().toLowerCase(),
                birthDefects2 + ",");
        getCase().getCase_delivery_note().setBirth_defects_items2(birthDefects2 + ",");

    }

    /**
     * Third birth-defect group, same format and card rule as the second.
     */
    private void birthDefectTypeChange3() {
        String birthDefects3 = "";
        for (int i = 0; i < linearLayoutBirthDefectsLeft3.getChildCount(); i++) {
            View view = linearLayoutBirthDefectsLeft3.getChildAt(i);
            if (view instanceof CheckBox) {
                CheckBox checkBox = (CheckBox) view;
                if (checkBox.isChecked()) {
                    birthDefects3 += "," + checkBox.getId();
                }
            }
        }
        for (int i = 0; i < linearLayoutBirthDefectsRight3.getChildCount(); i++) {
            View view = linearLayoutBirthDefectsRight3.getChildAt(i);
            if (view instanceof CheckBox) {
                CheckBox checkBox = (CheckBox) view;
                if (checkBox.isChecked()) {
                    birthDefects3 += "," + checkBox.getId();
                }

                if (checkBox.getTag().equals(1) && checkBox.isChecked()) {
                    cardViewOtherBirthDefects3.setVisibility(View.VISIBLE);
                    cardViewOtherBirthDefects3.requestFocus();
                } else {
                    cardViewOtherBirthDefects3.setVisibility(View.GONE);
                }

            }
        }
        Logger.log(TAG, (birthDefects3.trim() + ","));
        // The cast requires the host activity to be a CaseLifecycleActivity; any other host throws
        // ClassCastException.
        mPresenter.insertRecordInCSFDeliveryNoteTable(getCase().getParent_id(),
                getCase().getAsman_code(), ((CaseLifecycleActivity) getActivity()).getCase().getId(),
                BasicCaseSheetRecords.BIRTH_DEFECTS_ITEMS3.name().toLowerCase(),
                birthDefects3 + ",");
        getCase().getCase_delivery_note().setBirth_defects_items3(birthDefects3 + ",");

    }

    /**
     * Fourth birth-defect group, same format and card rule as the second.
     */
    private void birthDefectTypeChange4() {
        String birthDefects4 = "";
        for (int i = 0; i < linearLayoutBirthDefectsLeft4.getChildCount(); i++) {
            View view = linearLayoutBirthDefectsLeft4.getChildAt(i);
            if (view instanceof CheckBox) {
                CheckBox checkBox = (CheckBox) view;
                if (checkBox.isChecked()) {
                    birthDefects4 += "," + checkBox.getId();
                }
            }
        }
        for (int i = 0; i < linearLayoutBirthDefectsRight4.getChildCount(); i++) {
            View view = linearLayoutBirthDefectsRight4.getChildAt(i);
            if (view instanceof CheckBox) {
                CheckBox checkBox = (CheckBox) view;
                if (checkBox.isChecked()) {
                    birthDefects4 += "," + checkBox.getId();
                }

                if (checkBox.getTag().equals(1) && checkBox.isChecked()) {
                    cardViewOtherBirthDefects4.setVisibility(View.VISIBLE);
                    cardViewOtherBirthDefects4.requestFocus();
                } else {
                    cardViewOtherBirthDefects4.setVisibility(View.GONE);
                }

            }
        }
        Logger.log(TAG, (birthDefects4.trim() + ","));
        // Same cast requirement on the host activity as the third group.
        mPresenter.insertRecordInCSFDeliveryNoteTable(getCase().getParent_id(),
                getCase().getAsman_code(), ((CaseLifecycleActivity) getActivity()).getCase().getId(),
                BasicCaseSheetRecords.BIRTH_DEFECTS_ITEMS4.name().toLowerCase(),
                birthDefects4 + ",");
        getCase().getCase_delivery_note().setBirth_defects_items4(birthDefects4 + ",");

    }

    /**
     * First baby's complications. Same ",id,id," format, stored under BABY1_COMPLICATIONS. Only a
     * checked right-column box tagged 1 shows the card.
     */
    private void babyComplicationsLeftRightChange() {
        String babyCom = "";
        for (int i = 0; i < linearLayoutBabyComplicationsLeft.getChildCount(); i++) {
            View view = linearLayoutBabyComplicationsLeft.getChildAt(i);
            if (view instanceof CheckBox) {
                CheckBox checkBox = (CheckBox) view;
                if (checkBox.isChecked()) {
                    babyCom += "," + checkBox.getId();
                }
            }
        }
        for (int i = 0; i < linearLayoutBabyComplicationsRight.getChildCount(); i++) {
            View view = linearLayoutBabyComplicationsRight.getChildAt(i);
            if (view instanceof CheckBox) {
                CheckBox checkBox = (CheckBox) view;
                if (checkBox.isChecked()) {
                    babyCom += "," + checkBox.getId();
                }

                if (checkBox.getTag().equals(1) && checkBox.isChecked()) {
                    cardViewOtherBabyComplication.setVisibility(View.VISIBLE);
                    cardViewOtherBabyComplication.requestFocus();
                } else {
                    cardViewOtherBabyComplication.setVisibility(View.GONE);
                }

            }
        }
        Logger.log(TAG, (babyCom.trim() + ","));
        mPresenter.insertRecordInCSFDeliveryNoteTable(getCase().getParent_id(),
                getCase().getAsman_code(), getCase().getId(), BasicCaseSheetRecords.BABY1_COMPLICATIONS.name().toLowerCase(),
                babyCom + ",");
        deliveryNote().setBaby1_complications(babyCom + ",");

    }

    /**
     * Second baby's complications, stored under BABY2_COMPLICATIONS, same rules as the first baby.
     */
    private void babyComplicationsLeftRightChange2() {
        String babyCom2 = "";
        for (int i = 0; i < linearLayoutBabyComplicationsLeft2.getChildCount(); i++) {
            View view = linearLayoutBabyComplicationsLeft2.getChildAt(i);
            if (view instanceof CheckBox) {
                CheckBox checkBox = (CheckBox) view;
                if (checkBox.isChecked()) {
                    babyCom2 += "," + checkBox.getId();
                }
            }
        }
        for (int i = 0; i < linearLayoutBabyComplicationsRight2.getChildCount(); i++) {
            View view = linearLayoutBabyComplicationsRight2.getChildAt(i);
            if (view instanceof CheckBox) {
                CheckBox checkBox = (CheckBox) view;
                if (checkBox.isChecked()) {
                    babyCom2 += "," + checkBox.getId();
                }

                if (checkBox.getTag().equals(1) && checkBox.isChecked()) {
                    cardViewOtherBabyComplication2.setVisibility(View.VISIBLE);
                    cardViewOtherBabyComplication2.requestFocus();
                } else {
                    cardViewOtherBabyComplication2.setVisibility(View.GONE);
                }

            }
        }
        Logger.log(TAG, (babyCom2.trim() + ","));
        mPresenter.insertRecordInCSFDeliveryNoteTable(getCase().getParent_id(),
                getCase().getAsman_code(), getCase().getId(), BasicCaseSheetRecords.BABY2_COMPLICATIONS.name().toLowerCase(),
                babyCom2 + ",");
        deliveryNote().setBaby2_complications(babyCom2 + ",");

    }

    /**
     * Third baby's complications, stored under BABY3_COMPLICATIONS, same rules as the first baby.
     */
    private void babyComplicationsLeftRightChange3() {
        String babyCom3 = "";
        for (int i = 0; i < linearLayoutBabyComplicationsLeft3.getChildCount(); i++) {
            View view = linearLayoutBabyComplicationsLeft3.getChildAt(i);
            if (view instanceof CheckBox) {
                CheckBox checkBox = (CheckBox) view;
                if (checkBox.isChecked()) {
                    babyCom3 += "," + checkBox.getId();
                }
            }
        }
        for (int i = 0; i < linearLayoutBabyComplicationsRight3.getChildCount(); i++) {
            View view = linearLayoutBabyComplicationsRight3.getChildAt(i);
            if (view instanceof CheckBox) {
                CheckBox checkBox = (CheckBox) view;
                if (checkBox.isChecked()) {
                    babyCom3 += "," + checkBox.getId();
                }

                if (checkBox.getTag().equals(1) && checkBox.isChecked()) {
                    cardViewOtherBabyComplication3.setVisibility(View.VISIBLE);
                    cardViewOtherBabyComplication3.requestFocus();
                } else {
                    cardViewOtherBabyComplication3.setVisibility(View.GONE);
                }

            }
        }
        Logger.log(TAG, (babyCom3.trim() + ","));
        // Same cast requirement on the host activity as the third birth-defect group.
        mPresenter.insertRecordInCSFDeliveryNoteTable(getCase().getParent_id(),
                getCase().getAsman_code(), ((CaseLifecycleActivity) getActivity()).getCase().getId(),
                BasicCaseSheetRecords.BABY3_COMPLICATIONS.name().toLowerCase(),
                babyCom3 + ",");
        getCase().getCase_delivery_note().setBaby3_complications(babyCom3 + ",");

    }

    /**
     * Maternal complications. Same scan and format as the first birth-defect group. The card is
     * tied to the nid of "CMP_13" rather than to the tag alone.
     */
    private void complicationsLeftRightChange() {
        String complications = "";
        for (int i = 0; i < linearLayoutComplicationsLeft.getChildCount(); i++) {
            // Non-CheckBox children such as labels are skipped, so a column may mix headings with
            // boxes.
            View view = linearLayoutComplicationsLeft.getChildAt(i);
            if (view instanceof CheckBox) {
                CheckBox checkBox = (CheckBox) view;
                if (checkBox.isChecked()) {
                    complications += "," + checkBox.getId();
                }
            }
        }
        for (int i = 0; i < linearLayoutComplicationsRight.getChildCount(); i++) {
            View view = linearLayoutComplicationsRight.getChildAt(i);
            if (view instanceof CheckBox) {
                CheckBox checkBox = (CheckBox) view;
                if (checkBox.isChecked()) {
                    complications += "," + checkBox.getId();
                }

                // Both the tag and the id must match before the card changes. Unchecking any other
                // box leaves the card as it is.
                if (checkBox.getTag().equals(1) && checkBox.isChecked() && checkBox.getId() == DataProvider.getInstance().getNidFromCode("CMP_13")) {
                    cardViewOtherComplication.setVisibility(View.VISIBLE);
                    cardViewOtherComplication.requestFocus();
                } else if (checkBox.getTag().equals(1) && !checkBox.isChecked() && checkBox.getId() == DataProvider.getInstance().getNidFromCode("CMP_13")) {
                    cardViewOtherComplication.setVisibility(View.GONE);
                    // Emptying the field on uncheck means no stale free text stays behind the
                    // hidden card.
                    edtOtherComplication.setText(null);
                }

            }
        }
        Logger.log(TAG, (complications.trim() + ","));
        // Written under "complications", with a trailing comma added, so an empty selection is
        // stored as ",".
        mPresenter.insertRecordInCSFDeliveryNoteTable(getCase().getParent_id(),
                getCase().getAsman_code(), getCase().getId(), BasicCaseSheetRecords.COMPLICATIONS.name().toLowerCase(),
                complications + ",");
        getCase().getCase_delivery_note().setComplications(complications + ",");

    }

    /**
     * Saves baby 4's complications from both checkbox columns and shows the "other complication"
     * card for the box tagged 1.
     */
    private void babyComplicationsLeftRightChange4() {

        String str = "";
        for (int i = 0; i < linearLayoutBabyComplicationsLeft4.getChildCount(); i++) {
            View child = linearLayoutBabyComplicationsLeft4.getChildAt(i);
            if (child instanceof CheckBox) {
                CheckBox checkBox = (CheckBox) child;

                if (checkBox.isChecked()) {
                    // With boxes 7 and 9 checked, str becomes ",7,9", which is stored as ",7,9,".
                    // With nothing checked, the stored value is ",".
                    str = str + "," + checkBox.getId();
                }

            }
        }

        for (int i = 0; i < linearLayoutBabyComplicationsRight4.getChildCount(); i++) {
            View child = linearLayoutBabyComplicationsRight4.getChildAt(i);
            if (child instanceof CheckBox) {
                CheckBox checkBox = (CheckBox) child;
                if (checkBox.isChecked()) {
                    str = str + "," + checkBox.getId();
                }
                // the box tagged 1 reveals the card for another complication
                if (checkBox.getTag().equals(1) && checkBox.isChecked()) {
                    cardViewOtherBabyComplication4.setVisibility(View.VISIBLE);
                    cardViewOtherBabyComplication4.requestFocus();
                } else {
                    cardViewOtherBabyComplication4.setVisibility(View.GONE);
                }
            }
        }
        // trim() strips only whitespace, so the logged text keeps its commas and matches the
        // stored value.
        Logger.log(TAG, str.trim() + ",");

        // Complications go only to the delivery note table, under the key "baby4_complications"
        // (the enum name in lower case). The vaccination lists also go to the discharge table.
        mPresenter.insertRecordInCSFDeliveryNoteTable(getCase().getParent_id(), getCase().getAsman_code(), ((CaseLifecycleActivity) getActivity()).getCase().getId(), BasicCaseSheetRecords.BABY4_COMPLICATIONS.name().toLowerCase(), str + ",");
        deliveryNote().setBaby4_complications(str + ",");

    }

    /**
     * Saves baby 1's vaccination choices to the delivery and discharge tables. Then it shows the
     * vitamin K1 dose card only when the BABY_VACCINATION_4 option is among the choices.
     */
    private void babyVaccinationLeftRightChange() {

        String str = "";
        // The left column is read before the right, so ids appear in layout order. Children that
        // are not checkboxes are skipped.
        for (int i = 0; i < linearLayoutBabyVaccinationLeft.getChildCount(); i++) {
            View child = linearLayoutBabyVaccinationLeft.getChildAt(i);
            if (child instanceof CheckBox) {
                CheckBox checkBox = (CheckBox) child;
                if (checkBox.isChecked()) {
                    str = str + "," + checkBox.getId();
                }
            }
        }
        for (int i = 0; i < linearLayouBabyVaccinationRight.getChildCount(); i++) {
            View child = linearLayouBabyVaccinationRight.getChildAt(i);
            if (child instanceof CheckBox) {
                CheckBox checkBox = (CheckBox) child;
                if (checkBox.isChecked()) {
                    str = str + "," + checkBox.getId();
                }
            }
        }

        Logger.log(TAG, str.trim() + ",");
        mPresenter.insertRecordInCSFDeliveryNoteTable(getCase().getParent_id(), getCase().getAsman_code(), getCase().getId(), BasicCaseSheetRecords.VACCINATION_OF_BABY1.name().toLowerCase(), str + ",");
        // This must run before the check below, because that check reads the in-memory delivery
        // note. Without it, the card would follow the previous selection.
        deliveryNote().setVaccination_of_baby1(str + ",");

        // The same list is written to the discharge table so both notes share baby 1's
        // vaccinations.
        mPresenter.insertRecordInCSFDischargeTable(getCase().getParent_id(), getCase().getAsman_code(), getCase().getId(), BasicCaseSheetRecords.VACCINATION_OF_BABY1.name().toLowerCase(), str + ",");

        // The option is matched by its nid, which is looked up from its code each time.
        int value = DataProvider.getInstance().getNidFromCode("BABY_VACCINATION_4");
        // The card stays visible if either the delivery note or the discharge note holds the nid.
        // A null list counts as not holding it.
        if ((deliveryNote().getVaccination_of_baby1() != null && deliveryNote().getVaccination_of_baby1().contains("," + value + ",")) ||
                (dischargeNote().getVaccination_of_baby1() != null && dischargeNote().getVaccination_of_baby1().contains("," + value + ","))) {
            cardViewVitK1Dose.setVisibility(View.VISIBLE);
            cardViewVitK1Dose.requestFocus();
        } else {
            cardViewVitK1Dose.setVisibility(View.GONE);
            // Hiding the card also clears the radio group, stores an empty dose record and nulls
            // the in-memory dose, so no dose is kept for a card that is not shown.
            rgVitaminK1Dosage.clearCheck();
            mPresenter.insertRecordInCSFDeliveryNoteTable(getCase().getParent_id(), getCase().getAsman_code(), getCase().getId(), BasicCaseSheetRecords.VIT_K1_DOSE1.name().toLowerCase(), "");
            deliveryNote().setVit_k1_dose1(null);
        }

    }

    /**
     * Same steps as babyVaccinationLeftRightChange, for baby 2. It writes VACCINATION_OF_BABY2,
     * toggles cardViewVitK1Dose2 and clears VIT_K1_DOSE2.
     */
    private void babyVaccinationLeftRightChange2() {

        String str = "";
        for (int i = 0; i < linearLayoutBabyVaccinationLeft2.getChildCount(); i++) {
            View child = linearLayoutBabyVaccinationLeft2.getChildAt(i);
            if (child instanceof CheckBox) {
                CheckBox checkBox = (CheckBox) child;
                if (checkBox.isChecked()) {
                    str = str + "," + checkBox.getId();
                }
            }
        }
        for (int i = 0; i < linearLayouBabyVaccinationRight2.getChildCount(); i++) {
            View child = linearLayouBabyVaccinationRight2.getChildAt(i);
            if (child instanceof CheckBox) {
                CheckBox checkBox = (CheckBox) child;
                if (checkBox.isChecked()) {
                    str = str + "," + checkBox.getId();
                }

            }

        }
        Logger.log(TAG, str.trim() + ",");

        mPresenter.insertRecordInCSFDeliveryNoteTable(getCase().getParent_id(), getCase().getAsman_code(), getCase().getId(), BasicCaseSheetRecords.VACCINATION_OF_BABY2.name().toLowerCase(), str + ",");
        // Must precede the visibility check, which reads this value back.
        deliveryNote().setVaccination_of_baby2(str + ",");

        mPresenter.insertRecordInCSFDischargeTable(getCase().getParent_id(), getCase().getAsman_code(), getCase().getId(), BasicCaseSheetRecords.VACCINATION_OF_BABY2.name().toLowerCase(), str + ",");

        // Every baby is checked against the same BABY_VACCINATION_4 code.
        int value = DataProvider.getInstance().getNidFromCode("BABY_VACCINATION_4");
        if ((deliveryNote().getVaccination_of_baby2() != null && deliveryNote().getVaccination_of_baby2().contains("," + value + ",")) ||
                (dischargeNote().getVaccination_of_baby2() != null && dischargeNote().getVaccination_of_baby2().contains("," + value + ","))) {
            cardViewVitK1Dose2.setVisibility(View.VISIBLE);
            cardViewVitK1Dose2.requestFocus();
        } else {
            cardViewVitK1Dose2.setVisibility(View.GONE);
            rgVitaminK1Dosage2.clearCheck();
            mPresenter.insertRecordInCSFDeliveryNoteTable(getCase().getParent_id(), getCase().getAsman_code(), getCase().getId(), BasicCaseSheetRecords.VIT_K1_DOSE2.name().toLowerCase(), "");
            deliveryNote().setVit_k1_dose2(null);
        }


    }

    /**
     * Same steps as babyVaccinationLeftRightChange, for baby 3. It writes VACCINATION_OF_BABY3,
     * toggles cardViewVitK1Dose3 and clears VIT_K1_DOSE3.
     */
    private void babyVaccinationLeftRightChange3() {

        String str = "";
        for (int i = 0; i < linearLayoutBabyVaccinationLeft3.getChildCount(); i++) {
            View child = linearLayoutBabyVaccinationLeft3.getChildAt(i);
            if (child instanceof CheckBox) {
                CheckBox checkBox = (CheckBox) child;
                if (checkBox.isChecked()) {
                    str = str + "," + checkBox.getId();
                }
            }
        }
        for (int i = 0; i < linearLayouBabyVaccinationRight3.getChildCount(); i++) {
            View child = linearLayouBabyVaccinationRight3.getChildAt(i);
            if (child instanceof CheckBox) {
                CheckBox checkBox = (CheckBox) child;
                if (checkBox.isChecked()) {
                    str = str + "," + checkBox.getId();
                }
            }
        }
        Logger.log(TAG, str.trim() + ",");

        mPresenter.insertRecordInCSFDeliveryNoteTable(getCase().getParent_id(), getCase().getAsman_code(), getCase().getId(), BasicCaseSheetRecords.VACCINATION_OF_BABY3.name().toLowerCase(), str + ",");
        // Must precede the visibility check, which reads this value back.
        deliveryNote().setVaccination_of_baby3(str + ",");

        mPresenter.insertRecordInCSFDischargeTable(getCase().getParent_id(), getCase().getAsman_code(), getCase().getId(), BasicCaseSheetRecords.VACCINATION_OF_BABY3.name().toLowerCase(), str + ",");

        int value = DataProvider.getInstance().getNidFromCode("BABY_VACCINATION_4");
        if ((deliveryNote().getVaccination_of_baby3() != null && deliveryNote().getVaccination_of_baby3().contains("," + value + ",")) ||
                (dischargeNote().getVaccination_of_baby3() != null && dischargeNote().getVaccination_of_baby3().contains("," + value + ","))) {
            cardViewVitK1Dose3.setVisibility(View.VISIBLE);
            cardViewVitK1Dose3.requestFocus();
        } else {
            cardViewVitK1Dose3.setVisibility(View.GONE);
            rgVitaminK1Dosage3.clearCheck();
            mPresenter.insertRecordInCSFDeliveryNoteTable(getCase().getParent_id(), getCase().getAsman_code(), ((CaseLifecycleActivity) getActivity()).getCase().getId(), BasicCaseSheetRecords.VIT_K1_DOSE3.name().toLowerCase(), "");
            deliveryNote().setVit_k1_dose3(null);
        }


    }

    /**
     * Same steps as babyVaccinationLeftRightChange, for baby 4. It writes VACCINATION_OF_BABY4,
     * toggles cardViewVitK1Dose4 and clears VIT_K1_DOSE4.
     */
    private void babyVaccinationLeftRightChange4() {

        String str = "";

        for (int i = 0; i < linearLayoutBabyVaccinationLeft4.getChildCount(); i++) {

            View child = linearLayoutBabyVaccinationLeft4.getChildAt(i);

            if (child instanceof CheckBox) {
                CheckBox checkBox = (CheckBox) child;

                if (checkBox.isChecked()) {
                    str = str + "," + checkBox.getId();
                }
            }
        }
        for (int i = 0; i < linearLayouBabyVaccinationRight4.getChildCount(); i++) {
            View child = linearLayouBabyVaccinationRight4.getChildAt(i);
            if (child instanceof CheckBox) {
                CheckBox checkBox = (CheckBox) child;
                if (checkBox.isChecked()) {
                    str = str + "," + checkBox.getId();
                }
            }
        }

        Logger.log(TAG, str.trim() + ",");

        mPresenter.insertRecordInCSFDeliveryNoteTable(getCase().getParent_id(), getCase().getAsman_code(), getCase().getId(), BasicCaseSheetRecords.VACCINATION_OF_BABY4.name().toLowerCase(), str + ",");
        // Must precede the visibility check, which reads this value back.
        deliveryNote().setVaccination_of_baby4(str + ",");

        mPresenter.insertRecordInCSFDischargeTable(getCase().getParent_id(), getCase().getAsman_code(), getCase().getId(), BasicCaseSheetRecords.VACCINATION_OF_BABY4.name().toLowerCase(), str + ",");
        int value = DataProvider.getInstance().getNidFromCode("BABY_VACCINATION_4");
        if ((deliveryNote().getVaccination_of_baby4() != null && deliveryNote().getVaccination_of_baby4().contains("," + value + ",")) ||
                (dischargeNote().getVaccination_of_baby4() != null && dischargeNote().getVaccination_of_baby4().contains("," + value + ","))) {
            cardViewVitK1Dose4.setVisibility(View.VISIBLE);
            cardViewVitK1Dose4.requestFocus();
        } else {
            cardViewVitK1Dose4.setVisibility(View.GONE);
            rgVitaminK1Dosage4.clearCheck();
            mPresenter.insertRecordInCSFDeliveryNoteTable(getCase().getParent_id(), getCase().getAsman_code(), ((CaseLifecycleActivity) getActivity()).getCase().getId(), BasicCaseSheetRecords.VIT_K1_DOSE4.name().toLowerCase(), "");
            deliveryNote().setVit_k1_dose4(null);
        }

    }

    @Override
    protected DeliveryNotePresenter onCreatePresenter() {
        return new DeliveryNotePresenter(this);
    }

    // Handles the date and time pickers, the feeding fields and the print and save buttons.
    @OnClick({R.id.edtDateOfDelivery, R.id.edtTimeOfDelivery, R.id.edtDateOfDelivery2, R.id.edtTimeOfDelivery2,
            R.id.edtDateOfDelivery3, R.id.edtTimeOfDelivery3, R.id.edtDateOfDelivery4, R.id.edtTimeOfDelivery4,
            R.id.edtTimeOfFeeding, R.id.edtDateOfFeeding, R.id.edtTimeOfFeeding2, R.id.edtDateOfFeeding2,
            R.id.edtTimeOfFeeding3, R.id.edtDateOfFeeding3, R.id.edtTimeOfFeeding4, R.id.edtDateOfFeeding4,
            R.id.btnSave, R.id.btnPrint, R.id.edtDateOfReferredToSNCU1, R.id.edtTimeOfReferredToSNCU1,
            R.id.edtDateOfReferredToSNCU2, R.id.edtTimeOfReferredToSNCU2, R.id.edtDateOfReferredToSNCU3,
            R.id.edtTimeOfReferredToSNCU3, R.id.edtDateOfReferredToSNCU4, R.id.edtTimeOfReferredToSNCU4,
            R.id.edtDateOfBabyReturnedFromSNCU1, R.id.edtTimeOfBabyReturnedFromSNCU1,
            R.id.edtDateOfBabyReturnedFromSNCU2, R.id.edtTimeOfBabyReturnedFromSNCU2,
            R.id.edtDateOfBabyReturnedFromSNCU3, R.id.edtTimeOfBabyReturnedFromSNCU3,
            R.id.edtDateOfBabyReturnedFromSNCU4, R.id.edtTimeOfBabyReturnedFromSNCU4, R.id.edtPPIUCDInsertedDate})
    void onClick(View view) {
        // Each picker case builds its own transaction and dialog. A field changes only inside the
        // dialog callback, so until a value comes back its current text stays as it is.
        switch (view.getId()) {
            case R.id.edtTimeOfDelivery:
                // This is the two-argument time dialog, so no time bounds are handed over here.
                // The SNCU time pickers further down use the long constructor instead.
                FragmentTransaction obj = getFragmentManager().beginTransaction();
                TimePickerDialog newTimeDialog = new TimePickerDialog(getContext(), new SetTime() {
                    @Override
                    public void onSetTime(TimePicker view, String time) {
                        edtTimeOfDelivery.setText(time);
                        edtTimeOfDelivery.setTextColor(getResources().getColor(R.color.black));
                    }

                    @Override
                    public void onTimeChange(TimePicker view, String time) {

                    }

                });
                newTimeDialog.show(obj, "Time Picker Dialog");
                break;
            case R.id.edtDateOfDelivery:
                FragmentTransaction trans = getFragmentManager().beginTransaction();
                // The last argument is getAdm_time() parsed as yyyy-MM-dd HH:mm:ss, moved back 13
                // days and given in epoch millis. It is null when getAdmissionDateTime() returns
                // null. For example, an admission at 10:00 hands over the instant 13 days earlier
                // at 10:00. If getAdm_time() does not match that pattern, Joda's parseDateTime
                // throws before the dialog is shown.
                DatePickerDialog newDateDialog = new DatePickerDialog(getContext(), new SetDate() {

                    @Override
                    public void onSetDate(DatePicker view, DateTime date) {
                        // The date is written as a two-digit day and month and a four-digit year,
                        // in a fixed English locale so the text does not follow the device locale.
                        DateTimeFormatter dtf = DateTimeFormat.forPattern("dd/MM/yyyy");
                        dtf = dtf.withLocale(Locale.ENGLISH);
                        // If the check returns false the field keeps its old value. The check
                        // receives the new date text and the current text of this same field.
                        if (!isValidDateAndTimeOfSNCU(dtf.print(date), edtDateOfDelivery.getText().toString())) {
                            return;
                        }
                        edtDateOfDelivery.setText(dtf.print(date));
                        edtDateOfDelivery.setTextColor(getResources().getColor(R.color.black));
                    }


                }, true, System.currentTimeMillis(), true, getAdmissionDateTime() != null ?
                        DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").parseDateTime(getCase().getAdm_time()).minusDays(13).getMillis() : null);


                newDateDialog.show(trans, "Date Picker Dialog");
                break;

            case R.id.edtTimeOfDelivery2:
                FragmentTransaction obj2 = getFragmentManager().beginTransaction();
                TimePickerDialog newTimeDialog2 = new TimePickerDialog(getContext(), new SetTime() {
                    @Override
                    public void onSetTime(TimePicker view, String time) {
                        edtTimeOfDelivery2.setText(time);
                        edtTimeOfDelivery2.setTextColor(getResources().getColor(R.color.black));
                    }

                    @Override
                    public void onTimeChange(TimePicker view, String time) {

                    }


                });
                newTimeDialog2.show(obj2, "Time Picker Dialog");
                break;

            case R.id.edtDateOfDelivery2:
                FragmentTransaction trans2 = getFragmentManager().beginTransaction();
                // Same flow as delivery 1, bound to the second delivery date field and using the
                // same 13-day admission offset.
                DatePickerDialog newDateDialog2 = new DatePickerDialog(getContext(), new SetDate() {

                    @Override
                    public void onSetDate(DatePicker view, DateTime date) {
                        DateTimeFormatter dtf = DateTimeFormat.forPattern("dd/MM/yyyy");
                        dtf = dtf.withLocale(Locale.ENGLISH);
                        if (!isValidDateAndTimeOfSNCU(dtf.print(date), edtDateOfDelivery2.getText().toString())) {
                            return;
                        }
                        edtDateOfDelivery2.setText(dtf.print(date));
                        edtDateOfDelivery2.setTextColor(getResources().getColor(R.color.black));
                    }

                }, true, System.currentTimeMillis(), true, getAdmissionDateTime() != null ?
                        DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").parseDateTime(getCase().getAdm_time()).minusDays(13).getMillis()
                        : null);


                newDateDialog2.show(trans2, "Date Picker Dialog");
                break;


            case R.id.edtTimeOfDelivery3:
                FragmentTransaction obj3 = getFragmentManager().beginTransaction();
                TimePickerDialog newTimeDialog3 = new TimePickerDialog(getContext(), new SetTime() {
                    @Override
                    public void onSetTime(TimePicker view, String time) {
                        edtTimeOfDelivery3.setText(time);
                        edtTimeOfDelivery3.setTextColor(getResources().getColor(R.color.black));
                    }

                    @Override
                    public void onTimeChange(TimePicker view, String time) {

                    }


                });
                newTimeDialog3.show(obj3, "Time Picker Dialog");
                break;

            case R.id.edtDateOfDelivery3:
                FragmentTransaction trans3 = getFragmentManager().beginTransaction();
                // Same flow as delivery 1, bound to the third delivery date field.
                DatePickerDialog newDateDialog3 = new DatePickerDialog(getContext(), new SetDate() {

                    @Override
                    public void onSetDate(DatePicker view, DateTime date) {
                        DateTimeFormatter dtf = DateTimeFormat.forPattern("dd/MM/yyyy");
                        dtf = dtf.withLocale(Locale.ENGLISH);
                        if (!isValidDateAndTimeOfSNCU(dtf.print(date), edtDateOfDelivery3.getText().toString())) {
                            return;
                        }
                        edtDateOfDelivery3.setText(dtf.print(date));
                        edtDateOfDelivery3.setTextColor(getResources().getColor(R.color.black));
                    }

                }, true, System.currentTimeMillis(), true, getAdmissionDateTime() != null ?
                        DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").parseDateTime(getCase().getAdm_time()).minusDays(13).getMillis()
                        : null);


                newDateDialog3.show(trans3, "Date Picker Dialog");
                break;


            case R.id.edtTimeOfDelivery4:
                FragmentTransaction obj4 = getFragmentManager().beginTransaction();
                TimePickerDialog newTimeDialog4 = new TimePickerDialog(getContext(), new SetTime() {
                    @Override
                    public void onSetTime(TimePicker view, String time) {
                        edtTimeOfDelivery4.setText(time);
                        edtTimeOfDelivery4.setTextColor(getResources().getColor(R.color.black));
                    }

                    @Override
                    public void onTimeChange(TimePicker view, String time) {

                    }


                });
                newTimeDialog4.show(obj4, "Time Picker Dialog");
                break;

            case R.id.edtDateOfDelivery4:
                FragmentTransaction trans4 = getFragmentManager().beginTransaction();
                // Same flow as delivery 1, bound to the fourth delivery date field.
                DatePickerDialog newDateDialog4 = new DatePickerDialog(getContext(), new SetDate() {

                    @Override
                    public void onSetDate(DatePicker view, DateTime date) {
                        DateTimeFormatter dtf = DateTimeFormat.forPattern("dd/MM/yyyy");
                        dtf = dtf.withLocale(Locale.ENGLISH);
                        if (!isValidDateAndTimeOfSNCU(dtf.print(date), edtDateOfDelivery4.getText().toString())) {
                            return;
                        }
                        edtDateOfDelivery4.setText(dtf.print(date));
                        edtDateOfDelivery4.setTextColor(getResources().getColor(R.color.black));
                    }

                }, true, System.currentTimeMillis(), true, getAdmissionDateTime() != null ?
                        DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").parseDateTime(getCase().getAdm_time()).minusDays(13).getMillis()
                        : null);


                newDateDialog4.show(trans4, "Date Picker Dialog");
                break;

            case R.id.edtTimeOfFeeding:
                // A baby's feeding fields open only after that baby's delivery time is recorded,
                // because that time is passed to the feeding picker. The " 1" suffix is added only
                // when a count is selected and it is not the LIV_1 id, so a single birth gets the
                // message without a number.
                if (TextUtils.isEmpty(deliveryNote().getTime_of_delivery1())) {
                    AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_date_of_delivery) + "" +
                            (deliveryNote().getNo_of_deliveries() != null && deliveryNote().getNo_of_deliveries() !=
                                    DataProvider.getInstance().getNidFromCode("LIV_1") ?
                                    " 1" : ""));
                    return;
                }
                // The time helper takes (time field, date field, delivery time), while the date
                // helper below takes (date field, time field, delivery time). Keep that order when
                // editing either call.
                showTimePickerForFeeding(edtTimeOfFeeding, edtDateOfFeeding, deliveryNote().getTime_of_delivery1());
                break;
            case R.id.edtDateOfFeeding:
                if (TextUtils.isEmpty(deliveryNote().getTime_of_delivery1())) {
                    AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_date_of_delivery) + "" +
                            (deliveryNote().getNo_of_deliveries() != null && deliveryNote().getNo_of_deliveries() !=
                                    DataProvider.getInstance().getNidFromCode("LIV_1") ?
                                    " 1" : ""));
                    return;
                }
                showDatePickerForFeeding(edtDateOfFeeding, edtTimeOfFeeding, deliveryNote().getTime_of_delivery1());
                break;
            // For babies 2 to 4, the number is always appended to the message, whatever count is
            // selected.
            case R.id.edtTimeOfFeeding2:
                if (TextUtils.isEmpty(deliveryNote().getTime_of_delivery2())) {
                    AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_date_of_delivery) + " 2");
                    return;
                }
                showTimePickerForFeeding(edtTimeOfFeeding2, edtDateOfFeeding2, deliveryNote().getTime_of_delivery2());
                break;
            case R.id.edtDateOfFeeding2:
                if (TextUtils.isEmpty(deliveryNote().getTime_of_delivery2())) {
                    AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_date_of_delivery) + " 2");
                    return;
                }
                showDatePickerForFeeding(edtDateOfFeeding2, edtTimeOfFeeding2, deliveryNote().getTime_of_delivery2());
                break;
            case R.id.edtTimeOfFeeding3:
                if (TextUtils.isEmpty(deliveryNote().getTime_of_delivery3())) {
                    AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_date_of_delivery) + " 3");
                    return;
                }
                showTimePickerForFeeding(edtTimeOfFeeding3, edtDateOfFeeding3, deliveryNote().getTime_of_delivery3());
                break;
            case R.id.edtDateOfFeeding3:
                if (TextUtils.isEmpty(deliveryNote().getTime_of_delivery3())) {
                    AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_date_of_delivery) + " 3");
                    return;
                }
                showDatePickerForFeeding(edtDateOfFeeding3, edtTimeOfFeeding3, deliveryNote().getTime_of_delivery3());
                break;
            case R.id.edtTimeOfFeeding4:
                if (TextUtils.isEmpty(deliveryNote().getTime_of_delivery4())) {
                    AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_date_of_delivery) + " 4");
                    return;
                }
                showTimePickerForFeeding(edtTimeOfFeeding4, edtDateOfFeeding4, deliveryNote().getTime_of_delivery4());
                break;
            case R.id.edtDateOfFeeding4:
                if (TextUtils.isEmpty(deliveryNote().getTime_of_delivery4())) {
                    AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_date_of_delivery) + " 4");
                    return;
                }
                showDatePickerForFeeding(edtDateOfFeeding4, edtTimeOfFeeding4, deliveryNote().getTime_of_delivery4());
                break;

            // SNCU return and referral date pickers check the new date against the text of the
            // paired time field. They pass the admission time with no 13-day shift, unlike the
            // delivery dates.
            case R.id.edtDateOfBabyReturnedFromSNCU1:
                FragmentTransaction trans7 = getFragmentManager().beginTransaction();
                DatePickerDialog newDateDialog7 = new DatePickerDialog(getContext(), new SetDate() {

                    @Override
                    public void onSetDate(DatePicker view, DateTime date) {
                        DateTimeFormatter dtf = DateTimeFormat.forPattern("dd/MM/yyyy");
                        dtf = dtf.withLocale(Locale.ENGLISH);
                        // A rejected date leaves the field unchanged; no alert is shown from here.
                        if (!isValidDateAndTimeOfSNCU(dtf.print(date), edtTimeOfBabyReturnedFromSNCU1.getText().toString())) {
                            return;
                        }
                        edtDateOfBabyReturnedFromSNCU1.setText(dtf.print(date));
                        edtDateOfBabyReturnedFromSNCU1.setTextColor(getResources().getColor(R.color.black));
                    }

                }, true, System.currentTimeMillis(), true, getAdmissionDateTime() != null ? getAdmissionDateTime().getTime() : null);
                newDateDialog7.show(trans7, "Date Picker Dialog");
                break;
            // If the paired date field is filled and parses as dd/MM/yyyy, it becomes the last
            // argument of the time dialog. That value is midnight of that day in the device time
            // zone. An empty field, or a parse failure (which is only logged), passes null
            // instead.
            case R.id.edtTimeOfBabyReturnedFromSNCU1:
                Date minValue = null;
                // The null check covers a view that is not bound. An empty field is skipped so
                // that SimpleDateFormat is never handed blank text.
                if (edtDateOfBabyReturnedFromSNCU1 != null && !TextUtils.isEmpty(edtDateOfBabyReturnedFromSNCU1.getText())) {
                    // This must match the dd/MM/yyyy pattern the date callbacks write, or every
                    // parse fails and the bound silently becomes null.
                    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
                    try {
                        minValue = sdf.parse(edtDateOfBabyReturnedFromSNCU1.getText().toString().trim());
                    } catch (Exception e) {
                        Logger.log(TAG, e.getMessage());
                    }
                }
                // Long constructor: current time, admission time or null, then the paired date in
                // millis or null.
                FragmentTransaction obj7 = getFragmentManager().beginTransaction();
                TimePickerDialog newTimeDialog7 = new TimePickerDialog(getContext(), new SetTime() {
                    @Override
                    public void onSetTime(TimePicker view, String time) {
                        edtTimeOfBabyReturnedFromSNCU1.setText(time);
                        edtTimeOfBabyReturnedFromSNCU1.setTextColor(getResources().getColor(R.color.black));
                    }

                    @Override
                    public void onTimeChange(TimePicker view, String time) {

                    }

                }, true, System.currentTimeMillis(), true, getAdmissionDateTime() != null ?
                        getAdmissionDateTime().getTime() : null, true,
                        minValue != null ? minValue.getTime() : null);
                newTimeDialog7.show(obj7, "Time Picker Dialog");
                break;
            // Same as the first SNCU return date, for baby 2.
            case R.id.edtDateOfBabyReturnedFromSNCU2:
                FragmentTransaction trans8 = getFragmentManager().beginTransaction();
                DatePickerDialog newDateDialog8 = new DatePickerDialog(getContext(), new SetDate() {

                    @Override
                    public void onSetDate(DatePicker view, DateTime date) {
                        DateTimeFormatter dtf = DateTimeFormat.forPattern("dd/MM/yyyy");
                        dtf = dtf.withLocale(Locale.ENGLISH);
                        if (!isValidDateAndTimeOfSNCU(dtf.print(date), edtTimeOfBabyReturnedFromSNCU2.getText().toString())) {
                            return;
                        }
                        edtDateOfBabyReturnedFromSNCU2.setText(dtf.print(date));
                        edtDateOfBabyReturnedFromSNCU2.setTextColor(getResources().getColor(R.color.black));
                    }

                }, true, System.currentTimeMillis(), true, getAdmissionDateTime() != null ? getAdmissionDateTime().getTime() : null);


                newDateDialog8.show(trans8, "Date Picker Dialog");
                break;
            // Same as the first SNCU return time, paired with the second return date field.
            case R.id.edtTimeOfBabyReturnedFromSNCU2:
                Date minValue2 = null;
                if (edtDateOfBabyReturnedFromSNCU2 != null && !TextUtils.isEmpty(edtDateOfBabyReturnedFromSNCU2.getText())) {
                    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
                    try {
                        minValue2 = sdf.parse(edtDateOfBabyReturnedFromSNCU2.getText().toString().trim());
                    } catch (Exception e) {
                        Logger.log(TAG, e.getMessage());
                    }
                }
                FragmentTransaction obj8 = getFragmentManager().beginTransaction();
                TimePickerDialog newTimeDialog8 = new TimePickerDialog(getContext(), new SetTime() {
                    @Override
                    public void onSetTime(TimePicker view, String time) {
                        edtTimeOfBabyReturnedFromSNCU2.setText(time);
                        edtTimeOfBabyReturnedFromSNCU2.setTextColor(getResources().getColor(R.color.black));
                    }

                    @Override
                    public void onTimeChange(TimePicker view, String time) {

                    }

                }, true, System.currentTimeMillis(), true, getAdmissionDateTime() != null ? getAdmissionDateTime().getTime() : null,
                        true, minValue2 != null ? minValue2.getTime() : null);
                newTimeDialog8.show(obj8, "Time Picker Dialog");
                break;
            // Same as the first SNCU return date, for baby 3.
            case R.id.edtDateOfBabyReturnedFromSNCU3:
                FragmentTransaction trans9 = getFragmentManager().beginTransaction();
                DatePickerDialog newDateDialog9 = new DatePickerDialog(getContext(), new SetDate() {

                    @Override
                    public void onSetDate(DatePicker view, DateTime date) {
                        DateTimeFormatter dtf = DateTimeFormat.forPattern("dd/MM/yyyy");
                        dtf = dtf.withLocale(Locale.ENGLISH);
                        if (!isValidDateAndTimeOfSNCU(dtf.print(date), edtTimeOfBabyReturnedFromSNCU3.getText().toString())) {
                            return;
                        }
                        edtDateOfBabyReturnedFromSNCU3.setText(dtf.print(date));
                        edtDateOfBabyReturnedFromSNCU3.setTextColor(getResources().getColor(R.color.black));
                    }


                }, true, System.currentTimeMillis(), true, getAdmissionDateTime() != null ? getAdmissionDateTime().getTime() : null);


                newDateDialog9.show(trans9, "Date Picker Dialog");
                break;
            // Same as the first SNCU return time, paired with the third return date field.
            case R.id.edtTimeOfBabyReturnedFromSNCU3:
                Date minValue3 = null;
                if (edtDateOfBabyReturnedFromSNCU3 != null && !TextUtils.isEmpty(edtDateOfBabyReturnedFromSNCU3.getText())) {
                    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
                    try {
                        minValue3 = sdf.parse(edtDateOfBabyReturnedFromSNCU3.getText().toString().trim());
                    } catch (Exception e) {
                        Logger.log(TAG, e.getMessage());
                    }
                }
                FragmentTransaction obj9 = getFragmentManager().beginTransaction();
                TimePickerDialog newTimeDialog9 = new TimePickerDialog(getContext(), new SetTime() {
                    @Override
                    public void onSetTime(TimePicker view, String time) {
                        edtTimeOfBabyReturnedFromSNCU3.setText(time);
                        edtTimeOfBabyReturnedFromSNCU3.setTextColor(getResources().getColor(R.color.black));
                    }

                    @Override
                    public void onTimeChange(TimePicker view, String time) {

                    }


                }, true, System.currentTimeMillis(), true, getAdmissionDateTime() != null ? getAdmissionDateTime().getTime() : null, true,
                        minValue3 != null ? minValue3.getTime() : null);
                newTimeDialog9.show(obj9, "Time Picker Dialog");
                break;
            // Same as the first SNCU return date, for baby 4.
            case R.id.edtDateOfBabyReturnedFromSNCU4:
                FragmentTransaction trans10 = getFragmentManager().beginTransaction();
                DatePickerDialog newDateDialog10 = new DatePickerDialog(getContext(), new SetDate() {

                    @Override
                    public void onSetDate(DatePicker view, DateTime date) {
                        DateTimeFormatter dtf = DateTimeFormat.forPattern("dd/MM/yyyy");
                        dtf = dtf.withLocale(Locale.ENGLISH);
                        if (!isValidDateAndTimeOfSNCU(dtf.print(date), edtTimeOfBabyReturnedFromSNCU4.getText().toString())) {
                            return;
                        }
                        edtDateOfBabyReturnedFromSNCU4.setText(dtf.print(date));
                        edtDateOfBabyReturnedFromSNCU4.setTextColor(getResources().getColor(R.color.black));
                    }


                }, true, System.currentTimeMillis(), true, getAdmissionDateTime() != null ? getAdmissionDateTime().getTime() : null);


                newDateDialog10.show(trans10, "Date Picker Dialog");
                break;
            // Same as the first SNCU return time, paired with the fourth return date field.
            case R.id.edtTimeOfBabyReturnedFromSNCU4:
                Date minValue4 = null;
                if (edtDateOfBabyReturnedFromSNCU4 != null && !TextUtils.isEmpty(edtDateOfBabyReturnedFromSNCU4.getText())) {
                    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
                    try {
                        minValue4 = sdf.parse(edtDateOfBabyReturnedFromSNCU4.getText().toString().trim());
                    } catch (Exception e) {
                        Logger.log(TAG, e.getMessage());
                    }
                }
                FragmentTransaction obj10 = getFragmentManager().beginTransaction();
                TimePickerDialog newTimeDialog10 = new TimePickerDialog(getContext(), new SetTime() {
                    @Override
                    public void onSetTime(TimePicker view, String time) {
                        edtTimeOfBabyReturnedFromSNCU4.setText(time);
                        edtTimeOfBabyReturnedFromSNCU4.setTextColor(getResources().getColor(R.color.black));
                    }

                    @Override
                    public void onTimeChange(TimePicker view, String time) {

                    }


                }, true, System.currentTimeMillis(), true, getAdmissionDateTime() != null ? getAdmissionDateTime().getTime() : null,
                        true, minValue4 != null ? minValue4.getTime() : null);
                newTimeDialog10.show(obj10, "Time Picker Dialog");
                break;

            // Referral dates follow the same rule as the return dates: they are checked against
            // the paired referral time text and bounded by the admission time.
            case R.id.edtDateOfReferredToSNCU1:
                FragmentTransaction trans3_1 = getFragmentManager().beginTransaction();
                DatePickerDialog newDateDialog3_1 = new DatePickerDialog(getContext(), new SetDate() {

                    @Override
                    public void onSetDate(DatePicker view, DateTime date) {
                        DateTimeFormatter dtf = DateTimeFormat.forPattern("dd/MM/yyyy");
                        dtf = dtf.withLocale(Locale.ENGLISH);
                        if (!isValidDateAndTimeOfSNCU(dtf.print(date), edtTimeOfReferredToSNCU1.getText().toString())) {
                            return;
                        }
                        edtDateOfReferredToSNCU1.setText(dtf.print(date));
                        edtDateOfReferredToSNCU1.setTextColor(getResources().getColor(R.color.black));
                    }

                }, true, System.currentTimeMillis(), true, getAdmissionDateTime() != null ? getAdmissionDateTime().getTime() : null);


                newDateDialog3_1.show(trans3_1, "Date Picker Dialog");
                break;

            // The paired referral date, if filled and parseable, becomes the last argument of the
            // time dialog; otherwise null is passed.
            case R.id.edtTimeOfReferredToSNCU1:
                Date minValue5 = null;
                if (edtDateOfReferredToSNCU1 != null && !TextUtils.isEmpty(edtDateOfReferredToSNCU1.getText())) {
                    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
                    try {
                        minValue5 = sdf.parse(edtDateOfReferredToSNCU1.getText().toString().trim());
                    } catch (Exception e) {
                        Logger.log(TAG, e.getMessage());
                    }
                }
                FragmentTransaction obj3_1 = getFragmentManager().beginTransaction();
                TimePickerDialog newTimeDialog3_1 = new TimePickerDialog(getContext(), new SetTime() {
                    @Override
                    public void onSetTime(TimePicker view, String time) {
                        edtTimeOfReferredToSNCU1.setText(time);
                        edtTimeOfReferredToSNCU1.setTextColor(getResources().getColor(R.color.black));
                    }

                    @Override
                    public void onTimeChange(TimePicker view, String time) {

                    }


                }, true, System.currentTimeMillis(), true, getAdmissionDateTime() != null ? getAdmissionDateTime().getTime() : null, true, minValue5 != null ? minValue5.getTime() : null);
                newTimeDialog3_1.show(obj3_1, "Time Picker Dialog");
                break;

            // Same as the first referral date, for baby 2.
            case R.id.edtDateOfReferredToSNCU2:
                FragmentTransaction trans3_2 = getFragmentManager().beginTransaction();
                DatePickerDialog newDateDialog3_2 = new DatePickerDialog(getContext(), new SetDate() {

                    @Override
                    public void onSetDate(DatePicker view, DateTime date) {
                        DateTimeFormatter dtf = DateTimeFormat.forPattern("dd/MM/yyyy");
                        dtf = dtf.withLocale(Locale.ENGLISH);
                        if (!isValidDateAndTimeOfSNCU(dtf.print(date), edtTimeOfReferredToSNCU2.getText().toString())) {
                            return;
                        }
                        edtDateOfReferredToSNCU2.setText(dtf.print(date));
                        edtDateOfReferredToSNCU2.setTextColor(getResources().getColor(R.color.black));
                    }

                }, true, System.currentTimeMillis(), true, getAdmissionDateTime() != null ? getAdmissionDateTime().getTime() : null);


                newDateDialog3_2.show(trans3_2, "Date Picker Dialog");
                break;

            // Same as the first referral time, paired with the second referral date field.
            case R.id.edtTimeOfReferredToSNCU2:
                Date minValue6 = null;
                if (edtDateOfReferredToSNCU2 != null && !TextUtils.isEmpty(edtDateOfReferredToSNCU2.getText())) {
                    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
                    try {
                        minValue6 = sdf.parse(edtDateOfReferredToSNCU2.getText().toString().trim());
                    } catch (Exception e) {
                        Logger.log(TAG, e.getMessage());
                    }
                }
                FragmentTransaction obj3_2 = getFragmentManager().beginTransaction();
                TimePickerDialog newTimeDialog3_2 = new TimePickerDialog(getContext(), new SetTime() {
                    @Override
                    public void onSetTime(TimePicker view, String time) {
                        edtTimeOfReferredToSNCU2.setText(time);
                        edtTimeOfReferredToSNCU2.setTextColor(getResources().getColor(R.color.black));
                    }

                    @Override
                    public void onTimeChange(TimePicker view, String time) {

                    }


                }, true, System.currentTimeMillis(), true, getAdmissionDateTime() != null ? getAdmissionDateTime().getTime() : null, true, minValue6 != null ? minValue6.getTime() : null);
                newTimeDialog3_2.show(obj3_2, "Time Picker Dialog");
                break;

            // Same as the first referral date, for baby 3.
            case R.id.edtDateOfReferredToSNCU3:
                FragmentTransaction trans3_3 = getFragmentManager().beginTransaction();
                DatePickerDialog newDateDialog3_3 = new DatePickerDialog(getContext(), new SetDate() {

                    @Override
                    public void onSetDate(DatePicker view, DateTime date) {
                        DateTimeFormatter dtf = DateTimeFormat.forPattern("dd/MM/yyyy");
                        dtf = dtf.withLocale(Locale.ENGLISH);
                        if (!isValidDateAndTimeOfSNCU(dtf.print(date), edtTimeOfReferredToSNCU3.getText().toString())) {
                            return;
                        }
                        edtDateOfReferredToSNCU3.setText(dtf.print(date));
                        edtDateOfReferredToSNCU3.setTextColor(getResources().getColor(R.color.black));
                    }

                }, true, System.currentTimeMillis(), true, getAdmissionDateTime() != null ? getAdmissionDateTime().getTime() : null);


                newDateDialog3_3.show(trans3_3, "Date Picker Dialog");
                break;

            // Same as the first referral time, paired with the third referral date field.
            case R.id.edtTimeOfReferredToSNCU3:
                Date minValue7 = null;
                if (edtDateOfReferredToSNCU3 != null && !TextUtils.isEmpty(edtDateOfReferredToSNCU3.getText())) {
                    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
                    try {
                        minValue7 = sdf.parse(edtDateOfReferredToSNCU3.getText().toString().trim());
                    } catch (Exception e) {
                        Logger.log(TAG, e.getMessage());
                    }
                }
                FragmentTransaction obj3_3 = getFragmentManager().beginTransaction();
                TimePickerDialog newTimeDialog3_3 = new TimePickerDialog(getContext(), new SetTime() {
                    @Override
                    public void onSetTime(TimePicker view, String time) {
                        edtTimeOfReferredToSNCU3.setText(time);
                        edtTimeOfReferredToSNCU3.setTextColor(getResources().getColor(R.color.black));
                    }

                    @Override
                    public void onTimeChange(TimePicker view, String time) {

                    }


                }, true, System.currentTimeMillis(), true, getAdmissionDateTime() != null ? getAdmissionDateTime().getTime() : null, true, minValue7 != null ? minValue7.getTime() : null);
                newTimeDialog3_3.show(obj3_3, "Time Picker Dialog");
                break;

            // Same as the first referral date, for baby 4.
            case R.id.edtDateOfReferredToSNCU4:
                FragmentTransaction trans3_4 = getFragmentManager().beginTransaction();
                DatePickerDialog newDateDialog3_4 = new DatePickerDialog(getContext(), new SetDate() {

                    @Override
                    public void onSetDate(DatePicker view, DateTime date) {
                        DateTimeFormatter dtf = DateTimeFormat.forPattern("dd/MM/yyyy");
                        dtf = dtf.withLocale(Locale.ENGLISH);
                        if (!isValidDateAndTimeOfSNCU(dtf.print(date), edtTimeOfReferredToSNCU4.getText().toString())) {
                            return;
                        }
                        edtDateOfReferredToSNCU4.setText(dtf.print(date));
                        edtDateOfReferredToSNCU4.setTextColor(getResources().getColor(R.color.black));
                    }

                }, true, System.currentTimeMillis(), true, getAdmissionDateTime() != null ? getAdmissionDateTime().getTime() : null);


                newDateDialog3_4.show(trans3_4, "Date Picker Dialog");
                break;
            // Same as the first referral time, paired with the fourth referral date field.
            case R.id.edtTimeOfReferredToSNCU4:
                Date minValue8 = null;
                if (edtDateOfReferredToSNCU4 != null && !TextUtils.isEmpty(edtDateOfReferredToSNCU4.getText())) {
                    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
                    try {
                        minValue8 = sdf.parse(edtDateOfReferredToSNCU4.getText().toString().trim());
                    } catch (Exception e) {
                        Logger.log(TAG, e.getMessage());
                    }
                }
                FragmentTransaction obj3_4 = getFragmentManager().beginTransaction();
                TimePickerDialog newTimeDialog3_4 = new TimePickerDialog(getContext(), new SetTime() {
                    @Override
                    public void onSetTime(TimePicker view, String time) {
                        edtTimeOfReferredToSNCU4.setText(time);
                        edtTimeOfReferredToSNCU4.setTextColor(getResources().getColor(R.color.black));
                    }

                    @Override
                    public void onTimeChange(TimePicker view, String time) {

                    }


                }, true, System.currentTimeMillis(), true, getAdmissionDateTime() != null ? getAdmissionDateTime().getTime() : null, true, minValue8 != null ? minValue8.getTime() : null);
                newTimeDialog3_4.show(obj3_4, "Time Picker Dialog");
                break;

            // getActivity() is null once the fragment is detached, and then the tap does nothing.
            // The cast assumes the host is a CaseLifecycleActivity and throws ClassCastException
            // otherwise.
            case R.id.btnPrint:
                if (((CaseLifecycleActivity) getActivity()) != null) {
                    ((CaseLifecycleActivity) getActivity()).downloadCasePDF(AppConstants.PrintPDF.DELIVERY);
                }
                break;
            // Validation runs in a fixed order and stops at the first failure, which shows an
            // alert. Nothing is marked finished until every check passes. Per-baby checks follow
            // the selected count id: LIV_1 checks baby 1, LIV_2 babies 1–2, LIV_3 babies 1–3,
            // LIV_5 babies 1–4. Any other id skips straight to the provider checks.
            case R.id.btnSave:

                DataProvider mDataProvider = DataProvider.getInstance();
                // A missing count blocks saving before anything else, because every branch below
                // depends on it.
                if (deliveryNote().getNo_of_deliveries() == null) {
                    AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_select_numberofbirths));
                    return;
                } else if (deliveryNote().getNo_of_deliveries() != null
                        && deliveryNote().getNo_of_deliveries() == mDataProvider.getNidFromCode("LIV_1")) {
                    // A single birth needs outcome and type for baby 1, and for a caesarean its
                    // cause; a null value for any of them blocks saving.
                    if (deliveryNote().getOutcome_of_delivery1() == null) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_select_outcomeofdelivery) + " 1");
                        return;
                    }
                    if (deliveryNote().getType_of_delivery1() == null) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_select_deliverytype) + " 1");
                        return;
                    }
                    if (isEquels(deliveryNote().getType_of_delivery1(), "TOD_3", mDataProvider) && deliveryNote().getCause_of_cesarean1() == null) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_select_cause_of_cesarean) + " 1");
                        return;
                    }
                    // The breast-feeding time is required unless one of these holds: the defect
                    // list contains the BIRTH_DEFECT2 or BIRTH_DEFECT3 id, the outcome is OOD_2,
                    // the neonatal death is NEO_DEATH_1, or the baby was referred with SNCU_1.
                    // Because && binds tighter than ||, the first group reads "empty list, or
                    // neither defect id present". The defect ids are matched as whole ids
                    // (",id,").
                    if (((TextUtils.isEmpty(deliveryNote().getBirth_defects_items1())
                            || !deliveryNote().getBirth_defects_items1().contains("," + mDataProvider.getNidFromCode("BIRTH_DEFECT2") + ",") &&
                            !deliveryNote().getBirth_defects_items1().contains("," + mDataProvider.getNidFromCode("BIRTH_DEFECT3") + ","))
                            && !isEquels(deliveryNote().getOutcome_of_delivery1(), "OOD_2", mDataProvider)
                            && !isEquels(deliveryNote().getNeonatal_death1(), "NEO_DEATH_1", mDataProvider)
                            && !isEquels(deliveryNote().getBaby1_ref_to_sncu(), "SNCU_1", mDataProvider))
                            && TextUtils.isEmpty(deliveryNote().getBreast_feed1_initiated_time())) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_select_breast_feed_time_baby) + " 1");
                        return;
                    }
                    // Weight is required only when the outcome is the OOD_1 id; any other outcome
                    // may leave it empty.
                    if (deliveryNote().getOutcome_of_delivery1() == mDataProvider.getNidFromCode("OOD_1")
                            && TextUtils.isEmpty(deliveryNote().getWeight_of_baby1_gm())) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_baby_weight) + " 1");
                        return;
                    }
                } else if (deliveryNote().getNo_of_deliveries() != null
                        && deliveryNote().getNo_of_deliveries() == mDataProvider.getNidFromCode("LIV_2")) {

                    // For two babies, checks are grouped by field rather than by baby: both
                    // outcomes, then both types, causes, feeding times and weights. So the first
                    // alert names the earliest missing kind of field.
                    if (deliveryNote().getOutcome_of_delivery1() == null) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_select_outcomeofdelivery) + " 1");
                        return;
                    }
                    if (deliveryNote().getOutcome_of_delivery2() == null) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_select_outcomeofdelivery) + " 2");
                        return;
                    }
                    if (deliveryNote().getType_of_delivery1() == null) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_select_deliverytype) + " 1");
                        return;
                    }
                    if (deliveryNote().getType_of_delivery2() == null) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_select_deliverytype) + " 2");
                        return;
                    }
                    if (isEquels(deliveryNote().getType_of_delivery1(), "TOD_3", mDataProvider) && deliveryNote().getCause_of_cesarean1() == null) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_select_cause_of_cesarean) + " 1");
                        return;
                    }
                    if (isEquels(deliveryNote().getType_of_delivery2(), "TOD_3", mDataProvider) && deliveryNote().getCause_of_cesarean2() == null) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_select_cause_of_cesarean) + " 2");
                        return;
                    }

                    // Same breast-feeding exemptions as for a single birth, applied to baby 1.
                    if (((TextUtils.isEmpty(deliveryNote().getBirth_defects_items1())
                            || !deliveryNote().getBirth_defects_items1().contains("," + mDataProvider.getNidFromCode("BIRTH_DEFECT2") + ",") &&
                            !deliveryNote().getBirth_defects_items1().contains("," + mDataProvider.getNidFromCode("BIRTH_DEFECT3") + ","))
                            && !isEquels(deliveryNote().getOutcome_of_delivery1(), "OOD_2", mDataProvider)
                            && !isEquels(deliveryNote().getNeonatal_death1(), "NEO_DEATH_1", mDataProvider)
                            && !isEquels(deliveryNote().getBaby1_ref_to_sncu(), "SNCU_1", mDataProvider))
                            && TextUtils.isEmpty(deliveryNote().getBreast_feed1_initiated_time())) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_select_breast_feed_time_baby) + " 1");
                        return;
                    }
                    // Same exemptions applied to baby 2's own defect list, outcome, neonatal death
                    // and SNCU referral.
                    if (((TextUtils.isEmpty(deliveryNote().getBirth_defects_items2())
                            || !deliveryNote().getBirth_defects_items2().contains("," + mDataProvider.getNidFromCode("BIRTH_DEFECT2") + ",") &&
                            !deliveryNote().getBirth_defects_items2().contains("," + mDataProvider.getNidFromCode("BIRTH_DEFECT3") + ","))
                            && !isEquels(deliveryNote().getOutcome_of_delivery2(), "OOD_2", mDataProvider)
                            && !isEquels(deliveryNote().getNeonatal_death2(), "NEO_DEATH_1", mDataProvider)
                            && !isEquels(deliveryNote().getBaby2_ref_to_sncu(), "SNCU_1", mDataProvider))
                            && TextUtils.isEmpty(deliveryNote().getBreast_feed2_initiated_time())) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_select_breast_feed_time_baby) + " 2");
                        return;
                    }

                    // Each baby's weight depends only on that baby's own outcome.
                    if (deliveryNote().getOutcome_of_delivery1() == mDataProvider.getNidFromCode("OOD_1")
                            && TextUtils.isEmpty(deliveryNote().getWeight_of_baby1_gm())) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_baby_weight) + " 1");
                        return;
                    }
                    if (deliveryNote().getOutcome_of_delivery2() == mDataProvider.getNidFromCode("OOD_1")
                            && TextUtils.isEmpty(deliveryNote().getWeight_of_baby2_gm())) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_baby_weight) + " 2");
                        return;
                    }


                } else if (deliveryNote().getNo_of_deliveries() != null
                        && deliveryNote().getNo_of_deliveries() == mDataProvider.getNidFromCode("LIV_3")) {

                    // For three babies the same field-by-field order is kept, extended to baby 3.
                    if (deliveryNote().getOutcome_of_delivery1() == null) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_select_outcomeofdelivery) + " 1");
                        return;
                    }
                    if (deliveryNote().getOutcome_of_delivery2() == null) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_select_outcomeofdelivery) + " 2");
                        return;
                    }
                    if (deliveryNote().getOutcome_of_delivery3() == null) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_select_outcomeofdelivery) + " 3");
                        return;
                    }
                    if (deliveryNote().getType_of_delivery1() == null) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_select_deliverytype) + " 1");
                        return;
                    }
                    if (deliveryNote().getType_of_delivery2() == null) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_select_deliverytype) + " 2");
                        return;
                    }
                    if (deliveryNote().getType_of_delivery3() == null) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_select_deliverytype) + " 3");
                        return;
                    }
                    if (isEquels(deliveryNote().getType_of_delivery1(), "TOD_3", mDataProvider) && deliveryNote().getCause_of_cesarean1() == null) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_select_cause_of_cesarean) + " 1");
                        return;
                    }
                    if (isEquels(deliveryNote().getType_of_delivery2(), "TOD_3", mDataProvider) && deliveryNote().getCause_of_cesarean2() == null) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_select_cause_of_cesarean) + " 2");
                        return;
                    }
                    if (isEquels(deliveryNote().getType_of_delivery3(), "TOD_3", mDataProvider) && deliveryNote().getCause_of_cesarean3() == null) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_select_cause_of_cesarean) + " 3");
                        return;
                    }

                    // Breast-feeding checks for babies 1 to 3, each using its own exemption
                    // fields.
                    if (((TextUtils.isEmpty(deliveryNote().getBirth_defects_items1())
                            || !deliveryNote().getBirth_defects_items1().contains("," + mDataProvider.getNidFromCode("BIRTH_DEFECT2") + ",") &&
                            !deliveryNote().getBirth_defects_items1().contains("," + mDataProvider.getNidFromCode("BIRTH_DEFECT3") + ","))
                            && !isEquels(deliveryNote().getOutcome_of_delivery1(), "OOD_2", mDataProvider)
                            && !isEquels(deliveryNote().getNeonatal_death1(), "NEO_DEATH_1", mDataProvider)
                            && !isEquels(deliveryNote().getBaby1_ref_to_sncu(), "SNCU_1", mDataProvider))
                            && TextUtils.isEmpty(deliveryNote().getBreast_feed1_initiated_time())) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_select_breast_feed_time_baby) + " 1");
                        return;
                    }
                    if (((TextUtils.isEmpty(deliveryNote().getBirth_defects_items2())
                            || !deliveryNote().getBirth_defects_items2().contains("," + mDataProvider.getNidFromCode("BIRTH_DEFECT2") + ",") &&
                            !deliveryNote().getBirth_defects_items2().contains("," + mDataProvider.getNidFromCode("BIRTH_DEFECT3") + ","))
                            && !isEquels(deliveryNote().getOutcome_of_delivery2(), "OOD_2", mDataProvider)
                            && !isEquels(deliveryNote().getNeonatal_death2(), "NEO_DEATH_1", mDataProvider)
                            && !isEquels(deliveryNote().getBaby2_ref_to_sncu(), "SNCU_1", mDataProvider))
                            && TextUtils.isEmpty(deliveryNote().getBreast_feed2_initiated_time())) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_select_breast_feed_time_baby) + " 2");
                        return;
                    }
                    if (((TextUtils.isEmpty(deliveryNote().getBirth_defects_items3())
                            || !deliveryNote().getBirth_defects_items3().contains("," + mDataProvider.getNidFromCode("BIRTH_DEFECT2") + ",") &&
                            !deliveryNote().getBirth_defects_items3().contains("," + mDataProvider.getNidFromCode("BIRTH_DEFECT3") + ","))
                            && !isEquels(deliveryNote().getOutcome_of_delivery3(), "OOD_2", mDataProvider)
                            && !isEquels(deliveryNote().getNeonatal_death3(), "NEO_DEATH_1", mDataProvider)
                            && !isEquels(deliveryNote().getBaby3_ref_to_sncu(), "SNCU_1", mDataProvider))
                            && TextUtils.isEmpty(deliveryNote().getBreast_feed3_initiated_time())) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_select_breast_feed_time_baby) + " 3");
                        return;
                    }
                    // Weight checks for babies 1 to 3, each tied to its own OOD_1 outcome.
                    if (deliveryNote().getOutcome_of_delivery1() == mDataProvider.getNidFromCode("OOD_1")
                            && TextUtils.isEmpty(deliveryNote().getWeight_of_baby1_gm())) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_baby_weight) + " 1");
                        return;
                    }
                    if (deliveryNote().getOutcome_of_delivery2() == mDataProvider.getNidFromCode("OOD_1")
                            && TextUtils.isEmpty(deliveryNote().getWeight_of_baby2_gm())) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_baby_weight) + " 2");
                        return;
                    }
                    if (deliveryNote().getOutcome_of_delivery3() == mDataProvider.getNidFromCode("OOD_1")
                            && TextUtils.isEmpty(deliveryNote().getWeight_of_baby3_gm())) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_baby_weight) + " 3");
                        return;
                    }
                } else if (deliveryNote().getNo_of_deliveries() != null
                        && deliveryNote().getNo_of_deliveries() == mDataProvider.getNidFromCode("LIV_5")) {
                    // LIV_5 is the count that checks all four babies; the field-by-field order is
                    // the same.
                    if (deliveryNote().getOutcome_of_delivery1() == null) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_select_outcomeofdelivery) + " 1");
                        return;
                    }
                    if (deliveryNote().getOutcome_of_delivery2() == null) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_select_outcomeofdelivery) + " 2");
                        return;
                    }
                    if (deliveryNote().getOutcome_of_delivery3() == null) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_select_outcomeofdelivery) + " 3");
                        return;
                    }
                    if (deliveryNote().getOutcome_of_delivery4() == null) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_select_outcomeofdelivery) + " 4");
                        return;
                    }
                    if (deliveryNote().getType_of_delivery1() == null) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_select_deliverytype) + " 1");
                        return;
                    }
                    if (deliveryNote().getType_of_delivery2() == null) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_select_deliverytype) + " 2");
                        return;
                    }
                    if (deliveryNote().getType_of_delivery3() == null) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_select_deliverytype) + " 3");
                        return;
                    }
                    if (deliveryNote().getType_of_delivery4() == null) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_select_deliverytype) + " 4");
                        return;
                    }

                    if (isEquels(deliveryNote().getType_of_delivery1(), "TOD_3", mDataProvider) && deliveryNote().getCause_of_cesarean1() == null) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_select_cause_of_cesarean) + " 1");
                        return;
                    }
                    if (isEquels(deliveryNote().getType_of_delivery2(), "TOD_3", mDataProvider) && deliveryNote().getCause_of_cesarean2() == null) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_select_cause_of_cesarean) + " 2");
                        return;
                    }
                    if (isEquels(deliveryNote().getType_of_delivery3(), "TOD_3", mDataProvider) && deliveryNote().getCause_of_cesarean3() == null) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_select_cause_of_cesarean) + " 3");
                        return;
                    }
                    if (isEquels(deliveryNote().getType_of_delivery4(), "TOD_3", mDataProvider) && deliveryNote().getCause_of_cesarean4() == null) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_select_cause_of_cesarean) + " 4");
                        return;
                    }

                    // Breast-feeding checks for babies 1 to 4, each using its own exemption
                    // fields.
                    if (((TextUtils.isEmpty(deliveryNote().getBirth_defects_items1())
                            || !deliveryNote().getBirth_defects_items1().contains("," + mDataProvider.getNidFromCode("BIRTH_DEFECT2") + ",") &&
                            !deliveryNote().getBirth_defects_items1().contains("," + mDataProvider.getNidFromCode("BIRTH_DEFECT3") + ","))
                            && !isEquels(deliveryNote().getOutcome_of_delivery1(), "OOD_2", mDataProvider)
                            && !isEquels(deliveryNote().getNeonatal_death1(), "NEO_DEATH_1", mDataProvider)
                            && !isEquels(deliveryNote().getBaby1_ref_to_sncu(), "SNCU_1", mDataProvider))
                            && TextUtils.isEmpty(deliveryNote().getBreast_feed1_initiated_time())) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_select_breast_feed_time_baby) + " 1");
                        return;
                    }
                    if (((TextUtils.isEmpty(deliveryNote().getBirth_defects_items2())
                            || !deliveryNote().getBirth_defects_items2().contains("," + mDataProvider.getNidFromCode("BIRTH_DEFECT2") + ",") &&
                            !deliveryNote().getBirth_defects_items2().contains("," + mDataProvider.getNidFromCode("BIRTH_DEFECT3") + ","))
                            && !isEquels(deliveryNote().getOutcome_of_delivery2(), "OOD_2", mDataProvider)
                            && !isEquels(deliveryNote().getNeonatal_death2(), "NEO_DEATH_1", mDataProvider)
                            && !isEquels(deliveryNote().getBaby2_ref_to_sncu(), "SNCU_1", mDataProvider))
                            && TextUtils.isEmpty(deliveryNote().getBreast_feed2_initiated_time())) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_select_breast_feed_time_baby) + " 2");
                        return;
                    }
                    if (((TextUtils.isEmpty(deliveryNote().getBirth_defects_items3())
                            || !deliveryNote().getBirth_defects_items3().contains("," + mDataProvider.getNidFromCode("BIRTH_DEFECT2") + ",") &&
                            !deliveryNote().getBirth_defects_items3().contains("," + mDataProvider.getNidFromCode("BIRTH_DEFECT3") + ","))
                            && !isEquels(deliveryNote().getOutcome_of_delivery3(), "OOD_2", mDataProvider)
                            && !isEquels(deliveryNote().getNeonatal_death3(), "NEO_DEATH_1", mDataProvider)
                            && !isEquels(deliveryNote().getBaby3_ref_to_sncu(), "SNCU_1", mDataProvider))
                            && TextUtils.isEmpty(deliveryNote().getBreast_feed3_initiated_time())) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_select_breast_feed_time_baby) + " 3");
                        return;
                    }
                    if (((TextUtils.isEmpty(deliveryNote().getBirth_defects_items4())
                            || !deliveryNote().getBirth_defects_items4().contains("," + mDataProvider.getNidFromCode("BIRTH_DEFECT2") + ",") &&
                            !deliveryNote().getBirth_defects_items4().contains("," + mDataProvider.getNidFromCode("BIRTH_DEFECT3") + ","))
                            && !isEquels(deliveryNote().getOutcome_of_delivery4(), "OOD_2", mDataProvider)
                            && !isEquels(deliveryNote().getNeonatal_death4(), "NEO_DEATH_1", mDataProvider)
                            && !isEquels(deliveryNote().getBaby4_ref_to_sncu(), "SNCU_1", mDataProvider))
                            && TextUtils.isEmpty(deliveryNote().getBreast_feed4_initiated_time())) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_select_breast_feed_time_baby) + " 4");
                        return;
                    }

                    // Weight checks for babies 1 to 4, each tied to its own OOD_1 outcome.
                    if (deliveryNote().getOutcome_of_delivery1() == mDataProvider.getNidFromCode("OOD_1")
                            && TextUtils.isEmpty(deliveryNote().getWeight_of_baby1_gm())) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_baby_weight) + " 1");
                        return;
                    }
                    if (deliveryNote().getOutcome_of_delivery2() == mDataProvider.getNidFromCode("OOD_1")
                            && TextUtils.isEmpty(deliveryNote().getWeight_of_baby2_gm())) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_baby_weight) + " 2");
                        return;
                    }
                    if (deliveryNote().getOutcome_of_delivery3() == mDataProvider.getNidFromCode("OOD_1")
                            && TextUtils.isEmpty(deliveryNote().getWeight_of_baby3_gm())) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_baby_weight) + " 3");
                        return;
                    }
                    if (deliveryNote().getOutcome_of_delivery4() == mDataProvider.getNidFromCode("OOD_1")
                            && TextUtils.isEmpty(deliveryNote().getWeight_of_baby4_gm())) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_baby_weight) + " 4");
                        return;
                    }
                }

                // This runs for every count, after the per-baby checks. The cesarean path applies
                // when the case is flagged isCsection or any baby's type is the TOD_3 id; it then
                // requires surgeon, nurse and anesthetist. Otherwise the conducting provider is
                // required.
                if (!getCase().isCsection() && !((deliveryNote().getType_of_delivery1() != null
                        && deliveryNote().getType_of_delivery1() == mDataProvider.getNidFromCode("TOD_3")) ||
                        (deliveryNote().getType_of_delivery2() != null
                                && deliveryNote().getType_of_delivery2() == mDataProvider.getNidFromCode("TOD_3")) ||
                        (deliveryNote().getType_of_delivery3() != null
                                && deliveryNote().getType_of_delivery3() == mDataProvider.getNidFromCode("TOD_3")) ||
                        (deliveryNote().getType_of_delivery4() != null
                                && deliveryNote().getType_of_delivery4() == mDataProvider.getNidFromCode("TOD_3")))) {
                    // On the non-cesarean path, a conducting provider is not needed when the
                    // other-complications list holds the OC_20 id (",id,").
                    if (TextUtils.isEmpty(getCase().getOthr_comp())
                            || !getCase().getOthr_comp().contains("," + DataProvider.getInstance().getNidFromCode("OC_20") + ",")) {
                        // An id of zero or below counts as no provider selected.
                        if (getCase().getCase_delivery_note().getDel_abor_con_id() <= 0) {
                            AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_providers_name_who_conducted_delivery));
                            return;
                        }
                    }
                } else {
                    // Surgeon and nurse are ids, where zero or below means not chosen. The
                    // anesthetist is free text, checked only for emptiness.
                    if (getCase().getCase_delivery_note().getSurgeon_id() <= 0) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_surgeon_name));
                        return;
                    }
                    if (getCase().getCase_delivery_note().getNurse_id() <= 0) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_nurse_name));
                        return;
                    }
                    if (TextUtils.isEmpty(deliveryNote().getAnesthetist_name())) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_anesthetist_name));
                        return;
                    }
                }

                // Death-detail checks come after all field checks. Instead of only blocking, each
                // one offers an alert whose OK opens the matching entry dialog. Its break leaves
                // the switch just as a return would, so the finish steps below are skipped.
                if (getCase().getMaternal_death() != null && getCase().getMaternal_death() && TextUtils.isEmpty(getCase().getTime_mdeath())) {

                    // The OK handler casts getActivity() with no null check, so it relies on the
                    // fragment still being attached when the alert is confirmed.
                    AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_date_mdeath),
                            new AsmanAlert.DialogListionars() {
                                @Override
                                public void onClickOK() {
                                    ((CaseLifecycleActivity) getActivity()).openMaternalDeathEntryDialog(getContext());
                                }
                            });

                    break;
                } else if (getCase().getMaternal_death() != null && getCase().getMaternal_death() &&
                        (TextUtils.isEmpty(getCase().getCauses_of_mdeath()) || getCase().getCauses_of_mdeath().trim().equalsIgnoreCase(","))) {

                    // A causes string that trims to a single "," is treated like an empty one. For
                    // example, " , " trims to "," and is rejected.
                    AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_select_mdeath_causes),
                            new AsmanAlert.DialogListionars() {
                                @Override
                                public void onClickOK() {
                                    ((CaseLifecycleActivity) getActivity()).openMaternalDeathEntryDialog(getContext());
                                }
                            });

                    break;
                } else if (deliveryNote().getNeonatal_death1() != null && deliveryNote().getNeonatal_death1()
                        == DataProvider.getInstance().getNidFromCode("NEO_DEATH_1") && TextUtils.isEmpty(deliveryNote().getTime_ndeath1())) {
                    // Neonatal deaths are checked from baby 1 upward. Only the first baby with a
                    // missing death time is prompted per save; later babies are prompted on the
                    // next save.
                    AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_ndeath_date),
                            new AsmanAlert.DialogListionars() {
                                @Override
                                public void onClickOK() {
                                    // Passes null when the total is 1 or unknown, so a single
                                    // birth opens the dialog without a baby number; otherwise baby
                                    // 1 is passed.
                                    openNeonatalDeathDialog(getTotalNumberOfDelivery() != null && getTotalNumberOfDelivery() != 1 ? 1 : null);
                                }
                            });

                    break;
                } else if (deliveryNote().getNeonatal_death2() != null && deliveryNote().getNeonatal_death2()
                        == DataProvider.getInstance().getNidFromCode("NEO_DEATH_1") && TextUtils.isEmpty(deliveryNote().getTime_ndeath2())) {
                    // Babies 2 to 4 always pass their own number to the dialog.
                    AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_ndeath_date),
                            new AsmanAlert.DialogListionars() {
                                @Override
                                public void onClickOK() {
                                    openNeonatalDeathDialog(2);
                                }
                            });
                    break;
                } else if (deliveryNote().getNeonatal_death3() != null && deliveryNote().getNeonatal_death3()
                        == DataProvider.getInstance().getNidFromCode("NEO_DEATH_1") && TextUtils.isEmpty(deliveryNote().getTime_ndeath3())) {
                    AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_ndeath_date),
                            new AsmanAlert.DialogListionars() {
                                @Override
                                public void onClickOK() {
                                    openNeonatalDeathDialog(3);
                                }
                            });
                    break;
                } else if (deliveryNote().getNeonatal_death4() != null && deliveryNote().getNeonatal_death4()
                        == DataProvider.getInstance().getNidFromCode("NEO_DEATH_1") && TextUtils.isEmpty(deliveryNote().getTime_ndeath4())) {
                    AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_ndeath_date),
                            new AsmanAlert.DialogListionars() {
                                @Override
                                public void onClickOK() {
                                    openNeonatalDeathDialog(4);
                                }
                            });
                    break;
                }


                // This is reached only when every check above passed. The case is marked finished
                // before the clinical rules run, so the rules see the finished state.
                getCase().setDelivery_note_finish(true);
                // The finish time uses the same yyyy-MM-dd HH:mm:ss pattern that getAdm_time() is
                // parsed with above.
                getCase().setDelivery_note_finish_time(DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").print(DateTime.now()));
                executeClinicalRules();
                // CSF keys are the enum names in lower case; for example, DELIVERY_NOTE_FINISH
                // becomes "delivery_note_finish". The flag value is stored as the string "1".
                mPresenter.insertRecordInCSFTable(getCase(), BasicCaseSheetRecords.DELIVERY_NOTE_FINISH.name().toLowerCase(),
                        "1");
                // The time value comes from its own DateTime.now() call, formatted with the same
                // pattern as the case field.
                mPresenter.insertRecordInCSFTable(getCase(), BasicCaseSheetRecords.DELIVERY_NOTE_FINISH_TIME.name().toLowerCase(),
                        DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").print(DateTime.now()));

                break;

            // The PPIUCD date is written with no validity check. The dialog receives false and
            // null where the other date pickers pass true and an admission bound.
            case R.id.edtPPIUCDInsertedDate:
                FragmentTransaction transDate = getFragmentManager().beginTransaction();
                new DatePickerDialog(getContext(), new SetDate() {

                    @Override
                    public void onSetDate(DatePicker view, DateTime date) {
                        DateTimeFormatter dtf = DateTimeFormat.forPattern("dd/MM/yyyy");
                        dtf = dtf.withLocale(Locale.ENGLISH);
                        edtPPIUCDInsertedDate.setText(dtf.print(date));
                        edtPPIUCDInsertedDate.setTextColor(getResources().getColor(R.color.black));
                    }

                }, true, System.currentTimeMillis(), false, null).show(transDate, "Date Picker Dialog");
                break;
        }
    }

    /**
     * Callback for picker results, delivering the chosen date or time as a string.
     *
     * Receives the picked value as text; dates arrive as dd/MM/yyyy.
     */
    public interface DateTimeInterface {

        void datePicker(String date);

        void timePicker(String time);
    }

    /**
     * Identifies which field a date picker result is meant for; the suffix number matches the baby
     * index 2 to 4.
     *
     * Names the field a date picker fills. Only FEEDING_DATE and NEONATAL_DEATH_DATE change the
     * picker's limits.
     */
    public enum SetDateOf {
        DATE_OF_DELIVERY,
        DATE_OF_DELIVERY2,
        DATE_OF_DELIVERY3,
        DATE_OF_DELIVERY4,
        MATERNAL_DEATH_DATE,
        NEONATAL_DEATH_DATE,
        NEONATAL_DEATH_DATE2,
        NEONATAL_DEATH_DATE3,
        NEONATAL_DEATH_DATE4,
        FEEDING_DATE,
        FEEDING_DATE2,
        FEEDING_DATE3,
        FEEDING_DATE4
    }

    /**
     * The host activity must be a CaseLifecycleActivity or this cast throws; results come back
     * through onReceiveEvent.
     */
    private void executeClinicalRules() {
        ((CaseLifecycleActivity) getActivity()).executeClinicalRules(this, Rules.RulesTypes.DELIVERY, null);
    }
    
    /**
     * Reformats a 12-hour display value to the stored 24-hour form, e.g. "05/03/2021 02:30 PM"
     * becomes "2021-03-05 14:30:00". Text that does not match the parse pattern is logged and
     * gives "".
     */
    public static String convertTime(String time) {

        DateFormat parseFormat = new SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.ENGLISH);
        DateFormat displayFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        Date date = null;
        try {
            date = parseFormat.parse(time);

        } catch (ParseException e) {

            Logger.log(TAG, e.getMessage());

        }

        return date != null ? displayFormat.format(date) : "";
    }

    /**
     * The date field must be filled first because the picked time is combined with its text before
     * the range check. dateTimeDelivery must be in "yyyy-MM-dd HH:mm:ss" form or parsing throws.
     */
    private void showTimePickerForFeeding(EditText editTextTime, EditText editTextDate, String dateTimeDelivery) {

        if (TextUtils.isEmpty(editTextDate.getText())) {
            AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_date));
            return;
        }

        FragmentTransaction ft = getFragmentManager().beginTransaction();

        TimePickerDialog picker = new TimePickerDialog(getContext(), new SetTime() {
            @Override
            public void onSetTime(TimePicker view, String time) {


                DateTime dateselected = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").parseDateTime(GeneralUtils.convertDateTime(editTextDate.getText().toString(), time));
                DateTime dateOfDelivery = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").parseDateTime(dateTimeDelivery);
                // Joda intervals include the start and exclude the end, so the ten extra seconds
                // let a time equal to the current minute still pass.
                Interval interval = new Interval(dateOfDelivery.minusMinutes(0), DateTime.now().plusSeconds(10));

                // The combined date and time must fall between delivery and now; otherwise the
                // field keeps its old value.
                if (!interval.contains(dateselected)) {
                    AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.enter_date_and_time_between_delivery_and_current_date_and_time));
                    return;
                }

                editTextTime.setText(time);
                editTextTime.setTextColor(getResources().getColor(R.color.black));
            }

            @Override
            public void onTimeChange(TimePicker view, String time) {

            }
        });
        picker.show(ft, "Time Picker Dialog");
    }

    /**
     * The range check runs only when the time field already has text; with no time entered any
     * date the picker allows is accepted.
     */
    private void showDatePickerForFeeding(EditText editTextDateOfFeeding, EditText editText, String dateTimeDelivery) {

        FragmentTransaction ft = getFragmentManager().beginTransaction();

        DatePickerDialog picker = new DatePickerDialog(getContext(), (view, time) -> {

            DateTimeFormatter dtf = DateTimeFormat.forPattern("dd/MM/yyyy").withLocale(Locale.ENGLISH);

            if (editText != null && !TextUtils.isEmpty(editText.getText())) {
                DateTime dateselected = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").parseDateTime(GeneralUtils.convertDateTime(editTextDateOfFeeding.getText().toString(), editText.getText().toString()));
                DateTime dateOfDelivery = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").parseDateTime(dateTimeDelivery);
                Interval interval = new Interval(dateOfDelivery.minusMinutes(0), DateTime.now().plusSeconds(10));

                if (!interval.contains(dateselected)) {
                    AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.enter_date_and_time_between_delivery_and_current_date_and_time));
                    return;
                }
            }

            editTextDateOfFeeding.setText(dtf.print(time));
            editTextDateOfFeeding.setTextColor(getResources().getColor(R.color.black));
        }, true, Long.valueOf(System.currentTimeMillis()), true, Long.valueOf(DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").parseDateTime(dateTimeDelivery).getMillis()));
        ft.add(picker, "Date Dialog");
        ft.commitAllowingStateLoss();
    }

    /**
     * Only the four delivery date values update a field here; any other SetDateOf value is
     * ignored.
     */
    public void showDatePickerDialog(View v, SetDateOf setDateOf) {

        FragmentManager fm = getFragmentManager();
        DatePickerFragment datePickerFragment = new DatePickerFragment(setDateOf);
        datePickerFragment.addListener(new DateTimeInterface() {
            @Override
            public void datePicker(String date) {
                switch (setDateOf) {

                    case DATE_OF_DELIVERY:
                        edtDateOfDelivery.setText(date);
                        edtDateOfDelivery.setTextColor(getResources().getColor(R.color.black));
                        break;
                    case DATE_OF_DELIVERY2:
                        edtDateOfDelivery2.setText(date);
                        edtDateOfDelivery2.setTextColor(getResources().getColor(R.color.black));
                        break;
                    case DATE_OF_DELIVERY3:
                        edtDateOfDelivery3.setText(date);
                        edtDateOfDelivery3.setTextColor(getResources().getColor(R.color.black));
                        break;
                    case DATE_OF_DELIVERY4:
                        edtDateOfDelivery4.setText(date);
                        edtDateOfDelivery4.setTextColor(getResources().getColor(R.color.black));
                        break;
                }
            }

            @Override
            public void timePicker(String time) {

            }
        });
        datePickerFragment.show(fm, "datePicker");
    }

    @Override
    public void onReceiveEvent(EnumSet<Alert> alertset, EnumSet<Notification> notificationset, EnumSet<HighRisk> highRisk, HashMap<Alert, String> alertMap, HashMap<Notification, String> notificationMap, HashMap<HighRisk, String> highRiskMap) {
        buildMessage(alertset, notificationMap, highRiskMap);
    }

    /**
     * Entries are numbered from 1 in the order the lookup returns them, e.g. "1. first alert", "2.
     * second alert". An empty list yields an empty builder.
     */
    private HtmlBuilder getHtmlTaxt(List<Alert> alerts) {

        HtmlBuilder h = new HtmlBuilder();

        if (alerts.size() > 0) {

            List<String> list = new ArrayList<>();

            for (Alert alert : alerts) {
                // Codes are wrapped in single quotes before being passed to the lookup.
                list.add("'" + alert + "'");
            }

            List<AppCategoryItemsI18n> itemsI18nList = DataProvider.getInstance().getGategoryItemsByCodes(list, App.getCredentials().getAppLanguage());

            int i = 1;
            for (AppCategoryItemsI18n itemsI18n : itemsI18nList) {
                h.append(i + ". " + deliveryNote().replaceTags(itemsI18n.getContent()));
                h.br();
                i++;
            }
            h.p("");
        }
        return h;
    }

    /**
     * Only the alert set shapes the message here; notification and high-risk maps are not
     * rendered.
     */
    private void buildMessage(EnumSet<Alert> alertset, HashMap<Notification, String> notificationMap, HashMap<HighRisk, String> highRiskMap) {

        HtmlBuilder htmlBuilder = new HtmlBuilder();
        if (alertset.size() > 0) {

            if (App.getCredentials().isFru()) {
                htmlBuilder.h6().font(getResources().getColor(R.color.orange), language.getText(R.string.alert_obg)).append("</h6>");
            } else {
                htmlBuilder.h6().font(getResources().getColor(R.color.orange), language.getText(R.string.alert_mo)).append("</h6>");
            }
            htmlBuilder.append(getHtmlTaxt(new ArrayList<>(alertset)));
        }
        // An empty builder produces no text, so anything over five characters means at least the
        // alert heading was added. Both branches go on to the case management screen once
        // dismissed.
        if (htmlBuilder.build().toString().length() > 5) {
            AsmanAlert.showAlert(deliveryNoteBinding.scrollView, language.getText(R.string.delivery_notes_saved_sucessfully));
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            RuleAlertDialog.getInstance(getContext()).setData(language.getText(R.string.delivery), htmlBuilder.build(), getCase(), null, new RuleAlertDialog.OnClick() {
                @Override
                public void onDismissDialog() {
                    openCaseManagementScreen();
                }
            }).show(ft, "Rule Alert Dialog");
        } else {
            new AlertDialog.Builder(getContext())
                    .setMessage(language.getText(R.string.delivery_notes_saved_sucessfully))
                    .setPositiveButton(language.getText(R.string.ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            openCaseManagementScreen();
                            dialog.dismiss();
                        }
                    }).show();
        }
    }

    /**
     * CLEAR_TOP removes activities above an existing case management screen, and TabPosition 1
     * selects which tab it opens on.
     */
    private void openCaseManagementScreen() {

        Intent intent = new Intent(getActivity(), CaseManagementActivity.class);
        intent.putExtra("TabPosition", 1);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Returns null when there is no case, no admission time, or the stored value does not parse.
     */
    private Date getAdmissionDateTime() {
        if (getCase() != null && !TextUtils.isEmpty(getCase().getAdm_time())) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            Date date = null;
            try {
                date = sdf.parse(getCase().getAdm_time());
            } catch (Exception e) {
                Logger.log(TAG, e.getMessage());
            }
            return date;
        }
        return null;
    }

    /**
     * An empty time skips the check and returns true. Any exception, including an unparseable
     * entry or a missing admission time, is only logged and leaves the result true.
     */
    private boolean isValidDateAndTimeOfSNCU(String date, String time) {
        boolean isTrue = true;

        if (!TextUtils.isEmpty(time)) {
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.ENGLISH);
            Date enterdDate = null;
            try {


                enterdDate = sdf.parse(date + " " + time);

                DateTime dateTime = new DateTime(enterdDate);
                if (dateTime.isAfter(System.currentTimeMillis()) ||
                        dateTime.isBefore(getAdmissionDateTime().getTime())) {
                    AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.enter_date_and_time_between_admission_and_current_date_and_time));
                    isTrue = false;
                }

            } catch (Exception e) {

                Logger.log(TAG, e.getMessage());
            }
        }

        return isTrue;
    }

    /**
     * Either argument may be null. Only checkboxes that are direct children of each layout are
     * cleared; nested ones are left as they are.
     */
    public void uncheckCheckBox(@Nullable LinearLayout linearLayout, @Nullable LinearLayout linearLayout1, @Nullable EditText editTextSpecify) {

        if (linearLayout != null) {
            for (int i = 0; i < linearLayout.getChildCount(); i++) {

                View v = linearLayout.getChildAt(i);
                if (v instanceof CheckBox) {
                    if (((CheckBox) v).isChecked()) {
                        ((CheckBox) v).setChecked(false);
                    }
                }
            }
        }

        if (linearLayout1 != null) {
            for (int i = 0; i < linearLayout1.getChildCount(); i++) {

                View v = linearLayout1.getChildAt(i);
                if (v instanceof CheckBox) {
                    if (((CheckBox) v).isChecked()) {
                        ((CheckBox) v).setChecked(false);
                    }
                }
            }
        }
        if (editTextSpecify != null) {
            editTextSpecify.setText("");
        }
    }

    /**
     * Returns true only when the mother's group maps to RH_Negative and at least one recorded baby
     * group has a different RH factor. A baby group id that matches none of the eight codes gives
     * null, which never equals the mother's factor, so it also returns true. Example: mother
     * BGROUP_ONEG and baby1 BGROUP_APOS gives true.
     */
    private boolean isNeedShowAntiD(Case aCase) {

        if (TextUtils.isEmpty(aCase.getBg()))
            return false;

        // The mother's blood group is held as a numeric id in a string; a non-numeric value makes
        // parseInt throw here.
        String positive = getRHFactor(Integer.parseInt(aCase.getBg()));

        // A mother's id matching no known code yields null and ends the check with false.
        if (TextUtils.isEmpty(positive) || positive.equalsIgnoreCase("RH_Positive")) {
            return false;
        }

        // With no baby blood group recorded, there is nothing to compare against.
        if (aCase.getCase_delivery_note().getBg_baby1() == null &&
                aCase.getCase_delivery_note().getBg_baby2() == null &&
                aCase.getCase_delivery_note().getBg_baby3() == null &&
                aCase.getCase_delivery_note().getBg_baby4() == null) {
            return false;
        }

        if (aCase.getCase_delivery_note().getBg_baby1() != null) {
            String babyPositive1 = getRHFactor(aCase.getCase_delivery_note().getBg_baby1());
            if (!positive.equalsIgnoreCase(babyPositive1)) {
                return true;
            }
        }
        if (aCase.getCase_delivery_note().getBg_baby2() != null) {
            String babyPositive2 = getRHFactor(aCase.getCase_delivery_note().getBg_baby2());
            if (!positive.equalsIgnoreCase(babyPositive2)) {
                return true;
            }
        }
        if (aCase.getCase_delivery_note().getBg_baby3() != null) {
            String babyPositive3 = getRHFactor(aCase.getCase_delivery_note().getBg_baby3());
            if (!positive.equalsIgnoreCase(babyPositive3)) {
                return true;
            }
        }
        if (aCase.getCase_delivery_note().getBg_baby4() != null) {
            String babyPositive4 = getRHFactor(aCase.getCase_delivery_note().getBg_baby4());
            if (!positive.equalsIgnoreCase(babyPositive4)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Matches the id against the node id looked up for each code on every call; returns null for
     * any id outside these eight groups.
     */
    private String getRHFactor(int bloodGroudID) {

        if (bloodGroudID == DataProvider.getInstance().getNidFromCode("BGROUP_ABNEG")) {
            return "RH_Negative";
        } else if (bloodGroudID == DataProvider.getInstance().getNidFromCode("BGROUP_ANEG")) {
            return "RH_Negative";
        } else if (bloodGroudID == DataProvider.getInstance().getNidFromCode("BGROUP_BNEG")) {
            return "RH_Negative";
        } else if (bloodGroudID == DataProvider.getInstance().getNidFromCode("BGROUP_ONEG")) {
            return "RH_Negative";
        } else if (bloodGroudID == DataProvider.getInstance().getNidFromCode("BGROUP_ABPOS")) {
            return "RH_Positive";
        } else if (bloodGroudID == DataProvider.getInstance().getNidFromCode("BGROUP_APOS")) {
            return "RH_Positive";
        } else if (bloodGroudID == DataProvider.getInstance().getNidFromCode("BGROUP_BPOS")) {
            return "RH_Positive";
        } else if (bloodGroudID == DataProvider.getInstance().getNidFromCode("BGROUP_OPOS")) {
            return "RH_Positive";
        }
        return null;
    }

    private void openNeonatalDeathDialog(Integer neonatalDeaths) {
        // This needs the fragment to be attached to a FragmentActivity; otherwise the cast fails.
        FragmentManager fm = ((FragmentActivity) getContext()).getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        NeonatalDeathEntryDialog neonatalDeathEntryDialog =
                new NeonatalDeathEntryDialog(getCase(), neonatalDeaths,
                        new NeonatalDeathEntryDialog.DialogClickListionar() {
                            @Override
                            public void onClickSubmit(Integer deliveryNo) {
                                // A null delivery number is handled as the first delivery. Numbers
                                // outside 1 to 4 write nothing. The stored value is the checked
                                // radio button id as text, which is "-1" when no button is
                                // checked.
                                if (deliveryNo == null || deliveryNo == 1) {
                                    //1st delivery
                                    mPresenter.insertRecordInCSFDeliveryNoteTable(getCase().getParent_id(), getCase().getAsman_code(), getCase().getId(), NEONATAL_DEATH1.name().toLowerCase(), rgNeonatalDeath.getCheckedRadioButtonId() + "");
                                    // Time, cause, remark and the case notification only follow
                                    // when the death flag equals the NEO_DEATH_1 lookup id.
                                    // Otherwise only the radio id above is stored.
                                    if (deliveryNote().getNeonatal_death1() == DataProvider.getInstance().getNidFromCode("NEO_DEATH_1")) {
                                        mPresenter.insertRecordInCSFDeliveryNoteTable(getCase().getParent_id(), getCase().getAsman_code(), getCase().getId(), TIME_NDEATH1.name().toLowerCase(), deliveryNote().getTime_ndeath1());
                                        mPresenter.insertRecordInCSFDeliveryNoteTable(getCase().getParent_id(), getCase().getAsman_code(), getCase().getId(), CAUSE_OF_NDEATH1.name().toLowerCase(), deliveryNote().getCause_of_ndeath1());
                                        mPresenter.insertRecordInCSFDeliveryNoteTable(getCase().getParent_id(), getCase().getAsman_code(), getCase().getId(), REMARK_NDEATH1.name().toLowerCase(), deliveryNote().getRemark_ndeath1());
                                        ((CaseLifecycleActivity) Objects.requireNonNull(getActivity())).sendCaseNotification(getCase().getAsman_code(),NEONATAL_DEATH1.name().toLowerCase(),"1");
                                    }
                                } else if (deliveryNo == 2) {
                                    //2nd delivery
                                    mPresenter.insertRecordInCSFDeliveryNoteTable(getCase().getParent_id(), getCase().getAsman_code(), getCase().getId(), NEONATAL_DEATH2.name().toLowerCase(), rgNeonatalDeath2.getCheckedRadioButtonId() + "");
                                    if (deliveryNote().getNeonatal_death2() == DataProvider.getInstance().getNidFromCode("NEO_DEATH_1")) {
                                        mPresenter.insertRecordInCSFDeliveryNoteTable(getCase().getParent_id(), getCase().getAsman_code(), getCase().getId(), TIME_NDEATH2.name().toLowerCase(), deliveryNote().getTime_ndeath2());
                                        mPresenter.insertRecordInCSFDeliveryNoteTable(getCase().getParent_id(), getCase().getAsman_code(), getCase().getId(), CAUSE_OF_NDEATH2.name().toLowerCase(), deliveryNote().getCause_of_ndeath2());
                                        mPresenter.insertRecordInCSFDeliveryNoteTable(getCase().getParent_id(), getCase().getAsman_code(), getCase().getId(), REMARK_NDEATH2.name().toLowerCase(), deliveryNote().getRemark_ndeath2());
                                        ((CaseLifecycleActivity) Objects.requireNonNull(getActivity())).sendCaseNotification(getCase().getAsman_code(),NEONATAL_DEATH2.name().toLowerCase(),"1");
                                    }
                                } else if (deliveryNo == 3) {
                                    //3rd delivery
                                    mPresenter.insertRecordInCSFDeliveryNoteTable(getCase().getParent_id(), getCase().getAsman_code(), getCase().getId(), NEONATAL_DEATH3.name().toLowerCase(), rgNeonatalDeath3.getCheckedRadioButtonId() + "");
                                    if (deliveryNote().getNeonatal_death3() == DataProvider.getInstance().getNidFromCode("NEO_DEATH_1")) {
                                        mPresenter.insertRecordInCSFDeliveryNoteTable(getCase().getParent_id(), getCase().getAsman_code(), getCase().getId(), TIME_NDEATH3.name().toLowerCase(), deliveryNote().getTime_ndeath3());
                                        mPresenter.insertRecordInCSFDeliveryNoteTable(getCase().getParent_id(), getCase().getAsman_code(), getCase().getId(), CAUSE_OF_NDEATH3.name().toLowerCase(), deliveryNote().getCause_of_ndeath3());
                                        mPresenter.insertRecordInCSFDeliveryNoteTable(getCase().getParent_id(), getCase().getAsman_code(), getCase().getId(), REMARK_NDEATH3.name().toLowerCase(), deliveryNote().getRemark_ndeath3());
                                        ((CaseLifecycleActivity) Objects.requireNonNull(getActivity())).sendCaseNotification(getCase().getAsman_code(),NEONATAL_DEATH3.name().toLowerCase(),"1");
                                    }
                                } else if (deliveryNo == 4) {
                                    //4th delivery
                                    mPresenter.insertRecordInCSFDeliveryNoteTable(getCase().getParent_id(), getCase().getAsman_code(), getCase().getId(), NEONATAL_DEATH4.name().toLowerCase(), rgNeonatalDeath4.getCheckedRadioButtonId() + "");
                                    if (deliveryNote().getNeonatal_death4() == DataProvider.getInstance().getNidFromCode("NEO_DEATH_1")) {
                                        mPresenter.insertRecordInCSFDeliveryNoteTable(getCase().getParent_id(), getCase().getAsman_code(), getCase().getId(), TIME_NDEATH4.name().toLowerCase(), deliveryNote().getTime_ndeath4());
                                        mPresenter.insertRecordInCSFDeliveryNoteTable(getCase().getParent_id(), getCase().getAsman_code(), getCase().getId(), CAUSE_OF_NDEATH4.name().toLowerCase(), deliveryNote().getCause_of_ndeath4());
                                        mPresenter.insertRecordInCSFDeliveryNoteTable(getCase().getParent_id(), getCase().getAsman_code(), getCase().getId(), REMARK_NDEATH4.name().toLowerCase(), deliveryNote().getRemark_ndeath4());
                                        ((CaseLifecycleActivity) Objects.requireNonNull(getActivity())).sendCaseNotification(getCase().getAsman_code(),NEONATAL_DEATH4.name().toLowerCase(),"1");
                                    }
                                }
                            }
                        });
        // Showing with a transaction commits that transaction, so it must not be committed again.
        neonatalDeathEntryDialog.show(fragmentTransaction, "Neonatal Death");
    }

    /**
     * Maps the stored number-of-deliveries lookup id to a count of 1 to 4 by comparing it with the
     * LIV_1 to LIV_4 ids. The result is null when the field is unset or matches none of them, and
     * callers must handle that null.
     */
    private Integer getTotalNumberOfDelivery() {
        if (getCase().getCase_delivery_note().getNo_of_deliveries() == null) {
            return null;
        }
        if (getCase().getCase_delivery_note().getNo_of_deliveries()
                == DataProvider.getInstance().getNidFromCode("LIV_1"))
            return 1;
        else if (getCase().getCase_delivery_note().getNo_of_deliveries()
                == DataProvider.getInstance().getNidFromCode("LIV_2"))
            return 2;
        else if (getCase().getCase_delivery_note().getNo_of_deliveries()
                == DataProvider.getInstance().getNidFromCode("LIV_3"))
            return 3;
        else if (getCase().getCase_delivery_note().getNo_of_deliveries()
                == DataProvider.getInstance().getNidFromCode("LIV_4"))
            return 4;
        return null;
    }

    /**
     * A null value never matches a code, so no lookup is made for it.
     */
    private boolean isEquels(Integer obj, String nidCode, DataProvider provider) {
        if (obj == null)
            return false;
        return obj == provider.getNidFromCode(nidCode);
    }

    /**
     * The presenter callbacks below are empty, so insert results, errors and progress are not
     * shown on this screen.
     */
    @Override
    public void onError(String errorMessage) {

    }

    @Override
    public void insertRecordInCSFDeliveryNoteTableError(String errorMessage) {

    }

    @Override
    public void insertRecordInCSFDeliveryNoteTableSuccessfully() {

    }

    @Override
    public void insertRecordInCSFTableError(String errorMessage) {

    }

    @Override
    public void insertRecordInCSFTableSuccessfully() {

    }

    @Override
    public void insertRecordInCSFDischargeTableError(String errorMessage) {

    }

    @Override
    public void insertRecordInCSFDischargeTableSuccessfully() {

    }

    @Override
    public void showProgressBar() {

    }

    @Override
    public void hideProgressBar() {

    }

    @SuppressLint("ValidFragment")
    public static class DatePickerFragment extends DialogFragment
            implements android.app.DatePickerDialog.OnDateSetListener {
        SetDateOf setDateOf;
        DateTimeInterface DateInterface;

        /**
         * Must be set before the user picks a date, because onDateSet calls this listener
         * directly.
         */
        public void addListener(DateTimeInterface listener)  {
            DateInterface = listener;
        }

        public DatePickerFragment() {
        }

        @SuppressLint("ValidFragment")
        public DatePickerFragment(SetDateOf setDateOf) {
            this.setDateOf = setDateOf;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Recreated by the framework without setDateOf and the listener, so it cannot be shown
            if (setDateOf == null || DateInterface == null) {
                dismiss();
                return super.onCreateDialog(savedInstanceState);
            }
            // The picker always opens on today's date, whatever was stored before.
            final Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);

            android.app.DatePickerDialog dialog = new android.app.DatePickerDialog(getActivity(), this, year, month, day);
            // Feeding date must lie between the first delivery time and now
            if (setDateOf.equals(SetDateOf.FEEDING_DATE) && !TextUtils.isEmpty(((CaseLifecycleActivity) getActivity()).getCase()
                    .getCase_delivery_note().getTime_of_delivery1())) {
                // The maximum is set before parsing, so it still applies if the delivery time
                // cannot be parsed. In that case the picker has no minimum.
                dialog.getDatePicker().setMaxDate(new Date().getTime());
                // The pattern has to match how time_of_delivery1 is stored. Locale.ENGLISH keeps
                // parsing independent of the device language. Only FEEDING_DATE gets these bounds;
                // FEEDING_DATE2 to FEEDING_DATE4 open unbounded.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                try {
                    Date convertedDate = format.parse(((CaseLifecycleActivity) getActivity()).getCase()
                            .getCase_delivery_note().getTime_of_delivery1());
                    dialog.getDatePicker().setMinDate(convertedDate.getTime());
                } catch (ParseException e) {
                    Logger.log(TAG, e.getMessage());
                }
            }

            // Only the first neonatal death date is kept out of the future; NEONATAL_DEATH_DATE2
            // to NEONATAL_DEATH_DATE4 have no maximum.
            if (setDateOf.equals(SetDateOf.NEONATAL_DEATH_DATE)) {
                dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            }
            return dialog;
        }

        @Override
        public void onDateSet(DatePicker datepicker, int year, int month, int day) {
            // Passes the date on as dd/MM/yyyy
            DateInterface.datePicker(checkDigit(day) + "/" + checkDigit((month + 1))
                    + "/" + year);
        }

        /**
         * Zero-pads to two digits. For example, 7 becomes "07" and 12 stays "12". Because month is
         * zero-based, onDateSet adds 1 first, so day 5 and month 0 give "05/01/" followed by the
         * year.
         */
        public String checkDigit(int number) {
            return number <= 9 ? "0" + number : String.valueOf(number);
        }
    }

    public enum SetTimeOf {
        TIME_OF_DELIVERY, MATERNAL_DEATH_TIME, NEONATAL_DEATH_TIME,
        FEEDING_TIME
    }
}
