// Part of the stand-in backend: the in-memory state (users, machines, dolls, addresses, orders, bills, records,
// rock-paper-scissors seats), the rules that change it and its JSON forms. Public fields may be set by tests.
package com.mibelix.clipdoll.server;

import com.mibelix.clipdoll.server.StandInServer.Refused;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import javax.imageio.ImageIO;

/**
 * Holds all the server's state in public lists and maps, which the constructor seeds with
 * categories, skus, the machines they own, a fold room, convertibles and one busy machine's
 * player; one generated 64x64 PNG is stored under every picture name. Users, bills and dolls take
 * their ids from one counter, and each bill also changes the user's balance. finishGame ends a
 * machine's game, hands over a won doll, and refunds the cost when a player with no catch reaches
 * exactly comfortLosses lost games. socketOpened and socketClosed track room presence and pair
 * rock-paper-scissors seats, and the map methods build the JSON forms the routes return.
 */
public class Store {
    public static final String REGISTER_USER = "REGISTER_USER", MIDDLE_USER = "MIDDLE_USER", HIGH_USER = "HIGH_USER";
    public static final long DAY = 86400000L;
    /** Postage in balance units (1/10 coin = 1 fen) for fewer than FREE_SHIPPING dolls. */
    public static final int POSTAGE = 1200, FREE_SHIPPING = 3;

    /** Chance (0..1) that dropping the claw catches the doll. */
    public double winChance = 0.3;
    /** A player with no catch yet gets the game's cost back (comfort, billed as a GRAB_DOLL refund) when losing this many games. */
    public int comfortLosses = 3;
    /** Chance (0..1) that the rock-paper-scissors robot loses. */
    public double robotLoseChance = 0.5;
    /** Splash picture window and campaign window (ms); both include now by default. */
    public long splashStart = System.currentTimeMillis() - DAY, splashEnd = splashStart + 30 * DAY;
    public long activityStart = splashStart, activityEnd = splashEnd;
    /** Versions below this get status 1 (forced update) from getUpDateInfo. */
    public int minVersion;
    /** Balance given to a new user, in balance units (the app shows balance/10 coins). */
    public long signupBonus = 1000;
    public final Random random = new Random();

    public final Map<String, User> sessions = new HashMap<>();
    public final List<User> users = new ArrayList<>();
    public final List<Category> categories = new ArrayList<>();
    public final List<Sku> skus = new ArrayList<>();
    public final List<Machine> machines = new ArrayList<>();
    public final List<FoldRoom> foldRooms = new ArrayList<>();
    public final List<Convertible> convertibles = new ArrayList<>();
    public final List<Doll> dolls = new ArrayList<>();
    public final List<Address> addresses = new ArrayList<>();
    public final List<Delivery> deliveries = new ArrayList<>();
    public final List<Game> games = new ArrayList<>();
    public final List<Bill> bills = new ArrayList<>();
    public final List<RpsRecord> rpsRecords = new ArrayList<>();
    public final List<Order> orders = new ArrayList<>();
    public final List<String[]> feedback = new ArrayList<>();
    /** Home banners: picture, message (one saying 更新 sends the app to the market), link. */
    public final List<String[]> banners = new ArrayList<>(Arrays.asList(new String[]{"banner1.png", "新手专区", "banner1.png"}, new String[]{"banner2.png", "邀请好友得50币", "banner2.png"}));
    public final Map<String, byte[]> files = new HashMap<>();
    public final Map<String, String> uploadKeys = new HashMap<>();
    public final Map<User, Seat> seats = new HashMap<>();
    public final int[] rpsPrizes = {101, 102, 103, 105};
    public final int[] rpsTickets = {190, 380, 660};
    public final String[][] tasks = {{"GRAB_TASK", "每日抓娃娃5次", "5", "100"}, {"CATCH_TASK", "每日抓中1个娃娃", "1", "200"}};
    public final String[][] areas = {{"110000", "北京"}, {"110100", "北京"}, {"110101", "东城"}, {"110102", "西城"},
            {"440000", "广东"}, {"440100", "广州"}, {"440104", "越秀区"}, {"440106", "天河区"}, {"440300", "深圳"}, {"440304", "福田区"}, {"440305", "南山区"},
            {"310000", "上海"}, {"310100", "上海"}, {"310101", "黄浦区"}, {"310115", "浦东新区"}};
    private final StandInServer server;
    private final byte[] placeholder;
    private int nextId = 1;

