/*
 * Builds each sub screen inside the shared activity_sub layout. onCreate inflates the subclass
 * layout into sub_content, installs the toolbar and shows setTitle() in the centred title. It then
 * wires the back button, injects views and registers for sticky EventBus events, which onDestroy
 * undoes. Views passed to addClickListener send their clicks to onMyClick. directTo and reDirectTo
 * start other screens, with optional extras.
 */
package com.zennoren.tuolsframework.absActivity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zennoren.tuolsframework.MyEvent.BaseEvent;
import com.zennoren.tuolsframework.R;

import butterknife.ButterKnife;
import de.greenrobot.event.EventBus;

/**
 * Base of the sub screens: a toolbar with a back button, a centred title and a right area, the
 * screen's own layout below it, view injection, click dispatch to onMyClick and EventBus events.
 */
public abstract class SubActivity extends BaseActivity implements View.OnClickListener {

    private Toolbar toolbar;

    public abstract String setTitle();

    public abstract int getMyLayoutResource();

    public abstract void onMyClick(View v);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub);
        ViewGroup content = (ViewGroup) findViewById(R.id.sub_content);
        // Inflated before ButterKnife.inject below, so views of the subclass layout exist when
        // they are injected.
        LayoutInflater.from(this).inflate(getMyLayoutResource(), content, true);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Hides the action bar's own title, because the centred toolbar_title TextView shows it
        // instead.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        ((TextView) findViewById(R.id.toolbar_title)).setText(setTitle());
        findViewById(R.id.top_left_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        ButterKnife.inject(this);
        // Sticky registration delivers the last sticky event of a matching type at once; the empty
        // onEvent below gives the bus a subscriber method even when a subclass declares none.
        EventBus.getDefault().registerSticky(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so the bus stops delivering to a destroyed
        // screen.
        EventBus.getDefault().unregister(this);
    }

    public void onEvent(BaseEvent event) {
    }

    public String getCustomTitle() {
        return setTitle();
    }

    public String getUmengTag() {
        return getClass().getSimpleName();
    }

    @Override
    public void onClick(View v) {
        onMyClick(v);
    }

    public void addClickListener(View view) {
        view.setOnClickListener(this);
    }

    /**
     * Puts the given views into the toolbar's right area, in place of its button.
     */
    public void addIconToActionBarRight(View... views) {
        LinearLayout rightArea = (LinearLayout) findViewById(R.id.rightArea);
        // Removes whatever the area held before, its default button included, so each call
        // replaces the previous set.
        rightArea.removeAllViews();
        for (View view : views) {
            rightArea.addView(view);
        }
    }

    public void setToolBarBackgroundColor(int color) {
        toolbar.setBackgroundColor(color);
    }

    public void setViewBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    public void directTo(Class<?> activityClass) {
        directTo(activityClass, null);
    }

    /**
     * With a null bundle the screen starts without extras.
     */
    public void directTo(Class<?> activityClass, Bundle bundle) {
        Intent intent = new Intent(this, activityClass);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * Opens the given screen in place of this one.
     */
    public void reDirectTo(Class<?> activityClass) {
        // finish follows the start, so going back does not return to this screen.
        directTo(activityClass);
        finish();
    }
}
