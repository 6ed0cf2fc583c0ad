/*
 * Drives the first-use screen where the management IP address, subnet mask, default gateway and
 * management VLAN are entered and checked, and supplies the FirstUseController base class with
 * this screen's view and string resource ids. When edit mode is shown, the four inputs are copied
 * into the shared params map under day0 keys. validate() runs one validator per field; each
 * returns the first failing ValidationErrorCode or NO_ERROR, and failures go to setError. Many
 * checks compare the inputs with other addresses and VLAN numbers read from params, such as NTP,
 * auth server, VLAN IPs, DHCP and virtual entries. The AppConstants.hideManagementVlan flag both
 * hides the VLAN row in initView and skips its validation.
 */
package com.cisco.dashboard.day0.errors;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import com.cisco.dashboard.util.AppConstants;
import com.cisco.dashboard.day0.config.FormFields;
import com.cisco.dashboard.day0.config.InputValidator;
import com.cisco.dashboard.day0.config.ValidationErrorMapper;
import com.cisco.dashboard.view.R;

import java.util.Map;

public class ConnectNetworkController extends FirstUseController {

    /**
     * Passes the activity, view number and shared params map straight to the base class; every
     * params read and write in this class goes through that same map.
     */
    public ConnectNetworkController(Activity activity, int viewNumber, Map<String, String> params) {
        super(activity, viewNumber, params);
    }

    @Override
    public int getTitleResource() {
        return R.string.first_use_setting_connect_network_title;
    }

    /**
     * The order here is IP, mask, gateway, VLAN, and onEditModeChanged pairs each entry by index
     * with its keys array, so reordering this array changes which key each field is saved under.
     */
    @Override
    public int[] getInputIds() {
        return new int[]{
                R.id.first_use_setting_connect_network_ip_address_edit_text,
                R.id.first_use_setting_connect_network_subnet_mask_edit_text,
                R.id.first_use_setting_connect_network_default_gateway_edit_text,
                R.id.first_use_setting_connect_network_vlan_id_edit_text
        };
    }

    @Override
    public SettingSection getSettingsType() {
        return SettingSection.SETTING_CONNECT_NETWORK;
    }

    /**
     * One info text view per input, in the same field order as getInputIds.
     */
    @Override
    public int[] getErrorViewIds() {
        return new int[]{
                R.id.first_use_setting_connect_network_info_text,
                R.id.first_use_setting_connect_network_subnet_mask_info_text,
                R.id.first_use_setting_connect_network_default_gateway_info_text,
                R.id.first_use_setting_connect_network_vlan_id_info_text
        };
    }

    /**
     * Holds only the IP and VLAN info texts, each paired by position with the string at the same
     * index in getErrorMessageIds.
     */
    @Override
    public int[] getTextViewIds() {
        return new int[]{
                R.id.first_use_setting_connect_network_info_text,
                R.id.first_use_setting_connect_network_vlan_id_info_text
        };
    }

    /**
     * Two entries whose order matches getTextViewIds: the IP info string first, then the VLAN info
     * string.
     */
    @Override
    public int[] getErrorMessageIds() {
        return new int[]{
                R.string.first_use_setting_connect_network_ip_address_info_text,
                R.string.first_use_setting_connect_network_vlan_id_info_text
        };
    }

    /**
     * Delegates the code-to-message lookup to ValidationErrorMapper, so this screen keeps no
     * message table of its own.
     */
    @Override
    public int getErrorMessageResource(ValidationErrorCode errorCode) {
        return ValidationErrorMapper.toErrorTextRes(errorCode);
    }

    /**
     * Runs only when shown is true and saves nothing when edit mode is hidden.
     */
    @Override
    public void onEditModeChanged(boolean shown) {
        Log.d("Acme Admin - ", "FirstUseSettingsConnectNetworkController - onViewSwitched " + shown);
        if (shown) {
            // Indexed in parallel with getInputIds: the value from the first input is stored under
            // day0MgmtIpAddr, the last under day0NativeVlanId. Both arrays hold four entries, and
            // a longer input array would overrun this one.
            final String[] keys = {"day0MgmtIpAddr", "day0SubnetMask", "day0DefaultGateway", "day0NativeVlanId"};
            final int[] readIds = getInputIds();
            for (int i = 0; i < readIds.length; i++) {
                // Each value is taken from the EditText's text and passed through FormFields.key
                // before it is stored, replacing any earlier value under the same key.
                EditText editText = (EditText) rootView.findViewById(readIds[i]);
                params.put(keys[i], FormFields.key(editText.getText().toString()));
            }
        }
    }

