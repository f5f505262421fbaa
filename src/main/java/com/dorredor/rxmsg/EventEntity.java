/*
 * Mutable event payload that carries a contract id and whether it was bought, for passing through
 * the message bus.
 */
package com.dorredor.rxmsg;

/**
 * 用于RxMsg传递实体
 *
 */
public class EventEntity {
    private int contractId;
    private boolean isBuy;

    public int getContractId() {
        return contractId;
    }

    public void setContractId(int contractId) {
        this.contractId = contractId;
    }

    public boolean isBuy() {
        return isBuy;
    }

    public void setBuy(boolean buy) {
        isBuy = buy;
    }
}
