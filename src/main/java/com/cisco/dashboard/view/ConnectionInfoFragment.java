/*
 * Shows details of the device's own Wi-Fi connection in a device section and an access point
 * section, and lets the user start an LED blink on the access point. Requests chain through
 * showCachedData. The client MAC found by IP leads to a device-info request by MAC, and the AP MAC
 * in that info leads to an AP general request. Each parsed result fills its rows.
 * setResponseStatus hides a section and shows its empty text when a request fails or parses to
 * null; a device-info failure also empties the AP section. The on and off buttons set powerOn,
 * which startBlink and onStart read. onPause marks the instance retained, so the next onCreateView
 * reuses rootView and its state.
 */
package com.cisco.dashboard.view;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cisco.dashboard.graph2.RequestType;
import com.cisco.dashboard.model.APDetailModel;
import com.cisco.dashboard.model.DeviceInfo;
import com.cisco.dashboard.parser.ApDetailParser;
import com.cisco.dashboard.parser.DeviceInfoParser;
import com.cisco.dashboard.parser.MacAddressParser;
import com.cisco.dashboard.util.AppConstants;
import com.cisco.dashboard.util.DashboardUtils;

import java.util.ArrayList;

import org.apache.http.message.BasicNameValuePair;

public class ConnectionInfoFragment extends BaseFragment implements View.OnClickListener {
   /**
    * Reassigned by each show method, so it holds whichever label array was loaded last.
    */
   private String[] labels;
   final String tag = ConnectionInfoFragment.class.getSimpleName();
   /**
    * Set true by every setResponseStatus call and false at the end of every showCachedData call.
    */
   boolean loading;
   /**
    * Set by the on and off buttons and reset to false only when a fresh view is inflated; while it
    * is true, showDeviceInfo and onStart start a blink.
    */
   boolean powerOn;
   /**
    * Decides in requestDeviceInfo whether the plain request or the request-with-reset is sent.
    */
   private boolean initialState;
   private DeviceInfo deviceInfo;
   private Button onButton;
   private Button offButton;
   /**
    * Package-visible; showDeviceInfo shows it in the first device row.
    */
   String selectedMac;
   /**
    * Started with each blink request and cancelled on pause and whenever device info fails.
    */
   private PollTimer blinkTimer = new PollTimer(this, 30000L, 100L);
   private String clientMac;
   /**
    * Registered in onCreateView for supplicant and network state broadcasts and unregistered in
    * onDestroy.
    */
   private final BroadcastReceiver wifiStateReceiver = new WifiStateReceiver(this);
   private Context context;
   WifiManager wifiManager;
   private View rootView;

   /**
    * Fills rows 7, 8 and 10 with labels 0, 1 and 3 of the network info label array.
    */
   private void showApDetails(APDetailModel apDetail) {
      this.labels = this.getResources().getStringArray(R.array.nw_info_label_array);
      LinearLayout infoRow = (LinearLayout)this.rootView.findViewById(R.id.info_row_7);
      this.addInfoRow(this.labels[0], apDetail == null?"":apDetail.getName(), infoRow);
      infoRow = (LinearLayout)this.rootView.findViewById(R.id.info_row_8);
      this.addInfoRow(this.labels[1], apDetail.getIp_addr(), infoRow);
      String model = "";
      if(apDetail != null) {
         String modelDomain = apDetail.getModel_domain();
         if(!DashboardUtils.isEmptyString(modelDomain)) {
            // Keeps the text before the first slash, so ABC/def becomes ABC.
            model = modelDomain.split("\\/")[0];
         } else {
            // When isEmptyString reports the value empty, it is shown as it is.
            model = modelDomain;
         }
      }

      infoRow = (LinearLayout)this.rootView.findViewById(R.id.info_row_10);
      this.addInfoRow(this.labels[3], model, infoRow);
   }

