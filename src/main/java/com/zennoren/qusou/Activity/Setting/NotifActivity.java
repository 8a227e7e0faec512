/*
 * Lets the user turn push delivery on or off and choose whether pushed notifications play sound,
 * vibrate, do both or do neither. Each switch starts from a stored preference ("canPush",
 * "canVoice", "canShake", each defaulting to true) and writes its new state back when it changes.
 * The push switch starts or stops JPush and enables or disables the other two switches. The sound
 * and vibration switches each recompute the defaults on one shared BasicPushNotificationBuilder
 * from both stored flags and register it with JPush.
 */
package com.zennoren.qusou.Activity.Setting;

import android.app.Notification;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;

import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;

import com.zennoren.qusou.Activity.abs.MySubActivity;
import com.zennoren.qusou.R;
import com.zennoren.tuolsframework.commonUtils.fileUtils.PreferencesUtils;
import com.zennoren.tuolsframework.ui.switchbutton.SwitchButton;

/**
 * 提醒方式
 */
public class NotifActivity extends MySubActivity {
    @InjectView(R.id.centerArea)
    LinearLayout centerArea;
    @InjectView(R.id.leftArea)
    LinearLayout leftArea;
    @InjectView(R.id.rightArea)
    LinearLayout rightArea;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.toolbar_title)
    TextView toolbarTitle;
    @InjectView(R.id.top_left_bt)
    Button topLeftBt;
    @InjectView(R.id.top_right_bt)
    Button topRightBt;
    @InjectView(R.id.notifSwitch)
    SwitchButton notifSwitch;//推送开关
    @InjectView(R.id.notifArea)
    RelativeLayout notifArea;
    @InjectView(R.id.voiceSwitch)
    SwitchButton voiceSwitch;//声音开关
    @InjectView(R.id.voiceArea)
    RelativeLayout voiceArea;
    @InjectView(R.id.shakeSwitch)
    SwitchButton shakeSwitch;//震动开关
    @InjectView(R.id.shakeArea)
    RelativeLayout shakeArea;
    /**
     * Created once in onCreate and shared by both listeners, so the last toggle decides its
     * defaults.
     */
    BasicPushNotificationBuilder pushBuilder;

    /**
     * Cached copies of the stored flags; each listener refreshes the other flag from preferences
     * before using it.
     */
    boolean shakeEnabled = false;
    boolean voiceEnabled = false;

    @Override
    public String setTitle() {
        return "提醒方式";
    }

    @Override
    public int getMyLayoutResource() {
        return R.layout.activity_notif;
    }

    @Override
    public String getBackName() {
        return "软件设置";
    }

    @Override
    public void onMyClick(View v) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pushBuilder = new BasicPushNotificationBuilder(getContext());
        // The saved state is applied before the listener is attached, so this first setChecked
        // neither writes the preference nor calls JPush.
        notifSwitch.setChecked(PreferencesUtils.getBoolean(this, "canPush", true));//初始化
        notifSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PreferencesUtils.putBoolean(getContext(), "canPush", isChecked);
                // resumePush and stopPush act on the JPush service, while the voice and shake
                // switches are only disabled and keep their stored values.
                if (isChecked) {
                    JPushInterface.resumePush(getContext());
                } else {
                    JPushInterface.stopPush(getContext());
                }
                voiceSwitch.setEnabled(isChecked);
                shakeSwitch.setEnabled(isChecked);
            }
        });

        //声音震动
        voiceEnabled = PreferencesUtils.getBoolean(getContext(), "canVoice", true);
        shakeEnabled = PreferencesUtils.getBoolean(getContext(), "canShake", true);

        // These are also set before their listeners exist, so opening the screen does not change
        // the builder.
        voiceSwitch.setChecked(voiceEnabled);
        shakeSwitch.setChecked(shakeEnabled);

        voiceSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PreferencesUtils.putBoolean(getContext(), "canVoice", isChecked);
                // Reads "canShake" from preferences rather than trusting the field, so the other
                // switch's latest change is used.
                shakeEnabled = PreferencesUtils.getBoolean(getContext(), "canShake", true);
                // Both flags map onto Notification defaults: both on gives DEFAULT_SOUND |
                // DEFAULT_VIBRATE (1 | 2 = 3), sound only gives DEFAULT_SOUND, vibration only
                // gives DEFAULT_VIBRATE, and both off gives DEFAULT_LIGHTS.
                if (isChecked) {
                    if (shakeEnabled) {
                        pushBuilder.notificationDefaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE;
                    } else {
                        pushBuilder.notificationDefaults = Notification.DEFAULT_SOUND;
                    }
                } else {
                    if (shakeEnabled) {
                        pushBuilder.notificationDefaults = Notification.DEFAULT_VIBRATE;
                    } else {
                        pushBuilder.notificationDefaults = Notification.DEFAULT_LIGHTS;
                    }
                }
                // Registers the updated builder with JPush under builder id 1, the same id the
                // shake listener uses.
                JPushInterface.setPushNotificationBuilder(1, pushBuilder);
            }
        });

        shakeSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // This switch's own flag is written first, so a later voice toggle that reads
                // "canShake" sees it. Example: with sound on, switching vibration off reads
                // canVoice as true and picks DEFAULT_SOUND.
                PreferencesUtils.putBoolean(getContext(), "canShake", isChecked);
                voiceEnabled = PreferencesUtils.getBoolean(getContext(), "canVoice", true);
                if (isChecked) {
                    if (voiceEnabled) {
                        pushBuilder.notificationDefaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE;
                    } else {
                        pushBuilder.notificationDefaults = Notification.DEFAULT_VIBRATE;
                    }
                } else {
                    if (voiceEnabled) {
                        pushBuilder.notificationDefaults = Notification.DEFAULT_SOUND;
                    } else {
                        pushBuilder.notificationDefaults = Notification.DEFAULT_LIGHTS;
                    }
                }
                JPushInterface.setPushNotificationBuilder(1, pushBuilder);
            }
        });

    }
}
