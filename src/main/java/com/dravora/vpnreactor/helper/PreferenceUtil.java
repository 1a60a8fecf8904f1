/*
 * Stores one upgrade key string in the app's private shared preferences file, reached through a
 * single lazily created shared instance.
 */
package com.dravora.vpnreactor.helper;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceUtil{

	private static final String PREF_NAME = "VpnReactor";
	private static final String PREF_KEY_UPGRADE_KEY = "C1F2389DB";
	private static PreferenceUtil preferenceUtil;
	private SharedPreferences sharedPreferences;

	/**
	 * Builds the instance on the first call only; later calls ignore the passed context and return
	 * that same object.
	 */
	public static PreferenceUtil getInstance(Context context) {
		if (preferenceUtil == null) {
			 preferenceUtil = new PreferenceUtil(context);
		}
		return preferenceUtil;
	}

	private PreferenceUtil(Context context) {
		sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
	}

	private SharedPreferences.Editor getEditor() {
		return sharedPreferences.edit();
	}

	public void setUpgradeKey(String key) {
		// commit writes synchronously, so the value is saved before this returns.
		getEditor().putString(PREF_KEY_UPGRADE_KEY, key).commit();
	}

	public String getUpgradeKey() {
		 // Returns null until a key has been stored.
		 return sharedPreferences.getString(PREF_KEY_UPGRADE_KEY, null);
	}
}
