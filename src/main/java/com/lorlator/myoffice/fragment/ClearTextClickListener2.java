package com.lorlator.myoffice.fragment;

import android.content.DialogInterface;

class ClearTextClickListener2 implements DialogInterface.OnClickListener {
  final MisFragment fragment;

  ClearTextClickListener2(MisFragment fragment) {
   this.fragment = fragment;
  }

  public void onClick(DialogInterface dialog, int which) {
   // Any other button leaves the to-date text as it is.
   if(which == DialogInterface.BUTTON_NEGATIVE) {
    this.fragment.toDateText.setText("");
   }

  }
 }
