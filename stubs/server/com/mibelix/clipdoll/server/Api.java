// Part of the stand-in backend: one route per ClipDollService method, each answering from the request and the Store.
package com.mibelix.clipdoll.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonParser;
import com.mibelix.clipdoll.server.StandInServer.Call;
import com.mibelix.clipdoll.server.StandInServer.Refused;
import com.mibelix.clipdoll.server.Store.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static com.mibelix.clipdoll.server.Store.map;

final class Api {
    /** Answer for BaseModel<Void> calls: the envelope without data. */
    static final Object NONE = JsonNull.INSTANCE;

    static User me(Call c) {
        if (c.user == null) throw new Refused("1", "请先登录");
        return c.user;
    }

    static List<Integer> ids(Call c) {
        List<Integer> ids = new ArrayList<>();
        String raw = c.get("ids");
        if (raw != null && !raw.isEmpty()) for (JsonElement e : JsonParser.parseString(raw).getAsJsonArray()) ids.add(e.getAsInt());
        return ids;
    }

    static Map<String, Object> page(List<?> data) { return map("data", data, "totalPageNum", 1); }

    static Object login(Call c, Store st, User u, boolean created) {
        String token = UUID.randomUUID().toString().replace("-", "");
        st.sessions.put(token, u);
        c.setCookie = "SESSION=" + token + "; Path=/";
        u.newUser = created;
        return st.login(u, created);
    }

