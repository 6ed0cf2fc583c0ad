/*
 * Base for screens that fetch data over HTTP and switch between content views and empty views.
 * Subclasses start GET requests through requestData and its variants, and HttpRequestTask reports
 * back through onRequestStart, which shows a progress dialog, and onResult, which shows data or
 * records a failing status. When the count of results reaches getExpectedResponseCount, the dialog
 * is hidden. If the recorded status is then not 2xx, one error dialog is shown until its click
 * listener clears the flag. Subclasses supply view ids, status text views and text resources
 * through overridable hooks whose defaults return null or do nothing.
 */
package com.cisco.dashboard.view;

import android.app.Activity;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.cisco.dashboard.R;
import com.cisco.dashboard.graph2.HttpRequestTask;
import com.cisco.dashboard.graph2.HttpCallback;
import com.cisco.dashboard.graph2.HttpResult;
import com.cisco.dashboard.graph2.RequestType;
import com.cisco.dashboard.util.AppConstants;
import com.cisco.dashboard.util.DialogUtils;

import java.net.HttpURLConnection;
import java.util.ArrayList;

public abstract class BaseFragment extends Fragment implements HttpCallback {

	private ProgressDialog progressDialog;
	/**
	 * Set when an error dialog opens and cleared only by resetErrorDialogFlag, so failures that
	 * arrive in between don't open a second dialog.
	 */
	private boolean errorDialogShowing = false;
	private long requestStartTime;
	private long requestEndTime;


	protected TextView getStatusTextView(RequestType requestType) {
		return getEmptyTextView();
	}

	private void showErrorDialog(int errorType) {
		if (!errorDialogShowing) {
			ErrorDialogClickListener onClickListener = new ErrorDialogClickListener(this);
			errorDialogShowing = true;
			// Any value other than NETWORK_ERROR, CONNECTION_ERROR included, picks the controller
			// connection dialog.
			if(errorType == NETWORK_ERROR){
				DialogUtils.showNetworkErrorDialog(getActivity(), onClickListener);
			}
			else{ 
				DialogUtils.showControllerConnectionErrorDialog(getActivity(), onClickListener) ;
			}
		}
	}

	public void setEmptyViewTextResId(int emptyViewTextResId) {
		this.emptyViewTextResId = emptyViewTextResId;
	}


	protected void setActionBarConfig(int tabText, int itemCount,
			boolean refreshEnabled, boolean editEnabled, boolean shutdownEnabled) {
		Activity activity = getActivity();

		if (activity != null && activity instanceof FragmentNavigator) {
			((FragmentNavigator) activity).showTab(tabText, itemCount, refreshEnabled, editEnabled,
					shutdownEnabled);
		}

	}

	protected void setActionBarTitleRes(int id, boolean requestOnResume) {
		setActionBarTitle(id, requestOnResume, true, false);
	}

	protected void setActionBarTitle(int id, boolean requestOnResume,
			boolean showUpArrow, boolean showEditText) {
		Activity activity = getActivity();
		// An id of zero or less passes a null title, and the controller name from AppConstants is
		// passed alongside on every call.
		if (activity != null && activity instanceof FragmentNavigator) {
			((FragmentNavigator) activity).showScreen(
					(id <= 0) ? null : activity.getString(id), AppConstants.controllerName, requestOnResume, showUpArrow,
							showEditText);
		}
	}


	protected void setActionBarTitleOnly(int id) {
		setActionBarTitle(id, false, false, true);
	}

	protected static final int NETWORK_ERROR = 102;
	protected static final int CONNECTION_ERROR = 100;

	/**
	 * Holds the status of the latest failed result. Successful results don't change it, so it
	 * stays failing until requestDataAndReset or requestDataWithParamsAndReset is called with
	 * reset true.
	 */
	private int responseCode = HttpURLConnection.HTTP_OK;
	/**
	 * Counts every result received while attached and is not reset between requests, so once it
	 * reaches the expected count, every later result also runs the completion check.
	 */
	private int responseCount = 0;

	@Override
	public void onResult(HttpResult result) {
		// Results that arrive after the fragment is detached are dropped without being counted.
		if (isAdded()) {
			responseCount++;

			if (HttpRequestTask.isSuccess(result)) {
				showCachedData(result.requestType, result.body);
			} else {
				setResponseStatus(result.requestType, result.statusCode);
			}

			// For example, if getExpectedResponseCount returns 3, the dialog stays up until the
			// third result, and the error check then reads whichever failing status was recorded
			// last.
			if (responseCount >= getExpectedResponseCount()) {
				hideProgressDialog();

				// A status of -1 selects the network error dialog, and any other non-2xx value,
				// such as 404, selects the connection error dialog.
				if(responseCode < 200 || responseCode >= 300){
					if(responseCode == -1) {
						showErrorDialog(NETWORK_ERROR);
					}else {
						showErrorDialog(CONNECTION_ERROR);
					}
				}
			}

		}
	}


