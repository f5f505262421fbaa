/*
 * Pairs the anchor-side live room view callbacks with the presenter operations that feed them.
 * Each presenter request takes an Observable the caller has already built, so the presenter only
 * schedules it, subscribes and routes the outcome to one view method. The presenter also starts
 * and stops a per-room duration counter. In PushPresenter, OnGetLocalUserInfo and onEndLive
 * receive null on failure, and onStartLiveFail receives code 0 for stream errors.
 */
package com.dorredor.liveroom.push.presenter;

import com.dorredor.base.BasePresenter;
import com.dorredor.base.BaseView;
import com.dorredor.home.mode.HomeCategoryModel;
import com.dorredor.liveroom.inf.ViewManagerInf;
import com.dorredor.liveroom.pull.model.LiveRoomInfo;
import com.dorredor.liveroom.push.model.AudienceInfo;
import com.dorredor.liveroom.push.model.EndLiverRoomModel;
import com.dorredor.liveroom.push.model.UserCardInfo;
import com.veldelor.grab.api.model.ResEntity;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public class PushContract {
    public interface PushView extends BaseView<PushPresenter> {
        void registerViewManager(ViewManagerInf viewManagerInf);

        void registerEventObserve();

        void unRegisterEventObserver();

        void OnGetLocalUserInfo(UserCardInfo userCardInfo);

        void onGetAudienceList(List<AudienceInfo> audienceInfoList);

        void onStartLiveFail(int code, String msg);

        void onStartLive(LiveRoomInfo liveRoomInfo);

        void onEndLive(EndLiverRoomModel endLiverRoomModel);

        void onUpdateLiveRoomInfo(LiveRoomInfo liveRoomInfo);
    }

    public interface PushPresenterInf extends BasePresenter {

        void requestLiveCategory(Observable<ResEntity<List<HomeCategoryModel>>> obser);

        void requestLocalUserInfo(Observable<ResEntity<UserCardInfo>> obser);

        void requestRoomAudienceList(Observable<ResEntity<AudienceInfo.AudienceListResult>> obser);

        void startLiveRoom(Observable<ResEntity<LiveRoomInfo>> obser);

        void endLiveRoom(Observable<ResEntity<EndLiverRoomModel>> obser);

        void updateLiveRoomInfo(Observable<ResEntity<LiveRoomInfo>> obser);

        /**
         * Pair each call with endCountingTime; calling it again restarts the count from zero.
         */
        void startCountingTime(int roomId);

        void endCountingTime();
    }
}
