/*
 * Contract for a noble price list: the presenter takes an orderType string. The view gets a list
 * of UserNoblePriceModel.DataBean, or a failure signal with no code or message.
 */
package com.dorredor.mine.presenter;

import com.dorredor.mine.model.UserNoblePriceModel;

import java.util.List;

public class UserNoblePriceContract {

    public interface View {
        void showUserNoblePriceList(List<UserNoblePriceModel.DataBean> list);

        void showUserNoblePriceListFail();
    }

    public interface Presenter {

        void getUserNoblePriceList(String orderType);

    }

}
