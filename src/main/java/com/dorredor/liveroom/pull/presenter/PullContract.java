/*
 * Defines the two interfaces that link the live-room viewer screen with its presenter. Each
 * request method takes an Observable the caller has already built and has a matching onGet
 * callback on the view, which receives the unpacked result. startCountingTime and endCountingTime
 * start and stop a periodic duration report for a room. The view also registers a view manager and
 * registers or unregisters event observers.
 */
package com.dorredor.liveroom.pull.presenter;

import com.dorredor.base.BasePresenter;
import com.dorredor.base.BaseView;
import com.dorredor.liveroom.inf.ViewManagerInf;
import com.dorredor.liveroom.pull.model.ForbidStatusModel;
import com.dorredor.liveroom.pull.model.GiftModel;
import com.dorredor.liveroom.pull.model.LiveRoomInfo;
import com.dorredor.liveroom.pull.model.TreasureBoxModel;
import com.dorredor.liveroom.push.model.AudienceInfo;
import com.dorredor.liveroom.push.model.UserCardInfo;
import com.veldelor.grab.api.model.ResEntity;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public class PullContract {

    /**
     * View
     */
    public interface PullView extends BaseView<PullPresenter> {

        /**
         * Gives the view the ViewManagerInf it works with.
         */
        void registerViewManager(ViewManagerInf viewInf);

        void registerEventObserve();

        void unRegisterEventObserver();

        void onGetRoomInfo(LiveRoomInfo mRoomInfo);

        void onGetAnchorInfo(UserCardInfo userCard);

        void onGetLocalUserInfo(UserCardInfo userCard);

        /**
         * Receives only the list field of the audience response, not the whole result object.
         */
        void onGetAudienceList(List<AudienceInfo> mList);

        void onGetRoomGiftList(List<GiftModel> mGiftList);

        void onGetRoomPackList(List<GiftModel> mMyPackageList);

        void onGetUserForbid(ForbidStatusModel userForbiden);

        void onGetBoxList(List<TreasureBoxModel> mTreasureBoxList);
    }

    /**
     * Presenter
     */
    public interface PullPresenterInf extends BasePresenter {

        /**
         * The caller builds the request and passes it in unsubscribed; the implementation
         * subscribes, so nothing is sent until this is called.
         */
        void requestRoomGiftList(Observable<ResEntity<List<GiftModel>>> observable);

        void requestRoomPackList(Observable<ResEntity<List<GiftModel>>> observable);

        void requestUserForbit(Observable<ResEntity<ForbidStatusModel>> observable);

        void requestLiveRoomInfo(Observable<ResEntity<LiveRoomInfo>> observable);

        void requestAnchorInfo(Observable<ResEntity<UserCardInfo>> observable);

        void requestLocalUserInfo(Observable<ResEntity<UserCardInfo>> observable);

        void requestRoomAudienceList(Observable<ResEntity<AudienceInfo.AudienceListResult>> observable);

        void requestBoxList(Observable<ResEntity<List<TreasureBoxModel>>> observable);

        /**
         * Starts, or restarts, periodic duration reporting for this room; endCountingTime stops
         * it, and the two should be called as a pair.
         */
        void startCountingTime(int roomId);

        void endCountingTime();
    }
}
