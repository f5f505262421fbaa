// Stand-in for MagicIndicator's IPagerTitleView (library not served): one title of a
// CommonNavigator. onLeave/onEnter report how far the selection has moved off or onto it while
// the pager scrolls (leftToRight: the selection moves towards the right).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
