/*
 * Drives the first-use screen that sets up an employee wireless network and a guest wireless
 * network. initView wires two ToggleButtons and four ListPickerDialogs, onToggleChanged and
 * onSpinnerSelected show or hide the form blocks that depend on them, validate runs the field
 * validators, and onEditModeChanged copies the entered values into the shared params map and swaps
 * the inputs for read-only texts. Each validator reads this screen's fields through readText and
 * other settings through getParamValue, and returns the first ValidationErrorCode it finds.
 * validate hands every failure to setError, and getErrorTextResource maps each code to the info
 * view under its field. The AppConstants.mobilityExpress flag changes the employee VLAN options,
 * hides the new-VLAN and DHCP blocks, and skips their address checks.
 */
package com.cisco.dashboard.day0.errors;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.cisco.dashboard.day0.config.FormFields;
import com.cisco.dashboard.day0.config.InputValidator;
import com.cisco.dashboard.day0.config.ValidationErrorMapper;
import com.cisco.dashboard.day0.ui.ListPickerDialog;
import com.cisco.dashboard.util.AppConstants;
import com.cisco.dashboard.util.DialogUtils;
import com.cisco.dashboard.view.R;

import java.util.Map;

/**
 * Fills in the FirstUseController hooks: the id arrays, the title, error mapping, initView,
 * validate, setError and onEditModeChanged, and it uses the inherited rootView, activity and
 * params throughout. initView must assign both toggles and all four pickers before any other
 * method runs, because every method dereferences them without a null check.
 */
public class FirstUseSettingsCreateWirelessNetworkController extends FirstUseController
{

	/**
	 * The checked state gates the guest half of validate and onEditModeChanged, and it also gates
	 * the guest cross-checks inside the employee validators.
	 */
	ToggleButton guestNetworkToggle;
	/**
	 * The checked state gates the employee half of validate and onEditModeChanged, and it also
	 * gates the employee cross-checks inside the guest validators.
	 */
	ToggleButton empNetworkToggle;
	
	/**
	 * Block holding the employee form, shown or hidden by onToggleChanged.
	 */
	private View empNetworkView;
	/**
	 * Label showing the chosen employee security option. onSpinnerSelected sets its text, and
	 * onEditModeChanged hides it in the read-only view.
	 */
	TextView empSecurity;
	/**
	 * Employee security picker. Index 0 takes the pass phrase path and writes WPA2Personal. Any
	 * other index takes the auth server and shared secret path in validate and onEditModeChanged,
	 * and writes WPA2Enterprise.
	 */
	ListPickerDialog empSecurityDialog;
	
	/**
	 * Label showing the chosen employee VLAN option. onSpinnerSelected sets its text from the
	 * picker.
	 */
	private TextView empVlan;
	/**
	 * Employee VLAN picker. Index 1 is the new-VLAN choice that brings in the IP, mask, gateway
	 * and ID fields, and index 0 writes MgmtVLANForCorp. The option array differs under
	 * mobilityExpress, but index 1 keeps the same meaning everywhere in this class.
	 */
	ListPickerDialog empVlanDialog;
	
	/**
	 * Block holding the guest form, shown or hidden by onToggleChanged.
	 */
	private View guestNetworkView;
	/**
	 * Guest VLAN picker. Index 1 is the new guest VLAN choice and index 0 writes CorpVLANForGuest.
	 * onToggleChanged moves it off index 0 when the employee network is switched off while the
	 * guest network is on.
	 */
	ListPickerDialog guestVlanDialog;
	/**
	 * Label showing the chosen guest VLAN option. onSpinnerSelected writes its text, so this field
	 * must be set before that call.
	 */
	private TextView guestVlan;
	
	/**
	 * Label showing the chosen guest security option. onEditModeChanged hides it in the read-only
	 * view.
	 */
	private TextView guestSecurity;
	/**
	 * Guest security picker. Index 0 writes WebConsent and needs no pass phrase. Any other index
	 * writes WebPSK, shows the pass phrase block and turns on the guest pass phrase checks.
	 */
	ListPickerDialog guestSecurityDialog;

	/**
	 * Passes everything to FirstUseController. No view or picker is touched here; they are bound
	 * in initView.
	 */
	public FirstUseSettingsCreateWirelessNetworkController(Activity activity, int layoutId, Map params) 
	{
		super(activity,layoutId,params);
	}
	
	/**
	 * initView calls this with each toggle's starting state. The button is matched by identity
	 * against the two toggle fields, so a button that is neither changes nothing.
	 */
	void onToggleChanged(ToggleButton toggleButton, boolean isChecked)
	{
		if (toggleButton == empNetworkToggle)
		{
			// GONE rather than INVISIBLE, so the hidden block takes no layout space.
			empNetworkView.setVisibility(isChecked ? View.VISIBLE : View.GONE);
			
			// Guest network cannot use the employee VLAN once the employee network is off
			if (!isChecked 
					&& guestNetworkToggle.isChecked() 
					&& guestVlanDialog.getSelectedIndex() == 0)
			{
				// Example: the employee toggle goes off while the guest toggle is on and the guest
				// VLAN picker is at index 0. The picker is moved to index 1, the new guest VLAN
				// choice.
				guestVlanDialog.setSelectedIndex(1);
				// onSpinnerSelected is called directly so that the guest VLAN label and the guest
				// new-VLAN block follow the forced index.
				onSpinnerSelected(guestVlanDialog,1);
			}
		}
		else if (toggleButton == guestNetworkToggle)
		{
			// Only the guest block's visibility changes here; no picker is adjusted when the guest
			// network is turned on or off.
			guestNetworkView.setVisibility(isChecked ? View.VISIBLE : View.GONE);
		}
	}
	
	/**
	 * Applies a picker choice to the screen. It copies the picker's selected item into the
	 * matching label and shows or hides the dependent block. The parent is matched by identity
	 * against the four picker fields, so a picker that matches none changes nothing. The label
	 * text comes from getSelectedItem, and position is used only to decide visibility.
	 */
	void onSpinnerSelected(ListPickerDialog parent, int position)
	{
		Log.d("CISCO Dashboard - ","FirstUseSettingsCreateWirelessNetworkController - security spinner onItemSelected "+position);
		if (empVlanDialog == parent)
		{
			empVlan.setText(empVlanDialog.getSelectedItem());
			// Index 1 shows the employee new-VLAN block; any other index hides it. validate
			// applies the same index test to the VLAN validators.
			if (position == 1){
				rootView.findViewById(R.id.first_use_setting_create_network_emp_vlan_new_view).setVisibility(View.VISIBLE);
				
			}
			else{
				rootView.findViewById(R.id.first_use_setting_create_network_emp_vlan_new_view).setVisibility(View.GONE);
			}
		}
		else if (empSecurityDialog == parent)
		{
			empSecurity.setText(empSecurityDialog.getSelectedItem());
			// Index 0 shows the personal block and hides the enterprise block, and any other index
			// does the reverse, so exactly one of the two is visible.
			if (position == 0)
			{
			
				rootView.findViewById(R.id.first_use_setting_create_network_emp_security_personal_view).setVisibility(View.VISIBLE);
				rootView.findViewById(R.id.first_use_setting_create_network_emp_security_enterprise_view).setVisibility(View.GONE);
			}
			else
			{
				rootView.findViewById(R.id.first_use_setting_create_network_emp_security_personal_view).setVisibility(View.GONE);
				rootView.findViewById(R.id.first_use_setting_create_network_emp_security_enterprise_view).setVisibility(View.VISIBLE);
			}
		}
		else if(guestSecurityDialog == parent)
		{
			guestSecurity.setText(guestSecurityDialog.getSelectedItem());
			// Reversed from the employee picker: index 0 hides the guest personal block. The pass
			// phrase is therefore shown only for a non-zero index, and validateGuestPassPhrase
			// runs only when the index is 1.
			if (position == 0)
			{
				rootView.findViewById(R.id.first_use_setting_create_network_guest_security_personal_view).setVisibility(View.GONE);
			}
			else
			{
				rootView.findViewById(R.id.first_use_setting_create_network_guest_security_personal_view).setVisibility(View.VISIBLE);
			}
		}
		else if(guestVlanDialog == parent)
		{
			guestVlan.setText(guestVlanDialog.getSelectedItem());
			// Index 1 shows the guest new-VLAN block, which is the same index that validate uses
			// to run the guest VLAN and DHCP validators.
			if (position == 1){
				rootView.findViewById(R.id.first_use_setting_create_network_guest_vlan_new_view).setVisibility(View.VISIBLE);
			}
			else{
				rootView.findViewById(R.id.first_use_setting_create_network_guest_vlan_new_view).setVisibility(View.GONE);
			}
		}
	}
	
	/**
	 * Shows a message through DialogUtils.showLogoutDialog with an OK button and a null listener.
	 * setError uses it for ERROR_NO_NW_SELECTED, which getErrorTextResource maps to no view.
	 */
	void showErrorDialog(int textId)
	{
		DialogUtils.showLogoutDialog(activity, textId,R.string.button_generic_ok, null );
	}
	
	/**
	 * Checks the employee VLAN IP and returns the first failing code. The order is: empty, format
	 * through isGatewayAddress, the prefix and major-version steps, then clashes with other
	 * addresses. Reordering the checks changes which code is reported when several apply. When
	 * checkVlanId is false, the two subnet tests are skipped; validate passes false exactly when
	 * the subnet mask failed its own check.
	 */
	private  ValidationErrorCode validateEmpVlanIp(boolean checkVlanId)
	{
		
		String ip = readText(R.id.first_use_setting_create_network_emp_vlan_ip_address_edit_text);
		if (TextUtils.isEmpty(ip))
		{
			Log.d("CISCO Dashboard - ","FirstUseSettingsCreateWirelessNetworkController - isSettingsValidated "+ ValidationErrorCode.ERROR_EMP_VLAN_IP_EMPTY);
			return ValidationErrorCode.ERROR_EMP_VLAN_IP_EMPTY; 
		}
		if (!InputValidator.isGatewayAddress(ip))
		{
			Log.d("CISCO Dashboard - ","FirstUseSettingsCreateWirelessNetworkController - isSettingsValidated ERROR_EMP_VLAN_IP_ADDRESS_INCORRECT");
			return ValidationErrorCode.ERROR_EMP_VLAN_IP_ADDRESS_INCORRECT;
		}
		
		// The 255 and 127 prefix steps followed by the 240 and 224 major-version steps guard every
		// address field in this class except the two gateways, each with its own family of codes.
		if (!InputValidator.isDifferentFromPrefix(ip, "255"))
		{
			Log.d("CISCO Dashboard - ","FirstUseSettingsCreateWirelessNetworkController - isSettingsValidated "+ ValidationErrorCode.ERROR_EMP_VLAN_IP_255_MASK);
			return ValidationErrorCode.ERROR_EMP_VLAN_IP_255_MASK;
		}
		if (!InputValidator.isDifferentFromPrefix(ip, "127"))
		{
			Log.d("CISCO Dashboard - ","FirstUseSettingsCreateWirelessNetworkController - isSettingsValidated "+ ValidationErrorCode.ERROR_EMP_VLAN_IP_127_MASK);
			return ValidationErrorCode.ERROR_EMP_VLAN_IP_127_MASK;
		}
		if (!InputValidator.isMajorVersionValid(ip, "240", true))
		{
			Log.d("CISCO Dashboard - ","FirstUseSettingsCreateWirelessNetworkController - isSettingsValidated "+ ValidationErrorCode.ERROR_EMP_VLAN_IP_240_MASK);
			return ValidationErrorCode.ERROR_EMP_VLAN_IP_240_MASK;
		}
		if (!InputValidator.isMajorVersionValid(ip, "224", true))
		{
			Log.d("CISCO Dashboard - ","FirstUseSettingsCreateWirelessNetworkController - isSettingsValidated "+ ValidationErrorCode.ERROR_EMP_VLAN_IP_224_MASK);
			return ValidationErrorCode.ERROR_EMP_VLAN_IP_224_MASK;
		}
		
		// The gateway text is read even when it is empty or malformed. validateEmpGateway reports
		// those cases on the gateway field, and here it is only compared for equality.
		String gateway = readText(R.id.first_use_setting_create_network_emp_vlan_default_gateway_edit_text);
		if (!InputValidator.isDifferentValue(ip,gateway))
		{
			Log.d("CISCO Dashboard - ","FirstUseSettingsCreateWirelessNetworkController - isSettingsValidated ERROR_EMP_VLAN_IP_EMP_GATEWAY_SAME");
			return ValidationErrorCode.ERROR_EMP_VLAN_IP_EMP_GATEWAY_SAME;
		}
		
		// Opposite polarity: a false isSameSubnetTriple is an error, while a true isSameSubnetPair
		// is an error.
		if (checkVlanId)
		{
			String subnetmask = readText(R.id.first_use_setting_create_network_emp_vlan_subnetmask_edit_text);
			if (!InputValidator.isSameSubnetTriple(ip,gateway,subnetmask))
			{
				Log.d("CISCO Dashboard - ","FirstUseSettingsCreateWirelessNetworkController - isSettingsValidated ERROR_EMP_VLAN_IP_MGMT_OVERLAP");
				return ValidationErrorCode.ERROR_EMP_VLAN_IP_EMP_GATEWAY_OVERLAP;
			}
			// The management address and mask come from getParamValue, not from fields on this
			// screen.
			String management_ip = getParamValue(NetworkConfigField.MANAGEMENT_IP); 
			String management_mask = getParamValue(NetworkConfigField.SUBNET_MASK);
			if (InputValidator.isSameSubnetPair(ip,subnetmask,management_ip,management_mask))
			{
				Log.d("CISCO Dashboard - ","FirstUseSettingsCreateWirelessNetworkController - isSettingsValidated ERROR_EMP_VLAN_IP_MGMT_OVERLAP");
				return ValidationErrorCode.ERROR_EMP_VLAN_IP_MGMT_OVERLAP;
			}
		}
		
		// The auth server address is compared only when the security picker is at index 1, because
		// that field sits in the enterprise block.
		int position = empSecurityDialog.getSelectedIndex();
		
		if (position == 1)
		{
			String authserver_ip = readText(R.id.first_use_setting_create_network_emp_pass_server_ip_edit_text);
			if (!InputValidator.isDifferentValue(ip,authserver_ip))
			{
				Log.d("CISCO Dashboard - ","FirstUseSettingsCreateWirelessNetworkController - isSettingsValidated ERROR_EMP_VLAN_IP_AUTH_SAME");
				return ValidationErrorCode.ERROR_EMP_VLAN_IP_AUTH_SAME;
			}
		}
		// An empty DHCP field is still passed to isDifferentValue. validateEmpDhcpServer, by
		// contrast, treats an empty field as no server.
		String dhcp = readText(R.id.first_use_setting_create_network_emp_dhcp_server_address_edit_text);
		if (!InputValidator.isDifferentValue(ip,dhcp))
		{
			Log.d("CISCO Dashboard - ","FirstUseSettingsCreateWirelessNetworkController - isSettingsValidated ERROR_EMP_VLAN_IP_DHCP_SAME");
			return ValidationErrorCode.ERROR_EMP_VLAN_IP_DHCP_SAME;
		}	
		// NTP and VIRTUAL come from getParamValue, so these compare against values set outside
		// this screen.
		String ntp = getParamValue(NetworkConfigField.NTP);
		if (!InputValidator.isDifferentValue(ip,ntp))
		{
			Log.d("CISCO Dashboard - ","FirstUseSettingsCreateWirelessNetworkController - isSettingsValidated ERROR_EMP_VLAN_IP_NTP_SAME");
			return ValidationErrorCode.ERROR_EMP_VLAN_IP_NTP_SAME;
		}		
		String virtual = getParamValue(NetworkConfigField.VIRTUAL);
		if (!InputValidator.isDifferentValue(ip,virtual))
		{
			Log.d("CISCO Dashboard - ","FirstUseSettingsCreateWirelessNetworkController - isSettingsValidated ERROR_EMP_VLAN_IP_VIRTUAL");
			return ValidationErrorCode.ERROR_EMP_VLAN_IP_VIRTUAL;
		}
		
		// The guest DHCP field is compared only while the guest toggle is on; otherwise it sits in
		// the hidden guest block.
		if (guestNetworkToggle.isChecked())
		{
			if (!InputValidator.isDifferentValue(ip,readText(R.id.first_use_setting_create_network_guest_dhcp_server_address_edit_text)))
			{
				Log.d("CISCO Dashboard - ","FirstUseSettingsCreateWirelessNetworkController - isSettingsValidated ERROR_EMP_VLAN_IP_GUEST_DHCP");
				return ValidationErrorCode.ERROR_EMP_VLAN_IP_GUEST_DHCP_SAME;
			}

		}
		
		String management = getParamValue(NetworkConfigField.MANAGEMENT_IP);
		if (!InputValidator.isDifferentValue(ip,management))
		{
			Log.d("CISCO Dashboard - ","FirstUseSettingsCreateWirelessNetworkController - isSettingsValidated ERROR_EMP_VLAN_IP_MGMT_SAME");
			return ValidationErrorCode.ERROR_EMP_VLAN_IP_MGMT_SAME;
		}
		
		// The guest VLAN fields count only when the guest network is on and set to a new VLAN. In
		// any other case those fields are in a hidden block and are left out.
		if (guestNetworkToggle.isChecked())
		{
			if (guestVlanDialog.getSelectedIndex() == 1)
			{
					String guest = readText(R.id.first_use_setting_create_network_guest_vlan_ip_address_edit_text);
					String subnetmask_emp = readText(R.id.first_use_setting_create_network_emp_vlan_subnetmask_edit_text);
					String subnetmask_guest = readText(R.id.first_use_setting_create_network_guest_vlan_subnetmask_edit_text);
					if (!InputValidator.isDifferentValue(ip,guest))
					{
						Log.d("CISCO Dashboard - ","FirstUseSettingsCreateWirelessNetworkController - isSettingsValidated ERROR_EMP_VLAN_IP_GUEST_VLAN_IP_SAME");
						return ValidationErrorCode.ERROR_EMP_VLAN_IP_GUEST_VLAN_IP_SAME;
					}
					// True means the two VLANs overlap, so the employee VLAN IP field is flagged.
					// validateGuestVlanIp makes the same test from the guest side.
					if (InputValidator.isSameSubnetPair(ip,subnetmask_emp,guest,subnetmask_guest))
					{
						Log.d("CISCO Dashboard - ","FirstUseSettingsCreateWirelessNetworkController - isSettingsValidated ERROR_EMP_VLAN_IP_GUEST_VLAN_IP_OVERLAP");
						return ValidationErrorCode.ERROR_EMP_VLAN_IP_GUEST_VLAN_IP_OVERLAP;
					}
			}
		}
		// Reached only when every applicable check passed.
		return ValidationErrorCode.NO_ERROR;
	}
	