    /**
     * All validators run even after one fails, so a single call can pass several codes to
     * setError, one per failing field, in the order IP, mask, gateway, VLAN. The result is true
     * only when every check that ran returned NO_ERROR.
     */
    @Override
    public boolean validate() {
        boolean valid = true;

        // Subnet-dependent checks on the other fields only run once the mask itself is valid
        ValidationErrorCode subnetErrorCode = validateSubnetMask();
        // This flag is passed on as the deep argument, so the subnet comparisons in the IP and
        // gateway validators run only with a mask that has already passed its own checks.
        final boolean validateSubnetMask = subnetErrorCode == ValidationErrorCode.NO_ERROR;

        // The management IP error is set before the subnet mask error, even though the mask is
        // validated first.
        ValidationErrorCode defaultGatewayErrorCode = validateManagementIp(validateSubnetMask);
        if (defaultGatewayErrorCode != ValidationErrorCode.NO_ERROR) {
            valid = false;
            setError(defaultGatewayErrorCode);
        }

        if (subnetErrorCode != ValidationErrorCode.NO_ERROR) {
            valid = false;
            setError(subnetErrorCode);
        }

        // Both parts of this condition test the same result, so deep is simply whether the mask
        // was valid.
        defaultGatewayErrorCode = validateDefaultGateway(validateSubnetMask && subnetErrorCode == ValidationErrorCode.NO_ERROR);
        if (defaultGatewayErrorCode != ValidationErrorCode.NO_ERROR) {
            valid = false;
            setError(defaultGatewayErrorCode);
        }

        // With the VLAN row hidden, its input can never fail validation or block the screen.
        if (!AppConstants.hideManagementVlan) {
            ValidationErrorCode vlanIdErrorCode = validateVlanId();
            if (vlanIdErrorCode != ValidationErrorCode.NO_ERROR) {
                valid = false;
                setError(vlanIdErrorCode);
            }
        }


        Log.d("Acme Admin - ", "FirstUseSettingsConnectNetworkController - isSettingsValidated " + valid);
        return valid;
    }

