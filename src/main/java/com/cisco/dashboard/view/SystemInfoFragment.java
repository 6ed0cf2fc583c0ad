/*
 * Shows a list of system properties. onCreateView inflates the layout, buildRows adds one title
 * row for each entry in titleResIds, and a system information request is sent, whose response
 * showCachedData parses into a DeviceStatus and writes into the row values. Failed requests go
 * through BaseFragment's handling, which shows the empty view and fills the text view returned by
 * getEmptyTextView. onPause sets the retain-instance flag, and the next onCreateView then returns
 * the already built rootView without rebuilding rows or requesting again. Back and reload both
 * replace this screen with MoreFragment.
 */
package com.cisco.dashboard.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cisco.dashboard.R;
import com.cisco.dashboard.feature.DeviceStatus;
import com.cisco.dashboard.graph2.RequestType;
import com.cisco.dashboard.parser.AppConfigParser;
import com.cisco.dashboard.util.AppConstants;

import java.util.ArrayList;

public class SystemInfoFragment extends BaseFragment {

    /**
     * Order matters because row i gets titleResIds[i] and its value view sits at valueViews index
     * i + 1, which the fixed indexes in showCachedData depend on.
     */
    private static final int titleResIds[] = {
            R.string.system_info_title_model,
            R.string.system_info_title_sr,
            R.string.system_info_title_version,
            R.string.system_info_title_recovery_version,
            R.string.system_info_title_uptime,
            R.string.system_info_title_system_time,
            R.string.system_info_title_timezone,
            R.string.system_info_title_redmode,
            R.string.system_info_title_country,
            R.string.system_info_title_ip,
            R.string.system_info_title_memuseage,
            R.string.system_info_title_ap_use,
            R.string.system_info_title_ap_insta,
            R.string.system_info_title_max_ap
    };

    /**
     * A raw list of TextViews, hence the cast on every read. With 14 titles it holds 15 entries
     * after buildRows.
     */
    private ArrayList valueViews = new ArrayList();
    /**
     * Kept across onCreateView calls so a retained instance can return the same view tree.
     */
    private View rootView;

    // Index 0 holds the system name view, followed by one value view per title row
    private void buildRows(View inflatedView, ViewGroup container) {
        TextView tv_system_name = (TextView) inflatedView.findViewById(R.id.system_info_system_name);
        valueViews.add(tv_system_name);

        LinearLayout parent_layout = (LinearLayout) inflatedView
                .findViewById(R.id.system_info_parent_view);
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);

        for (int i = 0; i < titleResIds.length; i++) {
            // container is null here, so each row comes back unattached and is added to
            // parent_layout explicitly below.
            View row_layout = inflater.inflate(R.layout.system_info_item, container);

            TextView textView = (TextView) row_layout
                    .findViewById(R.id.system_info_title);
            textView.setText(titleResIds[i]);
            textView = (TextView) row_layout.findViewById(R.id.system_info_text);
            valueViews.add(textView);
            parent_layout.addView(row_layout);
        }
    }

    @Override
    protected void showCachedData(RequestType requestType, String data) {
        super.showCachedData(requestType, data);
        AppConfigParser parser = new AppConfigParser(getActivity());
        // If the parser returns null, every value is left unchanged.
        DeviceStatus statusModel = (DeviceStatus) parser.parse(data);
        if (statusModel != null) {
            // Each field is written only when it is non-empty, so empty values keep the view's
            // current text. For example, serialNumber goes to index 2, the value view of the
            // second title row.
            if (!TextUtils.isEmpty(statusModel.sysName)) {
                ((TextView) valueViews.get(0)).setText(statusModel.sysName);
            }
            if (!TextUtils.isEmpty(statusModel.productId)) {
                ((TextView) valueViews.get(1)).setText(statusModel.productId);
            }
            if (!TextUtils.isEmpty(statusModel.serialNumber)) {
                ((TextView) valueViews.get(2)).setText(statusModel.serialNumber);
            }
            if (!TextUtils.isEmpty(statusModel.version)) {
                ((TextView) valueViews.get(3)).setText(statusModel.version);
            }
            if (!TextUtils.isEmpty(statusModel.recoveryVersion)) {
                ((TextView) valueViews.get(4)).setText(statusModel.recoveryVersion);
            }
            // Uptime is passed through DeviceStatus.formatUptime before it is displayed.
            if (!TextUtils.isEmpty(statusModel.uptime)) {
                ((TextView) valueViews.get(5)).setText(DeviceStatus.formatUptime(getActivity(),statusModel.uptime));
            }
            if (!TextUtils.isEmpty(statusModel.currentTime)) {
                ((TextView) valueViews.get(6)).setText(statusModel.currentTime);
            }
            if (!TextUtils.isEmpty(statusModel.timezone)) {
                ((TextView) valueViews.get(7)).setText(statusModel.timezone);
            }
            if (!TextUtils.isEmpty(statusModel.redundancyMode)) {
                ((TextView) valueViews.get(8)).setText(statusModel.redundancyMode);
            }
            if (!TextUtils.isEmpty(statusModel.country)) {
                ((TextView) valueViews.get(9)).setText(statusModel.country);
            }
            if (!TextUtils.isEmpty(statusModel.ipAddress)) {
                ((TextView) valueViews.get(10)).setText(statusModel.ipAddress);
            }
            if (!TextUtils.isEmpty(statusModel.memoryUsage)) {
                ((TextView) valueViews.get(11)).setText(statusModel.memoryUsage);
            }
            if (!TextUtils.isEmpty(statusModel.apsInUse)) {
                ((TextView) valueViews.get(12)).setText(statusModel.apsInUse);
            }
            if (!TextUtils.isEmpty(statusModel.apsInstalled)) {
                ((TextView) valueViews.get(13)).setText(statusModel.apsInstalled);
            }
            if (!TextUtils.isEmpty(statusModel.maxAps)) {
                ((TextView) valueViews.get(14)).setText(statusModel.maxAps);
            }

        }
    }

    @Override
    protected int[] getContentViewIds() {
        return new int[]{ R.id.system_info_parent_view };
    }

    @Override
    public void onReloadRequested() {
        onBackPressed();
    }

    @Override
    protected int[] getEmptyViewIds() {
        return new int[]{ R.id.system_info_parent_view_empty };
    }

    @Override
    protected TextView getEmptyTextView() {
        // BaseFragment's getStatusTextView returns this view for every request type, so
        // updateStatusText writes its success or error text here.
        return (TextView) getView().findViewById(R.id.about_system_empty_view);
    }

    @Override
    public boolean onBackPressed() {
        MoreFragment moreFragment = new MoreFragment();
        if (moreFragment != null) {
            // Committing with state loss allowed lets the replacement go ahead even after the
            // activity has saved its state.
            getFragmentManager().beginTransaction()
                    .replace(R.id.tabFrameLayout, moreFragment)
                    .commitAllowingStateLoss();
        }
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Runs on every call, the retained path included, so the tab bar is refreshed even when
        // the view is reused.
        setActionBarConfig(R.string.system_info, 0, true, true, false);

        // True only after onPause. The flag is cleared here so it covers a single recreation, and
        // the existing rootView is returned as it is.
        if (getRetainInstance()) {
            setRetainInstance(false);
        } else {
            rootView = inflater.inflate(R.layout.about_system_fragment, container, false);
            buildRows(rootView, null);
            requestData(AppConstants.systemInformationPath, RequestType.SYSTEM_INFORMATION_REQUEST);
        }

        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Set on every pause, so returning after any pause skips a new request.
        setRetainInstance(true);
    }

}
