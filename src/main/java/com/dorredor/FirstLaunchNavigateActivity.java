/*
 * Shows a swipeable first-run guide of full-screen images and then hands over to the main Flutter
 * screen. launch starts the activity, and onCreate inflates the layout and calls initView, which
 * attaches a NavigatePagerAdapter to the ViewPager. The adapter builds one page per entry in
 * mPageRes and checks the indicator dot that matches the page. On the last image page it wires
 * taps on the image and on the enter text to launchNextActivity, which opens FlutterMainActivity
 * and finishes this screen.
 */
package com.dorredor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.dorredor.base.BaseActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.smarx.notchlib.NotchScreenManager;

public class FirstLaunchNavigateActivity extends BaseActivity {
    /**
     * Page images in display order. getCount returns this array's length, so its size sets how
     * many pages the pager shows: three here, at positions 0 to 2.
     */
    private int[] mPageRes = {R.drawable.navigation_one, R.drawable.navigation_two, R.drawable.navigation_three};
    private ViewPager mViewPager;
    private NavigatePagerAdapter mNavAdapter;

    public static void launch(Context context) {
        // A null context makes the call a silent no-op instead of throwing.
        if (context == null){
            return;
        }
        Intent intent = new Intent(context, FirstLaunchNavigateActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_launch_navigate);
        ButterKnife.bind(this);
        NotchScreenManager.getInstance().setDisplayInNotch(this);
        // initView is called explicitly here, after setContentView and binding, so the pager is
        // set up only once the layout exists.
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        mViewPager = findViewById(R.id.vp_nav);
        mNavAdapter = new NavigatePagerAdapter();
        mViewPager.setAdapter(mNavAdapter);
        mNavAdapter.notifyDataSetChanged();
    }

    private class NavigatePagerAdapter extends PagerAdapter {
        /**
         * One listener is shared by every clickable page element. It leaves the guide first and
         * then reports the click to analytics.
         */
        private View.OnClickListener mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchNextActivity();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };

        @Override
        public int getCount() {
            return mPageRes.length;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The page is inflated with no parent, so it takes no layout params from the
            // container; container.addView below attaches it to the pager.
            View navigationView = getLayoutInflater().inflate(R.layout.navigate_page_layout, null);
            ImageView imageView = navigationView.findViewById(R.id.img_nav);
            imageView.setImageResource(mPageRes[position]);

            View indicatorLayout = navigationView.findViewById(R.id.layout_indicator);
            CheckedTextView dot1 = navigationView.findViewById(R.id.dot_1);
            CheckedTextView dot2 = navigationView.findViewById(R.id.dot_2);
            CheckedTextView dot3 = navigationView.findViewById(R.id.dot_3);
            CheckedTextView dot4 = navigationView.findViewById(R.id.dot_4);
            TextView enterTxt = navigationView.findViewById(R.id.txt_enter);

            // Each case shows the dot row, hides the enter text and checks only the dot for this
            // page. For example, position 1 checks dot2 and unchecks dots 1, 3 and 4; dot4 is
            // never checked.
            switch (position) {
                case 0: {
                    indicatorLayout.setVisibility(View.VISIBLE);
                    enterTxt.setVisibility(View.GONE);

                    dot1.setChecked(true);
                    dot2.setChecked(false);
                    dot3.setChecked(false);
                    dot4.setChecked(false);
                }
                break;
                case 1: {
                    indicatorLayout.setVisibility(View.VISIBLE);
                    enterTxt.setVisibility(View.GONE);

                    dot1.setChecked(false);
                    dot2.setChecked(true);
                    dot3.setChecked(false);
                    dot4.setChecked(false);
                }
                break;
                case 2: {
                    indicatorLayout.setVisibility(View.VISIBLE);
                    enterTxt.setVisibility(View.GONE);

                    dot1.setChecked(false);
                    dot2.setChecked(false);
                    dot3.setChecked(true);
                    dot4.setChecked(false);
                    // Only this page, the last one in mPageRes, gets the click listener, so users
                    // have to reach the end of the guide to leave it.
                    imageView.setOnClickListener(mOnClickListener);
                    enterTxt.setOnClickListener(mOnClickListener);
                }
                break;
                case 3:{
                    indicatorLayout.setVisibility(View.GONE);
                    enterTxt.setVisibility(View.VISIBLE);
                    imageView.setOnClickListener(mOnClickListener);
                    enterTxt.setOnClickListener(mOnClickListener);
                }
            }
            // The view itself is returned as the page key. That is why isViewFromObject compares
            // by identity and destroyItem casts the key back to a View.
            container.addView(navigationView);
            return navigationView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    private void launchNextActivity(){
        FlutterMainActivity.launch(this);
        // finish removes the guide from the back stack, so pressing back in the next screen does
        // not return here.
        finish();
    }
}
