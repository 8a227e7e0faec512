/*
 * Shows the carpool list screen. It puts a PinCheFragment into the fmContainer frame, lets a
 * drop-down list filter that fragment by posting type, and runs a floating add button that fans
 * out three publish buttons with animations. The animator listeners and resetButtons write the
 * menuState field, and expandMenu, collapseMenu and the add-button click read it to decide whether
 * to act. Each publish click goes through isLoggedIn, which also prompts for login, and the driver
 * option also checks the logged-in user's car flag. onResume resets the fan-out, so the screen
 * comes back collapsed.
 */
package com.zennoren.qusou.Activity.PinChe;

import android.os.Build;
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
import com.zennoren.qusou.Activity.Search.SearchPinActivity;
import com.zennoren.qusou.Activity.abs.MySubActivity;
import com.zennoren.qusou.Adapter.PopListAdapter;
import com.zennoren.qusou.DbService.UserDbService;
import com.zennoren.qusou.Dialogs.ThemeDialog;
import com.zennoren.qusou.Fragments.Pinche.PinCheFragment;
import com.zennoren.qusou.Interpolator.AccelerateDecelerateInterpolator;
import com.zennoren.qusou.Interpolator.OvershootInterpolator;
import com.zennoren.tuolsframework.Utils.AlertUtil;
import com.zennoren.tuolsframework.commonUtils.uiUtils.FragmentTools;
import com.zennoren.tuolsframework.myAdapter.MyAbsAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 拼班列表
 */

public class PinCheActivity extends MySubActivity {
    /**
     * Menu phase: -1 collapsed and idle, 1 expanding, 2 fully expanded, 3 collapsing. The animator
     * listeners set it, and resetButtons forces it back to -1.
     */
    int menuState =-1;
    /**
     * Duration in milliseconds for both animator sets. Each set also has a 100 ms start delay, so
     * a full expand takes about 1.1 s before menuState reaches 2.
     */
    private int animDuration = 1000;

    /**
     * Filter value passed to the list fragment: "" for all types, "driver" or "passenger", chosen
     * by the index of the tapped pop list row.
     */
    String filterType = "";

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
    @InjectView(R.id.pop_area)
    RelativeLayout popArea;

    @InjectView(R.id.fmContainer)
    FrameLayout fmContainer;

    @InjectView(R.id.cheZhuPublic)
    Button cheZhuPublic;
    @InjectView(R.id.chengkePublic)
    Button chengkePublic;
    @InjectView(R.id.infoPublic)
    Button infoPublic;
    @InjectView(R.id.addInfo)
    ImageButton addInfo;

    @InjectView(R.id.pop_bg)
    ImageView popBg;
    @InjectView(R.id.pop_list)
    ListView popList;
    @InjectView(R.id.pop_title)
    TextView popTitle;

    /**
     * Created once in onCreate, reused on every prompt and closed in onDestroy.
     */
    private ThemeDialog loginDialog;
    private ThemeDialog carAuditDialog;

    /**
     * Both sets stay empty until the first expand or collapse fills them. initAnimators replaces
     * them on every resetButtons.
     */
    private AnimatorSet expandAnimator;
    private AnimatorSet collapseAnimator;
    private PopListAdapter popAdapter;

    @Override
    public String setTitle() {
        return "结伴拼车";
    }

    @Override
    public int getMyLayoutResource() {
        return R.layout.activity_pinche;
    }


    PinCheFragment listFragment;
    /**
     * Row labels whose indices 0, 1 and 2 map to the filter values in the item listener.
     */
    private List<String> typeNames = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Confirming opens the login screen with backName set to this screen's title, the same
        // extra every navigation here passes.
        loginDialog = new ThemeDialog(this, "您还未登录，请登录后操作!");
        loginDialog.setiThemeDialogClickListener(new ThemeDialog.IThemeDialogClickListener() {
            @Override
            public void onSure(View v) {
                Bundle b = new Bundle();
                b.putString("backName", "结伴拼车");
                directTo(LoginActivity.class, b);
            }
        });
        carAuditDialog = new ThemeDialog(this, "车辆未审核，是否审核?");
        carAuditDialog.setiThemeDialogClickListener(new ThemeDialog.IThemeDialogClickListener() {
            @Override
            public void onSure(View v) {
                Bundle b = new Bundle();
                b.putString("backName", "结伴拼车");
                directTo(ShenHeActivity.class, b);
            }
        });
        // The fragment starts with filterType "", which is unfiltered. It is kept in listFragment
        // so later filter choices call refreshData on this same instance.
        listFragment = PinCheFragment.getInstance(filterType);
        FragmentTools.replaceFragment(getSupportFragmentManager(), R.id.fmContainer, listFragment, "pincheList");

        // Must run before onResume, because resetButtons calls cancel on both sets and they would
        // otherwise still be null.
        initAnimators();

