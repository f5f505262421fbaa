package com.veldelor.grab.views.smartRefreshLayout.constant;

/**
 * How a header moves: Translate moves it down together with the content.
 */
public enum SpinnerStyle {
    Translate
}
