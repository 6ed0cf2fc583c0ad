/*
 * Pings a target in the background and streams results to a PingCallback. create chooses
 * IcmpPingTask when a second connected network differs from Wi-Fi, otherwise this class runs "ping
 * -c 10". Each parsed reply or unreachable line goes through recordPing, which updates one shared
 * ApPingModel summary and pushes it to the listener. onPostExecute sends the final summary.
 */
package com.cisco.dashboard.graph2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.cisco.dashboard.model.ApPingModel;
import com.cisco.dashboard.view.PingTestFragment;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class PingTask extends AsyncTask<String, Void, Boolean> {
	protected String target;
	/**
	 * Per-ping ApPingModel entries, stored into the summary as the run goes on.
	 */
	protected List results = new ArrayList();
	protected ApPingModel summary = new ApPingModel();

	private PingCallback listener;
	private String output;
	/**
	 * Counts recordPing calls across the run; distinct from the local success count in runPing.
	 */
	protected int count = 0;

	public PingTask(PingTestFragment fragment) {
		this.listener = fragment;
	}

	public static PingTask create(Context context, PingTestFragment fragment) {
		PingTask retval = null;
		if (hasDualNetwork(context)) {
			retval = new IcmpPingTask(fragment);
		} else {
			retval = new PingTask(fragment);
		}
		return retval;
	}

	@SuppressLint("NewApi")
	public static boolean hasDualNetwork(Context context) {
		int result = 0;
        if (Build.VERSION.SDK_INT > 22) {
            ConnectivityManager cm = (ConnectivityManager)context.getSystemService(
                    Context.CONNECTIVITY_SERVICE);
            if (cm != null) { 
                Network[] all = cm.getAllNetworks();
                if (all != null) {
                    for (Network network : all) {
                        NetworkInfo info = cm.getNetworkInfo(network);
                        if (info.getState() == NetworkInfo.State.CONNECTED) {
                            result++;
                        }
                    }
                }
                if (result > 1) {
                    NetworkInfo info1 = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                    NetworkInfo info2 = cm.getActiveNetworkInfo();
    
                    return (info1.getType() != info2.getType());
                }
            }
        }
        return false;
	}

	public static boolean containsLetters(String ip) {
		if (!TextUtils.isEmpty(ip)) {
			return ip.matches(".*[a-zA-Z]+.*");
		} else {
			return false;
		}
	}

	public static boolean isIpv4Address(String ip) {
		String pattern = "^(([1-9]|[0-1]?\\d\\d|25[0-5]|2[0-4]\\d)\\.){1}"
				+ "(([0-9]|[0-1]?\\d\\d|25[0-5]|2[0-4]\\d)\\.){2}"
				+ "([1-9]|[0-1]?\\d\\d|25[0-5]|2[0-4]\\d)" + "$";
		if (!TextUtils.isEmpty(ip)) {
			return ip.matches(pattern);
		} else {
			return false;
		}
	}

	public static boolean isHostname(String ip) {
		// Accepts an optional http(s) prefix and any text ending in a dot plus 2 to 4 lowercase
		// letters.
		String pattern = "(https?:\\/\\/)?.+\\.[a-z]{2,4}";

		if (!TextUtils.isEmpty(ip)) {
			return ip.matches(pattern);
		} else {
			return false;
		}
	}

	protected Boolean pingTarget(String... test) {

		// Only the first argument is used as the target.
		target = test[0];

		runPing();

		return true;
	}

	/**
	 * Reads ping's stdout line by line; any exception, including a parse failure, ends the run
	 * quietly with the output gathered so far.
	 */
	protected String runPing() {
		try {
			/* "ping -c 10 ipaddr" - send 10 pings */
			Process process = Runtime.getRuntime().exec(
					"ping -c 10 " + target);
			BufferedReader reader = new BufferedReader(new InputStreamReader(
					process.getInputStream()));

			String resultStr = new String();
			output = new String();
			String line;

			float timeTotal = 0;
			int count = 0;
			while ((line = reader.readLine()) != null) {
				output += line;
				Log.d("ACME Dashboard - ", "AppConfig - Ping - result:"
						+ output);

				// For "icmp_seq=3 ttl=64 time=1.23 ms" this gives latency 1.23, seq 3 and timeStr
				// "1.23 ms".
				if (line.contains("time=")) {
					int startIndex = line.indexOf("time=");
					int endIndex = line.indexOf(" ms");
					int seqIndex = line.indexOf("icmp_seq=");

					String timeStr = line.substring(startIndex + 5,
							line.length());
					float latency = Float.parseFloat(line.substring(
							startIndex + 5, endIndex));
					timeTotal += latency;
					count++;
					recordPing(
							true,
							Integer.parseInt(line.substring(seqIndex + 9,
									line.indexOf(" ", seqIndex + 9))), count,
							timeTotal, timeStr);
				} else if (line.contains("Destination Host Unreachable")) {
					// Unreachable lines are recorded with seq -1 and leave the success count and
					// time total unchanged.
					recordPing(false, -1, count, timeTotal, null);
				}

			}

		} catch (Exception e) {
		}
		return output;
	}

	/**
	 * Sends the same summary object that was updated during the run.
	 */
	protected void onPingFinished(Boolean result) {
		super.onPostExecute(result);
		listener.onPingDone(summary);
	}

	/**
	 * The caller passes count (successes so far) and timeTotal (their summed latency), while
	 * this.count counts every call. For example, 3 replies totalling 6 ms plus one unreachable
	 * line give 4 transmitted, 3 received and an average of 1.5 ms. The first call also fires
	 * onPingStart, and each call pushes the same summary to the listener.
	 */
	protected void recordPing(boolean success, int seq, int count,
			float timeTotal, String timeStr) {
		if (this.count == 0) {
			listener.onPingStart();
		}

		this.count++;

		ApPingModel model = new ApPingModel();
		model.setControllerIp(target);
		model.setUnreachable(!success);
		if (success) {
			model.setTimeMs(timeStr);
			results.add(model);
			if (summary != null) {
				summary.setPktReceived(count);
			}
		} else {
			results.add(model);

		}
		if (summary != null) {
			// Transmitted stops growing after 10, the number of pings sent.
			if (this.count <= 10) {
				summary.setPktTransmitted(this.count);
			}
		}

		if (timeTotal == 0f) {
			summary.setAverageLatency(0);
		} else {
			summary.setAverageLatency(timeTotal / this.count);
		}
		if (null != summary && null != this.results && !results.isEmpty()) {
			summary.setApPingmodelList(results);
		}
		listener.onPingResult(summary);
	}

	@Override
	protected Boolean doInBackground(String... args) {
		return this.pingTarget(args);
	}

	@Override
	protected void onPostExecute(Boolean result) {
		this.onPingFinished(result);
	}

}
