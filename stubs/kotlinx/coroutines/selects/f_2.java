// Stand-in for kotlinx-coroutines' select implementation under its minified name: a clause tries to select.
package kotlinx.coroutines.selects;

public interface f_2 {
    boolean d(a_2 clause, Object result);
}
