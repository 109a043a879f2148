/*
 * Reads the bundled country list from a raw JSON resource with Gson, wraps it in a mutable list,
 * and hands it to a MultiTypeAdapter that binds each entry to item_country_code. The adapter's g
 * callback is a DispatchCallback of kind 7.
 */
package com.chat.login.ui;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.login.R;
import com.chat.login.entity.CountryCodeEntity;
import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.chat.MultiTypeAdapter;
import app.dispatch2.DispatchCallback;

/**
 * Lists the countries' calling codes (res/raw/country_codes.json, by their pinyin), each letter's
 * first row under the letter; a tapped row is the screen's result.
 */
public class ChooseAreaCodeActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_choose_area_code);
        // Decoding explicitly as UTF-8 keeps non-ASCII country names intact whatever the device's
        // default charset is.
        CountryCodeEntity[] countries = new Gson().fromJson(new InputStreamReader(
                getResources().openRawResource(R.raw.country_codes), StandardCharsets.UTF_8), CountryCodeEntity[].class);
        // Copied into an ArrayList because Arrays.asList is fixed-size and cannot grow.
        List<Object> rows = new ArrayList<>(Arrays.asList(countries));
        MultiTypeAdapter adapter = new MultiTypeAdapter(R.layout.item_country_code, 4, rows);
        adapter.g = new DispatchCallback(this, 7);
        ((RecyclerView) findViewById(R.id.recyclerView)).setAdapter(adapter);
    }
}
