/*
 * Holds one named bar value together with its color, kept as a string. The constructor takes the
 * value before the color, unlike the field order, and each field can be changed later through its
 * setter.
 */
package com.cisco.dashboard.graph;

public class BarSeriesResult {
	
	private String arcName;
    private String arccolor;
    private double result;
	
	public BarSeriesResult(String arcName, double result, String color) {
        this.arcName = arcName;
        this.result = result;
        this.arccolor = color;
    }

    public String getArcName() {
        return arcName;
    }

    public String getArccolor() {
        return arccolor;
    }

    public double getResult() {
        return result;
    }

    public void setArcName(String arcName) {
        this.arcName = arcName;
    }

    public void setArccolor(String arccolor) {
        this.arccolor = arccolor;
    }

    public void setResult(double result) {
        this.result = result;
    }

}
