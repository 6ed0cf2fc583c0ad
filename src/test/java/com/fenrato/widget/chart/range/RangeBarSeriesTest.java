/*
 * Unit tests for RangeBarSeries that build series, items and groups by hand and check three things
 * without any view: its combine-mode rule, its cluster layout and its label adjuster. Each test
 * puts DataItem or LabelItem entries into ItemStack, ItemGroup and SeriesGroup objects. It then
 * runs the strategy the series creates and reads back spans or bounds.
 */
package com.fenrato.widget.chart.range;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.fenrato.android.shared.geometry.RectD;
import com.fenrato.widget.chart.model.axes.spans.Span;
import com.fenrato.widget.chart.model.host.ConnectorSettings;
import com.fenrato.widget.chart.model.items.DataItem;
import com.fenrato.widget.chart.model.items.ItemLabel;
import com.fenrato.widget.chart.model.items.LabelItem;
import com.fenrato.widget.chart.model.items.LayoutEntry;
import com.fenrato.widget.chart.model.series.combine.CombineMode;
import com.fenrato.widget.chart.model.series.combine.ItemGroup;
import com.fenrato.widget.chart.model.series.combine.ItemStack;
import com.fenrato.widget.chart.model.series.combine.SeriesGroup;
import com.fenrato.widget.core.engine.view.ViewState;

import org.junit.Test;

public class RangeBarSeriesTest {

    /**
     * Compares position and size within 1e-9, because the layouts compute fractions in double
     * arithmetic.
     */
    private static void assertRect(RectD r, double x, double y, double w, double h) {
        assertEquals(x, r.getX(), 1e-9);
        assertEquals(y, r.getY(), 1e-9);
        assertEquals(w, r.getWidth(), 1e-9);
        assertEquals(h, r.getHeight(), 1e-9);
    }

    /**
     * Wraps one entry in its own stack, so each category holds one stack per entry.
     */
    private static ItemStack stackOf(LayoutEntry entry) {
        ItemStack stack = new ItemStack();
        stack.getItems().add(entry);
        return stack;
    }

    @Test
    public void refusesStackModesAndKeepsCluster() {
        RangeBarSeries series = new RangeBarSeries();
        // Only clustering is accepted; both stacking modes throw.
        assertThrows(IllegalArgumentException.class, () -> series.setCombineMode(CombineMode.STACK));
        assertThrows(IllegalArgumentException.class, () -> series.setCombineMode(CombineMode.STACK_100));
        series.setCombineMode(CombineMode.CLUSTER);
        assertEquals(CombineMode.CLUSTER, series.getCombineMode());
    }

    @Test
    public void clusterLayoutSplitsACategoryAmongTheGroupsSeries() {
        RangeBarSeries first = new RangeBarSeries(), second = new RangeBarSeries();
        // Sequence index 1 places the second series after the first within the group's share.
        second.setSequenceIndex(1);
        DataItem a = new DataItem(first, "a"), b = new DataItem(second, "a");
        a.span = new Span(0.2, 0.1);
        b.span = new Span(0.2, 0.1);
        ItemGroup category = new ItemGroup();
        category.getStacks().add(stackOf(a));
        category.getStacks().add(stackOf(b));
        SeriesGroup group = new SeriesGroup(CombineMode.CLUSTER, 1);
        group.getSeries().add(first);
        group.getSeries().add(second);
        group.getGroups().add(category);

        // Two slots: this group takes the second half of the category, each series a quarter of that.
        first.createLayoutStrategy().layout(group, 2);

        // The category span runs from 0.2 to 0.3. Slot 1 of 2 is 0.25 to 0.3, and each series gets
        // 0.025 of it: the first at 0.25, the second at 0.275.
        assertEquals(0.25, a.span.start, 1e-9);
        assertEquals(0.275, b.span.start, 1e-9);
        assertEquals(0.025, b.span.size, 1e-9);
    }

    @Test
    public void labelsAreClippedToBarCentresAndButtedToThePreviousLabel() {
        RangeBarSeries series = new RangeBarSeries();
        DataItem plot = new DataItem(null, "plot");
        plot.arrange(new RectD(0, 0, 200, 100));
        ConnectorSettings host = new ConnectorSettings(new ViewState(), plot);
        series.setHost(host);
        DataItem barA = new DataItem(series, "a"), barB = new DataItem(series, "b");
        barA.arrange(new RectD(0, 20, 40, 60));
        barB.arrange(new RectD(100, 40, 40, 40));
        series.getItems().add(barA);
        series.getItems().add(barB);
        // Both labels name items 0 and 1, bars a and b, whose centres are y 50 (20 plus 60 over 2)
        // and y 60 (40 plus 40 over 2).
        LabelItem first = new LabelItem(new ItemLabel(series, 0, "a", 1, "b"), new RectD(10, 10, 120, 80));
        LabelItem second = new LabelItem(new ItemLabel(series, 0, "a", 1, "b"), new RectD(150, 0, 30, 100));
        ItemGroup category = new ItemGroup();
        category.getStacks().add(stackOf(first));
        category.getStacks().add(stackOf(second));
        SeriesGroup group = new SeriesGroup(CombineMode.CLUSTER, 0);
        group.getSeries().add(series);
        group.getGroups().add(category);

        // Both heights become 60 minus 50, which is 10. The second label keeps its right edge at
        // 180, so moving its left edge from 150 to 130 widens it from 30 to 50.
        series.createLabelAdjuster().layout(host, group);

        // Vertical: from the centre of bar a (y 50) down to the centre of bar b (y 60).
        assertRect(first.getBounds(), 10, 50, 120, 10);
        // The second label's left edge moves to the first label's right edge (130).
        assertRect(second.getBounds(), 130, 50, 50, 10);
    }
}
