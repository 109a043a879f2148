// Stand-in for WorkManager's ConstraintController.OnConstraintUpdatedCallback under this name.
package constraints;

import java.util.List;

public interface OnConstraintUpdatedCallback {
    void onConstraintMet(List<Object> workSpecs);

    void onConstraintNotMet(List<Object> workSpecs);
}
