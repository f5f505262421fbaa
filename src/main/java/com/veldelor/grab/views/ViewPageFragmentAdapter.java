package com.veldelor.grab.views;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of fragments with titles. Pages can be cleared and added again: each fragment gets its
 * own item id, so a new fragment is never mistaken for an old one at the same position. Pages
 * get setUserVisibleHint, which BaseFragment's visibility callbacks rely on.
 */
public class ViewPageFragmentAdapter extends FragmentPagerAdapter {
    private final List<Fragment> mFragments = new ArrayList<>();
    private final List<String> mTitles = new ArrayList<>();
    private final List<Long> mIds = new ArrayList<>();
    private long mNextId;

    @SuppressWarnings("deprecation")
    public ViewPageFragmentAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    public void addFragment(Fragment fragment, String title) {
        mFragments.add(fragment);
        mTitles.add(title);
        mIds.add(mNextId++);
        notifyDataSetChanged();
    }

    public void clear() {
        mFragments.clear();
        mTitles.clear();
        mIds.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public long getItemId(int position) {
        return mIds.get(position);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        int index = mFragments.indexOf(object);
        return index >= 0 ? index : POSITION_NONE;
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }
}
