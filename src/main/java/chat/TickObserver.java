/*
 * Runs the countdown on a LoginAuthView's send-code button. Each tick disables the button and
 * shows the seconds left, and completion or an error enables it again and restores its first text.
 * The view is reached through the presenter's weak reference, so once the view is gone, each step
 * does nothing.
 */
package chat;

import android.widget.TextView;

import java.lang.ref.WeakReference;

import app.ui.callback.CallbackRouter;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import login.LoginAuthView;

/**
 * The code countdown on the view's send button (kind 2): disabled and showing the seconds left
 * until the countdown ends, then enabled with its own text again.
 */
public final class TickObserver implements Observer<Long> {
    public final CallbackRouter presenter;
    public final int kind;
    private CharSequence buttonText;

    public TickObserver(CallbackRouter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    private TextView button() {
        LoginAuthView view = (LoginAuthView) ((WeakReference<?>) presenter.target).get();
        return view == null ? null : view.getSendButton();
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Long secondsLeft) {
        TextView button = button();
        if (button == null) {
            return;
        }
        // The label is saved only on the first tick, before it is replaced, so later ticks such as
        // "59s" don't become the text that is restored.
        if (buttonText == null) {
            buttonText = button.getText();
        }
        button.setEnabled(false);
        button.setText(secondsLeft + "s");
    }

    @Override
    public void onError(Throwable e) {
        // An error ends the countdown the same way as completion, so the button isn't left
        // disabled.
        onComplete();
    }

    @Override
    public void onComplete() {
        TextView button = button();
        if (button != null) {
            button.setEnabled(true);
            if (buttonText != null) {
                button.setText(buttonText);
            }
        }
    }
}
