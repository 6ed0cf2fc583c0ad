/*
 * Shows a network summary screen made of four stat rows and up to five "top" tiles, each tile a
 * TopBusiestFragment child placed in its own container. On a first build, onCreateView inflates
 * the layout, sends one data request per section and adds the tiles. Responses come back through
 * showCachedData, which fills the stat rows from the parsed summary or passes the data to the
 * matching tile, and through setResponseStatus, which switches a section to its no-data state. The
 * retain-instance flag set in onPause marks a return to a view that is already built, so the next
 * onCreateView reuses rootView instead of requesting again. Scroll position is kept in static
 * fields across pause and resume.
 */
package com.cisco.dashboard.view;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cisco.dashboard.feature.DeviceStatus;
import com.cisco.dashboard.graph2.RequestType;
import com.cisco.dashboard.model.NetworkSummaryResObj;
import com.cisco.dashboard.parser.NetworkSummaryParser;
import com.cisco.dashboard.util.AppConstants;
import com.cisco.dashboard.util.DashboardUtils;

/** show Network summary */
public class NetworkSummaryFragment extends BaseFragment implements View.OnClickListener{
    /**
     * Holds the latest parsed summary and is replaced on each populateNetworkInfo call.
     */
    NetworkSummaryResObj summary = null;
    /**
     * Host activity, cast in onCreateView; onClick uses it to select the AP and client tabs.
     */
    DashBoardControllerActivity activity;
    /**
     * Number of responses expected, one per requestData call in onCreateView: five by default
     * (system, clients, aps, apps, oss) and six once the WLAN request is added.
     */
    private int tileCount = 5;
    /**
     * Static, so the saved offset is shared by every instance and survives recreation of the
     * fragment; onPause writes it and onResume reads it.
     */
    public static int scrollX=0;
    public static int scrollY=-1;
    /**
     * Inflated on a first build and reused when onCreateView runs with the retain flag set;
     * onPause and onResume cast it to ScrollView, so the layout root must be one.
     */
    View rootView;

