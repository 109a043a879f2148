// Stand-in for AppCompat's MenuBuilder.
package androidx.appcompat.view.menu;

public class p_2 {
}
