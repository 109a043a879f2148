// Stand-in for kotlinx-coroutines' select clause.
package kotlinx.coroutines.selects;

public class a_2 {
}
