package com.dorredor.entity;

import java.io.Serializable;

public class VersionControllerModel implements Serializable {

    public String version;
    /**
     * normal
     * 正常状态： 在该版本以上的不发生拦截
     * prohibition
     * 禁止状态 ：在该版本以上的直接做到不能用程度
     * reject
     * 拒绝状态:测试状态在该版本以下的功能不开放
     */
    public String status;
    public boolean forceUpdate;//是否升级更新上下，默认忽略

}
