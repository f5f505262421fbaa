// Stand-in for EasyFloat's SidePattern (library not served): where a dragged float comes to rest.
package com.lzf.easyfloat.enums;

public enum SidePattern {
    /** Where it was let go. */
    DEFAULT,
    /** At the nearer of the left and right screen edges. */
    RESULT_SIDE
}
