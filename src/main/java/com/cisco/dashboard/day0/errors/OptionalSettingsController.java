/*
 * Runs the optional advanced settings page of the first-use flow. initView binds the RF seek bar,
 * the RF toggle and the traffic-type picker to the listener classes in this package, which read
 * and write the package-visible trafficTypeView and trafficTypeDialog fields. validate checks the
 * virtual IP and local mobility group fields and marks each failure through setError.
 * onEditModeChanged writes the page state into the inherited params map and swaps the controls for
 * summary text. Those view fields are only assigned in initView, so initView must run before
 * onEditModeChanged or any listener fires. When AppConstants.mobilityExpress is set, validation is
 * skipped and the advanced section is hidden.
 */
package com.cisco.dashboard.day0.errors;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.cisco.dashboard.day0.config.FormFields;
import com.cisco.dashboard.day0.config.InputValidator;
import com.cisco.dashboard.day0.config.ValidationErrorMapper;
import com.cisco.dashboard.day0.ui.ListPickerDialog;
import com.cisco.dashboard.util.AppConstants;
import com.cisco.dashboard.view.R;

import java.util.Map;

/**
 * Controller to apply Optional Advanced settings pages.
 *
 */
public class OptionalSettingsController extends FirstUseController
{
  /**
   * Traffic type TextView.
   */
  TextView        trafficTypeView;
  /**
   * Traffic type list picker dialog.
   */
  ListPickerDialog trafficTypeDialog;
  /**
   * RfSeekBarListener snaps this bar to 0, 50 or 100 on release. onEditModeChanged maps those
   * positions to RF deployment types 0, 1 and 2.
   */
  private SeekBar   rfSeekBar;
  /**
   * While checked, onEditModeChanged writes the RF choices into params and shows their summary.
   * While unchecked, it applies the traffic defaults instead.
   */
  private ToggleButton rfParamToggle;

  /**
   * Public constructor
   *
   * @param    activity host activity
   * @param    rootView layout resource ID
   * @param    params   settings parameters
   */
  public OptionalSettingsController(Activity activity, int rootView, Map params){
    super(activity, rootView,params);
  }

