/*
 * Shows a case's intake/output chart as a list and lets the user add or edit entries in a separate
 * form window. onViewCreated asks the presenter for page data, which arrives in onGetIODataSuccess
 * and fills the adapter. The add button or a tapped row opens the entry form, which validates the
 * form, builds an IntakeOutput and hands it to the presenter's sendIOData. The result returns
 * through onSendingIODataSuccess or onSendingIODataFail, which read the shared indexNo field to
 * decide whether a row is replaced or a new one is added. Adding and editing are blocked while the
 * host activity is in read-only mode.
 */
package com.zenrezo.asman.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseDialogFragment;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.databinding.DialogIntakeOutputBinding;
import com.zenrezo.asman.databinding.DialogIntakeOutputEntryBinding;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.listener.IntakeOutputClickListener;
import com.zenrezo.asman.listener.SetDate;
import com.zenrezo.asman.listener.SetTime;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.AppCategories;
import com.zenrezo.asman.localDB.data_model.AppCategoryItemsI18n;
import com.zenrezo.asman.localDB.data_model.IntakeOutput;
import com.zenrezo.asman.logger.AsmanAlert;
import com.zenrezo.asman.mvp.dialog_intake_output.IIntakeOutputInteracter;
import com.zenrezo.asman.mvp.dialog_intake_output.IntakeOutputPresenter;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.ui.activity.CaseLifecycleActivity;
import com.zenrezo.asman.ui.adapter.GenericAdapter;
import com.zenrezo.asman.ui.adapter.IntakeOutputRecyclerViewAdapter;
import com.zenrezo.asman.util.CaseUtils;
import com.zenrezo.asman.util.EndlessRecyclerViewScrollListener;
import com.zenrezo.asman.util.GeneralUtils;
import com.zenrezo.asman.util.NetUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class IntakeOutputDialog extends BaseDialogFragment<IntakeOutputPresenter>
        implements IIntakeOutputInteracter.View, IntakeOutputClickListener {
    DialogIntakeOutputBinding binding;

    LinearLayoutManager linearLayoutManager;
    private IntakeOutputRecyclerViewAdapter adapter;
    /**
     * Page number handed to the presenter; while it is 1, any result replaces the whole list.
     */
    private int currentPage = 1;
    Language language = new Language();
    /**
     * Adapter position of the row being edited, or null for a new entry; set by
     * openIntakeOutputEntryDialog and cleared by both send callbacks.
     */
    private Integer indexNo = null;
    Case aCase;

    public IntakeOutputDialog() {
    }

    /**
     * The case is held only in this field, so an instance rebuilt through the no-argument
     * constructor has none, and onViewCreated then dismisses it.
     */
    public IntakeOutputDialog(Case aCase) {
        this.aCase = aCase;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_intake_output, null, false);
        binding.setLanguage(language);
        binding.toolbar.setNavigationIcon(R.drawable.ic_action_back);
        binding.toolbar.setNavigationOnClickListener(view -> getDialog().dismiss());

        binding.toolbar.setTitle(language.getText(R.string.intake_output_chart));
        binding.toolbar.setTitleTextColor(Color.WHITE);
        binding.icAddIntakeOutput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // New entries open the form only when an activity is attached and it is not in
                // read-only mode.
                if (((CaseLifecycleActivity) getActivity()) != null && !((CaseLifecycleActivity) getActivity()).isReadModeOnly()) {
                    openIntakeOutputEntryDialog(getContext(), null, null);
                }

            }
        });

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Recreated by the framework without the case, so it cannot be shown
        if (aCase == null) {
            dismiss();
            return;
        }
        // The first request uses page 1, because currentPage has not changed yet; the rows arrive
        // later in onGetIODataSuccess.
        mPresenter.getIOData(aCase, currentPage);
        binding.rvView.setHasFixedSize(true);
        linearLayoutManager = new LinearLayoutManager(getContext()) {

            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                LinearSmoothScroller smoothScroller = new LinearSmoothScroller(getContext()) {
                    private static final float SPEED = 100f;

                    @Override
                    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                        // Returns milliseconds per pixel, so a smaller result scrolls faster. At
                        // 320 dpi this gives 100 / 320 = 0.3125 ms per pixel, so a 1000-pixel
                        // scroll takes about 312 ms. That is four times slower than
                        // LinearSmoothScroller's default of 25 per densityDpi.
                        return SPEED / displayMetrics.densityDpi;
                    }
                };
                smoothScroller.setTargetPosition(position);
                startSmoothScroll(smoothScroller);
            }
        };
        binding.rvView.setLayoutManager(linearLayoutManager);
        binding.rvView.setItemAnimator(new DefaultItemAnimator() {
        });

        adapter = new IntakeOutputRecyclerViewAdapter(getContext(), null, this);
        binding.rvView.setAdapter(adapter);

        binding.rvView.addOnScrollListener(new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(final int page, int totalItemsCount, RecyclerView view) {
                if (NetUtil.isConnected(getContext())) {
                    currentPage = page + 1;
                }
            }
        });
        // In read-only mode the add button is hidden; the click checks above also block adding and
        // editing.
        if (((CaseLifecycleActivity) getActivity()) != null && ((CaseLifecycleActivity) getActivity()).isReadModeOnly()) {
            binding.icAddIntakeOutput.setVisibility(View.GONE);
        }
    }

    /**
     * Passing a null intakeOutput creates a new entry. A non-null one is edited in place, and
     * indexNo must then be its adapter position so the success callback can replace that row.
     */
    private void openIntakeOutputEntryDialog(final Context context, final IntakeOutput intakeOutput, final Integer indexNo) {

        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogIntakeOutputEntryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_intake_output_entry, null, false);
        binding.setLanguage(language);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(false);
        // Sizes the form to 85% of screen width and 80% of height; on a 1080×1920 screen that is
        // 918×1536 pixels.
        dialog.getWindow().setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.85), (int) (context.getResources().getDisplayMetrics().heightPixels * 0.8));
        dialog.show();

        List<AppCategoryItemsI18n> gategoryItems = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.IO_INTAKE, App.getCredentials().getAppLanguage());
        // Puts a "select category" row, built with zeros in both numeric fields, at position 0, so
        // each real category sits one position later than in the fetched list.
        gategoryItems.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_category)));
        GenericAdapter<AppCategoryItemsI18n> spnDescriptionInTakeAdapter = new GenericAdapter<AppCategoryItemsI18n>(context, gategoryItems) {
            @Override
            public View getMyView(int position, View convertView, ViewGroup parent, AppCategoryItemsI18n data) {
                TextView tv = (TextView) convertView;
                if (tv == null) {
                    tv = (TextView) IntakeOutputDialog.this.getLayoutInflater().inflate(R.layout.spinner_list_item, parent, false);
                    tv.setTextColor(IntakeOutputDialog.this.getContext().getResources().getColor(R.color.black));
                    tv.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);

                }
                tv.setText(data.getContent());
                // The item's foreign key is stored as the view's id, and the form later reads it
                // back through getSelectedView().getId() to learn which category was chosen. A
                // recycled view gets its text, id and tag reset here.
                tv.setId(data.getForeign_key());
                tv.setTag(data.getForeign_key());
                return tv;
            }
        };
        binding.spnDescriptionInTake.setAdapter(spnDescriptionInTakeAdapter);


        List<AppCategoryItemsI18n> gategoryItemsOutput = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.IO_OUTPUT, App.getCredentials().getAppLanguage());
        gategoryItemsOutput.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_category)));
        GenericAdapter<AppCategoryItemsI18n> spnDescriptionOutputAdapter = new GenericAdapter<AppCategoryItemsI18n>(context, gategoryItemsOutput) {
            @Override
            public View getMyView(int position, View convertView, ViewGroup parent, AppCategoryItemsI18n data) {
                TextView tv = (TextView) convertView;
                if (tv == null) {
                    tv = (TextView) IntakeOutputDialog.this.getLayoutInflater().inflate(R.layout.spinner_list_item, parent, false);
                    tv.setTextColor(IntakeOutputDialog.this.getContext().getResources().getColor(R.color.black));
                    tv.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);

                }
                tv.setText(data.getContent());
                tv.setId(data.getForeign_key());
                tv.setTag(data.getForeign_key());
                return tv;
            }
        };
        binding.spnDescriptionOutput.setAdapter(spnDescriptionOutputAdapter);

        // Reset before prefilling so that a new entry does not reuse the position of a row edited
        // earlier.
        this.indexNo = null;
        if (intakeOutput != null) {

            // Date and time fields are prefilled only when the stored datetime is longer than four
            // characters; otherwise they stay empty, and the OK check will demand them.
            if (!TextUtils.isEmpty(intakeOutput.getIntake_datetime()) && intakeOutput.getIntake_datetime().length() > 4) {
                binding.etIntakeDate.setText(GeneralUtils.getDisplayDate(intakeOutput.getIntake_datetime()));
                binding.etIntakeTime.setText(GeneralUtils.getDisplayTime(intakeOutput.getIntake_datetime()));
            }

            // Maps the stored category id to a position in the list that includes the placeholder
            // row.
            binding.spnDescriptionInTake.setSelection(CaseUtils.getSelectedSpinnerIndex(gategoryItems, intakeOutput.getIntake_desc()));
            binding.etVolIntake.setText(intakeOutput.getIntake_vol() != null ? "" + intakeOutput.getIntake_vol() : "");
            binding.etTotalIntake.setText(intakeOutput.getIntake_total() != null ? "" + intakeOutput.getIntake_total() : "");

            binding.spnDescriptionOutput.setSelection(CaseUtils.getSelectedSpinnerIndex(gategoryItemsOutput, intakeOutput.getOutput_desc()));
            binding.etAnyOther.setText(intakeOutput.getOutput_desc_other() != null ? intakeOutput.getOutput_desc_other() : "");
            binding.etVolOutput.setText(intakeOutput.getOutput_vol() != null ? "" + intakeOutput.getOutput_vol() : "");
            binding.etTotalOutput.setText(intakeOutput.getOutput_total() != null ? "" + intakeOutput.getOutput_total() : "");

            this.indexNo = indexNo;
        }
        binding.spnDescriptionOutput.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // The first onItemSelected callback comes from the initial selection rather than from
            // the user; this flag marks that call.
            private boolean initialSelection = true;

            @SuppressLint("ResourceType")
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                boolean firstCall = initialSelection;
                initialSelection = false;
                // Selecting the placeholder at position 0 leaves the free-text field's visibility
                // as it was.
                if (position > 0) {
                    if (isVisible() && view != null) {
                        // Only the category whose code is IO_OUTPUT_4 shows the free-text field,
                        // which is cleared on every such selection except the initial one. An id
                        // of 0 never matches.
                        if (view.getId() > 0 && view.getId() == DataProvider.getInstance().getNidFromCode("IO_OUTPUT_4")) {
                            binding.cvAnyOther.setVisibility(View.VISIBLE);
                            if (!firstCall) {
                                binding.etAnyOther.setText("");
                            }
                        } else {
                            binding.cvAnyOther.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        binding.etIntakeDate.setOnClickListener(view -> {
            FragmentManager fragmentManager = getFragmentManager();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), new SetDate() {
                @Override
                public void onSetDate(DatePicker view, DateTime dateTime) {
                    DateTimeFormatter fmt = DateTimeFormat.forPattern("dd/MM/yyyy").withLocale(Locale.ENGLISH);
                    // When a time is already entered, it is joined to the picked date and checked
                    // against the current clock. For example, the dd/MM/yyyy text plus " 09:30 PM"
                    // is parsed by convertDateTime, and a result after now shows an alert instead
                    // of setting the date.
                    if (!TextUtils.isEmpty("" + binding.etIntakeTime.getText().toString().trim()) && convertDateTime(fmt.print(dateTime) + " " + binding.etIntakeTime.getText().toString().trim()).isAfter(System.currentTimeMillis())) {
                        AsmanAlert.showAlertDialog(getActivity(), language.getText(R.string.please_do_not_enter_future_datetime));
                    } else {
                        binding.etIntakeDate.setText(fmt.print(dateTime));
                    }
                }
            }, true, System.currentTimeMillis(), false, null);
            datePickerDialog.show(ft, "DatePicker");
        });

        binding.etIntakeTime.setOnClickListener(v -> {
            FragmentManager fragmentManager = getFragmentManager();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            TimePickerDialog timePickerDialog = new TimePickerDialog(getContext(), new SetTime() {
                @Override
                public void onTimeChange(TimePicker view, String displayTime) {


                }

                @Override
                public void onSetTime(TimePicker view, String displayTime) {
                    // Same future check as the date picker, in the other direction: it runs only
                    // when a date is present, and displayTime must match convertDateTime's "hh:mm
                    // a" pattern.
                    if (!TextUtils.isEmpty(binding.etIntakeDate.getText().toString().trim()) && convertDateTime(binding.etIntakeDate.getText().toString().trim() + " " + displayTime).isAfter(System.currentTimeMillis())) {
                        AsmanAlert.showAlertDialog(getActivity(), language.getText(R.string.please_do_not_enter_future_datetime));
                    } else {
                        binding.etIntakeTime.setText(displayTime);
                    }
                }
            }
            );
            timePickerDialog.show(ft, "DatePicker");
        });


        binding.btnCancel.setOnClickListener(v -> dialog.dismiss());

        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceType")
            @Override
            public void onClick(View view) {
                // Checks run in this order: date, then time, then intake category. Each failure
                // shows an alert and keeps the form open.
                if (TextUtils.isEmpty(binding.etIntakeDate.getText())) {
                    AsmanAlert.showAlertDialog(context, language.getText(R.string.please_select_date_and_time));
                    return;
                }
                if (TextUtils.isEmpty(binding.etIntakeTime.getText())) {
                    AsmanAlert.showAlertDialog(context, language.getText(R.string.please_select_date_and_time));
                    return;
                }
                // The placeholder row's view carries id 0, so this rejects an unchosen intake
                // category. The output category is optional and is saved as null when unset.
                if (binding.spnDescriptionInTake.getSelectedView().getId() < 1) {
                    AsmanAlert.showAlertDialog(context, language.getText(R.string.please_select_intake_desc));
                    return;
                }
                IntakeOutput intakeOutput1 = null;
                if (intakeOutput != null) {
                    // When editing, the object passed in is modified directly rather than replaced
                    // with a new instance.
                    intakeOutput1 = intakeOutput;
                } else {
                    intakeOutput1 = new IntakeOutput();
                }
                intakeOutput1.setIntake_datetime(GeneralUtils.convertDateTime(binding.etIntakeDate.getText().toString(), binding.etIntakeTime.getText().toString()));
                intakeOutput1.setIntake_desc(binding.spnDescriptionInTake.getSelectedView().getId() > 0 ? binding.spnDescriptionInTake.getSelectedView().getId() : null);
                // Empty volume and total fields become null. Text that Float.parseFloat cannot
                // read makes it throw NumberFormatException.
                intakeOutput1.setIntake_vol(!TextUtils.isEmpty(binding.etVolIntake.getText()) ? Float.parseFloat("" + binding.etVolIntake.getText().toString()) : null);
                intakeOutput1.setIntake_total(!TextUtils.isEmpty(binding.etTotalIntake.getText()) ? Float.parseFloat("" + binding.etTotalIntake.getText().toString()) : null);

                intakeOutput1.setOutput_desc(binding.spnDescriptionOutput.getSelectedView().getId() > 0 ? binding.spnDescriptionOutput.getSelectedView().getId() : null);

                String outputDescOther = "";
                // The free text is saved only for the IO_OUTPUT_4 category; any other choice
                // stores an empty string, not null.
                if (binding.spnDescriptionOutput.getSelectedView().getId() > 0 && binding.spnDescriptionOutput.getSelectedView().getId() == DataProvider.getInstance().getNidFromCode("IO_OUTPUT_4")) {
                    outputDescOther = binding.etAnyOther.getText().toString();
                }
                intakeOutput1.setOutput_desc_other(outputDescOther);
                intakeOutput1.setOutput_vol(!TextUtils.isEmpty(binding.etVolOutput.getText()) ? Float.parseFloat("" + binding.etVolOutput.getText().toString()) : null);
                intakeOutput1.setOutput_total(!TextUtils.isEmpty(binding.etTotalOutput.getText()) ? Float.parseFloat("" + binding.etTotalOutput.getText().toString()) : null);
                // The form closes right after sending, without waiting for the result; the outcome
                // is handled by the onSendingIOData callbacks.
                mPresenter.sendIOData(aCase, intakeOutput1);
                dialog.dismiss();
            }
        });


    }

    @Override
    protected IntakeOutputPresenter onCreatePresenter() {
        return new IntakeOutputPresenter(this);
    }

    @Override
    public void showProgressBar() {
        binding.pbLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        binding.pbLoading.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onSendingIODataFail(String totalUrl) {
        // Clears the edit position so that a later new entry is not applied to this row; the
        // received message is shown as is.
        indexNo = null;
        AsmanAlert.showAlertDialog(getContext(), totalUrl);
    }

    @Override
    public void onSendingIODataSuccess(IntakeOutput intakeOutput) {
        // An edit replaces the row at its stored position; a new entry is added as a one-item
        // list, with the adapter told to refresh from the start.
        if (indexNo != null) {
            adapter.updateItem(indexNo, intakeOutput);
        } else {
            List<IntakeOutput> intakeOutputList = new ArrayList<>();
            intakeOutputList.add(intakeOutput);
            adapter.addData(intakeOutputList, AppConstants.DataUpdateType.ADDED_FORCE_REFRESH_FROM_START);
        }
        indexNo = null;
    }

    @Override
    public void onGetIODataSuccess(List<IntakeOutput> data) {
        // Results replace the list when the page is 1 or when the result is null or empty; any
        // other page's data is dropped. For example, at page 3 with ten rows, nothing changes.
        if (currentPage == 1 || (data == null || data.size() == 0)) {
            adapter.clear();
            adapter.addData(data, AppConstants.DataUpdateType.ADDED_FORCE_REFRESH_FROM_START);
        }
    }

    @Override
    public void onGetIODataFail(String totalUrl) {

    }

    @Override
    public void onClickListItem(@NonNull IntakeOutput item, Integer indexNo) {
        if (((CaseLifecycleActivity) getActivity()) != null && !((CaseLifecycleActivity) getActivity()).isReadModeOnly()) {
            openIntakeOutputEntryDialog(getContext(), item, indexNo);
        }
    }

    /**
     * Parses text such as the dd/MM/yyyy date followed by " 09:30 PM" as a 12-hour clock time with
     * an English AM/PM marker. Joda's parseDateTime throws IllegalArgumentException when the text
     * does not fit this pattern.
     */
    public static DateTime convertDateTime(String dateTime) {
        @SuppressLint("SimpleDateFormat") SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.ENGLISH);
        DateTimeFormatter formatter1 = DateTimeFormat.forPattern("dd/MM/yyyy hh:mm a").withLocale(Locale.ENGLISH);
        DateTime dateTime1 = formatter1.parseDateTime(dateTime);

        return dateTime1;
    }

}
