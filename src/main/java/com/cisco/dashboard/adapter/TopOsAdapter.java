/*
 * Adapter that feeds a list of TopOsModel rows into os_list_item views for a list widget. getView
 * recycles or inflates a row, colours and fills its icon from the model name, shows the name, and
 * shows the count with a singular or plural "client" label. Row colours come from DashboardUtils
 * once in the constructor and are picked by row position.
 */
package com.cisco.dashboard.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cisco.dashboard.model.TopOsModel;
import com.cisco.dashboard.util.DashboardUtils;
import com.cisco.dashboard.util.IconFontUtils;
import com.cisco.dashboard.view.R;

import java.util.List;

/** 
 * TopOsAdapter.java.
 * 
 * Remarks: It is a Custom adapter class for populating OS list.
 */
public class TopOsAdapter extends BaseAdapter
{
    /**
     * Raw list whose elements are cast to TopOsModel in getView, so any other element type fails
     * there.
     */
    private List items;
    /**
     * Indexed directly by row position in getView, so the list must not hold more rows than this
     * array has entries.
     */
    private int[] colors;
    private Context context;

    /**
     * Constructor - Context and items for the adapter.
     * @param context - Context for adapter
     * @param items - Top OS details
     */
    public TopOsAdapter(Context context, List items)
    {
        super();
        this.context = context;
        this.items = items;
        colors = DashboardUtils.getDonutCellColors(context);
    }

    @Override
    public int getCount()
    {
        return this.items.size();
    }

    @Override
    public Object getItem(int position)
    {
        return items.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        View view;
        if (convertView == null)
        {
            // Inflated with no parent, which is why InflateParams is suppressed; recycled views
            // skip this and are refilled below.
            view = ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.os_list_item, null);
        }
        else
        {
            view = convertView;
        }
        // The OS name serves both as the icon-font lookup key and as the visible label.
        String iconTag = ((TopOsModel)items.get(position)).getName();
        TextView topOsIcon = ((TextView)view.findViewById(R.id.top_os_icon));
        topOsIcon.setTextColor(colors[position]);
        IconFontUtils.setIconOnTextView(context, topOsIcon, iconTag);
        ((TextView)view.findViewById(R.id.text1)).setText(((TopOsModel)items.get(position)).getName());
        TextView topOsClient = ((TextView)view.findViewById(R.id.text2));
        // The count is held as a string and parsed here; only values above 1 get the plural label,
        // so "0" and "1" both read as a single client, and a non-numeric count throws
        // NumberFormatException.
        if (Integer.parseInt((((TopOsModel)items.get(position)).getCount())) > 1){
        	topOsClient.setText(((TopOsModel)items.get(position)).getCount()+" "+context.getResources().getString(R.string.ns_clients));
        }else{
        	topOsClient.setText(((TopOsModel)items.get(position)).getCount()+" "+context.getResources().getString(R.string.ns_client_single));
        }
        return view;
    }
}
