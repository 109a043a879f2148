// Stand-in for CameraX's ResolutionSelector: the aspect ratio, size and filter that choose a resolution.
package d0;

public class ResolutionSelector {
    public final SelectionStrategy strategy;
    public final SizeSelector size;
    public final Object filter;

    public ResolutionSelector(SelectionStrategy strategy, SizeSelector size, Object filter) {
        this.strategy = strategy;
        this.size = size;
        this.filter = filter;
    }
}
