package com.lorlator.myoffice.fragment;

import android.content.DialogInterface;

class MisToDateClearListener implements DialogInterface.OnClickListener {
  final MisFragment fragment;

  MisToDateClearListener(MisFragment fragment) {
   this.fragment = fragment;
  }

  public void onClick(DialogInterface dialog, int which) {
   // Any other button leaves the to-date text as it is.
   if(which == DialogInterface.BUTTON_NEGATIVE) {
    this.fragment.toDateText.setText("");
   }

  }
 }
