/*
 * Stands in for the app's backend account service (ieg-user: logins, SMS codes, profile, phone,
 * follows and fans, user pages and cards, uploads, reports), which can't be had.
 */
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import static server.BackendServer.Fail;
import static server.BackendServer.Req;
import static server.BackendServer.obj;
import static server.BackendServer.page;

/**
 * Registers the account endpoints, each a lambda or private method that reads the request, checks
 * and changes the in-memory Store and returns the result that goes in the envelope, with refusals
 * thrown as Fail carrying a code and message. Password and SMS logins both end in loginAs, which
 * refuses locked users and issues the token that later requests present to r.user().
 */
final class AccountApi {
    private AccountApi() {
    }

    static void register(BackendServer server) {
        server.route("POST", "ieg-user/users/login", AccountApi::passwordLogin);
        server.route("POST", "ieg-user/users/login/phone", r -> smsLogin(r, r.b("phoneNum"), r.b("authCode")));
        server.route("POST", "ieg-user/users/one-click", r -> {
            // In this stub one-click login never succeeds: it always answers code 1005, so the app
            // has to fall back to an SMS code.
            throw new Fail("1005", "一键登录不可用，请使用验证码登录");
        });
        server.route("POST", "ieg-user/users/login/3rd", r -> {
            // Third-party login is likewise always refused with 1005 here. The bind and unbind
            // routes below only store the openId and nickname that the app sends.
            throw new Fail("1005", "第三方登录不可用，请使用验证码登录");
        });
        server.route("POST", "ieg-user/users/login/guest", r -> {
            String guestId = "guest" + r.s.random.nextInt(1_000_000_000);
            return obj("guestId", guestId, "guestSignature", BackendServer.md5(r.s.signKey + guestId));
        });
        server.route("POST", "ieg-user/users/auto/login", r -> {
            r.user();
            return r.token;
        });
        server.route("POST", "ieg-user/users/logout", r -> r.s.tokens.remove(r.token) != null);
        server.route("PUT", "ieg-user/users/account-logout", r -> {
            Store.User user = r.user();
            r.s.users.remove(user.id);
            r.s.tokens.values().removeIf(id -> id == user.id);
            r.s.follows.remove(user.id);
            r.s.follows.values().forEach(set -> set.remove(user.id));
            return true;
        });
        server.route("PUT", "ieg-user/auth/qrcode/token/{qrcodeToken}", r -> {
            r.s.record("qrLogin", r.user().id, obj("qrcodeToken", r.path("qrcodeToken"), "time", System.currentTimeMillis()));
            return true;
        });
        server.route("GET", "ieg-user/users/info", r -> r.s.fresh(r.user()));
        server.route("PUT", "ieg-user/users", AccountApi::updateUser);
        server.route("GET", "ieg-user/users/phone/code", AccountApi::sendCode);
        server.route("POST", "ieg-user/users/phone/check", r -> {
            String phone = r.b("phoneNum").isEmpty() ? r.user().phone : r.b("phoneNum");
            r.s.checkSms(phone, r.b("authCode"));
            return true;
        });
        server.route("PUT", "ieg-user/users/phone/bind", r -> {
            Store.User user = r.user();
            Store.User owner = r.s.userByPhone(r.b("phoneNum"));
            if (owner != null && owner != user) throw new Fail("1007", "该手机号已绑定其他账号");
            r.s.checkSms(r.b("phoneNum"), r.b("authCode"));
            user.phone = r.b("phoneNum");
            return user.phone;
        });
        server.route("PUT", "ieg-user/users/name-check", r -> nameFree(r, r.q("nickName")));
        server.route("GET", "ieg-user/username/cost/queryList", r -> r.s.seedArray("nameCosts"));
        server.route("PUT", "ieg-user/users/{thirdType}/bind", r -> bindThird(r.user(), r.path("thirdType"), r.b("openId"), r.b("nickname")));
        server.route("PUT", "ieg-user/users/{thirdType}/unbind", r -> bindThird(r.user(), r.path("thirdType"), null, null));
        server.route("POST", "ieg-asset/auth/realname", r -> {
            // Only the shape of the ID number (17 digits, then a digit or X) and a non-empty name
            // are checked here, and any such pair sets realNameAuth to 1 at once.
            if (!r.b("idNo").matches("\\d{17}[\\dXx]") || r.b("userRealName").isEmpty()) throw new Fail("1008", "身份信息有误");
            r.user().realNameAuth = 1;
            return obj("authStatus", "SUCCESS", "desc", "认证成功");
        });
        server.route("POST", "ieg-user/users/feedback", r -> {
            r.s.record("feedback", r.user().id, r.bodyObject());
            return "提交成功";
        });
        server.route("POST", "ieg-user/users/tip-off", r -> {
            r.s.record("report", r.user().id, r.bodyObject());
            return "举报成功";
        });
        server.route("POST", "ieg-public-biz/uploadbase64", AccountApi::upload);
        // The image-review route does no review in this stub: it saves the picture through upload
        // exactly as uploadbase64 does.
        server.route("POST", "ieg-thirdparty/storage/review/images", AccountApi::upload);
        server.route("POST", "ieg-user/users/invite", r -> {
            Store.User user = r.user();
            int invited = r.s.records("invited", user.id).size();
            return obj("userId", user.id, "inviteCode", user.inviteCode, "id", user.id, "inviteCount", invited,
                    "inviteContribution", invited * 100, "createTime", user.createTime, "expireTime", 0, "flag", 1);
        });
        server.route("PUT", "ieg-task/tasks/invitation/bind/{inviteCode}", r -> bindInvite(r, r.path("inviteCode")));
        server.route("PUT", "ieg-user/users/reward", r -> bindInvite(r, r.q("inviteCode")));
        server.route("POST", "ieg-user/anchors/applies", r -> {
            Store.User user = r.user();
            if (user.anchor == 1) throw new Fail("1009", "您已经是主播");
            if (user.phone == null) throw new Fail("1009", "请先绑定手机号");
            // Here an application only sets anchor to 2 and records the body. This handler grants
            // nothing further and always replies that the application is under review.
            user.anchor = 2;
            r.s.record("anchorApply", user.id, r.bodyObject());
            return obj("status", "2", "statusDesc", "审核中", "refuseDesc", "");
        });
        // Follows and fans.
        server.route("POST", "ieg-user/follows/{anchorId}", r -> follow(r, true));
        server.route("DELETE", "ieg-user/follows/{anchorId}", r -> follow(r, false));
        server.route("PUT", "ieg-user/follows/{anchorId}/{remindStatus}", r -> {
            Store.User user = r.user();
            if (!r.s.follows(user.id).contains(r.pathInt("anchorId"))) throw new Fail("1015", "请先关注该主播");
            String key = user.id + ":" + r.path("anchorId");
            return r.path("remindStatus").equals("1") ? r.s.reminders.add(key) | true : r.s.reminders.remove(key) | true;
        });
        server.route("GET", "ieg-user/follows", r -> {
            Store.User user = r.user();
            List<JsonObject> list = new ArrayList<>();
            for (int id : r.s.follows(user.id)) {
                Store.User followed = r.s.users.get(id);
                if (followed != null && (!"ANCHOR".equals(r.q("type")) || followed.anchor == 1)) list.add(r.s.userItem(followed, user));
            }
            return page(list, r.qInt("pageNum", 1), r.qInt("pageSize", 20));
        });
        server.route("GET", "ieg-user/follows/fans", r -> {
            Store.User user = r.user();
            List<JsonObject> list = new ArrayList<>();
            for (int id : r.s.fansOf(user.id)) list.add(r.s.userItem(r.s.users.get(id), user));
            return page(list, r.qInt("pageNum", 1), r.qInt("pageSize", 20));
        });
        server.route("GET", "ieg-user/follows/recommends", r -> {
            Store.User viewer = r.viewer();
            List<JsonObject> list = new ArrayList<>();
            for (Store.Room room : r.s.rooms.values()) {
                if (room.status == 1 && (viewer == null || room.anchorId != viewer.id) && !r.s.isFollowing(viewer, room.anchorId)) {
                    list.add(r.s.userItem(r.s.users.get(room.anchorId), viewer));
                }
            }
            return page(list, r.qInt("pageNum", 1), r.qInt("pageSize", 20));
        });
        server.route("GET", "ieg-live/nicenum/pool", r -> {
            r.user();
            List<Integer> pool = new ArrayList<>();
            for (int digits = 6; digits <= 7 && pool.size() < r.qInt("poolSize", 10); digits++) {
                for (int d = 1; d <= 9 && pool.size() < r.qInt("poolSize", 10); d++) {
                    int num = Integer.parseInt(String.valueOf(d).repeat(digits));
                    if (niceNumOwner(r.s, num) == null) pool.add(num);
                }
            }
            return pool;
        });
        server.route("GET", "ieg-live/nicenum/select", r -> {
            Store.User user = r.user();
            int num = r.qInt("niceNum", 0);
            if (user.level.anchorLevel.anchorGroup < 4) throw new Fail("1018", "主播等级不足，不能选择靓号");
            if (user.isNiceNum == 1) throw new Fail("1018", "已拥有靓号");
            if (!String.valueOf(num).matches("([1-9])\\1{5,6}") || niceNumOwner(r.s, num) != null) throw new Fail("1018", "该靓号不可选");
            user.niceNum = num;
            user.isNiceNum = 1;
            return true;
        });
        server.route("GET", "ieg-user/users/user-main", AccountApi::userMain);
        server.route("GET", "ieg-user/users/userCard", AccountApi::userCard);
        server.route("PUT", "ieg-user/live-forecast/subscribe/{liveForecastId}", r -> {
            r.s.record("forecast", r.user().id, obj("liveForecastId", r.pathInt("liveForecastId")));
            return true;
        });
        server.route("GET", "ieg-user-level/{type}/privileges", r -> r.s.seed.getAsJsonObject("privileges").get(r.path("type")));
        server.route("GET", "ieg-user/users/{liveId}/simple-search", r -> {
            Store.Room room = r.s.room(r.pathInt("liveId"));
            String keyword = r.q("keyword") == null ? "" : r.q("keyword");
            List<JsonObject> list = new ArrayList<>();
            for (Store.User user : r.s.users.values()) {
                if (!keyword.isEmpty() && (user.nickname.contains(keyword) || String.valueOf(user.id).equals(keyword))) {
                    list.add(RoomApi.roomUser(r.s, room, user));
                }
            }
            return list;
        });
    }

