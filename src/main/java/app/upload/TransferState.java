package app.upload;

/**
 * A transfer's tag, its progress in bytes and its result.
 */
public final class TransferState {
    public Object tag;
    public Object result;
    public long currentBytes;
    public long totalBytes;
}
