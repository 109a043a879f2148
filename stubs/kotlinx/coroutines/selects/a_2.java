// Stand-in for kotlinx-coroutines' select onTimeout clause under its minified name.
package kotlinx.coroutines.selects;

public class a_2 {
}