   /**
    * Fills the device rows and the signal row with its progress bar, then wires the on and off
    * buttons and restores their state from powerOn.
    */
   private void showDeviceInfo(DeviceInfo deviceInfo) {
      this.labels = this.getResources().getStringArray(R.array.device_info_label_array);
      LinearLayout infoRow = (LinearLayout)this.rootView.findViewById(R.id.info_row_0);
      // Row 0 shows selectedMac rather than a value from deviceInfo.
      this.addInfoRow(this.labels[0], this.selectedMac, infoRow);
      infoRow = (LinearLayout)this.rootView.findViewById(R.id.info_row_2);
      this.addInfoRow(this.labels[2], deviceInfo.getDeviceMac(), infoRow);
      infoRow = (LinearLayout)this.rootView.findViewById(R.id.info_row_3);
      this.addInfoRow(this.labels[3], deviceInfo.getCapabilities(), infoRow);
      infoRow = (LinearLayout)this.rootView.findViewById(R.id.info_row_4);
      this.addInfoRow(this.labels[4], deviceInfo.getChannel(), infoRow);
      infoRow = (LinearLayout)this.rootView.findViewById(R.id.info_row_5);
      TextView labelTv = (TextView)infoRow.findViewById(R.id.label_tv);
      labelTv.setText(this.labels[5]);
      labelTv.setTextColor(this.getResources().getColor(R.color.ap_info_val_text_color));
      TextView valueTv = (TextView)infoRow.findViewById(R.id.value_tv);
      // The RSSI text is shown with the dBm suffix, then parsed as an integer for the bar.
      valueTv.setText(deviceInfo.getRssi() + " " + this.getResources().getString(R.string.ap_detail_dbm));
      valueTv.setTextColor(this.getResources().getColor(R.color.ap_info_label_text_color));
      ProgressBar progressBar = (ProgressBar)infoRow.findViewById(R.id.progress_pb);
      int val = Integer.parseInt(deviceInfo.getRssi());
      // negative dBm values from -29 to -100 map onto 0..100
      val = val < 0?(Math.abs(val) - 29) * 100 / 71:val;
      // For example, -50 dBm gives (50 - 29) * 100 / 71 = 29 after integer division; zero or a
      // positive value is used as it is.
      progressBar.setProgress(val);
      LinearLayout infoRow6 = (LinearLayout)this.rootView.findViewById(R.id.info_row_6);
      labelTv = (TextView)infoRow6.findViewById(R.id.visual_label);
      labelTv.setText(this.labels[6]);
      labelTv.setTextColor(this.getResources().getColor(R.color.ap_info_val_text_color));
      this.onButton.setOnClickListener(this);
      this.offButton.setOnClickListener(this);
      // With powerOn true, a blink starts as soon as the device data is shown.
      if(this.powerOn) {
         this.showOnState();
         this.startBlink();
      } else {
         this.showOffState();
      }

   }

   /**
    * Starts the chain; its response reaches showCachedData as CLIENT_MAC_ADDRESS.
    */
   void requestClientMac(String ipAddressText) {
      ArrayList params = new ArrayList();
      params.add(new BasicNameValuePair(AppConstants.deviceIpv4AddressKey, ipAddressText));
      this.requestDataWithParams(AppConstants.clientMacPath, RequestType.CLIENT_MAC_ADDRESS, params);
   }

   private void addInfoRow(String label, String val, LinearLayout linearLayout) {
      TextView labelTv = (TextView)linearLayout.findViewById(R.id.label_tv);
      labelTv.setText(label);
      labelTv.setTextColor(this.getResources().getColor(R.color.ap_info_val_text_color));
      TextView valueTv = (TextView)linearLayout.findViewById(R.id.value_tv);
      valueTv.setText(val);
      valueTv.setTextColor(this.getResources().getColor(R.color.ap_info_label_text_color));
   }

   /**
    * A null MAC marks both sections with 404 and sends no request; AP_GENERAL is set twice, once
    * here and once through the CONN_DEVICE_INFO branch of setResponseStatus.
    */
   void requestDeviceInfo(String macAddress) {
      if(macAddress == null) {
         this.setResponseStatus(RequestType.CONN_DEVICE_INFO, 404);
         this.setResponseStatus(RequestType.AP_GENERAL, 404);
      } else {
         ArrayList params = this.buildApMacParams(macAddress);
         if(this.initialState) {
            this.requestDataWithParams(AppConstants.clientViewDetailsPath, RequestType.CONN_DEVICE_INFO, params);
         } else {
            this.requestDataWithParamsAndReset(AppConstants.clientViewDetailsPath, RequestType.CONN_DEVICE_INFO, params, true);
         }
      }

   }

   private ArrayList buildApMacParams(String macAddress) {
      ArrayList params = new ArrayList();
      params.add(new BasicNameValuePair(AppConstants.deviceMacAddressKey, macAddress));
      return params;
   }

   private void showOnState() {
      this.onButton.setBackgroundColor(this.getResources().getColor(R.color.toggle_btn_color));
      this.onButton.setEnabled(false);
      this.offButton.setBackgroundColor(this.getResources().getColor(R.color.light_gray));
      this.offButton.setEnabled(true);
   }

