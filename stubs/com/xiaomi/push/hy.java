// Stand-in for the push SDK's tiny-data item: its fields by name.
package com.xiaomi.push;

import java.util.LinkedHashMap;
import java.util.Map;

public class hy {
    public final Map<String, String> fields = new LinkedHashMap<>();

    /** Sets a field. */
    public void a(String name, String value) {
        fields.put(name, value);
    }

    /** The item as text, for the log. */
    public String d_5() {
        return fields.toString();
    }
}