	/**
	 * Checks the employee VLAN default gateway in this order: empty, format through isDnsAddress,
	 * equality with the VLAN IP, the subnet tests when checkVlanId is true, and last the VIRTUAL
	 * param. The VIRTUAL comparison runs whether or not checkVlanId is set.
	 */
	private  ValidationErrorCode validateEmpGateway(boolean checkVlanId)
	{
		String gateway = readText(R.id.first_use_setting_create_network_emp_vlan_default_gateway_edit_text);
		if (TextUtils.isEmpty(gateway))
		{
			Log.d("CISCO Dashboard - ","FirstUseSettingsCreateWirelessNetworkController - isSettingsValidated ERROR_EMP_VLAN_DEFAULT_GATEWAY_EMPTY");
			return ValidationErrorCode.ERROR_EMP_VLAN_DEFAULT_GATEWAY_EMPTY; 
		}
		if (!InputValidator.isDnsAddress(gateway))
		{
			Log.d("CISCO Dashboard - ","FirstUseSettingsCreateWirelessNetworkController - isSettingsValidated ERROR_EMP_VLAN_DEFAULT_GATEWAY_INCORRECT");
			return ValidationErrorCode.ERROR_EMP_VLAN_DEFAULT_GATEWAY_INCORRECT;
		}
		
		String ip = readText(R.id.first_use_setting_create_network_emp_vlan_ip_address_edit_text);
		// Gateway comes first here, the reverse of validateEmpVlanIp, so one equal pair is
		// reported on both the IP field and the gateway field, each under its own code.
		if (!InputValidator.isDifferentValue(gateway,ip))
		{
			Log.d("CISCO Dashboard - ","FirstUseSettingsCreateWirelessNetworkController - isSettingsValidated ERROR_EMP_VLAN_DEFAULT_GATEWAY_EMP_VLAN_SAME");
			return ValidationErrorCode.ERROR_EMP_VLAN_DEFAULT_GATEWAY_EMP_VLAN_SAME;
		}
		if(checkVlanId)
		{
			String subnetmask = readText(R.id.first_use_setting_create_network_emp_vlan_subnetmask_edit_text);
			if (!InputValidator.isSameSubnetTriple(ip,gateway,subnetmask))
			{
				Log.d("CISCO Dashboard - ","FirstUseSettingsCreateWirelessNetworkController - isSettingsValidated ERROR_EMP_VLAN_DEFAULT_GATEWAY_SUBNET");
				return ValidationErrorCode.ERROR_EMP_VLAN_DEFAULT_GATEWAY_SUBNET;
			}
			// In this method the pair compared for overlap is the DEFAULT_GATEWAY param with the
			// SUBNET_MASK param.
			String management_ip = getParamValue(NetworkConfigField.DEFAULT_GATEWAY); 
			String management_mask = getParamValue(NetworkConfigField.SUBNET_MASK);
			String guest = readText(R.id.first_use_setting_create_network_guest_vlan_ip_address_edit_text);
			// The overlap test runs only when the VLAN IP and the MANAGEMENT_IP param are both
			// non-empty.
			if(!TextUtils.isEmpty(ip) && !TextUtils.isEmpty(getParamValue(NetworkConfigField.MANAGEMENT_IP))){
			if (InputValidator.isSameSubnetPair(gateway,subnetmask,management_ip,management_mask))
			{
				Log.d("CISCO Dashboard - ","FirstUseSettingsCreateWirelessNetworkController - isSettingsValidated ERROR_EMP_VLAN_DEFAULT_GATEWAY_OVERLAP");
				return ValidationErrorCode.ERROR_EMP_VLAN_DEFAULT_GATEWAY_OVERLAP;
			}
			}
			if (guestNetworkToggle.isChecked())
			{
				if (guestVlanDialog.getSelectedIndex() == 1)
				{
					
					String guest_gateway = readText(R.id.first_use_setting_create_network_guest_vlan_default_gateway_edit_text);
					String guest_subnetmask = readText(R.id.first_use_setting_create_network_guest_vlan_subnetmask_edit_text);
					
					// Both the employee VLAN IP and the guest VLAN IP must be non-empty. If either
					// is empty, the && short-circuits and isSameSubnetPair is not called.
					if (!TextUtils.isEmpty(ip) && !TextUtils.isEmpty(guest) && InputValidator.isSameSubnetPair(gateway,subnetmask,guest_gateway,guest_subnetmask))
					{
						Log.d("CISCO Dashboard - ","FirstUseSettingsCreateWirelessNetworkController - isSettingsValidated ERROR_EMP_VLAN_GUEST_GATEWAY_OVERLAP");
						return ValidationErrorCode.ERROR_EMP_VLAN_GUEST_GATEWAY_OVERLAP;
					}
					
				}
				
			}
		}
		// Runs even when checkVlanId is false, so a gateway equal to the VIRTUAL param is caught
		// whatever the mask state.
		String virtual = getParamValue(NetworkConfigField.VIRTUAL);
		if (!InputValidator.isDifferentValue(gateway,virtual))
		{
			Log.d("CISCO Dashboard - ","FirstUseSettingsCreateWirelessNetworkController - isSettingsValidated ERROR_EMP_VLAN_DEFAULT_GATEWAY_VIRTUAL_SAME");
			return ValidationErrorCode.ERROR_EMP_VLAN_DEFAULT_GATEWAY_VIRTUAL_SAME;
		}
		
		
		return ValidationErrorCode.NO_ERROR;
	}	

