/*
 * Holds a device's reported status as public strings and offers static helpers. Two of them read
 * an uptime written as "[days,hours,minutes]": one turns it into localized words and the other
 * into plain comma-separated text. The rest compare dotted version numbers part by part through
 * isVersionOlder, which the named threshold checks wrap.
 */
package com.cisco.dashboard.feature;

import android.content.Context;
import android.text.TextUtils;

import com.cisco.dashboard.view.R;

import java.util.Arrays;

public class DeviceStatus {

	public String recoveryVersion;
	public String serialNumber;
	public String platformTooltip;
	public String productId;
	public String sysName;
	public String platform;
	public String version;
	public String sysNameTooltip;
	public String timezoneTooltip;
	public String timezone;
	public String redundancyMode;
	public String country;
	public String countryTooltip;
	public String ipAddress;
	public String apsInstalled;
	public String uptime;
	public String currentTime;
	public String systemTime;
	public String apCount;
	public String clientCount;
	public String apsInUse;
	public String maxAps;
	public String memoryUsage;

	/**
	 * Reads the text between the first '[' and the first ']', which must hold at least three
	 * comma-separated integers with no spaces around the commas, or parsing throws. Null or empty
	 * text returns null. The numbers are appended as written, and the words come from string
	 * resources.
	 */
	public static final String formatUptime(Context context, String text) {
		String result=null;
		if (!TextUtils.isEmpty(text)) {
			int pos1 = text.indexOf("[");
			int pos2 = text.indexOf("]");
			String[] uptimeParts = text.substring(pos1 + 1, pos2).trim().split(",");
			StringBuilder builder = new StringBuilder();
			int day = Integer.parseInt(uptimeParts[0]);
			int hour = Integer.parseInt(uptimeParts[1]);
			int minute = Integer.parseInt(uptimeParts[2]);

			// For example, "[2,0,5]" gives "2", the days word, the between word, a space, "5" and
			// the minutes word. The between word joins days to minutes only when hours are 0.
			if (day > 0) {
				builder.append(uptimeParts[0]);
				if (day > 1) {
					builder.append(context.getString(R.string.uptime_days));
				} else {
					builder.append(context.getString(R.string.uptime_day));
				}
				if (hour == 0 && minute != 0) {
					builder.append(context.getString(R.string.uptime_between));
				}
			}

			if (hour > 0) {
				if (builder.length() > 0) {
					builder.append(context.getString(R.string.uptime_space));
				}
				builder.append(uptimeParts[1]);

				if (hour > 1) {
					builder.append(context.getString(R.string.uptime_hours));
				} else {
					builder.append(context.getString(R.string.uptime_hour));
				}
				if (minute > 0) {
					builder.append(context.getString(R.string.uptime_between));
				}
			}

			if (minute > 0) {
				if (builder.length() > 0) {
					builder.append(context.getString(R.string.uptime_space));
				}
				builder.append(uptimeParts[2]);
				if (minute > 1) {
					builder.append(context.getString(R.string.uptime_minutes));
				} else {
					builder.append(context.getString(R.string.uptime_minute));
				}
			}
			// All three values at zero, as in "[0,0,0]", still show as 1 minute rather than empty
			// text.
			if (TextUtils.isEmpty(builder)) {
				builder.append("1");
				builder.append(context.getString(R.string.uptime_minute));
			}

			result=builder.toString();
		} 

		return result;
	}

	/**
	 * For example, "10.0" is compared part by part with "8.1" and gives true.
	 */
	public static boolean isVersion81OrLater(String version) {
		// compared numerically, part by part
		return !TextUtils.isEmpty(version) && isVersionOlder("8.1", version);
	}

	/**
	 * Compared part by part, so "8.1.20" counts as earlier than "8.1.104".
	 */
	public static boolean isVersion8110OrLater(String sVersion) {
		// Equal versions count, so "8.1.104" gives true. "8.1" gives false because its missing
		// third part reads as 0.
		return !TextUtils.isEmpty(sVersion) && isVersionOlder("8.1.104", sVersion);
	}

	public static boolean isVersion8111OrLater(String sVersion) {
	    // True from 8.1.105 upward, part by part. For example, "8.1.105" and "8.2" give true and
	    // "8.1.104" gives false.
	    return !TextUtils.isEmpty(sVersion) && isVersionOlder("8.1.105", sVersion);
	}

	/**
	 * Uses the same bracket rules as formatUptime but parses no numbers. For example, "up [3,4,5]"
	 * gives "3,4,5"; parts after the third are dropped, and fewer than three parts throws.
	 */
	public static final String parseUptimeCsv(String line) {
		if (!TextUtils.isEmpty(line)) {
			int pos1 = line.indexOf("[");
			int pos2 = line.indexOf("]");
			String[] uptimeParts = line.substring(pos1 + 1, pos2).trim().split(",");
			return uptimeParts[0] + "," + uptimeParts[1] + "," + uptimeParts[2];
		} 
		return null;
	}

	/**
	 * Returns true when compareVersion is not greater than baseVersion, comparing only as many
	 * parts as compareVersion has. A part missing from baseVersion, or one that is not an int,
	 * counts as 0. For example, ("8.1", "8.1") is true at the last part, ("8.1", "8") is false
	 * since 1 > 0, and ("8.1", "8.1.9") is true because the extra part is never read.
	 */
	public static boolean isVersionOlder(String compareVersion, String baseVersion) {
		boolean result = false;

		String str1 = compareVersion;
		String str2 = baseVersion;

		String[] vals1 = str1.split("\\.");
		String[] vals2 = str2.split("\\.");

		String[] versionVals1;
		String[] versionVals2;

		if (vals1.length > vals2.length) {
			versionVals1 = new String[vals1.length];
			versionVals2 = new String[vals1.length];
		} else
			if (vals2.length > vals1.length) {
			versionVals1 = new String[vals2.length];
			versionVals2 = new String[vals2.length];
		} else {
			versionVals1 = new String[vals1.length];
			versionVals2 = new String[vals1.length];
		}

		// From here on, versionVals1 holds baseVersion's parts and versionVals2 holds
		// compareVersion's parts. So param1 comes from compareVersion and param2 from baseVersion.
		versionVals1 = Arrays.copyOf(vals2, vals2.length);
		versionVals2 = Arrays.copyOf(vals1, vals1.length);

		for (int i = 0; i < versionVals2.length; i++) {
			int param1 = 0;
			if (i < versionVals2.length && versionVals2[i] != null) {
				if (isInteger(versionVals2[i])) {
					param1 = Integer.parseInt(versionVals2[i]);
				}
			}

			int param2 = 0;
			if (i < versionVals1.length && versionVals1[i] != null) {
				if (isInteger(versionVals1[i])) {
					param2 = Integer.parseInt(versionVals1[i]);
				}
			}

			if (param1 != param2) {
				if (param1 < param2) {
					return true;
				}
				// The first part that differs decides the result: a larger compare part ends the
				// loop, and the method returns false.
				break;
			} else if (i == versionVals2.length - 1) {
				return true;
			}
		}
		return result;
	}

	/**
	 * Anything Integer.parseInt rejects, including values beyond int range, counts as not an
	 * integer, and isVersionOlder then reads it as 0.
	 */
	private static boolean isInteger(String s) {
		boolean isValidInteger = false;
		try {
			Integer.parseInt(s);
			isValidInteger = true;
		} catch (Exception ex) {
			isValidInteger = false;
		}
		return isValidInteger;
	}

}
