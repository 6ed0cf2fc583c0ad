/*
 * Carries one access point's throughput with its MAC address and name, and exposes them through
 * IInterfaceTitle for display. Throughput enters as a raw long and is converted once in
 * setThroughput; getValue formats the converted value to two decimals.
 */
package com.cisco.dashboard.model;

import android.annotation.SuppressLint;

import com.cisco.dashboard.view.R;

import java.util.List;

/**
 * @des Model object to hold data for abs information for a particular ap
 */

public class APPerformanceLineModel implements IInterfaceTitle {

  private static final long divideBy = 1024 * 1024;

  private String macAddr;
  private String apName;
  private double throughput;

  public APPerformanceLineModel() {
    super();
  }

  public APPerformanceLineModel(String macAddr, long throughput, String apName) {
    setMacAddr(macAddr);
    setApName(apName);
    setThroughput(throughput);
  }

  /**
   * Starts from the first element and keeps the largest, so an empty list fails at get(0), and
   * every element must be an APPerformanceLineModel or the cast throws ClassCastException.
   */
  public static double getmaxTroughput(List list) {
    double max = ((APPerformanceLineModel) list.get(0)).getThroughput();
    int size = list.size();
    for (int i = 1; i < size; i++) {
    	APPerformanceLineModel lineModel = (APPerformanceLineModel)list.get(i);
    	double maxThroughputVal =  lineModel.getThroughput();
    	if(maxThroughputVal > max){
    		max = maxThroughputVal;
    	}
    }
    return max;
  }

  public String getApName() {
    return apName;
  }

  @Override
  public String getCategoryValue() {
    return getApName();
  }

  public String getMacAddr() {
    return macAddr;
  }

  @Override
  public String getMacValue() {
    return macAddr;
  }

  public double getThroughput() {
    return throughput;
  }

  @Override
  public int getTitleCategory() {
    return R.string.emptytitle;
  }

  @Override
  public int getTitleValue() {
    return R.string.emptytitle;
  }

  @Override
  @SuppressLint("DefaultLocale")
  public String getValue() {
    return String.format("%.2f", getThroughput());
  }

  public void setApName(String apName) {
    this.apName = apName;
  }

  public void setMacAddr(String macAddr) {
    this.macAddr = macAddr;
  }

  /**
   * Divides by 1024*1024 and multiplies by 8, so 1,048,576 becomes 8.0; zero or negative input is
   * stored as 0.
   */
  public void setThroughput(long parsedThroughput) {
    if (parsedThroughput > 0) {
      this.throughput = ((double) parsedThroughput / divideBy) * 8;
    } else {
      this.throughput = 0d;
    }
  }

}
