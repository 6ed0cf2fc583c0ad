/*
 * Android fragment for one access point: it shows general AP info, per-radio performance figures,
 * a paged list of associated clients, and an LED blink test. loadData sends three requests with
 * the same MAC parameter, and showCachedData routes each response text by RequestType to
 * loadApInfo, loadPerformance or onMacSelected. setResponseStatus handles failures with per-type
 * empty views. initViews must run before any client response arrives, because the paging code in
 * showClientList, paginateClients and onClick uses the list views it binds. That paging code
 * shares the clients list, pageOffset and loadMoreButton. Radio toggle clicks and loadPerformance
 * share performanceModel.
 */
package com.cisco.dashboard.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cisco.dashboard.R;
import com.cisco.dashboard.adapter.ClientListAdapter;
import com.cisco.dashboard.feature.DeviceStatus;
import com.cisco.dashboard.graph2.RequestType;
import com.cisco.dashboard.model.APDetailClientModel;
import com.cisco.dashboard.model.APDetailModel;
import com.cisco.dashboard.model.APDetailPerformanceModel;
import com.cisco.dashboard.model.APPerformanceBaseModel;
import com.cisco.dashboard.parser.ApDetailClientsParser;
import com.cisco.dashboard.parser.ApDetailParser;
import com.cisco.dashboard.parser.ApDetailPerformanceParser;
import com.cisco.dashboard.util.AppConstants;
import com.cisco.dashboard.util.DashboardUtils;
import com.cisco.dashboard.util.FormatUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * Fragment class to display the AP detail screen
 */
