package com.cisco.dashboard.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.cisco.dashboard.feature.Record;
import com.cisco.dashboard.feature.RecordInfo;
import com.cisco.dashboard.view.R;
import com.cisco.dashboard.view.SwipeListener;
import com.cisco.dashboard.view.SwipeTouchHelper;

import java.util.ArrayList;

/**
 * This class serves as the adapter for the controller names listed in the navigation
 * drawer throughout the app.  It uses a filter to keep track of the subset of controllers
 * to show  
 *
 */
public class ControllerListAdapter extends BaseAdapter implements SwipeListener {

    ListView listView;
    ArrayList allItems;
    ArrayList filteredItems;
    /**
     * -1 means no row shows its delete text. Otherwise it is the index in filteredItems of the row
     * swiped open.
     */
    int selectedPosition = -1;
    
    /**
     *  Interface in which this class notifies clients of events 
     */
    ControllerListListener listener;
    
    /**
     * IP of the controller marked with the selected icon. Null marks no row unless a key is also
     * null.
     */
    private String selectedIp=null;
    
    /** Text filter for displayed list items */
    private Filter filter = new ControllerFilter(this);
    private Context context;
    
    /**
     * Constructor
     * 
     * @param context where this adapter is used
     * @param controllerList consisting of Controller records
     */
    public ControllerListAdapter(Context context, ArrayList controllerList) {
        this.context = context;
        setItems(controllerList);
    }
    
    /**
     * Formats the string given by the Controller uptime attribute.  The uptime attribute
     * contains strings representing the number of days, hours an minutes that the
     * Controller has been running.  
     * 
     * @param uptime string representing the time since the Controller last started up
     * @return the duration in terms of string of days, hours and minutes
     */
    private static final String formatUptime(Context context, String uptime) {
        
        String tempUpTime = null;
        
        // A null or empty uptime returns null, which shows as empty text.
        if (!TextUtils.isEmpty(uptime)) {
            
            // Expects at least three comma-separated integers, as days,hours,minutes. Fewer tokens
            // or non-numeric parts throw.
            String[] tokens = uptime.split(",");
            StringBuilder builder = new StringBuilder();
            
            int uptimeDays = Integer.parseInt(tokens[0]);
            int uptimeMinutes = Integer.parseInt(tokens[2]);
            int uptimeHours = Integer.parseInt(tokens[1]);
            
            // Tokens are appended as received. For example, "2,0,5" gives 2, the days suffix, the
            // between text, the space text, 5 and the minutes suffix. "0,1,0" gives 1 and the hour
            // suffix.
            if (uptimeDays > 0) {              
                builder.append(tokens[0]);                
                 if (uptimeDays > 1) {
                     builder.append(context.getString(R.string.uptime_sf_days));
                     
                } else {
                    builder.append(context.getString(R.string.uptime_sf_day));
                }
                 
                if (uptimeHours == 0) {
                    builder.append(context.getString(R.string.uptime_between));
                }
            }  
            
            if (uptimeHours > 0) {
                if (builder.length() > 0) {
                    builder.append(context.getString(R.string.uptime_space));
                }
                builder.append(tokens[1]);
                
                if (uptimeHours > 1) {
                    builder.append(context.getString(R.string.uptime_sf_hours));
                    
                } else {
                    builder.append(context.getString(R.string.uptime_sf_hour));
                }
                
                if (uptimeMinutes > 0) {
                    builder.append(context.getString(R.string.uptime_between));
                }
            }

            if (uptimeMinutes > 0) {
                if (builder.length() > 0) {
                    builder.append(context.getString(R.string.uptime_space));
                }
                builder.append(tokens[2]);
                
                if (uptimeMinutes > 1) {
                    builder.append(context.getString(R.string.uptime_sf_minutes));
                } else {
                    builder.append(context.getString(R.string.uptime_sf_minute));
                }
            }
            
            // All parts zero, as in "0,0,0", still shows as 1 plus the uptime_minute text.
            if (TextUtils.isEmpty(builder)) {
                builder.append("1").append(context.getString(R.string.uptime_minute));
            }
            tempUpTime = builder.toString();
        }

        return tempUpTime;
    }


    /* (non-Javadoc)
     * @see android.widget.Adapter#getCount()
     */
    @Override
    public int getCount() {
        return filteredItems != null ? filteredItems.size() : 0;
    }
    
    
    /**
     * Returns the total number of items in the controller list.  This may different from
     * value returned by {@link #getCount() getCount} which returns the number of 
     * items in the list filtered by the current search query.
     * 
     * Returns 0 if the controller list is not yet loaded.   
     * 
     * @return the total number of items in the 'all items' collection
     */
    public int getTotalCount() {
        return allItems != null ? allItems.size() : 0;
    }
    

    /* (non-Javadoc)
     * @see android.widget.Adapter#getItem(int)
     */
    @Override
    public Object getItem(int position) {
        return getControllerAt(position);
    }

