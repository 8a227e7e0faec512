/*
 * Holds one posted information item, with its text, location, expiry, media, comments, author and
 * counters, plus three shared catalogs that are filled once in the static initializer when the
 * class loads. TYPES and INFO_TYPES list category descriptors, and EXPIRE_TIMES lists expiry
 * choices in seconds. The instance part is plain state: every accessor reads or writes one field
 * with no checks, conversion or derived values. The nested Type and ExpireTime are fixed once
 * built. Count is a mutable holder of counters and viewer flags that is attached to an Info
 * through setCount.
 */
package com.zennoren.qusou.Model;

import com.zennoren.tuolsframework.Model.User;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

//  path : com.zennoren.qusou.Model.Info

public class Info extends BaseModel {

    /**
     * Full category catalog of 35 entries, kept in insertion order; code that maps a picker
     * position to an entry depends on that order. The list is a plain mutable ArrayList shared by
     * every caller, so adding or removing entries changes it for the whole process.
     */
    public static final List<Info.Type> TYPES = new ArrayList<>();
    /**
     * Expiry choices in insertion order. The first entry is 0; after it, the times strictly
     * decrease from one year down to half an hour, 19 entries in all.
     */
    public static final List<Info.ExpireTime> EXPIRE_TIMES = new ArrayList<>();
    /**
     * Second category catalog of 33 entries; its contents match TYPES without TYPES' first two
     * entries.
     */
    public static final List<Info.Type> INFO_TYPES = new ArrayList<>();

    private String content;
    /**
     * Creation time kept as the raw string it was set with; nothing here parses or formats it.
     */
    private String create_at;
    /**
     * A string expiry value, independent of the int expire_time below; neither setter updates the
     * other.
     */
    private String _expire_time;
    private String type;
    private String title;
    /**
     * Expiry as a primitive int, so an Info whose value was never set reads 0.
     */
    private int expire_time;
    private String address;
    private String phone;
    /**
     * Boxed Double, so longitude, latitude and distance can each be null when unset, and unboxing
     * a null one throws NullPointerException.
     */
    private Double longitude;
    private Double latitude;
    /**
     * Stored as given; this class never computes it from longitude and latitude.
     */
    private Double distance;
    /**
     * Primitive flags that default to false until a setter runs.
     */
    private boolean top;
    private boolean can_i_read;

    private List<Video> videos;
    private List<Comment.Image> images;
    /**
     * Declared as LinkedList rather than List, so setComments only accepts a LinkedList instance.
     */
    private LinkedList<Comment> comments;

    private User pzz_user;
    private Count count;
    /**
     * Boxed Boolean with three states: true, false and null when never set.
     */
    private Boolean hide;


