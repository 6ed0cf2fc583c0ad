package com.cisco.dashboard.model;

import java.util.List;

/**
 * @des Model object to hold client information for clients in all the APs
 */

public class AllClientsTotalModel {

  private int numberOfClients;
  /**
   * A raw List, so its element type is not enforced. numberOfClients is set separately and is not
   * derived from the list size, so the two can differ.
   */
  private List allClientsList;

  public AllClientsTotalModel() {
    super();
  }

  public List getAllClientsList() {
    return allClientsList;
  }

  public int getNumberOfClients() {
    return numberOfClients;
  }

  public void setAllClientsList(List allClientsList) {
    this.allClientsList = allClientsList;
  }

  public void setNumberOfClients(int numberOfClients) {
    this.numberOfClients = numberOfClients;
  }

}
