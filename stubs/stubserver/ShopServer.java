// Stand-in for the shop backend (the server behind the app's ApiService), which can't be had here: a
// small HTTP server on 127.0.0.1 serving every ApiService endpoint from in-memory state loaded from
// stubs/stubserver/shop-data.json. Its console (System.out) stands in for the SMS gateway, and no
// payment ever completes here.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.Signature;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Loads the JSON catalogue at construction, indexes it into lookup maps, seeds users with their
 * addresses and orders, then matches each request against the routes in registration order by path
 * regex and method: an unknown path gives 404, and a known path with another method gives 405. A
 * request for /images/NAME.png, where NAME is a known image, gets a solid PNG whose colour is
 * hashed from NAME. Each handler runs under the instance lock, with the user found from an
 * "Authorization: BASKET token" header. That token is issued at login once the SMS code is checked
 * and consumed. Committing turns the selected cart rows into order lines and removes them from the
 * cart, and replies are Gson-encoded code/message/data maps.
 */
public class ShopServer {

    /** Read from the working directory, i.e. the project root. */
    static final String DATA_FILE = "stubs/stubserver/shop-data.json";

    // 订单状态：新订单待支付，待评价的订单评价完成后为已评价
    static final String STATUS_UNPAID = "1";
    static final String STATUS_TO_RATE = "5";
    static final String STATUS_RATED = "7";
    // 支付宝的支付方式
    static final String PAY_ALIPAY = "2";

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter ORDER_NO = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");

    private final HttpServer server;
    private final String url;
    private final ShopData data;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final KeyPair alipayKeys;
    private final List<Route> routes = new ArrayList<>();

    private final Map<String, ShopData.Good> goods = new LinkedHashMap<>();
    private final Map<String, ShopData.Category> firstTypes = new LinkedHashMap<>();
    private final Map<String, ShopData.Category> secondTypes = new LinkedHashMap<>();
    private final Map<String, String> secondTypeParent = new HashMap<>();
    private final Map<String, ShopData.Region> regions = new HashMap<>();
    private final Map<String, String> regionParent = new HashMap<>();
    private final Map<String, ShopData.Community> communities = new HashMap<>();
    private final Map<String, String> communityRegion = new HashMap<>();
    private final Map<String, ShopData.OrderStatus> statuses = new LinkedHashMap<>();
    private final Map<String, ShopData.PayMethod> payMethods = new LinkedHashMap<>();
    private final Map<String, Integer> imageColors = new HashMap<>();

    /** 短信网关的发件箱：手机号 → 最近一次发送、尚未使用的验证码 */
    private final Map<String, String> smsOutbox = new HashMap<>();
    private final Map<String, User> usersByPhone = new LinkedHashMap<>();
    private final Map<String, User> usersByToken = new HashMap<>();
    private int nextUserId = 1;
    private int nextAddressId = 1;
    private int nextLineId = 1;
    private int nextOrderSeq = 1;

