/*
 * Shows one "top" list (busiest clients, APs, WLANs, applications or operating systems), chosen by
 * the populateFragment argument. onCreateView inflates the shared list layout, sets the title and,
 * for applications and operating systems, adds a DonutSummaryFragment to R.id.ll3 or R.id.ll4.
 * populate then parses a response for a RequestType, builds the matching adapter and sizes the
 * ListView to its rows. For clients, APs and WLANs it also attaches a collapsible header.
 * showNoData puts the same views into a no-data state.
 */
package com.cisco.dashboard.view;

import android.annotation.SuppressLint;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.cisco.dashboard.adapter.BusiestWlansAdapter;
import com.cisco.dashboard.adapter.TopApplicationsAdapter;
import com.cisco.dashboard.adapter.TopApsAdapter;
import com.cisco.dashboard.adapter.TopBusiestClientsAdapter;
import com.cisco.dashboard.adapter.TopOsAdapter;
import com.cisco.dashboard.graph2.RequestType;
import com.cisco.dashboard.parser.TopApplicationsParser;
import com.cisco.dashboard.parser.TopBusiestApsParser;
import com.cisco.dashboard.parser.TopBusiestClientsParser;
import com.cisco.dashboard.parser.TopOsParser;
import com.cisco.dashboard.parser.TopWlansParser;
import com.cisco.dashboard.util.DashboardUtils;
import com.cisco.dashboard.util.IconFontUtils;

import java.util.List;

public class TopBusiestFragment extends BaseFragment {
    private View rootView;
    private LinearLayout listPanel;
    private ListView listView;
    private TextView titleView;
    /**
     * Package-private: ExpandCollapseClickListener reads adapter to choose between collapsing the
     * list and collapsing the whole panel, and ClientItemClickListener indexes clients by tapped
     * position.
     */
    BaseAdapter adapter;
    List clients;
    List busiestAps;
    /**
     * Argument value read in onCreateView that picks the title and decides whether a donut
     * fragment is added.
     */
    private String populateKey = "";
    
    private List busiestApps;
    private List busiestOss;
    private List busiestWlans;

    /**
     * Flips only the ListView between GONE and VISIBLE, pointing the icon up when it opens and
     * down when it closes.
     */
    void toggleList(final TextView icon) {
        if (listView.getVisibility() == View.GONE) {
            IconFontUtils.setIconOnTextView(getActivity(), icon, "angle_up");
            listView.setVisibility(View.VISIBLE);
        } else {
            IconFontUtils.setIconOnTextView(getActivity(), icon, "angle_down");
            listView.setVisibility(View.GONE);
        }
    }

    /**
     * Same as toggleList, but for the whole list panel; it is used when the adapter has no rows.
     */
    void toggleListPanel(final TextView icon) {
        if (listPanel.getVisibility() == View.GONE) {
            IconFontUtils.setIconOnTextView(getActivity(), icon, "angle_up");
            listPanel.setVisibility(View.VISIBLE);
        } else {
            IconFontUtils.setIconOnTextView(getActivity(), icon, "angle_down");
            listPanel.setVisibility(View.GONE);
        }
    }

