/*
 * Declares a presenter that sends a gift through a request built by the caller, and the view it
 * reports back to with the caller's index on success or a code and message on failure.
 */
package com.dorredor.liveroom.pull.view.dialogfragment.giftlist.presenter;

import com.dorredor.base.BasePresenter;
import com.dorredor.base.BaseView;
import com.dorredor.entity.User;
import com.veldelor.grab.api.model.ResEntity;

import io.reactivex.rxjava3.core.Observable;

public class GiftListContract {
    public interface GiftListPresenter extends BasePresenter {
        void sendGift(final int which,
                      Observable<ResEntity<User.AssetBean>> observable);
    }

    public interface GiftListView extends BaseView<GiftListPresenter> {
        void onSendGiftSuc(int which);
        void onSendGiftFail(int code, String msg);
    }
}
