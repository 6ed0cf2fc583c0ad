/*
 * Builds the More tab: logout and about buttons and, for controller versions that pass
 * isVersion8111OrLater, a collapsible tools section with connection info, ping and wireless
 * strength rows. A single onClick serves every button by view id: logout opens a confirm dialog
 * wired to LogoutConfirmListener, and the other buttons replace the tab frame's content with the
 * matching fragment. showTools and hideTools switch the three rows and their dividers together and
 * flip the arrow icon, and toggleTools picks between them. Back selects action bar navigation item
 * 0.
 */
package com.cisco.dashboard.view;

import android.app.ActionBar;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cisco.dashboard.database.ControllerStore;
import com.cisco.dashboard.database.ControllerStores;
import com.cisco.dashboard.feature.DeviceStatus;
import com.cisco.dashboard.util.AppConstants;
import com.cisco.dashboard.util.DialogUtils;
import com.cisco.dashboard.util.IconFontUtils;

/**
 * The Class MoreFragment.
 * Displays the tabs and other options.
 */
public class MoreFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Set in onCreateView; the tools methods look up every row through it, so they work only after
     * the view exists.
     */
    private View rootView;
    private Button logoutButton, aboutButton;
    /**
     * Assigned only in the version-checked branch of onCreateView, the same branch that gives the
     * tools section its click listener, so the show and hide methods are reached only once it is
     * set.
     */
    private TextView toolsArrow;
    
    /**
     * Each of the three rows goes through the same steps with its own spacer, row, divider and
     * button ids: show the row and divider, send the button's clicks to this fragment's onClick,
     * and on large screens set the spacer weight.
     */
    private void showTools() {
        TextView dummy = (TextView) rootView.findViewById(R.id.dummy_view1);
        LinearLayout l1 = (LinearLayout) rootView.findViewById(R.id.conn_info_ll);
        l1.setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.div_view_1).setVisibility(View.VISIBLE);
        Button connInfoBtn = (Button) rootView.findViewById(R.id.btnConnInfo);
        connInfoBtn.setOnClickListener(this);
        LinearLayout.LayoutParams prms = (LinearLayout.LayoutParams) dummy.getLayoutParams();
        // When largeScreen is set, each row's spacer gets weight 0.04. The params object is
        // changed in place.
        if(AppConstants.largeScreen)
            prms.weight = 0.04f;   
        
        dummy = (TextView) rootView.findViewById(R.id.dummy_view2);
        l1 = (LinearLayout) rootView.findViewById(R.id.ping_ll);
        l1.setVisibility(View.VISIBLE); 
        rootView.findViewById(R.id.div_view_2).setVisibility(View.VISIBLE);
        Button pingBtn = (Button) rootView.findViewById(R.id.btnTool);
        pingBtn.setOnClickListener(this);
        prms = (LinearLayout.LayoutParams) dummy.getLayoutParams();
        if(AppConstants.largeScreen)
            prms.weight = 0.04f;
 
        dummy = (TextView) rootView.findViewById(R.id.dummy_view3);
        l1 = (LinearLayout) rootView.findViewById(R.id.wireless_strength_ll);
        l1.setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.div_view_3).setVisibility(View.VISIBLE);
        Button wsBtn = (Button) rootView.findViewById(R.id.btnWirelessStrength);
        wsBtn.setOnClickListener(this);
        prms = (LinearLayout.LayoutParams) dummy.getLayoutParams();
        if(AppConstants.largeScreen)
            prms.weight = 0.04f;
        IconFontUtils.setIconOnTextView(getActivity(), toolsArrow, "angle_up");
    }
    
    /**
     * Hides the rows and dividers that showTools reveals, but leaves spacer weights and button
     * listeners in place; showTools sets them again on the next open.
     */
    private void hideTools() {
        LinearLayout l1 = (LinearLayout) rootView.findViewById(R.id.conn_info_ll);
        l1.setVisibility(View.GONE);
        rootView.findViewById(R.id.div_view_1).setVisibility(View.GONE);
        l1 = (LinearLayout) rootView.findViewById(R.id.ping_ll);
        l1.setVisibility(View.GONE);
        rootView.findViewById(R.id.div_view_2).setVisibility(View.GONE);
        l1 = (LinearLayout) rootView.findViewById(R.id.wireless_strength_ll);
        l1.setVisibility(View.GONE);    
        rootView.findViewById(R.id.div_view_3).setVisibility(View.GONE);
        IconFontUtils.setIconOnTextView(getActivity(), toolsArrow, "angle_down");
    }
    
    /**
     * Only the connection info row is tested: if it is GONE the tools open, and at any other
     * visibility they close. This holds because all three rows change only together.
     */
    private void toggleTools() {
        LinearLayout l1 = (LinearLayout) rootView.findViewById(R.id.conn_info_ll);
        if (l1.getVisibility() == View.GONE) {
            showTools();
        } else {
            hideTools();
        }
    }
    
    /**
     * Returns true so the back press is consumed here rather than passed on.
     */
    @Override
    public boolean onBackPressed() {
        ActionBar actionBar = getActivity().getActionBar();
        int index = 0;
        actionBar.setSelectedNavigationItem(index);
        return true;
    }

    @Override
    public void onClick(View view) {
        BaseFragment fragment;
        // Ids with no case fall through to default and do nothing.
        switch (view.getId()) {
            case R.id.btnLogout:
                // The confirm listener gets the store for this activity, so confirming forgets
                // that store's current controller.
                final ControllerStore session = ControllerStores.get(getActivity());
                final LogoutConfirmListener listener = new LogoutConfirmListener(this, session);
                DialogUtils.showLogoutConfirmDialog(getActivity(), session.getCurrent(), listener);
                break;
            case R.id.btnAboutSystem:
                fragment = new SystemInfoFragment();

                if (fragment != null) {
                    // Each tab screen change replaces the frame's content without adding to the
                    // back stack.
                    getFragmentManager().beginTransaction()
                        .replace(R.id.tabFrameLayout, fragment)
                        .commitAllowingStateLoss();
                }

                break;
            // This id gets this fragment as its listener only on controllers that pass the version
            // check.
            case R.id.tools_section:
                toggleTools();
                break;
            case R.id.btnConnInfo:
                fragment = new ConnectionInfoFragment();

                if (fragment != null) {
                    getFragmentManager().beginTransaction()
                            .replace(R.id.tabFrameLayout, fragment)
                            .commitAllowingStateLoss();
                }
                break;
            case R.id.btnTool:
                fragment = new PingTestFragment();

                if (fragment != null) {
                    getFragmentManager().beginTransaction()
                            .replace(R.id.tabFrameLayout, fragment)
                            .commitAllowingStateLoss();
                }
                break;
            case R.id.btnWirelessStrength:
                fragment = new WirelessStrengthFragment();

                if (fragment != null) {
                    getFragmentManager().beginTransaction()
                            .replace(R.id.tabFrameLayout, fragment)
                            .commitAllowingStateLoss();
                }
                break;
            default:
                break;
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setActionBarTitle(R.string.tab_more, false, true, false);
        rootView = inflater.inflate(R.layout.tab_ap_fragment, container, false);
        logoutButton = (Button) rootView.findViewById(R.id.btnLogout);
        logoutButton.setOnClickListener(this);
        aboutButton = (Button) rootView.findViewById(R.id.btnAboutSystem);
        aboutButton.setOnClickListener(this);
        
        // On other controller versions the tools section keeps the visibility its layout gives it,
        // gets no click listener, and toolsArrow stays null.
        if (DeviceStatus.isVersion8111OrLater(AppConstants.controllerVersion)) {
            LinearLayout tl = (LinearLayout) rootView.findViewById(R.id.tools_section);
            tl.setVisibility(View.VISIBLE);
            tl.setOnClickListener(this);
            rootView.findViewById(R.id.tools_divider).setVisibility(View.VISIBLE);
            TextView tv = (TextView) rootView.findViewById(R.id.tools_icon);
            IconFontUtils.setIconOnTextView(getActivity(), tv, "tools");
            toolsArrow = (TextView) rootView.findViewById(R.id.tools_close_arrow);
            // The arrow starts pointing down, the same icon hideTools sets.
            IconFontUtils.setIconOnTextView(getActivity(), toolsArrow, "angle_down");
        }
        return rootView;
    }

}
