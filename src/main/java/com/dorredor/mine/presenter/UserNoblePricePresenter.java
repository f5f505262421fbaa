/*
 * Implements the noble price presenter and keeps the view passed to its constructor in mView.
 */
package com.dorredor.mine.presenter;

public class UserNoblePricePresenter implements UserNoblePriceContract.Presenter {

    private UserNoblePriceContract.View mView;

    public UserNoblePricePresenter(UserNoblePriceContract.View mView) {
        this.mView = mView;
    }


    @Override
    public void getUserNoblePriceList(String orderType) {
    }


}
