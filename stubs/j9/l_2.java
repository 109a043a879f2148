// Stand-in for ExoPlayer's data source input stream, handed to parsers; the tree calls none of its members.
package j9;

public class l_2 {
}
