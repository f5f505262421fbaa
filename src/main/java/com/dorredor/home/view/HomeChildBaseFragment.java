/*
 * Empty abstract base shared by the home tab's child fragments.
 */
package com.dorredor.home.view;

import com.dorredor.base.BaseFragment;

public abstract class HomeChildBaseFragment extends BaseFragment {


    public HomeChildBaseFragment() {
    }

}
