/*
 * Shows a pop-up listing help modules as underlined, clickable text rows, nested up to three
 * levels deep. onViewCreated wires the close button and asks the presenter for the module names.
 * The presenter's result arrives in onGetModuleNameSuccess, which walks the tree depth-first and
 * appends one row per module to binding.linearLayout. Tapping a row passes that module's code to
 * the ListClick callback given at construction, then closes the dialog. showProgressBar and
 * hideProgressBar switch the loading indicator on and off.
 */
package com.zenrezo.asman.ui.dialog;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseDialogFragment;
import com.zenrezo.asman.databinding.DialogContextHelpModuleListBinding;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.mvp.context_sensitive_help_module_list.ContextSensitiveHelpModuleListPresenter;
import com.zenrezo.asman.mvp.context_sensitive_help_module_list.IContextSensitiveHelpModuleListInteracter;
import com.zenrezo.asman.object.ModuleList;

import java.util.List;

@SuppressLint("ValidFragment")
public class ContextHelpModuleListDialog extends BaseDialogFragment<ContextSensitiveHelpModuleListPresenter>
        implements IContextSensitiveHelpModuleListInteracter.View {

    DialogContextHelpModuleListBinding binding;
    ListClick listClick;

    /**
     * Stores the callback that receives the code of the tapped row.
     */
    public ContextHelpModuleListDialog(ListClick listClick) {
        this.listClick = listClick;
    }

    /**
     * Leaves listClick null, so a row tap only closes the dialog (see the null check in the click
     * handler).
     */
    public ContextHelpModuleListDialog() {
    }

    Language language= new Language();

    public interface ListClick {
        public void onClickList(String code);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated with no parent and not attached; its root becomes the dialog's
        // content.
        binding = (DialogContextHelpModuleListBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_context_help_module_list, null, false);
        // The layout reads the current help language code and the Language helper, presumably to
        // pick its texts.
        binding.setLanguageCode(App.getCredentials().getHelpLangCode());
        binding.setLanguage(language);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Starts the load; the rows are built later, when onGetModuleNameSuccess is called back.
        mPresenter.getModuleName();
    }


    /**
     * Builds one row: a horizontal LinearLayout with margins in raw pixels (20 left, 15 right, 8
     * top and bottom) and 5 px padding, holding a single TextView. The module code is stored as
     * the TextView's tag and read back when the row is clicked.
     */
    private LinearLayout getListItemView(String listName, String code) {
        LinearLayout root = new LinearLayout(getContext());
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        param.setMargins(20, 0 + 8, 15, 0 + 8);
        root.setLayoutParams(param);
        root.setOrientation(LinearLayout.HORIZONTAL);
        root.setPadding(0 + 5, 0 + 5, 0 + 5, 0 + 5);

        final TextView textView = new TextView(getContext());
        ViewGroup.LayoutParams tvParams = new LinearLayout.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT, 0.8f);
        textView.setLayoutParams(tvParams);
        // getDimension already returns pixels, so the unit is set to PX to avoid scaling the size
        // twice.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.textMedium));
        textView.setTextColor(getContext().getResources().getColor(R.color.colorPrimary));
        // ORing the flag keeps the existing paint flags and adds an underline.
        textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        textView.setText(listName);
        textView.setTag(code);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listClick != null) {
                    listClick.onClickList(textView.getTag().toString());
                }
                // Closes the dialog after every tap, whether or not a callback was set.
                dismiss();
            }
        });

        root.addView(textView);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        // Width is 55% of the screen height, not its width. For example, a 1920 px tall screen
        // gives a window 1056 px wide; the height wraps the content.
        window.setLayout((int) (getResources().getDisplayMetrics().heightPixels * .55), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected ContextSensitiveHelpModuleListPresenter onCreatePresenter() {
        return new ContextSensitiveHelpModuleListPresenter(this);
    }

    @Override
    public void showProgressBar() {
        binding.pbLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        binding.pbLoading.setVisibility(View.INVISIBLE);
    }

    /**
     * Only three levels are shown; anything below the third level is ignored. Indentation comes
     * from leading tabs: none at level one, five at level two, eight at level three. For example,
     * module A with child B, which has child C, gives rows "A", then B with five tabs, then C with
     * eight tabs, in that order. Rows are appended without clearing the layout first.
     */
    @Override
    public void onGetModuleNameSuccess(List<ModuleList> moduleListList) {
        for (int i = 0; i < moduleListList.size(); i++) {

            binding.linearLayout.addView(getListItemView(moduleListList.get(i).getName(),moduleListList.get(i).getCode()));

            // A null sub-list marks a leaf; an empty list simply adds no rows.
            if (moduleListList.get(i).getOtherList() != null) {

                List<ModuleList> otherListList = moduleListList.get(i).getOtherList();

                for (int j = 0; j < otherListList.size(); j++) {

                    binding.linearLayout.addView(getListItemView("\t\t\t\t\t"+otherListList.get(j).getName(),otherListList.get(j).getCode()));

                    if (otherListList.get(j).getOtherList() != null) {

                        List<ModuleList> otherListList1= otherListList.get(j).getOtherList();

                        for (int k = 0; k < otherListList1.size(); k++) {
                            binding.linearLayout.addView(getListItemView("\t\t\t\t\t\t\t\t"+otherListList1.get(k).getName(),otherListList1.get(k).getCode()));
                        }
                    }


                }
            }
        }
    }


    @Override
    public void onGetModuleNameFail(String errorMessage) {

    }
}
