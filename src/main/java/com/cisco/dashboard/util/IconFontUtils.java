/*
 * Shows icon-font glyphs in text views. A name is matched against a keyword table and mapped to a
 * string resource holding the glyph, which is rendered in a font loaded from assets. The typeface
 * is created on first use and cached in a static field shared by both setters. clearTypeface drops
 * it, and the next setter call loads it again.
 */
package com.cisco.dashboard.util;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cisco.dashboard.view.R;

import java.util.Locale;

public class IconFontUtils {
	private static Typeface iconTypeface;
	/**
	 * Parallel to iconStringResIds: the keyword at index i selects the resource at index i, so
	 * both arrays must keep the same length and order. Both have 22 entries, and os_x maps to the
	 * apple glyph.
	 */
	private static String[] iconKeywords = { "android", "apple", "windows", "microsoft", "google", "exchange", "http", "os_x", "linux", "youtube",
			"facebook", "whatsapp", "linkedin", "yahoo", "twitter", "skype", "home", "angle_down", "angle_up", "info", "sign_out","tools" };

	private static int[] iconStringResIds = { R.string.android_icon, R.string.apple_icon, R.string.windows_icon, R.string.microsoft_icon,
			R.string.google_icon, R.string.exchange_icon, R.string.http_icon, R.string.apple_icon, R.string.linux_icon, R.string.youtube_icon,
			R.string.facebook_icon, R.string.whatsapp_icon, R.string.linkedin_icon, R.string.yahoo_icon, R.string.twitter_icon, R.string.skype_icon,
			R.string.home_icon, R.string.angle_down, R.string.angle_up, R.string.info_circle, R.string.sign_out, R.string.tool_icon };

	/**
	 * Returns the resource of the first keyword, in array order, found anywhere in the lower-cased
	 * name, or the default icon if none matches. "Apple Windows" stops at apple (index 1) before
	 * windows is checked. A null name throws NullPointerException.
	 */
	private static int iconResIdFor(String name) {
		int id = R.string.default_icon;

		for (int i = 0; i < iconKeywords.length; i++) {
			if (name.toLowerCase(Locale.getDefault()).startsWith(iconKeywords[i])) {
				id = iconStringResIds[i];
				break;
			} else if (name.toLowerCase(Locale.getDefault()).contains(iconKeywords[i])) {
				id = iconStringResIds[i];
				break;
			}
		}
		return id;

	}

	public static void clearTypeface() {
		iconTypeface = null;
	}

	/**
	 * Does no null or empty check: viewId must name a TextView inside view, and iconName must be
	 * non-null.
	 */
	public static void setIconOnView(Context context, View view, int viewId, String iconName) {
		if (iconTypeface == null) {
			iconTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/fontawesome.ttf");
		}
		TextView tv = (TextView) view.findViewById(viewId);
		tv.setTypeface(iconTypeface);
		tv.setText(context.getResources().getString(IconFontUtils.iconResIdFor(iconName)));
		
	}

	public static void setIconOnTextView(Context context, TextView tv, String iconName) {
		if (iconTypeface == null) {
			iconTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/fontawesome.ttf");
		}
		// A null view or empty name is skipped and the view is left unchanged, though the typeface
		// is still loaded above.
		if (!TextUtils.isEmpty(iconName) && tv != null) {
			tv.setTypeface(iconTypeface);
			tv.setText(context.getResources().getString(IconFontUtils.iconResIdFor(iconName)));
		}
	}
}
