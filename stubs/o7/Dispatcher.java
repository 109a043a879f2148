// Stand-in for an unknown library's dispatcher: its registrations; dispatch() hands an event to their listeners' keys.
package o7;

import java.util.ArrayList;
import java.util.List;

public class Dispatcher {
    public final List<Registration> registrations = new ArrayList<>();
    public final List<Object> dispatched = new ArrayList<>();

    public void dispatch(Object event) {
        dispatched.add(event);
    }
}
