/*
 * Lists messages, showing each one's subject, creation time and either a read/unread label or a
 * checkbox, depending on the model's state. Toggling a checkbox writes straight back into the
 * MessageModel, and viewDeal restores the box from the model on each bind. Clicking a read row
 * opens MessageDetailActivity at once. Clicking an unread row first calls the read API and opens
 * the detail screen only from ReadCallback.onSuccess, after marking the model read and redrawing
 * the list. The detail screen receives the model as a sticky EventBus event and the subject as the
 * "title" extra.
 */
package com.zennoren.qusou.Adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.InjectView;

import com.zennoren.qusou.Activity.MessageCenter.MessageDetailActivity;
import com.zennoren.qusou.App.AppConfig;
import com.zennoren.qusou.App.MyApplication;
import com.zennoren.qusou.DbService.UserDbService;
import com.zennoren.qusou.Model.MessageModel;
import com.zennoren.qusou.R;
import com.zennoren.qusou.Service.MessageService;
import com.zennoren.qusou.Service.MyCallback;
import com.zennoren.tuolsframework.Model.User;
import com.zennoren.tuolsframework.myAdapter.ICustomAdapter;
import com.zennoren.tuolsframework.myAdapter.MyAdapater;
import com.zennoren.tuolsframework.myRetrofit.Zennoren;

import de.greenrobot.event.EventBus;

import java.util.List;

import retrofit.Response;

public class MessageAdapter extends MyAdapater {

    /**
     * Built once per adapter from the configured base API; messageService is created from it in
     * the constructor and is used by RowClick for the read request.
     */
    private Zennoren retrofit;
    MessageService messageService;
    User loginUser;


    public MessageAdapter(Context context, List<?> data) {
        super(context, data);

        retrofit = new Zennoren.Builder()
                .setBaseUrl(AppConfig.getBaseApi())
                .setContext(context)
                .setHasTry(true)
                .build();

        messageService = retrofit.createApi(MessageService.class);

        // The login user is read once here, so a login change after the adapter is built is not
        // seen; its token is used later in RowClick.
        loginUser = UserDbService.getInstance(getContext()).getLoginUser();
    }

    @Override
    public int getLayoutID() {
        return R.layout.message_adapter;
    }

    @Override
    public void viewDeal(View v, ICustomAdapter.ViewHolder holder, int position) {
        ItemHolder h = (ItemHolder) holder;

        final MessageModel message = (MessageModel) data.get(position);

        h.title.setText(message.getSubject());

        // TextUtils.equals accepts null, so any status other than exactly "unread", including
        // null, is drawn as read in the gray colour.
        if(TextUtils.equals(message.getStatus() ,"unread")){
            h.status.setText("未读");
            h.status.setTextColor(getContext().getResources().getColor(R.color.app_theme));
        }else {
            h.status.setText("已读");
            h.status.setTextColor(getContext().getResources().getColor(R.color.app_gray));
        }

        // State 1 shows the read label and hides the checkbox; any other state value hides the
        // label and shows the checkbox instead.
        if(message.getState() == 1){
            h.status.setVisibility(View.VISIBLE);
            h.check.setVisibility(View.GONE);
        }else {
            h.status.setVisibility(View.GONE);
            h.check.setVisibility(View.VISIBLE);
        }

        h.time.setText(message.getCreate_at());
        // The checked state comes from the model, and a new listener bound to this position's
        // model replaces the one left by the row's previous binding.
        h.check.setChecked(message.isCheck());
        h.check.setOnCheckedChangeListener(new CheckListener(this, message));

        v.setOnClickListener(new RowClick(this, message));
    }

    @Override
    public ICustomAdapter.ViewHolder getViewHolder(View v) {
        return new ItemHolder(v);
    }

    /**
     * Stores the checkbox value in the model's isCheck flag so that viewDeal can restore it when
     * the row is bound again.
     */
    static class CheckListener implements CompoundButton.OnCheckedChangeListener {

        final MessageAdapter adapter;

        final MessageModel model;

        @Override
        public void onCheckedChanged(CompoundButton compoundbutton, boolean flag)
        {
            model.setIsCheck(flag);
        }

        CheckListener(MessageAdapter adapter, MessageModel model)
        {
            this.adapter = adapter;
            this.model = model;
        }
    }

    static class RowClick implements View.OnClickListener {

        final MessageAdapter adapter;

        final MessageModel model;

        @Override
        public void onClick(View v)
        {
            // An unread message opens only after the read request succeeds, from ReadCallback. The
            // stored token is decrypted with the app's Blowfish helper before it is sent.
            if(TextUtils.equals(model.getStatus(), "unread"))
            {
                // Mark the message as read before opening it
                adapter.messageService.readMessage(AppConfig.getBlowfish().decrypt(adapter.loginUser.getToken()), model.getId()).enqueue(new ReadCallback(this, adapter.getContext()));
                return;
            } else
            {
                Bundle bundle = new Bundle();
                bundle.putString("title", model.getSubject());
                // The sticky post keeps the model available to the detail activity after it
                // starts, and the subject goes in the Bundle as "title".
                EventBus.getDefault().postSticky(model);
                MyApplication.getInstance().redirectTo(MessageDetailActivity.class, bundle);
                return;
            }
        }

        RowClick(MessageAdapter adapter, MessageModel model)
        {
            this.adapter = adapter;
            this.model = model;
        }
    }

    /**
     * On success it marks the model "read" locally and calls notifyDataSetChanged so the label
     * switches to the gray read text. It then opens the detail screen in the same way as the read
     * branch of RowClick.
     */
    static class ReadCallback extends MyCallback<Boolean> {

        final RowClick parent;

        @Override
        public void onSuccess(Response<Boolean> response)
        {
            parent.model.setStatus("read");
            parent.adapter.notifyDataSetChanged();

            Bundle bundle = new Bundle();
            bundle.putString("title", parent.model.getSubject());
            EventBus.getDefault().postSticky(parent.model);
            MyApplication.getInstance().redirectTo(MessageDetailActivity.class, bundle);
        }

        ReadCallback(RowClick rowClick, Context context)
        {
            super(context);
            parent = rowClick;
        }
    }

    /**
     * The four fields are filled by MessageAdapter$ItemHolder$$ViewInjector.inject and set to null
     * by its reset.
     */
    static class ItemHolder extends ICustomAdapter.ViewHolder {

        @InjectView(R.id.check)
        CheckBox check;

        @InjectView(R.id.title)
        TextView title;

        @InjectView(R.id.time)
        TextView time;

        @InjectView(R.id.status)
        TextView status;

        public ItemHolder(View v) {
            super(v);
        }
    }
}
