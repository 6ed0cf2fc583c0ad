/*
 * Hosts the ping screen. onCreateView builds the host field, button, result list and counters,
 * then gives the fragment to PingClickListener and PingEditKeyListener, which read and write its
 * package-private fields. As PingCallback it gets the PingTask events: start closes the progress
 * dialog, each result is posted to the UI thread as a PingResultUpdater, and done reports a host
 * not found, closes the dialog and enables the ping button again. The retain-instance flag set in
 * onPause marks a return to a view that is already built.
 */
package com.cisco.dashboard.view;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cisco.dashboard.adapter.PingResultsAdapter;
import com.cisco.dashboard.graph2.PingCallback;
import com.cisco.dashboard.model.ApPingModel;
import com.cisco.dashboard.util.DialogUtils;

public class PingTestFragment extends BaseFragment implements PingCallback{
    EditText hostInput;
    private ListView responseList;
    PingResultsAdapter responseAdapter;
    /**
     * The last host read by PingClickListener, used in the not-found message.
     */
    String host;
    Button pingButton;
    TextView sentText, receivedText, latencyText;
    LinearLayout titleLayout;
    private RelativeLayout statsLayout;
    String blinkMarker = "BLINK";
    /**
     * Shown by PingClickListener and null whenever no dialog is open, because each close also
     * clears the field.
     */
    ProgressDialog progressDialog3;
    private View rootView;
    @Override
    public void onPingStart() {
        // Closes the dialog as soon as pinging starts, so it covers only the setup.
        if (progressDialog3 != null) {
            progressDialog3.cancel();
            progressDialog3 =null;
        }
    }
    @Override
    public void onPingResult(ApPingModel info) {
        // Posting to a Handler on the main looper runs the update on the UI thread, whatever
        // thread reports the result.
        Handler mHandler = new Handler(Looper.getMainLooper());
        mHandler.post(new PingResultUpdater(this, info));
    }
    @Override
    public void onPingDone(ApPingModel summary) {
        // The host counts as not found when there is no summary or no list, or when the list is
        // empty and fewer than one packet came back. An empty list with 0 received shows the
        // dialog; an empty list with 2 received does not.
        if(summary==null||summary.getApPingmodelList()==null||(summary.getApPingmodelList().isEmpty() && summary.getPktReceived()<1)){
            String msg = getResources().getString(R.string.ping_host_not_found, host);
            DialogUtils.showLogoutDialog(getActivity(), msg, R.string.button_generic_ok, null);
        }
        // The dialog is closed here too, in case the ping ended before onPingStart closed it.
        if (progressDialog3 != null) {
            progressDialog3.cancel();
            progressDialog3 =null;
        }
        if (pingButton != null) {
            pingButton.setEnabled(true);
        }
    }
    @Override
    public void onReloadRequested() {
        onBackPressed();
    }
    @Override
    public boolean onBackPressed() {
        View empty = getView().findViewById(R.id.ping_test_view_empty);
        // Back first dismisses the empty view if it is showing; only when it is not showing does
        // back leave for MoreFragment.
        if(empty.getVisibility() == View.VISIBLE)
            empty.setVisibility(View.GONE);
        else {
            MoreFragment more = new MoreFragment();
            if(more != null)
                getFragmentManager().beginTransaction().replace(R.id.tabFrameLayout,more).commitAllowingStateLoss();
        }
        return true;
    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }
    @Override
    public View onCreateView(LayoutInflater inflater,
            ViewGroup container, Bundle savedInstanceState) {
        setActionBarTitle(R.string.ping_page_title, true, true, false);
        // The flag is true only after onPause, meaning the view is already built, so it is cleared
        // and the kept rootView is returned.
        if (getRetainInstance()){
            setRetainInstance(false);
        }else{
            rootView = inflater.inflate(R.layout.pingtest_controller, container, false);
            responseList = (ListView)rootView.findViewById(R.id.pingResponceList);
            // Keeps the newest result row in view as rows are added.
            responseList.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
            // The adapter starts with no results.
            responseAdapter = new PingResultsAdapter(getActivity(), null);
            responseList.setAdapter(responseAdapter);
            titleLayout = (LinearLayout)rootView.findViewById(R.id.ping_responce_title);
            statsLayout = (RelativeLayout)rootView.findViewById(R.id.ping_test_pkt_sent_receive_layout);
            hostInput = (EditText) rootView.findViewById(R.id.editAp);
            hostInput.setOnKeyListener(new PingEditKeyListener(this));
            pingButton = (Button)rootView.findViewById(R.id.btnPing);
            pingButton.setOnClickListener(new PingClickListener(this));
            LinearLayout parent = (LinearLayout)statsLayout.findViewById(R.id.layout_sent_receive);
            LinearLayout packetSentRootLayout = (LinearLayout)parent.findViewById(R.id.packet_sent);
            sentText =(TextView)packetSentRootLayout.findViewById(R.id.sent_txtValue);
            sentText.setText("0");
            LinearLayout packetReceivedRootLayout = (LinearLayout)parent.findViewById(R.id.packet_received);
            receivedText =(TextView)packetReceivedRootLayout.findViewById(R.id.received_txtValue);
            receivedText.setText("0");
            latencyText = (TextView) rootView.findViewById(R.id.txtLatencyAverage);
        }
        return rootView;
    }
    @Override
    public void onPause() {
        super.onPause();
        // Marks the view as built so that the next onCreateView reuses it.
        setRetainInstance(true);
    }
}