    /**
     *  Populate Network summary data
     * @param response - response string
     */
    private void populateNetworkInfo(final String response) {
        // The response is parsed first because every row below reads its counts from this object.
        summary = new NetworkSummaryParser(getActivity()).parse(response);

        // Loads the icon font from assets; it draws the check, cross and chevron glyphs that are
        // set as text below.
        Typeface FONT_AWESOME = Typeface.createFromAsset(getActivity().getAssets(), "fonts/fontawesome.ttf");

        RelativeLayout apRow=(RelativeLayout)rootView.findViewById(R.id.network_info_row_2);
        ((ImageView)apRow.findViewById(R.id.icon_image)).setImageResource(R.drawable.ns_top_aps);
        ((TextView)apRow.findViewById(R.id.icon_title)).setText(getResources().getString(R.string.access_point));
        ((TextView)apRow.findViewById(R.id.sub_title_1)).setTypeface(FONT_AWESOME);
        // Clamps the status-glyph size: on a large screen a value under 20 is raised to 20; in
        // every other case a value over 25 drops to 25. For example, 15 on a large screen gives
        // 20, 30 on a phone gives 25 and 18 on a phone stays 18.
        float textSize = getResources().getDimension(R.dimen.textsize);
        if(DashboardUtils.isLargeScreen(getActivity()) && textSize < 20) {
            textSize = 20;
        } else if(textSize > 25) {
            textSize = 25;
        }
        ((TextView)apRow.findViewById(R.id.sub_title_1)).setTextSize(textSize);
        ((TextView)apRow.findViewById(R.id.sub_title_1)).setTextColor(getResources().getColor(R.color.dark_green));
        ((TextView)apRow.findViewById(R.id.sub_title_1)).setText(getActivity().getResources().getString(R.string.circle_check));
        ((TextView)apRow.findViewById(R.id.sub_title_2)).setTypeface(FONT_AWESOME);
        ((TextView)apRow.findViewById(R.id.sub_title_2)).setText(getActivity().getResources().getString(R.string.circle_cross));
        ((TextView)apRow.findViewById(R.id.network_summary_chevron_right)).setTypeface(FONT_AWESOME);
        ((TextView)apRow.findViewById(R.id.network_summary_chevron_right)).setVisibility(View.VISIBLE);
        // Counts arrive as strings; Integer.parseInt throws NumberFormatException on a null or
        // non-numeric value, which stops population of every row after this point.
        String aps_up = null;
        aps_up = summary.getAps_up();
        int iAps_up = Integer.parseInt(aps_up);
        ((TextView)apRow.findViewById(R.id.item_title_1)).setText(aps_up);
        ((TextView)apRow.findViewById(R.id.item_title_1)).setTextColor(getResources().getColor(R.color.dark_green));

        String aps_down = null;
        aps_down = summary.getAps_down();
        int iAps_down = Integer.parseInt(aps_down);
        ((TextView)apRow.findViewById(R.id.item_title_2)).setText(aps_down);
        // Colours the down count and its glyph from the value just shown: "0" gives blue and
        // anything else gives red. Because the TextView text is parsed again, a non-numeric value
        // throws here.
        if(Integer.parseInt(((TextView)apRow.findViewById(R.id.item_title_2)).getText().toString()) == 0) {
            ((TextView)apRow.findViewById(R.id.item_title_2)).setTextColor(getResources().getColor(R.color.text_colour_blue));
            ((TextView)apRow.findViewById(R.id.sub_title_2)).setTextColor(getResources().getColor(R.color.text_colour_blue));
        }
        else {
            ((TextView)apRow.findViewById(R.id.item_title_2)).setTextColor(getResources().getColor(R.color.text_colour_red));
            ((TextView)apRow.findViewById(R.id.sub_title_2)).setTextColor(getResources().getColor(R.color.text_colour_red));
        }

        ((TextView)apRow.findViewById(R.id.item_title_2)).setVisibility(View.GONE);
        ((TextView)apRow.findViewById(R.id.sub_title_2)).setVisibility(View.GONE);

        // Every row uses the same height rule: the tablet height when AppConstants.largeScreen is
        // set and the phone height otherwise, applied as fixed-height LinearLayout params.
        if(AppConstants.largeScreen){
            apRow.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int)getResources().getDimension(R.dimen.network_summary_Tab_hight_more_options)));
        } else {
            apRow.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int)getResources().getDimension(R.dimen.network_summary_phone_hight_more_options)));
        }
        // Only the AP row and the client row get click listeners; onClick maps their ids to tab
        // switches.
        apRow.setOnClickListener(NetworkSummaryFragment.this);

        RelativeLayout clientRow=(RelativeLayout)rootView.findViewById(R.id.network_info_row_3);
        ((ImageView)clientRow.findViewById(R.id.icon_image)).setImageResource(R.drawable.ns_top_client);
        ((TextView)clientRow.findViewById(R.id.icon_title)).setText(getResources().getString(R.string.active_clients));

        ((TextView)clientRow.findViewById(R.id.sub_title_1)).setText(getResources().getString(R.string.ns_2));
        ((TextView)clientRow.findViewById(R.id.sub_title_1)).setTextColor(getResources().getColor(R.color.network_summary_label));
        ((TextView)clientRow.findViewById(R.id.sub_title_2)).setText(getResources().getString(R.string.ns_5));
        ((TextView)clientRow.findViewById(R.id.sub_title_2)).setTextColor(getResources().getColor(R.color.network_summary_label));
        ((TextView)clientRow.findViewById(R.id.network_summary_chevron_right)).setTypeface(FONT_AWESOME);
        ((TextView)clientRow.findViewById(R.id.network_summary_chevron_right)).setVisibility(View.VISIBLE);

        // Parsing and re-formatting normalises the text, so "007" is shown as "7"; a non-numeric
        // value throws.
        int iClient_b = Integer.parseInt(summary.getB_clients());
        ((TextView)clientRow.findViewById(R.id.item_title_1)).setText(String.valueOf(iClient_b));
        ((TextView)clientRow.findViewById(R.id.item_title_1)).setTextColor(getResources().getColor(R.color.network_summary_value));
        int iClient_a = Integer.parseInt(summary.getA_clients());
        ((TextView)clientRow.findViewById(R.id.item_title_2)).setText(String.valueOf(iClient_a));
        ((TextView)clientRow.findViewById(R.id.item_title_2)).setTextColor(getResources().getColor(R.color.network_summary_value));

        if(AppConstants.largeScreen){
            clientRow.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int)getResources().getDimension(R.dimen.network_summary_Tab_hight_more_options)));
        } else {
            clientRow.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int)getResources().getDimension(R.dimen.network_summary_phone_hight_more_options)));
        }
        // The second value column is shown for the client, rogue and interferer rows, while the AP
        // row hides its second value and glyph above.
        LinearLayout layout = (LinearLayout)clientRow.findViewById(R.id.ns_tile_values_2);
        layout.setVisibility(View.VISIBLE);
        clientRow.setOnClickListener(NetworkSummaryFragment.this);

        // Rogue and interferer values are shown as received, without parsing, so they are never
        // checked to be numeric.
        RelativeLayout rogueRow=(RelativeLayout)rootView.findViewById(R.id.network_info_row_4);
        ((ImageView)rogueRow.findViewById(R.id.icon_image)).setImageResource(R.drawable.ns_rogues);
        ((TextView)rogueRow.findViewById(R.id.icon_title)).setText(getResources().getString(R.string.rogues));
        ((TextView)rogueRow.findViewById(R.id.item_title_1)).setText(summary.getRogue_aps());
        ((TextView)rogueRow.findViewById(R.id.item_title_1)).setTextColor(getResources().getColor(R.color.network_summary_value));
        ((TextView)rogueRow.findViewById(R.id.sub_title_1)).setText(getResources().getString(R.string.ns_aps));
        ((TextView)rogueRow.findViewById(R.id.sub_title_1)).setTextColor(getResources().getColor(R.color.network_summary_label));

        ((TextView)rogueRow.findViewById(R.id.sub_title_2)).setText(getResources().getString(R.string.ns_clients));
        ((TextView)rogueRow.findViewById(R.id.sub_title_2)).setTextColor(getResources().getColor(R.color.network_summary_label));
        ((TextView)rogueRow.findViewById(R.id.item_title_2)).setText(summary.getRogue_clients());
        ((TextView)rogueRow.findViewById(R.id.item_title_2)).setTextColor(getResources().getColor(R.color.network_summary_value));

        if(AppConstants.largeScreen){
            rogueRow.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int)getResources().getDimension(R.dimen.network_summary_Tab_hight_more_options)));
        } else {
            rogueRow.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int)getResources().getDimension(R.dimen.network_summary_phone_hight_more_options)));
        }
        layout = (LinearLayout)rogueRow.findViewById(R.id.ns_tile_values_2);
        layout.setVisibility(View.VISIBLE);

        RelativeLayout interfereRow=(RelativeLayout)rootView.findViewById(R.id.network_info_row_5);
        ((ImageView)interfereRow.findViewById(R.id.icon_image)).setImageResource(R.drawable.ns_interferers);
        ((TextView)interfereRow.findViewById(R.id.icon_title)).setText(getResources().getString(R.string.interferers));
        ((TextView)interfereRow.findViewById(R.id.sub_title_1)).setText(getResources().getString(R.string.ns_2));
        ((TextView)interfereRow.findViewById(R.id.sub_title_1)).setTextColor(getResources().getColor(R.color.network_summary_label));
        ((TextView)interfereRow.findViewById(R.id.sub_title_2)).setText(getResources().getString(R.string.ns_5));
        ((TextView)interfereRow.findViewById(R.id.sub_title_2)).setTextColor(getResources().getColor(R.color.network_summary_label));
        ((TextView)interfereRow.findViewById(R.id.item_title_1)).setText(summary.getIntf_b());
        ((TextView)interfereRow.findViewById(R.id.item_title_1)).setTextColor(getResources().getColor(R.color.network_summary_value));
        ((TextView)interfereRow.findViewById(R.id.item_title_2)).setText(summary.getIntf_a());
        ((TextView)interfereRow.findViewById(R.id.item_title_2)).setTextColor(getResources().getColor(R.color.network_summary_value));
        if(AppConstants.largeScreen){
            interfereRow.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int)getResources().getDimension(R.dimen.network_summary_Tab_hight_more_options)));
        } else {
            interfereRow.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int)getResources().getDimension(R.dimen.network_summary_phone_hight_more_options)));
        }
        layout = (LinearLayout)interfereRow.findViewById(R.id.ns_tile_values_2);
        layout.setVisibility(View.VISIBLE);
    }

    /**
     * Looks up the child fragment in the given container. Returns null when the container is empty
     * or holds another fragment type, and callers treat that as nothing to update.
     */
    private TopBusiestFragment findTabFragment(int resId){
        TopBusiestFragment tabFragment = null;
        FragmentManager fm = getFragmentManager();
        Fragment f = fm.findFragmentById(resId);
        if(f != null && f instanceof TopBusiestFragment) {
            tabFragment = (TopBusiestFragment) f;
        }
        return tabFragment;
    }

    /**
     * Create Top Aps, Top wlans and Top clients fragments
     * By using string type fragment capable to identified fragment
     * @param populateFragment - Fragment type
     * @return - fragment based on type
     */
    public TopBusiestFragment createTileFragment(String populateFragment){
        // The tile key travels as the "populateFragment" argument, so it is restored with the
        // fragment's arguments if the system recreates the tile.
        TopBusiestFragment f = new TopBusiestFragment();
        Bundle data = new Bundle();
        data.putString("populateFragment", populateFragment);
        f.setArguments(data);
        return f;
    }

    @Override
    protected void setResponseStatus(RequestType type, int status) {
        // Base handling runs first; then the section tied to the request type switches to its
        // no-data state.
        super.setResponseStatus(type, status);
        switch (type) {
        case NETWORK_FRAGMENT:
            // The summary section swaps its content for the empty view; showCachedData reverses
            // this for the same type.
            getView().findViewById(R.id.network_info_parent).setVisibility(View.GONE);
            getView().findViewById(R.id.network_info_empty).setVisibility(View.VISIBLE);
            break;
        case TOP_BUSIEST_APS: {
            // Each tile type maps to a fixed container, matching the adds in onCreateView: aps to
            // ll1, clients to ll2, apps to ll3_donut_detailsview, OSs to ll4_donut_detailsview and
            // WLANs to ll5_wlan.
            TopBusiestFragment tabFragment = findTabFragment(R.id.ll1);
            if(tabFragment != null)
                tabFragment.showNoData(type);
        } break;
        case TOP_BUSIEST_CLIENTS: {
            TopBusiestFragment tabFragment = findTabFragment(R.id.ll2);
            if(tabFragment != null)
                tabFragment.showNoData(type);
        } break;
        case TOP_BUSIEST_APPS: {
            TopBusiestFragment tabFragment = findTabFragment(R.id.ll3_donut_detailsview);
            if(tabFragment != null)
                tabFragment.showNoData(type);
        } break;
        case TOP_BUSIEST_OSS: {
            TopBusiestFragment tabFragment = findTabFragment(R.id.ll4_donut_detailsview);
        if(tabFragment != null)
            tabFragment.showNoData(type);
        } break;
        case TOP_WLANS: {
            // No tile is placed in ll5_wlan when the controller version check fails, so the null
            // check skips it.
            TopBusiestFragment tabFragment = findTabFragment(R.id.ll5_wlan);
            if(tabFragment != null)
                tabFragment.showNoData(type);
        } break;
        // Any other request type is ignored.
        default: break;
        }
    }

    @Override
    protected void showCachedData(RequestType type, final String cachedData) {
        switch (type) {
        // Unhides the summary content before filling it, in case an earlier status call had
        // switched to the empty view.
        case NETWORK_FRAGMENT:
            getView().findViewById(R.id.network_info_parent).setVisibility(View.VISIBLE);
            getView().findViewById(R.id.network_info_empty).setVisibility(View.GONE);
            populateNetworkInfo(cachedData);
            break;
        case TOP_BUSIEST_APS: {
            TopBusiestFragment tabFragment = findTabFragment(R.id.ll1);
            // The tile receives the raw cached string and the type, and handles parsing itself.
            if(tabFragment != null)
                tabFragment.populate(cachedData, type);
        } break;
        case TOP_BUSIEST_CLIENTS: {
            TopBusiestFragment tabFragment = findTabFragment(R.id.ll2);
            if(tabFragment != null)
                tabFragment.populate(cachedData, type);
        } break;
        case TOP_BUSIEST_APPS: {
            TopBusiestFragment tabFragment = findTabFragment(R.id.ll3_donut_detailsview);
            if(tabFragment != null)
                tabFragment.populate(cachedData, type);
        } break;
        case TOP_BUSIEST_OSS: {
            TopBusiestFragment tabFragment = findTabFragment(R.id.ll4_donut_detailsview);
            if(tabFragment != null)
                tabFragment.populate(cachedData, type);
        } break;
        case TOP_WLANS: {
            TopBusiestFragment tabFragment = findTabFragment(R.id.ll5_wlan);
            if(tabFragment != null)
                tabFragment.populate(cachedData, type);
        } break;
        default: break;
        }
    }

    @Override
    public void onReloadRequested() {
        // Reload and back both replace this screen in tabFrameLayout with RfOverviewFragment2;
        // commitAllowingStateLoss lets the commit go through even after the activity has saved its
        // state.
        RfOverviewFragment2 more = new RfOverviewFragment2();
        if(more != null) {
            getFragmentManager().beginTransaction().replace(R.id.tabFrameLayout,more).commitAllowingStateLoss();
        }
    }

    @Override
    public boolean onBackPressed() {
        RfOverviewFragment2 more = new RfOverviewFragment2();
        if(more != null) {
            getFragmentManager().beginTransaction().replace(R.id.tabFrameLayout,more).commitAllowingStateLoss();
        }
        // Returns true to the caller in every case.
        return true;
    }

    @Override
    protected int getExpectedResponseCount() {
        // Returns 5 or 6, depending on whether onCreateView added the WLAN request.
        return tileCount;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onClick(View v) {
        // Rows 4 and 5 have no listener, so only these two ids arrive here; any other id does
        // nothing.
        switch (v.getId()) {
            case R.id.network_info_row_2:
                activity.getApTab().select();
                break;
            case R.id.network_info_row_3:
                activity.getClientTab().select();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
            ViewGroup container, Bundle savedInstanceState) {
        // Assigned before the retain check, so the reference is refreshed on every view creation.
        activity = (DashBoardControllerActivity) getActivity();
        setActionBarTitleRes(R.string.network_summary_title, true);
        // onPause sets the retain flag, so false means a first build and true means returning to a
        // view that is already built and populated.
        if (!getRetainInstance()){
            ((DashBoardControllerActivity)getActivity()).getNavigator().showFragment(this);
            rootView = inflater.inflate(R.layout.network_summary_layout,container,false);
            // A result whose tile cannot be found in its container is skipped by the null checks
            // in the response handlers.
            requestData(AppConstants.systemPath, RequestType.NETWORK_FRAGMENT);
            // Setup top Clients Fragment
            requestData(AppConstants.clientsPath, RequestType.TOP_BUSIEST_CLIENTS);
            // Setup top aps Fragment
            requestData(AppConstants.apsPath, RequestType.TOP_BUSIEST_APS);
            requestData(AppConstants.appsPath, RequestType.TOP_BUSIEST_APPS);
            requestData(AppConstants.ossPath, RequestType.TOP_BUSIEST_OSS);

            // All tiles join a single transaction that is committed once at the end, so the
            // optional WLAN tile is added in the same commit.
            FragmentManager fm = getFragmentManager();
            FragmentTransaction ts = fm.beginTransaction();
            ts.add(R.id.ll1, createTileFragment("populate_top_aps_summary"));
            ts.add(R.id.ll2, createTileFragment("populate_client_summary"));

            ts.add(R.id.ll3_donut_detailsview, createTileFragment("populate_top_app_summary"));
            ts.add(R.id.ll4_donut_detailsview, createTileFragment("populate_top_os"));
            // Below code enables Top Wlan fragment
            if(DeviceStatus.isVersion8111OrLater(AppConstants.controllerVersion))
            {
                // The WLAN request and its tile are added together with the count of six, which
                // keeps the expected count in step with the requests actually sent.
                tileCount = 6;
                requestData(AppConstants.wlansPath, RequestType.TOP_WLANS);
                ts.add(R.id.ll5_wlan, createTileFragment("populate_top_wlan"));
            }
            ts.commitAllowingStateLoss();
        }else{
            // Clears the marker so that a later onCreateView with no pause in between builds
            // afresh.
            setRetainInstance(false);
        }
        return rootView;
    }
    @Override
    public void onPause() {
        super.onPause();
        // Marks the view as built for the next onCreateView (see the check there).
        setRetainInstance(true);
        if(rootView!=null){
            // onResume restores these offsets; the cast fails unless the root view is a
            // ScrollView.
            scrollX=((ScrollView)rootView).getScrollX();
            scrollY=((ScrollView)rootView).getScrollY();
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // scrollY starts at -1 before any pause, so the first resume scrolls to (0, -1).
        if(rootView!=null){
            ((ScrollView)rootView).smoothScrollTo(scrollX, scrollY);
        }
    }
}
