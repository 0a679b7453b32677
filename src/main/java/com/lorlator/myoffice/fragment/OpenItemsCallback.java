/*
 * Receives the open-items response for BankOpenItemsFragment and writes it into that fragment's
 * fields and views. On a success with status 200, showItems either shows the empty header or
 * copies the items and calls bindItems. On a failure, a toast shows the error message. Both paths
 * hide the progress bar and loading background, except a success with any other status, which
 * leaves them showing.
 */
package com.lorlator.myoffice.fragment;

import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Iterator;

import app.model.NewBusinessItem;
import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class OpenItemsCallback implements Callback<ArrayList<NewBusinessItem>> {
  final BankOpenItemsFragment fragment;

  OpenItemsCallback(BankOpenItemsFragment fragment) {
   this.fragment = fragment;
  }

  private void showItems(ArrayList<NewBusinessItem> list) {
   // An empty list shows the empty header and leaves the
   // fragment's previous items untouched.
   if(list.size() == 0) {
    this.fragment.emptyHeader.setVisibility(View.VISIBLE);
    this.fragment.dataLayout.setVisibility(View.GONE);
   } else {
    this.fragment.items.clear();
     Iterator iterator = list.iterator();

    while(iterator.hasNext()) {
     NewBusinessItem enb = (NewBusinessItem)iterator.next();
     // Each returned item is copied field by field into a new NewBusinessItem, so the fragment's
     // list holds new objects carrying the five copied values.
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

   this.fragment.progressBar.setVisibility(View.GONE);
   this.fragment.loadingBack.setVisibility(View.GONE);
  }

  public void failure(RetrofitError error) {
   // getActivity() is null once the fragment is detached, and the toast is then skipped; the view
   // updates below still run.
   if(this.fragment.getActivity() != null) {
    Toast.makeText(this.fragment.getActivity(), error.getMessage(), Toast.LENGTH_SHORT).show();
   }
   this.fragment.progressBar.setVisibility(View.GONE);
   this.fragment.loadingBack.setVisibility(View.GONE);
  }

  public void success(ArrayList<NewBusinessItem> list, Response response) {
   if(response.getStatus() == 200) {
    this.showItems(list);
   }

  }
 }