    private static Store.User niceNumOwner(Store s, int num) {
        for (Store.User user : s.users.values()) if (user.isNiceNum == 1 && user.niceNum == num) return user;
        return null;
    }

    private static String passwordLogin(Req r) {
        if (!r.b("password").isEmpty()) {
            String identifier = r.b("identifier");
            for (Store.User user : r.s.users.values()) {
                if (identifier.equals(user.phone) || identifier.equals(user.username) || identifier.equals(String.valueOf(user.id))) {
                    if (!r.b("password").equals(r.s.passwords.get(user.id))) break;
                    return loginAs(r, user);
                }
            }
            throw new Fail("1001", "账号或密码错误");
        }
        return smsLogin(r, r.q("identifier"), r.q("authCode"));
    }

    /** SMS login: the code sent to the phone; a new phone becomes a new user. */
    private static String smsLogin(Req r, String phone, String code) {
        r.s.checkSms(phone, code);
        Store.User user = r.s.userByPhone(phone);
        if (user == null) {
            user = r.s.newUser(phone);
            String invite = r.b("inviteCode").isEmpty() ? r.q("inviteCode") : r.b("inviteCode");
            if (invite != null && !invite.isEmpty()) inviteBy(r.s, user, invite);
        }
        return loginAs(r, user);
    }