        topRightBt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_search, 0);
        topRightBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                directTo(SearchPinActivity.class);
            }
        });
        // These four views are handled by onMyClick, which switches on their ids.
        addClickListener(addInfo);
        addClickListener(infoPublic);
        addClickListener(chengkePublic);
        addClickListener(cheZhuPublic);

        //API 14 以下设置弹出区域的透明度
        if (Build.VERSION.SDK_INT < 14) {
            ViewHelper.setAlpha(popArea, 0.8f);
        }

        typeNames.add("全部类型");
        typeNames.add("车找人");
        typeNames.add("人找车");
        popAdapter = new PopListAdapter(this, typeNames);
        popAdapter.setiMyItemSelectListener(new MyAbsAdapter.IMyItemSelectListener() {
            @Override
            public void onItemClieck(View view, int position) {
                // Example: tapping the second row (position 1) sets "driver" and the title "车找人".
                // Position 0, or any index other than 1 or 2, falls back to "" and "全部类型".
                if (position == 1) {
                    filterType = "driver";
                    popTitle.setText("车找人");
                } else if (position == 2) {
                    filterType = "passenger";
                    popTitle.setText("人找车");
                } else {
                    filterType = "";
                    popTitle.setText("全部类型");
                }
                // Hiding the list and clearing popArea's selected flag keeps that flag in step
                // with the list's visibility, so the next popArea tap opens the list again.
                popBg.setVisibility(View.GONE);
                popList.setVisibility(View.GONE);
                // Reloads the same fragment with the new filter instead of replacing it.
                listFragment.refreshData(filterType);
                popArea.setSelected(false);
            }
        });
        popList.setAdapter(popAdapter);
        popBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the dimmed background closes the list without changing the filter.
                popBg.setVisibility(View.GONE);
                popList.setVisibility(View.GONE);
                popArea.setSelected(false);
            }
        });
        popArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selected flag is the open/closed state. Flipping it first means the branch
                // below opens the list on odd taps and closes it on even ones.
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
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first start and on every return, for example from a publish or login screen, so
        // the fan-out always reappears collapsed.
        resetButtons();
    }

    /**
     * Builds two new empty sets and attaches listeners that track menuState. Only the end of a
     * collapse hides the three buttons, and a finished expand leaves them visible.
     */
    private void initAnimators() {
        collapseAnimator = new AnimatorSet();
        expandAnimator = new AnimatorSet();
        collapseAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                menuState = 3;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                menuState = -1;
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
        expandAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                menuState = 1;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                menuState = 2;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    private void resetButtons() {
        // Both sets are cancelled before their fields are replaced, so an animation still running
        // cannot keep moving the buttons after they are snapped back.
        expandAnimator.cancel();
        collapseAnimator.cancel();
        menuState = -1;
        chengkePublic.setVisibility(View.GONE);
        cheZhuPublic.setVisibility(View.GONE);
        infoPublic.setVisibility(View.GONE);
        // Scale 0 and alpha 0 are the starting values the expand animators grow from, so they must
        // be set before the next expand builds its children.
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
        // New sets have no child animations, so the size() == 0 checks in expandMenu and
        // collapseMenu rebuild them.
        initAnimators();
    }

    private void expandMenu() {
        // Acts only from state -1. The buttons are made visible first so they can be seen growing
        // from zero scale.
        if (menuState == -1) {
            chengkePublic.setVisibility(View.VISIBLE);
            cheZhuPublic.setVisibility(View.VISIBLE);
            infoPublic.setVisibility(View.VISIBLE);
            // Children are added only once per set. Each ObjectAnimator given one value animates
            // from the property's current value to that target.
            if (expandAnimator.getChildAnimations().size() == 0) {
                expandAnimator.setDuration(animDuration);
                // Example: if the dimension resolves to 40 px, the targets are cheZhuPublic (0,
                // -60), chengkePublic (-40, -40) and infoPublic (-60, 0). This is a quarter arc up
                // and to the left of the add button. Each button spins 360 degrees while the add
                // button turns to -45.
                int margin = getResources().getDimensionPixelSize(R.dimen.small_item_height);
                expandAnimator.playTogether(
                        ObjectAnimator.ofFloat(cheZhuPublic, "translationX", 0f),
                        ObjectAnimator.ofFloat(cheZhuPublic, "translationY", -margin * 1.5f),
                        ObjectAnimator.ofFloat(cheZhuPublic, "scaleX", 1f),
                        ObjectAnimator.ofFloat(cheZhuPublic, "scaleY", 1f),
                        ObjectAnimator.ofFloat(cheZhuPublic, "alpha", 1f),
                        ObjectAnimator.ofFloat(cheZhuPublic, "rotation", 360),
                        ObjectAnimator.ofFloat(chengkePublic, "translationX", -margin),
                        ObjectAnimator.ofFloat(chengkePublic, "translationY", -margin),
                        ObjectAnimator.ofFloat(chengkePublic, "scaleX", 1f),
                        ObjectAnimator.ofFloat(chengkePublic, "scaleY", 1f),
                        ObjectAnimator.ofFloat(chengkePublic, "alpha", 1f),
                        ObjectAnimator.ofFloat(chengkePublic, "rotation", 360),
                        ObjectAnimator.ofFloat(infoPublic, "translationX", -margin * 1.5f),
                        ObjectAnimator.ofFloat(infoPublic, "translationY", 0f),
                        ObjectAnimator.ofFloat(infoPublic, "scaleX", 1f),
                        ObjectAnimator.ofFloat(infoPublic, "scaleY", 1f),
                        ObjectAnimator.ofFloat(infoPublic, "alpha", 1f),
                        ObjectAnimator.ofFloat(infoPublic, "rotation", 360),
                        ObjectAnimator.ofFloat(addInfo, "rotation", -45)
                );
                // Overshoot with tension 0.9 lets the buttons pass their targets slightly before
                // settling.
                expandAnimator.setInterpolator(new OvershootInterpolator(0.9f));
                expandAnimator.setStartDelay(100);
            }
            // Skips the start if the set is already running, so repeated taps do not restart it
            // mid-flight.
            if (!expandAnimator.isStarted()) {
                expandAnimator.start();
            }
        }
    }

    private void collapseMenu() {
        // Acts only from state 2. The buttons shrink and fade in place and return to zero
        // translation and rotation. They are set GONE only by the listener when the animation
        // ends.
        if (menuState == 2) {
            if (collapseAnimator.getChildAnimations().size() == 0) {
                collapseAnimator.setDuration(animDuration);
                collapseAnimator.playTogether(
                        ObjectAnimator.ofFloat(cheZhuPublic, "translationX", 0f),
                        ObjectAnimator.ofFloat(cheZhuPublic, "translationY", 0f),
                        ObjectAnimator.ofFloat(cheZhuPublic, "scaleX", 0f),
                        ObjectAnimator.ofFloat(cheZhuPublic, "scaleY", 0f),
                        ObjectAnimator.ofFloat(cheZhuPublic, "alpha", 0f),
                        ObjectAnimator.ofFloat(cheZhuPublic, "rotation", 0),
                        ObjectAnimator.ofFloat(chengkePublic, "translationX", 0f),
                        ObjectAnimator.ofFloat(chengkePublic, "translationY", 0f),
                        ObjectAnimator.ofFloat(chengkePublic, "scaleX", 0f),
                        ObjectAnimator.ofFloat(chengkePublic, "scaleY", 0f),
                        ObjectAnimator.ofFloat(chengkePublic, "alpha", 0f),
                        ObjectAnimator.ofFloat(chengkePublic, "rotation", 0),
                        ObjectAnimator.ofFloat(infoPublic, "translationX", 0f),
                        ObjectAnimator.ofFloat(infoPublic, "translationY", 0f),
                        ObjectAnimator.ofFloat(infoPublic, "scaleX", 0f),
                        ObjectAnimator.ofFloat(infoPublic, "scaleY", 0f),
                        ObjectAnimator.ofFloat(infoPublic, "alpha", 0f),
                        ObjectAnimator.ofFloat(infoPublic, "rotation", 0),
                        ObjectAnimator.ofFloat(addInfo, "rotation", 0)
                );
                collapseAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                collapseAnimator.setStartDelay(100);
            }
            if (!collapseAnimator.isStarted()) {
                collapseAnimator.start();
            }
        }
    }

    @Override
    public void onMyClick(View v) {
        // One bundle carries the same backName extra to whichever publish screen the click leads
        // to.
        Bundle b = new Bundle();
        b.putString("backName", "结伴拼车");
        switch (v.getId()) {
            case R.id.infoPublic:
                if (isLoggedIn()) {
                    directTo(InfoPubActivity.class, b);
                }
                // Collapses whether or not the user is logged in, so the menu also folds when the
                // login dialog appears.
                collapseMenu();
                break;
            case R.id.addInfo:
                // In any state other than -1 the tap asks for a collapse, which collapseMenu
                // performs only from state 2. Taps during either animation therefore change
                // nothing.
                if (menuState == -1) {
                    expandMenu();
                } else {
                    collapseMenu();
                }
                break;
            case R.id.cheZhuPublic:
                if (isLoggedIn()) {
                    // Driver posting also needs the stored user's car identity flag. Without it,
                    // the audit dialog is offered instead of the publish screen.
                    if (UserDbService.getInstance(getContext()).getLoginUser().getCar_identity()) {
                        directTo(ChezhuPubActivity.class, b);
                    } else {
                        AlertUtil.showDialog(carAuditDialog);
                    }
                }
                collapseMenu();
                break;
            case R.id.chengkePublic:
                if (isLoggedIn()) {
                    directTo(ChengkePubActivity.class, b);
                }
                collapseMenu();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Finishes the activity directly rather than running the default back handling.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both dialogs are closed through AlertUtil as the activity is destroyed.
        AlertUtil.closeDialog(loginDialog);
        AlertUtil.closeDialog(carAuditDialog);
    }

    /**
     * Returns true when a logged-in user is stored. Otherwise it shows the login dialog as a side
     * effect and returns false, so callers only branch on the result.
     */
    private boolean isLoggedIn() {
        if (UserDbService.getInstance(this).getLoginUser() != null) {
            return true;
        } else {
            // The isShowing check stops repeated taps from calling show on a dialog that is
            // already open.
            if (loginDialog != null && !loginDialog.isShowing()) {
                loginDialog.show();
            }
        }
        return false;
    }
}
