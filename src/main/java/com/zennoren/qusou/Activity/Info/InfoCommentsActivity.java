/*
 * Shows the comments of one Info item in a fragment under a toolbar whose right button opens the
 * comment-writing screen. onCreate reads a flag from the intent and takes the sticky Info from the
 * event bus. It then hosts a CommentInfoFragment for that Info's id in the frame container. The
 * right button posts the same Info as sticky again before it navigates away.
 */
package com.zennoren.qusou.Activity.Info;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.zennoren.qusou.R;
import com.zennoren.qusou.Activity.abs.MySubActivity;
import com.zennoren.qusou.Fragments.Info.CommentInfoFragment;
import com.zennoren.qusou.Model.Info;
import com.zennoren.tuolsframework.commonUtils.uiUtils.FragmentTools;

import de.greenrobot.event.EventBus;

public class InfoCommentsActivity extends MySubActivity {

    @InjectView(R.id.fm_container)
    FrameLayout fmContainer;
    Info info;
    private CommentInfoFragment commentFragment;
    private boolean isMarriage;

    /**
     * The back label depends on this flag, and it is false unless set elsewhere.
     */
    private boolean fromDetail =false;  //是通过 详情来的,还是通过 评论按钮来的;

    @InjectView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    public String setTitle() {
        return "用户评论";
    }

    @Override
    public int getMyLayoutResource() {
        return R.layout.activity_info_comments;
    }

    @Override
    public String getBackName() {
        return fromDetail ? "信息详情" : "趣益信息";
    }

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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The extra key is spelled "isMarrage" here, so a caller must use that exact key or the
        // flag stays false.
        isMarriage = getIntent().getBooleanExtra("isMarrage", false);
        // The sticky Info is read and then removed, so it is used once. A later screen that asks
        // for Info.class only gets one that is posted again. Created anew without it, the screen
        // closes.
        info = EventBus.getDefault().getStickyEvent(Info.class);
        if (info != null) {
            EventBus.getDefault().removeStickyEvent(info);
        } else {
            finish();
            return;
        }
        topRightBt.setText("评论");
        topRightBt.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        topRightBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Info was removed from the sticky store in onCreate, so it is posted again
                // here; CommentInfoActivity can then read it with getStickyEvent.
                EventBus.getDefault().postSticky(info);
                directTo(CommentInfoActivity.class);
            }
        });

        // The numeric id is passed as a string, together with the flag from the intent.
        commentFragment = CommentInfoFragment.getInstance(String.valueOf(info.getId()), isMarriage);
        // Guards against adding the same fragment instance to the container twice.
        if (!commentFragment.isAdded()) {
            FragmentTools.addFragment(getSupportFragmentManager(), R.id.fm_container, commentFragment, "infoComments");
        }
    }


    @Override
    public void onMyClick(View v) {

    }
}
