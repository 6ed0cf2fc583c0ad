/*
 * Exercises an element tree built from ElementContainer nodes: property changes that bubble to a
 * parent, routing of events through the host's EventRouter, and an ElementList that attaches and
 * detaches elements. Node records each routed event's receiver in a list shared by all nodes of a
 * test, so assertions read the visiting order. Its cancel and stop flags let a test veto a change
 * or halt routing. Trees are loaded with a LayoutPass over a ConnectorSettings host built on a new
 * ViewState.
 */
package com.fenrato.widget.elements;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.fenrato.widget.core.engine.elements.events.ElementEventArgs;
import com.fenrato.widget.core.engine.host.ConnectorSettings;
import com.fenrato.widget.core.engine.host.LayoutPass;
import com.fenrato.widget.core.engine.properties.PropertyRegistry;
import com.fenrato.widget.core.engine.view.ViewState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ElementTreeTest {

    /** A container that records the events routed to it and can cancel or stop them. */
    static class Node extends ElementContainer {
        final String name;
        /**
         * Shared by every node in a test, so it records visiting order across the tree.
         */
        final List<String> seen;
        /**
         * Applied to each event this node receives: cancel goes into ElementEventArgs, stop into
         * the routed args.
         */
        boolean cancel, stop;
        ElementEventArgs last;

        Node(String name, List<String> seen) {
            this.name = name;
            this.seen = seen;
        }

        @Override
        protected void onRoutedEvent(RoutedEventArgs args) {
            seen.add(name);
            if (args.data instanceof ElementEventArgs) {
                last = (ElementEventArgs) args.data;
                last.cancel = cancel;
            }
            // Assigned, not combined, so a node with stop false clears a stop set earlier on the
            // same args.
            args.stopped = stop;
        }
    }

    private final List<String> seen = new ArrayList<String>();
    /**
     * Built anew for each test, as JUnit makes a fresh instance per test; its event router serves
     * all routing below.
     */
    private final ConnectorSettings host = new ConnectorSettings(new ViewState());

    @Test
    public void propertyChangeBubblesToParentWhichCanCancelIt() {
        Node root = new Node("root", seen);
        Node child = new Node("child", seen);
        root.children.attach(child);
        root.load(new LayoutPass(host));
        child.bubblingEnabled = true;
        int width = PropertyRegistry.register(Node.class, "Width", 0);

        // setValue returns true when the change goes through; only root appears in seen, so the
        // change reaches the parent but not the changing node.
        assertTrue(child.setValue(width, 5));
        assertEquals(5, child.getValue(width));
        assertEquals(Arrays.asList("root"), seen);

        root.cancel = true;
        // root's cancel flag makes setValue return false and keep 5; the args root saw carry the
        // property name, old value 5 and new value 7.
        assertFalse(child.setValue(width, 7));
        assertEquals("Width", root.last.getPropertyName());
        assertEquals(5, root.last.getOldValue());
        assertEquals(7, root.last.getNewValue());
        // Clearing is vetoed the same way and leaves 5 in place.
        assertFalse(child.clearValue(width));
        assertEquals(5, child.getValue(width));

        root.cancel = false;
        assertTrue(child.clearValue(width));
        // After an allowed clear the value reads null, not the 0 given at registration.
        assertNull(child.getValue(width));
    }

    @Test
    public void eventRouterTunnelsDepthFirstBubblesUntilStoppedAndDoesBoth() {
        // Tree: root holds a and b, and a holds a1.
        Node root = new Node("root", seen), a = new Node("a", seen), a1 = new Node("a1", seen), b = new Node("b", seen);
        root.children.attach(a);
        a.children.attach(a1);
        root.children.attach(b);
        EventRouter router = host.getEventRouter();

        // Tunnelling from root visits descendants depth-first, a's subtree before b, and skips
        // root itself.
        router.routeEvent(new RoutedEventArgs(root, 0, null, RoutingMode.TUNNEL));
        assertEquals(Arrays.asList("a", "a1", "b"), seen);

        seen.clear();
        // Bubbling from a1 visits ancestors nearest first and skips the source.
        router.routeEvent(new RoutedEventArgs(a1, 0, null, RoutingMode.BUBBLE));
        assertEquals(Arrays.asList("a", "root"), seen);

        seen.clear();
        a.stop = true;
        // a stops the event, so root is never reached.
        router.routeEvent(new RoutedEventArgs(a1, 0, null, RoutingMode.BUBBLE));
        assertEquals(Arrays.asList("a"), seen);

        seen.clear();
        a.stop = false;
        // Both directions from a: its ancestor root first, then its descendant a1, and a itself
        // not at all.
        router.routeEvent(new RoutedEventArgs(a, 0, null, RoutingMode.BUBBLE_AND_TUNNEL));
        assertEquals(Arrays.asList("root", "a1"), seen);
    }

    @Test
    public void elementListAttachesAndDetachesItsElements() {
        Node owner = new Node("owner", seen);
        owner.load(new LayoutPass(host));
        // The owner is loaded first, so elements added to the list come out LOADED.
        ElementList list = new ElementList(owner);
        Node e0 = new Node("e0", seen), e1 = new Node("e1", seen), e2 = new Node("e2", seen);
        list.add(e0);
        list.add(e1);
        list.add(e2);

        assertSame(owner, e1.getParent());
        assertEquals(LoadState.LOADED, e1.getLoadState());
        // getIndex is the position in the list; after e1 is removed, e2 moves from 2 to 1.
        assertEquals(2, e2.getIndex());
        assertEquals(Arrays.asList(e0, e1, e2), owner.children);

        // Removal detaches: parent cleared and load state back to UNLOADED; removing an element no
        // longer present returns false.
        assertTrue(list.remove(e1));
        assertNull(e1.getParent());
        assertEquals(LoadState.UNLOADED, e1.getLoadState());
        assertEquals(1, e2.getIndex());
        assertEquals(Arrays.asList(e0, e2), owner.children);
        assertFalse(list.remove(e1));
    }
}