    static void register(StandInServer s) {
        final Store st = s.store;

        // ---- user ----
        s.route("user/weChatLogin", c -> {
            // The authorization code is compared directly with the codes stored on users, so
            // sending the same code again logs into the same user. In WeChat's OAuth flow, a code
            // can be used only once and is exchanged with WeChat's server for the user's identity.
            String code = c.get("code");
            if (code == null || code.isEmpty()) throw new Refused("1", "微信授权失败");
            for (User u : st.users) if (code.equals(u.wechatCode)) return login(c, st, u, false);
            User u = st.user("微信用户");
            u.nickname += u.id;
            u.wechatCode = code;
            return login(c, st, u, true);
        });
        s.route("user/qQLogin", c -> {
            String openid = c.get("openid");
            if (openid == null || openid.isEmpty()) throw new Refused("1", "QQ授权失败");
            for (User u : st.users) if (openid.equals(u.openid)) return login(c, st, u, false);
            User u = st.user(c.get("name") == null || c.get("name").isEmpty() ? "QQ用户" : c.get("name"));
            u.openid = openid;
            u.sex = "1".equals(c.get("gender")) || "2".equals(c.get("gender")) ? c.get("gender") : "0";
            u.province = c.get("province") == null ? "" : c.get("province");
            u.city = c.get("city") == null ? "" : c.get("city");
            if (c.get("photoUrl") != null && c.get("photoUrl").contains("://")) u.avatar = c.get("photoUrl");
            return login(c, st, u, true);
        });
        s.route("user/getUserMessage", c -> st.login(me(c), false));
        s.route("user/updateUserMessage", c -> {
            User u = me(c);
            String picture = c.get("pictureId"), nickname = c.get("nickname");
            if (picture != null && !picture.isEmpty()) {
                if (!st.files.containsKey(picture)) throw new Refused("1", "图片不存在");
                u.avatar = picture;
            }
            if (nickname != null) {
                if (nickname.trim().isEmpty()) throw new Refused("1", "昵称不能为空");
                u.nickname = nickname.trim();
            }
            return st.login(u, false);
        });
        s.route("user/logOut", c -> {
            me(c);
            st.sessions.remove(c.session);
            c.setCookie = "SESSION=; Path=/; Max-Age=0";
            return "";
        });
        s.route("user/getUserLevel", c -> map("userLevel", me(c).level, "userTransport", Store.transport(c.user)));
        s.route("user/getUserLevelInfo", c -> {
            User u = me(c);
            StringBuilder html = new StringBuilder("<p>当前等级: " + Store.transport(u) + "</p>");
            for (String level : new String[]{Store.REGISTER_USER, Store.MIDDLE_USER, Store.HIGH_USER}) {
                User x = new User();
                x.level = level;
                html.append("<p>").append(Store.transport(x)).append("</p>");
            }
            return html.append("<p>充值即可升级会员</p>").toString();
        });
        s.route("user/getVipCard", c -> me(c).cardType);
        s.route("user/getVipEveryDayMoney", c -> {
            User u = me(c);
            if (u.cardType.isEmpty()) throw new Refused("1", "您还没有会员卡");
            long now = System.currentTimeMillis();
            if (Store.dayStart(u.vipReceive) == Store.dayStart(now)) throw new Refused("1", "今日已领取");
            boolean week = "WEEK".equalsIgnoreCase(u.cardType);
            st.bill(u, week ? "WEEK_VIP_REWARD" : "MONTH_VIP_REWARD", week ? 100 : 150, null);
            u.vipReceive = now;
            return map("status", week ? 0 : 1);
        });
        s.route("user/activeInviteCode", c -> {
            User u = me(c);
            String code = c.get("code") == null ? "" : c.get("code").trim();
            if (code.isEmpty()) throw new Refused("1", "请输入邀请码");
            if (code.equalsIgnoreCase(u.inviteCode)) throw new Refused("1", "不能填写自己的邀请码");
            if (u.invited) throw new Refused("1", "您已经填写过邀请码");
            User inviter = null;
            for (User x : st.users) if (code.equalsIgnoreCase(x.inviteCode)) inviter = x;
            if (inviter == null) throw new Refused("1", "邀请码不存在");
            u.invited = true;
            st.bill(u, "INVITATION_REWARD", 500, null);
            c.msg = "邀请码激活成功,获得50币";
            return "";
        });
        s.route("user/adviceBack", c -> {
            User u = me(c);
            String content = c.get("content") == null ? "" : c.get("content").trim();
            if (content.isEmpty()) throw new Refused("1", "请输入反馈内容");
            st.feedback.add(new String[]{String.valueOf(u.id), content, String.valueOf(c.get("phone"))});
            c.msg = "反馈成功";
            return "";
        });
        s.rawRoute("user/getRank", c -> {
            User u = me(c);
            String board = String.valueOf(c.get("billBoardEnum"));
            long now = System.currentTimeMillis();
            long from = board.endsWith("_DAY") ? Store.dayStart(now) : board.endsWith("_WEEK") ? Store.weekStart(now) : 0;
            boolean pay = board.startsWith("PAY_");
            final Map<User, Integer> score = new HashMap<>();
            if (pay) {
                for (Bill b : st.bills) if (b.time >= from && b.type.startsWith("RECHARGE")) score.merge(b.user, (int) (b.money / 10), Integer::sum);
            } else {
                for (Game g : st.games) if (g.time >= from && g.doll != null) score.merge(g.user, 1, Integer::sum);
            }
            List<User> ranked = new ArrayList<>(score.keySet());
            ranked.sort((a, b) -> score.get(b) - score.get(a) != 0 ? score.get(b) - score.get(a) : a.id - b.id);
            List<Object> list = new ArrayList<>();
            for (User x : ranked.subList(0, Math.min(100, ranked.size()))) list.add(map("nickname", x.nickname, "icon", st.url(x.avatar), "param", score.get(x)));
            return map("list", list, "user", map("rank", ranked.indexOf(u) + 1, "nickname", u.nickname, "icon", st.url(u.avatar), "param", score.getOrDefault(u, 0)));
        });
        s.route("user/getNewUserGift", c -> {
            me(c);
            List<Object> gifts = new ArrayList<>();
            for (Sku k : st.skus) if (k.category.name.equals("新手专区")) gifts.add(st.sku(k));
            return gifts;
        });
        s.route("user/reveiveNewUserGift", c -> {
            User u = me(c);
            if (u.giftTaken) throw new Refused("1", "您已经领取过新手奖励");
            Sku k = st.sku(c.num("skuId"));
            if (!k.category.name.equals("新手专区")) throw new Refused("1", "该娃娃不是新手礼物");
            u.giftTaken = true;
            st.giveDoll(u, k);
            return "";
        });
        s.route("user/newUserGift", c -> newUser(st, me(c)));
        s.route("user/getGameRecordList", c -> {
            User u = me(c);
            List<Object> list = new ArrayList<>();
            for (Game g : st.games) if (g.user == u && g.over) list.add(0, map("id", g.id, "costs", g.cost, "create_time", g.time, "success", g.doll != null,
                    "goods", st.sku(g.sku), "grab_doll_machine", st.machine(g.machine), "doll", st.machine(g.machine)));
            return list;
        });
        s.route("user/getBillList", c -> {
            User u = me(c);
            List<Object> list = new ArrayList<>();
            for (Bill b : st.bills) if (b.user == u) list.add(0, map("id", b.id, "billType", b.type, "money", b.money, "create_time", b.time, "success", true,
                    "goods", b.sku == null ? null : st.sku(b.sku), "grab_doll_machine", b.sku == null || b.sku.machine == null ? null : st.machine(b.sku.machine)));
            return list;
        });
        s.route("user/getDeliveryRecordList", c -> {
            User u = me(c);
            List<Object> list = new ArrayList<>();
            for (Delivery d : st.deliveries) if (d.owner == u) {
                List<Object> dolls = new ArrayList<>();
                for (Doll x : d.dolls) dolls.add(st.doll(x));
                list.add(0, map("id", d.id, "create_time", d.time, "postage", d.postage, "tracking_no", d.trackingNo, "dolls", dolls));
            }
            return list;
        });

        // ---- app ----
        s.route("app/getHomepage", c -> map("start_time", st.splashStart, "end_time", st.splashEnd, "picture", st.picture("splash.png"), "url", s.httpUrl() + "/files/splash.png"));
        s.route("app/getUpDateInfo", c -> map("status", c.num("version") < st.minVersion ? 1 : 0));
        s.route("app/getActivityStartTime", c -> map("gKey", "ACTIVITY_START_TIME", "gValue", String.valueOf(st.activityStart)));
        s.route("app/getActivityEndTime", c -> map("gKey", "ACTIVITY_END_TIME", "gValue", String.valueOf(st.activityEnd)));

        // ---- home ----
        s.route("home/getBannerList", c -> {
            List<Object> list = new ArrayList<>();
            for (String[] b : st.banners) list.add(map("picture", st.picture(b[0]), "message", b[1], "url", st.url(b[2])));
            return list;
        });
        s.route("home/getGoodsType", c -> {
            List<Object> types = new ArrayList<>();
            for (Category k : st.categories) if (k.home) types.add(Store.category(k));
            return page(types);
        });
        StandInServer.Route skuList = c -> {
            int type = c.num("typeId");
            boolean unfold = "true".equals(c.get("fold"));
            List<Object> list = new ArrayList<>(), rooms = new ArrayList<>();
            for (Sku k : st.skus) if (k.machine != null && (type == 0 || k.category.id == type) && (unfold || k.foldRoom == null)) list.add(st.sku(k));
            if (!unfold) for (FoldRoom f : st.foldRooms) if (type == 0 || f.category.id == type) rooms.add(st.fold(f));
            list.addAll(rooms);
            return page(list);
        };
        s.route("home/getSkuList", skuList);
        s.route("home/getSkuList2", skuList);
        s.route("home/getDollList", c -> {
            List<Object> list = new ArrayList<>();
            for (Machine m : st.machines) if ("true".equals(c.get("fold")) || m.sku.foldRoom == null) list.add(st.machine(m));
            return page(list);
        });
        s.route("home/getFoldList", c -> {
            List<Object> list = new ArrayList<>();
            for (Sku k : st.skus) if (k.machine != null && k.foldRoom != null && k.foldRoom.id == c.num("foldRoomId")) list.add(st.sku(k));
            return page(list);
        });
        s.route("home/getSearchList", c -> {
            String name = c.get("name") == null ? "" : c.get("name").trim();
            List<Object> list = new ArrayList<>();
            for (Sku k : st.skus) if (k.machine != null && !name.isEmpty() && k.name.contains(name)) list.add(st.sku(k));
            return page(list);
        });
        s.route("home/getGameList", c -> Arrays.asList(
                map("game_name", "小鸟飞飞飞", "game_url", "https://api.game-portal.example/game/odd/index.html", "picture_url", st.url("game1.png")),
                map("game_name", "猜拳大战", "game_url", "https://api.game-portal.example/game/rps/index.html", "picture_url", st.url("game2.png"))));

        // ---- dolls ----
        s.route("doll/getMyDoll", c -> {
            User u = me(c);
            List<Object> list = new ArrayList<>();
            for (Doll d : st.dolls) if (d.owner == u) list.add(0, st.doll(d));
            return list;
        });
        s.route("doll/getConvertDolls", c -> {
            int type = c.num("type");
            List<Object> list = new ArrayList<>();
            for (Convertible v : st.convertibles) if (type == 1 || v.category.id == type)
                list.add(map("id", v.id, "doll_name", v.prize.name, "name", v.prize.name, "change_number", v.changeNumber, "price", v.prize.price,
                        "picture", st.picture(v.prize.picture), "category", Store.category(v.category), "goods", st.sku(v.prize)));
            return list;
        });
        s.route("doll/convertDolls", c -> {
            User u = me(c);
            Convertible v = null;
            for (Convertible x : st.convertibles) if (x.id == c.num("dollId")) v = x;
            if (v == null) throw new Refused("1", "兑换的娃娃不存在");
            List<Doll> used = st.myDolls(u, ids(c));
            if (used == null) throw new Refused("1", "娃娃不可兑换");
            if (used.size() != v.changeNumber) throw new Refused("1", "需要" + v.changeNumber + "个娃娃才能兑换");
            List<Integer> kinds = new ArrayList<>();
            for (Doll d : used) {
                boolean card = d.sku.id >= 488 && d.sku.id <= 492;
                if (v.category.id == 38 ? !card || kinds.contains(d.sku.id) : card || d.sku.price < 190) throw new Refused("1", d.sku.name + "不能用于兑换");
                kinds.add(d.sku.id);
            }
            st.dolls.removeAll(used);
            st.giveDoll(u, v.prize);
            return "";
        });
        s.route("doll/receiveWord", c -> {
            User u = me(c);
            int id = c.num("machineId");
            if (id < 488 || id > 492) throw new Refused("1", "没有该字卡");
            if (!u.words.add(id)) throw new Refused("1", "已经领取过该字卡");
            Sku k = st.sku(id);
            st.giveDoll(u, k);
            return st.sku(k);
        });

        // ---- machine room ----
        s.rawRoute("game/start", c -> {
            User u = me(c);
            Machine m = st.machine(c.num("machineId"));
            if (c.get("skuId") != null && c.num("skuId") != m.sku.id) throw new Refused("1", "商品不存在");
            if ("error".equals(m.status)) throw new Refused("1", "娃娃机维护中");
            if (m.player != null) return map("state", "0", "msg", "娃娃机正在被使用", "ready", false);
            if (u.balance < m.sku.price) throw newUser(st, u) ? new Refused("30004", "余额不足，请充值") : new Refused("36666", "账户余额不足");
            st.bill(u, "GRAB_DOLL", -m.sku.price, m.sku);
            Game g = new Game();
            g.id = st.nextId(); g.user = u; g.machine = m; g.sku = m.sku; g.cost = m.sku.price;
            st.games.add(g);
            m.player = u; m.game = g; m.status = "busy"; m.x = 50; m.y = 50;
            s.broadcast("message/" + m.id, map("type", 1, "machine_id", m.id, "status", "busy", "player", st.user(u)));
            return map("state", "0", "msg", "", "ready", true);
        });
        s.route("game/control", c -> {
            User u = me(c);
            Machine m = st.machine(c.num("machineId"));
            if (m.player != u) throw new Refused("1", "您不在游戏中");
            if (c.num("claw") == 1 || c.num("catch") == 1) {
                st.finishGame(m, st.random.nextDouble() < st.winChance);
                return "";
            }
            m.x = Math.max(0, Math.min(100, m.x + c.num("timeX")));
            m.y = Math.max(0, Math.min(100, m.y + c.num("timeY")));
            return map("x", m.x, "y", m.y);
        });
        s.route("game/enterSkuRoom", c -> {
            me(c);
            Sku k = st.sku(c.num("skuId"));
            if (k.machine == null) throw new Refused("1", "娃娃机不存在");
            List<Object> recent = new ArrayList<>();
            for (Game g : st.games) if (g.sku == k && g.doll != null && recent.size() < 10)
                recent.add(0, map("id", g.doll.id, "name", k.name, "create_time", g.time, "in_order", g.doll.shipped, "user", st.user(g.user)));
            return map("id", k.id, "doll_name", k.name, "price", k.price, "cost", k.price, "picture", st.picture(k.picture), "gif", st.picture(k.picture),
                    "player", k.machine.player == null ? null : st.user(k.machine.player), "grab_doll_machine", st.machine(k.machine), "dolls", recent,
                    "onlined", true, "in_share", false, "create_time", 0);
        });
        s.route("game/sendDanmaku", c -> {
            User u = me(c);
            Machine m = st.machine(c.num("machineId"));
            String text = c.get("text") == null ? "" : c.get("text").trim();
            if (text.isEmpty()) throw new Refused("1", "请输入弹幕内容");
            s.broadcast("message/" + m.id, map("type", 2, "machine_id", m.id, "user", st.user(u), "content", text));
            return "";
        });
        s.rawRoute("game/getDetailsList", c -> {
            User u = me(c);
            List<Object> list = new ArrayList<>();
            if (u.room != null) for (User x : st.users) if (x.room != null && x.room.equals(u.room)) {
                List<Object> won = new ArrayList<>();
                for (Doll d : st.dolls) if (d.owner == x) won.add(st.doll(d));
                list.add(map("id", x.id, "nickname", x.nickname, "avatar_picture", st.picture(x.avatar), "dolls", won));
            }
            return page(list);
        });
        s.route("game/joinRoom", c -> {
            me(c).room = st.machine(c.num("machineId")).id;
            return NONE;
        });
        s.route("game/endPlay", c -> {
            Machine m = st.machine(c.num("machineId"));
            if (m.player == me(c)) st.finishGame(m, false);
            return NONE;
        });
        s.route("game/checkWaitTime", c -> {
            me(c);
            Machine m = st.machine(c.num("machineId"));
            if (m.player != null && m.player != c.user) throw new Refused("1", "娃娃机正在被使用");
            return NONE;
        });

        // ---- tasks ----
        s.route("task/getActivity", c -> {
            User u = me(c);
            String[] task = st.tasks[st.tasks.length - 1];
            for (int i = st.tasks.length - 1; i >= 0; i--) if (!st.claimed(u, st.tasks[i])) task = st.tasks[i];
            return map("activityType", task[0], "note", task[1], "target", task[2], "present", String.valueOf(st.progress(u, task)), "status", st.claimed(u, task));
        });
        s.route("task/receiveActivity", c -> {
            User u = me(c);
            for (String[] task : st.tasks) if (task[0].equals(c.get("activityType"))) {
                if (st.claimed(u, task)) throw new Refused("1", "奖励已领取");
                if (st.progress(u, task) < Integer.parseInt(task[2])) throw new Refused("1", "任务还未完成");
                u.claimed.add(task[0] + Store.dayStart(System.currentTimeMillis()));
                st.bill(u, "TASK_REWARD", Long.parseLong(task[3]), null);
                return "";
            }
            throw new Refused("1", "任务不存在");
        });
        s.route("task/taskList", c -> {
            User u = me(c);
            List<Object> list = new ArrayList<>();
            for (String[] task : st.tasks) {
                int present = st.progress(u, task);
                list.add(map("activityType", task[0], "name", task[1], "note", task[1], "target", task[2], "present", String.valueOf(present), "reward", Integer.parseInt(task[3]) / 10,
                        "status", st.claimed(u, task) ? 2 : present >= Integer.parseInt(task[2]) ? 1 : 0));
            }
            return list;
        });
        s.route("task/taskEntrance", c -> {
            User u = me(c);
            String type = String.valueOf(c.get("taskType"));
            if (!type.equals("LAZY_TASK") && !type.equals("DILIGENT_TASK")) throw new Refused("1", "任务不存在");
            if (!u.taskType.equals("UNTASK")) throw new Refused("1", "您已经选择了任务");
            u.taskType = type;
            return type;
        });
        s.route("task/taskStatus", c -> me(c).taskType);
        s.route("task/checkAllTask", c -> Collections.singletonList(lazyTask(st, me(c))));
        s.route("task/taskReward", c -> {
            User u = me(c);
            Map<String, Object> task = lazyTask(st, u);
            if (Boolean.TRUE.equals(task.get("status"))) throw new Refused("1", "奖励已领取");
            if (!Boolean.TRUE.equals(task.get("available"))) throw new Refused("1", "任务还未完成");
            u.lazyRewarded = true;
            st.bill(u, "TASK_REWARD", 300, null);
            return "";
        });

        // ---- rock-paper-scissors ----
        s.route("rps/dollList", c -> {
            List<Object> list = new ArrayList<>();
            for (int id : st.rpsPrizes) list.add(st.sku(st.sku(id)));
            return list;
        });
        s.route("rps/startRPS", c -> {
            User u = me(c);
            // A quick start made before any lobby room was picked (no room id) takes the first gold room.
            boolean quick = empty(c.get("roomId"));
            int room = quick ? 1 : c.num("roomId");
            String type = quick ? "GOLD" : String.valueOf(c.get("gameRoomTypeEnum"));
            long number;
            if (type.equals("GOLD")) {
                if (room < 1 || room > st.rpsTickets.length) throw new Refused("1", "房间不存在");
                if (u.balance < st.rpsTickets[room - 1]) throw new Refused("1", "金币不足请充值");
                st.bill(u, "MINI_GAME_RPS", -st.rpsTickets[room - 1], null);
                number = u.balance / 10;
            } else if (type.equals("DOLL")) {
                if (room < 1 || room > st.rpsPrizes.length) throw new Refused("1", "房间不存在");
                Sku prize = st.sku(st.rpsPrizes[room - 1]);
                Doll stake = null;
                for (Doll d : st.dolls) if (d.owner == u && d.sku == prize && Store.kept(d)) stake = d;
                if (stake == null) throw new Refused("1", "您还没有" + prize.name);
                st.dolls.remove(stake);
                number = 0;
                for (Doll d : st.dolls) if (d.owner == u && d.sku == prize && Store.kept(d)) number++;
            } else throw new Refused("1", "房间不存在");
            if (st.seats.containsKey(u)) st.seats.get(u).pick = -1;
            RpsRecord r = new RpsRecord();
            r.id = st.nextId(); r.user = u; r.roomId = room; r.type = type;
            st.rpsRecords.add(r);
            u.rpsAll++;
            return map("number", number, "ready", true, "record", map("id", r.id));
        });
        s.route("rps/addRecordRPS", c -> {
            RpsRecord r = record(st, me(c), c.num("recordId"));
            r.opponentId = c.num("opponentUserId");
            r.player = c.num("player");
            Seat seat = st.seats.get(c.user);
            if (r.player == 0 && seat != null && seat.robot) r.robotResult = seat.robotResult;
            return "";
        });
        s.route("rps/winRPS", c -> {
            User u = me(c);
            RpsRecord r = record(st, u, c.num("recordId"));
            Seat seat = st.seats.get(u);
            boolean won;
            if (seat != null && seat.partner != null) won = seat.pick >= 0 && (seat.pick + 1) % 3 == seat.partner.pick;
            else if (r.robotResult != null) won = r.robotResult == 0;
            else won = r.opponentId != 0;
            if (!won) throw new Refused("1", "本局未获胜");
            if (seat != null && seat.partner != null) for (RpsRecord x : st.rpsRecords) if (x.user == seat.partner.user) x.settled = true;
            r.won = true; r.settled = true;
            u.rpsWin++;
            if (r.type.equals("GOLD")) st.bill(u, "MINI_GAME_RPS", 2L * st.rpsTickets[r.roomId - 1], null);
            else for (int i = 0; i < 2; i++) st.giveDoll(u, st.sku(st.rpsPrizes[r.roomId - 1]));
            return "";
        });
        s.route("rps/sendMessage", c -> {
            User u = me(c);
            Seat seat = st.seats.get(u);
            if (seat == null || !String.valueOf(c.get("session")).equals(seat.session)) throw new Refused("1", "请先进入房间");
            if (seat.partner == null) throw new Refused("1", "对方已经离开");
            int type = c.num("type");
            if (type == 6) seat.pick = c.num("msg");
            s.sendTo(seat.partner.user, "game_rps", map("type", type, "msg", c.get("msg")));
            return "";
        });
        s.route("rps/addRobot", c -> {
            User u = me(c);
            Seat seat = st.seats.get(u);
            if (seat == null) throw new Refused("1", "请先进入房间");
            if (seat.partner != null || seat.robot) throw new Refused("1", "已经匹配到对手");
            seat.robot = true;
            seat.robotResult = st.random.nextDouble() < st.robotLoseChance ? 0 : 1;
            RpsRecord last = null;
            for (RpsRecord r : st.rpsRecords) if (r.user == u && !r.settled) last = r;
            if (last != null) last.robotResult = seat.robotResult;
            Map<String, Object> data = map("type", 5, "player", 0, "result", seat.robotResult, "session", seat.session,
                    "user", map("userId", 0, "id", 0, "nickname", "机器人小萌", "userNickname", "机器人小萌", "avatar_picture", st.picture("robot.png"), "userIcon", st.url("robot.png")));
            s.sendTo(u, "game_rps", data);
            return data;
        });

        // ---- addresses and orders ----
        s.route("address/getAddressList", c -> {
            User u = me(c);
            List<Object> list = new ArrayList<>();
            for (Address a : st.addresses) if (a.owner == u) list.add(address(st, a, list.isEmpty(), list.size()));
            return list;
        });
        s.route("address/addOrEditAddress", c -> {
            User u = me(c);
            String name = c.get("consignee_name"), phone = c.get("phone"), detail = c.get("detail_address"), county = c.get("county_id");
            if (empty(name) || empty(phone) || empty(detail) || empty(county)) throw new Refused("1", "请补全信息重试");
            if (area(st, county) < 0 || county.endsWith("00")) throw new Refused("1", "地区不存在");
            Address a = null;
            if (c.num("id") != 0) {
                for (Address x : st.addresses) if (x.id == c.num("id") && x.owner == u) a = x;
                if (a == null) throw new Refused("1", "地址不存在");
            } else {
                a = new Address();
                a.id = st.nextId(); a.owner = u;
                st.addresses.add(a);
            }
            a.name = name.trim(); a.phone = phone.trim(); a.detail = detail.trim(); a.countyId = Integer.parseInt(county);
            return "";
        });
        s.route("address/setDefault", c -> {
            User u = me(c);
            List<Address> mine = new ArrayList<>();
            for (Integer id : ids(c)) for (Address a : st.addresses) if (a.id == id && a.owner == u && !mine.contains(a)) mine.add(a);
            if (mine.isEmpty()) throw new Refused("1", "地址不存在");
            for (Address a : st.addresses) if (a.owner == u && !mine.contains(a)) mine.add(a);
            st.addresses.removeAll(mine);
            st.addresses.addAll(0, mine);
            c.msg = "设置默认地址成功";
            return "";
        });
        s.route("address/deleteAddress", c -> {
            User u = me(c);
            for (Iterator<Address> it = st.addresses.iterator(); it.hasNext(); ) {
                Address a = it.next();
                if (a.id == c.num("id") && a.owner == u) { it.remove(); return ""; }
            }
            throw new Refused("1", "地址不存在");
        });
        s.route("address/getCities", c -> {
            List<Map<String, Object>> provinces = new ArrayList<>();
            List<Object> cities = null, counties = null;
            for (String[] a : st.areas) {
                if (a[0].endsWith("0000")) provinces.add(map("areaId", a[0], "areaName", a[1], "cities", cities = new ArrayList<>()));
                else if (a[0].endsWith("00")) cities.add(map("areaId", a[0], "areaName", a[1], "counties", counties = new ArrayList<>()));
                else counties.add(map("areaId", a[0], "areaName", a[1]));
            }
            return provinces;
        });
        s.route("order/getOrderTransport", c -> {
            int[] rule = st.postage(me(c), ids(c));
            return map("status", rule[0], "postage", rule[1]);
        });
        s.route("order/commitOrder", c -> {
            User u = me(c);
            Address address = null;
            for (Address a : st.addresses) if (a.id == c.num("addressId") && a.owner == u) address = a;
            if (address == null) throw new Refused("1", "请选择收货地址");
            List<Integer> ids = ids(c);
            int[] rule = st.postage(u, ids);
            if (rule[0] == 0) throw new Refused("1", "不满足配送条件");
            if (rule[0] == 2 && u.balance < rule[1]) throw new Refused("1", "余额不足,请充值");
            if (rule[0] == 2) st.bill(u, "POSTAGE", -rule[1], null);
            Delivery d = new Delivery();
            d.id = st.nextId(); d.owner = u; d.address = address; d.postage = rule[1]; d.dolls = st.myDolls(u, ids);
            d.trackingNo = "SF" + (1000000000L + d.id);
            for (Doll x : d.dolls) x.shipped = true;
            st.deliveries.add(d);
            return "";
        });

        // ---- payment: orders are created and never marked paid ----
        s.route("pay/getRechargeList", c -> {
            User u = me(c);
            List<Object> list = new ArrayList<>();
            list.add(map("message", "周卡", "price", 3000, "coins", 3000, "picture", st.picture("week.png")));
            list.add(map("message", "月卡", "price", 9800, "coins", 9800, "picture", st.picture("month.png")));
            if (newUser(st, u)) list.add(map("message", "新人特惠", "price", 990, "coins", 1500, "picture", st.picture("week.png")));
            long[][] grid = {{600, 660}, {3000, 3300}, {5000, 5800}, {10000, 12000}, {20000, 25000}, {50000, 65000}};
            for (long[] g : grid) list.add(map("message", "充值", "price", g[0], "coins", g[1], "picture", st.picture("week.png")));
            return list;
        });
        s.route("pay/alPay", c -> aliOrder(st, order(st, c, null)));
        s.route("pay/createAliOutOrder", c -> aliOrder(st, order(st, c, null)));
        s.route("pay/aliPayOrder", c -> aliOrder(st, order(st, c, shipment(st, c))));
        s.route("pay/wxPay", c -> wxOrder(order(st, c, null)));
        s.route("pay/createWxOutOrder", c -> wxOrder(order(st, c, null)));
        s.route("pay/wxPayOrder", c -> wxOrder(order(st, c, shipment(st, c))));

        // ---- uploads ----
        s.route("oss/getOssMessage", c -> {
            String type = c.get("type") == null ? "" : c.get("type");
            String name = c.get("fileName");
            String ext = name != null && name.contains(".") ? name.substring(name.lastIndexOf('.')) : type.startsWith("image/") ? "." + type.substring(6) : ".txt";
            String key = "upload/" + UUID.randomUUID().toString().replace("-", "") + ext;
            String signature = UUID.randomUUID().toString().replace("-", "");
            st.uploadKeys.put(key, signature);
            // The returned Signature is a random hex string that is remembered per key, and policy
            // carries the content type unchanged. An Alibaba Cloud OSS form upload instead expects
            // a Base64-encoded JSON policy and a Signature computed as an HMAC-SHA1 of that policy
            // with the access key secret. Here, the only check is the one-time comparison in the
            // upload route below.
            return map("OSSAccessKeyId", "stand-in", "Signature", signature, "callback", "", "key", key, "policy", type);
        });
        s.rawRoute("", c -> {
            String key = c.get("key");
            // The stored signature is removed whether or not it matches, so each key from
            // oss/getOssMessage can be tried only once. A second upload to the same key is refused
            // with 403.
            if (key == null || !String.valueOf(c.get("Signature")).equals(st.uploadKeys.remove(key))) throw new Refused("403", "签名错误");
            byte[] file = c.files.get("file");
            if (file == null) throw new Refused("1", "没有文件");
            st.files.put(key, file);
            return map("pictureId", key);
        });
        s.route("files/", c -> {
            byte[] file = st.files.get(c.path.substring(6));
            if (file == null) throw new Refused("404", "文件不存在");
            return file;
        });
    }