  /**
   * Validates the Virtual IP address field.
   *
   * @return   ValidationErrorCode
   */
  private ValidationErrorCode logParams()
  {
    // Checks the virtual IP field, despite the method name. The checks run in order and the first
    // failure decides the code. For example, a value that fails the "255" prefix check reports
    // ERROR_VIRTUAL_255_MASK even if it also equals the management IP.
    ValidationErrorCode retCode = ValidationErrorCode.NO_ERROR;
    String managementIPAddressString = readText(R.id.first_use_settings_optional_settings_virtual_ip_edit_text);

    // TextUtils.isEmpty is true for both null and "", so either gives ERROR_VIRTUAL_IP_EMPTY.
    if (TextUtils.isEmpty(managementIPAddressString))
    {
      Log.d("Acme Console - ", "FirstUseSettingsOptionalSettingsController - isSettingsValidated " + ValidationErrorCode.ERROR_VIRTUAL_IP_EMPTY);
      retCode = ValidationErrorCode.ERROR_VIRTUAL_IP_EMPTY;
    }
    else if (InputValidator.isProxyAddress(managementIPAddressString))
    {
      // The "255" and "127" prefix checks run before the "240" and "224" checks, and the first of
      // them to fail wins.
      if( !InputValidator.isDifferentFromPrefix(managementIPAddressString, "255") )
      {
        Log.d("Acme Console - ", "FirstUseSettingsOptionalSettingsController - isSettingsValidated " + ValidationErrorCode.ERROR_VIRTUAL_255_MASK);
        retCode = ValidationErrorCode.ERROR_VIRTUAL_255_MASK;
      }
      else if( !InputValidator.isDifferentFromPrefix(managementIPAddressString, "127") )
      {
        Log.d("Acme Console - ", "FirstUseSettingsOptionalSettingsController - isSettingsValidated " + ValidationErrorCode.ERROR_VIRTUAL_127_MASK);
        retCode = ValidationErrorCode.ERROR_VIRTUAL_127_MASK;
      }
      else if( !InputValidator.isMajorVersionValid(managementIPAddressString, "240", true) )
      {
        Log.d("Acme Console - ", "FirstUseSettingsOptionalSettingsController - isSettingsValidated " + ValidationErrorCode.ERROR_VIRTUAL_240_MASK);
        retCode = ValidationErrorCode.ERROR_VIRTUAL_240_MASK;
      }
      else if( !InputValidator.isMajorVersionValid(managementIPAddressString, "224", true) )
      {
        Log.d("Acme Console - ", "FirstUseSettingsOptionalSettingsController - isSettingsValidated " + ValidationErrorCode.ERROR_VIRTUAL_224_MASK);
        retCode = ValidationErrorCode.ERROR_VIRTUAL_224_MASK;
      }
      else if( !InputValidator.isDifferentValue(managementIPAddressString, getParamValue(NetworkConfigField.MANAGEMENT_IP)) )
      {
        Log.d("Acme Console - ", "FirstUseSettingsOptionalSettingsController - isSettingsValidated ERROR_VIRTUAL_MGMT_SAME");
        retCode = ValidationErrorCode.ERROR_VIRTUAL_MGMT_SAME;
      }
      else if( !InputValidator.isDifferentValue(managementIPAddressString, getParamValue(NetworkConfigField.DEFAULT_GATEWAY)) )
      {
        Log.d("Acme Console - ", "FirstUseSettingsOptionalSettingsController - isSettingsValidated ERROR_VIRTUAL_DEFAULT_GATEWAY_SAME");
        retCode = ValidationErrorCode.ERROR_VIRTUAL_DEFAULT_GATEWAY_SAME;
      }
      else if( !InputValidator.isDifferentValue(managementIPAddressString, getParamValue(NetworkConfigField.NTP)) )
      {
        Log.d("Acme Console - ", "FirstUseSettingsOptionalSettingsController - isSettingsValidated ERROR_VIRTUAL_NTP_SAME");
        retCode = ValidationErrorCode.ERROR_VIRTUAL_NTP_SAME;
      }
      else if( !InputValidator.isDifferentValue(managementIPAddressString, getParamValue(NetworkConfigField.AUTH_SERVER_IP)) )
      {
        Log.d("Acme Console - ", "FirstUseSettingsOptionalSettingsController - isSettingsValidated ERROR_VIRTUAL_AUTH_SAME");
        retCode = ValidationErrorCode.ERROR_VIRTUAL_AUTH_SAME;
      }
      else if( !InputValidator.isDifferentValue(managementIPAddressString, getParamValue(NetworkConfigField.DHCP_EMP)) )
      {
        Log.d("Acme Console - ", "FirstUseSettingsOptionalSettingsController - isSettingsValidated ERROR_VIRTUAL_DHCP_EMP_SAME");
        retCode = ValidationErrorCode.ERROR_VIRTUAL_DHCP_EMP_SAME;
      }
      else if( !InputValidator.isDifferentValue(managementIPAddressString, getParamValue(NetworkConfigField.VLAN_IP_EMP)) )
      {
        Log.d("Acme Console - ", "FirstUseSettingsOptionalSettingsController - isSettingsValidated ERROR_VIRTUAL_EMP_VLAN_SAME");
        retCode = ValidationErrorCode.ERROR_VIRTUAL_EMP_VLAN_SAME;
      }
      else if( !InputValidator.isDifferentValue(managementIPAddressString, getParamValue(NetworkConfigField.DEFAULT_GATEWAY_EMP)) )
      {
        Log.d("Acme Console - ", "FirstUseSettingsOptionalSettingsController - isSettingsValidated ERROR_VIRTUAL_EMP_GATEWAY_SAME");
        retCode = ValidationErrorCode.ERROR_VIRTUAL_EMP_GATEWAY_SAME;
      }
      else if( !InputValidator.isDifferentValue(managementIPAddressString, getParamValue(NetworkConfigField.DEFAULT_GATEWAY_GUEST)) )
      {
        Log.d("Acme Console - ", "FirstUseSettingsOptionalSettingsController - isSettingsValidated ERROR_VIRTUAL_GUEST_GATEWAY_SAME");
        retCode = ValidationErrorCode.ERROR_VIRTUAL_GUEST_GATEWAY_SAME;
      }
      else if( !InputValidator.isDifferentValue(managementIPAddressString, getParamValue(NetworkConfigField.VLAN_IP_GUEST)) )
      {
        Log.d("Acme Console - ", "FirstUseSettingsOptionalSettingsController - isSettingsValidated ERROR_VIRTUAL_GUEST_VLAN_SAME");
        retCode = ValidationErrorCode.ERROR_VIRTUAL_GUEST_VLAN_SAME;
      }
      else if( !InputValidator.isDifferentValue(managementIPAddressString, getParamValue(NetworkConfigField.DHCP_GUEST)) )
      {
        Log.d("Acme Console - ", "FirstUseSettingsOptionalSettingsController - isSettingsValidated ERROR_VIRTUAL_DHCP_GUEST_SAME");
        retCode = ValidationErrorCode.ERROR_VIRTUAL_DHCP_GUEST_SAME;
      }
      else if( !InputValidator.isDifferentValue(managementIPAddressString, getParamValue(NetworkConfigField.SUBNET_MASK)) )
      {
        Log.d("Acme Console - ", "FirstUseSettingsOptionalSettingsController - isSettingsValidated ERROR_VIRTUAL_SUBNETMASK_SAME");
        retCode = ValidationErrorCode.ERROR_VIRTUAL_SUBNETMASK_SAME;
      }

    }
    else
    {
      // Reached only when isProxyAddress rejects the text.
      Log.d("Acme Console - ", "FirstUseSettingsOptionalSettingsController - isSettingsValidated ERROR_VIRTUAL_IP_INCORRECT");
      retCode = ValidationErrorCode.ERROR_VIRTUAL_IP_INCORRECT;
    }
    // Still NO_ERROR when no branch above assigned a code.
    return retCode;
  }


