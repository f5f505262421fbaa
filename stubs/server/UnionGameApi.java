/*
 * Stands in for the app's backend union services (broker and big-customer requests to an anchor,
 * ieg-user/broker|bigcustomer) and its H5 game centre (ieg-thirdparty/games), which can't be had.
 * Requests and scores come from seed.json; accepting a request makes its sender the user's superior.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.IsoFields;
import java.util.ArrayList;
import java.util.List;

import static server.BackendServer.Fail;
import static server.BackendServer.Req;
import static server.BackendServer.obj;

final class UnionGameApi {
    private UnionGameApi() {
    }

    static void register(BackendServer server) {
        server.route("GET", "ieg-user/broker/anchor/union-info", r -> unionInfo(r, "broker"));
        server.route("GET", "ieg-user/bigcustomer/anchor/union-info", r -> unionInfo(r, "bigcustomer"));
        server.route("POST", "ieg-user/broker/anchor/check", r -> check(r, "broker"));
        server.route("POST", "ieg-user/bigcustomer/anchor/check", r -> check(r, "bigcustomer"));
        server.route("GET", "ieg-thirdparty/games/game/list", r -> r.s.seed.get("games"));
        server.route("GET", "ieg-thirdparty/games/ranking", UnionGameApi::ranking);
        server.route("GET", "ieg-thirdparty/games/gettoken", r -> BackendServer.md5(r.s.signKey + ":game:" + r.user().id));
    }

    /** The user's superior of this kind, the rules, and the requests still waiting for an answer. */
    private static Object unionInfo(Req r, String kind) {
        Store.User user = r.user();
        List<JsonObject> superior = r.s.records("unionSuperior:" + kind, user.id);
        Store.User boss = superior.isEmpty() ? null : r.s.user(superior.get(0).get("uid").getAsInt());
        JsonArray pending = new JsonArray();
        for (JsonObject request : r.s.records("union:" + kind, user.id)) {
            if (request.get("status").getAsInt() != 0) continue;
            Store.User from = r.s.requireUser(request.get("fromUid").getAsInt());
            pending.add(kind.equals("broker")
                    ? obj("id", request.get("id"), "brokerId", from.id, "brokerName", from.nickname, "message", request.get("message"), "status", 0)
                    : obj("id", request.get("id"), "bigCustomerUid", from.id, "bigCustomerUname", from.nickname, "message", request.get("message"), "status", 0));
        }
        return obj("superiors", boss == null ? "" : boss.nickname, "superiorsId", boss == null ? 0 : boss.id,
                "rules", r.s.seed.getAsJsonObject("unionRules").get(kind), "anchorMessage", pending);
    }

    /** Accepts (isConsent=true) or refuses a waiting request addressed to the user. */
    private static Object check(Req r, String kind) {
        Store.User user = r.user();
        for (JsonObject request : r.s.records("union:" + kind, user.id)) {
            if (request.get("id").getAsString().equals(r.q("id")) && request.get("status").getAsInt() == 0) {
                boolean consent = Boolean.parseBoolean(r.q("isConsent"));
                request.addProperty("status", consent ? 1 : 2);
                if (consent) {
                    List<JsonObject> superior = r.s.records("unionSuperior:" + kind, user.id);
                    superior.clear();
                    superior.add(obj("uid", request.get("fromUid")));
                }
                return true;
            }
        }
        throw new Fail("6001", "申请不存在或已处理");
    }

    /** This week's board of a game: its players' best scores, highest first. */
    private static Object ranking(Req r) {
        JsonObject game = null;
        for (JsonElement element : r.s.seedArray("games")) {
            if (element.getAsJsonObject().get("id").getAsString().equals(r.q("gid"))) game = element.getAsJsonObject();
        }
        if (game == null) throw new Fail("6002", "游戏不存在");
        List<JsonObject> scores = new ArrayList<>();
        for (JsonElement element : r.s.seedArray("gameScores")) {
            if (element.getAsJsonObject().get("gameId").getAsString().equals(r.q("gid"))) scores.add(element.getAsJsonObject());
        }
        scores.sort((a, b) -> Integer.compare(b.get("score").getAsInt(), a.get("score").getAsInt()));
        JsonArray top = new JsonArray();
        JsonArray rewards = game.getAsJsonArray("rewards");
        for (int i = 0; i < scores.size(); i++) {
            Store.User player = r.s.requireUser(scores.get(i).get("uid").getAsInt());
            top.add(obj("uid", String.valueOf(player.id), "name", player.nickname, "pic", player.figureUrl,
                    "reward", i < rewards.size() ? rewards.get(i).getAsString() : "", "level", player.level.userLevel.level,
                    "levelName", "LV" + player.level.userLevel.level, "score", scores.get(i).get("score"), "robot", false));
        }
        LocalDate today = LocalDate.now();
        JsonArray boards = new JsonArray();
        boards.add(obj("year", String.valueOf(today.get(IsoFields.WEEK_BASED_YEAR)), "week", String.valueOf(today.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR)),
                "id", game.get("id"), "gameName", game.get("name"), "pic", game.get("pic"), "topUsers", top));
        return boards;
    }
}
