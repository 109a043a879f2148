package com.chat.uikit.fragment;

import android.app.Fragment;

/**
 * The "me" tab: the user's own settings.
 */
public class MyFragment extends Fragment {
}
