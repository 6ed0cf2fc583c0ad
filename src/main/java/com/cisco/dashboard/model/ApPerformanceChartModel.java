/*
 * Holds chart values for one entry: two String labels, McValue and MnValue, and up to four int
 * values, and exposes McValue through IInterfaceTitle as its MAC value. Each constructor fills a
 * different subset of the ints and leaves the rest at 0.
 */
package com.cisco.dashboard.model;

/**
 * @des Pojo class to  map the charts value to the pie charts
 */

public class ApPerformanceChartModel implements IInterfaceTitle {

  public ApPerformanceChartModel() {
    super();
  }

  /**
   * Sets V1 and V2 only; V3 and V4 stay 0.
   */
  public ApPerformanceChartModel(String mcValue, String mnValue, int v1Value, int v2Value) {
    McValue = mcValue;
    MnValue = mnValue;
    V1Value = v1Value;
    V2Value = v2Value;
  }

  public ApPerformanceChartModel(String mcValue, String mnValue, int v1Value, int v2Value, int v3Value) {
    McValue = mcValue;
    MnValue = mnValue;
    V1Value = v1Value;
    V2Value = v2Value;
    V3Value = v3Value;
  }

  /**
   * Sets only V4Value; V1 to V3 stay 0, so a reader cannot tell an unset value from a real zero.
   */
  public ApPerformanceChartModel(String mcValue, String mnValue, int v4Value) {
    super();
    McValue = mcValue;
    MnValue = mnValue;
    V4Value = v4Value;
  }

  private String McValue;
  private String MnValue;
  private int V1Value;
  private int V2Value;
  private int V3Value;
  private int V4Value;

  /**
   * Returns null rather than a label, so IInterfaceTitle callers must handle a null category;
   * getValue does the same.
   */
  @Override
  public String getCategoryValue() {
    return null;
  }

  @Override
  public String getMacValue() {
    return getMcValue();
  }

  public String getMcValue() {
    return McValue;
  }

  public String getMnValue() {
    return MnValue;
  }

  @Override
  public int getTitleCategory() {
    return 0;
  }

  @Override
  public int getTitleValue() {
    return 0;
  }

  public int getV1Value() {
    return V1Value;
  }

  public int getV2Value() {
    return V2Value;
  }

  public int getV3Value() {
    return V3Value;
  }

  public int getV4Value() {
    return V4Value;
  }

  @Override
  public String getValue() {
    return null;
  }

  public void setMcValue(String mcValue) {
    McValue = mcValue;
  }

  public void setMnValue(String mnValue) {
    MnValue = mnValue;
  }

  public void setV1Value(int v1Value) {
    V1Value = v1Value;
  }

  public void setV2Value(int v2Value) {
    V2Value = v2Value;
  }

  public void setV3Value(int v3Value) {
    V3Value = v3Value;
  }

  public void setV4Value(int v4Value) {
    V4Value = v4Value;
  }
}
