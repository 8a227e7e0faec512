/*
 * Opens LocationSearchActivity when a waypoint's name field is clicked, passing the row position
 * and an inputType of 1 in a Bundle.
 */
package com.zennoren.qusou.Adapter.Pub;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.zennoren.qusou.Activity.utils.LocationSearchActivity;
import com.zennoren.qusou.App.MyApplication;
import com.zennoren.tuolsframework.Model.MyLocation;

import de.greenrobot.event.EventBus;

class PubLuTimeClickListener implements View.OnClickListener {
    final PubLuAdapter adapter;
    final int position;
    final MyLocation location;

    PubLuTimeClickListener(PubLuAdapter adapter, int position, MyLocation location) {
        this.adapter = adapter;
        this.position = position;
        this.location = location;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putInt("inputType", 1);
        // When the location already has a name, it is posted as a sticky EventBus event before the
        // redirect so the opened activity can pick it up; otherwise only the Bundle is sent.
        if (location != null && !TextUtils.isEmpty(location.getName())) {
            EventBus.getDefault().postSticky(location);
            MyApplication.getInstance().redirectTo(LocationSearchActivity.class, bundle);
        } else {
            MyApplication.getInstance().redirectTo(LocationSearchActivity.class, bundle);
        }
    }
}
