// Stand-in for kotlinx-coroutines' SelectImplementation: the first clause selected and its result win.
package kotlinx.coroutines.selects;

public class f_2 {
    public a_2 selected;
    public Object result;

    /** Selects a clause with its result; false when one was selected already. */
    public boolean d(a_2 clause, Object result) {
        if (selected != null) {
            return false;
        }
        selected = clause;
        this.result = result;
        return true;
    }
}
