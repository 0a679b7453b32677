package com.lorlator.myoffice.fragment;

import android.content.DialogInterface;

class MisToDateClearListener implements DialogInterface.OnClickListener {
  final MisFragment fragment;

  MisToDateClearListener(MisFragment fragment) {
   this.fragment = fragment;
  }

  public void onClick(DialogInterface dialog, int which) {
   // -2 is DialogInterface.BUTTON_NEGATIVE; any other button leaves the to-date text as it is.
   if(which == -2) {
    this.fragment.toDateText.setText("");
   }

  }
 }
