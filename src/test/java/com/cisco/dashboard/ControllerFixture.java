/*
 * JUnit rule for Robolectric tests. before() creates a temporary folder, starts the Controller
 * server over it and resets ControllerStores; after() undoes each step and also clears
 * controllerName and controllerVersion. Tests write response files with put, save a logged-in
 * record with login, and open the dashboard with dashboard. Because the server answers on other
 * threads, waitFor and settle pump the main looper until results have been posted.
 */
package com.cisco.dashboard;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.cisco.dashboard.database.ControllerStores;
import com.cisco.dashboard.feature.Record;
import com.cisco.dashboard.stubs.Controller;
import com.cisco.dashboard.util.AppConstants;
import com.cisco.dashboard.view.DashBoardControllerActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * For job tests: the controller stand-in on free loopback ports over a data folder the test fills,
 * a saved and current controller record for it, and waits that let the app's requests finish.
 */
public class ControllerFixture extends ExternalResource {
	/**
	 * Credentials the server is started with and that login saves.
	 */
	public static final String USER = "admin";
	public static final String PASSWORD = "Secret1";

	private final TemporaryFolder tmp = new TemporaryFolder();
	private Controller controller;

	@Override
	protected void before() throws Throwable {
		tmp.create();
		// Port 0 lets the server choose free ports; host and httpUrl read back the ports it
		// actually got.
		controller = Controller.start(tmp.getRoot(), USER, PASSWORD, 0, 0);
		// Dropping any cached store makes the first get() in a test build a new one.
		ControllerStores.reset();
	}

	@Override
	protected void after() {
		controller.stop();
		ControllerStores.reset();
		// These static fields would otherwise carry into the next test.
		AppConstants.controllerName = AppConstants.controllerVersion = "";
		tmp.delete();
	}

	/** Serves body at path (e.g. "/data/system.html", or "/data/x.html@<mac>"). */
	public ControllerFixture put(String path, String body) throws Exception {
		File file = new File(tmp.getRoot(), path);
		// Parent folders are created so that nested paths under /data can be written.
		file.getParentFile().mkdirs();
		Files.writeString(file.toPath(), body);
		return this;
	}

	/** host:port of the HTTPS side. */
	public String host() {
		return "127.0.0.1:" + controller.httpsPort();
	}

	/** The HTTP side's base URL, e.g. for the day-zero URL setting. */
	public String httpUrl(String path) {
		return "http://127.0.0.1:" + controller.httpPort() + path;
	}

	/** Saves this controller as the current one, logged in with the given controller version. */
	public void login(String version) {
		// The record is keyed by host(), so the app's requests go to this server. The version is
		// also written to AppConstants, which after() clears.
		ControllerStores.get(RuntimeEnvironment.getApplication())
				.save(new Record(USER, PASSWORD, host(), "lab-wlc", true, version, "AIR-CT3504", "0,1,2"));
		AppConstants.controllerVersion = version;
	}

	/** Opens the dashboard as the launcher does after a login. */
	public DashBoardControllerActivity dashboard() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), DashBoardControllerActivity.class)
				.putExtra("param_no_credentials", true);
		// setup() takes the activity through create, start and resume; settle then gives its first
		// requests time to answer.
		DashBoardControllerActivity activity = Robolectric.buildActivity(DashBoardControllerActivity.class, intent)
				.setup().get();
		settle();
		return activity;
	}

	/** Runs the main looper until condition holds, letting background requests finish; false on timeout. */
	public static boolean waitFor(BooleanSupplier condition) {
		// Gives up after 20 seconds. Each round idles the main looper, checks the condition, then
		// sleeps 20 ms so background threads can post their results.
		for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; ) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return true;
			}
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				// An interrupt ends the wait as a failure.
				return false;
			}
		}
		return false;
	}

	/** Lets pending requests answer: runs the main looper for a short while. */
	public static void settle() {
		long end = System.currentTimeMillis() + 1500;
		// The condition only becomes true once 1.5 s have passed, so this always idles for about
		// that long and never fails.
		waitFor(() -> System.currentTimeMillis() > end);
	}
}
