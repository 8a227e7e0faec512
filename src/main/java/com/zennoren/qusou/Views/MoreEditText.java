/*
 * A labeled text field: a RelativeLayout that inflates a title label and an EditText, taking the
 * title, hint and input type from XML attributes or from the setters. Focus on the container
 * decides whether the edit field may take focus, and the field's own focus sets the label's
 * pressed state.
 */
package com.zennoren.qusou.Views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.zennoren.qusou.R;

public class MoreEditText extends RelativeLayout {
    /**
     * InputType.TYPE_NULL (0) means no type was given, so the EditText keeps the input type from
     * its layout.
     */
    private int inputMode;
    @InjectView(R.id.hint)
    TextView hint;
    @InjectView(R.id.edit)
    EditText edit;

    private String hintTitleText = "";
    private String hintText = "";

    public MoreEditText(Context context) {
        super(context);
        setupView(context, null);
    }

    public MoreEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupView(context, attrs);
    }

    private void setupView(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_more_edit, this);
        ButterKnife.inject(this);

        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.MoreEditText);

        inputMode = InputType.TYPE_NULL;
        //获取参数
        if (attrs != null) {
            // Raw indices 0, 1 and 2 follow the order of attributes in the MoreEditText styleable,
            // so reordering that declaration changes which value lands where. getString returns
            // null for an attribute that is not set.
            hintText = a.getString(1);
            hintTitleText = a.getString(0);
            inputMode = a.getInt(2, InputType.TYPE_NULL);
        }
        a.recycle();

        //设置参数
        hint.setText(hintTitleText);
        edit.setHint(hintText);
        // An explicit attribute value of 0 is treated the same as an absent one.
        if (inputMode != InputType.TYPE_NULL) {
            edit.setInputType(inputMode);
        }


        this.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                edit.setFocusable(hasFocus);
            }
        });

        edit.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The label is pressed while the field has focus, so a pressed-state selector on
                // the label follows the field's focus.
                hint.setPressed(hasFocus);
            }
        });

        hint.setFocusable(false);

    }

    public void setText(CharSequence text) {
        edit.setText(text);
    }

    public void setText(String text) {
        edit.setText(text);
    }

    /**
     * Returns the EditText's live Editable buffer; call toString on it to keep a snapshot.
     */
    public CharSequence getText() {
        return edit.getText();
    }

    public void setHintTitleText(String hintText) {
        hintTitleText = hintText;
        hint.setText(hintText);
    }

    public void setHintText(String hintText) {
        this.hintText = hintText;
        edit.setHint(hintText);
    }

    public void setInputType(int inputType) {
        edit.setInputType(inputType);
    }

}
