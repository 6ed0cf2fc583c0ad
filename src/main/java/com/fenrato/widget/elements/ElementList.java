/*
 * List that keeps each element's index field equal to its position and attaches or detaches
 * elements on the owner's child collection as they are added or removed.
 */
package com.fenrato.widget.elements;

import java.util.ArrayList;

public class ElementList extends ArrayList
{
	private ElementContainer owner;

	private void shiftIndices(int startIndex, int count)
	{
		int size = size();
		// Adjusts every element after startIndex by count, e.g. inserting at 1 into three elements
		// bumps the ones now at 2 and 3 by one.
		for (int i = startIndex + 1; i < size; ++i)
		{
			((UiElement) get(i)).index += count;
		}
	}

	public ElementList(ElementContainer owner)
	{
		super();
		this.owner = owner;

	}

	protected void clearAll()
	{
		owner.children.clear();
		super.clear();

	}

	protected void insertInternal(int index, UiElement element)
	{
		super.add(index, element);
		owner.children.attach(element);

		element.index = index;
		shiftIndices(index, 1);
	}

	@Override
	public void clear()
	{
		clearAll();
	}

	public UiElement removeAt(int index)
	{
		UiElement e =(UiElement) get(index);
		super.remove(index);
		owner.children.detach(e);
		// Starting at index - 1 shifts from the removed slot on, e.g. removing index 0 decrements
		// every remaining element.
		shiftIndices(index - 1, -1);
		return e;
	}

	@Override
	public boolean remove(Object object)
	{
		int index = indexOf(object);
		if(index < 0)
		{
			return false;
		}
		removeAt(index);
		return true;
	}

	public void insertAt(int index, UiElement element)
	{
		this.insertInternal(index, element);
	}

	@Override
	public boolean add(Object object)
	{
		// Non-UiElement objects make this cast throw ClassCastException.
		this.insertAt(size(), (UiElement) object);
		return true;
	}

	public boolean addElement(UiElement element)
	{
		this.insertAt(size(), element);
		return true;
	}

	@Override
	public void add(int index, Object object)
	{
		this.insertAt(index, (UiElement) object);
	}

	@Override
	public Object remove(int index)
	{
		return this.removeAt(index);
	}
}
