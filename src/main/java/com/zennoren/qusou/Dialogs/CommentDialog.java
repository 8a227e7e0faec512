/*
 * Shows a read-only comment: the text goes into a TextView, and the rating level chooses one of
 * three icons. Its only button closes the dialog. ButterKnife binds the views in onCreate after
 * the layout is set, so they are null before that point.
 */
package com.zennoren.qusou.Dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.zennoren.qusou.R;
import com.zennoren.tuolsframework.MyDialog.MyDialog;

public class CommentDialog extends MyDialog {

    @InjectView(R.id.content)
    TextView content;

    @InjectView(R.id.rating)
    ImageView rating;

    @InjectView(R.id.sure)
    Button sureBt;
    private String text;
    private int ratingLevel;

    public CommentDialog(Context context, String text, int ratingLevel) {
        super(context);
        this.text = text;
        this.ratingLevel = ratingLevel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_comment);
        // Injection must follow setContentView because the annotated views are looked up in the
        // layout just set. The first argument receives the fields and the second supplies the
        // views.
        ButterKnife.inject(this, this);

        content.setText(text);

        // Levels 1 and 2 get their own icons. Any other level, including out-of-range values,
        // falls back to this one.
        int ratingResId = R.mipmap.ic_rating_three;
        switch (ratingLevel) {
            case 1:
                ratingResId = R.mipmap.ic_rating_bad;
                break;
            case 2:
                ratingResId = R.mipmap.ic_rating_normal;
                break;
            default:
        }
        // For example, ratingLevel 2 shows ic_rating_normal, while 3 or 0 shows ic_rating_three.
        rating.setImageResource(ratingResId);

        sureBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
