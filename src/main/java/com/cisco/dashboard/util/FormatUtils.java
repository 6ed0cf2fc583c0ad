/*
 * Turns raw numbers into display text. It renders byte counts as a whole number with a 1024-based
 * unit, and uptime seconds as a days/hours/minutes phrase built from string resources. It also
 * checks whether a string is digits only. The methods are independent and keep no state.
 */
package com.cisco.dashboard.util;

import android.content.Context;
import android.text.TextUtils;

import com.cisco.dashboard.view.R;

import java.text.DecimalFormat;

public class FormatUtils {
	/**
	 * Picks the largest 1024-based unit whose value is at least 1 and rounds to a whole number.
	 * For 1536 bytes, kb = 1.5 and mb < 1, so Math.round gives 2 and the result is "2 KB". 1048575
	 * bytes stays below 1 MB yet rounds to "1024 KB". Values under 1024, including zero and
	 * negatives, print in Bytes.
	 */
	public static String formatBytes(long bytes) {
		double kb = bytes / 1024.0;
		double mb = bytes / 1024.0 / 1024.0;
		double gb = bytes / 1024.0 / 1024.0 / 1024.0;
		double tb = bytes / 1024.0 / 1024.0 / 1024.0 / 1024.0;
		DecimalFormat df = new DecimalFormat("0"); // NOPMD
		String value = "";
		if (tb >= 1) {
			value = df.format(Math.round(tb)).concat(" TB");
		} else if (gb >= 1) {
			value = df.format(Math.round(gb)).concat(" GB");
		} else if (mb >= 1) {
			value = df.format(Math.round(mb)).concat(" MB");
		} else if (kb >= 1) {
			value = df.format(Math.round(kb)).concat(" KB");
		} else {
			value = df.format(Math.round((double) bytes)).concat(" Bytes");
		}
		return value;
	}

	public static String formatUptime(final Context context, long seconds) {
		StringBuilder builder = new StringBuilder();
		// Splits the total by successive subtraction, and leftover seconds are dropped. For 90061:
		// days = 1 with 3661 left, hours = 1 with 61 left, min = 1. The output is the day part,
		// then a space and the hour part, then the between text, a space and the minute part.
		int days = (int) (seconds / 86400);
		seconds = seconds - (days * 86400);
		int hours = (int) (seconds / 3600);
		seconds = seconds - (hours * 3600);
		int min = (int) (seconds / 60);
		seconds = seconds - (min * 60);

		if (days > 0) {
			builder.append(days);
			if (days > 1) {
				builder.append(context.getString(R.string.uptime_days));
			} else {
				builder.append(context.getString(R.string.uptime_day));
			}
			// When hours are zero the hours block adds nothing, so the joining text between days
			// and minutes has to be added here.
			if (hours == 0 && min != 0) {
				builder.append(context.getString(R.string.uptime_between));
			}

		}
		if (hours > 0) {
			// A space is added only when an earlier part exists, so the text never starts with
			// one.
			if (builder.length() > 0) {
				builder.append(context.getString(R.string.uptime_space));
			}

			builder.append(hours);
			if (hours > 1) {
				builder.append(context.getString(R.string.uptime_hours));
			} else {
				builder.append(context.getString(R.string.uptime_hour));
			}

			if (min > 0) {
				builder.append(context.getString(R.string.uptime_between));
			}
		}
		if (min > 0) {
			if (builder.length() > 0) {
				builder.append(context.getString(R.string.uptime_space));
			}
			builder.append(min);
			if (min > 1) {
				builder.append(context.getString(R.string.uptime_minutes));
			} else {
				builder.append(context.getString(R.string.uptime_minute));
			}
		}
		// Covers every input under one minute, including zero and negatives, so the result is
		// never empty.
		if (TextUtils.isEmpty(builder)) {
			builder.append("1").append(context.getString(R.string.uptime_minute));
		}

		return builder.toString();
	}

	/**
	 * True only for a non-empty run of ASCII digits. Null, "", "-1" and "1.5" all return false.
	 */
	public static boolean isNumeric(String value) {
		return !TextUtils.isEmpty(value) && value.matches("\\d+");
	}
}
