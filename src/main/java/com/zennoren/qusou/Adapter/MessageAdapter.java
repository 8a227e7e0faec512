package com.zennoren.qusou.Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.zennoren.qusou.App.AppConfig;
import com.zennoren.qusou.DbService.UserDbService;
import com.zennoren.qusou.Model.MessageModel;
import com.zennoren.qusou.Service.MessageService;
import com.zennoren.tuolsframework.Model.User;
import com.zennoren.tuolsframework.myAdapter.ICustomAdapter;
import com.zennoren.tuolsframework.myAdapter.MyAdapater;
import com.zennoren.tuolsframework.myRetrofit.Zennoren;
import com.zennoren.tuolsframework.myRetrofit.Zennoren;

import java.util.List;

/**
 * Rows of MessageModel items, each showing subject, read status or a selection checkbox, and
 * creation time.
 */
public class MessageAdapter extends MyAdapater {

    private Zennoren retrofit;
    MessageService messageService;
    User loginUser;


    public MessageAdapter(Context context, List<?> data) {
        super(context, data);

        // Built once per adapter, so every row's click listener reuses the same MessageService.
        retrofit = new Zennoren.Builder()
                .setBaseUrl(AppConfig.getBaseApi())
                .setContext(context)
                .setHasTry(true)
                .build();

        messageService = retrofit.createApi(MessageService.class);

        // Read once at construction; the click listener sends this user's token when marking a
        // message read.
        loginUser = UserDbService.getInstance(getContext()).getLoginUser();
    }

    @Override
    public int getLayoutID() {
        return 2130968702;
    }

    @Override
    public void viewDeal(View v, ICustomAdapter.ViewHolder holder, int position) {
        MessageAdapter$ItemHolder h = (MessageAdapter$ItemHolder) holder;

        final MessageModel message = (MessageModel) data.get(position);

        h.title.setText(message.getSubject());

        // Only an exact "unread" status gets the unread label and color; any other value,
        // including null, shows as read.
        if(TextUtils.equals(message.getStatus() ,"unread")){
            h.status.setText("未读");
            h.status.setTextColor(getContext().getResources().getColor(2131558570));
        }else {
            h.status.setText("已读");
            h.status.setTextColor(getContext().getResources().getColor(2131558557));
        }

        // State 1 shows the status label; any other state hides it and shows the checkbox instead.
        if(message.getState() == 1){
            h.status.setVisibility(View.VISIBLE);
            h.check.setVisibility(View.GONE);
        }else {
            h.status.setVisibility(View.GONE);
            h.check.setVisibility(View.VISIBLE);
        }

        h.time.setText(message.getCreate_at());
        // The checked state lives in the model, so it is restored from there on every bind.
        h.check.setChecked(message.isCheck());
        h.check.setOnCheckedChangeListener(new MessageAdapter$1(this, message));

        v.setOnClickListener(new MessageAdapter$2(this, message));
    }

    @Override
    public ICustomAdapter.ViewHolder getViewHolder(View v) {
        return new MessageAdapter$ItemHolder(v);
    }
}
