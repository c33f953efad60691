/*
 * Holds typed references to the views of the third static checklist screen and fills its fixed
 * labels from a Language object. A static inflate or bind call checks the root view's layout tag
 * and runs the constructor. The constructor uses mapBindings to place the layout's views into a
 * 137-slot array, copies them into fields and marks everything dirty. setLanguage and
 * invalidateAll set bits in mDirtyFlags under a lock and request a rebind. executeBindings later
 * takes and clears those bits and, when bit 0x1 or 0x4 is set, looks up each label's text through
 * the Language and writes it into the view.
 */
package com.zenrezo.asman.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenrezo.asman.R;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.localDB.data_model.Checklist1Records;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Rebind scheduling, running pending bindings and root tagging come from ViewDataBinding. This
 * class supplies the view fields, the two variables (language and checklist) and the text writes
 * done in executeBindings.
 */
public class ActivityStaticChecklist3Binding extends ViewDataBinding {
    /**
     * Set to null in the static block, so mapBindings treats the layout as having no included
     * sub-layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 54 through 136 of the bindings array; slots 0 to 53 are filled from
     * the views' binding tags instead. It is static and filled once, before any constructor reads
     * it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Set through setChecklist or setVariable with id 3 and returned by getChecklist;
     * executeBindings does not read it.
     */
    @Nullable
    private Checklist1Records mChecklist;

    /**
     * Bit set of pending changes, read and written only inside synchronized(this). It starts at
     * -1, so every bit is set and hasPendingBindings reports true until the constructor's
     * invalidateAll replaces it with 0x4. Bit 0x1 means a new language and 0x4 means a full
     * invalidation; executeBindings acts on either through the mask 0x5.
     */
    private long mDirtyFlags = -1L;
    /**
     * The four respiration rows and four temperature rows below are found by id (slots 67, 70, 72,
     * 74 and 58, 61, 63, 65). The binding writes no text to them and leaves their tags as they
     * are.
     */
    @NonNull
    public final LinearLayout LinearbabyResp1;
    @NonNull
    public final LinearLayout LinearbabyResp2;
    @NonNull
    public final LinearLayout LinearbabyResp3;
    @NonNull
    public final LinearLayout LinearbabyResp4;
    @NonNull
    public final LinearLayout Linearbabytemp1;
    @NonNull
    public final LinearLayout Linearbabytemp2;
    @NonNull
    public final LinearLayout Linearbabytemp3;
    @NonNull
    public final LinearLayout Linearbabytemp4;
    @NonNull
    public final AppBarLayout appbar;
    /**
     * Save and skip buttons come from tagged slots 52 and 51, and executeBindings sets their
     * captions from R.string.save and R.string.skip.
     */
    @NonNull
    public final Button btnSave;
    @NonNull
    public final Button btnSkip;
    /**
     * These three check boxes (slots 48 to 50) get their label text from the check3_q10_side,
     * check3_q11_side and check3_q12_side strings through the Language.
     */
    @NonNull
    public final CheckBox checkBoxCheck3Q10Side;
    @NonNull
    public final CheckBox checkBoxCheck3Q11Side;
    @NonNull
    public final CheckBox checkBoxCheck3Q12Side;
    /**
     * This is the only view field marked nullable. Slot 54 holds a view only when the inflated
     * layout contains a view with that id, and the field is typed as a plain View.
     */
    @Nullable
    public final View clMessageView;
    /**
     * The numeric entry fields for baby respiration, baby temperature and the mother's readings
     * are all found by id. The binding never writes to them, so their contents belong to the code
     * that uses this binding.
     */
    @NonNull
    public final EditText edtBabyResp;
    @NonNull
    public final EditText edtBabyResp2;
    @NonNull
    public final EditText edtBabyResp3;
    @NonNull
    public final EditText edtBabyResp4;
    @NonNull
    public final EditText edtBabyTemp;
    @NonNull
    public final EditText edtBabyTemp2;
    @NonNull
    public final EditText edtBabyTemp3;
    @NonNull
    public final EditText edtBabyTemp4;
    @NonNull
    public final EditText edtMotherBP;
    @NonNull
    public final EditText edtMotherTemp;
    @NonNull
    public final FloatingActionButton fabFeedback;
    /**
     * Each answer block below comes as four per-baby rows (suffix 1 to 4) paired with RadioGroups
     * of the same topic. Both are located by id, and none of them receives text from this binding.
     */
    @NonNull
    public final LinearLayout linerAntiRetrovialOrNnevrapin1;
    @NonNull
    public final LinearLayout linerAntiRetrovialOrNnevrapin2;
    @NonNull
    public final LinearLayout linerAntiRetrovialOrNnevrapin3;
    @NonNull
    public final LinearLayout linerAntiRetrovialOrNnevrapin4;
    @NonNull
    public final LinearLayout linerBabyNeedReferral1;
    @NonNull
    public final LinearLayout linerBabyNeedReferral2;
    @NonNull
    public final LinearLayout linerBabyNeedReferral3;
    @NonNull
    public final LinearLayout linerBabyNeedReferral4;
    @NonNull
    public final LinearLayout linerBabyNeedsAntibiotics1;
    @NonNull
    public final LinearLayout linerBabyNeedsAntibiotics2;
    @NonNull
    public final LinearLayout linerBabyNeedsAntibiotics3;
    @NonNull
    public final LinearLayout linerBabyNeedsAntibiotics4;
    @NonNull
    public final LinearLayout linerBabySugarInBlood1;
    @NonNull
    public final LinearLayout linerBabySugarInBlood2;
    @NonNull
    public final LinearLayout linerBabySugarInBlood3;
    @NonNull
    public final LinearLayout linerBabySugarInBlood4;
    /**
     * This is a single insulin row, not a set of four, and it holds rgNeedOfInsulin at slot 84.
     */
    @NonNull
    public final LinearLayout linerNeedOfInsulin;
    @NonNull
    public final LinearLayout linerSpecialCareMonitoring1;
    @NonNull
    public final LinearLayout linerSpecialCareMonitoring2;
    @NonNull
    public final LinearLayout linerSpecialCareMonitoring3;
    @NonNull
    public final LinearLayout linerSpecialCareMonitoring4;
    /**
     * The private TextViews below exist only so executeBindings can write localized text into
     * them. Each comes from a tagged slot between 3 and 47, and the constructor clears that tag.
     */
    @NonNull
    private final TextView babyTemp2Label;
    @NonNull
    private final TextView babyTemp2Unit;
    @NonNull
    private final TextView babyTemp3Label;
    @NonNull
    private final TextView babyTemp3Unit;
    @NonNull
    private final TextView babyTemp4Label;
    @NonNull
    private final TextView babyTemp4Unit;
    @NonNull
    private final TextView babyResp1Unit;
    @NonNull
    private final TextView babyResp2Label;
    @NonNull
    private final TextView babyResp2Unit;
    @NonNull
    private final TextView babyResp3Label;
    @NonNull
    private final TextView babyResp3Unit;
    @NonNull
    private final TextView babyResp4Label;
    @NonNull
    private final TextView babyResp4Unit;
    /**
     * Top heading at slot 3. It receives check3_main_heading, and subHeading receives
     * check3_sub_heading.
     */
    @NonNull
    private final TextView mainHeading;
    /**
     * The per-baby question blocks q6 to q8 each pair a question label with labels for babies two
     * to four. Each of those baby labels repeats its own R.string.baby2, baby3 or baby4 lookup.
     */
    @NonNull
    private final TextView q6Question;
    @NonNull
    private final TextView baby2Label;
    @NonNull
    private final TextView baby3Label;
    @NonNull
    private final TextView baby4Label;
    @NonNull
    private final TextView q7Question;
    @NonNull
    private final TextView baby2Label2;
    @NonNull
    private final TextView baby3Label2;
    @NonNull
    private final TextView baby4Label2;
    @NonNull
    private final TextView q8Question;
    @NonNull
    private final TextView baby2Label3;
    @NonNull
    private final TextView baby3Label3;
    @NonNull
    private final TextView baby4Label3;
    @NonNull
    private final TextView baby2Label4;
    @NonNull
    private final TextView baby3Label4;
    @NonNull
    private final TextView baby4Label4;
    @NonNull
    private final TextView subHeading;
    @NonNull
    private final TextView motherTempLabel;
    @NonNull
    private final TextView motherTempUnit;
    @NonNull
    private final TextView motherBpLabel;
    @NonNull
    private final TextView motherBpUnit;
    @NonNull
    private final TextView babyTemp1Unit;
    /**
     * The inner container at slot 53 is the last tagged slot. Its tag is cleared, but no text is
     * bound to it.
     */
    @NonNull
    private final RelativeLayout innerLayout;
    /**
     * Found by id at slot 136, the highest slot, which is why the constructor asks mapBindings for
     * 137 entries.
     */
    @NonNull
    public final ProgressBar pbLoading;
    @NonNull
    public final RelativeLayout relativeLayoutMain;
    /**
     * The answer RadioGroups are all found by id at slots 76 to 134 and keep their tags.
     * Mother-level questions have one group each, and the per-baby questions have groups suffixed
     * 2 to 4 for the extra babies.
     */
    @NonNull
    public final RadioGroup rgAntiRetrovialOrNnevrapin;
    @NonNull
    public final RadioGroup rgAntiRetrovialOrNnevrapin2;
    @NonNull
    public final RadioGroup rgAntiRetrovialOrNnevrapin3;
    @NonNull
    public final RadioGroup rgAntiRetrovialOrNnevrapin4;
    @NonNull
    public final RadioGroup rgBabyNeedReferral;
    @NonNull
    public final RadioGroup rgBabyNeedReferral2;
    @NonNull
    public final RadioGroup rgBabyNeedReferral3;
    @NonNull
    public final RadioGroup rgBabyNeedReferral4;
    @NonNull
    public final RadioGroup rgBabyNeedsAntibiotics;
    @NonNull
    public final RadioGroup rgBabyNeedsAntibiotics2;
    @NonNull
    public final RadioGroup rgBabyNeedsAntibiotics3;
    @NonNull
    public final RadioGroup rgBabyNeedsAntibiotics4;
    @NonNull
    public final RadioGroup rgBabySugarInBlood;
    @NonNull
    public final RadioGroup rgBabySugarInBlood2;
    @NonNull
    public final RadioGroup rgBabySugarInBlood3;
    @NonNull
    public final RadioGroup rgBabySugarInBlood4;
    @NonNull
    public final RadioGroup rgGDMStatusOfMother;
    @NonNull
    public final RadioGroup rgMotherBleedingAbnormally;
    @NonNull
    public final RadioGroup rgMotherNeedMgso4;
    @NonNull
    public final RadioGroup rgMotherNeedsAntibiotics;
    @NonNull
    public final RadioGroup rgNeedOfInsulin;
    @NonNull
    public final RadioGroup rgSpecialCareMonitoring;
    @NonNull
    public final RadioGroup rgSpecialCareMonitoring2;
    @NonNull
    public final RadioGroup rgSpecialCareMonitoring3;
    @NonNull
    public final RadioGroup rgSpecialCareMonitoring4;
    @NonNull
    public final Toolbar toolbar;
    /**
     * The question title TextViews for q1 to q5 and q9, and tvBaby2 to tvBaby4, come from tagged
     * slots 23 to 31 and 44 and receive localized text. tvBaby at slot 87 is found by id and gets
     * no text.
     */
    @NonNull
    public final TextView tvAntiRetrovialOrNnevrapin;
    @NonNull
    public final TextView tvBaby;
    @NonNull
    public final TextView tvBaby2;
    @NonNull
    public final TextView tvBaby3;
    @NonNull
    public final TextView tvBaby4;
    @NonNull
    public final TextView tvBabyNeedsAntibiotics;
    @NonNull
    public final TextView tvGDMStatusOfMother;
    @NonNull
    public final TextView tvMotherBleedingAbnormally;
    @NonNull
    public final TextView tvMotherNeedMgso4;
    @NonNull
    public final TextView tvMotherNeedsAntibiotics;
    @NonNull
    public final TextView tvNeedOfInsulin;
    /**
     * Info TextViews for questions one to nine are found by id at slots 77 to 135. Each sits right
     * after the RadioGroup, or the fourth per-baby group, of its question in the slot order.
     */
    @NonNull
    public final TextView tvQ1Info;
    @NonNull
    public final TextView tvQ2Info;
    @NonNull
    public final TextView tvQ3Info;
    @NonNull
    public final TextView tvQ4Info;
    @NonNull
    public final TextView tvQ5Info;
    @NonNull
    public final TextView tvQ6Info;
    @NonNull
    public final TextView tvQ7Info;
    @NonNull
    public final TextView tvQ8Info;
    @NonNull
    public final TextView tvQ9Info;
    /**
     * These per-section TextViews are found by id inside the first baby row of their section, and
     * the binding gives them no text.
     */
    @NonNull
    public final TextView tviAntiRetrovialOrNnevrapinbaby;
    @NonNull
    public final TextView tviBabyResp;
    @NonNull
    public final TextView tviBabySugarInBlood;
    @NonNull
    public final TextView tviBabyTemp;
    @NonNull
    public final TextView tviSpecialCareMonitoring;
    @NonNull
    public final TextView tviabyNeedReferral;
    /**
     * The language last passed to setLanguage, or null. executeBindings copies it into a local
     * once per pass.
     */
    @Nullable
    private Language mLanguage;