    /**
     * An else-if chain in which the first failing check decides the code, so the order of checks
     * sets which single error the user sees. When deep is false, the three subnet checks are
     * skipped and only the value comparisons run.
     */
    private ValidationErrorCode validateManagementIp(boolean deep) {
        String managementIp = readText(R.id.first_use_setting_connect_network_ip_address_edit_text);

        // Starts as null so the chain can leave it unset; it becomes NO_ERROR at the end when no
        // branch matched.
        ValidationErrorCode validationErrorCode = null;
        if (TextUtils.isEmpty(managementIp)) {
            Log.d("Acme Admin - ", "FirstUseSettingsConnectNetworkController - isSettingsValidated " + ValidationErrorCode.ERROR_MANAGEMENT_IP_EMPTY);
            validationErrorCode = ValidationErrorCode.ERROR_MANAGEMENT_IP_EMPTY;
        } else if (!InputValidator.isServerAddress(managementIp)) {
            Log.d("Acme Admin - ", "FirstUseSettingsConnectNetworkController - isSettingsValidated ERROR_MANAGEMENT_IP_INCORRECT");
            validationErrorCode = ValidationErrorCode.ERROR_MANAGEMENT_IP_INCORRECT;
        } else {
            // The gateway and mask are read only once the IP itself is non-empty and passes
            // isServerAddress.
            String defaultGateway = readText(R.id.first_use_setting_connect_network_default_gateway_edit_text);
            String mask = readText(R.id.first_use_setting_connect_network_subnet_mask_edit_text);
            if (!InputValidator.isDifferentFromPrefix(managementIp, "255")) {
                Log.d("Acme Admin - ", "FirstUseSettingsConnectNetworkController - isSettingsValidated " + ValidationErrorCode.ERROR_MANAGEMENT_IP_255_MASK);
                validationErrorCode = ValidationErrorCode.ERROR_MANAGEMENT_IP_255_MASK;
            } else if (!InputValidator.isDifferentFromPrefix(managementIp, "127")) {
                Log.d("Acme Admin - ", "FirstUseSettingsConnectNetworkController - isSettingsValidated " + ValidationErrorCode.ERROR_MANAGEMENT_IP_127_MASK);
                validationErrorCode = ValidationErrorCode.ERROR_MANAGEMENT_IP_127_MASK;
            } else if (!InputValidator.isMajorVersionValid(managementIp, "240", true)) {
                Log.d("Acme Admin - ", "FirstUseSettingsConnectNetworkController - isSettingsValidated " + ValidationErrorCode.ERROR_MANAGEMENT_IP_240_MASK);
                validationErrorCode = ValidationErrorCode.ERROR_MANAGEMENT_IP_240_MASK;
            } else if (!InputValidator.isMajorVersionValid(managementIp, "224", true)) {
                Log.d("Acme Admin - ", "FirstUseSettingsConnectNetworkController - isSettingsValidated " + ValidationErrorCode.ERROR_MANAGEMENT_IP_224_MASK);
                validationErrorCode = ValidationErrorCode.ERROR_MANAGEMENT_IP_224_MASK;
            } else if (!InputValidator.isDifferentValue(managementIp, getParamValue(NetworkConfigField.NTP))) {
                Log.d("Acme Admin - ", "FirstUseSettingsConnectNetworkController - isSettingsValidated ERROR_NTP_MGMT_SAME");
                validationErrorCode = ValidationErrorCode.ERROR_MANAGEMENT_IP_NTP_SAME;
            } else if (!InputValidator.isDifferentValue(managementIp, defaultGateway)) {
                Log.d("Acme Admin - ", "FirstUseSettingsConnectNetworkController - isSettingsValidated ERROR_MANAGEMENT_IP_DEFAULT_GATEWAY_SAME");
                validationErrorCode = ValidationErrorCode.ERROR_MANAGEMENT_IP_DEFAULT_GATEWAY_SAME;
            } else if (deep && !InputValidator.isSameSubnetTriple(managementIp, defaultGateway, mask)) {
                Log.d("Acme Admin - ", "FirstUseSettingsConnectNetworkController - isSettingsValidated ERROR_MANAGEMENT_IP_DEFAULT_GATEWAY_SUBNET");
                validationErrorCode = ValidationErrorCode.ERROR_MANAGEMENT_IP_DEFAULT_GATEWAY_SUBNET;
            } else if (!InputValidator.isDifferentValue(managementIp, getParamValue(NetworkConfigField.AUTH_SERVER_IP))) {
                Log.d("Acme Admin - ", "FirstUseSettingsConnectNetworkController - isSettingsValidated ERROR_MANAGEMENT_IP_AUTH_SERVER_SAME");
                validationErrorCode = ValidationErrorCode.ERROR_MANAGEMENT_IP_AUTH_SERVER_SAME;
            } else if (!InputValidator.isDifferentValue(managementIp, getParamValue(NetworkConfigField.VLAN_IP_EMP))) {
                Log.d("Acme Admin - ", "FirstUseSettingsConnectNetworkController - isSettingsValidated ERROR_MANAGEMENT_IP_EMP_VLAN_IP_SAME");
                validationErrorCode = ValidationErrorCode.ERROR_MANAGEMENT_IP_EMP_VLAN_IP_SAME;
            } else if (deep && InputValidator.isSameSubnetPair(
                managementIp, mask, getParamValue(NetworkConfigField.VLAN_IP_EMP), getParamValue(NetworkConfigField.VLAN_IP_EMP_SUBNET_MASK))) {
                // Set when the IP and mask fall in the same subnet as the employee VLAN IP and its
                // own subnet mask.
                Log.d("Acme Admin - ", "FirstUseSettingsConnectNetworkController - isSettingsValidated ERROR_MANAGEMENT_IP_EMP_VLAN_IP_MASK");
                validationErrorCode = ValidationErrorCode.ERROR_MANAGEMENT_IP_EMP_VLAN_IP_MASK;
            } else if (!InputValidator.isDifferentValue(managementIp, getParamValue(NetworkConfigField.VLAN_IP_GUEST))) {
                Log.d("Acme Admin - ", "FirstUseSettingsConnectNetworkController - isSettingsValidated ERROR_MANAGEMENT_IP_GUEST_VLAN_IP_SAME");
                validationErrorCode = ValidationErrorCode.ERROR_MANAGEMENT_IP_GUEST_VLAN_IP_SAME;
            } else if (deep && InputValidator.isSameSubnetPair(
                managementIp, mask, getParamValue(NetworkConfigField.VLAN_IP_GUEST), getParamValue(NetworkConfigField.VLAN_IP_GUEST_SUBNET_MASK))) {
                Log.d("Acme Admin - ", "FirstUseSettingsConnectNetworkController - isSettingsValidated ERROR_MANAGEMENT_IP_GUEST_VLAN_IP_MASK");
                validationErrorCode = ValidationErrorCode.ERROR_MANAGEMENT_IP_GUEST_VLAN_IP_MASK;
            } else if (!InputValidator.isDifferentValue(managementIp, getParamValue(NetworkConfigField.DHCP_GUEST))) {
                Log.d("Acme Admin - ", "FirstUseSettingsConnectNetworkController - isSettingsValidated ERROR_MANAGEMENT_IP_DHCP_GUEST_SAME");
                validationErrorCode = ValidationErrorCode.ERROR_MANAGEMENT_IP_DHCP_GUEST_SAME;
            } else if (!InputValidator.isDifferentValue(managementIp, getParamValue(NetworkConfigField.DHCP_EMP))) {
                Log.d("Acme Admin - ", "FirstUseSettingsConnectNetworkController - isSettingsValidated ERROR_MANAGEMENT_IP_DHCP_EMP_SAME");
                validationErrorCode = ValidationErrorCode.ERROR_MANAGEMENT_IP_DHCP_EMP_SAME;
            } else if (!InputValidator.isDifferentValue(managementIp, getParamValue(NetworkConfigField.VIRTUAL))) {
                Log.d("Acme Admin - ", "FirstUseSettingsConnectNetworkController - isSettingsValidated ERROR_MANAGEMENT_IP_VIRTIAL_SAME");
                validationErrorCode = ValidationErrorCode.ERROR_MANAGEMENT_IP_VIRTIAL_SAME;
            }
        }

        // Keeps the return value non-null, so callers can compare against NO_ERROR without a null
        // check.
        if (validationErrorCode == null) validationErrorCode = ValidationErrorCode.NO_ERROR;

        return validationErrorCode;
    }

