// Stand-in for ExoPlayer's MediaLoadData: what a load brought, here its data type.
package source;

public class LoadData {
    public final int dataType;

    public LoadData(int dataType) {
        this.dataType = dataType;
    }
}
