/*
 * Events a dialog reports: confirmed, cancelled and shown; callers subclass it.
 */
package com.lorlator.myoffice.util;

public abstract class DialogCallback {
	
	public abstract void onConfirm();
	public abstract void onCancel(); 
	public abstract void onShow();
}
