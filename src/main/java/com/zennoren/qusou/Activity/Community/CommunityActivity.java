/*
 * Hosts `CommunityFragment` together with an add button that fans three publish buttons out and
 * folds them back in with property animations. The field `animState` tracks idle, showing, shown
 * and hiding. Show may start only from idle and hide only from shown, and the animator listeners
 * move the state along. Each `onResume` collapses the buttons and replaces both `AnimatorSet`s,
 * whose child animations are built lazily on first use. Publishing requires a logged-in user,
 * which `isLoggedIn` checks and answers with a login prompt. Owner publishing also requires the
 * user's car identity, and without it an audit prompt appears.
 */
package com.zennoren.qusou.Activity.Community;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.view.ViewHelper;
import com.zennoren.qusou.R;
import com.zennoren.qusou.Activity.LoginRegister.LoginActivity;
import com.zennoren.qusou.Activity.Pub.ChengkePubActivity;
import com.zennoren.qusou.Activity.Pub.ChezhuPubActivity;
import com.zennoren.qusou.Activity.Pub.InfoPubActivity;
import com.zennoren.qusou.Activity.Personal.ShenHe.ShenHeActivity;
import com.zennoren.qusou.Activity.Search.SearchInfoActivity;
import com.zennoren.qusou.Activity.abs.MySubActivity;
import com.zennoren.qusou.DbService.UserDbService;
import com.zennoren.qusou.Dialogs.ThemeDialog;
import com.zennoren.qusou.Fragments.CommunityFragment;
import com.zennoren.qusou.Interpolator.AccelerateDecelerateInterpolator;
import com.zennoren.qusou.Interpolator.OvershootInterpolator;
import com.zennoren.tuolsframework.Utils.AlertUtil;
import com.zennoren.tuolsframework.commonUtils.uiUtils.FragmentTools;

public class CommunityActivity extends MySubActivity {
    @InjectView(R.id.fragment_container)
    FrameLayout fmContainer;
    @InjectView(R.id.btn_community_publish_cheZhu)
    Button cheZhuPublic;
    @InjectView(R.id.btn_community_publish_chengKe)
    Button chengkePublic;
    @InjectView(R.id.btn_community_publish_info)
    Button infoPublic;
    @InjectView(R.id.btn_community_add)
    ImageButton addInfo;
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

    /**
     * Replaced by `initAnimators` on every resume; the child animations are added on the first
     * show or hide call after that.
     */
    private CommunityFragment communityFragment;
    private AnimatorSet showAnimator;
    private AnimatorSet hideAnimator;

    /**
     * Created once in `onCreate` and dismissed in `onDestroy`.
     */
    private ThemeDialog loginDialog;
    private ThemeDialog auditDialog;

    @Override
    public String setTitle() {
        return "趣益活动";
    }

