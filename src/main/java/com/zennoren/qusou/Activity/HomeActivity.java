/*
 * Builds the home screen: a navigation drawer whose rows lead to screens, an advert list, and an
 * envelope button that shows the unread message count. addRow fills the drawer items and the
 * screens list together, so a clicked row's index in the drawer finds its target class; a null
 * class means share. Adverts are first shown from the local database. When the network request
 * stores fresh ones, it posts a sticky RefreshEvent that onEvent turns into a new adapter. Each
 * onResume posts a drawer refresh event and asks the server for the unread count, using the
 * logged-in user's decrypted token.
 */
package com.zennoren.qusou.Activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.DrawerBuilder;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zennoren.qusou.Activity.Award.AwardActivity;
import com.zennoren.qusou.Activity.ChengKe.ChengKeActivity;
import com.zennoren.qusou.Activity.Community.CommunityActivity;
import com.zennoren.qusou.Activity.Driver.DriverActivity;
import com.zennoren.qusou.Activity.Info.InfoActivity;
import com.zennoren.qusou.Activity.Info.MyInfosActivity;
import com.zennoren.qusou.Activity.Lukuang.LuKuangActivity;
import com.zennoren.qusou.Activity.MessageCenter.MessageActivity;
import com.zennoren.qusou.Activity.Personal.ShenHe.ShenHeActivity;
import com.zennoren.qusou.Activity.PinChe.PinCheActivity;
import com.zennoren.qusou.Activity.Setting.SettingActivity;
import com.zennoren.qusou.Activity.abs.MySubActivity;
import com.zennoren.qusou.Activity.utils.WebViewActivity;
import com.zennoren.qusou.App.AppConfig;
import com.zennoren.qusou.App.MyApplication;
import com.zennoren.qusou.DbService.AdversiteDbService;
import com.zennoren.qusou.DbService.UserDbService;
import com.zennoren.qusou.Events.RefreshEvent;
import com.zennoren.qusou.Model.CountModel;
import com.zennoren.qusou.R;
import com.zennoren.qusou.Service.AdvertisingService;
import com.zennoren.qusou.Service.MessageService;
import com.zennoren.qusou.Service.MyCallback;
import com.zennoren.qusou.Utils.AppShareTools;
import com.zennoren.qusou.Views.HomeItem;
import com.zennoren.qusou.Views.HomeUserHeadView;
import com.zennoren.tuolsframework.Model.Adversite;
import com.zennoren.tuolsframework.Model.User;
import com.zennoren.tuolsframework.MyEvent.BaseEvent;
import com.zennoren.tuolsframework.myRetrofit.Zennoren;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;
import retrofit.Response;

/**
 * The launcher: a drawer with the user header and a row per section (a null screen is the share
 * row), opened from the top-left button; the adverts as its body; the unread message count on the
 * top-right envelope.
 */
public class HomeActivity extends MySubActivity {
    /**
     * Built in onCreate before any addRow call, because addRow adds items to it; the header's
     * close listener and the row click listener also read it.
     */
    private Drawer drawer;
    /**
     * Parallel to the drawer items: index i holds the screen for the i-th row added by addRow, or
     * null for the share row.
     */
    private final List<Class<?>> screens = new ArrayList<>();
    /**
     * Created in onCreate; onResume and onDestroy forward lifecycle calls to it, and share uses it
     * to show the share dialog.
     */
    private AppShareTools appShareTools;
    /**
     * Kept from onCreate so each onResume can ask for the unread count without building a new
     * client.
     */
    private MessageService messageService;

    @Override
    public String setTitle() {
        return getString(R.string.app_name);
    }