	/**
	 * Guest counterpart of validateEmpVlanIp with its own codes. After the subnet tests the order
	 * is: management IP, NTP, guest DHCP, then the employee DHCP, employee VLAN IP, overlap and
	 * auth server checks when the employee network is on, and VIRTUAL last.
	 */
	private ValidationErrorCode validateGuestVlanIp(boolean checkVlanId)
	{
		String ip = readText(R.id.first_use_setting_create_network_guest_vlan_ip_address_edit_text);
		if (TextUtils.isEmpty(ip))
		{
			Log.d("CISCO Dashboard - ","FirstUseSettingsCreateWirelessNetworkController - isSettingsValidated ERROR_GUEST_VLAN_IP_ADDRESS_EMPTY");
			return ValidationErrorCode.ERROR_GUEST_VLAN_IP_ADDRESS_EMPTY; 
		}
		if (!InputValidator.isGatewayAddress(ip))
		{
			Log.d("CISCO Dashboard - ","FirstUseSettingsCreateWirelessNetworkController - isSettingsValidated ERROR_GUEST_VLAN_IP_ADDRESS_INCORRECT");
			return ValidationErrorCode.ERROR_GUEST_VLAN_IP_ADDRESS_INCORRECT;
		}
		
		if (!InputValidator.isDifferentFromPrefix(ip, "255"))
		{
			Log.d("CISCO Dashboard - ","FirstUseSettingsCreateWirelessNetworkController - isSettingsValidated "+ ValidationErrorCode.ERROR_GUEST_VLAN_IP_VLAN_DEFAULT_GATEWAY_255_MASK);
			return ValidationErrorCode.ERROR_GUEST_VLAN_IP_VLAN_DEFAULT_GATEWAY_255_MASK;
		}
		if (!InputValidator.isDifferentFromPrefix(ip, "127"))
		{
			Log.d("CISCO Dashboard - ","FirstUseSettingsCreateWirelessNetworkController - isSettingsValidated "+ ValidationErrorCode.ERROR_GUEST_VLAN_IP_VLAN_DEFAULT_GATEWAY_127_MASK);
			return ValidationErrorCode.ERROR_GUEST_VLAN_IP_VLAN_DEFAULT_GATEWAY_127_MASK;
		}
		if (!InputValidator.isMajorVersionValid(ip, "240", true))
		{
			Log.d("CISCO Dashboard - ","FirstUseSettingsCreateWirelessNetworkController - isSettingsValidated "+ ValidationErrorCode.ERROR_GUEST_VLAN_IP_VLAN_DEFAULT_GATEWAY_240_MASK);
			return ValidationErrorCode.ERROR_GUEST_VLAN_IP_VLAN_DEFAULT_GATEWAY_240_MASK;
		}
		if (!InputValidator.isMajorVersionValid(ip, "224", true))
		{
			Log.d("CISCO Dashboard - ","FirstUseSettingsCreateWirelessNetworkController - isSettingsValidated "+ ValidationErrorCode.ERROR_GUEST_VLAN_IP_VLAN_DEFAULT_GATEWAY_224_MASK);
			return ValidationErrorCode.ERROR_GUEST_VLAN_IP_VLAN_DEFAULT_GATEWAY_224_MASK;
		}
		
		// The guest gateway is read raw, and validateGuestGateway checks its own format
		// separately.
		String gateway = readText(R.id.first_use_setting_create_network_guest_vlan_default_gateway_edit_text);
		if (!InputValidator.isDifferentValue(ip,gateway))
		{
			Log.d("CISCO Dashboard - ","FirstUseSettingsCreateWirelessNetworkController - isSettingsValidated ERROR_GUEST_VLAN_IP_VLAN_DEFAULT_GATEWAY_SAME");
			return ValidationErrorCode.ERROR_GUEST_VLAN_IP_VLAN_DEFAULT_GATEWAY_SAME;
		}
		
		// checkVlanId is false when validateGuestVlanSubnetMask failed, so a bad mask never
		// reaches isSameSubnetTriple or isSameSubnetPair here.
		if (checkVlanId)
		{
			String subnetmask = readText(R.id.first_use_setting_create_network_guest_vlan_subnetmask_edit_text);
			if (!InputValidator.isSameSubnetTriple(ip,gateway,subnetmask))
			{
				Log.d("CISCO Dashboard - ","FirstUseSettingsCreateWirelessNetworkController - isSettingsValidated ERROR_GUEST_VLAN_IP_VLAN_DEFAULT_GATEWAY_SUBNET");
				return ValidationErrorCode.ERROR_GUEST_VLAN_IP_VLAN_DEFAULT_GATEWAY_SUBNET;
			}
			String management_ip = getParamValue(NetworkConfigField.MANAGEMENT_IP); 
			String management_mask = getParamValue(NetworkConfigField.SUBNET_MASK);
			if (InputValidator.isSameSubnetPair(ip,subnetmask,management_ip,management_mask))
			{
				Log.d("CISCO Dashboard - ","FirstUseSettingsCreateWirelessNetworkController - isSettingsValidated ERROR_GUEST_VLAN_IP_MGMT_OVERLAP");
				return ValidationErrorCode.ERROR_GUEST_VLAN_IP_MGMT_OVERLAP;
			}
		}
		// This runs outside the checkVlanId branch, so equality with the management IP is checked
		// even when the mask is invalid.
		String management = getParamValue(NetworkConfigField.MANAGEMENT_IP);
		if (!InputValidator.isDifferentValue(ip,management))
		{
			Log.d("CISCO Dashboard - ","FirstUseSettingsCreateWirelessNetworkController - isSettingsValidated ERROR_GUEST_VLAN_IP_MGMT_SAME");
			return ValidationErrorCode.ERROR_GUEST_VLAN_IP_MGMT_SAME;
		}
		String ntp = getParamValue(NetworkConfigField.NTP);
		if (!InputValidator.isDifferentValue(ip,ntp))
		{
			Log.d("CISCO Dashboard - ","FirstUseSettingsCreateWirelessNetworkController - isSettingsValidated ERROR_GUEST_VLAN_IP_NTP_SAME");
			return ValidationErrorCode.ERROR_GUEST_VLAN_IP_NTP_SAME;
		}	
		
		// The guest DHCP field is compared even when it is empty, while validateGuestDhcpServer
		// itself ignores an empty value.
		String dhcp = readText(R.id.first_use_setting_create_network_guest_dhcp_server_address_edit_text);
		if (!InputValidator.isDifferentValue(ip,dhcp))
		{
			Log.d("CISCO Dashboard - ","FirstUseSettingsCreateWirelessNetworkController - isSettingsValidated ERROR_GUEST_VLAN_IP_DHCP_GUEST_SAME");
			return ValidationErrorCode.ERROR_GUEST_VLAN_IP_DHCP_GUEST_SAME;
		}
		
		// Every employee-side comparison sits under the employee toggle, because those fields are
		// hidden when it is off.
		if (empNetworkToggle.isChecked())
		{
			if (!InputValidator.isDifferentValue(ip,readText(R.id.first_use_setting_create_network_emp_dhcp_server_address_edit_text)))
			{
				Log.d("CISCO Dashboard - ","FirstUseSettingsCreateWirelessNetworkController - isSettingsValidated ERROR_GUEST_VLAN_IP_DHCP_EMP_SAME");
				return ValidationErrorCode.ERROR_GUEST_VLAN_IP_DHCP_EMP_SAME;
			}
			
			// The employee VLAN IP and mask count only when the employee picker is at index 1, the
			// new-VLAN choice.
			if (empVlanDialog.getSelectedIndex() == 1)
			{
					String emp = readText(R.id.first_use_setting_create_network_emp_vlan_ip_address_edit_text);
					String subnetmask_emp = readText(R.id.first_use_setting_create_network_emp_vlan_subnetmask_edit_text);
					String subnetmask_guest = readText(R.id.first_use_setting_create_network_guest_vlan_subnetmask_edit_text);
					if (!InputValidator.isDifferentValue(ip,emp))
					{
						Log.d("CISCO Dashboard - ","FirstUseSettingsCreateWirelessNetworkController - isSettingsValidated ERROR_GUEST_VLAN_EMP_VLAN_IP_SAME");
						return ValidationErrorCode.ERROR_GUEST_VLAN_IP_EMP_VLAN_IP_SAME;
					}
					// The employee pair is passed first here and second in validateEmpVlanIp, so
					// each side reports the overlap on its own IP field.
					if (InputValidator.isSameSubnetPair(emp,subnetmask_emp,ip,subnetmask_guest))
					{
						Log.d("CISCO Dashboard - ","FirstUseSettingsCreateWirelessNetworkController - isSettingsValidated ERROR_GUEST_VLAN_IP_EMP_VLAN_IP_OVERLAP");
						return ValidationErrorCode.ERROR_GUEST_VLAN_IP_EMP_VLAN_IP_OVERLAP;
					}
			}
			
			// The auth server field is compared only at security index 1, the same case as in
			// validateEmpVlanIp.
			int position = empSecurityDialog.getSelectedIndex();
			if (position == 1)
			{
				String authserver_ip = readText(R.id.first_use_setting_create_network_emp_pass_server_ip_edit_text);
				if (!InputValidator.isDifferentValue(ip,authserver_ip))
				{
					Log.d("CISCO Dashboard - ","FirstUseSettingsCreateWirelessNetworkController - isSettingsValidated ERROR_GUEST_VLAN_IP_MGMT_SAME");
					return ValidationErrorCode.ERROR_GUEST_VLAN_IP_AUTH_SAME;
				}
			}
			
		}
		// Runs for both toggle states, so the guest VLAN IP may never equal the VIRTUAL param.
		String virtual = getParamValue(NetworkConfigField.VIRTUAL);
		if (!InputValidator.isDifferentValue(ip,virtual))
		{
			Log.d("CISCO Dashboard - ","FirstUseSettingsCreateWirelessNetworkController - isSettingsValidated ERROR_GUEST_VLAN_IP_VIRTUAL_SAME");
			return ValidationErrorCode.ERROR_GUEST_VLAN_IP_VIRTUAL_SAME;
		}
				
		return ValidationErrorCode.NO_ERROR;
		
	}

	
	/**
	 * Checks the guest VLAN gateway in the same order as validateEmpGateway. When the gateway
	 * equals the guest VLAN IP, the code returned is ERROR_GUEST_VLAN_DEFAULT_GATEWAY_MGMT_SAME,
	 * which getErrorTextResource maps to the guest gateway info view.
	 */
	private ValidationErrorCode validateGuestGateway(boolean checkVlanId)
	{
		String gateway = readText(R.id.first_use_setting_create_network_guest_vlan_default_gateway_edit_text);
		if (TextUtils.isEmpty(gateway))
		{
			Log.d("CISCO Dashboard - ","FirstUseSettingsCreateWirelessNetworkController - isSettingsValidated ERROR_GUEST_VLAN_DEFAULT_GATEWAY_EMPTY");
			return ValidationErrorCode.ERROR_GUEST_VLAN_DEFAULT_GATEWAY_EMPTY; 
		}
		if (!InputValidator.isDnsAddress(gateway))
		{
			Log.d("CISCO Dashboard - ","FirstUseSettingsCreateWirelessNetworkController - isSettingsValidated ERROR_GUEST_VLAN_DEFAULT_GATEWAY_INCORRECT");
			return ValidationErrorCode.ERROR_GUEST_VLAN_DEFAULT_GATEWAY_INCORRECT;
		}
		
		String ip = readText(R.id.first_use_setting_create_network_guest_vlan_ip_address_edit_text);
		if (!InputValidator.isDifferentValue(gateway,ip))
		{
			Log.d("CISCO Dashboard - ","FirstUseSettingsCreateWirelessNetworkController - isSettingsValidated ERROR_GUEST_VLAN_DEFAULT_GATEWAY_MGMT_SAME");
			return ValidationErrorCode.ERROR_GUEST_VLAN_DEFAULT_GATEWAY_MGMT_SAME;
		}
		if(checkVlanId)
		{
			String subnetmask = readText(R.id.first_use_setting_create_network_guest_vlan_subnetmask_edit_text);
			if (!InputValidator.isSameSubnetTriple(ip,gateway,subnetmask))
			{
				Log.d("CISCO Dashboard - ","FirstUseSettingsCreateWirelessNetworkController - isSettingsValidated ERROR_GUEST_VLAN_DEFAULT_GATEWAY_VLAN_IP_SUBNET");
				return ValidationErrorCode.ERROR_GUEST_VLAN_DEFAULT_GATEWAY_VLAN_IP_SUBNET;
			}
			// As on the employee side, the DEFAULT_GATEWAY param with the SUBNET_MASK param is the
			// pair used in the overlap test.
			String management_ip = getParamValue(NetworkConfigField.DEFAULT_GATEWAY); 
			String management_mask = getParamValue(NetworkConfigField.SUBNET_MASK);
			// emp_gateway is read from the guest gateway field, so it holds the same text as
			// gateway. It is the value used in both overlap tests below.
			String emp_gateway = readText(R.id.first_use_setting_create_network_guest_vlan_default_gateway_edit_text);
			if(!TextUtils.isEmpty(ip) && !TextUtils.isEmpty(getParamValue(NetworkConfigField.MANAGEMENT_IP))){
				if (InputValidator.isSameSubnetPair(emp_gateway,subnetmask,management_ip,management_mask))
				{
					Log.d("CISCO Dashboard - ","FirstUseSettingsCreateWirelessNetworkController - isSettingsValidated ERROR_EMP_VLAN_DEFAULT_GATEWAY_OVERLAP");
					return ValidationErrorCode.ERROR_GUEST_VLAN_DEFAULT_GATEWAY_OVERLAP;
				}
			}
			if (empNetworkToggle.isChecked())
			{
				if (empVlanDialog.getSelectedIndex() == 1)
				{
					
					String gateway_emp = readText(R.id.first_use_setting_create_network_emp_vlan_default_gateway_edit_text);
					String subnetmask_emp = readText(R.id.first_use_setting_create_network_emp_vlan_subnetmask_edit_text);
					String emp = readText(R.id.first_use_setting_create_network_emp_vlan_ip_address_edit_text);
					
					// The cross-network test runs only with the employee network on, at index 1,
					// and with both VLAN IPs non-empty. Otherwise the && short-circuits before
					// isSameSubnetPair.
					if (!TextUtils.isEmpty(ip) && !TextUtils.isEmpty(emp) && InputValidator.isSameSubnetPair(emp_gateway,subnetmask,gateway_emp,subnetmask_emp))
					{
						Log.d("CISCO Dashboard - ","FirstUseSettingsCreateWirelessNetworkController - isSettingsValidated ERROR_GUEST_VLAN_DEFAULT_GATEWAY_EMP_VLAN_GATEWAY_OVERLAP");
						return ValidationErrorCode.ERROR_GUEST_VLAN_DEFAULT_GATEWAY_EMP_VLAN_GATEWAY_OVERLAP;
					}
				}
				
			}
		}
		// Runs whether or not checkVlanId is set.
		String virtual = getParamValue(NetworkConfigField.VIRTUAL);
		if (!InputValidator.isDifferentValue(gateway,virtual))
		{
			Log.d("CISCO Dashboard - ","FirstUseSettingsCreateWirelessNetworkController - isSettingsValidated ERROR_GUEST_VLAN_DEFAULT_GATEWAY_VIRTUAL_SAME");
			return ValidationErrorCode.ERROR_GUEST_VLAN_DEFAULT_GATEWAY_VIRTUAL_SAME;
		}
		
		
		return ValidationErrorCode.NO_ERROR;
	}	
	
	
	/**
	 * Checks the employee network name. It must be non-empty, must pass isLengthWithin32, and must
	 * differ from the guest name while the guest toggle is on. validate calls it first in the
	 * employee half.
	 */
	private ValidationErrorCode logParams()
	{
		String networkname = readText(R.id.first_use_setting_create_network_emp_edit_text);
		
		if (TextUtils.isEmpty(networkname))
		{
			Log.d("CISCO Dashboard - ","FirstUseSettingsCreateWirelessNetworkController - isSettingsValidated ERROR_EMP_NETWORK_NAME_EMPTY");
			return ValidationErrorCode.ERROR_EMP_NETWORK_NAME_EMPTY;
		}
		if (!InputValidator.isLengthWithin32(networkname))
		{
			Log.d("CISCO Dashboard - ","FirstUseSettingsCreateWirelessNetworkController - isSettingsValidated ERROR_EMP_NETWORK_NAME_INCORRECT");
			return ValidationErrorCode.ERROR_EMP_NETWORK_NAME_INCORRECT;
		}
		
		if (guestNetworkToggle.isChecked())
		{
			String guestname = readText(R.id.first_use_setting_create_network_guest_edit_text);
			// validateGuestNetworkName makes the same comparison from the guest side, so when both
			// networks are on a name clash is flagged on both name fields.
			if (!InputValidator.isDifferentValue(networkname,guestname)){
				Log.d("CISCO Dashboard - ","FirstUseSettingsCreateWirelessNetworkController - isSettingsValidated ERROR_EMP_NETWORK_GUEST_SAME");
				return ValidationErrorCode.ERROR_EMP_NETWORK_GUEST_SAME;
			}
		}
		
		return ValidationErrorCode.NO_ERROR;
	}
	
	/**
	 * Requires a non-empty pass phrase that passes isLengthBetween8And38. validate calls it only
	 * when the employee security picker is at index 0.
	 */
	private  ValidationErrorCode validateEmpPassPhrase()
	{
		String passphase = readText(R.id.first_use_setting_create_network_emp_pass_phrase_edit_text);
		
		if (TextUtils.isEmpty(passphase))
		{
			Log.d("CISCO Dashboard - ","FirstUseSettingsCreateWirelessNetworkController - isSettingsValidated ERROR_EMP_PASS_PHRASE_EMPTY");
			return ValidationErrorCode.ERROR_EMP_PASS_PHRASE_EMPTY;
		}	
		
		if (!InputValidator.isLengthBetween8And38(passphase))
		{
			Log.d("CISCO Dashboard - ","FirstUseSettingsCreateWirelessNetworkController - isSettingsValidated ERROR_EMP_PASS_PHRASE_INCORRECT");
			return ValidationErrorCode.ERROR_EMP_PASS_PHRASE_INCORRECT;
		}
		
		return ValidationErrorCode.NO_ERROR;
	}
	
	/**
	 * An empty confirm field is reported as empty before any comparison, even when the pass phrase
	 * itself is empty too.
	 */
	private  ValidationErrorCode validateEmpConfirmPassPhrase()
	{
		String passphase = readText(R.id.first_use_setting_create_network_emp_pass_phrase_edit_text);	
		String confirm_passphase = readText(R.id.first_use_setting_create_network_emp_confirm_pass_phrase_edit_text);
		
		if (TextUtils.isEmpty(confirm_passphase))
		{
			Log.d("CISCO Dashboard - ","FirstUseSettingsCreateWirelessNetworkController - isSettingsValidated ERROR_EMP_CONFIRM_PASS_PHRASE_EMPTY");
			return ValidationErrorCode.ERROR_EMP_CONFIRM_PASS_PHRASE_EMPTY;
		}
		// isIdenticalValue is used here, while the shared secret pair uses isMatchingValue.
		if (!InputValidator.isIdenticalValue(passphase,confirm_passphase))
		{
			Log.d("CISCO Dashboard - ","FirstUseSettingsCreateWirelessNetworkController - isSettingsValidated ERROR_EMP_CONFIRM_PASS_PHRASE_INCORRECT");
			return ValidationErrorCode.ERROR_EMP_CONFIRM_PASS_PHRASE_INCORRECT;
		}
		return ValidationErrorCode.NO_ERROR;
	}
	  