    /**
     * Parses message according to requestType, stores the parsed list in the matching field and
     * replaces adapter before the shared list setup below. visibility starts as VISIBLE and is set
     * to GONE for clients, APs and WLANs. Those lists therefore start collapsed behind their
     * expand icon, while the applications and operating systems lists stay open.
     */
    @SuppressLint("CutPasteId")
    public void populate(String message, RequestType requestType) {
        int visibility = View.VISIBLE;
        switch (requestType) {
            case TOP_BUSIEST_CLIENTS :
                // The three collapsible types repeat the same header setup: show the expand icon
                // pointing down, and make a tap on the header toggle through
                // ExpandCollapseClickListener.
                final TextView icon = (TextView) rootView.findViewById(R.id.expand_collapse_icon);
                icon.setVisibility(View.VISIBLE);
                IconFontUtils.setIconOnTextView(getActivity(), icon, "angle_down");
                LinearLayout header = (LinearLayout) rootView.findViewById(R.id.ns_relativelayout_title);
                header.setOnClickListener(new ExpandCollapseClickListener(this, icon));
                final TopBusiestClientsParser parser = new TopBusiestClientsParser(getActivity());
                clients = parser.parse(message);
                adapter = new TopBusiestClientsAdapter(getActivity().getApplicationContext(), clients);
                // Rows open client details. The listener reads clients by position, so it relies
                // on clients being the same list just given to the adapter.
                listView.setOnItemClickListener(new ClientItemClickListener(this));
                visibility = View.GONE;
                break;
            case TOP_BUSIEST_APS :

                TextView icon1 = (TextView) rootView.findViewById(R.id.expand_collapse_icon);
                icon1.setVisibility(View.VISIBLE);
                IconFontUtils.setIconOnTextView(getActivity(), icon1, "angle_down");
                LinearLayout header1 = (LinearLayout) rootView.findViewById(R.id.ns_relativelayout_title);
                header1.setOnClickListener(new ExpandCollapseClickListener(this, icon1));

                final TopBusiestApsParser parser1 = new TopBusiestApsParser(getActivity());
                busiestAps = parser1.parse(message);
                adapter = new TopApsAdapter(getActivity().getApplicationContext(), busiestAps);
                listView.setOnItemClickListener(new ApItemClickListener(this));
                visibility = View.GONE;
                break;
            case TOP_BUSIEST_APPS :
                final TopApplicationsParser topApplicationsParser = new TopApplicationsParser(getActivity());
                busiestApps = topApplicationsParser.parse(message);
                // Looks up the donut fragment that onCreateView adds to R.id.ll3 for the
                // populate_top_app_summary key. It is used only when the parsed list has entries.
                DonutSummaryFragment second = (DonutSummaryFragment) getActivity().getFragmentManager().findFragmentById(
                        R.id.ll3);
                adapter = new TopApplicationsAdapter(getActivity().getApplicationContext(), busiestApps);
                if (!busiestApps.isEmpty()) {
                    second.setData(busiestApps, null);
                } else {
                    // With nothing to chart, the divider under the donut is hidden. It is looked
                    // up in the whole activity and may be absent, hence the null check.
                    if (getActivity().findViewById(R.id.ll3_donut_divider) != null) {
                        getActivity().findViewById(R.id.ll3_donut_divider).setVisibility(View.INVISIBLE);
                    }
                }
                // An empty StateListDrawable has no states to draw, so rows show no pressed or
                // selected highlight.
                listView.setSelector(new StateListDrawable());
                break;
            case TOP_BUSIEST_OSS :
                final TopOsParser topOsParser = new TopOsParser(getActivity());
                busiestOss = topOsParser.parse(message);
                // Same as the applications case, except the donut is in R.id.ll4 and the list is
                // passed as the second setData argument.
                DonutSummaryFragment third = (DonutSummaryFragment) getActivity().getFragmentManager().findFragmentById(
                        R.id.ll4);
                adapter = new TopOsAdapter(getActivity().getApplicationContext(), busiestOss);
                if (!busiestOss.isEmpty()) {
                    third.setData(null, busiestOss);
                } else {
                    if (getActivity().findViewById(R.id.ll4_donut_divider) != null) {
                        getActivity().findViewById(R.id.ll4_donut_divider).setVisibility(View.INVISIBLE);
                    }
                }
                listView.setSelector(new StateListDrawable());
                break;
            case TOP_WLANS :
                final TextView icon2 = (TextView) rootView.findViewById(R.id.expand_collapse_icon);
                icon2.setVisibility(View.VISIBLE);
                IconFontUtils.setIconOnTextView(getActivity(), icon2, "angle_down");
                LinearLayout header3 = (LinearLayout) rootView.findViewById(R.id.ns_relativelayout_title);
                header3.setOnClickListener(new ExpandCollapseClickListener(this, icon2));
                final TopWlansParser parser3 = new TopWlansParser(getActivity());
                // WLANs get a collapsible header but no row listener. With entries the list is
                // toggled; without them the whole panel is.
                busiestWlans = parser3.parseTopWlans(message);
                adapter = new BusiestWlansAdapter(getActivity().getApplicationContext(), busiestWlans);
                if (!busiestWlans.isEmpty()) {
                    toggleList(icon2);
                } else {
                    toggleListPanel(icon2);
                }
                listView.setSelector(new StateListDrawable());
                visibility = View.GONE;
                break;
            default:
                break;
        }

        if (listView != null) {
            /* Setting the empty view for the list with text "No Data To Display" */
            TextView emptyView = (TextView) rootView.findViewById(android.R.id.empty);
            emptyView.setText(R.string.empty_view_text_No_Data_To_Display);
            listView.setEmptyView(emptyView);

            listView.setAdapter(adapter);
            // An empty result collapses the whole panel for clients and APs only; WLANs already
            // chose between list and panel in the switch.
            if (adapter.getCount() == 0) {
                if (requestType == RequestType.TOP_BUSIEST_CLIENTS || requestType == RequestType.TOP_BUSIEST_APS) {
                    listPanel.setVisibility(View.GONE);
                }
            }
            if (adapter != null) {
                // The ListView's height is fixed to the rows' total from
                // DashboardUtils.measureListHeight, plus one divider between each pair of rows.
                // For example, 5 rows with a 2 px divider add 4 × 2 = 8 px.
                ViewGroup.LayoutParams params = listView.getLayoutParams();
                params.height = DashboardUtils.measureListHeight(adapter, listView)
                        + (listView.getDividerHeight() * (adapter.getCount() - 1));
                listView.setLayoutParams(params);
            }

            // Applied last, so it overrides any visibility that toggleList set on the list earlier
            // in the switch.
            listView.setVisibility(visibility);
        }
    }

