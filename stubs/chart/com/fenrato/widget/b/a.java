// Stand-in for the chart library's palette: entries per family ("Bar", "Point", ...), made on demand with
// distinct default colours; b() is a deep copy.
package com.fenrato.widget.b;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class a {
    private static final int[] DEFAULT_COLORS = {
            0xFF1F77B4, 0xFFFF7F0E, 0xFF2CA02C, 0xFFD62728, 0xFF9467BD, 0xFF8C564B, 0xFFE377C2, 0xFF7F7F7F };

    private final Map<String, List<c>> families = new HashMap<String, List<c>>();

    public c a(String family) {
        return a(family, 0);
    }

    public c a(String family, int index) {
        List<c> entries = families.get(family);
        if (entries == null) {
            entries = new ArrayList<c>();
            families.put(family, entries);
        }
        while (entries.size() <= index) {
            int color = DEFAULT_COLORS[entries.size() % DEFAULT_COLORS.length];
            entries.add(new c(color, color));
        }
        return entries.get(index);
    }

    public a b() {
        a copy = new a();
        for (Map.Entry<String, List<c>> family : families.entrySet()) {
            List<c> entries = new ArrayList<c>();
            for (c entry : family.getValue()) {
                entries.add(entry.copy());
            }
            copy.families.put(family.getKey(), entries);
        }
        return copy;
    }
}
