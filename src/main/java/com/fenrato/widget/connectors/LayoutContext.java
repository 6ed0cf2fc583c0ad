/*
 * Bundles what one connector pass needs: the viewport, the view state, and the items and zoom
 * taken from an item source. Zoom and spacing are read from the source once, in the constructor. A
 * null source makes the constructor throw NullPointerException.
 */
package com.fenrato.widget.connectors;

import com.fenrato.widget.core.engine.items.ItemSource;
import com.fenrato.widget.core.engine.view.ViewState;

public class LayoutContext
{
	private com.fenrato.android.core.geometry.Rect viewport;

	private ViewState viewState;

	private Iterable items;

	private float zoom;

	private int spacing;

	private ItemSource source;

	public LayoutContext(com.fenrato.android.core.geometry.Rect viewport,
			ViewState viewState, ItemSource source)
	{
		super();
		this.viewport = viewport;
		this.viewState = viewState;
		this.source = source;

		// Only this items reference is kept, so whether later source changes show through depends
		// on what getItems returns.
		this.items = source.getItems();
		this.spacing = source.getSpacing();
		this.zoom = source.getZoom();
	}

	public com.fenrato.android.core.geometry.Rect getViewport() {
		return viewport;
	}

	public ViewState getViewState() {
		return viewState;
	}

	public Iterable getItems() {
		return items;
	}

	public float getZoom() {
		return zoom;
	}

}
