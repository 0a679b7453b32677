/*
 * Wraps a PayloadData so it can travel in a Parcel. writeToParcel writes ten string fields in a
 * fixed order, and the Parcel constructor builds a new PayloadData by reading them back in that
 * same order. CREATOR, a PayloadCreator, is the static field Android looks up to rebuild
 * instances.
 */
package com.lorlator.myoffice.adapter;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.PayloadData;

public class ParcelablePayload implements Parcelable {

	private PayloadData payload;
	public ParcelablePayload(PayloadData payload) {
		this.payload = payload;
	}

	/**
	 * The reads must mirror writeToParcel one for one. Adding, removing or swapping a field on
	 * only one side shifts every later value into the wrong setter.
	 */
	ParcelablePayload(Parcel in) {
		payload = new PayloadData();
		payload.setTitle(in.readString());
		payload.setDescription(in.readString());
		payload.setType(in.readString());
		payload.setDate(in.readString());
		payload.setStatus(in.readString());
		payload.setLocation(in.readString());
		payload.setRemarks(in.readString());
		payload.setCreatedBy(in.readString());
		payload.setReference(in.readString());
		payload.setCategory(in.readString());
	}

	public PayloadData getPayload() {
		return payload;
	}



	@Override
	public int describeContents() {
		// 0 marks the content as holding no special objects such as file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		//Order is important because we will write/read on the same order
		dest.writeString(payload.getTitle());
		dest.writeString(payload.getDescription());
		dest.writeString(payload.getType());
		dest.writeString(payload.getDate());
		dest.writeString(payload.getStatus());
		dest.writeString(payload.getLocation());
		dest.writeString(payload.getRemarks());
		dest.writeString(payload.getCreatedBy());
		dest.writeString(payload.getReference());
		dest.writeString(payload.getCategory());
	}
	/**
	 * Android requires a public static CREATOR field on a Parcelable. Without it, unparceling this
	 * class fails.
	 */
	public static final Parcelable.Creator<ParcelablePayload> CREATOR = new PayloadCreator();
}
