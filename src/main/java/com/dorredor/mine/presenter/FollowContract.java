/*
 * View callbacks and presenter calls for following. Each success callback gets back the list
 * position that was passed to the presenter, and each failure gets a code and a message.
 */
package com.dorredor.mine.presenter;

public class FollowContract {

    public interface View {

        void addFollowSuccess(int position);

        void addFollowFail(int code, String msg);


        void cancleFollowSuccess(int position);

        void cancleFollowFail(int code, String msg);

    }

    interface Presenter {

        void addFollow(long followId, int position);

        void cancleFollow(long followId, int position);

    }

}
