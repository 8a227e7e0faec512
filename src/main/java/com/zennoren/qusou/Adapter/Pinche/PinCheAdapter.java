/*
 * Binds each carpool line in the list to one row showing the poster's avatar, a coloured seat
 * label, the price, departure time and distance, the route stops and up to four action buttons. A
 * line's user_type and whether the login user posted it choose the button labels and what each
 * click does. Clicks run through login or car-identity checks before they open dialogs, open other
 * screens, place phone calls, or send a cancel request that drops the row on success. The Line or
 * an Order built from it reaches the next screen as an EventBus sticky event posted just before
 * the redirect. The "already applied or invited" prompts show a dialog field that the row click
 * fills just before the prompt appears, so that assignment must come first.
 */
package com.zennoren.qusou.Adapter.Pinche;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.binaryfork.spanny.Spanny;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zennoren.qusou.Activity.ChengKe.ChengKeActivity;
import com.zennoren.qusou.Activity.ChengKe.ChengKeOrderActivity;
import com.zennoren.qusou.Activity.LoginRegister.LoginActivity;
import com.zennoren.qusou.Activity.Personal.ShenHe.ShenHeActivity;
import com.zennoren.qusou.Activity.PinChe.PinCheDetailActivity;
import com.zennoren.qusou.Activity.Pub.ChengkePubActivity;
import com.zennoren.qusou.Activity.Pub.ChezhuPubActivity;
import com.zennoren.qusou.App.AppConfig;
import com.zennoren.qusou.App.MyApplication;
import com.zennoren.qusou.DbService.UserDbService;
import com.zennoren.qusou.Dialogs.InvertDialog;
import com.zennoren.qusou.Dialogs.PackageDialog;
import com.zennoren.qusou.Dialogs.RequestDialog;
import com.zennoren.qusou.Dialogs.ThemeDialog;
import com.zennoren.qusou.Dialogs.UserInfoDialog;
import com.zennoren.qusou.Model.Line;
import com.zennoren.qusou.Model.Location;
import com.zennoren.qusou.Model.Order;
import com.zennoren.qusou.R;
import com.zennoren.qusou.Service.LineService;
import com.zennoren.qusou.Service.MyCallback;
import com.zennoren.qusou.Service.OrderService;
import com.zennoren.qusou.Utils.Utils;
import com.zennoren.tuolsframework.Model.User;
import com.zennoren.tuolsframework.Utils.AlertUtil;
import com.zennoren.tuolsframework.absActivity.BaseActivity;
import com.zennoren.tuolsframework.myAdapter.ICustomPositionAdapter;
import com.zennoren.tuolsframework.myAdapter.MyPositionAdapater;
import com.zennoren.tuolsframework.myRetrofit.Zennoren;
import com.zennoren.tuolsframework.spans.ButtonTextSpan;
import com.zennoren.tuolsframework.ui.ListViewWithOutScrollBar;

import java.util.LinkedList;
import java.util.List;

import de.greenrobot.event.EventBus;
import retrofit.Call;
import retrofit.Response;

/**
 * One adapter-wide set of dialogs serves all rows. packageDialog, requestDialog and invertDialog
 * hold whatever the most recently clicked row built, and the confirm prompts made in the
 * constructor show that latest instance.
 */
public class PinCheAdapter extends MyPositionAdapater {

    /**
     * Built once in the constructor with the base API address; lineService from it sends the
     * cancel request in cancelLine.
     */
    private Zennoren zennoren;
    private OrderService orderService;
    private LineService lineService;

    /**
     * Passed as the background argument of the ButtonTextSpan on every seat label; nothing here
     * changes it from 0.
     */
    private int spanBackground = 0;

    /**
     * Replaced by each 带包裹 click on a driver line the login user did not post, built with that
     * row's Line.
     */
    PackageDialog packageDialog;
    /**
     * Replaced by each 订座 click on another user's driver line; requestAgainDialog shows it on
     * confirm.
     */
    RequestDialog requestDialog;
    /**
     * Replaced by each 邀请拼座 click on another user's passenger line once car identity passes;
     * inviteAgainDialog shows it on confirm.
     */
    InvertDialog invertDialog;

