/*
 * Stands in for the app's backend storage, which can't be had: the in-memory state of the backend
 * replacement (users, tokens, SMS codes, follows, rooms, gifts and balances, records), loaded from
 * seed.json and changed only by requests (or by tests through the public methods).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import static server.BackendServer.GSON;
import static server.BackendServer.obj;

public class Store {
    static final long DAY = 24 * 3600 * 1000L;

    /** A non-JSON answer (files, streams). */
    static class Raw {
        final byte[] bytes;
        final String contentType;

        Raw(byte[] bytes, String contentType) {
            this.bytes = bytes;
            this.contentType = contentType;
        }
    }

    // The field names below are the JSON names the app's models read (User, LiveRoomInfo...).
    public static class Lvl {
        public int uid, level = 1, anchorGroup, charm;
        public String type;
        public long exp, levelExp, nextLevelExp = 1000;
    }

    public static class Level {
        public Lvl userLevel = new Lvl(), anchorLevel = new Lvl();
        public List<Object> fansLevel = new ArrayList<>();
    }

    public static class Asset {
        public long goldCoins, riceCoins, riceBeans;
        public String uid;
        public double rmb, totalRecharge, meritSalary, liveSalary, userIncome, anchorIncome;
        public boolean firstCharge = true;
        public int totalDiamondIncome;
    }

    public static class RoomInfo {
        public int id, status;
        public String banReason;
        public long banTime;
    }

    public static class User {
        public int id, gender, anchor, niceNum, isNiceNum, roomAdmin, superAdmin, realNameAuth, modifyNameCount, lock;
        public String username, nickname, figureUrl, phone, inviteCode, birthday, imSignature, openwxid, openqqid, openweiboid;
        public String nicknameWeChat, nicknameQq, nicknameWeibo;
        public long createTime;
        public boolean invited = true; // in the app's sense: may still enter an invite code
        transient boolean inviteBound;
        public Level level = new Level();
        public Asset asset = new Asset();
        public JsonObject vip;
        public RoomInfo roomInfo;
    }

    public static class Room {
        public int id, anchorId, status, steamStatus, hits, fansNum, type, secondCategoryId, followStatus;
        public String nickname, figureUrl, notice = "", cover, pushAddr, pullAddr, typeName = "", name, labels;
        public String screenMode = "vertical", greetings = "", secondCategoryName, matchId, homeTeamName, awayTeamName;
        public String code, tournamentId, banReason, desc = "";
        public long upTime, downTime, createTime, banTime;
        public boolean isAssociate;
        public List<String> topics = new ArrayList<>();
        public Lvl anchorLevel;
        transient Set<Integer> admins = new LinkedHashSet<>();
        transient Map<Integer, Long> mutes = new LinkedHashMap<>();
        transient Set<Integer> viewers = new LinkedHashSet<>();
        transient long liveCoins, maxHits, fansAtUp;
        transient Set<Integer> gifters = new LinkedHashSet<>();
        transient int giftCount, freeGiftCount;
        transient JsonObject forecast;
    }

    /** One gift sent: what ranks and records are computed from. */
    static class GiftEvent {
        int fromUid, anchorId, giftId, num, from;
        String giftName;
        long coins, time;
    }

    public static class RedPacket {
        public String uuid;
        int senderId, roomId, num;
        double rmb;
        long createTime, expireTime;
        final List<Double> shares = new ArrayList<>();
        final Map<Integer, Double> grabs = new LinkedHashMap<>();
        boolean returned;
    }

    static class Charge {
        String id, orderNo, channel, payType, subject;
        int uid;
        double amount;
        long riceCoins, goldCoins;
        boolean paid, firstCharge;
        final List<int[]> gifts = new ArrayList<>();
    }

    final String base;
    final SecureRandom random = new SecureRandom();
    public final String signKey = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
    final JsonObject seed;
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<Integer, String> passwords = new HashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<Integer, Set<Integer>> follows = new HashMap<>();
    final Set<String> reminders = new LinkedHashSet<>();
    final Map<Integer, Room> rooms = new LinkedHashMap<>();
    final List<GiftEvent> gifts = new ArrayList<>();
    final Map<Integer, Map<Integer, Integer>> backpacks = new HashMap<>();
    final Map<String, RedPacket> redPackets = new LinkedHashMap<>();
    final Map<String, Charge> charges = new LinkedHashMap<>();
    final Map<String, List<JsonObject>> records = new HashMap<>();
    final Map<String, Integer> counters = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<Integer, Set<Integer>> appointments = new HashMap<>();
    final Map<Integer, JsonObject> bankCards = new HashMap<>();
    final Map<Integer, Long> boxClocks = new HashMap<>();
    int nextId = 100000;

    Store(String base) {
        this.base = base;
        seed = JsonParser.parseString(loadSeed().replace("{base}", base)).getAsJsonObject();
        long now = System.currentTimeMillis();
        for (JsonElement element : seed.getAsJsonArray("users")) {
            JsonObject item = element.getAsJsonObject();
            User user = GSON.fromJson(item, User.class);
            user.createTime = now - 30 * DAY;
            normalise(user);
            users.put(user.id, user);
            if (item.has("password")) passwords.put(user.id, item.get("password").getAsString());
            if (item.has("backpack")) {
                for (Map.Entry<String, JsonElement> gift : item.getAsJsonObject("backpack").entrySet()) {
                    backpack(user.id).put(Integer.parseInt(gift.getKey()), gift.getValue().getAsInt());
                }
            }
            if (item.has("follows")) {
                for (JsonElement followed : item.getAsJsonArray("follows")) follows(user.id).add(followed.getAsInt());
            }
            nextId = Math.max(nextId, user.id + 1);
        }
        for (JsonElement element : seed.getAsJsonArray("rooms")) {
            JsonObject item = element.getAsJsonObject();
            Room room = GSON.fromJson(item, Room.class);
            room.forecast = item.getAsJsonObject("forecast");
            if (room.forecast != null) room.forecast.addProperty("forecastTime", now + DAY);
            room.createTime = now - 30 * DAY;
            if (room.status == 1) room.upTime = now - 3600 * 1000L;
            room.fansAtUp = fansOf(room.anchorId).size();
            room.maxHits = room.hits;
            setupRoom(room);
            if (item.has("admins")) for (JsonElement admin : item.getAsJsonArray("admins")) room.admins.add(admin.getAsInt());
            rooms.put(room.id, room);
        }
        for (JsonElement element : seed.getAsJsonArray("unionRequests")) {
            JsonObject item = element.getAsJsonObject();
            records("union:" + item.get("kind").getAsString(), item.get("uid").getAsInt()).add(item.deepCopy());
        }
    }

    private static String loadSeed() {
        try (InputStream in = Store.class.getResourceAsStream("/server/seed.json")) {
            if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            return Files.readString(Paths.get("stubs/server/seed.json"));
        } catch (IOException e) {
            throw new IllegalStateException("seed.json not found on the class path nor in stubs/server/", e);
        }
    }

    private void normalise(User user) {
        if (user.level == null) user.level = new Level();
        if (user.asset == null) user.asset = new Asset();
        user.asset.uid = String.valueOf(user.id);
        user.level.userLevel.uid = user.id;
        user.level.userLevel.type = "user";
        user.level.anchorLevel.uid = user.id;
        user.level.anchorLevel.type = "anchor";
        addExp(user.level.userLevel, 0);
        addExp(user.level.anchorLevel, 0);
        if (user.inviteCode == null) user.inviteCode = Integer.toString(user.id * 7 + 1000, 36).toUpperCase();
        if (user.figureUrl == null) user.figureUrl = base + "files/avatar" + user.id + ".png";
        user.imSignature = BackendServer.md5(signKey + user.id);
    }

    /** Fills what a room derives from its anchor and its category. */
    void setupRoom(Room room) {
        User anchor = users.get(room.anchorId);
        room.nickname = anchor.nickname;
        room.figureUrl = anchor.figureUrl;
        room.anchorLevel = anchor.level.anchorLevel;
        room.fansNum = fansOf(room.anchorId).size();
        room.pullAddr = base + "live/" + room.id + ".flv";
        room.pushAddr = base.replace("http:", "rtmp:") + "live/" + room.id;
        if (room.cover == null) room.cover = base + "files/cover" + room.id + ".png";
        if (room.name == null) room.name = anchor.nickname + "的直播间";
        if (anchor.roomInfo == null) anchor.roomInfo = new RoomInfo();
        anchor.roomInfo.id = room.id;
        anchor.roomInfo.status = room.status;
        JsonObject child = category(room.secondCategoryId);
        JsonObject parent = category(room.type);
        if (child != null) room.secondCategoryName = child.get("name").getAsString();
        if (parent != null) {
            room.typeName = parent.get("name").getAsString();
            room.code = parent.get("code").getAsString();
        }
    }

    // ---------------------------------------------------------------- users, tokens, codes

    User userByToken(String token) {
        Integer id = tokens.get(token);
        return id == null ? null : users.get(id);
    }

    public User user(int id) {
        return users.get(id);
    }

    User requireUser(int id) {
        User user = users.get(id);
        if (user == null) throw new BackendServer.Fail("1010", "用户不存在");
        return user;
    }

    public User userByPhone(String phone) {
        for (User user : users.values()) if (phone != null && phone.equals(user.phone)) return user;
        return null;
    }

    /** A new session token for this user (what the login endpoints answer). */
    public String issueToken(int uid) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, uid);
        return token;
    }

    User newUser(String phone) {
        User user = new User();
        user.id = nextId++;
        user.phone = phone;
        user.nickname = "用户" + user.id;
        user.createTime = System.currentTimeMillis();
        normalise(user);
        users.put(user.id, user);
        return user;
    }

    /** Issues a fresh random 6-digit code for the phone, as an SMS gateway would send it. */
    String sendSms(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, code);
        return code;
    }

    /** Consumes the code when it matches the last one sent to the phone; refuses otherwise. */
    void checkSms(String phone, String code) {
        if (phone == null || code == null || code.isEmpty() || !code.equals(smsCodes.get(phone))) {
            throw new BackendServer.Fail("1002", "验证码错误");
        }
        smsCodes.remove(phone);
    }

    public Set<Integer> follows(int uid) {
        return follows.computeIfAbsent(uid, key -> new LinkedHashSet<>());
    }

    public List<Integer> fansOf(int uid) {
        List<Integer> fans = new ArrayList<>();
        follows.forEach((fan, followed) -> {
            if (followed.contains(uid)) fans.add(fan);
        });
        return fans;
    }

    /** The user as the app reads it, with an expired noble title dropped. */
    User fresh(User user) {
        if (user.vip != null && user.vip.get("expireTime").getAsLong() < System.currentTimeMillis()) user.vip = null;
        return user;
    }

    /** A user as the follow, fans, search and recommend lists show one. */
    JsonObject userItem(User user, User viewer) {
        Room room = rooms.get(user.id);
        fresh(user);
        return obj("id", user.id, "nickname", user.nickname, "figureUrl", user.figureUrl, "isAnchor", user.anchor == 1 ? 1 : 0,
                "fansNum", fansOf(user.id).size(), "followStatus", isFollowing(viewer, user.id) ? 1 : 0,
                "isRemind", viewer != null && reminders.contains(viewer.id + ":" + user.id) ? 1 : 0,
                "liveStatus", room == null ? 0 : room.status, "popularity", room == null ? 0 : room.hits,
                "screenMode", room == null ? "vertical" : room.screenMode, "level", user.level, "vip", user.vip,
                "framePic", user.vip == null ? null : user.vip.get("framePic"), "createTime", user.createTime,
                "liveCategoryName", room == null ? null : room.secondCategoryName, "liveCategory", room == null ? null : room.secondCategoryName,
                "liveCategoryId", room == null ? 0 : room.secondCategoryId, "vauth", false);
    }

    boolean isFollowing(User viewer, int uid) {
        return viewer != null && follows(viewer.id).contains(uid);
    }

    // ---------------------------------------------------------------- levels, balances, records

    /** Adds experience; each level needs level*1000 more; the anchor group is the seed's charm level reached. */
    void addExp(Lvl level, long exp) {
        level.exp += exp;
        level.level = 1;
        long need = 1000;
        long floor = 0;
        while (level.exp >= floor + need) {
            floor += need;
            level.level++;
            need = level.level * 1000L;
        }
        level.levelExp = floor;
        level.nextLevelExp = floor + need;
        level.charm = (int) level.exp;
        for (JsonElement group : seed.getAsJsonArray("charmLevels")) {
            if (level.charm >= group.getAsJsonObject().get("charm").getAsLong()) level.anchorGroup = group.getAsJsonObject().get("code").getAsInt();
        }
    }

    /** Takes rice coins; refuses when the balance is short. */
    void spendRice(User user, long coins) {
        if (coins < 0 || user.asset.riceCoins < coins) throw new BackendServer.Fail("2001", "米币不足，请充值");
        user.asset.riceCoins -= coins;
    }

    public Map<Integer, Integer> backpack(int uid) {
        return backpacks.computeIfAbsent(uid, key -> new LinkedHashMap<>());
    }

    /**
     * A user's (or, for "blockword", a room's) records, newest first. Kinds: recharge0/1/2 (rice,
     * gold, red-packet top-ups), consume:gift, consume:vip, cash, rmbWithdraw, bankWithdraw,
     * redPacketReceive, redPacketReturn, contribution (claimed tasks), invited, search, forecast,
     * report, feedback, anchorApply, liveNotice, qrLogin, boxOpened, egg, eggHit, cards, blockword.
     */
    public List<JsonObject> records(String kind, int uid) {
        return records.computeIfAbsent(kind + ":" + uid, key -> new ArrayList<>());
    }

    void record(String kind, int uid, JsonObject item) {
        records(kind, uid).add(0, item);
    }

    /** How often the user did this today (or ever, with today false). */
    int count(int uid, String code, boolean today) {
        return counters.getOrDefault(uid + ":" + code + ":" + (today ? today() : "all"), 0);
    }

    void countUp(int uid, String code, int by) {
        counters.merge(uid + ":" + code + ":" + today(), by, Integer::sum);
        counters.merge(uid + ":" + code + ":all", by, Integer::sum);
    }

    static long today() {
        return System.currentTimeMillis() / DAY;
    }

    /** Sets a user's rice coins, gold coins and red-packet cash (a test sets balances with this). */
    public void setBalance(int uid, long riceCoins, long goldCoins, double rmb) {
        Asset asset = users.get(uid).asset;
        asset.riceCoins = riceCoins;
        asset.goldCoins = goldCoins;
        asset.rmb = rmb;
    }

    // ---------------------------------------------------------------- seed lookups

    JsonArray seedArray(String name) {
        return seed.getAsJsonArray(name);
    }

    /** A category (top or second level) by id, or null. */
    JsonObject category(int id) {
        for (JsonElement top : seedArray("categories")) {
            JsonObject parent = top.getAsJsonObject();
            if (parent.get("id").getAsInt() == id) return parent;
            for (JsonElement child : parent.getAsJsonArray("children")) {
                if (child.getAsJsonObject().get("id").getAsInt() == id) return child.getAsJsonObject();
                // The third level: the tournaments and plays a live picks under a second-level category.
                if (!child.getAsJsonObject().has("children")) continue;
                for (JsonElement grandchild : child.getAsJsonObject().getAsJsonArray("children")) {
                    if (grandchild.getAsJsonObject().get("id").getAsInt() == id) return grandchild.getAsJsonObject();
                }
            }
        }
        return null;
    }

    JsonObject gift(int id) {
        for (JsonElement element : seedArray("gifts")) {
            JsonObject gift = element.getAsJsonObject().getAsJsonObject("gift");
            if (gift.get("id").getAsInt() == id) return gift;
        }
        throw new BackendServer.Fail("3001", "礼物不存在");
    }

    /** A room by id; every anchor has one (id = the anchor's id), made on first use. */
    public Room room(int id) {
        Room room = rooms.get(id);
        User anchor = users.get(id);
        if (room == null && anchor != null && anchor.anchor == 1) {
            room = new Room();
            room.id = id;
            room.anchorId = id;
            room.createTime = System.currentTimeMillis();
            rooms.put(id, room);
            setupRoom(room);
        }
        if (room == null) throw new BackendServer.Fail("3002", "直播间不存在");
        return room;
    }

    // ---------------------------------------------------------------- payments (Ping++ side)

    /**
     * Ping++ reports a charge paid (its webhook): marks it paid and credits the account once.
     * Only this (a test, or the admin endpoint) makes a charge paid.
     */
    public boolean payCharge(String chargeId) {
        Charge charge = charges.get(chargeId);
        if (charge == null) throw new BackendServer.Fail("4004", "订单不存在");
        if (charge.paid) return true;
        charge.paid = true;
        User user = users.get(charge.uid);
        user.asset.riceCoins += charge.riceCoins;
        user.asset.goldCoins += charge.goldCoins;
        if (charge.payType.equals("2")) user.asset.rmb += charge.amount;
        user.asset.totalRecharge += charge.amount;
        if (charge.firstCharge) user.asset.firstCharge = false;
        for (int[] gift : charge.gifts) backpack(user.id).merge(gift[0], gift[1], Integer::sum);
        int type = charge.payType.equals("1") ? 1 : charge.payType.equals("2") ? 2 : 0;
        record("recharge" + type, user.id, obj("riceCoins", charge.riceCoins, "goldCoins", charge.goldCoins,
                "amount", charge.amount, "rmb", charge.amount, "ctime", System.currentTimeMillis(),
                "tradeCode", charge.orderNo, "payStatus", 1));
        countUp(user.id, "RECHARGE", 1);
        return true;
    }

    /** The user sends a red packet of rmb yuan in num random shares into the room (the sender's
     * red-packet balance pays; a test may call this for an anchor that sends one). */
    public RedPacket redPacket(User user, int roomId, double rmb, int num, int minutes) {
        user.asset.rmb -= rmb;
        Store.RedPacket packet = new Store.RedPacket();
        packet.uuid = java.util.UUID.randomUUID().toString();
        packet.senderId = user.id;
        packet.roomId = roomId;
        packet.rmb = rmb;
        packet.num = num;
        packet.createTime = System.currentTimeMillis();
        packet.expireTime = packet.createTime + minutes * 60_000L;
        long cents = Math.round(rmb * 100);
        for (int i = num; i > 0; i--) {
            long share = i == 1 ? cents : 1 + (long) (random.nextDouble() * (cents / i * 2 - 1));
            share = Math.min(share, cents - (i - 1));
            packet.shares.add(share / 100.0);
            cents -= share;
        }
        redPackets.put(packet.uuid, packet);
        return packet;
    }

    /** The ids of the red packets sent in a room, oldest first (what the room's IM message carries). */
    public List<String> redPacketIds(int roomId) {
        List<String> ids = new ArrayList<>();
        redPackets.values().forEach(packet -> {
            if (packet.roomId == roomId) ids.add(packet.uuid);
        });
        return ids;
    }

    /** Lets time pass for the user's daily boxes (their countdowns run from the box clock). */
    public void passBoxTime(int uid, long millis) {
        boxClocks.computeIfPresent(uid, (key, clock) -> clock - millis);
    }

    /** The ids of a user's charges, oldest first (to report one paid with payCharge). */
    public List<String> chargesOf(int uid) {
        List<String> ids = new ArrayList<>();
        charges.values().forEach(charge -> {
            if (charge.uid == uid) ids.add(charge.id);
        });
        return ids;
    }

    // ---------------------------------------------------------------- files and streams

    /** Stores an upload and answers its URL. */
    String saveFile(byte[] bytes, String ext) {
        String name = UUID.randomUUID().toString().replace("-", "") + "." + (ext == null || ext.isEmpty() ? "jpg" : ext);
        files.put(name, bytes);
        return base + "files/" + name;
    }

    /** An upload, or for a seed image name a small solid-colour PNG (its colour from the name), for a seed zip name an effect resource. */
    Raw file(String name) throws IOException {
        byte[] bytes = files.get(name);
        if (bytes != null) return new Raw(bytes, name.endsWith(".png") ? "image/png" : "image/jpeg");
        if (name.matches("[\\w.-]+\\.zip")) { // a zip of one folder named after the file
            ByteArrayOutputStream zipped = new ByteArrayOutputStream();
            try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(zipped)) {
                zip.putNextEntry(new java.util.zip.ZipEntry(name.substring(0, name.length() - 4) + "/content.json"));
                zip.write("{}".getBytes(StandardCharsets.UTF_8));
            }
            return new Raw(zipped.toByteArray(), "application/zip");
        }
        if (!name.matches("[\\w.-]+\\.(png|jpg)")) throw new BackendServer.Fail("404", "no such file");
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int colour = 0x404040 | (name.hashCode() & 0xBFBFBF);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) image.setRGB(x, y, colour);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return new Raw(out.toByteArray(), "image/png");
    }

    /** The pull URL of a room: answers while the room is live, 404 otherwise. */
    Raw stream(String name) {
        Room room = rooms.get(Integer.parseInt(name.replaceAll("\\D", "")));
        if (room == null || room.status != 1) throw new BackendServer.Fail("404", "stream offline");
        return new Raw("FLV".getBytes(StandardCharsets.US_ASCII), "video/x-flv");
    }
}
