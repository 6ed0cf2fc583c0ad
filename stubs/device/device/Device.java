// Stand-in for the phone: Robolectric hosts the app here, and this class plays the device and
// its user. It starts the launcher activity, follows the activities the app starts and finishes,
// keeps the phone's Wi-Fi state in Robolectric's shadows (with the broadcasts a phone sends) and
// takes one command a line from standard input until end of input. See README.md.
package device;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Pair;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsSpinner;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.shadows.ShadowWifiManager;

/**
 * Stands in for a whole phone rather than one library class, and does less than a real phone in
 * several places. Between commands, settle and waitFor push the app's main looper and AsyncTask
 * pool forward. Wi-Fi changes land in one step with fixed radio values, so the app never sees the
 * in-between states or changing signal a real phone would report. Taps go through performClick and
 * typing through setText, not through touch or key events.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-port") // a common phone's screen
public class Device {

    /** Runs the session through JUnit, which starts Robolectric; standard input reaches it. */
    public static void main(String[] args) {
        Result result = new JUnitCore().run(Device.class);
        for (Failure f : result.getFailures()) {
            System.err.println(f.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    static final String DEFAULT_IP = "10.0.2.15";

    /** An activity the app started, with whether it is in the foreground. */
    static class Screen {
        final ActivityController<? extends Activity> controller;
        boolean resumed = true;

        Screen(ActivityController<? extends Activity> controller) {
            this.controller = controller;
        }

        Activity activity() {
            return controller.get();
        }
    }

    final List<Screen> screens = new ArrayList<>();
    Application app;
    WifiManager wifi;
    ConnectivityManager connectivity;
    Pair<Integer, Boolean> lastEnable;
    int toasts;
    int dialogs;

    @Test
    public void run() throws Exception {
        app = RuntimeEnvironment.getApplication();
        wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A Wi-Fi-only phone: Wi-Fi on, not connected, no mobile data.
        shadowOf(wifi).setWifiState(WifiManager.WIFI_STATE_ENABLED);
        shadowOf(wifi).setScanResults(new ArrayList<>());
        setNetworkInfo(ConnectivityManager.TYPE_MOBILE, false);
        disconnectedInfo();
        setNetworkInfo(ConnectivityManager.TYPE_WIFI, false);

        String start = System.getProperty("device.activity", "com.cisco.dashboard.view.DashboardSplashActivity");
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app, start);
        Class<? extends Activity> cls = Class.forName(start).asSubclass(Activity.class);
        screens.add(new Screen(Robolectric.buildActivity(cls, launch).setup()));
        say("started " + cls.getSimpleName());
        settle();

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while ((line = in.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            say("> " + line);
            try {
                command(line);
                settle();
            } catch (Throwable t) {
                say("error: " + t);
                t.printStackTrace();
            }
            System.out.flush();
        }
        say("end of input");
    }

    static void say(String s) {
        System.out.println(s);
    }

    void command(String line) throws Exception {
        String[] w = line.split("\\s+");
        String arg = w.length > 1 ? line.substring(line.indexOf(w[1], w[0].length())) : "";
        switch (w[0]) {
            case "show":
                show();
                break;
            case "tap":
                if (w.length < 2) {
                    say("usage: tap ID [N]");
                } else {
                    tap(w[1], w.length > 2 ? Integer.parseInt(w[2]) : -1);
                }
                break;
            case "button":
                button(arg);
                break;
            case "type":
                if (w.length < 2) {
                    say("usage: type ID TEXT");
                } else {
                    type(w[1], arg.length() > w[1].length() ? arg.substring(w[1].length()).trim() : "");
                }
                break;
            case "enter":
                View field = find(arg, 0);
                if (field instanceof TextView) {
                    ((TextView) field).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
                    say("pressed the keyboard's action key in " + arg);
                } else {
                    say(field == null ? "no visible view with id " + arg : arg + " takes no text");
                }
                break;
            case "back":
                Dialog d = topDialog();
                if (d != null) {
                    d.onBackPressed();
                    say("back: dialog");
                } else if (current() != null) {
                    current().onBackPressed();
                    say("back: " + current().getClass().getSimpleName());
                } else {
                    say("no activity");
                }
                break;
            case "wait":
                waitFor(Long.parseLong(w[1]));
                break;
            case "press":
                press(w[1], w.length > 2 ? Long.parseLong(w[2]) : 100);
                break;
            case "swipe":
                if (w.length < 4 || !w[3].matches("left|right")) {
                    say("usage: swipe ID N left|right");
                } else {
                    swipe(w[1], Integer.parseInt(w[2]), w[3].equals("left"));
                }
                break;
            case "wifi":
                wifi(w);
                break;
            case "shot":
                shot(arg);
                break;
            default:
                say("unknown command: " + w[0]
                        + " (show, tap, press, swipe, button, type, back, wait, wifi, shot)");
        }
    }

    Activity current() {
        return screens.isEmpty() ? null : screens.get(screens.size() - 1).activity();
    }

    // ---- time and background work

    /** Runs what is due on the main looper, follows the app's activities, waits out AsyncTasks. */
    void settle() throws InterruptedException {
        ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        // Up to about 15 s; done after three looks in a row find no task running or due
        // (a task just handed to a new pool thread is not counted active at once).
        for (int i = 0, quiet = 0; i < 500 && quiet < 3; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
            follow();
            boolean busy = pool.getActiveCount() > 0 || !pool.getQueue().isEmpty();
            quiet = busy ? 0 : quiet + 1;
        }
        shadowOf(Looper.getMainLooper()).idle();
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            say("toast: " + ShadowToast.getTextOfLatestToast());
        }
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (; dialogs < shown.size(); dialogs++) {
            if (shown.get(dialogs).isShowing()) {
                say("dialog opened: " + dialogTitle(shown.get(dialogs)));
            }
        }
    }

    /** Time passes on the phone: the looper clock and real time both move on by ms. */
    void waitFor(long ms) throws InterruptedException {
        for (long done = 0; done < ms; ) {
            long step = Math.min(100, ms - done);
            Thread.sleep(step);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step));
            follow();
            done += step;
        }
        say("waited " + ms + " ms");
    }

    /** A finger on the view for ms: touch down, time passes, touch up (for views that read touches). */
    void press(String name, long ms) throws InterruptedException {
        View v = find(name, -1);
        if (v == null) {
            say("no visible view with id " + name);
            return;
        }
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, v.getWidth() / 2f, v.getHeight() / 2f, 0));
        waitFor(ms);
        v.dispatchTouchEvent(MotionEvent.obtain(0, ms, MotionEvent.ACTION_UP, v.getWidth() / 2f, v.getHeight() / 2f, 0));
        say("pressed " + name + " for " + ms + " ms");
    }

    /** A finger flung across row n of a list, through the list's own touch handling (e.g. a row's swipe menu). */
    void swipe(String name, int n, boolean left) {
        View v = find(name, 0);
        View row = v instanceof AdapterView ? ((AdapterView<?>) v).getChildAt(n - ((AdapterView<?>) v).getFirstVisiblePosition()) : null;
        if (row == null) {
            say(v == null ? "no visible view with id " + name : v instanceof AdapterView ? name + " shows no row " + n : name + " is not a list");
            return;
        }
        // From near one edge to the other in 40 ms, fast enough for a fling; the finger leaves at the edge.
        float y = row.getTop() + row.getHeight() / 2f, from = left ? v.getWidth() - 10f : 10f, to = left ? 0 : v.getWidth();
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, y, 0));
        for (int i = 1; i <= 4; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, i < 4 ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP,
                    from + (to - from) * i / 4, y, 0));
        }
        say("swiped " + name + " row " + n + (left ? " left" : " right"));
    }

    /** Follows started and finished activities and the networks the app enables. */
    void follow() {
        autoConnect();
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            if (next.getComponent() == null) {
                say("app started " + next + " (nothing on this phone handles it)");
                continue;
            }
            Class<? extends Activity> cls;
            try {
                cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                say("app started unknown activity " + next.getComponent().getClassName());
                continue;
            }
            Screen top = screens.isEmpty() ? null : screens.get(screens.size() - 1);
            if (top != null && top.resumed) {
                top.controller.pause();
            }
            Screen s = new Screen(Robolectric.buildActivity(cls, next).setup());
            if (top != null && top.resumed) {
                top.controller.saveInstanceState(new android.os.Bundle()).stop();
                top.resumed = false;
            }
            screens.add(s);
            say("activity started: " + cls.getSimpleName());
        }
        for (Screen s : new ArrayList<>(screens)) {
            if (s.activity().isFinishing()) {
                if (s.resumed) {
                    s.controller.pause().stop();
                }
                s.controller.destroy();
                screens.remove(s);
                say("activity finished: " + s.activity().getClass().getSimpleName());
            }
        }
        if (!screens.isEmpty()) {
            Screen top = screens.get(screens.size() - 1);
            if (!top.resumed) {
                top.controller.restart().resume();
                top.resumed = true;
                say("activity resumed: " + top.activity().getClass().getSimpleName());
            }
        }
    }

    // ---- the screen

    void show() {
        Activity a = current();
        if (a == null) {
            say("no activity (the app has closed)");
            return;
        }
        say("activity: " + a.getClass().getSimpleName());
        List<String> frags = new ArrayList<>();
        fragments(a.getFragmentManager(), frags);
        if (!frags.isEmpty()) {
            say("fragment: " + String.join(", ", frags));
        }
        List<View> views = new ArrayList<>();
        collect(a.getWindow().getDecorView(), views);
        print(views);
        Menu menu = shadowOf(a).getOptionsMenu();
        if (menu != null) {
            for (int i = 0; i < menu.size(); i++) {
                MenuItem item = menu.getItem(i);
                if (item.isVisible()) {
                    say("  menu " + idName(a, item.getItemId()) + " \"" + item.getTitle() + "\"");
                }
            }
        }
        for (Dialog d : showingDialogs()) {
            say("dialog: " + dialogTitle(d));
            List<View> dv = new ArrayList<>();
            collect(d.getWindow().getDecorView(), dv);
            print(dv);
        }
        if (ShadowToast.getLatestToast() != null) {
            say("last toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    void fragments(FragmentManager fm, List<String> out) {
        for (Fragment f : fm.getFragments()) {
            if (f.isVisible()) {
                out.add(f.getClass().getSimpleName());
                fragments(f.getChildFragmentManager(), out);
            }
        }
    }

    /** Visible views in drawing order; an AdapterView's children are its rows, not listed. */
    static void collect(View v, List<View> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        out.add(v);
        if (v instanceof ViewGroup && !(v instanceof AdapterView)) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }

    void print(List<View> views) {
        java.util.Map<String, Integer> seen = new java.util.HashMap<>();
        for (View v : views) {
            String id = idName(v.getContext(), v.getId());
            CharSequence text = v instanceof TextView ? ((TextView) v).getText() : null;
            boolean hasText = text != null && text.length() > 0;
            // Layout containers and the framework's own views are left out unless they take taps.
            boolean quiet = id == null || ((id.startsWith("android:") || v instanceof ViewGroup) && !v.isClickable());
            if (quiet && !hasText && !(v instanceof AdapterView)) {
                continue;
            }
            say("  " + describe(v, id, seen));
            if (v instanceof AdapterView) {
                AdapterView<?> av = (AdapterView<?>) v;
                Adapter ad = av.getAdapter();
                int count = ad == null ? 0 : Math.min(ad.getCount(), 100);
                for (int i = 0; i < count; i++) {
                    List<String> texts = new ArrayList<>();
                    texts(ad.getView(i, null, av), texts);
                    String sel = av instanceof AbsSpinner && av.getSelectedItemPosition() == i ? " [selected]" : "";
                    say("    " + i + ": " + String.join(" | ", texts) + sel);
                    // The views in the row on screen that take taps themselves (e.g. a swipe menu's text).
                    for (View r : rowViews(av.getChildAt(i - av.getFirstVisiblePosition()))) {
                        String rid = idName(r.getContext(), r.getId());
                        if (rid != null && r.isClickable()) {
                            say("       " + describe(r, rid, seen));
                        }
                    }
                }
            }
        }
    }

    /** One view's line: id name (ID#n for the n-th of that id), class, text and state. */
    static String describe(View v, String id, java.util.Map<String, Integer> seen) {
        CharSequence text = v instanceof TextView ? ((TextView) v).getText() : null;
        StringBuilder b = new StringBuilder();
        if (id != null) {
            int n = seen.merge(id, 1, Integer::sum) - 1;
            b.append(n == 0 ? id : id + "#" + n).append(' ');
        } else {
            b.append("- ");
        }
        b.append(v.getClass().getSimpleName());
        if (text != null && text.length() > 0) {
            b.append(" \"").append(text).append('"');
        }
        if (v instanceof Checkable) {
            b.append(((Checkable) v).isChecked() ? " [checked]" : " [unchecked]");
        }
        if (!v.isEnabled()) {
            b.append(" [disabled]");
        }
        return b.toString();
    }

    /** The visible views inside a list's row on screen (none for no row). */
    static List<View> rowViews(View row) {
        List<View> out = new ArrayList<>();
        if (row != null) {
            collect(row, out);
        }
        return out;
    }

    static void texts(View v, List<String> out) {
        if (v == null || v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            String t = ((TextView) v).getText().toString();
            out.add(v instanceof Checkable ? t + (((Checkable) v).isChecked() ? " [checked]" : " [unchecked]") : t);
        } else if (v instanceof Checkable) {
            out.add(((Checkable) v).isChecked() ? "[checked]" : "[unchecked]");
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                texts(g.getChildAt(i), out);
            }
        }
    }

    /** The id's name: plain for the app's ids, "android:name" for the framework's. */
    static String idName(Context c, int id) {
        if (id == View.NO_ID || id == 0) {
            return null;
        }
        try {
            String pkg = c.getResources().getResourcePackageName(id);
            String name = c.getResources().getResourceEntryName(id);
            return "android".equals(pkg) ? "android:" + name : name;
        } catch (RuntimeException e) {
            return null;
        }
    }

    List<Dialog> showingDialogs() {
        List<Dialog> out = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) {
                out.add(d);
            }
        }
        return out;
    }

    Dialog topDialog() {
        List<Dialog> ds = showingDialogs();
        return ds.isEmpty() ? null : ds.get(ds.size() - 1);
    }

    static String dialogTitle(Dialog d) {
        CharSequence title = d instanceof AlertDialog ? shadowOf((AlertDialog) d).getTitle() : shadowOf(d).getTitle();
        StringBuilder b = new StringBuilder(d.getClass().getSimpleName());
        if (title != null && title.length() > 0) {
            b.append(" \"").append(title).append('"');
        }
        if (d instanceof AlertDialog) {
            CharSequence msg = shadowOf((AlertDialog) d).getMessage();
            if (msg != null) {
                b.append(" message \"").append(msg).append('"');
            }
            int[] which = {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEUTRAL};
            for (int w : which) {
                android.widget.Button button = ((AlertDialog) d).getButton(w);
                if (button != null && button.getVisibility() == View.VISIBLE) {
                    b.append(" [").append(button.getText()).append(']');
                }
            }
        }
        return b.toString();
    }

    /** The views the user sees on top: the latest open dialog's, else the activity's. */
    List<View> visibleViews() {
        List<View> views = new ArrayList<>();
        Dialog d = topDialog();
        if (d != null) {
            collect(d.getWindow().getDecorView(), views);
        } else if (current() != null) {
            collect(current().getWindow().getDecorView(), views);
        }
        return views;
    }

    /** The n-th visible view with that id name (ID#n also names it), views in a list's visible rows after the list. */
    View find(String name, int n) {
        int hash = name.indexOf('#');
        if (hash > 0) {
            n = Integer.parseInt(name.substring(hash + 1));
            name = name.substring(0, hash);
        }
        List<View> views = new ArrayList<>();
        for (View v : visibleViews()) {
            views.add(v);
            for (int i = 0; v instanceof AdapterView && i < ((AdapterView<?>) v).getChildCount(); i++) {
                views.addAll(rowViews(((AdapterView<?>) v).getChildAt(i)));
            }
        }
        for (View v : views) {
            String id = idName(v.getContext(), v.getId());
            if (id != null && (id.equals(name) || id.equals("android:" + name)) && n-- <= 0) {
                return v;
            }
        }
        return null;
    }

    // ---- the user's actions

    void tap(String name, int n) {
        View v = find(name, 0);
        if (v instanceof AdapterView && n >= 0 && !name.contains("#")) {
            AdapterView<?> av = (AdapterView<?>) v;
            if (av.getAdapter() == null || n >= av.getAdapter().getCount()) {
                say(name + " has no row " + n);
            } else if (disabled(av, name)) {
                return;
            } else if (av instanceof AbsSpinner) {
                av.setSelection(n);
                say("selected " + name + " row " + n);
            } else {
                tapRow(av, n);
                say("tapped " + name + " row " + n);
            }
            return;
        }
        if (n > 0 && !name.contains("#")) {
            v = find(name, n);
        }
        if (v != null) {
            // A finger lands on the innermost view there that takes clicks.
            View target = v;
            while (!target.isClickable() && target.getParent() instanceof View) {
                target = (View) target.getParent();
            }
            if (disabled(target, name + (target != v ? " (" + idOrClass(target) + ")" : ""))) {
                return;
            }
            if (target instanceof AdapterView && !(target instanceof AbsSpinner) && target != v) {
                // A view inside a row that takes no taps itself: the list takes it as a tap on that row.
                int row = ((AdapterView<?>) target).getPositionForView(v);
                tapRow((AdapterView<?>) target, row);
                say("tapped " + name + " (" + idOrClass(target) + " row " + row + ")");
                return;
            }
            // performClick runs the click listener directly, with no touch events and no pressed
            // state. A real finger goes through dispatchTouchEvent first, so an OnTouchListener
            // that consumes touches would stop a real tap but does not stop this one.
            target.performClick();
            say("tapped " + name + (target != v ? " (" + idOrClass(target) + ")" : ""));
            return;
        }
        Activity a = current();
        if (a != null && topDialog() == null) {
            int id = a.getResources().getIdentifier(name, "id", a.getPackageName());
            Menu menu = shadowOf(a).getOptionsMenu();
            if (id != 0 && menu != null && menu.findItem(id) != null) {
                shadowOf(a).clickMenuItem(id);
                say("tapped menu " + name);
                return;
            }
        }
        say("no visible view with id " + name + (topDialog() != null ? " (a dialog is open)" : ""));
    }

    /** A finger on row n: a row that takes clicks itself (e.g. a "Load More" button) gets it, else the list. */
    static void tapRow(AdapterView<?> av, int n) {
        View row = av.getChildAt(n - av.getFirstVisiblePosition());
        if (row == null) {
            row = av.getAdapter().getView(n, null, av);
        }
        if (row.isClickable()) {
            row.performClick();
        } else {
            av.performItemClick(row, n, av.getAdapter().getItemId(n));
        }
    }

    /** A finger does nothing on a disabled view: says so. */
    static boolean disabled(View v, String name) {
        if (!v.isEnabled()) {
            say(name + " is disabled");
        }
        return !v.isEnabled();
    }

    String idOrClass(View v) {
        String id = idName(v.getContext(), v.getId());
        return id != null ? id : v.getClass().getSimpleName();
    }

    /** A dialog button (or any visible view, or list row) showing that text. */
    void button(String text) {
        for (View v : visibleViews()) {
            if (v instanceof TextView && ((TextView) v).getText().toString().equalsIgnoreCase(text)) {
                View target = v;
                while (!target.isClickable() && target.getParent() instanceof View) {
                    target = (View) target.getParent();
                }
                if (target instanceof AdapterView) {
                    break;
                }
                if (disabled(target, "\"" + text + "\"")) {
                    return;
                }
                target.performClick();
                say("pressed \"" + text + "\"");
                return;
            }
            if (v instanceof AdapterView && ((AdapterView<?>) v).getAdapter() != null) {
                AdapterView<?> av = (AdapterView<?>) v;
                for (int i = 0; i < av.getAdapter().getCount(); i++) {
                    List<String> texts = new ArrayList<>();
                    texts(av.getAdapter().getView(i, null, av), texts);
                    if (texts.contains(text)) {
                        if (disabled(av, "\"" + text + "\"")) {
                            return;
                        }
                        tapRow(av, i);
                        say("pressed row \"" + text + "\"");
                        return;
                    }
                }
            }
        }
        say("no visible button \"" + text + "\"");
    }

    void type(String name, String text) {
        View v = find(name, 0);
        if (!(v instanceof TextView)) {
            say(v == null ? "no visible view with id " + name : name + " takes no text");
            return;
        }
        // setText replaces the whole text in one call. Real typing goes through the input method a
        // character at a time, so key listeners and input filters that react to keys see nothing
        // here, though TextWatchers still fire.
        v.requestFocus();
        ((TextView) v).setText(text);
        say("typed \"" + text + "\" into " + name);
    }

    void shot(String file) throws Exception {
        Activity a = current();
        if (a == null || file.isEmpty()) {
            say(a == null ? "no activity" : "usage: shot FILE");
            return;
        }
        View root = a.getWindow().getDecorView();
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            say("the screen is not laid out yet");
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        for (Dialog d : showingDialogs()) {
            View dv = d.getWindow().getDecorView();
            canvas.save();
            canvas.translate((root.getWidth() - dv.getWidth()) / 2f, (root.getHeight() - dv.getHeight()) / 2f);
            dv.draw(canvas);
            canvas.restore();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        say("saved " + root.getWidth() + "x" + root.getHeight() + " screen to " + file);
    }

    // ---- Wi-Fi

    void wifi(String[] w) throws Exception {
        String sub = w.length > 1 ? w[1] : "";
        switch (sub) {
            case "on":
            case "off":
                setWifiEnabled(sub.equals("on"));
                break;
            case "connect":
                if (w.length < 3) {
                    say("usage: wifi connect SSID [IP] [RSSI] [LINKSPEED]");
                    return;
                }
                connect(w[2], w.length > 3 ? w[3] : DEFAULT_IP,
                        w.length > 4 ? Integer.parseInt(w[4]) : -55,
                        w.length > 5 ? Integer.parseInt(w[5]) : 72, -1);
                break;
            case "disconnect":
                disconnect();
                say("wifi disconnected");
                break;
            case "scan":
                List<ScanResult> results = new ArrayList<>();
                for (int i = 2; i < w.length; i++) {
                    // Every scanned network gets the same security string, -60 dBm and 2437 MHz,
                    // and its BSSID comes from bssid. A real scan reports each access point as the
                    // radio hears it. The results broadcast is also sent without the app having
                    // asked for a scan.
                    results.add(ShadowScanResult.newInstance(w[i], bssid(w[i]), "[WPA2-PSK-CCMP][ESS]", -60, 2437));
                }
                shadowOf(wifi).setScanResults(results);
                app.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
                        .putExtra(WifiManager.EXTRA_RESULTS_UPDATED, true));
                say("wifi scan results: " + results.size() + " networks");
                break;
            default:
                WifiInfo info = wifi.getConnectionInfo();
                say("wifi " + (wifi.isWifiEnabled() ? "on" : "off") + ", " + info.getSupplicantState()
                        + " " + info.getSSID() + " rssi " + info.getRssi() + " link " + info.getLinkSpeed()
                        + " (wifi on|off, wifi connect SSID [IP] [RSSI] [LINKSPEED], wifi disconnect, wifi scan SSID...)");
        }
    }

    void setWifiEnabled(boolean on) {
        int previous = wifi.getWifiState();
        if (!on && wifi.getConnectionInfo().getSupplicantState() == SupplicantState.COMPLETED) {
            disconnect();
        }
        // The state jumps straight to ENABLED or DISABLED with one broadcast. A real phone passes
        // through WIFI_STATE_ENABLING or WIFI_STATE_DISABLING first and broadcasts each step, so
        // receivers that wait for the intermediate state never see it here.
        int state = on ? WifiManager.WIFI_STATE_ENABLED : WifiManager.WIFI_STATE_DISABLED;
        shadowOf(wifi).setWifiState(state);
        app.sendStickyBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION)
                .putExtra(WifiManager.EXTRA_WIFI_STATE, state)
                .putExtra(WifiManager.EXTRA_PREVIOUS_WIFI_STATE, previous));
        say("wifi " + (on ? "on" : "off"));
    }

    void connect(String ssid, String ip, int rssi, int linkSpeed, int networkId) throws Exception {
        if (!wifi.isWifiEnabled()) {
            setWifiEnabled(true);
        }
        // The connection is built already in SupplicantState.COMPLETED at a fixed 2437 MHz. A real
        // phone steps through association, authentication and the handshake first, sending a
        // SUPPLICANT_STATE_CHANGED broadcast for each step and a CONNECTING network state before
        // CONNECTED. Here wifiBroadcasts sends only the final state once.
        WifiInfo info = ShadowWifiInfo.newInstance();
        ShadowWifiInfo s = shadowOf(info);
        s.setSSID(ssid);
        s.setBSSID(bssid(ssid));
        s.setRssi(rssi);
        s.setLinkSpeed(linkSpeed);
        s.setFrequency(2437);
        s.setNetworkId(networkId);
        s.setInetAddress(InetAddress.getByName(ip));
        s.setSupplicantState(SupplicantState.COMPLETED);
        shadowOf(wifi).setConnectionInfo(info);
        // Maps RSSI linearly onto the level percentage the shadow reports. For example, -55 dBm
        // gives 45/45 = 1.0, -77.5 dBm gives 0.5, and -100 dBm or lower gives 0. A real
        // WifiManager instead buckets RSSI into a small number of levels.
        ShadowWifiManager.setSignalLevelInPercent(Math.max(0f, Math.min(1f, (rssi + 100) / 45f))); // -100..-55 dBm
        wifiBroadcasts(info, setNetworkInfo(ConnectivityManager.TYPE_WIFI, true));
        say("wifi connected to " + ssid + " ip " + ip + " rssi " + rssi + " link " + linkSpeed);
    }

    void disconnect() {
        shadowOf(wifi).setConnectionInfo(disconnectedInfo());
        wifiBroadcasts(wifi.getConnectionInfo(), setNetworkInfo(ConnectivityManager.TYPE_WIFI, false));
    }

    WifiInfo disconnectedInfo() {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSupplicantState(SupplicantState.DISCONNECTED);
        shadowOf(wifi).setConnectionInfo(info);
        return info;
    }

    /** The broadcasts a phone sends when its Wi-Fi connection changes (sticky, as a phone sends them). */
    void wifiBroadcasts(WifiInfo info, NetworkInfo network) {
        app.sendStickyBroadcast(new Intent(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION)
                .putExtra(WifiManager.EXTRA_NEW_STATE, (android.os.Parcelable) info.getSupplicantState()));
        Intent state = new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION)
                .putExtra(WifiManager.EXTRA_NETWORK_INFO, network)
                .putExtra(WifiManager.EXTRA_WIFI_INFO, info);
        if (network.isConnected()) {
            state.putExtra(WifiManager.EXTRA_BSSID, info.getBSSID());
        }
        app.sendStickyBroadcast(state);
        app.sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)
                .putExtra(ConnectivityManager.EXTRA_NETWORK_INFO, network)
                .putExtra(ConnectivityManager.EXTRA_NETWORK_TYPE, ConnectivityManager.TYPE_WIFI)
                .putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, !network.isConnected()));
    }

    /** Marks the network of that type (dis)connected in ConnectivityManager and returns its info. */
    @SuppressWarnings("deprecation")
    NetworkInfo setNetworkInfo(int type, boolean connected) {
        NetworkInfo info = ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                type, 0, true, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
        for (Network n : connectivity.getAllNetworks()) {
            NetworkInfo old = connectivity.getNetworkInfo(n);
            if (old != null && old.getType() == type) {
                shadowOf(connectivity).addNetwork(n, info);
                NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
                if (connected) {
                    shadowOf(caps).addTransportType(type == ConnectivityManager.TYPE_WIFI
                            ? NetworkCapabilities.TRANSPORT_WIFI : NetworkCapabilities.TRANSPORT_CELLULAR);
                    shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
                }
                shadowOf(connectivity).setNetworkCapabilities(n, caps);
            }
        }
        shadowOf(connectivity).setNetworkInfo(type, info);
        if (connected) {
            shadowOf(connectivity).setActiveNetworkInfo(info);
        } else if (connectivity.getActiveNetworkInfo() != null && connectivity.getActiveNetworkInfo().getType() == type) {
            shadowOf(connectivity).setActiveNetworkInfo(null);
        }
        return info;
    }

    /** As a phone does, joins a network the app has added and enabled with attemptConnect. */
    void autoConnect() {
        Pair<Integer, Boolean> enabled = shadowOf(wifi).getLastEnabledNetwork();
        // getLastEnabledNetwork is compared by reference, so the same enable is acted on once. A
        // new enable of the same network yields a new Pair and reconnects.
        if (enabled == null || enabled == lastEnable) {
            return;
        }
        lastEnable = enabled;
        WifiConfiguration config = shadowOf(wifi).getWifiConfiguration(enabled.first);
        // Joins whenever the app has enabled a configured network with attemptConnect and Wi-Fi is
        // on. It does not check the configuration's security or key, or whether that SSID was in
        // the scan results. A real phone joins only a network it can hear and authenticate with.
        // The quotes Android puts around a configured SSID are stripped first.
        if (enabled.second && config != null && config.SSID != null && wifi.isWifiEnabled()) {
            try {
                connect(config.SSID.replaceAll("^\"|\"$", ""), DEFAULT_IP, -55, 72, enabled.first);
            } catch (Exception e) {
                say("error: " + e);
            }
        }
    }

    static String bssid(String ssid) {
        // A real BSSID is the access point's own hardware address, and two access points sharing
        // an SSID have different ones. Here the address comes from the SSID's hashCode, so one
        // SSID always maps to the same BSSID in scans and connections.
        int h = ssid.hashCode();
        return String.format("02:00:%02x:%02x:%02x:%02x", (h >>> 24) & 255, (h >>> 16) & 255, (h >>> 8) & 255, h & 255);
    }
}
