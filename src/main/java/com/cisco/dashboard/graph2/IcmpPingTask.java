/*
 * Ping variant that times InetAddress.isReachable over ten attempts instead of running the ping
 * command, feeding each attempt to recordPing.
 */
package com.cisco.dashboard.graph2;

import com.cisco.dashboard.view.PingTestFragment;

import java.net.InetAddress;
import java.net.URL;

public class IcmpPingTask extends PingTask {

	public IcmpPingTask(PingTestFragment fragment) {
		super(fragment);
	}

	@Override
	protected String runPing() {
		long total = 0;
		int count = 0;
		// Ten attempts, each with a 1.5 s reachability timeout and a 1 s pause afterwards.
		for (int i = 0; i < 10; i++) {
			try {
				long time = System.currentTimeMillis();

				// IPv4 literals resolve directly; URLs are reduced to their host before lookup.
				InetAddress host = isIpv4Address(target) ? InetAddress
						.getByName(target) : InetAddress
						.getByName(target.contains("://") ? new URL(target)
								.getHost() : target);

				boolean reachable = host.isReachable(1500);
				// Counts every attempt that returns, reachable or not, so the average includes
				// failed attempts.
				count++;
				long pingTime = System.currentTimeMillis() - time;
				total += pingTime;

				recordPing(reachable, 1, count, total, String.valueOf(pingTime));

			} catch (Exception e) {
			}
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
			}
		}
		// Returns null; the base class ignores the result of runPing.
		return null;
	}

}
