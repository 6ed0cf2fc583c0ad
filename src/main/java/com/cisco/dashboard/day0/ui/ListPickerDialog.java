/*
 * Shows a titled dialog that lists strings in a ListView, built from either a String array or an
 * ArrayList. All public constructors delegate to the private one. The dialog keeps its own copy of
 * the values in items so that getSelectedItem can turn selectedIndex back into a string. Tapping a
 * row stores its position and dismisses the dialog through ListItemClickListener. Touching outside
 * also dismisses it but leaves the selection unchanged.
 */
package com.cisco.dashboard.day0.ui;

import android.app.Dialog;
import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.cisco.dashboard.view.R;

import java.util.ArrayList;
import java.util.Arrays;

public class ListPickerDialog extends Dialog {

    private ArrayList items;
    /**
     * A value of -1 means no selection, and getSelectedItem then returns an empty string.
     */
    int selectedIndex = -1;

    public ListPickerDialog(Context context, ArrayList values, int resId, int selected) {
        this(context, null, values, resId, selected);
    }

    /**
     * This form starts with index 0 selected.
     */
    public ListPickerDialog(Context context, String [] values, int resId) {
        this(context, values, null, resId, 0);
    }

    public ListPickerDialog(Context context, String [] values, int resId, int selected) {
        this(context, values, null, resId, selected);
    }

    /**
     * When both values and valueList are given, values takes precedence.
     */
    private ListPickerDialog(Context context, String [] values, ArrayList valueList, int resId, int selected) {
	    super(context);
        setTitle(resId);

        setContentView(R.layout.day0_list_view);
        ListView listView = (ListView) findViewById(R.id.first_use_dialog_listview);
        ArrayAdapter<String> adapter = null;
        if (values != null) {
            adapter = new ArrayAdapter<String>(context,
                    R.layout.day0_spinner_text_view, values);
            items = new ArrayList<>(Arrays.asList(values));
        }
        else if (valueList != null){
            adapter = new ArrayAdapter<String>(context,
                    R.layout.day0_spinner_text_view, valueList);
            items = new ArrayList<>(valueList);
        }
        listView.setAdapter(adapter);

        setCanceledOnTouchOutside(true);

        listView.setOnItemClickListener(new ListItemClickListener(this));
        // The initial selection is stored as given, without the range check that setSelectedIndex
        // applies.
        selectedIndex = selected;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int index) {
        // Out-of-range indices are ignored and the previous selection stays; with 3 items, for
        // example, 3 or -1 changes nothing.
        if (items.size() > index && index >= 0){
            selectedIndex = index;
        }
    }


    public String getSelectedItem() {
        if (selectedIndex >= 0){
            return (String)items.get(selectedIndex);
        }
        else {
            return "";
        }
    }
}
