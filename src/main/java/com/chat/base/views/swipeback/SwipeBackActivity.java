package com.chat.base.views.swipeback;

import android.app.Activity;

/**
 * The base of screens that close with a swipe back.
 */
public class SwipeBackActivity extends Activity {
}
