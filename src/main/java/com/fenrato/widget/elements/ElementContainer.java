/*
 * Element that owns a child collection and passes load, arrange and unload on to its children,
 * keeping their parent links in step. Loading loads each child and then makes this container its
 * parent, and arranging gives every child the same rectangle. Unloading unloads the children
 * before the container clears its own links. It also finds the layout root up the parent chain and
 * collects descendants breadth-first or depth-first, with an optional filter.
 */
package com.fenrato.widget.elements;

import com.fenrato.widget.core.engine.host.LayoutPass;
import com.fenrato.widget.core.engine.view.LayoutRoot;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;

public abstract class ElementContainer extends com.fenrato.widget.elements.UiElement
{
	public ChildCollection children;
	LayoutRoot root;

	protected ElementContainer()
	{
		super();
		children = new ChildCollection(this);
		root = null;
	}

	public Iterable collectDescendants(TraversalOrder order)
	{
		return collectDescendants(null, order);
	}

	@Override
	protected void onLoad(LayoutPass pass)
	{
		super.onLoad(pass);

		for (Iterator i = children.iterator(); i.hasNext();)
		{
			UiElement el = (UiElement) i.next();
			el.load(pass);
			el.reparent(this);
		}
	}

	@Override
	protected com.fenrato.android.core.geometry.Rect arrangeCore(com.fenrato.android.core.geometry.Rect finalRect)
	{
		// Every child gets the full rectangle, and the container reports it unchanged whatever the
		// children return.
		for (Iterator i = children.iterator(); i.hasNext();)
		{
			UiElement e = (UiElement) i.next();
			e.arrange(finalRect);
		}

		return finalRect;
	}

	@Override
	protected void onUnload()
	{
		// Children are unloaded before super.onUnload clears this element's parent, pass and host.
		for (Iterator i = children.iterator(); i.hasNext();)
		{
			UiElement el = (UiElement) i.next();
			el.unload();
		}
		super.onUnload();
		root = null;
	}

	public HandlingResult canAddChild(UiElement e)
	{
		// The default refuses every child.
		return HandlingResult.REFUSE;
	}

	protected HandlingResult canAttach(UiElement element)
	{
		return HandlingResult.ACCEPT;
	}

	protected void insertChild(int index, UiElement e)
	{
		e.reparent(this);
		// A child added to a container that is loading or loaded is loaded at once with the
		// container's pass; otherwise it waits for onLoad.
		if (loadState == LoadState.LOADING || loadState == LoadState.LOADED)
		{

			assert pass != null;
			e.load(pass);
		}
	}

	protected void removeChild(int index, UiElement e)
	{
		e.reparent((ElementContainer) null);

		e.unload();
	}

	@Override
	public LayoutRoot getRoot()
	{
		// An explicitly set root wins; otherwise the nearest ancestor's root is used, and null at
		// the top.
		if (root != null)
		{
			return root;
		}

		if (parent != null)
		{
			return parent.getRoot();
		}

		return null;
	}

	public void setRoot(LayoutRoot value)
	{
		root = value;
	}

	/**
	 * The container itself is never in the result, and the filter only decides inclusion, so a
	 * container that fails it is still searched.
	 */
	public Iterable collectDescendants(ElementFilter filter, TraversalOrder order)
	{
		ArrayList result = new ArrayList();
		switch (order)
		{
		case BREADTH_FIRST:
			// Each container's children are added in order and child containers are queued, e.g.
			// A[B[D],C] gives B, C, D.
			LinkedList<ElementContainer> queue = new LinkedList<ElementContainer>();
			queue.offer(this);
			while (queue.size() > 0)
			{
				ElementContainer parent = queue.poll();

				for (Iterator i = parent.children.iterator(); i.hasNext();)
				{
					UiElement el = (UiElement) i.next();
					if (filter == null)
					{
						result.add(el);
					}
					else if (filter.matches(el))
					{
						result.add(el);
					}

					ElementContainer container = el instanceof ElementContainer ? (ElementContainer) el : null;
					if (container != null)
					{
						queue.offer(container);
					}
				}
			}
			break;
		case DEPTH_FIRST:
		default:
			// Each child is followed at once by its own descendants, e.g. A[B[D],C] gives B, D, C.
			for (Iterator i = this.children.iterator(); i.hasNext();)
			{
				UiElement el = (UiElement) i.next();
				if (filter == null)
				{
					result.add(el);
				}
				else if (filter.matches(el))
				{
					result.add(el);
				}

				ElementContainer container = el instanceof ElementContainer ? (ElementContainer) el : null;
				if (container != null)
				{
					for (Object descendant : container.collectDescendants(filter, order))
					{
						result.add(descendant);
					}
				}
			}
			break;
		}
		return result;
	}

}
