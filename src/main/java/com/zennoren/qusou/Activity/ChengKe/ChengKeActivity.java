/*
 * Passenger screen built from three fragment tabs in a ViewPager with a tab strip. Whenever a page
 * is selected, it posts a sticky RefreshEvent of type PASSENGERS carrying the page index. A
 * floating add button rotates and fans out three publish buttons through two AnimatorSets, and the
 * shared state field gates which animation may run. Each publish button first checks for a
 * logged-in user in UserDbService, otherwise shows a dialog, then navigates with a backName
 * bundle. onResume resets the buttons and animators every time the screen comes back.
 */
package com.zennoren.qusou.Activity.ChengKe;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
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
import com.zennoren.qusou.Fragments.ChengKe.ChengKeInvertRequestFragment;
import com.zennoren.qusou.Fragments.ChengKe.ChengKePubFragment;
import com.zennoren.qusou.Interpolator.AccelerateDecelerateInterpolator;
import com.zennoren.qusou.Interpolator.OvershootInterpolator;
import com.zennoren.tuolsframework.Utils.AlertUtil;
import com.zennoren.tuolsframework.ui.PagerSlidingTabStrip;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class ChengKeActivity extends MySubActivity {
	
	/**
	 * fragments and titles are parallel lists: index i holds both the page and its tab title, and
	 * the adapter reads both.
	 */
	private ArrayList<Fragment> fragments = new ArrayList<>();
	private List<String> titles = new ArrayList<>();

	private MyPagerAdapter pagerAdapter;
	
	@InjectView(R.id.pager_slider)
	PagerSlidingTabStrip pagerSlider;
	@InjectView(R.id.myPager)
	ViewPager myPager;

	@InjectView(R.id.cheZhuPublic)
	Button cheZhuPublic;
	@InjectView(R.id.chengkePublic)
	Button chengkePublic;
	@InjectView(R.id.infoPublic)
	Button infoPublic;
	@InjectView(R.id.addInfo)
	ImageButton addInfo;
	@InjectView(R.id.toolbar)
	Toolbar toolbar;
	@InjectView(R.id.centerArea)
	LinearLayout centerArea;
	@InjectView(R.id.toolbarTitle)
	TextView toolbarTitle;
	@InjectView(R.id.rightArea)
	LinearLayout rightArea;
	@InjectView(R.id.topRightBt)
	Button topRightBt;
	@InjectView(R.id.leftArea)
	LinearLayout leftArea;
	@InjectView(R.id.topLeftBt)
	Button topLeftBt;

	private ChengKeInvertRequestFragment appliedFragment;
	private ChengKePubFragment pubFragment;
	private ChengKeInvertRequestFragment invitedFragment;
	private AnimatorSet showAnimator;
	private AnimatorSet hideAnimator;
	private ThemeDialog loginDialog;
	private ThemeDialog auditDialog;

	@Override
	public String setTitle() {
		return "我是乘客";
	}

	@Override
	public int getMyLayoutResource() {
		return R.layout.activity_chengke;
	}

	/**
	 * Written only by getBackName from the isMessage intent extra; it stays false until that
	 * method runs.
	 */
	private boolean fromMessage = false;
	@Override
	public String getBackName() {
		// Reads the extra on every call. When it is true the back label is fixed, otherwise the
		// base class label is used.
		fromMessage = getIntent().getBooleanExtra("isMessage", false);
		return fromMessage ?  "信息详情":super.getBackName();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Sets only the right-hand compound drawable, because 0 means no drawable for the left,
		// top and bottom slots.
		topRightBt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.search, 0);
		topRightBt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Bundle bundle = new Bundle();
				bundle.putString("backName","我是乘客");
				directTo(SearchInfoActivity.class,bundle);
			}
		});

		// The backName extra replaces the left button text only when it is non-null and non-empty.
		String str = getIntent().getStringExtra("backName");
		if(!TextUtils.isEmpty(str)) {
			topLeftBt.setText(str);
		}

		// Both dialogs are built once here and reused. Their onSure actions open the login screen
		// or the ShenHe screen, passing the same backName.
		loginDialog = new ThemeDialog(ChengKeActivity.this, "您还未登录，请登录后操作!");
		loginDialog.setiThemeDialogClickListener(new ThemeDialog.IThemeDialogClickListener() {
			@Override
			public void onSure(View view) {
				Bundle bundle = new Bundle();
				bundle.putString("backName","我是乘客");
				directTo(LoginActivity.class, bundle);
			}
		});

		auditDialog = new ThemeDialog(ChengKeActivity.this, "车辆未审核，是否审核?");
		auditDialog.setiThemeDialogClickListener(new ThemeDialog.IThemeDialogClickListener() {
			@Override
			public void onSure(View view) {
				Bundle bundle = new Bundle();
				bundle.putString("backName","我是乘客");
				directTo(ShenHeActivity.class, bundle);
			}
		});
		
		// The applied tab and the invited tab are the same fragment class, given arguments 1 and
		// 3. Only the applied one gets setIsOne(true).
		appliedFragment = ChengKeInvertRequestFragment.getInstance(1);
		pubFragment = ChengKePubFragment.getInstance();
		invitedFragment = ChengKeInvertRequestFragment.getInstance(3);
		
		appliedFragment.setIsOne(true);

		// The order here fixes page indexes 0, 1 and 2. These are the positions posted in
		// RefreshEvent, and the same order must be kept in titles below.
		fragments.add(appliedFragment);
		fragments.add(pubFragment);
		fragments.add(invitedFragment);
		
		titles.add("申请的拼座");
		titles.add("发布的路线");
		titles.add("邀请的拼座");
		
		pagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), fragments, titles);
		
		myPager.setAdapter(pagerAdapter);
		pagerSlider.setViewPager(myPager);
		pagerSlider.setTypeface(Typeface.DEFAULT, 0);
		pagerSlider.setTextColorsResource(R.color.textColorSecondary);
		// A sticky post is kept by EventBus, so a subscriber that registers later still receives
		// the last page index.
		pagerSlider.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int i, float v, int i2) {

			}

			@Override
			public void onPageSelected(int i) {
				RefreshEvent refreshEvent = new RefreshEvent();
				refreshEvent.setRefreshType(RefreshEvent.RefreshType.PASSENGERS);
				refreshEvent.setPosition(i);
				EventBus.getDefault().postSticky(refreshEvent);
			}

			@Override
			public void onPageScrollStateChanged(int i) {

			}
		});
		addClickListener(addInfo);
		addClickListener(infoPublic);
		addClickListener(chengkePublic);
		addClickListener(cheZhuPublic);
		
		// Only a currentTab of 2 does anything. The default -1 and every other value leave the
		// pager on page 0.
		int c = getIntent().getIntExtra("currentTab", -1);
		if(c != -1 && c == 2) {
			myPager.setCurrentItem(2);
			// Posts the page-2 refresh again 200 ms later on a Handler made on the main thread,
			// with the same type and position that onPageSelected would use.
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					RefreshEvent refreshEvent = new RefreshEvent();
					refreshEvent.setRefreshType(RefreshEvent.RefreshType.PASSENGERS);
					refreshEvent.setPosition(2);
					EventBus.getDefault().postSticky(refreshEvent);
				}
			},200);
		}
		
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume, so coming back from a publish screen always shows the collapsed
		// menu with state -1 and fresh, empty animator sets.
		resetViews();
	}

	/**
	 * Replaces both sets with empty ones; expandButtons and collapseButtons fill them on first
	 * use. The listeners move state from 1 to 2 for showing and from 3 to -1 for hiding. Cancel
	 * and repeat leave state unchanged.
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
				// The buttons are hidden only once the shrink has finished, so they stay visible
				// while fading out.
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
	 * Scale and alpha at 0 make the show animation grow the buttons from nothing. Translation is
	 * not touched here; only the hide animation returns it to 0.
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
	 * Duration in milliseconds shared by both animator sets.
	 */
	private int animDuration = 1000;

	/**
	 * Acts only when collapsed (-1). The buttons become visible first so the animation can be
	 * seen. Each ofFloat has a single target value, so it animates from the view's current value
	 * to that target.
	 */
	private void expandButtons() {
		if (state == -1) {
			chengkePublic.setVisibility(View.VISIBLE);
			cheZhuPublic.setVisibility(View.VISIBLE);
			infoPublic.setVisibility(View.VISIBLE);

			// The set is built once, on the first expand after initAnimators, and later expands
			// replay the same children.
			if (showAnimator.getChildAnimations().size() == 0) {
				showAnimator.setDuration(animDuration);
				// With dis = 120 px, cheZhuPublic moves to (0, -180), chengkePublic to (-120,
				// -120) and infoPublic to (-180, 0), a fan up and to the left. Meanwhile addInfo
				// turns to -45 degrees.
				int dis = getResources().getDimensionPixelSize(R.dimen.d120);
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
			// Prevents restarting a set that is already running.
			if (!showAnimator.isStarted()) {
				showAnimator.start();
			}
		}
	}

	/**
	 * Acts only when fully expanded (2). A tap during expanding (1) or collapsing (3) does
	 * nothing, so the two sets never run against each other.
	 */
	private void collapseButtons() {
		if (state == 2) {
			if (hideAnimator.getChildAnimations().size() == 0) {
				hideAnimator.setDuration(animDuration);
				// Returns every animated property to 0, undoing the expand. addInfo goes back from
				// -45 to 0 degrees.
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
			if (!hideAnimator.isStarted()) {
				hideAnimator.start();
			}
		}
	}

	// -1 collapsed, 1 expanding, 2 expanded, 3 collapsing
	int state = -1;

	/**
	 * Dispatches on view id for the add button and the three publish buttons. Every branch passes
	 * the same backName bundle.
	 */
	@Override
	public void onMyClick(View v) {
		Bundle bundle = new Bundle();
		bundle.putString("backName","我是乘客");
		switch (v.getId()) {
			case R.id.cheZhuPublic:
				if(checkLogin()) {
					// checkLogin returned true, so getLoginUser is non-null here. Without car
					// identity, the audit dialog is shown instead of the publish screen.
					if(UserDbService.getInstance(getContext()).getLoginUser().getCar_identity()) {
						directTo(ChezhuPubActivity.class,bundle);
					} else {
						AlertUtil.showDialog(auditDialog);
					}
				}
				// Runs whether or not the login check passed. It collapses only if the menu is
				// fully expanded.
				collapseButtons();
				break;
			case R.id.chengkePublic:
				if(checkLogin()) {
					directTo(ChengkePubActivity.class,bundle);
				}
				collapseButtons();
				break;
			case R.id.infoPublic:
				if(checkLogin()) {
					directTo(InfoPubActivity.class,bundle);
				}
				collapseButtons();
				break;
			case R.id.addInfo:
				// From collapsed, it expands. In any other state it calls collapseButtons, which
				// has an effect only when expanded.
				if (state == -1) {
					expandButtons();
				} else {
					collapseButtons();
				}
				break;
		}
	}

	@Override
	public void onBackPressed() {
		// Closes the screen directly, without going through the base class back handling.
		finish();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Dismisses both dialogs when the activity is destroyed.
		AlertUtil.closeDialog(loginDialog);
		AlertUtil.closeDialog(auditDialog);
	}

	/**
	 * Returns true when a user is stored. Otherwise it shows the login dialog, skipping show if
	 * the dialog is already on screen, and returns false.
	 */
	private boolean checkLogin() {
		if (UserDbService.getInstance(ChengKeActivity.this).getLoginUser() == null) {
			if (loginDialog != null && !loginDialog.isShowing()) {
				loginDialog.show();
			}
			return false;
		} else {
			return true;
		}
	}
}