    /**
     * Stores the language, marks bit 0x1 and asks for a rebind instead of writing texts right
     * away. Several calls before the next pass therefore lead to one executeBindings run using
     * whichever language was stored last.
     */
    public void setLanguage(@Nullable Language language) {
        mLanguage = language;
        // Uses the same lock as executeBindings, invalidateAll and hasPendingBindings, so this OR
        // cannot be lost while a binding pass is clearing the flags.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 2 is the id that setVariable maps to the language, so listeners watching
        // that id learn of the change.
        notifyPropertyChanged(2);
        // Schedules executeBindings through the superclass, which sees bit 0x1 and rewrites every
        // label.
        super.requestRebind();
    }

    /**
     * Returns whatever was last passed to setLanguage, including null, whether or not the views
     * have been updated yet.
     */
    @Nullable
    public Language getLanguage() {
        return  mLanguage;
    }

    /**
     * Only stores the reference. It sets no dirty bit and requests no rebind, so calling it
     * changes no view text.
     */
    public void setChecklist(@Nullable Checklist1Records checklist) {
               mChecklist = checklist;
    }

    /**
     * Returns the record last set through setChecklist or setVariable with id 3, or null.
     */
    @Nullable
    public Checklist1Records getChecklist() {
        return mChecklist;
    }

