// Stand-in for emoji2's posted init-callback call: a is the callback to tell.
package androidx.emoji2.text;

public class j_2 {
    public final InitCallback a;

    public j_2(InitCallback a) {
        this.a = a;
    }
}
