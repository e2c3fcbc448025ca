// Stand-in for the shop backend's database, which can't be had here: the catalogue, regions, order
// statuses and seed users that ShopServer loads from stubs/stubserver/shop-data.json (field names are
// the file's keys).
package stubserver;

import java.util.ArrayList;
import java.util.List;

class ShopData {
    List<Category> categories = new ArrayList<>();
    List<Good> goods = new ArrayList<>();
    List<Banner> banners = new ArrayList<>();
    List<Label> labels = new ArrayList<>();
    List<Region> regions = new ArrayList<>();
    List<OrderStatus> order_statuses = new ArrayList<>();
    List<PayMethod> pay_methods = new ArrayList<>();
    Payment payment = new Payment();
    List<UserSeed> users = new ArrayList<>();

    /** 一级分类；subs 为二级分类 */
    static class Category {
        String id;
        String name;
        List<Category> subs = new ArrayList<>();
    }

    static class Good {
        String id;
        String category2;
        String name;
        String caption;
        String price;
        String market_price;
        String weight_unit;
        String delivery_time;
        List<String> images = new ArrayList<>();
        List<Spec> specs = new ArrayList<>();
    }

    static class Spec {
        String sepc_name;
        String option_value;
    }

    static class Banner {
        String sku;
        String image;
    }

    static class Label {
        String id;
        String name;
        String caption;
        List<String> goods = new ArrayList<>();
    }

    /** 省 → 市 → 区，区下挂社区 */
    static class Region {
        String id;
        String name;
        List<Region> subs = new ArrayList<>();
        List<Community> communities = new ArrayList<>();
    }

    static class Community {
        String id;
        String name;
    }

    static class OrderStatus {
        String id;
        String name;
        String remind;
    }

    static class PayMethod {
        String id;
        String name;
    }

    static class Payment {
        String alipay_app_id;
        String wechat_appid;
        String wechat_partnerid;
        String wechat_key;
    }

    static class UserSeed {
        String phone;
        String username;
        List<AddressSeed> addresses = new ArrayList<>();
        List<OrderSeed> orders = new ArrayList<>();
    }

    static class AddressSeed {
        String nickname;
        String phone;
        String region_prov;
        String region_city;
        String region;
        String community;
        String address;
    }

    static class OrderSeed {
        String order_id;
        String status;
        String pay_method;
        int address;
        String create_time;
        List<LineSeed> skus = new ArrayList<>();
    }

    static class LineSeed {
        String sku;
        int count;
    }
}
