/*
 * Drives the start screen: a searchable list of saved controllers and a login form that share one
 * text box, which serves as the search box in list mode and as the host field in login mode. A
 * login is two chained HttpRequestTask calls. First comes LOGIN, then onResult issues
 * SYSTEM_INFORMATION_REQUEST with the credentials kept in fields or in selectedController. Only
 * after the second reply passes the version check is the controller saved and the listener told it
 * is connected. Failure status codes map to dialogs, and the certificate error dialog can rerun
 * the login trusting all certificates.
 */
package com.cisco.dashboard.view;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.cisco.dashboard.adapter.ControllerListAdapter;
import com.cisco.dashboard.day0.provision.WifiProvisioner;
import com.cisco.dashboard.day0.ui.MainActivity;
import com.cisco.dashboard.database.ControllerStore;
import com.cisco.dashboard.database.ControllerStores;
import com.cisco.dashboard.feature.DeviceStatus;
import com.cisco.dashboard.feature.Record;
import com.cisco.dashboard.feature.RecordInfo;
import com.cisco.dashboard.graph2.HttpRequestTask;
import com.cisco.dashboard.graph2.HttpResult;
import com.cisco.dashboard.graph2.RequestType;
import com.cisco.dashboard.parser.AppConfigParser;
import com.cisco.dashboard.util.AppConstants;
import com.cisco.dashboard.util.DialogUtils;

import java.util.ArrayList;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The start fragment
 * </p>
 * Start screen allows to login using ip address:port, username and password. All connected
 * controllers are listed and user can login to any one of controller from that list.
 * </p>
 * If user wants to provision new controller, provision option is enabled.
 * </p>
 */
@SuppressLint("InflateParams")
public class StartFragment extends BaseFragment implements View.OnClickListener {

    /**
     * For access the list of provided controllers
     */
    ArrayList controllers;

    /**
     * To store/retrieve the controller information .
     */

    ControllerStore controllerStore;

    /**
     * Adapter to hold the controller information.
     */
    ControllerListAdapter controllerAdapter;


    /**
     * Listener notified when a controller is saved or removed.
     */
    ControllerCallback listener;

    /**
     * TextWatcher for search text. Every searched text filter the list content
     */
    private TextWatcher searchWatcher = new SearchTextWatcher(this);

    /**
     * User name
     */
    private String username;

    /**
     * Password
     */
    private String password;

    /**
     * Host address
     */
    private String hostAddress;

    /**
     * View to hold the event and its listener.
     */
    private View rootView;

    /**
     * Whether controllers are searched automatically
     */
    private boolean autoSearch = true;

    /**
     * Controller info field
     */
    private RecordInfo selectedController;


    /**
     * Controller list view
     */
    private ListView controllerList;

    /**
     * Text view to set empty string.
     */
    TextView emptyView;

    /**
     * provision field for controller
     */
    WifiProvisioner provisioner;

    /**
     * Whether provisioning is in progress
     */
    private boolean provisioning;

    /**
     * Whether the user chose to continue despite certificate errors for the current login
     */
    private boolean sslErrorsIgnored;

    /**
     * Login form inputs. The host itself is typed into searchField, whose hint and listener change
     * with setLoginMode.
     */
    private EditText portField;
    private EditText usernameField;
    private EditText passwordField;


    /**
     * Progress dialog2
     */
    private ProgressDialog progressDialog2;

    /**
     * search view for controller
     */
    private EditText searchField;


    /**
     * Intent call to launches the MainActivity
     */
    void openMainActivity(String SSId) {
        // The SSID is passed under the "title" extra key.
        Intent i = new Intent(getActivity(), MainActivity.class);
        i.putExtra("title", SSId);
        startActivity(i);
    }

    /**
     * Save the current controller info.
     * </p>
     * Store the controller information while controller successfully got connected.
     */
    private void saveController(String name, String secret, String ip, boolean remember, String SSId, String mac, String webUI, String uptime) {
        // The argument order differs from this method's parameter list: the SSID goes before the
        // remember flag.
        Record controller = new Record(name, secret, ip, SSId, remember, mac, webUI, uptime);
        ControllerStore store = ControllerStores.get(getActivity());
        // With no store available the record is not kept, but the listener is still notified
        // below.
        if (store != null) {
            store.save(controller);
        }


        if (listener != null) {
            listener.onConnected();
        }

    }