    /**
     * Puts the list into its no-data state. The header gets the collapse listener, and for
     * clients, APs and WLANs the expand icon is shown and the panel starts collapsed. The empty
     * view text becomes no_data_available_text, and both donut dividers are hidden whatever the
     * request type is.
     */
    public void showNoData(RequestType requestType) {
        if (listView != null) {

            final TextView icon2 = (TextView) rootView.findViewById(R.id.expand_collapse_icon);
            IconFontUtils.setIconOnTextView(getActivity(), icon2, "angle_down");
            LinearLayout header3 = (LinearLayout) rootView.findViewById(R.id.ns_relativelayout_title);
            header3.setOnClickListener(new ExpandCollapseClickListener(this, icon2));
            if (requestType == RequestType.TOP_BUSIEST_CLIENTS || requestType == RequestType.TOP_BUSIEST_APS
                    || requestType == RequestType.TOP_WLANS) {
                icon2.setVisibility(View.VISIBLE);
                listPanel.setVisibility(View.GONE);
            }
            TextView emptyView = (TextView) rootView.findViewById(android.R.id.empty);
            emptyView.setText(R.string.no_data_available_text);
            listView.setEmptyView(emptyView);
        }
        if (getActivity().findViewById(R.id.ll3_donut_divider) != null) {
            getActivity().findViewById(R.id.ll3_donut_divider).setVisibility(View.INVISIBLE);
        }
        if (getActivity().findViewById(R.id.ll4_donut_divider) != null) {
            getActivity().findViewById(R.id.ll4_donut_divider).setVisibility(View.INVISIBLE);
        }
    }

    /**
     * getArguments must hold a populateFragment string. The comparisons ignore case, and a value
     * that matches none of them leaves the title as set in the layout.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.commondata_list, container, false);
        listPanel = (LinearLayout) rootView.findViewById(R.id.list_view_panel);
        listView = (ListView) rootView.findViewById(R.id.listClients);
        titleView = (TextView) rootView.findViewById(R.id.txt_title);


        populateKey = getArguments().getString("populateFragment");

        if(populateKey.equalsIgnoreCase("populate_client_summary")) {
            titleView.setText(getResources().getString(R.string.top_busiest_clients));
        } else if(populateKey.equalsIgnoreCase("populate_top_aps_summary")) {
            titleView.setText(getResources().getString(R.string.top_busiest_aps));
        } else if(populateKey.equalsIgnoreCase("populate_top_app_summary")) {
            // Application and OS summaries show a donut instead of the title. The fragment is
            // added here so that populate can find it later by container id.
            titleView.setVisibility(View.GONE);
            Fragment second = new DonutSummaryFragment(true);
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.add(R.id.ll3, second);
            fragmentTransaction.commitAllowingStateLoss();
        } else if(populateKey.equalsIgnoreCase("populate_top_os")) {
            titleView.setVisibility(View.GONE);
            Fragment second = new DonutSummaryFragment(false);
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.add(R.id.ll4, second);
            fragmentTransaction.commitAllowingStateLoss();
        } else if(populateKey.equalsIgnoreCase("populate_top_wlan")) {
            titleView.setText(getResources().getString(R.string.top_wlan));
        }
        return rootView;
    }
}
