package com.lorlator.myoffice.fragment;

import android.widget.Toast;

import java.util.ArrayList;
import java.util.Iterator;

import app.model.NewBusinessItem;
import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Callback for the bank open items request; on failure or a 200 success it hides the progress bar
 * and the loading backdrop.
 */
class OpenItemsCallback implements Callback<ArrayList<NewBusinessItem>> {
  final BankOpenItemsFragment fragment;

  OpenItemsCallback(BankOpenItemsFragment fragment) {
   this.fragment = fragment;
  }

  private void showItems(ArrayList<NewBusinessItem> list) {
   // 0 is View.VISIBLE and 8 is View.GONE. An empty list shows the empty header and leaves the
   // fragment's previous items untouched.
   if(list.size() == 0) {
    this.fragment.emptyHeader.setVisibility(0);
    this.fragment.dataLayout.setVisibility(8);
   } else {
    this.fragment.items.clear();
     Iterator iterator = list.iterator();

    while(iterator.hasNext()) {
     NewBusinessItem enb = (NewBusinessItem)iterator.next();
     // Each item is copied into a new object, so only these five fields reach the adapter.
     NewBusinessItem nbItem = new NewBusinessItem();
     nbItem.setFifthField(enb.getFifthField());
     nbItem.setFourthField(enb.getFourthField());
     nbItem.setThirdField(enb.getThirdField());
     nbItem.setSecondField(enb.getSecondField());
     nbItem.setFirstField(enb.getFirstField());
     fragment.items.add(nbItem);
    }

    if(this.fragment.items.size() > 0) {
     fragment.bindItems(fragment.items);
    }
   }

   this.fragment.progressBar.setVisibility(8);
   this.fragment.loadingBack.setVisibility(8);
  }

  public void failure(RetrofitError error) {
   // A duration of 0 is Toast.LENGTH_SHORT.
   if(this.fragment.getActivity() != null) {
    Toast.makeText(this.fragment.getActivity(), error.getMessage(), 0).show();
   }
   this.fragment.progressBar.setVisibility(8);
   this.fragment.loadingBack.setVisibility(8);
  }

  public void success(ArrayList<NewBusinessItem> list, Response response) {
   // Any status other than 200 leaves the progress bar and backdrop showing.
   if(response.getStatus() == 200) {
    this.showItems(list);
   }

  }
 }
