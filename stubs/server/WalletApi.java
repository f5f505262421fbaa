/*
 * Stands in for the app's backend wallet services (sign key, Ping++ charges, recharge configs and
 * records, nobles, salaries, bank cards, cash and withdrawals), which can't be had. A charge stays
 * unpaid until Ping++ reports it paid (Store.payCharge: a test or the admin endpoint).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static server.BackendServer.Fail;
import static server.BackendServer.Req;
import static server.BackendServer.obj;
import static server.BackendServer.page;

final class WalletApi {
    private WalletApi() {
    }

    static void register(BackendServer server) {
        server.route("GET", "ieg-config/configs/get/signKeyConfig", r -> obj("signKey", r.s.signKey, "version", "1"));
        server.route("POST", "ieg-payment/pingpp/create", WalletApi::createCharge);
        server.route("GET", "ieg-payment/pingpp/query", r -> {
            Store.Charge charge = charge(r, r.q("chargeId"));
            return obj("id", charge.id, "orderNo", charge.orderNo, "channel", charge.channel, "paid", charge.paid);
        });
        server.route("POST", "ieg-payment/paysuccess/success", r -> {
            r.verifyBodySign();
            return charge(r, r.b("chargeId")).paid;
        });
        server.route("GET", "ieg-asset/rechargeconfig/recharge/activity", r -> r.s.seed.get("rechargeConfig"));
        server.route("GET", "ieg-asset/rechargeconfig/user/firstcharge", r -> {
            JsonObject first = r.s.seed.getAsJsonObject("firstCharge").deepCopy();
            first.addProperty("isOpen", r.user().asset.firstCharge ? 1 : 0);
            return first;
        });
        server.route("GET", "ieg-asset/recharge/user/records", r ->
                page(r.s.records("recharge" + r.qInt("type", 0), r.user().id), r.qInt("pageNum", 1), r.qInt("pageSize", 20)));
        server.route("GET", "ieg-asset/asset/purchases/records", r -> {
            long start = Long.parseLong(r.q("start") == null ? "0" : r.q("start"));
            long end = Long.parseLong(r.q("end") == null ? "0" : r.q("end"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject item : r.s.records("consume:" + r.q("type"), r.user().id)) {
                long time = item.get("createTime").getAsLong();
                if ((start <= 0 || time >= start) && (end <= 0 || time <= end)) list.add(item);
            }
            return page(list, r.qInt("pageNum", 1), r.qInt("pageSize", 20));
        });
        server.route("GET", "ieg-user-vip/vip", r -> {
            Store.User viewer = r.viewer();
            JsonArray list = new JsonArray();
            for (JsonElement element : r.s.seedArray("nobles")) {
                JsonObject noble = element.getAsJsonObject().deepCopy();
                boolean mine = viewer != null && r.s.fresh(viewer).vip != null && viewer.vip.get("id").equals(noble.get("id"));
                // status: the tier is on sale ("true开启"); canResume: it is the viewer's own, renewable.
                if (!noble.has("status")) noble.addProperty("status", true);
                noble.addProperty("canResume", mine ? 1 : 0);
                list.add(noble);
            }
            return list;
        });
        server.route("POST", "ieg-user-vip/vip/buy", WalletApi::buyNoble);
        server.route("GET", "ieg-asset/asset/salary", r -> {
            Store.User user = r.user();
            JsonObject card = r.s.bankCards.get(user.id);
            return obj("anchorIncome", user.asset.anchorIncome, "liveSalary", user.asset.liveSalary,
                    "meritSalary", user.asset.meritSalary, "bankCardNo", card == null ? null : card.get("bankCardNo"),
                    "bankCardId", card == null ? 0 : card.get("id").getAsInt());
        });
        server.route("GET", "ieg-asset/salary/details", r -> {
            int uid = r.user().id;
            Map<String, Double> days = new TreeMap<>((a, b) -> b.compareTo(a));
            for (Store.GiftEvent event : r.s.gifts) {
                if (event.anchorId == uid) {
                    String day = Instant.ofEpochMilli(event.time).atZone(ZoneId.systemDefault()).toLocalDate().toString();
                    days.merge(day, event.coins / 10.0, Double::sum);
                }
            }
            List<JsonObject> list = new ArrayList<>();
            days.forEach((day, pay) -> list.add(obj("dayStr", day, "liveSalaryPay", String.format("%.2f", pay),
                    "meritSalaryPay", "0.00", "totalSalaryPay", String.format("%.2f", pay))));
            return list;
        });
        server.route("POST", "ieg-asset/salary/withdraw", r -> {
            r.verifyBodySign();
            Store.User user = r.user();
            if (!r.s.bankCards.containsKey(user.id)) throw new Fail("4001", "请先绑定银行卡");
            double num = r.bDouble("num");
            boolean merit = r.b("withdrawType").endsWith("MeritSalary");
            double balance = merit ? user.asset.meritSalary : user.asset.liveSalary;
            if (num <= 0 || num > balance) throw new Fail("4002", "提现金额超过可提现余额");
            if (merit) user.asset.meritSalary -= num;
            else user.asset.liveSalary -= num;
            user.asset.anchorIncome = user.asset.liveSalary + user.asset.meritSalary;
            r.s.record("bankWithdraw", user.id, obj("id", r.s.nextId++, "uid", String.valueOf(user.id), "uname", user.nickname,
                    "num", String.format("%.2f", num), "status", "PROCESSING", "statusDesc", "处理中", "createdTime", System.currentTimeMillis()));
            return true;
        });
        server.route("GET", "ieg-asset/salary/withdraw/record", r -> r.s.records("bankWithdraw", r.user().id));
        server.route("POST", "ieg-asset/auth/bankcard", WalletApi::bankCard);
        server.route("GET", "ieg-asset/rmb", r -> page(r.s.records("cash", r.user().id), r.qInt("pageNum", 1), r.qInt("pageSize", 20)));
        server.route("POST", "ieg-asset/rmb/withdraw", r -> {
            r.verifyBodySign();
            Store.User user = r.user();
            double rmb = r.bDouble("rmb");
            if (user.openwxid == null) throw new Fail("4003", "请先绑定微信");
            if (rmb <= 0 || rmb != Math.floor(rmb)) throw new Fail("4002", "提现金额需为整数元");
            if (rmb > user.asset.rmb) throw new Fail("4002", "提现金额超过可提现余额");
            user.asset.rmb -= rmb;
            r.s.record("rmbWithdraw", user.id, obj("id", r.s.nextId++, "uid", String.valueOf(user.id), "uname", user.nickname,
                    "type", "WECHAT", "rmb", (long) rmb, "openId", user.openwxid, "status", "PROCESSING", "statusDesc", "处理中",
                    "ctime", System.currentTimeMillis()));
            return true;
        });
        server.route("GET", "ieg-asset/rmb/withdraw/record", r ->
                page(r.s.records("rmbWithdraw", r.user().id), r.qInt("pageNum", 1), r.qInt("pageSize", 20)));
        server.route("POST", "ieg-asset/rmb/change/ricecoins", r -> {
            r.verifyBodySign();
            Store.User user = r.user();
            double rmb = r.bDouble("rmb");
            if (rmb <= 0 || rmb > user.asset.rmb) throw new Fail("4002", "余额不足");
            long coins = Math.round(rmb * riceRate(r.s));
            user.asset.rmb -= rmb;
            user.asset.riceCoins += coins;
            r.s.record("cash", user.id, obj("id", r.s.nextId++, "uid", String.valueOf(user.id), "assetBusinessType", "CHANGE_RICECOINS",
                    "name", "兑换米币", "number", -rmb, "currentAmount", user.asset.rmb, "currentNum", coins,
                    "currentName", "米币", "createTime", System.currentTimeMillis()));
            return true;
        });
        server.route("GET", "ieg-asset/rmb/goldGift/record", r ->
                page(r.s.records("goldGift", r.user().id), r.qInt("pageNum", 1), r.qInt("pageSize", 20)));
    }

    private static double riceRate(Store s) {
        return s.seed.get("riceCoinsPerYuan").getAsDouble();
    }

    private static Store.Charge charge(Req r, String id) {
        Store.Charge charge = r.s.charges.get(id);
        if (charge == null || charge.uid != r.user().id) throw new Fail("4004", "订单不存在");
        return charge;
    }

    /** Ping++ charge creation: an unpaid charge whose credit follows from the product bought. */
    private static Object createCharge(Req r) {
        r.verifyBodySign();
        Store.User user = r.user();
        double amount = r.bDouble("amount");
        String payType = r.b("payType").isEmpty() ? "0" : r.b("payType");
        Store.Charge charge = new Store.Charge();
        JsonObject config = r.s.seed.getAsJsonObject("rechargeConfig");
        String product = r.b("rechargeConfigId").isEmpty() ? r.b("productId") : r.b("rechargeConfigId");
        if ("首充".equals(r.b("subject"))) {
            if (!user.asset.firstCharge) throw new Fail("4005", "首充优惠已使用");
            JsonObject first = r.s.seed.getAsJsonObject("firstCharge");
            amount = first.get("amount").getAsDouble();
            charge.riceCoins = Math.round(amount * riceRate(r.s));
            charge.firstCharge = true;
            charge.subject = "首充";
            for (JsonElement gift : first.getAsJsonArray("giftDtos")) {
                charge.gifts.add(new int[]{gift.getAsJsonObject().get("giftId").getAsInt(), gift.getAsJsonObject().get("number").getAsInt()});
            }
        } else if (payType.equals("1")) {
            JsonObject box = find(config.getAsJsonArray("boxConfigDTOs"), r.b("boxConfigId").isEmpty() ? product : r.b("boxConfigId"));
            amount = box.get("rmb").getAsDouble();
            charge.goldCoins = box.get("golds").getAsLong();
        } else if (payType.equals("0") && !product.isEmpty() && !product.equals(r.b("amount"))) {
            // A custom amount names itself as the product (productId = amount); a tier names its id.
            JsonObject rice = find(config.getAsJsonArray("riceRechargeConfigDTOs"), product);
            amount = rice.get("rechargeAmount").getAsDouble();
            charge.riceCoins = rice.get("virtualCoin").getAsLong() + rice.get("giveVirtualCoin").getAsLong();
        } else if (payType.equals("0")) {
            charge.riceCoins = Math.round(amount * riceRate(r.s));
        }
        if (amount <= 0) throw new Fail("4006", "充值金额有误");
        charge.id = "ch_" + java.util.UUID.randomUUID().toString().replace("-", "").substring(0, 24);
        charge.orderNo = String.valueOf(System.currentTimeMillis()) + r.s.random.nextInt(1000);
        charge.channel = r.b("channel").isEmpty() ? "wx" : r.b("channel");
        charge.payType = payType;
        charge.uid = user.id;
        charge.amount = amount;
        if (charge.subject == null) charge.subject = r.b("subject");
        r.s.charges.put(charge.id, charge);
        long created = System.currentTimeMillis() / 1000;
        // The credential is built here from constant app and partner values and MD5 hashes of the
        // charge id, whereas Ping++ returns the credential that the WeChat or Alipay channel
        // issued for the charge, so this one cannot open a real payment in either app.
        JsonObject credential = charge.channel.startsWith("alipay")
                ? obj("object", "credential", "alipay", obj("orderInfo", "out_trade_no=" + charge.orderNo + "&total_fee=" + amount))
                : obj("object", "credential", "wx", obj("appId", "wx_app", "partnerId", "partner", "prepayId", "wx" + charge.orderNo,
                "packageValue", "Sign=WXPay", "nonceStr", BackendServer.md5(charge.id).substring(0, 16),
                "timeStamp", String.valueOf(created), "sign", BackendServer.md5(charge.id + r.s.signKey)));
        return obj("id", charge.id, "object", "charge", "app", "app_backend", "channel", charge.channel, "orderNo", charge.orderNo,
                "amount", amount, "currency", "cny", "subject", charge.subject, "body", r.b("body"), "clientIp", "127.0.0.1",
                "paid", false, "refunded", false, "reversed", false, "livemode", false, "created", created,
                "timeExpire", created + 7200, "credential", credential, "metadata", new JsonObject(), "extra", new JsonObject());
    }

    private static JsonObject find(JsonArray items, String id) {
        for (JsonElement item : items) if (item.getAsJsonObject().get("id").getAsString().equals(id)) return item.getAsJsonObject();
        throw new Fail("4007", "充值档位不存在");
    }

    private static Object buyNoble(Req r) {
        Map<String, String> fields = new LinkedHashMap<>();
        fields.put("anchorId", r.q("anchorId"));
        fields.put("timestamp", r.q("timeStamp"));
        fields.put("vipId", r.q("vipId"));
        r.verifySign(fields, r.q("sign"));
        Store.User user = r.s.fresh(r.user());
        JsonObject noble = find(r.s.seedArray("nobles"), r.q("vipId"));
        boolean renew = user.vip != null && user.vip.get("id").equals(noble.get("id"));
        if (user.vip != null && !renew && user.vip.get("level").getAsInt() > noble.get("level").getAsInt()) {
            throw new Fail("4008", "已开通更高等级的贵族");
        }
        long price = noble.get(renew ? "continuePrice" : "price").getAsLong();
        r.s.spendRice(user, price);
        long now = System.currentTimeMillis();
        long from = renew ? Math.max(now, user.vip.get("expireTime").getAsLong()) : now;
        user.vip = obj("id", noble.get("id"), "uid", user.id, "level", noble.get("level"), "levelName", noble.get("name"),
                "pic", noble.get("pic"), "framePic", noble.get("framePic"), "mobileMovieUrl", noble.get("entranceAnimation"),
                "canResume", 1, "expireTime", from + noble.get("timeLong").getAsLong() * Store.DAY, "privilege", noble.get("privilege"));
        Store.User anchor = r.q("anchorId") == null || r.q("anchorId").isEmpty() ? null : r.s.users.get(Integer.parseInt(r.q("anchorId")));
        r.s.record("consume:vip", user.id, obj("vipName", noble.get("name"), "number", price, "createTime", now,
                "anchorName", anchor == null ? "" : anchor.nickname, "roomId", anchor == null ? "" : String.valueOf(anchor.id)));
        return noble;
    }

    private static Object bankCard(Req r) {
        Store.User user = r.user();
        JsonObject card = r.s.bankCards.get(user.id);
        switch (r.b("operationType")) {
            case "find":
                if (card == null) return obj("uid", String.valueOf(user.id), "desc", "未绑定银行卡", "operationStatus", "FindFailed");
                return withStatus(card, "FindSuccess");
            case "delete":
                if (card == null || !card.get("id").getAsString().equals(r.b("id"))) throw new Fail("4009", "银行卡不存在");
                r.s.bankCards.remove(user.id);
                return withStatus(card, "DeleteSuccess");
            case "bind":
            case "update":
                if (user.realNameAuth != 1) throw new Fail("4010", "请先实名认证");
                if (!r.b("bankCardNo").matches("\\d{12,19}")) throw new Fail("4011", "银行卡号有误");
                r.s.checkSms(user.phone, r.b("authCode"));
                card = obj("id", String.valueOf(r.s.nextId++), "uid", String.valueOf(user.id), "bankCardNo", r.b("bankCardNo"), "desc", "已绑定");
                r.s.bankCards.put(user.id, card);
                return withStatus(card, "AuthSuccess");
            default:
                throw new Fail("4012", "不支持的操作");
        }
    }

    private static JsonObject withStatus(JsonObject card, String status) {
        JsonObject copy = card.deepCopy();
        copy.addProperty("operationStatus", status);
        return copy;
    }
}