  /**
   * Validates Local Mobility field
   * @return ValidationErrorCode
   */
  private ValidationErrorCode validateLocalMobility()
  {
    ValidationErrorCode retCode = ValidationErrorCode.NO_ERROR;
    // An empty name gives ERROR_LOCAL_MOBILITY_GROUP_EMPTY. A name that fails
    // InputValidator.isLabelLength31 gives ERROR_LOCAL_MOBILITY_GROUP_INCORRECT.
    String localMobility = readText(R.id.first_use_settings_optional_settings_local_mobility_edit_text);
    if (TextUtils.isEmpty(localMobility))
    {
      Log.d("Acme Console - ", "FirstUseSettingsOptionalSettingsController - isSettingsValidated ERROR_LOCAL_MOBILITY_GROUP_EMPTY");
      retCode = ValidationErrorCode.ERROR_LOCAL_MOBILITY_GROUP_EMPTY;
    }
    else if (!InputValidator.isLabelLength31(localMobility))
    {
      Log.d("Acme Console - ", "FirstUseSettingsOptionalSettingsController - isSettingsValidated ERROR_LOCAL_MOBILITY_GROUP_INCORRECT");
      retCode = ValidationErrorCode.ERROR_LOCAL_MOBILITY_GROUP_INCORRECT;
    }
    return retCode;
  }


  /**
   * {@inheritDoc}
   */
  @Override
  public int getTitleResource()
  {
    return R.string.first_use_settings_optional_settings_title;
  }


  /**
   * Returns error message for given {@link ValidationErrorCode}.
   *
   * @param code error code returned by {@link #validate()}
   * @return error message resource ID
   */
  @Override
  public int getErrorMessageResource(ValidationErrorCode code)
  {
    // The message text comes from the shared ValidationErrorMapper, while the target view comes
    // from getErrorTextResource below.
    return ValidationErrorMapper.toErrorTextRes( code );
  }


