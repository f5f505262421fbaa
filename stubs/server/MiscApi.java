/*
 * Stands in for the app's backend config, hall, search, task, match, game and cover services
 * (ieg-config, ieg-hall, ieg-task, ieg-user schedules, ieg-sports, ieg-thirdparty), which can't be had.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static server.BackendServer.Fail;
import static server.BackendServer.Req;
import static server.BackendServer.obj;
import static server.BackendServer.page;

final class MiscApi {
    private MiscApi() {
    }

    static void register(BackendServer server) {
        server.route("GET", "ieg-config/configs/{key}", r -> {
            JsonElement config = r.s.seed.getAsJsonObject("configs").get(r.path("key"));
            if (config == null) throw new Fail("5001", "配置不存在");
            return config;
        });
        server.route("GET", "ieg-config/configs/single/customer-service-contact", r -> r.s.seed.get("serviceContact"));
        server.route("GET", "ieg-config/sensitive-words/all", r -> r.s.seed.get("sensitiveWords"));
        server.route("GET", "ieg-config/resources", r -> filter(r.s.seedArray("beautyResources"), "type", r.q("type")));
        server.route("GET", "ieg-hall/hall/app/check/config", r -> r.s.seed.get("appStoreCheck"));
        // Ads: only online ones, and one whose daily cap is reached is not handed out again that day.
        server.route("GET", "ieg-hall/advertising/config/app-ad/{advertisingEnum}", r -> {
            long now = System.currentTimeMillis();
            JsonArray list = new JsonArray();
            for (JsonElement element : r.s.seedArray("ads")) {
                JsonObject ad = element.getAsJsonObject();
                int cap = ad.get("dayUpperLimit").getAsInt();
                if (ad.get("adType").getAsString().equals(r.path("advertisingEnum")) && "1".equals(ad.get("onlineStatus").getAsString())
                        && (cap <= 0 || r.s.count(ad.get("id").getAsInt(), "AD_SHOW", true) < cap)) {
                    JsonObject copy = ad.deepCopy();
                    copy.addProperty("onlineTime", now - Store.DAY);
                    copy.addProperty("offlineTime", now + 30 * Store.DAY);
                    list.add(copy);
                }
            }
            return list;
        });
        server.route("GET", "ieg-hall/advertising/config/show-times/{id}", r -> adCount(r, "AD_SHOW"));
        server.route("GET", "ieg-hall/advertising/config/increase-times/{id}", r -> adCount(r, "AD_CLICK"));
        // Search over the users and rooms held; a signed-in user's searches are logged.
        server.route("GET", "ieg-hall/halls/beforehand-searchkey/default-show", r -> {
            for (JsonElement key : r.s.seedArray("searchKeys")) {
                if (key.getAsJsonObject().get("defaultShow").getAsInt() == 1) return key;
            }
            return null;
        });
        server.route("GET", "ieg-hall/halls/beforehand-searchkey/enabled", r -> filter(r.s.seedArray("searchKeys"), "status", "1"));
        server.route("GET", "ieg-hall/halls/searches/{searchTypeEnum}", MiscApi::search);
        server.route("GET", "ieg-hall/halls/search-log", r -> r.s.records("search", r.user().id));
        server.route("DELETE", "ieg-hall/halls/search-log/token", r -> {
            r.s.records("search", r.user().id).clear();
            return true;
        });
        // Tasks: progress counted from what the user did today; an award is claimed once.
        server.route("GET", "ieg-task/tasks/{type}", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement task : filter(r.s.seedArray("tasks"), "taskType", r.path("type"))) list.add(task(r, task.getAsJsonObject()));
            return list;
        });
        server.route("GET", "ieg-task/tasks/completed", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement task : r.s.seedArray("tasks")) {
                JsonObject state = task(r, task.getAsJsonObject());
                if (state.get("taskStatus").getAsInt() == 1) list.add(state);
            }
            return list;
        });
        server.route("POST", "ieg-task/tasks/award/{taskId}", MiscApi::claim);
        server.route("GET", "ieg-task/tasks/contributions", r -> r.s.records("contribution", r.user().id));
        server.route("GET", "ieg-live/anchor/task-check", r -> r.user().anchor == 1);
        server.route("POST", "ieg-task/tasks/shares", r -> {
            r.s.countUp(r.user().id, "SHARE", 1);
            return true;
        });
        // Matches and subscriptions.
        server.route("GET", "ieg-user/schedules/{type}", r -> {
            List<JsonObject> games = new ArrayList<>();
            for (JsonElement element : r.s.seedArray("matches")) {
                JsonObject game = game(r, element.getAsJsonObject());
                String day = game.get("date").getAsString();
                if (game.get("sport").getAsString().equals(r.path("type")) && (r.q("begin") == null || day.compareTo(r.q("begin")) >= 0)
                        && (r.q("end") == null || day.compareTo(r.q("end")) <= 0)) {
                    games.add(game);
                }
            }
            return byDate(games);
        });
        // The home's match row: the days from begin to end, at most limit matches.
        server.route("GET", "ieg-user/schedules/{type}/{begin}/{end}/{limit}", r -> {
            List<JsonObject> games = new ArrayList<>();
            for (JsonElement element : r.s.seedArray("matches")) {
                JsonObject game = game(r, element.getAsJsonObject());
                String day = game.get("date").getAsString();
                if (game.get("sport").getAsString().equals(r.path("type")) && day.compareTo(r.path("begin")) >= 0
                        && day.compareTo(r.path("end")) <= 0 && games.size() < r.pathInt("limit")) {
                    games.add(game);
                }
            }
            return byDate(games);
        });
        server.route("GET", "ieg-user/appointments/self", r -> {
            List<JsonObject> games = new ArrayList<>();
            for (JsonElement element : r.s.seedArray("matches")) {
                JsonObject game = game(r, element.getAsJsonObject());
                if (game.getAsJsonObject("appointment").get("appointmentStatus").getAsInt() == 1) games.add(game);
            }
            return byDate(games);
        });
        server.route("POST", "ieg-user/appointments/{type}/{gameId}", r -> {
            match(r.s, r.pathInt("gameId"));
            return r.s.appointments.computeIfAbsent(r.user().id, key -> new java.util.LinkedHashSet<>()).add(r.pathInt("gameId")) | true;
        });
        server.route("DELETE", "ieg-user/appointments/{gameId}", r ->
                r.s.appointments.computeIfAbsent(r.user().id, key -> new java.util.LinkedHashSet<>()).remove(r.pathInt("gameId")));
        server.route("GET", "ieg-user/games/{gameId}", r -> {
            JsonObject game = game(r, match(r.s, r.pathInt("gameId")));
            game.addProperty("subscribe", game.getAsJsonObject("appointment").get("appointmentStatus").getAsInt() == 1);
            game.add("scoreAll", game.get("score"));
            List<JsonObject> rooms = RoomApi.items(r.s, matchRooms(r.s, r.path("gameId")));
            rooms.forEach(room -> room.remove("createTime"));
            rooms.forEach(room -> room.remove("upTime"));
            return obj("game", game, "rooms", BackendServer.arr(rooms));
        });
        server.route("GET", "ieg-sports/matches/live-category", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement element : r.s.seedArray("matches")) {
                JsonObject game = game(r, element.getAsJsonObject());
                if ((r.q("sportId") == null || r.q("sportId").isEmpty() || game.get("sportId").getAsString().equals(r.q("sportId")))
                        && (r.q("tournamentId") == null || r.q("tournamentId").isEmpty() || game.get("tournamentId").getAsString().equals(r.q("tournamentId")))) {
                    JsonObject home = game.getAsJsonObject("homeTeam");
                    JsonObject away = game.getAsJsonObject("awayTeam");
                    int status = game.get("status").getAsInt();
                    list.add(obj("id", game.get("id").getAsString(), "homeTeamName", home.get("name"), "awayTeamName", away.get("name"),
                            "homeTeamLogoUrl", home.get("photo"), "awayTeamLogoUrl", away.get("photo"),
                            "homeTeamScore", game.getAsJsonArray("score").get(0).getAsString(), "awayTeamScore", game.getAsJsonArray("score").get(1).getAsString(),
                            "matchTime", Instant.ofEpochMilli(game.get("beginTime").getAsLong()).atZone(ZoneId.systemDefault()).toLocalDateTime().toString().replace('T', ' '),
                            "tournamentCnAlias", game.getAsJsonObject("competition").get("shortName"),
                            "status", String.valueOf(status), "statusName", status == 0 ? "未开始" : status == 1 ? "进行中" : "已结束"));
                }
            }
            int page = Math.max(r.qInt("page", 1), 1);
            return list.subList(Math.min((page - 1) * 20, list.size()), Math.min(page * 20, list.size()));
        });
        // Topics and cover material.
        server.route("GET", "ieg-live/topic/search", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement topic : r.s.seedArray("topics")) {
                if (r.q("topic") == null || topic.getAsJsonObject().get("topic").getAsString().contains(r.q("topic"))) list.add(topic);
            }
            return list;
        });
        server.route("GET", "ieg-live/lives/live/texts", r -> r.s.seed.get("coverTemplates"));
        server.route("GET", "ieg-live/cover-lib/list/{platForm}", r -> r.s.seed.get("presetImages"));
        server.route("GET", "ieg-live/lives/cover", r -> {
            List<JsonElement> covers = new ArrayList<>();
            r.s.seedArray("serverCovers").forEach(covers::add);
            return page(covers, r.qInt("pageNum", 1), r.qInt("pageSize", 20));
        });
        server.route("GET", "ieg-live/anchorCover/images", r -> r.s.seed.get("coverResources"));
        server.route("GET", "ieg-live/tag-kind", r -> r.s.seed.get("stickerCategories"));
        server.route("GET", "ieg-live/tag-kind-config", r -> filter(r.s.seedArray("stickers"), "kindId", r.q("id")));
    }

    private static JsonArray filter(JsonArray items, String key, String value) {
        JsonArray list = new JsonArray();
        for (JsonElement item : items) {
            if (value == null || item.getAsJsonObject().get(key).getAsString().equals(value)) list.add(item);
        }
        return list;
    }

    private static boolean adCount(Req r, String code) {
        r.s.countUp(r.pathInt("id"), code, 1);
        return true;
    }

    private static Object search(Req r) {
        String keyword = r.q("keywords") == null ? "" : r.q("keywords").trim();
        String type = r.path("searchTypeEnum");
        Store.User viewer = r.viewer();
        if (viewer != null && !keyword.isEmpty()) {
            List<JsonObject> log = r.s.records("search", viewer.id);
            log.removeIf(item -> item.get("keyword").getAsString().equals(keyword));
            log.add(0, obj("id", r.s.nextId++, "keyword", keyword, "userId", viewer.id, "searchTime", System.currentTimeMillis(), "type", type));
        }
        List<JsonObject> users = new ArrayList<>();
        for (Store.User user : r.s.users.values()) {
            if (!keyword.isEmpty() && (user.nickname.contains(keyword) || String.valueOf(user.id).equals(keyword))) users.add(r.s.userItem(user, viewer));
        }
        List<Store.Room> rooms = new ArrayList<>();
        for (Store.Room room : r.s.rooms.values()) {
            r.s.setupRoom(room);
            if (!keyword.isEmpty() && (room.name.contains(keyword) || room.nickname.contains(keyword) || String.valueOf(room.id).equals(keyword)
                    || keyword.equals(room.secondCategoryName) || keyword.equals(room.typeName) || room.topics.contains(keyword))) {
                rooms.add(room);
            }
        }
        int pageNum = r.qInt("pageNum", 1);
        int pageSize = r.qInt("pageSize", 20);
        if (type.equals("USER")) return page(users, pageNum, pageSize);
        if (type.equals("ROOM")) return page(RoomApi.items(r.s, rooms), pageNum, pageSize);
        return obj("users", page(users, 1, pageSize).get("list"), "rooms", page(RoomApi.items(r.s, rooms), 1, pageSize).get("list"));
    }

    /** A task with the caller's progress: 0 in progress, 1 done and claimable, 2 claimed. */
    private static JsonObject task(Req r, JsonObject task) {
        JsonObject state = task.deepCopy();
        Store.User user = r.viewer();
        int times = task.get("times").getAsInt();
        int done = user == null ? 0 : Math.min(times, r.s.count(user.id, task.get("code").getAsString(), daily(task)));
        boolean claimed = user != null && claimed(r.s, user.id, task);
        state.addProperty("finishTimes", done);
        state.addProperty("taskStatus", claimed ? 2 : done >= times ? 1 : 0);
        return state;
    }

    /** Daily and anchor tasks count today's actions and are claimed once a day; the others once ever. */
    private static boolean daily(JsonObject task) {
        String type = task.get("taskType").getAsString();
        return type.contains("daily") || type.startsWith("anchor");
    }

    private static boolean claimed(Store s, int uid, JsonObject task) {
        for (JsonObject item : s.records("contribution", uid)) {
            if (item.get("taskId").equals(task.get("id"))
                    && (!daily(task) || item.get("createTime").getAsLong() / Store.DAY == Store.today())) {
                return true;
            }
        }
        return false;
    }

    private static boolean claim(Req r) {
        Store.User user = r.user();
        for (JsonElement element : r.s.seedArray("tasks")) {
            JsonObject task = element.getAsJsonObject();
            if (task.get("id").getAsInt() != r.pathInt("taskId")) continue;
            int status = task(r, task).get("taskStatus").getAsInt();
            if (status == 2) throw new Fail("5002", "奖励已领取");
            if (status != 1) throw new Fail("5003", "任务未完成");
            long exp = task.get("awardExp").getAsLong();
            r.s.addExp(user.anchor == 1 && task.get("taskType").getAsString().startsWith("anchor") ? user.level.anchorLevel : user.level.userLevel, exp);
            r.s.record("contribution", user.id, obj("id", r.s.nextId++, "taskId", task.get("id"), "name", task.get("name"), "uid", user.id,
                    "contribute", task.get("awardContribute"), "userExp", exp, "anchorExp", 0, "fansExp", 0, "status", 1, "time", 1,
                    "createTime", System.currentTimeMillis(), "updateTime", System.currentTimeMillis()));
            return true;
        }
        throw new Fail("5004", "任务不存在");
    }

    static JsonObject match(Store s, int id) {
        for (JsonElement match : s.seedArray("matches")) if (match.getAsJsonObject().get("id").getAsInt() == id) return match.getAsJsonObject();
        throw new Fail("5005", "赛事不存在");
    }

    private static List<Store.Room> matchRooms(Store s, String gameId) {
        List<Store.Room> rooms = new ArrayList<>();
        for (Store.Room room : s.rooms.values()) if (gameId.equals(room.matchId)) rooms.add(room);
        return rooms;
    }

    /** A seed match with its begin time (minutes from today's start), date and the caller's appointment. */
    private static JsonObject game(Req r, JsonObject match) {
        JsonObject game = match.deepCopy();
        long begin = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli() + match.get("beginMinutes").getAsLong() * 60_000;
        game.addProperty("beginTime", begin);
        game.addProperty("date", Instant.ofEpochMilli(begin).atZone(ZoneId.systemDefault()).toLocalDate().toString());
        Store.User viewer = r.viewer();
        boolean subscribed = viewer != null && r.s.appointments.getOrDefault(viewer.id, java.util.Set.of()).contains(match.get("id").getAsInt());
        JsonArray anchors = new JsonArray();
        for (Store.Room room : matchRooms(r.s, match.get("id").getAsString())) {
            Store.User anchor = r.s.users.get(room.anchorId);
            anchors.add(obj("id", anchor.id, "nickname", anchor.nickname, "figureUrl", anchor.figureUrl, "level", anchor.level.anchorLevel.level,
                    "isLiveing", room.status == 1 ? 1 : 0, "screenMode", room.screenMode, "createTime", anchor.createTime));
        }
        game.add("appointment", obj("appointmentStatus", subscribed ? 1 : 0, "anchorList", anchors));
        return game;
    }

    private static List<JsonObject> byDate(List<JsonObject> games) {
        Map<String, JsonArray> days = new java.util.TreeMap<>();
        for (JsonObject game : games) days.computeIfAbsent(game.get("date").getAsString(), key -> new JsonArray()).add(game);
        List<JsonObject> list = new ArrayList<>();
        days.forEach((day, items) -> list.add(obj("serverTime", System.currentTimeMillis(), "date", day, "games", items)));
        return list;
    }
}
