/*
 * Shows context-sensitive help for one module and lets the user move between related modules.
 * listCodeList works as a navigation stack, and its last entry is always the module on screen.
 * Choosing a module from the menu dialog or tapping an associated module in the list pushes its
 * code. Both actions then ask the presenter for that module's name and help data. The hardware
 * back key pops one level, or closes the dialog at the bottom. The language switch stores "hi" or
 * "en" in the app credentials and reloads the module on top of the stack.
 */
package com.zenrezo.asman.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseDialogFragment;
import com.zenrezo.asman.databinding.DialogContextSensitiveHelpBinding;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.mvp.context_sensitive_help.ContextSensitiveHelpPresenter;
import com.zenrezo.asman.mvp.context_sensitive_help.IContextSensitiveHelpInteracter;
import com.zenrezo.asman.object.Tablet;
import com.zenrezo.asman.ui.adapter.ContextSensitiveHelpRecyclerViewAdapter;
import com.google.gson.JsonArray;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class ContextSensitiveHelpDialog extends BaseDialogFragment<ContextSensitiveHelpPresenter>
        implements IContextSensitiveHelpInteracter.View {

    /**
     * Tag used for log output from this dialog.
     */
    public static final String TAG = "ContextSensitiveHelpDialog";

    DialogContextSensitiveHelpBinding binding;

    private ContextSensitiveHelpRecyclerViewAdapter adapter;
    LinearLayoutManager linearLayoutManager;
    public interface ClickHelpContext {
        public void onClickAssociatedModule(String moduleCode);
    }

    /**
     * Navigation stack of module codes; every load uses the last element, and back uses the one
     * before it.
     */
    List<String> listCodeList = new ArrayList<>();

    Language language =new Language();

    public ContextSensitiveHelpDialog() {
    }

    /**
     * Seeds the stack with the starting module. The no-argument constructor leaves it empty, and
     * onViewCreated then closes the dialog.
     */
    public ContextSensitiveHelpDialog(String modulCode) {
        listCodeList.clear();
        this.listCodeList.add(modulCode);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = (DialogContextSensitiveHelpBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_context_sensitive_help, null, false);
        binding.setLanguageCode(App.getCredentials().getHelpLangCode());
        binding.setLanguage(language);
        // Closes the whole dialog at once, unlike the hardware back key, which goes back only one
        // module.
        binding.imageButtonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getDialog().dismiss();
            }
        });

        // Same behaviour as the image back button: closes the dialog regardless of stack depth.
        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getDialog().dismiss();
            }
        });


        binding.ivMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the module list dialog on top of this one. commitAllowingStateLoss lets
                // the transaction go through even after the activity has saved its state.
                getActivity().getSupportFragmentManager()
                        .beginTransaction()
                        .add(new ContextHelpModuleListDialog(new ContextHelpModuleListDialog.ListClick() {
                            @Override
                            public void onClickList(String code) {
                                // Pushes the picked code so back can return to the current module,
                                // then loads name and data for the new top entry.
                                listCodeList.add(code);
                                mPresenter.getModuleName(App.getCredentials().getHelpLangCode(),listCodeList.get(listCodeList.size() -1));
                                mPresenter.getData("", App.getCredentials().getHelpLangCode(), listCodeList.get(listCodeList.size() -1));
                            }
                        }), "Context Sensitive Help Dialog").commitAllowingStateLoss();
            }
        });
        // Checked only when the stored help language is "hi", ignoring case; a null or empty code
        // leaves it unchecked. This runs before the listener is attached in onViewCreated, so
        // setting the initial state does not trigger a reload.
        binding.switchLang.setChecked(!TextUtils.isEmpty(App.getCredentials().getHelpLangCode()) && App.getCredentials().getHelpLangCode().equalsIgnoreCase("hi"));
        return binding.getRoot();
    }




    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Recreated by the framework without the module code, so it cannot be shown
        if (listCodeList.isEmpty()) {
            dismiss();
            return;
        }
        if (listCodeList != null && listCodeList.size() > 0) {
            // Loads the module title and its help content for the top of the stack.
            mPresenter.getModuleName(App.getCredentials().getHelpLangCode(),listCodeList.get(listCodeList.size() -1));
            mPresenter.getData("", App.getCredentials().getHelpLangCode(), listCodeList.get(listCodeList.size() -1));
        }

        binding.switchLang.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked means Hindi ("hi"), unchecked means English ("en"). The updated
                // credentials object is stored back through App.setCredentials so later loads use
                // it.
                if (isChecked) {
                    Tablet tablet = App.getCredentials();
                    tablet.setHelpLangCode("hi");
                    App.setCredentials(tablet);
                    Logger.log(TAG, isChecked + " hindi");
                } else {
                    Tablet tablet = App.getCredentials();
                    tablet.setHelpLangCode("en");
                    App.setCredentials(tablet);
                    Logger.log(TAG, isChecked + " English");
                }
                // Reloads the current module in the newly chosen language.
                if (listCodeList != null && listCodeList.size() > 0) {
                    mPresenter.getModuleName(App.getCredentials().getHelpLangCode(), listCodeList.get(listCodeList.size() - 1));
                    mPresenter.getData("", App.getCredentials().getHelpLangCode(), listCodeList.get(listCodeList.size() - 1));
                }
                // Rebinding makes the layout's own texts follow the new language code.
                binding.setLanguageCode(App.getCredentials().getHelpLangCode());
                binding.setLanguage(language);
            }
        });
    }

    @Override
    protected ContextSensitiveHelpPresenter onCreatePresenter() {
        return new ContextSensitiveHelpPresenter(this);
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
    public void showMessageView(String serverMessage) {

    }

    @Override
    public void hideMessageView() {

    }

    /**
     * Shows the error text in a long toast; the current content stays on screen.
     */
    @Override
    public void onGetDataFail(String errorMessage) {
        Toast.makeText(getContext(),errorMessage,Toast.LENGTH_LONG).show();
    }

    /**
     * Each successful load creates a new layout manager and adapter, so the list always shows only
     * the latest module's data.
     */
    @Override
    public void onGetDataSuccess(JsonArray DataList) {
        linearLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                LinearSmoothScroller smoothScroller = new LinearSmoothScroller(getContext()) {
                    private static final float SPEED = 100f;

                    @Override
                    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                        // Returns milliseconds per pixel. At 480 dpi this is 100 / 480 ≈ 0.21 ms
                        // per pixel, so a 1000 px smooth scroll takes about 208 ms.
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
        adapter = new ContextSensitiveHelpRecyclerViewAdapter(getContext(), DataList, new ClickHelpContext() {
            @Override
            public void onClickAssociatedModule(String moduleCode) {

                // Empty or null codes are ignored; any other code is pushed and loaded like a menu
                // pick.
                if (!TextUtils.isEmpty(moduleCode)) {
                    listCodeList.add(moduleCode);
                    mPresenter.getModuleName(App.getCredentials().getHelpLangCode(),listCodeList.get(listCodeList.size() -1));
                    mPresenter.getData("", App.getCredentials().getHelpLangCode(), listCodeList.get(listCodeList.size() -1));
                }
            }
        });

        binding.rvView.setAdapter(adapter);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Overrides the hardware back key to walk the stack. For example, with [A, B, C] it loads
        // B and leaves [A, B]; with [A] it closes the dialog. The previous entry is read before
        // the top is removed.
        Dialog dialog = new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                if (listCodeList != null && listCodeList.size() > 1) {
                    mPresenter.getData("", App.getCredentials().getHelpLangCode(), listCodeList.get(listCodeList.size() - 2));
                    mPresenter.getModuleName(App.getCredentials().getHelpLangCode(), listCodeList.get(listCodeList.size() - 2));
                    listCodeList.remove(listCodeList.size() - 1);
                } else {
                    dismiss();
                }

            }
        };
        return dialog;
    }

    @Override
    public void onGetModuleNameSuccess(String moduleName) {
        binding.tvHelpModuleName.setText(moduleName);
    }

    @Override
    public void onGetModuleNameError(String errorMessage) {
        // Clears the title on failure so the previous module's name does not stay shown.
        binding.tvHelpModuleName.setText("");
    }
}