  /**
   * To handle the Edit/View mode change event.
   * {@inheritDoc}
   */
  @Override
  public void onEditModeChanged(boolean isEditing)
  {
    // When the flag is true, this method writes the page values into params, shows the summary
    // texts and hides the input controls. When it is false, the controls are shown again.
    Log.d("Acme Console - ", "FirstUseSettingsOptionalSettingsController - onViewSwitched " + isEditing);
    if (isEditing)
    {
      // Runs on every call with the flag true, before the RF keys are written again below.
      FormFields.clearRfFields(params);
      if (rfParamToggle.isChecked())
      {
        // These three RF keys are set only when the toggle is checked.
        params.put("csp_3_checkbox", "on");
        int rfValue = 0;
        // Because the listener snaps the bar, progress 0 gives 0, 50 gives 1, and any other value
        // gives 2. For example, a bar released at 80 snaps to 100 and stores "2".
        if (rfSeekBar.getProgress() == 0) rfValue = 0;
        else if (rfSeekBar.getProgress() == 50) rfValue = 1;
        else rfValue = 2;
        params.put("day0RfDeploymentType", String.valueOf(rfValue));
        // Picker index 0 stores "none", and any other index stores "voice".
        String trafficType = trafficTypeDialog.getSelectedIndex() == 0 ? "none" : "voice";
        params.put("day0TrafficType", trafficType);
      }
      else
      {
        // With the toggle off, the RF values are left to FormFields.setTrafficDefaults.
        FormFields.setTrafficDefaults(params);
      }
      // Store the field "Virtual IP Address".
      EditText virtualIP = (EditText)rootView.findViewById(R.id.first_use_settings_optional_settings_virtual_ip_edit_text);
      if (virtualIP.getText() != null)
      {
        // The virtual IP is stored after passing through FormFields.key, not as the raw text.
        params.put("day0VirtualIPAddr", FormFields.key(virtualIP.getText().toString()));
      }

      // Store the field "Local mobility group Name".
      EditText localMobilityGroupName = (EditText)rootView.findViewById(R.id.first_use_settings_optional_settings_local_mobility_edit_text);
      if (localMobilityGroupName.getText() != null)
      {
        // With mobilityExpress set, the group name is always stored as an empty string. validate
        // skips this field in that case too.
        params.put("day0MobilityGroupName", AppConstants.mobilityExpress ? "" : localMobilityGroupName.getText().toString());
      }
    }
    View descriptionText = rootView.findViewById(R.id.first_use_setting_optional_settings_rf_text);
    // The RF summary views are touched only while the toggle is checked. Otherwise just the
    // description is hidden.
    if (rfParamToggle.isChecked())
    {
      TextView rfSeekBarText = (TextView) rootView.findViewById(R.id.first_use_settings_optional_settings_rf_seekbar_text);
      TextView rfTrafficTypeText = (TextView) rootView.findViewById(R.id.first_use_settings_optional_settings_rf_traffic_type_text);
      View rfSeekBarNamesLayout = rootView.findViewById(R.id.first_use_settings_optional_settings_rf_seekbar_names);
      if (isEditing)
      {
        // Defaults to the high label, so any progress other than 0 or 50 reads as high. This
        // matches the rfValue of 2 stored above.
        int rfParamText = R.string.first_use_settings_optional_settings_rf_param_high;
        if (rfSeekBar.getProgress() == 0) rfParamText = R.string.first_use_settings_optional_settings_rf_param_low;
        else if (rfSeekBar.getProgress() == 50) rfParamText = R.string.first_use_settings_optional_settings_rf_param_typical;
        rfSeekBarText.setText(rfParamText);
        // Shows the same picker entry whose index chose "none" or "voice" above.
        rfTrafficTypeText.setText(trafficTypeDialog.getSelectedItem());
        // While the summary text is shown, the seek bar's position names are hidden, and the
        // reverse happens in the else branch.
        rfSeekBarNamesLayout.setVisibility(View.GONE);
        descriptionText.setVisibility(View.VISIBLE);
        rfSeekBarText.setVisibility(View.VISIBLE);
        rfTrafficTypeText.setVisibility(View.VISIBLE);
      }
      else
      {
        rfSeekBarText.setVisibility(View.GONE);
        rfTrafficTypeText.setVisibility(View.GONE);
        rfSeekBarNamesLayout.setVisibility(View.VISIBLE);
        descriptionText.setVisibility(View.GONE);
      }
    }
    else
    {
      descriptionText.setVisibility(View.GONE);
    }

    if (!isEditing) {

      descriptionText.setVisibility(View.GONE);
    }

    // The input controls use the opposite visibility to the summary texts: they are hidden when
    // the flag is true and visible when it is false.
    rootView.findViewById(R.id.first_use_settings_optional_settings_rf_param_toggle_view).setVisibility(isEditing ? View.GONE : View.VISIBLE);
    rfSeekBar.setVisibility(isEditing ? View.GONE : View.VISIBLE);
    trafficTypeView.setVisibility(isEditing ? View.GONE : View.VISIBLE);
    rfParamToggle.setVisibility(isEditing ? View.GONE : View.VISIBLE);
  }


