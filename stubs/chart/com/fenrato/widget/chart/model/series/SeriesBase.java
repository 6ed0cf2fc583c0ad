// Stand-in for the chart library's series base of the chart model: host, items, keyed properties, axes,
// sequence index and combine mode.
package com.fenrato.widget.chart.model.series;

import com.fenrato.android.shared.geometry.RectD;
import com.fenrato.widget.chart.model.axes.Axis;
import com.fenrato.widget.chart.model.host.LayoutHost;
import com.fenrato.widget.chart.model.items.DataItem;
import com.fenrato.widget.chart.model.series.combine.CombineMode;
import com.fenrato.widget.elements.HandlingResult;
import com.fenrato.widget.elements.UiElement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SeriesBase {
    private final List<DataItem> items = new ArrayList<DataItem>();
    private final Map<Object, Object> properties = new HashMap<Object, Object>();
    private LayoutHost host;
    private Axis axisX, axisY;
    private int sequenceIndex;
    private CombineMode combineMode = CombineMode.CLUSTER;

    public HandlingResult hitTest(UiElement hitElement) {
        return HandlingResult.REFUSE;
    }

    protected RectD arrangeLabels(RectD finalRect) {
        return finalRect;
    }

    public RectD getPlotRect(RectD finalRect) {
        return finalRect;
    }

    public Object getProperty(Object key, Object defaultValue) {
        return properties.containsKey(key) ? properties.get(key) : defaultValue;
    }

    public void setProperty(Object key, Object value) {
        properties.put(key, value);
    }

    public LayoutHost getHost() {
        return host;
    }

    public void setHost(LayoutHost host) {
        this.host = host;
    }

    public List<DataItem> getItems() {
        return items;
    }

    public Axis getAxisX() {
        return axisX;
    }

    public Axis getAxisY() {
        return axisY;
    }

    public void setAxes(Axis axisX, Axis axisY) {
        this.axisX = axisX;
        this.axisY = axisY;
    }

    public int getSequenceIndex() {
        return sequenceIndex;
    }

    public void setSequenceIndex(int sequenceIndex) {
        this.sequenceIndex = sequenceIndex;
    }

    public void setCombineMode(CombineMode combineMode) {
        this.combineMode = combineMode;
    }

    public CombineMode getCombineMode() {
        return combineMode;
    }
}
