/*
 * Runs keyword searches in three scopes (all, users, rooms) and reports each outcome to the view
 * on the main thread. Each method sends a fixed scope string with the key and paging values and
 * subscribes on an io thread. A response maps to the success callback or to the failure callback
 * with the parsed server code. A thrown error maps to code -1 with the converted message.
 */
package com.dorredor.search.presenter;

import com.dorredor.http.GrabMealService;
import com.dorredor.http.RetrofitServiceFactory;
import com.veldelor.grab.api.ThrowableConvertUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class SearchPresenter implements SearchContract.Presenter {

    private SearchContract.View mView;
    /**
     * Obtained once, when the presenter is built, and shared by all three searches.
     */
    private GrabMealService grabMealService = RetrofitServiceFactory.getGrabMealService();

    public SearchPresenter(SearchContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void searchAll(String key, int page, int pageSize) {
        grabMealService.searchAllByKeyword("ALL", key, page, pageSize).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(searchAllModelResEntity -> {
                    // searchAll decides success with isOk, while searchAnchor and searchRoom parse
                    // code and compare it with 0.
                    if(searchAllModelResEntity.isOk()){
                        mView.onGetAllSuccess(searchAllModelResEntity.result);
                    }else{
                        // The response holds code as a string, which is parsed here; for example
                        // "1001" reaches the view as 1001.
                        mView.OnGetAllFail(Integer.valueOf(searchAllModelResEntity.code), searchAllModelResEntity.message) ;
                    }
                }, throwable -> {
                    mView.OnGetAllFail(-1, ThrowableConvertUtils.convertThrowable2String(throwable));
                });
    }

    @Override
    public void searchAnchor(String key, int page, int pageSize) {
        grabMealService.searchAnchorByKeyword("USER", key, page, pageSize).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(searchAnchorModelResEntity -> {
                    // The parse happens before the check, so the same int is used for the
                    // comparison and for the failure callback.
                    int code = Integer.valueOf(searchAnchorModelResEntity.code);
                    if(code == 0){
                        mView.OnGetAnchorSuccess(searchAnchorModelResEntity.result);
                    }else{
                        mView.OnGetAnchorFail(code, searchAnchorModelResEntity.message);
                    }
                }, throwable -> {
                    // -1 marks a request that produced no response, as opposed to a code sent by
                    // the server.
                    mView.OnGetAnchorFail(-1, ThrowableConvertUtils.convertThrowable2String(throwable));
                });
    }

    @Override
    public void searchRoom(String key, int page, int pageSize) {
        grabMealService.searchRoomsByKeyword("ROOM", key, page, pageSize).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(searchRoomModelResEntity -> {
                    int code = Integer.valueOf(searchRoomModelResEntity.code);
                    if(code == 0){
                        mView.OnGetRoomSuccess(searchRoomModelResEntity.result);
                    }else{
                        mView.OnGetRoomFail(code, searchRoomModelResEntity.message);
                    }
                }, throwable -> {
                    mView.OnGetRoomFail(-1, ThrowableConvertUtils.convertThrowable2String(throwable));
                });
    }
}
