/*
 * Read-only accessors that Record implements; the interface declares no setters.
 */
package com.cisco.dashboard.feature;

public interface RecordInfo {
	String getLabel();

	String getName();

	String getSecret();

	String getKey();

	boolean isValid();

	long getSize();

	long getTime();

	String getValue();

	String getSource();
}