    private ValidationErrorCode validateDefaultGateway(boolean deep) {
        String defaultGateway = readText(R.id.first_use_setting_connect_network_default_gateway_edit_text);
        String managementIp = readText(R.id.first_use_setting_connect_network_ip_address_edit_text);
        String mask = readText(R.id.first_use_setting_connect_network_subnet_mask_edit_text);
        ValidationErrorCode validationErrorCode = null;
        if (TextUtils.isEmpty(defaultGateway)) {
            Log.d("Acme Admin - ", "FirstUseSettingsConnectNetworkController - isSettingsValidated ERROR_DEFAULT_GATEWAY_EMPTY");
            validationErrorCode = ValidationErrorCode.ERROR_DEFAULT_GATEWAY_EMPTY;
        } else if (!InputValidator.isRouterAddress(defaultGateway)) {
            Log.d("Acme Admin - ", "FirstUseSettingsConnectNetworkController - isSettingsValidated ERROR_DEFAULT_GATEWAY_INCORRECT");
            validationErrorCode = ValidationErrorCode.ERROR_DEFAULT_GATEWAY_INCORRECT;
        } else if (!InputValidator.isDifferentValue(defaultGateway, managementIp)) {
            Log.d("Acme Admin - ", "FirstUseSettingsConnectNetworkController - isSettingsValidated ERROR_DEFAULT_GATEWAY_MGMT_SAME");
            validationErrorCode = ValidationErrorCode.ERROR_DEFAULT_GATEWAY_MGMT_SAME;
        } else if (deep && !InputValidator.isSameSubnetTriple(managementIp, defaultGateway, mask)) {
            Log.d("Acme Admin - ", "FirstUseSettingsConnectNetworkController - isSettingsValidated ERROR_DEFAULT_GATEWAY_MGMT_SUBNET");
            validationErrorCode = ValidationErrorCode.ERROR_DEFAULT_GATEWAY_MGMT_SUBNET;
        } else if (deep && !TextUtils.isEmpty(managementIp)
                && !TextUtils.isEmpty(getParamValue(NetworkConfigField.VLAN_IP_GUEST))
                && InputValidator.isSameSubnetPair(defaultGateway, mask, getParamValue(NetworkConfigField.DEFAULT_GATEWAY_GUEST), getParamValue(NetworkConfigField.VLAN_IP_GUEST_SUBNET_MASK))) {
            // Reached only when deep is true, the management IP is non-empty, the guest VLAN IP
            // param is non-empty, and the gateway with this screen's mask lies in the same subnet
            // as the guest default gateway with the guest VLAN mask.
            Log.d("Acme Admin - ", "FirstUseSettingsConnectNetworkController - isSettingsValidated ERROR_DEFAULT_GATEWAY_OVERLAP_GUEST");
            validationErrorCode = ValidationErrorCode.ERROR_DEFAULT_GATEWAY_OVERLAP_GUEST;
        } else if (deep && !TextUtils.isEmpty(managementIp)
                && !TextUtils.isEmpty(getParamValue(NetworkConfigField.VLAN_IP_EMP))
                && InputValidator.isSameSubnetPair(defaultGateway, mask, getParamValue(NetworkConfigField.DEFAULT_GATEWAY_EMP), getParamValue(NetworkConfigField.VLAN_IP_EMP_SUBNET_MASK))) {
            // The employee case has the same guards as the guest case above, but uses the employee
            // gateway and mask params.
            Log.d("Acme Admin - ", "FirstUseSettingsConnectNetworkController - isSettingsValidated ERROR_DEFAULT_GATEWAY_OVERLAP_EMP");
            validationErrorCode = ValidationErrorCode.ERROR_DEFAULT_GATEWAY_OVERLAP_EMP;
        } else if (!InputValidator.isDifferentValue(defaultGateway, getParamValue(NetworkConfigField.VIRTUAL))) {
            Log.d("Acme Admin - ", "FirstUseSettingsConnectNetworkController - isSettingsValidated ERROR_DEFAULT_GATEWAY_VIRTUAL_SAME");
            validationErrorCode = ValidationErrorCode.ERROR_DEFAULT_GATEWAY_VIRTUAL_SAME;
        }

        if (validationErrorCode == null) validationErrorCode = ValidationErrorCode.NO_ERROR;

        return validationErrorCode;
    }

