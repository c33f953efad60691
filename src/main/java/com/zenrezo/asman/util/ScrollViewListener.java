/*
 * Callback interface for scroll changes of an ObservableScrollView, receiving the new and the
 * previous x/y scroll offsets.
 */
package com.zenrezo.asman.util;

public interface ScrollViewListener {

     void onScrollChanged(ObservableScrollView scrollView,
                                 int x, int y, int oldx, int oldy);
}
