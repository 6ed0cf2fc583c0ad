/*
 * Feeds a legend control with rows built from two parallel lists, one of titles and one of colors.
 * The superclass gets an empty list, and this class supplies getCount and getView from its own
 * fields. Each row shows a title and a small oval filled with the color at the same index.
 */
package com.cisco.dashboard.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cisco.dashboard.view.R;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.List;

public class ColorLegendAdapter extends com.fenrato.widget.primitives.a.c {
	private Context context;
	private List titles;
	private List colors;
    public ColorLegendAdapter(Context context, List titles, com.fenrato.widget.primitives.a.e legendControl, List colors) {
        // The superclass receives an empty list; the rows come from titles and colors.
        super(context, new ArrayList<>(), legendControl);

        // The check runs after the superclass constructor has already been given the null control.
        if (legendControl == null) {
            throw new InvalidParameterException("legendControl cannot be null");
        }
        
        this.context = context;
        this.titles = titles;
        this.colors = colors;
        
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
    	// The number of rows follows titles alone, so colors must have at least as many entries,
    	// each an Integer, or getView throws.
    	return titles != null? titles.size() : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

    	com.fenrato.widget.primitives.a.d view;
        if (convertView != null) {
            // A recycled view is assumed to have been created by this adapter.
            view = (com.fenrato.widget.primitives.a.d)convertView;
        } else {            
            view = new com.fenrato.widget.primitives.a.d(this.context, R.layout.custom_legend_item_view);            
        }
        
        TextView titleView = (TextView)view.findViewById(R.id.legendItemTitleView);
        FrameLayout iconView = (FrameLayout)view.findViewById(R.id.legendItemIconView);
        
        titleView.setText((CharSequence) titles.get(position));
        Drawable icon = createColorIcon((Integer)colors.get(position));
        iconView.setBackgroundDrawable(icon);

        
        return view;
    }
}
