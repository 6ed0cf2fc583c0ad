// Stand-in for the chart library's connector host: an attached host with its own event router, a view
// state, and the item sources connector layouts fall back to. It sees routed events and stops none.
package com.fenrato.widget.core.engine.host;

import com.fenrato.widget.core.engine.items.ItemSource;
import com.fenrato.widget.core.engine.view.ViewState;
import com.fenrato.widget.elements.EventRouter;
import com.fenrato.widget.elements.RoutedEventArgs;
import com.fenrato.widget.elements.UiElement;

public class ConnectorSettings implements LayoutHost {
    public ItemSource horizontalSource;
    public ItemSource verticalSource;
    private final ViewState viewState;
    private final EventRouter eventRouter = new EventRouter(this);

    public ConnectorSettings(ViewState viewState) {
        this.viewState = viewState;
    }

    @Override
    public boolean isAttached() {
        return true;
    }

    @Override
    public void invalidate(UiElement element) {
    }

    @Override
    public EventRouter getEventRouter() {
        return eventRouter;
    }

    @Override
    public void handleEvent(RoutedEventArgs args) {
    }

    @Override
    public ViewState getViewState() {
        return viewState;
    }
}
