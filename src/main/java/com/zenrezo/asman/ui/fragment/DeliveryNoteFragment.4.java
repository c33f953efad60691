package com.zenrezo.asman.ui.fragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.mvp.delivery_note.DeliveryNotePresenter;
import com.zenrezo.asman.mvp.delivery_note.IDeliveryNoteInteracter;
import com.zenrezo.asman.object.BasicCaseSheetRecords;
import com.zenrezo.asman.object.User;
import com.zenrezo.asman.ui.adapter.GenericAdapter;
import com.zenrezo.asman.util.CheckBoxUtils;
import com.zenrezo.asman.util.GeneralUtils;
import java.util.List;

/**
 * Fragment for the delivery note form. Nearly all choice controls are built at run time from
 * category items in the language set in App.getCredentials(), not from the layout. Groups for a
 * single baby carry no suffix for baby 1 and the suffixes 2, 3 and 4 for babies 2 to 4. Controls
 * that belong to the mother have no suffix and exist only once.
 */
public class DeliveryNoteFragment extends BaseFragment<DeliveryNotePresenter>
        implements IDeliveryNoteInteracter.View, OnRuleEventListener {
    /**
     * Log tag used in the SNCU referral-reason callbacks in initViews.
     */
    private static final String TAG;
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
    /**
     * Source of the localized hint strings that fill the first, placeholder row of each spinner
     * and the placeholder user rows.
     */
    Language language;
    /**
     * Right column of the vaccination check boxes for baby 1. It takes the items from index
     * ceil(n/2) onward. This field name is spelled "Layou", and the name must match exactly where
     * it is used.
     */
    @BindView(R.id.linearLayouBabyVaccinationRight)
    LinearLayout linearLayouBabyVaccinationRight;
    @BindView(R.id.linearLayouBabyVaccinationRight2)
    LinearLayout linearLayouBabyVaccinationRight2;
    @BindView(R.id.linearLayouBabyVaccinationRight3)
    LinearLayout linearLayouBabyVaccinationRight3;
    @BindView(R.id.linearLayouBabyVaccinationRight4)
    LinearLayout linearLayouBabyVaccinationRight4;
    /**
     * Left and right columns of the baby-complication check boxes for babies 1 to 4. The left
     * column holds the first ceil(n/2) items of BABY_CMPLCTION and the right column holds the
     * rest.
     */
    @BindView(R.id.linearLayoutBabyComplicationsLeft)
    LinearLayout linearLayoutBabyComplicationsLeft;
    @BindView(R.id.linearLayoutBabyComplicationsLeft2)
    LinearLayout linearLayoutBabyComplicationsLeft2;
    @BindView(R.id.linearLayoutBabyComplicationsLeft3)
    LinearLayout linearLayoutBabyComplicationsLeft3;
    @BindView(R.id.linearLayoutBabyComplicationsLeft4)
    LinearLayout linearLayoutBabyComplicationsLeft4;
    @BindView(R.id.linearLayoutBabyComplicationsRight)
    LinearLayout linearLayoutBabyComplicationsRight;
    @BindView(R.id.linearLayoutBabyComplicationsRight2)
    LinearLayout linearLayoutBabyComplicationsRight2;
    @BindView(R.id.linearLayoutBabyComplicationsRight3)
    LinearLayout linearLayoutBabyComplicationsRight3;
    @BindView(R.id.linearLayoutBabyComplicationsRight4)
    LinearLayout linearLayoutBabyComplicationsRight4;
    /**
     * Left and right columns of the SNCU referral-reason check boxes for babies 1 to 4.
     * CheckBoxUtils fills them in initViews, not the loops in this class.
     */
    @BindView(R.id.linearLayoutBabyReferredToSNCULeft)
    LinearLayout linearLayoutBabyReferredToSNCULeft;
    @BindView(R.id.linearLayoutBabyReferredToSNCULeft2)
    LinearLayout linearLayoutBabyReferredToSNCULeft2;
    @BindView(R.id.linearLayoutBabyReferredToSNCULeft3)
    LinearLayout linearLayoutBabyReferredToSNCULeft3;
    @BindView(R.id.linearLayoutBabyReferredToSNCULeft4)
    LinearLayout linearLayoutBabyReferredToSNCULeft4;
    @BindView(R.id.linearLayoutBabyReferredToSNCURight)
    LinearLayout linearLayoutBabyReferredToSNCURight;
    @BindView(R.id.linearLayoutBabyReferredToSNCURight2)
    LinearLayout linearLayoutBabyReferredToSNCURight2;
    @BindView(R.id.linearLayoutBabyReferredToSNCURight3)
    LinearLayout linearLayoutBabyReferredToSNCURight3;
    @BindView(R.id.linearLayoutBabyReferredToSNCURight4)
    LinearLayout linearLayoutBabyReferredToSNCURight4;
    /**
     * Left column of the vaccination check boxes for baby 1. Babies 2 to 4 use the suffixed
     * fields.
     */
    @BindView(R.id.linearLayoutBabyVaccinationLeft)
    LinearLayout linearLayoutBabyVaccinationLeft;
    @BindView(R.id.linearLayoutBabyVaccinationLeft2)
    LinearLayout linearLayoutBabyVaccinationLeft2;
    @BindView(R.id.linearLayoutBabyVaccinationLeft3)
    LinearLayout linearLayoutBabyVaccinationLeft3;
    @BindView(R.id.linearLayoutBabyVaccinationLeft4)
    LinearLayout linearLayoutBabyVaccinationLeft4;
    /**
     * Left columns of the birth-defect-type check boxes for babies 1 and 2. They take the first
     * ceil(n/2) TYPE_BIRTH_DEFECT items.
     */
    @BindView(R.id.linearLayoutBirthDefectsLeft)
    LinearLayout linearLayoutBirthDefectsLeft;
    @BindView(R.id.linearLayoutBirthDefectsLeft2)
    LinearLayout linearLayoutBirthDefectsLeft2;
    /**
     * Filled in initViews with one button per ARM category item. This is a mother-level group, so
     * it has no copy per baby.
     */
    @BindView(R.id.rgARM)
    RadioGroup rgARM;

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
                // The "other" card shows when the text of the selection contains the nid of code
                // BABY_SNCU_9. A null value hides the card. The nid is looked up again on every
                // callback.
                if (value != null && value.contains("" + DataProvider.getInstance().getNidFromCode("BABY_SNCU_9"))) {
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


                if (value != null && value.contains("" + DataProvider.getInstance().getNidFromCode("BABY_SNCU_9"))) {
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

                        if (value != null && value.contains("" + DataProvider.getInstance().getNidFromCode("BABY_SNCU_9"))) {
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

                        if (value != null && value.contains("" + DataProvider.getInstance().getNidFromCode("BABY_SNCU_9"))) {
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

}