    /* (non-Javadoc)
     * @see android.widget.Adapter#getItemId(int)
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
    
    /**
     * 
     * @param position of list item desired
     * @return the Controller information for the specified position
     */
    public RecordInfo getControllerAt(int position) {
        return (RecordInfo) filteredItems.get(position);
    }
    

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        
        View view = null;
        if (convertView != null) {
            view = convertView;
         
        } else {            
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflating against the parent without attaching keeps the row's XML layout params.
            view = inflater.inflate(R.layout.drawer_list_item, parent, false);
        }
        bindView(view, position);
        return view;
    }

    /**
     * Replaces the contents of the specified view with the contents for the Controller
     * at the specified position.
     * 
     * @param view existing view to be bound.  The view must not be null.
     * @param position of the item in the list
     */
    public void bindView(View view, int position) {
        
        RecordInfo controller = getControllerAt(position);
        
        // Set the ip address of the controller
        TextView tv = (TextView) view.findViewById(R.id.controller_ip);
        tv.setText(controller.getKey());
        
        // Set the name of the controller
        tv = (TextView) view.findViewById(R.id.controller_name);
        tv.setText(controller.getLabel());
        
        // Set the firmware version of the controller
        tv = (TextView) view.findViewById(R.id.controller_version);
        tv.setText(controller.getValue());
        
        // Set the time the controller has been running
        tv = (TextView) view.findViewById(R.id.controller_last_seen);
        
        // A null result from formatUptime clears the text of a recycled row.
        String time = ControllerListAdapter.formatUptime(context, controller.getSource());
        tv.setText(time);
        
     // Set the List Item Icon
  			if (TextUtils.equals(selectedIp , controller.getKey())) 
            {
           	 // Set in both branches because rows are recycled and would otherwise keep the
           	 // previous row's marker.
           	 View iv = view.findViewById(R.id.selected_controller_icon);
           	 iv.setVisibility(View.VISIBLE);
            }
            else
            {
            	 View iv = view.findViewById(R.id.selected_controller_icon);
            	 iv.setVisibility(View.INVISIBLE);
           	 
            } 
  			
  			 TextView deleteView =  (TextView) view.findViewById(R.id.swipe_menu_text1);        
  		        
  		        if (deleteView!=null)
  		        {          	 
  		       	   // Only the row opened by the last swipe shows the delete text.
  		       	   if(position == selectedPosition)
  		       	   {
         	          deleteView.setVisibility(View.VISIBLE);
  		       	   }
  		       	   else
  		       	    {
  		       		deleteView.setVisibility(View.GONE);
  		       	    }
  		        }
  		        
  			// Captures the position at bind time, and the listener resolves it against
  			// filteredItems when clicked.
  			ControllerClickListener click = new ControllerClickListener(this, position);
  			deleteView.setOnClickListener(click);
        
        
  			
        
    }

    /**
     * If the passed-in navigation listener is not null, this method informs the listener
     * what Controller has been selected by the user in the navigation drawer
     * 
     * @param listAdapter the adapter of the tapped list
     * @param position of the Controller in the filtered list of controllers
     */
    @Override
    public void onItemTapped(ListAdapter listAdapter, int position) {
        
        // position indexes the filtered list, so it matches what is on screen.
        if (listener != null && filteredItems != null) {
            RecordInfo controller = (RecordInfo) filteredItems.get(position);
            listener.onControllerSelected(controller.getKey());
        }    
    }
    
    /**
     * Associates the pass-in ListView with this adapter. 
     */
    public void attachListView(ListView listView) {
        listView.setAdapter(this);
    }
    
    /**
     * Attaches this adapter, the item click listener and the swipe handling
     * to the given list view.
     * 
     * @param listView list view showing the controllers
     * @param listenerRecieved listener notified of controller events
     */
    public void setupListView(ListView listView, ControllerListListener listenerRecieved) {
      
    	// Set the event listener
        this.listener = listenerRecieved;
        
    	// The click listener receives the listener directly, so changing this.listener later does
    	// not affect item clicks.
    	listView.setOnItemClickListener(new ControllerItemClickListener(this,listenerRecieved));
        // listView must be set before filtering or removal, because both reset the adapter on it.
        this.listView = listView;
        attachListView(this.listView);
        SwipeTouchHelper swiper = new SwipeTouchHelper(context, this);
        swiper.attachTouchListener();
        
    }
    
 
    /**
     * Replaces the current Controller list with a filtered version of that list, 
     * according to the charSequence argument.
     */
    public void filterItems(CharSequence charSequence) {
        filter.filter(charSequence);
    }
    

    /**
     * Removes the Controller specified by the ipAddress argument from the cached lists
     * of Controller records.
     * 
     * @param IP address of the Controller record to be removed
     */
    public void removeController(String ipAddress) {
        
        Record controller = new Record(ipAddress);
        
        // Removal only takes effect where a Record built from the IP equals a stored entry under
        // equals. Both lists are updated so the filtered view cannot keep a removed controller.
        allItems.remove(controller);
        filteredItems.remove(controller);
        listView.setAdapter(this);
        notifyDataSetChanged();       
    }
    
   
    /**
     * Sets the content of the navigation drawer to the specified list of Controller records.
     * This does not change the list view itself.
     *  
     * @param list of Controller records to be displayed in drawer 
     */
    public void setItems(ArrayList list) {
        
        // Copies into fresh lists, so later changes to the caller's list are not seen, and any
        // active filter is dropped.
        this.allItems = new ArrayList();
        this.filteredItems = new ArrayList();
        
        // Add items to the back-up list
        if (list != null && !list.isEmpty()) {
            allItems.addAll(list);
            filteredItems.addAll(list);
        }
    }
    
    
	@Override
	public void onSwipe(boolean openOrClose,int pos) {
		 // true closes every swipe menu, and false marks pos as the open one. The redraw then
		 // updates which row shows its delete text.
		 if (openOrClose)
		 {
		    selectedPosition = -1;
		 }
		 else
		 {
			 selectedPosition = pos;
		 }
		 
		 notifyDataSetChanged();
	}

	@Override
	public ListView getListView() {
	
		return this.listView;
	}

	
	
	 public void setSelectedIp(String ip)
     {
  	   this.selectedIp = ip;
     }

	
} // ControllerListAdapter
