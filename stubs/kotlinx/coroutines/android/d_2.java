// Stand-in for kotlinx-coroutines' HandlerContext (the Android main dispatcher).
package kotlinx.coroutines.android;

public class d_2 {
}