    /**
     * Shown by checkCarIdentity when a logged-in user has no car identity; confirming opens
     * ShenHeActivity.
     */
    private ThemeDialog carIdentityDialog;
    /**
     * Shown by checkCarIdentityForInvite in the same case, with wording about inviting passengers.
     */
    private ThemeDialog inviteCertifyDialog;
    /**
     * Shared by checkLogin and both car-identity checks when nobody is logged in; confirming opens
     * LoginActivity.
     */
    private ThemeDialog loginDialog;

    /**
     * These three prompts appear when the Line reports an earlier application or invitation. On
     * confirm each only opens the row's own form dialog, so nothing is sent from the prompt
     * itself.
     */
    ThemeDialog requestAgainDialog;
    ThemeDialog requestAgainJoinedDialog;
    ThemeDialog inviteAgainDialog;

    /**
     * Set only from outside through setUserInfoDialog and closed in closeAllDialogs. Avatar taps
     * build their own UserInfoDialog instances, not this one.
     */
    private UserInfoDialog userInfoDialog;

    public UserInfoDialog getUserInfoDialog() {
        return userInfoDialog;
    }

    public void setUserInfoDialog(UserInfoDialog userInfoDialog) {
        this.userInfoDialog = userInfoDialog;
    }


    /**
     * Creates the API client and every fixed prompt up front, so they exist before any row is
     * bound. The verification and login prompts pass backName "结伴拼车" to the screen they open.
     */
    public PinCheAdapter(Context context, List<?> data) {
        super(context, data);

        zennoren = new Zennoren.Builder().setBaseUrl(AppConfig.getBaseApi()).setContext(context).setHasTry(true).build();
        orderService = zennoren.createApi(OrderService.class);
        lineService = zennoren.createApi(LineService.class);

        carIdentityDialog = new ThemeDialog(getContext(), "完成认证后才可直接拨打");
        carIdentityDialog.setiThemeDialogClickListener(new ThemeDialog.IThemeDialogClickListener() {
            @Override
            public void onSure(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("backName", "结伴拼车");
                MyApplication.getInstance().redirectTo(ShenHeActivity.class, bundle);
            }
        });

        inviteCertifyDialog = new ThemeDialog(getContext(), "完成认证后才可邀请乘客拼座");
        inviteCertifyDialog.setiThemeDialogClickListener(new ThemeDialog.IThemeDialogClickListener() {
            @Override
            public void onSure(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("backName", "结伴拼车");
                MyApplication.getInstance().redirectTo(ShenHeActivity.class, bundle);
            }
        });

        loginDialog = new ThemeDialog(getContext(), "是否要登录");
        loginDialog.setiThemeDialogClickListener(new ThemeDialog.IThemeDialogClickListener() {
            @Override
            public void onSure(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("backName", "结伴拼车");
                MyApplication.getInstance().redirectTo(LoginActivity.class, bundle);
            }
        });


        // On confirm shows requestDialog, which the 订座 click assigns just before it shows this
        // prompt.
        requestAgainDialog = new ThemeDialog(getContext(), "您已申请过，确认是否再次申请");
        requestAgainDialog.setiThemeDialogClickListener(new ThemeDialog.IThemeDialogClickListener() {
            @Override
            public void onSure(View v) {
                AlertUtil.showDialog(requestDialog);
            }
        });

        requestAgainJoinedDialog = new ThemeDialog(getContext(), "您已申请过，确认是否再次申请");
        requestAgainJoinedDialog.setiThemeDialogClickListener(new ThemeDialog.IThemeDialogClickListener() {
            @Override
            public void onSure(View v) {
                // packageDialog is made by the row's 带包裹 click just before this prompt shows.
                if(packageDialog!=null)
                    AlertUtil.showDialog(packageDialog);
            }
        });

        // On confirm shows invertDialog, which the 邀请拼座 click assigns just before it shows this
        // prompt.
        inviteAgainDialog = new ThemeDialog(getContext(), "您已邀请过，确认是否再次邀请");
        inviteAgainDialog.setiThemeDialogClickListener(new ThemeDialog.IThemeDialogClickListener() {
            @Override
            public void onSure(View v) {
                AlertUtil.showDialog(invertDialog);
            }
        });
    }


    /**
     * Every position uses the same row layout, whatever the item's type.
     */
    @Override
    public int getLayoutID(int position) {
        return R.layout.pin_che_adapter;
    }

