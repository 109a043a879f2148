// Stand-in for kotlinx-coroutines' CoroutineDispatcher under the name its caller uses; the library's own class.
package scheduling;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class TaskDispatcher extends CoroutineDispatcher {
}
