/*
 * Implements the signup step of the first-use wizard: it reads a username, password and
 * confirmation, validates them and reports the result to the wizard's StepListener. initViews
 * hides the soft keyboard, sets AppConstants.mobilityExpress from the title text, and sizes and
 * wires the Start and Cancel buttons. On Start, collectErrors runs the three field checks in
 * order. If none fail, the username and password go into the arguments bundle sent with
 * FRAGMENT_DAY0_SIGNUP; otherwise the errors are listed in a dialog. Cancel sends
 * FRAGMENT_DAY0_SIGNUP with null in place of the bundle.
 */
package com.cisco.dashboard.day0.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.cisco.dashboard.day0.config.InputValidator;
import com.cisco.dashboard.day0.errors.ValidationErrorCode;
import com.cisco.dashboard.util.AppConstants;
import com.cisco.dashboard.util.DialogUtils;
import com.cisco.dashboard.view.R;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Implementation of first use setup pages
 */
public class SignupFragment extends WizardFragment implements View.OnClickListener {

    public SignupFragment() {
        super();
    }

    public SignupFragment(Bundle arguments, StepListener listener, String title) {
        super(arguments, listener, title);
    }

    /**
     * Maps each failing code to its message string. Any other code, including NO_ERROR, gives 0,
     * which showErrorDialog treats as no line to show.
     */
    private int errorResId(ValidationErrorCode errorCode) {
        switch (errorCode) {
            case ERROR_USERNAME_INCORRECT:
                return R.string.first_use_signup_error_username;

            case ERROR_PASSWORD_INCORRECT:
                return R.string.first_use_signup_error_password;

            case ERROR_CONFIRM_PASSWORD_INCORRECT:
                return R.string.first_use_signup_error_confirm_password;


            default:
        }

        return 0;
    }

    private void showErrors(ArrayList<ValidationErrorCode> errors) {
        showErrorDialog(errors);
    }

    /**
     * Builds a header line followed by one "- message" line for each code that maps to a message.
     * For example, a bad username and a bad password give the header, the username line and the
     * password line. With a null or empty list the builder stays empty and no dialog appears.
     */
    private void showErrorDialog(ArrayList<ValidationErrorCode> errors) {
        StringBuilder errorsSB = new StringBuilder();

        if (errors != null && !errors.isEmpty()) {
            errorsSB.append(getString(R.string.first_use_signup_error_header));
            errorsSB.append("\n");

            Iterator iter = errors.iterator();
            while (iter.hasNext()) {
                ValidationErrorCode error = (ValidationErrorCode) iter.next();
                int errorId = errorResId(error);
                if (errorId > 0) {
                    errorsSB.append("- ");
                    errorsSB.append(getString(errorId));
                    errorsSB.append("\n");
                }
            }
        }

        // Any non-empty list produces at least the header, so the dialog shows even when no code
        // maps to a message.
        if (!TextUtils.isEmpty(errorsSB.toString())) {
            // display error dialog
            DialogUtils.showLogoutDialog(
                    getActivity(), errorsSB.toString(),
                    R.string.button_generic_ok, null);
        }
    }

    /**
     * Hides the three inline error labels before each validation pass; this class reports the
     * errors through the dialog.
     */
    private void hideErrorLabels() {
        View parent = getView();
        parent.findViewById(R.id.first_use_signup_username_error_text).setVisibility(View.GONE);
        parent.findViewById(R.id.first_use_signup_password_error_text).setVisibility(View.GONE);
        parent.findViewById(R.id.first_use_signup_confirm_password_error_text).setVisibility(View.GONE);
    }

    /**
     * The check order sets the order of lines in the error dialog: username, then password, then
     * confirmation. Each failing check adds one code.
     */
    private ArrayList<ValidationErrorCode> collectErrors() {
        ArrayList<ValidationErrorCode> errors = new ArrayList();

        ValidationErrorCode error = checkUsername();

        if (error != ValidationErrorCode.NO_ERROR) {
            errors.add(error);
        }

        error = checkPassword();

        if (error != ValidationErrorCode.NO_ERROR) {
            errors.add(error);
        }

        error = checkConfirmPassword();

        if (error != ValidationErrorCode.NO_ERROR) {
            errors.add(error);
        }

        return errors;
    }

