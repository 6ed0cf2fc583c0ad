/*
 * Turns a value into text: apply casts its argument to i, narrows the result of c() to int and
 * returns its decimal digits without rounding.
 */
package com.cisco.dashboard.view;

import com.fenrato.android.a.e;
import com.fenrato.widget.a.a.a.i;

class IntLabelFormatterC implements e
{
    IntLabelFormatterC(final ApPerformanceView apPerformanceView) {
    }
    
    public String formatInt(final Object o) {
        return String.valueOf((int)((i)o).c());
    }
    
    @Override
    public Object apply(final Object o) {
        return this.formatInt(o);
    }
}
