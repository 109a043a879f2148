package media;

/**
 * A media item that the preview screen shows.
 */
public interface MediaPreviewItem {

}