	/**
	 * Requires a non-empty shared secret that passes isLengthWithin64. validate calls it for any
	 * non-zero employee security index.
	 */
	private  ValidationErrorCode validateEmpSharedSecret()
	{
		String secret = readText(R.id.first_use_setting_create_network_emp_shared_secret_edit_text);
		
		if (TextUtils.isEmpty(secret))
		{
			Log.d("CISCO Dashboard - ","FirstUseSettingsCreateWirelessNetworkController - isSettingsValidated ERROR_EMP_SHARED_SECRET_EMPTY");
			return ValidationErrorCode.ERROR_EMP_SHARED_SECRET_EMPTY;
		}
		
		if (!InputValidator.isLengthWithin64(secret))
		{
			Log.d("CISCO Dashboard - ","FirstUseSettingsCreateWirelessNetworkController - isSettingsValidated ERROR_EMP_SHARED_SECRET_INCORRECT");
			return ValidationErrorCode.ERROR_EMP_SHARED_SECRET_INCORRECT;
		}
		return ValidationErrorCode.NO_ERROR;
	}
	
	
	/**
	 * Only the confirm field's emptiness is reported here. An empty secret is left to
	 * validateEmpSharedSecret, which validate runs just before this one.
	 */
	private  ValidationErrorCode validateEmpConfirmSharedSecret()
	{
		String secret = readText(R.id.first_use_setting_create_network_emp_shared_secret_edit_text);
		String confirm_secret = readText(R.id.first_use_setting_create_network_emp_confirm_shared_secret_edit_text);
		
		if (TextUtils.isEmpty(confirm_secret))
		{
			Log.d("CISCO Dashboard - ","FirstUseSettingsCreateWirelessNetworkController - isSettingsValidated ERROR_EMP_CONFIRM_SHARED_SECRET_EMPTY");
			return ValidationErrorCode.ERROR_EMP_CONFIRM_SHARED_SECRET_EMPTY;
		}
		if (!InputValidator.isMatchingValue(secret,confirm_secret))
		{
			Log.d("CISCO Dashboard - ","FirstUseSettingsCreateWirelessNetworkController - isSettingsValidated ERROR_EMP_CONFIRM_SHARED_SECRET_INCORRECT");
			return ValidationErrorCode.ERROR_EMP_CONFIRM_SHARED_SECRET_INCORRECT;
		}
		
		return ValidationErrorCode.NO_ERROR;
		
	}
	
	
	/**
	 * The mask passes only when it is non-empty, passes isSubnetMaskStrict, and isHostInSubnet
	 * accepts it with the VLAN IP. validate also uses the result to turn the subnet checks in the IP
	 * and gateway validators on or off.
	 */
	private ValidationErrorCode validateEmpVlanSubnetMask()
	{
		// The IP is read raw and may be empty or malformed, because validate runs this mask check
		// before validateEmpVlanIp.
		String ip = readText(R.id.first_use_setting_create_network_emp_vlan_ip_address_edit_text);
		String subnetmask = readText(R.id.first_use_setting_create_network_emp_vlan_subnetmask_edit_text);
		
		if (TextUtils.isEmpty(subnetmask))
		{
			Log.d("CISCO Dashboard - ","FirstUseSettingsCreateWirelessNetworkController - isSettingsValidated ERROR_EMP_VLAN_SUBNET_MASK_EMPTY");
			return ValidationErrorCode.ERROR_EMP_VLAN_SUBNET_MASK_EMPTY; 
		}
		if (InputValidator.isSubnetMaskStrict(subnetmask) && InputValidator.isHostInSubnet(ip, subnetmask))
		{
			return ValidationErrorCode.NO_ERROR;
		}
		Log.d("CISCO Dashboard - ","FirstUseSettingsCreateWirelessNetworkController - isSettingsValidated ERROR_EMP_VLAN_SUBNET_MASK_INCORRECT");
		return ValidationErrorCode.ERROR_EMP_VLAN_SUBNET_MASK_INCORRECT;
	}
	
	/**
	 * Checks the auth server address. The order is: empty, format through isDhcpAddress, the
	 * prefix and major-version steps, then inequality with MANAGEMENT_IP, the employee VLAN IP,
	 * the guest VLAN IP, the SUBNET_MASK param and VIRTUAL. validate reaches it only with the
	 * employee toggle on and a non-zero security index.
	 */
	private  ValidationErrorCode validateEmpAuthServer()
	{
		String server = readText(R.id.first_use_setting_create_network_emp_pass_server_ip_edit_text);
			
		
		if (TextUtils.isEmpty(server))
		{
			Log.d("CISCO Dashboard - ","FirstUseSettingsCreateWirelessNetworkController - isSettingsValidated "+ ValidationErrorCode.ERROR_AUTH_SERVER_EMPTY);
			return ValidationErrorCode.ERROR_AUTH_SERVER_EMPTY; 
		}
		
		if (!InputValidator.isDhcpAddress(server))
		{
			Log.d("CISCO Dashboard - ","FirstUseSettingsCreateWirelessNetworkController - isSettingsValidated ERROR_AUTH_SERVER_IP_INCORRECT");
			return ValidationErrorCode.ERROR_AUTH_SERVER_IP_INCORRECT;
		}
		
		if (!InputValidator.isDifferentFromPrefix(server, "255"))
		{
			Log.d("CISCO Dashboard - ","FirstUseSettingsCreateWirelessNetworkController - isSettingsValidated "+ ValidationErrorCode.ERROR_AUTH_SERVER_255_MASK);
			return ValidationErrorCode.ERROR_AUTH_SERVER_255_MASK;
		}
		if (!InputValidator.isDifferentFromPrefix(server, "127"))
		{
			Log.d("CISCO Dashboard - ","FirstUseSettingsCreateWirelessNetworkController - isSettingsValidated "+ ValidationErrorCode.ERROR_AUTH_SERVER_127_MASK);
			return ValidationErrorCode.ERROR_AUTH_SERVER_127_MASK;
		}
		if (!InputValidator.isMajorVersionValid(server, "240", true))
		{
			Log.d("CISCO Dashboard - ","FirstUseSettingsCreateWirelessNetworkController - isSettingsValidated "+ ValidationErrorCode.ERROR_AUTH_SERVER_240_MASK);
			return ValidationErrorCode.ERROR_AUTH_SERVER_240_MASK;
		}
		if (!InputValidator.isMajorVersionValid(server, "224", true))
		{
			Log.d("CISCO Dashboard - ","FirstUseSettingsCreateWirelessNetworkController - isSettingsValidated "+ ValidationErrorCode.ERROR_AUTH_SERVER_224_MASK);
			return ValidationErrorCode.ERROR_AUTH_SERVER_224_MASK;
		}
		
		String management = getParamValue(NetworkConfigField.MANAGEMENT_IP);
		if (!InputValidator.isDifferentValue(server,management))
		{
			Log.d("CISCO Dashboard - ","FirstUseSettingsCreateWirelessNetworkController - isSettingsValidated ERROR_AUTH_SERVER_MGMT_SAME");
			return ValidationErrorCode.ERROR_AUTH_SERVER_MGMT_SAME;
		}
		
		// The employee VLAN IP is compared only when the employee network uses a new VLAN. No
		// toggle check is needed, because validate calls this method only with the employee
		// network on.
		if (empVlanDialog.getSelectedIndex() == 1)
		{
			String ip = readText(R.id.first_use_setting_create_network_emp_vlan_ip_address_edit_text);
			if (!InputValidator.isDifferentValue(server,ip))
			{
				Log.d("CISCO Dashboard - ","FirstUseSettingsCreateWirelessNetworkController - isSettingsValidated ERROR_AUTH_SERVER_EMP_VLAN_SAME");
				return ValidationErrorCode.ERROR_AUTH_SERVER_EMP_VLAN_SAME;
			}
		}
		
		// The guest VLAN IP counts only when the guest network is on and uses a new VLAN.
		if (guestNetworkToggle.isChecked())
		{
			if (guestVlanDialog.getSelectedIndex() == 1)
			{
				String ip = readText(R.id.first_use_setting_create_network_guest_vlan_ip_address_edit_text);
				if (!InputValidator.isDifferentValue(server,ip))
				{
					Log.d("CISCO Dashboard - ","FirstUseSettingsCreateWirelessNetworkController - isSettingsValidated ERROR_AUTH_SERVER_GUEST_VLAN_SAME");
					return ValidationErrorCode.ERROR_AUTH_SERVER_GUEST_VLAN_SAME;
				}
			}
		}
		
		// The SUBNET_MASK param is compared as a plain value, in the same way as the other
		// addresses.
		String subnetmask = getParamValue(NetworkConfigField.SUBNET_MASK);
		if (!InputValidator.isDifferentValue(server,subnetmask))
		{
			Log.d("CISCO Dashboard - ","FirstUseSettingsCreateWirelessNetworkController - isSettingsValidated ERROR_AUTH_SERVER_SUBNET_MASK_SAME");
			return ValidationErrorCode.ERROR_AUTH_SERVER_SUBNET_MASK_SAME;
		}
		String virtual = getParamValue(NetworkConfigField.VIRTUAL);
		if (!InputValidator.isDifferentValue(server,virtual))
		{
			Log.d("CISCO Dashboard - ","FirstUseSettingsCreateWirelessNetworkController - isSettingsValidated ERROR_AUTH_SERVER_VIRTUAL_SAME");
			return ValidationErrorCode.ERROR_AUTH_SERVER_VIRTUAL_SAME;
		}
		
		return ValidationErrorCode.NO_ERROR;
	}
	
	/**
	 * An optional field: empty text returns NO_ERROR at once, and onEditModeChanged then stores an
	 * empty day0CorpDHCPAddr. Non-empty text must pass isNetworkAddress and the prefix and
	 * major-version steps. It must also differ from MANAGEMENT_IP, from the employee VLAN IP at
	 * index 1, from the guest VLAN IP when the guest is on at index 1, and from VIRTUAL.
	 */
	private  ValidationErrorCode validateEmpDhcpServer()
	{
		String server = readText(R.id.first_use_setting_create_network_emp_dhcp_server_address_edit_text);
		
		if (TextUtils.isEmpty(server))
		{
			return ValidationErrorCode.NO_ERROR;
		}
			
		if (!InputValidator.isNetworkAddress(server))
		{
			Log.d("CISCO Dashboard - ","FirstUseSettingsCreateWirelessNetworkController - isSettingsValidated ERROR_EMP_DHCP_SERVER_ADDRESS_INCORRECT");
			return ValidationErrorCode.ERROR_EMP_DHCP_SERVER_ADDRESS_INCORRECT;
		}
		
		if (!InputValidator.isDifferentFromPrefix(server, "255"))
		{
			Log.d("CISCO Dashboard - ","FirstUseSettingsCreateWirelessNetworkController - isSettingsValidated "+ ValidationErrorCode.ERROR_EMP_DHCP_SERVER_ADDRESS_255_MASK);
			return ValidationErrorCode.ERROR_EMP_DHCP_SERVER_ADDRESS_255_MASK;
		}
		if (!InputValidator.isDifferentFromPrefix(server, "127"))
		{
			Log.d("CISCO Dashboard - ","FirstUseSettingsCreateWirelessNetworkController - isSettingsValidated "+ ValidationErrorCode.ERROR_EMP_DHCP_SERVER_ADDRESS_127_MASK);
			return ValidationErrorCode.ERROR_EMP_DHCP_SERVER_ADDRESS_127_MASK;
		}
		if (!InputValidator.isMajorVersionValid(server, "240", true))
		{
			Log.d("CISCO Dashboard - ","FirstUseSettingsCreateWirelessNetworkController - isSettingsValidated "+ ValidationErrorCode.ERROR_EMP_DHCP_SERVER_ADDRESS_240_MASK);
			return ValidationErrorCode.ERROR_EMP_DHCP_SERVER_ADDRESS_240_MASK;
		}
		if (!InputValidator.isMajorVersionValid(server, "224", true))
		{
			Log.d("CISCO Dashboard - ","FirstUseSettingsCreateWirelessNetworkController - isSettingsValidated "+ ValidationErrorCode.ERROR_EMP_DHCP_SERVER_ADDRESS_224_MASK);
			return ValidationErrorCode.ERROR_EMP_DHCP_SERVER_ADDRESS_224_MASK;
		}
		
		String management = getParamValue(NetworkConfigField.MANAGEMENT_IP);
		if (!InputValidator.isDifferentValue(server,management))
		{
			Log.d("CISCO Dashboard - ","FirstUseSettingsCreateWirelessNetworkController - isSettingsValidated ERROR_EMP_DHCP_SERVER_ADDRESS_MGMT_SAME");
			return ValidationErrorCode.ERROR_EMP_DHCP_SERVER_ADDRESS_MGMT_SAME;
		}
		
		// Each VLAN comparison is gated on its picker being at index 1, because otherwise that
		// VLAN's IP field sits in a hidden block.
		if (empVlanDialog.getSelectedIndex() == 1)
		{
			String ip = readText(R.id.first_use_setting_create_network_emp_vlan_ip_address_edit_text);
			if (!InputValidator.isDifferentValue(server,ip))
			{
				Log.d("CISCO Dashboard - ","FirstUseSettingsCreateWirelessNetworkController - isSettingsValidated ERROR_EMP_DHCP_SERVER_ADDRESS_MGMT_SAME");
				return ValidationErrorCode.ERROR_EMP_DHCP_SERVER_ADDRESS_EMP_VLAN_SAME;
			}
		}
		
		if (guestNetworkToggle.isChecked())
		{
			if (guestVlanDialog.getSelectedIndex() == 1)
			{
				String ip = readText(R.id.first_use_setting_create_network_guest_vlan_ip_address_edit_text);
				if (!InputValidator.isDifferentValue(server,ip))
				{
					Log.d("CISCO Dashboard - ","FirstUseSettingsCreateWirelessNetworkController - isSettingsValidated ERROR_EMP_DHCP_SERVER_ADDRESS_MGMT_SAME");
					return ValidationErrorCode.ERROR_EMP_DHCP_SERVER_ADDRESS_GUEST_VLAN_SAME;
				}
			}
		}
		
		String virtual = getParamValue(NetworkConfigField.VIRTUAL);
		if (!InputValidator.isDifferentValue(server,virtual))
		{
			Log.d("CISCO Dashboard - ","FirstUseSettingsCreateWirelessNetworkController - isSettingsValidated ERROR_EMP_DHCP_SERVER_ADDRESS_INCORRECT");
			return ValidationErrorCode.ERROR_EMP_DHCP_SERVER_VIRTUAL_SAME;
		}
		
		return ValidationErrorCode.NO_ERROR;
	}
	
	
	/**
	 * Checks the employee VLAN ID in this order: empty, isValidPort, inequality with the
	 * day0NativeVlanId entry in params, and inequality with the guest VLAN ID when the guest
	 * network is on and uses a new VLAN.
	 */
	private  ValidationErrorCode validateEmpVlanId()
	{
		String id =readText(R.id.first_use_setting_create_network_emp_vlan_id_edit_text);
		
		if (TextUtils.isEmpty(id))
		{
			Log.d("CISCO Dashboard - ","FirstUseSettingsCreateWirelessNetworkController - isSettingsValidated ERROR_EMP_VLAN_ID_EMPTY");
			return ValidationErrorCode.ERROR_EMP_VLAN_ID_EMPTY;
		}
		if (!InputValidator.isValidPort(id))
		{
			Log.d("CISCO Dashboard - ","FirstUseSettingsCreateWirelessNetworkController - isSettingsValidated ERROR_GUEST_VLAN_ID_INCORRECT");
			return ValidationErrorCode.ERROR_EMP_VLAN_ID_INCORRECT;
		}
		// Read straight from params rather than through getParamValue. The cast throws
		// ClassCastException if a non-String value is stored under this key.
		String val = (String) params.get("day0NativeVlanId");
		if (!InputValidator.isDifferentValue(id, val))
		{
			Log.d("CISCO Dashboard - ","FirstUseSettingsCreateWirelessNetworkController - isSettingsValidated ERROR_EMP_VLAN_ID_MGMT_SAME");
			return ValidationErrorCode.ERROR_EMP_VLAN_ID_MGMT_SAME;
		}
		
		// Example: both networks are on new VLANs and both ID fields hold 20. If isDifferentValue
		// treats the two as equal, this returns ERROR_EMP_VLAN_ID_GUEST_SAME and
		// validateGuestVlanId returns ERROR_GUEST_VLAN_ID_EMP_ID_SAME, one on each ID field.
		if (guestNetworkToggle.isChecked())
		{
			if (guestVlanDialog.getSelectedIndex() == 1)
			{
				String guest = readText(R.id.first_use_setting_create_network_guest_vlan_id_edit_text);
				if (!InputValidator.isDifferentValue(id,guest))
				{
					Log.d("CISCO Dashboard - ","FirstUseSettingsCreateWirelessNetworkController - isSettingsValidated ERROR_EMP_VLAN_ID_GUEST_SAME");
					return ValidationErrorCode.ERROR_EMP_VLAN_ID_GUEST_SAME;
				}
			}
		}
		
		return ValidationErrorCode.NO_ERROR;
	}
	
	
	/**
	 * Guest counterpart of the employee name check: non-empty, isLengthWithin32, and different
	 * from the employee name while the employee toggle is on.
	 */
	private ValidationErrorCode validateGuestNetworkName() 
	{
		String networkname = readText(R.id.first_use_setting_create_network_guest_edit_text);
		
		if (TextUtils.isEmpty(networkname))
		{
			Log.d("CISCO Dashboard - ","FirstUseSettingsCreateWirelessNetworkController - isSettingsValidated ERROR_GUEST_NETWORK_NAME_EMPTY");
			return ValidationErrorCode.ERROR_GUEST_NETWORK_NAME_EMPTY;
		}
		if (!InputValidator.isLengthWithin32(networkname))
		{
			Log.d("CISCO Dashboard - ","FirstUseSettingsCreateWirelessNetworkController - isSettingsValidated ERROR_GUEST_NETWORK_NAME_INCORRECT");
			return ValidationErrorCode.ERROR_GUEST_NETWORK_NAME_INCORRECT;
		}
		
		if (empNetworkToggle.isChecked())
		{
			String guestname = readText(R.id.first_use_setting_create_network_emp_edit_text);
			if (!InputValidator.isDifferentValue(networkname,guestname)){
				Log.d("CISCO Dashboard - ","FirstUseSettingsCreateWirelessNetworkController - isSettingsValidated ERROR_GUEST_NETWORK_NAME_EMP_SAME");
				return ValidationErrorCode.ERROR_GUEST_NETWORK_NAME_EMP_SAME;
			}
		}
		return ValidationErrorCode.NO_ERROR;
	}
	
