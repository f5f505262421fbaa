// Stand-in for StickyDecoration's com.gavin.com.library.listener.GroupListener (library not served
// here): names the group of each list position.
package com.gavin.com.library.listener;

public interface GroupListener {

    /**
     * The group of the item at this position; null for no group (no header).
     */
    String getGroupName(int position);
}
