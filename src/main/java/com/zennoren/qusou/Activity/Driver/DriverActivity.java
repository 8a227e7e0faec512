/*
 * Runs the driver home screen: a three-page ViewPager linked to a tab strip, a search button in
 * the toolbar, and a floating addInfo button that fans out three publish buttons. onCreate wires
 * up the dialogs, pages and listeners. onResume calls resetLayout, which hides the fan-out buttons
 * and creates fresh, empty AnimatorSets; expandMenu and collapseMenu fill those sets on first use
 * and then play them. menuState is shared by the click handler and the animator listeners, which
 * move it through its four values. Page changes and a requested start tab post sticky
 * RefreshEvents on the default EventBus.
 */
package com.zennoren.qusou.Activity.Driver;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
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
import com.zennoren.qusou.Adapter.MyPagerAdapter;
import com.zennoren.qusou.DbService.UserDbService;
import com.zennoren.qusou.Dialogs.ThemeDialog;
import com.zennoren.qusou.Events.RefreshEvent;
import com.zennoren.qusou.Fragments.Dirver.DirverDingqiFragment;
import com.zennoren.qusou.Fragments.Dirver.DirverInvertFragment;
import com.zennoren.qusou.Fragments.Dirver.DirverJoinFragment;
import com.zennoren.qusou.Interpolator.AccelerateDecelerateInterpolator;
import com.zennoren.qusou.Interpolator.OvershootInterpolator;
import com.zennoren.tuolsframework.Utils.AlertUtil;
import com.zennoren.tuolsframework.ui.PagerSlidingTabStrip;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 司机版首页
 */
public class DriverActivity extends MySubActivity {

    @InjectView(R.id.driver_pager_sliding)
    PagerSlidingTabStrip pagerSlider;
    @InjectView(R.id.driver_my_pager)
    ViewPager myPager;
    @InjectView(R.id.cheZhu_public)
    Button cheZhuPublic;
    @InjectView(R.id.chengKe_public)
    Button chengkePublic;
    @InjectView(R.id.o_info_public)
    Button infoPublic;
    @InjectView(R.id.add_info)
    ImageButton addInfo;
    @InjectView(R.id.top_left_bt)
    Button topLeftBt;
    @InjectView(R.id.left_area)
    LinearLayout leftArea;
    @InjectView(R.id.top_right_bt)
    Button topRightBt;
    @InjectView(R.id.right_area)
    LinearLayout rightArea;
    @InjectView(R.id.toolbar_title)
    TextView toolbarTitle;
    @InjectView(R.id.center_area)
    LinearLayout centerArea;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Built once in onCreate from fragments and pageTitles, and kept for the activity's lifetime.
     */
    private MyPagerAdapter pagerAdapter;

    //三个
    private DirverJoinFragment joinFragment;
    private DirverInvertFragment invertFragment;
    private DirverDingqiFragment dingqiFragment;
    /**
     * Filled in onCreate in the same order as pageTitles, so index i in both lists refers to the
     * same page.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private List<String> pageTitles = new ArrayList<>();

    //菜单状态：-1 收起，1 展开中，2 已展开，3 收起中
    int menuState = -1;
    /**
     * initAnimators replaces both sets with empty ones on every resume. Their child animations are
     * added lazily, the first time expandMenu or collapseMenu runs on them.
     */
    private AnimatorSet expandAnimator, collapseAnimator;
    /**
     * Duration in milliseconds for both sets. Each set also waits a 100 ms start delay, so a full
     * expand or collapse takes about 1.1 s.
     */
    private int animDuration = 1000;


    /**
     * 未登录提示框
     */
    private ThemeDialog loginDialog;

    /**
     * 车辆未审核提示框
     */
    private ThemeDialog auditDialog;

    /**
     * Set as a side effect of getBackName from the isMessage intent extra, and false when that
     * extra is absent.
     */
    private boolean isMessage = false;



