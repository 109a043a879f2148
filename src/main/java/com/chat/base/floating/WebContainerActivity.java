/*
 * Builds a screen whose whole content is a horizontal progress bar, wrapped in a
 * WebContainerBinding that three static accessors hand out.
 */
package com.chat.base.floating;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ProgressBar;

import basebinding.WebContainerBinding;

/**
 * The screen that holds a web page; its bar shows the page's loading progress.
 */
public class WebContainerActivity extends Activity {
    private WebContainerBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The horizontal style draws a level bar instead of the default spinner.
        ProgressBar progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        binding = new WebContainerBinding(progressBar);
        setContentView(progressBar);
    }

    /**
     * All three accessors return the same binding, typed as Object; it is null until onCreate has
     * run.
     */
    public static Object bindingForHide(WebContainerActivity activity) {
        return activity.binding;
    }

    public static Object bindingForShow(WebContainerActivity activity) {
        return activity.binding;
    }

    public static Object bindingForProgress(WebContainerActivity activity) {
        return activity.binding;
    }
}
