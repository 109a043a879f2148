package auth;

import dialog.CustomDialog;

/**
 * A web page's open authorisation request: the page's callback, and the dialog that asks the user.
 */
public class AuthRequest {
    public final AuthCallback callback;
    public final CustomDialog dialog;

    public AuthRequest(AuthCallback callback, CustomDialog dialog) {
        this.callback = callback;
        this.dialog = dialog;
    }
}
