/*
 * Builds two items chained through next, lays them out with ConnectorLayout on a host whose view
 * is panned and zoomed, and checks that one connector segment joins them with bounds taken from
 * the item positions and the view state. The segment's bounds then go to an ElbowRouting that
 * shares the same host and item source. The Item, edge and Source helpers fix every size and
 * setting, so each expected rectangle depends only on numbers set in the test.
 */
package com.fenrato.widget.connectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.fenrato.android.core.geometry.Rect;
import com.fenrato.widget.connectors.routing.elbow.ElbowRouting;
import com.fenrato.widget.core.engine.host.ConnectorSettings;
import com.fenrato.widget.core.engine.host.LayoutPass;
import com.fenrato.widget.core.engine.items.ItemEdge;
import com.fenrato.widget.core.engine.items.ItemSource;
import com.fenrato.widget.core.engine.items.LayoutItem;
import com.fenrato.widget.core.engine.items.styles.ConnectorStyle;
import com.fenrato.widget.core.engine.view.ViewState;

import java.util.Arrays;

import org.junit.Test;

public class ConnectorLayoutTest {

    /**
     * A layout item fixed at (x, 0) with size 5 by 5 and always visible; the test sets first.next
     * to second and expects the segment to run from first to second.
     */
    static class Item implements LayoutItem {
        final Rect bounds;
        Item next;

        Item(double x) {
            bounds = new Rect(x, 0, 5, 5);
        }

        public Rect getBounds() {
            return bounds;
        }

        public boolean isVisible() {
            return true;
        }

        public LayoutItem getNext() {
            return next;
        }
    }

    /** Ends at the left or right edge of a rectangle, halfway down. */
    static ConnectorStyle edge(final boolean right) {
        // X is the rectangle's right edge when right is true and its left x otherwise, while y is
        // always the vertical middle, so both styles end at the same height.
        return new ConnectorStyle() {
            public double getX(Rect r) {
                return right ? r.getRight() : r.getX();
            }

            public double getY(Rect r) {
                return r.getY() + r.getHeight() / 2;
            }
        };
    }

    /**
     * Item source with fixed settings: spacing 0, zoom 4, always ready and initialized, and FIRST
     * as its edge.
     */
    static class Source implements ItemSource {
        final Iterable items;

        Source(Item... items) {
            this.items = Arrays.asList(items);
        }

        public Iterable getItems() {
            return items;
        }

        public int getSpacing() {
            return 0;
        }

        public float getZoom() {
            return 4;
        }

        public boolean isReady() {
            return true;
        }

        public boolean isInitialized() {
            return true;
        }

        public Object resolve(Object key) {
            // Only the exact key "right" gives the right-edge style; "left", any other key and
            // null give the left-edge one, and a null key does not throw because "right".equals is
            // called on the literal.
            return edge("right".equals(key));
        }

        public ItemEdge getEdge() {
            return ItemEdge.FIRST;
        }
    }

    /**
     * Compares the four components one by one with a 1e-9 tolerance, because the expected values
     * are doubles produced by arithmetic.
     */
    private static void assertRect(Rect r, double x, double y, double w, double h) {
        assertEquals(x, r.getX(), 1e-9);
        assertEquals(y, r.getY(), 1e-9);
        assertEquals(w, r.getWidth(), 1e-9);
        assertEquals(h, r.getHeight(), 1e-9);
    }

    @Test
    public void elbowRoutesTheConnectorLaidOutBetweenTwoItems() {
        Item first = new Item(10), second = new Item(50);
        first.next = second;
        Source source = new Source(first, second);
        // Pan 3 right, zoom 2 wide.
        ConnectorSettings host = new ConnectorSettings(new ViewState(3, 0, 2, 1));
        // Only the horizontal source is set, so the test reads only the horizontal endpoints and
        // connectors.
        host.horizontalSource = source;

        ConnectorLayout layout = new ConnectorLayout();
        // Each object is loaded with a LayoutPass over host before arrange is called, and the
        // routing below follows the same order.
        layout.load(new LayoutPass(host));
        // The arranged area is 100 by 80; the segment's expected height of 80 is this area's full
        // height.
        layout.arrange(new Rect(0, 0, 100, 80), false);

        // One endpoint for each of the two items.
        assertEquals(2, layout.horizontalEndpoints.size());
        ConnectorSegment segment = (ConnectorSegment) layout.horizontalConnectors.get(0);
        assertSame(first, segment.from);
        assertSame(second, segment.to);
        // x 10 + pan 3 + half the zoom 2; as wide as the gap to the next item.
        assertRect(segment.bounds, 15, 0, 40, 80);

        ElbowRouting routing = new ElbowRouting();
        routing.load(new LayoutPass(host));
        // The routing gets the same source as the layout; the keys "left" and "right" set next are
        // the ones Source.resolve maps to the left-edge and right-edge styles.
        routing.setAxisSource(source);
        routing.setFrom("left");
        routing.setTo("right");
        // The route is arranged inside the segment's bounds from the layout step, not inside the
        // full 100 by 80 area.
        Rect route = routing.arrange(segment.bounds, false);

        // From the left edge to the right edge of the zoomed band (width 80), top to bottom, panned by 3.
        assertRect(route, 18, 0, 80, 80);
    }
}
