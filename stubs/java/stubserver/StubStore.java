/*
 * Stands in for the data and rules of the app's own server: the in-memory store behind StubServer and
 * the work of each endpoint of app.api.BillingApi. Records are kept as JSON objects under the field
 * names the app's entities read (com.android.miaoa.achai.entity.**); extra keys such as "ownerId" are
 * skipped by the app's readers. Sign-in is a plain stand-in (it accepts and returns the member);
 * orders are never paid, and a member's VIP state is only what the store holds (nothing grants it).
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class StubStore {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    /** Fund accounts a member without VIP may hold; one more is refused with code 1003. */
    private static final int FREE_FUND_ACCOUNTS = 3;
    /** The system categories of the account balance bills that the stand-in writes. */
    private static final long OPENING_BALANCE_CATE = 110, BALANCE_CHANGE_CATE = 111;

    /** One request: its action ("Controller/Action"), the cp header, the "data" JSON and any parts. */
    static final class Call {
        final String action;
        final JsonObject cp;
        final String base;
        JsonElement body = new JsonObject();
        final List<Part> parts = new ArrayList<>();

        Call(String action, JsonElement cp, String base) {
            this.action = action;
            this.cp = cp != null && cp.isJsonObject() ? cp.getAsJsonObject() : new JsonObject();
            this.base = base;
        }

        JsonObject form() {
            return body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        }
    }

    static final class Part {
        String name;
        String fileName;
        byte[] bytes;
    }

    static final class Refusal extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final String code;

        Refusal(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    /**
     * One counter numbers members, books, categories, tags, accounts, rules, reminders, orders,
     * uploads and published items alike, so no two records share an id. Custom category ids start
     * above 10000, while base categories use fixed ids up to 111, which lets myCate tell a system
     * category from a missing one.
     */
    private long sequence = 10000;
    private final Map<Long, JsonObject> members = new LinkedHashMap<>();
    /**
     * Each sign-in way maps to exactly one member. The same member may be reached by several keys
     * once bind has added them.
     */
    private final Map<String, Long> logins = new HashMap<>(); // "Phone:..", "WeChat:..", "QQ:..", "Device:.."
    private final Map<Long, JsonObject> settings = new HashMap<>();
    private final Map<Long, JsonObject> books = new LinkedHashMap<>();
    private final Map<Long, Map<Long, String>> bookMembers = new HashMap<>(); // book -> member -> joinDate
    private final Map<String, Long> inviteCodes = new HashMap<>();
    private final Map<String, JsonObject> bills = new LinkedHashMap<>(); // memberId/clientId
    private final List<JsonObject> baseCates = new ArrayList<>();
    private final Map<Long, JsonObject> customCates = new LinkedHashMap<>();
    private final List<JsonObject> cateIcons = new ArrayList<>();
    private final Map<String, JsonObject> cateExtends = new LinkedHashMap<>(); // member/book/type
    private final Map<Long, JsonObject> tags = new LinkedHashMap<>();
    private final List<JsonObject> bookIcons = new ArrayList<>();
    private final Map<String, JsonObject> budgets = new LinkedHashMap<>(); // book/yyyyMM
    private final Map<String, JsonObject> cateBudgets = new LinkedHashMap<>(); // book/yyyyMM/cate
    private final JsonArray fundAccountTypes = new JsonArray();
    private final Map<Long, JsonObject> fundAccounts = new LinkedHashMap<>();
    private final Map<Long, JsonObject> rules = new LinkedHashMap<>();
    private final Map<Long, JsonObject> reminders = new LinkedHashMap<>();
    private final JsonArray plans = new JsonArray();
    private final JsonArray payMethods = new JsonArray();
    private final Map<String, JsonObject> orders = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final List<String> activations = new ArrayList<>();
    private final List<JsonObject> dialogs = new ArrayList<>();
    private JsonObject release;
    private JsonObject discountConfig;
    /** The server's own base URL; icon URLs point at its files/ path. */
    private final String base;

    StubStore(String base) {
        this.base = base;
        String[][] cates = {{"1", "餐饮", "food"}, {"1", "购物", "shopping"}, {"1", "交通", "transport"},
            {"1", "居住", "housing"}, {"1", "娱乐", "leisure"}, {"1", "医疗", "medical"}, {"1", "教育", "education"},
            {"1", "日用", "daily"}, {"1", "其他", "other"}, {"2", "工资", "salary"}, {"2", "奖金", "bonus"},
            {"2", "理财", "investment"}, {"2", "其他", "other_income"}};
        for (int i = 0; i < cates.length; i++) {
            JsonObject icon = obj("id", i + 1, "name", cates[i][1], "icon", iconUrl(cates[i][2]),
                "baseIcon", iconUrl(cates[i][2] + "_base"));
            cateIcons.add(icon);
            // The app names the expense 其他 32 and the income 其他 39 (the rows that rankings and
            // budgets fold transfers and loans into).
            long id = i == 8 ? 32 : i == 12 ? 39 : i + 1;
            baseCates.add(obj("id", id, "cateId", id, "type", Integer.parseInt(cates[i][0]),
                "title", cates[i][1], "iconId", i + 1, "baseIcon", icon.get("baseIcon"), "icon", icon.get("icon"),
                "isCustom", false, "status", 1, "memberId", 0));
        }
        // System categories that no grid lists (grids list types 1 and 2): the app gives repayments and
        // borrowings 101, collections and lendings 102, and transfers 104, all of types the rankings fold;
        // the fund-account bills below name OPENING_BALANCE_CATE or BALANCE_CHANGE_CATE.
        Object[][] system = {{101, 9, "借入", "borrow"}, {102, 8, "借出", "lend"}, {104, 5, "转账", "transfer"},
            {OPENING_BALANCE_CATE, 10, "初始余额", "opening"}, {BALANCE_CHANGE_CATE, 3, "余额变更", "adjustment"}};
        for (Object[] row : system) {
            baseCates.add(obj("id", row[0], "cateId", row[0], "type", row[1], "title", row[2], "iconId", 0,
                "baseIcon", iconUrl(row[3] + "_base"), "icon", iconUrl((String) row[3]), "isCustom", false, "status", 1, "memberId", 0));
        }
        String[][] bookIconRows = {{"日常", "daily"}, {"旅行", "travel"}, {"家庭", "family"}, {"生意", "business"}};
        for (int i = 0; i < bookIconRows.length; i++) {
            bookIcons.add(obj("id", i + 1, "name", bookIconRows[i][0], "icon", iconUrl("book_" + bookIconRows[i][1]),
                "tag", bookIconRows[i][1], "createDate", now()));
        }
        JsonArray banks = new JsonArray();
        String[] bankNames = {"城市银行", "农商银行", "储蓄银行"};
        for (int i = 0; i < bankNames.length; i++) {
            banks.add(obj("typeId", i + 1, "name", bankNames[i], "icon", iconUrl("bank_" + (i + 1)), "sort", i + 1));
        }
        Object[][] types = {
            {"资金账户", 1, "fund", new Object[][]{{1, "现金", null}, {2, "储蓄卡", banks}, {3, "电子钱包", null}, {9, "其他账户", null}}},
            {"信用账户", 2, "credit", new Object[][]{{11, "信用卡", banks}, {12, "消费信贷", null}}},
            {"充值账户", 3, "recharge", new Object[][]{{15, "公交卡", null}, {16, "饭卡", null}}},
            {"借款账户", 4, "loan", new Object[][]{{19, "借入", null}, {20, "借出", null}}}};
        for (Object[] group : types) {
            JsonArray value = new JsonArray();
            int sort = 0;
            for (Object[] t : (Object[][]) group[3]) {
                value.add(obj("id", t[0], "name", t[1], "icon", iconUrl("account_" + t[0]), "type", group[1],
                    "typeName", group[2], "sort", ++sort, "items", t[2]));
            }
            fundAccountTypes.add(obj("key", group[0], "value", value));
        }
        payMethods.add(obj("payMethodType", 1, "appPayMethod", 1, "isDefault", true));
        payMethods.add(obj("payMethodType", 0, "appPayMethod", 0, "isDefault", false));
        Object[][] planRows = {{"plan_month", 12.0, 18.0, 1, "月度会员"}, {"plan_year", 68.0, 216.0, 12, "年度会员"},
            {"plan_forever", 128.0, 0.0, 0, "永久会员"}};
        for (int i = 0; i < planRows.length; i++) {
            Object[] p = planRows[i];
            plans.add(obj("productId", p[0], "money", p[1], "originalMoney", p[2], "count", 1, "cycle", p[3],
                "name", p[4], "desc", p[4], "isDefault", i == 1, "payButtonText", "立即开通" + p[4], "payMethods", payMethods, "sort", i + 1));
        }
        String[] iou = {"借条", "收条"};
        for (int i = 0; i < iou.length; i++) {
            files.put("iou-template-" + i + ".txt", (iou[i] + "\n\n" + (i == 0
                ? "今借到________人民币（大写）________元（￥________），\n约定于____年__月__日前归还。\n\n借款人"
                : "今收到________归还的人民币（大写）________元（￥________）。\n\n收款人")
                + "：________\n日期：____年__月__日\n").getBytes(StandardCharsets.UTF_8));
        }
    }

    synchronized byte[] file(String name) {
        return files.get(name);
    }

    synchronized void publishUpdate(String version, String title, String contents, boolean must, byte[] apk) {
        String apkName = "release-" + version + ".apk";
        files.put(apkName, apk);
        release = obj("updateRemindId", String.valueOf(++sequence), "title", title, "contents", contents,
            "dialogCycle", 0, "must", must, "version", version, "apkName", apkName);
    }

    synchronized void publishDiscount(String dialogImg, long endMillis) {
        discountConfig = obj("id", String.valueOf(++sequence), "discountType", "1", "dialogImg", dialogImg,
            "placeImg", dialogImg, "showTime", true, "endTime", format().format(new Date(endMillis)));
    }

    synchronized void publishDialog(String image, int jumpType, String jumpParam, int dialogCycle) {
        dialogs.add(obj("dialogId", String.valueOf(++sequence), "dialogImg", image, "jumpParam", jumpParam,
            "jumpType", jumpType, "dialogCycle", dialogCycle));
    }

    synchronized Object handle(Call c) {
        JsonObject f = c.form();
        switch (c.action) {
            // ---- sign-in (plain stand-in: accepts and returns the member) ----
            case "Account/SendCode":
                phone(need(f, "phone"));
                return null;
            case "Account/LoginByPhone": {
                String phone = phone(need(f, "phone"));
                need(f, "code");
                JsonObject m = signIn(c, "Phone:" + phone, null, null, null);
                loginWay(m, "Phone", phone);
                return m;
            }
            case "Account/LoginByWechat": {
                String key = str(f, "unionId") != null ? str(f, "unionId") : need(f, "openid");
                JsonObject m = signIn(c, "WeChat:" + key, str(f, "nickname"), str(f, "avatar"), str(f, "gender"));
                loginWay(m, "WeChat", str(f, "nickname"));
                return m;
            }
            case "Account/LoginByQQ": {
                JsonObject m = signIn(c, "QQ:" + need(f, "qqId"), str(f, "nickname"), str(f, "avatar"), str(f, "gender"));
                loginWay(m, "QQ", str(f, "nickname"));
                return m;
            }
            case "Account/LoginByDevice":
                // The key is the first non-blank of deviceID, oaid and imei in the cp header. A
                // client that starts sending a different one of these signs in as a new member.
                return signIn(c, "Device:" + device(c), null, null, null);
            case "Account/BindPhone": {
                JsonObject m = me(c);
                String phone = phone(need(f, "phone"));
                need(f, "code");
                String current = loginName(m, "Phone");
                if (str(f, "oldPhone") != null && !str(f, "oldPhone").equals(current)) throw refuse("原手机号不正确");
                bind(m, "Phone:" + phone, current == null ? null : "Phone:" + current);
                loginWay(m, "Phone", phone);
                return null;
            }
            case "Account/BindWechat": {
                JsonObject m = me(c);
                String key = str(f, "unionId") != null ? str(f, "unionId") : need(f, "openid");
                bind(m, "WeChat:" + key, null);
                loginWay(m, "WeChat", str(f, "nickname"));
                return null;
            }
            case "Account/BindQQ": {
                JsonObject m = me(c);
                bind(m, "QQ:" + need(f, "qqId"), null);
                loginWay(m, "QQ", str(f, "nickname"));
                return null;
            }
            case "Account/Activate":
            case "Member/EMiActivate": {
                String key = c.action + ":" + device(c);
                if (!activations.contains(key)) activations.add(key);
                return null;
            }
            case "Account/Unbind":
                // Unbind removes the whole member here: owned books are deleted, shared books are
                // left, and all of the member's records go (see removeMember).
                removeMember(id(me(c)));
                return null;

            // ---- member ----
            case "Member/GetInfo":
                return me(c);
            case "Member/UpdateAvatar":
                me(c).addProperty("avatar", need(f, "avatar"));
                return null;
            case "Member/UpdateNickname":
                me(c).addProperty("nickname", need(f, "nickname"));
                return null;
            case "Member/GetSetting":
                return settings.get(id(me(c)));
            case "Member/UpdateSetting":
                return updateSetting(id(me(c)), need(f, "key"), need(f, "value"));
            case "Member/MemberReminderList":
                return owned(reminders, id(me(c)));
            case "Member/CreateReminder": {
                long owner = id(me(c));
                JsonObject r = obj("reminderId", ++sequence, "reminderTime", need(f, "reminderTime"),
                    "title", need(f, "title"), "contents", str(f, "contents"), "status", integer(f, "status"),
                    "statusChange", false, "ownerId", owner);
                reminders.put(sequence, r);
                return r;
            }
            case "Member/UpdateReminder": {
                JsonObject r = own(reminders, lng(f, "reminderId"), id(me(c)), "提醒不存在");
                int status = integer(f, "status");
                if (status == -1) {
                    reminders.remove(lng(f, "reminderId"));
                } else {
                    r.addProperty("reminderTime", need(f, "reminderTime"));
                    r.addProperty("title", need(f, "title"));
                    r.addProperty("contents", str(f, "contents"));
                }
                r.addProperty("statusChange", r.get("status").getAsInt() != status);
                r.addProperty("status", status);
                return r;
            }

            // ---- operation, orders ----
            case "Operation/GetDialog":
                // Dialogs come only from publishDialog. The newest one is answered to every
                // client, whatever its cp header, and its dialogCycle is passed on but not
                // applied.
                return dialogs.isEmpty() ? null : dialogs.get(dialogs.size() - 1);
            case "Operation/GetUpdateRemind": {
                String version = str(c.cp, "appVersion");
                // An update is offered only when the client's appVersion compares lower. Each
                // dot-separated part is compared as a number built from its digits alone, so
                // 1.2.10 against 1.2.9 compares 10 with 9 and offers nothing. A missing part
                // counts as 0, so 1.2 equals 1.2.0.
                if (release == null || version == null || compareVersions(version, str(release, "version")) >= 0) return null;
                JsonObject u = release.deepCopy();
                u.addProperty("apkUrl", c.base + "files/" + str(release, "apkName"));
                return u;
            }
            case "Order/GetRechargeDiscountConfig":
                return discountConfig;
            case "Order/ConfigList":
                return obj("vipConfig", plans, "payMethods", payMethods,
                    "showLimitDialog", discountConfig != null);
            case "Order/CreateOrder":
                return createOrder(id(me(c)), f);
            case "Order/CheckStatus": {
                JsonObject order = orders.get(need(f, "orderId"));
                if (order == null || order.get("ownerId").getAsLong() != id(me(c))) throw refuse("订单不存在");
                return obj("status", order.get("status"));
            }

            // ---- bills ----
            case "Bills/List":
                return billList(id(me(c)), lng(f, "updateDate"));
            case "Bills/Create":
            case "Bills/Update": {
                long owner = id(me(c));
                for (JsonElement item : items(c)) saveBill(owner, item.getAsJsonObject());
                return null;
            }
            case "Bills/Delete": {
                long owner = id(me(c));
                for (JsonElement item : items(c)) {
                    JsonObject bill = bills.get(owner + "/" + str(item.getAsJsonObject(), "clientId"));
                    if (bill != null) markDeleted(bill);
                }
                return null;
            }
            case "Bills/BillsCountOfHasPic": {
                long owner = id(me(c));
                int count = 0;
                for (JsonObject b : bills.values()) {
                    String images = str(b, "images");
                    if (lng(b, "memberId") == owner && integer(b, "status") != 3 && images != null
                        && !images.isBlank() && !images.equals("[]") && !images.equals("null")) count++;
                }
                return count;
            }
            case "Upload/UploadImages": {
                me(c);
                String folder = "images";
                JsonArray urls = new JsonArray();
                for (Part p : c.parts) {
                    if (p.fileName == null) {
                        if ("type".equals(p.name)) folder = new String(p.bytes, StandardCharsets.UTF_8).replaceAll("[^A-Za-z0-9_-]", "");
                        continue;
                    }
                    String name = folder + "-" + (++sequence) + "-" + p.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
                    files.put(name, p.bytes);
                    urls.add(c.base + "files/" + name);
                }
                if (urls.isEmpty()) throw refuse("没有收到图片");
                return urls;
            }

            // ---- books and members ----
            case "BillsBook/GetList": {
                long owner = id(me(c));
                JsonArray list = new JsonArray();
                for (JsonObject book : books.values()) {
                    if (bookMembers.get(id(book)).containsKey(owner)) list.add(bookResp(book));
                }
                return list;
            }
            case "BillsBook/GetBillsBookIcons":
                return bookIcons;
            case "BillsBook/Create": {
                JsonObject book = newBook(id(me(c)), need(f, "name"), lng(f, "iconId"));
                return obj("billsBook", bookResp(book));
            }
            case "BillsBook/Update": {
                JsonObject book = myBook(c, lng(f, "billsBookId"));
                JsonObject icon = find(bookIcons, lng(f, "iconId"), "图标不存在");
                book.addProperty("name", need(f, "name"));
                book.addProperty("iconId", id(icon));
                book.add("icon", icon.get("icon"));
                book.add("tag", icon.get("tag"));
                return bookResp(book);
            }
            case "BillsBook/CreateInviteCode": {
                long bookId = id(myBook(c, lng(f, "billsBookId")));
                for (Map.Entry<String, Long> e : inviteCodes.entrySet()) {
                    if (e.getValue() == bookId) return e.getKey();
                }
                String code;
                do {
                    // Math.random() times 1e16 can give fewer than 16 digits; %016d pads it with
                    // leading zeros to the 16 characters. Each book keeps one code, which the loop
                    // above hands out again until deleteBook drops it.
                    code = String.format("%016d", (long) (Math.random() * 1e16)); // the app takes 16-character codes
                } while (inviteCodes.containsKey(code));
                inviteCodes.put(code, bookId);
                return code;
            }
            case "BillsBook/GetInfoByCode": {
                me(c);
                Long bookId = inviteCodes.get(need(f, "code").trim());
                if (bookId == null) throw refuse("邀请码无效");
                return bookResp(books.get(bookId));
            }
            case "BillsBook/Join":
                return join(id(me(c)), lng(f, "billsBookId"));
            case "BillsBook/Exit": {
                long owner = id(me(c));
                JsonObject book = myBook(c, lng(f, "billsBookId"));
                if (lng(book, "masterId") == owner) throw refuse("账本创建者不能退出账本");
                leaveBook(owner, id(book));
                return null;
            }
            case "BillsBook/Delete": {
                long owner = id(me(c));
                JsonObject book = myBook(c, lng(f, "billsBookId"));
                if (lng(book, "masterId") != owner) throw refuse("只有账本创建者可以删除账本");
                int own = 0;
                for (JsonObject b : books.values()) if (lng(b, "masterId") == owner) own++;
                // This refusal uses code "dialog" rather than an empty code, so the client gets it
                // in the dialog form that the StubServer envelope describes.
                if (own <= 1) throw new Refusal(201, "dialog", "至少保留一个自己的账本");
                deleteBook(id(book));
                return null;
            }
            case "BillsBook/RemoveMember": {
                long owner = id(me(c));
                JsonObject book = myBook(c, lng(f, "billsBookId"));
                long member = lng(f, "memberId");
                if (lng(book, "masterId") != owner) throw refuse("只有账本创建者可以移除成员");
                if (member == owner || !bookMembers.get(id(book)).containsKey(member)) throw refuse("成员不存在");
                leaveBook(member, id(book));
                return null;
            }

            // ---- categories ----
            case "Cate/GetMainCates": {
                long owner = id(me(c));
                return obj("cates", cates(List.of(owner)), "cateExtends", owned(cateExtends, owner));
            }
            case "Cate/GetCateIcons":
                return cateIcons;
            case "Cate/Create": {
                long owner = id(me(c));
                String title = need(f, "title");
                int type = integer(f, "type");
                checkCateTitle(owner, type, title, 0);
                JsonObject icon = find(cateIcons, lng(f, "iconId"), "图标不存在");
                JsonObject cate = obj("id", ++sequence, "cateId", sequence, "type", type, "title", title,
                    "iconId", id(icon), "baseIcon", icon.get("baseIcon"), "icon", icon.get("icon"),
                    "isCustom", true, "status", 1, "memberId", owner);
                customCates.put(sequence, cate);
                return cate;
            }
            case "Cate/Update": {
                long owner = id(me(c));
                JsonObject cate = myCate(owner, lng(f, "id"));
                String title = need(f, "title");
                int type = integer(f, "type");
                checkCateTitle(owner, type, title, id(cate));
                JsonObject icon = find(cateIcons, lng(f, "iconId"), "图标不存在");
                if (lng(f, "cateId") > 0) cate.addProperty("cateId", lng(f, "cateId"));
                cate.addProperty("title", title);
                cate.addProperty("type", type);
                cate.addProperty("iconId", id(icon));
                cate.add("baseIcon", icon.get("baseIcon"));
                cate.add("icon", icon.get("icon"));
                return cate;
            }
            case "Cate/Delete":
                customCates.remove(id(myCate(id(me(c)), lng(f, "id"))));
                return null;
            case "Cate/UpdateExtend": {
                long owner = id(me(c));
                for (JsonElement item : items(c)) {
                    JsonObject e = item.getAsJsonObject();
                    long bookId = id(myBook(c, lng(e, "billsBookId")));
                    String key = owner + "/" + bookId + "/" + integer(e, "type");
                    JsonObject ext = cateExtends.get(key);
                    if (ext == null) {
                        ext = obj("memberId", owner, "billsBookId", bookId, "type", integer(e, "type"),
                            "createDate", now(), "ownerId", owner);
                        cateExtends.put(key, ext);
                    }
                    // Sent as ids joined by commas; kept as the JSON array in a string that the app reads.
                    ext.addProperty("sort", idArray(str(e, "sort")));
                    ext.addProperty("hidden", idArray(str(e, "hidden")));
                    ext.addProperty("updateDate", now());
                }
                return null;
            }

            // ---- tags ----
            case "MemberTag/Create": {
                long owner = id(me(c));
                long bookId = id(myBook(c, lng(f, "BillBookId")));
                String name = need(f, "name");
                int sort = 0;
                for (JsonObject t : tags.values()) {
                    if (lng(t, "billBookId") != bookId) continue;
                    if (str(t, "name").equals(name)) throw refuse("标签已存在");
                    sort = Math.max(sort, integer(t, "sort") + 1);
                }
                JsonObject tag = obj("tagId", ++sequence, "billBookId", bookId, "memberId", owner, "name", name,
                    "sort", sort, "createDate", now(), "updateDate", now());
                tags.put(sequence, tag);
                return tag;
            }
            case "MemberTag/Update": {
                JsonObject tag = myTag(c, lng(f, "tagId"));
                tag.addProperty("name", need(f, "name"));
                tag.addProperty("updateDate", now());
                return tag;
            }
            case "MemberTag/Delete":
                tags.remove(id(myTag(c, lng(f, "tagId"))));
                return null;
            case "MemberTag/UpdateSort":
                for (JsonElement item : c.body.isJsonArray() ? c.body.getAsJsonArray() : new JsonArray()) {
                    JsonObject tag = myTag(c, lng(item.getAsJsonObject(), "tagId"));
                    tag.addProperty("sort", integer(item.getAsJsonObject(), "sort"));
                    tag.addProperty("updateDate", now());
                }
                return null;

            // ---- budgets ----
            case "Budget/GetBudgetList": {
                long owner = id(me(c));
                long month = Long.parseLong(new SimpleDateFormat("yyyyMM", Locale.CHINA).format(new Date()));
                JsonArray list = new JsonArray();
                for (JsonObject book : books.values()) {
                    if (!bookMembers.get(id(book)).containsKey(owner)) continue;
                    JsonObject data = budgetData(id(book), month);
                    if (data.has("budget")) list.add(data);
                }
                return list;
            }
            case "Budget/GetBudget":
                return budgetData(id(myBook(c, lng(f, "billsBookId"))), lng(f, "day"));
            case "Budget/CreateBudget":
            case "Budget/UpdateBudget": {
                long bookId = id(myBook(c, lng(f, "billsBookId")));
                long day = month(f);
                String key = bookId + "/" + day;
                boolean create = c.action.endsWith("CreateBudget");
                if (create == budgets.containsKey(key)) throw refuse(create ? "预算已存在" : "预算不存在");
                budgets.put(key, obj("billsBookId", bookId, "day", day, "money", dbl(f, "money"),
                    "acfMoney", create ? 0.0 : dbl(f, "acfMoney"), "isRemind", bool(f, "isRemind"),
                    "remindRate", (float) dbl(f, "remindRate"), "carryDown", bool(f, "carryDown"),
                    "isCopy", bool(f, "isCopy")));
                return budgetData(bookId, day);
            }
            case "Budget/DeleteBudget": {
                long bookId = id(myBook(c, lng(f, "billsBookId")));
                String key = bookId + "/" + month(f);
                if (budgets.remove(key) == null) throw refuse("预算不存在");
                cateBudgets.keySet().removeIf(k -> k.startsWith(key + "/"));
                return null;
            }
            case "Budget/CreateBudgetCate":
            case "Budget/UpdateBudgetCate": {
                long bookId = id(myBook(c, lng(f, "billsBookId")));
                long day = month(f);
                long cateId = lng(f, "cateId");
                String key = bookId + "/" + day + "/" + cateId;
                boolean create = c.action.endsWith("CreateBudgetCate");
                if (!budgets.containsKey(bookId + "/" + day)) throw refuse("请先设置总预算");
                if (create == cateBudgets.containsKey(key)) throw refuse(create ? "分类预算已存在" : "分类预算不存在");
                JsonObject old = cateBudgets.get(key);
                cateBudgets.put(key, obj("billsBookId", bookId, "day", day, "cateId", cateId,
                    "money", dbl(f, "money"), "acfMoney", old == null ? 0.0 : dbl(old, "acfMoney")));
                return budgetData(bookId, day);
            }
            case "Budget/DeleteBudgetCate": {
                long bookId = id(myBook(c, lng(f, "billsBookId")));
                if (cateBudgets.remove(bookId + "/" + month(f) + "/" + lng(f, "cateId")) == null) throw refuse("分类预算不存在");
                return null;
            }

            // ---- fund accounts ----
            case "FundAccount/GetFundAccountTypes":
                return fundAccountTypes;
            case "FundAccount/Create":
                return saveFundAccount(c, f, null);
            case "FundAccount/Update":
                return saveFundAccount(c, f, own(fundAccounts, lng(f, "fundAccountId"), id(me(c)), "账户不存在"));
            case "FundAccount/Delete": {
                long owner = id(me(c));
                long accountId = id(own(fundAccounts, lng(f, "id"), owner, "账户不存在"));
                fundAccounts.remove(accountId);
                if (!bool(f, "isSaveBill")) {
                    for (JsonObject b : bills.values()) {
                        if (lng(b, "memberId") == owner && (lng(b, "fromFundAccountId") == accountId
                            || lng(b, "toFundAccountId") == accountId)) markDeleted(b);
                    }
                }
                return null;
            }
            case "FundAccount/GetIOU": {
                String name = "iou-template-" + integer(f, "status") + ".txt";
                if (!files.containsKey(name)) throw refuse("模板不存在");
                return c.base + "files/" + name;
            }

            // ---- keyword matching rules ----
            case "KeyWordMatchingRule/List":
                return owned(rules, id(me(c)));
            case "KeyWordMatchingRule/Create":
            case "KeyWordMatchingRule/Update": {
                long owner = id(me(c));
                JsonObject rule = c.action.endsWith("Create") ? null : own(rules, lng(f, "id"), owner, "规则不存在");
                myBook(c, lng(f, "billsBookId"));
                if (rule == null) {
                    rule = obj("id", ++sequence, "keyWordSource", 1, "memberId", owner, "createDate", now(), "ownerId", owner); // a member's own rule: source 1 (RuleDao)
                    rules.put(sequence, rule);
                }
                String tagIds = str(f, "memberTagIds");
                rule.addProperty("keyWord", need(f, "keyWord"));
                rule.addProperty("type", integer(f, "type"));
                rule.addProperty("billsBookId", lng(f, "billsBookId"));
                rule.addProperty("memberCateId", lng(f, "memberCateId"));
                rule.addProperty("fundAccountId", lng(f, "fundAccountId"));
                rule.addProperty("memberTagIds", tagIds == null || tagIds.isBlank() ? null : tagIds.trim());
                rule.addProperty("updateDate", now());
                return rule;
            }
            case "KeyWordMatchingRule/Delete":
                rules.remove(id(own(rules, lng(f, "id"), id(me(c)), "规则不存在")));
                return null;
            default:
                throw new Refusal(404, "", "未知接口 " + c.action);
        }
    }

    // ---------------------------------------------------------------- members

    private JsonObject me(Call c) {
        JsonElement id = c.cp.get("memberId");
        JsonObject m = id == null || id.isJsonNull() ? null : members.get(id.getAsLong());
        if (m == null) throw new Refusal(401, "", "请先登录");
        return m;
    }

    /** Finds the member signed in under the key, or makes one (with a first book and settings). */
    private JsonObject signIn(Call c, String key, String nickname, String avatar, String gender) {
        Long known = logins.get(key);
        if (known != null) return members.get(known);
        long id = ++sequence;
        JsonObject m = obj("id", id, "nickname", nickname != null ? nickname : "用户" + id, "avatar", avatar,
            "gender", gender != null ? gender : "", "showId", String.valueOf(id), "loginWay", new JsonArray(),
            "channel", str(c.cp, "channel"), "createDate", now());
        members.put(id, m);
        logins.put(key, id);
        JsonObject book = newBook(id, "日常账本", 1);
        settings.put(id, obj("currBillsBookId", id(book), "calendarEndTime", 0L));
        return m;
    }

    private void bind(JsonObject m, String key, String oldKey) {
        Long holder = logins.get(key);
        if (holder != null && holder != id(m)) throw refuse("该账号已绑定其他用户");
        if (oldKey != null) logins.remove(oldKey);
        logins.put(key, id(m));
    }

    /** Records a way to sign in; a later sign-in without a nickname keeps the one recorded. */
    private static void loginWay(JsonObject m, String source, String nickName) {
        JsonArray ways = m.getAsJsonArray("loginWay");
        for (int i = ways.size() - 1; i >= 0; i--) {
            if (!source.equals(str(ways.get(i).getAsJsonObject(), "source"))) continue;
            if (nickName == null) nickName = str(ways.get(i).getAsJsonObject(), "nickName");
            ways.remove(i);
        }
        ways.add(obj("source", source, "nickName", nickName));
    }

    private static String loginName(JsonObject m, String source) {
        for (JsonElement way : m.getAsJsonArray("loginWay")) {
            if (source.equals(str(way.getAsJsonObject(), "source"))) return str(way.getAsJsonObject(), "nickName");
        }
        return null;
    }

    /** The device a request comes from: the first of deviceID, oaid and imei in the cp header. */
    private static String device(Call c) {
        for (String key : new String[]{"deviceID", "oaid", "imei"}) {
            String value = str(c.cp, key);
            if (value != null && !value.isBlank()) return value;
        }
        throw refuse("缺少设备标识");
    }

    private static String phone(String phone) {
        if (!phone.matches("\\+?[0-9]{5,15}")) throw refuse("手机号格式不正确");
        return phone;
    }

    private boolean isVip(long memberId) {
        JsonObject vip = members.get(memberId).getAsJsonObject("vip");
        String expire = vip == null ? null : str(vip, "expireDate");
        try {
            return expire != null && format().parse(expire).getTime() > System.currentTimeMillis();
        } catch (ParseException e) {
            return false;
        }
    }

    private Object updateSetting(long owner, String key, String value) {
        JsonObject setting = settings.get(owner);
        switch (key) {
            case "currBillsBookId": {
                long bookId = parseLong(value);
                if (!books.containsKey(bookId) || !bookMembers.get(bookId).containsKey(owner)) throw refuse("账本不存在");
                setting.addProperty("currBillsBookId", bookId);
                return setting;
            }
            case "calendarEndTime":
                // The trial end is set once; a later value does not move it.
                if (lng(setting, "calendarEndTime") > 0) throw refuse("试用期已设置");
                setting.addProperty("calendarEndTime", parseLong(value));
                return setting;
            default:
                throw refuse("未知设置项 " + key);
        }
    }

    private void removeMember(long owner) {
        for (JsonObject book : new ArrayList<>(books.values())) {
            if (lng(book, "masterId") == owner) deleteBook(id(book));
            else if (bookMembers.get(id(book)).containsKey(owner)) leaveBook(owner, id(book));
        }
        members.remove(owner);
        settings.remove(owner);
        logins.values().removeIf(v -> v == owner);
        bills.values().removeIf(b -> lng(b, "memberId") == owner);
        customCates.values().removeIf(x -> lng(x, "memberId") == owner);
        for (Map<String, JsonObject> map : List.of(cateExtends, orders)) map.values().removeIf(x -> lng(x, "ownerId") == owner);
        for (Map<Long, JsonObject> map : List.of(fundAccounts, rules, reminders)) map.values().removeIf(x -> lng(x, "ownerId") == owner);
    }

    private JsonObject createOrder(long owner, JsonObject f) {
        String productId = str(f, "productId");
        double money = dbl(f, "money");
        JsonObject plan = null;
        for (JsonElement p : plans) {
            JsonObject candidate = p.getAsJsonObject();
            if (productId != null ? productId.equals(str(candidate, "productId")) : Math.abs(dbl(candidate, "money") - money) < 0.005) plan = candidate;
        }
        if (plan == null) throw refuse("套餐不存在");
        if (Math.abs(dbl(plan, "money") - money) >= 0.005) throw refuse("订单金额不正确");
        int method = integer(f, "method");
        boolean known = false;
        for (JsonElement p : payMethods) known |= integer(p.getAsJsonObject(), "payMethodType") == method;
        if (!known) throw refuse("不支持的支付方式");
        String orderId = "O" + (++sequence);
        JsonObject order = obj("orderId", orderId, "body", str(plan, "name"), "method", method,
            "timestamp", System.currentTimeMillis() / 1000, "status", 0, "productId", str(plan, "productId"),
            "money", money, "type", integer(f, "type"), "orderSource", str(f, "orderSource"), "ownerId", owner);
        orders.put(orderId, order);
        return order;
    }

    // ---------------------------------------------------------------- books

    private JsonObject newBook(long owner, String name, long iconId) {
        JsonObject icon = find(bookIcons, iconId, "图标不存在");
        long id = ++sequence;
        JsonObject book = obj("id", id, "name", name, "iconId", id(icon), "icon", icon.get("icon"),
            "tag", icon.get("tag"), "createDate", now(), "masterId", owner);
        books.put(id, book);
        Map<Long, String> joined = new LinkedHashMap<>();
        joined.put(owner, now());
        bookMembers.put(id, joined);
        // A new book starts with the owner's order of the base categories, one row a type.
        for (int type = 1; type <= 2; type++) {
            List<Long> sort = new ArrayList<>();
            for (JsonObject cate : baseCates) if (integer(cate, "type") == type) sort.add(id(cate));
            cateExtends.put(owner + "/" + id + "/" + type, obj("memberId", owner, "billsBookId", id, "type", type,
                "sort", sort.toString().replace(" ", ""), "hidden", "", "createDate", now(), "updateDate", now(), "ownerId", owner));
        }
        return book;
    }

    private JsonObject myBook(Call c, long bookId) {
        long owner = id(me(c));
        JsonObject book = books.get(bookId);
        if (book == null || !bookMembers.get(bookId).containsKey(owner)) throw refuse("账本不存在");
        return book;
    }

    private JsonObject bookResp(JsonObject book) {
        long bookId = id(book);
        JsonObject resp = book.deepCopy();
        JsonArray memberList = new JsonArray();
        List<Long> memberIds = new ArrayList<>(bookMembers.get(bookId).keySet());
        for (long memberId : memberIds) {
            double appear = 0;
            double income = 0;
            for (JsonObject b : bills.values()) {
                if (lng(b, "billsBookId") != bookId || lng(b, "memberId") != memberId || integer(b, "status") == 3) continue;
                double amount = dbl(b, "money") * dbl(b, "exchange");
                if (integer(b, "type") == 1) appear += amount;
                if (integer(b, "type") == 2) income += amount;
            }
            JsonObject m = members.get(memberId);
            memberList.add(obj("id", memberId, "nickname", m.get("nickname"), "avatar", m.get("avatar"),
                "appear", appear, "income", income, "isMaster", lng(book, "masterId") == memberId,
                "joinDate", bookMembers.get(bookId).get(memberId)));
        }
        int count = 0;
        for (JsonObject b : bills.values()) if (lng(b, "billsBookId") == bookId && integer(b, "status") != 3) count++;
        JsonArray bookCates = new JsonArray();
        for (JsonObject cate : customCates.values()) if (memberIds.contains(lng(cate, "memberId"))) bookCates.add(cate);
        JsonArray bookTags = new JsonArray();
        for (JsonObject t : tags.values()) if (lng(t, "billBookId") == bookId) bookTags.add(t);
        resp.add("members", memberList);
        resp.addProperty("billsCount", count);
        resp.add("billsBookCates", bookCates);
        resp.add("tags", bookTags);
        return resp;
    }

    private JsonObject join(long owner, long bookId) {
        JsonObject book = books.get(bookId);
        // Join takes only the book id. The book must have an invite code, but the code itself is
        // not checked here; GetInfoByCode is where a code is resolved.
        if (book == null || !inviteCodes.containsValue(bookId)) throw refuse("账本不存在或未开放邀请");
        if (bookMembers.get(bookId).containsKey(owner)) throw refuse("已在该账本中");
        bookMembers.get(bookId).put(owner, now());
        JsonArray bookBills = new JsonArray();
        for (JsonObject b : bills.values()) if (lng(b, "billsBookId") == bookId && integer(b, "status") != 3) bookBills.add(b);
        long month = Long.parseLong(new SimpleDateFormat("yyyyMM", Locale.CHINA).format(new Date()));
        JsonObject budget = budgetData(bookId, month);
        return obj("billsBookInfo", bookResp(book), "bills", bookBills, "budgetInfo", budget.has("budget") ? budget : null);
    }

    private void leaveBook(long memberId, long bookId) {
        bookMembers.get(bookId).remove(memberId);
        JsonObject setting = settings.get(memberId);
        if (setting != null && lng(setting, "currBillsBookId") == bookId) {
            long next = 0;
            for (JsonObject b : books.values()) {
                // The next current book is the first one, in creation order, that the member still
                // belongs to. If there is none, the setting becomes 0.
                if (next == 0 && bookMembers.get(id(b)).containsKey(memberId)) next = id(b);
            }
            setting.addProperty("currBillsBookId", next);
        }
    }

    private void deleteBook(long bookId) {
        for (long memberId : new ArrayList<>(bookMembers.get(bookId).keySet())) leaveBook(memberId, bookId);
        books.remove(bookId);
        bookMembers.remove(bookId);
        inviteCodes.values().removeIf(v -> v == bookId);
        bills.values().removeIf(b -> lng(b, "billsBookId") == bookId);
        tags.values().removeIf(t -> lng(t, "billBookId") == bookId);
        cateExtends.values().removeIf(e -> lng(e, "billsBookId") == bookId);
        budgets.keySet().removeIf(k -> k.startsWith(bookId + "/"));
        cateBudgets.keySet().removeIf(k -> k.startsWith(bookId + "/"));
    }

    // ---------------------------------------------------------------- bills

    private JsonObject billList(long owner, long since) {
        List<Long> coMembers = new ArrayList<>();
        JsonArray bookList = new JsonArray();
        for (JsonObject book : books.values()) {
            Map<Long, String> joined = bookMembers.get(id(book));
            if (!joined.containsKey(owner)) continue;
            bookList.add(bookResp(book));
            for (long m : joined.keySet()) if (!coMembers.contains(m)) coMembers.add(m);
        }
        JsonArray billArray = new JsonArray();
        for (JsonObject b : bills.values()) {
            JsonObject book = books.get(lng(b, "billsBookId"));
            // Bills of a deleted book have been removed by deleteBook, so the null branch only
            // covers book 0, the member's own bills.
            boolean visible = book != null ? bookMembers.get(id(book)).containsKey(owner) : lng(b, "memberId") == owner;
            if (visible && lng(b, "updateDate") > since) billArray.add(b);
        }
        return obj("bills", billArray, "billsBooks", bookList, "cates", cates(coMembers),
            "cateExtends", owned(cateExtends, owner), "fundAccounts", fundAccountList(owner));
    }

    private void saveBill(long owner, JsonObject item) {
        String clientId = need(item, "clientId");
        long bookId = lng(item, "billsBookId");
        // A bill of a book the member is no longer in has nowhere to go; it is dropped, not refused,
        // so the rest of the batch still syncs. Book 0 holds the member's own bills (loans).
        if (bookId != 0 && (!books.containsKey(bookId) || !bookMembers.get(bookId).containsKey(owner))) return;
        long memberCateId = lng(item, "memberCateId");
        long cateId = 0;
        for (JsonElement cate : cates(List.of(owner))) {
            if (id(cate.getAsJsonObject()) == memberCateId) cateId = lng(cate.getAsJsonObject(), "cateId");
        }
        JsonElement notInBudget = item.get("notInBudget");
        // The key is memberId/clientId, so saving the same clientId again replaces the bill. The
        // stored status resets to 1, which revives a bill marked deleted.
        bills.put(owner + "/" + clientId, obj("clientId", clientId, "money", dbl(item, "money"), "type", integer(item, "type"),
            "exchange", item.has("exchange") ? dbl(item, "exchange") : 1.0, "billsBookId", bookId, "cateId", cateId,
            "memberCateId", memberCateId, "currency", str(item, "currency") != null ? str(item, "currency") : "CNY",
            "day", lng(item, "day"), "desc", str(item, "desc"),
            "notInBudget", notInBudget != null && notInBudget.isJsonPrimitive() && (notInBudget.getAsJsonPrimitive().isBoolean()
                ? notInBudget.getAsBoolean() : parseDouble(notInBudget.getAsString()) != 0),
            "images", str(item, "images"), "memberId", owner, "status", 1, "updateDate", System.currentTimeMillis(),
            "toFundAccountId", lng(item, "toFundAccountId"), "fromFundAccountId", lng(item, "fromFundAccountId"),
            "interest", dbl(item, "interest"), "interestReckonType", integer(item, "interestReckonType"),
            "tagIds", str(item, "tagIds"), "source", integer(item, "source")));
    }

    private static void markDeleted(JsonObject bill) {
        bill.addProperty("status", 3);
        bill.addProperty("updateDate", System.currentTimeMillis());
    }

    private static JsonArray items(Call c) {
        JsonElement items = c.form().get("items");
        return items != null && items.isJsonArray() ? items.getAsJsonArray() : new JsonArray();
    }

    // ---------------------------------------------------------------- categories, tags

    private JsonArray cates(List<Long> memberIds) {
        JsonArray list = new JsonArray();
        baseCates.forEach(list::add);
        for (JsonObject cate : customCates.values()) if (memberIds.contains(lng(cate, "memberId"))) list.add(cate);
        return list;
    }

    private JsonObject myCate(long owner, long id) {
        JsonObject cate = customCates.get(id);
        if (cate == null || lng(cate, "memberId") != owner) {
            throw refuse(find(baseCates, id, null) != null ? "系统分类不能修改" : "分类不存在");
        }
        return cate;
    }

    private void checkCateTitle(long owner, int type, String title, long except) {
        for (JsonElement cate : cates(List.of(owner))) {
            JsonObject x = cate.getAsJsonObject();
            if (id(x) != except && integer(x, "type") == type && title.equals(str(x, "title"))) throw refuse("分类已存在");
        }
    }

    private JsonObject myTag(Call c, long tagId) {
        JsonObject tag = tags.get(tagId);
        if (tag == null) throw refuse("标签不存在");
        myBook(c, lng(tag, "billBookId"));
        return tag;
    }

    // ---------------------------------------------------------------- budgets

    /** The month's budget and category budgets; an isCopy budget of the month before is carried in. */
    private JsonObject budgetData(long bookId, long month) {
        // The month before is found by arithmetic on yyyyMM. For example, 202401 gives 202401 - 89
        // = 202312, and 202405 gives 202404.
        long previous = month % 100 == 1 ? month - 89 : month - 1;
        JsonObject before = budgets.get(bookId + "/" + previous);
        // A copy is made lazily, only when a month without a budget is first asked for and the
        // month before had isCopy. The carried-in acfMoney is that month's money plus its acfMoney
        // minus its spending, floored at 0, and only when carryDown is set. For example, 1000 +
        // 200 - 900 gives 300.
        if (!budgets.containsKey(bookId + "/" + month) && before != null && bool(before, "isCopy")) {
            JsonObject copy = before.deepCopy();
            copy.addProperty("day", month);
            double left = dbl(before, "money") + dbl(before, "acfMoney") - spent(bookId, previous);
            copy.addProperty("acfMoney", bool(before, "carryDown") ? Math.max(0, left) : 0.0);
            budgets.put(bookId + "/" + month, copy);
            for (JsonObject cb : new ArrayList<>(cateBudgets.values())) {
                if (lng(cb, "billsBookId") != bookId || lng(cb, "day") != previous) continue;
                JsonObject cateCopy = cb.deepCopy();
                cateCopy.addProperty("day", month);
                cateCopy.addProperty("acfMoney", 0.0);
                cateBudgets.put(bookId + "/" + month + "/" + lng(cb, "cateId"), cateCopy);
            }
        }
        JsonArray cateList = new JsonArray();
        for (JsonObject cb : cateBudgets.values()) {
            if (lng(cb, "billsBookId") == bookId && lng(cb, "day") == month) cateList.add(cb);
        }
        return obj("budget", budgets.get(bookId + "/" + month), "budgetCateList", cateList);
    }

    /** Expenses counted in the budget of a book in a month (bill days are yyyyMMddHHmmss numbers). */
    private double spent(long bookId, long month) {
        double sum = 0;
        for (JsonObject b : bills.values()) {
            if (lng(b, "billsBookId") == bookId && integer(b, "status") != 3 && integer(b, "type") == 1
                && !bool(b, "notInBudget") && lng(b, "day") / 100_000_000L == month) {
                sum += dbl(b, "money") * dbl(b, "exchange");
            }
        }
        return sum;
    }

    private static long month(JsonObject f) {
        long day = lng(f, "day");
        // Only a yyyyMM number is accepted. 202413 fails the month check, and a full day such as
        // 20240315 fails the upper bound.
        if (day < 100001 || day > 999912 || day % 100 < 1 || day % 100 > 12) throw refuse("月份不正确");
        return day;
    }

    // ---------------------------------------------------------------- fund accounts

    private JsonObject saveFundAccount(Call c, JsonObject f, JsonObject account) {
        long owner = id(me(c));
        boolean create = account == null;
        if (create) {
            JsonObject type = null;
            String group = null;
            for (JsonElement g : fundAccountTypes) {
                JsonObject t = find(g.getAsJsonObject().getAsJsonArray("value"), integer(f, "typeId"));
                if (t != null) {
                    type = t;
                    group = str(g.getAsJsonObject(), "key");
                }
            }
            if (type == null) throw refuse("账户类型不存在");
            int own = owned(fundAccounts, owner).size();
            if (own >= FREE_FUND_ACCOUNTS && !isVip(owner)) throw new Refusal(201, "1003", "账户数量已达上限");
            account = obj("fundAccountId", ++sequence, "typeId", id(type), "type", type.get("type"),
                "typeName", type.get("name"), "typeTitle", group, "icon", type.get("icon"), "name", type.get("name"),
                "createDate", now(), "ownerId", owner);
            fundAccounts.put(sequence, account);
        }
        for (String key : new String[]{"name", "icon", "desc", "repaymentDate", "statementDate"}) {
            if (str(f, key) != null) account.addProperty(key, str(f, key));
        }
        account.addProperty("currency", str(f, "currency") != null ? str(f, "currency") : "CNY");
        account.addProperty("creditLine", dbl(f, "creditLine"));
        for (String key : new String[]{"isRemind", "isTotalAssets", "isNextBills"}) account.addProperty(key, bool(f, key));
        account.addProperty("updateDate", now());
        JsonObject resp = fundAccountResp(account);
        double balance = dbl(f, "balance");
        if (create ? balance != 0 : bool(f, "isCreateBill")) {
            // Types 10/11 record an opening balance and 3/4 a balance adjustment; the lower one
            // of each pair credits the account, the higher one debits it.
            long accountId = lng(account, "fundAccountId");
            // For example, a new account with balance -50 gets type 11, money 50 and
            // fromFundAccountId set to the account. An update with isCreateBill and balance 20
            // gets type 3 with toFundAccountId set.
            int type = (create ? 10 : 3) + (balance < 0 ? 1 : 0);
            long cate = create ? OPENING_BALANCE_CATE : BALANCE_CHANGE_CATE;
            String clientId = str(f, "clientId") != null ? str(f, "clientId") : "fund-" + (++sequence);
            // The bill goes into the member's current book, taken from settings at the time of the
            // call, and is kept out of budgets.
            JsonObject bill = obj("clientId", clientId, "money", Math.abs(balance), "type", type, "exchange", 1.0,
                "billsBookId", lng(settings.get(owner), "currBillsBookId"), "cateId", cate, "memberCateId", cate,
                "currency", str(account, "currency"), "day", Long.parseLong(new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date())),
                "notInBudget", true, "memberId", owner, "status", 1, "updateDate", System.currentTimeMillis(),
                "toFundAccountId", balance < 0 ? 0 : accountId, "fromFundAccountId", balance < 0 ? accountId : 0,
                "interest", 0.0, "interestReckonType", 0, "source", 0);
            bills.put(owner + "/" + clientId, bill);
            resp.add("bill", bill);
        }
        return resp;
    }

    private JsonObject fundAccountResp(JsonObject account) {
        JsonObject resp = account.deepCopy();
        JsonObject owner = members.get(lng(account, "ownerId"));
        JsonArray list = new JsonArray();
        list.add(obj("id", owner.get("id"), "nickname", owner.get("nickname"), "avatar", owner.get("avatar"),
            "isMaster", true, "joinDate", account.get("createDate")));
        resp.add("members", list);
        return resp;
    }

    private JsonArray fundAccountList(long owner) {
        JsonArray list = new JsonArray();
        for (JsonElement a : owned(fundAccounts, owner)) list.add(fundAccountResp(a.getAsJsonObject()));
        return list;
    }

    // ---------------------------------------------------------------- JSON and form helpers

    static String now() {
        return format().format(new Date());
    }

    private static SimpleDateFormat format() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    }

    private String iconUrl(String name) {
        return base + "files/icons-" + name + ".png";
    }

    private static Refusal refuse(String message) {
        return new Refusal(201, "", message);
    }

    private static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            Object v = pairs[i + 1];
            o.add((String) pairs[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return o;
    }

    private static JsonArray owned(Map<?, JsonObject> map, long owner) {
        JsonArray list = new JsonArray();
        for (JsonObject x : map.values()) if (lng(x, "ownerId") == owner) list.add(x);
        return list;
    }

    private static JsonObject own(Map<Long, JsonObject> map, long id, long owner, String missing) {
        JsonObject x = map.get(id);
        if (x == null || lng(x, "ownerId") != owner) throw refuse(missing);
        return x;
    }

    private static JsonObject find(Iterable<? extends JsonElement> list, long id, String missing) {
        JsonObject x = find(list, id);
        if (x == null && missing != null) throw refuse(missing);
        return x;
    }

    private static JsonObject find(Iterable<? extends JsonElement> list, long id) {
        for (JsonElement e : list) if (id(e.getAsJsonObject()) == id) return e.getAsJsonObject();
        return null;
    }

    private static long id(JsonObject o) {
        // Records without "id" are read by "tagId", then by "fundAccountId". A record with none of
        // these three would fail here.
        JsonElement id = o.has("id") ? o.get("id") : o.has("tagId") ? o.get("tagId") : o.get("fundAccountId");
        return id.getAsLong();
    }

    private static String idArray(String ids) {
        if (ids == null || ids.isBlank()) return "";
        return "[" + ids.replaceAll("[\\[\\]\\s]", "") + "]";
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static String need(JsonObject o, String key) {
        String s = str(o, key);
        if (s == null || s.isBlank()) throw refuse("缺少参数 " + key);
        return s;
    }

    private static long lng(JsonObject o, String key) {
        String s = str(o, key);
        return s == null || s.isBlank() ? 0 : parseLong(s);
    }

    private static int integer(JsonObject o, String key) {
        return (int) lng(o, key);
    }

    private static double dbl(JsonObject o, String key) {
        String s = str(o, key);
        return s == null || s.isBlank() ? 0 : parseDouble(s);
    }

    private static boolean bool(JsonObject o, String key) {
        String s = str(o, key);
        return "true".equalsIgnoreCase(s) || "1".equals(s);
    }

    private static long parseLong(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            // A value that is not a whole number is truncated toward zero. For example, "12.9"
            // gives 12, and anything that is not a number is refused by parseDouble.
            return (long) parseDouble(s);
        }
    }

    private static double parseDouble(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            throw refuse("参数格式不正确: " + s);
        }
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            String p = i < x.length ? x[i].replaceAll("\\D", "") : "";
            String q = i < y.length ? y[i].replaceAll("\\D", "") : "";
            long pv = p.isEmpty() ? 0 : parseLong(p);
            long qv = q.isEmpty() ? 0 : parseLong(q);
            if (pv != qv) return Long.compare(pv, qv);
        }
        return 0;
    }
}