  /**
   * Returns the info text view ID for given {@link ValidationErrorCode}.
   *
   * @param code error code returned by {@link #validate()}
   * @return info text view ID
   */
  @Override
  public int getErrorTextResource(ValidationErrorCode code)
  {
    // The initial 0 is replaced in every branch, including default.
    int retId = 0;
    switch (code)
    {
      // Every virtual IP error, whichever check produced it, targets the single virtual IP info
      // text.
      case ERROR_VIRTUAL_IP_EMPTY:
      case ERROR_VIRTUAL_MGMT_SAME:
      case ERROR_VIRTUAL_DEFAULT_GATEWAY_SAME:
      case ERROR_VIRTUAL_NTP_SAME:
      case ERROR_VIRTUAL_AUTH_SAME:
      case ERROR_VIRTUAL_DHCP_EMP_SAME:
      case ERROR_VIRTUAL_EMP_VLAN_SAME:
      case ERROR_VIRTUAL_EMP_GATEWAY_SAME:
      case ERROR_VIRTUAL_GUEST_VLAN_SAME:
      case ERROR_VIRTUAL_DHCP_GUEST_SAME:
      case ERROR_VIRTUAL_GUEST_GATEWAY_SAME:
      case ERROR_VIRTUAL_SUBNETMASK_SAME:
      case ERROR_VIRTUAL_255_MASK:
      case ERROR_VIRTUAL_127_MASK:
      case ERROR_VIRTUAL_224_MASK:
      case ERROR_VIRTUAL_240_MASK:
      case ERROR_VIRTUAL_IP_INCORRECT:
        retId = R.id.first_use_settings_optional_settings_virtual_ip_info_text;
        break;

      case ERROR_LOCAL_MOBILITY_GROUP_EMPTY:
        retId = R.id.first_use_settings_optional_settings_local_mobility_info_text;
        break;

      // Covers ERROR_LOCAL_MOBILITY_GROUP_INCORRECT and every other unlisted code, all sent to the
      // local mobility info text.
      default:
        retId = R.id.first_use_settings_optional_settings_local_mobility_info_text;
        break;
    }
    return retId;
  }


  /**
   * Validates the fields given by user and marks any errors found.
   *
   * @return true if all the fields are all set properly, else false
   */
  @Override
  public boolean validate()
  {
    // Both checks run even when the first fails, so both fields can be flagged in one pass, with
    // setError called once per failure.
    boolean success = true;

    // With mobilityExpress set, no field is checked and validate always returns true; initView hides
    // the advanced settings in that case.
    if (!AppConstants.mobilityExpress)
    {
      ValidationErrorCode error = logParams();
      if (error != ValidationErrorCode.NO_ERROR)
      {
        setError(error);
        success = false;
      }

      error = validateLocalMobility();
      if (error != ValidationErrorCode.NO_ERROR)
      {
        setError(error);
        success = false;
      }
    }

    Log.d("Acme Console - ", "FirstUseSettingsOptionalSettingsController - isSettingsValidated " + success);
    return success;
  }