	/**
	 * Same rules as the employee pass phrase. validate calls it only when the guest security
	 * picker is at index 1.
	 */
	private  ValidationErrorCode validateGuestPassPhrase()
	{
		String passphrase = readText(R.id.first_use_setting_create_network_guest_pass_phrase_edit_text);
				
		if (TextUtils.isEmpty(passphrase))
		{
			Log.d("CISCO Dashboard - ","FirstUseSettingsCreateWirelessNetworkController - isSettingsValidated ERROR_GUEST_PASS_PHRASE_EMPTY");
			return ValidationErrorCode.ERROR_GUEST_PASS_PHRASE_EMPTY;
		}	
		
		if (!InputValidator.isLengthBetween8And38(passphrase))
		{
			Log.d("CISCO Dashboard - ","FirstUseSettingsCreateWirelessNetworkController - isSettingsValidated ERROR_GUEST_PASS_PHRASE_INCORRECT");
			return ValidationErrorCode.ERROR_GUEST_PASS_PHRASE_INCORRECT;
		}
		
		return ValidationErrorCode.NO_ERROR;
	}
	
	/**
	 * Empty confirm text is reported first. Otherwise the two fields go through isIdenticalValue,
	 * as on the employee side.
	 */
	private  ValidationErrorCode validateGuestConfirmPassPhrase()
	{
		String passphrase = readText(R.id.first_use_setting_create_network_guest_pass_phrase_edit_text);	
		String confirm_passphrase = readText(R.id.first_use_setting_create_network_guest_confirm_pass_phrase_edit_text);
		
		if (TextUtils.isEmpty(confirm_passphrase))
		{
			Log.d("CISCO Dashboard - ","FirstUseSettingsCreateWirelessNetworkController - isSettingsValidated ERROR_GUEST_CONFIRM_PASS_PHRASE_EMPTY");
			return ValidationErrorCode.ERROR_GUEST_CONFIRM_PASS_PHRASE_EMPTY;
		}
		if (!InputValidator.isIdenticalValue(passphrase,confirm_passphrase))
		{
			Log.d("CISCO Dashboard - ","FirstUseSettingsCreateWirelessNetworkController - isSettingsValidated ERROR_GUEST_CONFIRM_PASS_PHRASE_INCORRECT");
			return ValidationErrorCode.ERROR_GUEST_CONFIRM_PASS_PHRASE_INCORRECT;
		}
		return ValidationErrorCode.NO_ERROR;
	}
	
	
	/**
	 * Same rules as validateEmpVlanSubnetMask. The result decides whether validateGuestVlanIp and
	 * validateGuestGateway run their subnet tests.
	 */
	private ValidationErrorCode validateGuestVlanSubnetMask()
	{
		String ip = readText(R.id.first_use_setting_create_network_guest_vlan_ip_address_edit_text);
		String subnetmask = readText(R.id.first_use_setting_create_network_guest_vlan_subnetmask_edit_text);
		
		if (TextUtils.isEmpty(subnetmask))
		{
			Log.d("CISCO Dashboard - ","FirstUseSettingsCreateWirelessNetworkController - isSettingsValidated ERROR_GUEST_VLAN_SUBNET_MASK_EMPTY");
			return ValidationErrorCode.ERROR_GUEST_VLAN_SUBNET_MASK_EMPTY; 
		}
		if (InputValidator.isSubnetMaskStrict(subnetmask) && InputValidator.isHostInSubnet(ip, subnetmask))
		{
			return ValidationErrorCode.NO_ERROR;
		}
		Log.d("CISCO Dashboard - ","FirstUseSettingsCreateWirelessNetworkController - isSettingsValidated ERROR_GUEST_VLAN_SUBNET_MASK_INCORRECT");
		return ValidationErrorCode.ERROR_GUEST_VLAN_SUBNET_MASK_INCORRECT;
	}
	
	/**
	 * Checks the guest VLAN ID: empty, isValidPort, inequality with the day0NativeVlanId entry,
	 * and inequality with the employee VLAN ID when the employee network is on and uses a new
	 * VLAN.
	 */
	private  ValidationErrorCode validateGuestVlanId()
	{
		String id = readText(R.id.first_use_setting_create_network_guest_vlan_id_edit_text);
		
		if (TextUtils.isEmpty(id))
		{
			Log.d("CISCO Dashboard - ","FirstUseSettingsCreateWirelessNetworkController - isSettingsValidated ERROR_GUEST_VLAN_ID_EMPTY");
			return ValidationErrorCode.ERROR_GUEST_VLAN_ID_EMPTY;
		}
		if (!InputValidator.isValidPort(id))
		{
			Log.d("CISCO Dashboard - ","FirstUseSettingsCreateWirelessNetworkController - isSettingsValidated ERROR_GUEST_VLAN_ID_INCORRECT");
			return ValidationErrorCode.ERROR_GUEST_VLAN_ID_INCORRECT;
		}
		// Same key as in validateEmpVlanId, so neither VLAN may reuse the ID stored there.
		String val = (String) params.get("day0NativeVlanId");
		if (!InputValidator.isDifferentValue(id, val))
		{
			Log.d("CISCO Dashboard - ","FirstUseSettingsCreateWirelessNetworkController - isSettingsValidated ERROR_GUEST_VLAN_ID_MGMT_ID_SAME");
			return ValidationErrorCode.ERROR_GUEST_VLAN_ID_MGMT_ID_SAME;
		}
	
		if (empNetworkToggle.isChecked())
		{
			if (empVlanDialog.getSelectedIndex() == 1)
			{
				String emp = readText(R.id.first_use_setting_create_network_emp_vlan_id_edit_text);
				if (!InputValidator.isDifferentValue(id,emp))
				{
					Log.d("CISCO Dashboard - ","FirstUseSettingsCreateWirelessNetworkController - isSettingsValidated ERROR_GUEST_VLAN_ID_EMP_ID_SAME");
					return ValidationErrorCode.ERROR_GUEST_VLAN_ID_EMP_ID_SAME;
				}
			}
		}
		
		return ValidationErrorCode.NO_ERROR;
	}
	
	/**
	 * validate calls this only when the guest VLAN picker is at index 1 and mobilityExpress is
	 * off.
	 */
	private ValidationErrorCode validateGuestDhcpServer()
	{
		String dhcp = readText(R.id.first_use_setting_create_network_guest_dhcp_server_address_edit_text);
		
		//Ignore empty value for guest DHCP
		if (!TextUtils.isEmpty(dhcp))
		{
			if (!InputValidator.isNetworkAddress(dhcp))
			{
				Log.d("CISCO Dashboard - ","FirstUseSettingsCreateWirelessNetworkController - isSettingsValidated ERROR_GUEST_DHCP_SERVER_ADDRESS_INCORRECT");
				return ValidationErrorCode.ERROR_GUEST_DHCP_SERVER_ADDRESS_INCORRECT;
			}
			
			if (!InputValidator.isDifferentFromPrefix(dhcp, "255"))
			{
				Log.d("CISCO Dashboard - ","FirstUseSettingsCreateWirelessNetworkController - isSettingsValidated ERROR_GUEST_DHCP_SERVER_ADDRESS_255_MASK");
				return ValidationErrorCode.ERROR_GUEST_DHCP_SERVER_ADDRESS_255_MASK;
			}
			if (!InputValidator.isDifferentFromPrefix(dhcp, "127"))
			{
				Log.d("CISCO Dashboard - ","FirstUseSettingsCreateWirelessNetworkController - isSettingsValidated ERROR_GUEST_DHCP_SERVER_ADDRESS_127_MASK");
				return ValidationErrorCode.ERROR_GUEST_DHCP_SERVER_ADDRESS_127_MASK;
			}
			if (!InputValidator.isMajorVersionValid(dhcp, "240", true))
			{
				Log.d("CISCO Dashboard - ","FirstUseSettingsCreateWirelessNetworkController - isSettingsValidated ERROR_GUEST_DHCP_SERVER_ADDRESS_240_MASK");
				return ValidationErrorCode.ERROR_GUEST_DHCP_SERVER_ADDRESS_240_MASK;
			}
			if (!InputValidator.isMajorVersionValid(dhcp, "224", true))
			{
				Log.d("CISCO Dashboard - ","FirstUseSettingsCreateWirelessNetworkController - isSettingsValidated ERROR_GUEST_DHCP_SERVER_ADDRESS_224_MASK");
				return ValidationErrorCode.ERROR_GUEST_DHCP_SERVER_ADDRESS_224_MASK;
			}
			
			String management = getParamValue(NetworkConfigField.MANAGEMENT_IP);
			if (!InputValidator.isDifferentValue(dhcp,management))
			{
				Log.d("CISCO Dashboard - ","FirstUseSettingsCreateWirelessNetworkController - isSettingsValidated ERROR_GUEST_DHCP_SERVER_ADDRESS_MGMT_SAME");
				return ValidationErrorCode.ERROR_GUEST_DHCP_SERVER_ADDRESS_MGMT_SAME;
			}
			
			// The guest VLAN IP is compared even when it is empty. Its own emptiness is reported
			// by validateGuestVlanIp.
			String guest = readText(R.id.first_use_setting_create_network_guest_vlan_ip_address_edit_text);
			if (!InputValidator.isDifferentValue(dhcp,guest))
			{
				Log.d("CISCO Dashboard - ","FirstUseSettingsCreateWirelessNetworkController - isSettingsValidated ERROR_GUEST_DHCP_SERVER_ADDRESS_GUEST_VLAN_SAME");
				return ValidationErrorCode.ERROR_GUEST_DHCP_SERVER_ADDRESS_GUEST_VLAN_SAME;
			}
			
			// The employee VLAN IP counts only when the employee network is on and uses a new
			// VLAN.
			if (empNetworkToggle.isChecked())
			{
				if (empVlanDialog.getSelectedIndex() == 1)
				{
					String emp = readText(R.id.first_use_setting_create_network_emp_vlan_ip_address_edit_text);
					if (!InputValidator.isDifferentValue(dhcp,emp))
					{
						Log.d("CISCO Dashboard - ","FirstUseSettingsCreateWirelessNetworkController - isSettingsValidated ERROR_GUEST_DHCP_SERVER_ADDRESS_EMP_VLAN_SAME");
						return ValidationErrorCode.ERROR_GUEST_DHCP_SERVER_ADDRESS_EMP_VLAN_SAME;
					}
				}
				
			}
			
			String virtual = getParamValue(NetworkConfigField.VIRTUAL);
			if (!InputValidator.isDifferentValue(dhcp,virtual))
			{
				Log.d("CISCO Dashboard - ","FirstUseSettingsCreateWirelessNetworkController - isSettingsValidated ERROR_GUEST_DHCP_SERVER_ADDRESS_VIRTUAL_SAME");
				return ValidationErrorCode.ERROR_GUEST_DHCP_SERVER_ADDRESS_VIRTUAL_SAME;
			}
		}
		
		return ValidationErrorCode.NO_ERROR;
	}
	@Override
	public int getTitleResource() {
		// String resource used as this screen's title.
		return R.string.first_use_create_wireless_network_title;
	}
	
