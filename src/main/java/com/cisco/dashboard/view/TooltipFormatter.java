/*
 * Builds the tooltip text for a tapped connection speed bar. It receives the bar's rate and stores
 * that rate and its range end in the fragment. It returns two lines: the client count that
 * ClientCountFormatter stored, and the rate range. When the fragment's top label is out of view in
 * the screen's scroll view, it also adds a TooltipScrollListener and focuses that label.
 */
package com.cisco.dashboard.view;

import android.graphics.Rect;
import android.widget.ScrollView;

import com.cisco.dashboard.R;

import java.util.ArrayList;
import java.util.Locale;

class TooltipFormatter implements com.fenrato.android.a.e {
    final ConnectionSpeedFragment fragment;
    final ArrayList connectionRates;

    TooltipFormatter(ConnectionSpeedFragment fragment, ArrayList connectionRates){
        this.fragment = fragment;
        this.connectionRates = connectionRates;
    }
    @Override
    public Object apply(Object data) {
        return formatTooltip(data);
    }

    public String formatTooltip(Object object) {
       fragment.selectedRate = (Integer)object;
        for (int i = 0; i < connectionRates.size(); i++) {
            if(fragment.selectedRate==Integer.parseInt((String) connectionRates.get(i))){

                // A rate found in connectionRates gets a range 49 wide, so 150 gives 150-199; with
                // no match, the previous range end stays.
                fragment.selectedRateRange=fragment.selectedRate+49;
            }
        }
        String info;
        Rect scrollBounds = new Rect();
        fragment.scrollView = (ScrollView) fragment.getActivity().findViewById(R.id.scroll);
       if ((fragment.scrollView != null)&&(fragment.topLabel!=null)) {
            fragment.scrollView.getHitRect(scrollBounds);
            fragment.topLabel.clearFocus();
            // The listener is added only while the label lies outside the scroll view's visible
            // bounds.
            if (!fragment.topLabel.getLocalVisibleRect(scrollBounds)) {
                fragment.scrollView.getViewTreeObserver().addOnScrollChangedListener(new TooltipScrollListener(this));
                fragment.topLabel.setFocusableInTouchMode(true);
                fragment.topLabel.requestFocus();
            }
        }
        info = fragment.getResources().getString(R.string.ns_clients_connected)+":"+ fragment.selectedClientCount;
        String infoRate = fragment.getResources().getString(R.string.rate_string)+" : "+"("+fragment.selectedRate+"-"+fragment.selectedRateRange+")";
        Locale locale = Locale.getDefault();
        // No leading tab when the default locale's country is jp, in any case; otherwise one tab,
        // plus a second when the rate is over 100.
        String preliminaryTabs = locale.getCountry().equalsIgnoreCase("jp")?"":"\t" + (fragment.selectedRate >100 ? "\t" : "");
        return preliminaryTabs+info+"\n"+infoRate;
    }
}