    private ValidationErrorCode checkUsername() {
        ValidationErrorCode result = ValidationErrorCode.NO_ERROR;
        View parent = getView();

        EditText usernameIn = ((EditText) parent.findViewById(R.id.first_use_signup_username_edit_text));
        // Null text counts as invalid; otherwise InputValidator's name-length rule decides.
        if (usernameIn.getText() == null || !InputValidator.isNameLengthValid(usernameIn.getText().toString())) {
            result = ValidationErrorCode.ERROR_USERNAME_INCORRECT;
        }

        return result;
    }

    private ValidationErrorCode checkPassword() {
        ValidationErrorCode result = ValidationErrorCode.NO_ERROR;
        View parent = getView();

        EditText passwordIn = ((EditText) parent.findViewById(R.id.first_use_signup_password_edit_text));
        // Null text counts as invalid; otherwise InputValidator.isStrongPassword decides.
        if (passwordIn.getText() == null || !InputValidator.isStrongPassword(passwordIn.getText().toString())) {
            result = ValidationErrorCode.ERROR_PASSWORD_INCORRECT;
        }

        return result;
    }

    private ValidationErrorCode checkConfirmPassword() {
        ValidationErrorCode result = ValidationErrorCode.NO_ERROR;
        View parent = getView();

        EditText confirmPasswordIn = ((EditText) parent.findViewById(R.id.first_use_signup_confirm_password_edit_text));
        EditText passwordIn = ((EditText) parent.findViewById(R.id.first_use_signup_password_edit_text));

        // Fails when the confirmation is null or empty, or when isSameString says it differs from
        // the password. An empty confirmation fails even when the password is also empty.
        if (confirmPasswordIn.getText() == null || TextUtils.isEmpty(confirmPasswordIn.getText().toString()) ||
                !InputValidator.isSameString(confirmPasswordIn.getText().toString(), passwordIn.getText().toString())) {
            result = ValidationErrorCode.ERROR_CONFIRM_PASSWORD_INCORRECT;
        }

        return result;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_signup;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        //hide keyboard on first time start
        View firstView = getActivity().getCurrentFocus();

        if (firstView != null) {

            // The keyboard is hidden only when some view already has focus, because its window
            // token is needed for the call.
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(firstView.getWindowToken(), 0);
        }

        // An empty title leaves AppConstants.mobilityExpress unchanged from its earlier value.
        if (!TextUtils.isEmpty(title)) {

            // A non-empty title that contains "Mobility Express" sets the global flag to true, and
            // any other non-empty title sets it to false.
            if (title.contains("Mobility Express")) {

                AppConstants.mobilityExpress = true;
                Log.d("CISCO Dashboard - ", "Day0SignupWizardFragment - ME Controller");
            }
            else {

                AppConstants.mobilityExpress = false;
                Log.d("CISCO Dashboard - ", "Day0SignupWizardFragment - NON-ME Controller");
            }

            ((TextView) getView().findViewById(R.id.textView4)).setText(title);
        }

        // Each button is set to a third of the display width in pixels; a 1080-pixel display, for
        // example, gives 360.
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        int width = display.getWidth();
        Button startButton = (Button) getView().findViewById(R.id.first_use_signup_start_button);
        Button cancelButton = (Button) getView().findViewById(R.id.first_use_signup_cancel_button);
        startButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        startButton.setWidth(width / 3);
        cancelButton.setWidth(width / 3);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.first_use_signup_start_button) {
            Log.d("CISCO Dashboard - ", "Day0SignupWizardFragment - onClick first_use_signup_start_button");

            // Labels are hidden first so none stay visible from an earlier attempt.
            hideErrorLabels();

            ArrayList<ValidationErrorCode> errors = collectErrors();

            if (errors.isEmpty()) {
                Bundle arguments = getSafeArguments();

                EditText username = ((EditText) getView().findViewById(R.id.first_use_signup_username_edit_text));
                EditText password = ((EditText) getView().findViewById(R.id.first_use_signup_password_edit_text));

                // Whatever reads the bundle must use the keys "username" and "password".
                arguments.putString("username", username.getText().toString());
                arguments.putString("password", password.getText().toString());

                // Without a listener, the validated input is not passed on.
                if (listener != null) {
                    listener.onStepChanged(FragmentType.FRAGMENT_DAY0_SIGNUP, arguments);
                }
            } else {
                showErrors(errors);
            }
        } else if (v.getId() == R.id.first_use_signup_cancel_button) {
            if (listener != null) {
                // Sends null in place of the bundle, unlike the success path above.
                listener.onStepChanged(FragmentType.FRAGMENT_DAY0_SIGNUP, null);
            }
        }
    }
}
