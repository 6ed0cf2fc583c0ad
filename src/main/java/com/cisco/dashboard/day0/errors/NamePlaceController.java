/*
 * Drives the setup screen for system name, country, timezone, date, time and NTP server, switching
 * between input widgets and read-only summaries. initView loads location data, builds the country
 * and timezone list dialogs and wires the small listener classes, which reach back into the
 * package-private fields to show dialogs and copy picks into views. onEditModeChanged(false)
 * creates a fresh date/time dialog and shows the inputs, while onEditModeChanged(true) copies the
 * picks into the summaries and the shared params map. validate runs every field check and flags
 * each failure through setError.
 */
package com.cisco.dashboard.day0.errors;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cisco.dashboard.day0.config.FormFields;
import com.cisco.dashboard.day0.config.InputValidator;
import com.cisco.dashboard.day0.config.ValidationErrorMapper;
import com.cisco.dashboard.day0.ui.DateTimePickerDialog;
import com.cisco.dashboard.day0.ui.ListPickerDialog;
import com.cisco.dashboard.view.R;

import java.util.Map;

/**
 * <h1>FirstUseSetingsNamePlaceController</h1>
 * <p/>
 * Handler of systemName and dateTime view.
 * <p/>
 */
public class NamePlaceController extends FirstUseController {

    /**
     * These dialogs and picker views are read and written by the listener classes in this package,
     * so they stay package-private rather than private.
     */
    TextView countryEdit;
    DateTimePickerDialog dateTimeDialog;
    /**
     * Both list dialogs are created in initView from the name lists of locationData, so a selected
     * index lines up with the code lookups on the same object.
     */
    ListPickerDialog countryDialog;
    ListPickerDialog timezoneDialog;
    TextView timezoneEdit;
    private AppConfig initialLocation = new AppConfig();
    /**
     * Created in initView; it supplies the dialog lists and turns a selected index into the
     * country or timezone code stored in params.
     */
    private AppConfig locationData;

    /**
     * Only initialLocation is loaded here. The dialogs, locationData and the picker views wait for
     * initView, which has to run before onEditModeChanged, since that method uses countryEdit and
     * timezoneEdit in both branches.
     */
    public NamePlaceController(Activity activity, int rootView, Map params) {
        super(activity, rootView, params);

        initialLocation.load(activity);
    }

    @Override
    public int getTitleResource() {
        return R.string.first_use_name_place_title;
    }

    @Override
    public int getErrorMessageResource(ValidationErrorCode errorCode) {
        // Message text comes from ValidationErrorMapper; this controller only decides which view
        // shows it, in getErrorTextResource.
        return ValidationErrorMapper.toErrorTextRes(errorCode);
    }

