package com.zenrezo.asman.object;

public interface OnPostDeliveryDataListener {

    void onCancel();

    /**
     * Takes one mother record and four baby records, passed by position from mBaby1 to mBaby4.
     */
    void onSubmit(DialogMotherData mMother, DialogBabyData mBaby1, DialogBabyData mBaby2, DialogBabyData mBaby3, DialogBabyData mBaby4);
}
