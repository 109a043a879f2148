package areacode;

import android.app.Activity;
import android.content.Intent;

import com.chad.library.adapter.base.h_2;
import com.chat.login.entity.CountryCodeEntity;
import com.chat.login.ui.ChooseAreaCodeActivity;

/**
 * The tap on a row of the calling codes (kind 4): the row's code and name go back as the
 * screen's result.
 */
public final class AreaCodeTask implements Runnable {
    private final ChooseAreaCodeActivity activity;
    private final h_2 adapter;
    private final int position;
    private final int kind;

    public AreaCodeTask(ChooseAreaCodeActivity activity, h_2 adapter, int position, int kind) {
        this.activity = activity;
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 4) {
            return;
        }
        CountryCodeEntity entity = (CountryCodeEntity) adapter.b.get(position);
        Intent intent = new Intent();
        intent.putExtra("code", entity.code);
        intent.putExtra("name", entity.name);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
