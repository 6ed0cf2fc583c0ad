/*
 * Controller for the final submit section of the first-use setup screen. `initView` shows the
 * section's title and number badge, and the caller attaches its own handlers to the cancel and
 * submit buttons. `registerListener` and `unregisterListener` set or clear a completion flag for
 * each of four earlier sections. After each call the whole view is shown only if all four flags
 * are set, and is otherwise GONE. The validation hooks return null, 0 or true, since this section
 * has no inputs.
 */
package com.cisco.dashboard.day0.errors;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cisco.dashboard.day0.ui.SectionListenerRegistry;
import com.cisco.dashboard.view.R;

import java.util.Map;

public class SubmitView extends FirstUseController implements SectionListenerRegistry{

	/**
	 * Flags for name-place, connect-network, create-wireless and optional-advanced, in that order;
	 * all start false, so the first call of either method hides the view.
	 */
	private boolean [] settingCompleted = {false,false,false,false};

	public SubmitView(Activity activity, int layout, Map controllerSettings) {
		super(activity, layout, controllerSettings);
	}

	@Override
	public SettingSection getSettingsType(){
		return SettingSection.SETTING_SUBMIT_CONTROLLER;
	}

	@Override
	public int getTitleResource() {
		return R.string.first_use_submit_controller_title;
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

	@Override
	public void initView() {
		int titleResource = getTitleResource();
		int resId = getNumberDrawable(getSettingsType());
		// The header is filled only when both the title string and the number drawable resolve to
		// positive ids; otherwise the layout stays as inflated.
		if(titleResource > 0 && resId > 0) {
			//Initialize ui.
			rootView.findViewById(R.id.first_use_sub_herader_title_edit).setVisibility(View.INVISIBLE);
			rootView.findViewById(R.id.first_use_sub_herader_title_question).setVisibility(View.INVISIBLE);
			TextView nameView = ((TextView) rootView.findViewById(R.id.first_use_settings_title_item_name));
			((ImageView)rootView.findViewById(R.id.first_use_settings_title_item_number)).setBackgroundResource(resId);
			nameView.setText(titleResource);
			nameView.setTextColor(activity.getResources().getColor(R.color.first_use__title));
		}
	}

	public void setCancelListener(final View.OnClickListener listener) {
		((TextView)rootView.findViewById(R.id.first_use_settings_cancel_buton)).setOnClickListener(listener);
	}

	public void setSubmitListener(final View.OnClickListener listener) {
		((TextView)rootView.findViewById(R.id.first_use_settings_submit_buton)).setOnClickListener(listener);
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
		return true;
	}

	@Override
	public void registerListener(SettingSection settingsType) {
		Log.d("Sample Console - ","FirstUseSettingsSubmitViewController - onSettingsCompleted "+settingsType);
		switch (settingsType) {
		case SETTING_NAME_PLACE:
			settingCompleted[0] = true;
			break;
		case SETTING_CONNECT_NETWORK:
			settingCompleted[1] = true;
			break;
		case SETTING_CREATE_WIRELESS_NETWORK:
			settingCompleted[2] = true;
			break;
		case SETTING_OPTIONAL_ADVANCED:
			settingCompleted[3] = true;
			break;	
		}
		
		if(settingCompleted[0]&&settingCompleted[1]&&settingCompleted[2] && settingCompleted[3] )
		{
			rootView.setVisibility(View.VISIBLE);			
		}else{
			rootView.setVisibility(View.GONE);
		}
		
	
	}

	@Override
	public void unregisterListener(SettingSection settingsType) {
		Log.d("Sample Console - ","FirstUseSettingsSubmitViewController - onSettingsCompleted "+settingsType);
		switch (settingsType) {
		case SETTING_NAME_PLACE:
			settingCompleted[0] = false;
			break;
		case SETTING_CONNECT_NETWORK:
			settingCompleted[1] = false;
			break;
		case SETTING_CREATE_WIRELESS_NETWORK:
			settingCompleted[2] = false;
			break;
		case SETTING_OPTIONAL_ADVANCED:
			settingCompleted[3] = false;
			break;
		}
		
		if(settingCompleted[0]&&settingCompleted[1]&&settingCompleted[2] && settingCompleted[3] )
		{
			rootView.setVisibility(View.VISIBLE);			
		}else{
			rootView.setVisibility(View.GONE);
		}
	}

}
