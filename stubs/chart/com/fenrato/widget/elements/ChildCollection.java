// Stand-in for the chart library's child list of a container: attach/detach insert and remove the child
// through the owner.
package com.fenrato.widget.elements;

import java.util.ArrayList;

public class ChildCollection extends ArrayList<UiElement> {
    private final ElementContainer owner;

    public ChildCollection(ElementContainer owner) {
        this.owner = owner;
    }

    public void attach(UiElement element) {
        add(element);
        owner.insertChild(size() - 1, element);
    }

    public void detach(UiElement element) {
        int index = indexOf(element);
        remove(index);
        owner.removeChild(index, element);
    }
}
