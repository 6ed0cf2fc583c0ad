/*
 * Shows the login form, or, when the add-controller extra is set, a form for adding a controller.
 * Requests report back through HttpCallback. onRequestStart shows a single non-cancelable progress
 * dialog and disables the buttons. onResult handles three cases: it reports failures, chains a
 * system-information request after a successful LOGIN, and finally parses the DeviceStatus. From
 * that status it saves a Record to the ControllerStore and opens DashBoardControllerActivity,
 * finishing this screen. AppConstants.largeScreen and controllerVersion are set here as static
 * state that other screens read.
 */
package com.cisco.dashboard.view;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cisco.dashboard.database.ControllerStore;
import com.cisco.dashboard.database.ControllerStores;
import com.cisco.dashboard.feature.DeviceStatus;
import com.cisco.dashboard.feature.Record;
import com.cisco.dashboard.feature.RecordInfo;
import com.cisco.dashboard.graph2.HttpCallback;
import com.cisco.dashboard.graph2.HttpRequestTask;
import com.cisco.dashboard.graph2.HttpResult;
import com.cisco.dashboard.graph2.RequestType;
import com.cisco.dashboard.parser.AppConfigParser;
import com.cisco.dashboard.util.AppConstants;
import com.cisco.dashboard.util.DashboardUtils;
import com.cisco.dashboard.util.DialogUtils;

import java.net.HttpURLConnection;
import java.util.ArrayList;

public class DashBoardLoginActivity extends Activity implements HttpCallback {
    EditText userIdField;

    EditText passwordField;
    EditText controllerField = null;
    private ProgressDialog progressDialog;

    /**
     * Static fields, set once from AppConstants keys when the class loads.
     */
    public static String controllerUrl = AppConstants.loginKey;
    public static String userNameHint = AppConstants.usernameKey;
    public static String controllerHint = AppConstants.passwordKey;

    /**
     * userName and password go to the follow-up request and the saved Record. errorMessage is also
     * the connection-error dialog text.
     */
    String userName;
    String password;
    String errorMessage;

    /**
     * Comes from the param_add_controller extra in onCreate.
     */
    private boolean addingController = false;

    /**
     * Disabled in onRequestStart and re-enabled on every onResult branch except the chained LOGIN
     * follow-up.
     */
    void setButtonsEnabled(boolean enabled) {
        Button loginButton = (Button)findViewById(R.id.btnLogin);
        Button cancelButton = (Button)findViewById(R.id.btnCancel);

        loginButton.setEnabled(enabled);
        cancelButton.setEnabled(enabled);
    }

    boolean validateIPAddressPattern(String ip) {
        if (TextUtils.isEmpty(ip))
            return false;
        String pattern = "^(([1-9]|[0-1]?\\d\\d|25[0-5]|2[0-4]\\d)\\.){1}(([0-9]|[0-1]?\\d\\d|25[0-5]|2[0-4]\\d)\\.){2}([1-9]|[0-1]?\\d\\d|25[0-5]|2[0-4]\\d)$";
        return ip.matches(pattern);
    }

    private void fillFromController() {
        // -1 means no index was passed, and the form is left as it is.
        int index = getIntent().getIntExtra("param_add_controller_index", -1);

        if (index >= 0) {
            ControllerStore store = ControllerStores.get(this);
            ArrayList<RecordInfo> controllers = store.getControllers();
            if (controllers != null && !controllers.isEmpty()) {
                // The index must be below the list size, or get throws.
                RecordInfo controller = controllers.get(index);

                String ip = controller.getKey();
                if (!TextUtils.isEmpty(ip)) {
                    controllerField.setText(ip);
                    // A prefilled controller address is locked so it can't be edited.
                    controllerField.setEnabled(false);
                }

                String hostname = controller.getName();
                if (!TextUtils.isEmpty(hostname)) {
                    userIdField.setText(hostname);
                }
            }

        }
    }

    private void setupLoginMode() {
        TextView textView = (TextView)findViewById(R.id.textView3);
        textView.setText(AppConstants.welcomeKey);

        Button loginButton = (Button)findViewById(R.id.btnLogin);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // -1 is RelativeLayout.TRUE, which turns the rule on.
        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, -1);
        loginButton.setLayoutParams(params);

