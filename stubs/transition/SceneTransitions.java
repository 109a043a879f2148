// Stand-in for AndroidX's ActivityOptionsCompat.makeSceneTransitionAnimation: hands on to the platform's ActivityOptions.
package transition;

import android.app.Activity;
import android.app.ActivityOptions;
import android.util.Pair;
import android.view.View;

public final class SceneTransitions {
    private SceneTransitions() {
    }

    public static ActivityOptions makeSceneTransition(Activity activity, Pair<View, String>[] sharedElements) {
        return ActivityOptions.makeSceneTransitionAnimation(activity, sharedElements);
    }
}
