/*
 * Shows a scrollable list built at run time from an input field object. Every declared field of
 * that object becomes a grey header row, followed by one clickable row for each node in the list
 * that field holds. Picking a row passes the node and its field name to the callback and closes
 * the dialog; cancel just closes it. The object and callback arrive only through the two-argument
 * constructor, so a dialog rebuilt without them dismisses itself as soon as its view exists.
 */
package com.zenrezo.asman.ui.dialog;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseDialogFragment;
import com.zenrezo.asman.base.BasePresenter;
import com.zenrezo.asman.databinding.DialogNestedSpinerPickerBinding;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.object.ETicketTypeInputField;

import java.lang.reflect.Field;
import java.util.List;

@SuppressLint("ValidFragment")
public class NestedSpinnerPickerDialog extends BaseDialogFragment {
    /**
     * Set in onCreateView and read in onViewCreated, where rows are added to its linearLayout.
     */
    DialogNestedSpinerPickerBinding binding;
    ETicketTypeInputField eTicketTypeInputField;
    OnClickItem onClickItem;


    Language language = new Language();

    public NestedSpinnerPickerDialog() {
    }

    public NestedSpinnerPickerDialog(ETicketTypeInputField eTicketTypeInputField, OnClickItem onClickItem) {
        this.eTicketTypeInputField = eTicketTypeInputField;
        this.onClickItem = onClickItem;
    }

    @Override
    protected BasePresenter onCreatePresenter() {
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance, with the fields set by the constructor, across configuration
        // changes instead of rebuilding it through the no-argument constructor.
        setRetainInstance(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the layout root's own layout parameters are not resolved
        // against a container.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_nested_spiner_picker, null, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Recreated by the framework without the input field and callback, so it cannot be shown
        if (eTicketTypeInputField == null || onClickItem == null) {
            dismiss();
            return;
        }

        // Each declared field of the input field object is a group header followed by its nodes
        Field array[] = eTicketTypeInputField.getClass().getDeclaredFields();
        Logger.log("NestedSpinnerPickerDialog", array.length + "");
        for (Field field : array) {
            binding.linearLayout.addView(getParentView(field.getName()));
            try {
                field.setAccessible(true);
                // The cast is unchecked. Each declared field is expected to hold a List of Node,
                // and the list must be non-null because addChildView loops over it.
                List<ETicketTypeInputField.Node> nodeList = (List<ETicketTypeInputField.Node>) field.get(eTicketTypeInputField);

                addChildView(binding.linearLayout, nodeList, field.getName());


            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }

        }

        binding.btnCancel.setText(language.getText(R.string.cancel));
        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        // Height is fixed at 70% of the screen height, so 2000 px gives 1400, while width follows
        // the content.
        int displayHeight = getResources().getDisplayMetrics().heightPixels;
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, (int) (displayHeight * 0.7));
    }

    private ViewGroup getParentView(String title) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setLayoutParams(params);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);

        // Context.getColor is only available from API 23, so older devices get header rows without
        // the grey background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            linearLayout.setBackgroundColor(getContext().getColor(R.color.lightGrey));
        }

        TextView textView = (TextView) getLayoutInflater().inflate(R.layout.spinner_list_item, null);
        textView.setTextColor(getResources().getColor(R.color.black));
        // The raw field name serves as the text key for the header.
        textView.setText(language.getText(title));
        linearLayout.addView(textView);

        return linearLayout;
    }

    private void addChildView(LinearLayout linearParent, List<ETicketTypeInputField.Node> nodeList, String field) {

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        for (ETicketTypeInputField.Node node : nodeList) {
            LinearLayout linearLayout = new LinearLayout(getContext());
            linearLayout.setLayoutParams(params);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            // Adds 20 px of padding on the left and right, in raw pixels rather than dp.
            linearLayout.setPadding(20, 0, 20, 0);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                linearLayout.setBackground(linearLayout.getContext().getDrawable(R.drawable.selector_layout_white));
            }
            TextView textView = (TextView) getLayoutInflater().inflate(R.layout.spinner_list_item, null);
            textView.setTextColor(getResources().getColor(R.color.black));
            textView.setText(language.getText(node.getLabel()));
            // The node is kept on the text view as its tag; the click listener below uses the
            // captured node directly.
            textView.setTag(node);
            linearLayout.addView(textView);
            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The callback runs before dismiss and receives the field name of the group
                    // this row belongs to.
                    onClickItem.onClick(node, field);
                    dismiss();
                }
            });
            linearParent.addView(linearLayout);
        }
    }

    interface OnClickItem {
        void onClick(ETicketTypeInputField.Node node, String field);
    }
}
