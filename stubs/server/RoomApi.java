/*
 * Stands in for the app's backend live-room services (ieg-live, ieg-gift, ieg-rank, red packets,
 * treasure boxes, eggs, hall lists), which can't be had. Room id = the anchor's user id.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

import static server.BackendServer.Fail;
import static server.BackendServer.GSON;
import static server.BackendServer.Req;
import static server.BackendServer.obj;
import static server.BackendServer.page;

final class RoomApi {
    private RoomApi() {
    }

    static void register(BackendServer server) {
        server.route("GET", "ieg-live/lives/{liveId}", RoomApi::roomInfo);
        server.route("PUT", "ieg-live/lives/{liveId}", r -> {
            Store.Room room = managed(r, r.pathInt("liveId"));
            JsonObject body = r.bodyObject();
            for (String key : new String[]{"name", "notice", "cover", "matchId", "homeTeamName", "awayTeamName"}) {
                if (body.has(key) && !body.get(key).isJsonNull()) room.getClass().getField(key).set(room, r.b(key));
            }
            if (body.has("isAssociate")) room.isAssociate = body.get("isAssociate").getAsBoolean();
            if (r.bInt("type", 0) > 0) setCategory(r.s, room, r.bInt("type", 0));
            return info(r.s, room, r.viewer());
        });
        server.route("PUT", "ieg-live/lives/{liveId}/up", RoomApi::startLive);
        server.route("PUT", "ieg-live/lives/{liveId}/down", RoomApi::endLive);
        server.route("GET", "ieg-live/lives/status/{roomId}", r -> {
            Store.Room room = r.s.room(r.pathInt("roomId"));
            return obj("id", room.id, "status", room.status, "reason", room.banReason, "time", room.banTime * 1000L, "hits", room.hits);
        });
        server.route("GET", "ieg-live/lives/{liveId}/isForbid", r -> {
            Store.Room room = r.s.room(r.pathInt("liveId"));
            Store.User viewer = r.viewer();
            boolean muted = viewer != null && muted(room, viewer.id);
            return obj("anchorId", room.anchorId, "forbid", muted ? 1 : 0, "expireTime", muted ? room.mutes.get(viewer.id) : 0);
        });
        server.route("GET", "ieg-live/lives/{liveId}/forbids", r -> {
            Store.Room room = r.s.room(r.pathInt("liveId"));
            List<JsonObject> list = new ArrayList<>();
            for (int uid : room.mutes.keySet()) {
                if (muted(room, uid) && r.s.users.containsKey(uid)) list.add(roomUser(r.s, room, r.s.users.get(uid)));
            }
            return list;
        });
        server.route("POST", "ieg-live/lives/{liveId}/forbids", r -> {
            Store.Room room = managed(r, r.pathInt("liveId"));
            int uid = r.bInt("userId", 0);
            r.s.requireUser(uid);
            if (uid == room.anchorId) throw new Fail("3003", "不能禁言主播");
            long time = (long) r.bDouble("shutUpTime");
            if (time <= 0) room.mutes.remove(uid);
            else room.mutes.put(uid, System.currentTimeMillis() + time);
            pushForbid(r, room, uid);
            return true;
        });
        server.route("DELETE", "ieg-live/lives/{liveId}/{uid}/allow", r -> {
            Store.Room room = managed(r, r.pathInt("liveId"));
            boolean was = room.mutes.remove(r.pathInt("uid")) != null;
            pushForbid(r, room, r.pathInt("uid"));
            return was;
        });
        server.route("GET", "ieg-live/lives/{liveId}/admins", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (int uid : r.s.room(r.pathInt("liveId")).admins) {
                Store.User admin = r.s.users.get(uid);
                if (admin != null) list.add(obj("id", uid, "nickname", admin.nickname, "figureUrl", admin.figureUrl));
            }
            return list;
        });
        server.route("POST", "ieg-live/lives/{liveId}/admins", r -> {
            Store.Room room = r.s.room(r.pathInt("liveId"));
            if (r.user().id != room.anchorId && r.user().superAdmin != 1) throw new Fail("403", "无操作权限");
            int uid = r.bInt("userId", 0);
            r.s.requireUser(uid);
            if (uid == room.anchorId) throw new Fail("3003", "主播不能设为管理员");
            if (room.admins.size() >= 10 && !room.admins.contains(uid)) throw new Fail("3004", "管理员已满");
            return room.admins.add(uid) | true;
        });
        server.route("DELETE", "ieg-live/lives/{liveId}/admins", r -> {
            Store.Room room = r.s.room(r.pathInt("liveId"));
            Store.User user = r.user();
            int uid = r.qInt("userId", 0);
            if (user.id != room.anchorId && user.id != uid && user.superAdmin != 1) throw new Fail("403", "无操作权限");
            return room.admins.remove(uid);
        });
        server.route("GET", "ieg-live/lives/userRoomAdminList", r -> {
            int uid = r.user().id;
            List<JsonObject> list = new ArrayList<>();
            for (Store.Room room : r.s.rooms.values()) {
                if (room.admins.contains(uid)) list.add(obj("id", room.id, "nickname", room.nickname, "figureUrl", room.figureUrl));
            }
            return list;
        });
        server.route("POST", "ieg-live/greetings", r -> {
            ownRoom(r).greetings = r.b("greetings");
            return true;
        });
        server.route("GET", "ieg-live/room/blockword/list/{roomId}", r -> blockWords(r.s, r.pathInt("roomId")));
        server.route("POST", "ieg-live/room/blockword", r -> {
            Store.Room room = managed(r, r.bInt("roomId", 0));
            String word = r.b("blockWord").trim();
            if (word.isEmpty()) throw new Fail("3005", "屏蔽词不能为空");
            for (JsonObject item : blockWords(r.s, room.id)) {
                if (item.get("blockWord").getAsString().equals(word)) throw new Fail("3005", "屏蔽词已存在");
            }
            r.s.records("blockword", room.id).add(obj("id", r.s.nextId++, "roomId", room.id, "blockWord", word));
            return true;
        });
        server.route("DELETE", "ieg-live/room/blockword/{id}", r -> {
            int id = r.pathInt("id");
            Store.Room room = ownRoom(r);
            return blockWords(r.s, room.id).removeIf(item -> item.get("id").getAsInt() == id);
        });
        server.route("POST", "ieg-live/lives/upload-time", r -> {
            Store.User user = r.user();
            r.s.countUp(user.id, "anchor".equals(r.q("type")) ? "LIVE_MINUTES" : "WATCH_MINUTES", 5);
            return true;
        });
        server.route("GET", "ieg-live/lives/live/group", r -> "G" + ownRoom(r).id + "-" + Store.today());
        // Categories.
        server.route("GET", "ieg-live/categories/info", r -> r.s.seedArray("categories"));
        server.route("GET", "ieg-live/categories", r -> {
            int parent = r.qInt("parentId", 0);
            if (parent == 0) return r.s.seedArray("categories");
            JsonObject category = r.s.category(parent);
            return category == null ? new JsonArray() : category.getAsJsonArray("children");
        });
        server.route("GET", "ieg-live/categories/second", r -> secondCategories(r.s));
        server.route("GET", "ieg-live/categories/second/list", r -> secondCategories(r.s));
        // Hall lists.
        server.route("GET", "ieg-hall/hall/sliding-rooms", r -> {
            int category = r.qInt("categoryId", 0);
            int current = r.qInt("roomId", 0);
            boolean online = !"false".equals(r.q("onlineStatus"));
            List<Integer> ids = new ArrayList<>();
            for (Store.Room room : byHits(r.s, room -> room.id != current && (!online || room.status == 1) && inCategory(room, category))) {
                ids.add(room.id);
            }
            int size = r.qInt("pageSize", 10);
            int from = Math.min((Math.max(r.qInt("pageNum", 1), 1) - 1) * size, ids.size());
            return ids.subList(from, Math.min(from + size, ids.size()));
        });
        server.route("GET", "ieg-hall/hall/recommend/more", r -> items(r.s, byHits(r.s, room ->
                room.status == 1 && room.id != r.qInt("roomId", 0) && inCategory(room, r.qInt("secondCategoryId", 0)))));
        server.route("GET", "ieg-hall/hall/mobile/close/recommend/{anchorId}/{type}", r -> items(r.s, byHits(r.s, room ->
                room.status == 1 && room.anchorId != r.pathInt("anchorId"))));
        server.route("GET", "ieg-hall/hall/index-category", r -> page(items(r.s, byHits(r.s, room ->
                inCategory(room, r.qInt("categoryId", 0)))), r.qInt("pageNum", 1), r.qInt("pageSize", 20)));
        server.route("GET", "ieg-user/competition-live-list/{competitionId}", r -> items(r.s, byHits(r.s, room ->
                r.path("competitionId").equals(room.matchId))));
        server.route("GET", "ieg-live/announce", r -> r.s.seedArray("roomBanners"));
        server.route("GET", "ieg-interactive/activities/enabled/{type}", r -> r.s.seed.getAsJsonObject("activities").has(r.path("type"))
                && r.s.seed.getAsJsonObject("activities").get(r.path("type")).getAsBoolean());
        // Gifts.
        server.route("GET", "ieg-gift/gift/giftList/{roomId}", r -> gifts(r.s, gift -> gift.get("vipGrade").getAsInt() == 0 && gift.get("userLevel").getAsInt() == 0));
        server.route("GET", "ieg-gift/gift/grade/gift/{roomId}", r -> gifts(r.s, gift -> gift.get("userLevel").getAsInt() > 0));
        server.route("GET", "ieg-gift/gift/giftVipList/{roomId}", r -> gifts(r.s, gift -> gift.get("vipGrade").getAsInt() > 0));
        server.route("GET", "ieg-gift/gift/backpack", r -> {
            Map<Integer, Integer> backpack = r.s.backpack(r.user().id);
            JsonArray list = new JsonArray();
            for (JsonElement element : r.s.seedArray("gifts")) {
                JsonObject model = element.getAsJsonObject().deepCopy();
                Integer count = backpack.get(model.getAsJsonObject("gift").get("id").getAsInt());
                if (count == null || count <= 0) continue;
                model.getAsJsonObject("gift").addProperty("count", count);
                list.add(model);
            }
            return list;
        });
        server.route("POST", "ieg-gift/gift/{roomId}/send", r -> sendGift(r, r.s.room(r.pathInt("roomId")), r.bodyObject(), true));
        server.route("POST", "ieg-gift/gift/{roomId}/multi-send", r -> {
            Store.Room room = r.s.room(r.pathInt("roomId"));
            Object asset = r.user().asset;
            for (JsonElement item : r.body.getAsJsonArray()) asset = sendGift(r, room, item.getAsJsonObject(), false);
            return asset;
        });
        server.route("GET", "ieg-gift/gift/{liveId}/giftRecord", r -> {
            int anchor = r.user().id;
            String date = r.q("data");
            List<JsonObject> list = new ArrayList<>();
            for (int i = r.s.gifts.size() - 1; i >= 0; i--) {
                Store.GiftEvent event = r.s.gifts.get(i);
                if (event.anchorId != anchor || date != null && !date.isEmpty() && !day(event.time).equals(date)) continue;
                Store.User from = r.s.users.get(event.fromUid);
                list.add(obj("id", i + 1, "from", event.from, "giftId", event.giftId, "giftName", event.giftName,
                        "giftNum", event.num, "nickname", from == null ? "" : from.nickname, "time", event.time));
            }
            return page(list, r.qInt("pageNum", 1), r.qInt("pageSize", 20));
        });
        server.route("GET", "ieg-gift/box/award/list", RoomApi::boxes);
        server.route("PUT", "ieg-gift/box/award/open-box/{id}", r -> {
            int id = r.pathInt("id");
            for (JsonElement element : boxes(r)) {
                JsonObject box = element.getAsJsonObject();
                if (box.get("id").getAsInt() != id) continue;
                if (box.get("boxStatus").getAsInt() != 2) throw new Fail("3006", "宝箱还不能打开");
                r.s.record("boxOpened", r.user().id, obj("id", id, "day", Store.today()));
                r.s.backpack(r.user().id).merge(box.get("giftId").getAsInt(), box.get("giftNum").getAsInt(), Integer::sum);
                return true;
            }
            throw new Fail("3006", "宝箱不存在");
        });
        // Ranks, computed from the gifts sent.
        server.route("GET", "ieg-rank/gift/rank/daily/top-ten", r -> dayRank(r, RoomApi::today));
        server.route("GET", "ieg-rank/gift/rank/weekly/top-ten", r -> dayRank(r, RoomApi::thisWeek));
        server.route("GET", "ieg-rank/rank/anchor/hour", RoomApi::hourRank);
        server.route("GET", "ieg-task/tasks/anchor/challenge/showing", r -> {
            int anchor = r.qInt("anchorId", 0);
            long coins = 0;
            java.util.Set<Integer> senders = new java.util.HashSet<>();
            for (Store.GiftEvent event : r.s.gifts) {
                if (event.anchorId == anchor && event.time / Store.DAY == Store.today()) {
                    coins += event.coins;
                    senders.add(event.fromUid);
                }
            }
            int level = 0;
            JsonObject config = null;
            for (JsonElement element : r.s.seedArray("starLevels")) {
                config = element.getAsJsonObject();
                if (coins < config.get("coins").getAsLong() || senders.size() < config.get("persons").getAsInt()) break;
                level++;
            }
            return obj("anchorId", anchor, "starLevel", level, "sendCoinNum", coins, "sendGiftPersonNum", senders.size(),
                    "sendCoinNumConfig", config.get("coins"), "sendGiftPersonNumConfig", config.get("persons"));
        });
        // Red packets (amounts in yuan, from the red-packet balance asset.rmb).
        server.route("POST", "ieg-asset/redpacket/send", RoomApi::sendRedPacket);
        server.route("GET", "ieg-asset/redpacket/today/sendcount", r -> {
            int uid = r.user().id;
            long count = r.s.redPackets.values().stream().filter(p -> p.senderId == uid && p.createTime / Store.DAY == Store.today()).count();
            return obj("date", day(System.currentTimeMillis()), "sendCount", count);
        });
        server.route("POST", "ieg-asset/redpacket/grab", r -> {
            r.verifyBodySign();
            Store.RedPacket packet = redPacket(r.s, r.b("redPacketUuid"));
            Store.User user = r.user();
            if (packet.grabs.containsKey(user.id)) throw new Fail("3007", "已经抢过这个红包");
            if (packet.returned || System.currentTimeMillis() > packet.expireTime) throw new Fail("3025", "红包已过期");
            if (packet.grabs.size() >= packet.num) throw new Fail("3026", "红包已抢完");
            double share = packet.shares.get(packet.grabs.size());
            packet.grabs.put(user.id, share);
            user.asset.rmb += share;
            r.s.record("redPacketReceive", user.id, obj("rmb", share, "getTime", System.currentTimeMillis(), "uuid", packet.uuid,
                    "anchorUname", r.s.users.get(packet.roomId).nickname, "giftName", "红包"));
            return redPacketDetail(r.s, packet, user);
        });
        server.route("GET", "ieg-asset/redpacket/grabdetail", r -> {
            Map<String, String> fields = new LinkedHashMap<>();
            fields.put("redPacketUuid", r.q("redPacketUuid"));
            fields.put("timestamp", r.q("timestamp"));
            r.verifySign(fields, r.q("sign"));
            return redPacketDetail(r.s, redPacket(r.s, r.q("redPacketUuid")), r.viewer());
        });
        server.route("GET", "ieg-asset/redpacket/send/record", r -> {
            int uid = r.user().id;
            JsonArray list = new JsonArray();
            double total = 0;
            for (Store.RedPacket packet : r.s.redPackets.values()) {
                if (packet.senderId != uid) continue;
                refundIfExpired(r.s, packet);
                total += packet.rmb;
                list.add(obj("createdTime", packet.createTime, "redPacketType", "普通红包", "realSendRmb", packet.rmb,
                        "allGet", packet.grabs.size() == packet.num));
            }
            return obj("sendCountNum", list.size(), "sendCountRmb", total, "sendRedpacketListDTO", list);
        });
        server.route("GET", "ieg-asset/redpacket/receive/record", r -> {
            List<JsonObject> list = r.s.records("redPacketReceive", r.user().id);
            double total = 0;
            int best = 0;
            for (JsonObject item : list) {
                Store.RedPacket packet = r.s.redPackets.get(item.get("uuid").getAsString());
                boolean theBest = item.get("rmb").getAsDouble() == packet.shares.stream().mapToDouble(d -> d).max().orElse(0);
                item.addProperty("theBest", theBest);
                best += theBest ? 1 : 0;
                total += item.get("rmb").getAsDouble();
            }
            return obj("receiveCountRmb", total, "bestCountNum", best, "receiveCountNum", list.size(), "receiveRedpacketListDTO", BackendServer.arr(list));
        });
        server.route("GET", "ieg-asset/redpacket/return/record", r -> {
            r.s.redPackets.values().forEach(packet -> refundIfExpired(r.s, packet));
            return page(r.s.records("redPacketReturn", r.user().id), r.qInt("pageNum", 1), r.qInt("pageSize", 20)).get("list");
        });
        // Eggs: the anchor opens one (10 min, then a 5 min cool-down); each viewer hits their own egg up from level 1,
        // at level n with a (110 - 10n)% chance, paying the egg's price at level 1 and at higher levels what the level would harvest.
        server.route("GET", "ieg-interactive/egg", r -> activeEgg(r.s, r.qInt("anchorId", 0), r.viewer()));
        server.route("POST", "ieg-interactive/egg/start", r -> {
            Store.User anchor = r.user();
            if (anchor.anchor != 1) throw new Fail("403", "无操作权限");
            for (JsonObject egg : r.s.records("egg", anchor.id)) {
                if (egg.get("cooldownEnd").getAsLong() > System.currentTimeMillis()) throw new Fail("3010", "砸蛋冷却中");
            }
            long now = System.currentTimeMillis();
            r.s.record("egg", anchor.id, obj("id", r.s.nextId++, "anchorId", anchor.id, "level", 1, "price", 100,
                    "award", 0, "createTime", now, "end", now + 10 * 60_000L, "cooldownEnd", now + 15 * 60_000L));
            JsonObject egg = activeEgg(r.s, anchor.id, null);
            pushToRoom(anchor.id, 10010, egg);
            return egg;
        });
        server.route("POST", "ieg-interactive/egg/hit", r -> {
            JsonObject egg = egg(r.s, r.qInt("eggId", 0));
            Store.User user = r.user();
            if (egg.get("end").getAsLong() < System.currentTimeMillis()) throw new Fail("3011", "砸蛋已结束");
            int level = eggLevel(r.s, egg, user.id);
            if (level >= 10) throw new Fail("3008", "已是最高等级，请先收获");
            r.s.spendRice(user, level == 1 ? egg.get("price").getAsLong() : EGG_AWARDS[level - 2]);
            boolean success = r.s.random.nextInt(100) < 110 - 10 * level;
            level += success ? 1 : 0;
            r.s.record("eggHit", user.id, obj("id", r.s.nextId++, "eggId", egg.get("id"), "anchorId", egg.get("anchorId"), "level", level,
                    "time", System.currentTimeMillis()));
            int highest = 0;
            for (JsonObject hit : r.s.records("eggHit", user.id)) {
                if (hit.get("eggId").equals(egg.get("id"))) highest = Math.max(highest, hit.get("level").getAsInt());
            }
            return obj("id", r.s.nextId++, "eggId", egg.get("id"), "anchorId", egg.get("anchorId"), "uid", user.id,
                    "level", level, "highestLevel", highest, "success", success, "createTime", System.currentTimeMillis());
        });
        // Harvest: the caller's level gives the award in rice coins (the level table the app shows), credited once; their egg starts over.
        server.route("POST", "ieg-interactive/egg/collect", r -> {
            JsonObject egg = egg(r.s, r.qInt("eggId", 0));
            Store.User user = r.user();
            int level = eggLevel(r.s, egg, user.id);
            if (level < 2) throw new Fail("3009", "当前等级还不能收获");
            long award = EGG_AWARDS[level - 2];
            user.asset.riceCoins += award;
            egg.addProperty("award", egg.get("award").getAsLong() + award);
            r.s.record("eggAward", user.id, obj("id", r.s.nextId++, "eggId", egg.get("id"), "award", award, "time", System.currentTimeMillis()));
            return award;
        });
        // The egg's hitters by the highest level each reached, then by hits.
        server.route("GET", "ieg-interactive/egg/rank", r -> {
            List<int[]> rows = new ArrayList<>();
            for (Store.User user : r.s.users.values()) {
                int[] row = {user.id, 0, 0};
                for (JsonObject hit : r.s.records("eggHit", user.id)) {
                    if (hit.get("eggId").getAsInt() != r.qInt("eggId", 0)) continue;
                    row[1] = Math.max(row[1], hit.get("level").getAsInt());
                    row[2]++;
                }
                if (row[2] > 0) rows.add(row);
            }
            rows.sort((a, b) -> a[1] != b[1] ? b[1] - a[1] : b[2] - a[2]);
            List<JsonObject> list = new ArrayList<>();
            for (int[] row : rows) {
                Store.User user = r.s.users.get(row[0]);
                list.add(obj("rankNo", list.size() + 1, "uid", user.id, "nickname", user.nickname, "name", user.nickname, "figureUrl", user.figureUrl,
                        "num", row[2], "level", row[1]));
            }
            return list;
        });
        // Anchor boost cards.
        server.route("GET", "ieg-live/anchor/card/info/{usingStatusEnum}", r -> {
            Store.User anchor = r.user();
            List<JsonObject> list = new ArrayList<>();
            long now = System.currentTimeMillis();
            for (JsonElement element : r.s.seedArray("anchorCards")) {
                JsonObject card = element.getAsJsonObject().deepCopy();
                int type = card.get("cardType").getAsInt();
                long single = card.get("singleCardTime").getAsLong();
                JsonObject use = cardUse(r.s, anchor.id, type);
                if ("USING".equals(r.path("usingStatusEnum"))) {
                    long end = use.get("end").getAsLong();
                    int using = use.get("using").getAsInt();
                    if (end <= now || using == 0) continue;
                    card.addProperty("cardNum", using);
                    card.addProperty("totalUsingTime", using * single);
                    card.addProperty("totalRemainTime", end - now);
                    card.addProperty("usingExpireTime", end);
                } else {
                    int left = use.get("unused").getAsInt();
                    if (left <= 0) continue;
                    card.addProperty("cardNum", left);
                }
                list.add(card);
            }
            return list;
        });
        server.route("POST", "ieg-live/anchor/card/update", r -> {
            Store.User anchor = r.user();
            int type = r.qInt("cardType", 0);
            JsonObject use = cardUse(r.s, anchor.id, type);
            if (use.get("unused").getAsInt() <= 0) throw new Fail("3013", "没有可用的卡片");
            long single = 0;
            for (JsonElement card : r.s.seedArray("anchorCards")) {
                if (card.getAsJsonObject().get("cardType").getAsInt() == type) single = card.getAsJsonObject().get("singleCardTime").getAsLong();
            }
            long now = System.currentTimeMillis();
            boolean running = use.get("end").getAsLong() > now;
            use.addProperty("unused", use.get("unused").getAsInt() - 1);
            use.addProperty("using", running ? use.get("using").getAsInt() + 1 : 1);
            use.addProperty("end", (running ? use.get("end").getAsLong() : now) + single);
            return true;
        });
    }

    // ---------------------------------------------------------------- rooms

    static JsonElement info(Store s, Store.Room room, Store.User viewer) {
        s.setupRoom(room);
        room.followStatus = s.isFollowing(viewer, room.anchorId) ? 1 : 0;
        return GSON.toJsonTree(room);
    }

    private static JsonElement roomInfo(Req r) {
        Store.Room room = r.s.room(Integer.parseInt(r.path("liveId")));
        Store.User viewer = r.viewer();
        if (viewer != null && viewer.id != room.anchorId && room.status == 1 && room.viewers.add(viewer.id)) {
            room.hits++;
            room.maxHits = Math.max(room.maxHits, room.hits);
        }
        return info(r.s, room, viewer);
    }

    private static Object startLive(Req r) throws ReflectiveOperationException {
        Store.User user = r.user();
        if (user.id != Integer.parseInt(r.path("liveId"))) throw new Fail("403", "只能在自己的直播间开播");
        if (user.anchor != 1) throw new Fail("3014", "请先申请成为主播");
        Store.Room room = r.s.room(user.id);
        if (room.status == -1 && room.banTime * 1000L > System.currentTimeMillis()) throw new Fail("3015", "直播间已被封禁：" + room.banReason);
        JsonObject body = r.bodyObject();
        for (String key : new String[]{"cover", "name", "notice", "matchId", "homeTeamName", "awayTeamName", "screenMode"}) {
            if (!r.b(key).isEmpty()) room.getClass().getField(key).set(room, r.b(key));
        }
        if (r.bInt("type", 0) > 0) setCategory(r.s, room, r.bInt("type", 0));
        room.status = 1;
        room.upTime = System.currentTimeMillis();
        room.viewers.clear();
        room.gifters.clear();
        room.hits = 0;
        room.maxHits = 0;
        room.liveCoins = 0;
        room.giftCount = 0;
        room.freeGiftCount = 0;
        room.fansAtUp = r.s.fansOf(user.id).size();
        if (body.has("push") && body.get("push").getAsBoolean()) {
            for (int fan : r.s.fansOf(user.id)) r.s.record("liveNotice", fan, obj("anchorId", user.id, "time", room.upTime));
        }
        return info(r.s, room, user);
    }

    private static JsonObject endLive(Req r) {
        Store.User user = r.user();
        Store.Room room = r.s.room(Integer.parseInt(r.path("liveId")));
        if (room.anchorId != user.id) throw new Fail("403", "无操作权限");
        if (room.status != 1) throw new Fail("3016", "当前未开播");
        room.status = 0;
        room.downTime = System.currentTimeMillis();
        r.s.setupRoom(room);
        // The room's viewers are told the live has ended (IM 10002).
        pushToRoom(room.id, 10002, obj("status", 0, "reason", "", "expires", 0));
        return obj("littleHeartNum", room.freeGiftCount, "fansNum", r.s.fansOf(user.id).size() - room.fansAtUp,
                "times", (room.downTime - room.upTime) / 1000, "maxHits", room.maxHits, "riceCoinsNum", room.liveCoins,
                "gifterNum", room.gifters.size(), "giftNum", room.giftCount, "freeGiftNum", room.freeGiftCount);
    }

    /** Takes a category id: a second-level one sets both levels; a new top-level one clears the second. */
    private static void setCategory(Store s, Store.Room room, int id) {
        JsonObject category = s.category(id);
        if (category == null) throw new Fail("3017", "分类不存在");
        int parent = category.has("parentId") ? category.get("parentId").getAsInt() : 0;
        JsonObject up = parent > 0 ? s.category(parent) : null;
        if (up != null && up.get("parentId").getAsInt() > 0) {
            // A third-level pick keeps its tournament; the room stays under its second-level category.
            room.tournamentId = category.has("tournamentId") ? category.get("tournamentId").getAsString() : null;
            id = parent;
            parent = up.get("parentId").getAsInt();
        }
        room.secondCategoryId = parent > 0 ? id : room.type == id ? room.secondCategoryId : 0;
        room.type = parent > 0 ? parent : id;
        s.setupRoom(room);
    }

    /** The room, when the caller is its anchor, one of its admins, or a super admin. */
    private static Store.Room managed(Req r, int roomId) {
        Store.Room room = r.s.room(roomId);
        Store.User user = r.user();
        if (user.id != room.anchorId && !room.admins.contains(user.id) && user.superAdmin != 1) throw new Fail("403", "无操作权限");
        return room;
    }

    private static Store.Room ownRoom(Req r) {
        return r.s.room(r.user().id);
    }

    static boolean muted(Store.Room room, int uid) {
        Long until = room.mutes.get(uid);
        return until != null && until > System.currentTimeMillis();
    }

    /** A user as the room's moderation lists show one (SearchUserModel). */
    static JsonObject roomUser(Store s, Store.Room room, Store.User user) {
        boolean muted = muted(room, user.id);
        return obj("uid", user.id, "nickname", user.nickname, "figureUrl", user.figureUrl, "anchor", user.anchor,
                "roomAdmin", room.admins.contains(user.id) ? 1 : 0, "superAdmin", user.superAdmin,
                "isForbid", muted ? 1 : 0, "expireTime", muted ? room.mutes.get(user.id) : 0);
    }

    private static List<JsonObject> blockWords(Store s, int roomId) {
        return s.records("blockword", roomId);
    }

    private static JsonArray secondCategories(Store s) {
        JsonArray list = new JsonArray();
        for (JsonElement parent : s.seedArray("categories")) list.addAll(parent.getAsJsonObject().getAsJsonArray("children"));
        return list;
    }

    private static boolean inCategory(Store.Room room, int category) {
        return category <= 0 || room.type == category || room.secondCategoryId == category;
    }

    private static List<Store.Room> byHits(Store s, Predicate<Store.Room> filter) {
        List<Store.Room> list = new ArrayList<>();
        for (Store.Room room : s.rooms.values()) if (filter.test(room)) list.add(room);
        list.sort(Comparator.comparing((Store.Room room) -> -room.status).thenComparing(room -> -room.hits));
        return list;
    }

    /** Rooms as list items (HomeLiveEntity.DataBean and the like). */
    static List<JsonObject> items(Store s, List<Store.Room> rooms) {
        List<JsonObject> list = new ArrayList<>();
        for (Store.Room room : rooms) {
            s.setupRoom(room);
            JsonObject category = s.category(room.secondCategoryId > 0 ? room.secondCategoryId : room.type);
            list.add(obj("id", room.id, "anchorId", room.anchorId, "nickname", room.nickname, "figureUrl", room.figureUrl,
                    "name", room.name, "cover", room.cover, "hits", room.hits, "status", room.status, "type", room.type,
                    "screenMode", room.screenMode, "upTime", room.upTime, "createTime", room.createTime, "label", room.labels,
                    "code", room.code, "categoryName", room.secondCategoryName, "category", category, "topics", room.topics,
                    "homeTeamName", room.homeTeamName, "awayTeamName", room.awayTeamName, "fansNum", room.fansNum,
                    "steamStatus", room.steamStatus, "notice", room.notice, "pullAddr", room.pullAddr, "vauth", false));
        }
        return list;
    }

    // ---------------------------------------------------------------- gifts and ranks

    private static JsonArray gifts(Store s, Predicate<JsonObject> filter) {
        JsonArray list = new JsonArray();
        for (JsonElement element : s.seedArray("gifts")) {
            if (filter.test(element.getAsJsonObject().getAsJsonObject("gift"))) list.add(element);
        }
        return list;
    }

    /** announce: the gift is shown to the room (IM 10006); a drawn gift is shown by the sender's own IM message. */
    private static Store.Asset sendGift(Req r, Store.Room room, JsonObject body, boolean announce) {
        Store.User user = r.user();
        int giftId = body.get("giftId").getAsInt();
        int num = body.get("giftNum").getAsInt();
        int from = body.has("from") ? body.get("from").getAsInt() : 0;
        if (user.id == room.anchorId) throw new Fail("3018", "不能给自己送礼物");
        if (num <= 0) throw new Fail("3019", "礼物数量有误");
        JsonObject gift = r.s.gift(giftId);
        if (gift.get("vipGrade").getAsInt() > 0 && (user.vip == null || user.vip.get("level").getAsInt() < gift.get("vipGrade").getAsInt())) {
            throw new Fail("3020", "贵族等级不足");
        }
        if (gift.get("userLevel").getAsInt() > user.level.userLevel.level) throw new Fail("3020", "用户等级不足");
        long price = gift.get("giftDiscountCost").getAsInt() > 0 ? gift.get("giftDiscountCost").getAsLong() : gift.get("giftCost").getAsLong();
        long coins = price * num;
        if (from == 1) {
            Map<Integer, Integer> backpack = r.s.backpack(user.id);
            if (backpack.getOrDefault(giftId, 0) < num) throw new Fail("3021", "剩余礼物不足");
            backpack.merge(giftId, -num, Integer::sum);
        } else {
            r.s.spendRice(user, coins);
            r.s.record("consume:gift", user.id, obj("anchorName", room.nickname, "createTime", System.currentTimeMillis(),
                    "giftName", gift.get("giftName"), "giftNum", num, "number", coins, "roomId", String.valueOf(room.id)));
        }
        Store.GiftEvent event = new Store.GiftEvent();
        event.fromUid = user.id;
        event.anchorId = room.anchorId;
        event.giftId = giftId;
        event.giftName = gift.get("giftName").getAsString();
        event.num = num;
        event.from = from;
        event.coins = coins;
        event.time = System.currentTimeMillis();
        r.s.gifts.add(event);
        Store.User anchor = r.s.users.get(room.anchorId);
        anchor.asset.riceBeans += coins;
        anchor.asset.totalDiamondIncome += coins;
        anchor.asset.anchorIncome += coins / 10.0;
        anchor.asset.liveSalary += coins / 10.0;
        int originLevel = user.level.userLevel.level;
        r.s.addExp(user.level.userLevel, coins);
        r.s.addExp(anchor.level.anchorLevel, coins);
        pushToRoom(room.id, 20001, obj("uid", user.id, "type", "user", "nickname", user.nickname, "originLevel", originLevel,
                "level", user.level.userLevel.level, "exp", user.level.userLevel.exp, "levelExp", user.level.userLevel.levelExp,
                "nextLevelExp", user.level.userLevel.nextLevelExp));
        room.liveCoins += coins;
        room.gifters.add(user.id);
        room.giftCount += num;
        if (from == 1) room.freeGiftCount += num;
        r.s.countUp(user.id, "SEND_GIFT", num);
        if (announce) pushToRoom(room.id, 10006, obj("nickname", user.nickname, "figureUrl", user.figureUrl, "level", user.level.userLevel.level,
                "uid", user.id, "roomId", room.id, "giftId", giftId, "giftNum", num, "groupGiftNum", num, "currentGiftNum", num,
                "from", from, "giftName", gift.get("giftName"), "giftIcon", gift.get("giftImageUrl"),
                "giftMovieTypeFlag", gift.get("giftMovieTypeFlag"), "mobileMovieUrl", gift.get("mobileMovieUrl"),
                "isDoubleHit", false, "combosGiftShow", true));
        return user.asset;
    }

    /** The room's mute notice (IM 20003): who muted whom, until when; forbid 0 when lifted. */
    private static void pushForbid(Req r, Store.Room room, int uid) {
        Long until = room.mutes.get(uid);
        pushToRoom(room.id, 20003, obj("liveId", room.id, "operatorId", r.user().id, "operatorName", r.user().nickname,
                "targetId", uid, "targetName", r.s.users.get(uid).nickname, "expireTime", until == null ? 0 : until,
                "forbid", until == null ? 0 : 1));
    }

    /**
     * What the backend sends to a room's IM group (the group id is the room id), as the IM server
     * pushes it: a custom message {type, content} from the system sender, delivered through the
     * in-process IM stand-in to the members of the group.
     */
    static void pushToRoom(int roomId, int type, JsonObject content) {
        com.tencent.imsdk.TIMCustomElem elem = new com.tencent.imsdk.TIMCustomElem();
        elem.setData(obj("type", type, "content", content.toString()).toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        com.tencent.imsdk.TIMMessage message = new com.tencent.imsdk.TIMMessage();
        message.addElement(elem);
        com.tencent.imsdk.TIMManager.getInstance().deliver(com.tencent.imsdk.TIMConversationType.Group, String.valueOf(roomId), "admin", message);
    }

    private static String day(long time) {
        return java.time.Instant.ofEpochMilli(time).atZone(ZoneId.systemDefault()).toLocalDate().toString();
    }

    private static boolean today(Store.GiftEvent event) {
        return event.time >= LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /** Since Monday 00:00 of this week. */
    private static boolean thisWeek(Store.GiftEvent event) {
        LocalDate monday = LocalDate.now().with(java.time.DayOfWeek.MONDAY);
        return event.time >= monday.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /** Sums per key over the matching gifts, highest first. */
    private static List<long[]> rank(Store s, Function<Store.GiftEvent, Integer> key, Predicate<Store.GiftEvent> filter,
                                     Function<Store.GiftEvent, Long> value) {
        Map<Integer, Long> sums = new LinkedHashMap<>();
        for (Store.GiftEvent event : s.gifts) if (filter.test(event)) sums.merge(key.apply(event), value.apply(event), Long::sum);
        List<long[]> list = new ArrayList<>();
        sums.forEach((id, sum) -> list.add(new long[]{id, sum}));
        list.sort((a, b) -> Long.compare(b[1], a[1]));
        return list;
    }

    /** The room's gifting board over the gifts that pass the period filter (today, this week). */
    private static JsonObject dayRank(Req r, Predicate<Store.GiftEvent> period) {
        int roomId = Integer.parseInt(r.q("roomId"));
        List<long[]> rows = rank(r.s, e -> e.fromUid, e -> e.anchorId == roomId && period.test(e), e -> e.coins);
        JsonArray boards = new JsonArray();
        for (int i = 0; i < Math.min(10, rows.size()); i++) {
            Store.User user = r.s.users.get((int) rows.get(i)[0]);
            boards.add(obj("uid", user.id, "coin", rows.get(i)[1], "figureUrl", user.figureUrl, "rankNo", i + 1, "roomId", roomId,
                    "rankDate", day(System.currentTimeMillis()), "changeStatus", 0, "level", user.level.userLevel.level,
                    "userName", user.nickname));
        }
        Store.User viewer = r.viewer();
        JsonObject mine = null;
        if (viewer != null) {
            int rankNo = 0;
            long coin = 0;
            for (int i = 0; i < rows.size(); i++) {
                if (rows.get(i)[0] == viewer.id) {
                    rankNo = i + 1;
                    coin = rows.get(i)[1];
                }
            }
            long toRank = rankNo == 1 ? 0 : rankNo > 1 ? rows.get(rankNo - 2)[1] - coin + 1
                    : rows.size() < 10 ? 1 : rows.get(9)[1] - coin + 1;
            mine = obj("userId", viewer.id, "userName", viewer.nickname, "figureUrl", viewer.figureUrl, "coin", coin,
                    "level", viewer.level.userLevel.level, "rankNo", rankNo, "coinToRank", toRank, "rankLackCoin", toRank,
                    "roomId", roomId, "isFollow", r.s.isFollowing(viewer, roomId) ? 1 : 0);
        }
        return obj("userRank", mine, "billBoards", boards);
    }

    /** type 1: this hour so far; type 2: the previous hour. */
    private static JsonObject hourRank(Req r) {
        long hour = 3600_000L;
        long start = System.currentTimeMillis() / hour * hour - (r.qInt("type", 1) == 2 ? hour : 0);
        List<long[]> rows = rank(r.s, e -> e.anchorId, e -> e.time >= start && e.time < start + hour, e -> e.coins);
        JsonArray list = new JsonArray();
        for (long[] row : rows) {
            Store.Room room = r.s.rooms.get((int) row[0]);
            Store.User anchor = r.s.users.get((int) row[0]);
            list.add(obj("roomId", row[0], "rankNo", list.size() + 1, "figureUrl", anchor.figureUrl, "coin", row[1],
                    "level", anchor.level.anchorLevel.level, "userName", anchor.nickname,
                    "screenMode", room == null ? "vertical" : room.screenMode, "liveStatus", room == null ? 0 : room.status));
        }
        Store.Room room = r.s.room(r.qInt("roomId", 0));
        Store.User anchor = r.s.users.get(room.anchorId);
        long coin = 0;
        for (long[] row : rows) if (row[0] == anchor.id) coin = row[1];
        return obj("figureUrl", anchor.figureUrl, "coin", coin, "level", anchor.level.anchorLevel.level, "userName", anchor.nickname,
                "isRank", coin > 0, "liveStatus", room.status, "list", list);
    }

    // ---------------------------------------------------------------- boxes, red packets, eggs, cards

    /** Boxes open one after another: each waits its seconds after the one before became ready. */
    private static JsonArray boxes(Req r) {
        Store.User user = r.user();
        long now = System.currentTimeMillis();
        Long clock = r.s.boxClocks.get(user.id);
        if (clock == null || clock / Store.DAY != Store.today()) r.s.boxClocks.put(user.id, clock = now);
        JsonArray list = new JsonArray();
        long readyAt = clock;
        boolean counting = false;
        for (JsonElement element : r.s.seedArray("boxes")) {
            JsonObject box = element.getAsJsonObject().deepCopy();
            readyAt += box.get("waitSeconds").getAsLong() * 1000;
            boolean opened = false;
            for (JsonObject done : r.s.records("boxOpened", user.id)) {
                opened |= done.get("id").equals(box.get("id")) && done.get("day").getAsLong() == Store.today();
            }
            int status = opened ? 3 : now >= readyAt ? 2 : counting ? 0 : 1;
            counting |= status == 1;
            box.addProperty("boxStatus", status);
            box.addProperty("leftSeconds", status == 1 ? (readyAt - now) / 1000 : status == 0 ? box.get("waitSeconds").getAsLong() : 0);
            list.add(box);
        }
        return list;
    }

    private static Object sendRedPacket(Req r) {
        r.verifyBodySign();
        Store.User user = r.user();
        Store.Room room = ownRoom(r);
        double rmb = r.bDouble("rmb");
        int num = r.bInt("num", 0);
        int minutes = r.bInt("effectiveMinutes", 0);
        if (num <= 0 || rmb < 0.01 * num || minutes <= 0) throw new Fail("3022", "红包金额或个数有误");
        if (user.asset.rmb < rmb) throw new Fail("3023", "红包余额不足，请充值");
        Store.RedPacket packet = r.s.redPacket(user, room.id, rmb, num, minutes);
        return obj("redPacketUuid", packet.uuid, "expireTime", packet.expireTime);
    }

    private static Store.RedPacket redPacket(Store s, String uuid) {
        Store.RedPacket packet = s.redPackets.get(uuid);
        if (packet == null) throw new Fail("3024", "红包不存在");
        refundIfExpired(s, packet);
        return packet;
    }

    /** An expired packet gives what nobody grabbed back to its sender, once. */
    private static void refundIfExpired(Store s, Store.RedPacket packet) {
        if (packet.returned || System.currentTimeMillis() <= packet.expireTime || packet.grabs.size() >= packet.num) return;
        packet.returned = true;
        double left = packet.shares.subList(packet.grabs.size(), packet.num).stream().mapToDouble(d -> d).sum();
        s.users.get(packet.senderId).asset.rmb += left;
        s.record("redPacketReturn", packet.senderId, obj("redPacketUngetNum", String.valueOf(packet.num - packet.grabs.size()),
                "redPacketType", "普通红包", "rmb", left, "returnTime", System.currentTimeMillis()));
    }

    private static JsonObject redPacketDetail(Store s, Store.RedPacket packet, Store.User viewer) {
        Store.User anchor = s.users.get(packet.senderId);
        double best = packet.grabs.values().stream().mapToDouble(d -> d).max().orElse(0);
        double got = packet.grabs.values().stream().mapToDouble(d -> d).sum();
        JsonArray grabs = new JsonArray();
        packet.grabs.forEach((uid, rmb) -> {
            Store.User user = s.users.get(uid);
            grabs.add(obj("uname", user.nickname, "figureUrl", user.figureUrl, "rmb", rmb,
                    "userLevel", user.level.userLevel.level, "theBest", packet.grabs.size() == packet.num && rmb == best));
        });
        return obj("num", packet.num, "getNum", packet.grabs.size(), "allGet", packet.grabs.size() == packet.num,
                "selfGetRmb", viewer == null ? 0 : packet.grabs.getOrDefault(viewer.id, 0.0), "anchorUname", anchor.nickname,
                "anchorFigureUrl", anchor.figureUrl, "getRmb", got, "realSendRmb", packet.rmb, "redPacketGrabRecordDTOs", grabs);
    }

    private static JsonObject egg(Store s, int id) {
        for (Store.User user : s.users.values()) {
            for (JsonObject egg : s.records("egg", user.id)) if (egg.get("id").getAsInt() == id) return egg;
        }
        throw new Fail("3025", "砸蛋不存在");
    }

    /** Award in rice coins of a harvest at level 2, 3, … 10. */
    private static final long[] EGG_AWARDS = {2, 8, 32, 128, 512, 2048, 8192, 32768, 131072};

    /** The user's level on the egg: that of their last hit since they last harvested it, else 1. */
    private static int eggLevel(Store s, JsonObject egg, int uid) {
        int harvested = 0;
        for (JsonObject award : s.records("eggAward", uid)) {
            if (award.get("eggId").equals(egg.get("id"))) harvested = award.get("id").getAsInt();
        }
        int level = 1;
        for (JsonObject hit : s.records("eggHit", uid)) {
            if (hit.get("eggId").equals(egg.get("id")) && hit.get("id").getAsInt() > harvested) level = hit.get("level").getAsInt();
        }
        return level;
    }

    /** The anchor's egg while it runs or cools down (times as remaining ms, level the viewer's), else null. */
    private static JsonObject activeEgg(Store s, int anchorId, Store.User viewer) {
        long now = System.currentTimeMillis();
        for (JsonObject egg : s.records("egg", anchorId)) {
            if (egg.get("cooldownEnd").getAsLong() <= now) continue;
            JsonObject result = egg.deepCopy();
            result.addProperty("level", viewer == null ? 1 : eggLevel(s, egg, viewer.id));
            result.addProperty("expireTime", Math.max(0, egg.get("end").getAsLong() - now));
            result.addProperty("splitTime", egg.get("cooldownEnd").getAsLong() - now);
            return result;
        }
        return null;
    }

    /** {unused, using, end} of one card type for an anchor; seed gives each anchor its cardNum. */
    private static JsonObject cardUse(Store s, int anchorId, int type) {
        List<JsonObject> uses = s.records("cards", anchorId);
        for (JsonObject use : uses) if (use.get("cardType").getAsInt() == type) return use;
        int initial = 0;
        for (JsonElement card : s.seedArray("anchorCards")) {
            if (card.getAsJsonObject().get("cardType").getAsInt() == type) initial = s.users.get(anchorId).anchor == 1 ? card.getAsJsonObject().get("cardNum").getAsInt() : 0;
        }
        JsonObject use = obj("cardType", type, "unused", initial, "using", 0, "end", 0);
        uses.add(use);
        return use;
    }
}