	/**
	 * Delegates to ValidationErrorMapper, so the message for each code is decided there, not in
	 * this class.
	 */
	@Override
	public int getErrorMessageResource(ValidationErrorCode errorCode) {
		return ValidationErrorMapper.toErrorTextRes(errorCode);
	}
	
	/**
	 * When isEditMode is true, the toggles, confirm fields and picker labels are hidden,
	 * FormFields.clearGuestFields runs, and each enabled network's values go into params and into
	 * read-only texts; a disabled network gets FormFields defaults instead. When it is false,
	 * those inputs are shown again and the read-only texts are hidden.
	 */
	@Override
	public void onEditModeChanged(boolean isEditMode) 
	{
		Log.d("CISCO Dashboard - ","FirstUseSettingsCreateWirelessNetworkController - onViewSwitched "+isEditMode);
		// Every view in this run uses the same ternary: GONE in edit mode and VISIBLE otherwise.
		rootView.findViewById(R.id.first_use_settings_create_network_emp_network_toggle_view).setVisibility(isEditMode?View.GONE:View.VISIBLE);
		rootView.findViewById(R.id.first_use_settings_create_network_guest_network_toggle_view).setVisibility(isEditMode?View.GONE:View.VISIBLE);
		rootView.findViewById(R.id.first_use_setting_create_network_emp_confirm_pass_phrase_edit_text).setVisibility(isEditMode?View.GONE:View.VISIBLE);
		rootView.findViewById(R.id.first_use_setting_create_network_guest_confirm_pass_phrase_edit_text).setVisibility(isEditMode?View.GONE:View.VISIBLE);
		rootView.findViewById(R.id.first_use_setting_create_network_emp_confirm_pass_phrase_title).setVisibility(isEditMode?View.GONE:View.VISIBLE);
		rootView.findViewById(R.id.first_use_setting_create_network_guest_confirm_pass_phrase_title).setVisibility(isEditMode?View.GONE:View.VISIBLE);
		rootView.findViewById(R.id.first_use_setting_create_network_emp_confirm_shared_secret_edit_text).setVisibility(isEditMode?View.GONE:View.VISIBLE);
		rootView.findViewById(R.id.first_use_setting_create_network_emp_confirm_shared_secret_title).setVisibility(isEditMode?View.GONE:View.VISIBLE);
		
		guestVlan.setVisibility(isEditMode?View.GONE:View.VISIBLE);
		empSecurity.setVisibility(isEditMode?View.GONE:View.VISIBLE);
		empVlan.setVisibility(isEditMode?View.GONE:View.VISIBLE);
		
		guestSecurity.setVisibility(isEditMode?View.GONE:View.VISIBLE);
		
		if(isEditMode)
		{
			// Runs before any params key below is put.
			FormFields.clearGuestFields(params);
			
			if (empNetworkToggle.isChecked())
			{
				// The on value is put only while the toggle is checked. Otherwise the else branch
				// hands params to FormFields.setCorpDefaults.
				params.put("csp_1_checkbox","on");
				//Employee Network Name
				rootView.findViewById(R.id.first_use_setting_create_network_emp_network_text).setVisibility(View.VISIBLE);
				// Values are read straight from the EditText views with getText().toString().
				String networkName =  ((EditText) rootView.findViewById(R.id.first_use_setting_create_network_emp_edit_text)).getText().toString();
				params.put("day0CorpNetworkName",networkName);
				
				//Security
				if (empSecurityDialog.getSelectedIndex() == 0)
				{
					String passPhase =  ((EditText) rootView.findViewById(R.id.first_use_setting_create_network_emp_pass_phrase_edit_text)).getText().toString();
					// Both pass phrase keys get the pass phrase field's text; the confirm field's
					// own text is not read here.
					params.put("day0CorpSecurity", "WPA2Personal");
					params.put("day0CorpPassPhrase",passPhase);
					params.put("day0CorpPassPhraseConfirm", passPhase);
					TextView personalText = (TextView) rootView.findViewById(R.id.first_use_setting_create_network_emp_pass_phrase_text); 
					// The read-only text shows the pass phrase itself, in the same way the shared
					// secret is shown in the enterprise branch.
					personalText.setText(passPhase);
					personalText.setVisibility(View.VISIBLE);
				}
				else
				{
					String authserver_ip =  ((EditText) rootView.findViewById(R.id.first_use_setting_create_network_emp_pass_server_ip_edit_text)).getText().toString();
					String shared_secret =  ((EditText) rootView.findViewById(R.id.first_use_setting_create_network_emp_shared_secret_edit_text)).getText().toString();
					params.put("day0CorpSecurity", "WPA2Enterprise");
					params.put("day0AuthServerIPAddr",authserver_ip);
					params.put("day0AuthServerSecret", shared_secret);
					// The confirm key repeats the shared secret field's value, just as the pass
					// phrase keys do in the personal branch.
					params.put("day0AuthServerSecretConfirm", shared_secret);
					TextView enterpriseText = (TextView) rootView.findViewById(R.id.first_use_setting_create_network_emp_shared_secret_text); 
					enterpriseText.setText(shared_secret);
					enterpriseText.setVisibility(View.VISIBLE);
				}
				TextView securityText = (TextView) rootView.findViewById(R.id.first_use_setting_create_network_emp_security_text); 
				securityText.setText(empSecurityDialog.getSelectedItem());
				securityText.setVisibility(View.VISIBLE);

				
				//Vlan
				if (empVlanDialog.getSelectedIndex() == 0)
				{
					params.put("day0CorpVlan", "MgmtVLANForCorp");
				}
				else
				{
					params.put("day0CorpVlan","NewVLANForCorp");
					
					String vlanipaddress =  ((EditText) rootView.findViewById(R.id.first_use_setting_create_network_emp_vlan_ip_address_edit_text)).getText().toString();
					String subnetMask =  ((EditText) rootView.findViewById(R.id.first_use_setting_create_network_emp_vlan_subnetmask_edit_text)).getText().toString();
					String defaultGateWay =  ((EditText) rootView.findViewById(R.id.first_use_setting_create_network_emp_vlan_default_gateway_edit_text)).getText().toString();
					String vlanId =  ((EditText) rootView.findViewById(R.id.first_use_setting_create_network_emp_vlan_id_edit_text)).getText().toString();
					
					params.put("day0CorpVlanDefaultGateway", defaultGateWay);
					params.put("day0CorpVlanIpAddr",vlanipaddress );
					params.put("day0CorpVlanNumber", vlanId);
					params.put("day0CorpVlanSubnetMask", subnetMask);
				}
				TextView empVlanText = (TextView) rootView.findViewById(R.id.first_use_setting_create_network_vlan_emp_text); 
				empVlanText.setText(empVlanDialog.getSelectedItem());
				empVlanText.setVisibility(View.VISIBLE);
				
				//DHCP Server Address
				
				String dhcp =  ((EditText) rootView.findViewById(R.id.first_use_setting_create_network_emp_dhcp_server_address_edit_text)).getText().toString();
				// An empty field is stored as an empty string, and its read-only text is set to
				// the empty_character string. The else branch of this method later looks for that
				// string.
				if (!TextUtils.isEmpty(dhcp))
				{
					params.put("day0CorpDHCPAddr", dhcp);
				}
				else 
				{
					params.put("day0CorpDHCPAddr", "");
					((TextView) rootView.findViewById(R.id.first_use_setting_create_network_emp_dhcp_server_address_text)).setText(R.string.empty_character);
				}
				
			}
			else
			{
				// Used in place of every employee key above when the employee network is off.
				FormFields.setCorpDefaults(params);
				
			}
			
			
			if (guestNetworkToggle.isChecked())
			{
				params.put("csp_2_checkbox","on");
				
				//Guest Network Name
				rootView.findViewById(R.id.first_use_setting_create_network_guest_network_text).setVisibility(View.VISIBLE);
				String networkName =  ((EditText) rootView.findViewById(R.id.first_use_setting_create_network_guest_edit_text)).getText().toString();
				params.put("day0GuestNetworkName",networkName);
		
			
				//Security
				if (guestSecurityDialog.getSelectedIndex() == 0)
				{
					params.put("day0GuestSecurity", "WebConsent");
				}
				else
				{
					params.put("day0GuestSecurity", "WebPSK");
					String passPhase =  ((EditText) rootView.findViewById(R.id.first_use_setting_create_network_guest_pass_phrase_edit_text)).getText().toString();
					params.put("day0GuestPassPhrase",passPhase);
					params.put("day0GuestPassPhraseConfirm", passPhase);
					TextView personalText = (TextView) rootView.findViewById(R.id.first_use_setting_create_network_guest_pass_phrase_text); 
					personalText.setText(passPhase);
					personalText.setVisibility(View.VISIBLE);
				}
				TextView securityText = (TextView) rootView.findViewById(R.id.first_use_setting_create_network_guest_security_text); 
				securityText.setText(guestSecurityDialog.getSelectedItem());
				securityText.setVisibility(View.VISIBLE);
				
				
				//VLan
				if (guestVlanDialog.getSelectedIndex() == 0)
				{
					params.put("day0GuestVlan", "CorpVLANForGuest");
				}
				else
				{
					String vlanipaddress =  ((EditText) rootView.findViewById(R.id.first_use_setting_create_network_guest_vlan_ip_address_edit_text)).getText().toString();
					String subnetMask =  ((EditText) rootView.findViewById(R.id.first_use_setting_create_network_guest_vlan_subnetmask_edit_text)).getText().toString();
					String defaultGateWay =  ((EditText) rootView.findViewById(R.id.first_use_setting_create_network_guest_vlan_default_gateway_edit_text)).getText().toString();
					String vlanId =  ((EditText) rootView.findViewById(R.id.first_use_setting_create_network_guest_vlan_id_edit_text)).getText().toString();
					
					params.put("day0GuestVlan","NewVLANForGuest");
					params.put("day0GuestVlanDefaultGateway", defaultGateWay);
					params.put("day0GuestVlanIpAddr",vlanipaddress );
					params.put("day0GuestVlanNumber", vlanId);
					params.put("day0GuestVlanSubnetMask", subnetMask);
				}
				TextView guestVlanText = (TextView) rootView.findViewById(R.id.first_use_setting_create_network_vlan_guest_text); 
				guestVlanText.setText(guestVlanDialog.getSelectedItem());
				guestVlanText.setVisibility(View.VISIBLE);
				
			
				//DHCP Server Address
				
				String dhcp =  ((EditText) rootView.findViewById(R.id.first_use_setting_create_network_guest_dhcp_server_address_edit_text)).getText().toString();
				// For an empty guest DHCP field only the read-only text changes; no
				// day0GuestDHCPAddr key is put in that case.
				if (!TextUtils.isEmpty(dhcp))
				{
					params.put("day0GuestDHCPAddr", dhcp);
				}
				else 
				{
					((TextView) rootView.findViewById(R.id.first_use_setting_create_network_guest_dhcp_server_address_text)).setText(R.string.empty_character);
				}
				
			}
			else
			{
				// Used in place of every guest key above when the guest network is off.
				FormFields.setGuestDefaults(params);
			}
			
			
		}
		else
		{
			// Hides each read-only text shown above, so the input views are the only ones left
			// visible.
			rootView.findViewById(R.id.first_use_setting_create_network_emp_network_text).setVisibility(View.GONE);
			((TextView) rootView.findViewById(R.id.first_use_setting_create_network_emp_security_text)).setVisibility(View.GONE);
			((TextView) rootView.findViewById(R.id.first_use_setting_create_network_emp_pass_phrase_text)).setVisibility(View.GONE);
			((TextView) rootView.findViewById(R.id.first_use_setting_create_network_emp_shared_secret_text)).setVisibility(View.GONE);
			((TextView) rootView.findViewById(R.id.first_use_setting_create_network_vlan_emp_text)).setVisibility(View.GONE);
			
			rootView.findViewById(R.id.first_use_setting_create_network_guest_network_text).setVisibility(View.GONE);
			((TextView) rootView.findViewById(R.id.first_use_setting_create_network_guest_security_text)).setVisibility(View.GONE);
			((TextView) rootView.findViewById(R.id.first_use_setting_create_network_guest_pass_phrase_text)).setVisibility(View.GONE);
			((TextView) rootView.findViewById(R.id.first_use_setting_create_network_vlan_guest_text)).setVisibility(View.GONE);
			
			
			((TextView) rootView.findViewById(R.id.first_use_setting_create_network_emp_dhcp_server_address_title)).setVisibility(View.VISIBLE);
			// A text equal to the empty_character string marks a DHCP field that was blank when
			// edit mode was entered, and its edit box is then set to an empty string.
			if (((TextView) rootView.findViewById(R.id.first_use_setting_create_network_emp_dhcp_server_address_text)).getText().equals(activity.getString(R.string.empty_character)))
			{
				((EditText) rootView.findViewById(R.id.first_use_setting_create_network_emp_dhcp_server_address_edit_text)).setText("");
			}
			
			((TextView) rootView.findViewById(R.id.first_use_setting_create_network_guest_dhcp_server_address_title)).setVisibility(View.VISIBLE);
			if (((TextView) rootView.findViewById(R.id.first_use_setting_create_network_guest_dhcp_server_address_text)).getText().equals(activity.getString(R.string.empty_character)))
			{
				((EditText) rootView.findViewById(R.id.first_use_setting_create_network_guest_dhcp_server_address_edit_text)).setText("");
			}

		}
		
	}
	
