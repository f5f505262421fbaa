// Stand-in for EasyFloat's ShowPattern (library not served): when an app float may be seen.
package com.lzf.easyfloat.enums;

public enum ShowPattern {
    /** Only while none of the app's activities is started. */
    BACKGROUND,
    /** Whenever it is not hidden. */
    ALL_TIME
}
