package com.dorredor.entity;

public class UserAsset {
    public long goldCoins;//爱心币钻石，礼物兑换才会用到的东西
    public long riceCoins;//爱心币钻石暂时不支持直接提现
    public String uid;
    public double rmb;//人民币余额
    public long riceBeans;//礼物充值兑换的爱心币，日后它只能用来兑着送人私奔的
    public double totalRecharge;//总充值
    public int meritSalary;//代理分成
    public int liveSalary;//主播的牛币

}
