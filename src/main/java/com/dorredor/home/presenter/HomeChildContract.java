/*
 * Defines the MVP contract for a home child tab. The presenter takes an already-built Observable
 * of wrapped live data and answers through setLivesData on success or loadLivesDataFail on error.
 */
package com.dorredor.home.presenter;

import com.dorredor.base.BasePresenter;
import com.dorredor.base.BaseView;
import com.dorredor.home.mode.HomeLiveEntity;
import com.veldelor.grab.api.model.ResEntity;

import io.reactivex.rxjava3.core.Observable;

public class HomeChildContract {

    public interface HomeChildFragmentView extends BaseView<HomeChildPresenter> {


        void setLivesData(HomeLiveEntity liveItemModels);

        void loadLivesDataFail();
    }


    public interface HomeChildPresenter extends BasePresenter {

        /**
         * The caller builds the request; the presenter only schedules it and subscribes to it.
         */
        void loadHomeLives(Observable<ResEntity<HomeLiveEntity>> observable);
    }
}