    @Override
    public void onEditModeChanged(boolean editMode) {

        Log.d("ACME Panel - ", "FirstUseSetingsNamePlaceController - onViewSwitched " + editMode);

        TextView countryText = (TextView) rootView.findViewById(R.id.first_use_name_place_country_text);
        TextView timezoneText = (TextView) rootView.findViewById(R.id.first_use_name_place_timezone_text);

        TextView dateText = (TextView) rootView.findViewById(R.id.first_use_name_place_date_text);
        TextView timeText = (TextView) rootView.findViewById(R.id.first_use_name_place_time_text);

        TextView dateView = (TextView) rootView.findViewById(R.id.first_use_name_place_date_edit_text);
        TextView timeView = (TextView) rootView.findViewById(R.id.first_use_name_place_time_edit_text);

        // Leaving the summary: each call builds a new DateTimePickerDialog that replaces the
        // previous one, and its starting date and time are shown at once. The click listeners read
        // controller.dateTimeDialog when clicked, so they open the current dialog.
        if (!editMode) {

            dateTimeDialog = new DateTimePickerDialog(activity);

            dateView.setText(dateTimeDialog.getFormattedDate());
            timeView.setText(dateTimeDialog.getTimeText());

            dateTimeDialog.setOnDismissListener(new DateTimeDismissListener(this, dateView, timeView));

            dateView.setOnClickListener(new DateClickListener(this));
            timeView.setOnClickListener(new TimeClickListener(this));

            ((TextView) this.rootView.findViewById(R.id.first_use_setting_name_place_ntp_server_title)).setVisibility(View.VISIBLE);
            // Pairs with the else branch below, which writes empty_character into the NTP summary
            // when no server is given. If the summary holds that string, the NTP input is set to
            // empty.
            if (((TextView) this.rootView.findViewById(R.id.first_use_name_place_ntp_server_text)).getText().equals(this.activity.getString(R.string.empty_character)))
                ((EditText) this.rootView.findViewById(R.id.first_use_name_place_ntp_server_edit_text)).setText("");
        } else {
            // update view
            timezoneText.setText(timezoneDialog.getSelectedItem());
            // This branch reads dateTimeDialog, which only an earlier call with editMode false
            // creates. It also uses dialog selections that only validate checks for -1; no such
            // check happens here.
            countryText.setText(countryDialog.getSelectedItem());

            // The summaries copy the text the picker views show at this moment, so they match what
            // the user last saw.
            dateText.setText(dateView.getText());
            timeText.setText(timeView.getText());

            // update params
            EditText day0SystemNameEditText = (EditText) this.rootView.findViewById(R.id.first_use_name_place_title_edit_text);
            // The name is stored as typed, while the NTP, date and time values pass through
            // FormFields.key.
            String day0SystemName = day0SystemNameEditText.getText().toString();
            params.put("day0SystemName", day0SystemName);

            // The country code is looked up by the selected index and stored under two keys with
            // the same value.
            String countryString = locationData.getCountryCode(countryDialog.getSelectedIndex());
            params.put("countryString", countryString);
            params.put("day0ConfigCountry", countryString);

            EditText day0NTPServerEditText = (EditText) this.rootView.findViewById(R.id.first_use_name_place_ntp_server_edit_text);
            // A blank NTP field stores an empty string and puts the empty_character string in the
            // summary, which the other branch checks for on the way back.
            if (day0NTPServerEditText.getText() != null && !TextUtils.isEmpty(day0NTPServerEditText.getText().toString())) {
                String day0NTPServer = day0NTPServerEditText.getText().toString();
                params.put("day0NTPServer", FormFields.key(day0NTPServer));


            } else {
                params.put("day0NTPServer", "");
                ((TextView) this.rootView.findViewById(R.id.first_use_name_place_ntp_server_text)).setText(R.string.empty_character);
            }

            // The date is stored as MM/dd/yyyy from the picked date. The time is stored exactly
            // as shown.
            String date = dateTimeDialog.getDateText();
            // The time comes from the view, not the dialog: it is the text set on entry or written
            // by the last dismissal.
            String time = timeView.getText().toString();
            // The date and the time are each stored under two keys with the same value.
            params.put("dateString", FormFields.key(date));
            params.put("day0Date", FormFields.key(date));
            params.put("timeString", FormFields.key(time));
            params.put("day0Time", FormFields.key(time));

            String timezone = locationData.getTimezoneCode(timezoneDialog.getSelectedIndex());
            params.put("day0ConfigTimezone", timezone);
            // timezoneString drops the first two characters of the timezone code; a code shorter
            // than two characters throws StringIndexOutOfBoundsException.
            params.put("timezoneString", timezone.substring(2));
        }

        // Both branches end here: editMode true shows the read-only summaries and hides the
        // pickers, and false does the reverse.
        timezoneText.setVisibility(editMode ? View.VISIBLE : View.GONE);
        dateText.setVisibility(editMode ? View.VISIBLE : View.GONE);
        timeText.setVisibility(editMode ? View.VISIBLE : View.GONE);
        countryText.setVisibility(editMode ? View.VISIBLE : View.GONE);

        dateView.setVisibility(!editMode ? View.VISIBLE : View.GONE);
        timeView.setVisibility(!editMode ? View.VISIBLE : View.GONE);
        countryEdit.setVisibility(!editMode ? View.VISIBLE : View.GONE);
        timezoneEdit.setVisibility(editMode ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getErrorTextResource(ValidationErrorCode errorCode) {
        // Codes not listed below, ERROR_TIMEZONE_INCORRECT among them, fall back to this timezone
        // info view.
        int editTextIndex = R.id.first_use_name_place_timezone_info_text;
        switch (errorCode) {
            case ERROR_NAME_EMPTY:
            case ERROR_NAME_INCORRECT:
                editTextIndex = R.id.first_use_name_place_title_info_text;
                break;

            case ERROR_COUNTRY_INCORRECT:
                editTextIndex = R.id.first_use_name_place_country_info_text;
                break;
            // All NTP errors, both bad format and a clash with another address, are shown in the
            // NTP info view.
            case ERROR_NTP_MGMT_SAME:
            case ERROR_NTP_INCORRECT:
            case ERROR_NTP_VIRTUAL_SAME:
            case ERROR_NTP_VLAN_EMP_SAME:
            case ERROR_NTP_VLAN_GUEST_SAME:
            case ERROR_NTP_255_MASK:
            case ERROR_NTP_127_MASK:
            case ERROR_NTP_240_MASK:
            case ERROR_NTP_224_MASK:
                editTextIndex = R.id.first_use_name_place_ntp_server_info_text;
                break;
        }
        return editTextIndex;
    }

    @Override
    public boolean validate() {
        // All four checks always run instead of stopping at the first failure, so every failing
        // field gets its own setError call. The result is false if any check failed.
        boolean isValid = true;
        ValidationErrorCode validationErrorCode = validateName();
        if (validationErrorCode != ValidationErrorCode.NO_ERROR) {
            Log.d("ACME Panel - ", "FirstUseSetingsNamePlaceController - isSettingsValidated " + validationErrorCode);
            setError(validationErrorCode);
            isValid = false;
        }

        validationErrorCode = validateCountry();
        if (validationErrorCode != ValidationErrorCode.NO_ERROR) {
            Log.d("ACME Panel - ", "FirstUseSetingsNamePlaceController - isSettingsValidated " + validationErrorCode);
            setError(validationErrorCode);
            isValid = false;
        }

        validationErrorCode = validateTimezone();
        if (validationErrorCode != ValidationErrorCode.NO_ERROR) {
            Log.d("ACME Panel - ", "FirstUseSetingsNamePlaceController - isSettingsValidated " + validationErrorCode);
            setError(validationErrorCode);
            isValid = false;
        }

        validationErrorCode = validateNtpServer();
        if (validationErrorCode != ValidationErrorCode.NO_ERROR) {
            Log.d("ACME Panel - ", "FirstUseSetingsNamePlaceController - isSettingsValidated " + validationErrorCode);
            setError(validationErrorCode);
            isValid = false;
        }

        Log.d("ACME Panel - ", "FirstUseSetingsNamePlaceController - isSettingsValidated " + isValid);

        return isValid;
    }

    @Override
    public int[] getTextViewIds() {
        // Info views in name, country, timezone and NTP order, the same order as the message
        // strings in getErrorMessageIds.
        return new int[]{
                R.id.first_use_name_place_title_info_text,
                R.id.first_use_name_place_country_info_text,
                R.id.first_use_name_place_timezone_info_text,
                R.id.first_use_name_place_ntp_server_info_text,
        };
    }

    @Override
    public int[] getErrorMessageIds() {
        return new int[]{
                R.string.first_use_setting_name_place_title_info_text,
                R.string.first_use_setting_name_place_country_info_text,
                R.string.first_use_setting_name_place_timezone_info_text,
                R.string.first_use_setting_name_place_ntp_server_info_text,
        };
    }

    @Override
    public int[] getEditViewIds() {
        // Read-only name and NTP views, listed in the same order as their inputs in getInputIds.
        return new int[]{
                R.id.first_use_name_place_title_text,
                R.id.first_use_name_place_ntp_server_text
        };
    }

    @Override
    public int[] getInputIds() {
        return new int[]{
                R.id.first_use_name_place_title_edit_text,
                R.id.first_use_name_place_ntp_server_edit_text
        };
    }

    @Override
    public SettingSection getSettingsType() {
        return SettingSection.SETTING_NAME_PLACE;
    }

    @Override
    public int[] getErrorViewIds() {
        // Errors appear in the same info views that getTextViewIds lists.
        return getTextViewIds();
    }

    private ValidationErrorCode validateName() {
        String systemName = readText(R.id.first_use_name_place_title_edit_text);

        ValidationErrorCode isValid = ValidationErrorCode.NO_ERROR;
        // An empty name gives ERROR_NAME_EMPTY. Otherwise InputValidator.isLengthWithin31 decides
        // whether ERROR_NAME_INCORRECT is returned.
        if (TextUtils.isEmpty(systemName)) {
            isValid = ValidationErrorCode.ERROR_NAME_EMPTY;
        } else if (!InputValidator.isLengthWithin31(systemName)) {
            isValid = ValidationErrorCode.ERROR_NAME_INCORRECT;
            Log.d("ACME Panel - ", "FirstUseSetingsNamePlaceController - isSettingsValidated " + isValid);
        }

        return isValid;
    }

    private ValidationErrorCode validateCountry() {
        ValidationErrorCode isValid = ValidationErrorCode.NO_ERROR;
        // -1 is the starting selection given in initView, so it means no country was picked yet.
        if (countryDialog.getSelectedIndex() == -1) {

            isValid = ValidationErrorCode.ERROR_COUNTRY_INCORRECT;
        }
        return isValid;
    }

    private ValidationErrorCode validateTimezone() {
        ValidationErrorCode isValid = ValidationErrorCode.NO_ERROR;
        // As with the country, -1 is the starting selection from initView and means no timezone
        // was picked.
        if (timezoneDialog.getSelectedIndex() == -1) {

            isValid = ValidationErrorCode.ERROR_TIMEZONE_INCORRECT;
        }
        return isValid;
    }

    private ValidationErrorCode validateNtpServer() {
        ValidationErrorCode isValid = ValidationErrorCode.NO_ERROR;

        EditText NTPServerEditText = (EditText) rootView.findViewById(R.id.first_use_name_place_ntp_server_edit_text);

        // The NTP server is optional: an empty field returns NO_ERROR with no further check.
        // Otherwise the checks run in a fixed order and the first failure decides the code. For
        // example, text that fails isIpAddress gets ERROR_NTP_INCORRECT before any prefix test
        // runs.
        if (!TextUtils.isEmpty(NTPServerEditText.getText())) {
            String mgmtIP = NTPServerEditText.getText().toString();

            if (!InputValidator.isIpAddress(mgmtIP)) {

                isValid = ValidationErrorCode.ERROR_NTP_INCORRECT;
                Log.d("ACME Panel - ", "FirstUseSetingsNamePlaceController - isSettingsValidated " + isValid);
            } else if (!InputValidator.isDifferentFromPrefix(mgmtIP, "255")) {

                // The prefix and isMajorVersionValid tests each set their own code, in the order
                // 255, 127, 240, 224.
                isValid = ValidationErrorCode.ERROR_NTP_255_MASK;
                Log.d("ACME Panel - ", "FirstUseSetingsNamePlaceController - isSettingsValidated " + ValidationErrorCode.ERROR_NTP_MGMT_SAME);
            } else if (!InputValidator.isDifferentFromPrefix(mgmtIP, "127")) {

                isValid = ValidationErrorCode.ERROR_NTP_127_MASK;
                Log.d("ACME Panel - ", "FirstUseSetingsNamePlaceController - isSettingsValidated " + ValidationErrorCode.ERROR_NTP_MGMT_SAME);
            } else if (!InputValidator.isMajorVersionValid(mgmtIP, "240", true)) {

                isValid = ValidationErrorCode.ERROR_NTP_240_MASK;
                Log.d("ACME Panel - ", "FirstUseSetingsNamePlaceController - isSettingsValidated " + ValidationErrorCode.ERROR_NTP_MGMT_SAME);
            } else if (!InputValidator.isMajorVersionValid(mgmtIP, "224", true)) {

                isValid = ValidationErrorCode.ERROR_NTP_224_MASK;
                Log.d("ACME Panel - ", "FirstUseSetingsNamePlaceController - isSettingsValidated " + ValidationErrorCode.ERROR_NTP_MGMT_SAME);
            } else if (!InputValidator.isDifferentValue(mgmtIP, getParamValue(NetworkConfigField.MANAGEMENT_IP))) {

                // The last four tests compare the address with values that other sections put in
                // params, read through getParamValue.
                isValid = ValidationErrorCode.ERROR_NTP_MGMT_SAME;
                Log.d("ACME Panel - ", "FirstUseSetingsNamePlaceController - isSettingsValidated " + isValid);
            } else if (!InputValidator.isDifferentValue(mgmtIP, getParamValue(NetworkConfigField.VIRTUAL))) {

                isValid = ValidationErrorCode.ERROR_NTP_VIRTUAL_SAME;
                Log.d("ACME Panel - ", "FirstUseSetingsNamePlaceController - isSettingsValidated " + isValid);
            } else if (!InputValidator.isDifferentValue(mgmtIP, getParamValue(NetworkConfigField.VLAN_IP_EMP))) {

                isValid = ValidationErrorCode.ERROR_NTP_VLAN_EMP_SAME;
                Log.d("ACME Panel - ", "FirstUseSetingsNamePlaceController - isSettingsValidated " + isValid);
            } else if (!InputValidator.isDifferentValue(mgmtIP, getParamValue(NetworkConfigField.VLAN_IP_GUEST))) {

                isValid = ValidationErrorCode.ERROR_NTP_VLAN_GUEST_SAME;
                Log.d("ACME Panel - ", "FirstUseSetingsNamePlaceController - isSettingsValidated " + isValid);
            }
        }


        return isValid;
    }

    @Override
    public void initView() {
        Log.d("ACME Panel - ", "FirstUseSetingsNamePlaceController - initView ");

        // locationData is rebuilt on each call, and both dialogs below are built from that same
        // object.
        locationData = new AppConfig();
        locationData.load(activity);

        // Both list dialogs start with selection -1, which the validators reject as nothing picked
        // and the dismiss listeners ignore.
        countryDialog = new ListPickerDialog(activity, locationData.getCountryNames(), R.string.first_use_dialog_country_title, -1);
        countryDialog.setOnDismissListener(new CountryDismissListener(this));
        countryEdit = (TextView) rootView.findViewById(R.id.first_use_name_place_country_edit_text);
        countryEdit.setOnClickListener(new CountryClickListener(this));

        timezoneEdit = (TextView) rootView.findViewById(R.id.first_use_name_place_timezone_edit_text);
        timezoneEdit.setOnClickListener(new TimezoneClickListener(this));
        timezoneDialog = new ListPickerDialog(activity, locationData.getTimezoneNames(), R.string.first_use_dialog_timezone_title, -1);
        timezoneDialog.setOnDismissListener(new TimezoneDismissListener(this));

        // super.initView runs last, after the dialogs, picker views and their listeners exist.
        super.initView();
    }
}
