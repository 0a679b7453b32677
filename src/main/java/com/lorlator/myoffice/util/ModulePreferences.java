/*
 * Lazily created singleton that stores one string under the key "Module" in the private
 * preferences file "Module". setModule saves the context it is given, and getModule reads through
 * that saved context, so setModule must have run in this process before getModule is called.
 */
package com.lorlator.myoffice.util;

import android.content.Context;
import android.content.SharedPreferences;

public class ModulePreferences {
	private Context context;
	private static ModulePreferences _instance = null;

	private static SharedPreferences getPreferences(Context context) {
		return context.getSharedPreferences("Module", Context.MODE_PRIVATE);
	}

	private ModulePreferences() {
	}

	public static ModulePreferences getInstance() {
		if (_instance == null) {
			_instance = new ModulePreferences();
		}

		return _instance;
	}

	public void setModule(Context context, String mod) {
		this.context = context;
		SharedPreferences userData = getPreferences(context);
		SharedPreferences.Editor editor = userData.edit();
		editor.putString("Module", mod);
		// commit writes to disk before returning, so a getModule that follows sees the value.
		editor.commit();
	}

	public String getModule() {
		SharedPreferences userData = getPreferences(context);
		// Returns null when no module has been stored.
		return userData.getString("Module", null);
	}
}
