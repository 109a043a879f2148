package o5;

/**
 * What a scanned code leads to: k a web address, p any other text.
 */
public interface b_2 {
    void k(String url);

    void p(String text);
}
