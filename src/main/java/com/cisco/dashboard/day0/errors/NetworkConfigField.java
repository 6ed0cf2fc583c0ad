/*
 * Names the network settings fields that a setup form can report or validate.
 */
package com.cisco.dashboard.day0.errors;

public enum NetworkConfigField {
	MANAGEMENT_IP,
	NTP,
	DEFAULT_GATEWAY,
	AUTH_SERVER_IP,
	VLAN_IP_EMP,
	VLAN_IP_EMP_SUBNET_MASK,
	VLAN_IP_GUEST,
	VLAN_IP_GUEST_SUBNET_MASK,
	DHCP_GUEST,
	VIRTUAL,
	SUBNET_MASK,
	DHCP_EMP,
	DEFAULT_GATEWAY_EMP,
	DEFAULT_GATEWAY_GUEST
}
