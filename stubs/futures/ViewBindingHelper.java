// Stand-in for AndroidX concurrent's CallbackToFutureAdapter.getFuture: the resolver completes the future it is handed.
package futures;

import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

public final class ViewBindingHelper {
    public final CompletableFuture<Object> future = new CompletableFuture<>();

    public static ViewBindingHelper toFuture(Object resolver) {
        ViewBindingHelper adapter = new ViewBindingHelper();
        ((Consumer<CompletableFuture<Object>>) resolver).accept(adapter.future);
        return adapter;
    }
}
