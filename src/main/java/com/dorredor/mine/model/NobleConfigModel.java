/*
 * Holds one configured level: its name, level, prices, image and animation URLs, status flags and
 * a list of privileges. It also has an isSelected flag that the three SelectableEntity methods
 * read, set and flip. Prices and timeLong are longs, so large values do not overflow when read.
 */
package com.dorredor.mine.model;

import com.veldelor.grab.recyclerview.adapter.SelectableEntity;

import java.io.Serializable;
import java.util.List;

public class NobleConfigModel implements Serializable, SelectableEntity {

    /**
     * id : 1
     * name : 封号
     * level : 1
     * price : 688888888
     * pic : https://oss.example/2021-06/1da3190c46d44313bc7e7faf3dc0d80c.png
     * resource : https://oss.example/2021-06/423aaac282874d2bb8ef11b0c6458c47.svga
     * framePic : https://oss.example/images/2021-06/5f62b65c8b7b428190494f6caef1c946.svga
     * entranceAnimation : https://oss.example/2021-06/6dbbc77c9ae24c63ad31eea7c5b0f301.svga
     * background : https://oss.example/2021-06/0d93b695313443e2b00f13727116c0a5.png
     * privilege : [{"code":"bulletScreenColor","name":"弹幕颜色","level":1,"desc":"全局广播弹幕无需金币，彩色弹幕","pic":"https://oss.example/images/2021-06/36f7dc9a049f467ea1e1de70a1cf8dc4.png"},{"code":"exclusiveVehicle","name":"专属坐驾","level":1,"desc":"尊享专属坐驾，仅拥有者可骑行","pic":"https://oss.example/images/2021-06/aa20ea45a35d4f47806fa08054c195ea.png"},{"code":"vipLevelLabel-tycoon","name":"VIP等级标签","level":1,"desc":"用户货币，等级标签（土豪）","pic":"https://oss.example/images/2021-06/1d4f8d9a9a7040cc994d5de04a7e6201.png"},{"code":"inRoomEffects","name":"进场特效","level":1,"desc":"进入直播间，自带豪华特效","pic":"https://oss.example/images/2021-06/24f3e3679e4447cc8ea68482aa248ff8.png"},{"code":"enterHide","name":"隐身进场","level":1,"desc":"隐行身形，无骄无燥","pic":"https://oss.example/images/2021-06/ca4fb51736264e5fb747d46673e1f9d5.png"},{"code":"bulletCapsule","name":"弹幕胶囊","level":1,"desc":"在公聊区拥有一个背景框","pic":"https://oss.example/images/2021-06/deadb6dbbaf94b9bb575664dd630a900.png"},{"code":"bulletScreenOpacity","name":"弹幕透明度","level":1,"desc":"设置弹幕透明度","pic":"https://oss.example/images/2021-06/fe74b0890d464730ac6e53aa74700d68.png"},{"code":"bulletCapsuleFrame","name":"弹幕胶囊视框","level":1,"desc":"公屏弹幕自带胶囊视框特权","pic":"https://oss.example/2021/03/082628205ef2495786a4b30f61977e75.png"}]
     * price : 350
     * continuePrice : 250
     * status true开启
     * canResume 1可续费 0不可续费
     * timeLong 过期时间
     */

    public int id;
    public String name;
    /**
     * Not in the sample, so it is null unless the response includes it.
     */
    public String namePic;
    public int level;
    /**
     * A long, like continuePrice. The sample value 688888888 fits an int but is already about a
     * third of 2147483647.
     */
    public long price;
    public String pic;
    public String resource;
    public String framePic;
    public String entranceAnimation;
    public String background;
    public long continuePrice;
    public boolean isSelected;
    public long timeLong;
    public boolean status;
    public int canResume;
    /**
     * Each entry carries its own level. In the sample, every privilege has level 1, the same as
     * the config's level.
     */
    public List<PrivilegeBean> privilege;

    /**
     * Has desc and pic on top of code, name and level, so it carries display text and an icon for
     * each privilege.
     */
    public static class PrivilegeBean implements Serializable {
        /**
         * code : bulletScreenColor
         * name : 弹幕颜色
         * level : 1
         * desc : 全局广播弹幕无需金币，彩色弹幕
         * pic : https://oss.example/images/2021-06/36f7dc9a049f467ea1e1de70a1cf8dc4.png
         */

        public String code;
        public String name;
        public int level;
        public String desc;
        public String pic;
    }

    @Override
    public boolean isItemSelected() {
        return isSelected;
    }

    @Override
    public void setItemSelect(boolean b) {
        isSelected = b;
    }

    @Override
    public void toggleItemSelect() {
        isSelected = !isSelected;
    }
}
