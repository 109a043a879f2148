package com.chat.base.views.swipeback;

import androidx.fragment.app.FragmentActivity;

/**
 * The base of screens that close with a swipe back.
 */
public class SwipeBackActivity extends FragmentActivity {
}