    private ShopServer(int port) throws IOException, GeneralSecurityException {
        try (Reader reader = Files.newBufferedReader(Paths.get(DATA_FILE), StandardCharsets.UTF_8)) {
            data = gson.fromJson(reader, ShopData.class);
        }
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        alipayKeys = generator.generateKeyPair();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        index();
        seedUsers();
        addRoutes();
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server on 127.0.0.1; port 0 takes a free one. */
    public static ShopServer start(int port) {
        try {
            return new ShopServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The base URL, e.g. http://127.0.0.1:PORT/ */
    public String url() {
        return url;
    }

    public void stop() {
        server.stop(0);
    }

    /** The SMS gateway's outbox: the code last sent to this phone and not yet used, or null. */
    public synchronized String smsCode(String phone) {
        return smsOutbox.get(phone);
    }

    public static void main(String[] args) {
        ShopServer shop = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Stub shop server: " + shop.url());
    }

    // ---------------------------------------------------------------- state

    static class User {
        String id;
        String username;
        String accountId;
        String phone;
        List<Address> addresses = new ArrayList<>();
        Map<String, CartRow> cart = new LinkedHashMap<>();
        List<Order> orders = new ArrayList<>();
    }

    static class Address {
        String id;
        String nickname;
        String phone;
        String regionProv;
        String regionCity;
        String region;
        String community;
        String address;

        Address copy() {
            Address a = new Address();
            a.id = id;
            a.nickname = nickname;
            a.phone = phone;
            a.regionProv = regionProv;
            a.regionCity = regionCity;
            a.region = region;
            a.community = community;
            a.address = address;
            return a;
        }
    }

    static class CartRow {
        String sku;
        int count;
        boolean selected;
    }

    static class Order {
        String orderId;
        String status;
        String payMethod;
        String createTime;
        Address address;
        List<OrderLine> lines = new ArrayList<>();

        BigDecimal total() {
            BigDecimal sum = BigDecimal.ZERO;
            for (OrderLine line : lines) {
                sum = sum.add(new BigDecimal(line.price).multiply(BigDecimal.valueOf(line.count)));
            }
            return sum;
        }
    }

    /** 订单中的一件商品；id 是这一行的编号，评价按它提交 */
    static class OrderLine {
        String id;
        String sku;
        String name;
        String image;
        String price;
        int count;
        String score;
        String comment;
    }

    private void index() {
        for (ShopData.Good good : data.goods) {
            goods.put(good.id, good);
            for (String image : good.images) {
                imageColors.put(image, colorOf(image));
            }
        }
        for (ShopData.Banner banner : data.banners) {
            imageColors.put(banner.image, colorOf(banner.image));
        }
        for (ShopData.Category first : data.categories) {
            firstTypes.put(first.id, first);
            for (ShopData.Category second : first.subs) {
                secondTypes.put(second.id, second);
                secondTypeParent.put(second.id, first.id);
            }
        }
        indexRegions(data.regions, null);
        for (ShopData.OrderStatus status : data.order_statuses) {
            statuses.put(status.id, status);
        }
        for (ShopData.PayMethod method : data.pay_methods) {
            payMethods.put(method.id, method);
        }
    }

    private void indexRegions(List<ShopData.Region> list, String parent) {
        for (ShopData.Region region : list) {
            regions.put(region.id, region);
            if (parent != null) {
                regionParent.put(region.id, parent);
            }
            for (ShopData.Community community : region.communities) {
                communities.put(community.id, community);
                communityRegion.put(community.id, region.id);
            }
            indexRegions(region.subs, region.id);
        }
    }

    private void seedUsers() {
        for (ShopData.UserSeed seed : data.users) {
            User user = newUser(seed.phone);
            user.username = seed.username;
            for (ShopData.AddressSeed a : seed.addresses) {
                Address address = new Address();
                address.id = String.valueOf(nextAddressId++);
                address.nickname = a.nickname;
                address.phone = a.phone;
                address.regionProv = a.region_prov;
                address.regionCity = a.region_city;
                address.region = a.region;
                address.community = a.community;
                address.address = a.address;
                user.addresses.add(address);
            }
            for (ShopData.OrderSeed o : seed.orders) {
                Order order = new Order();
                order.orderId = o.order_id;
                order.status = o.status;
                order.payMethod = o.pay_method;
                order.createTime = o.create_time;
                order.address = user.addresses.get(o.address).copy();
                for (ShopData.LineSeed l : o.skus) {
                    order.lines.add(newLine(goods.get(l.sku), l.count));
                }
                user.orders.add(order);
            }
        }
    }

    private User newUser(String phone) {
        User user = new User();
        user.id = String.valueOf(nextUserId++);
        user.accountId = String.valueOf(10000000 + Integer.parseInt(user.id));
        user.phone = phone;
        user.username = "用户" + phone.substring(Math.max(0, phone.length() - 4));
        usersByPhone.put(phone, user);
        return user;
    }

    private OrderLine newLine(ShopData.Good good, int count) {
        OrderLine line = new OrderLine();
        line.id = String.valueOf(nextLineId++);
        line.sku = good.id;
        line.name = good.name;
        line.image = good.images.get(0);
        line.price = good.price;
        line.count = count;
        return line;
    }

    // ---------------------------------------------------------------- HTTP

    interface Handler {
        Object answer(Request request, User user, Matcher path);
    }

    static class Route {
        final String method;
        final Pattern path;
        final boolean needsUser;
        final Handler handler;

        Route(String method, String path, boolean needsUser, Handler handler) {
            this.method = method;
            this.path = Pattern.compile(path);
            this.needsUser = needsUser;
            this.handler = handler;
        }
    }

    /** Query parameters and the form or JSON body of one request. */
    static class Request {
        final Map<String, String> params = new HashMap<>();
        JsonObject json;
        String authorization;

        String param(String name) {
            if (json != null && json.has(name) && !json.get(name).isJsonNull()) {
                return json.get(name).getAsString();
            }
            return params.get(name);
        }
    }

    private void route(String method, String path, boolean needsUser, Handler handler) {
        routes.add(new Route(method, path, needsUser, handler));
    }

    private void addRoutes() {
        route("POST", "/api/vc/sms_codes/([^/]+)", false, this::sendSmsCode);
        route("POST", "/api/user/app_login", false, this::login);

        route("GET", "/api/goods/app_category", false, this::firstTypes);
        route("GET", "/api/goods/app_category/([^/]+)", false, this::secondTypes);
        route("GET", "/api/goods/app_sku/category2", false, this::typeGoods);
        route("GET", "/api/goods/app_sku/([^/]+)", false, this::goodDetail);
        route("GET", "/api/goods/app_sku", false, this::searchGoods);
        route("GET", "/api/goods/app_banner", false, this::banners);
        route("GET", "/api/goods/app_label", false, this::labels);
        route("GET", "/api/goods/app_label/subs", false, this::labelGoods);

        route("GET", "/api/address/region", false, this::provinces);
        route("GET", "/api/address/region/([^/]+)", false, this::subRegions);
        route("GET", "/api/address/community/region", false, this::communities);
        route("GET", "/api/address/mailing_address", true, this::addresses);
        route("POST", "/api/address/mailing_address", true, this::addAddress);
        route("PATCH", "/api/address/mailing_address/([^/]+)", true, this::updateAddress);
        route("DELETE", "/api/address/mailing_address/([^/]+)", true, this::deleteAddress);

        route("GET", "/api/carts/goods", true, this::cart);
        route("POST", "/api/carts/goods", true, this::addToCart);
        route("PUT", "/api/carts/goods", true, this::updateCart);
        route("DELETE", "/api/carts/goods", true, this::deleteFromCart);
        route("PUT", "/api/carts/selection", true, this::selectCart);

        route("GET", "/api/orders/settlement", true, this::settlement);
        route("POST", "/api/orders/commit", true, this::commit);
        route("GET", "/api/orders/own_order", true, this::orders);
        route("PATCH", "/api/orders/own_evaluate/([^/]+)", true, this::rate);
        route("GET", "/api/args/order_status", false, this::orderStatuses);

        route("GET", "/api/payment/order", true, this::alipaySign);
        route("GET", "/api/payment/order_wechat", true, this::wechatSign);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/images/") && path.endsWith(".png")) {
                serveImage(exchange, path.substring("/images/".length(), path.length() - ".png".length()));
                return;
            }
            if (path.length() > 1 && path.endsWith("/")) {
                path = path.substring(0, path.length() - 1);
            }
            Route found = null;
            Matcher matcher = null;
            boolean pathKnown = false;
            for (Route route : routes) {
                Matcher m = route.path.matcher(path);
                if (m.matches()) {
                    pathKnown = true;
                    if (route.method.equals(method)) {
                        found = route;
                        matcher = m;
                        break;
                    }
                }
            }
            if (found == null) {
                sendJson(exchange, pathKnown ? 405 : 404,
                        fail(pathKnown ? "405" : "404", pathKnown ? "请求方式不支持" : "接口不存在"));
                return;
            }
            Request request = readRequest(exchange);
            Object answer;
            synchronized (this) {
                User user = userOf(request.authorization);
                if (found.needsUser && user == null) {
                    answer = fail("401", "请先登录");
                } else {
                    answer = found.handler.answer(request, user, matcher);
                }
            }
            sendJson(exchange, 200, answer);
        } catch (RuntimeException e) {
            e.printStackTrace();
            sendJson(exchange, 500, fail("500", "服务器错误：" + e));
        } finally {
            exchange.close();
        }
    }

    private Request readRequest(HttpExchange exchange) throws IOException {
        Request request = new Request();
        parseForm(exchange.getRequestURI().getRawQuery(), request.params);
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        String text = new String(body, StandardCharsets.UTF_8);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.contains("json")) {
            JsonElement element = text.isEmpty() ? null : JsonParser.parseString(text);
            if (element != null && element.isJsonObject()) {
                request.json = element.getAsJsonObject();
            }
        } else if (type != null && type.contains("x-www-form-urlencoded")) {
            parseForm(text, request.params);
        }
        request.authorization = exchange.getRequestHeaders().getFirst("Authorization");
        return request;
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private User userOf(String authorization) {
        if (authorization == null || !authorization.startsWith("BASKET ")) {
            return null;
        }
        return usersByToken.get(authorization.substring("BASKET ".length()).trim());
    }

    private void sendJson(HttpExchange exchange, int status, Object answer) throws IOException {
        byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private void serveImage(HttpExchange exchange, String name) throws IOException {
        Integer color = imageColors.get(name);
        if (color == null) {
            sendJson(exchange, 404, fail("404", "图片不存在"));
            return;
        }
        byte[] png = PlaceholderPng.solid(color, 96);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, png.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(png);
        }
    }

    /** A light solid colour derived from the image's name. */
    private static int colorOf(String name) {
        int h = name.hashCode();
        int r = 96 + ((h >>> 16) & 0x9f);
        int g = 96 + ((h >>> 8) & 0x9f);
        int b = 96 + (h & 0x9f);
        return (r << 16) | (g << 8) | b;
    }

    private String imageUrl(String name) {
        return url + "images/" + name + ".png";
    }

    // ---------------------------------------------------------------- answers

    private static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    private static Map<String, Object> ok(Object data) {
        return obj("code", "200", "message", "成功", "data", data);
    }

    private static Map<String, Object> okMessage(String message) {
        return obj("code", "200", "message", message);
    }

    private static Map<String, Object> fail(String code, String message) {
        return obj("code", code, "message", message);
    }

    /** The inner {code, data} envelope: the app treats an empty list as a non-200 inner code ("暂无数据"). */
    private static Map<String, Object> okList(List<?> rows, String emptyMessage) {
        Map<String, Object> inner = obj("code", rows.isEmpty() ? "404" : "200", "data", rows);
        return obj("code", "200", "message", rows.isEmpty() ? emptyMessage : "成功", "data", inner);
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String money(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static Integer parseCount(String s) {
        try {
            return Integer.valueOf(s.trim());
        } catch (RuntimeException e) {
            return null;
        }
    }

    // 短信验证码与登录

    private Object sendSmsCode(Request request, User user, Matcher path) {
        String phone = path.group(1);
        if (!phone.matches("1\\d{10}")) {
            return fail("400", "手机号格式不正确");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        smsOutbox.put(phone, code);
        System.out.println("[SMS] " + phone + " 验证码: " + code);
        return okMessage("验证码已发送");
    }

    private Object login(Request request, User none, Matcher path) {
        String phone = request.param("phone");
        String code = request.param("verifytoken");
        if (blank(phone)) {
            return fail("400", "请输入手机号");
        }
        if (!"true".equals(request.param("rinput"))) {
            return fail("400", "请先同意用户协议");
        }
        String sent = smsOutbox.get(phone);
        if (sent == null) {
            return fail("400", "请先获取验证码");
        }
        if (!sent.equals(code)) {
            return fail("400", "验证码错误");
        }
        smsOutbox.remove(phone);
        User user = usersByPhone.get(phone);
        if (user == null) {
            user = newUser(phone);
        }
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format("%02x", b));
        }
        usersByToken.put(token.toString(), user);
        return ok(obj("id", user.id, "username", user.username, "account_id", user.accountId,
                "phone", user.phone, "token", token.toString()));
    }

    // 商品

    private Map<String, Object> goodRow(ShopData.Good good) {
        return obj("id", good.id, "name", good.name, "caption", good.caption, "price", good.price,
                "market_price", good.market_price, "default_image_url", imageUrl(good.images.get(0)),
                "weight_unit", good.weight_unit);
    }

    private Object firstTypes(Request request, User user, Matcher path) {
        List<Object> rows = new ArrayList<>();
        for (ShopData.Category first : firstTypes.values()) {
            rows.add(obj("id", first.id, "name", first.name));
        }
        return okList(rows, "暂无分类");
    }

    private Object secondTypes(Request request, User user, Matcher path) {
        ShopData.Category first = firstTypes.get(path.group(1));
        if (first == null) {
            return fail("404", "分类不存在");
        }
        List<Object> subs = new ArrayList<>();
        for (ShopData.Category second : first.subs) {
            subs.add(obj("id", second.id, "name", second.name));
        }
        return ok(obj("id", first.id, "name", first.name, "subs", subs));
    }

    private Object typeGoods(Request request, User user, Matcher path) {
        String category2 = request.param("category2");
        if (category2 == null || !secondTypes.containsKey(category2)) {
            return fail("404", "分类不存在");
        }
        List<Object> rows = new ArrayList<>();
        for (ShopData.Good good : goods.values()) {
            if (category2.equals(good.category2)) {
                rows.add(goodRow(good));
            }
        }
        return okList(rows, "该分类暂无商品");
    }

    private Object goodDetail(Request request, User user, Matcher path) {
        ShopData.Good good = goods.get(path.group(1));
        if (good == null) {
            return fail("404", "商品不存在");
        }
        ShopData.Category second = secondTypes.get(good.category2);
        ShopData.Category first = firstTypes.get(secondTypeParent.get(good.category2));
        List<Object> images = new ArrayList<>();
        for (String image : good.images) {
            images.add(obj("image", imageUrl(image)));
        }
        List<Object> specs = new ArrayList<>();
        for (ShopData.Spec spec : good.specs) {
            specs.add(obj("sepc_name", spec.sepc_name, "option_value", spec.option_value));
        }
        Map<String, Object> detail = goodRow(good);
        detail.put("delivery_time", good.delivery_time);
        detail.put("category1", first.id);
        detail.put("category1_name", first.name);
        detail.put("category2", second.id);
        detail.put("category2_name", second.name);
        detail.put("images", images);
        detail.put("specs", specs);
        return ok(detail);
    }

    private Object searchGoods(Request request, User user, Matcher path) {
        String name = request.param("name");
        String key = name == null ? "" : name.trim();
        List<Object> rows = new ArrayList<>();
        for (ShopData.Good good : goods.values()) {
            if (good.name.contains(key)) {
                rows.add(goodRow(good));
            }
        }
        return okList(rows, "没有找到相关商品");
    }

    private Object banners(Request request, User user, Matcher path) {
        List<Object> rows = new ArrayList<>();
        for (ShopData.Banner banner : data.banners) {
            rows.add(obj("sku", banner.sku, "banner_image", imageUrl(banner.image)));
        }
        return okList(rows, "暂无轮播图");
    }

    private Object labels(Request request, User user, Matcher path) {
        List<Object> rows = new ArrayList<>();
        for (ShopData.Label label : data.labels) {
            rows.add(obj("id", label.id, "name", label.name, "caption", label.caption));
        }
        return okList(rows, "暂无标签");
    }

    private Object labelGoods(Request request, User user, Matcher path) {
        String id = request.param("label");
        for (ShopData.Label label : data.labels) {
            if (label.id.equals(id)) {
                List<Object> rows = new ArrayList<>();
                for (String sku : label.goods) {
                    ShopData.Good good = goods.get(sku);
                    rows.add(obj("sku", good.id, "sku_name", good.name, "sku_caption", good.caption,
                            "sku_price", good.price, "sku_market_price", good.market_price,
                            "sku_image", imageUrl(good.images.get(0)), "weight_unit", good.weight_unit));
                }
                return okList(rows, "该标签暂无商品");
            }
        }
        return fail("404", "标签不存在");
    }

    // 地区与地址

    private Object provinces(Request request, User user, Matcher path) {
        return ok(regionRows(data.regions));
    }

    private Object subRegions(Request request, User user, Matcher path) {
        ShopData.Region region = regions.get(path.group(1));
        if (region == null) {
            return fail("404", "地区不存在");
        }
        return ok(regionRows(region.subs));
    }

    private static List<Object> regionRows(List<ShopData.Region> list) {
        List<Object> rows = new ArrayList<>();
        for (ShopData.Region region : list) {
            rows.add(obj("id", region.id, "region_name", region.name));
        }
        return rows;
    }

    private Object communities(Request request, User user, Matcher path) {
        ShopData.Region region = regions.get(request.param("region"));
        List<Object> rows = new ArrayList<>();
        if (region != null) {
            for (ShopData.Community community : region.communities) {
                rows.add(obj("id", community.id, "community_name", community.name));
            }
        }
        return okList(rows, "该区域暂未开通社区");
    }

    private Map<String, Object> contact(Address a) {
        return obj("id", a.id, "nickname", a.nickname, "phone", a.phone, "address", a.address,
                "region", a.region, "region_name", regions.get(a.region).name,
                "region_city", a.regionCity, "region_city_name", regions.get(a.regionCity).name,
                "region_prov", a.regionProv, "region_prov_name", regions.get(a.regionProv).name,
                "community", a.community, "community_name", communities.get(a.community).name);
    }

    private Address findAddress(User user, String id) {
        for (Address address : user.addresses) {
            if (address.id.equals(id)) {
                return address;
            }
        }
        return null;
    }

    /** Copies the form's fields onto the address (a missing field keeps its value) and checks the result. */
    private String fillAddress(Address a, Request request) {
        String[] values = {request.param("nickname"), request.param("phone"), request.param("region_prov"),
                request.param("region_city"), request.param("region"), request.param("community"),
                request.param("address")};
        if (values[0] != null) a.nickname = values[0].trim();
        if (values[1] != null) a.phone = values[1].trim();
        if (values[2] != null) a.regionProv = values[2];
        if (values[3] != null) a.regionCity = values[3];
        if (values[4] != null) a.region = values[4];
        if (values[5] != null) a.community = values[5];
        if (values[6] != null) a.address = values[6].trim();
        if (blank(a.nickname)) {
            return "请输入姓名";
        }
        if (blank(a.phone)) {
            return "请输入手机号码";
        }
        if (a.regionProv == null || !data.regions.contains(regions.get(a.regionProv))
                || !a.regionProv.equals(regionParent.get(a.regionCity))
                || a.regionCity == null || !a.regionCity.equals(regionParent.get(a.region))) {
            return "请选择已开通城市";
        }
        if (a.region == null || !a.region.equals(communityRegion.get(a.community))) {
            return "请选择已开通社区";
        }
        if (blank(a.address)) {
            return "请输入详细地址";
        }
        return null;
    }

    private Object addresses(Request request, User user, Matcher path) {
        List<Object> rows = new ArrayList<>();
        for (Address address : user.addresses) {
            rows.add(contact(address));
        }
        return okList(rows, "暂无收货地址");
    }

    private Object addAddress(Request request, User user, Matcher path) {
        Address address = new Address();
        String error = fillAddress(address, request);
        if (error != null) {
            return fail("400", error);
        }
        address.id = String.valueOf(nextAddressId++);
        user.addresses.add(address);
        return ok(contact(address));
    }

    private Object updateAddress(Request request, User user, Matcher path) {
        Address address = findAddress(user, path.group(1));
        if (address == null) {
            return fail("404", "地址不存在");
        }
        Address changed = address.copy();
        String error = fillAddress(changed, request);
        if (error != null) {
            return fail("400", error);
        }
        user.addresses.set(user.addresses.indexOf(address), changed);
        return ok(contact(changed));
    }

    private Object deleteAddress(Request request, User user, Matcher path) {
        Address address = findAddress(user, path.group(1));
        if (address == null) {
            return fail("404", "地址不存在");
        }
        user.addresses.remove(address);
        return okMessage("删除成功");
    }

    // 购物车

    private List<Object> cartRows(User user) {
        List<Object> rows = new ArrayList<>();
        for (CartRow row : user.cart.values()) {
            ShopData.Good good = goods.get(row.sku);
            rows.add(obj("id", good.id, "name", good.name, "default_image_url", imageUrl(good.images.get(0)),
                    "price", good.price, "count", row.count, "selected", String.valueOf(row.selected)));
        }
        return rows;
    }

    private Object cart(Request request, User user, Matcher path) {
        return ok(cartRows(user));
    }

    /** Adds (add = true) or sets the count of a good in the cart; a set count of 0 takes the good out. */
    private Object changeCart(Request request, User user, boolean add) {
        String sku = request.param("sku_id");
        if (sku == null || !goods.containsKey(sku)) {
            return fail("404", "商品不存在");
        }
        Integer count = request.param("count") == null ? null : parseCount(request.param("count"));
        if (count == null || count < 0 || (add && count == 0)) {
            return fail("400", "商品数量有误");
        }
        String selected = request.param("selected");
        CartRow row = user.cart.get(sku);
        if (row == null) {
            row = new CartRow();
            row.sku = sku;
            row.selected = true;
        }
        row.count = add ? row.count + count : count;
        if (selected != null) {
            row.selected = Boolean.parseBoolean(selected);
        }
        if (row.count == 0) {
            user.cart.remove(sku);
        } else {
            user.cart.put(sku, row);
        }
        return ok(obj("sku_id", sku, "count", row.count, "selected", String.valueOf(row.selected)));
    }

    private Object addToCart(Request request, User user, Matcher path) {
        return changeCart(request, user, true);
    }

    private Object updateCart(Request request, User user, Matcher path) {
        return changeCart(request, user, false);
    }

    private Object deleteFromCart(Request request, User user, Matcher path) {
        String sku = request.param("sku_id");
        if (sku == null || user.cart.remove(sku) == null) {
            return fail("404", "购物车中没有该商品");
        }
        return ok(obj("sku_id", sku));
    }

    private Object selectCart(Request request, User user, Matcher path) {
        String selected = request.param("selected");
        if (!"true".equals(selected) && !"false".equals(selected)) {
            return fail("400", "参数有误");
        }
        for (CartRow row : user.cart.values()) {
            row.selected = Boolean.parseBoolean(selected);
        }
        return ok(cartRows(user));
    }

    // 结算、下单与订单

    private List<CartRow> selectedRows(User user) {
        List<CartRow> rows = new ArrayList<>();
        for (CartRow row : user.cart.values()) {
            if (row.selected && row.count > 0) {
                rows.add(row);
            }
        }
        return rows;
    }

    private Object settlement(Request request, User user, Matcher path) {
        List<CartRow> rows = selectedRows(user);
        if (rows.isEmpty()) {
            return fail("400", "请选择要结算的商品");
        }
        List<Object> skus = new ArrayList<>();
        int totalCount = 0;
        BigDecimal totalAmount = BigDecimal.ZERO;
        for (CartRow row : rows) {
            ShopData.Good good = goods.get(row.sku);
            skus.add(obj("id", good.id, "name", good.name, "default_image_url", imageUrl(good.images.get(0)),
                    "price", good.price, "count", String.valueOf(row.count)));
            totalCount += row.count;
            totalAmount = totalAmount.add(new BigDecimal(good.price).multiply(BigDecimal.valueOf(row.count)));
        }
        return ok(obj("skus", skus, "total_count", String.valueOf(totalCount), "total_amount", money(totalAmount)));
    }

    private Object commit(Request request, User user, Matcher path) {
        String addressId = request.param("address");
        Address address = blank(addressId) ? null : findAddress(user, addressId);
        if (address == null) {
            return fail("400", "请选择收货地址");
        }
        String payMethod = request.param("pay_method");
        if (payMethod == null || !payMethods.containsKey(payMethod)) {
            return fail("400", "请选择支付方式");
        }
        List<CartRow> rows = selectedRows(user);
        if (rows.isEmpty()) {
            return fail("400", "请选择要结算的商品");
        }
        LocalDateTime now = LocalDateTime.now();
        Order order = new Order();
        order.orderId = now.format(ORDER_NO) + String.format("%06d", nextOrderSeq++);
        order.status = STATUS_UNPAID;
        order.payMethod = payMethod;
        order.createTime = now.format(TIME);
        order.address = address.copy();
        for (CartRow row : rows) {
            order.lines.add(newLine(goods.get(row.sku), row.count));
            user.cart.remove(row.sku);
        }
        user.orders.add(order);
        return ok(obj("order_id", order.orderId, "total_amount", money(order.total())));
    }

    private Map<String, Object> orderRow(Order order) {
        ShopData.OrderStatus status = statuses.get(order.status);
        Address a = order.address;
        List<Object> skus = new ArrayList<>();
        for (OrderLine line : order.lines) {
            skus.add(obj("id", line.id, "sku_id", line.sku, "sku_name", line.name,
                    "default_image_url", imageUrl(line.image), "price", line.price,
                    "count", String.valueOf(line.count), "score", line.score, "comment", line.comment));
        }
        return obj("order_id", order.orderId, "total_amount", money(order.total()),
                "status", order.status, "status_name", status.name, "status_remind", status.remind,
                "pay_method", order.payMethod, "pay_method_name", payMethods.get(order.payMethod).name,
                "address_name", regions.get(a.regionProv).name + regions.get(a.regionCity).name + regions.get(a.region).name,
                "community_name", communities.get(a.community).name + a.address,
                "username", a.nickname, "phone", a.phone, "create_time", order.createTime, "skus", skus);
    }

    private Object orders(Request request, User user, Matcher path) {
        String status = request.param("status");
        List<Order> matching = new ArrayList<>();
        for (Order order : user.orders) {
            if (blank(status) || status.equals(order.status)) {
                matching.add(order);
            }
        }
        Collections.reverse(matching);
        Integer offset = request.param("offset") == null ? Integer.valueOf(0) : parseCount(request.param("offset"));
        Integer limit = request.param("limit") == null ? Integer.valueOf(matching.size()) : parseCount(request.param("limit"));
        if (offset == null || limit == null || offset < 0 || limit < 0) {
            return fail("400", "分页参数有误");
        }
        List<Object> rows = new ArrayList<>();
        for (int i = offset; i < matching.size() && i < offset + limit; i++) {
            rows.add(orderRow(matching.get(i)));
        }
        return okList(rows, "暂无数据");
    }

    private Object orderStatuses(Request request, User user, Matcher path) {
        if (!"order".equals(request.param("order_type"))) {
            return fail("400", "未知的状态类型");
        }
        List<Object> rows = new ArrayList<>();
        for (ShopData.OrderStatus status : statuses.values()) {
            rows.add(obj("status_id", status.id, "status_value", status.name));
        }
        return okList(rows, "暂无数据");
    }

    /** Rates one good of an order awaiting rating; once every good is rated the order moves to 已评价. */
    private Object rate(Request request, User user, Matcher path) {
        String lineId = path.group(1);
        for (Order order : user.orders) {
            for (OrderLine line : order.lines) {
                if (!line.id.equals(lineId)) {
                    continue;
                }
                if (!STATUS_TO_RATE.equals(order.status)) {
                    return fail("400", "该订单当前不能评价");
                }
                if (line.score != null) {
                    return fail("400", "该商品已评价");
                }
                String score = request.param("score");
                String comment = request.param("comment");
                if (blank(score) && blank(comment)) {
                    return fail("400", "请填写评价");
                }
                line.score = score == null ? "" : score;
                line.comment = comment == null ? "" : comment;
                boolean allRated = true;
                for (OrderLine other : order.lines) {
                    allRated &= other.score != null;
                }
                if (allRated) {
                    order.status = STATUS_RATED;
                }
                return ok(obj("id", line.id, "order_id", order.orderId, "score", line.score,
                        "comment", line.comment, "status", order.status));
            }
        }
        return fail("404", "订单商品不存在");
    }

    // 支付签名（这里从不完成支付）

    private Order findOrder(User user, String orderId) {
        for (Order order : user.orders) {
            if (order.orderId.equals(orderId)) {
                return order;
            }
        }
        return null;
    }

    private static String subject(Order order) {
        String first = order.lines.get(0).name;
        return order.lines.size() > 1 ? first + "等" + order.lines.size() + "件商品" : first;
    }

    private Object alipaySign(Request request, User user, Matcher path) {
        Order order = findOrder(user, request.param("order_id"));
        if (order == null) {
            return fail("404", "订单不存在");
        }
        if (!STATUS_UNPAID.equals(order.status)) {
            return fail("400", "该订单不是待支付状态");
        }
        if (!PAY_ALIPAY.equals(request.param("pay_method"))) {
            return fail("400", "支付方式有误");
        }
        JsonObject biz = new JsonObject();
        biz.addProperty("out_trade_no", order.orderId);
        biz.addProperty("total_amount", money(order.total()));
        biz.addProperty("subject", subject(order));
        biz.addProperty("product_code", "QUICK_MSECURITY_PAY");
        biz.addProperty("timeout_express", "30m");
        Map<String, String> params = new TreeMap<>();
        params.put("app_id", data.payment.alipay_app_id);
        params.put("method", "alipay.trade.app.pay");
        params.put("format", "JSON");
        params.put("charset", "utf-8");
        params.put("sign_type", "RSA2");
        params.put("timestamp", LocalDateTime.now().format(TIME));
        params.put("version", "1.0");
        params.put("biz_content", gson.toJson(biz));
        StringBuilder content = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            content.append(content.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(e.getValue());
        }
        String sign;
        try {
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initSign(alipayKeys.getPrivate());
            signature.update(content.toString().getBytes(StandardCharsets.UTF_8));
            sign = Base64.getEncoder().encodeToString(signature.sign());
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        params.put("sign", sign);
        StringBuilder query = new StringBuilder();
        for (Iterator<Map.Entry<String, String>> it = params.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, String> e = it.next();
            query.append(e.getKey()).append('=').append(URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8));
            if (it.hasNext()) {
                query.append('&');
            }
        }
        List<Object> rows = new ArrayList<>();
        rows.add(obj("alipay_url", "https://openapi.alipay.com/gateway.do?" + query));
        return ok(rows);
    }

    private Object wechatSign(Request request, User user, Matcher path) {
        Order order = findOrder(user, request.param("order_id"));
        if (order == null) {
            return fail("404", "订单不存在");
        }
        if (!STATUS_UNPAID.equals(order.status)) {
            return fail("400", "该订单不是待支付状态");
        }
        Map<String, String> fields = new TreeMap<>();
        fields.put("appid", data.payment.wechat_appid);
        fields.put("partnerid", data.payment.wechat_partnerid);
        fields.put("prepayid", "wx" + order.orderId + randomHex(4));
        fields.put("noncestr", randomHex(16));
        fields.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        fields.put("package", "Sign=WXPay");
        StringBuilder content = new StringBuilder();
        for (Map.Entry<String, String> e : fields.entrySet()) {
            content.append(e.getKey()).append('=').append(e.getValue()).append('&');
        }
        content.append("key=").append(data.payment.wechat_key);
        Map<String, Object> row = new LinkedHashMap<>(fields);
        row.put("sign", md5Hex(content.toString()).toUpperCase());
        List<Object> rows = new ArrayList<>();
        rows.add(row);
        return ok(rows);
    }

    private String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    private static String md5Hex(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
