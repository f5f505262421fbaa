/*
 * Groups the interfaces that connect search screens to their presenters. View and Presenter carry
 * paged keyword searches with success and failure callbacks, and SearchPresenterInf and
 * SearchViewInf carry the recommended topic list.
 */
package com.dorredor.search.presenter;

import com.dorredor.base.BasePresenter;
import com.dorredor.search.model.RecommendTopicModel;
import com.dorredor.search.model.SearchAllModel;
import com.dorredor.search.model.SearchAnchorModel;
import com.dorredor.search.model.SearchRoomModel;

import java.util.List;

public class SearchContract {
    public static interface View {
        void onGetAllSuccess(SearchAllModel result);

        /**
         * code is the server status code, or -1 when the request itself failed, as SearchPresenter
         * passes it.
         */
        void OnGetAllFail(int code, String message);

        void OnGetAnchorSuccess(SearchAnchorModel result);

        void OnGetAnchorFail(int code, String message);

        void OnGetRoomSuccess(SearchRoomModel result);

        void OnGetRoomFail(int code, String message);
    }

    /**
     * Each search takes the keyword plus a page number and page size, passed through unchanged to
     * the service.
     */
    interface Presenter {
        void searchAll(String key, int page, int pageSize);

        void searchAnchor(String key, int page, int pageSize);

        void searchRoom(String key, int page, int pageSize);
    }

    interface SearchPresenterInf extends BasePresenter {
        void requestRecomendTopicList();
    }

    public interface SearchViewInf {
        void onGetRecomendTopicList(List<RecommendTopicModel> data);
    }
}
