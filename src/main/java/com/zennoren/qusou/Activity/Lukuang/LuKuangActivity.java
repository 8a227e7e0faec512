/*
 * Hosts the road-condition screen. It places LuKuangFragment in the container, adds a search
 * button to the toolbar and runs a floating menu where a tap on addInfo fans out three publish
 * buttons. One animState integer, written by the listeners of two AnimatorSets, decides whether
 * that tap shows or hides the menu. Each publish tap checks login, and for the car-owner button a
 * car identity flag, before navigating with a backName extra. onResume calls resetMenu, which
 * collapses the menu and replaces both animator sets, so their animations are built again on first
 * use.
 */
package com.zennoren.qusou.Activity.Lukuang;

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
import com.zennoren.qusou.Activity.Personal.ShenHe.ShenHeActivity;
import com.zennoren.qusou.Activity.Pub.ChengkePubActivity;
import com.zennoren.qusou.Activity.Pub.ChezhuPubActivity;
import com.zennoren.qusou.Activity.Pub.InfoPubActivity;
import com.zennoren.qusou.Activity.Search.SearchInfoActivity;
import com.zennoren.qusou.Activity.abs.MySubActivity;
import com.zennoren.qusou.DbService.UserDbService;
import com.zennoren.qusou.Dialogs.ThemeDialog;
import com.zennoren.qusou.Fragments.LuKuangFragment;
import com.zennoren.qusou.Interpolator.AccelerateDecelerateInterpolator;
import com.zennoren.qusou.Interpolator.OvershootInterpolator;
import com.zennoren.tuolsframework.Utils.AlertUtil;
import com.zennoren.tuolsframework.commonUtils.uiUtils.FragmentTools;

public class LuKuangActivity extends MySubActivity {
    /**
     * Duration in milliseconds for both animator sets; with the 100 ms start delay each menu
     * animation ends about 1100 ms after start() is called.
     */
    private int animDuration = 1000;
    //当前的动画状态 -1:显示动画未开始  1:正在执行显示动画  2:显示动画已完成  3:正在执行隐藏动画
    int animState = -1;
    private AnimatorSet showAnimator;
    private AnimatorSet hideAnimator;
    /**
     * These fields are filled by LuKuangActivity$$ViewInjector.inject and cleared by its reset;
     * being package-private lets that class in the same package assign them.
     */
    @InjectView(R.id.topLeftBt)
    Button topLeftBt;                            //顶部栏左按钮
    @InjectView(R.id.leftArea)
    LinearLayout leftArea;                            //顶部栏左按钮区域
    @InjectView(R.id.topRightBt)
    Button topRightBt;                           //顶部栏右按钮
    @InjectView(R.id.rightArea)
    LinearLayout rightArea;                          //顶部栏右按钮区域
    @InjectView(R.id.toolbarTitle)
    TextView toolbarTitle;                         //顶部栏标题
    @InjectView(R.id.centerArea)
    LinearLayout centerArea;                         //顶部栏标题区域
    @InjectView(R.id.toolbar)
    Toolbar toolbar;                               //顶部栏
    @InjectView(R.id.fm_container)
    FrameLayout fmContainer;
    @InjectView(R.id.cheZhuPublic)
    Button cheZhuPublic;
    @InjectView(R.id.chengkePublic)
    Button chengkePublic;
    @InjectView(R.id.infoPublic)
    Button infoPublic;
    @InjectView(R.id.addInfo)
    ImageButton addInfo;
    private LuKuangFragment lukuangFragment;
    /**
     * Both dialogs are built once in onCreate and reused: isLoggedIn shows loginDialog, the
     * car-owner branch of onMyClick shows auditDialog, and onDestroy closes both.
     */
    private ThemeDialog loginDialog;
    private ThemeDialog auditDialog;

    @Override
    public String setTitle() {
        return "路况信息";
    }

