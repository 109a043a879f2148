package upload;

/**
 * Receives the uploaded address of a video's cover, or the failure.
 */
public interface CoverListener {
    void onCover(String cover);

    void onError(String msg);
}
