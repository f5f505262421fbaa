/*
 * Carries salary amounts as primitive doubles, plus a bank card number and id. meritSalary is
 * marked deprecated, so code that uses it gets compiler warnings.
 */
package com.dorredor.mine.model;

import java.io.Serializable;

public class AssetSalaryModel implements Serializable {

    /**
     * {"code":200,"extra":"ok","status":200,"data":{"anchorIncome":null,"liveSalary":2699.02,"meritSalary":0.0}}
     */

    public double anchorIncome;
    public double liveSalary;
    @Deprecated
    public double meritSalary;

    public String bankCardNo;
    public int bankCardId;

}