    /**
     * Only Line items with a non-null user get bound here; other entries leave the row as the
     * holder built it. A row counts as the login user's own when both ids match as long values.
     * Four cases set the labels: own driver line 取消路线/修改路线/乘客订单, other driver line 带包裹/订座/拨打电话,
     * own passenger line 取消路线/修改路线/司机邀请, other passenger line 邀请拼座/拨打电话 with opt4 hidden. Each
     * click handler repeats the same split.
     */
    @Override
    public void viewDeal(View v, ICustomPositionAdapter.ViewHolder vh, final int position) {
        if(vh instanceof ItemHolder) {
            // The login user is read once per bind. The row and opt1 handlers use this snapshot for
            // ownership checks, while opt2, opt3 and opt4 read the database again at click time.
            final User user = UserDbService.getInstance(getContext()).getLoginUser();

            final ItemHolder holder = (ItemHolder) vh;
            if(data.get(position) instanceof Line) {
                final Line line = (Line) data.get(position);
                final User lineUser = line.getUser();
                if(lineUser!=null) {

                    // The image URL is the base URL followed by the medium avatar path. With no
                    // avatar, this bind starts no image load.
                    if(lineUser.getAvatar()!=null)
                        ImageLoader.getInstance().displayImage(AppConfig.getBaseUrl() + lineUser.getAvatar().getMedium(), holder.avatar, MyApplication.getImgOptions(getContext()));


                    final Spanny spanny = new Spanny();
                    // Only the exact user_type "driver" selects the blue colour and driver texts.
                    // Any other value, including null, is treated as a passenger line.
                    boolean ifDriver = TextUtils.equals(line.getUser_type(), "driver");
                    int textColor;
                    if(ifDriver) {
                        textColor = getContext().getResources().getColor(R.color.label_blue);

                        // A null user (logged out) takes the else branch, so logged-out viewers
                        // always get the buttons meant for other people's lines.
                        if(user!= null && lineUser.getId().longValue() == user.getId().longValue()) {
                            holder.opt4.setVisibility(View.VISIBLE);
                            holder.opt2.setText("取消路线");
                            holder.opt3.setText("修改路线");
                            holder.opt4.setText("乘客订单");
                        }else {
                            holder.opt4.setVisibility(View.VISIBLE);
                            holder.opt2.setText("带包裹");
                            holder.opt3.setText("订座");
                            holder.opt4.setText("拨打电话");
                        }
                    }else {
                        textColor = getContext().getResources().getColor(R.color.label_green);
                        if(user!=null && lineUser.getId().longValue() == user.getId().longValue()) {
                            holder.opt4.setVisibility(View.VISIBLE);
                            holder.opt2.setText("取消路线");
                            holder.opt3.setText("修改路线");
                            holder.opt4.setText("司机邀请");
                        }else {
                            // This is the only case that hides opt4. The other three set it
                            // VISIBLE explicitly instead of relying on whatever state the view
                            // already had.
                            holder.opt2.setText("邀请拼座");
                            holder.opt3.setText("拨打电话");
                            holder.opt4.setVisibility(View.GONE);
                        }
                    }

                    // opt1's label is not set here. Owners open the details with isMe true and
                    // isNormal false, while other users and logged-out viewers open them with no
                    // bundle.
                    holder.opt1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Every tap posts the line as a sticky event. Only the owner's tap
                            // sets isMe before opening the details.
                            EventBus.getDefault().postSticky(line);
                            if(user != null) {
                                if(user.getId().longValue() == lineUser.getId().longValue()) {
                                    Bundle bundle = new Bundle();
                                    bundle.putBoolean("isMe", true);
                                    bundle.putBoolean("isNormal", false);
                                    MyApplication.getInstance().redirectTo(PinCheDetailActivity.class, bundle);
                                }else {//到详情页
                                    MyApplication.getInstance().redirectTo(PinCheDetailActivity.class);
                                }
                            }else {
                                MyApplication.getInstance().redirectTo(PinCheDetailActivity.class);
                            }
                        }
                    });

                    // Logged-out users only get loginDialog. Owners of either line type get a
                    // non-cancelable prompt whose confirm calls cancelLine with this row's bound
                    // position. On another user's driver line it builds a PackageDialog and goes
                    // through requestAgainJoinedDialog first if the Line says the passenger
                    // already joined. On another user's passenger line it needs car identity, then
                    // builds an InvertDialog, prompting first if an invitation was already sent.
                    holder.opt2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(checkLogin()) {
                                User user = UserDbService.getInstance(getContext()).getLoginUser();
                                ThemeDialog themeDialog = new ThemeDialog(getContext(), "是否取消路线?");
                                themeDialog.setCancelable(false);
                                themeDialog.setiThemeDialogClickListener(new ThemeDialog.IThemeDialogClickListener() {
                                    @Override
                                    public void onSure(View v) {
                                        cancelLine(line, position);
                                    }
                                });
                                if(TextUtils.equals(line.getUser_type(), "driver")) {
                                    if(user.getId().longValue() == lineUser.getId().longValue()) {
                                        AlertUtil.showDialog(themeDialog);
                                    }else {
                                        // Each click makes the dialog for its own row's line.
                                        packageDialog = new PackageDialog(getContext(), line);
                                        //已申请
                                        if(line.isDriver_posted_daibaoguo_line_passenger_already_joined()) {
                                            AlertUtil.showDialog(requestAgainJoinedDialog);
                                        }else {
                                            //需要填写信息
                                            AlertUtil.showDialog(packageDialog);
                                        }
                                    }
                                }else {
                                    if(user.getId().longValue() == lineUser.getId().longValue()) {
                                        AlertUtil.showDialog(themeDialog);
                                    }else {
                                        //需要认证
                                        if(checkCarIdentityForInvite()) {
                                            invertDialog = new InvertDialog(getContext(), line);
                                            //已邀请
                                            if(line.isPassenger_posted_line_driver_already_invited()) {
                                                AlertUtil.showDialog(inviteAgainDialog);
                                            }else {
                                                //需要填写信息
                                                AlertUtil.showDialog(invertDialog);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    });

                    // On a driver line, the owner edits it: an Order from toOrder plus the line's
                    // car is posted sticky, and ChezhuPubActivity opens with isModify and
                    // backName. Other users get a RequestDialog, reached through
                    // requestAgainDialog if the Line says they already joined. On a passenger
                    // line, the owner edits it with only isModify set. Other users call the
                    // poster, but only after checkCarIdentity passes.
                    holder.opt3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(checkLogin()) {
                                User user = UserDbService.getInstance(getContext()).getLoginUser();
                                Bundle bundle = new Bundle();
                                if(TextUtils.equals(line.getUser_type(), "driver")) {
                                    if(user.getId().longValue() == lineUser.getId().longValue()) {
                                        //修改路线
                                        bundle.putBoolean("isModify", true);
                                        bundle.putString("backName", "结伴拼车");
                                        if(TextUtils.equals(line.getUser_type(), "passenger")) {
                                            Order order = toOrder(line);
                                            // Posting the sticky Order before the redirect lets
                                            // the publish screen receive it even though that
                                            // screen subscribes after the post.
                                            EventBus.getDefault().postSticky(order);
                                            MyApplication.getInstance().redirectTo(ChezhuPubActivity.class, bundle);
                                        }else {
                                            Order order = toOrder(line);
                                            order.setCar(line.getCar());
                                            EventBus.getDefault().postSticky(order);
                                            MyApplication.getInstance().redirectTo(ChezhuPubActivity.class, bundle);
                                        }
                                    }else {
                                        requestDialog = new RequestDialog(getContext(), line);
                                        //已申请
                                        if(line.isDriver_posted_normal_line_passenger_already_joined()) {
                                            AlertUtil.showDialog(requestAgainDialog);
                                        }else {
                                            //需要填写信息
                                            AlertUtil.showDialog(requestDialog);
                                        }
                                    }
                                }else {
                                    if(user.getId().longValue() == lineUser.getId().longValue()) {
                                        //修改路线
                                        bundle.putBoolean("isModify", true);
                                        // Exactly "passenger" opens ChengkePubActivity without a
                                        // car. Any other non-driver type is edited in
                                        // ChezhuPubActivity with the line's car attached.
                                        if(TextUtils.equals(line.getUser_type(), "passenger")) {
                                            Order order = toOrder(line);
                                            EventBus.getDefault().postSticky(order);
                                            MyApplication.getInstance().redirectTo(ChengkePubActivity.class, bundle);
                                        }else {
                                            Order order = toOrder(line);
                                            order.setCar(line.getCar());
                                            EventBus.getDefault().postSticky(order);
                                            MyApplication.getInstance().redirectTo(ChezhuPubActivity.class, bundle);
                                        }
                                    }else {
                                        //电话
                                        if(checkCarIdentity()) {
                                            // Calls the poster's user_phone. When the check fails,
                                            // checkCarIdentity has already shown carIdentityDialog
                                            // or loginDialog.
                                            MyApplication.getInstance().callPhone(line.getUser_phone());
                                        }
                                    }
                                }
                            } //登录了
                        }
                    });


                    // On its own driver line, opt4 opens ChengKeOrderActivity. On another user's
                    // driver line it calls the poster at once, without the car-identity check that
                    // opt3's call uses. On its own passenger line it opens ChengKeActivity on tab
                    // 2. On another user's passenger line it does nothing, matching opt4 being
                    // hidden in that case.
                    holder.opt4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //登录
                            if(checkLogin()) {
                                User user = UserDbService.getInstance(getContext()).getLoginUser();
                                Bundle bundle = new Bundle();
                                if(TextUtils.equals(line.getUser_type(), "driver")) {
                                    if(user.getId().longValue() == lineUser.getId().longValue()) {
                                        //乘客订单
                                        bundle.putString("backName", "结伴拼车");
                                        MyApplication.getInstance().redirectTo(ChengKeOrderActivity.class, bundle);
                                    }else {
                                        //拨打电话
                                        MyApplication.getInstance().callPhone(line.getUser_phone());
                                    }
                                }else {
                                    if(user.getId().longValue() == lineUser.getId().longValue()) {
                                        //司机邀请
                                        bundle.putString("backName", "结伴拼车");
                                        bundle.putInt("currentTab", 2);
                                        MyApplication.getInstance().redirectTo(ChengKeActivity.class, bundle);
                                    }
                                }
                            }
                        }
                    });

                    // With 3 seats available, a driver line reads "车找人提供座位3个" and a passenger line
                    // reads "人找车申请座位3个". The whole text gets one ButtonTextSpan sized by
                    // tab_pinche_span_text_size, with textColor and Color.WHITE as its colour
                    // arguments.
                    spanny.append(ifDriver ? "车找人提供座位" + line.getLine_participants_available() + "个" : "人找车申请座位" + line.getLine_participants_available() + "个", new ButtonTextSpan(getContext(), getContext().getResources().getDimension(R.dimen.tab_pinche_span_text_size), textColor, Color.WHITE, spanBackground));
                    holder.name.setText(spanny);
                    // The price shows as "￥", then Utils.moneyFormat of the line price, then "/位".
                    holder.price.setText("￥" + Utils.moneyFormat(line.getLine_price()) + "/位");

                    // The label and the value use different text appearance styles in one
                    // TextView. The value is the date and time joined by a space, then three
                    // spaces and the formatted distance.
                    Spanny timeKm = new Spanny();
                    timeKm.append("出发时间/距离起点:", new TextAppearanceSpan(getContext(), R.style.span_label));
                    timeKm.append(line.getDepart_date() + " " + line.getDepart_time() + "   " + Utils.distanceFormat(line.getDistance()), new TextAppearanceSpan(getContext(), R.style.span_value));
                    holder.timeKmDetail.setText(timeKm);
                    // Each tap builds a new UserInfoDialog from the poster and their description.
                    // The flag is true only when user_type is "passenger".
                    holder.avatarArea.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(TextUtils.equals(line.getUser_type(), "passenger")) {
                                AlertUtil.showDialog(new UserInfoDialog(getContext(), line.getUser(), line.getUser_description(), true));
                            }else
                                AlertUtil.showDialog(new UserInfoDialog(getContext(), line.getUser(), line.getUser_description(), false));
                        }
                    });


                    //整体点击事件
                    v.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A tap on the whole row always posts the line as a sticky event
                            // before opening the details, like opt1.
                            EventBus.getDefault().postSticky(line);
                            if(user != null) {
                                if(lineUser.getId().longValue() == user.getId().longValue()) {
                                    Bundle bundle = new Bundle();
                                    bundle.putBoolean("isMe", true);
                                    bundle.putBoolean("isNormal", false);
                                    MyApplication.getInstance().redirectTo(PinCheDetailActivity.class, bundle);
                                }else {
                                    //详情
                                    MyApplication.getInstance().redirectTo(PinCheDetailActivity.class);
                                }
                            }else {
                                //详情
                                MyApplication.getInstance().redirectTo(PinCheDetailActivity.class);
                            }
                        }
                    });

                }
            }
        }
    }

    /**
     * The holder is built from the item at this position and sets up the route-stops list in its
     * constructor. viewDeal fills in everything else.
     */
    @Override
    public ICustomPositionAdapter.ViewHolder getViewHolder(View view, int position) {
        return new ItemHolder(data.get(position), position, view, getContext());
    }

    /**
     * Does nothing when nobody is logged in. The stored token is decrypted with AppConfig's
     * Blowfish before it is sent. The progress dialog opens after enqueue. onSuccess closes it,
     * removes the entry at the position captured when the row was bound, and refreshes the list.
     * Both casts require the adapter's context to be a BaseActivity.
     */
    void cancelLine(final Line line, final int position) {
        User user = UserDbService.getInstance(getContext()).getLoginUser();
        if(user!=null) {
            String token = AppConfig.getBlowfish().decrypt(user.getToken());
            Call<Boolean> call = lineService.cancelLine(token, line.getId());
            call.enqueue(new MyCallback<Boolean>(getContext()) {
                @Override
                public void onSuccess(Response<Boolean> response) {
                    ((BaseActivity)getContext()).closeProgressDialog();
                    data.remove(position);
                    notifyDataSetChanged();
                }
            });
            ((BaseActivity)getContext()).showProgressDialog("处理中...");
        }
    }

    /**
     * Returns true only for a logged-in user whose car identity is set. Otherwise it shows
     * carIdentityDialog (logged in, not verified) or loginDialog (logged out) and returns false,
     * so callers just skip their action.
     */
    final boolean checkCarIdentity() {
        boolean res = false;
        User user = UserDbService.getInstance(getContext()).getLoginUser();
        if(user!=null) {
            if(user.getCar_identity()) {
                res = true;
            }else {
                AlertUtil.showDialog(carIdentityDialog);
            }
        }else {
            AlertUtil.showDialog(loginDialog);
        }
        return res;
    }

    /**
     * Same rule as checkCarIdentity; only the prompt for an unverified user differs, using
     * inviteCertifyDialog's invitation wording.
     */
    final boolean checkCarIdentityForInvite() {
        boolean res = false;
        User user = UserDbService.getInstance(getContext()).getLoginUser();
        if(user!=null) {
            if(user.getCar_identity()) {
                res = true;
            }else {
                AlertUtil.showDialog(inviteCertifyDialog);
            }
        }else {
            AlertUtil.showDialog(loginDialog);
        }
        return res;
    }

    /**
     * Calls show() only when loginDialog is not already showing, so repeated taps don't stack
     * prompts. Returns false after prompting so handlers stop there.
     */
    final boolean checkLogin() {
        boolean res;
        User user = UserDbService.getInstance(getContext()).getLoginUser();
        if(user!=null) {
            res = true;
        }else {
            if(loginDialog!=null) {
                if(!loginDialog.isShowing())
                    loginDialog.show();
            }
            res = false;
        }
        return res;
    }

    /**
     * Copies into a new Order the Line fields the publish screens are given. The car is not
     * copied, so callers set it themselves for driver-style edits.
     */
    final Order toOrder(Line line) {
        Order order = new Order();
        order.setId(line.getId());
        order.setUser_type(line.getUser_type());
        order.setUser(line.getUser());
        order.setDepart_date(line.getDepart_date());
        order.setDepart_time(line.getDepart_time());
        order.setLine_depart_address(line.getLine_depart_address());
        order.setLine_dest_address(line.getLine_dest_address());
        order.setLine_milleage(line.getLine_milleage());
        order.setLine_price(line.getLine_price());
        order.setLine_participants(line.getLine_participants());
        order.setLine_remark(line.getLine_remark());
        order.setLine_participants_available(line.getLine_participants_available());
        order.setLocations(line.getLocations());
        order.setRrule(line.getRrule());
        order.setUser_phone(line.getUser_phone());
        order.setUser_description(line.getUser_description());
        return order;
    }


    /**
     * packageDialog, requestDialog and invertDialog stay null until their row action first runs,
     * and userInfoDialog stays null until it is set from outside.
     */
    public void closeAllDialogs() {
        AlertUtil.closeDialog(loginDialog);
        AlertUtil.closeDialog(carIdentityDialog);
        AlertUtil.closeDialog(inviteCertifyDialog);
        AlertUtil.closeDialog(packageDialog);
        AlertUtil.closeDialog(requestDialog);
        AlertUtil.closeDialog(invertDialog);
        AlertUtil.closeDialog(userInfoDialog);
        AlertUtil.closeDialog(requestAgainDialog);
        AlertUtil.closeDialog(requestAgainJoinedDialog);
        AlertUtil.closeDialog(inviteAgainDialog);
    }

    /**
     * Views are injected by id. The constructor fills luList once from the Line it was created
     * with.
     */
    @SuppressWarnings("unchecked")
    static class ItemHolder extends ICustomPositionAdapter.ViewHolder {

        @InjectView(R.id.avatar)
        CircularImageView avatar;

        @InjectView(R.id.avatarArea)
        RelativeLayout avatarArea;

        @InjectView(R.id.price)
        TextView price;

        @InjectView(R.id.name)
        TextView name;

        @InjectView(R.id.pinIcon)
        ImageView pinIcon;

        @InjectView(R.id.timeKmDetail)
        TextView timeKmDetail;

        /**
         * Its height is set after layout to follow timeKmDetail's height.
         */
        @InjectView(R.id.bottomLine)
        ImageView bottomLine;

        /**
         * Shows the line's stops through LuAdapter.
         */
        @InjectView(R.id.luList)
        ListViewWithOutScrollBar luList;



        /**
         * opt1 to opt4 get their labels, visibility and handlers in viewDeal.
         */
        @InjectView(R.id.opt1)
        TextView opt1;

        @InjectView(R.id.opt2)
        TextView opt2;

        @InjectView(R.id.opt3)
        TextView opt3;

        @InjectView(R.id.opt4)
        TextView opt4;

        @InjectView(R.id.optArea)
        LinearLayout optArea;

        /**
         * Locations typed "start" go to the front of rightLists and "end" to its back; all others
         * go into lists in order. For example, [A mid, S start, E end, B mid] gives rightLists [S,
         * E] and lists [A, B]. LuAdapter's last argument is true only when the login user posted
         * the line.
         */
        public ItemHolder(Object valueForView, int position, View view, final Context context) {
            super(valueForView, position, view);
            if(valueForView instanceof Line) {
                Line line = (Line)valueForView;

                User lineUser = line.getUser();

                //locations list set
                LinkedList<Location> rightLists = new LinkedList<>();
                LinkedList<Location> lists = new LinkedList<>();
                for(Location location : line.getLocations()) {
                    if(TextUtils.equals(location.getType(), "start"))
                        rightLists.addFirst(location);
                    else if(TextUtils.equals(location.getType(), "end"))
                        rightLists.addLast(location);
                    else
                        lists.add(location);
                }
                // Lines that are not "driver" drop their middle stops, so only start and end are
                // shown.
                if(!TextUtils.equals(line.getUser_type(), "driver")) {
                    lists.clear();
                }

                LuAdapter adapter;
                // A logged-out viewer always gets false.
                User loginUser = UserDbService.getInstance(context).getLoginUser();
                if(loginUser!=null) {
                    if(lineUser.getId().longValue() == loginUser.getId().longValue()) {
                        adapter = new LuAdapter(context, rightLists, lists, line, true);
                    }else {
                        adapter = new LuAdapter(context, rightLists, lists, line, false);
                    }
                }else {
                    adapter = new LuAdapter(context, rightLists, lists, line, false);
                }
                luList.setAdapter(adapter);
                //底线高度随内容自适应
                timeKmDetail.post(new Runnable() {
                    @Override
                    public void run() {
                        // Posting to timeKmDetail runs this after layout, when getHeight returns
                        // the real height instead of 0. For example, a 120 px text block with a 24
                        // px item padding gives bottomLine a height of 96 px.
                        ViewGroup.LayoutParams param = bottomLine.getLayoutParams();
                        int targetHeight = timeKmDetail.getHeight() - context.getResources().getDimensionPixelOffset(R.dimen.pinche_sub_lu_item_padding);
                        param.height = targetHeight;
                        bottomLine.setLayoutParams(param);
                    }
                });
            }

        }
    }


}
