/*
 * Computes where a range-bar label may sit relative to the two data items it refers to, using the
 * host's plot bounds scaled by the viewport zoom. arrange clips a label to the centres of its
 * first and second items. The stack methods then align labels that share a key with the edges
 * recorded for that key in a map owned by the caller. Orientation decides whether the vertical or
 * horizontal variant of each step runs.
 */
package com.fenrato.widget.chart.range;

import com.fenrato.android.shared.geometry.Comparison;
import com.fenrato.android.shared.geometry.RectD;
import com.fenrato.widget.chart.model.axes.ItemSource;
import com.fenrato.widget.chart.model.axes.LayoutItem;
import com.fenrato.widget.chart.model.axes.options.Orientation;
import com.fenrato.widget.chart.model.host.ConnectorSettings;
import com.fenrato.widget.chart.model.items.LabelItem;

import java.util.Map;

public class LabelPlacement {
    private RangeBarBaseSeries series;
    public Orientation orientation;
    public double position;
    public RectD bounds;
    public double anchor;

    /**
     * When the host is null every field keeps its default, so series, orientation and bounds stay
     * null.
     */
    public LabelPlacement(RangeBarBaseSeries series) {
        ConnectorSettings settings;
        settings = (ConnectorSettings) series.getHost();
        if (settings != null) {
            this.series = series;
            this.orientation = (Orientation) series.getProperty(ItemSource.ORIENTATION, Orientation.VERTICAL);
            this.position = (double) series.getProperty(ItemSource.OFFSET, 0d);

            this.bounds = settings.getSeries().getBounds();
            // The scaled size is rounded half up to a whole number: width 100.3 at zoom 2 gives
            // (int)(200.6+0.5)=201.
            double width = (int) ((bounds.getWidth() * series.getHost().getViewport().getZoomWidth()) + 0.5);
            double height = (int) ((bounds.getHeight() * series.getHost().getViewport().getZoomHeight()) + 0.5);
            bounds = new RectD(bounds.getX(), bounds.getY(), width, height);

            if (orientation == Orientation.VERTICAL) {
                if (position == 0)
                    this.anchor = bounds.getBottom();
                else if (position == 1)
                    this.anchor = bounds.getY();
                else {
                    // For a position between the ends, the anchor is counted up from the bottom
                    // and truncated; an even X-axis count adds 0.5 first, so height 200 and
                    // position 0.25 give bottom minus 50.
                    double shift = (series.getAxisX().getCount() % 2 == 0) ? 0.5 : 0;
                    this.anchor = bounds.getBottom() - ((int) (shift + position * bounds.getHeight()));
                }
            } else {
                if (position == 0)
                    this.anchor = bounds.getX();
                else if (position == 1)
                    this.anchor = bounds.getRight();
                else {
                    // Here the extra 0.5 applies when the Y-axis count is odd, and the anchor is
                    // counted right from the left edge.
                    double shift = (series.getAxisY().getCount() % 2 == 0) ? 0 : 0.5;
                    this.anchor = bounds.getX() + ((int) (shift + position * bounds.getWidth()));
                }
            }
        }
    }

    /**
     * Trims the label so its right edge ends one unit left of the item's centre: item x=100,
     * width=40 gives centre 120, and a label at x=90, width=50 becomes width 29 with right edge
     * 119. Width never goes below zero.
     */
    private void alignLeft(LabelItem labelItem, RectD bounds) {
        double centerX = bounds.getX() + (int) (bounds.getWidth() / 2);
        RectD interpolatedBounds = labelItem.getBounds();
        double delta = interpolatedBounds.getRight() - centerX;
        double width = interpolatedBounds.getWidth() - delta - 1;
        width = width < 0 ? 0 : width;
        labelItem.arrange(new RectD(interpolatedBounds.getX(), interpolatedBounds.getY(), width, interpolatedBounds.getHeight()));
    }

    /**
     * Moves the label's left edge to one unit right of the item's centre and keeps its right edge:
     * with centre 120, a label at x=110, width=60 becomes x=121, width=49, right edge still 170.
     */
    private void alignRight(LabelItem labelItem, RectD bounds) {
        double centerX = bounds.getX() + (int) (bounds.getWidth() / 2);
        RectD interpolatedBounds = labelItem.getBounds();
        double delta = interpolatedBounds.getX() - centerX;
        double left = interpolatedBounds.getX() + 1;
        double width = interpolatedBounds.getWidth() - 1;
        left -= delta;
        width += delta;
        width = width < 0 ? 0 : width;
        labelItem.arrange(new RectD(left, interpolatedBounds.getY(), width, interpolatedBounds.getHeight()));
    }

    /**
     * Moves the label's top to the item's vertical centre and keeps its bottom; hidden labels are
     * skipped.
     */
    private void alignBottom(LabelItem labelItem, RectD bounds) {
        if (!labelItem.hidden) {
            double centerY = bounds.getY() + (int) (bounds.getHeight() / 2);
            RectD interpolatedBounds = labelItem.getBounds();
            double delta = interpolatedBounds.getY() - centerY;
            double top = interpolatedBounds.getY() - delta;
            double height = interpolatedBounds.getHeight() + delta;
            height = height < 0 ? 0 : height;
            labelItem.arrange(new RectD(interpolatedBounds.getX(), top, interpolatedBounds.getWidth(), height));
        }
    }

