// Stand-in for an options builder whose values are copied into an immutable options map.
package options;

import java.util.HashMap;

public final class OptionsBuilder {
    public final HashMap<Object, Object> values = new HashMap<>();
}
