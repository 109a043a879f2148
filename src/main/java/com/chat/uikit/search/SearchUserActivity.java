/*
 * Searches users by the typed keyword and lists the answers through SearchUserAdapter. Tapping a
 * row's apply button asks for a remark and hands the row's entity, the adapter and the position to
 * SearchUserResultCallback. The back, search and clear views share SearchUserClickListener, told
 * apart by kinds 0, 1 and 2.
 */
package com.chat.uikit.search;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.uikit.R;

import java.util.Collections;

import app.friends.SearchUserClickListener;
import app.friends.SearchUserResultCallback;

/**
 * Finds a user by the typed keyword and sends them a friend request with a remark.
 */
public class SearchUserActivity extends Activity {
    public EditText searchEt;
    public SearchUserAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_search_user);
        searchEt = findViewById(R.id.searchEt);
        adapter = new SearchUserAdapter();
        // The entity is read from getData() when the tap happens, so it is the row as currently
        // listed.
        adapter.i = (a, view, position) -> adapter.askRemark(this, new SearchUserResultCallback(this, adapter.getData().get(position), a, position));
        ((RecyclerView) findViewById(R.id.recyclerView)).setAdapter(adapter);
        findViewById(R.id.backIv).setOnClickListener(new SearchUserClickListener(this, 0));
        findViewById(R.id.searchBtn).setOnClickListener(new SearchUserClickListener(this, 1));
        findViewById(R.id.clearIv).setOnClickListener(new SearchUserClickListener(this, 2));
    }

    public static void onSearchClick(SearchUserActivity activity) {
        // The keyword is sent as typed, empty or not; when nothing is found the adapter shows no
        // row.
        activity.adapter.search(activity.searchEt.getText().toString());
    }

    public static void onClearClick(SearchUserActivity activity) {
        // The field and the list are both cleared, so no result of an old keyword stays shown.
        activity.searchEt.setText("");
        activity.adapter.setList(Collections.emptyList());
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
