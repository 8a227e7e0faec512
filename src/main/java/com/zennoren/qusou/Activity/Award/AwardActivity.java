/*
 * Shows the awards list and three ranking lists, all filled from one gifts request. onCreate
 * builds a Zennoren client on the base API and asks GiftService for the gifts. When the callback
 * succeeds it fills four ListViews from the single Gift body: the awards through AwardAdapter, and
 * the month, year and invite rankings each through AwardPaimingAdapter. The lists stay empty until
 * that response arrives.
 */
package com.zennoren.qusou.Activity.Award;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.zennoren.qusou.Activity.abs.MySubActivity;
import com.zennoren.qusou.Adapter.Award.AwardAdapter;
import com.zennoren.qusou.Adapter.Award.AwardPaimingAdapter;
import com.zennoren.qusou.App.AppConfig;
import com.zennoren.qusou.Model.Gift;
import com.zennoren.qusou.R;
import com.zennoren.qusou.Service.GiftService;
import com.zennoren.qusou.Service.MyCallback;
import com.zennoren.tuolsframework.myRetrofit.Zennoren;

import retrofit.Response;

/**
 * 参与有奖: the awards, and the users ranked by this month's and this year's contribution and by
 * the people they invited.
 */
public class AwardActivity extends MySubActivity {

    @Override
    public String setTitle() {
        return "参与有奖";
    }

    @Override
    public int getMyLayoutResource() {
        return R.layout.activity_award;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Zennoren client = new Zennoren.Builder()
                .setBaseUrl(AppConfig.getBaseApi())
                .setContext(this)
                .setHasTry(true).build();
        // The request is asynchronous and MyCallback gets this activity as its context. Only
        // onSuccess is overridden here, so any other outcome is left to MyCallback.
        client.createApi(GiftService.class).gifts().enqueue(new MyCallback<Gift>(this) {
            @Override
            public void onSuccess(Response<Gift> response) {
                // One body feeds all four lists, so they always show data from the same response.
                Gift gift = response.body();
                ((ListView) findViewById(R.id.award_list)).setAdapter(new AwardAdapter(AwardActivity.this, gift.getGifts()));
                ((ListView) findViewById(R.id.month_list)).setAdapter(new AwardPaimingAdapter(AwardActivity.this, gift.getMonth_users()));
                ((ListView) findViewById(R.id.year_list)).setAdapter(new AwardPaimingAdapter(AwardActivity.this, gift.getYear_users()));
                ((ListView) findViewById(R.id.yaoqing_list)).setAdapter(new AwardPaimingAdapter(AwardActivity.this, gift.getYaoqing_users()));
            }
        });
    }

    /**
     * This screen registers no click listener of its own, so the required override is empty.
     */
    @Override
    public void onMyClick(View v) {
    }
}
