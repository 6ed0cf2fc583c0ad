/*
 * A record whose identity is its key alone. equals and hashCode ignore every other field, so two
 * records with the same key match in sets and maps. The copy constructor keeps the secret only for
 * enabled records, while clone and copy return a shallow copy that includes the secret. isValid
 * needs both a name and a secret.
 */
package com.cisco.dashboard.feature;

import android.text.TextUtils;

public class Record implements RecordInfo, Cloneable {

	private String name;
	private String secret;
	private String key;
	private String label;
	private boolean enabled;
	private long size;
	private String url;
	private String value;
	private long time;
	private String source;

	public Record(String name, String secret, String key, String label, boolean enabled, String url, String value,
			String source) {
		// Stamps the record with the current time. size stays 0 in both full constructors until
		// setSize is called.
		this(name, secret, key, label, enabled, url, value, System.currentTimeMillis(), source);
	}

	public Record(String name, String secret, String key, String label, boolean enabled, String url, String value,
			long time, String source) {
		this.name = name;
		this.secret = secret;
		this.key = key;
		this.label = label;
		this.enabled = enabled;
		this.url = url;
		this.value = value;
		this.time = time;
		this.source = source;
	}

	/**
	 * Only the key is set, so name and secret are null and isValid is false.
	 */
	public Record(String key) {
		this.key = key;
	}

	public Record(Record key) {
		this.name = key.name;
		this.key = key.key;
		this.label = key.label;
		this.enabled = key.enabled;
		this.size = key.size;
		this.url = key.url;
		this.value = key.value;
		this.time = key.time;
		this.source = key.source;
		// the secret is only carried over for enabled records
		if (this.enabled) {
			this.secret = key.secret;
		} else {
			// A copy of a disabled record therefore fails isValid.
			this.secret = null;
		}
	}

	public void refreshTime() {
		this.time = System.currentTimeMillis();
	}

	public void setSize(long size) {
		this.size = size;
	}

	@Override
	public String getLabel() {
		return label;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public Object clone() {
		return copy();
	}

	@Override
	public String getSecret() {
		return secret;
	}

	@Override
	public String getKey() {
		return key;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// getClass is used rather than instanceof, so a subclass instance never equals a plain
		// Record with the same key.
		if (getClass() != obj.getClass()) {
			return false;
		}
		Record other = (Record) obj;
		if (key == null) {
			if (other.key != null) {
				return false;
			}
		} else
			if (!key.equals(other.key)) {
			return false;
		}
		return true;
	}

	/**
	 * Object.clone copies every field, secret included. If it throws, the same instance is
	 * returned instead of a copy.
	 */
	public Record copy() {
		Record result;
		try {
			result = (Record) super.clone();
		} catch (CloneNotSupportedException e) {
			result = this;
		}
		return result;
	}

	@Override
	public boolean isValid() {
		return !TextUtils.isEmpty(name) && !TextUtils.isEmpty(secret);
	}

	public boolean isEnabled() {
		return enabled;
	}

	@Override
	public int hashCode() {
		// Uses only key, to match equals, and a null key hashes to 31.
		int prime = 31;
		int result = 1;
		result = prime * result + ((key == null) ? 0 : key.hashCode());
		return result;
	}

	public void clearSecret() {
		this.secret = null;
	}

	@Override
	public long getSize() {
		return size;
	}

	public String getUrl() {
		return url;
	}

	@Override
	public long getTime() {
		return time;
	}

	@Override
	public String getValue() {
		return this.value;
	}

	@Override
	public String getSource() {
		return this.source;
	}
}
