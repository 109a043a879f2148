/*
 * Floating icon view that opens the shared float web window. A click on the webIv view, once
 * helperHolder has been set, calls open on FixedFloatHelper.instance with the holder's owner,
 * which must be an Application.
 */
package app.webview;

import app.dispatch.DelegateHolder;
import app.floatview.BaseFloatView;

import android.app.Application;
import android.util.Log;
import android.view.View;

import com.chat.base.R;

public final class WebIconClickListener extends BaseFloatView implements View.OnClickListener {
    /**
     * Not set by the constructor; until it is assigned, clicks do nothing.
     */
    public DelegateHolder helperHolder;
    /** The recorder that the icon released when it is torn down. */
    public h5.Reporter reporter;


    @Override
    public final void onClick(View v) {
        Log.d("Global", "onClick: 111111111111111");
        if (v.getId() == R.id.webIv) {
            DelegateHolder helperHolder = this.helperHolder;
            if (helperHolder != null) {

                FixedFloatHelper.instance.open((Application) helperHolder.owner);
            }

        }

    }

    public WebIconClickListener(Application applicationContext) {
        super(applicationContext);
    }
}