    /**
     * Runs one binding pass. It snapshots and clears the dirty bits, looks up 50 label texts
     * through the current language when bit 0x1 or 0x4 is set, and then writes those 50 texts into
     * their views. When no relevant bit is set, no view is touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside the lock means a setLanguage call during this pass
        // sets bit 0x1 anew and leads to a further pass, instead of being erased when the pass
        // ends.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once keeps the whole pass on one Language object, even if setLanguage
        // replaces the field while the lookups run.
        Language language = mLanguage;
        // Each of these 50 locals belongs to exactly one label view. They start as null and stay
        // null whenever the language is null or the mask test fails.
        java.lang.String languageTextResourcesCheck3Q7 = null;
        java.lang.String languageTextResourcesBaby2 = null;
        java.lang.String languageTextResourcesCheckDegC = null;
        java.lang.String languageTextResourcesBaby22 = null;
        java.lang.String languageTextResourcesCheck3Q9 = null;
        java.lang.String languageTextResourcesBaby23 = null;
        java.lang.String languageTextResourcesBaby4 = null;
        java.lang.String languageTextResourcesCheckRecordMotherBp = null;
        java.lang.String languageTextResourcesCheck3MainHeading = null;
        java.lang.String languageTextResourcesCheckBabyTemp2 = null;
        java.lang.String languageTextResourcesCheckDegC3 = null;
        java.lang.String languageTextResourcesCheckDegC2 = null;
        java.lang.String languageTextResourcesCheck3Q8 = null;
        java.lang.String languageTextResourcesCheckBabyTemp3 = null;
        java.lang.String languageTextResourcesBaby3 = null;
        java.lang.String languageTextResourcesCheckBabyTemp4 = null;
        java.lang.String languageTextResourcesCheckBabyResp3 = null;
        java.lang.String languageTextResourcesSkip = null;
        java.lang.String languageTextResourcesCheck3Q12Side = null;
        java.lang.String languageTextResourcesBaby4_2 = null;
        java.lang.String languageTextResourcesCheck3SubHeading = null;
        java.lang.String languageTextResourcesBaby3_2 = null;
        java.lang.String languageTextResourcesCheck3Q3 = null;
        java.lang.String languageTextResourcesCheckDegC5 = null;
        java.lang.String languageTextResourcesCheck3Q6 = null;
        java.lang.String languageTextResourcesSave = null;
        java.lang.String languageTextResourcesCheckMin3 = null;
        java.lang.String languageTextResourcesCheck3Q1 = null;
        java.lang.String languageTextResourcesBaby3_3 = null;
        java.lang.String languageTextResourcesCheckRecordMotherTemp = null;
        java.lang.String languageTextResourcesCheck3Q10Side = null;
        java.lang.String languageTextResourcesCheckBabyResp2 = null;
        java.lang.String languageTextResourcesCheckBabyResp4 = null;
        java.lang.String languageTextResourcesCheckMin = null;
        java.lang.String languageTextResourcesCheckMmhg = null;
        java.lang.String languageTextResourcesCheck3Q2 = null;
        java.lang.String languageTextResourcesBaby4_4 = null;
        java.lang.String languageTextResourcesCheck3Q42 = null;
        java.lang.String languageTextResourcesCheck3Q11Side = null;
        java.lang.String languageTextResourcesBaby4_3 = null;
        java.lang.String languageTextResourcesCheckMin2 = null;
        java.lang.String languageTextResourcesCheck3Q5 = null;
        java.lang.String languageTextResourcesBaby2_4 = null;
        java.lang.String languageTextResourcesBaby3_4 = null;
        java.lang.String languageTextResourcesCheckDegC4 = null;
        java.lang.String languageTextResourcesCheck3Q41 = null;
        java.lang.String languageTextResourcesBaby2_2 = null;
        java.lang.String languageTextResourcesCheckMin4 = null;
        java.lang.String languageTextResourcesBaby3_5 = null;
        java.lang.String languageTextResourcesBaby4_5 = null;

        // The mask 0x5 is 0x1 | 0x4. Example: right after construction the flags are 0x4, and 0x4
        // & 0x5 = 0x4, which is not zero, so the texts are looked up. A flag value of 0x2 alone
        // gives 0x2 & 0x5 = 0, so nothing is looked up.
        if ((dirtyFlags & 0x5L) != 0) {
            // Each lookup reads the string resource through that label's own Resources and passes
            // it to language.getText. Shared ids are read once per view: R.string.baby2, baby3,
            // baby4 and check_deg_C five times each, and check_min four times. With a null
            // language this block is skipped and every local stays null.
            if(language != null) {
                // read language::getText(q7Question.getResources().getString(R.string.check3_q7))
                languageTextResourcesCheck3Q7 = language.getText(q7Question.getResources().getString(R.string.check3_q7));
                // read language::getText(baby2Label3.getResources().getString(R.string.baby2))
                languageTextResourcesBaby2 = language.getText(baby2Label3.getResources().getString(R.string.baby2));
                // read language::getText(babyTemp2Unit.getResources().getString(R.string.check_deg_C))
                languageTextResourcesCheckDegC = language.getText(babyTemp2Unit.getResources().getString(R.string.check_deg_C));
                // read language::getText(tvBaby2.getResources().getString(R.string.baby2))
                languageTextResourcesBaby22 = language.getText(tvBaby2.getResources().getString(R.string.baby2));
                // read language::getText(tvAntiRetrovialOrNnevrapin.getResources().getString(R.string.check3_q9))
                languageTextResourcesCheck3Q9 = language.getText(tvAntiRetrovialOrNnevrapin.getResources().getString(R.string.check3_q9));
                // read language::getText(baby2Label2.getResources().getString(R.string.baby2))
                languageTextResourcesBaby23 = language.getText(baby2Label2.getResources().getString(R.string.baby2));
                // read language::getText(baby4Label4.getResources().getString(R.string.baby4))
                languageTextResourcesBaby4 = language.getText(baby4Label4.getResources().getString(R.string.baby4));
                // read language::getText(motherBpLabel.getResources().getString(R.string.check_record_mother_bp))
                languageTextResourcesCheckRecordMotherBp = language.getText(motherBpLabel.getResources().getString(R.string.check_record_mother_bp));
                // read language::getText(mainHeading.getResources().getString(R.string.check3_main_heading))
                languageTextResourcesCheck3MainHeading = language.getText(mainHeading.getResources().getString(R.string.check3_main_heading));
                // read language::getText(babyTemp2Label.getResources().getString(R.string.check_baby_temp2))
                languageTextResourcesCheckBabyTemp2 = language.getText(babyTemp2Label.getResources().getString(R.string.check_baby_temp2));
                // read language::getText(babyTemp4Unit.getResources().getString(R.string.check_deg_C))
                languageTextResourcesCheckDegC3 = language.getText(babyTemp4Unit.getResources().getString(R.string.check_deg_C));
                // read language::getText(babyTemp3Unit.getResources().getString(R.string.check_deg_C))
                languageTextResourcesCheckDegC2 = language.getText(babyTemp3Unit.getResources().getString(R.string.check_deg_C));
                // read language::getText(q8Question.getResources().getString(R.string.check3_q8))
                languageTextResourcesCheck3Q8 = language.getText(q8Question.getResources().getString(R.string.check3_q8));
                // read language::getText(babyTemp3Label.getResources().getString(R.string.check_baby_temp3))
                languageTextResourcesCheckBabyTemp3 = language.getText(babyTemp3Label.getResources().getString(R.string.check_baby_temp3));
                // read language::getText(baby3Label3.getResources().getString(R.string.baby3))
                languageTextResourcesBaby3 = language.getText(baby3Label3.getResources().getString(R.string.baby3));
                // read language::getText(babyTemp4Label.getResources().getString(R.string.check_baby_temp4))
                languageTextResourcesCheckBabyTemp4 = language.getText(babyTemp4Label.getResources().getString(R.string.check_baby_temp4));
                // read language::getText(babyResp3Label.getResources().getString(R.string.check_baby_resp3))
                languageTextResourcesCheckBabyResp3 = language.getText(babyResp3Label.getResources().getString(R.string.check_baby_resp3));
                // read language::getText(btnSkip.getResources().getString(R.string.skip))
                languageTextResourcesSkip = language.getText(btnSkip.getResources().getString(R.string.skip));
                // read language::getText(checkBoxCheck3Q12Side.getResources().getString(R.string.check3_q12_side))
                languageTextResourcesCheck3Q12Side = language.getText(checkBoxCheck3Q12Side.getResources().getString(R.string.check3_q12_side));
                // read language::getText(baby4Label2.getResources().getString(R.string.baby4))
                languageTextResourcesBaby4_2 = language.getText(baby4Label2.getResources().getString(R.string.baby4));
                // read language::getText(subHeading.getResources().getString(R.string.check3_sub_heading))
                languageTextResourcesCheck3SubHeading = language.getText(subHeading.getResources().getString(R.string.check3_sub_heading));
                // read language::getText(baby3Label2.getResources().getString(R.string.baby3))
                languageTextResourcesBaby3_2 = language.getText(baby3Label2.getResources().getString(R.string.baby3));
                // read language::getText(tvMotherNeedMgso4.getResources().getString(R.string.check3_q3))
                languageTextResourcesCheck3Q3 = language.getText(tvMotherNeedMgso4.getResources().getString(R.string.check3_q3));
                // read language::getText(babyTemp1Unit.getResources().getString(R.string.check_deg_C))
                languageTextResourcesCheckDegC5 = language.getText(babyTemp1Unit.getResources().getString(R.string.check_deg_C));
                // read language::getText(q6Question.getResources().getString(R.string.check3_q6))
                languageTextResourcesCheck3Q6 = language.getText(q6Question.getResources().getString(R.string.check3_q6));
                // read language::getText(btnSave.getResources().getString(R.string.save))
                languageTextResourcesSave = language.getText(btnSave.getResources().getString(R.string.save));
                // read language::getText(babyResp4Unit.getResources().getString(R.string.check_min))
                languageTextResourcesCheckMin3 = language.getText(babyResp4Unit.getResources().getString(R.string.check_min));
                // read language::getText(tvMotherBleedingAbnormally.getResources().getString(R.string.check3_q1))
                languageTextResourcesCheck3Q1 = language.getText(tvMotherBleedingAbnormally.getResources().getString(R.string.check3_q1));
                // read language::getText(baby3Label.getResources().getString(R.string.baby3))
                languageTextResourcesBaby3_3 = language.getText(baby3Label.getResources().getString(R.string.baby3));
                // read language::getText(motherTempLabel.getResources().getString(R.string.check_record_mother_temp))
                languageTextResourcesCheckRecordMotherTemp = language.getText(motherTempLabel.getResources().getString(R.string.check_record_mother_temp));
                // read language::getText(checkBoxCheck3Q10Side.getResources().getString(R.string.check3_q10_side))
                languageTextResourcesCheck3Q10Side = language.getText(checkBoxCheck3Q10Side.getResources().getString(R.string.check3_q10_side));
                // read language::getText(babyResp2Label.getResources().getString(R.string.check_baby_resp2))
                languageTextResourcesCheckBabyResp2 = language.getText(babyResp2Label.getResources().getString(R.string.check_baby_resp2));
                // read language::getText(babyResp4Label.getResources().getString(R.string.check_baby_resp4))
                languageTextResourcesCheckBabyResp4 = language.getText(babyResp4Label.getResources().getString(R.string.check_baby_resp4));
                // read language::getText(babyResp2Unit.getResources().getString(R.string.check_min))
                languageTextResourcesCheckMin = language.getText(babyResp2Unit.getResources().getString(R.string.check_min));
                // read language::getText(motherBpUnit.getResources().getString(R.string.check_mmhg))
                languageTextResourcesCheckMmhg = language.getText(motherBpUnit.getResources().getString(R.string.check_mmhg));
                // read language::getText(tvMotherNeedsAntibiotics.getResources().getString(R.string.check3_q2))
                languageTextResourcesCheck3Q2 = language.getText(tvMotherNeedsAntibiotics.getResources().getString(R.string.check3_q2));
                // read language::getText(baby4Label3.getResources().getString(R.string.baby4))
                languageTextResourcesBaby4_4 = language.getText(baby4Label3.getResources().getString(R.string.baby4));
                // read language::getText(tvNeedOfInsulin.getResources().getString(R.string.check3_q4_2))
                languageTextResourcesCheck3Q42 = language.getText(tvNeedOfInsulin.getResources().getString(R.string.check3_q4_2));
                // read language::getText(checkBoxCheck3Q11Side.getResources().getString(R.string.check3_q11_side))
                languageTextResourcesCheck3Q11Side = language.getText(checkBoxCheck3Q11Side.getResources().getString(R.string.check3_q11_side));
                // read language::getText(baby4Label.getResources().getString(R.string.baby4))
                languageTextResourcesBaby4_3 = language.getText(baby4Label.getResources().getString(R.string.baby4));
                // read language::getText(babyResp1Unit.getResources().getString(R.string.check_min))
                languageTextResourcesCheckMin2 = language.getText(babyResp1Unit.getResources().getString(R.string.check_min));
                // read language::getText(tvBabyNeedsAntibiotics.getResources().getString(R.string.check3_q5))
                languageTextResourcesCheck3Q5 = language.getText(tvBabyNeedsAntibiotics.getResources().getString(R.string.check3_q5));
                // read language::getText(baby2Label4.getResources().getString(R.string.baby2))
                languageTextResourcesBaby2_4 = language.getText(baby2Label4.getResources().getString(R.string.baby2));
                // read language::getText(baby3Label4.getResources().getString(R.string.baby3))
                languageTextResourcesBaby3_4 = language.getText(baby3Label4.getResources().getString(R.string.baby3));
                // read language::getText(motherTempUnit.getResources().getString(R.string.check_deg_C))
                languageTextResourcesCheckDegC4 = language.getText(motherTempUnit.getResources().getString(R.string.check_deg_C));
                // read language::getText(tvGDMStatusOfMother.getResources().getString(R.string.check3_q4_1))
                languageTextResourcesCheck3Q41 = language.getText(tvGDMStatusOfMother.getResources().getString(R.string.check3_q4_1));
                // read language::getText(baby2Label.getResources().getString(R.string.baby2))
                languageTextResourcesBaby2_2 = language.getText(baby2Label.getResources().getString(R.string.baby2));
                // read language::getText(babyResp3Unit.getResources().getString(R.string.check_min))
                languageTextResourcesCheckMin4 = language.getText(babyResp3Unit.getResources().getString(R.string.check_min));
                // read language::getText(tvBaby3.getResources().getString(R.string.baby3))
                languageTextResourcesBaby3_5 = language.getText(tvBaby3.getResources().getString(R.string.baby3));
                // read language::getText(tvBaby4.getResources().getString(R.string.baby4))
                languageTextResourcesBaby4_5 = language.getText(tvBaby4.getResources().getString(R.string.baby4));
            }
        }
        // The test is repeated separately from the lookups, so the writes still happen with a null
        // language, and each label then receives null.
        if ((dirtyFlags & 0x5L) != 0) {

            // TextViewBindingAdapter.setText returns without writing when the new text matches the
            // view's current text. A rebind with an unchanged language therefore leaves each
            // label's text as it is.
            TextViewBindingAdapter.setText(this.btnSave, languageTextResourcesSave);
            TextViewBindingAdapter.setText(this.btnSkip, languageTextResourcesSkip);
            // Side labels for questions ten to twelve come from check3_q10_side, check3_q11_side
            // and check3_q12_side, in that order.
            TextViewBindingAdapter.setText(this.checkBoxCheck3Q10Side, languageTextResourcesCheck3Q10Side);
            TextViewBindingAdapter.setText(this.checkBoxCheck3Q11Side, languageTextResourcesCheck3Q11Side);
            TextViewBindingAdapter.setText(this.checkBoxCheck3Q12Side, languageTextResourcesCheck3Q12Side);
            // Labels and units for temperature rows two to four and respiration rows two to four
            // get their own label strings. All temperature units use check_deg_C and all
            // respiration units use check_min.
            TextViewBindingAdapter.setText(this.babyTemp2Label, languageTextResourcesCheckBabyTemp2);
            TextViewBindingAdapter.setText(this.babyTemp2Unit, languageTextResourcesCheckDegC);
            TextViewBindingAdapter.setText(this.babyTemp3Label, languageTextResourcesCheckBabyTemp3);
            TextViewBindingAdapter.setText(this.babyTemp3Unit, languageTextResourcesCheckDegC2);
            TextViewBindingAdapter.setText(this.babyTemp4Label, languageTextResourcesCheckBabyTemp4);
            TextViewBindingAdapter.setText(this.babyTemp4Unit, languageTextResourcesCheckDegC3);
            TextViewBindingAdapter.setText(this.babyResp1Unit, languageTextResourcesCheckMin2);
            TextViewBindingAdapter.setText(this.babyResp2Label, languageTextResourcesCheckBabyResp2);
            TextViewBindingAdapter.setText(this.babyResp2Unit, languageTextResourcesCheckMin);
            TextViewBindingAdapter.setText(this.babyResp3Label, languageTextResourcesCheckBabyResp3);
            TextViewBindingAdapter.setText(this.babyResp3Unit, languageTextResourcesCheckMin4);
            TextViewBindingAdapter.setText(this.babyResp4Label, languageTextResourcesCheckBabyResp4);
            TextViewBindingAdapter.setText(this.babyResp4Unit, languageTextResourcesCheckMin3);
            // The main heading and the three per-baby question titles q6, q7 and q8 follow. After
            // each title come its baby two, three and four labels.
            TextViewBindingAdapter.setText(this.mainHeading, languageTextResourcesCheck3MainHeading);
            TextViewBindingAdapter.setText(this.q6Question, languageTextResourcesCheck3Q6);
            TextViewBindingAdapter.setText(this.baby2Label, languageTextResourcesBaby2_2);
            TextViewBindingAdapter.setText(this.baby3Label, languageTextResourcesBaby3_3);
            TextViewBindingAdapter.setText(this.baby4Label, languageTextResourcesBaby4_3);
            TextViewBindingAdapter.setText(this.q7Question, languageTextResourcesCheck3Q7);
            TextViewBindingAdapter.setText(this.baby2Label2, languageTextResourcesBaby23);
            TextViewBindingAdapter.setText(this.baby3Label2, languageTextResourcesBaby3_2);
            TextViewBindingAdapter.setText(this.baby4Label2, languageTextResourcesBaby4_2);
            TextViewBindingAdapter.setText(this.q8Question, languageTextResourcesCheck3Q8);
            // The q8 block labels (baby2Label3 to baby4Label3) and the block at slots 45 to 47
            // (baby2Label4 to baby4Label4) follow. The latter sits after
            // tvAntiRetrovialOrNnevrapin at slot 44 in the slot order.
            TextViewBindingAdapter.setText(this.baby2Label3, languageTextResourcesBaby2);
            TextViewBindingAdapter.setText(this.baby3Label3, languageTextResourcesBaby3);
            TextViewBindingAdapter.setText(this.baby4Label3, languageTextResourcesBaby4_4);
            TextViewBindingAdapter.setText(this.baby2Label4, languageTextResourcesBaby2_4);
            TextViewBindingAdapter.setText(this.baby3Label4, languageTextResourcesBaby3_4);
            TextViewBindingAdapter.setText(this.baby4Label4, languageTextResourcesBaby4);
            TextViewBindingAdapter.setText(this.subHeading, languageTextResourcesCheck3SubHeading);
            // Mother readings get check_record_mother_temp with a check_deg_C unit and
            // check_record_mother_bp with a check_mmhg unit. The first baby temperature unit also
            // uses check_deg_C.
            TextViewBindingAdapter.setText(this.motherTempLabel, languageTextResourcesCheckRecordMotherTemp);
            TextViewBindingAdapter.setText(this.motherTempUnit, languageTextResourcesCheckDegC4);
            TextViewBindingAdapter.setText(this.motherBpLabel, languageTextResourcesCheckRecordMotherBp);
            TextViewBindingAdapter.setText(this.motherBpUnit, languageTextResourcesCheckMmhg);
            TextViewBindingAdapter.setText(this.babyTemp1Unit, languageTextResourcesCheckDegC5);
            // tvAntiRetrovialOrNnevrapin shows check3_q9, and tvBaby2 to tvBaby4 show the baby2 to
            // baby4 strings.
            TextViewBindingAdapter.setText(this.tvAntiRetrovialOrNnevrapin, languageTextResourcesCheck3Q9);
            TextViewBindingAdapter.setText(this.tvBaby2, languageTextResourcesBaby22);
            TextViewBindingAdapter.setText(this.tvBaby3, languageTextResourcesBaby3_5);
            TextViewBindingAdapter.setText(this.tvBaby4, languageTextResourcesBaby4_5);
            // Question titles map as follows: q1 to tvMotherBleedingAbnormally, q2 to
            // tvMotherNeedsAntibiotics, q3 to tvMotherNeedMgso4, q4_1 to tvGDMStatusOfMother, q4_2
            // to tvNeedOfInsulin, and q5 to tvBabyNeedsAntibiotics.
            TextViewBindingAdapter.setText(this.tvBabyNeedsAntibiotics, languageTextResourcesCheck3Q5);
            TextViewBindingAdapter.setText(this.tvGDMStatusOfMother, languageTextResourcesCheck3Q41);
            TextViewBindingAdapter.setText(this.tvMotherBleedingAbnormally, languageTextResourcesCheck3Q1);
            TextViewBindingAdapter.setText(this.tvMotherNeedMgso4, languageTextResourcesCheck3Q3);
            TextViewBindingAdapter.setText(this.tvMotherNeedsAntibiotics, languageTextResourcesCheck3Q2);
            TextViewBindingAdapter.setText(this.tvNeedOfInsulin, languageTextResourcesCheck3Q42);
        }
    }

    /**
     * Uses the application-wide default DataBindingComponent and otherwise matches the
     * four-argument overload.
     */
    @NonNull
    public static ActivityStaticChecklist3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil.inflate inflates R.layout.activity_static_checklist_3 with root as parent.
     * When attachToRoot is true the new view is added to root, and in both cases the binding for
     * the layout's root view is returned.
     */
    @NonNull
    public static ActivityStaticChecklist3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityStaticChecklist3Binding>inflate(inflater, R.layout.activity_static_checklist_3, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent, using the default DataBindingComponent.
     */
    @NonNull
    public static ActivityStaticChecklist3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and attachToRoot false, so LayoutInflater ignores the layout_*
     * attributes of the layout's root element. The result then goes through bind, which checks its
     * tag.
     */
    @NonNull
    public static ActivityStaticChecklist3Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_static_checklist_3, null, false), bindingComponent);
    }

    /**
     * Binds an already inflated view using the default DataBindingComponent.
     */
    @NonNull
    public static ActivityStaticChecklist3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view whose tag equals the layout tag string exactly. A view with no tag, or
     * with another layout's tag, makes equals return false and throws a RuntimeException whose
     * message includes the tag it found (null when there is none).
     */
    @NonNull
    public static ActivityStaticChecklist3Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // check if the view has a tag for this layout and throw an exception if not.
        if (!"layout/activity_static_checklist_3_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each call builds a new binding over the view, and its constructor re-tags the root
        // through setRootTag.
        return new ActivityStaticChecklist3Binding(bindingComponent, view);
    }

    /**
     * The constructor passes 0 as the count of observed local fields, so no observable object is
     * registered. Returning false tells the superclass that no field change needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Dispatches by variable id: 2 goes to setLanguage and 3 to setChecklist. A wrong object type
     * for either id throws ClassCastException, while null is accepted. Any other id returns false,
     * so the caller knows this binding has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setLanguage((Language) variable);
        }
        else if (3 == variableId) {
            setChecklist((Checklist1Records) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    /**
     * Assigns 0x4 instead of ORing it, so a pending 0x1 is replaced. That is harmless, because 0x4
     * alone passes the 0x5 mask and the next pass rewrites every label anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, including the initial -1 before the constructor's
     * invalidateAll and the 0x4 it leaves until the first pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }


    /**
     * Builds the binding over an inflated root. mapBindings walks the view tree and fills a
     * 137-entry array: slots 0 to 53 come from the views' binding tags and slots 54 to 136 from
     * the ids in sViewsWithIds. Each field then takes its slot with a cast that must match the
     * view's actual class.
     */
    public ActivityStaticChecklist3Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the number of observable local fields, which matches onFieldChange having
        // nothing to handle.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 137, sIncludes, sViewsWithIds);
        this.LinearbabyResp1 = (LinearLayout) bindings[67];
        this.LinearbabyResp2 = (LinearLayout) bindings[70];
        this.LinearbabyResp3 = (LinearLayout) bindings[72];
        this.LinearbabyResp4 = (LinearLayout) bindings[74];
        this.Linearbabytemp1 = (LinearLayout) bindings[58];
        this.Linearbabytemp2 = (LinearLayout) bindings[61];
        this.Linearbabytemp3 = (LinearLayout) bindings[63];
        this.Linearbabytemp4 = (LinearLayout) bindings[65];
        this.appbar = (AppBarLayout) bindings[1];
        // Views found by binding tag (slots 0 to 53) have that tag cleared right after being
        // taken, so their tag is free for other use. Views found by id (slot 54 and above) are
        // never given setTag(null) here.
        this.appbar.setTag(null);
        this.btnSave = (Button) bindings[52];
        this.btnSave.setTag(null);
        this.btnSkip = (Button) bindings[51];
        this.btnSkip.setTag(null);
        this.checkBoxCheck3Q10Side = (CheckBox) bindings[48];
        this.checkBoxCheck3Q10Side.setTag(null);
        this.checkBoxCheck3Q11Side = (CheckBox) bindings[49];
        this.checkBoxCheck3Q11Side.setTag(null);
        this.checkBoxCheck3Q12Side = (CheckBox) bindings[50];
        this.checkBoxCheck3Q12Side.setTag(null);
        // Unlike the other fields, this one is not used without a possible null, because slot 54
        // stays null if the layout has no view with that id.
        this.clMessageView = (View) bindings[54];
        this.edtBabyResp = (EditText) bindings[69];
        this.edtBabyResp2 = (EditText) bindings[71];
        this.edtBabyResp3 = (EditText) bindings[73];
        this.edtBabyResp4 = (EditText) bindings[75];
        this.edtBabyTemp = (EditText) bindings[60];
        this.edtBabyTemp2 = (EditText) bindings[62];
        this.edtBabyTemp3 = (EditText) bindings[64];
        this.edtBabyTemp4 = (EditText) bindings[66];
        this.edtMotherBP = (EditText) bindings[57];
        this.edtMotherTemp = (EditText) bindings[56];
        this.fabFeedback = (FloatingActionButton) bindings[55];
        this.linerAntiRetrovialOrNnevrapin1 = (LinearLayout) bindings[126];
        this.linerAntiRetrovialOrNnevrapin2 = (LinearLayout) bindings[129];
        this.linerAntiRetrovialOrNnevrapin3 = (LinearLayout) bindings[131];
        this.linerAntiRetrovialOrNnevrapin4 = (LinearLayout) bindings[133];
        this.linerBabyNeedReferral1 = (LinearLayout) bindings[96];
        this.linerBabyNeedReferral2 = (LinearLayout) bindings[99];
        this.linerBabyNeedReferral3 = (LinearLayout) bindings[101];
        this.linerBabyNeedReferral4 = (LinearLayout) bindings[103];
        this.linerBabyNeedsAntibiotics1 = (LinearLayout) bindings[86];
        this.linerBabyNeedsAntibiotics2 = (LinearLayout) bindings[89];
        this.linerBabyNeedsAntibiotics3 = (LinearLayout) bindings[91];
        this.linerBabyNeedsAntibiotics4 = (LinearLayout) bindings[93];
        this.linerBabySugarInBlood1 = (LinearLayout) bindings[116];
        this.linerBabySugarInBlood2 = (LinearLayout) bindings[119];
        this.linerBabySugarInBlood3 = (LinearLayout) bindings[121];
        this.linerBabySugarInBlood4 = (LinearLayout) bindings[123];
        this.linerNeedOfInsulin = (LinearLayout) bindings[83];
        this.linerSpecialCareMonitoring1 = (LinearLayout) bindings[106];
        this.linerSpecialCareMonitoring2 = (LinearLayout) bindings[109];
        this.linerSpecialCareMonitoring3 = (LinearLayout) bindings[111];
        this.linerSpecialCareMonitoring4 = (LinearLayout) bindings[113];
        this.babyTemp2Label = (TextView) bindings[10];
        this.babyTemp2Label.setTag(null);
        this.babyTemp2Unit = (TextView) bindings[11];
        this.babyTemp2Unit.setTag(null);
        this.babyTemp3Label = (TextView) bindings[12];
        this.babyTemp3Label.setTag(null);
        this.babyTemp3Unit = (TextView) bindings[13];
        this.babyTemp3Unit.setTag(null);
        this.babyTemp4Label = (TextView) bindings[14];
        this.babyTemp4Label.setTag(null);
        this.babyTemp4Unit = (TextView) bindings[15];
        this.babyTemp4Unit.setTag(null);
        this.babyResp1Unit = (TextView) bindings[16];
        this.babyResp1Unit.setTag(null);
        this.babyResp2Label = (TextView) bindings[17];
        this.babyResp2Label.setTag(null);
        this.babyResp2Unit = (TextView) bindings[18];
        this.babyResp2Unit.setTag(null);
        this.babyResp3Label = (TextView) bindings[19];
        this.babyResp3Label.setTag(null);
        this.babyResp3Unit = (TextView) bindings[20];
        this.babyResp3Unit.setTag(null);
        this.babyResp4Label = (TextView) bindings[21];
        this.babyResp4Label.setTag(null);
        this.babyResp4Unit = (TextView) bindings[22];
        this.babyResp4Unit.setTag(null);
        this.mainHeading = (TextView) bindings[3];
        this.mainHeading.setTag(null);
        this.q6Question = (TextView) bindings[32];
        this.q6Question.setTag(null);
        this.baby2Label = (TextView) bindings[33];
        this.baby2Label.setTag(null);
        this.baby3Label = (TextView) bindings[34];
        this.baby3Label.setTag(null);
        this.baby4Label = (TextView) bindings[35];
        this.baby4Label.setTag(null);
        this.q7Question = (TextView) bindings[36];
        this.q7Question.setTag(null);
        this.baby2Label2 = (TextView) bindings[37];
        this.baby2Label2.setTag(null);
        this.baby3Label2 = (TextView) bindings[38];
        this.baby3Label2.setTag(null);
        this.baby4Label2 = (TextView) bindings[39];
        this.baby4Label2.setTag(null);
        this.q8Question = (TextView) bindings[40];
        this.q8Question.setTag(null);
        this.baby2Label3 = (TextView) bindings[41];
        this.baby2Label3.setTag(null);
        this.baby3Label3 = (TextView) bindings[42];
        this.baby3Label3.setTag(null);
        this.baby4Label3 = (TextView) bindings[43];
        this.baby4Label3.setTag(null);
        this.baby2Label4 = (TextView) bindings[45];
        this.baby2Label4.setTag(null);
        this.baby3Label4 = (TextView) bindings[46];
        this.baby3Label4.setTag(null);
        this.baby4Label4 = (TextView) bindings[47];
        this.baby4Label4.setTag(null);
        this.subHeading = (TextView) bindings[4];
        this.subHeading.setTag(null);
        this.motherTempLabel = (TextView) bindings[5];
        this.motherTempLabel.setTag(null);
        this.motherTempUnit = (TextView) bindings[6];
        this.motherTempUnit.setTag(null);
        this.motherBpLabel = (TextView) bindings[7];
        this.motherBpLabel.setTag(null);
        this.motherBpUnit = (TextView) bindings[8];
        this.motherBpUnit.setTag(null);
        this.babyTemp1Unit = (TextView) bindings[9];
        this.babyTemp1Unit.setTag(null);
        this.innerLayout = (RelativeLayout) bindings[53];
        this.innerLayout.setTag(null);
        this.pbLoading = (ProgressBar) bindings[136];
        // Slot 0 is the layout's outer RelativeLayout, which is the root view passed in.
        this.relativeLayoutMain = (RelativeLayout) bindings[0];
        this.relativeLayoutMain.setTag(null);
        this.rgAntiRetrovialOrNnevrapin = (RadioGroup) bindings[128];
        this.rgAntiRetrovialOrNnevrapin2 = (RadioGroup) bindings[130];
        this.rgAntiRetrovialOrNnevrapin3 = (RadioGroup) bindings[132];
        this.rgAntiRetrovialOrNnevrapin4 = (RadioGroup) bindings[134];
        this.rgBabyNeedReferral = (RadioGroup) bindings[98];
        this.rgBabyNeedReferral2 = (RadioGroup) bindings[100];
        this.rgBabyNeedReferral3 = (RadioGroup) bindings[102];
        this.rgBabyNeedReferral4 = (RadioGroup) bindings[104];
        this.rgBabyNeedsAntibiotics = (RadioGroup) bindings[88];
        this.rgBabyNeedsAntibiotics2 = (RadioGroup) bindings[90];
        this.rgBabyNeedsAntibiotics3 = (RadioGroup) bindings[92];
        this.rgBabyNeedsAntibiotics4 = (RadioGroup) bindings[94];
        this.rgBabySugarInBlood = (RadioGroup) bindings[118];
        this.rgBabySugarInBlood2 = (RadioGroup) bindings[120];
        this.rgBabySugarInBlood3 = (RadioGroup) bindings[122];
        this.rgBabySugarInBlood4 = (RadioGroup) bindings[124];
        this.rgGDMStatusOfMother = (RadioGroup) bindings[82];
        this.rgMotherBleedingAbnormally = (RadioGroup) bindings[76];
        this.rgMotherNeedMgso4 = (RadioGroup) bindings[80];
        this.rgMotherNeedsAntibiotics = (RadioGroup) bindings[78];
        this.rgNeedOfInsulin = (RadioGroup) bindings[84];
        this.rgSpecialCareMonitoring = (RadioGroup) bindings[108];
        this.rgSpecialCareMonitoring2 = (RadioGroup) bindings[110];
        this.rgSpecialCareMonitoring3 = (RadioGroup) bindings[112];
        this.rgSpecialCareMonitoring4 = (RadioGroup) bindings[114];
        this.toolbar = (Toolbar) bindings[2];
        this.toolbar.setTag(null);
        // Slot 44 lies between the q8 labels (41 to 43) and the last baby labels (45 to 47),
        // matching where this text view comes in the layout's tagged order.
        this.tvAntiRetrovialOrNnevrapin = (TextView) bindings[44];
        this.tvAntiRetrovialOrNnevrapin.setTag(null);
        // Slot 87 is filled by id, so unlike tvBaby2 to tvBaby4 this view keeps its tag and gets
        // no text.
        this.tvBaby = (TextView) bindings[87];
        this.tvBaby2 = (TextView) bindings[29];
        this.tvBaby2.setTag(null);
        this.tvBaby3 = (TextView) bindings[30];
        this.tvBaby3.setTag(null);
        this.tvBaby4 = (TextView) bindings[31];
        this.tvBaby4.setTag(null);
        this.tvBabyNeedsAntibiotics = (TextView) bindings[28];
        this.tvBabyNeedsAntibiotics.setTag(null);
        this.tvGDMStatusOfMother = (TextView) bindings[26];
        this.tvGDMStatusOfMother.setTag(null);
        this.tvMotherBleedingAbnormally = (TextView) bindings[23];
        this.tvMotherBleedingAbnormally.setTag(null);
        this.tvMotherNeedMgso4 = (TextView) bindings[25];
        this.tvMotherNeedMgso4.setTag(null);
        this.tvMotherNeedsAntibiotics = (TextView) bindings[24];
        this.tvMotherNeedsAntibiotics.setTag(null);
        this.tvNeedOfInsulin = (TextView) bindings[27];
        this.tvNeedOfInsulin.setTag(null);
        this.tvQ1Info = (TextView) bindings[77];
        this.tvQ2Info = (TextView) bindings[79];
        this.tvQ3Info = (TextView) bindings[81];
        this.tvQ4Info = (TextView) bindings[85];
        this.tvQ5Info = (TextView) bindings[95];
        this.tvQ6Info = (TextView) bindings[105];
        this.tvQ7Info = (TextView) bindings[115];
        this.tvQ8Info = (TextView) bindings[125];
        this.tvQ9Info = (TextView) bindings[135];
        this.tviAntiRetrovialOrNnevrapinbaby = (TextView) bindings[127];
        this.tviBabyResp = (TextView) bindings[68];
        this.tviBabySugarInBlood = (TextView) bindings[117];
        this.tviBabyTemp = (TextView) bindings[59];
        this.tviSpecialCareMonitoring = (TextView) bindings[107];
        this.tviabyNeedReferral = (TextView) bindings[97];
        // Records this binding on the root view so the library can find the binding from that view
        // later.
        setRootTag(root);
        // Sets the flags to 0x4 and requests a rebind, so the first pass fills every label even if
        // setLanguage is never called. Without a language, each label receives null.
        invalidateAll();
    }

    static {
        // With no included layouts, mapBindings has no sub-bindings to create.
        sIncludes = null;
        // The slot numbers registered here must match the indices the constructor reads. For
        // example, edtMotherTemp is put at 56 and read as bindings[56] cast to EditText; a
        // mismatch would cast the wrong view and throw ClassCastException.
        sViewsWithIds = new SparseIntArray();
        // Ids are registered in layout order starting at 54, right after the last tagged slot 53,
        // with no gaps up to 136.
        sViewsWithIds.put(com.zenrezo.asman.R.id.clMessageView, 54);
        sViewsWithIds.put(com.zenrezo.asman.R.id.fabFeedback, 55);
        sViewsWithIds.put(com.zenrezo.asman.R.id.edtMotherTemp, 56);
        sViewsWithIds.put(com.zenrezo.asman.R.id.edtMotherBP, 57);
        sViewsWithIds.put(com.zenrezo.asman.R.id.Linearbabytemp1, 58);
        sViewsWithIds.put(com.zenrezo.asman.R.id.tviBabyTemp, 59);
        sViewsWithIds.put(com.zenrezo.asman.R.id.edtBabyTemp, 60);
        sViewsWithIds.put(com.zenrezo.asman.R.id.Linearbabytemp2, 61);
        sViewsWithIds.put(com.zenrezo.asman.R.id.edtBabyTemp2, 62);
        sViewsWithIds.put(com.zenrezo.asman.R.id.Linearbabytemp3, 63);
        sViewsWithIds.put(com.zenrezo.asman.R.id.edtBabyTemp3, 64);
        sViewsWithIds.put(com.zenrezo.asman.R.id.Linearbabytemp4, 65);
        sViewsWithIds.put(com.zenrezo.asman.R.id.edtBabyTemp4, 66);
        sViewsWithIds.put(com.zenrezo.asman.R.id.LinearbabyResp1, 67);
        sViewsWithIds.put(com.zenrezo.asman.R.id.tviBabyResp, 68);
        sViewsWithIds.put(com.zenrezo.asman.R.id.edtBabyResp, 69);
        sViewsWithIds.put(com.zenrezo.asman.R.id.LinearbabyResp2, 70);
        sViewsWithIds.put(com.zenrezo.asman.R.id.edtBabyResp2, 71);
        sViewsWithIds.put(com.zenrezo.asman.R.id.LinearbabyResp3, 72);
        sViewsWithIds.put(com.zenrezo.asman.R.id.edtBabyResp3, 73);
        sViewsWithIds.put(com.zenrezo.asman.R.id.LinearbabyResp4, 74);
        sViewsWithIds.put(com.zenrezo.asman.R.id.edtBabyResp4, 75);
        sViewsWithIds.put(com.zenrezo.asman.R.id.rgMotherBleedingAbnormally, 76);
        sViewsWithIds.put(com.zenrezo.asman.R.id.tvQ1Info, 77);
        sViewsWithIds.put(com.zenrezo.asman.R.id.rgMotherNeedsAntibiotics, 78);
        sViewsWithIds.put(com.zenrezo.asman.R.id.tvQ2Info, 79);
        sViewsWithIds.put(com.zenrezo.asman.R.id.rgMotherNeedMgso4, 80);
        sViewsWithIds.put(com.zenrezo.asman.R.id.tvQ3Info, 81);
        sViewsWithIds.put(com.zenrezo.asman.R.id.rgGDMStatusOfMother, 82);
        sViewsWithIds.put(com.zenrezo.asman.R.id.linerNeedOfInsulin, 83);
        sViewsWithIds.put(com.zenrezo.asman.R.id.rgNeedOfInsulin, 84);
        sViewsWithIds.put(com.zenrezo.asman.R.id.tvQ4Info, 85);
        sViewsWithIds.put(com.zenrezo.asman.R.id.linerBabyNeedsAntibiotics1, 86);
        sViewsWithIds.put(com.zenrezo.asman.R.id.tvBaby, 87);
        sViewsWithIds.put(com.zenrezo.asman.R.id.rgBabyNeedsAntibiotics, 88);
        sViewsWithIds.put(com.zenrezo.asman.R.id.linerBabyNeedsAntibiotics2, 89);
        sViewsWithIds.put(com.zenrezo.asman.R.id.rgBabyNeedsAntibiotics2, 90);
        sViewsWithIds.put(com.zenrezo.asman.R.id.linerBabyNeedsAntibiotics3, 91);
        sViewsWithIds.put(com.zenrezo.asman.R.id.rgBabyNeedsAntibiotics3, 92);
        sViewsWithIds.put(com.zenrezo.asman.R.id.linerBabyNeedsAntibiotics4, 93);
        sViewsWithIds.put(com.zenrezo.asman.R.id.rgBabyNeedsAntibiotics4, 94);
        sViewsWithIds.put(com.zenrezo.asman.R.id.tvQ5Info, 95);
        sViewsWithIds.put(com.zenrezo.asman.R.id.linerBabyNeedReferral1, 96);
        sViewsWithIds.put(com.zenrezo.asman.R.id.tviabyNeedReferral, 97);
        sViewsWithIds.put(com.zenrezo.asman.R.id.rgBabyNeedReferral, 98);
        sViewsWithIds.put(com.zenrezo.asman.R.id.linerBabyNeedReferral2, 99);
        sViewsWithIds.put(com.zenrezo.asman.R.id.rgBabyNeedReferral2, 100);
        sViewsWithIds.put(com.zenrezo.asman.R.id.linerBabyNeedReferral3, 101);
        sViewsWithIds.put(com.zenrezo.asman.R.id.rgBabyNeedReferral3, 102);
        sViewsWithIds.put(com.zenrezo.asman.R.id.linerBabyNeedReferral4, 103);
        sViewsWithIds.put(com.zenrezo.asman.R.id.rgBabyNeedReferral4, 104);
        sViewsWithIds.put(com.zenrezo.asman.R.id.tvQ6Info, 105);
        sViewsWithIds.put(com.zenrezo.asman.R.id.linerSpecialCareMonitoring1, 106);
        sViewsWithIds.put(com.zenrezo.asman.R.id.tviSpecialCareMonitoring, 107);
        sViewsWithIds.put(com.zenrezo.asman.R.id.rgSpecialCareMonitoring, 108);
        sViewsWithIds.put(com.zenrezo.asman.R.id.linerSpecialCareMonitoring2, 109);
        sViewsWithIds.put(com.zenrezo.asman.R.id.rgSpecialCareMonitoring2, 110);
        sViewsWithIds.put(com.zenrezo.asman.R.id.linerSpecialCareMonitoring3, 111);
        sViewsWithIds.put(com.zenrezo.asman.R.id.rgSpecialCareMonitoring3, 112);
        sViewsWithIds.put(com.zenrezo.asman.R.id.linerSpecialCareMonitoring4, 113);
        sViewsWithIds.put(com.zenrezo.asman.R.id.rgSpecialCareMonitoring4, 114);
        sViewsWithIds.put(com.zenrezo.asman.R.id.tvQ7Info, 115);
        sViewsWithIds.put(com.zenrezo.asman.R.id.linerBabySugarInBlood1, 116);
        sViewsWithIds.put(com.zenrezo.asman.R.id.tviBabySugarInBlood, 117);
        sViewsWithIds.put(com.zenrezo.asman.R.id.rgBabySugarInBlood, 118);
        sViewsWithIds.put(com.zenrezo.asman.R.id.linerBabySugarInBlood2, 119);
        sViewsWithIds.put(com.zenrezo.asman.R.id.rgBabySugarInBlood2, 120);
        sViewsWithIds.put(com.zenrezo.asman.R.id.linerBabySugarInBlood3, 121);
        sViewsWithIds.put(com.zenrezo.asman.R.id.rgBabySugarInBlood3, 122);
        sViewsWithIds.put(com.zenrezo.asman.R.id.linerBabySugarInBlood4, 123);
        sViewsWithIds.put(com.zenrezo.asman.R.id.rgBabySugarInBlood4, 124);
        sViewsWithIds.put(com.zenrezo.asman.R.id.tvQ8Info, 125);
        sViewsWithIds.put(com.zenrezo.asman.R.id.linerAntiRetrovialOrNnevrapin1, 126);
        sViewsWithIds.put(com.zenrezo.asman.R.id.tviAntiRetrovialOrNnevrapinbaby, 127);
        sViewsWithIds.put(com.zenrezo.asman.R.id.rgAntiRetrovialOrNnevrapin, 128);
        sViewsWithIds.put(com.zenrezo.asman.R.id.linerAntiRetrovialOrNnevrapin2, 129);
        sViewsWithIds.put(com.zenrezo.asman.R.id.rgAntiRetrovialOrNnevrapin2, 130);
        sViewsWithIds.put(com.zenrezo.asman.R.id.linerAntiRetrovialOrNnevrapin3, 131);
        sViewsWithIds.put(com.zenrezo.asman.R.id.rgAntiRetrovialOrNnevrapin3, 132);
        sViewsWithIds.put(com.zenrezo.asman.R.id.linerAntiRetrovialOrNnevrapin4, 133);
        sViewsWithIds.put(com.zenrezo.asman.R.id.rgAntiRetrovialOrNnevrapin4, 134);
        sViewsWithIds.put(com.zenrezo.asman.R.id.tvQ9Info, 135);
        // pbLoading takes slot 136, the last one, which fixes the array size of 137 used in the
        // constructor.
        sViewsWithIds.put(com.zenrezo.asman.R.id.pbLoading, 136);
    }
}