    @Override
    public String setTitle() {
        // Fixed toolbar title. The same text is passed as backName to every screen this activity
        // opens.
        return "我是司机";
    }

    @Override
    public String getBackName() {
        Intent intent = getIntent();
        // Reading the extra here also updates isMessage, so the field only holds the intent's
        // value after getBackName has run.
        isMessage = intent.getBooleanExtra("isMessage", false);
        // When the activity is opened with isMessage true, the back label is a fixed details text
        // instead of the inherited one.
        if (isMessage)
            return "信息详情";
        else
            return super.getBackName();
    }

    @Override
    public int getMyLayoutResource() {
        return R.layout.driver_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The injected views are used right below, so they must already be bound once
        // super.onCreate returns.
        super.onCreate(savedInstanceState);

        // Puts the search icon in the right-hand drawable slot of the top-right button. Clicking
        // it opens the search screen with this screen's title as its back label.
        topRightBt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.search, 0);
        topRightBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Bundle bundle = new Bundle();
                bundle.putString("backName", "我是司机");
                directTo(SearchInfoActivity.class,bundle);
            }
        });

        //loginDialog
        loginDialog = new ThemeDialog(this, "您还未登录，请登录后操作!");
        // Confirming this dialog opens the login screen. checkLogin is what shows it.
        loginDialog.setiThemeDialogClickListener(new ThemeDialog.IThemeDialogClickListener() {
            @Override
            public void onSure(View view) {
                final Bundle bundle = new Bundle();
                bundle.putString("backName", "我是司机");
                directTo(LoginActivity.class,bundle);
            }
        });

        //车辆未审核提示
        auditDialog = new ThemeDialog(this, "车辆未审核，是否审核?");
        // Confirming this dialog opens the vehicle review screen. onMyClick shows it when the
        // logged-in user's car identity flag is false.
        auditDialog.setiThemeDialogClickListener(new ThemeDialog.IThemeDialogClickListener() {
            @Override
            public void onSure(View view) {
                final Bundle bundle = new Bundle();
                bundle.putString("backName", "我是司机");
                directTo(ShenHeActivity.class,bundle);
            }
        });


        //adapter的数据初始化
        joinFragment = DirverJoinFragment.getInstance();
        invertFragment = DirverInvertFragment.getInstance();
        dingqiFragment = DirverDingqiFragment.getInstance();

        // Only the join fragment gets setIsOne(true). Pages are added as join, dingqi, invert, so
        // they sit at pager indices 0, 1 and 2, and the titles below follow the same order.
        joinFragment.setIsOne(true);
        fragments.add(joinFragment);
        fragments.add(dingqiFragment);
        fragments.add(invertFragment);
        pageTitles.add("发布的路线");
        pageTitles.add("定期发布");
        pageTitles.add("邀请加入");

        //adapter设置
        pagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), fragments, pageTitles);

        // The adapter is set before the tab strip is linked, so the pager already holds its pages
        // when setViewPager is called.
        myPager.setAdapter(pagerAdapter);
        //这个应该就是链接Tabs与ViewPager
        pagerSlider.setViewPager(myPager);

        //tab样式设置
        pagerSlider.setTypeface(Typeface.DEFAULT, 0);
        // Tab text uses the default typeface with style 0, and its colors come from the
        // tab_text_color resource.
        pagerSlider.setTextColorsResource(R.color.tab_text_color);
        //切换tab时发送刷新事件
        pagerSlider.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Each selection posts a sticky DRIVERS refresh event carrying the new page index.
                // Because it is sticky, the latest event is also delivered to subscribers that
                // register after it was posted.
                final RefreshEvent event = new RefreshEvent();
                event.setRefreshType(RefreshEvent.RefreshType.DRIVERS);
                event.setPosition(i);
                EventBus.getDefault().postSticky(event);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        //发布按钮相关
        addClickListener(addInfo);
        // All four buttons go through addClickListener, and onMyClick below switches on these
        // buttons' ids.
        addClickListener(infoPublic);
        addClickListener(chengkePublic);
        addClickListener(cheZhuPublic);

        // currentTab is optional. The default -1 means no request, and the pager then stays on its
        // first page.
        int currentTabPostion = getIntent().getIntExtra("currentTab", -1);
        if (currentTabPostion != -1) {
            // Only the value 3 is handled; any other value is ignored. It selects pager index 2,
            // the third page.
            switch (currentTabPostion) {
                case 3:
                    myPager.setCurrentItem(2);
                    // After 200 ms a sticky DRIVERS event is posted with position 0, not the
                    // selected index. For example, currentTab 3 shows page 2, and 200 ms later
                    // subscribers receive position 0.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            final RefreshEvent fragmentEvent = new RefreshEvent();
                            fragmentEvent.setRefreshType(RefreshEvent.RefreshType.DRIVERS);
                            fragmentEvent.setPosition(0);
                            EventBus.getDefault().postSticky(fragmentEvent);
                        }
                    }, 200);
                    break;
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume goes through resetLayout, so the publish menu always comes back collapsed,
        // with new, empty animator sets.
        resetLayout();
    }

    /**
     * 初始化展开、收起动画及其状态监听
     */
    private void initAnimators() {

        // The new sets replace any previous ones. Child animations built for earlier sets are
        // dropped and get rebuilt the next time the menu is used.
        collapseAnimator = new AnimatorSet();
        expandAnimator = new AnimatorSet();
        collapseAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                // The collapse listener moves menuState to 3 on start and back to -1 on end.
                menuState = 3;
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // The three publish buttons are set GONE only at the end, so they stay visible
                // while they shrink and fade.
                menuState = -1;
                chengkePublic.setVisibility(View.GONE);
                cheZhuPublic.setVisibility(View.GONE);
                infoPublic.setVisibility(View.GONE);
            }


            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        expandAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                // The expand listener moves menuState to 1 on start and 2 on end. Only state 2
                // lets collapseMenu run, so a collapse request during expansion does nothing.
                menuState = 1;
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                menuState = 2;
            }



            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

    }

    private void resetLayout() {
        // Puts the menu in the collapsed state without animating: buttons GONE, scaled to 0, fully
        // transparent, and addInfo unrotated. These match the scale, alpha and addInfo rotation
        // that collapseAnimator ends on.
        menuState = -1;
        chengkePublic.setVisibility(View.GONE);
        cheZhuPublic.setVisibility(View.GONE);
        infoPublic.setVisibility(View.GONE);

        ViewHelper.setScaleX(cheZhuPublic, 0.0f);
        ViewHelper.setScaleX(chengkePublic, 0.0f);
        ViewHelper.setScaleX(infoPublic, 0.0f);
        ViewHelper.setScaleY(chengkePublic,0.0f);
        ViewHelper.setScaleY(cheZhuPublic,0.0f);
        ViewHelper.setScaleY(infoPublic,0.0f);
        ViewHelper.setAlpha(chengkePublic,0.0f);
        ViewHelper.setAlpha(cheZhuPublic,0.0f);
        ViewHelper.setAlpha(infoPublic,0.0f);
        ViewHelper.setRotation(addInfo, 0.0f);

        initAnimators();
    }

    /**
     * 展开发布菜单：三个子按钮从addInfo处移出、放大并显示，addInfo旋转-45度
     */
    private void expandMenu() {
        // Acts only from the collapsed state -1. The buttons become VISIBLE before the set starts,
        // so their growth from scale 0 can be seen.
        if (menuState == -1) {

            chengkePublic.setVisibility(View.VISIBLE);
            cheZhuPublic.setVisibility(View.VISIBLE);
            infoPublic.setVisibility(View.VISIBLE);

            // Children are built only while the set is empty, which is the case after each
            // initAnimators.
            if (expandAnimator.getChildAnimations().size() == 0) {
                expandAnimator.setDuration(animDuration);

                // Offsets are multiples of the rectangle_size dimension in pixels. For example,
                // with 100 px, chengkePublic moves to (-100, -100), cheZhuPublic to (0, -150) and
                // infoPublic to (-150, 0), each relative to its layout position.
                int btnSize = getResources().getDimensionPixelSize(R.dimen.rectangle_size);

                //计算达到指定位置所需要走的偏移
                float trX1, trY1, trX2, trY2, trX3, trY3; //每个小button的平移距离

                //chengKe向左上偏移btnSize
                trX1 = -btnSize;
                trY1 = -btnSize;
                //cheZhu向上
                trX2 = 0f;
                trY2 = -btnSize * 1.5f;

                //info向左
                trX3 = -btnSize * 1.5f;
                trY3 = 0f;


                // Each ObjectAnimator gets only an end value, so it starts from the property's
                // current value. cheZhuPublic uses the trX2/trY2 pair, and chengkePublic uses
                // trX1/trY1. Each button moves to its offset, scales and fades up to 1, and turns
                // to 360 degrees.
                ObjectAnimator buttonAnimatorTX1 = ObjectAnimator.ofFloat(cheZhuPublic, "translationX", trX2);
                ObjectAnimator buttonAnimatorTY1 = ObjectAnimator.ofFloat(cheZhuPublic, "translationY", trY2);
                ObjectAnimator buttonAnimatorScaleX1 = ObjectAnimator.ofFloat(cheZhuPublic, "scaleX", 1f);
                ObjectAnimator buttonAnimatorScaleY1 = ObjectAnimator.ofFloat(cheZhuPublic, "scaleY", 1f);
                ObjectAnimator buttonAnimatorAlpha1 = ObjectAnimator.ofFloat(cheZhuPublic, "alpha", 1f);
                ObjectAnimator buttonAnimatoRotation1 = ObjectAnimator.ofFloat(cheZhuPublic, "rotation", 360f);

                ObjectAnimator buttonAnimatorTX2 = ObjectAnimator.ofFloat(chengkePublic, "translationX", trX1);
                ObjectAnimator buttonAnimatorTY2 = ObjectAnimator.ofFloat(chengkePublic, "translationY", trY1);
                ObjectAnimator buttonAnimatorScaleX2 = ObjectAnimator.ofFloat(chengkePublic, "scaleX", 1f);
                ObjectAnimator buttonAnimatorScaleY2 = ObjectAnimator.ofFloat(chengkePublic, "scaleY", 1f);
                ObjectAnimator buttonAnimatorAlpha2 = ObjectAnimator.ofFloat(chengkePublic, "alpha", 1f);
                ObjectAnimator buttonAnimatoRotation2 = ObjectAnimator.ofFloat(chengkePublic, "rotation", 360f);

                ObjectAnimator buttonAnimatorTX3 = ObjectAnimator.ofFloat(infoPublic, "translationX", trX3);
                ObjectAnimator buttonAnimatorTY3 = ObjectAnimator.ofFloat(infoPublic, "translationY", trY3);
                ObjectAnimator buttonAnimatorScaleX3 = ObjectAnimator.ofFloat(infoPublic, "scaleX", 1f);
                ObjectAnimator buttonAnimatorScaleY3 = ObjectAnimator.ofFloat(infoPublic, "scaleY", 1f);
                ObjectAnimator buttonAnimatorAlpha3 = ObjectAnimator.ofFloat(infoPublic, "alpha", 1f);
                ObjectAnimator buttonAnimatoRotation3 = ObjectAnimator.ofFloat(infoPublic, "rotation", 360f);

                // addInfo turns to -45 degrees; collapseMenu turns it back to 0.
                ObjectAnimator fabAnimatorRotate = ObjectAnimator.ofFloat(addInfo, "rotation", -45f);

                expandAnimator.playTogether(
                        buttonAnimatorTX1,
                        buttonAnimatorTY1,
                        buttonAnimatorScaleX1,
                        buttonAnimatorScaleY1,
                        buttonAnimatorAlpha1,
                        buttonAnimatoRotation1,
                        buttonAnimatorTX2,
                        buttonAnimatorTY2,
                        buttonAnimatorScaleX2,
                        buttonAnimatorScaleY2,
                        buttonAnimatorAlpha2,
                        buttonAnimatoRotation2,
                        buttonAnimatorTX3,
                        buttonAnimatorTY3,
                        buttonAnimatorScaleX3,
                        buttonAnimatorScaleY3,
                        buttonAnimatorAlpha3,
                        buttonAnimatoRotation3,
                        fabAnimatorRotate);
                // The interpolator and the 100 ms start delay are set once, together with the
                // children, and are reused on later starts of the same set.
                expandAnimator.setInterpolator(new OvershootInterpolator(0.9f));
                expandAnimator.setStartDelay(100);
            }
            // isStarted stops a set from being restarted while it is still running or waiting out
            // its start delay.
            if (!expandAnimator.isStarted()) {
                expandAnimator.start();
            }

        }
    }

    private void collapseMenu() {
        // Acts only from the fully expanded state 2, so it does nothing while collapsed or
        // mid-animation. Hiding the buttons is left to the collapse set's end listener.
        if (menuState == 2) {

            if (collapseAnimator.getChildAnimations().size() == 0) {
                collapseAnimator.setDuration(animDuration);

                //计算达到指定位置所需要走的偏移
                float trX1, trY1, trX2, trY2, trX3, trY3; //每个小button的平移距离

                //全部回到原位
                trX1 = 0f;
                trY1 = 0f;
                trX2 = 0f;
                trY2 = 0f;
                trX3 = 0f;
                trY3 = 0f;

                // Every button returns to translation 0, and its scale, alpha and rotation go to
                // 0. addInfo goes back to rotation 0.
                ObjectAnimator buttonAnimatorTX1 = ObjectAnimator.ofFloat(cheZhuPublic, "translationX", trX1);
                ObjectAnimator buttonAnimatorTY1 = ObjectAnimator.ofFloat(cheZhuPublic, "translationY", trY1);
                ObjectAnimator buttonAnimatorScaleX1 = ObjectAnimator.ofFloat(cheZhuPublic, "scaleX", 0.0f);
                ObjectAnimator buttonAnimatorScaleY1 = ObjectAnimator.ofFloat(cheZhuPublic, "scaleY", 0.0f);
                ObjectAnimator buttonAnimatorAlpha11 = ObjectAnimator.ofFloat(cheZhuPublic,"alpha",0.0f);
                ObjectAnimator buttonAnimatorRotation1 = ObjectAnimator.ofFloat(cheZhuPublic, "rotation", 0f);

                ObjectAnimator buttonAnimatorTX2 = ObjectAnimator.ofFloat(chengkePublic, "translationX", trX2);
                ObjectAnimator buttonAnimatorTY2 = ObjectAnimator.ofFloat(chengkePublic, "translationY", trY2);
                ObjectAnimator buttonAnimatorScaleX2 = ObjectAnimator.ofFloat(chengkePublic, "scaleX", 0.0f);
                ObjectAnimator buttonAnimatorScaleY2 = ObjectAnimator.ofFloat(chengkePublic, "scaleY", 0.0f);
                ObjectAnimator buttonAnimatorAlpha22 = ObjectAnimator.ofFloat(chengkePublic,"alpha",0.0f);
                ObjectAnimator buttonAnimatorRotation2 = ObjectAnimator.ofFloat(chengkePublic, "rotation", 0.0f);

                ObjectAnimator buttonAnimatorTX3 = ObjectAnimator.ofFloat(infoPublic, "translationX", trX3);
                ObjectAnimator buttonAnimatorTY3 = ObjectAnimator.ofFloat(infoPublic, "translationY", trY3);
                ObjectAnimator buttonAnimatorScaleX3 = ObjectAnimator.ofFloat(infoPublic, "scaleX", 0.0f);
                ObjectAnimator buttonAnimatorScaleY3 = ObjectAnimator.ofFloat(infoPublic, "scaleY", 0.0f);
                ObjectAnimator buttonAnimatorAlpha33 = ObjectAnimator.ofFloat(infoPublic,"alpha",0.0f);
                ObjectAnimator buttonAnimatorRotation3 = ObjectAnimator.ofFloat(infoPublic, "rotation", 0);

                ObjectAnimator fabAnimatorRotate = ObjectAnimator.ofFloat(addInfo, "rotation", 0f);

                collapseAnimator.playTogether(
                        buttonAnimatorTX1,
                        buttonAnimatorTY1,
                        buttonAnimatorScaleX1,
                        buttonAnimatorScaleY1,
                        buttonAnimatorAlpha11,
                        buttonAnimatorRotation1,
                        buttonAnimatorTX2,
                        buttonAnimatorTY2,
                        buttonAnimatorScaleX2,
                        buttonAnimatorScaleY2,
                        buttonAnimatorAlpha22,
                        buttonAnimatorRotation2,
                        buttonAnimatorTX3,
                        buttonAnimatorTY3,
                        buttonAnimatorScaleX3,
                        buttonAnimatorScaleY3,
                        buttonAnimatorAlpha33,
                        buttonAnimatorRotation3,
                        fabAnimatorRotate);
                // Collapse uses the project's AccelerateDecelerateInterpolator, with the same
                // duration and 100 ms delay as expand.
                collapseAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                collapseAnimator.setStartDelay(100);
            }
            if (!collapseAnimator.isStarted()) {
                collapseAnimator.start();
            }
        }
    }


    @Override
    public void onMyClick(View view) {
        // Every publish screen opened from here receives the same backName label.
        Bundle bundle = new Bundle();
        bundle.putString("backName", "我是司机");

        switch (view.getId()){
                // Each publish button first requires a login. Whether or not that succeeds, the
                // menu is then asked to collapse.
                case R.id.chengkePublic:
                    if(checkLogin()) {
                        directTo(ChengkePubActivity.class, bundle);
                    }
                    collapseMenu();
                    break;
                case R.id.cheZhuPublic:
                    if(checkLogin()){
                        // Car-owner publishing also needs the logged-in user's car identity flag.
                        // When the flag is false, the audit dialog is shown instead. checkLogin
                        // has already confirmed that getLoginUser is non-null at this point.
                        if(UserDbService.getInstance(getContext()).getLoginUser().getCar_identity()){
                            directTo(ChezhuPubActivity.class,bundle);
                        }else{
                            AlertUtil.showDialog(auditDialog);
                        }
                    }
                    collapseMenu();
                    break;
                case R.id.infoPublic:
                    if(checkLogin()){
                        directTo(InfoPubActivity.class,bundle);
                    }
                    collapseMenu();
                    break;
                case R.id.addInfo:
                    // addInfo toggles the menu. From -1 it expands; from any other state it calls
                    // collapseMenu, which only acts at 2, so taps during either animation have no
                    // effect.
                    int state = this.menuState;
                    if (state == -1) {
                        expandMenu();
                    } else {
                        collapseMenu();
                    }

                    break;
        }
    }

    @Override
    public void onBackPressed() {
        // Finishes the activity directly instead of calling super.onBackPressed.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both dialogs are closed through AlertUtil once the activity is destroyed.
        AlertUtil.closeDialog(loginDialog);
        AlertUtil.closeDialog(auditDialog);
    }

    /**
     * 是否登录
     */
    private boolean checkLogin() {
        // A non-null login user counts as logged in. Otherwise the login dialog is shown, unless
        // it is already showing, and false is returned so callers skip navigation.
        if (UserDbService.getInstance(this).getLoginUser() != null) {
            return true;
        }else{
            if (loginDialog != null && !loginDialog.isShowing()) {
                loginDialog.show();
            }
            return false;
        }
    }
}
