/*
 * Gives each of 694 names a fixed int. Every field is public static final and set from an integer
 * literal, so each is a compile-time constant that callers read as R$id.name without creating an
 * object or running any code first. There are no methods, no mutable state and no required call
 * order; the class only answers which number goes with a given name. Java copies constant
 * variables into every class that reads them, so a changed number here reaches another class only
 * when that class is recompiled. Constant ints can also serve as switch case labels, which
 * compiles only while the labels used in one switch hold distinct values.
 */
package com.zennoren.qusou;

/**
 * Being final with no declared constructor, the class cannot be subclassed but still receives the
 * implicit public constructor; an instance would carry nothing, since every member is static. The
 * $ is an ordinary identifier character in Java, so source spells the type exactly as R$id. The
 * smallest value declared is 2131689472 (action_bar_activity_content) and the largest is
 * 2131690165 (menu_photo_count). That span holds exactly 694 ints, one per field, so if two fields
 * ever shared a number, some int inside the span would go unused.
 */
public final class R$id {
    /**
     * The sixteen capitalized names from Accordion through ZoomOutSlide form one unbroken run,
     * 2131689601 up to 2131689616, and here declaration order matches numeric order, so Accordion
     * plus 15 equals ZoomOutSlide.
     */
    public final static int Accordion = 2131689601;
    public final static int Background2Foreground = 2131689602;
    public final static int CubeIn = 2131689603;
    /**
     * Java names are case sensitive, so Default (2131689604) is a legal field even though the
     * lowercase default is a reserved word; renaming it to lowercase would not compile.
     */
    public final static int Default = 2131689604;
    public final static int DepthPage = 2131689605;
    public final static int Fade = 2131689606;
    public final static int FlipHorizontal = 2131689607;
    public final static int FlipPage = 2131689608;
    public final static int Foreground2Background = 2131689609;
    public final static int RotateDown = 2131689610;
    public final static int RotateUp = 2131689611;
    public final static int Stack = 2131689612;
    public final static int Tablet = 2131689613;
    public final static int ZoomIn = 2131689614;
    public final static int ZoomOut = 2131689615;
    public final static int ZoomOutSlide = 2131689616;
    /**
     * Declaration order does not follow numeric order: aboutArea holds 2131689911, the next field
     * action0 holds 2131690092, and actionDone after it drops to 2131689570. Code must therefore
     * pick values by field name, never by position in this list.
     */
    public final static int aboutArea = 2131689911;
    public final static int action0 = 2131690092;
    /**
     * actionDone through actionUnspecified, skipping actionTitle, form the run 2131689570 to
     * 2131689577; actionTitle, declared inside that stretch, holds 2131689952 and lies outside it.
     */
    public final static int actionDone = 2131689570;
    public final static int actionGo = 2131689571;
    public final static int actionNext = 2131689572;
    public final static int actionNone = 2131689573;
    public final static int actionPrevious = 2131689574;
    public final static int actionSearch = 2131689575;
    public final static int actionSend = 2131689576;
    public final static int actionTitle = 2131689952;
    public final static int actionUnspecified = 2131689577;
    public final static int action_bar = 2131689657;
    public final static int action_bar_activity_content = 2131689472;
    public final static int action_bar_container = 2131689656;
    public final static int action_bar_root = 2131689652;
    public final static int action_bar_spinner = 2131689473;
    public final static int action_bar_subtitle = 2131689629;
    public final static int action_bar_title = 2131689628;
    public final static int action_context_bar = 2131689658;
    public final static int action_divider = 2131690096;
    public final static int action_menu_divider = 2131689474;
    public final static int action_menu_presenter = 2131689475;
    public final static int action_mode_bar = 2131689654;
    public final static int action_mode_bar_stub = 2131689653;
    public final static int action_mode_close_button = 2131689630;
    /**
     * action_settings (2131690163), menu_photo_delete (2131690164) and menu_photo_count
     * (2131690165) are the three top values of the span, adjacent in number though declared over
     * three hundred lines apart.
     */
    public final static int action_settings = 2131690163;
    public final static int activity_chooser_view_content = 2131689631;
    public final static int ad_image = 2131690136;
    public final static int addInfo = 2131689703;
    public final static int addItemImage = 2131689995;
    public final static int addTujinArea = 2131689883;
    public final static int alertTitle = 2131689641;
    public final static int all = 2131689617;
    public final static int alphaBg = 2131690039;
    public final static int alpha_view = 2131690026;
    /**
     * always (2131689534) sits in the run 2131689530 to 2131689538, which covers mini, beginning,
     * end, middle, always, collapseActionView, ifRoom, never and withText in that numeric order.
     */
    public final static int always = 2131689534;
    public final static int astateWheel = 2131689958;
    public final static int avatar = 2131689983;
    public final static int avatarArea = 2131689998;
    public final static int awardArea = 2131689728;
    public final static int awardList = 2131689683;
    public final static int backimg = 2131689947;
    public final static int badCheck = 2131689689;
    /**
     * The five ball_ fields count up with their spelled numbers, ball_one 2131690087 through
     * ball_five 2131690091. Name order lists them as five, four, one, three, two, so pick them by
     * name, not by line position.
     */
    public final static int ball_five = 2131690091;
    public final static int ball_four = 2131690090;
    public final static int ball_one = 2131690087;
    public final static int ball_three = 2131690089;
    public final static int ball_two = 2131690088;
    /**
     * basicUltimateListView (2131690141) is one above ultimate_listview_swipe_layout (2131690140),
     * although the two names differ in case and word order and are declared far apart.
     */
    public final static int basicUltimateListView = 2131690141;
    public final static int beginning = 2131689531;
    /**
     * bevel sits in the run butt 2131689510, round 2131689511, square 2131689512, bevel
     * 2131689513, miter 2131689514. That run directly follows horizontal, vertical, left, right,
     * fill and stroke at 2131689504 through 2131689509.
     */
    public final static int bevel = 2131689513;
    public final static int bg = 2131689966;
    public final static int birthdayArea = 2131689935;
    public final static int birthdayEdit = 2131689936;
    public final static int blurImage = 2131689819;
    /**
     * both (2131689589) and disabled (2131689590) lead a run that continues with manualOnly at
     * 2131689591 and the four pull-prefixed direction names at 2131689592 through 2131689595.
     */
    public final static int both = 2131689589;
    public final static int bottom = 2131689618;
    public final static int bottomArea = 2131689739;
    public final static int bottomLine = 2131689903;
    public final static int box = 2131689620;
    public final static int btn_back_app = 2131689836;
    public final static int btn_right_lh = 2131689844;
    public final static int buchongEdit = 2131689878;
    public final static int buchongHint = 2131689877;
    public final static int butt = 2131689510;
    public final static int buttonPanel = 2131689647;
    public final static int bv_back_lh = 2131689840;
    public final static int camera_lin = 2131690023;
    public final static int canLookBt = 2131690020;
    /**
     * cancel (2131689975) and sure (2131689976) directly follow gridViewArea 2131689971, dayGrid
     * 2131689972, weekGrid 2131689973 and lastDay 2131689974 in value.
     */
    public final static int cancel = 2131689975;
    /**
     * cancelBt (2131689982) and cancleBt (2131689957) are separate fields with separate numbers
     * despite nearly matching spellings. Using one where the other is meant compiles without
     * complaint and yields a different int.
     */
    public final static int cancelBt = 2131689982;
    public final static int cancel_action = 2131690093;
    /**
     * cancel_share holds 2131690056 and closes a run that begins at 2131690050; the six other
     * fields in that run are declared among the q, s, t and w names further down.
     */
    public final static int cancel_share = 2131690056;
    public final static int cancleBt = 2131689957;
    public final static int carArea = 2131689943;
    public final static int carCheck = 2131689772;
    public final static int carCountArea = 2131689917;
    public final static int carCountEdit = 2131689918;
    public final static int carDetail = 2131689798;
    public final static int carDetailArea = 2131689864;
    public final static int carDetailLine = 2131689863;
    public final static int carImg = 2131689925;
    public final static int carList = 2131689810;
    public final static int carNumArea = 2131689913;
    public final static int carNumEdit = 2131689914;
    public final static int carStatus = 2131689944;
    public final static int carTypeArea = 2131689922;
    public final static int carTypeEdit = 2131689923;
    public final static int cb_photo_lpsi = 2131690049;
    public final static int centerArea = 2131689718;
    public final static int centerBt = 2131690003;
    public final static int centerLogo = 2131689729;
    public final static int centerThreeBt = 2131689860;
    public final static int change = 2131689866;
    public final static int cheZhuBt = 2131689734;
    public final static int cheZhuPublic = 2131689700;
    public final static int check = 2131690022;
    /**
     * checkbox (2131689649) and check (2131690022) share a stem but are 373 apart, so a shared
     * stem says nothing about how close two values are.
     */
    public final static int checkbox = 2131689649;
    public final static int checkimages = 2131690027;
    public final static int cheliangHint = 2131689884;
    public final static int cheliangSelect = 2131689885;
    public final static int chengkeArea = 2131689677;
    public final static int chengkeBt = 2131689733;
    public final static int chengkePublic = 2131689701;
    public final static int chenxinArea = 2131689763;
    public final static int chenxinNum = 2131689764;
    /**
     * chronometer (2131690098) falls inside the run 2131690092 to 2131690102, which starts at
     * action0 and ends at end_padder. line1 2131690097, text2 2131690099, line3 2131690100 and
     * info 2131690101 surround it.
     */
    public final static int chronometer = 2131690098;
    public final static int circle = 2131690004;
    public final static int clearCacheArea = 2131689907;
    public final static int closeBt = 2131689961;
    public final static int collapseActionView = 2131689535;
    public final static int commentBt = 2131689693;
    /**
     * commentLine 2131689757, commentHint 2131689758 and commentList 2131689759 are consecutive,
     * and moreCommentArea 2131689760 and moreComments 2131689761 continue the run even though they
     * are declared far below.
     */
    public final static int commentHint = 2131689758;
    public final static int commentLine = 2131689757;
    public final static int commentList = 2131689759;
    public final static int communityArea = 2131689727;
    public final static int connectUsArea = 2131689680;
    public final static int container = 2131689806;
    public final static int content = 2131689959;
    public final static int contentDialog = 2131689963;
    public final static int contentInput = 2131689691;
    public final static int contentPanel = 2131689642;
    public final static int content_layout = 2131690084;
    public final static int count = 2131689796;
    public final static int countHint = 2131689862;
    public final static int countSelecter = 2131689875;
    public final static int cropImg = 2131689696;
    public final static int custom = 2131689646;
    public final static int customPanel = 2131689645;
    public final static int custom_action_bar = 2131689951;
    public final static int custom_indicator = 2131689723;
    /**
     * The three fields sharing this prefix hold 2131689994, 2131690120 and 2131690126, so members
     * of one prefix group can be scattered across the span.
     */
    public final static int daimajia_indicator_wrapper = 2131689994;
    public final static int daimajia_slider_image = 2131690120;
    public final static int daimajia_slider_viewpager = 2131690126;
    public final static int daodaHint = 2131690036;
    public final static int daodaSelecter = 2131690037;
    /**
     * date (2131689539) and datetime (2131689540) open a run through number, phone, text and the
     * text-prefixed names up to time at 2131689569. The run then continues into actionDone at
     * 2131689570.
     */
    public final static int date = 2131689539;
    public final static int datetime = 2131689540;
    public final static int dayGrid = 2131689972;
    public final static int dayNum = 2131690124;
    public final static int dayWheel = 2131689979;
    public final static int decor_content_parent = 2131689655;
    public final static int default_activity_button = 2131689634;
    /**
     * The six default_ indicator fields hold 2131690127 to 2131690132, but not in name order:
     * center_bottom is 2131690127, bottom_right 2131690128, bottom_left 2131690129, center_top
     * 2131690130, center_top_right 2131690131 and center_top_left 2131690132.
     */
    public final static int default_bottom_left_indicator = 2131690129;
    public final static int default_bottom_right_indicator = 2131690128;
    public final static int default_center_bottom_indicator = 2131690127;
    public final static int default_center_top_indicator = 2131690130;
    public final static int default_center_top_left_indicator = 2131690132;
    public final static int default_center_top_right_indicator = 2131690131;
    public final static int delete = 2131689996;
    public final static int deleteBt = 2131689743;
    public final static int deleteIcon = 2131690033;
    public final static int description = 2131690123;
    public final static int description_layout = 2131690122;
    public final static int detail = 2131689672;
    public final static int detailArea = 2131689753;
    public final static int detailBt = 2131689807;
    public final static int dingqiHint = 2131689886;
    public final static int dingqiLine = 2131690010;
    public final static int dingqiSelecter = 2131689887;
    public final static int dingqiText = 2131689968;
    public final static int dirverStatus = 2131689942;
    public final static int disableHome = 2131689518;
    public final static int disabled = 2131689590;
    public final static int dots = 2131689965;
    public final static int doubleRipple = 2131689598;
    public final static int down = 2131690040;
    public final static int driverArea = 2131689676;
    public final static int driverCheck = 2131689771;
    public final static int driverImg = 2131689924;
    public final static int dynamic_grid_wobble_tag = 2131689476;
    public final static int edit = 2131690047;
    public final static int editCount = 2131690041;
    /**
     * editForceAscii through editNoFullscreen hold 2131689578 to 2131689584, directly after
     * actionUnspecified at 2131689577; invisible (2131689585) and visible (2131689586) follow on.
     */
    public final static int editForceAscii = 2131689578;
    public final static int editNavigateNext = 2131689579;
    public final static int editNavigatePrevious = 2131689580;
    public final static int editNoAccessoryAction = 2131689581;
    public final static int editNoEnterAction = 2131689582;
    public final static int editNoExtractUi = 2131689583;
    public final static int editNoFullscreen = 2131689584;
    public final static int edit_query = 2131689659;
    public final static int emptyGroup = 2131689985;
    public final static int end = 2131689532;
    public final static int end_padder = 2131690102;
    public final static int error_console = 2131689955;
    public final static int existBt = 2131689912;
    public final static int expand_activities_button = 2131689632;
    public final static int expandable = 2131689477;
    public final static int expandable_item = 2131689478;
    public final static int expandable_toggle_button = 2131689479;
    public final static int expanded_menu = 2131689648;
    public final static int expraseType = 2131689752;
    public final static int expresTime = 2131689762;
    public final static int fab_expand_menu_button = 2131689480;
    public final static int feedbackArea = 2131689908;
    public final static int feedbackInput = 2131689704;
    public final static int fill = 2131689508;
    public final static int firstInput = 2131689867;
    /**
     * fl_box, fl_flat, fl_transparent, fl_darker and fl_main run from 2131689623 to 2131689627.
     * This comes right after all, bottom, wrap_content, box, flat and transparent at 2131689617
     * through 2131689622.
     */
    public final static int fl_box = 2131689623;
    /**
     * A second fl_ group, fl_dark 2131689499 through fl_ripple 2131689503, lies apart from the
     * first, and fl_inner (2131690109) belongs to neither.
     */
    public final static int fl_dark = 2131689499;
    public final static int fl_darker = 2131689626;
    public final static int fl_ease = 2131689502;
    public final static int fl_flat = 2131689624;
    public final static int fl_inner = 2131690109;
    public final static int fl_light = 2131689500;
    public final static int fl_main = 2131689627;
    public final static int fl_none = 2131689501;
    public final static int fl_ripple = 2131689503;
    public final static int fl_transparent = 2131689625;
    public final static int flat = 2131689621;
    public final static int flip = 2131689596;
    public final static int fmBg = 2131689991;
    public final static int fm_container = 2131689695;
    public final static int fullscreen_custom_content = 2131689954;
    public final static int getVertify = 2131689710;
    public final static int getVertifyArea = 2131689709;
    public final static int gonganImg = 2131689930;
    public final static int gongxianArea = 2131689674;
    public final static int gongxianNum = 2131689765;
    public final static int greatCheck = 2131689688;
    public final static int gridViewArea = 2131689971;
    public final static int gridview = 2131689481;
    public final static int guoqiHint = 2131689893;
    public final static int guoqiSelecter = 2131689894;
    public final static int gv_photos_ar = 2131689847;
    public final static int head = 2131689821;
    public final static int headArea = 2131689820;
    public final static int hint = 2131689986;
    public final static int hintTitle = 2131690119;
    public final static int hl_head_ar = 2131689839;
    public final static int home = 2131689482;
    public final static int homeAsUp = 2131689519;
    public final static int horizontal = 2131689504;
    /**
     * hourWheel (2131689980) is the fourth of yearWheel 2131689977, monthWheel 2131689978,
     * dayWheel 2131689979, hourWheel and minuteWheel 2131689981, while astateWheel (2131689958)
     * stands outside that run.
     */
    public final static int hourWheel = 2131689980;
    public final static int icon = 2131689636;
    public final static int icon_camera = 2131690024;
    public final static int idNumberArea = 2131689933;
    public final static int idNumberEdit = 2131689934;
    public final static int id_dir_item_count = 2131690059;
    public final static int id_dir_item_image = 2131690057;
    public final static int id_dir_item_name = 2131690058;
    public final static int ifRoom = 2131689536;
    public final static int image = 2131689633;
    public final static int imageGrid = 2131689694;
    public final static int imageLay = 2131690015;
    public final static int imageview = 2131689949;
    public final static int imgAdd = 2131689937;
    public final static int imgGrid = 2131690021;
    public final static int imgList = 2131689754;
    public final static int info = 2131690101;
    public final static int infoArea = 2131689725;
    public final static int infoList = 2131689905;
    public final static int infoPublic = 2131689702;
    public final static int infoPublicBt = 2131689731;
    public final static int infoSearchBt = 2131689732;
    public final static int input = 2131689962;
    public final static int inputArea = 2131689690;
    public final static int inputHint = 2131689692;
    public final static int introduceArea = 2131689673;
    public final static int introductArea = 2131689833;
    public final static int invertInput = 2131689897;
    public final static int invisible = 2131689585;
    public final static int is_checked = 2131690060;
    public final static int item = 2131690019;
    public final static int item_touch_helper_previous_elevation = 2131689483;
    public final static int iv_album_la = 2131690043;
    public final static int iv_back_vb = 2131689841;
    public final static int iv_content_vpp = 2131690162;
    public final static int iv_image = 2131690025;
    public final static int iv_index_la = 2131690046;
    public final static int iv_photo_lpsi = 2131690048;
    public final static int iv_progress = 2131689953;
    public final static int jiashiArea = 2131689941;
    public final static int jiazhaoIDArea = 2131689926;
    public final static int jiazhaoIDEdit = 2131689927;
    public final static int jubaoBt = 2131689741;
    public final static int km = 2131689793;
    public final static int kmAll = 2131689802;
    public final static int kmArea = 2131689792;
    public final static int kmDetail = 2131689865;
    public final static int kmText = 2131689870;
    public final static int laiwangArea = 2131689829;
    public final static int laiwangValue = 2131689830;
    public final static int lastDay = 2131689974;
    public final static int layout = 2131690160;
    public final static int layout_album_ar = 2131689848;
    public final static int layout_left_la = 2131690042;
    public final static int layout_toolbar_ar = 2131689846;
    public final static int layout_top_app = 2131689835;
    public final static int left = 2131689506;
    public final static int leftArea = 2131689714;
    public final static int leftBt = 2131689854;
    public final static int leftIcon = 2131690011;
    public final static int leftLine = 2131690014;
    public final static int leftModifyBt = 2131689857;
    public final static int leftThreeBt = 2131689859;
    public final static int leijiList = 2131689685;
    public final static int leijiNum = 2131689766;
    public final static int likeBt = 2131690016;
    /**
     * likeLowNumber, likeMiddleNumber and likeTopNumber hold 2131689769, 2131689768 and
     * 2131689767, so the value falls by one at each step from low to middle to top.
     */
    public final static int likeLowNumber = 2131689769;
    public final static int likeMiddleNumber = 2131689768;
    public final static int likeTopNumber = 2131689767;
    public final static int line = 2131689868;
    public final static int line1 = 2131690097;
    public final static int line3 = 2131690100;
    public final static int lineList = 2131689906;
    public final static int listMode = 2131689515;
    public final static int list_item = 2131689635;
    public final static int loading = 2131689964;
    public final static int loading_bar = 2131690121;
    public final static int location = 2131689747;
    public final static int locationArea = 2131690012;
    public final static int locationInput = 2131689778;
    public final static int loginBt = 2131689712;
    public final static int logo = 2131689938;
    public final static int look = 2131690006;
    public final static int luArea = 2131689804;
    public final static int luDetail = 2131690005;
    public final static int luLine = 2131689803;
    public final static int luList = 2131690001;
    public final static int luSubList = 2131690009;
    public final static int luZhi = 2131689984;
    public final static int lv_ablum_ar = 2131689849;
    public final static int mainFm = 2131689682;
    public final static int mainScroll = 2131689782;
    public final static int main_content = 2131689956;
    public final static int manualOnly = 2131689591;
    public final static int map = 2131689746;
    /**
     * The ten account_header fields fill 2131690062 to 2131690071. Other material_drawer_ fields
     * occupy 2131689484 to 2131689488 and 2131690061 to 2131690083, so this prefix covers two
     * separate regions.
     */
    public final static int material_drawer_account_header = 2131690063;
    public final static int material_drawer_account_header_background = 2131690062;
    public final static int material_drawer_account_header_current = 2131690067;
    public final static int material_drawer_account_header_email = 2131690071;
    public final static int material_drawer_account_header_name = 2131690070;
    public final static int material_drawer_account_header_small_first = 2131690064;
    public final static int material_drawer_account_header_small_second = 2131690065;
    public final static int material_drawer_account_header_small_third = 2131690066;
    public final static int material_drawer_account_header_text_section = 2131690068;
    public final static int material_drawer_account_header_text_switcher = 2131690069;
    public final static int material_drawer_animation = 2131689484;
    public final static int material_drawer_badge = 2131690074;
    public final static int material_drawer_badge_container = 2131690077;
    public final static int material_drawer_description = 2131690076;
    public final static int material_drawer_divider = 2131690072;
    public final static int material_drawer_email = 2131690079;
    public final static int material_drawer_icon = 2131690073;
    public final static int material_drawer_layout = 2131690061;
    public final static int material_drawer_menu_default_group = 2131689485;
    public final static int material_drawer_name = 2131690075;
    public final static int material_drawer_profileIcon = 2131690078;
    public final static int material_drawer_profile_header = 2131689486;
    public final static int material_drawer_shadow_top = 2131690083;
    public final static int material_drawer_slider_layout = 2131690082;
    public final static int material_drawer_sticky_footer = 2131689487;
    public final static int material_drawer_sticky_header = 2131689488;
    public final static int material_drawer_switch = 2131690080;
    public final static int material_drawer_toggle = 2131690081;
    public final static int materialize_root = 2131689489;
    public final static int meNumber = 2131689774;
    public final static int media_actions = 2131690095;
    public final static int menu_photo_count = 2131690165;
    public final static int menu_photo_delete = 2131690164;
    public final static int middle = 2131689533;
    public final static int mini = 2131689530;
    public final static int minuteWheel = 2131689981;
    public final static int miter = 2131689514;
    public final static int modify = 2131690007;
    public final static int modifyArea = 2131689742;
    public final static int modifyBt = 2131689744;
    public final static int modifyCommentBt = 2131689745;
    public final static int modifyInput = 2131689808;
    public final static int modifyPassArea = 2131689831;
    public final static int monthList = 2131689684;
    public final static int monthWheel = 2131689978;
    public final static int moreCommentArea = 2131689760;
    public final static int moreComments = 2131689761;
    public final static int moreHint = 2131689812;
    public final static int multiply = 2131689525;
    public final static int myCropImage = 2131689993;
    public final static int myPager = 2131689699;
    public final static int mySpanny = 2131689969;
    public final static int myWebView = 2131689946;
    /**
     * my_clear_input (2131690086) and my_input_clear (2131690085) use the same words in a
     * different order and hold adjacent but different values; swapping them compiles yet changes
     * the int passed along.
     */
    public final static int my_clear_input = 2131690086;
    public final static int my_input_clear = 2131690085;
    public final static int my_progress = 2131689888;
    public final static int my_recycler_view = 2131689989;
    public final static int name = 2131689748;
    public final static int nameArea = 2131689931;
    public final static int nameEdit = 2131689932;
    public final static int never = 2131689537;
    public final static int nickNameArea = 2131689823;
    public final static int nickNameEdit = 2131689896;
    public final static int nickNameValue = 2131689824;
    public final static int noDetailView = 2131689756;
    public final static int none = 2131689520;
    public final static int normal = 2131689516;
    public final static int normalArea = 2131689740;
    public final static int notifArea = 2131689813;
    public final static int notifSwitch = 2131689814;
    public final static int number = 2131689541;
    public final static int numberDecimal = 2131689542;
    public final static int numberInput = 2131689970;
    public final static int numberPassword = 2131689543;
    public final static int numberSigned = 2131689544;
    public final static int oldPasswordInput = 2131689809;
    public final static int open = 2131690008;
    public final static int open_gallery = 2131689990;
    public final static int operateBt = 2131689950;
    /**
     * optArea (2131690028) is one below opt1, and opt1 through opt4 count up one by one to
     * 2131690032, so opt4 minus opt1 is 3.
     */
    public final static int opt1 = 2131690029;
    public final static int opt2 = 2131690030;
    public final static int opt3 = 2131690031;
    public final static int opt4 = 2131690032;
    public final static int optArea = 2131690028;
    public final static int oval = 2131689587;
    public final static int pager = 2131689988;
    public final static int pagerSlider = 2131689698;
    public final static int parentPanel = 2131689638;
    public final static int passengerArea = 2131689800;
    public final static int passengerLine = 2131689799;
    public final static int passwdStatus = 2131689832;
    public final static int passwordAgainInput = 2131689708;
    public final static int passwordInput = 2131689707;
    public final static int pb_loading_vpp = 2131690161;
    public final static int peopleCheck = 2131689770;
    public final static int peopleNameArea = 2131689915;
    public final static int peopleNameEdit = 2131689916;
    public final static int peopleStatus = 2131689940;
    public final static int phone = 2131689545;
    public final static int phoneArea = 2131689750;
    public final static int phoneEdit = 2131689874;
    public final static int phoneHint = 2131689873;
    /**
     * phoneInput (2131689706) starts a run through passwordInput 2131689707, passwordAgainInput
     * 2131689708, getVertifyArea 2131689709, getVertify 2131689710 and vertifyInput 2131689711,
     * ending at loginBt 2131689712.
     */
    public final static int phoneInput = 2131689706;
    public final static int phoneLine = 2131689749;
    public final static int phoneNum = 2131689822;
    public final static int pinCheBt = 2131689730;
    public final static int pinIcon = 2131689999;
    /**
     * peopleCheck 2131689770, driverCheck 2131689771, carCheck 2131689772, pinNumber 2131689773
     * and meNumber 2131689774 are consecutive, though name order places them far apart.
     */
    public final static int pinNumber = 2131689773;
    public final static int pingcheArea = 2131689724;
    public final static int pinpaiArea = 2131689920;
    public final static int pinpaiNameEdit = 2131689921;
    public final static int popArea = 2131689735;
    public final static int popBg = 2131689737;
    public final static int popList = 2131689738;
    public final static int popText = 2131689736;
    public final static int popTitle = 2131689853;
    public final static int prefectCheck = 2131689687;
    public final static int price = 2131689795;
    public final static int priceEdit = 2131689876;
    public final static int priceHint = 2131689794;
    public final static int product = 2131689997;
    /**
     * progress (2131690107) ends the run that begins with updateRelayout at 2131690103.
     * updateTotalTextView (2131690105) sits below updatePercentTextView (2131690106) in value even
     * though it is declared after it.
     */
    public final static int progress = 2131690107;
    public final static int progressBar1 = 2131689967;
    public final static int progress_circular = 2131689490;
    public final static int progress_frame = 2131690138;
    public final static int progress_horizontal = 2131689491;
    public final static int progress_indicator = 2131690158;
    public final static int promoter_frame = 2131690137;
    public final static int publicBt = 2131689879;
    /**
     * pullDownFromTop, pullFromEnd, pullFromStart and pullUpFromBottom hold 2131689592 to
     * 2131689595 in that same order, so here name order and value order agree.
     */
    public final static int pullDownFromTop = 2131689592;
    public final static int pullFromEnd = 2131689593;
    public final static int pullFromStart = 2131689594;
    public final static int pullUpFromBottom = 2131689595;
    /**
     * pull_to_refresh_listview 2131690108, fl_inner 2131690109 and the pull_to_refresh_ and
     * pull_to_load_ names fill 2131690108 through 2131690118. pull_to_load_image (2131690116) sits
     * between pull_to_load_progress (2131690115) and pull_to_load_text (2131690117).
     */
    public final static int pull_to_load_image = 2131690116;
    public final static int pull_to_load_progress = 2131690115;
    public final static int pull_to_load_text = 2131690117;
    public final static int pull_to_refresh_header = 2131690114;
    public final static int pull_to_refresh_image = 2131690110;
    public final static int pull_to_refresh_listview = 2131690108;
    public final static int pull_to_refresh_progress = 2131690111;
    public final static int pull_to_refresh_sub_text = 2131690113;
    public final static int pull_to_refresh_text = 2131690112;
    public final static int pull_to_refresh_updated_at = 2131690118;
    public final static int qq = 2131690052;
    public final static int qqArea = 2131689825;
    public final static int qqValue = 2131689826;
    public final static int questionArea = 2131689678;
    public final static int quyiArea = 2131689675;
    public final static int qzone = 2131690053;
    public final static int radio = 2131689651;
    public final static int rating = 2131689960;
    public final static int realtabcontent = 2131689992;
    public final static int rect = 2131689588;
    public final static int rectangle = 2131689599;
    public final static int register = 2131689783;
    public final static int registerBt = 2131689902;
    public final static int requestPin = 2131689856;
    public final static int right = 2131689507;
    public final static int rightArea = 2131689716;
    public final static int rightBt = 2131689855;
    public final static int rightModifyBt = 2131689858;
    public final static int rightThreeBt = 2131689861;
    public final static int roadStatusArea = 2131689726;
    public final static int rotate = 2131689597;
    public final static int round = 2131689511;
    public final static int save = 2131689697;
    public final static int screen = 2131689526;
    /**
     * scrollView (2131689643) and scrollview (2131689492) differ only in one letter's case yet are
     * two distinct constants, so mixing them up compiles and returns the other number.
     */
    public final static int scrollView = 2131689643;
    public final static int scrollview = 2131689492;
    public final static int searchBt = 2131689904;
    public final static int searchList = 2131689781;
    public final static int searchText = 2131690038;
    public final static int search_badge = 2131689661;
    public final static int search_bar = 2131689660;
    public final static int search_button = 2131689662;
    public final static int search_close_btn = 2131689667;
    public final static int search_edit_frame = 2131689663;
    public final static int search_go_btn = 2131689669;
    public final static int search_mag_icon = 2131689664;
    public final static int search_plate = 2131689665;
    public final static int search_src_text = 2131689666;
    public final static int search_voice_btn = 2131689670;
    public final static int secondInput = 2131689869;
    public final static int selectArea = 2131689775;
    public final static int selectHint = 2131689777;
    public final static int selectInput = 2131689776;
    public final static int select_dialog_listview = 2131689671;
    public final static int service = 2131689900;
    public final static int shakeArea = 2131689817;
    public final static int shakeSwitch = 2131689818;
    public final static int shenqingArea = 2131689811;
    public final static int shimingArea = 2131689939;
    public final static int shipinGrid = 2131689895;
    public final static int shortcut = 2131689650;
    public final static int showCustom = 2131689521;
    public final static int showHome = 2131689522;
    public final static int showTitle = 2131689523;
    public final static int showcase_button = 2131689493;
    public final static int showcase_sub_text = 2131689494;
    public final static int showcase_title_text = 2131689495;
    public final static int simpleRipple = 2131689600;
    public final static int sina = 2131690055;
    public final static int singleBt = 2131689791;
    public final static int slider = 2131689722;
    public final static int split_action_bar = 2131689496;
    public final static int square = 2131689512;
    public final static int src_atop = 2131689527;
    public final static int src_in = 2131689528;
    public final static int src_over = 2131689529;
    public final static int starBt = 2131690018;
    public final static int startArea = 2131689871;
    public final static int startTime = 2131689881;
    public final static int startTimeArea = 2131689880;
    public final static int startTimeText = 2131689872;
    public final static int status = 2131690002;
    public final static int statusArea = 2131689928;
    public final static int status_bar_latest_event_content = 2131690094;
    public final static int status_msg = 2131690139;
    public final static int stroke = 2131689509;
    public final static int subList = 2131689805;
    public final static int subLuDetail = 2131690013;
    public final static int submit_area = 2131689668;
    public final static int sure = 2131689976;
    public final static int sureBt = 2131689705;
    /**
     * swipe (2131690135), swipeReaLayout (2131690134) and swipe_container (2131690133) count down
     * as the lines go down, so their values run opposite to their listing.
     */
    public final static int swipe = 2131690135;
    public final static int swipeReaLayout = 2131690134;
    public final static int swipe_container = 2131690133;
    public final static int tabMode = 2131689517;
    public final static int tencentWeibo = 2131690054;
    /**
     * text (2131689546) is one below textAutoComplete and twenty-two below textWebPassword
     * (2131689568), but textSpacerNoButtons, declared among them, lies outside that run.
     */
    public final static int text = 2131689546;
    public final static int text2 = 2131690099;
    public final static int textAutoComplete = 2131689547;
    public final static int textAutoCorrect = 2131689548;
    public final static int textCapCharacters = 2131689549;
    public final static int textCapSentences = 2131689550;
    public final static int textCapWords = 2131689551;
    public final static int textEmailAddress = 2131689552;
    public final static int textEmailSubject = 2131689553;
    public final static int textFilter = 2131689554;
    public final static int textImeMultiLine = 2131689555;
    public final static int textLongMessage = 2131689556;
    public final static int textMultiLine = 2131689557;
    public final static int textNoSuggestions = 2131689558;
    public final static int textPassword = 2131689559;
    public final static int textPersonName = 2131689560;
    public final static int textPhonetic = 2131689561;
    public final static int textPostalAddress = 2131689562;
    public final static int textShortMessage = 2131689563;
    /**
     * textSpacerNoButtons (2131689644) falls between scrollView at 2131689643 and customPanel at
     * 2131689645 in value.
     */
    public final static int textSpacerNoButtons = 2131689644;
    public final static int textUri = 2131689564;
    public final static int textVisiblePassword = 2131689565;
    public final static int textWebEditText = 2131689566;
    public final static int textWebEmailAddress = 2131689567;
    public final static int textWebPassword = 2131689568;
    /**
     * versionName 2131689945, myWebView 2131689946, backimg 2131689947, textview 2131689948 and
     * imageview 2131689949 are consecutive, while webview, with a similar name, holds the far
     * lower 2131689498.
     */
    public final static int textview = 2131689948;
    /**
     * threeArea, threeLeftBt, threeCenterBt and threeRightBt hold 2131689787 to 2131689790,
     * following twoArea, twoLeftBt and twoRightBt at 2131689784 to 2131689786. threeCenterBt is
     * declared before threeLeftBt yet holds the larger number.
     */
    public final static int threeArea = 2131689787;
    public final static int threeCenterBt = 2131689789;
    public final static int threeLeftBt = 2131689788;
    public final static int threeRightBt = 2131689790;
    public final static int time = 2131689569;
    public final static int timeArea = 2131689892;
    public final static int timeEdit = 2131689929;
    public final static int timeKmDetail = 2131690000;
    public final static int title = 2131689637;
    public final static int titleEdit = 2131689780;
    public final static int titleHint = 2131689779;
    public final static int title_template = 2131689640;
    /**
     * toolbar (2131689713) comes just below leftArea 2131689714, top_left_bt 2131689715, rightArea
     * 2131689716, top_right_bt 2131689717, centerArea 2131689718 and toolbar_title 2131689719 in
     * value, a block spread across the whole list.
     */
    public final static int toolbar = 2131689713;
    public final static int toolbar_title = 2131689719;
    public final static int topArea = 2131689721;
    public final static int topLine = 2131689720;
    public final static int topPanel = 2131689639;
    public final static int top_left_bt = 2131689715;
    public final static int top_right_bt = 2131689717;
    public final static int transparent = 2131689622;
    public final static int tujinEdit = 2131690035;
    public final static int tujinHint = 2131690034;
    public final static int tujinList = 2131689882;
    public final static int tv_album_ar = 2131689850;
    public final static int tv_camera_vc = 2131690159;
    public final static int tv_count_la = 2131690045;
    public final static int tv_line_apu = 2131689837;
    public final static int tv_line_ar = 2131689851;
    public final static int tv_name_la = 2131690044;
    public final static int tv_number = 2131689845;
    public final static int tv_percent_app = 2131689838;
    public final static int tv_preview_ar = 2131689852;
    public final static int tv_title_lh = 2131689843;
    public final static int tv_title_vb = 2131689842;
    public final static int twoArea = 2131689784;
    public final static int twoLeftBt = 2131689785;
    public final static int twoRightBt = 2131689786;
    public final static int type = 2131689751;
    public final static int typeArea = 2131689889;
    public final static int typeEdit = 2131689919;
    public final static int typeHint = 2131689890;
    public final static int typeSelecter = 2131689891;
    public final static int ultimate_listview_swipe_layout = 2131690140;
    /**
     * The sixteen fields sharing this prefix fill 2131690142 to 2131690157 without a gap. They sit
     * directly above basicUltimateListView at 2131690141 and below progress_indicator at
     * 2131690158.
     */
    public final static int umeng_common_icon_view = 2131690142;
    public final static int umeng_common_notification = 2131690146;
    public final static int umeng_common_notification_controller = 2131690143;
    public final static int umeng_common_progress_bar = 2131690149;
    public final static int umeng_common_progress_text = 2131690148;
    public final static int umeng_common_rich_notification_cancel = 2131690145;
    public final static int umeng_common_rich_notification_continue = 2131690144;
    public final static int umeng_common_title = 2131690147;
    public final static int umeng_update_content = 2131690153;
    public final static int umeng_update_frame = 2131690150;
    public final static int umeng_update_id_cancel = 2131690156;
    public final static int umeng_update_id_check = 2131690154;
    public final static int umeng_update_id_close = 2131690152;
    public final static int umeng_update_id_ignore = 2131690157;
    public final static int umeng_update_id_ok = 2131690155;
    public final static int umeng_update_wifi_indicator = 2131690151;
    public final static int unLikeBt = 2131690017;
    public final static int up = 2131689497;
    public final static int updateArea = 2131689910;
    public final static int updateCurrentTextView = 2131690104;
    public final static int updatePercentTextView = 2131690106;
    public final static int updateRelayout = 2131690103;
    public final static int updateTotalTextView = 2131690105;
    public final static int useCount = 2131689801;
    public final static int useLogo = 2131689524;
    public final static int userName = 2131689987;
    public final static int versionArea = 2131689909;
    public final static int versionName = 2131689945;
    public final static int vertical = 2131689505;
    public final static int vertifyInput = 2131689711;
    public final static int videoList = 2131689755;
    public final static int visableCount = 2131689797;
    public final static int visible = 2131689586;
    public final static int voiceArea = 2131689815;
    public final static int voiceSwitch = 2131689816;
    public final static int vp_base_app = 2131689834;
    public final static int websiteArea = 2131689679;
    public final static int webview = 2131689498;
    public final static int wechat = 2131690050;
    public final static int weekGrid = 2131689973;
    public final static int weekText = 2131690125;
    public final static int weichatArea = 2131689827;
    public final static int weichatMoments = 2131690051;
    public final static int weichatValue = 2131689828;
    public final static int weixinArea = 2131689681;
    public final static int withText = 2131689538;
    public final static int wrap_content = 2131689619;
    public final static int xieyiArea = 2131689898;
    public final static int xieyiCheck = 2131689899;
    public final static int yaoqingList = 2131689686;
    /**
     * yearWheel (2131689977) is the smallest of the five unit wheels, and cancelBt at 2131689982,
     * right after minuteWheel, completes their run.
     */
    public final static int yearWheel = 2131689977;
    /**
     * yingsi (2131689901) is the final declaration but not the largest value. It sits between
     * service at 2131689900 and registerBt at 2131689902, with xieyiArea 2131689898 and xieyiCheck
     * 2131689899 just below.
     */
    public final static int yingsi = 2131689901;
}