    private static String loginAs(Req r, Store.User user) {
        if (user.lock == 1) throw new Fail("1017", "账号已被封禁");
        return r.s.issueToken(user.id);
    }

    private static String sendCode(Req r) {
        String type = r.q("type") == null ? "LOGIN" : r.q("type");
        String phone = r.q("phoneNum");
        if (!type.equals("LOGIN") && !type.equals("BIND_PHONE") || phone == null || phone.isEmpty()) {
            phone = r.user().phone;
            if (phone == null) throw new Fail("1004", "请先绑定手机号");
        }
        if (!phone.matches("\\d{5,15}")) throw new Fail("1004", "手机号格式错误");
        r.s.sendSms(phone);
        return "验证码已发送";
    }

    private static Object updateUser(Req r) {
        Store.User user = r.user();
        JsonObject body = r.bodyObject();
        if (body.has("nickname")) {
            String nickname = r.b("nickname");
            if (!nameFree(r, nickname)) throw new Fail("1006", "该昵称已被使用");
            if (user.phone == null) throw new Fail("1004", "请先绑定手机号");
            r.s.checkSms(user.phone, r.b("authCode"));
            int tiers = r.s.seedArray("nameCosts").size();
            JsonObject tier = r.s.seedArray("nameCosts").get(Math.min(user.modifyNameCount, tiers - 1)).getAsJsonObject();
            r.s.spendRice(user, tier.get("costCoins").getAsLong());
            user.nickname = nickname;
            user.modifyNameCount++;
            for (Store.Room room : r.s.rooms.values()) if (room.anchorId == user.id) r.s.setupRoom(room);
        }
        if (body.has("figureUrl") && !r.b("figureUrl").isEmpty()) user.figureUrl = r.b("figureUrl");
        if (body.has("gender")) user.gender = r.bInt("gender", user.gender);
        if (body.has("birthday") && !r.b("birthday").isEmpty()) user.birthday = r.b("birthday");
        if (body.has("password")) {
            if (r.b("password").length() < 6) throw new Fail("1016", "密码至少6位");
            r.s.passwords.put(user.id, r.b("password"));
            if (user.username == null) user.username = "u" + user.id;
        }
        return true;
    }

    private static boolean nameFree(Req r, String nickname) {
        if (nickname == null || nickname.trim().isEmpty() || nickname.length() > 12) throw new Fail("1006", "昵称需为1-12个字符");
        Store.User self = r.viewer();
        for (Store.User user : r.s.users.values()) {
            if (user != self && nickname.equals(user.nickname)) throw new Fail("1006", "该昵称已被使用");
        }
        return true;
    }