    public static class User {
        public int id;
        public String nickname, avatar = "avatar.png", inviteCode, wechatCode, openid, level = REGISTER_USER, cardType = "", taskType = "UNTASK", sex = "0", province = "", city = "";
        public long balance, createTime = System.currentTimeMillis(), vipReceive;
        public int rpsWin, rpsAll, successCounter;
        public boolean invited, newUser = true, giftTaken, lazyRewarded;
        /** Set by a test: the app tells the server of no share, WeChat's share callback would. */
        public boolean shared;
        public Integer room;
        public final Set<String> claimed = new HashSet<>();
        public final Set<Integer> words = new HashSet<>();
    }
    public static class Category { public int id, rank; public String name; public boolean home; }
    public static class Sku { public int id, price; public String name, picture; public Category category; public Machine machine; public FoldRoom foldRoom; }
    public static class Machine { public int id, x, y; public String status = "idle"; public Sku sku; public User player; public Game game; }
    public static class FoldRoom { public int id; public String name, picture; public Category category; }
    public static class Convertible { public int id, changeNumber; public Sku prize; public Category category; }
    public static class Doll { public int id; public User owner; public Sku sku; public long time = System.currentTimeMillis(); public boolean shipped; }
    public static class Address { public int id, countyId; public User owner; public String name, phone, detail; public long time = System.currentTimeMillis(); }
    public static class Delivery { public int id, postage; public User owner; public Address address; public List<Doll> dolls; public String trackingNo; public long time = System.currentTimeMillis(); }
    public static class Game { public int id, cost; public User user; public Machine machine; public Sku sku; public Doll doll; public boolean over; public long time = System.currentTimeMillis(); }
    public static class Bill { public int id; public User user; public String type; public long money; public Sku sku; public long time = System.currentTimeMillis(); }
    public static class RpsRecord { public int id, roomId; public User user; public String type; public long opponentId; public int player; public Integer robotResult; public boolean won, settled; public long time = System.currentTimeMillis(); }
    public static class Order { public String id; public User user; public long price; public String type; public boolean paid; public List<Integer> dolls; public Integer addressId; }
    public static class Seat { public User user; public String session, roomId, type; public Seat partner; public int pick = -1; public boolean robot; public Integer robotResult; }

    Store(StandInServer server) {
        this.server = server;
        placeholder = png();
        Category hot = category(2, "热门娃娃", true), vip = category(1, "会员专区", true), novice = category(3, "新手专区", true);
        Category swap = category(37, "娃娃兑换", false), word = category(38, "集字兑换", false);
        sku(101, "皮卡丘", 190, hot, "idle");
        sku(102, "小黄鸭", 190, hot, "idle");
        sku(103, "哆啦A梦", 290, hot, "busy").machine.player = user("娃娃达人");
        sku(104, "海绵宝宝", 190, hot, "error");
        sku(105, "会员熊", 390, vip, "idle");
        sku(106, "新手兔", 100, novice, "idle");
        sku(107, "新手猫", 100, novice, "idle");
        FoldRoom room = new FoldRoom();
        room.id = 1; room.name = "萌宠房"; room.picture = pic("fold1.png"); room.category = hot;
        foldRooms.add(room);
        sku(108, "小猫咪", 190, hot, "idle").foldRoom = room;
        sku(109, "小狗狗", 190, hot, "idle").foldRoom = room;
        String[] cards = {"福卡", "禄卡", "寿卡", "喜卡", "财卡"};
        for (int i = 0; i < 5; i++) sku(488 + i, cards[i], 0, word, null);
        convertible(201, sku(201, "大号皮卡丘", 590, swap, null), 3, swap);
        convertible(491, sku(493, "集字大礼包", 990, word, null), 5, word);
        for (String p : new String[]{"avatar.png", "robot.png", "splash.png", "banner1.png", "banner2.png", "week.png", "month.png", "game1.png", "game2.png"}) pic(p);
    }