    @Override
    public int getMyLayoutResource() {
        return R.layout.activity_lu_kuang;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each dialog's confirm button navigates on with backName set to this screen's title, the
        // same extra onMyClick gives the publish screens.
        loginDialog = new ThemeDialog(this, "您还未登录，请登录后操作!");
        loginDialog.setiThemeDialogClickListener(new ThemeDialog.IThemeDialogClickListener() {
            @Override
            public void onSure(View dialogView) {
                Bundle bundle = new Bundle();
                bundle.putString("backName", "路况信息");
                directTo(LoginActivity.class,bundle);
            }
        });
        auditDialog = new ThemeDialog(this, "车辆未审核，是否审核?");
        auditDialog.setiThemeDialogClickListener(new ThemeDialog.IThemeDialogClickListener() {
            @Override
            public void onSure(View dialogView) {
                Bundle bundle = new Bundle();
                bundle.putString("backName", "路况信息");
                directTo(ShenHeActivity.class,bundle);
            }
        });
        // Puts the fragment into fmContainer under the tag "lukuangs".
        lukuangFragment = LuKuangFragment.getInstance();
        FragmentTools.replaceFragment(getSupportFragmentManager(), R.id.fm_container, lukuangFragment, "lukuangs");
        // onMyClick's switch handles addInfo and the three publish buttons registered below; the
        // toolbar search button gets its own listener instead.
        addClickListener(addInfo);     //添加点击事件
        // Shows the search icon on the button's right side; 0 for the other three sides means no
        // drawable there.
        topRightBt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.sc_search, 0);
        topRightBt.setOnClickListener(new View.OnClickListener() {
                                          @Override
                                          public void onClick(View v) {
                                              Bundle bundle=new Bundle();
                                              // infoType tells the search screen which kind of
                                              // information to search.
                                              bundle.putString("infoType","路况信息");
                                              directTo(SearchInfoActivity.class, bundle);
                                          }
                                      }
        );
        addClickListener(infoPublic);
        addClickListener(chengkePublic);
        addClickListener(cheZhuPublic);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to this screen collapses the menu and swaps in fresh animator sets, so a
        // menu left open before leaving is shown closed again.
        resetMenu();
    }

    /**
     * Creates new, empty sets and ties their start and end callbacks to animState; showMenu and
     * hideMenu add the child animations on first use, which is why they test
     * getChildAnimations().size().
     */
    private void initAnimatorListeners() {
        hideAnimator = new AnimatorSet();
        showAnimator = new AnimatorSet();
        hideAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                animState = 3;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The buttons go GONE and animState returns to -1 only once the hide has finished,
                // so an addInfo tap during the hide reaches hideMenu, which then does nothing.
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
                // Show start sets 1 and show end sets 2; hideMenu runs only in state 2, so the
                // menu cannot be hidden mid-show.
                animState = 1;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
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

    // 将按钮位置，坐标，状态，透明度等属性归于原始状态
    private void resetMenu() {
        // Returns the publish buttons to hidden, zero scale and transparent, and addInfo to
        // rotation 0, the values the show animation starts from; initAnimatorListeners then
        // replaces any sets built earlier.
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
        initAnimatorListeners();

    }

    // 显示动画
    private void showMenu() {
        // Proceeds only from the collapsed state -1; in states 1, 2 or 3 the call returns without
        // changing anything.
        if (animState == -1) {
            chengkePublic.setVisibility(View.VISIBLE);
            cheZhuPublic.setVisibility(View.VISIBLE);
            infoPublic.setVisibility(View.VISIBLE);
        } else {
            return;
        }
        // Child animations are added once per AnimatorSet instance; since resetMenu creates a new
        // instance, this block runs again on the first show after each resume.
        if (showAnimator.getChildAnimations().size() == 0) {
            showAnimator.setDuration(animDuration);
            // distance is in pixels. With distance 100 the buttons end at offsets cheZhuPublic (0,
            // -150), chengkePublic (-100, -100) and infoPublic (-150, 0), a quarter fan up and to
            // the left, while addInfo turns to -45 degrees.
            int distance = getResources().getDimensionPixelSize(
                    R.dimen.public_module_bottom_bt_height);
            // 设置动画的组合
            showAnimator.playTogether(

                    ObjectAnimator.ofFloat(cheZhuPublic, "translationX", 0),
                    ObjectAnimator.ofFloat(cheZhuPublic, "translationY", -1.5f * distance),
                    ObjectAnimator.ofFloat(cheZhuPublic, "scaleX", 1),
                    ObjectAnimator.ofFloat(cheZhuPublic, "scaleY", 1),
                    ObjectAnimator.ofFloat(cheZhuPublic, "alpha", 1),
                    ObjectAnimator.ofFloat(cheZhuPublic, "rotation", 360),

                    ObjectAnimator.ofFloat(chengkePublic, "translationX", -1 * distance),
                    ObjectAnimator.ofFloat(chengkePublic, "translationY", -1 * distance),
                    ObjectAnimator.ofFloat(chengkePublic, "scaleX", 1),
                    ObjectAnimator.ofFloat(chengkePublic, "scaleY", 1),
                    ObjectAnimator.ofFloat(chengkePublic, "alpha", 1),
                    ObjectAnimator.ofFloat(chengkePublic, "rotation", 360),

                    ObjectAnimator.ofFloat(infoPublic, "translationX", -1.5f * distance),
                    ObjectAnimator.ofFloat(infoPublic, "translationY", 0),
                    ObjectAnimator.ofFloat(infoPublic, "scaleX", 1),
                    ObjectAnimator.ofFloat(infoPublic, "scaleY", 1),
                    ObjectAnimator.ofFloat(infoPublic, "alpha", 1),
                    ObjectAnimator.ofFloat(infoPublic, "rotation", 360),

                    ObjectAnimator.ofFloat(addInfo, "rotation", -45)
            );
            showAnimator.setInterpolator(new OvershootInterpolator(0.9f));
            showAnimator.setStartDelay(100);
        }
        // Stops a second start if showMenu runs again while the set is already under way, for
        // example before its start callback has moved animState off -1.
        if (showAnimator.isStarted()) {
            return;
        }
        showAnimator.start();
    }

    // 隐藏动画
    private void hideMenu() {

        // Hiding is allowed only in state 2, after the show has finished; when collapsed (-1),
        // showing (1) or hiding (3) the call does nothing.
        if (animState == 2) {
        } else {
            return;
        }
        // Built once per instance like showAnimator; every target is 0, which brings translation,
        // scale, alpha and rotation back to the values resetMenu sets.
        if (hideAnimator.getChildAnimations().size() == 0) {
            hideAnimator.setDuration(animDuration);
            hideAnimator.playTogether(

                    ObjectAnimator.ofFloat(cheZhuPublic, "translationX", 0),
                    ObjectAnimator.ofFloat(cheZhuPublic, "translationY", 0),
                    ObjectAnimator.ofFloat(cheZhuPublic, "scaleX", 0),
                    ObjectAnimator.ofFloat(cheZhuPublic, "scaleY", 0),
                    ObjectAnimator.ofFloat(cheZhuPublic, "alpha", 0),
                    ObjectAnimator.ofFloat(cheZhuPublic, "rotation", 0),

                    ObjectAnimator.ofFloat(chengkePublic, "translationX", 0),
                    ObjectAnimator.ofFloat(chengkePublic, "translationY", 0),
                    ObjectAnimator.ofFloat(chengkePublic, "scaleX", 0),
                    ObjectAnimator.ofFloat(chengkePublic, "scaleY", 0),
                    ObjectAnimator.ofFloat(chengkePublic, "alpha", 0),
                    ObjectAnimator.ofFloat(chengkePublic, "rotation", 0),

                    ObjectAnimator.ofFloat(infoPublic, "translationX", 0),
                    ObjectAnimator.ofFloat(infoPublic, "translationY", 0),
                    ObjectAnimator.ofFloat(infoPublic, "scaleX", 0),
                    ObjectAnimator.ofFloat(infoPublic, "scaleY", 0),
                    ObjectAnimator.ofFloat(infoPublic, "alpha", 0),
                    ObjectAnimator.ofFloat(infoPublic, "rotation", 0),

                    ObjectAnimator.ofFloat(addInfo, "rotation", 0)
            );
            hideAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            hideAnimator.setStartDelay(100);
        }
        if (hideAnimator.isStarted()) {
            return;
        }
        hideAnimator.start();
    }

    @Override
    public void onMyClick(View view) {
        Bundle bundle=new Bundle();
        bundle.putString("backName", "路况信息");
        switch (view.getId()) {
            case R.id.addInfo:
                // -1 means collapsed, so the tap opens the menu; any other state goes to hideMenu,
                // which acts only in state 2, so taps during either animation are ignored.
                if (animState == -1) {
                    showMenu();
                } else {
                    hideMenu();
                }
                break;
            case R.id.cheZhuPublic:
                if (isLoggedIn()){
                    // A logged-in user whose car identity flag is false gets auditDialog instead,
                    // whose confirm button leads to ShenHeActivity.
                    if(UserDbService.getInstance(getContext()).getLoginUser().getCar_identity()){
                        directTo(ChezhuPubActivity.class,bundle);
                    }else {
                        AlertUtil.showDialog(auditDialog);
                    }
                }
                // Runs after every publish tap, whether or not navigation happened; it closes the
                // menu only if the show animation had finished.
                hideMenu();
                break;
            case R.id.chengkePublic:
                if (isLoggedIn()){
                    directTo(ChengkePubActivity.class,bundle);
                }
                hideMenu();
                break;
            case R.id.infoPublic:
                if (isLoggedIn()){
                    directTo(InfoPubActivity.class,bundle);
                }
                hideMenu();
                break;

        }

    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes both dialogs here so neither outlives the activity that created them.
        AlertUtil.closeDialog(loginDialog);
        AlertUtil.closeDialog(auditDialog);
    }

    private boolean isLoggedIn() {
        // A null login user means no one is signed in; the login dialog is shown unless it is
        // already on screen, and false keeps the caller from navigating.
        if (UserDbService.getInstance(this).getLoginUser() == null) {
            if (loginDialog != null && !loginDialog.isShowing()) {
                loginDialog.show();
            }
            return false;
        }
        return true;
    }
}
