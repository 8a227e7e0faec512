/*
 * A drawer header that shows the logged-in user's nickname and avatar, or a login button and a
 * default avatar when no user is stored. setupView reads the stored user, wires the click
 * handlers, then registers with EventBus for sticky events. onEvent reloads the user on a
 * HOME_DRAWER_REFRESH event and redraws the same two states. Registration is dropped on detach and
 * restored on attach.
 */
package com.zennoren.qusou.Views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zennoren.qusou.Activity.LoginRegister.LoginActivity;
import com.zennoren.qusou.Activity.Personal.PersonalInfoActivity;
import com.zennoren.qusou.App.AppConfig;
import com.zennoren.qusou.App.MyApplication;
import com.zennoren.qusou.DbService.UserDbService;
import com.zennoren.qusou.Dialogs.ThemeDialog;
import com.zennoren.qusou.Events.RefreshEvent;
import com.zennoren.qusou.R;
import com.zennoren.tuolsframework.Model.User;
import com.zennoren.tuolsframework.MyEvent.BaseEvent;

import de.greenrobot.event.EventBus;

public class HomeUserHeadView extends RelativeLayout {

    private View inflatedView;

    @InjectView(R.id.head)
    CircularImageView head;
    @InjectView(R.id.operate_bt)
    Button operateBt;
    @InjectView(R.id.head_area)
    RelativeLayout headArea;
    @InjectView(R.id.user_name)
    TextView userName;
    @InjectView(R.id.close_bt)
    ImageButton closeBt;

    /**
     * checkLogin shows this dialog; its onSure action opens the login screen.
     */
    private ThemeDialog loginDialog;
    /**
     * Read once during setup; onEvent reloads the user into a local variable and leaves this field
     * unchanged.
     */
    private User loginUser;

    /**
     * This is optional, and the close button does nothing while it is null.
     */
    ICloseListener closeListener;

    public interface ICloseListener {
        void onClose();
    }

    public HomeUserHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupView(context);
    }

    public HomeUserHeadView(Context context) {
        super(context);
        setupView(context);
    }

    public HomeUserHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupView(context);
    }

    private void setupView(Context context) {
        loginUser = UserDbService.getInstance(context).getLoginUser();

        loginDialog = new ThemeDialog(context, "您还未登录，请登录后操作!");
        loginDialog.setiThemeDialogClickListener(new ThemeDialog.IThemeDialogClickListener() {
            @Override
            public void onSure(View view) {
                MyApplication.getInstance().redirectTo(LoginActivity.class);
            }
        });
        inflatedView = LayoutInflater.from(context).inflate(R.layout.view_head_with_name, this);
        // Binding must follow inflation, because the listeners below dereference the injected
        // fields.
        ButterKnife.inject(this);

        operateBt.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApplication.getInstance().redirectTo(LoginActivity.class);
            }
        });

        closeBt.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (closeListener != null) {
                    closeListener.onClose();
                }
            }
        });
        // checkLogin shows the login dialog when no user is stored.
        headArea.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkLogin()) {
                }
            }
        });

        if (loginUser != null) {
            operateBt.setVisibility(View.GONE);
            userName.setVisibility(View.VISIBLE);
            userName.setText(loginUser.getNickname());

            if (loginUser.getMyAvatar() != null) {
                ImageLoader.getInstance().displayImage(AppConfig.getBaseUrl() + loginUser.getMyAvatar().getMedium(), head, MyApplication.getImgOptions(getContext()));
            }
        } else {
            operateBt.setVisibility(View.VISIBLE);
            userName.setVisibility(View.GONE);

            ImageLoader.getInstance().displayImage("drawable://" + R.mipmap.default_avatar, head, MyApplication.getImgOptions(getContext()));
        }

        head.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApplication.getInstance().redirectTo(PersonalInfoActivity.class);
            }
        });

        // Registration comes last because a pending sticky event is delivered during registration,
        // and onEvent touches the injected views.
        EventBus.getDefault().registerSticky(this);// 注册
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Detaching unregisters, so this re-registers on a later attach. The check is needed
        // because setupView already registered before the first attach, and EventBus rejects a
        // second registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().registerSticky(this);
        }
    }

    public ICloseListener getiCloseListener() {
        return closeListener;
    }

    public void setiCloseListener(ICloseListener iCloseListener) {
        this.closeListener = iCloseListener;
    }

    /**
     * EventBus calls this on the posting thread, and it updates views, so refresh events must be
     * posted from the main thread. Other events, and other refresh types, are ignored and stay
     * sticky.
     */
    public void onEvent(BaseEvent event) {
        if (event instanceof RefreshEvent) {
            RefreshEvent refreshEvent = (RefreshEvent) event;
            if (refreshEvent.getRefreshType() == RefreshEvent.RefreshType.HOME_DRAWER_REFRESH) {
                User loginUser = UserDbService.getInstance(getContext()).getLoginUser();

                if (loginUser != null) {
                    operateBt.setVisibility(View.GONE);
                    userName.setVisibility(View.VISIBLE);
                    userName.setText(loginUser.getNickname());

                    if (loginUser.getMyAvatar() != null) {
                        ImageLoader.getInstance().displayImage(AppConfig.getBaseUrl() + loginUser.getMyAvatar().getMedium(), head, MyApplication.getImgOptions(getContext()));
                    }
                } else {
                    operateBt.setVisibility(View.VISIBLE);
                    userName.setVisibility(View.GONE);

                    ImageLoader.getInstance().displayImage("drawable://" + R.mipmap.default_avatar, head, MyApplication.getImgOptions(getContext()));
                }

                // Removing the sticky event stops it from being delivered again on the next
                // registration, such as this view's own re-registration on attach.
                EventBus.getDefault().removeStickyEvent(refreshEvent);
            }
        }
    }

    /**
     * Reads the database on every call and returns whether a user is stored. When no user is
     * stored, it shows the login dialog unless that dialog is already showing, so repeated taps do
     * not stack dialogs.
     */
    public final boolean checkLogin() {
        User loginUser = UserDbService.getInstance(getContext()).getLoginUser();

        if (loginUser != null) {
            return true;
        } else {
            if (loginDialog != null && !loginDialog.isShowing()) {
                loginDialog.show();
            }
            return false;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Dismissing here keeps the dialog from outliving the window this view was attached to.
        EventBus.getDefault().unregister(this);
        if (loginDialog != null) {
            loginDialog.dismiss();
        }
    }
}