    static boolean empty(String s) { return s == null || s.trim().isEmpty(); }

    static boolean newUser(Store st, User u) {
        for (Bill b : st.bills) if (b.user == u && b.type.startsWith("RECHARGE")) return false;
        return true;
    }

    static int area(Store st, String id) {
        for (int i = 0; i < st.areas.length; i++) if (st.areas[i][0].equals(id)) return i;
        return -1;
    }

    static Map<String, Object> address(Store st, Address a, boolean first, int priority) {
        String id = String.valueOf(a.countyId);
        String[] county = st.areas[area(st, id)], city = st.areas[area(st, id.substring(0, 4) + "00")], province = st.areas[area(st, id.substring(0, 2) + "0000")];
        return map("id", a.id, "create_time", a.time, "phone", a.phone, "consignee_name", a.name, "detail_address", a.detail, "priority", priority,
                "county_id", id, "defaultAddress", first, "county", map("id", a.countyId, "name", county[1],
                        "city", map("id", Integer.parseInt(city[0]), "name", city[1], "province", map("id", Integer.parseInt(province[0]), "name", province[1]))));
    }

    static RpsRecord record(Store st, User u, int id) {
        for (RpsRecord r : st.rpsRecords) if (r.id == id && r.user == u) {
            if (r.settled) throw new Refused("1", "本局已结束");
            return r;
        }
        throw new Refused("1", "游戏记录不存在");
    }