    /**
     * Switches between the modes.
     * </p>
     * To change the state between viewing the controller or login a controller. Two modes are
     * available,
     * <ul>
     * <li>Login mode</li>
     * <li>List mode</li>
     * </ul>
     */
    private void setLoginMode(boolean login, View rootView) {
        // The watcher is detached on both paths and re-added only in list mode, so typing a host
        // in login mode never filters the list.
        searchField.clearFocus();
        searchField.removeTextChangedListener(searchWatcher);
        hideKeyboard();
        if (login) {
            rootView.findViewById(R.id.home_start_search).setVisibility(View.INVISIBLE);
            rootView.findViewById(R.id.home_start_add).setVisibility(View.INVISIBLE);
            rootView.findViewById(R.id.start_home_list_header).setVisibility(View.GONE);
            rootView.findViewById(R.id.home_start_controllers_list_parent).setVisibility(View.GONE);
            rootView.findViewById(R.id.home_start_login_parent).setVisibility(View.VISIBLE);
            // Clearing the filter means the full list is shown when list mode returns.
            controllerAdapter.filterItems(null);
            searchField.setHint(R.string.home_start_controller_ip_hint);
        } else {
            // The text is cleared while the watcher is still detached, so this reset does not run
            // a search.
            searchField.setText("");
            rootView.findViewById(R.id.home_start_search).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.home_start_add).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.home_start_controllers_list_parent).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.start_home_list_header).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.home_start_login_parent).setVisibility(View.GONE);
            searchField.setHint(R.string.home_start_search_hint);
            searchField.addTextChangedListener(searchWatcher);
        }

        if (!login) {
            updateEmptyState(rootView);
        }
    }

    /**
     * Update the view based on the search field search.
     */
    void updateEmptyState(View fragmentView) {
        // Header rule: hidden whenever a query is typed; with no query, shown unless the whole
        // store is empty. A filtered count of 0 falls back to the total, e.g. total 3 and filtered
        // 0 count as 3, so the header is hidden only when total and filtered are both 0.
        int size = controllerAdapter.getTotalCount();
        int filtered = controllerAdapter.getCount();
        filtered = filtered == 0 ? size : filtered;
        boolean isItemsNotFiltered = searchField.getText() == null || TextUtils.isEmpty(searchField.getText().toString());
        fragmentView.findViewById(R.id.start_home_list_header).setVisibility(!isItemsNotFiltered || filtered <= 0 ? View.GONE : View.VISIBLE);

        // The no-controllers text is used only for an empty store with no query. Otherwise the
        // generic empty text is set, which the ListView shows only when the filtered list has no
        // rows.
        if (size == 0 && isItemsNotFiltered) {
            emptyView.setText(R.string.home_start_no_controllers);
        } else {
            emptyView.setText(R.string.empty_view_text);
        }
    }

    /**
     * Asks to delete the controller with the given host address from the memory.
     *
     * @param ip host address
     */
    void confirmDeleteController(String ip) {
        // ControllerDeleteListener gets this fragment and the ip. The matching stored entry is
        // looked up below so the dialog can show it.
        ControllerDeleteListener controllerDeleteListener = new ControllerDeleteListener(this, ip);


        if (controllers != null) {
            Record controller = new Record(ip);
            int index = controllers.indexOf(controller);
            RecordInfo controllerNow = (RecordInfo) controllers.get(index);
            if (controllerNow != null) {
                DialogUtils.showDeleteControllerDialog(getActivity(),
                        controllerNow,
                        controllerDeleteListener,
                        null);
            }
        }


    }

    /**
     * Attempts to sign in the account specified by the login form.
     * If there are form errors (invalid host, missing fields, etc.), the
     * errors are presented and no actual login attempt is made.
     */
    void attemptLogin(boolean ignoreSslErrors) {
        // The host is taken from the search box and lowercased with a fixed English locale, so
        // case mapping does not depend on the device language.
        String username = usernameField.getText() != null ? usernameField.getText().toString() : null;
        String password = passwordField.getText() != null ? passwordField.getText().toString() : null;
        String hostname = searchField.getText() != null ? searchField.getText().toString().toLowerCase(Locale.ENGLISH) : null;
        String port = portField.getText() != null ? portField.getText().toString() : null;

        // A blank username, password or host stops here with the auth error dialog. The port may
        // be blank.
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password) || TextUtils.isEmpty(hostname)) {
            DialogUtils.showLogoutDialog(getActivity(),
                    R.string.login_auth_error_text,
                    R.string.button_generic_ok,
                    null);
            return;
        }
        int v;
        // validateHost returns -1 for a good host, or else the string resource of the matching
        // message, which is shown as is.
        if ((v = validateHost(hostname)) != -1) {
            DialogUtils.showLogoutDialog(getActivity(),
                    v,
                    R.string.button_generic_ok,
                    null);
            return;
        }
        if (!isValidPort(port)) {
            DialogUtils.showLogoutDialog(getActivity(),
                    R.string.error_controller_port_invalid,
                    R.string.button_generic_ok,
                    null);
            return;
        }
        ControllerStore store = ControllerStores.get(getActivity());
        // Login proceeds when no store exists or the store allows this host; otherwise the
        // max-limit dialog is shown.
        if ((store != null && store.isAllowed(hostname)) || (store == null)) {
            // Kick off a background task to perform the user login attempt.
            this.username = username;
            // Kept in fields because onResult needs them for the follow-up system information
            // request and for saving the controller.
            this.password = password;
            if (!TextUtils.isEmpty(port)) {
                hostname += ":" + port;
            }
            hostAddress = hostname;
            // Remembered so onResult can give the second request the same trust setting as this
            // one.
            sslErrorsIgnored = ignoreSslErrors;

            HttpRequestTask httpRequestTask = new HttpRequestTask(getActivity(), "GET",
                    this, RequestType.LOGIN, hostname, username, password);

            if (ignoreSslErrors) {
                httpRequestTask.trustAll();
            }
            // Runs on AsyncTask's thread pool executor instead of the default serial one,
            // requesting the preframeset path.
            httpRequestTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, AppConstants.preframesetPath);
        } else {
            DialogUtils.showLogoutDialog(getActivity(),
                    R.string.error_add_controller_max_limit_reached,
                    R.string.button_generic_ok,
                    null);
        }
    }

    /**
     * Validates the host as an IP address or a host name.
     *
     * @param hostname host address
     * @return -1 if the host is valid, otherwise the error message resource
     */
    private int validateHost(String hostname) {
        // Input made only of digits and dots is judged as IPv4 and must match p2; anything else
        // must match p3 as a host name. So 1.2.3 is rejected as a bad IP rather than tried as a
        // name.
        if (!TextUtils.isEmpty(hostname)) {
            Pattern p1 = Pattern.compile("[0-9.]+");
            Pattern p2 = Pattern.compile("^(([1-9]|[0-1]?\\d\\d|25[0-5]|2[0-4]\\d)\\.){1}(([0-9]|[0-1]?\\d\\d|25[0-5]|2[0-4]\\d)\\.){2}([1-9]|[0-1]?\\d\\d|25[0-5]|2[0-4]\\d)$");
            // Accepts dot-separated labels of letters and digits with hyphens only inside a label.
            // For example ctrl-1.lab.local passes, while -abc, a..b and a trailing dot fail.
            Pattern p3 = Pattern.compile("^(([a-zA-Z0-9]|[a-zA-Z0-9][a-zA-Z0-9\\-]*[a-zA-Z0-9])\\.)*([A-Za-z0-9]|[A-Za-z0-9][A-Za-z0-9\\-]*[A-Za-z0-9])$");
            Matcher m1 = p1.matcher(hostname);
            if (m1.matches()) {
                Matcher m2 = p2.matcher(hostname);
                boolean b = m2.matches();
                return b ? -1 : R.string.error_controller_ip_invalid;
            } else {
                Matcher m3 = p3.matcher(hostname);
                boolean b = m3.matches();
                return b ? -1 : R.string.error_controller_host_invalid;
            }
        } else {
            return R.string.error_controller_ip_invalid;
        }
    }

    /**
     * Connects to the controller at the given position, or notifies the listener when it is
     * already the current controller.
     *
     * @param position index in ListView
     */
    public void selectController(int position) {
        // The store is fetched again on every selection. Tapping the store's current controller
        // sends no request and only notifies the listener. A current index of -1, or any other
        // row, starts a connection.
        selectedController = (RecordInfo) controllers.get(position);
        controllerStore = ControllerStores.get(getActivity());
        int current = controllerStore.getCurrentIndex();

        if (current == -1) {
            connectSelected(position);
        } else {
            if (position == current) {
                if (listener != null) {
                    listener.onConnected();
                }
            } else {
                connectSelected(position);
            }
        }

    }

    /**
     * Fill the login form based on the index.
     *
     * @param index index of the controller, list view
     */
    private void fillLoginForm(int index) {
        // Switching to login mode first detaches the search watcher, so writing the host into
        // searchField below does not filter the list.
        setLoginMode(true, getView());
        if (index >= 0) {
            RecordInfo item = (RecordInfo) controllers.get(index);
            if (item != null) {
                usernameField.setText(item.getName());
                int position = item.getKey().indexOf(":");
                String ipAddress;
                if (position >= 0) {
                    String parsedPort = item.getKey().substring(position + 1);
                    ipAddress = item.getKey().substring(0, position);
                    searchField.setText(ipAddress);
                    portField.setText(parsedPort);
                } else {
                    portField.setText("");
                    searchField.setText(item.getKey());
                }
                // Focus lands on the password, the one field not filled from the record.
                passwordField.requestFocus();
            }
            ((Button) getView().findViewById(R.id.home_start_login_login)).setText(R.string.login_text_login);
        } else {
            // Index -1 gives the new-login form. The host box is not cleared here, so text typed
            // into the search box carries over as the host.
            usernameField.setText("");
            passwordField.setText("");
            portField.setText("");
            ((Button) getView().findViewById(R.id.home_start_login_login)).setText(R.string.login_text);
        }
    }

    /**
     * A blank port means none. Otherwise it must be 1-65535 in decimal with no leading zero: 8443
     * and 65535 pass, while 0, 08080 and 65536 fail.
     */
    private boolean isValidPort(String port) {
        return TextUtils.isEmpty(port) || port.matches("([1-9][0-9]{0,3}|[1-5][0-9]{4}|6[0-4][0-9]{3}|65[0-4][0-9]{2}|655[0-2][0-9]|6553[0-5])");
    }

    /**
     * Login to the selected controller if its stored credentials are valid, otherwise show the
     * login form for it.
     *
     * @param position index in ListView
     */
    private void connectSelected(int position) {
        // A record that passes isValid logs in at once with its stored key and credentials, and
        // stays in selectedController for onResult. Otherwise the record is cleared, so onResult
        // would use the form fields, and the form is pre-filled for it.
        if (selectedController.isValid()) {
            // Resets any earlier choice to ignore certificate errors, so a stored login starts
            // with normal checks.
            sslErrorsIgnored = false;
            HttpRequestTask httpRequestTask = new HttpRequestTask(getActivity(), "GET",
                    this, RequestType.LOGIN, selectedController.getKey(), selectedController.getName(), selectedController.getSecret());
            httpRequestTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, AppConstants.preframesetPath);
        } else {
            selectedController = null;
            fillLoginForm(position);
        }
    }

    /**
     * Reset the entered value and swap the view for login.
     */
    private void resetLoginForm() {
        // Drops the selected record and the values copied by attemptLogin, so nothing from the
        // cancelled attempt is used by the next login. Returning to list mode then clears the
        // search box.
        selectedController = null;
        username = password = hostAddress = null;
        usernameField.setText("");
        passwordField.setText("");
        portField.setText("");
        ((CheckBox) getView().findViewById(R.id.home_start_login_remember_controller)).setChecked(false);
        setLoginMode(false, getView());
    }

    /**
     * Index -1 makes fillLoginForm show the blank new-login form.
     */
    private void showNewLogin() {
        fillLoginForm(-1);
    }

    /**
     * Start provisioning and show progress until the provisioner reports its result
     */
    private void startProvisioning() {

        // The flag blocks a second start only while provisioner.start is running, because it is
        // cleared as soon as start returns. ProvisionResultHandler closes the dialog when the
        // result arrives.
        if (!provisioning) {
            provisioning = true;
            final ProgressDialog dialog = new ProgressDialog(getActivity());
            dialog.setMessage(getString(R.string.progress_text));
            // The dialog is not cancelable, so the spinner stays until ProvisionResultHandler
            // dismisses it.
            dialog.setCancelable(false);
            final ProvisionResultHandler callback = new ProvisionResultHandler(this, dialog);
            // Show progress and start provisioning.
            dialog.show();
            provisioner.start(getActivity(), callback, false);
            provisioning = false;
        }

    }


    /**
     * Cancels and forgets the login spinner, so the next onRequestStart creates a fresh one. It
     * does nothing when no spinner exists.
     */
    private void dismissProgress() {
        if (progressDialog2 != null) {
            progressDialog2.cancel();
            progressDialog2 = null;
        }
    }

    /**
     * Initializing the views for the login fragment
     */
    protected void initViews(View rootView) {
        // Order matters: the store and adapter must exist before setupListView, and before
        // setLoginMode, whose updateEmptyState reads the adapter counts.
        provisioner = new WifiProvisioner();
        controllerList = (ListView) rootView.findViewById(R.id.home_start_controllers_list);
        emptyView = (TextView) rootView.findViewById(android.R.id.empty);
        // The ListView shows emptyView by itself when the adapter has no rows, and
        // updateEmptyState picks its text.
        controllerList.setEmptyView(emptyView);

        controllerStore = ControllerStores.get(getActivity());
        controllers = controllerStore.getControllers();
        controllerAdapter = new ControllerListAdapter(getActivity(), controllers);
        RecordInfo current = controllerStore.getCurrent();
        // The current controller's key marks its row as selected; null when there is no current
        // controller.
        controllerAdapter.setSelectedIp(current != null ? current.getKey() : null);

        portField = (EditText) rootView.findViewById(R.id.home_start_login_port_number);
        usernameField = (EditText) rootView.findViewById(R.id.home_start_login_username);
        passwordField = (EditText) rootView.findViewById(R.id.home_start_login_password);
        searchField = ((EditText) rootView.findViewById(R.id.home_start_search_edit));

        controllerAdapter.setupListView(controllerList, new ControllerListHandler(this));

        if (!autoSearch) {
        }

        // Click listeners section
        rootView.findViewById(R.id.home_start_add).setOnClickListener(this);
        rootView.findViewById(R.id.home_start_selection_provision).setOnClickListener(this);
        rootView.findViewById(R.id.home_start_login_cancel).setOnClickListener(this);
        rootView.findViewById(R.id.home_start_login_login).setOnClickListener(this);

        // Starts in list mode, which attaches the search watcher and sets the empty text.
        setLoginMode(false, rootView);
    }

    @Override
    public void onResult(final HttpResult result) {
        // On success, a LOGIN reply chains a system information request to the same host with the
        // same credentials. A system information reply is parsed and may save the controller.
        if (HttpRequestTask.isSuccess(result)) {

            if (result.requestType == RequestType.LOGIN) {
                HttpRequestTask httpRequestTask;
                // A null selectedController means the login came from the form, so the fields set
                // by attemptLogin are used; otherwise the stored record supplies host and
                // credentials.
                if (selectedController == null) {
                    httpRequestTask = new HttpRequestTask(getActivity(), "GET",
                            this, RequestType.SYSTEM_INFORMATION_REQUEST, hostAddress, username, password);
                } else {
                    httpRequestTask = new HttpRequestTask(getActivity(), "GET",
                            this, RequestType.SYSTEM_INFORMATION_REQUEST, selectedController.getKey(), selectedController.getName(), selectedController.getSecret());
                }
                if (sslErrorsIgnored) {
                    httpRequestTask.trustAll();
                }
                httpRequestTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, AppConstants.systemInformationPath);

            } else {
                // The spinner closes only after the second reply, so one dialog spans both chained
                // requests.
                dismissProgress();
                DeviceStatus status = (DeviceStatus) new AppConfigParser(getActivity()).parse(result.body);
                // Stored globally in AppConstants even when the version check below fails.
                AppConstants.controllerVersion = status.version;
                // Only a status passing isVersion81OrLater is saved; otherwise the version error
                // is shown and nothing is stored.
                if (DeviceStatus.isVersion81OrLater(status.version)) {
                    if (selectedController == null) {
                        // The remember checkbox counts only for form logins, and a stored record
                        // is saved again with remember forced to true.
                        boolean isRemember = ((CheckBox) getView().findViewById(R.id.home_start_login_remember_controller)).isChecked();
                        saveController(username, password, hostAddress, isRemember, status.sysName, status.version, status.productId, DeviceStatus.parseUptimeCsv(status.uptime));
                    } else {
                        saveController(selectedController.getName(), selectedController.getSecret(), selectedController.getKey(), true, status.sysName, status.version, status.productId, DeviceStatus.parseUptimeCsv(status.uptime));
                    }
                } else {
                    DialogUtils.showLogoutDialog(getActivity(),
                            R.string.version_error,
                            R.string.button_generic_ok,
                            null);
                }
            }
        } else if (result != null && result.statusCode == 401) {
            // Credentials rejected: the selected record is dropped, so the next attempt goes
            // through the form.
            dismissProgress();
            DialogUtils.showLogoutDialog(getActivity(),
                    R.string.login_auth_error_text,
                    R.string.button_generic_ok,
                    null);
            selectedController = null;
        } else if (result != null && result.statusCode == 495) {
            // Handled as a certificate error. Continue reruns attemptLogin with trustAll, and
            // cancel does nothing. The rerun reads the form fields.
            dismissProgress();
            SslContinueListener onClickListener = new SslContinueListener(this);
            DialogUtils.showLogoutDialog(getActivity(),
                    R.string.login_ssl_error,
                    R.string.button_generic_continue,
                    R.string.button_generic_cancel,
                    onClickListener,
                    null);
        } else if (result != null && result.statusCode == 0) {
            // Shows the connection error with the host that was tried: hostAddress for form
            // logins, or otherwise the record key, and the record is then cleared.
            dismissProgress();
            if (selectedController == null) {
                DialogUtils.showConnectionErrorDialog(getActivity(),
                        hostAddress);
            } else {
                DialogUtils.showConnectionErrorDialog(getActivity(),
                        selectedController.getKey());
                selectedController = null;
            }
        } else {
            dismissProgress();
            // A 404 on either request shows the version error message; any other failure shows the
            // generic network error.
            if (result.statusCode == 404 && (result.requestType == RequestType.SYSTEM_INFORMATION_REQUEST || result.requestType == RequestType.LOGIN)) {
                DialogUtils.showLogoutDialog(getActivity(),
                        R.string.version_error,
                        R.string.button_generic_ok,
                        null);
            } else {
                DialogUtils.showNetworkErrorDialog(getActivity());
            }
        }
    }

    /**
     * Sets the listener
     *
     * @param listener listener instance
     */
    public void setListener(ControllerCallback listener) {
        this.listener = listener;
    }

    /**
     * Set controller set to auto search
     *
     * @param autoSearch auto provision controller
     */
    public void setAutoSearch(boolean autoSearch) {
        this.autoSearch = autoSearch;
    }

    @Override
    public void onRequestStart() {
        // A dialog is created only when none exists, so the second chained request reuses the
        // spinner from the first.
        if (progressDialog2 == null) {
            progressDialog2 = new ProgressDialog(getActivity());
            progressDialog2.setMessage(getString(R.string.progress_text));
            progressDialog2.setCancelable(false);
            progressDialog2.show();
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.home_start_selection_provision:
                startProvisioning();
                break;

            case R.id.home_start_add:
                // Opens the blank form only while the button is VISIBLE, that is, in list mode,
                // since setLoginMode hides it in login mode.
                if (v.getVisibility() == View.VISIBLE) {
                    showNewLogin();
                }
                break;

            case R.id.home_start_login_cancel:
                resetLoginForm();
                break;

            case R.id.home_start_login_login:
                // Form logins start with certificate checks on; only the SSL dialog's continue
                // passes true.
                attemptLogin(false);
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // onPause marks the fragment retained. When that flag is set here it is cleared, and the
        // existing rootView is returned without inflating or running initViews again.
        setActionBarTitleOnly(R.string.tab_home);
        provisioner = new WifiProvisioner();
        if (getRetainInstance()) {
            setRetainInstance(false);
        } else {
            // Inflated with a null parent, which the class-level InflateParams suppression covers.
            rootView = inflater.inflate(R.layout.fragment_start, null);
            initViews(rootView);
        }
        return rootView;
    }

    /**
     * Dismiss the progress and reset the provisioner before finish
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the login spinner, then resets the provisioner and drops the reference.
        dismissProgress();
        if (provisioner != null) {
            provisioner.reset();
            provisioner = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Marks the instance retained, so the next onCreateView reuses the existing views instead
        // of inflating new ones.
        setRetainInstance(true);
    }
}
