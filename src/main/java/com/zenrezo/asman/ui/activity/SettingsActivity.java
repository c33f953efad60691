/*
 * Builds the settings screen, which offers a language picker, password change and reset entries, a
 * link to cached data and a draggable feedback button. onCreate binds the views, then initViews
 * sets localized texts, decides which password rows show, and installs the language listeners.
 * After that it asks the presenter for languages, and the answer arrives in onGetLanguage, which
 * fills LanguageAdapter. Picking a language stores it in the App credentials and restarts
 * HomeActivity in a cleared task. Both the label and the adapter read the same credentials value,
 * defaulting to ENGLISH.
 */
package com.zenrezo.asman.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseActivity;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.Languages;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.mvp.settings.ISettingsInteracter;
import com.zenrezo.asman.mvp.settings.SettingsPresenter;
import com.zenrezo.asman.object.Tablet;
import com.zenrezo.asman.object.User;
import com.zenrezo.asman.ui.dialog.FeedbackDialog;
import com.zenrezo.asman.ui.dialog.UnlockDevicePasswordDialog;
import com.zenrezo.asman.util.GeneralUtils;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;

public class SettingsActivity extends BaseActivity<SettingsPresenter> implements ISettingsInteracter.View {

    /**
     * Log tag, used when the adapter logs the matched default language.
     */
    private static final String TAG = "SettingsActivity";
    @BindView(R.id.layoutLangSetting) RelativeLayout layoutLangSetting;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.lvLanguage) ListView lvLanguage;
    @BindView(R.id.tvLangValue) TextView tvLangValue;
    @BindView(R.id.linearLayoutChangePassword) LinearLayout linearLayoutChangePassword;
    @BindView(R.id.linearLayoutResetPassword) LinearLayout linearLayoutResetPassword;
    @BindView(R.id.tviChangePassword) TextView tviChangePassword;
    @BindView(R.id.tviResetPassword) TextView tviResetPassword;
    @BindView(R.id.tviSecurity) TextView tviSecurity;
    @BindView(R.id.tviGeneralSetting) TextView tviGeneralSetting;
    @BindView(R.id.linearLayoutCacheData) LinearLayout linearLayoutCacheData;
    @BindView(R.id.fabFeedback)FloatingActionButton fab;
    /**
     * Localized text source created in initViews for the toolbar title and the password row
     * labels.
     */
    Language language;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        ButterKnife.bind(this);

        // Views must be bound before initViews and before the presenter replies through
        // onGetLanguage, which writes to lvLanguage and tvLangValue.
        initViews();
        mPresenter.getLanguageList();
        // Draggable feedback button; a tap without movement opens the feedback dialog
        fab.setOnTouchListener(new View.OnTouchListener() {
            float dX;
            float dY;
            int lastAction;
            float startX;
            float startY;
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        // Offset from the finger to the button's top-left corner; adding it to
                        // later raw positions keeps the button under the same grab point while
                        // dragging.
                        dX = view.getX() - motionEvent.getRawX();
                        dY = view.getY() - motionEvent.getRawY();
                        lastAction = MotionEvent.ACTION_DOWN;
                        // The down position is kept so the release can tell a tap from a drag.
                        startX = motionEvent.getRawX();
                        startY = motionEvent.getRawY();
                        break;

                    case MotionEvent.ACTION_MOVE:
                        view.setY(motionEvent.getRawY() + dY);
                        view.setX(motionEvent.getRawX() + dX);
                        lastAction = MotionEvent.ACTION_MOVE;
                        break;

                    case MotionEvent.ACTION_UP:
                        // A tap must move less than 10 pixels on both axes: down at (100, 200) and
                        // up at (105, 203) opens the dialog, while up at (100, 215) counts as a
                        // drag and leaves the button where it was dropped.
                        if (Math.abs(startX - motionEvent.getRawX())<10 && Math.abs(startY - motionEvent.getRawY())<10) {

                            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                            FeedbackDialog dialog = new FeedbackDialog();
                            dialog.show(ft, "dialog");
                        }
                        break;
                    // Other actions such as cancel are not consumed; the handled cases return
                    // true, so the view's own click handling does not run for them.
                    default:
                        return false;
                }
                return true;
            }
        });
    }

    @OnClick({R.id.tviSecurity, R.id.tviGeneralSetting, R.id.linearLayoutChangePassword, R.id.linearLayoutResetPassword, R.id.linearLayoutCacheData})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tviSecurity:
                break;
            case R.id.tviGeneralSetting:
                // Returns from the language list to the settings layout; the opposite switch is
                // made by the tvLangValue listener in initViews.
                layoutLangSetting.setVisibility(View.VISIBLE);
                lvLanguage.setVisibility(View.INVISIBLE);
                break;
            case R.id.linearLayoutChangePassword:
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                // Change and reset use one dialog class, told apart only by the LoginDialogType
                // passed in.
                UnlockDevicePasswordDialog dialog = new UnlockDevicePasswordDialog(this, AppConstants.LoginDialogType.CHANGE_PIN);
                dialog.show(ft, "dialog");
                break;
            case R.id.linearLayoutResetPassword:
                FragmentTransaction ft2 = getSupportFragmentManager().beginTransaction();
                UnlockDevicePasswordDialog dialog2 = new UnlockDevicePasswordDialog(this, AppConstants.LoginDialogType.RESET_PIN);
                dialog2.show(ft2, "dialog");
                break;
            case R.id.linearLayoutCacheData:
                startActivity(new Intent(this, CacheDataActivity.class));
                break;
        }
    }

    /**
     * Sets the toolbar with an up arrow and chooses which password rows are visible. It also
     * installs the listeners that open the language list and apply a chosen language.
     */
    private void initViews() {
        language = new Language();
        toolbar.setTitle(language.getText(R.string.settings));
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        tviChangePassword.setText(language.getText(R.string.change_password));
        tviResetPassword.setText(language.getText(R.string.reset_password));

        // With the security PIN flag off, both password rows are hidden; with it on, change
        // password shows and reset depends on the user's roles.
        if(AppConstants.IS_SECURITY_PIN) {
            linearLayoutChangePassword.setVisibility(View.VISIBLE);
            // Users holding LBR_INCHARGE, each row carrying the role_id it matched.
            List<User> change_password_users= DataProvider.getInstance().getTableRecordsGeneric(User.class,"select Users.*,user_roles.role_id from Users  JOIN user_roles on users.id=user_roles.user_id and (User_roles.role_id in (select Roles.id from Roles where Roles.code in ('LBR_INCHARGE')))");
            // Users holding SERVICE_PROVIDER or LBR_INCHARGE; a user with both roles can appear
            // once per role.
            List<User> reset_password_users=DataProvider.getInstance().getTableRecordsGeneric(User.class,"select Users.*,user_roles.role_id from Users  JOIN user_roles on users.id=user_roles.user_id and (User_roles.role_id in (select Roles.id from Roles where Roles.code in ('SERVICE_PROVIDER','LBR_INCHARGE')))");
            // parseInt throws NumberFormatException if the stored current user id is not numeric;
            // getUser returns null for ids of zero or less.
            User change_user=getUser(change_password_users,Integer.parseInt(App.getCredentials().getCurrentUserID()));
            User reset_user=getUser(reset_password_users,Integer.parseInt(App.getCredentials().getCurrentUserID()));
            // Reset shows only when the user is found in both lists and the first matching rows
            // carry the same role_id; a user holding only SERVICE_PROVIDER has no change_user, so
            // the row stays hidden.
            if (change_user!=null && reset_user!=null && change_user.getRole_id()==reset_user.getRole_id())
                linearLayoutResetPassword.setVisibility(View.VISIBLE);
            else
                linearLayoutResetPassword.setVisibility(View.GONE);
         }
        else{
            linearLayoutChangePassword.setVisibility(View.GONE);
            linearLayoutResetPassword.setVisibility(View.GONE);
        }

        tvLangValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Swaps the settings layout for the language list and ticks the row naming the
                // saved language.
                lvLanguage.setVisibility(View.VISIBLE);
                layoutLangSetting.setVisibility(View.INVISIBLE);

                // getChildAt returns null for indexes past the rows currently laid out, so those
                // are skipped.
                for (int i = 0; i < lvLanguage.getCount(); i++) {
                    CheckedTextView view = (CheckedTextView) lvLanguage.getChildAt(i);
                    if (view != null) {
                        Language.AppLanguage selectedLanguage = App.getCredentials().getAppLanguage();
                        if (selectedLanguage != null && selectedLanguage.name().equalsIgnoreCase(view.getText().toString())) {
                                view.setChecked(true);
                        }
                    }

                }
                lvLanguage.invalidate();
            }
        });

        lvLanguage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The row text doubles as the enum name: "English" becomes ENGLISH through
                // toUpperCase, and valueOf throws IllegalArgumentException for text with no
                // matching constant.
                String lan = ((TextView) view).getText().toString();

                // The credentials object is changed and written back through App.setCredentials,
                // where both the label and the adapter read the language from.
                Tablet credentials = App.getCredentials();
                credentials.setAppLanguage(Language.AppLanguage.valueOf(lan.toUpperCase()));
                App.setCredentials(credentials);

                tvLangValue.setText(lan);
                lvLanguage.setVisibility(View.INVISIBLE);
                layoutLangSetting.setVisibility(View.VISIBLE);

                lvLanguage.setItemChecked(position, true);
                CheckedTextView view1 = (CheckedTextView) view;

                // Restyles the on-screen rows grey with fixed padding just before
                // restartMainActivity closes this screen.
                for (int i = 0; i < lvLanguage.getCount(); i++) {
                    CheckedTextView v = (CheckedTextView) lvLanguage.getChildAt(i);
                    if (v != null) {
                        v.setTextColor(getResources().getColor(R.color.colorGrey));
                        v.setPadding(15, 7, 15, 7);
                    }
                }
                lvLanguage.invalidate();
                // Ends this screen and starts HomeActivity afresh so screens are recreated after
                // the language change.
                restartMainActivity();
            }
        });


    }

    @Override
    protected SettingsPresenter onCreatePresenter() {
        return new SettingsPresenter(this);
    }

    private void restartMainActivity() {
        Intent mStartActivity = new Intent(getApplicationContext(), HomeActivity.class);
        // setFlags replaces any earlier flags with NO_ANIMATION, then CLEAR_TASK with NEW_TASK
        // removes every activity in the task before HomeActivity starts.
        mStartActivity.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(mStartActivity);
        finish();
    }

    @Override
    public void onGetLanguage(List<Languages> languagesList) {
        // A null or empty list leaves the list without an adapter and the label unchanged.
        if (languagesList != null && languagesList.size() > 0) {

            LanguageAdapter langAdapter = new LanguageAdapter(languagesList);
            lvLanguage.setAdapter(langAdapter);

            // With no saved language the label shows ENGLISH, the same fallback the adapter uses
            // when ticking rows.
            Language.AppLanguage defaultLang = App.getCredentials().getAppLanguage();
            if(defaultLang == null)
                defaultLang = Language.AppLanguage.ENGLISH;
            tvLangValue.setText(defaultLang.name());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar up arrow enabled in initViews closes this screen.
            case android.R.id.home:
                finish();
                return true;
            default:
                return false;
        }
    }
    /**
     * Linear search for the first user whose id equals id; returns null when id is zero or
     * negative, users is null or empty, or no id matches.
     */
    public User getUser(List<User> users, int  id) {
        if(id > 0 && users != null && users.size() > 0) {
            for(User user : users) {
                if(user.getId() == id) {
                    return user;
                }
            }
        }
        return null;
    }
    @Override
    public boolean onNavigateUp() {
        return true;
    }

    /**
     * Adapter over the Languages rows from the presenter, drawing each as a single-choice
     * CheckedTextView.
     */
    class LanguageAdapter extends BaseAdapter {

        private List<Languages> languagesList;
        LayoutInflater layoutInflater;
        public LanguageAdapter(List<Languages> languagesList) {
            this.languagesList = languagesList;
            this.layoutInflater = LayoutInflater.from(App.getContext());
        }

        @Override
        public int getCount() {
            // A null list counts as zero rows.
            if (languagesList == null)
                return 0;
            else
                return languagesList.size();
        }

        @Override
        public Object getItem(int i) {
            return languagesList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            Languages languages = languagesList.get(i);
            // A new 65 dp row with black text is inflated on every call, with no parent.
            CheckedTextView ctv = (CheckedTextView) layoutInflater.inflate(android.R.layout.simple_list_item_single_choice, null);
            ctv.setHeight(GeneralUtils.dpToPx(65, App.getContext()));
            ctv.setText(languages.getName());
            ctv.setTextColor(getResources().getColor(R.color.black));

            Language.AppLanguage defaultLang = App.getCredentials().getAppLanguage();
            if(defaultLang == null)
                defaultLang = Language.AppLanguage.ENGLISH;

            // Ticks the row whose name equals the saved language, ignoring case and falling back
            // to ENGLISH: saved ENGLISH ticks a row named "English".
            if (defaultLang.name().equalsIgnoreCase(ctv.getText().toString()))
            {
                ctv.setChecked(true);
                Logger.log(TAG, defaultLang.name());
            }
            else
                ctv.setChecked(false);

            return ctv;
        }
    }
}
