/*
 * Holds one radio's performance figures as mutable properties, read and written through plain
 * accessors with no checks or conversions. configData_max, configData_min, dataUsage and dataRate
 * are longs; client count, channel utilization, interference, transmit power and load are ints;
 * channel, airQuality and noise are kept as Strings. radioType tags which kind of radio the
 * figures belong to and stays null until set.
 */
package com.cisco.dashboard.model;

/**
 * @des Model object class for holding base ap performance information
 */

public class APPerformanceBaseModel {

  /**
   * The three kinds a radio can be tagged as; a model with no setRadioType call returns null, not
   * any of these.
   */
  public enum RadioType {
    RADIO_2_4GHz, RADIO_5GHz, MONITOR
  };

  /**
   * The min and max are stored independently; nothing keeps configData_min at or below
   * configData_max.
   */
  private long configData_max;
  private long configData_min;
  private String channel;
  private String airQuality;
  private RadioType radioType;
  private long dataUsage;
  private long dataRate;
  private int numClient;
  private int channelUtilization;
  private int interference;
  /**
   * Noise is a String, unlike the numeric interference beside it, so callers must parse it before
   * any arithmetic.
   */
  private String noise;
  private int transmitPower;
  private int load;

  public APPerformanceBaseModel() {
  }

  public String getAirQuality() {
    return airQuality;
  }

  public String getChannel() {
    return channel;
  }

  public int getChannelUtilization() {
    return channelUtilization;
  }

  public long getConfigData_max() {
    return configData_max;
  }

  public long getConfigData_min() {
    return configData_min;
  }

  public long getDataRate() {
    return dataRate;
  }

  public long getDataUsage() {
    return dataUsage;
  }

  public int getInterference() {
    return interference;
  }

  public int getLoad() {
    return load;
  }

  public String getNoise() {
    return noise;
  }

  public int getNumClient() {
    return numClient;
  }

  public RadioType getRadioType() {
    return radioType;
  }

  public int getTransmitPower() {
    return transmitPower;
  }

  public void setAirQuality(String airQuality) {
    this.airQuality = airQuality;
  }

  public void setChannel(String channel) {
    this.channel = channel;
  }

  public void setChannelUtilization(int channelUtilization) {
    this.channelUtilization = channelUtilization;
  }

  public void setConfigData_max(long configData_max) {
    this.configData_max = configData_max;
  }

  public void setConfigData_min(long configData_min) {
    this.configData_min = configData_min;
  }

  public void setDataRate(long dataRate) {
    this.dataRate = dataRate;
  }

  public void setDataUsage(long dataUsage) {
    this.dataUsage = dataUsage;
  }

  public void setInterference(int interference) {
    this.interference = interference;
  }

  public void setLoad(int load) {
    this.load = load;
  }

  public void setNoise(String noise) {
    this.noise = noise;
  }

  public void setNumClient(int numClient) {
    this.numClient = numClient;
  }

  public void setRadioType(RadioType radioType) {
    this.radioType = radioType;
  }

  public void setTransmitPower(int transmitPower) {
    this.transmitPower = transmitPower;
  }
}