    @Override
    public int getMyLayoutResource() {
        return R.layout.community_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Confirming this prompt opens `LoginActivity` with "趣益活动" as its back label.
        loginDialog = new ThemeDialog(this, "您还未登录，请登录后操作!");
        loginDialog.setiThemeDialogClickListener(new ThemeDialog.IThemeDialogClickListener() {
            @Override
            public void onSure(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("backName", "趣益活动");
                directTo(LoginActivity.class, bundle);
            }
        });
        // Shown from `onMyClick` when the logged-in user lacks car identity; confirming opens
        // `ShenHeActivity`.
        auditDialog = new ThemeDialog(this, "车辆未审核，是否审核?");
        auditDialog.setiThemeDialogClickListener(new ThemeDialog.IThemeDialogClickListener() {
            @Override
            public void onSure(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("backName", "趣益活动");
                directTo(ShenHeActivity.class, bundle);
            }
        });

        communityFragment = CommunityFragment.getInstance();
        FragmentTools.replaceFragment(getSupportFragmentManager(), R.id.fm_container, communityFragment, "communitys");

        addClickListener(addInfo);
        // Puts the search icon at the right of the top right button, and 0 leaves the other three
        // sides without a drawable.
        topRightBt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.search, 0);
        topRightBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search screen receives "趣益活动" under "infoType", not "backName" as the other
                // screens do.
                Bundle bundle = new Bundle();
                bundle.putString("infoType", "趣益活动");
                directTo(SearchInfoActivity.class, bundle);
            }
        });

        addClickListener(infoPublic);
        addClickListener(chengkePublic);
        addClickListener(cheZhuPublic);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to this screen, for example from a publish screen, starts with the buttons
        // collapsed and fresh, empty animator sets.
        resetLayout();
    }

    // -1 idle, 1 showing, 2 shown, 3 hiding
    int animState = -1;
    /**
     * Milliseconds applied to each animator set through `setDuration`; the 100 ms start delay
     * comes on top of it.
     */
    private int animDuration = 1000;

    /**
     * Creating new sets discards any child animations built earlier, so the next show or hide
     * rebuilds them. The cancel callbacks do nothing, so a cancelled run leaves `animState` at 1
     * or 3.
     */
    private void initAnimators() {
        hideAnimator = new AnimatorSet();
        showAnimator = new AnimatorSet();
        hideAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                animState = 3;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Finishing a hide returns to idle and takes the buttons out of layout, so they
                // cannot be tapped while invisible.
                animState = -1;
                chengkePublic.setVisibility(View.GONE);
                cheZhuPublic.setVisibility(View.GONE);
                infoPublic.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        showAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                animState = 1;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Only this state lets `hidePublishButtons` run.
                animState = 2;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Puts every view at the values the hide animation ends on: zero scale and alpha, gone, and
     * the add button unrotated. The show animation then grows the buttons from nothing, and the
     * state is forced back to idle.
     */
    private void resetLayout() {
        animState = -1;
        chengkePublic.setVisibility(View.GONE);
        cheZhuPublic.setVisibility(View.GONE);
        infoPublic.setVisibility(View.GONE);
        ViewHelper.setScaleX(cheZhuPublic, 0);
        ViewHelper.setScaleX(chengkePublic, 0);
        ViewHelper.setScaleX(infoPublic, 0);
        ViewHelper.setScaleY(chengkePublic, 0);
        ViewHelper.setScaleY(cheZhuPublic, 0);
        ViewHelper.setScaleY(infoPublic, 0);
        ViewHelper.setAlpha(chengkePublic, 0);
        ViewHelper.setAlpha(cheZhuPublic, 0);
        ViewHelper.setAlpha(infoPublic, 0);
        ViewHelper.setRotation(addInfo, 0);
        initAnimators();
    }

    /**
     * Does nothing unless idle. The buttons are made visible before animating, because each
     * single-value `ObjectAnimator.ofFloat` runs from the property's current value, which
     * `resetLayout` or the last hide set to 0.
     */
    private void showPublishButtons() {

        if (animState == -1) {
            chengkePublic.setVisibility(View.VISIBLE);
            cheZhuPublic.setVisibility(View.VISIBLE);
            infoPublic.setVisibility(View.VISIBLE);

            // The children are added only while the set is empty, so each set built by
            // `initAnimators` is filled once and then reused.
            if (showAnimator.getChildAnimations().size() == 0) {
                showAnimator.setDuration(animDuration);
                int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.rectangle_size);
                // Worked example: with a `rectangle_size` of 40 px, `transX_minm` is 60 and
                // `transY_minm` is 40. The owner button rises 60 px, the passenger button moves to
                // (-40, -40), and the info button moves 60 px left.
                float transX_minm = dimensionPixelSize * 1.5f;
                float transY_minm = dimensionPixelSize;
                // Each publish button turns a full 360 degrees while the add button turns -45.
                int r = 360;
                float chengke_transX = -transY_minm;
                float chengke_transY = -transY_minm;
                showAnimator.playTogether(
                        // 车主
                        ObjectAnimator.ofFloat(cheZhuPublic, "translationX", 0),
                        ObjectAnimator.ofFloat(cheZhuPublic, "translationY", -transX_minm),
                        ObjectAnimator.ofFloat(cheZhuPublic, "scaleX", 1),
                        ObjectAnimator.ofFloat(cheZhuPublic, "scaleY", 1),
                        ObjectAnimator.ofFloat(cheZhuPublic, "alpha", 1),
                        ObjectAnimator.ofFloat(cheZhuPublic, "rotation", r),
                        // 乘客
                        ObjectAnimator.ofFloat(chengkePublic, "translationX", chengke_transX),
                        ObjectAnimator.ofFloat(chengkePublic, "translationY", chengke_transY),
                        ObjectAnimator.ofFloat(chengkePublic, "scaleX", 1),
                        ObjectAnimator.ofFloat(chengkePublic, "scaleY", 1),
                        ObjectAnimator.ofFloat(chengkePublic, "alpha", 1),
                        ObjectAnimator.ofFloat(chengkePublic, "rotation", r),
                        // 信息
                        ObjectAnimator.ofFloat(infoPublic, "translationX", -transX_minm),
                        ObjectAnimator.ofFloat(infoPublic, "translationY", 0),
                        ObjectAnimator.ofFloat(infoPublic, "scaleX", 1),
                        ObjectAnimator.ofFloat(infoPublic, "scaleY", 1),
                        ObjectAnimator.ofFloat(infoPublic, "alpha", 1),
                        ObjectAnimator.ofFloat(infoPublic, "rotation", r),
                        // 按钮自身旋转
                        ObjectAnimator.ofFloat(addInfo, "rotation", -45)
                );
                showAnimator.setInterpolator(new OvershootInterpolator(0.9f));
                showAnimator.setStartDelay(100);
            }
            // Skips `start` if the set is already in its delay or running, so repeated taps cannot
            // restart it.
            if (!showAnimator.isStarted())
                showAnimator.start();
        }
    }

    /**
     * Does nothing unless fully shown, so taps during showing or hiding are ignored. Every
     * animated property returns to 0, and the hide end listener then sets the buttons to gone.
     */
    private void hidePublishButtons() {
        if (animState == 2) {
            if (hideAnimator.getChildAnimations().size() == 0) {
                hideAnimator.setDuration(animDuration);
                hideAnimator.playTogether(
                        // 车主
                        ObjectAnimator.ofFloat(cheZhuPublic, "translationX", 0),
                        ObjectAnimator.ofFloat(cheZhuPublic, "translationY", 0),
                        ObjectAnimator.ofFloat(cheZhuPublic, "scaleX", 0),
                        ObjectAnimator.ofFloat(cheZhuPublic, "scaleY", 0),
                        ObjectAnimator.ofFloat(cheZhuPublic, "alpha", 0),
                        ObjectAnimator.ofFloat(cheZhuPublic, "rotation", 0),
                        // 乘客
                        ObjectAnimator.ofFloat(chengkePublic, "translationX", 0),
                        ObjectAnimator.ofFloat(chengkePublic, "translationY", 0),
                        ObjectAnimator.ofFloat(chengkePublic, "scaleX", 0),
                        ObjectAnimator.ofFloat(chengkePublic, "scaleY", 0),
                        ObjectAnimator.ofFloat(chengkePublic, "alpha", 0),
                        ObjectAnimator.ofFloat(chengkePublic, "rotation", 0),
                        // 信息
                        ObjectAnimator.ofFloat(infoPublic, "translationX", 0),
                        ObjectAnimator.ofFloat(infoPublic, "translationY", 0),
                        ObjectAnimator.ofFloat(infoPublic, "scaleX", 0),
                        ObjectAnimator.ofFloat(infoPublic, "scaleY", 0),
                        ObjectAnimator.ofFloat(infoPublic, "alpha", 0),
                        ObjectAnimator.ofFloat(infoPublic, "rotation", 0),
                        // 按钮自身旋转
                        ObjectAnimator.ofFloat(addInfo, "rotation", 0)
                );
                hideAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                hideAnimator.setStartDelay(100);
            }
            if (!hideAnimator.isStarted())
                hideAnimator.start();
        }
    }

    /**
     * One bundle carrying the back label serves every branch. Any state other than idle goes to
     * `hidePublishButtons`, which itself acts only when the buttons are shown.
     */
    @Override
    public void onMyClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("backName", "趣益活动");
        switch (v.getId()) {
            case R.id.addInfo:
                if (animState == -1) {
                    showPublishButtons();
                } else
                    hidePublishButtons();
                break;
            case R.id.cheZhuPublic: {
                // The `else` binds to the inner car identity check. A logged-out user gets only
                // the login prompt from `isLoggedIn`, while a logged-in user without car identity
                // gets the audit prompt.
                if (isLoggedIn())
                    // 判断用户是否通过审核
                    if (UserDbService.getInstance(getContext()).getLoginUser().getCar_identity()) {
                        directTo(ChezhuPubActivity.class, bundle);
                    } else {
                        // 弹出审核界面
                        AlertUtil.showDialog(auditDialog);
                    }
                // Runs whether or not the user could publish, so each publish tap also folds the
                // buttons away.
                hidePublishButtons();
                break;
            }
            case R.id.chengkePublic: {
                if (isLoggedIn())
                    directTo(ChengkePubActivity.class, bundle);
                hidePublishButtons();
                break;
            }
            case R.id.infoPublic: {
                if (isLoggedIn())
                    directTo(InfoPubActivity.class, bundle);
                hidePublishButtons();
                break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Closes the screen directly without calling the inherited back handling.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both prompts are closed here so neither stays open after the activity is destroyed.
        AlertUtil.closeDialog(loginDialog);
        AlertUtil.closeDialog(auditDialog);
    }

    /**
     * Returns false and shows the login prompt when no login user is stored; otherwise returns
     * true, because `isTrue` is never changed.
     */
    private boolean isLoggedIn() {
        boolean isTrue = true;

        if (UserDbService.getInstance(this).getLoginUser() == null) {
            // The showing check keeps repeated taps from opening the same prompt again.
            if (loginDialog != null && !loginDialog.isShowing()) {
                loginDialog.show();
            }
            return false;
        }
        return isTrue;
    }
}