    @Override
    public int getMyLayoutResource() {
        return R.layout.activity_home;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Final so the drawer click listener can call checkLogin on it. Its close listener only
        // runs on a user action, after the drawer field has been assigned.
        final HomeUserHeadView header = new HomeUserHeadView(this);
        header.setiCloseListener(new HomeUserHeadView.ICloseListener() {
            @Override
            public void onClose() {
                drawer.closeDrawer();
            }
        });
        drawer = new DrawerBuilder().withActivity(this).withToolbar((Toolbar) findViewById(R.id.toolbar))
                .withHeader(header)
                .withOnDrawerItemClickListener(new Drawer.OnDrawerItemClickListener() {
                    @Override
                    public boolean onItemClick(View view, int position, IDrawerItem drawerItem) {
                        // The row's position among the drawer items indexes screens; for example,
                        // the fourth row added, 社区, sits at index 3 and yields CommunityActivity.
                        Class<?> screen = screens.get(drawer.getDrawerItems().indexOf(drawerItem));
                        // The verification screen opens only when the header's login check passes;
                        // otherwise this listener does nothing more.
                        if (screen == ShenHeActivity.class && !header.checkLogin()) {
                            return false;
                        } else if (screen != null) {
                            directTo(screen);
                        } else {
                            share();
                        }
                        // False is returned on every path, so the click is never reported as
                        // consumed to the drawer.
                        return false;
                    }
                })
                .build();
        // The top-left button opens the drawer through onMyClick.
        addClickListener(findViewById(R.id.top_left_bt));
        // Row order matters: each row's position must match its entry in screens, and addRow keeps
        // them matched by adding to both in one call.
        addRow("拼车", R.mipmap.home_pinche, PinCheActivity.class);
        addRow("路况", R.mipmap.home_lukuang, LuKuangActivity.class);
        addRow("信息", R.mipmap.home_info, InfoActivity.class);
        addRow("社区", R.mipmap.home_community, CommunityActivity.class);
        addRow("我是司机", R.mipmap.home_driver, DriverActivity.class);
        addRow("我是乘客", R.mipmap.home_chengke, ChengKeActivity.class);
        addRow("我的信息", R.mipmap.home_myinfo, MyInfosActivity.class);
        addRow("参与有奖", R.mipmap.home_award, AwardActivity.class);
        addRow("用户认证", R.mipmap.home_shenhe, ShenHeActivity.class);
        addRow("消息中心", R.mipmap.home_message, MessageActivity.class);
        // The null screen marks the share row; the click listener calls share() for it.
        addRow("我要分享", R.mipmap.home_share, null);
        addRow("设置", R.mipmap.home_setting, SettingActivity.class);

        appShareTools = new AppShareTools(this);
        ((Button) findViewById(R.id.top_right_bt)).setCompoundDrawablesWithIntrinsicBounds(R.mipmap.home_message, 0, 0, 0);
        // The envelope opens MessageActivity through onMyClick.
        addClickListener(findViewById(R.id.top_right_bt));
        ((ListView) findViewById(R.id.adv_list)).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Items come from the adapter set by showAdverts, so each one is an Adversite. Its
                // url and title go to WebViewActivity as extras under the keys url and title.
                Adversite adversite = (Adversite) parent.getItemAtPosition(position);
                Bundle bundle = new Bundle();
                bundle.putString("url", adversite.getUrl());
                bundle.putString("title", adversite.getTitle());
                directTo(WebViewActivity.class, bundle);
            }
        });
        // Cached adverts are shown at once, so the list is filled before the request below
        // returns.
        showAdverts(AdversiteDbService.getInstance(this).queryAll());

        Zennoren client = new Zennoren.Builder().setBaseUrl(AppConfig.getBaseApi()).setContext(this).setHasTry(true).build();
        messageService = client.createApi(MessageService.class);
        client.createApi(AdvertisingService.class).getAdversites().enqueue(new MyCallback<List<Adversite>>(this) {
            @Override
            public void onSuccess(Response<List<Adversite>> response) {
                // The cache is cleared before saving, so it holds only this response's list and
                // not a mix of old and new entries.
                AdversiteDbService.getInstance(HomeActivity.this).deleteAll();
                AdversiteDbService.getInstance(HomeActivity.this).saveList(response.body());
                RefreshEvent event = new RefreshEvent();
                event.setRefreshType(RefreshEvent.RefreshType.HOME_ADV_REFRESH);
                event.setUrls(response.body());
                // Posted sticky instead of setting the adapter directly; onEvent picks it up,
                // redraws the list and removes the sticky event.
                EventBus.getDefault().postSticky(event);
            }
        });
    }

    /**
     * Each row shows an advert's image and title.
     */
    private void showAdverts(List<Adversite> adversites) {
        ((ListView) findViewById(R.id.adv_list)).setAdapter(new ArrayAdapter<Adversite>(this, R.layout.item_adv, R.id.adv_title, adversites) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // super.getView inflates or reuses an item_adv row and puts the advert's toString
                // text into adv_title. The next line overwrites that text with the title.
                View row = super.getView(position, convertView, parent);
                ((TextView) row.findViewById(R.id.adv_title)).setText(getItem(position).getTitle());
                // The advert's image value is appended to AppConfig.getBaseUrl() to form the
                // address loaded into adv_image.
                ImageLoader.getInstance().displayImage(AppConfig.getBaseUrl() + getItem(position).getImage(),
                        (ImageView) row.findViewById(R.id.adv_image), MyApplication.getImgOptions(getContext()));
                return row;
            }
        });
    }

    @Override
    public void onEvent(BaseEvent event) {
        // Only home advert refreshes are handled here; other types, such as the drawer refresh
        // posted in onResume, pass through untouched.
        if (event instanceof RefreshEvent && ((RefreshEvent) event).getRefreshType() == RefreshEvent.RefreshType.HOME_ADV_REFRESH) {
            showAdverts(((RefreshEvent) event).getUrls());
            // Removing the sticky event stops EventBus from delivering it again to a subscriber
            // that registers later.
            EventBus.getDefault().removeStickyEvent(event);
        }
    }

    /**
     * Invites with the logged-in user's phone, which a friend gives when registering.
     */
    private void share() {
        // With no logged-in user, the message leaves out the inviter phone part.
        User user = UserDbService.getInstance(this).getLoginUser();
        appShareTools.showBottonDialog(getString(R.string.app_name),
                "快来趣搜一起拼车吧!" + (user != null ? "注册时填邀请人手机号" + user.getPhone() : ""), null, AppConfig.getBaseUrl());
    }

    /**
     * The header is redrawn and the unread count asked again each time the home shows.
     */
    @Override
    protected void onResume() {
        super.onResume();
        appShareTools.onResume();
        // Posted sticky, so it stays available to subscribers that register after this call.
        RefreshEvent refreshEvent = new RefreshEvent();
        refreshEvent.setRefreshType(RefreshEvent.RefreshType.HOME_DRAWER_REFRESH);
        EventBus.getDefault().postSticky(refreshEvent);

        final Button envelope = (Button) findViewById(R.id.top_right_bt);
        // The label is reset on every resume, so a count from an earlier visit does not stay shown
        // after it drops to zero.
        envelope.setText("信件");
        User user = UserDbService.getInstance(this).getLoginUser();
        // Without a logged-in user, no count is asked for and the label stays 信件.
        if (user != null) {
            // The stored token is decrypted with the Blowfish instance from AppConfig before it is
            // sent. messageService is set in onCreate, which runs before onResume.
            messageService.count(AppConfig.getBlowfish().decrypt(user.getToken())).enqueue(new MyCallback<CountModel>(this) {
                @Override
                public void onSuccess(Response<CountModel> response) {
                    // A count of 0 keeps the plain label; a count of 3 shows 信件 3.
                    if (response.body().getCount() > 0) {
                        envelope.setText("信件 " + response.body().getCount());
                    }
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Forwards the destroy to the share tools created in onCreate.
        appShareTools.onDestory();
    }

    private void addRow(String name, int icon, Class<?> screen) {
        // The screen is added in the same call as its drawer item, so a row's index in the drawer
        // equals its index here.
        screens.add(screen);
        drawer.addItem(new HomeItem().withName(name).withIcon(icon));
    }

    @Override
    public void onMyClick(View v) {
        // Only the two top buttons are registered with addClickListener in onCreate, so these two
        // branches cover them.
        if (v.getId() == R.id.top_left_bt) {
            drawer.openDrawer();
        } else if (v.getId() == R.id.top_right_bt) {
            directTo(MessageActivity.class);
        }
    }
}
