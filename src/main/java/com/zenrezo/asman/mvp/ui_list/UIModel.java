/*
 * Builds a fixed, ordered list of activity and fragment Class objects and hands it to the
 * presenter inside an Observable that emits that one list and then completes.
 */
package com.zenrezo.asman.mvp.ui_list;

import com.zenrezo.asman.ui.activity.AboutAsmanActivity;
import com.zenrezo.asman.ui.activity.CaseLifecycleActivity;
import com.zenrezo.asman.ui.activity.CaseManagementActivity;
import com.zenrezo.asman.ui.activity.StaticChecklist1Activity;
import com.zenrezo.asman.ui.activity.StaticChecklist2Activity;
import com.zenrezo.asman.ui.activity.StaticChecklist3Activity;
import com.zenrezo.asman.ui.activity.StaticChecklist4Activity;
import com.zenrezo.asman.ui.fragment.DeliveryNoteFragment;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class UIModel implements IUIInteracter.Model {
    @Override
    public Observable<List> getFragmentList() {

        // The raw list holds Class objects, not instances. The order added here is the order the
        // view receives: eight entries, with the one fragment in seventh place.
        List dataList = new ArrayList<>();
        dataList.add(CaseLifecycleActivity.class);
        dataList.add(CaseManagementActivity.class);
        dataList.add(StaticChecklist1Activity.class);
        dataList.add(StaticChecklist2Activity.class);
        dataList.add(StaticChecklist3Activity.class);
        dataList.add(StaticChecklist4Activity.class);
        dataList.add(DeliveryNoteFragment.class);
        dataList.add(AboutAsmanActivity.class);

        // Observable.just has no scheduler, so it emits and completes on the subscribing thread,
        // inside the presenter's subscribe call.
        return Observable.just(dataList);
    }


}
