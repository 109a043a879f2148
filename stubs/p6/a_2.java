// Stand-in for an R8-merged holder class; here xpopup's keyboard-change listener holding its popup in b.
package p6;

public class a_2 {
    public Object b;

    public a_2(Object b) {
        this.b = b;
    }
}
