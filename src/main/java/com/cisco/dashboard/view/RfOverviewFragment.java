/*
 * Builds the RF overview screen of doughnut charts for AP and client distributions and
 * performance. onCreateView inflates the layout, sets headings, wires four toggle buttons, creates
 * one chart view per data set and issues seven data requests. The overridden showCachedData and
 * toggleViews then route each RequestType's response and loader state to its chart. The protocol
 * and utilization charts each have a slot 0 and a slot 1 view sharing one layout container, and
 * the toggle buttons choose which slot's request fills it. onPause, onDetach and onCreateView
 * together decide whether the built view is reused.
 */
package com.cisco.dashboard.view;

import android.app.Fragment;
import android.app.FragmentManager;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.cisco.dashboard.graph2.RequestType;
import com.cisco.dashboard.util.AppConstants;

public class RfOverviewFragment extends BaseFragment implements View.OnClickListener {

	/**
	 * Inflated layout. It is kept across onCreateView calls while the instance is retained, and
	 * set to null in onDetach.
	 */
	private View rootView;
	/**
	 * protocolLowView and protocolHighView are bound to the same container, R.id.ProtocolFragment.
	 * They are fed by the slot 0 and slot 1 configured rate requests respectively.
	 */
	private ProtocolDistributionView protocolLowView;
	private ProtocolDistributionView protocolHighView;
	private ChannelWidthView channelWidthView;
	private SpatialStreamView spatialStreamView;
	private CapableProtocolView capableProtocolView;
	/**
	 * Channel utilization uses the same arrangement: both views draw into
	 * R.id.ChanellUtilazationFragment_Low, one for slot 0 and one for slot 1.
	 */
	private ChannelUtilSlot0View utilSlot0View;
	private ChannelUtilSlot1View utilSlot1View;
	private ConnectionSpeedView connectionSpeedView;
	private ConnectionProtocolView connectionProtocolView;
	/**
	 * Toggle pairs: confRate2/confRate5 pick the configured rate slot, and perSlot2/perSlot5 pick
	 * the utilization slot. The selected button of each pair is disabled.
	 */
	private Button confRate2Button;
    private Button confRate5Button;
    private Button perSlot2Button;
    private Button perSlot5Button;

	/**
	 * Passes a response to the chart for its RequestType, along with three key strings that
	 * showData uses with the message. Types that share a chart container also share keys: both
	 * protocol rate types use apmaxratedist/count/mr, and both utilization slots use
	 * apcudist/count/cu. Any other type gets only the super call.
	 */
	@Override
	protected void showCachedData(RequestType type, String message) {
		super.showCachedData(type, message);
		switch (type) {
		case AP_PROTO_DISTRIBUTION_HIGH:
			protocolHighView.showData(message,"apmaxratedist","count","mr");
			break;
		case AP_PROTO_DISTRIBUTION_LOW:
			protocolLowView.showData(message,"apmaxratedist","count","mr");
			break;
		case AP_CHANWIDTH_DISTRIBUTION:
			channelWidthView.showData(message,"apcwdist","count","cw");
			break;
		case CLIENT_SS_DISTRIBUTION:
			spatialStreamView.showData(message,"clientssdistribution","numclients","spatialstream");
			break;
		case CLIENT_PROTO_DISTRIBUTION:
			capableProtocolView.showData(message,"clientprotodistribution","numclients","protocol");
			break;
		case AP_PERFORMANCE_SLOT_0:
		    utilSlot0View.showData(message,"apcudist","count","cu");
			break;
		case AP_PERFORMANCE_SLOT_1:
			utilSlot1View.showData(message,"apcudist","count","cu");
			break;
		case CLIENT_PERFORMANCE_CP:
		    connectionProtocolView.showData(message,"clientprotodistribution","numclients","protocol");
			break;
		case CLIENT_PERFORMANCE_CS:
            connectionSpeedView.showData(message,"clientconnectionspeed","numclients","connspeed");
			break;
        default:
            break;

		}
	}

