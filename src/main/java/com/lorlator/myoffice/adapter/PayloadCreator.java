package com.lorlator.myoffice.adapter;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a ParcelablePayload from the parcel its writeToParcel wrote.
 */
class PayloadCreator implements Parcelable.Creator<ParcelablePayload> {

	@Override
	public ParcelablePayload createFromParcel(Parcel in) {
		return new ParcelablePayload(in);
	}

	@Override
	public ParcelablePayload[] newArray(int size) {
		return new ParcelablePayload[size];
	}
}