    /**
     * Has no deep flag because the mask is what decides deep for the other two validators.
     */
    private ValidationErrorCode validateSubnetMask() {
        String subnetMask = readText(R.id.first_use_setting_connect_network_subnet_mask_edit_text);
        String managementIp = readText(R.id.first_use_setting_connect_network_ip_address_edit_text);
        ValidationErrorCode validationErrorCode = null;
        if (TextUtils.isEmpty(subnetMask)) {
            Log.d("Acme Admin - ", "FirstUseSettingsConnectNetworkController - isSettingsValidated " + ValidationErrorCode.ERROR_SUBNET_MASK_EMPTY);
            validationErrorCode = ValidationErrorCode.ERROR_SUBNET_MASK_EMPTY;
        } else if (!InputValidator.isSubnetMask(subnetMask)) {
            Log.d("Acme Admin - ", "FirstUseSettingsConnectNetworkController - isSettingsValidated ERROR_SUBNET_MASK_INCORRECT");
            validationErrorCode = ValidationErrorCode.ERROR_SUBNET_MASK_INCORRECT;
        } else if (!InputValidator.isHostInSubnet(managementIp, subnetMask)) {
            Log.d("Acme Admin - ", "FirstUseSettingsConnectNetworkController - isSettingsValidated ERROR_SUBNET_MASK_IP_NOT_MATCH");
            validationErrorCode = ValidationErrorCode.ERROR_SUBNET_MASK_IP_NOT_MATCH;
        } else if (!InputValidator.isDifferentValue(subnetMask, getParamValue(NetworkConfigField.AUTH_SERVER_IP))) {
            Log.d("Acme Admin - ", "FirstUseSettingsConnectNetworkController - isSettingsValidated ERROR_SUBNET_MASK_AUTH_SAME");
            validationErrorCode = ValidationErrorCode.ERROR_SUBNET_MASK_AUTH_SAME;
        } else if (!InputValidator.isDifferentValue(subnetMask, getParamValue(NetworkConfigField.VIRTUAL))) {
            Log.d("Acme Admin - ", "FirstUseSettingsConnectNetworkController - isSettingsValidated ERROR_SUBNET_MASK_VIRTUAL_SAME");
            validationErrorCode = ValidationErrorCode.ERROR_SUBNET_MASK_VIRTUAL_SAME;
        }

        if (validationErrorCode == null) validationErrorCode = ValidationErrorCode.NO_ERROR;

        return validationErrorCode;
    }