    static {

        // The static block runs once, before first use of Info, so all three lists are populated
        // before any caller reads them.
        TYPES.add(new Info.Type("路况信息", "说明道路堵塞、冰滑等情况，相关照片、视频等。", "不用解释，都懂的；"));
        TYPES.add(new Info.Type("趣益活动", "说明活动内容、报名时间、活动时间、出发聚集点，费用等详情情况，相关照片、视频等。", "AA拼团（AA出游、AA聚会、集体婚礼）、同款求租（同款车辆、相同物品）、友情捐助、趣搜评选等；"));
        TYPES.add(new Info.Type("帅男征婚", "说明年龄、身高、体重、婚史、目前工作生活所在地，择偶要求、生活照，相关照片、视频等。", "不用解释，都懂的；"));
        TYPES.add(new Info.Type("靓女征婚", "说明年龄、身高、体重、婚史、目前工作生活所在地，择偶要求、生活照，相关照片、视频等。", "不用解释，都懂的；"));
        TYPES.add(new Info.Type("人间美食", "说明菜品特色、是否外送、有无免费wifi及其它特色服务、联系电话，相关照片、视频等。", "酒店、单个菜品、特色小吃等；"));
        TYPES.add(new Info.Type("身边美景", "说明开放时间、最低收费、景点简述，相关照片、视频等。", "市区广场、市区公园、山川河流、湖泊、海景、草原、名胜古迹等；"));
        TYPES.add(new Info.Type("医疗保健", "说明营业或开放时间、主治疾病、联系电话，相关照片、视频等。", "好医院、好大夫、健身房、美容美体等；"));
        TYPES.add(new Info.Type("外出住宿", "说明最低收费、有无停车场、有无免费wifi、联系电话，相关照片、视频等。", "不用解释，都懂的；"));
        TYPES.add(new Info.Type("兴趣聚点", "活动时间、组织者联系电话，相关照片、视频等。", "广场舞、象棋、扑克牌、交谊舞、街舞、轮滑、乒乓球、骑行、戏曲、武术、酷跑、攀岩、写生、垂钓等爱好者聚集点；"));
        TYPES.add(new Info.Type("绿色生活", "说明营业时间、是否外送、联系电话，相关照片、视频等。", "蔬菜、肉类、海鲜、榨油、磨坊等；"));
        TYPES.add(new Info.Type("地方特产", "说明主产品、可否邮寄购买、联系电话，相关照片、视频等。", "野生山货、特地养殖、特地种植、特地加工等；"));
        TYPES.add(new Info.Type("房屋租售", "说明出租或出售价格，面积、楼层/", "出租、出售、置换；"));
        TYPES.add(new Info.Type("汽车服务", "说明主营或专营内容、技术力量、联系电话，相关照片、视频等。", "汽车装修、清洗、美容、修理、二手交易、驾驶陪练、代驾、租赁等；"));
        TYPES.add(new Info.Type("生活微服", "说明主要服务或专业服务内容、联系电话，相关照片、视频等。", "配钥匙、开锁、刻章、修鞋、美发、洗衣店、裁缝等；"));
        TYPES.add(new Info.Type("维修服务", "说明主修或专修内容、联系电话，相关照片、视频等。", "电脑、家电、水暖、灯具、门锁、手表等维修；"));
        TYPES.add(new Info.Type("装修服务", "优势说明、联系电话，相关照片、视频等。", "提供装修的公司、电工、瓦工、木工、粉刷工等；"));
        TYPES.add(new Info.Type("家政服务", "说明兼职还是专职、联系电话，相关照片、视频等。", "提供保姆、月嫂、打扫卫生等家政服务的；"));
        TYPES.add(new Info.Type("现代农业", "说明设备、人员、技术、服务等详细说明，联系电话，相关照片、视频等。", "提供农业机械耕种、技术指导、兽医、机械收割等服务的，提供优质种苗（种子、蔬菜苗、果树苗、水产苗、幼雏）等；"));
        TYPES.add(new Info.Type("红白喜事", "说明服务团队、主要特长等说明，联系电话，相关照片、视频等。", "专业理事、生日蛋糕、帐匾制作、寿衣裁缝、花圈纸活、墓碑雕刻等；"));
        TYPES.add(new Info.Type("物流配送", "说明营业时间、设备、人员说明、联系电话，相关照片、视频等。", "快递公司、物流公司、个人配送等；"));
        TYPES.add(new Info.Type("图文广告", "说明营业时间、服务内容、联系电话，相关照片、视频等。", "名片制作、专门打字、复印等；"));
        TYPES.add(new Info.Type("日用百货", "说明营业时间、主营产品，相关照片、视频等。", "超市、商店、药店、水果店等购物点；"));
        TYPES.add(new Info.Type("装修材料", "说明营业时间、主营产品、联系电话，相关照片、视频等。", "水泥、沙子、采暖、板材、瓷砖、灯具、门窗锁具、厨卫用品等装修材料；"));
        TYPES.add(new Info.Type("幼儿托管", "说明是全托还是半托、收费说明、工作场所及人员介绍、联系电话，相关照片、视频等。", "不用解释，都懂的；"));
        TYPES.add(new Info.Type("课外补习", "说明补习对象、师资力量、场所、收费、联系电话，相关照片、视频等。", "不用解释，都懂的；"));
        TYPES.add(new Info.Type("兴趣培训", "说明招收对象、师资力量、场所、收费、联系电话，相关照片、视频等。", "孩子舞蹈、美术、音乐、武术兴趣培训班等；"));
        TYPES.add(new Info.Type("旧物处置", "说明是赠送还是交换。旧物的详细情况，如果要交换说明想要交换的物品、联系电话，相关照片、频等。", "不用解释，都懂的；"));
        TYPES.add(new Info.Type("寻失找主", "详细介绍、联系电话，相关照片、视频等。", "寻人启示、寻物启示、拾物找主等；"));
        TYPES.add(new Info.Type("求职招聘", "求职者发布本人介绍、特长、工作经历，联系电话，相关照片、视频等；招聘者发布公司或用人单介绍，招聘职位、招收人数", "不用解释，都懂的；"));
        TYPES.add(new Info.Type("经营转让", "详细介绍、联系电话，相关照片、视频等。", "不用解释，都懂的；"));
        TYPES.add(new Info.Type("求助信息", "求助的详细内容，帮助的方式，付费说明，联系方式，相关照片、视频等。", "网络求肋、实地求助等"));
        TYPES.add(new Info.Type("才艺秀场", "自我介绍，相关照片、视频等。", "秀个人的各种才艺；"));
        TYPES.add(new Info.Type("公用设施", "说明具体内容。", "银行、加油站、加气站等；"));
        TYPES.add(new Info.Type("公益事业", "说明具体内容及公益倡议等等", "不用解释，都懂的;"));
        TYPES.add(new Info.Type("其它信息", "详细说明发布信息的内容，，相关照片、视频等。", "发布以上分类没有涉及的对生活有益的信息。"));



        // Starts at the third TYPES entry. Each line builds a new Type object, so an entry here is
        // never the same instance as its matching entry in TYPES, and Type does not override
        // equals, so == or equals() between the lists gives false.
        INFO_TYPES.add(new Info.Type("帅男征婚", "说明年龄、身高、体重、婚史、目前工作生活所在地，择偶要求、生活照，相关照片、视频等。", "不用解释，都懂的；"));
        INFO_TYPES.add(new Info.Type("靓女征婚", "说明年龄、身高、体重、婚史、目前工作生活所在地，择偶要求、生活照，相关照片、视频等。", "不用解释，都懂的；"));
        INFO_TYPES.add(new Info.Type("人间美食", "说明菜品特色、是否外送、有无免费wifi及其它特色服务、联系电话，相关照片、视频等。", "酒店、单个菜品、特色小吃等；"));
        INFO_TYPES.add(new Info.Type("身边美景", "说明开放时间、最低收费、景点简述，相关照片、视频等。", "市区广场、市区公园、山川河流、湖泊、海景、草原、名胜古迹等；"));
        INFO_TYPES.add(new Info.Type("医疗保健", "说明营业或开放时间、主治疾病、联系电话，相关照片、视频等。", "好医院、好大夫、健身房、美容美体等；"));
        INFO_TYPES.add(new Info.Type("外出住宿", "说明最低收费、有无停车场、有无免费wifi、联系电话，相关照片、视频等。", "不用解释，都懂的；"));
        INFO_TYPES.add(new Info.Type("兴趣聚点", "活动时间、组织者联系电话，相关照片、视频等。", "广场舞、象棋、扑克牌、交谊舞、街舞、轮滑、乒乓球、骑行、戏曲、武术、酷跑、攀岩、写生、垂钓等爱好者聚集点；"));
        INFO_TYPES.add(new Info.Type("绿色生活", "说明营业时间、是否外送、联系电话，相关照片、视频等。", "蔬菜、肉类、海鲜、榨油、磨坊等；"));
        INFO_TYPES.add(new Info.Type("地方特产", "说明主产品、可否邮寄购买、联系电话，相关照片、视频等。", "野生山货、特地养殖、特地种植、特地加工等；"));
        INFO_TYPES.add(new Info.Type("房屋租售", "说明出租或出售价格，面积、楼层/", "出租、出售、置换；"));
        INFO_TYPES.add(new Info.Type("汽车服务", "说明主营或专营内容、技术力量、联系电话，相关照片、视频等。", "汽车装修、清洗、美容、修理、二手交易、驾驶陪练、代驾、租赁等；"));
        INFO_TYPES.add(new Info.Type("生活微服", "说明主要服务或专业服务内容、联系电话，相关照片、视频等。", "配钥匙、开锁、刻章、修鞋、美发、洗衣店、裁缝等；"));
        INFO_TYPES.add(new Info.Type("维修服务", "说明主修或专修内容、联系电话，相关照片、视频等。", "电脑、家电、水暖、灯具、门锁、手表等维修；"));
        INFO_TYPES.add(new Info.Type("装修服务", "优势说明、联系电话，相关照片、视频等。", "提供装修的公司、电工、瓦工、木工、粉刷工等；"));
        INFO_TYPES.add(new Info.Type("家政服务", "说明兼职还是专职、联系电话，相关照片、视频等。", "提供保姆、月嫂、打扫卫生等家政服务的；"));
        INFO_TYPES.add(new Info.Type("现代农业", "说明设备、人员、技术、服务等详细说明，联系电话，相关照片、视频等。", "提供农业机械耕种、技术指导、兽医、机械收割等服务的，提供优质种苗（种子、蔬菜苗、果树苗、水产苗、幼雏）等；"));
        INFO_TYPES.add(new Info.Type("红白喜事", "说明服务团队、主要特长等说明，联系电话，相关照片、视频等。", "专业理事、生日蛋糕、帐匾制作、寿衣裁缝、花圈纸活、墓碑雕刻等；"));
        INFO_TYPES.add(new Info.Type("物流配送", "说明营业时间、设备、人员说明、联系电话，相关照片、视频等。", "快递公司、物流公司、个人配送等；"));
        INFO_TYPES.add(new Info.Type("图文广告", "说明营业时间、服务内容、联系电话，相关照片、视频等。", "名片制作、专门打字、复印等；"));
        INFO_TYPES.add(new Info.Type("日用百货", "说明营业时间、主营产品，相关照片、视频等。", "超市、商店、药店、水果店等购物点；"));
        INFO_TYPES.add(new Info.Type("装修材料", "说明营业时间、主营产品、联系电话，相关照片、视频等。", "水泥、沙子、采暖、板材、瓷砖、灯具、门窗锁具、厨卫用品等装修材料；"));
        INFO_TYPES.add(new Info.Type("幼儿托管", "说明是全托还是半托、收费说明、工作场所及人员介绍、联系电话，相关照片、视频等。", "不用解释，都懂的；"));
        INFO_TYPES.add(new Info.Type("课外补习", "说明补习对象、师资力量、场所、收费、联系电话，相关照片、视频等。", "不用解释，都懂的；"));
        INFO_TYPES.add(new Info.Type("兴趣培训", "说明招收对象、师资力量、场所、收费、联系电话，相关照片、视频等。", "孩子舞蹈、美术、音乐、武术兴趣培训班等；"));
        INFO_TYPES.add(new Info.Type("旧物处置", "说明是赠送还是交换。旧物的详细情况，如果要交换说明想要交换的物品、联系电话，相关照片、频等。", "不用解释，都懂的；"));
        INFO_TYPES.add(new Info.Type("寻失找主", "详细介绍、联系电话，相关照片、视频等。", "寻人启示、寻物启示、拾物找主等；"));
        INFO_TYPES.add(new Info.Type("求职招聘", "求职者发布本人介绍、特长、工作经历，联系电话，相关照片、视频等；招聘者发布公司或用人单介绍，招聘职位、招收人数", "不用解释，都懂的；"));
        INFO_TYPES.add(new Info.Type("经营转让", "详细介绍、联系电话，相关照片、视频等。", "不用解释，都懂的；"));
        INFO_TYPES.add(new Info.Type("求助信息", "求助的详细内容，帮助的方式，付费说明，联系方式，相关照片、视频等。", "网络求肋、实地求助等"));
        INFO_TYPES.add(new Info.Type("才艺秀场", "自我介绍，相关照片、视频等。", "秀个人的各种才艺；"));
        INFO_TYPES.add(new Info.Type("公用设施", "说明具体内容。", "银行、加油站、加气站等；"));
        INFO_TYPES.add(new Info.Type("公益事业", "说明具体内容及公益倡议等等", "不用解释，都懂的;"));
        INFO_TYPES.add(new Info.Type("其它信息", "详细说明发布信息的内容，，相关照片、视频等。", "发布以上分类没有涉及的对生活有益的信息。"));



        // Time 0 is placed first and is the only entry outside the descending order of the rest.
        EXPIRE_TIMES.add(new Info.ExpireTime("长期有效", 0));
        // 31557600 seconds is 365.25 days × 86400 seconds per day.
        EXPIRE_TIMES.add(new Info.ExpireTime("一年", 31557600));
        // 15778800 is exactly half of the one-year value, 182.625 days.
        EXPIRE_TIMES.add(new Info.ExpireTime("半年", 15778800));
        // Months are counted as 30-day blocks: 60 × 60 × 24 × 90 = 7776000 seconds for this entry,
        // and 30 days gives 2592000 for the one-month entry.
        EXPIRE_TIMES.add(new Info.ExpireTime("3个月", 60 * 60 * 24 * 90));
        EXPIRE_TIMES.add(new Info.ExpireTime("2个月", 60 * 60 * 24 * 60));
        EXPIRE_TIMES.add(new Info.ExpireTime("1个月", 60 * 60 * 24 * 30));
        EXPIRE_TIMES.add(new Info.ExpireTime("20天", 60 * 60 * 24 * 20));
        EXPIRE_TIMES.add(new Info.ExpireTime("15天", 60 * 60 * 24 * 15));
        EXPIRE_TIMES.add(new Info.ExpireTime("10天", 60 * 60 * 24 * 10));
        EXPIRE_TIMES.add(new Info.ExpireTime("5天", 60 * 60 * 24 * 5));
        EXPIRE_TIMES.add(new Info.ExpireTime("3天", 60 * 60 * 24 * 3));
        EXPIRE_TIMES.add(new Info.ExpireTime("2天", 60 * 60 * 24 * 2));
        EXPIRE_TIMES.add(new Info.ExpireTime("1天", 60 * 60 * 24 * 1));
        EXPIRE_TIMES.add(new Info.ExpireTime("12小时", 60 * 60 * 12));
        EXPIRE_TIMES.add(new Info.ExpireTime("6小时", 60 * 60 * 6));
        EXPIRE_TIMES.add(new Info.ExpireTime("3小时", 60 * 60 * 3));
        EXPIRE_TIMES.add(new Info.ExpireTime("2小时", 60 * 60 * 2));
        EXPIRE_TIMES.add(new Info.ExpireTime("1小时", 60 * 60 * 1));
        // Shortest option: 60 × 30 = 1800 seconds.
        EXPIRE_TIMES.add(new Info.ExpireTime("半小时", 60 * 30));


    }

