package com.cisco.dashboard.day0.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.cisco.dashboard.day0.config.FormFields;
import com.cisco.dashboard.day0.errors.ConnectNetworkController;
import com.cisco.dashboard.day0.errors.FirstUseSettingsCreateWirelessNetworkController;
import com.cisco.dashboard.day0.errors.NamePlaceController;
import com.cisco.dashboard.day0.errors.OptionalSettingsController;
import com.cisco.dashboard.day0.errors.SubmitView;
import com.cisco.dashboard.day0.errors.SummaryView;
import com.cisco.dashboard.day0.provision.WifiProvisioner;
import com.cisco.dashboard.view.R;

import java.util.Map;

/*
 * As the class name indicates its the configuration wizard which displays how the configuration steps are done.
 */
public class ConfigurationWizardFragment extends WizardFragment {

    /**
     * Leaves arguments and listener null.
     */
    public ConfigurationWizardFragment() {
        // default empty constructor
    }

    public ConfigurationWizardFragment(Bundle savedArguments, StepListener listener, String title) {
        super(savedArguments, listener, title);
    }

    // the view controllers are modelled in this class
    private NamePlaceController namePlaceView;
    private ConnectNetworkController connectNetworkView;
    private OptionalSettingsController optionalSettingsView;
    private FirstUseSettingsCreateWirelessNetworkController wirelessNetworkView;
    private SummaryView summaryView;
    private SubmitView submitView;

    /**
     * These fields are package-private so the listener and handler classes in this package can
     * reach them.
     */
    WifiProvisioner reachabilityChecker;
    /**
     * One shared map that every controller, the summary and the submit view read and write.
     */
    Map formValues;
    /**
     * Set on message 103 and dismissed by the result handlers.
     */
    ProgressDialog progressDialog;
    // handles the day0 configuration processing
    Handler handler = new Handler(new WizardMessageHandler(this));

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_day0_wizard;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        Log.d("CISCO Dashboard - ", "Day0ConfigurationWizardFragment - initView ");
        // remove the keyboard before displaying this wizard deliberately
        View currentFocus = getActivity().getCurrentFocus();
        if (currentFocus != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
        // create the form values
        formValues = FormFields.createMap();
        reachabilityChecker = new WifiProvisioner();
        // get the username, password entered in the signup screen
        String username = savedInstanceState.getString("username");
        formValues.put("username", username);
        String password = savedInstanceState.getString("password");
        formValues.put("pass", password);
        // The password also fills the confirm field so the two start out equal.
        formValues.put("verify_pass", password);
        // Summary and submit views come first because each section controller below registers them
        // as listeners.
        submitView = new SubmitView(getActivity(), R.id.first_use_settings_submit_view, formValues);
        summaryView = new SummaryView(getActivity(), R.id.first_use_settings_summery_view, formValues);
        // The title is optional. Without one, the layout's own header text stays.
        if (!TextUtils.isEmpty(title)) {
            TextView tv = (TextView) getView().findViewById(R.id.day0_header_title);
            tv.setText(title);
        }
        // main screen with Name and Place of the device set up fields
        namePlaceView = new NamePlaceController(getActivity(), R.id.first_use_settings_name_place_view, formValues);
        // Both views are notified of changes in this section.
        namePlaceView.addSettingsListener(summaryView);
        namePlaceView.addSettingsListener(submitView);
        // main screen with network settings setup fields
        connectNetworkView = new ConnectNetworkController(getActivity(), R.id.first_use_settings_connect_network_view, formValues);
        connectNetworkView.addSettingsListener(summaryView);
        connectNetworkView.addSettingsListener(submitView);
        // main screen with optional settings
        optionalSettingsView = new OptionalSettingsController(getActivity(), R.id.first_use_settings_optional_settings_view, formValues);
        optionalSettingsView.addSettingsListener(summaryView);
        optionalSettingsView.addSettingsListener(submitView);
        // main screen for wireless settings
        wirelessNetworkView = new FirstUseSettingsCreateWirelessNetworkController(getActivity(), R.id.first_use_settings_create_wireless_network_view, formValues);
        wirelessNetworkView.addSettingsListener(summaryView);
        wirelessNetworkView.addSettingsListener(submitView);
        // this event will listen when clicking on cancel button
        submitView.setCancelListener(new SubmitClickListener(this));
        // trigger event when clicking submit (connect) button
        submitView.setSubmitListener(new ConnectClickListener(this));
    }

    /* posting the event to the current activity to exit the fragment
     * this is the first step if the current configuration is canceled
     */
    @Override
    public void navigateBack() {
        // MainActivity treats a null bundle from this step as a return to signup.
        if (listener != null) {
            // send configure exit
            listener.onStepChanged(FragmentType.FRAGMENT_DAY0_CONFIGURE, null);
        } else {
            // do nothing
        }
    }
}
