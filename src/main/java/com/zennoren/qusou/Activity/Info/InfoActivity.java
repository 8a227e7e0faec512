/*
 * Shows a list of info items in a fragment, with a pop-up list that filters it by type and an add
 * button that fans out three publish buttons. Picking a type stores it in selectedType and asks
 * the fragment to reload with it. The add button drives a small state machine held in state. The
 * listeners of two animator sets move that state, and resetViews rebuilds those sets on every
 * resume. Each publish button checks for a logged-in user before opening its screen, and
 * cheZhuPublic also checks the user's car identity; every tap on them asks the buttons to fold
 * away.
 */
package com.zennoren.qusou.Activity.Info;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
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
import com.zennoren.qusou.Adapter.InfoPopListAdapter;
import com.zennoren.qusou.DbService.UserDbService;
import com.zennoren.qusou.Dialogs.ThemeDialog;
import com.zennoren.qusou.Fragments.InfoFragment;
import com.zennoren.qusou.Interpolator.AccelerateDecelerateInterpolator;
import com.zennoren.qusou.Interpolator.OvershootInterpolator;
import com.zennoren.qusou.Model.Info;
import com.zennoren.qusou.Model.Info.Type;
import com.zennoren.tuolsframework.Utils.AlertUtil;
import com.zennoren.tuolsframework.commonUtils.uiUtils.FragmentTools;
import com.zennoren.tuolsframework.myAdapter.MyAbsAdapter;

import java.util.LinkedList;

public class InfoActivity extends MySubActivity {
    @InjectView(R.id.add_info)
    ImageButton addInfo;
    /**
     * Phase of the publish-button animation: -1 is hidden and idle, 1 is show running, 2 is fully
     * shown and 3 is hide running. Only resetViews and the animator listeners set it.
     * showPublishButtons acts only at -1 and hidePublishButtons only at 2, so taps while an
     * animation runs are ignored.
     */
    int state = -1;

    @InjectView(R.id.center_area)
    LinearLayout centerArea;
    @InjectView(R.id.chezhu_public)
    Button cheZhuPublic;
    @InjectView(R.id.chengke_public)
    Button chengkePublic;

    @InjectView(R.id.fm_container)
    FrameLayout fmContainer;
    @InjectView(R.id.info_public)
    Button infoPublic;
    @InjectView(R.id.left_area)
    LinearLayout leftArea;
    @InjectView(R.id.pop_area)
    RelativeLayout popArea;
    @InjectView(R.id.pop_bg)
    ImageView popBg;
    @InjectView(R.id.pop_list)
    ListView popList;
    @InjectView(R.id.pop_text)
    TextView popText;

