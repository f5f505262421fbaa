/*
 * Contract for loading the sign key: the presenter fetches the config, and the view receives the
 * key string or a failure code and message.
 */
package com.dorredor.mine.presenter;

public class SignKeyContract {

    public interface View {

        void OnGetSignKeySuccess(String signKey);

        void OnGetSignKeyFail(int code, String msg);
    }

    interface Presenter {

        void getSignKeyConfig();

    }
}
