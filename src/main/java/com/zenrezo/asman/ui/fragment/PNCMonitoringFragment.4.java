package com.zenrezo.asman.ui.fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseFragment;
import com.zenrezo.asman.listener.OnRuleEventListener;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.mvp.pnc_monitoring.IPncMonitoringInteracter;
import com.zenrezo.asman.mvp.pnc_monitoring.PncMonitoring1Presenter;
import com.zenrezo.asman.object.Data;
import com.zenrezo.asman.rules.VitalInputValidation.PNCValidation;
import com.zenrezo.asman.ui.adapter.GenericAdapter;
import com.zenrezo.asman.util.GeneralUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows post-natal care readings as a table in which each column has its own adapter and the rows
 * are positions. Position 0 is the header cell.
 */
public class PNCMonitoringFragment extends BaseFragment<PncMonitoring1Presenter> implements IPncMonitoringInteracter.View, OnRuleEventListener {

    public static final String TAG;
    /**
     * bp_min and bp_max are indexed by column number, in step with each other. The mother adapter
     * for column colNo reads entry colNo from both.
     */
    List<Data> bp_min = new ArrayList<>();
    List<Data> bp_max = new ArrayList<>();

    /**
     * Builds the mother column colNo. If row 2 has content that is non-null and has no "-", bp_max
     * and bp_min must both hold more than colNo entries, or get() throws.
     */
    private GenericAdapter getMotherAdapter(List<Data> list, int colNo) {
        GenericAdapter gridAdapter = new GenericAdapter<Data>(getContext(), list) {
            TextView textView;

            @Override
            public View getMyView(final int position, View convertView, ViewGroup parent, final Data object) {
                String value = null;
                // convertView may be a recycled cell. That is why both the style and the tag are
                // reset on every call below.
                textView = (TextView) convertView;

                if (textView == null) {
                    textView = (TextView) PNCMonitoringFragment.this.getLayoutInflater().inflate(R.layout.listview_item_pnc_monetring, parent, false);
                    textView.setHeight(GeneralUtils.dpToPx(65,App.getContext()));
                }

                // Both branches set background and text colour so a recycled cell never keeps the
                // header or warning styling of the row it showed before.
                if (position == 0) {
                    textView.setBackgroundResource(R.drawable.background_table_header);
                    textView.setTextColor(PNCMonitoringFragment.this.getContext().getResources().getColor(R.color.white));
                } else {
                    textView.setBackgroundResource(R.drawable.background_table_cell);
                    textView.setTextColor(PNCMonitoringFragment.this.getContext().getResources().getColor(R.color.black));
                }
                value = object.getContent();
                // Null content, or content containing "-", skips all colouring and is shown as it
                // stands. Positions with no case also keep the black cell colour.
                if (object.getContent() != null && !object.getContent().contains("-")) {
                    switch (position) {
                        case 2:
                            // Blood pressure row shows systolic/diastolic from the separate max and min lists
                            value = bp_max.get(colNo).getContent() + "/" + bp_min.get(colNo).getContent();
                            // If either pressure fails to parse, the error is only logged. The
                            // cell still shows "max/min", for example "120/80", in black.
                            try {
                                textView.setTextColor(PNCValidation.getMotherBPColor(Integer.parseInt(bp_max.get(colNo).getContent()), Integer.parseInt(bp_min.get(colNo).getContent())));
                            } catch (Exception e) {
                                Logger.log(TAG, e.getMessage());
                            }
                            break;
                        case 3:
                            // There is no catch here. The temperature text must parse as a float,
                            // or the exception leaves getMyView.
                            textView.setTextColor(PNCValidation.getMotherTempColor(Float.parseFloat(object.getContent())));
                            break;
                        case 4:
                            // Coded rows are coloured from the item id, not from its text.
                            textView.setTextColor(PNCValidation.getMotherBleedingPVColor(object.getId()));
                            break;
                        case 5:
                            textView.setTextColor(PNCValidation.getMotherUterusColor(object.getId()));
                            break;
                        case 7:
                            textView.setTextColor(PNCValidation.getMotherPallorColor(object.getId()));
                            break;
                        case 8:
                            textView.setTextColor(PNCValidation.getMotherBreastColor(object.getId()));
                            break;
                        case 9:
                            textView.setTextColor(PNCValidation.getMotherEpisiotmyColor(object.getId()));
                            break;
                        case 10:
                            textView.setTextColor(PNCValidation.getMotherFamilyPlanCounsColor(object.getId()));
                            break;
                        case 11:
                            textView.setTextColor(PNCValidation.getMotherBreastConsellingColor(object.getId()));
                            break;
                        case 12:
                            textView.setTextColor(PNCValidation.getMotherAnyComplicationsColor(object.getId()));
                            break;
                    }
                }
                // Only a positive id is kept as the tag. Otherwise null is set, so a reused cell
                // never keeps a stale id.
                textView.setTag(object.getId() > 0 ? object.getId() : null);


                textView.setText(value);
                return textView;
            }

            // Replaces the backing list in place and redraws the column.
            public void updateReceiptsList(List<Data> newlist) {
                tList.clear();
                tList.addAll(newlist);
                this.notifyDataSetChanged();
            }
        };
        return gridAdapter;
    }


