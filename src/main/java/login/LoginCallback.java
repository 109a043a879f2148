package login;

import java.lang.ref.WeakReference;
import java.util.List;

import app.ui.callback.CallbackRouter;
import io.reactivex.rxjava3.functions.Function;

/**
 * For the login presenter: kind 1 turns the code countdown's ticks into the seconds left; as a
 * request's target it hands the send-code and list answers to the presenter's view.
 */
public final class LoginCallback implements Function<Long, Long> {
    public final CallbackRouter presenter;
    public final int kind;

    public LoginCallback(CallbackRouter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    /** Tick 0 of the 61 gives 60 seconds left, the last one 0. */
    @Override
    public Long apply(Long tick) {
        return 60 - tick;
    }

    public void onResult(int code, String msg) {
        LoginAuthView view = view();
        if (view != null) {
            view.onSendCodeResult(code, msg);
        }
    }

    public void onListResult(String msg, List<?> list, int code) {
        LoginAuthView view = view();
        if (view == null) {
            return;
        }
        if (code == 200) {
            view.onListLoaded(list);
        } else {
            view.showError(msg);
        }
    }

    private LoginAuthView view() {
        return (LoginAuthView) ((WeakReference<?>) presenter.target).get();
    }
}
