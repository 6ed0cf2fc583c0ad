/*
 * Turns a fraction into percent text: c() of the value is multiplied by 100 and printed with no
 * decimals in the default locale, so 0.456 gives "46".
 */
package com.cisco.dashboard.view;

import com.fenrato.android.a.e;
import com.fenrato.widget.a.a.a.i;

import java.util.Locale;

class PercentLabelFormatterA implements e
{
    PercentLabelFormatterA(final ApPerformanceView apPerformanceView) {
    }
    
    public String formatPercent(final Object o) {
        return String.format(Locale.getDefault(), "%.0f", ((i)o).c() * 100.0);
    }
    
    @Override
    public Object apply(final Object o) {
        return this.formatPercent(o);
    }
}
