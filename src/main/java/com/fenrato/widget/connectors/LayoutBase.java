/*
 * Abstract base that adds nothing to ElementContainer.
 */
package com.fenrato.widget.connectors;

import com.fenrato.widget.elements.ElementContainer;

public abstract class LayoutBase extends ElementContainer
{

}
