/*
 * Holds two String labels, a long data rate and two int client figures, cl0 and cl1, as plain
 * mutable properties. Unlike ApPerformanceChartModel it does not implement IInterfaceTitle and has
 * only a no-argument constructor, so every value comes from the setters.
 */
package com.cisco.dashboard.model;

/**
 * @des Pojo class to  map the charts value to the pie charts
 */

public class ApPerformanceClientLoadModel {

  public ApPerformanceClientLoadModel() {
    super();
  }

  private String McValue;
  private String MnValue;
  private long dataRate;
  private int cl0;
  private int cl1;

  public int getCl0() {
    return cl0;
  }

  public int getCl1() {
    return cl1;
  }

  public long getDataRate() {
    return dataRate;
  }

  public String getMcValue() {
    return McValue;
  }

  public String getMnValue() {
    return MnValue;
  }

  public void setCl0(int cl0) {
    this.cl0 = cl0;
  }

  public void setCl1(int cl1) {
    this.cl1 = cl1;
  }

  public void setDataRate(long dataRate) {
    this.dataRate = dataRate;
  }

  public void setMcValue(String mcValue) {
    McValue = mcValue;
  }

  public void setMnValue(String mnValue) {
    MnValue = mnValue;
  }

}
