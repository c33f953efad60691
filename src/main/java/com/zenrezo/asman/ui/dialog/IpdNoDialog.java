/*
 * Shows a small window that asks for one line of text, here an IPD number, and passes it to the
 * caller. OK rejects empty input with a field error; otherwise it calls the IPDDialogEvent
 * callback and closes. Cancel just closes.
 */
package com.zenrezo.asman.ui.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import butterknife.ButterKnife;

import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseDialogFragment;
import com.zenrezo.asman.base.BasePresenter;
import com.zenrezo.asman.databinding.DialogIpdNumberBinding;
import com.zenrezo.asman.language.Language;

@SuppressLint("ValidFragment")
public class IpdNoDialog extends BaseDialogFragment {
    DialogIpdNumberBinding inflate;
    Language language = new Language();
    IPDDialogEvent ipdDialogEvent;
    Context context;

    public IpdNoDialog() {
    }

    /**
     * The callback is kept only in this field. An instance made through the no-argument
     * constructor has none, so OK then only closes the window.
     */
    public IpdNoDialog(Context context, IPDDialogEvent ipdDialogEvent) {

        this.ipdDialogEvent = ipdDialogEvent;
        this.context = context;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        inflate = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_ipd_number, null, false);
        ButterKnife.bind(this, inflate.getRoot());
        inflate.setLanguage(language);

        return inflate.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        inflate.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        inflate.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With empty input, the window stays open and shows an error on the field.
                if (TextUtils.isEmpty(inflate.edtValue.getText())) {
                    inflate.edtValue.setError(language.getText(R.string.please_enter_text));
                    return;
                }
                if (ipdDialogEvent != null) {
                    ipdDialogEvent.onSubmit(inflate.edtValue.getText().toString());
                }
                dismiss();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume so the window is 70% of the screen width, e.g. 756 pixels on a
        // 1080-pixel screen, with height fitted to its content.
        getDialog().getWindow().setLayout((int) (getResources().getDisplayMetrics().widthPixels * 0.7), WindowManager.LayoutParams.WRAP_CONTENT);
    }

    public interface IPDDialogEvent {
        void onSubmit(String ipdNumber);
    }

    /**
     * Returns null because this window has no presenter.
     */
    @Override
    protected BasePresenter onCreatePresenter() {
        return null;
    }
}
