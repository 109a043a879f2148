// Stand-in for ExoPlayer DefaultTrackSelector's AudioTrackInfo, ranked by its score.
package app.selection;

public class Rank implements Comparable<Rank> {
    public int score;

    public int compareRank(Rank other) {
        return Integer.compare(score, other.score);
    }

    @Override
    public int compareTo(Rank other) {
        return compareRank(other);
    }
}
