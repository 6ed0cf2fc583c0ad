// Stand-in for the chart library's layout host of the element tree.
package com.fenrato.widget.core.engine.host;

import com.fenrato.widget.core.engine.view.ViewState;
import com.fenrato.widget.elements.EventRouter;
import com.fenrato.widget.elements.RoutedEventArgs;
import com.fenrato.widget.elements.UiElement;

public interface LayoutHost {
    boolean isAttached();

    void invalidate(UiElement element);

    EventRouter getEventRouter();

    void handleEvent(RoutedEventArgs args);

    ViewState getViewState();
}
