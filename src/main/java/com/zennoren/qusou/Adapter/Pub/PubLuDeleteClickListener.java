/*
 * Removes a waypoint row from the adapter's data and announces the removal through a sticky
 * EventBus event.
 */
package com.zennoren.qusou.Adapter.Pub;

import android.view.View;

import com.zennoren.qusou.Events.RefreshEvent;
import com.zennoren.tuolsframework.Model.MyLocation;

import de.greenrobot.event.EventBus;

class PubLuDeleteClickListener implements View.OnClickListener {

    final PubLuAdapter adapter;
    final MyLocation location;
    final int position;

    PubLuDeleteClickListener(PubLuAdapter adapter, MyLocation location, int position) {
        this.adapter = adapter;
        this.location = location;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Only saved locations (non-null id) are remembered in deletes; the row is removed from
        // data either way.
        if (location.getId() != null) {
            adapter.deletes.add(location);
        }
        adapter.data.remove(position);
        RefreshEvent refreshEvent = new RefreshEvent();
        refreshEvent.setRefreshType(RefreshEvent.RefreshType.DELETE_LOCATION);
        refreshEvent.setPosition(position);
        // Posted as sticky, so a subscriber that registers after the post still receives the
        // DELETE_LOCATION event with the removed position.
        EventBus.getDefault().postSticky(refreshEvent);
        adapter.notifyDataSetChanged();
    }
}
