/*
 * Shows a blocking progress dialog while a page loads in the about screen's WebView. When a load
 * fails, it blanks the page, shows an error dialog and swaps the WebView for the fragment's empty
 * view.
 */
package com.cisco.dashboard.view;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cisco.dashboard.R;
import com.cisco.dashboard.util.DialogUtils;

class AboutUsWebViewClient extends WebViewClient {

    final AboutUsFragment fragment;
    private ProgressDialog progressDialog;

    AboutUsWebViewClient(AboutUsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (progressDialog != null) {
            progressDialog.cancel();
            progressDialog = null;
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // The null check stops a second page start from stacking another dialog, and
        // onPageFinished clears the field so the next load gets a new one.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(fragment.getActivity());
            progressDialog.setMessage(fragment.getActivity().getString(R.string.progress_text));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        Log.d("ACME Dashboard - ", "AppConfig -  onReceivedError errorCode=" + errorCode + ", description=" + description);
        // The failed content is replaced with a blank page. The fragment's back handling later
        // hides the empty view that is made visible below.
        fragment.webView.loadUrl("about:blank");
        DialogUtils.showLogoutDialog(fragment.getActivity(),
                R.string.error_external_url_error, R.string.button_generic_ok, null);
        fragment.webView.setVisibility(View.GONE);
        fragment.getView().findViewById(R.id.about_us_parent_view_empty).setVisibility(View.VISIBLE);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Every link is loaded in this same WebView, and returning true marks the navigation as
        // handled here.
        view.loadUrl(url);
        return true;
    }

}