    static Map<String, Object> lazyTask(Store st, User u) {
        long recharged = 0;
        for (Bill b : st.bills) if (b.user == u && b.type.startsWith("RECHARGE")) recharged += b.money;
        boolean recharge = recharged >= 3000, share = u.shared, exchange = false;
        return map("monthCard", "MONTH".equalsIgnoreCase(u.cardType), "share", share, "exchange", exchange, "recharge", recharge,
                "status", u.lazyRewarded, "available", "LAZY_TASK".equals(u.taskType) && share && recharge && !u.lazyRewarded,
                "note", "分享1次并充值30元", "rechargeTarget", 3000, "rechargePresent", recharged, "shareTarget", 1, "sharePresent", share ? 1 : 0);
    }

    /** The dolls and address of a postage payment. */
    static Order shipment(Store st, Call c) {
        User u = me(c);
        boolean mine = false;
        for (Address a : st.addresses) mine |= a.id == c.num("addressId") && a.owner == u;
        if (!mine) throw new Refused("1", "请选择收货地址");
        Order o = new Order();
        o.dolls = ids(c);
        if (st.myDolls(u, o.dolls) == null || o.dolls.isEmpty()) throw new Refused("1", "不满足配送条件");
        o.addressId = c.num("addressId");
        o.price = Store.POSTAGE;
        o.type = "POSTAGE";
        return o;
    }

