/*
 * Shows a dialog with two tabs in a pager, a new-case form first and a referred-in form second.
 * Callers set the static tabPosition, caseName and asmanCode through setData before the view is
 * created, because onCreateView reads tabPosition once to pick the opening tab. onDismiss clears
 * all three, so every later instance starts on the first tab with empty values.
 */
package com.zenrezo.asman.ui.dialog;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseDialogFragment;
import com.zenrezo.asman.base.BasePresenter;
import com.zenrezo.asman.databinding.DailogAddCaseBinding;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.ui.adapter.AddCaseTabAdapter;
import com.google.android.material.tabs.TabLayout;

/**
 * One constructor takes the AddCaseEvents listener; this annotation silences the lint check
 * on fragments that declare a constructor with arguments.
 */
@SuppressLint("ValidFragment")
public class AddCaseTabbedDialog extends BaseDialogFragment {
    DailogAddCaseBinding dailogAddCaseBinding;
    Language language;
    public AddCaseEvents addCaseEvents;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    /**
     * Static, so it is shared by every instance. It indexes the tabs in the order they are added:
     * 0 is the new-case tab and 1 the referred-in tab.
     */
    public static int tabPosition;

    public static String caseName = "";
    public static String asmanCode = "";

    @BindView(R.id.masterViewPager)
    ViewPager viewPager;


    /**
     * Only takes effect if called before onCreateView. For example, setData(1, name, code)
     * followed by showing the dialog opens the referred-in tab. A call made after the view exists
     * does not move the pager.
     */
    public void setData(int position, String name, String code) {
        tabPosition = position;
        asmanCode = code;
        caseName = name;
    }


    public AddCaseTabbedDialog() {
        // Used when the fragment manager recreates the dialog. The listener is lost then, so a
        // case added afterwards only skips the host's progress message.
        addCaseEvents = () -> { };
    }

    public AddCaseTabbedDialog(AddCaseEvents mAddCaseEvents) {
        addCaseEvents = mAddCaseEvents;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        dailogAddCaseBinding = DataBindingUtil.inflate(inflater, R.layout.dailog_add_case, container, false);
        // Must run after inflation and before tabLayout and viewPager are used below, since it is
        // what assigns those two fields from the inflated root.
        ButterKnife.bind(this, dailogAddCaseBinding.getRoot());
        // Window features must be requested before the window's content is set up, which is why
        // this runs here rather than in onResume.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        language = new Language();
        dailogAddCaseBinding.setLanguage(language);


        // The child fragment manager makes this dialog the owner of the tab fragments. The order
        // of the addFragment calls fixes the tab indices that tabPosition refers to.
        AddCaseTabAdapter addCaseTabAdapter = new AddCaseTabAdapter(getChildFragmentManager());
        addCaseTabAdapter.addFragment(language.getText(R.string._new), TabFragmentNewCase.createInstance());
        addCaseTabAdapter.addFragment(language.getText(R.string.referred_in), new TabFragmentAddReferredCase());
        viewPager.setAdapter(addCaseTabAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // ViewPager clamps an out-of-range index, so a position above 1 still lands on a valid
        // tab.
        viewPager.setCurrentItem(tabPosition);
        return dailogAddCaseBinding.getRoot();
    }


    @Override
    public void onResume() {
        super.onResume();

        // Sizes the window to 70% of the screen width and 65% of its height, truncated to int. On
        // a 1080×1920 screen this gives 756×1248 pixels.
        double width = getContext().getResources().getDisplayMetrics().widthPixels * 0.70;
        double height = getActivity().getResources().getDisplayMetrics().heightPixels * 0.65;
        Window window = getDialog().getWindow();
        window.setLayout((int) width, (int) height);
        window.setGravity(Gravity.CENTER);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Resets the shared state so the next dialog does not inherit this one's tab or values.
        tabPosition = 0;
        caseName = "";
        asmanCode = "";
    }

    @Override
    protected BasePresenter onCreatePresenter() {
        return null;
    }

    /**
     * Callback the host passes to the one-argument constructor. The dialog stores it in a public
     * field for other code to invoke.
     */
    public interface AddCaseEvents {
        void onAddCaseClicked();
    }
}
