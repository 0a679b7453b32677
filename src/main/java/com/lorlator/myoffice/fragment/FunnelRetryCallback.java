package com.lorlator.myoffice.fragment;

import android.content.Context;

import retrofit.RetrofitError;

/**
 * Same as FunnelSelectCallback, but a failed request is sent once more, through
 * fetchFunnelStatus, before the no-data message.
 */
class FunnelRetryCallback extends FunnelSelectCallback {

    FunnelRetryCallback(LeadSearchResultFragment owner, int position, Context context) {
        super(owner, position, context);
    }

    @Override
    public void failure(RetrofitError retrofitError) {
        owner.fetchFunnelStatus(position);
    }
}