    private Category category(int id, String name, boolean home) {
        Category c = new Category();
        c.id = id; c.name = name; c.home = home; c.rank = categories.size() + 1;
        categories.add(c);
        return c;
    }

    private Sku sku(int id, String name, int price, Category category, String status) {
        Sku s = new Sku();
        s.id = id; s.name = name; s.price = price; s.category = category; s.picture = pic("sku" + id + ".png");
        if (status != null) {
            s.machine = new Machine();
            s.machine.id = id - 100; s.machine.status = status; s.machine.sku = s;
            machines.add(s.machine);
        }
        skus.add(s);
        return s;
    }

    private void convertible(int id, Sku prize, int changeNumber, Category category) {
        Convertible c = new Convertible();
        c.id = id; c.prize = prize; c.changeNumber = changeNumber; c.category = category;
        convertibles.add(c);
    }

    private static byte[] png() {
        try {
            BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) image.setRGB(x, y, 0xFF8FB0);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return out.toByteArray();
        } catch (java.io.IOException e) { throw new IllegalStateException(e); }
    }

    String pic(String name) { files.put(name, placeholder); return name; }

    public int nextId() { return nextId++; }

    /** A new user with the sign-up bonus. */
    public User user(String nickname) {
        User u = new User();
        u.id = 10000 + nextId();
        u.nickname = nickname;
        u.inviteCode = Integer.toString(u.id * 7 + 100000, 36).toUpperCase();
        users.add(u);
        if (signupBonus != 0) bill(u, "FREE_SIGNUP", signupBonus, null);
        return u;
    }

    public Bill bill(User u, String type, long money, Sku sku) {
        Bill b = new Bill();
        b.id = nextId(); b.user = u; b.type = type; b.money = money; b.sku = sku;
        u.balance += money;
        bills.add(b);
        return b;
    }

    public Doll giveDoll(User u, Sku sku) {
        Doll d = new Doll();
        d.id = nextId(); d.owner = u; d.sku = sku;
        dolls.add(d);
        return d;
    }

    public Sku sku(int id) {
        for (Sku s : skus) if (s.id == id) return s;
        throw new Refused("1", "商品不存在");
    }

    public Machine machine(int id) {
        for (Machine m : machines) if (m.id == id) return m;
        throw new Refused("1", "娃娃机不存在");
    }

    public static int expireDays(User u) { return HIGH_USER.equals(u.level) ? 17 : MIDDLE_USER.equals(u.level) ? 12 : 7; }

    public static boolean expired(Doll d) { return !d.shipped && System.currentTimeMillis() - d.time > expireDays(d.owner) * DAY; }

    public static boolean kept(Doll d) { return !d.shipped && !expired(d); }

    public static String transport(User u) {
        return (REGISTER_USER.equals(u.level) ? "体验会员" : MIDDLE_USER.equals(u.level) ? "初级会员" : "认证会员")
                + ": 娃娃" + FREE_SHIPPING + "个起包邮, 抓中的娃娃" + expireDays(u) + "天内有效";
    }

    public static long dayStart(long t) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(t);
        c.set(Calendar.HOUR_OF_DAY, 0); c.set(Calendar.MINUTE, 0); c.set(Calendar.SECOND, 0); c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    public static long weekStart(long t) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(dayStart(t));
        c.add(Calendar.DAY_OF_MONTH, -((c.get(Calendar.DAY_OF_WEEK) + 5) % 7));
        return c.getTimeInMillis();
    }

    /** Postage rule for shipping these dolls: {status, postage}; status 0 not shippable, 1 free, 2 postage from the balance. */
    public int[] postage(User u, List<Integer> ids) {
        List<Doll> picked = myDolls(u, ids);
        if (picked == null || picked.isEmpty()) return new int[]{0, 0};
        if (picked.size() >= FREE_SHIPPING) return new int[]{1, 0};
        if (REGISTER_USER.equals(u.level)) throw new Refused("1", "需要购买" + POSTAGE / 100 + "元");
        return new int[]{2, POSTAGE};
    }

    /** The user's kept dolls with these ids, or null when one of them is not a kept doll of the user. */
    public List<Doll> myDolls(User u, List<Integer> ids) {
        List<Doll> picked = new ArrayList<>();
        for (Integer id : ids) {
            Doll found = null;
            for (Doll d : dolls) if (d.id == id && d.owner == u && kept(d)) found = d;
            if (found == null || picked.contains(found)) return null;
            picked.add(found);
        }
        return picked;
    }

    public int progress(User u, String[] task) {
        long today = dayStart(System.currentTimeMillis());
        int n = 0;
        for (Game g : games) if (g.user == u && g.time >= today && (task[0].equals("GRAB_TASK") || g.doll != null)) n++;
        return Math.min(n, Integer.parseInt(task[2]));
    }

    public boolean claimed(User u, String[] task) { return u.claimed.contains(task[0] + dayStart(System.currentTimeMillis())); }

    /** Ends the machine's game: the catch, the records, the socket messages. */
    public void finishGame(Machine m, boolean won) {
        Game g = m.game;
        User u = m.player;
        m.player = null; m.game = null; m.status = "idle";
        String channel = "message/" + m.id;
        if (g != null) {
            g.over = true;
            List<Object> caught = new ArrayList<>();
            boolean word = false;
            if (won) {
                g.doll = giveDoll(u, g.sku);
                u.successCounter++;
                caught.add(doll(g.doll));
                word = !u.words.contains(490);
                server.broadcast("grab_message", map("type", 3, "user", user(u), "doll", doll(g.doll)));
            }
            int lost = 0;
            for (Game x : games) if (x.user == u && x.over && x.doll == null) lost++;
            boolean comfort = !won && u.successCounter == 0 && lost == comfortLosses;
            if (comfort) bill(u, "GRAB_DOLL", g.cost, g.sku);
            server.sendTo(u, channel, map("type", 0, "machine_id", m.id, "status", won ? 1 : 0, "comfort", comfort ? 1 : 0, "collectWord", word ? 1 : 0, "doll", caught));
        }
        server.broadcast(channel, map("type", 1, "machine_id", m.id, "status", "idle"));
    }

    void socketOpened(User user, String channel, Map<String, String> query) {
        if (channel.startsWith("message/")) {
            int id = Integer.parseInt(channel.substring(8));
            user.room = id;
            server.broadcast(channel, map("type", 4, "machine_id", id, "show", level(user), "user", user(user)));
        } else if (channel.equals("game_rps")) {
            Seat s = new Seat();
            s.user = user; s.session = "rps" + nextId(); s.roomId = query.get("roomId"); s.type = query.get("gameRoomTypeEnum");
            seats.put(user, s);
            for (Seat o : seats.values()) {
                if (o.user != user && o.partner == null && !o.robot && String.valueOf(o.roomId).equals(s.roomId) && String.valueOf(o.type).equals(s.type)) {
                    s.partner = o; o.partner = s;
                    server.sendTo(user, channel, map("type", 5, "player", 1, "result", 0, "session", s.session, "user", rpsUser(o.user)));
                    server.sendTo(o.user, channel, map("type", 5, "player", 1, "result", 0, "session", o.session, "user", rpsUser(user)));
                    break;
                }
            }
        }
    }

    void socketClosed(User user, String channel) {
        if (channel.startsWith("message/") && user.room != null && user.room == Integer.parseInt(channel.substring(8))) user.room = null;
        if (channel.equals("game_rps")) {
            Seat s = seats.remove(user);
            if (s != null && s.partner != null) {
                s.partner.partner = null;
                server.sendTo(s.partner.user, channel, map("type", 8, "msg", ""));
            }
        }
    }

    public static int level(User u) { return HIGH_USER.equals(u.level) ? 3 : MIDDLE_USER.equals(u.level) ? 2 : 1; }

    // ---- JSON forms (field names as the app's entities read them) ----

    public static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    public String url(String file) { return file.contains("://") ? file : server.httpUrl() + "/files/" + file; }

    public Map<String, Object> picture(String file) { return map("url", url(file)); }

    public Map<String, Object> user(User u) {
        return map("id", u.id, "nickname", u.nickname, "avatar_picture", picture(u.avatar), "balance", u.balance, "create_time", u.createTime,
                "sex", Integer.parseInt(u.sex), "country", "中国", "province", u.province, "city", u.city, "invited", u.invited, "invitation_code", u.inviteCode,
                "vip_receive", u.vipReceive, "game_rps_all", u.rpsAll, "game_rps_win", u.rpsWin, "success_counter", u.successCounter,
                "last_sign_in_time", u.createTime, "sign_in_days", 0);
    }

    public Map<String, Object> rpsUser(User u) {
        return map("userId", u.id, "id", u.id, "userIcon", url(u.avatar), "userNickname", u.nickname, "gameRpsWin", u.rpsWin,
                "game_rps_win", u.rpsWin, "nickname", u.nickname, "avatar_picture", picture(u.avatar));
    }

    public Map<String, Object> login(User u, boolean newUser) { return map("user", user(u), "newUser", newUser, "cur_time", System.currentTimeMillis()); }

    public static Map<String, Object> category(Category c) {
        return map("id", c.id, "category_name", c.name, "category_rank", c.rank, "onlined", true, "deleted", false, "create_time", 0);
    }

    public Map<String, Object> machine(Machine m) {
        String live = "rtmp://127.0.0.1:1935/live/machine" + m.id;
        return map("id", m.id, "doll_name", m.sku.name, "status", m.status, "price", m.sku.price, "picture", picture(m.sku.picture), "create_time", 0,
                "cameras", Arrays.asList(map("towardTypeEnum", "FRONT_SIDE", "url", live + "_front"), map("towardTypeEnum", "BESIDE", "url", live + "_beside")));
    }

    public Map<String, Object> sku(Sku s) {
        return map("id", s.id, "doll_name", s.name, "price", s.price, "cost", s.price, "picture", picture(s.picture), "category", category(s.category),
                "grab_doll_machine", s.machine == null ? null : machine(s.machine), "onlined", true, "deleted", false, "create_time", 0);
    }

    public Map<String, Object> fold(FoldRoom f) {
        return map("id", 0, "doll_name", f.name, "picture", picture(f.picture), "category", category(f.category),
                "foldRoom", map("id", f.id, "room_name", f.name, "picture", picture(f.picture)));
    }

    /** A doll with no machine (one got by converting) carries a machine entry with id 0, as the app reads one for every doll. */
    public Map<String, Object> doll(Doll d) {
        return map("id", d.id, "name", d.sku.name, "doll_name", d.sku.name, "create_time", d.time, "in_order", d.shipped, "in_invalid", expired(d),
                "price", d.sku.price, "picture", picture(d.sku.picture), "grab_doll_machine", d.sku.machine == null ? map("id", 0, "doll_name", d.sku.name) : machine(d.sku.machine),
                "goods", sku(d.sku), "category", category(d.sku.category));
    }
}
