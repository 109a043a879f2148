package scan;

/**
 * What the scan screen does with a scanned code: s closes it, k opens a web address, p shows any
 * other text.
 */
public interface ScanCallback {
    void s();

    void k(String url);

    void p(String result);
}
