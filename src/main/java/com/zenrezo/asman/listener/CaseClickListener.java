/*
 * Callbacks that case-list screens raise toward their host. They cover generic case clicks,
 * high-risk clicks, vitals entry, refer-slip actions, checklists, PDF printing, calling and
 * C-section events. Most of them pass CaseSheets or CSF model objects straight from the list.
 */
package com.zenrezo.asman.listener;

import androidx.annotation.NonNull;

import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.localDB.data_model.CSF;
import com.zenrezo.asman.localDB.data_model.CaseSheets;
import com.zenrezo.asman.object.CallingData;
import com.zenrezo.asman.object.CaseEvents;

import java.util.List;

public interface CaseClickListener {
    <T> void onCaseClickListener(T caseId, int position, int whichClick);

    void onHighRiskClickListener(String caseId, String highRiskCode, int whichClick);

    void onEnterVitals(@NonNull CaseSheets cse, List<CSF> list);

    void onClickCancelReferSlip(CaseSheets caseSheet);

    void onClickFinishReferSlip(CaseSheets caseSheet);

    void onClickPatientRefusedToReffer(CaseSheets caseSheet);

    void onClickOpenCheckList(AppConstants.CheckList checkList, CaseSheets caseSheet);

    /**
     * The ClickListenerType argument lets one implementation branch on which kind of click raised
     * it.
     */
    void onCervixDilationIsGrater4Or4(List<CSF> csfList, AppConstants.ClickListenerType clickListenerType);

    /**
     * pageToPrint is a boxed Integer, so implementations may receive null.
     */
    void onClickPrintPDF(AppConstants.PrintPDF printPDF, String pdfName, Integer pageToPrint);

    void onClickCallOption(@NonNull CallingData data);

    void onClickCSection(String rhid, List<CaseEvents.Events> events);


}