    static Order order(Store st, Call c, Order o) {
        User u = me(c);
        if (o == null) {
            String id = c.get("orderId");
            if (id != null) for (Order x : st.orders) if (x.id.equals(id) && x.user == u) return x;
            o = new Order();
            o.price = (long) Double.parseDouble(c.get("price") == null ? "0" : c.get("price"));
            o.type = c.get("type") == null || c.get("type").isEmpty() ? "RECHARGE" : c.get("type");
            if (o.price <= 0) throw new Refused("1", "金额错误");
        }
        o.user = u;
        o.id = "CD" + System.currentTimeMillis() + st.nextId();
        st.orders.add(o);
        return o;
    }

    static String aliOrder(Store st, Order o) {
        // The sign field is the hex hashCode of the order id, and the string has no charset,
        // timestamp, version or biz_content fields. A real Alipay app-payment order string carries
        // an RSA or RSA2 signature over its sorted parameters, made with the merchant's private
        // key. The amount is the price in cents divided by 100, so a price of 990 becomes
        // total_amount=9.9.
        return "app_id=stand-in&method=alipay.trade.app.pay&out_trade_no=" + o.id + "&total_amount=" + o.price / 100.0
                + "&subject=" + o.type + "&sign=" + Integer.toHexString(o.id.hashCode());
    }

    static Map<String, Object> wxOrder(Order o) {
        // partnerid and sign are fixed or derived from the order id's hashCode, and there is no
        // appid. WeChat Pay's app payment expects a signature computed with the merchant key (MD5
        // or HMAC-SHA256 over the sorted fields), which the WeChat SDK checks before paying.
        return map("partnerid", "stand-in", "prepayid", o.id, "package", "Sign=WXPay", "noncestr", UUID.randomUUID().toString().replace("-", ""),
                "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", Integer.toHexString(o.id.hashCode()));
    }
}