	protected void resetErrorDialogFlag() {
		errorDialogShowing = false;
	}


	protected void setResponseStatus(RequestType requestType, int statusCode) {
		toggleViews(requestType, getContentViewIds(), getEmptyViewIds(), false);

		responseCode = statusCode;

		updateStatusText(requestType);
	}

	protected void showCachedData(RequestType requestType, String response) {
		toggleViews(requestType, getContentViewIds(), getEmptyViewIds(), true);

	}

	protected void toggleViews(RequestType requestType, int[] contentViewIds, int[] emptyViewIds,
			boolean showData) {
		// Both arrays must be non-null, and the base getters return null, so nothing is toggled
		// unless a subclass overrides both.
		if (contentViewIds != null && emptyViewIds != null) {
			for (int i = 0; i < contentViewIds.length; i++) {
				getView().findViewById(contentViewIds[i]).setVisibility(
						showData ? View.VISIBLE : View.GONE);
			}

			for (int i = 0; i < emptyViewIds.length; i++) {
				getView().findViewById(emptyViewIds[i]).setVisibility(
						showData ? View.GONE : View.VISIBLE);
			}

		}

	}

	protected int[] getContentViewIds() {
		return null;
	}

	protected int getErrorTextResId(RequestType requestType, int statusCode) {
		return R.string.no_data_available_text;
	}

	public void requestData(String url, RequestType requestType) {

		// Every request variant runs on AsyncTask's shared thread pool, so several requests from
		// one screen can be in flight at once, matching the count getExpectedResponseCount waits
		// for.
		HttpRequestTask dr = new HttpRequestTask(getActivity(), "GET", null, requestType,
				this);
		dr.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url);
	}

	public void requestDataWithParams(String url, RequestType requestType, ArrayList params) {

		HttpRequestTask dr = new HttpRequestTask(getActivity(), "GET", params, requestType,
				this);
		dr.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url);
	}

	public void requestDataWithParamsAndReset(String url, RequestType requestType, ArrayList params, boolean reset) {
		if(reset)
			responseCode = HttpURLConnection.HTTP_OK;

		HttpRequestTask dr = new HttpRequestTask(getActivity(), "GET", params, requestType,
				this);
		dr.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url);
	}

	public void requestDataAndReset(String url, RequestType requestType, boolean reset) {

		if(reset)
			responseCode = HttpURLConnection.HTTP_OK;

		HttpRequestTask dr = new HttpRequestTask(getActivity(), "GET", null, requestType,
				this);
		dr.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url);
	}

	public void onReloadRequested() {

	}

	protected int[] getEmptyViewIds() {
		return null;
	}

	private int emptyViewTextResId = R.string.empty_view_text_No_Data_To_Display;

	protected int getSuccessTextResId(RequestType requestType, int statusCode) {
		return emptyViewTextResId;
	}

	protected void updateStatusText(RequestType requestType) {
		TextView statusText = getStatusTextView(requestType);
		if (statusText != null) {
			// Codes 200 to 299, for example 204, pick the success text, and anything else, such as
			// -1 or 500, picks the error text.
			if (responseCode >= HttpURLConnection.HTTP_OK
					&& responseCode < HttpURLConnection.HTTP_MULT_CHOICE) {
				statusText.setText(getSuccessTextResId(requestType, responseCode));
			} else {
				statusText.setText(getErrorTextResId(requestType, responseCode));
			}
		}
	}

	protected TextView getEmptyTextView() {
		return null;
	}

	public boolean onBackPressed() {
		return false;
	}

	protected int getExpectedResponseCount() {
		return 1;
	}

	protected void showProgressDialog() {
		Activity activity = getActivity();
		// Does nothing when a dialog already exists or no activity is attached, so parallel
		// requests share one dialog.
		if (progressDialog == null && activity != null) {
			requestStartTime = System.currentTimeMillis();
			progressDialog = new ProgressDialog(activity);
			progressDialog.setMessage(activity.getString(R.string.progress_text));
			progressDialog.setCancelable(false);
			progressDialog.show();
		}
	}

	protected void hideProgressDialog() {
		if (progressDialog != null && progressDialog.isShowing()) {
			requestEndTime = System.currentTimeMillis();
			Log.d("ACME Dashboard - ", "Request took " + (requestEndTime - requestStartTime));
			progressDialog.cancel();
		}
		// Cleared even when the dialog was not showing, so the next showProgressDialog builds a
		// new one.
		progressDialog = null;
	}


	@Override
	public void onRequestStart() {
		showProgressDialog();
	}

	protected void hideKeyboard() {
		View view = getActivity().getCurrentFocus();
		if (view != null) {
			InputMethodManager inputManager = (InputMethodManager) getActivity()
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		Log.d("ACME Dashboard - ", " onDestroy ");
		// Closes any progress dialog still open so it does not outlive the fragment.
		hideProgressDialog();
	}

	@Override
	public void onPause() {
		super.onPause();
		hideKeyboard();
	}

}