  /**
   * {@inheritDoc}
   */
  @Override
  public int[] getTextViewIds()
  {
    // The entries are listed in the same order as getErrorMessageIds: RF, virtual IP, local
    // mobility.
    return new int[]{
        R.id.first_use_settings_optional_settings_rf_info_text,
        R.id.first_use_settings_optional_settings_virtual_ip_info_text,
        R.id.first_use_settings_optional_settings_local_mobility_info_text,
    };
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int[] getErrorMessageIds()
  {
    // There are three entries, including the RF info text, although validate never produces an RF
    // error.
    return new int[]{
        R.string.first_use_settings_optional_settings_rf_param_info_text,
        R.string.first_use_settings_optional_settings_virtual_ip_info_text,
        R.string.first_use_settings_optional_settings_local_mobility_info_text,
    };
  }


  /**
   * {@inheritDoc}
   */
  @Override
  public int[] getEditViewIds()
  {
    // The order here, virtual IP then local mobility, matches getInputIds.
    return new int[]{
        R.id.first_use_settings_optional_settings_virtual_ip_text,
        R.id.first_use_settings_optional_settings_local_mobility_text,
    };
  }


  /**
   * {@inheritDoc}
   */
  @Override
  public int[] getInputIds()
  {
    return new int[]{
        R.id.first_use_settings_optional_settings_virtual_ip_edit_text,
        R.id.first_use_settings_optional_settings_local_mobility_edit_text,
    };
  }

  /**
   * to return the current settings section
   */
  @Override
  public SettingSection getSettingsType()
  {
    return SettingSection.SETTING_OPTIONAL_ADVANCED;
  }


  /**
   * {@inheritDoc}
   */
  @Override
  public int[] getErrorViewIds()
  {
    // Lists only the two validated fields and no RF entry, unlike getTextViewIds.
    return new int[]{
        R.id.first_use_settings_optional_settings_virtual_ip_info_text,
        R.id.first_use_settings_optional_settings_local_mobility_info_text
    };
  }

  /**
   * performs initView
   */
  @Override
  public void initView ()
  {
    Log.d("Acme Console - ", "FirstUseSettingsOptionalSettingsController - initView ");
    // Starting at 50 means an untouched bar stores deployment type "1" and shows the typical
    // label.
    rfSeekBar = (SeekBar) rootView.findViewById(R.id.first_use_settings_optional_settings_rf_seekbar);
    rfSeekBar.setProgress(50);
    // Each listener receives this controller so it can reach the traffic picker fields.
    rfSeekBar.setOnSeekBarChangeListener(new RfSeekBarListener(this));

    rfParamToggle = (ToggleButton) rootView.findViewById(R.id.first_use_settings_optional_settings_rf_param_toggle);
    rfParamToggle.setOnCheckedChangeListener(new RfToggleListener(this));

    // Assigned before the dialog is built, and both must exist before the seek bar is first
    // released, because RfSeekBarListener uses them.
    trafficTypeView = (TextView)rootView.findViewById(R.id.first_use_settings_optional_settings_rf_traffic_type);
    trafficTypeView.setOnClickListener(new TrafficTypeClickListener(this));

    // The picker's entries come from the traffic type string array, and its selected index drives
    // "none" or "voice" in onEditModeChanged.
    trafficTypeDialog = new ListPickerDialog(
            activity,
            activity.getResources().
                    getStringArray(R.array.first_use_settings_optional_settings_rf_traffic_type_spinner),
            R.string.first_use_dialog_traffic);
    // Change the traffic type name on dismissal as well
    trafficTypeDialog.setOnDismissListener(new TrafficDialogDismissListener(this));
    // Shows the picker's initial selection before the user opens it.
    trafficTypeView.setText(trafficTypeDialog.getSelectedItem());
    if (AppConstants.mobilityExpress)
    {
      // With mobilityExpress set, the whole advanced block is hidden and validate checks nothing.
      rootView.findViewById(R.id.advance_settings).setVisibility(View.GONE);
    }
    // Called only after this page's own views and listeners are bound.
    super.initView();
  }
}
