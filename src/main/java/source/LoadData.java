package source;

/**
 * What a load brought: its data type, its track type and its format.
 */
public class LoadData {
    public final int dataType;

    public LoadData(int dataType) {
        this.dataType = dataType;
    }
}
