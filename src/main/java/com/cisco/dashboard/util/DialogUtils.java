/*
 * Builds modal alert dialogs for network errors, connection errors, logout prompts and controller
 * deletion. Each public method ends in the eight-argument showDialog that takes a String message;
 * the int-message variant first resolves the resource. Icon, title and button ids that are zero or
 * negative (callers pass -1) are left off, and an empty message is omitted. Every dialog is made
 * non-cancelable, so back presses and outside taps do not close it.
 */
package com.cisco.dashboard.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.cisco.dashboard.database.ControllerStore;
import com.cisco.dashboard.feature.RecordInfo;
import com.cisco.dashboard.view.R;

public class DialogUtils {
	/**
	 * OK-only network error dialog. With a null listener, the OK button simply dismisses the
	 * dialog.
	 */
	public static void showNetworkErrorDialog(Activity activity) {

		DialogUtils.showDialog(activity, -1, R.string.network_error_popup_title, R.string.network_error_popup_text, R.string.button_generic_ok,
				-1, null, null);

	}

	public static void showDialog(Activity activity, int iconId, int title, int message, int posButton, int negButton,
			DialogInterface.OnClickListener posClickListener, DialogInterface.OnClickListener negClickListener) {
		// Resolves the resource here so that every dialog goes through the single String-based
		// builder below.
		String msg = activity.getString(message);
		DialogUtils.showDialog(activity, iconId, title, msg, posButton, negButton, posClickListener, negClickListener);
	}

	/**
	 * Every showLogoutDialog variant fixes the title to the logout title. The shorter overloads
	 * pass -1 as negButton, which drops the cancel button.
	 */
	public static void showLogoutDialog(Activity activity, int message, int posButton, int negButton, DialogInterface.OnClickListener posClickListener,
			DialogInterface.OnClickListener negClickListener) {

		DialogUtils.showDialog(activity, -1, R.string.logout_dialog_title, message, posButton, negButton, posClickListener, negClickListener);

	}

	public static void showLogoutDialog(Activity activity, int message, int posButton,
			DialogInterface.OnClickListener posClickListener) {

		DialogUtils.showDialog(activity, -1, R.string.logout_dialog_title, message, posButton, -1, posClickListener, null);

	}

	/**
	 * Each optional part is added only when its id is positive or its message is non-empty, so
	 * passing -1 or 0 removes it. A positive button with a null listener still appears and
	 * dismisses on tap. setCancelable(false) is applied before show.
	 */
	public static void showDialog(Activity context, int iconId, int title, String message, int posButton, int negButton,
			DialogInterface.OnClickListener posClickListener, DialogInterface.OnClickListener negClickListener) {
		AlertDialog.Builder build = new AlertDialog.Builder(context);

		if (iconId > 0) {
			build.setIcon(iconId);
		}

		if (title > 0) {
			build.setTitle(title);
		}

		if (!TextUtils.isEmpty(message)) {
			build.setMessage(message);
		}

		if (posButton > 0) {
			build.setPositiveButton(posButton, posClickListener);
		}

		if (negButton > 0) {
			build.setNegativeButton(negButton, negClickListener);
		}
		build.setCancelable(false);
		build.show();
	}

	public static void showDialog(Activity context, int iconId, int title, String message, int posButton,
			DialogInterface.OnClickListener posClickListener) {
		DialogUtils.showDialog(context, iconId, title, message, posButton, -1, posClickListener, null);
	}

	public static void showNetworkErrorDialog(Activity activity, final DialogInterface.OnClickListener positiveClickListener) {

		DialogUtils.showDialog(activity, -1, R.string.network_error_popup_title, R.string.network_error_popup_text,
				R.string.button_generic_ok, -1, positiveClickListener, null);
	}

	

	/**
	 * The record key is formatted into the body resource. Because body is a String, the String
	 * overload of showLogoutDialog is the one called.
	 */
	public static void showLogoutConfirmDialog(Activity activity, RecordInfo recordInfo, final DialogInterface.OnClickListener positiveClickListener) {
		String name = recordInfo.getKey();
		String body = activity.getResources().getString(R.string.logout_dialog_body, name);

		DialogUtils.showLogoutDialog(activity, body, R.string.button_generic_ok, R.string.button_generic_cancel, positiveClickListener, null);
	}

	public static void showDeleteControllerDialog(Activity activity, RecordInfo store,
			final DialogInterface.OnClickListener positiveClickListener, DialogInterface.OnClickListener negativeClickListener) {

		// Same pattern as the logout confirmation, but the caller's negative listener is passed
		// through rather than null.
		String message = activity.getResources().getString(R.string.controller_delete_message, store.getKey());
		DialogUtils.showLogoutDialog(activity, message, R.string.button_generic_ok, R.string.button_generic_cancel, positiveClickListener,
				negativeClickListener);
	}

	/**
	 * Formats hostName straight into the resource with no empty check, unlike the three-argument
	 * overload below.
	 */
	public static void showConnectionErrorDialog(Activity activity, String hostName) {
		DialogUtils.showDialog(activity, -1, R.string.network_error_popup_title, activity.getString(R.string.connection_error, hostName),
				R.string.button_generic_ok, -1, null, null);
	}

	public static void showLogoutDialog(Activity activity, String message, int posButton, int negButton,
			DialogInterface.OnClickListener posClickListener, DialogInterface.OnClickListener negClickListener) {

		DialogUtils.showDialog(activity, -1, R.string.logout_dialog_title, message, posButton, negButton, posClickListener, negClickListener);

	}

	public static void showLogoutDialog(Activity activity, String message, int posButton, DialogInterface.OnClickListener posClickListener) {

		DialogUtils.showDialog(activity, -1, R.string.logout_dialog_title, message, posButton, -1, posClickListener, null);

	}

	public static void showConnectionErrorDialog(Activity activity, String hostName,
			final DialogInterface.OnClickListener positiveClickListener) {
		String hostNameString = hostName;
		// For a null or empty name, the raw resource text is taken and the placeholder is deleted
		// together with its trailing space, so no blank name shows. A non-empty name is formatted
		// into the placeholder as usual.
		if (TextUtils.isEmpty(hostName)) {
			hostNameString = activity.getString(R.string.connection_error).replace("%1$s ", "");
		} else {
			hostNameString = activity.getString(R.string.connection_error, hostName);
		}
		DialogUtils.showDialog(activity, -1, R.string.network_error_popup_title, hostNameString, R.string.button_generic_ok, -1, positiveClickListener,
				null);
	}
	/**
	 * The network-error dialog with the given message as its text.
	 */
	public static void showConnectionErrorDialog(Activity activity, String message, int posButton,
			final DialogInterface.OnClickListener positiveClickListener) {
		DialogUtils.showDialog(activity, -1, R.string.network_error_popup_title, message, posButton, -1, positiveClickListener, null);
	}
	/**
	 * Prefers the key of the store's current record. It falls back to AppConstants.controllerName
	 * when there is no store or no current record, and then relies on the overload above to handle
	 * an empty name.
	 */
	public static void showControllerConnectionErrorDialog(Activity activity, final DialogInterface.OnClickListener positiveClickListener){
		String hostName = AppConstants.controllerName;
		ControllerStore store = ControllerStore.getInstance(activity);
		if(store != null && store.getCurrent() != null){
			hostName = store.getCurrent().getKey();
		}
		DialogUtils.showConnectionErrorDialog(activity, hostName, positiveClickListener);
	}
}
