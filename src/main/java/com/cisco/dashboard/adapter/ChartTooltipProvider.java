/*
 * Builds the hover view for a chart point and remembers the MAC address of the last point whose
 * model carried one. The chart calls a with a data context; the method takes the first entry, asks
 * the superclass for its default view, and reads an IInterfaceTitle model from that entry. If the
 * flag from the constructor is set, the default view is replaced by an inflated two-line view from
 * createTooltipView. Any returned view gets a ChartTooltipTouchListener that reads selectedMac
 * back through getMac and passes it to the MacSelectionListener. Because selectedMac is shared
 * across calls, a touch reports the MAC from the most recent call that had one.
 */
package com.cisco.dashboard.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cisco.dashboard.model.IInterfaceTitle;
import com.cisco.dashboard.util.DashboardUtils;
import com.cisco.dashboard.view.R;

@SuppressLint("InflateParams")
public class ChartTooltipProvider extends com.fenrato.widget.a.b.b.k {

	/**
	 * Last non-empty MAC seen in a; it is overwritten only by a non-empty value, so a point
	 * without a MAC leaves the earlier one in place.
	 */
	private String selectedMac;
	private Activity activity;
	/**
	 * When false, the view returned by the superclass is kept even when a model is present.
	 */
	private boolean useCustomTooltip;
	
	/**
	 * Package-private so ChartTooltipTouchListener can reach it directly.
	 */
	MacSelectionListener selectionListener;
	
	public ChartTooltipProvider(Context context, MacSelectionListener listener, boolean useCustomTooltip) {
		super(context);
		// The context must be an Activity, or this cast throws ClassCastException; the Activity is
		// used for inflation and string lookup.
		this.activity = (Activity)context;
		this.selectionListener = listener;
		this.useCustomTooltip = useCustomTooltip;
	}
	
	@SuppressLint({ "InflateParams", "ClickableViewAccessibility" })
	public View createTooltipView(String tooltipCategoryTitle, String tooltipValueTitle, String tooltipCategoryText, String tooltipValueText) {
		LayoutInflater inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater
				.inflate(R.layout.custom_tooltip_view, null);
		
		TextView txtCategory = (TextView)view.findViewById(R.id.txt_category);
		TextView txtValue = (TextView)view.findViewById(R.id.txt_value);
		
		// Each title is joined straight to its text with no separator, so titles must carry their
		// own spacing; when DashboardUtils.isEmptyString reports the text empty, the name_unknown
		// string is used instead, e.g. title "Name: " with an empty text gives "Name: " followed
		// by that string.
		if(!DashboardUtils.isEmptyString(tooltipCategoryText)){
			txtCategory.setText(tooltipCategoryTitle + tooltipCategoryText);
		}else{
			txtCategory.setText(tooltipCategoryTitle + activity.getString(R.string.name_unknown));
		}
		
		if(!DashboardUtils.isEmptyString(tooltipValueText)){
			txtValue.setText(tooltipValueTitle + tooltipValueText);
		}else{
			txtValue.setText(tooltipValueTitle + activity.getString(R.string.name_unknown));
		}
		
		return view;
	}
	
	@Override
	@SuppressLint("ClickableViewAccessibility")
	public View a(Object[] dataContext){
		View tooltip = null;
		// An empty or null context yields null, and no touch listener is attached.
		if (dataContext == null || dataContext.length == 0) {
			return tooltip;
		}
		
		com.fenrato.widget.a.a.c.c dp = (com.fenrato.widget.a.a.c.c)dataContext[0];
		// The default view is built first, so it is still returned when the model is null or the
		// custom flag is off.
		tooltip = super.a(dataContext);
	
		IInterfaceTitle model = (IInterfaceTitle)dp.g();
		if (model != null)
		{
			String value = model.getValue();
			String categoryValue = model.getCategoryValue();
			String mac = model.getMacValue();
			
			// The MAC is stored even when the custom view is not used.
			if(!TextUtils.isEmpty(mac))
				this.setMac(mac);
		
			if(useCustomTooltip){
				// getTitleCategory and getTitleValue return string resource ids, which are
				// resolved here through the Activity.
				tooltip = createTooltipView(activity.getString(model.getTitleCategory()), activity.getString(model.getTitleValue()), categoryValue, value);
			}
		}
		
		if(tooltip!=null){
			// The listener is created per view but shares this provider, so it reads the MAC at
			// touch time, not at creation time.
			tooltip.setOnTouchListener(new ChartTooltipTouchListener(this));
		}
		
		return tooltip;
	}

	public String getMac() {
		return selectedMac;
	}

	public void setMac(String mac) {
		this.selectedMac = mac;
	}
	
}
