package com.github.jdsjlzx.interfaces;

import android.view.View;

/**
 * Stand-in for the load-more list library (not served here): what a list's load-more footer does.
 */
public interface ILoadMoreFooter {
    void onReset();

    void onLoading();

    void onComplete();

    void onNoMore();

    View getFootView();
}
