/*
 * Defines the MVP contract for the home screen's categories. The presenter takes a ready request
 * Observable of wrapped categories and passes the list to setCategorysData.
 */
package com.dorredor.home.presenter;

import com.dorredor.base.BasePresenter;
import com.dorredor.base.BaseView;
import com.dorredor.home.mode.HomeCategoryModel;
import com.veldelor.grab.api.model.ResEntity;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public class HomeContract {

    public interface HomeFragmentView extends BaseView<HomePresenter>{

        void setCategorysData(List<HomeCategoryModel> data);

    }


    public interface HomePresenter extends BasePresenter {
        /**
         * The caller builds the request; the presenter only schedules it and subscribes to it.
         */
        void loadCategorys(Observable<ResEntity<List<HomeCategoryModel>>> observable);
    }
}
