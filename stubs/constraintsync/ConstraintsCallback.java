// Stand-in for WorkManager's WorkConstraintsCallback under this name.
package constraintsync;

import java.util.List;

public interface ConstraintsCallback {
    void onConstraintsChanged(List<?> workSpecs);
}
