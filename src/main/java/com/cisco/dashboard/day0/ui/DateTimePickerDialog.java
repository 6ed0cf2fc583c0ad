/*
 * Shows a dialog holding either a date picker or a time picker, and keeps a committed date and
 * time apart from the values the user is editing. The constructor fills the committed fields with
 * the current date and time. It also wires the pickers so that every edit lands in the pending
 * fields. showPicker(mode) reloads both pickers from the committed values and shows one of them.
 * The OK listener calls commitPending, which copies the pending date when mode is 1 or the pending
 * time when mode is 2. getDateText, getTimeText and getFormattedDate read only the committed
 * fields.
 */
package com.cisco.dashboard.day0.ui;

import android.app.Dialog;
import android.content.Context;
import android.text.format.DateFormat;
import android.view.View;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import com.cisco.dashboard.view.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * UI component for date/time peek
 */
public class DateTimePickerDialog extends Dialog implements DatePicker.OnDateChangedListener, TimePicker.OnTimeChangedListener {

    /**
     * A value of 1 shows the date picker and any other value shows the time picker, but
     * commitPending copies the time only when mode is 2.
     */
    private int mode;
    /**
     * Committed date, with a 1-based month (January is 1), unlike Calendar and DatePicker, which
     * count months 0-11.
     */
    private int year = -1;
    private int month;
    private int day;
    /**
     * Committed hour in 24-hour form, read from HOUR_OF_DAY.
     */
    private int hour = -1;
    private int minute;
    /**
     * Patterns that normalizeDate tries in list order.
     */
    private List dateFormats;

    /**
     * Values reported by the pickers while editing. A -1 in pendingYear or pendingHour means no
     * edit of that kind has arrived, so commitPending leaves that committed half unchanged.
     */
    private int pendingYear = -1;
    private int pendingMonth;
    private int pendingDay;
    private int pendingHour = -1;
    private int pendingMinute;

    public DateTimePickerDialog(Context context) {
        super(context);

        // Window features have to be requested before setContentView adds the content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.day0_date_picker_view);

        dateFormats = new ArrayList();
        dateFormats.add("MM/dd/yyyy");
        dateFormats.add("yy. MM. dd.");

        DatePicker datePicker = (DatePicker) findViewById(R.id.first_use_settings_name_place_date_picker);
        TimePicker timePicker = (TimePicker) findViewById(R.id.first_use_settings_name_place_time_picker);

        timePicker.setOnTimeChangedListener(this);

        year = Calendar.getInstance().get(Calendar.YEAR);
        // Calendar.MONTH is 0-based, so 1 is added to store it 1-based; for example, March gives 2
        // + 1 = 3.
        month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);

        hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        minute = Calendar.getInstance().get(Calendar.MINUTE);

        // init takes a 0-based month and registers this dialog as the date listener, so date edits
        // go to onDateChanged.
        datePicker.init(year, month - 1, day, this);

        timePicker.setCurrentHour(hour);
        timePicker.setCurrentMinute(minute);

        ((TextView) findViewById(R.id.first_use_settings_name_place_date_time_picker_ok)).setOnClickListener(new OkClickListener(this));
        ((TextView) findViewById(R.id.first_use_settings_name_place_date_time_picker_cancel)).setOnClickListener(new CancelClickListener(this));
    }

    /**
     * Called when the user clicks on the cancel button.
     * Pending changes are not committed.
     */
    final void discardPending() {
        //no-op
    }

    /**
     * Commit any pending changes from the pending state.
     *
     * Called when the user selects the "Ok" button from the dialog.
     */
    final void commitPending() {
        // Only the half that matches the shown picker is copied; in date mode, for example, a
        // pending time is ignored.
        if (mode == 1 && pendingYear != -1) {

            year = pendingYear;
            month = pendingMonth;
            day = pendingDay;
        } else if (mode == 2 && pendingHour != -1) {
            minute = pendingMinute;
            hour = pendingHour;
        }
    }

    /**
     * Builds the committed date and formats it in the device's locale date format.
     */
    public String getFormattedDate() {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month - 1);
        cal.set(Calendar.DAY_OF_MONTH, day);

        String returnDate = DateFormat.getDateFormat(getContext()).format(cal.getTime());
        normalizeDate(returnDate);

        return returnDate;
    }

    /**
     * Tries each pattern in dateFormats in order and stops at the first one that parses, then
     * re-emits the date as MM/dd/yyyy. Input that fails "MM/dd/yyyy" is retried with "yy. MM.
     * dd.", and if no pattern parses, the method returns null.
     */
    public String normalizeDate(String date) {
        SimpleDateFormat outputFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
        Date myDate = null;

        Iterator iter = dateFormats.iterator();

        while(iter.hasNext()) {
            String dateFormat = (String) iter.next();
            SimpleDateFormat inputFormat  = new SimpleDateFormat(dateFormat, Locale.getDefault());
            try {
                myDate = inputFormat.parse(date);
                break;
            } catch (ParseException e) {
            }
        }

        if (myDate != null) {
            return outputFormat.format(myDate);
        }
        else {
            return null;
        }
    }

    /**
     * Both pickers are reset to the committed values before showing, so the dialog opens on the
     * last committed date and time.
     */
    public void showPicker(int mode) {
        this.mode = mode;
        DatePicker datePicker = (DatePicker) findViewById(R.id.first_use_settings_name_place_date_picker);
        TimePicker timePicker = (TimePicker) findViewById(R.id.first_use_settings_name_place_time_picker);
        // month - 1 turns the stored 1-based month back into the picker's 0-based month.
        datePicker.init(year, month - 1, day, this);
        timePicker.setCurrentHour(hour);
        timePicker.setCurrentMinute(minute);
        if (this.mode == 1) { //date
            timePicker.setVisibility(View.GONE);
            datePicker.setVisibility(View.VISIBLE);

            // The title is switched so it matches the visible picker.
            TextView tW =  (TextView) findViewById(R.id.first_use_settings_name_place_date_time_picker_title);
            tW.setText(R.string.first_use_dialog_date_title);
        }
        else { //time
            timePicker.setVisibility(View.VISIBLE);
            datePicker.setVisibility(View.GONE);

            TextView tW =  (TextView) findViewById(R.id.first_use_settings_name_place_date_time_picker_title);
            tW.setText(R.string.first_use_dialog_time_title);
        }
        super.show();
    }

    /**
     * The committed date as MM/dd/yyyy, for example "03/15/2024".
     */
    public String getDateText() {
        // Locale.US keeps the digits ASCII whatever the device locale is.
        return String.format(Locale.US, "%02d/%02d/%04d", month, day, year);
    }

    /**
     * Builds HH:mm:00 from the committed time, padding values under 10 with a zero; for example,
     * hour 9 and minute 5 give "09:05:00".
     */
    public String getTimeText() {
        StringBuilder sb=new StringBuilder();

        if (hour < 10) {
            sb.append("0");
        }
        sb.append(hour);

        sb.append(":");

        if (minute < 10) {
            sb.append("0");
        }

        sb.append(minute);

        sb.append(":00");
        return sb.toString();
    }

    public int getMode() {
        return mode;
    }

    @Override
    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        pendingYear = year;
        // DatePicker reports a 0-based month, which is stored 1-based to match the committed
        // month.
        pendingMonth = monthOfYear + 1;
        pendingDay = dayOfMonth;
    }

    @Override
    public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
        // hourOfDay runs from 0 to 23, the same range as the committed hour.
        pendingHour = hourOfDay;
        pendingMinute = minute;
    }
}
