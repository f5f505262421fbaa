/*
 * Contract for editing the profile. Both presenter calls, profile fields or a nickname with
 * authCode, report through the same success and failure callbacks.
 */
package com.dorredor.mine.presenter;

import com.dorredor.entity.User;

public class UpdateUserInfoContract {

    public interface View {

        void OnUpdateUserSuccess();

        void OnUpdateUserFail(int code, String msg);

    }

    interface Presenter {

        void updateUserInfo(User user);

        void updateNickname(String nickName, String authCode);
    }

}
