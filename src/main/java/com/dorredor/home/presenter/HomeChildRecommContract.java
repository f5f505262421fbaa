/*
 * Defines the MVP contract for the recommended home tab. It loads six kinds of content
 * independently: banners, recommended live blocks, games, matches, ranking boards and anchor
 * rankings. Each kind has its own load method taking a ready Observable and its own view setter.
 * Live blocks arrive as a bare list; every other kind comes wrapped in ResEntity.
 */
package com.dorredor.home.presenter;

import com.dorredor.base.BasePresenter;
import com.dorredor.base.BaseView;
import com.dorredor.home.mode.HomeBannerModel;
import com.dorredor.home.mode.HomeGameModel;
import com.dorredor.home.mode.HomeRankAnchorModel;
import com.dorredor.home.mode.HomeRankTopListModel;
import com.dorredor.home.mode.RecommBlockMode;
import com.dorredor.race.model.RaceListItemModel;
import com.veldelor.grab.api.model.ResEntity;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public class HomeChildRecommContract {

    public interface HomeChildFragmentView extends BaseView<HomeRecommPresenter>{


        void setLivesData(List<RecommBlockMode> data);

        void setGamesData(List<HomeGameModel> data);

        void setMatchList(List<RaceListItemModel> data);

        void setRankTopList(List<HomeRankTopListModel> list);

        void setRankAnchorList(List<HomeRankAnchorModel> list);


        void showBanner(List<HomeBannerModel> data);

    }



    public interface HomeRecommPresenter extends BasePresenter{
        void loadBanners(Observable<ResEntity<List<HomeBannerModel>>> observable);
        /**
         * Single-source variant: every list the observable emits goes straight to setLivesData.
         */
        void loadHomeRecommLives(Observable<List<RecommBlockMode>> observable);

        /**
         * Two-source variant: localSource is read first, and remoteSource is used only when the
         * local list is null or empty.
         */
        void loadHomeRecommLives(Observable<List<RecommBlockMode>> localSource, Observable<List<RecommBlockMode>> remoteSource);

        void loadHomeGames(Observable<ResEntity<List<HomeGameModel>>> observable);

        void loadHomeMatchList(Observable<ResEntity<List<RaceListItemModel>>> listResEntity);

        void loadRankTopList(Observable<ResEntity<List<HomeRankTopListModel>>> observable);

        void loadRankAnchorList(Observable<ResEntity<List<HomeRankAnchorModel>>> observable);
    }
}
