package wrapper;

import component.Component;
import component.ConstraintSpec;

/**
 * A component built from a spec.
 */
public final class ComponentWrapper implements Component {
    public final ConstraintSpec spec;

    public ComponentWrapper(ConstraintSpec spec) {
        this.spec = spec;
    }
}
