// Stand-in for PRDownloader's ComponentHolder under its minified name: f the instance, a the read and connect timeout in ms (0 until set).
package t6;

public final class a_2 {
    public static final a_2 f = new a_2();
    public int a;
}
