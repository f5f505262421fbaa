/*
 * Stands in for the app's backend rank, home-recommend, profit-sharing and anchor-level services
 * (ieg-rank, ieg-hall index-recommend, ieg-task bonuses and anchor privileges), which can't be had.
 * Ranks are summed from the gifts sent and the egg hits held; profit sharing splits a weekly pool
 * by the contributions of claimed tasks.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

import static server.BackendServer.Req;
import static server.BackendServer.obj;
import static server.BackendServer.page;

final class RankApi {
    private RankApi() {
    }

    static void register(BackendServer server) {
        server.route("GET", "ieg-config/configs/homepage/recommend-app-index-banner", r -> r.s.seed.get("homeBanners"));
        server.route("GET", "ieg-hall/hall/index-recommend", r -> {
            List<Store.Room> rooms = new ArrayList<>(r.s.rooms.values());
            rooms.sort((a, b) -> a.status != b.status ? b.status - a.status : b.hits - a.hits);
            return page(RoomApi.items(r.s, rooms), r.qInt("pageNum", 1), r.qInt("pageSize", 20));
        });
        server.route("GET", "ieg-live/topic/{topic}/rooms", r -> {
            List<Store.Room> rooms = new ArrayList<>();
            for (Store.Room room : r.s.rooms.values()) if (room.topics.contains(r.path("topic"))) rooms.add(room);
            return RoomApi.items(r.s, rooms);
        });
        // Ranks: type 1 today, 2 the last 7 days, 4 all time.
        server.route("GET", "ieg-rank/rank", r -> r.s.seed.get("giftRanks"));
        server.route("GET", "ieg-rank/rank/anchor", r -> users(r, sum(r.s, e -> e.anchorId, since(r.qInt("type", 1)), e -> e.coins)));
        server.route("GET", "ieg-rank/rank/magnate", r -> users(r, sum(r.s, e -> e.fromUid, since(r.qInt("type", 1)), e -> e.coins)));
        server.route("GET", "ieg-rank/rank/egg", r -> users(r, eggHits(r.s, r.qInt("type", 1))));
        // A gift's rank: type 1 the anchors who got it, type 2 the users who sent it, today.
        server.route("GET", "ieg-rank/rank/gift/{id}", r -> {
            Predicate<Store.GiftEvent> filter = since(1).and(e -> e.giftId == r.pathInt("id"));
            List<long[]> rows = sum(r.s, r.qInt("type", 1) == 1 ? e -> e.anchorId : e -> e.fromUid, filter, e -> (long) e.num);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject row : users(r, rows)) {
                row.add("giftNum", row.get("num"));
                list.add(row);
            }
            return list;
        });
        // The home rank boards: the top 3 anchors, rich users and egg hitters of today.
        server.route("GET", "ieg-rank/rank/index", r -> {
            JsonArray boards = new JsonArray();
            String[] titles = {"主播榜", "富豪榜", "砸蛋榜"};
            List<List<long[]>> ranks = List.of(sum(r.s, e -> e.anchorId, since(1), e -> e.coins),
                    sum(r.s, e -> e.fromUid, since(1), e -> e.coins), eggHits(r.s, 1));
            for (int i = 0; i < titles.length; i++) {
                JsonArray top = new JsonArray();
                for (JsonObject row : users(r, ranks.get(i))) {
                    if (top.size() < 3) top.add(row);
                }
                boards.add(obj("rankTitle", titles[i], "bgUrl", r.s.base + "files/rank_bg" + (i + 1) + ".png", "rankData", top));
            }
            return boards;
        });
        // Profit sharing: weekly periods numbered from the seed's first Monday.
        server.route("GET", "ieg-task/tasks/bonuses", r -> {
            List<JsonObject> periods = new ArrayList<>();
            for (int num = currentPeriod(r.s); num >= 1; num--) periods.add(period(r.s, num));
            return periods;
        });
        server.route("GET", "ieg-task/tasks/bonuses/latest", r -> profit(r, currentPeriod(r.s)));
        server.route("GET", "ieg-task/tasks/bonuses/{num}", r -> profit(r, r.pathInt("num")));
        server.route("GET", "ieg-task/tasks/bonuses/{num}/ranks/{count}", r -> {
            int num = r.pathInt("num");
            List<long[]> rows = contributions(r.s, num);
            long total = rows.stream().mapToLong(row -> row[1]).sum();
            int bonus = r.s.seed.get("bonusPool").getAsInt();
            JsonArray list = new JsonArray();
            for (long[] row : rows.subList(0, Math.min(r.pathInt("count"), rows.size()))) {
                Store.User user = r.s.users.get((int) row[0]);
                list.add(obj("bonus", String.format("%.2f", total == 0 ? 0 : bonus * (double) row[1] / total), "contributes", row[1],
                        "inviteNum", r.s.records("invited", user.id).size(),
                        "user", obj("id", user.id, "nickname", user.nickname, "figureUrl", user.figureUrl, "anchor", user.anchor, "createTime", user.createTime)));
            }
            return obj("period", period(r.s, num), "list", list);
        });
        server.route("GET", "ieg-task/tasks/anchor/privilege", r -> r.s.seed.get("charmLevels"));
        server.route("GET", "ieg-live/anchor", r -> r.s.seed.get("charmTips"));
    }

    private static Predicate<Store.GiftEvent> since(int type) {
        long start = start(type);
        return e -> e.time >= start;
    }

    private static long start(int type) {
        long today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        return type == 1 ? today : type == 2 ? today - 6 * Store.DAY : 0;
    }

    /** Sums per key over the matching gifts, highest first. */
    private static List<long[]> sum(Store s, Function<Store.GiftEvent, Integer> key, Predicate<Store.GiftEvent> filter,
                                    Function<Store.GiftEvent, Long> value) {
        Map<Integer, Long> sums = new LinkedHashMap<>();
        for (Store.GiftEvent event : s.gifts) if (filter.test(event)) sums.merge(key.apply(event), value.apply(event), Long::sum);
        return sorted(sums);
    }

    private static List<long[]> eggHits(Store s, int type) {
        long start = start(type);
        Map<Integer, Long> hits = new LinkedHashMap<>();
        for (Store.User user : s.users.values()) {
            for (JsonObject hit : s.records("eggHit", user.id)) {
                if (hit.get("time").getAsLong() >= start) hits.merge(user.id, 1L, Long::sum);
            }
        }
        return sorted(hits);
    }

    private static List<long[]> sorted(Map<Integer, Long> sums) {
        List<long[]> list = new ArrayList<>();
        sums.forEach((id, sum) -> list.add(new long[]{id, sum}));
        list.sort((a, b) -> Long.compare(b[1], a[1]));
        return list;
    }

    /** Rank rows (UserRankModel and the home board items) of the ranked users, with the viewer's follow. */
    private static List<JsonObject> users(Req r, List<long[]> rows) {
        Store.User viewer = r.viewer();
        List<JsonObject> list = new ArrayList<>();
        for (int i = 0; i < rows.size(); i++) {
            Store.User user = r.s.users.get((int) rows.get(i)[0]);
            Store.Room room = r.s.rooms.get(user.id);
            boolean anchor = user.anchor == 1;
            list.add(obj("rankNo", i + 1, "userId", user.id, "userName", user.nickname, "figureUrl", user.figureUrl,
                    "level", anchor ? user.level.anchorLevel.level : user.level.userLevel.level, "num", rows.get(i)[1], "coin", rows.get(i)[1],
                    "roomId", room == null ? 0 : room.id, "liveStatus", room != null && room.status == 1 ? 1 : 0,
                    "redirect", room != null && room.status == 1 ? 1 : 0, "screenMode", room == null ? null : room.screenMode,
                    "isFollow", viewer != null && r.s.isFollowing(viewer, user.id) ? 1 : 0,
                    "vipLevel", user.vip == null || !user.vip.has("level") ? 0 : user.vip.get("level").getAsInt()));
        }
        return list;
    }

    private static long periodStart(Store s, int num) {
        long first = LocalDate.parse(s.seed.get("bonusFirstMonday").getAsString()).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        return first + (num - 1) * 7 * Store.DAY;
    }

    private static int currentPeriod(Store s) {
        return (int) ((System.currentTimeMillis() - periodStart(s, 1)) / (7 * Store.DAY)) + 1;
    }

    private static JsonObject period(Store s, int num) {
        return obj("periodNum", num, "periodName", "第" + num + "期", "bonus", s.seed.get("bonusPool").getAsInt(),
                "startTime", periodStart(s, num), "endTime", periodStart(s, num + 1) - 1);
    }

    /** Per user, the contribution of the tasks claimed in the period, highest first. */
    private static List<long[]> contributions(Store s, int num) {
        Map<Integer, Long> sums = new LinkedHashMap<>();
        for (Store.User user : s.users.values()) {
            for (JsonObject item : s.records("contribution", user.id)) {
                long time = item.get("createTime").getAsLong();
                if (time >= periodStart(s, num) && time < periodStart(s, num + 1)) {
                    sums.merge(user.id, item.get("contribute").getAsLong(), Long::sum);
                }
            }
        }
        return sorted(sums);
    }

    /** The caller's share of a period: its contribution, ratio and gains, and the gains of the period before. */
    private static JsonObject profit(Req r, int num) {
        Store.User user = r.user();
        JsonObject profit = period(r.s, num);
        long mine = 0;
        long total = 0;
        for (long[] row : contributions(r.s, num)) {
            total += row[1];
            if (row[0] == user.id) mine = row[1];
        }
        double ratio = total == 0 ? 0 : (double) mine / total;
        profit.addProperty("contributions", mine);
        profit.addProperty("ratio", String.format("%.2f%%", ratio * 100));
        profit.addProperty("ratioDesc", "贡献值占比");
        profit.addProperty("gains", String.format("%.2f", ratio * profit.get("bonus").getAsInt()));
        profit.addProperty("previousGains", num > 1 ? profit(r, num - 1).get("gains").getAsString() : "0.00");
        return profit;
    }
}