    /**
     * Checks run in the order empty, isValidPort, then differs from the guest and the corp VLAN
     * numbers; only the first failure is returned.
     */
    private ValidationErrorCode validateVlanId() {
        String vlanId = readText(R.id.first_use_setting_connect_network_vlan_id_edit_text);
        ValidationErrorCode validationErrorCode = null;
        // These two values are read from params by raw keys and cast to String, so a non-String
        // value under either key throws ClassCastException.
        String guestVlanId = (String) params.get("day0GuestVlanNumber");
        String corpVlanId = (String) params.get("day0CorpVlanNumber");
        if (TextUtils.isEmpty(vlanId)) {
            Log.d("Acme Admin - ", "FirstUseSettingsConnectNetworkController - isSettingsValidated ERROR_MANAGEMENT_VLAN_EMPTY");
            validationErrorCode = ValidationErrorCode.ERROR_MANAGEMENT_VLAN_EMPTY;
        } else if (!InputValidator.isValidPort(vlanId)) {
            Log.d("Acme Admin - ", "FirstUseSettingsConnectNetworkController - isSettingsValidated ERROR_MANAGEMENT_VLAN_INCORRECT");
            validationErrorCode = ValidationErrorCode.ERROR_MANAGEMENT_VLAN_INCORRECT;
        } else if (!InputValidator.isDifferentValue(vlanId, guestVlanId)) {
            Log.d("Acme Admin - ", "FirstUseSettingsConnectNetworkController - isSettingsValidated ERROR_MANAGEMENT_VLAN_GUEST_SAME");
            validationErrorCode = ValidationErrorCode.ERROR_MANAGEMENT_VLAN_GUEST_SAME;
        } else if (!InputValidator.isDifferentValue(vlanId, corpVlanId)) {
            Log.d("Acme Admin - ", "FirstUseSettingsConnectNetworkController - isSettingsValidated ERROR_MANAGEMENT_VLAN_EMP_SAME");
            validationErrorCode = ValidationErrorCode.ERROR_MANAGEMENT_VLAN_EMP_SAME;
        }

        if (validationErrorCode == null) validationErrorCode = ValidationErrorCode.NO_ERROR;

        return validationErrorCode;
    }

    /**
     * Routes each code to the info text view below the field it belongs to.
     */
    @Override
    public int getErrorTextResource(ValidationErrorCode errorCode) {
        // The IP info text is the fallback, so every management IP code lands there without being
        // listed.
        int id = R.id.first_use_setting_connect_network_info_text;
        switch (errorCode) {
            case ERROR_MANAGEMENT_VLAN_EMPTY:
            case ERROR_MANAGEMENT_VLAN_INCORRECT:
            case ERROR_MANAGEMENT_VLAN_GUEST_SAME:
            case ERROR_MANAGEMENT_VLAN_EMP_SAME:
                id = R.id.first_use_setting_connect_network_vlan_id_info_text;
                break;
            case ERROR_DEFAULT_GATEWAY_EMPTY:
            case ERROR_DEFAULT_GATEWAY_INCORRECT:
            case ERROR_DEFAULT_GATEWAY_MGMT_SUBNET:
            case ERROR_DEFAULT_GATEWAY_OVERLAP_EMP:
            case ERROR_DEFAULT_GATEWAY_OVERLAP_GUEST:
            case ERROR_DEFAULT_GATEWAY_MGMT_SAME:
            case ERROR_DEFAULT_GATEWAY_VIRTUAL_SAME:
                id = R.id.first_use_setting_connect_network_default_gateway_info_text;
                break;
            case ERROR_SUBNET_MASK_INCORRECT:
            case ERROR_SUBNET_MASK_IP_NOT_MATCH:
            case ERROR_SUBNET_MASK_EMPTY:
            case ERROR_SUBNET_MASK_AUTH_SAME:
            case ERROR_SUBNET_MASK_VIRTUAL_SAME:
                id = R.id.first_use_setting_connect_network_subnet_mask_info_text;
                break;
            // Any code not listed above keeps the IP info text, so a new mask, gateway or VLAN
            // code must be added to its group here to appear under the right field.
            default:
                break;
        }

        return id;
    }

    /**
     * Four views, one per field in the getInputIds order; the VLAN id contains a double
     * underscore, which must match the layout id as written.
     */
    @Override
    public int[] getEditViewIds() {
        return new int[]{
                R.id.first_use_setting_connect_network_ip_address_text,
                R.id.first_use_setting_connect_network_subnet_mask_text,
                R.id.first_use_setting_connect_network_default_gateway_text,
                R.id.first_use_setting_connect_network_vlan_id__text
        };
    }

    /**
     * Hides the management VLAN row before the base class sets up the view.
     */
    @Override
    public void initView() {
        // GONE removes the row from layout, while its EditText stays in the hierarchy, so
        // onEditModeChanged can still find and read it.
        if (AppConstants.hideManagementVlan) {
            rootView.findViewById(R.id.management_vlan_id).setVisibility(View.GONE);
        }
        super.initView();
    }
}