public class ApDetailFragment extends BaseFragment implements View.OnClickListener,
        AdapterView.OnItemClickListener {

    /**
     * Read in onCreateView from the arguments under deviceMacAddressKey, and sent as the only
     * request parameter by buildParams; newInstance does not put it into the arguments, so the
     * caller must.
     */
    protected String apMac;// Getting apMac as argument
    /**
     * Both radio slots from the last performance response; null until loadPerformance runs, after
     * which it is never null because a failed parse is replaced by an empty model.
     */
    protected APDetailPerformanceModel performanceModel;
    protected View rootView;
    /**
     * Static, so it counts across every instance in the process; newInstance stores each new value
     * as the "index" argument.
     */
    private static int instanceCount = 0;
    private APDetailModel detailModel;
    /**
     * Full client list, replaced on each clients response; every page shown is a subList view
     * backed by it.
     */
    private List<APDetailClientModel> clients = new ArrayList<APDetailClientModel>();
    /**
     * Current page only; onClick shows it in place of the previous page rather than adding to it.
     */
    private List<APDetailClientModel> pageClients;
    private ListView clientListView;
    private TextView emptyView, clientsTitle;
    private Button loadMoreButton, radio2Button, radio5Button;
    /**
     * A final field with a constant initializer is a constant expression, so onClick can use it as
     * a case label to recognise the load-more button built in code.
     */
    private final int loadMoreId = 54321;
    private ImageView apIcon;
    ClientListAdapter clientAdapter;
    private String[] performanceLabels;
    private Refreshable statusListener;
    /**
     * Index in clients of the first item of the next page; initViews resets it to 0 and each
     * load-more click advances it by AppConstants.maxListItems.
     */
    private int pageOffset = 0;
    private View ledContainer;
    /**
     * Noise values equal to this text are shown as they are, without a percent sign.
     */
    private String naText = "N/A";

    /**
     * Looked up and given a click listener each time onCreateView runs.
     */
    Button blinkButton;
    /* 30 sec timeout for the LED test */
    private static final long TIME_OUT = 30000;

    /* Tick interval in ms */
    private static final long INTERVAL = 100;

    /**
     * Built with this fragment, a 30 s timeout and a 100 ms tick; blinkApDetails starts it, and a
     * failed or "failure" LED response cancels it.
     */
    private FinishTimer ledTimer = new FinishTimer(this, TIME_OUT, INTERVAL);
    String tag = ApDetailFragment.class.getSimpleName();

    /**
     * This method helps in parsing the ap details and displaying the contents
     * on the AP detail screen
     *
     * @param dataModel : this will contain model of the parsed data
     */
    private void bindApDetails(APDetailModel dataModel) {

        // Container holding the AP name, location and the eight label/value rows bound below.
        LinearLayout apContainer = (LinearLayout) rootView
                .findViewById(R.id.ap_ll1);

        // Each call puts back the non-blinking icon and replaces the icon's click listener.
        apIcon = (ImageView) rootView.findViewById(R.id.ap_icon_image);
        apIcon.setImageResource(R.drawable.ns_top_aps);
        apIcon.setOnClickListener(new WidgetClickListener(this));

        View div = rootView.findViewById(R.id.div);
        div.setVisibility(View.VISIBLE);
        TextView ti1 = (TextView) apContainer.findViewById(R.id.ap_name_tv);
        ti1.setText(dataModel.getName());
        TextView ti2 = (TextView) apContainer.findViewById(R.id.ap_addr_tv);
        ti2.setText(dataModel.getLocation());

        // Labels are read by position, so the array order must match the row order below; index 7
        // is read only on the newer-controller path.
        String apInfoLabelsArray[] = getResources().getStringArray(
                R.array.ap_info_label_array_mr);

        // 1st row for showing MAC address
        LinearLayout tev1 = (LinearLayout) apContainer.findViewById(R.id.row_1);
        bindRow(apInfoLabelsArray[0], dataModel.getMac_addr(), tev1);

        // 2nd row for showing IP address
        LinearLayout tev2 = (LinearLayout) apContainer.findViewById(R.id.row_2);
        bindRow(apInfoLabelsArray[1], dataModel.getIp_addr(), tev2);

        LinearLayout tev3 = (LinearLayout) apContainer.findViewById(R.id.row_3);
        bindRow(apInfoLabelsArray[2], dataModel.getCdp_lldp(), tev3);

        LinearLayout tev4 = (LinearLayout) apContainer.findViewById(R.id.row_4);
        bindRow(apInfoLabelsArray[3], dataModel.getModel_domain(), tev4);

        LinearLayout tev5 = (LinearLayout) apContainer.findViewById(R.id.row_5);
        bindRow(apInfoLabelsArray[4], dataModel.getSerial_num(), tev5);

        LinearLayout tev6 = (LinearLayout) apContainer.findViewById(R.id.row_6);
        bindRow(apInfoLabelsArray[5], dataModel.getGroups(), tev6);

        LinearLayout tev7 = (LinearLayout) apContainer.findViewById(R.id.row_7);
        bindRow(apInfoLabelsArray[6], dataModel.getMode_subMode(), tev7);

        LinearLayout tev8 = (LinearLayout) apContainer.findViewById(R.id.row_8);
        // On newer controllers this text is assembled from both radios. Example: 2 GHz capability
        // A and 5 GHz capability B give A+str_2 B+str_5, a newline, the spatial-stream label with
        // " n"+str_2 and ", m"+str_5, then a newline, the data-rate label and the two rates with
        // the Mbps suffix.
        String maxCapability = "";

        if (DeviceStatus.isVersion8110OrLater(AppConstants.controllerVersion))
        {
            APDetailModel.MaxCapabilityObj mCapFrequency2 = dataModel.getGHz_2();
            APDetailModel.MaxCapabilityObj mCapFrequency5 = dataModel.getGHz_5();

            // Empty or missing 2 GHz values add nothing, so the 5 GHz part may start the string.
            if (mCapFrequency2 != null && !TextUtils.isEmpty(mCapFrequency2.getMax_capability())) {    // 2GHz will always be the first
                maxCapability += mCapFrequency2.getMax_capability() + getResources().getString(R.string.ap_detail_str_2);
            }

            if (mCapFrequency5 != null && !TextUtils.isEmpty(mCapFrequency5.getMax_capability())) {
                // When both radios report the same capability, ignoring case, the value is written
                // once, followed by both band suffixes, as in A+str_2+str_5.
                if (mCapFrequency2 == null || !mCapFrequency5.getMax_capability().equalsIgnoreCase(mCapFrequency2.getMax_capability())) {
                    maxCapability += mCapFrequency5.getMax_capability() + getResources().getString(R.string.ap_detail_str_5);
                } else {
                    maxCapability += getResources().getString(R.string.ap_detail_str_5);
                }
            }

            // The newline is added only when a capability line exists, so a string with no
            // capability does not start with a blank line.
            if (!maxCapability.isEmpty()) {
                maxCapability += "\n";
            }

            // The spatial-stream label is added once if either radio has a value; the per-radio
            // numbers follow it.
            if (((mCapFrequency2 != null && !TextUtils.isEmpty(mCapFrequency2.getSpatial_streams())) ||
                    (mCapFrequency5 != null && !TextUtils.isEmpty(mCapFrequency5.getSpatial_streams()))))
            {
                maxCapability += getResources().getString(R.string.ap_detail_spatial_stream);
            }

            if (mCapFrequency2 != null && !TextUtils.isEmpty(mCapFrequency2.getSpatial_streams())) {
                maxCapability += " " + mCapFrequency2.getSpatial_streams() + getResources().getString(R.string.ap_detail_str_2);
            }

            if (mCapFrequency5 != null && !TextUtils.isEmpty(mCapFrequency5.getSpatial_streams())) {
                maxCapability += ", " + mCapFrequency5.getSpatial_streams() + getResources().getString(R.string.ap_detail_str_5);
            }

            // Same pattern for data rates: one label on a new line, then each radio's rate in
            // Mbps.
            if (((mCapFrequency2 != null && !TextUtils.isEmpty(mCapFrequency2.getMax_data_rate())) ||
                    (mCapFrequency5 != null && !TextUtils.isEmpty(mCapFrequency5.getMax_data_rate()))))
            {
                maxCapability += "\n" + getResources().getString(R.string.ap_detail_max_data_rate_label);
            }

            if (mCapFrequency2 != null && !TextUtils.isEmpty(mCapFrequency2.getMax_data_rate())) {
                maxCapability += " " + mCapFrequency2.getMax_data_rate() + getResources().getString(R.string.mbps_str)
                        +getResources().getString(R.string.ap_detail_str_2);
            }

            if (mCapFrequency5 != null && !TextUtils.isEmpty(mCapFrequency5.getMax_data_rate())) {
                maxCapability += ", " + mCapFrequency5.getMax_data_rate() + getResources().getString(R.string.mbps_str)
                        +getResources().getString(R.string.ap_detail_str_5);
            }

        }
        else
        {
            // Older controllers get the prebuilt string from the model instead.
            maxCapability = dataModel.getMax_capabilities();
        }

        // Row 8 is bound only under the same version test as the assembled string, so on older
        // controllers it keeps the state the layout gives it.
        if (DeviceStatus.isVersion8110OrLater(AppConstants.controllerVersion))
        {
            bindRow(apInfoLabelsArray[7], maxCapability, tev8);
        }
    }

    /**
     * Parses and shows the clients associated with the AP
     *
     * @param clientData This will contain the list of clients associated with
     *                   the particular AP
     */
    private void onMacSelected(String clientData) {
        // Without a view there is nothing to bind, so the response is dropped.
        if (rootView != null) {
            // A fresh, visible load-more button is made for each response; showClientList adds it
            // as a footer and paginateClients removes it again if one page is enough.
            createLoadMoreButton();
            // The parsed list replaces clients outright, so any earlier list and its pages are
            // discarded.
            clients = new ApDetailClientsParser().parseClients(clientData);
            if (clients != null && !clients.isEmpty()) {
                showClientList();
            } else {
                // A null or empty parse is reported as status 200 for the clients request, which
                // makes setResponseStatus put the empty view back on the list.
                setResponseStatus(RequestType.AP_DETAIL_CLIENTS, 200);
            }
        }
    }

    /**
     * Binds data to the row section
     *
     * @param labelName  : label name
     * @param labelValue : label value
     * @param rowLayout  : main layout
     */
    private void bindRow(String labelName, String labelValue,
                         LinearLayout rowLayout) {

        // Both text views are looked up inside the given row, so every row layout must contain
        // label_tv and value_tv.
        TextView tvLabel = (TextView) rowLayout.findViewById(R.id.label_tv);
        tvLabel.setText(labelName);

        TextView tvValue = (TextView) rowLayout.findViewById(R.id.value_tv);
        tvValue.setText(labelValue);
        // Forces the row to be shown whatever visibility the layout gave it.
        rowLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Binds data to the row section, with progress bar
     *
     * @param labelName   : label name
     * @param labelValue  : label value
     * @param rowLayout   : main layout
     * @param showPercent : show percentage
     */
    private void bindProgressRow(String labelName, String labelValue,
                                 LinearLayout rowLayout, boolean showPercent) {

        // Unlike bindRow, this leaves the row's visibility unchanged and sets text colours.
        TextView tvLabel = (TextView) rowLayout.findViewById(R.id.label_tv);
        tvLabel.setText(labelName);
        tvLabel.setTextColor(getResources().getColor(
                R.color.ap_info_val_text_color));

        TextView tvValue = (TextView) rowLayout.findViewById(R.id.value_tv);
        if (showPercent) {
            ProgressBar pb = (ProgressBar) rowLayout
                    .findViewById(R.id.progress_pb);
            // With showPercent the value must be integer text, or parseInt throws
            // NumberFormatException; for example "42" sets the bar to 42 and shows "42%".
            pb.setProgress(Integer.parseInt(labelValue));
            labelValue = labelValue + "%";
        }

        tvValue.setText(labelValue);
        tvValue.setTextColor(getResources().getColor(
                R.color.ap_info_label_text_color));
    }

    /**
     * Creates an instance of this fragment
     */
    public static ApDetailFragment newInstance() {
        // onCreateView later reads the MAC from these same arguments, so callers add it to this
        // bundle after creation.
        ApDetailFragment f = new ApDetailFragment();

        Bundle args = new Bundle();
        // Pre-increment, so the first instance gets index 1.
        args.putInt("index", ++instanceCount);
        f.setArguments(args);

        return f;
    }

    /**
     * This method helps in retrieving and displaying the load performance data
     *
     * @param performanceData : performance data
     */
    private void loadPerformance(String performanceData) {
        // The performance section is shown before parsing; a failed request hides it again through
        // setResponseStatus.
        setPerformanceVisible(true);
        performanceModel = new ApDetailPerformanceParser()
                .parseSlots(performanceData);
        // A null parse becomes an empty model, so the slot getters below and later toggle clicks
        // always have an object to call.
        if (performanceModel == null) {
            performanceModel = new APDetailPerformanceModel();
        }
        // Slot 0 feeds the first toggle button and slot 1 the second, whatever band each slot
        // really holds.
        APPerformanceBaseModel apPerformanceBaseModel2 = performanceModel.getRadioSlot0();
        APPerformanceBaseModel apPerformanceBaseModel5 = performanceModel.getRadioSlot1();
        ViewGroup radioButtons = (ViewGroup) rootView.findViewById(R.id.toggle_ll);
        // true selects the per_img_btn pair of buttons, the same pair initViews wires to onClick.
        updateRadioButtons(radioButtons, true);
        // Only NeighborGraphFragment sets a statusListener (to load its graphs); a plain
        // ApDetailFragment, used before 8.1.104, has none.
        if (statusListener != null) statusListener.refresh();
        // When slot 0 is a monitor radio and slot 1 is not, the second button is clicked in code
        // so onClick swaps the toggle states and binds slot 1. In every other case slot 0 is bound
        // directly and the toggle state set by initViews stays as it is.
        if (apPerformanceBaseModel2 != null && apPerformanceBaseModel5 != null
                && apPerformanceBaseModel2.getRadioType() == APPerformanceBaseModel.RadioType.MONITOR
                && apPerformanceBaseModel5.getRadioType() != APPerformanceBaseModel.RadioType.MONITOR) {
            radioButtons.findViewById(R.id.per_img_btn_5).performClick();
        } else {
            bindPerformance(apPerformanceBaseModel2);
        }
    }

    /**
     * Starts the LED blink test on the AP
     */
    void blinkApDetails() {
        // The timer and the blinking icon start before the request is sent, so the test shows as
        // running while the reply is awaited.
        ledTimer.start();
        showLedBlinking();
        ArrayList<NameValuePair> params = buildParams(apMac);
        requestDataWithParams(AppConstants.apViewToolsPath, RequestType.AP_BLINK_LED, params);
    }

    final void resetLedButton() {
        // getResources throws IllegalStateException on a detached fragment, so the reset is
        // skipped when the fragment is not added.
        if (isAdded()) {
            if (apIcon != null) {
                apIcon.setImageResource(R.drawable.ns_top_aps);
            }
            blinkButton.setText(getResources().getString(R.string.led_test));
            blinkButton.setEnabled(true);
        }
    }

    private void showLedBlinking() {
        if (apIcon != null) {
            apIcon.setImageResource(R.drawable.ns_top_aps_blink);
        }
        // Disabling the button stops a second test from starting until resetLedButton enables it
        // again.
        blinkButton.setEnabled(false);
        blinkButton.setText(getResources().getString(R.string.led_test_start));
    }

    /**
     * Built in code rather than inflated; the fixed id and this listener let onClick page through
     * the list.
     */
    private void createLoadMoreButton() {
        loadMoreButton = new Button(getActivity());
        loadMoreButton.setId(loadMoreId);
        loadMoreButton.setText(getResources().getString(R.string.load_more_btn_text));
        loadMoreButton.setTextColor(getResources().getColor(R.color.aps_sort_btn_background));
        loadMoreButton.setBackgroundColor(getResources().getColor(R.color.aps_transparent_background));
        loadMoreButton.setOnClickListener(this);
        loadMoreButton.setVisibility(View.VISIBLE);
    }

    /**
     * This method shows the client list and calls method to paginate client
     */
    private void showClientList() {
        // The footer is added before setAdapter, which older Android versions require of ListView
        // footers.
        if (loadMoreButton.getVisibility() == View.VISIBLE) {
            clientListView.addFooterView(loadMoreButton);
        }
        // The title uses the full client count, not the size of the page being shown.
        clientsTitle.setText(getResources().getString(R.string.clients_str)
                + " (" + clients.size() + ")");
        clientListView.setEmptyView(emptyView);

        // paginateClients sets clientAdapter, so it must run before setAdapter below.
        paginateClients();

        clientListView.setAdapter(clientAdapter);

        /*set/change the listview height based on no of items*/
        ViewGroup.LayoutParams params = clientListView.getLayoutParams();
        int totalViewHeight = DashboardUtils.measureListHeight(clientAdapter, clientListView);
        // Height is the measured item height, plus one divider between each pair of items, plus a
        // fixed 90 px. For example, 400 px measured, 2 px dividers and 5 items give 400 + 8 + 90 =
        // 498.
        params.height = totalViewHeight + (clientListView.getDividerHeight() * (clientAdapter.getCount() - 1)) + 90;
        clientListView.setLayoutParams(params);
    }

    /*first page of clients shown and page offset set to the next page*/
    private void paginateClients() {
        // Shows only the first page and sets pageOffset to exactly one page size. For example,
        // with a page size of 10 and 25 clients, it shows items 0 to 9 and leaves pageOffset at
        // 10.
        if (clients.size() > AppConstants.maxListItems) {
            pageClients = clients.subList(pageOffset, pageOffset + AppConstants.maxListItems);
            pageOffset = AppConstants.maxListItems;
            // onMacSelected normally creates the button first, so this branch runs only if the
            // button is missing.
            if (loadMoreButton == null) {
                createLoadMoreButton();
                clientListView.addFooterView(loadMoreButton);
            }
            clientAdapter = new ClientListAdapter(getActivity(), pageClients);
        } else {
            // Lists of one page or fewer show every client and need no footer; the button is
            // cleared so later paging rebuilds it if needed.
            clientListView.removeFooterView(loadMoreButton);
            loadMoreButton = null;
            clientAdapter = new ClientListAdapter(getActivity(), clients);
        }
    }

    @Override
    protected TextView getStatusTextView(RequestType responseType) {
        // Maps each request type to the text view that shows its error or empty state; getView
        // must be non-null for the first two cases.
        switch (responseType) {
            case AP_GENERAL:
                return (TextView) getView().findViewById(R.id.ap_info_empty_view);
            case AP_PERFORMANCE:
                return (TextView) getView().findViewById(R.id.ap_detail_performance_empty_view);
            case AP_DETAIL_CLIENTS:
                return emptyView;
            default:
                return super.getStatusTextView(responseType);
        }
    }

    /**
     * The flag picks the pair of buttons to label: rf_btn_* when false, per_img_btn_* when true.
     */
    protected void updateRadioButtons(ViewGroup rbParentLayout, boolean is5GhzRadioPresent) {

        if (performanceModel != null && rbParentLayout != null) {
            APPerformanceBaseModel radio2 = performanceModel.getRadioSlot0();
            APPerformanceBaseModel radio5 = performanceModel.getRadioSlot1();
            Button apPerformace2 = null;
            Button apPerformace5 = null;
            if(!is5GhzRadioPresent){
                apPerformace2 = (Button) rbParentLayout.findViewById(R.id.rf_btn_2);
                apPerformace5 = (Button) rbParentLayout.findViewById(R.id.rf_btn_5);
            }else {
                apPerformace2 = (Button) rbParentLayout.findViewById(R.id.per_img_btn_2);
                apPerformace5 = (Button) rbParentLayout.findViewById(R.id.per_img_btn_5);
            }
            // Each button is labelled and tagged by the radio type found in its slot, not by slot
            // number, so the slot-0 button may read 5 GHz or Monitor; other types, or a null slot,
            // leave the button unchanged.
            if (radio2 != null) {
                switch (radio2.getRadioType()) {
                    case RADIO_2_4GHz:
                        apPerformace2.setText(R.string.all_aps_2ghz);
                        apPerformace2.setTag(R.integer.slot_button_tag, "2.4Ghz");
                        break;
                    case RADIO_5GHz:
                        apPerformace2.setText(R.string.all_aps_5ghz);
                        apPerformace2.setTag(R.integer.slot_button_tag, "5Ghz");
                        break;
                    case MONITOR:
                        apPerformace2.setText(R.string.all_aps_monitor);
                        apPerformace2.setTag(R.integer.slot_button_tag, "MONITOR");
                        break;
                }

            }
            if (radio5 != null) {
                switch (radio5.getRadioType()) {
                    case RADIO_2_4GHz:
                        apPerformace5.setText(R.string.all_aps_2ghz);
                        apPerformace5.setTag(R.integer.slot_button_tag, "2.4Ghz");
                        break;
                    case RADIO_5GHz:
                        apPerformace5.setText(R.string.all_aps_5ghz);
                        apPerformace5.setTag(R.integer.slot_button_tag, "5Ghz");
                        break;
                    case MONITOR:
                        apPerformace5.setText(R.string.all_aps_monitor);
                        apPerformace5.setTag(R.integer.slot_button_tag, "MONITOR");
                        break;
                }

            }
        }
    }

    @Override
    protected void setResponseStatus(RequestType responseType, int statusCode) {
        // The base class handles the status first; the cases below only adjust this screen's
        // views.
        super.setResponseStatus(responseType, statusCode);
        switch (responseType) {
            case AP_GENERAL:
                // General info failure hides the info block and shows its empty view.
                getView().findViewById(R.id.ap_info_parent_view).setVisibility(View.GONE);
                getView().findViewById(R.id.ap_info_empty_view).setVisibility(View.VISIBLE);
                break;
            case AP_PERFORMANCE:
                // Performance failure hides the details, shows their empty view and dismisses the
                // progress dialog.
                setPerformanceVisible(false);
                hideProgressDialog();
                break;
            case AP_BLINK_LED:
                // An LED request failure ends the test at once: the timer stops and the button and
                // icon are restored.
                ledTimer.cancel();
                resetLedButton();
                Log.e("apLEDTest", "LED Test fail...:" + statusCode);
                break;
            case AP_DETAIL_CLIENTS:
                // For the clients request this puts the empty view back on the list.
                clientListView.setEmptyView(emptyView);
                break;
        }
    }

    @Override
    protected void showCachedData(RequestType responseType, String cachedData) {
        // Routes each response body to the loader for its request type.
        switch (responseType) {
            case AP_GENERAL:
                loadApInfo(cachedData);
                break;
            case AP_PERFORMANCE:
                loadPerformance(cachedData);
                break;
            case AP_BLINK_LED:
                // Only a reply containing "failure", in any letter case, ends the test here; any
                // other reply leaves the timer running and the button disabled.
                if(cachedData.toLowerCase(Locale.getDefault()).contains("failure"))
                {
                    ledTimer.cancel();
                    resetLedButton();
                }
                Log.e("apLEDTest", "LED Test Success...:" + cachedData);
                break;
            case AP_DETAIL_CLIENTS:
                onMacSelected(cachedData);
                break;
        }
    }

    public void bindPerformance(APPerformanceBaseModel apModel) {
        // A null slot becomes a default model, so every row is still bound with default values.
        if (apModel == null) {
            apModel = new APPerformanceBaseModel();
        }
        // The array must have at least 11 labels, matched by position to the rows below.
        performanceLabels = getResources().getStringArray(R.array.ap_performance_info_label_array);

        LinearLayout performanceDetails = (LinearLayout) rootView
                .findViewById(R.id.performance_detail_ll);

        // 1st row for Clients
        LinearLayout tev1 = (LinearLayout) performanceDetails.findViewById(R.id.row_1);
        bindProgressRow(performanceLabels[0],
                String.valueOf(apModel.getNumClient()), tev1, false);

        // 2nd row for Channel
        LinearLayout tev2 = (LinearLayout) performanceDetails.findViewById(R.id.row_2);
        bindProgressRow(performanceLabels[1], apModel.getChannel(), tev2, false);

        // 3rd row for Data Rate
        LinearLayout tev3 = (LinearLayout) performanceDetails.findViewById(R.id.row_data_rate);
        // Integer division by 1000 truncates: a configured minimum of 5500 shows as 5 and 54000 as
        // 54, each followed by the Mbps text.
        String dataRate = getResources().getString(R.string.min_label) + " " + (apModel.getConfigData_min() / 1000L)
                + " " + getResources().getString(R.string.mbps_str) + ", "
                + getResources().getString(R.string.max_label) + " " + (apModel.getConfigData_max() / 1000L)
                + " " + getResources().getString(R.string.mbps_str);
        bindProgressRow(performanceLabels[2], dataRate, tev3, false);

        // 4th row for Data Usage
        LinearLayout tev4 = (LinearLayout) performanceDetails.findViewById(R.id.row_3);
        // Data usage and throughput both go through FormatUtils.formatBytes.
        String dataUsage = FormatUtils.formatBytes(apModel.getDataUsage());
        bindProgressRow(performanceLabels[3], dataUsage, tev4, false);

        // 5th row for Throughput
        LinearLayout tev5 = (LinearLayout) performanceDetails.findViewById(R.id.row_throughput);
        String throughput = FormatUtils.formatBytes(apModel.getDataRate());
        bindProgressRow(performanceLabels[4], throughput, tev5, false);

        // 6th row for Tx Power
        LinearLayout tev6 = (LinearLayout) performanceDetails.findViewById(R.id.row_4);
        bindProgressRow(performanceLabels[5], apModel.getTransmitPower() + " " + getResources().getString(R.string.ap_detail_dbm), tev6, false);

        // 7th row for Channel Utilization
        LinearLayout tev7 = (LinearLayout) performanceDetails.findViewById(R.id.row_5);
        // Channel utilization, interference and load use showPercent, so each sets its progress
        // bar and gets a "%" suffix.
        bindProgressRow(performanceLabels[6], String.valueOf(apModel.getChannelUtilization()), tev7, true);

        // 8th row for Air Quality
        LinearLayout tev8 = (LinearLayout) performanceDetails.findViewById(R.id.row_6);
        bindProgressRow(performanceLabels[7], apModel.getAirQuality(), tev8, false);

        // 9th row for Interference
        LinearLayout tev9 = (LinearLayout) performanceDetails.findViewById(R.id.row_7);
        bindProgressRow(performanceLabels[8], String.valueOf(apModel.getInterference()), tev9, true);

        // 10th row for Noise
        LinearLayout tev10 = (LinearLayout) performanceDetails.findViewById(R.id.row_8);
        String noiseVal = apModel.getNoise();
        // Noise gets "%" only when present and not already the N/A text; a null value is shown as
        // N/A.
        if(noiseVal != null && !noiseVal.equals(naText)){
        	  bindProgressRow(performanceLabels[9], noiseVal + "%", tev10, false);
        }else{
        	  bindProgressRow(performanceLabels[9], naText, tev10, false);
        }
      

        // 11th row for Load
        LinearLayout tev11 = (LinearLayout) performanceDetails.findViewById(R.id.row_9);
        bindProgressRow(performanceLabels[10],
                String.valueOf(apModel.getLoad()), tev11, true);
    }

    /**
     * loadPerformance refreshes this listener after the radio buttons are labelled and before a
     * slot is bound.
     */
    public void setStatusListener(Refreshable statusListener) {
        this.statusListener = statusListener;
    }

    /**
     * The details block and its empty view are always set to opposite visibility.
     */
    public void setPerformanceVisible(boolean visible) {
        getView().findViewById(R.id.performance_detail_ll).setVisibility(visible ? View.VISIBLE : View.GONE);
        getView().findViewById(R.id.ap_detail_performance_empty_view).setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    /**
     * One list holding only the MAC; loadData reuses it for all three requests.
     */
    protected ArrayList<NameValuePair> buildParams(String apMac) {
        ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair(AppConstants.deviceMacAddressKey, apMac));
        return params;
    }

    /**
     * onCreateView reads and clears this flag, so one retained instance skips one reload.
     */
    protected void retainState(boolean retainState) {
        setRetainInstance(retainState);

    }

    protected void loadData() {
        // initViews must run first so the list views exist before a clients response is handled.
        initViews();
        ArrayList<NameValuePair> params = buildParams(apMac);
        requestDataWithParams(AppConstants.apViewGeneralPath, RequestType.AP_GENERAL, params);
        if (DeviceStatus.isVersionOlder(AppConstants.controllerVersion, "8.2.100.0")) {
            requestDataWithParams(AppConstants.apViewPerformancePath, RequestType.AP_PERFORMANCE, params);
        } else {
            requestDataWithParams(AppConstants.apViewPerformanceListPath, RequestType.AP_PERFORMANCE, params);
        }
        // Three requests here, matching the count returned by getExpectedResponseCount.
        requestDataWithParams(AppConstants.apViewClientsDetailsPath, RequestType.AP_DETAIL_CLIENTS, params);
    }

    /**
     * Hands this fragment to the activity's navigator
     */
    @Override
    public void onReloadRequested() {
        ((DashBoardControllerActivity) getActivity()).getNavigator().removeFragment(
                this, getActivity());
    }

    /**
     * This method loads the AP detail information
     *
     * @param responseData
     */
    public void loadApInfo(String responseData) {
        // Parsing needs the activity as context, so it is skipped when the fragment is not added.
        if (isAdded()) {
            detailModel = new ApDetailParser().parseDetail(getActivity(),
                    responseData);
            bindApDetails(detailModel);
        }
    }

    /**
     * Common initialization code for view components
     */
    protected void initViews() {
        // Resets paging so a reload starts from the first page.
        pageOffset = 0;

        // Initialize the ClientList view
        LinearLayout clientContainer = (LinearLayout) rootView
                .findViewById(R.id.ap_ll3);
        clientListView = (ListView) clientContainer
                .findViewById(R.id.ap_listClients);
        // This fragment handles both row clicks and button clicks.
        clientListView.setOnItemClickListener(this);
        emptyView = (TextView) clientContainer.findViewById(android.R.id.empty);
        clientListView.setEmptyView(emptyView);
        clientsTitle = (TextView) clientContainer
                .findViewById(R.id.cl_txt_title);

        radio2Button = (Button) rootView.findViewById(R.id.per_img_btn_2);
        radio2Button.setOnClickListener(this);
        radio5Button = (Button) rootView.findViewById(R.id.per_img_btn_5);
        radio5Button.setOnClickListener(this);
        // The 2.4 GHz button starts disabled to mark it as the selected tab, matching the default
        // binding of slot 0 in loadPerformance.
        radio2Button.setEnabled(false);
        radio2Button.setTextColor(getResources().getColor(R.color.black));
        radio5Button.setTextColor(getResources().getColor(R.color.black));
    }

    @Override
    public boolean onBackPressed() {
        // Whatever the navigator's removeFragment returns is passed back as the back-press result.
        return ((DashBoardControllerActivity) getActivity()).getNavigator().removeFragment(this, getActivity());
    }

    @Override
    protected int getExpectedResponseCount() {
        // Matches the three requests sent by loadData.
        return 3;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    /* implement OnClickListener interface */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case loadMoreId:
                // Shows the next full page and advances the offset when more than one page
                // remains; otherwise shows the rest and removes the footer. With a page size of 10
                // and 25 clients, clicks show items 10 to 19 (offset 20), then items 20 to 24 with
                // no footer; with 20 clients, the first click shows items 10 to 19 and removes the
                // footer.
                if (clients.size() > pageOffset + AppConstants.maxListItems) {
                    pageClients = clients.subList(pageOffset, pageOffset + AppConstants.maxListItems);
                    pageOffset += AppConstants.maxListItems;
                    // Rebuilds the footer if it was cleared earlier.
                    if (loadMoreButton == null) {
                        createLoadMoreButton();
                        clientListView.addFooterView(loadMoreButton);
                        loadMoreButton.setTextColor(getResources().getColor(R.color.aps_sort_btn_background));
                    }
                    clientAdapter = new ClientListAdapter(getActivity(), pageClients);
                    clientListView.setAdapter(clientAdapter);
                } else {
                    // The last page runs to the end of the list, and the cleared button stops
                    // further paging until a new response arrives.
                    pageClients = clients.subList(pageOffset, clients.size());
                    clientListView.removeFooterView(loadMoreButton);
                    loadMoreButton = null;
                    clientAdapter = new ClientListAdapter(getActivity(), pageClients);

                    clientListView.setAdapter(clientAdapter);
                }
                /*set/change the listview height based on no of items*/
                ViewGroup.LayoutParams params = clientListView.getLayoutParams();
                int totalViewHeight = DashboardUtils.measureListHeight(clientAdapter, clientListView);
                // Same height formula as showClientList, recalculated for the new page.
                params.height = totalViewHeight + (clientListView.getDividerHeight() * (clientAdapter.getCount() - 1)) + 90;
                clientListView.setLayoutParams(params);
                break;
            // The chosen button is coloured and disabled and the other is greyed and enabled, so
            // each toggle can only switch to the radio that is not shown.
            case R.id.per_img_btn_2:
                radio2Button.setBackgroundColor(getResources().getColor(R.color.toggle_btn_color));
                radio2Button.setEnabled(false);
                radio5Button.setBackgroundColor(getResources().getColor(R.color.light_gray));
                radio5Button.setEnabled(true);
                if (performanceModel != null) {
                    bindPerformance(performanceModel.getRadioSlot0());
                }
                break;
            case R.id.per_img_btn_5:
                radio2Button.setBackgroundColor(getResources().getColor(R.color.light_gray));
                radio2Button.setEnabled(true);
                radio5Button.setBackgroundColor(getResources().getColor(R.color.toggle_btn_color));
                radio5Button.setEnabled(false);
                // loadPerformance clicks this button in code to show slot 1 first when slot 0 is a
                // monitor radio.
                if (performanceModel != null) {
                    bindPerformance(performanceModel.getRadioSlot1());
                }
                break;
        }
    }

    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The MAC is read before any request, because loadData sends it.
        apMac = getArguments().getString(AppConstants.deviceMacAddressKey);
        setActionBarTitle(R.string.ap_details_title, true, false, false);

        // onItemClick sets retain before leaving for client detail, so on return the old rootView
        // is reused without a reload; clearing the flag makes the next recreation inflate and load
        // afresh.
        if (getRetainInstance()) {
            setRetainInstance(false);
        } else {
            rootView = inflater.inflate(R.layout.ap_detail_screen, null);
            loadData();
        }

        // The LED test section is shown only on controllers for which isVersion8110OrLater holds.
        ledContainer = rootView.findViewById(R.id.ap_ll5);

        if (DeviceStatus.isVersion8110OrLater(AppConstants.controllerVersion)) {
            ledContainer.setVisibility(View.VISIBLE);
        } else {
            ledContainer.setVisibility(View.GONE);
        }

        // Looked up again on each view creation, so the listener also covers a reused rootView.
        blinkButton = (Button) rootView.findViewById(R.id.blink_led_button);
        blinkButton.setOnClickListener(new OuterClickListener(this));

        return rootView;
    }

    /*Launches client detail screen
        when an item in a list is selected.*/
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
        // Marks the instance so onCreateView reuses the current view and data when the user comes
        // back.
        setRetainInstance(true);
        ClientDetailFragment detailFragment = ClientDetailFragment.newInstance();
        // No header views are added, so the list position matches the adapter position in the
        // current page.
        APDetailClientModel item = clientAdapter.getClient(index);
        clientAdapter.notifyDataSetChanged();
        // The detail arguments start from the activity intent's extras, with the client's
        // description and MAC added.
        Bundle bundle = getActivity().getIntent().getExtras();
        bundle.putString(AppConstants.keyItemNameKey, item.getDescription());
        bundle.putString(AppConstants.deviceMacAddressKey, item.getMac_addr());
        detailFragment.setArguments(bundle);

        if (detailFragment != null) {

            // The detail fragment replaces the tab frame content, with state loss allowed, and the
            // navigator is then told to show it.
            getFragmentManager().beginTransaction()
                    .replace(R.id.tabFrameLayout, detailFragment)
                    .commitAllowingStateLoss();
            ((DashBoardControllerActivity) getActivity()).getNavigator().showFragment(detailFragment);
        }
    }
}
