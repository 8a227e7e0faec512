/*
 * Reuses the activity_sub frame with activity_image_pager inflated into it and pages over the
 * "images" string array extra. Each page is an ImageDetailFragment loading getImageBaseURL() plus
 * that entry. The toolbar title shows the 1-based position over the count. It is set once for the
 * start page and again on each selection, which is also passed to onPageChange. The back button
 * finishes the screen, and other clicks go to onMyClick.
 */
package com.zennoren.tuolsframework.absActivity.unit;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zennoren.tuolsframework.R;
import com.zennoren.tuolsframework.absActivity.BaseActivity;
import com.zennoren.tuolsframework.fragment.ImageDetailFragment;

import butterknife.ButterKnife;

/**
 * Shows the images of the "images" extra (paths under getImageBaseURL()) full screen, a page each,
 * starting at the "pos" extra; the title tells the page.
 */
public abstract class ImagePagerActivity extends BaseActivity implements View.OnClickListener {
    private Toolbar toolbar;
    private TextView title;
    private String[] images;

    public abstract String getImageBaseURL();

    public abstract void onMyClick(View v);

    protected abstract void onPageChange(int position);

    protected String getUmengTag() {
        return getClass().getSimpleName();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub);
        LayoutInflater.from(this).inflate(R.layout.activity_image_pager, (ViewGroup) findViewById(R.id.sub_content), true);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        title = (TextView) findViewById(R.id.toolbar_title);
        findViewById(R.id.top_left_bt).setOnClickListener(this);
        ButterKnife.inject(this);

        // The "images" extra is required; the adapter and the title both read its length.
        images = getIntent().getStringArrayExtra("images");
        PhotoImagePage pager = (PhotoImagePage) findViewById(R.id.pager);
        // A state adapter keeps fragments only for nearby pages, so pages far from the current one
        // are destroyed as the user swipes.
        pager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Joined with no separator, so the base must end where the entry begins, for
                // example "/files/" + "a.jpg" gives "/files/a.jpg".
                return ImageDetailFragment.newInstance(getImageBaseURL() + images[position]);
            }

            @Override
            public int getCount() {
                return images.length;
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // For example, position 2 of 5 images shows "3/5".
                title.setText((position + 1) + "/" + images.length);
                onPageChange(position);
            }
        });
        int pos = getIntent().getIntExtra("pos", 0);
        // Page 0 is already current, so starting there fires no onPageSelected and no
        // onPageChange; the title is therefore set directly below.
        pager.setCurrentItem(pos);
        title.setText((pos + 1) + "/" + images.length);
    }

    public void setToolBarBackgroundColor(int color) {
        toolbar.setBackgroundColor(color);
    }

    @Override
    public void onClick(View v) {
        // The back button's listener is this activity, so its id is checked before other clicks go
        // to onMyClick.
        if (v.getId() == R.id.top_left_bt) {
            finish();
        } else {
            onMyClick(v);
        }
    }
}