    @InjectView(R.id.right_area)
    LinearLayout rightArea;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.toolbar_title)
    TextView toolbarTitle;
    @InjectView(R.id.top_left_bt)
    Button topLeftBt;
    @InjectView(R.id.top_right_bt)
    Button topRightBt;
    private InfoPopListAdapter popAdapter;
    /**
     * Both dialogs are built once in onCreate and closed in onDestroy.
     */
    private ThemeDialog loginDialog;
    private ThemeDialog carAuthDialog;
    /**
     * initAnimators replaces both sets with empty ones on each resume. Their child animators are
     * added lazily, the first time each set is used.
     */
    private AnimatorSet showAnimator;
    private AnimatorSet hideAnimator;
    /**
     * Length in milliseconds of both the show and the hide set. Each set also waits 100 ms before
     * starting.
     */
    private int animDuration = 1000;
    InfoFragment fragment;
    /**
     * The same string is sent as the backName extra to every screen this activity opens.
     */
    @Override
    public String setTitle() {
        return "趣益信息";
    }

    /**
     * Entries for the pop-up list: the entries of Info.INFO_TYPES, with an all-types entry put
     * first in onCreate, so list positions match adapter positions.
     */
    LinkedList<Type> types = new LinkedList<>();
    /**
     * Type name passed to the fragment. The empty string is both the starting filter and what the
     * first, all-types entry selects.
     */
    String selectedType = "";

    @Override
    public int getMyLayoutResource() {
        return R.layout.activity_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The bound views are used right after this call, so they must be bound by the time it
        // returns.
        super.onCreate(savedInstanceState);

        // Puts the search icon on the right side of the top-right button; each 0 means no drawable
        // on that side.
        topRightBt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ps_icon_searchright, 0);
        topRightBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("backName", setTitle());
                directTo(SearchInfoActivity.class, bundle);
            }
        });

        // checkLogin shows this dialog when no user is logged in; confirming opens the login
        // screen.
        loginDialog = new ThemeDialog(this, "您还未登录，请登录后操作!");
        loginDialog.setiThemeDialogClickListener(new ThemeDialog.IThemeDialogClickListener() {
            @Override
            public void onSure(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("backName", setTitle());
                directTo(LoginActivity.class, bundle);

            }

        });
        // Shown when a logged-in user taps cheZhuPublic without a car identity; confirming opens
        // ShenHeActivity.
        carAuthDialog = new ThemeDialog(this, "车辆未审核，是否审核?");
        carAuthDialog.setiThemeDialogClickListener(new ThemeDialog.IThemeDialogClickListener() {
            @Override
            public void onSure(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("backName", setTitle());
                directTo(ShenHeActivity.class, bundle);
            }

        });
        // The fragment starts with the empty filter. It is kept in a field so the item listener
        // can refresh it later, and it is placed in fm_container under the tag infos.
        fragment = InfoFragment.getInstance(selectedType);
        FragmentTools.replaceFragment(getSupportFragmentManager(), R.id.fm_container, fragment, "infos");
        // INFO_TYPES is appended first and the extra entry is then put at the head. So position 0
        // is the all-types entry and position n is INFO_TYPES entry n-1.
        types.addAll(Info.INFO_TYPES);
        Type type = new Type("全部类型", "", "");
        types.addFirst(type);
        popAdapter = new InfoPopListAdapter(this, types);
        popAdapter.setiMyItemSelectListener(new MyAbsAdapter.IMyItemSelectListener() {
            @Override
            public void onItemClieck(View view, int position) {
                // Position 0 maps to the empty filter rather than to that entry's own name. For
                // example, picking position 2 takes the name of the second INFO_TYPES entry and
                // shows it as the label.
                if (position == 0) {
                    selectedType = "";
                    popText.setText("全部类型");
                } else {
                    selectedType = types.get(position).getName();
                    popText.setText(selectedType);

                }
                // Closes the pop-up and clears popArea's selected flag, so the next tap on popArea
                // opens the list again instead of closing it.
                popBg.setVisibility(View.GONE);
                popList.setVisibility(View.GONE);
                fragment.refreshData(selectedType);
                popArea.setSelected(false);

            }
        });
        popList.setAdapter(popAdapter);
        // Tapping the background view closes the list the same way an item pick does, but leaves
        // the filter unchanged.
        popBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popBg.setVisibility(View.GONE);
                popList.setVisibility(View.GONE);
                popArea.setSelected(false);
            }
        });
        popArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selected flag is the open or closed state of the pop-up: flip it, then show
                // or hide the background and the list to match.
                popArea.setSelected(!popArea.isSelected());
                if (popArea.isSelected()) {
                    popBg.setVisibility(View.VISIBLE);
                    popList.setVisibility(View.VISIBLE);
                } else {
                    popBg.setVisibility(View.GONE);
                    popList.setVisibility(View.GONE);

                }
            }
        });
        // onMyClick switches on the ids of these four views.
        addClickListener(addInfo);
        addClickListener(infoPublic);
        addClickListener(chengkePublic);
        addClickListener(cheZhuPublic);

    }

    /**
     * Every return to this screen collapses the publish buttons and builds fresh animators, so the
     * buttons start closed after coming back from a publish screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        resetViews();
    }

    /**
     * Creates two empty sets and wires their listeners to move state: show start sets 1, show end
     * 2, hide start 3 and hide end -1. When the hide set ends, it also sets the three buttons GONE
     * so they stop taking taps.
     */
    private void initAnimators() {
        hideAnimator = new AnimatorSet();
        showAnimator = new AnimatorSet();
        hideAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                state = 3;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                state = -1;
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
                state = 1;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                state = 2;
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
     * Puts the three publish buttons into the collapsed look the show animation starts from: gone,
     * scaled to 0 and fully transparent, with the add button unrotated. It must run before
     * showPublishButtons, which uses the sets that initAnimators creates.
     */
    private void resetViews() {
        state = -1;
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
     * Starts only from the idle state -1. The buttons are made visible first so that the animation
     * can be seen.
     */
    private void showPublishButtons() {
        if (state == -1) {
            chengkePublic.setVisibility(View.VISIBLE);
            cheZhuPublic.setVisibility(View.VISIBLE);
            infoPublic.setVisibility(View.VISIBLE);
            // Children are added only while the set is empty, so repeated shows reuse the same
            // animators instead of stacking duplicates. Each ofFloat is given only an end value,
            // so it starts from the property's current value.
            if (showAnimator.getChildAnimations().size() == 0) {
                showAnimator.setDuration(animDuration);
                // dis is the fab_size dimension in pixels, and the three buttons spread in an arc.
                // cheZhuPublic moves straight up by 1.5 dis, chengkePublic moves up-left by dis on
                // both axes and infoPublic moves left by 1.5 dis. With a dis of 100 px they end at
                // (0,-150), (-100,-100) and (-150,0). Each button spins a full turn while growing
                // to full size and opacity, and the add button turns to -45 degrees.
                int dis = getResources().getDimensionPixelSize(R.dimen.fab_size);
                showAnimator.playTogether(
                        ObjectAnimator.ofFloat(cheZhuPublic, "translationX", 0),
                        ObjectAnimator.ofFloat(cheZhuPublic, "translationY", -dis * 1.5f),
                        ObjectAnimator.ofFloat(cheZhuPublic, "scaleX", 1),
                        ObjectAnimator.ofFloat(cheZhuPublic, "scaleY", 1),
                        ObjectAnimator.ofFloat(cheZhuPublic, "alpha", 1),
                        ObjectAnimator.ofFloat(cheZhuPublic, "rotation", 360),

                        ObjectAnimator.ofFloat(chengkePublic, "translationX", -dis),
                        ObjectAnimator.ofFloat(chengkePublic, "translationY", -dis),
                        ObjectAnimator.ofFloat(chengkePublic, "scaleX", 1),
                        ObjectAnimator.ofFloat(chengkePublic, "scaleY", 1),
                        ObjectAnimator.ofFloat(chengkePublic, "alpha", 1),
                        ObjectAnimator.ofFloat(chengkePublic, "rotation", 360),

                        ObjectAnimator.ofFloat(infoPublic, "translationX", -dis * 1.5f),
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
            // isStarted keeps a set from restarting while it is still waiting out its start delay
            // or running.
            if (!showAnimator.isStarted()) {
                showAnimator.start();
            }
        }
    }

    /**
     * Acts only when the buttons are fully shown (state 2), so a call during either animation, or
     * while they are hidden, does nothing. The publish-button taps call it unconditionally and
     * rely on this.
     */
    private void hidePublishButtons() {
        if (state == 2) {
            if (hideAnimator.getChildAnimations().size() == 0) {
                hideAnimator.setDuration(animDuration);
                // The targets are the resting values: no offset, zero size and opacity, and no
                // spin, with the add button back at 0 degrees. The hide end listener then sets the
                // buttons GONE.
                hideAnimator.playTogether(ObjectAnimator.ofFloat(cheZhuPublic, "translationX", 0),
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
            if (!hideAnimator.isStarted()) {
                hideAnimator.start();
            }
        }
    }

    @Override
    public void onMyClick(View v) {
        // The bundle is built up front and carries backName to whichever screen opens.
        Bundle bundle = new Bundle();
        bundle.putString("backName", setTitle());
        switch (v.getId()) {
            case R.id.infoPublic:
                // When no user is logged in, checkLogin shows the login dialog and nothing opens;
                // the buttons are asked to fold either way.
                if (checkLogin()) {
                    directTo(InfoPubActivity.class, bundle);
                }
                hidePublishButtons();
                break;
            case R.id.chengkePublic:
                if (checkLogin()) {

                    directTo(ChengkePubActivity.class, bundle);
                }
                hidePublishButtons();
                break;
            case R.id.cheZhuPublic:
                if (checkLogin()) {
                    // getLoginUser is non-null here because checkLogin has just passed.
                    // getCar_identity decides between the publish screen and the carAuthDialog
                    // prompt.
                    if (UserDbService.getInstance(getContext()).getLoginUser().getCar_identity()) {
                        directTo(ChezhuPubActivity.class, bundle);
                    } else {
                        AlertUtil.showDialog(carAuthDialog);
                    }
                }
                hidePublishButtons();
                break;
            case R.id.addInfo:
                // addInfo toggles the buttons: from idle it opens them, and otherwise it calls
                // hidePublishButtons, which only acts when they are fully shown.
                if (state == -1) {
                    showPublishButtons();
                } else {
                    hidePublishButtons();
                }
                break;
        }
    }

    /**
     * Back finishes the activity, even when the pop-up list or the publish buttons are open.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Closes both dialogs so neither stays open once the activity is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        AlertUtil.closeDialog(loginDialog);
        AlertUtil.closeDialog(carAuthDialog);

    }

    /**
     * Returns true only when the user store has a logged-in user. Otherwise it returns false and
     * shows the login dialog, unless that dialog is already showing, so repeated taps don't reopen
     * it.
     */
    private boolean checkLogin() {
        boolean isLogin = false;
        if (UserDbService.getInstance(this).getLoginUser() != null) {
            isLogin = true;
        } else {
            isLogin = false;
            if (loginDialog != null && !loginDialog.isShowing())
                loginDialog.show();
        }
        return isLogin;
    }
}