	@Override
	public int getErrorTextResource(	ValidationErrorCode errorCode) {
		// Returns the info TextView id under the field that a code belongs to. Codes are grouped
		// by the field they describe, so a new code needs a case here or it gets no field view.
		switch (errorCode) {

		case ERROR_AUTH_SERVER_255_MASK:
		case ERROR_AUTH_SERVER_127_MASK:
		case ERROR_AUTH_SERVER_224_MASK:
		case ERROR_AUTH_SERVER_240_MASK:
		case ERROR_AUTH_SERVER_SUBNET_MASK_SAME:
		case ERROR_AUTH_SERVER_MGMT_SAME:
		case ERROR_AUTH_SERVER_VIRTUAL_SAME:
		case ERROR_AUTH_SERVER_EMP_VLAN_SAME:
		case ERROR_AUTH_SERVER_GUEST_VLAN_SAME:
		case ERROR_AUTH_SERVER_IP_INCORRECT:
		case ERROR_AUTH_SERVER_EMPTY:
			// Every auth server code lands on the server IP info view, including the empty and
			// format codes.
			return R.id.first_use_setting_create_network_emp_server_ip_info_text;

		case ERROR_EMP_SHARED_SECRET_EMPTY:
		case ERROR_EMP_SHARED_SECRET_INCORRECT:
			return R.id.first_use_setting_create_network_emp_shared_secret_info_text;
			
		case ERROR_EMP_CONFIRM_SHARED_SECRET_EMPTY:
		case ERROR_EMP_CONFIRM_SHARED_SECRET_INCORRECT:
			return R.id.first_use_setting_create_network_emp_confirm_shared_secret_info_text;	
		case ERROR_EMP_VLAN_IP_EMPTY:
		case ERROR_EMP_VLAN_IP_ADDRESS_INCORRECT:
		case ERROR_EMP_VLAN_IP_MGMT_SAME:
		case ERROR_EMP_VLAN_IP_AUTH_SAME:
		case ERROR_EMP_VLAN_IP_NTP_SAME:
		case ERROR_EMP_VLAN_IP_EMP_GATEWAY_SAME:
		case ERROR_EMP_VLAN_IP_GUEST_VLAN_IP_SAME:
		case ERROR_EMP_VLAN_IP_GUEST_DHCP_SAME:
		case ERROR_EMP_VLAN_IP_VIRTUAL:
		case ERROR_EMP_VLAN_IP_255_MASK:
		case ERROR_EMP_VLAN_IP_127_MASK:
		case ERROR_EMP_VLAN_IP_224_MASK:
		case ERROR_EMP_VLAN_IP_240_MASK:
		case ERROR_EMP_VLAN_IP_DHCP_SAME:
		case ERROR_EMP_VLAN_IP_EMP_GATEWAY_OVERLAP: 
		case ERROR_EMP_VLAN_IP_GUEST_VLAN_IP_OVERLAP: 
		case ERROR_EMP_VLAN_IP_MGMT_OVERLAP: 
			// The equality codes and the three overlap codes from validateEmpVlanIp share the
			// employee VLAN IP info view.
			return R.id.first_use_setting_create_network_emp_vlan_ip_address_info_text;	
		
		case ERROR_EMP_VLAN_SUBNET_MASK_EMPTY:
		case ERROR_EMP_VLAN_SUBNET_MASK_INCORRECT:
			return R.id.first_use_setting_create_network_emp_vlan_subnetmask_info_text;	
		case ERROR_EMP_VLAN_DEFAULT_GATEWAY_EMP_VLAN_SAME:
		case ERROR_EMP_VLAN_DEFAULT_GATEWAY_EMPTY:
		case ERROR_EMP_VLAN_DEFAULT_GATEWAY_VIRTUAL_SAME:
		case ERROR_EMP_VLAN_DEFAULT_GATEWAY_SUBNET:
		case ERROR_EMP_VLAN_DEFAULT_GATEWAY_OVERLAP: 
		case ERROR_EMP_VLAN_GUEST_GATEWAY_OVERLAP:
		case ERROR_EMP_VLAN_DEFAULT_GATEWAY_INCORRECT:
			// Includes ERROR_EMP_VLAN_GUEST_GATEWAY_OVERLAP, which validateEmpGateway returns for
			// the cross-network test.
			return R.id.first_use_setting_create_network_emp_vlan_default_gateway_info_text;
		case ERROR_EMP_VLAN_ID_EMPTY:
		case ERROR_EMP_VLAN_ID_MGMT_SAME:
		case ERROR_EMP_VLAN_ID_INCORRECT:
		case ERROR_EMP_VLAN_ID_GUEST_SAME:
			return R.id.first_use_setting_create_network_emp_vlan_id_info_text;
		
		case ERROR_EMP_DHCP_SERVER_ADDRESS_INCORRECT:
		case ERROR_EMP_DHCP_SERVER_VIRTUAL_SAME:
		case ERROR_EMP_DHCP_SERVER_ADDRESS_GUEST_VLAN_SAME:
		case ERROR_EMP_DHCP_SERVER_ADDRESS_EMP_VLAN_SAME:
		case ERROR_EMP_DHCP_SERVER_ADDRESS_MGMT_SAME:
		case ERROR_EMP_DHCP_SERVER_ADDRESS_255_MASK:
		case ERROR_EMP_DHCP_SERVER_ADDRESS_127_MASK:
		case ERROR_EMP_DHCP_SERVER_ADDRESS_224_MASK:
		case ERROR_EMP_DHCP_SERVER_ADDRESS_240_MASK:
			return R.id.first_use_setting_create_network_emp_dhcp_server_address_info_text;
		
		case ERROR_EMP_NETWORK_GUEST_SAME:
		case ERROR_EMP_NETWORK_NAME_EMPTY:
		case ERROR_EMP_NETWORK_NAME_INCORRECT:
			return R.id.first_use_setting_create_network_emp_info_text;
		case ERROR_EMP_PASS_PHRASE_EMPTY:
		case ERROR_EMP_PASS_PHRASE_INCORRECT:
			return R.id.first_use_setting_create_network_emp_pass_phrase_info_text;
		case ERROR_EMP_CONFIRM_PASS_PHRASE_INCORRECT:	
		case ERROR_EMP_CONFIRM_PASS_PHRASE_EMPTY:
			return R.id.first_use_setting_create_network_emp_confirm_pass_phrase_info_text;
			
		case ERROR_GUEST_NETWORK_NAME_EMPTY:
		case ERROR_GUEST_NETWORK_NAME_EMP_SAME:
		case ERROR_GUEST_NETWORK_NAME_INCORRECT:
			return R.id.first_use_setting_create_network_guest_info_text;
		case ERROR_GUEST_PASS_PHRASE_INCORRECT:
		case ERROR_GUEST_PASS_PHRASE_EMPTY:
			return R.id.first_use_setting_create_network_guest_pass_phrase_info_text;
		case ERROR_GUEST_CONFIRM_PASS_PHRASE_EMPTY:
		case ERROR_GUEST_CONFIRM_PASS_PHRASE_INCORRECT:
			return R.id.first_use_setting_create_network_guest_confirm_pass_phrase_info_text;
	
			
		case ERROR_GUEST_VLAN_SUBNET_MASK_EMPTY:
		case ERROR_GUEST_VLAN_SUBNET_MASK_INCORRECT:
			return R.id.first_use_setting_create_network_guest_vlan_subnetmask_info_text;
			
		case ERROR_GUEST_VLAN_DEFAULT_GATEWAY_OVERLAP: 
		case ERROR_GUEST_VLAN_DEFAULT_GATEWAY_EMP_VLAN_GATEWAY_OVERLAP: 
		case ERROR_GUEST_VLAN_DEFAULT_GATEWAY_MGMT_SAME:
		case ERROR_GUEST_VLAN_DEFAULT_GATEWAY_EMPTY:
		case ERROR_GUEST_VLAN_DEFAULT_GATEWAY_VLAN_IP_SUBNET:
		case ERROR_GUEST_VLAN_DEFAULT_GATEWAY_VIRTUAL_SAME:
		case ERROR_GUEST_VLAN_DEFAULT_GATEWAY_INCORRECT:
			// Includes ERROR_GUEST_VLAN_DEFAULT_GATEWAY_MGMT_SAME, which validateGuestGateway
			// returns when the gateway equals the guest VLAN IP.
			return R.id.first_use_setting_create_network_guest_vlan_default_gateway_info_text;
		case ERROR_GUEST_VLAN_ID_EMPTY:
		case ERROR_GUEST_VLAN_ID_EMP_ID_SAME:
		case ERROR_GUEST_VLAN_ID_INCORRECT:
		case ERROR_GUEST_VLAN_ID_MGMT_ID_SAME:
			return R.id.first_use_setting_create_network_guest_vlan_id_info_text;
			
		case ERROR_GUEST_DHCP_SERVER_ADDRESS_INCORRECT:
		case ERROR_GUEST_DHCP_SERVER_ADDRESS_MGMT_SAME:
		case ERROR_GUEST_DHCP_SERVER_ADDRESS_GUEST_VLAN_SAME:
		case ERROR_GUEST_DHCP_SERVER_ADDRESS_EMP_VLAN_SAME:
		case ERROR_GUEST_DHCP_SERVER_ADDRESS_VIRTUAL_SAME:
		case ERROR_GUEST_DHCP_SERVER_ADDRESS_255_MASK:
		case ERROR_GUEST_DHCP_SERVER_ADDRESS_127_MASK:
		case ERROR_GUEST_DHCP_SERVER_ADDRESS_240_MASK:
		case ERROR_GUEST_DHCP_SERVER_ADDRESS_224_MASK:
			return R.id.first_use_setting_create_network_guest_dhcp_server_address_info_text;
		case ERROR_GUEST_VLAN_IP_ADDRESS_EMPTY:
		case ERROR_GUEST_VLAN_IP_ADDRESS_INCORRECT:
		case ERROR_GUEST_VLAN_IP_EMP_VLAN_IP_SAME:
		case ERROR_GUEST_VLAN_IP_EMP_VLAN_IP_OVERLAP:
		case ERROR_GUEST_VLAN_IP_MGMT_SAME:
		case ERROR_GUEST_VLAN_IP_MGMT_OVERLAP:
		case ERROR_GUEST_VLAN_IP_AUTH_SAME:
		case ERROR_GUEST_VLAN_IP_DHCP_EMP_SAME:
		case ERROR_GUEST_VLAN_IP_NTP_SAME:
		case ERROR_GUEST_VLAN_IP_VLAN_DEFAULT_GATEWAY_SAME:
		case ERROR_GUEST_VLAN_IP_DHCP_GUEST_SAME:
		case ERROR_GUEST_VLAN_IP_VIRTUAL_SAME:
		case ERROR_GUEST_VLAN_IP_VLAN_DEFAULT_GATEWAY_SUBNET:
		case ERROR_GUEST_VLAN_IP_VLAN_DEFAULT_GATEWAY_255_MASK:
		case ERROR_GUEST_VLAN_IP_VLAN_DEFAULT_GATEWAY_224_MASK:
		case ERROR_GUEST_VLAN_IP_VLAN_DEFAULT_GATEWAY_240_MASK:
		case ERROR_GUEST_VLAN_IP_VLAN_DEFAULT_GATEWAY_127_MASK:
			// The guest IP codes named with VLAN_DEFAULT_GATEWAY, which validateGuestVlanIp
			// returns, land on the IP info view here.
			return R.id.first_use_setting_create_network_guest_vlan_ip_address_info_text;
			
			
		}
		

		// Any code without a case, such as ERROR_NO_NW_SELECTED, yields 0.
		return 0;
	}

	/**
	 * Runs every validator that applies and collects all failures instead of stopping at the first
	 * one. Each code other than NO_ERROR goes to setError and clears isValidated, so the result is
	 * true only if no check failed. Which validators run depends on the toggles, the picker
	 * indexes and mobilityExpress.
	 */
	@Override
	public boolean validate() 
	{
		boolean isValidated = true;
		//Both Employee and Guest network should not be left unchecked
		if (!empNetworkToggle.isChecked() && !guestNetworkToggle.isChecked())
		{
			// There is no early return. With both toggles off the two blocks below are skipped
			// anyway, so this is the only error reported.
			setError(ValidationErrorCode.ERROR_NO_NW_SELECTED);
			isValidated = false;
		}
		//Employee
		if (empNetworkToggle.isChecked())
		{
			ValidationErrorCode errorCode = logParams();
			if (errorCode != ValidationErrorCode.NO_ERROR) 
			{
				setError(errorCode);
				isValidated = false;
			}
			
			// Index 0 runs the pass phrase pair. Any other index runs the auth server and shared
			// secret trio, which matches the personal and enterprise blocks in onSpinnerSelected.
			if (empSecurityDialog.getSelectedIndex() == 0)
			{
				errorCode = validateEmpPassPhrase();
				if (errorCode != ValidationErrorCode.NO_ERROR) 
				{
					setError(errorCode);
					isValidated = false;
				}
				
				errorCode = validateEmpConfirmPassPhrase();
				if (errorCode != ValidationErrorCode.NO_ERROR) 
				{
					setError(errorCode);
					isValidated = false;
				}
				
	
			}
			else
			{
				errorCode = validateEmpAuthServer();
				if (errorCode != ValidationErrorCode.NO_ERROR) 
				{
					setError(errorCode);
					isValidated = false;
				}
				
				errorCode = validateEmpSharedSecret();
				if (errorCode != ValidationErrorCode.NO_ERROR) 
				{
					setError(errorCode);
					isValidated = false;
				}
				
				errorCode = validateEmpConfirmSharedSecret();
				if (errorCode != ValidationErrorCode.NO_ERROR) 
				{
					setError(errorCode);
					isValidated = false;
				}
			}
			
		
			if (empVlanDialog.getSelectedIndex() == 1)
			{
				// These checks are skipped under mobilityExpress, the same flag that makes initView
				// hide the new-VLAN and DHCP blocks. The VLAN ID check below runs either way.
				if(!AppConstants.mobilityExpress){
					// The mask is checked first, but its error is reported after the IP's error,
					// so the IP's setError call comes before the mask's.
					ValidationErrorCode subnetMaskError = validateEmpVlanSubnetMask();
					
					// Subnet checks on the IP and gateway only run with a valid subnet mask
					errorCode = validateEmpVlanIp(subnetMaskError == ValidationErrorCode.NO_ERROR);
					if (errorCode != ValidationErrorCode.NO_ERROR) 
					{
						setError(errorCode);
						isValidated = false;
					}
					
					// Reported here, between the IP and gateway results; on success only the
					// boolean passed to the two calls uses it.
					if (subnetMaskError != ValidationErrorCode.NO_ERROR) 
					{
						setError(subnetMaskError);
						isValidated = false;
					}
					
					errorCode = validateEmpGateway(subnetMaskError == ValidationErrorCode.NO_ERROR);
					if (errorCode != ValidationErrorCode.NO_ERROR) 
					{
						setError(errorCode);
						isValidated = false;
					}
				}
				
				
				// The VLAN ID is checked whenever the employee uses a new VLAN, with or without
				// mobilityExpress.
				errorCode = validateEmpVlanId();
				if (errorCode != ValidationErrorCode.NO_ERROR) 
				{
					setError(errorCode);
					isValidated = false;
				}
				
			}
			
			
			
			// The employee DHCP is checked regardless of the VLAN choice, but not under
			// mobilityExpress.
			if(!AppConstants.mobilityExpress){
				errorCode = validateEmpDhcpServer();
				if (errorCode != ValidationErrorCode.NO_ERROR) 
				{
					setError(errorCode);
					isValidated = false;
				}
			}			
		}

		//Guest
		if (guestNetworkToggle.isChecked())
		{
			ValidationErrorCode errorCode = validateGuestNetworkName();
			if (errorCode != ValidationErrorCode.NO_ERROR) 
			{
				setError(errorCode);
				isValidated = false;
			}
			
			// The guest pass phrase pair runs only at index 1.
			if (guestSecurityDialog.getSelectedIndex() == 1)
			{
				errorCode = validateGuestPassPhrase();
				if (errorCode != ValidationErrorCode.NO_ERROR) 
				{
					setError(errorCode);
					isValidated = false;
				}
				
				errorCode = validateGuestConfirmPassPhrase();
				if (errorCode != ValidationErrorCode.NO_ERROR) 
				{
					setError(errorCode);
					isValidated = false;
				}
				
			}
			
		
			// Guest DHCP is checked only inside this new-VLAN branch, while the employee DHCP
			// check sits outside its VLAN branch.
			if (guestVlanDialog.getSelectedIndex() == 1)
			{
				
				if (!AppConstants.mobilityExpress){
					ValidationErrorCode subnetMaskError = validateGuestVlanSubnetMask();
					
					errorCode = validateGuestVlanIp(subnetMaskError == ValidationErrorCode.NO_ERROR);
					if (errorCode != ValidationErrorCode.NO_ERROR) 
					{
						setError(errorCode);
						isValidated = false;
					}
					
					if (subnetMaskError != ValidationErrorCode.NO_ERROR) 
					{
						setError(subnetMaskError);
						isValidated = false;
					}
					
					errorCode = validateGuestGateway(subnetMaskError == ValidationErrorCode.NO_ERROR);
	
					if (errorCode != ValidationErrorCode.NO_ERROR) 
					{
						setError(errorCode);
						isValidated = false;
					}
				}
				
				
				errorCode = validateGuestVlanId();
				if (errorCode != ValidationErrorCode.NO_ERROR) 
				{
					setError(errorCode);
					isValidated = false;
				}
				
				if (!AppConstants.mobilityExpress)
				{
					errorCode = validateGuestDhcpServer();
					
					if (errorCode != ValidationErrorCode.NO_ERROR) 
					{
						setError(errorCode);
						isValidated = false;
					}
				}
				
				
			}
		}
		
		// The logged value is the same boolean that is returned.
		Log.d("CISCO Dashboard - ", "FirstUseSettingsCreateWirelessNetworkController - isSettingsValidated "+ isValidated );
		return isValidated;
	}