    /**
     * Moves the label's bottom to the item's vertical centre and keeps its top.
     */
    private void alignTop(LabelItem labelItem, RectD bounds) {
        if (!labelItem.hidden) {
            double centerY = bounds.getY() + (int) (bounds.getHeight() / 2);
            RectD interpolatedBounds = labelItem.getBounds();
            double delta = interpolatedBounds.getBottom() - centerY;
            double height = interpolatedBounds.getHeight() - delta;
            height = height < 0 ? 0 : height;
            labelItem.arrange(new RectD(interpolatedBounds.getX(), interpolatedBounds.getY(), interpolatedBounds.getWidth(), height));
        }
    }

    /**
     * A side moves only if the index lies inside the series' item list and that item's key equals
     * the label's stored key; otherwise that edge stays as it was. The first item fixes the top or
     * the right edge and the second item the bottom or the left edge. Item bounds are shifted by
     * the viewport pan before use.
     */
    public void arrange(LabelItem labelItem) {
        RectD bounds;

        double offsetX = series.getHost().getViewport().getPanOffsetX();
        double offsetY = series.getHost().getViewport().getPanOffsetY();

        // get the index to verify bounds checking
        if (labelItem.getLabel().getIndex1() >= 0 && labelItem.getLabel().getIndex1() < labelItem.getLabel().getSeries().getItems().size()) {
            LayoutItem item = (LayoutItem) labelItem.getLabel().getSeries().getItems().get(labelItem.getLabel().getIndex1());
            if (Comparison.areEqual(labelItem.getLabel().key1, item.getKey())) {
                bounds = item.getBounds();
                double left = bounds.getX() + offsetX;
                double top = bounds.getY() + offsetY;
                bounds = new RectD(left, top, bounds.getWidth(), bounds.getHeight());
                if (orientation == Orientation.VERTICAL) {
                    alignBottom(labelItem, bounds);
                } else {
                    alignLeft(labelItem, bounds);
                }
            }
        }

        // get the index to verify bounds checking
        if (labelItem.getLabel().index2 >= 0 && labelItem.getLabel().index2 < labelItem.getLabel().getSeries().getItems().size()) {
            LayoutItem item = (LayoutItem) labelItem.getLabel().getSeries().getItems().get(labelItem.getLabel().index2);
            if (Comparison.areEqual(labelItem.getLabel().key2, item.getKey())) {
                bounds = item.getBounds();
                double left = bounds.getX() + offsetX;
                double top = bounds.getY() + offsetY;
                bounds = new RectD(left, top, bounds.getWidth(), bounds.getHeight());
                if (orientation == Orientation.VERTICAL) {
                    alignTop(labelItem, bounds);
                } else {
                    alignRight(labelItem, bounds);
                }
            }
        }
    }

    /**
     * The first label seen for a key fixes that key's edge: key2 records a bottom and key1 a top.
     * The label then spans from key1's value down to key2's value. Example: a label at y=10,
     * height 20 records A=10 and B=30; a later label with key1 A at y=12, height 25 and a new key2
     * C records C=37 and becomes y=10, height 27.
     */
    void stackVertically(LabelItem labelItem, Map keyPlacement) {
        RectD interpolatedBounds = labelItem.getBounds();
        if (!keyPlacement.containsKey(labelItem.getLabel().key2))
        {
            keyPlacement.put(labelItem.getLabel().key2, interpolatedBounds.getBottom());
        }

        if (!keyPlacement.containsKey(labelItem.getLabel().key1))
        {
            keyPlacement.put(labelItem.getLabel().key1, interpolatedBounds.getY());
        }
        double deltaBottom = (Double)keyPlacement.get(labelItem.getLabel().key2) - interpolatedBounds.getBottom();
        double height = interpolatedBounds.getHeight() + deltaBottom;

        double deltaTop = ((Double)keyPlacement.get(labelItem.getLabel().key1)) - interpolatedBounds.getY();
        double top = interpolatedBounds.getY() + deltaTop;
        labelItem.arrange(new RectD(interpolatedBounds.getX(), top, interpolatedBounds.getWidth(), height - deltaTop));
    }

    /**
     * Same rule across the axis: key2 records a left edge and key1 a right edge, and the label
     * becomes left equal to key2's value, width equal to key1's value minus key2's.
     */
    void stackHorizontally(LabelItem labelItem, Map keyPlacement) {
        RectD interpolatedBounds = labelItem.getBounds();

        if (!keyPlacement.containsKey(labelItem.getLabel().key2))
        {
            keyPlacement.put(labelItem.getLabel().key2, interpolatedBounds.getX());
        }

        if (!keyPlacement.containsKey(labelItem.getLabel().key1))
        {
            keyPlacement.put(labelItem.getLabel().key1, interpolatedBounds.getRight());
        }

        double deltaLeft = (Double)keyPlacement.get(labelItem.getLabel().key2) - interpolatedBounds.getX();
        double left = interpolatedBounds.getX() + deltaLeft;

        double deltaRight = (Double)keyPlacement.get(labelItem.getLabel().key1) - interpolatedBounds.getRight();
        double width = interpolatedBounds.getWidth() - deltaLeft + deltaRight;
        labelItem.arrange(new RectD(left, interpolatedBounds.getY(), width, interpolatedBounds.getHeight()));
    }
}
