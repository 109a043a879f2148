// Stand-in for ExoPlayer DefaultTrackSelector's TextTrackInfo, ranked by its score.
package app.selection;

public class OrderedItem {
    public int score;

    public int compareItem(OrderedItem other) {
        return Integer.compare(score, other.score);
    }
}
