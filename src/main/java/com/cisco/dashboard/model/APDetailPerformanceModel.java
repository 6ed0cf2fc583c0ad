package com.cisco.dashboard.model;

/**
 * @des Model object to hold the ap base model for radio0 and radio1
 */

public class APDetailPerformanceModel {

  /**
   * Each slot holds its own APPerformanceBaseModel and stays null until set. The band is carried
   * by each model's radioType, not by the slot.
   */
  private APPerformanceBaseModel radioSlot0;
  private APPerformanceBaseModel radioSlot1;

  public APPerformanceBaseModel getRadioSlot0() {
    return radioSlot0;
  }

  public APPerformanceBaseModel getRadioSlot1() {
    return radioSlot1;
  }

  public void setRadioSlot0(APPerformanceBaseModel radioSlot0) {
    this.radioSlot0 = radioSlot0;
  }

  public void setRadioSlot1(APPerformanceBaseModel radioSlot1) {
    this.radioSlot1 = radioSlot1;
  }

}
