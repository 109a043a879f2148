// Stand-in for WorkManager's WorkDatabase: the work specs by id; t() is its spec DAO.
package androidx.work.impl;

import java.util.HashMap;
import java.util.Map;

public class WorkDatabase {
    public final Map<String, Object> workSpecs = new HashMap<>();

    public WorkSpecDao t() {
        return workSpecs::get;
    }

    public interface WorkSpecDao {
        Object getWorkSpec(String id);
    }
}
