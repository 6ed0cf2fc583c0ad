/*
 * Places the bar items of a series group stack by stack, each stack's first bar beside the
 * previous stack's and the other bars chained off it. Every bar is registered with a
 * SeriesLayoutInfo built from the group's first series, whose orientation picks layoutVertical or
 * layoutHorizontal. A first bar is moved only when its series' sequence index directly follows
 * that of the previous stack's first bar or last reversed bar.
 */
package com.fenrato.widget.chart.range.cluster;

import com.fenrato.android.shared.geometry.RectD;
import com.fenrato.widget.chart.model.axes.options.Orientation;
import com.fenrato.widget.chart.model.host.LayoutHost;
import com.fenrato.widget.chart.model.items.BarItem;
import com.fenrato.widget.chart.model.series.SeriesBase;
import com.fenrato.widget.chart.model.series.SeriesLayoutInfo;
import com.fenrato.widget.chart.model.series.combine.ItemGroup;
import com.fenrato.widget.chart.model.series.combine.ItemStack;
import com.fenrato.widget.chart.model.series.combine.LabelAdjuster;
import com.fenrato.widget.chart.model.series.combine.SeriesGroup;

public class StackLayout extends LabelAdjuster {

    private void layoutHorizontal(SeriesGroup seriesGroup, SeriesLayoutInfo laceStrategy) {
        // Kept across groups; the && checks below read it only when top is set, which happens only
        // after a stack in the same group.
        BarItem lastChild = null;
        for (ItemGroup itemGroup : seriesGroup.getGroups()) {
            // border-case saving the 'y'
            double top = -1;
            for (ItemStack stack : itemGroup.getStacks()) {
                BarItem first = (BarItem) stack.getItems().get(0);
                RectD rect = first.getBounds();
                double firstTop = rect.getY();
                // Adjacent series stack upwards: the bar's bottom is set to the previous stack's
                // first-bar top.
                if (top != -1 && first.getParent().getSequenceIndex() - 1 == lastChild.getParent().getSequenceIndex())
                    firstTop = top - rect.getHeight();
                first.arrange(new RectD(rect.getX(), firstTop, rect.getWidth(), rect.getHeight()));

                // Only first bars are added; every bar, first or not, is then placed.
                laceStrategy.add(first);
                laceStrategy.place(first);

                int stackItems = stack.getItems().size();
                BarItem prevItem = first;
                lastChild = first;
                for (int stackIndex = 1; stackIndex < stackItems; stackIndex++) {
                    BarItem item = (BarItem) stack.getItems().get(stackIndex);
                    rect = item.getBounds();
                    double itemTop = rect.getY();
                    // The other bars take the same offset from top whenever it is set, without the
                    // sequence check.
                    if (top != -1)
                        itemTop = top - rect.getHeight();
                    double left;
                    // Reversed bars chain right from the last reversed bar or the first bar; the
                    // others chain left from the last non-reversed bar.
                    if (item.reversed)
                    {
                        left = lastChild.getBounds().getRight();
                        lastChild = item;
                    }
                    else
                    {
                        left = prevItem.getBounds().getX() - rect.getWidth();
                        prevItem = item;
                    }
                    item.arrange(new RectD(left, itemTop, rect.getWidth(), rect.getHeight()));

                    laceStrategy.place(item);
                }

                // A hidden first bar clears top, so the next stack keeps its own position.
                top = first.hidden ? -1 : first.getBounds().getY();
            }
        }
    }

    private void layoutVertical(SeriesGroup seriesGroup, SeriesLayoutInfo laceStrategy) {
        double left = -1;

        BarItem lastChild = null;
        for (ItemGroup itemGroup : seriesGroup.getGroups()) {
            // border-case saving the 'x'
            for (ItemStack stack : itemGroup.getStacks()) {
                BarItem first = (BarItem) stack.getItems().get(0);
                RectD rect = first.getBounds();
                double firstLeft = rect.getX();

                // Same adjacency test as the horizontal case, here moving the bar's left edge to
                // the previous stack's right edge.
                if (left != -1 && first.getParent().getSequenceIndex() - 1 == lastChild.getParent().getSequenceIndex())
                    firstLeft = left;
                first.arrange(new RectD(firstLeft, rect.getY(), rect.getWidth(), rect.getHeight()));

                laceStrategy.add(first);
                laceStrategy.place(first);

                int stackItems = stack.getItems().size();
                BarItem prevItem = first;
                lastChild = first;
                for (int stackIndex = 1; stackIndex < stackItems; stackIndex++) {
                    BarItem item = (BarItem) stack.getItems().get(stackIndex);
                    rect = item.getBounds();
                    double itemLeft = rect.getX();
                    if (left != -1)
                        itemLeft = left;
                    double top;
                    // Example: with the first bar at y=100, height 20, a reversed bar of height 10
                    // goes to y=90 and a non-reversed one to y=120.
                    if (item.reversed)
                    {
                        top = lastChild.getBounds().getY() - item.getBounds().getHeight();
                        lastChild = item;
                    }
                    else
                    {
                        top = prevItem.getBounds().getBottom();
                        prevItem = item;
                    }
                    item.arrange(new RectD(itemLeft, top, rect.getWidth(), rect.getHeight()));

                    laceStrategy.place(item);
                }
                // This first bar's right edge becomes the left edge of the next stack's bars; a
                // hidden bar clears it.
                left = first.hidden ? -1 : first.getBounds().getRight();
            }
            // Cleared per group so stacks never join across groups.
            left = -1;
        }
    }

    @Override
    public void layout(LayoutHost layoutHost, SeriesGroup seriesGroup) {
        SeriesBase firstSeries = seriesGroup.getSeries().get(0);
        if (firstSeries != null) {
            SeriesLayoutInfo laceStrategy = new SeriesLayoutInfo(firstSeries);
            if (laceStrategy.getOrientation() == Orientation.VERTICAL)
                layoutVertical(seriesGroup, laceStrategy);
            else
                layoutHorizontal(seriesGroup, laceStrategy);
        }
    }
}
