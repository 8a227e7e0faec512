package com.zennoren.qusou.Activity.Pub;

import android.os.Bundle;
import android.view.View;

/**
 * 乘客发布路线: ChezhuPubActivity for a passenger's request, published or modified ("isModify" with
 * a sticky Order): its line has user_type "passenger" and no car, so the car fields are hidden.
 */
public class ChengkePubActivity extends ChezhuPubActivity {

    @Override
    public String setTitle() {
        return getIntent().getBooleanExtra("isModify", false) ? "修改路线" : "乘客发布路线";
    }

    @Override
    protected boolean isDriver() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cheliangHint.setVisibility(View.GONE);
        cheliangSelect.setVisibility(View.GONE);
    }
}