   private void showOffState() {
      this.offButton.setBackgroundColor(this.getResources().getColor(R.color.toggle_btn_color));
      this.offButton.setEnabled(false);
      this.onButton.setBackgroundColor(this.getResources().getColor(R.color.light_gray));
      this.onButton.setEnabled(true);
   }

   /**
    * Does nothing unless the fragment is attached and deviceInfo has been parsed, even when
    * powerOn is set. Otherwise it starts blinkTimer and then sends an AP_BLINK_LED request keyed
    * by the AP MAC.
    */
   final void startBlink() {
      if(this.isAdded() && this.deviceInfo != null) {
         String macAddress = this.deviceInfo.getApMac();
         this.blinkTimer.start();
         ArrayList params = this.buildApMacParams(macAddress);
         this.requestDataWithParamsAndReset(AppConstants.apViewToolsPath, RequestType.AP_BLINK_LED, params, true);
      }

   }

   /**
    * Sends status text for the two info sections to their own empty views; other request types use
    * the base class's view.
    */
   @Override
   protected TextView getStatusTextView(RequestType requestType) {
      TextView tv;
      switch(requestType) {
      case CONN_DEVICE_INFO:
         tv = (TextView)this.rootView.findViewById(R.id.empty_device_info);
         break;
      case AP_GENERAL:
         tv = (TextView)this.rootView.findViewById(R.id.empty_nw_info);
         break;
      default:
         tv = super.getStatusTextView(requestType);
      }

      return tv;
   }

   /**
    * Runs the base handling first, then acts by type: a blink failure is only logged, and a
    * device-info failure also fails the AP section. Every call ends by setting loading.
    */
   @Override
   protected void setResponseStatus(RequestType requestType, int displayText) {
      super.setResponseStatus(requestType, displayText);
      switch(requestType) {
      case AP_BLINK_LED:
         Log.e("apLEDTest", "LED Test fail...:" + displayText);
         break;
      case CONN_DEVICE_INFO:
         ((LinearLayout)this.rootView.findViewById(R.id.device_info_ll)).setVisibility(8);
         ((TextView)this.rootView.findViewById(R.id.empty_device_info)).setVisibility(0);
         // blinkTimer is stopped whenever device info fails.
         this.blinkTimer.cancel();
         this.setResponseStatus(RequestType.AP_GENERAL, displayText);
         // Only a status of 0 disconnects and reconnects Wi-Fi; the 404 and 200 statuses passed in
         // this class do not.
         if(displayText == 0) {
            // "wifi" is the value of Context.WIFI_SERVICE.
            WifiManager wifi = (WifiManager)this.getActivity().getSystemService("wifi");
            wifi.disconnect();
            wifi.reconnect();
         }
         break;
      case AP_GENERAL:
         ((LinearLayout)this.rootView.findViewById(R.id.nw_info_ll)).setVisibility(8);
         ((TextView)this.rootView.findViewById(R.id.empty_nw_info)).setVisibility(0);
         break;
      default:
         break;
      }

      this.loading = true;
   }

   /**
    * Handles parsed responses in chain order. A null parse result is reported as status 200 for
    * its type, which routes it to the empty-section branch of setResponseStatus.
    */
   @Override
   protected void showCachedData(RequestType requestType, String json) {
      super.showCachedData(requestType, json);
      switch(requestType) {
      case CLIENT_MAC_ADDRESS:
         this.clientMac = (new MacAddressParser()).parse(json);
         // A null MAC ends the chain without marking any section empty.
         if(this.clientMac != null) {
            this.requestDeviceInfo(this.clientMac);
         }
         break;
      case CONN_DEVICE_INFO:
         this.deviceInfo = (new DeviceInfoParser()).parse(json);
         if(this.deviceInfo == null) {
            this.setResponseStatus(requestType, 200);
         } else {
            ArrayList apParams = new ArrayList();
            apParams.add(new BasicNameValuePair(AppConstants.deviceMacAddressKey, this.deviceInfo.getApMac()));
            // The AP request is sent before the device rows are filled, using the AP MAC from the
            // parsed device info.
            this.requestDataWithParams(AppConstants.apViewGeneralPath, RequestType.AP_GENERAL, apParams);
            ((TextView)this.rootView.findViewById(R.id.empty_device_info)).setVisibility(8);
            ((LinearLayout)this.rootView.findViewById(R.id.device_info_ll)).setVisibility(0);
            this.showDeviceInfo(this.deviceInfo);
         }
         break;
      case AP_GENERAL:
         APDetailModel model = (new ApDetailParser()).parseDetail(this.getActivity(), json);
         if(model == null) {
            this.setResponseStatus(requestType, 200);
         } else {
            ((TextView)this.rootView.findViewById(R.id.empty_nw_info)).setVisibility(8);
            ((LinearLayout)this.rootView.findViewById(R.id.nw_info_ll)).setVisibility(0);
            this.showApDetails(model);
         }
         break;
      default:
         break;
      }

      this.loading = false;
   }

