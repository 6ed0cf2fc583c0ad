/*
 * Element with a CONTENT property and a content size that is reset to empty whenever a change to
 * that property reaches onElementEvent.
 */
package com.fenrato.widget.elements;

import com.fenrato.widget.core.engine.elements.events.ElementEventArgs;
import com.fenrato.widget.core.engine.properties.PropertyRegistry;

public abstract class ContentElement extends UiElement
{
	static final int contentProperty = PropertyRegistry.register(ContentElement.class, "CONTENT", 0x3f);
	public com.fenrato.android.core.geometry.Size content;

	@Override
	protected void onElementEvent(ElementEventArgs args)
	{
		if (args.getPropertyId() == contentProperty)
		{
			// The size is only reset here; this class never measures it again.
			content = com.fenrato.android.core.geometry.Size.empty();
		}
		super.onElementEvent(args);
	}
	
	public ContentElement()
	{
		super();
		content = com.fenrato.android.core.geometry.Size.empty();
	}

	public void setContent(Object value)
	{
		this.setValue(contentProperty, value);
	}

	/**
	 * The raw property value is returned, not the size held in content.
	 */
	public Object getContent()
	{
		return this.getValue(contentProperty);
	}
}