    /**
     * Builds one baby column. Unlike the mother column, there is no combined row, and every
     * coloured position reads only its own item.
     */
    private GenericAdapter getBabyAdapter(List<Data> list, int colNo) {
        GenericAdapter gridAdapter = new GenericAdapter<Data>(getContext(), list) {
            TextView textView;

            @Override
            public View getMyView(final int position, View convertView, ViewGroup parent, final Data object) {
                String value = null;
                textView = (TextView) convertView;

                if (textView == null) {
                    textView = (TextView) PNCMonitoringFragment.this.getLayoutInflater().inflate(R.layout.listview_item_pnc_monetring, parent, false);
                    textView.setHeight(GeneralUtils.dpToPx(65,App.getContext()));
                }

                if (position == 0) {
                    textView.setBackgroundResource(R.drawable.background_table_header);
                    textView.setTextColor(PNCMonitoringFragment.this.getContext().getResources().getColor(R.color.white));
                } else {
                    textView.setBackgroundResource(R.drawable.background_table_cell);
                    textView.setTextColor(PNCMonitoringFragment.this.getContext().getResources().getColor(R.color.black));
                }
                value = object.getContent();
                if (object.getContent() != null && !object.getContent().contains("-")) {
                    switch (position) {
                        case 1:
                            // Temperature must parse as a float and respiration rate as an int,
                            // because neither parse is caught.
                            textView.setTextColor(PNCValidation.getBabyTempColor(Float.parseFloat(object.getContent())));
                            break;
                        case 2:
                            textView.setTextColor(PNCValidation.getBabyRespRateColor(Integer.parseInt(object.getContent())));
                            break;
                        case 3:
                            textView.setTextColor(PNCValidation.getBabyUrinePassedColor(object.getId()));
                            break;
                        case 4:
                            textView.setTextColor(PNCValidation.getBabyStoolPassesColor(object.getId()));
                            break;
                        case 5:
                            textView.setTextColor(PNCValidation.getBabyDiarrhoeaColor(object.getId()));
                            break;
                        case 6:
                            textView.setTextColor(PNCValidation.getBabyVomitColor(object.getId()));
                            break;
                        case 7:
                            textView.setTextColor(PNCValidation.getBabyConvelsionColor(object.getId()));
                            break;
                        case 8:
                            textView.setTextColor(PNCValidation.getBabyBabyActivityColor(object.getId()));
                            break;
                        case 9:
                            textView.setTextColor(PNCValidation.getBabyBreastFeedingColor(object.getId()));
                            break;
                        case 10:
                            textView.setTextColor(PNCValidation.getBabyChestDrawingColor(object.getId()));
                            break;
                        case 11:
                            textView.setTextColor(PNCValidation.getBabyJaundiceColor(object.getId()));
                            break;
                        case 12:
                            textView.setTextColor(PNCValidation.getBabyUmbilicalStumpColor(object.getId()));
                            break;
                        case 13:
                            textView.setTextColor(PNCValidation.getBabySkinPulseColor(object.getId()));
                            break;
                        case 14:
                            textView.setTextColor(PNCValidation.getBabyBabyPacComplicationColor(object.getId()));
                            break;
                    }
                }
                textView.setTag(object.getId() > 0 ? object.getId() : null);
                textView.setText(value);
                return textView;
            }

            public void updateReceiptsList(List<Data> newlist) {
                tList.clear();
                tList.addAll(newlist);
                this.notifyDataSetChanged();
            }
        };
        return gridAdapter;
    }

    @Override
    protected PncMonitoring1Presenter onCreatePresenter() {
        return new PncMonitoring1Presenter(this);
    }
}