    /**
     * Reads the stored flag directly; it is false unless setCan_i_read was called.
     */
    public boolean isCan_i_read() {
        return can_i_read;
    }

    public void setCan_i_read(boolean can_i_read) {
        this.can_i_read = can_i_read;
    }

    /**
     * Returns the field reference itself, so a caller that adds to or removes from the list
     * changes this Info's comments; the result is null until setComments runs.
     */
    public LinkedList<Comment> getComments() {
        return comments;
    }

    public void setComments(LinkedList<Comment> comments) {
        this.comments = comments;
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    /**
     * Null until setVideos runs; the stored list is handed back as is.
     */
    public List<Video> getVideos() {
        return videos;
    }

    public void setVideos(List<Video> videos) {
        this.videos = videos;
    }

    public List<Comment.Image> getImages() {
        return images;
    }

    public void setImages(List<Comment.Image> images) {
        this.images = images;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Can return null, so assigning the result to a primitive boolean throws NullPointerException
     * for an Info whose hide was never set.
     */
    public Boolean getHide() {
        return hide;
    }

    public void setHide(Boolean hide) {
        this.hide = hide;
    }


    public String getCreate_at() {
        return create_at;
    }

    public void setCreate_at(String create_at) {
        this.create_at = create_at;
    }

    /**
     * Returns 0 when unset, the same number the first EXPIRE_TIMES entry carries.
     */
    public int getExpire_time() {
        return expire_time;
    }

    public void setExpire_time(int expire_time) {
        this.expire_time = expire_time;
    }

    public User getPzz_user() {
        return pzz_user;
    }

    public void setPzz_user(User pzz_user) {
        this.pzz_user = pzz_user;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Returns the string form only; it is not derived from getExpire_time.
     */
    public String get_expire_time() {
        return _expire_time;
    }

    public void set_expire_time(String _expire_time) {
        this._expire_time = _expire_time;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    /**
     * Null unless setDistance was called, since no other code in this class assigns it.
     */
    public Double getDistance() {
        return distance;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    /**
     * Null until setCount runs, so callers reading counters through it must check for null first.
     */
    public Count getCount() {
        return count;
    }

    public void setCount(Count count) {
        this.count = count;
    }

    /**
     * A topic category with its description and the hint shown in the picker.
     */
    public static class Type {
        /**
         * No setters exist, so name, description and hint stay as the constructor set them.
         */
        private String name;
        private String description;
        private String hint;

        public Type(String name, String description, String hint) {
            this.name = name;
            this.description = description;
            this.hint = hint;
        }

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        public String getHint() {
            return hint;
        }
    }

    /**
     * An expiry option; time is in seconds and 0 means no expiry.
     */
    public static class ExpireTime {
        private String name;
        /**
         * Boxed Integer, so getTime returns an object; every catalog entry passes a non-null
         * number, but a Type built elsewhere with null would throw on unboxing.
         */
        private Integer time;

        public ExpireTime(String name, Integer time) {
            this.name = name;
            this.time = time;
        }

        public String getName() {
            return name;
        }

        public Integer getTime() {
            return time;
        }
    }

    /**
     * Like, dislike, collect and comment counters of a topic and the viewer's flags.
     */
    public static class Count {
        /**
         * Counters default to 0 and flags to false. The setters are independent, so setting
         * is_liked does not change like_count, and the two can drift apart if only one is set.
         */
        private int like_count;
        private int dislike_count;
        private int collect_count;
        private int comment_count;
        private boolean is_liked;
        private boolean is_disliked;
        private boolean is_collected;

        public int getLike_count() {
            return like_count;
        }

        public void setLike_count(int like_count) {
            this.like_count = like_count;
        }

        public int getDislike_count() {
            return dislike_count;
        }

        public void setDislike_count(int dislike_count) {
            this.dislike_count = dislike_count;
        }

        public int getCollect_count() {
            return collect_count;
        }

        public void setCollect_count(int collect_count) {
            this.collect_count = collect_count;
        }

        public int getComment_count() {
            return comment_count;
        }

        public void setComment_count(int comment_count) {
            this.comment_count = comment_count;
        }

        /**
         * Returns the primitive flag, false by default.
         */
        public boolean getIs_liked() {
            return is_liked;
        }

        public void setIs_liked(boolean is_liked) {
            this.is_liked = is_liked;
        }

        public boolean getIs_disliked() {
            return is_disliked;
        }

        public void setIs_disliked(boolean is_disliked) {
            this.is_disliked = is_disliked;
        }

        /**
         * This getter is named is_collected(), not getIs_collected() like the other two flags, so
         * code reading the flag must call it by this name.
         */
        public boolean is_collected() {
            return is_collected;
        }

        public void setIs_collected(boolean is_collected) {
            this.is_collected = is_collected;
        }
    }
}
