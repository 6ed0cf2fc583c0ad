/*
 * Base for one section of a numbered first-use settings screen. The constructor finds the
 * section's root view, and initView fills in the title and wires the question icon, edit toggle
 * and save button to this object. A checked toggle means editing: switchEditViews swaps each
 * read-only TextView with its paired EditText, and onDoneButtonPressed validates before it leaves
 * edit mode. Subclasses supply the view ids, the validation and the error resources. After a valid
 * save each registered SectionListenerRegistry gets registerListener with this section's type, and
 * going back into edit mode calls unregisterListener.
 */
package com.cisco.dashboard.day0.errors;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.cisco.dashboard.day0.ui.SectionListenerRegistry;
import com.cisco.dashboard.view.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class FirstUseController implements android.view.View.OnClickListener, CompoundButton.OnCheckedChangeListener {
	protected Activity activity;
	/**
	 * The stored map is shared with the caller. getParamValue and logParams cast its values to
	 * String, so a non-String value makes them throw ClassCastException, and logParams also needs
	 * String keys.
	 */
	protected Map params;
	protected TextView saveButton;
	/**
	 * Created on the first addSettingsListener call and null until then, which the loops in
	 * onDoneButtonPressed and switchEditViews check for.
	 */
	private ArrayList listeners;
	protected ToggleButton editToggle;
	protected ImageView questionIcon;
	protected View rootView;

	/**
	 * initView runs inside this constructor, so a subclass's getTitleResource, getSettingsType and
	 * other overrides run before the subclass's own field initializers and constructor body.
	 * resourceId must name a view already present in the activity, or the later lookups on
	 * rootView throw NullPointerException.
	 */
	public FirstUseController(Activity paramActivity, int resourceId, Map params) {
		activity = paramActivity;
		rootView = paramActivity.findViewById(resourceId);
		this.params = params;
		initView();
	}

	/**
	 * TextUtils.isEmpty skips both missing and empty values, so only filled-in params reach the
	 * log.
	 */
	private void logParams() {
		Log.d("CISCO Dashboard - ", "BAbstractFirstUseUiController - printRequestParams ");
		Set<String> keys = params.keySet();
		Iterator<String> iar = keys.iterator();
		while (iar != null && iar.hasNext()) {
			String order = iar.next();
			String value = (String) params.get(order);
			if (!TextUtils.isEmpty(value)) {
				Log.d("CISCO Dashboard - ", order + "=" + value);
			}
		}
	}

	public abstract int getTitleResource();

	public abstract boolean validate();

	public abstract int getErrorTextResource(ValidationErrorCode errorCode);

	public abstract int getErrorMessageResource(ValidationErrorCode errorCode);

	public abstract void onEditModeChanged(boolean isEditted);

	public abstract int[] getErrorViewIds();

	public abstract int[] getTextViewIds();

	public abstract int[] getEditViewIds();

	public abstract int[] getErrorMessageIds();

	public abstract int[] getInputIds();

	public abstract SettingSection getSettingsType();

	/**
	 * Maps a section to its step badge, and any section not listed gets no_01_normal. A null
	 * section throws NullPointerException at the switch.
	 */
	public int getNumberDrawable(SettingSection section) {
		int drawableId = R.drawable.no_01_normal;
		Log.d("CISCO Dashboard - ", "BAbstractFirstUseUiController - getTitleNumberResource " + section);
		switch (section) {
			case SETTING_CREATE_WIRELESS_NETWORK :
				drawableId = R.drawable.no_03_normal;
				break;
			case SETTING_OPTIONAL_ADVANCED :
				drawableId = R.drawable.no_04_normal;
				break;
			case SETTING_SUBMIT_CONTROLLER :
				drawableId = R.drawable.no_05_normal;
				break;
			case SETTING_CONNECT_NETWORK :
				drawableId = R.drawable.no_02_normal;
				break;
			default :
				break;
		}
		return drawableId;
	}

	/**
	 * The id must belong to an EditText under rootView because of the cast. Returns the current
	 * text as a String, or null when getText gives null.
	 */
	protected String readText(int resourceId) {
		EditText editText = (EditText) rootView.findViewById(resourceId);

		return editText.getText() != null ? editText.getText().toString() : null;
	}

	public void initView() {
		Log.d("CISCO Dashboard - ", "BAbstractFirstUseUiController - initView ");
		int nameItem = getTitleResource();
		int index = getNumberDrawable(getSettingsType());
		// A title resource of 0 or less makes the section skip the title and badge setup.
		if (nameItem > 0 && index > 0) {
			TextView title = (TextView) rootView.findViewById(R.id.first_use_settings_title_item_name);
			ImageView number = (ImageView) rootView.findViewById(R.id.first_use_settings_title_item_number);
			number.setBackgroundResource(index);
			title.setText(nameItem);
			title.setTextColor(activity.getResources().getColor(R.color.first_use__title));
		}
		questionIcon = (ImageView) rootView.findViewById(R.id.first_use_sub_herader_title_question);
		questionIcon.setOnClickListener(this);
		editToggle = (ToggleButton) rootView.findViewById(R.id.first_use_sub_herader_title_edit);
		editToggle.setOnCheckedChangeListener(this);
		saveButton = (TextView) rootView.findViewById(R.id.first_use_footer_save_button);
		saveButton.setOnClickListener(this);
		// If the toggle was unchecked, this goes through onCheckedChanged, so the section opens in
		// edit mode with the toggle hidden and the save button shown.
		editToggle.setChecked(true);
	}

	/**
	 * Each id from getErrorViewIds must resolve to a TextView. GONE is used rather than INVISIBLE
	 * so the hidden views free their layout space.
	 */
	protected void hideAllErrorViews() {
		Log.d("CISCO Dashboard - ", "BAbstractFirstUseUiController - hideAllErrorViews ");
		int[] errorViewIds = getErrorViewIds();
		int index = 0;

		while (index < errorViewIds.length) {
			((TextView) rootView.findViewById(errorViewIds[index])).setVisibility(View.GONE);
			index++;
		}
	}

	@Override
	public void onCheckedChanged(CompoundButton paramCompoundButton, boolean toggleOn) {
		// Checked means editing, so the toggle hides itself while editing and reappears once the
		// section is saved. onDoneButtonPressed does the actual mode switch.
		editToggle.setVisibility(toggleOn ? View.INVISIBLE : View.VISIBLE);
		onDoneButtonPressed(toggleOn);
	}

	@Override
	public void onClick(View paramView) {
		switch (paramView.getId()) {
			case R.id.first_use_sub_herader_title_question :
				Log.d("CISCO Dashboard - ", "BAbstractFirstUseUiController - onClick first_use_sub_herader_title_question");
				Object object = questionIcon.getTag();
				// The icon's tag records whether the informative messages are showing, and a
				// missing or non-Boolean tag counts as false. For example, a null tag gives false,
				// so the tag becomes TRUE and every message is shown; the next click flips the tag
				// and hides them.
				boolean isShowMessage = object != null && object instanceof Boolean ? ((Boolean) object).booleanValue() : false;
				object = Boolean.valueOf(!isShowMessage);
				questionIcon.setTag(object);
				showErrors(ValidationErrorCode.NO_ERROR, !isShowMessage);
				break;
			case R.id.first_use_footer_save_button :
				Log.d("CISCO Dashboard - ", "BAbstractFirstUseUiController - onClick first_use_footer_save_button");
				// Unchecking the toggle runs onCheckedChanged and then onDoneButtonPressed(false),
				// which validates and saves.
				editToggle.toggle();
				break;
			default :
				break;
		}
	}

	protected void showErrors(ValidationErrorCode errorCode, boolean visible) {
		Log.d("CISCO Dashboard - ", "BAbstractFirstUseUiController - showInformativeTextView Error: " + errorCode + ", Visibility: " + visible);
		// getErrorMessageIds must have at least as many entries as getTextViewIds, because both
		// are read at the same index.
		int[] textViewIds = getTextViewIds();
		// NO_ERROR shows or hides every informative message according to visible, and it
		// re-enables views that an earlier error disabled.
		if (errorCode == ValidationErrorCode.NO_ERROR) {
			int[] messsageIds = getErrorMessageIds();
			for (int i = 0; i < textViewIds.length; i++) {
				TextView view = (TextView) rootView.findViewById(textViewIds[i]);
				view.setEnabled(true);
				view.setText(messsageIds[i]);
				view.setVisibility(visible ? View.VISIBLE : View.GONE);
			}

		} else {
			// For a real error, every message is reset and hidden, and then only the view from
			// getErrorTextResource is shown, disabled, with the text from getErrorMessageResource.
			// visible is ignored on this path.
			int[] messsageIds = getErrorMessageIds();
			for (int i = 0; i < textViewIds.length; i++) {
				TextView view = (TextView) rootView.findViewById(textViewIds[i]);
				view.setText(messsageIds[i]);
				view.setVisibility(View.GONE);
			}
			int errorTextId = getErrorTextResource(errorCode);
			int errorMessageId = getErrorMessageResource(errorCode);
			// If either resource is 0 or less, there is no view for this code and nothing is
			// shown.
			if (errorTextId > 0 && errorMessageId > 0) {
				TextView errorTextView = (TextView) rootView.findViewById(errorTextId);
				errorTextView.setEnabled(false);
				errorTextView.setVisibility(View.VISIBLE);
				errorTextView.setText(errorMessageId);
			}
		}
	}

	/**
	 * Unlike showErrors, this leaves the other message views as they are and shows only the view
	 * for errorCode. NO_ERROR does nothing.
	 */
	protected void setError(ValidationErrorCode errorCode) {
		Log.d("CISCO Dashboard - ", "BAbstractFirstUseUiController - setError:" + errorCode);
		if (errorCode != ValidationErrorCode.NO_ERROR) {
			int errorMessageId = getErrorMessageResource(errorCode);
			int errorTextId = getErrorTextResource(errorCode);
			if (errorMessageId > 0 && errorTextId > 0) {
				TextView errorTextView = (TextView) rootView.findViewById(errorTextId);
				errorTextView.setEnabled(false);
				errorTextView.setVisibility(View.VISIBLE);
				errorTextView.setText(errorMessageId);
			}
		}

	}

	public void addSettingsListener(SectionListenerRegistry paramSettingsListener) {
		Log.d("CISCO Dashboard - ", "BAbstractFirstUseUiController - addSettingsListener ");
		if (listeners == null) {
			listeners = new ArrayList();
		}
		// Duplicates are found with equals and dropped, so each registry gets one registerListener
		// call per save.
		if (!listeners.contains(paramSettingsListener)) {
			listeners.add(paramSettingsListener);
		}
	}

	/**
	 * Maps each field to its key in params. A field not listed, or a key missing from the map,
	 * returns null.
	 */
	public String getParamValue(NetworkConfigField paramSingleFieldType) {
		String str = null;
		switch (paramSingleFieldType) {
			case NTP :
				str = (String) params.get("day0NTPServer");
				break;
			case SUBNET_MASK :
				str = (String) params.get("day0SubnetMask");
				break;
			case DHCP_GUEST :
				str = (String) params.get("day0GuestDHCPAddr");
				break;
			case DHCP_EMP :
				str = (String) params.get("day0CorpDHCPAddr");
				break;
			case VIRTUAL :
				str = (String) params.get("day0VirtualIPAddr");
				break;
			case DEFAULT_GATEWAY :
				str = (String) params.get("day0DefaultGateway");
				break;
			case DEFAULT_GATEWAY_GUEST :
				str = (String) params.get("day0GuestVlanDefaultGateway");
				break;
			case DEFAULT_GATEWAY_EMP :
				str = (String) params.get("day0CorpVlanDefaultGateway");
				break;
			case VLAN_IP_GUEST :
				str = (String) params.get("day0GuestVlanIpAddr");
				break;
			case VLAN_IP_EMP :
				str = (String) params.get("day0CorpVlanIpAddr");
				break;
			case VLAN_IP_EMP_SUBNET_MASK :
				str = (String) params.get("day0CorpVlanSubnetMask");
				break;
			case VLAN_IP_GUEST_SUBNET_MASK :
				str = (String) params.get("day0GuestVlanSubnetMask");
				break;
			case AUTH_SERVER_IP :
				str = (String) params.get("day0AuthServerIPAddr");
				break;
			case MANAGEMENT_IP :
				str = (String) params.get("day0MgmtIpAddr");
				break;
			default :
				break;

		}
		return str;
	}

	protected void onDoneButtonPressed(boolean a_IsChecked) {
		Log.d("CISCO Dashboard - ", "BAbstractFirstUseUiController - onPressedDoneButton a_IsChecked:" + a_IsChecked);
		// true enters edit mode at once with no validation, and false validates first.
		// switchEditViews takes the opposite flag, where true means the read-only display.
		if (a_IsChecked) {
			switchEditViews(getEditViewIds(), getInputIds(), !a_IsChecked);
		} else {
			hideAllErrorViews();
			if (validate()) {
				switchEditViews(getEditViewIds(), getInputIds(), !a_IsChecked);
				// The registries are told only after the display is shown. A getSettingsType that
				// returns null skips every registration.
				if (listeners != null && !listeners.isEmpty()) {
					Iterator<SectionListenerRegistry> iar = listeners.iterator();
					while (iar != null && iar.hasNext()) {
						SectionListenerRegistry listener = iar.next();
						if (listener != null && getSettingsType() != null) {
							listener.registerListener(getSettingsType());
						}
					}
				}
			}
			else {
				// revert the toggle without re-entering this handler
				editToggle.setOnCheckedChangeListener(null);
				editToggle.toggle();
				// With the tag reset to false, the next question-icon click shows the messages
				// again.
				questionIcon.setTag(false);
				editToggle.setOnCheckedChangeListener(this);
			}
		}
	}

	/**
	 * editViewIds holds the read-only TextViews and textViewIds the EditTexts, paired by index, so
	 * textViewIds must be at least as long. true shows the TextViews with text copied from the
	 * inputs, and false shows the EditTexts filled from the TextViews.
	 */
	protected void switchEditViews(int[] editViewIds, int[] textViewIds, boolean a_IsTurnOnEdit) {
		Log.d("CISCO Dashboard - ", "BAbstractFirstUseUiController - switchEditViews " + a_IsTurnOnEdit);

		if (a_IsTurnOnEdit) {
			hideAllErrorViews();
		}
		for (int i = 0; i < editViewIds.length; i++) {
			TextView viewInput = (TextView) rootView.findViewById(editViewIds[i]);
			EditText viewEdit = (EditText) rootView.findViewById(textViewIds[i]);
			viewInput.setVisibility(a_IsTurnOnEdit ? View.VISIBLE : View.GONE);
			viewEdit.setVisibility(a_IsTurnOnEdit ? View.GONE : View.VISIBLE);
			if (a_IsTurnOnEdit) {
				if (!TextUtils.isEmpty(viewEdit.getText())) {
					viewInput.setText(viewEdit.getText().toString());
				}
			} else {
				if (!TextUtils.isEmpty(viewInput.getText())) {
					viewEdit.setText(viewInput.getText().toString());
				} else {
					// Clearing the input here stops old input text from surviving when the display
					// is empty.
					viewEdit.setText("");
				}
			}
		}
		// Going back into edit mode withdraws this section from each registry.
		if (!a_IsTurnOnEdit) {
			if ((listeners != null) && (!listeners.isEmpty())) {
				for (Iterator localIterator = listeners.iterator(); localIterator.hasNext();) {
					SectionListenerRegistry localSettingsListener = (SectionListenerRegistry) localIterator.next();
					if ((localSettingsListener != null) && (getSettingsType() != null)) {
						localSettingsListener.unregisterListener(getSettingsType());
					}
				}
			}
		}
		onEditModeChanged(a_IsTurnOnEdit);
		// The question icon is enabled, and the save button visible, only while editing.
		questionIcon.setEnabled(!a_IsTurnOnEdit);
		saveButton.setVisibility(a_IsTurnOnEdit ? View.GONE : View.VISIBLE);
		if (a_IsTurnOnEdit) {
			questionIcon.setTag(null);
		}
		logParams();
	}

}