   @Override
   public void onReloadRequested() {
      // A reload leaves this screen instead of fetching again.
      this.onBackPressed();
   }

   /**
    * Always replaces the tab frame with a new MoreFragment. commitAllowingStateLoss lets the
    * commit go through even after the activity has saved its state, and returning true reports the
    * back press as handled.
    */
   @Override
   public boolean onBackPressed() {
      MoreFragment fragment = new MoreFragment();
      if(fragment != null) {
         this.getFragmentManager().beginTransaction().replace(R.id.tabFrameLayout, fragment).commitAllowingStateLoss();
      }

      return true;
   }

   @Override
   protected void resetErrorDialogFlag() {
   }

   @Override
   protected int getExpectedResponseCount() {
      return 1;
   }

   @Override
   public void onClick(View view) {
      // The off branch changes only button state and powerOn; it neither cancels blinkTimer nor
      // sends a request.
      switch(view.getId()) {
      case R.id.off_btn:
         this.showOffState();
         this.powerOn = false;
         break;
      case R.id.on_btn:
         this.showOnState();
         this.powerOn = true;
         this.startBlink();
      }

   }

   @Override
   @SuppressLint({"InflateParams"})
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      this.setActionBarTitle(R.string.local_connection, true, true, false);
      IntentFilter filter = new IntentFilter();
      // These are the WifiManager broadcast actions for supplicant state and network state
      // changes.
      filter.addAction("android.net.wifi.supplicant.STATE_CHANGE");
      filter.addAction("android.net.wifi.STATE_CHANGE");
      this.setEmptyViewTextResId(R.string.empty_view_text_No_Data_To_Display_On_Proxy);
      this.context = this.getActivity();
      this.wifiManager = (WifiManager)this.context.getSystemService("wifi");
      // The receiver is registered on every onCreateView, including the retained path.
      this.getActivity().registerReceiver(this.wifiStateReceiver, filter);
      // A retained instance keeps its earlier rootView, buttons and flags; clearing the flag means
      // only the first creation after an onPause reuses them.
      if(this.getRetainInstance()) {
         this.setRetainInstance(false);
      } else {
         // Inflated with no parent, hence the InflateParams suppression; the flags are reset so a
         // fresh view starts with no blink and the plain device request.
         this.rootView = inflater.inflate(R.layout.connection_info_screen, (ViewGroup)null);
         this.powerOn = false;
         this.loading = false;
         this.initialState = true;
         ((TextView)this.rootView.findViewById(R.id.title1_tv)).setText(this.getResources().getString(R.string.device_info_title));
         ((TextView)this.rootView.findViewById(R.id.title2_tv)).setText(this.getResources().getString(R.string.ap_info_title));
         this.onButton = (Button)this.rootView.findViewById(R.id.on_btn);
         this.offButton = (Button)this.rootView.findViewById(R.id.off_btn);
      }

      return this.rootView;
   }

   @Override
   public void onDestroy() {
      // Restores the default empty text before destruction; the receiver is unregistered after the
      // base onDestroy.
      this.setEmptyViewTextResId(R.string.empty_view_text_No_Data_To_Display);
      super.onDestroy();
      this.getActivity().unregisterReceiver(this.wifiStateReceiver);
   }

   @Override
   public void onPause() {
      super.onPause();
      // Marking the instance retained lets the next onCreateView reuse rootView; blinkTimer is
      // stopped while the screen is paused.
      this.setEmptyViewTextResId(R.string.empty_view_text_No_Data_To_Display);
      this.setRetainInstance(true);
      this.blinkTimer.cancel();
   }

   @Override
   public void onStart() {
      super.onStart();
      // Starts blinking again after a restart if the on button was chosen last; startBlink still
      // needs deviceInfo.
      if(this.powerOn) {
         this.startBlink();
      }

   }
}
