package com.zennoren.qusou.Activity.Pub;

/**
 * 乘客发布路线: the driver's publish screen for a passenger's request, which has no car.
 */
public class ChengkePubActivity extends ChezhuPubActivity {

    @Override
    public String setTitle() {
        return getIntent().getBooleanExtra("isModify", false) ? "修改路线" : "乘客发布路线";
    }
}
