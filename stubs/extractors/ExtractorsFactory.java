// Stand-in for ExoPlayer's DefaultExtractorsFactory under this name: the file types in the order they are tried, and the extractors of a type.
package extractors;

import java.util.List;

public interface ExtractorsFactory {
    int[] FILE_TYPE_ORDER = {5, 4, 12, 8, 3, 16, 10, 9, 6, 11, 2, 0, 1, 7, 13, 14};

    void addExtractors(int fileType, List<Extractor> extractors);
}
