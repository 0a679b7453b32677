/*
 * The Parcelable framework uses this to restore the expandable adapter's saved state.
 */
package com.lorlator.myoffice.adapter;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds an ExpandableAdapter.ExpandableSavedState from the parcel its writeToParcel wrote.
 */
class ExpandableSavedStateCreator implements Parcelable.Creator<ExpandableAdapter.ExpandableSavedState> {

    @Override
    public ExpandableAdapter.ExpandableSavedState createFromParcel(Parcel in) {
        // Reading the parcel is left to the ExpandableSavedState(Parcel) constructor.
        return new ExpandableAdapter.ExpandableSavedState(in);
    }

    @Override
    public ExpandableAdapter.ExpandableSavedState[] newArray(int size) {
        // Returns an array of nulls of the requested size, as the Creator contract expects.
        return new ExpandableAdapter.ExpandableSavedState[size];
    }
}
