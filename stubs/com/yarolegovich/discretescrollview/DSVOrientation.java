// Stand-in for DiscreteScrollView's com.yarolegovich.discretescrollview.DSVOrientation (library
// not served here): the direction the items are laid out in.
package com.yarolegovich.discretescrollview;

public enum DSVOrientation {
    HORIZONTAL
}
