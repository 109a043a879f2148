package groupapi;

/**
 * Receives a group's QR code: how many days it stays valid, its text and when it expires.
 */
public interface GroupQrCallback {
    void onQrResult(int code, String msg, int day, String qrcode, String expire);
}
