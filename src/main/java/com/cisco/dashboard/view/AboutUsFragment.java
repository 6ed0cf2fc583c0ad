/*
 * Shows an about screen with the app icon and installed version, and opens the terms or privacy
 * page in an embedded WebView when its button is tapped. onAttach reads the package info that
 * onCreateView later uses for the version label. onCreateView wires both buttons to this fragment
 * and the WebView to an AboutUsWebViewClient, which handles progress and load errors. Back presses
 * close layers in order: first the WebView, then the error view the client may have shown, then
 * the screen itself by moving to StartFragment.
 */
package com.cisco.dashboard.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.cisco.dashboard.R;
import com.cisco.dashboard.util.DashboardUtils;

public class AboutUsFragment extends BaseFragment
        implements View.OnClickListener {
    /**
     * Filled in onAttach, which the fragment lifecycle runs before onCreateView reads versionName
     * from it.
     */
    private PackageInfo packageInfo = null;

    /**
     * Package-visible so AboutUsWebViewClient can blank and hide it when a page fails to load.
     */
    WebView webView;
    private WebViewClient webViewClient;

    @SuppressLint("SetJavaScriptEnabled")
    private void loadUrl(String url) {
        // The WebView is made visible before loading because onBackPressed checks that visibility
        // to decide that the first back press closes the page.
        webView.setVisibility(View.VISIBLE);
        webView.setWebViewClient(webViewClient);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(url);
    }

    @Override
    public void onReloadRequested() {
        // A reload request is handled as a back press, so it dismisses whichever layer is on top.
        onBackPressed();
    }

    @Override
    public boolean onBackPressed() {
        View errorView = getView().findViewById(R.id.about_us_parent_view_empty);
        if (webView != null && webView.getVisibility() == View.VISIBLE) {
            webView.setVisibility(View.GONE);
        } else if (errorView.getVisibility() == View.VISIBLE) {
            errorView.setVisibility(View.GONE);
        } else {
            StartFragment startFragment = new StartFragment();
            Activity activity = getActivity();
            if (activity != null && activity instanceof FragmentNavigator) {
                ((FragmentNavigator) activity).showFragment(startFragment);
            }
        }
        // Returns true in every branch, even when the activity is not a FragmentNavigator and
        // nothing changes.
        return true;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            packageInfo = getActivity().getPackageManager().getPackageInfo(
                    getActivity().getPackageName(), 0);
        }
        catch (PackageManager.NameNotFoundException exception) {
            Log.e("ACME Dashboard - ", "AppConfig -  exception in AboutUsFragment " , exception);
        }

    }

    @Override
    public void onClick(View v) {
        // Ids other than the two buttons fall through without loading anything.
        switch (v.getId()) {
            case R.id.about_tnc_button: {
                loadUrl("https://www.company.example/web/mobile/terms.html");
                break;
            }

            case R.id.about_privacy_button: {
                loadUrl("https://www.company.example/web/mobile/privacy.html");
                break;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View infl = inflater.inflate(R.layout.about_us_fragment, container, false);
        infl.setFocusableInTouchMode(true);
        infl.requestFocus();
        // Tablets get the larger logo drawable, and other devices keep the image set in the
        // layout.
        if (DashboardUtils.isTablet(getActivity())) {
            ((ImageView) infl.findViewById(R.id.about_app_icon))
                    .setImageResource(R.drawable.wireless_logo144);
        }
        setActionBarTitle(R.string.about_us, true, false, false);

        ((TextView) infl.findViewById(R.id.about_app_version)).setText(getResources().getString(
                R.string.app_version) + " " + packageInfo.versionName);


        infl.findViewById(R.id.about_tnc_button).setOnClickListener(this);
        infl.findViewById(R.id.about_privacy_button).setOnClickListener(this);

        // The client keeps a reference to this fragment so it can reach the activity, the WebView
        // and the empty view.
        webViewClient = new AboutUsWebViewClient(this);
        webView = (WebView) infl.findViewById(R.id.web_view);
        webView.setWebViewClient(webViewClient);
        return infl;
    }
}
