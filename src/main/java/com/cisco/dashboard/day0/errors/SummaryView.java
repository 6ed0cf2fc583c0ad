/*
 * Header that lists the five setup sections as tappable rows, each with a numbered badge, a title
 * and a check mark. `initView` fills the rows from two static arrays. `registerListener` and
 * `unregisterListener` forward to `setSettingCompleted`, which toggles a row's check image and the
 * enabled state of its badge. Tapping a row finds the matching section view in the activity,
 * focuses its title and scrolls the parent ScrollView to it. The other abstract hooks return null,
 * 0 or true, since the summary has no inputs.
 */
package com.cisco.dashboard.day0.errors;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cisco.dashboard.day0.ui.SectionListenerRegistry;
import com.cisco.dashboard.view.R;

import java.util.Map;

public class SummaryView extends FirstUseController implements SectionListenerRegistry{

	/**
	 * Entry i belongs to row `first_use_settings_summery_(i+1)` in `initView`, so both arrays must
	 * keep five entries in the same order as those row ids.
	 */
	private static int []titleResources                       = {
		R.string.first_use_name_place_title,
		R.string.first_use_connect_network_title,
		R.string.first_use_create_wireless_network_title,
		R.string.first_use_optional_advanced_title,
		R.string.first_use_submit_controller_title
	};

	private static int []backgroundDrawables                       = {
		R.drawable.day0_title_bg_1,
		R.drawable.day0_title_bg_2,
		R.drawable.day0_title_bg_3,
		R.drawable.day0_title_bg_4,
		R.drawable.day0_title_bg_5
	};


	public SummaryView(Activity activity, int layout, Map controllerSettings) {
		super(activity, layout, controllerSettings);
	}

	@Override
	public SettingSection getSettingsType(){
		return null;
	}

	@Override
	public int getTitleResource() {
		return 0;
	}

	@Override
	public int[] getEditViewIds() {
		return null;
	}

	@Override
	public int[] getInputIds() {
		return null;
	}

	@Override
	public int[] getErrorMessageIds() {
		return null;
	}

	@Override
	public int getErrorMessageResource(ValidationErrorCode errorCode) {
		return 0;
	}

	@Override
	public int[] getErrorViewIds() {
		return null;
	}

	@Override
	public int[] getTextViewIds() {
		return null;
	}

	/**
	 * Sections other than the first four, including submit, map to the fifth row. A null section
	 * throws NullPointerException from the switch.
	 */
	public void setSettingCompleted(SettingSection section, boolean completed){
		Log.d("Sample Console - ","FirstUseSettingsSummeryHeaderController -  setSettingsCompleted "+section+" : "+completed);
		View child = null;
		switch(section){
		case SETTING_NAME_PLACE:
			child = findChildView(R.id.first_use_settings_summery_1);
			break;
		case SETTING_CONNECT_NETWORK:
			child = findChildView(R.id.first_use_settings_summery_2);
			break;
		case SETTING_CREATE_WIRELESS_NETWORK:
			child = findChildView(R.id.first_use_settings_summery_3);
			break;
		case SETTING_OPTIONAL_ADVANCED:
			child = findChildView(R.id.first_use_settings_summery_4);
			break;
		default:
			child = findChildView(R.id.first_use_settings_summery_5);
			break;
		}

		ImageView checkBar = (ImageView)child.findViewById(R.id.first_use_settings_title_item_check_image);

		//Update view.
		checkBar.setVisibility(completed?View.VISIBLE:View.INVISIBLE);
		((ImageView)child.findViewById(R.id.first_use_settings_title_item_number)).setEnabled(completed);
	}

	private View findChildView(int ResourceId)
	{
		Log.d("Sample Console - ","FirstUseSettingsSummeryHeaderController -  getChildView ");
		return rootView.findViewById(ResourceId);
	}

	public void markSettingCompleted(SettingSection section){
		Log.d("Sample Console - ","FirstUseSettingsSummeryHeaderController - setSettingsCompleted "+section);
		setSettingCompleted(section, true);
	}

	@Override
	public void initView() {
		Log.d("Sample Console - ","FirstUseSettingsSummeryHeaderController -  initView ");
		int [] itemIds = {R.id.first_use_settings_summery_1,
				R.id.first_use_settings_summery_2,
				R.id.first_use_settings_summery_3,
				R.id.first_use_settings_summery_4,
				R.id.first_use_settings_summery_5};
		// pos indexes `itemIds`, `backgroundDrawables` and `titleResources` together. Every badge
		// starts disabled, and every row sends its clicks to this controller's `onClick`.
		for(int pos = 0; pos < itemIds.length; pos++){
			View item = rootView.findViewById(itemIds[pos]);
			ImageView numberView =  (ImageView)item.findViewById(R.id.first_use_settings_title_item_number);
			numberView.setEnabled(false);
			TextView titleView = (TextView) item.findViewById(R.id.first_use_settings_title_item_name);
			numberView.setBackgroundResource(backgroundDrawables[pos]);
			titleView.setText(titleResources[pos]);
			item.setOnClickListener(this);
		}
	}

	@Override
	public void onEditModeChanged(boolean editMode) {
		//  nothing
	}

	@Override
	public int getErrorTextResource(ValidationErrorCode errorCode) {
		return 0;
	}

	@Override
	public boolean validate(){
		Log.d("Sample Console - ","FirstUseSettingsSummeryHeaderController -  isSettingValidated "+ValidationErrorCode.NO_ERROR);
		return true;
	}

	@Override
	public void onClick(View view) {
		Log.d("Sample Console - ","FirstUseSettingsSummeryHeaderController -  onClick ");
		View focusView = null;
		ScrollView parentScroll = (ScrollView) activity.findViewById(R.id.day0_scroll_parent);
		switch (view.getId()) {
		case R.id.first_use_settings_summery_1:
			focusView = activity.findViewById(R.id.first_use_settings_name_place_view);
			break;
		case R.id.first_use_settings_summery_2:
			focusView = activity.findViewById(R.id.first_use_settings_connect_network_view);
			break;
		case R.id.first_use_settings_summery_3:
			focusView = activity.findViewById(R.id.first_use_settings_create_wireless_network_view);
			break;
		case R.id.first_use_settings_summery_4:
			focusView = activity.findViewById(R.id.first_use_settings_optional_settings_view);
			break;
		case R.id.first_use_settings_summery_5:
			focusView = activity.findViewById(R.id.first_use_settings_submit_view);
			break;
		}
		if(focusView != null){
			// When the section has a title item, that item gets focus and the scroll view moves to
			// the section's y position within its parent. Otherwise the section view itself gets
			// focus without scrolling.
			View requestFocusView = focusView.findViewById(R.id.first_use_settings_title_item_name);
			if(requestFocusView != null){
				requestFocusView.requestFocus();
				parentScroll.scrollTo(0, (int)focusView.getY());
			}
			else{
				//Request focus.
				focusView.requestFocus();
			}
		}
	}

	@Override
	public void registerListener(SettingSection settingsType) {
		// A registered section counts as completed and shows its check mark.
		markSettingCompleted(settingsType);
	
	}

	@Override
	public void unregisterListener(SettingSection settingsType) {
		// An unregistered section loses its check mark and its badge is disabled again.
		setSettingCompleted(settingsType, false);
	
	}

}
