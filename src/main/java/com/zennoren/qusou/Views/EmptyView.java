/*
 * A LinearLayout that inflates an empty-state layout into itself, binds its hint text and group,
 * and starts hidden; callers show or hide the group and set the hint text.
 */
package com.zennoren.qusou.Views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.zennoren.qusou.R;

public class EmptyView extends LinearLayout {
    @InjectView(R.id.empty_group)
    LinearLayout emptyGroup;
    @InjectView(R.id.hint)
    TextView hint;

    public EmptyView(Context context) {
        super(context);
        setupView(context);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupView(context);
    }

    public EmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupView(context);
    }

    private void setupView(Context context) {
        // Inflating with this as the root attaches the layout and returns this, so the injection
        // below searches this view's own children.
        View view = LayoutInflater.from(context).inflate(R.layout.view_recycler_empty, this);
        ButterKnife.inject(this, view);
        // This must follow injection, because it dereferences emptyGroup.
        invisiableView();
    }

    /**
     * INVISIBLE rather than GONE keeps the group's space in the layout, so toggling it does not
     * shift sibling views.
     */
    public void invisiableView() {
        emptyGroup.setVisibility(View.INVISIBLE);
        postInvalidate();
    }

    public void visiableView() {
        emptyGroup.setVisibility(View.VISIBLE);
        postInvalidate();
    }

    public void setText(String text) {
        hint.setText(text);
        postInvalidate();
    }
}
