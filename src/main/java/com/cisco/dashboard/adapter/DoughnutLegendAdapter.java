/*
 * Feeds a legend control with one row per doughnut series result. The superclass gets an empty
 * list, and this class supplies getCount and getView from its own results list. Each row shows the
 * result rounded to a whole number, the arc name, and an oval icon in the arc's color.
 */
package com.cisco.dashboard.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cisco.dashboard.graph.DoughnutSeriesResult;
import com.cisco.dashboard.view.R;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.List;

public class DoughnutLegendAdapter extends com.fenrato.widget.primitives.a.c {

	/**
	 * The field is named the same as its type, so inside this class Context means the field, not
	 * android.content.Context.
	 */
	private Context Context;	
	private List<DoughnutSeriesResult> results;
	
	public DoughnutLegendAdapter(Context Context, List<DoughnutSeriesResult> results,
			com.fenrato.widget.primitives.a.e legendControl) {
		// The superclass receives an empty list; rows come from results.
		super(Context, new ArrayList<>(), legendControl);
		// The check runs after the superclass constructor has already been given the null control.
		if (legendControl == null) {
            throw new InvalidParameterException("legendControl cannot be null");
        }	
		this.results = results;
		this.Context = Context;
	}
	
	
	 private Drawable createColorIcon(int color) {
         GradientDrawable icon = new GradientDrawable();
         icon.setColor(color);
         icon.setShape(GradientDrawable.OVAL);
         // The size is in pixels, so the dot does not scale with screen density.
         icon.setSize(17, 17);
         return icon;
	 }
	
	@Override
	public int getCount() {
		// A null results list gives no rows instead of failing.
		return results != null? results.size() : 0;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		com.fenrato.widget.primitives.a.d view;
		if (convertView != null) {
			// A recycled view is assumed to have been created by this adapter.
			view = (com.fenrato.widget.primitives.a.d)convertView;
        } else {            
            view = new com.fenrato.widget.primitives.a.d(this.Context, R.layout.custom_legend_item_view);            
        }
		
		DoughnutSeriesResult temp = results.get(position);
        TextView legendItemValueView = (TextView)view.findViewById(R.id.legendItemValueView);
        // Math.round rounds half up, so 42.5 shows as "43", 42.4 as "42" and -2.5 as "-2".
        legendItemValueView.setText("" + (int)Math.round((temp.getResult())));
        
		TextView legendItemTitleView = (TextView)view.findViewById(R.id.legendItemTitleView);
		legendItemTitleView.setText(temp.getArcName());
		
		FrameLayout legendItemIconView = (FrameLayout)view.findViewById(R.id.legendItemIconView);
		int color = temp.getArccolor();
		Drawable icon = createColorIcon(color);
		legendItemIconView.setBackgroundDrawable(icon);
        
		return view;
	}
	
}
