/*
 * Pairs the bank card view callbacks with the presenter operations. Find, add, update and delete
 * all report back through one of the two View methods. Presenter is package-private, so only
 * classes in this package can name it.
 */
package com.dorredor.mine.presenter;

import com.dorredor.mine.model.BankCardInfoModel;

public class BankCardContract {

    public interface View {

        void GetBankCardSuccess(BankCardInfoModel model);

        void OnBankCardResult(int code, String msg);

    }

    interface Presenter {

        void getBankCardInfo();

        void addBankCard(String userRealName, String userIdNo, String bankCardNo, String phone, String authCode);

        void updateBankCard(String id, String userRealName, String userIdNo, String bankCardNo, String phone, String authCode);

        void deleteBankCard(String id, String bankCardNo);

    }

}
