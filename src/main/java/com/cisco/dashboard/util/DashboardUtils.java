/*
 * Collects independent static helpers that convert display units, classify screen size, measure
 * list rows, snap times to sample buckets, map connection-state names to localized strings, read
 * color and size resources, and bind the process to a network. Apart from the selection fields
 * described above, the helpers read or write no shared fields and can be called in any order.
 */
package com.cisco.dashboard.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.NetworkInfo.State;
import android.os.Build;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.cisco.dashboard.view.R;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

/**
 * Static helpers with process-wide state: the selected label and percentage below are one shared
 * value for every caller, and the last setter wins.
 */
public class DashboardUtils {

    public static int contentHeight = 0;

    private static String selectedLabel;
    private static long selectedPercent;

    /**
     * Parallel to connectionStateLabelIds: the name at each index maps to the string id at the
     * same index, so both arrays hold 15 entries and must be edited together.
     */
    private static final String[] connectionStateNames = new String[]{"Online", "Excluded", "Authenticating", "Getting IP Address", "Other", "Unknown", "No Assigned IP", "Assoc Failure", "WebAuth Failure", "Unknown Failure", "Logged Out", "Inactive", "Dot1x Failure", "Network Issues", "Admin Reset"};
    private static final int[] connectionStateLabelIds = new int[]{R.string.client_connectivity_states_online_legend, R.string.client_connectivity_states_excluded_legend, R.string.client_connectivity_states_authenticating_legend, R.string.client_connectivity_states_getting_ip_address_legend, R.string.client_connectivity_states_other_legend,
            R.string.client_connectivity_states_unknown_legend, R.string.auth_failure_no_assigned_ip, R.string.auth_failure_assoc_fail, R.string.auth_failure_web_auth_fail, R.string.auth_failure_unknown_fail, R.string.auth_failure_logged_out, R.string.auth_failure_inactive, R.string.auth_failure_dot1x_fail, R.string.auth_failure_network_issue, R.string.auth_failure_admin_reset};

    /**
     * Divides seconds by 5, adds 0.5 and rounds, then returns the first sampleIntervals value, in
     * array order, that is at or above the result, or 1 if none is. For example, 12 seconds gives
     * 2.4 + 0.5 = 2.9, which rounds to 3.
     */
    public static int snapToBucket(int seconds) {
        float bucketWidth = 5;

        int dest = 1;

        float temp = (seconds / bucketWidth) + 0.5f;

        int intVal = (int) Math.round(temp);

        for (int i = 0; i < AppConstants.sampleIntervals.length; i++)
            if (intVal <= AppConstants.sampleIntervals[i]) {
                dest = AppConstants.sampleIntervals[i];
                break;
            }

        return dest;
    }

    /**
     * The result is truncated: 3 dp at density 1.5 is 4.5 and returns 4.
     */
    public static int dpToPx(Context context, int dp) {
        Resources r = context.getResources();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
    }

    /**
     * Builds each row fresh through getView with no recycled view, measures it with no size limit
     * and adds its height. Null rows add nothing, and an empty adapter gives 0.
     */
    public static int measureListHeight(BaseAdapter adapter, ListView view) {
        int height = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View listItem = adapter.getView(i, null, view);

            if (listItem != null) {

                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                listItem.setLayoutParams(params);
                listItem.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));

                height += listItem.getMeasuredHeight();


            }
            Log.w("HEIGHT" + i, String.valueOf(height));
        }

        return height;
    }

    public static String getSelectedLabel() {
        // An unset label reads as the empty string.
        return selectedLabel == null ? "" : selectedLabel;
    }

    public static String getLocalizedState(Context context, String stateName) {
        List<String> stateNamesList = Arrays.asList(connectionStateNames);
        // indexOf uses equals, so the match is exact and case-sensitive; unmatched names,
        // including null, are returned unchanged.
        int index = stateNamesList.indexOf(stateName);

        if (index != -1)
            return context.getResources().getString(connectionStateLabelIds[index]);
        else
            return stateName;
    }

    public static void setSelectedPercent(long percent) {
        DashboardUtils.selectedPercent = percent;
    }

    public static boolean isTablet(Activity activity) {
        android.util.DisplayMetrics metrics = new android.util.DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);

        int widthPixels = metrics.widthPixels;
        int heightPixels = metrics.heightPixels;
        float scaleFactor = metrics.density;

        // Converts both sides to dp. A 1200 by 1920 pixel screen at density 2.0 is 600 by 960 dp,
        // and because 600 is not above 600 it is not treated as a tablet.
        float widthDp = widthPixels / scaleFactor;
        float heightDp = heightPixels / scaleFactor;
        float smallestWidth = Math.min(widthDp, heightDp);

        return smallestWidth > 600;
    }

    public static boolean isLargeScreen(Context context) {
        // Compares the masked size class, so xlarge and any size class above it pass.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_XLARGE;
    }

    public static boolean isEmptyString(String str) {
        // trim removes leading and trailing characters up to the space character, so a string of
        // only spaces or tabs counts as empty.
        return str == null || str.trim().length() == 0;
    }

    public static long getSelectedPercent() {
        return selectedPercent;
    }


    public static boolean isNotEmpty(String str) {
        return !isEmptyString(str);
    }

    public static int[] getDonutCellColors(Context context) {
        TypedArray typedArray = context.getResources().obtainTypedArray(R.array.donut_cell_colors_array);
        int colors[] = new int[typedArray.length()];

        for (int i = 0; i < typedArray.length(); i++)
            colors[i] = typedArray.getColor(i, 0);

        typedArray.recycle();

        return colors;
    }

    public static int getLegendHeightPx(Context context) {
        // Reads legend_height as a dp count and converts it to pixels, truncating any fraction.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) context.getResources().getInteger(R.integer.legend_height), context.getResources().getDisplayMetrics());
    }

    public static void setSelectedLabel(String selectedLabel) {
        DashboardUtils.selectedLabel = selectedLabel;
    }

    @SuppressLint("NewApi")
    public static void bindProcessToWifi(Context context) {
        // SDK_INT above 22 means API level 23 or later; older versions do nothing.
        if (Build.VERSION.SDK_INT > 22) {
            // binds the process to a connected VPN network, otherwise to a connected Wi-Fi network
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                Network[] networks = connectivityManager.getAllNetworks();
                Network wifiNetwork = null;
                if (networks != null) {
                    // The first connected VPN ends the search. Without one, the last connected
                    // Wi-Fi network in the array is kept, because later matches overwrite earlier
                    // ones.
                    for (int i = 0; i < networks.length; i++) {
                        NetworkInfo network = connectivityManager.getNetworkInfo(networks[i]);
                        if (network.getType() == ConnectivityManager.TYPE_VPN && network.getState() == State.CONNECTED ) {
                            wifiNetwork = networks[i];
                            break;
                        } else if (network.getType() == ConnectivityManager.TYPE_WIFI && network.getState() == State.CONNECTED) {
                            wifiNetwork = networks[i];
                        }
                    }
                }

                if (wifiNetwork != null) {
                    try {
                        // The method is looked up by name at run time; any failure is logged and
                        // swallowed, leaving the process binding as it was.
                        Method method = connectivityManager.getClass().getMethod("bindProcessToNetwork", Network.class);
                        method.invoke(connectivityManager, wifiNetwork);
                    } catch (Exception e) {
                        Log.e("CISCO Dashboard - ", " failed to call bindProcessToNetwork ", e);
                    }
                }
            }
        }
    }
}
