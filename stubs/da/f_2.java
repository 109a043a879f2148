// Stand-in for an unknown library's minified class: a() sets its flag.
package da;

public class f_2 {
    public boolean flag;

    public void a(boolean flag) {
        this.flag = flag;
    }
}
