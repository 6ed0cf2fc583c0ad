// Stand-in for the chart library's label element; arrange(RectD) sets its bounds whether or not it is attached.
package com.fenrato.widget.chart.model.items;

import com.fenrato.android.shared.geometry.RectD;
import com.fenrato.widget.elements.UiElement;

public class LabelItem extends UiElement implements LayoutEntry {
    public boolean hidden;
    private final ItemLabel label;
    private RectD bounds;

    public LabelItem(ItemLabel label, RectD bounds) {
        this.label = label;
        this.bounds = bounds;
    }

    public ItemLabel getLabel() {
        return label;
    }

    @Override
    public RectD getBounds() {
        return bounds;
    }

    public void arrange(RectD rect) {
        this.bounds = rect;
    }
}