    private static boolean bindThird(Store.User user, String type, String openId, String nickname) {
        switch (type.toUpperCase()) {
            case "WECHAT":
                user.openwxid = openId;
                user.nicknameWeChat = nickname;
                return true;
            case "QQ":
                user.openqqid = openId;
                user.nicknameQq = nickname;
                return true;
            case "WEIBO":
                user.openweiboid = openId;
                user.nicknameWeibo = nickname;
                return true;
            default:
                throw new Fail("1011", "不支持的绑定类型");
        }
    }

    private static String upload(Req r) {
        String pic = r.b("pic");
        if (pic.isEmpty()) throw new Fail("1012", "文件为空");
        byte[] bytes = Base64.getMimeDecoder().decode(pic.substring(pic.indexOf(',') + 1));
        return r.s.saveFile(bytes, r.b("ext").isEmpty() ? "jpg" : r.b("ext"));
    }

    private static boolean bindInvite(Req r, String code) {
        Store.User user = r.user();
        if (user.inviteBound) throw new Fail("1013", "已绑定过邀请码");
        inviteBy(r.s, user, code);
        return true;
    }

    private static void inviteBy(Store s, Store.User user, String code) {
        for (Store.User inviter : s.users.values()) {
            if (inviter != user && inviter.inviteCode.equalsIgnoreCase(code)) {
                user.inviteBound = true;
                user.invited = false;
                s.record("invited", inviter.id, obj("uid", user.id, "time", System.currentTimeMillis()));
                return;
            }
        }
        throw new Fail("1013", "邀请码无效");
    }

    private static boolean follow(Req r, boolean on) {
        Store.User user = r.user();
        int target = Integer.parseInt(r.path("anchorId"));
        r.s.requireUser(target);
        if (target == user.id) throw new Fail("1014", "不能关注自己");
        boolean changed = on ? r.s.follows(user.id).add(target) : r.s.follows(user.id).remove(target);
        if (on && changed) r.s.countUp(user.id, "FOLLOW", 1);
        if (!on) r.s.reminders.remove(user.id + ":" + target);
        Store.Room room = r.s.rooms.get(target);
        if (room != null) room.fansNum = r.s.fansOf(target).size();
        return true;
    }

    private static JsonObject userMain(Req r) {
        Store.User viewer = r.viewer();
        Store.User user = r.s.requireUser(r.qInt("beViewedUid", 0));
        Store.Room room = r.s.rooms.get(user.id);
        Store.Room here = r.s.rooms.get(r.qInt("roomId", 0));
        JsonObject forecast = null;
        if (room != null && room.forecast != null) {
            forecast = room.forecast.deepCopy();
            boolean subscribed = false;
            if (viewer != null) {
                for (JsonObject item : r.s.records("forecast", viewer.id)) {
                    subscribed |= item.get("liveForecastId").equals(forecast.get("liveForecastId"));
                }
            }
            forecast.addProperty("subscribed", subscribed);
        }
        return obj("id", user.id, "level", user.level.userLevel.level, "follows", r.s.follows(user.id).size(),
                "followed", r.s.fansOf(user.id).size(), "follow", r.s.isFollowing(viewer, user.id),
                "name", user.nickname, "figureUrl", user.figureUrl, "anchor", user.anchor,
                "liveStatus", room == null ? 0 : room.status, "notice", room == null ? "" : room.notice,
                "roomAdmin", here != null && here.admins.contains(user.id) ? 1 : 0, "superAdmin", user.superAdmin,
                "forbid", here != null && RoomApi.muted(here, user.id) ? 1 : 0, "liveMatchForecastDTO", forecast);
    }

    private static JsonObject userCard(Req r) {
        Store.User viewer = r.viewer();
        Store.User user = r.s.requireUser(Integer.parseInt(r.q("uid")));
        Store.Room here = r.s.rooms.get(r.qInt("roomId", 0));
        return obj("id", user.id, "name", user.nickname, "figureUrl", user.figureUrl, "sex", user.gender,
                "age", 0, "isNiceNum", user.isNiceNum, "niceNum", user.niceNum, "chramLevel", user.level.anchorLevel.level,
                "level", user.level.userLevel.level, "follow", r.s.isFollowing(viewer, user.id),
                "followed", r.s.fansOf(user.id).size(), "follows", r.s.follows(user.id).size(),
                "forbid", here != null && RoomApi.muted(here, user.id) ? 1 : 0,
                "roomAdmin", here != null && here.admins.contains(user.id) ? 1 : 0, "superAdmin", user.superAdmin,
                "vauth", false, "vip", user.vip == null ? 0 : user.vip.get("level").getAsInt(),
                "framePic", user.vip == null ? null : user.vip.get("framePic"));
    }
}
