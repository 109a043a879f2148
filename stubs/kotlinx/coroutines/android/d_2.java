// Stand-in for kotlinx-coroutines-android's HandlerContext under its minified name.
package kotlinx.coroutines.android;

public class d_2 {
}