    /**
     * Matches the seven requestData calls issued in onCreateView.
     */
    @Override
    protected int getExpectedResponseCount() {
        return 7;
    }

    /**
     * A reload does not request data again here; it takes the same path as back and swaps in a new
     * RfOverviewFragment2.
     */
    @Override
	public void onReloadRequested() {
		onBackPressed();
	}

	/**
	 * Replaces this fragment in R.id.tabFrameLayout with a new RfOverviewFragment2 and returns
	 * true, so the back press counts as handled. commitAllowingStateLoss lets the replacement run
	 * even after the activity has saved its state.
	 */
	@Override
	public boolean onBackPressed() {
		Fragment fragment = new RfOverviewFragment2();
		if (fragment != null) {
	           FragmentManager fragmentManager = getFragmentManager();
	           fragmentManager.beginTransaction().replace( R.id.tabFrameLayout, fragment).commitAllowingStateLoss();
	     }
		return true;
	}

	/**
	 * Each button first marks itself selected (disabled) and its partner selectable, then requests
	 * its slot's data with requestDataAndReset. For example, tapping rf_overview_conf_rate_5
	 * disables that button and re-enables rf_overview_conf_rate_2. It then requests
	 * apSlot1ConfRateDistribPath as AP_PROTO_DISTRIBUTION_HIGH, and showCachedData sends that
	 * response to protocolHighView.
	 */
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		
		case R.id.rf_overview_conf_rate_2:
			selectRateButton(confRate2Button, confRate5Button);
		    requestDataAndReset(AppConstants.apSlot0ConfRateDistribPath,RequestType.AP_PROTO_DISTRIBUTION_LOW,true);
			break;
		case R.id.rf_overview_conf_rate_5:
			selectRateButton(confRate5Button, confRate2Button);
		    requestDataAndReset(AppConstants.apSlot1ConfRateDistribPath, RequestType.AP_PROTO_DISTRIBUTION_HIGH,true);
			break;
		case R.id.per_img_btn_2_rf_overview:
			selectRateButton(perSlot2Button, perSlot5Button);
		    requestDataAndReset(AppConstants.apSlot0ChanUtilDistribPath, RequestType.AP_PERFORMANCE_SLOT_0,true);
			break;
		case R.id.per_img_btn_5_rf_overview:
			selectRateButton(perSlot5Button, perSlot2Button);
		    requestDataAndReset(AppConstants.apSlot1ChanUtilDistribPath, RequestType.AP_PERFORMANCE_SLOT_1,true);
			break;
		default:
			break;
		}
	}
	
	/**
	 * Sets the action bar title on every call, then either reuses the retained view or builds
	 * everything and starts the initial requests.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		setActionBarTitleRes(R.string.title_rf_overview,true);
		// A retained instance that is still attached to the same activity reuses rootView, and the
		// seven requests are skipped. The flag is cleared so a later creation rebuilds from scratch.
		if(!getRetainInstance() || rootView == null){
		// The last two arguments ensure LayoutParams are inflated
		rootView = inflater.inflate(R.layout.rf_summary_layout, container, false);
		
		final TypedValue typedValue = new TypedValue();
	    getActivity().getTheme().resolveAttribute(android.R.attr.actionBarSize, typedValue, true);

        bindTitles(rootView);
        
        // The slot 0 buttons start disabled because slot 0 data is what onCreateView requests, so
        // they show as the current choice. The slot 1 buttons start enabled.
        confRate2Button = (Button)rootView.findViewById(R.id.rf_overview_conf_rate_2);
        confRate2Button.setEnabled(false);
        confRate2Button.setTextColor(Color.BLACK);
        confRate2Button.setOnClickListener(this);
        
        perSlot2Button = (Button)rootView.findViewById(R.id.per_img_btn_2_rf_overview);
        perSlot2Button.setEnabled(false);
        perSlot2Button.setTextColor(Color.BLACK);
        perSlot2Button.setOnClickListener(this);
        
        confRate5Button = (Button)rootView.findViewById(R.id.rf_overview_conf_rate_5);
        confRate5Button.setTextColor(Color.BLACK);
        confRate5Button.setOnClickListener(this);
        
        perSlot5Button = (Button)rootView.findViewById(R.id.per_img_btn_5_rf_overview);
        perSlot5Button.setTextColor(Color.BLACK);
        perSlot5Button.setOnClickListener(this);
        
		//initializing the various chart views.
		protocolLowView = new ProtocolDistributionView(getActivity(), rootView.findViewById(R.id.ProtocolFragment));
		protocolHighView = new ProtocolDistributionView(getActivity(), rootView.findViewById(R.id.ProtocolFragment));
		channelWidthView = new ChannelWidthView(getActivity(), rootView.findViewById(R.id.ChanellWidthFragment));
		spatialStreamView = new SpatialStreamView(getActivity(), rootView.findViewById(R.id.ClientDistrubutinSpatialStreamFragment));
		capableProtocolView = new CapableProtocolView(getActivity(), rootView.findViewById(R.id.CapableProtoclFragment));
		utilSlot0View = new ChannelUtilSlot0View(getActivity(), rootView.findViewById(R.id.ChanellUtilazationFragment_Low));
		utilSlot1View = new ChannelUtilSlot1View(getActivity(), rootView.findViewById(R.id.ChanellUtilazationFragment_Low));
		connectionSpeedView = new ConnectionSpeedView(getActivity(), rootView.findViewById(R.id.ConnectionSpeedFragment));
		connectionProtocolView = new ConnectionProtocolView(getActivity(), rootView.findViewById(R.id.ConnectionProtocolFragment));

		// Only the slot 0 variants of the toggled charts are requested here; slot 1 data is
		// fetched when its button is tapped. The charts above are created first, so any response
		// routed by showCachedData finds its view.
		requestData(AppConstants.apSlot0ConfRateDistribPath, RequestType.AP_PROTO_DISTRIBUTION_LOW);
		requestData(AppConstants.apChanWidthDistributionPath, RequestType.AP_CHANWIDTH_DISTRIBUTION);
		requestData(AppConstants.clientSsDistributionPath, RequestType.CLIENT_SS_DISTRIBUTION);
		requestData(AppConstants.clientProtoDistributionPath, RequestType.CLIENT_PROTO_DISTRIBUTION);
		requestData(AppConstants.apSlot0ChanUtilDistribPath, RequestType.AP_PERFORMANCE_SLOT_0);
		requestData(AppConstants.clientConnectionSpeedPath, RequestType.CLIENT_PERFORMANCE_CS);
		requestData(AppConstants.clientConnectedProtocolsPath, RequestType.CLIENT_PERFORMANCE_CP);
		}else{
			setRetainInstance(false);
		}
		return rootView;
	}
	
	/**
	 * Fills the heading and subtitle of each chart section from string resources. It looks views
	 * up only inside the given rootView, so it must run after inflation.
	 */
	void bindTitles(View rootView) {
		TextView title =  (TextView) rootView.findViewById(R.id.txtApdistribution);
		title.setText(getResources().getString(R.string.heading_ap_distribution));
		
		title =  (TextView) rootView.findViewById(R.id.txtprotocol_subtitle);
		title.setText(getResources().getString(R.string.subtitile_protocol));
		
		title =  (TextView) rootView.findViewById(R.id.txt_subtitle_chanell_widthFragment);
		title.setText(getResources().getString(R.string.subtitile_channel_width));
		
		title =  (TextView) rootView.findViewById(R.id.txt_title_spatial_streamFragment);
		title.setText(getResources().getString(R.string.heading_client_distribution));
		
		title =  (TextView) rootView.findViewById(R.id.txt_subtitle_spatial_streamFragment);
		title.setText(getResources().getString(R.string.subtitile_spatial_stream));
		
		title =  (TextView) rootView.findViewById(R.id.txt_subtitle_capable_protocol);
		title.setText(getResources().getString(R.string.subtitile_capable_protocols));
		
		title =  (TextView) rootView.findViewById(R.id.txt_title_chanell_utilazation_Low);
		title.setText(getResources().getString(R.string.ap_performance));
		
		title =  (TextView) rootView.findViewById(R.id.txt_subtitle_chanell_utilazation_Low);
		title.setText(getResources().getString(R.string.subtitile_channel_util_low));
		
		title =  (TextView) rootView.findViewById(R.id.txt_title_connection_speed);
		title.setText(getResources().getString(R.string.client_performance));
		
		title =  (TextView) rootView.findViewById(R.id.txt_subtitle_connection_speed);
		title.setText(getResources().getString(R.string.signal_connection_rate));
		
		title =  (TextView) rootView.findViewById(R.id.txt_subtitle_connection_protocol);
		title.setText(getResources().getString(R.string.subtitile_connected_protocols));
	}

	/**
	 * Setting the instance as retained on every pause is what lets onCreateView reuse rootView and
	 * skip the requests when the fragment returns on the same activity.
	 */
	@Override
	public void onPause() {
		super.onPause();
		setRetainInstance(true);
	}

	@Override
	public void onDetach() {
		super.onDetach();
		// The view and charts were built on the activity being left, so they are rebuilt on the
		// next onCreateView.
		rootView = null;
	}

    /**
     * Forwards whether loading has completed to the chart for that RequestType, using the same
     * type-to-chart mapping as showCachedData. Other types change nothing.
     */
    @Override
    protected void toggleViews(RequestType type, int[] nodesVisible, int[] nodesGone, boolean hasLoaderCompleted) {
        switch (type) {
            case AP_PROTO_DISTRIBUTION_HIGH:
                protocolHighView.onLoaderStateChanged(hasLoaderCompleted);
                break;
            case AP_PROTO_DISTRIBUTION_LOW:
                protocolLowView.onLoaderStateChanged(hasLoaderCompleted);
                break;
            case AP_CHANWIDTH_DISTRIBUTION:
                channelWidthView.onLoaderStateChanged(hasLoaderCompleted);
                break;
            case CLIENT_SS_DISTRIBUTION:
                spatialStreamView.onLoaderStateChanged(hasLoaderCompleted);
                break;
            case CLIENT_PROTO_DISTRIBUTION:
                capableProtocolView.onLoaderStateChanged(hasLoaderCompleted);
                break;
            case AP_PERFORMANCE_SLOT_0:
                utilSlot0View.onLoaderStateChanged(hasLoaderCompleted);
                break;
            case AP_PERFORMANCE_SLOT_1:
                utilSlot1View.onLoaderStateChanged(hasLoaderCompleted);
                break;
            case CLIENT_PERFORMANCE_CP:
                connectionProtocolView.onLoaderStateChanged(hasLoaderCompleted);
                break;
            case CLIENT_PERFORMANCE_CS:
                connectionSpeedView.onLoaderStateChanged(hasLoaderCompleted);
                break;
            default:
                break;
        }
    }

    /**
     * Marks toggleOnButton as the current choice, giving it toggle_btn_color and disabling it so
     * it cannot be tapped again. toggleOffButton becomes available, light_gray and enabled.
     */
    private void selectRateButton(Button toggleOnButton, Button toggleOffButton){
		toggleOnButton.setBackgroundColor(getResources().getColor(R.color.toggle_btn_color));
		toggleOnButton.setEnabled(false);
		toggleOffButton.setBackgroundColor(getResources().getColor(R.color.light_gray));
		toggleOffButton.setEnabled(true);
	}
}