	/**
	 * ERROR_NO_NW_SELECTED is shown as a dialog through showErrorDialog, because no field view
	 * belongs to it. Every other code goes to FirstUseController.setError.
	 */
	@Override
	protected void setError(ValidationErrorCode errorCode)
	{
		if (errorCode == ValidationErrorCode.ERROR_NO_NW_SELECTED)
		{
			showErrorDialog(R.string.error_create_configure_nw);
		}else{
			super.setError(errorCode);
		}
	}

	@Override
	public int[] getTextViewIds() {
		// Thirteen info views, paired entry by entry with the thirteen strings of
		// getErrorMessageIds.
		return new int[] {
		R.id.first_use_setting_create_network_emp_info_text,
		R.id.first_use_setting_create_network_emp_security_info_text,
		R.id.first_use_setting_create_network_emp_server_ip_info_text,
		R.id.first_use_setting_create_network_emp_shared_secret_info_text,
		R.id.first_use_setting_create_network_emp_pass_phrase_info_text,
		R.id.first_use_setting_create_network_emp_vlan_info_text,
		R.id.first_use_setting_create_network_emp_vlan_id_info_text,
		R.id.first_use_setting_create_network_emp_dhcp_server_address_info_text,
		R.id.first_use_setting_create_network_guest_info_text,
		R.id.first_use_setting_create_network_guest_security_info_text,
		R.id.first_use_setting_create_network_guest_pass_phrase_info_text,
		R.id.first_use_setting_create_network_guest_vlan_info_text,
		R.id.first_use_setting_create_network_guest_vlan_id_info_text,
		};
	}

	@Override
	public int[] getErrorMessageIds() {
		// This array pairs entry by entry with getTextViewIds. The employee VLAN entry switches
		// text under mobilityExpress, matching the different VLAN options set up in initView.
		return new int[] {
				R.string.first_use_setting_create_network_emp_title_info_text,
				R.string.first_use_setting_create_network_emp_security_info_text,
				R.string.first_use_setting_create_network_emp_server_ip_info_text,
				R.string.first_use_setting_create_network_emp_shared_secret_info_text,
				R.string.first_use_setting_create_network_emp_pass_phrase_info_text,
				AppConstants.mobilityExpress ? R.string.first_use_setting_create_network_emp_vlan_info_text_me : R.string.first_use_setting_create_network_emp_vlan_info_text,
				R.string.first_use_setting_create_network_emp_vlan_id_info_text,
				R.string.first_use_setting_create_network_emp_dhcp_server_address_info_text,
				R.string.first_use_setting_create_network_guest_title_info_text,
				R.string.first_use_setting_create_network_guest_security_info_text,
				R.string.first_use_setting_create_network_emp_pass_phrase_info_text,
				R.string.first_use_setting_create_network_guest_vlan_info_text,
				R.string.first_use_setting_create_network_guest_vlan_id_info_text,
		
		};
	}

	@Override
	public int[] getEditViewIds() {
		// Sixteen read-only TextViews, listed in the same field order as the sixteen inputs in
		// getInputIds.
		return new int[] {
			R.id.first_use_setting_create_network_emp_text,
			R.id.first_use_setting_create_network_emp_pass_server_ip_text,
			R.id.first_use_setting_create_network_emp_shared_secret_text,
			R.id.first_use_setting_create_network_emp_pass_phrase_text,
			R.id.first_use_setting_create_network_emp_vlan_ip_address_text,
			R.id.first_use_setting_create_network_emp_vlan_subnetmask_text,
			R.id.first_use_setting_create_network_emp_vlan_default_gateway_text,
			R.id.first_use_setting_create_network_emp_vlan_id_text,
			R.id.first_use_setting_create_network_emp_dhcp_server_address_text,
			R.id.first_use_setting_create_network_guest_text,
			R.id.first_use_setting_create_network_guest_pass_phrase_text,
			R.id.first_use_setting_create_network_guest_vlan_ip_address_text,
			R.id.first_use_setting_create_network_guest_vlan_subnetmask_text,
			R.id.first_use_setting_create_network_guest_vlan_default_gateway_text,
			R.id.first_use_setting_create_network_guest_vlan_id_text,
			R.id.first_use_setting_create_network_guest_dhcp_server_address_text,
		};
	}

	
	@Override
	public int[] getInputIds() {
		// Sixteen input ids in the same field order as getEditViewIds. Confirm fields and pickers
		// are not in this list.
		return new int[] {
				R.id.first_use_setting_create_network_emp_edit_text,
				R.id.first_use_setting_create_network_emp_pass_server_ip_edit_text,
				R.id.first_use_setting_create_network_emp_shared_secret_edit_text,
				R.id.first_use_setting_create_network_emp_pass_phrase_edit_text,
				R.id.first_use_setting_create_network_emp_vlan_ip_address_edit_text,
				R.id.first_use_setting_create_network_emp_vlan_subnetmask_edit_text,
				R.id.first_use_setting_create_network_emp_vlan_default_gateway_edit_text,
				R.id.first_use_setting_create_network_emp_vlan_id_edit_text,
				R.id.first_use_setting_create_network_emp_dhcp_server_address_edit_text,
				R.id.first_use_setting_create_network_guest_edit_text,
				R.id.first_use_setting_create_network_guest_pass_phrase_edit_text,
				R.id.first_use_setting_create_network_guest_vlan_ip_address_edit_text,
				R.id.first_use_setting_create_network_guest_vlan_subnetmask_edit_text,
				R.id.first_use_setting_create_network_guest_vlan_default_gateway_edit_text,
				R.id.first_use_setting_create_network_guest_vlan_id_edit_text,
				R.id.first_use_setting_create_network_guest_dhcp_server_address_edit_text,
		};
	}

	@Override
	public SettingSection getSettingsType() {
		// Identifies this controller's section as SETTING_CREATE_WIRELESS_NETWORK.
		return SettingSection.SETTING_CREATE_WIRELESS_NETWORK;
	}
	
	
	
	@Override
	public int[] getErrorViewIds() 
	{
		// Twenty-three info views. The list holds every id that getErrorTextResource can return,
		// plus the security and VLAN info views.
		return new int[] {
				R.id.first_use_setting_create_network_emp_info_text,
				R.id.first_use_setting_create_network_emp_security_info_text,
				R.id.first_use_setting_create_network_emp_server_ip_info_text,
				R.id.first_use_setting_create_network_emp_shared_secret_info_text,
				R.id.first_use_setting_create_network_emp_confirm_shared_secret_info_text,
				R.id.first_use_setting_create_network_emp_vlan_ip_address_info_text,
				R.id.first_use_setting_create_network_emp_vlan_subnetmask_info_text,
				R.id.first_use_setting_create_network_emp_vlan_default_gateway_info_text,
				R.id.first_use_setting_create_network_emp_pass_phrase_info_text,
				R.id.first_use_setting_create_network_emp_confirm_pass_phrase_info_text,
				R.id.first_use_setting_create_network_emp_vlan_info_text,
				R.id.first_use_setting_create_network_emp_vlan_id_info_text,
				R.id.first_use_setting_create_network_emp_dhcp_server_address_info_text,
				R.id.first_use_setting_create_network_guest_info_text,
				R.id.first_use_setting_create_network_guest_security_info_text,
				R.id.first_use_setting_create_network_guest_pass_phrase_info_text,
				R.id.first_use_setting_create_network_guest_confirm_pass_phrase_info_text,
				R.id.first_use_setting_create_network_guest_vlan_info_text,
				R.id.first_use_setting_create_network_guest_vlan_ip_address_info_text,
				R.id.first_use_setting_create_network_guest_vlan_subnetmask_info_text,
				R.id.first_use_setting_create_network_guest_vlan_default_gateway_info_text,
				R.id.first_use_setting_create_network_guest_vlan_id_info_text,
				R.id.first_use_setting_create_network_guest_dhcp_server_address_info_text

		};
	}

	@Override
	public void initView() {
		
		Log.d("CISCO Dashboard - ","FirstUseSettingsCreateWirelessNetworkController - initView ");
		empNetworkToggle = (ToggleButton) rootView.findViewById(R.id.first_use_settings_create_network_emp_network_toggle);
		// empNetworkView must be assigned before onToggleChanged below, which sets its visibility.
		empNetworkView = rootView.findViewById(R.id.first_use_settings_create_network_emp_network_view);
		empNetworkToggle.setOnCheckedChangeListener(new WirelessToggleListener(this));
		onToggleChanged(empNetworkToggle,empNetworkToggle.isChecked());
		
		empSecurity = (TextView) rootView.findViewById(R.id.first_use_setting_create_network_emp_security);
		// Each click and dismiss listener in this method is built with this controller as its only
		// argument.
		empSecurity.setOnClickListener(new OpenSecurityDialogListener(this));
		
		empSecurityDialog = new ListPickerDialog(activity,activity.getResources()
				.getStringArray(R.array.first_use_setting_create_network_emp_security_spiner)
				,R.string.first_use_dialog_security_title);
		// The picker's starting index is read back and applied, so the personal or enterprise
		// block matches it from the start.
		int selected = empSecurityDialog.getSelectedIndex();
		onSpinnerSelected(empSecurityDialog,selected);
		empSecurityDialog.setOnDismissListener(new SecuritySpinnerDismissListener(this));
		
		empVlan = (TextView) rootView.findViewById(R.id.first_use_setting_create_network_vlan_emp);
		// The option list depends on mobilityExpress. The rest of the class still treats index 1 as
		// the new-VLAN choice.
		String[] wlanOptions = null; 
		if (AppConstants.mobilityExpress){
			wlanOptions = activity.getResources().getStringArray(R.array.first_use_setting_create_network_emp_vlan_spiner_mec);
		}else{
			wlanOptions = activity.getResources().getStringArray(R.array.first_use_setting_create_network_emp_vlan_spiner);
		}
		empVlanDialog = new ListPickerDialog(activity,wlanOptions,R.string.first_use_dialog_wlan_title);
		// The label is also set inside onSpinnerSelected on the next line, so both writes give the
		// same text.
		empVlan.setText(empVlanDialog.getSelectedItem());
		onSpinnerSelected(empVlanDialog, empVlanDialog.getSelectedIndex());
		empVlan.setOnClickListener(new OpenGuestDialogListener(this));
		empVlanDialog.setOnDismissListener(new GuestDismissListener(this));

		
		
		guestNetworkToggle = (ToggleButton) rootView.findViewById(R.id.first_use_settings_create_network_guest_network_toggle);
		// guestNetworkView is assigned before onToggleChanged, because the guest branch sets its
		// visibility.
		guestNetworkView = rootView.findViewById(R.id.first_use_settings_create_network_guest_network_view);
		guestNetworkToggle.setOnCheckedChangeListener(new GuestToggleListener(this));
		onToggleChanged(guestNetworkToggle, guestNetworkToggle.isChecked());
		
		guestSecurity = (TextView) rootView.findViewById(R.id.first_use_setting_create_network_guest_security);
		guestSecurity.setOnClickListener(new OpenThirdDialogListener(this));
		
		guestSecurityDialog = new ListPickerDialog(activity,activity.getResources()
				.getStringArray(R.array.first_use_setting_create_network_guest_security_spiner),
				R.string.first_use_dialog_security_guest_title,0);
		
		// Applies the guest security picker's starting index, so the guest pass phrase block
		// matches it.
		onSpinnerSelected(guestSecurityDialog,guestSecurityDialog.getSelectedIndex());
		guestSecurityDialog.setOnDismissListener(new DismissListener(this));
		
		guestVlanDialog = new ListPickerDialog(activity,activity.getResources()
												.getStringArray(R.array.first_use_setting_create_network_guest_vlan_spiner)
												,R.string.first_use_dialog_wlan_guest_title,1);
		// guestVlan must be assigned before the onSpinnerSelected call below, which writes its
		// text.
		guestVlan = (TextView) rootView.findViewById(R.id.first_use_setting_create_network_vlan_guest);
		guestVlan.setOnClickListener(new ShowDialogClickListener(this));
		guestVlanDialog.setOnDismissListener(new SecurityDismissListener(this));
		
		onSpinnerSelected(guestVlanDialog, guestVlanDialog.getSelectedIndex());
		// Under mobilityExpress the new-VLAN and DHCP blocks are hidden, and validate skips their
		// address checks under the same flag.
		if (AppConstants.mobilityExpress)
		{
			rootView.findViewById(R.id.employee_new_vlan).setVisibility(View.GONE);
			rootView.findViewById(R.id.employee_dhcp).setVisibility(View.GONE);
			rootView.findViewById(R.id.guest_new_vlan).setVisibility(View.GONE);
			rootView.findViewById(R.id.guest_dhcp).setVisibility(View.GONE);
		}
		// Runs after every field and picker is set, so the base class sees the finished bindings.
		super.initView();
	}

}
