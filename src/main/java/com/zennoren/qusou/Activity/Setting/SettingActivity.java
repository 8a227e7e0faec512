/*
 * Settings screen that opens the notification, feedback, version and about screens, clears the
 * image cache, logs the user out and checks for app updates. onCreate builds two confirmation
 * dialogs and an update listener, and registers the clickable areas. onMyClick then routes each
 * click by view id. An update check is bracketed by messageHandler: the click posts message 0 to
 * show a progress dialog, and the listener posts message 1 to close it before acting on the
 * result. onDestroy closes both dialogs and detaches the update listener.
 */
package com.zennoren.qusou.Activity.Setting;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.InjectView;

import com.cengalabs.flatui.views.FlatButton;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zennoren.qusou.Activity.abs.MySubActivity;
import com.zennoren.qusou.DbService.UserDbService;
import com.zennoren.qusou.Dialogs.ThemeDialog;
import com.zennoren.qusou.Events.RefreshEvent;
import com.zennoren.qusou.R;
import com.zennoren.tuolsframework.Utils.AlertUtil;
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

import de.greenrobot.event.EventBus;

/**
 * Project: QuSou.
 * Description: Setting.
 */
public class SettingActivity extends MySubActivity {

    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.leftArea)
    LinearLayout leftArea;
    @InjectView(R.id.top_left_bt)
    Button topLeftBt;
    @InjectView(R.id.rightArea)
    LinearLayout rightArea;
    @InjectView(R.id.top_right_bt)
    Button topRightBt;
    @InjectView(R.id.centerArea)
    LinearLayout centerArea;
    @InjectView(R.id.toolbar_title)
    TextView toolbarTitle;
    @InjectView(R.id.notif_area)
    RelativeLayout notifArea;
    @InjectView(R.id.clear_cache_area)
    RelativeLayout clearCacheArea;
    @InjectView(R.id.feedback_area)
    RelativeLayout feedbackArea;
    @InjectView(R.id.version_area)
    RelativeLayout versionArea;
    @InjectView(R.id.update_area)
    RelativeLayout updateArea;
    @InjectView(R.id.about_area)
    RelativeLayout aboutArea;
    @InjectView(R.id.exist_bt)
    FlatButton existBt;
    private ThemeDialog logoutDialog;
    private ThemeDialog clearCacheDialog;

    /**
     * Created without an explicit looper while the activity is built, so it runs its messages on
     * that thread and lets the update callback drive the progress dialog. what 0 shows the dialog,
     * 1 closes it, and any other value is ignored.
     */
    Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 0:
                    showProgressDialog("加载中...");
                    break;
                case 1:
                    closeProgressDialog();
                    break;
            }
        }
    };

    @Override
    public String setTitle() {
        return "软件设置";
    }

    @Override
    public int getMyLayoutResource() {
        return R.layout.activity_setting;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Confirming clears both the disk cache and the memory cache of the shared ImageLoader,
        // and nothing else.
        clearCacheDialog = new ThemeDialog(this, "是否要清楚缓存?");
        clearCacheDialog.setiThemeDialogClickListener(new ThemeDialog.IThemeDialogClickListener() {
            @Override
            public void onSure(View view) {
                ImageLoader.getInstance().clearDiskCache();
                ImageLoader.getInstance().clearMemoryCache();
            }
        });
        // Only these seven views are registered here, and their ids are the ones onMyClick
        // switches on.
        addClickListener(notifArea);
        addClickListener(clearCacheArea);
        addClickListener(feedbackArea);
        addClickListener(versionArea);
        addClickListener(updateArea);
        addClickListener(aboutArea);
        addClickListener(existBt);
        logoutDialog = new ThemeDialog(this, "是否要退出当前账号?");
        logoutDialog.setiThemeDialogClickListener(new ThemeDialog.IThemeDialogClickListener() {
            @Override
            public void onSure(View view) {
                // The steps run in this order: clear the stored user, post a sticky refresh so the
                // home drawer still receives it if its subscriber registers later, then close this
                // screen.
                UserDbService.getInstance(getContext()).loginOutUser();
                RefreshEvent refreshEvent = new RefreshEvent();
                refreshEvent.setRefreshType(RefreshEvent.RefreshType.HOME_DRAWER_REFRESH);
                EventBus.getDefault().postSticky(refreshEvent);
                finish();
            }
        });
        // Set through a static method of the agent. onDestroy passes null to the same method so
        // that results no longer reach this activity.
        UmengUpdateAgent.setUpdateListener(new UmengUpdateListener() {
            @Override
            public void onUpdateReturned(int i, UpdateResponse updateResponse) {
                // Closes the progress dialog first, whatever the status, including codes the
                // switch below does not match.
                messageHandler.sendEmptyMessage(1);
                switch (i) {
                    case 0: // has update
                        // Each branch checks getContext for null before using it to show a dialog
                        // or a toast.
                        if (getContext() != null) {
                            UmengUpdateAgent.showUpdateDialog(getContext(), updateResponse);
                        }
                        break;
                    case 1: // has no update
                        if (getContext() != null) {
                            Toast.makeText(getContext(), "已经是最新版本", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case 2: // none wifi
                        if (getContext() != null) {
                            Toast.makeText(getContext(), "没有wifi连接， 只在wifi下更新", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case 3: // time out
                        if (getContext() != null) {
                            Toast.makeText(getContext(), "连接超时", Toast.LENGTH_SHORT).show();
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void onMyClick(View view) {
        switch (view.getId()) {
            case R.id.exist_bt: //退出登陆
                // The isShowing guard stops a second tap from showing a dialog that is already
                // open; the cache dialog uses the same guard.
                if (logoutDialog != null && !logoutDialog.isShowing()) {
                    logoutDialog.show();
                }

                break;
            case R.id.notif_area:
                this.directTo(NotifActivity.class);
                break;
            case R.id.clear_cache_area:
                if (clearCacheDialog != null && !clearCacheDialog.isShowing()) {
                    clearCacheDialog.show();
                }
                break;
            case R.id.feedback_area:
                this.directTo(FeedbackActivity.class);
                break;
            case R.id.version_area:
                this.directTo(VersionActivity.class);
                break;
            case R.id.update_area:
                // Shows the progress dialog, then starts an update check that reports to the
                // listener set in onCreate, which closes the dialog again.
                messageHandler.sendEmptyMessage(0);
                UmengUpdateAgent.forceUpdate(getContext());
                break;
            case R.id.about_area:
                this.directTo(AboutQuSouActivity.class);
                break;


        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both dialogs are closed here, the logout one directly and the cache one through
        // AlertUtil, so neither stays attached to the finished activity.
        if (logoutDialog != null) {
            logoutDialog.dismiss();
        }
        AlertUtil.closeDialog(clearCacheDialog);
        // Detaches the listener set in onCreate so that a check finishing later does not call back
        // into this activity.
        UmengUpdateAgent.setUpdateListener(null);
    }
}