        Button cancelButton = (Button)findViewById(R.id.btnCancel);
        // INVISIBLE hides the button but keeps its space in the layout.
        cancelButton.setVisibility(View.INVISIBLE);
    }

    private void setupAddMode() {
        TextView textView = (TextView)findViewById(R.id.textView3);
        textView.setText(R.string.add_controller_title);

        // Reset fields
        userIdField.setText("");
        passwordField.setText("");
        controllerField.setText("");

        Button loginButton = (Button)findViewById(R.id.btnLogin);
        Display display = getWindowManager().getDefaultDisplay();

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
        		RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, -1);
        loginButton.setLayoutParams(params);

        Button cancelButton = (Button)findViewById(R.id.btnCancel);
        
        // Each button gets a third of the display width. A 720 px display gives 240 px each.
        int width = display.getWidth();
        loginButton.setWidth(width / 3);
        cancelButton.setWidth(width / 3);

        cancelButton.setVisibility(View.VISIBLE);
    }

    private void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.cancel();
            // Clearing the field lets onRequestStart create a new dialog for the next request.
            progressDialog = null;
        }
    }

    @Override
    public void onResult(HttpResult result) {
        // Failure means no result, a status outside 200–299 (a 302 fails, for example), or an
        // empty body.
        if (result == null || result.statusCode < HttpURLConnection.HTTP_OK
                || result.statusCode >= HttpURLConnection.HTTP_MULT_CHOICE
                || TextUtils.isEmpty(result.body)) {
            // 401 gets its own authentication dialog. Every other failure shows errorMessage in
            // the connection-error dialog.
            if (result != null && result.statusCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
                dismissProgress();
                setButtonsEnabled(true);
                DialogUtils.showLogoutDialog(this, R.string.login_auth_error_text,
                        R.string.button_generic_ok, null);
            } else {
                // Request failed
                dismissProgress();
                setButtonsEnabled(true);
                DialogUtils.showConnectionErrorDialog(this, errorMessage);
            }
        } else if (result.requestType == RequestType.LOGIN) {
            // Follow-up with system info
            new HttpRequestTask(this, "GET", this, RequestType.SYSTEM_INFORMATION_REQUEST,
                    errorMessage, userName, password).executeOnExecutor(
                    AsyncTask.THREAD_POOL_EXECUTOR, AppConstants.systemInformationPath);
        } else {
            // Logged in and got system information
            dismissProgress();
            setButtonsEnabled(true);

            AppConfigParser parser = new AppConfigParser(this);
            DeviceStatus status = (DeviceStatus)parser.parse(result.body);
            // ScreenFactory reads this static value to pick the AP detail screen.
            AppConstants.controllerVersion = status.version;

            // The remember-me checkbox state is stored with the record.
            Record record = new Record(userName, password, errorMessage, status.sysName,
                    ((CheckBox)findViewById(R.id.ch_rememberme)).isChecked(), status.version,
                    status.productId, DeviceStatus.formatUptime(this, status.uptime));

            ControllerStore store = ControllerStores.get(this);
            if (store != null) {
                store.save(record);
            }

            Intent intent = new Intent(this, DashBoardControllerActivity.class);
            // The launcher sends true for this extra; the login path sends false.
            intent.putExtra("param_no_credentials", false);
            startActivity(intent);
            // Finishing removes the login screen from the back stack.
            finish();
        }

    }

    @Override
    public void onRequestStart() {
        // Only one dialog is created. Later starts while it is open change nothing.
        if (progressDialog == null) {
            setButtonsEnabled(false);
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(getString(R.string.progress_text));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }

    /* On Configuration change */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (!DashboardUtils.isLargeScreen(getApplicationContext())) {
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature must come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.activity_addcontroller);

        // Orientation based on screen size
        if (!DashboardUtils.isLargeScreen(getApplicationContext())) {
            // Sets the static flag that DashBoardControllerActivity reads to choose its
            // orientation.
            AppConstants.largeScreen = false;
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            AppConstants.largeScreen = true;
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        userIdField = (EditText)findViewById(R.id.EdtTxtUserID);
        passwordField = (EditText)findViewById(R.id.EdtTxtPwd);
        controllerField = (EditText)findViewById(R.id.EdtTxtController);

        userIdField.setOnFocusChangeListener(new UserIdFocusListener(this));
        passwordField.setOnFocusChangeListener(new PasswordFocusListener(this));
        controllerField.setOnFocusChangeListener(new ControllerFocusListener(this));

        final Button loginButton = (Button)findViewById(R.id.btnLogin);
        final Button cancelButton = (Button)findViewById(R.id.btnCancel);

        loginButton.setOnClickListener(new LoginClickListener(this));
        cancelButton.setOnClickListener(new CancelClickListener(this));

        // Read after the fields are looked up, because both setup paths use them.
        addingController = getIntent().getBooleanExtra("param_add_controller", false);
        if (addingController) {
            setupAddMode();
            fillFromController();
        } else {
            setupLoginMode();
        }

        // Hide the soft keyboard if a view has focus
        if (getCurrentFocus() != null) {
            InputMethodManager inputManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

}
